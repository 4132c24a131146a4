/*
 * Wraps an IReposScenario in a public mutable field for out and inout parameters; stream I/O and
 * the TypeCode are delegated to IReposScenarioHelper.
 */
package PrideTia;

public final class IReposScenarioHolder
    implements org.omg.CORBA.portable.Streamable
{

    public IReposScenario value;

    public IReposScenarioHolder()
    {
    }

    public IReposScenarioHolder(IReposScenario initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        value = IReposScenarioHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        IReposScenarioHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
    	return IReposScenarioHelper.type();
    }
}
