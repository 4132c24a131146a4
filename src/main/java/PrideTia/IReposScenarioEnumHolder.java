/*
 * Holds an IReposScenarioEnum reference in a public mutable field, so it can carry out and inout
 * parameters; reading, writing and the TypeCode all defer to IReposScenarioEnumHelper.
 */
package PrideTia;

public final class IReposScenarioEnumHolder
    implements org.omg.CORBA.portable.Streamable
{

    public IReposScenarioEnum value;

    public IReposScenarioEnumHolder()
    {
    }

    public IReposScenarioEnumHolder(IReposScenarioEnum initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        value = IReposScenarioEnumHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        IReposScenarioEnumHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
    	return IReposScenarioEnumHelper.type();
    }
}
