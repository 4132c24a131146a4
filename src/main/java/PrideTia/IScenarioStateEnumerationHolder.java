/*
 * Carries an IScenarioStateEnumeration reference for out and inout parameters; _read, _write and
 * _type all delegate to IScenarioStateEnumerationHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;

public final class IScenarioStateEnumerationHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * May be null, which passes the helper's write checks.
     */
    public IScenarioStateEnumeration value;

    public IScenarioStateEnumerationHolder() {
    }

    public IScenarioStateEnumerationHolder(IScenarioStateEnumeration initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream) {
        value = IScenarioStateEnumerationHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        IScenarioStateEnumerationHelper.write(ostream, value);
    }

    public TypeCode _type() {
        return IScenarioStateEnumerationHelper.type();
    }
} // class IScenarioStateEnumerationHolder
