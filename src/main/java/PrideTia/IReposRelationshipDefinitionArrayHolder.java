/*
 * Holds an array of relationship-definition references in a mutable slot so it can travel through
 * streams and Any values. Reading, writing and the type lookup all go to the array helper, which
 * writes a length followed by each element.
 */
package PrideTia;

public final class IReposRelationshipDefinitionArrayHolder
	    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null after the no-argument constructor; writing it in that state fails in the helper when it
     * takes the array length.
     */
    public IReposRelationshipDefinition[] value;

    public IReposRelationshipDefinitionArrayHolder() {}

    public IReposRelationshipDefinitionArrayHolder(IReposRelationshipDefinition[] theValue)
    {
	this.value = theValue;
    } // IReposRelationshipDefinitionArrayHolder

    public void _read(org.omg.CORBA.portable.InputStream theInputStream)
    {
	this.value = IReposRelationshipDefinitionArrayHelper.read(theInputStream);
    } // _read

    public void _write(org.omg.CORBA.portable.OutputStream theOutputStream)
    {
	IReposRelationshipDefinitionArrayHelper.write(theOutputStream, value);
    } // _write

    public org.omg.CORBA.TypeCode _type()
    {
	return IReposRelationshipDefinitionArrayHelper.type();
    } // _type

} // IReposRelationshipDefinitionArrayHolder
