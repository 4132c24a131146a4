/*
 * Holder for passing an IModelScenario reference as an out or inout parameter, delegating reading,
 * writing and its TypeCode to IModelScenarioHelper.
 */
package PrideTia;

final public class IModelScenarioHolder implements org.omg.CORBA.portable.Streamable {
    public IModelScenario value;

    /**
     * Leaves value null until it is assigned or filled by _read.
     */
    public IModelScenarioHolder() {
    }

    public IModelScenarioHolder(IModelScenario initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream is) {
        value = IModelScenarioHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os) {
        IModelScenarioHelper.write(os, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return IModelScenarioHelper.type();
    }
}
