/*
 * Wraps one IScenarioState reference so it can be passed as an out or inout parameter, marshaled
 * through IScenarioStateHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;

public final class IScenarioStateHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Null is allowed and passes the helper's write checks.
     */
    public IScenarioState value;

    public IScenarioStateHolder() {
    }

    public IScenarioStateHolder(IScenarioState initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream) {
        value = IScenarioStateHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        IScenarioStateHelper.write(ostream, value);
    }

    public TypeCode _type() {
        return IScenarioStateHelper.type();
    }
} // class IScenarioStateHolder
