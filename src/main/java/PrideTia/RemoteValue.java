/*
 * Holds a typed value entry (an int type code, a name, a description and an isNull flag) as a
 * plain CORBA IDL struct. Its fields are an int, two Strings and a boolean, so toString and equals
 * cannot recurse into themselves, and neither keeps a per-thread guard map.
 */
package PrideTia;

final public class RemoteValue
    implements org.omg.CORBA.portable.IDLEntity
{
    public int type ;
    public java.lang.String name ;
    public java.lang.String description ;
    public boolean isNull ;

    public RemoteValue()
    {
    }

    public RemoteValue(int type, java.lang.String name, java.lang.String description, boolean isNull)
    {
        this.type = type;
        this.name = name;
        this.description = description;
        this.isNull = isNull;
    }

    /**
     * Strings are quoted and null strings print as null, e.g. name="x" but description=null.
     */
    public String toString()
    {
        StringBuffer _out = new StringBuffer("struct PrideTia.RemoteValue {");

        _out.append("\n");
        _out.append("int type=");
        _out.append(this.type);

        _out.append(",\n");
        _out.append("java.lang.String name=");
        _out.append(this.name != null? "\"" + this.name + "\"" : null);

        _out.append(",\n");
        _out.append("java.lang.String description=");
        _out.append(this.description != null? "\"" + this.description + "\"" : null);

        _out.append(",\n");
        _out.append("boolean isNull=");
        _out.append(this.isNull);

        _out.append("\n");

        _out.append("}");
        return _out.toString();
    }

    /**
     * A non-RemoteValue argument returns false; otherwise fields are compared in declaration order
     * and the chain stops at the first mismatch.
     */
    public boolean equals(Object _obj)
    {
        if (this == _obj) return true;
        if (_obj == null) return false;

        if (_obj instanceof PrideTia.RemoteValue)
        {
            PrideTia.RemoteValue _output = (PrideTia.RemoteValue) _obj;

            boolean _rtn = true;
            _rtn = this.type == _output.type;
            if (_rtn) {

            // Strings match when both are null, the same reference, or non-null and equal.
            _rtn =  this.name == _output.name || this.name != null && _output.name != null && this.name.equals(_output.name);
            if (_rtn) {
            _rtn =  this.description == _output.description || this.description != null && _output.description != null && this.description.equals(_output.description);
            if (_rtn) {
            _rtn =  this.isNull == _output.isNull;
            }
            }
            }
            return _rtn;
        }
        return false;
    }
}
