/*
 * Plain data struct that pairs a name string with a version string, with a readable toString and
 * field-by-field equality.
 */
package PrideTia;

final public class RelationshipDefinitionId
    implements org.omg.CORBA.portable.IDLEntity
{
    public java.lang.String name;
    public java.lang.String version;

    public RelationshipDefinitionId()
    {
    }

    public RelationshipDefinitionId(
           java.lang.String name,java.lang.String version)
    {
        this.name = name;
        this.version = version;

    }

    /**
     * Strings print quoted and null prints bare: name "a" with version null gives the header, then
     * name="a", then version=null, each on its own line, closed by a brace.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer("struct PrideTia.RelationshipDefinitionId {");
        sb.append("\n");
        sb.append( "java.lang.String name=");sb.append( name != null ? ('"' + name + '"'):null );sb.append(",\n");
        sb.append( "java.lang.String version=");sb.append( version != null ? ('"' + version + '"'):null );


        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Two null fields count as equal, while a null on only one side makes the objects unequal.
     */
    public boolean equals(Object other)
    {
        if(this == other )
        {
            return true;
        }

        if(other == null)
        {
            return false;
        }

        if(!(other instanceof RelationshipDefinitionId))
        {
            return false;
        }

        RelationshipDefinitionId that = (RelationshipDefinitionId)other;

        boolean result = true;
        result = result && (name == that.name || (name != null && that.name !=null && name.equals(that.name)));
        result = result && (version == that.version || (version != null && that.version !=null && version.equals(that.version)));
        return result;
    }

}
