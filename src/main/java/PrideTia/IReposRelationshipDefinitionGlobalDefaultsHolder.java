/*
 * Mutable slot for one global-defaults reference, so the reference can be carried through streams.
 * Reading, writing and the type lookup all go to the helper.
 */
package PrideTia;

public final class IReposRelationshipDefinitionGlobalDefaultsHolder
	    implements org.omg.CORBA.portable.Streamable
{
    public IReposRelationshipDefinitionGlobalDefaults value;

    public IReposRelationshipDefinitionGlobalDefaultsHolder() {}

    public IReposRelationshipDefinitionGlobalDefaultsHolder(IReposRelationshipDefinitionGlobalDefaults theValue)
    {
	this.value = theValue;
    } // IReposRelationshipDefinitionGlobalDefaultsHolder

    public void _read(org.omg.CORBA.portable.InputStream theInputStream)
    {
	// The helper narrows the reference it reads without a type check.
	this.value = IReposRelationshipDefinitionGlobalDefaultsHelper.read(theInputStream);
    } // _read

    public void _write(org.omg.CORBA.portable.OutputStream theOutputStream)
    {
	// A null value passes the helper's checks, but writing fails with BAD_PARAM unless the stream
	// is a CORBA 2.3 output stream.
	IReposRelationshipDefinitionGlobalDefaultsHelper.write(theOutputStream, value);
    } // _write

    public org.omg.CORBA.TypeCode _type()
    {
	return IReposRelationshipDefinitionGlobalDefaultsHelper.type();
    } // _type

} // IReposRelationshipDefinitionGlobalDefaultsHolder
