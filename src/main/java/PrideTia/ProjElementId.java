/*
 * A struct of two strings, name and type, with a readable toString and an equals that compares
 * field by field.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

final public class ProjElementId
    implements IDLEntity
{
    public String name;
    public String type;

    public ProjElementId()
    {
    }

    public ProjElementId(String name, String type)
    {
        this.name = name;
        this.type = type;
    }

    /**
     * A set field prints in quotes and a null field prints as bare null. For example, name a with
     * type null gives name="a" and type=null on separate lines.
     */
    public String toString()
    {
        StringBuffer _sb = new StringBuffer("struct PrideTia.ProjElementId {");
        _sb.append("\n");
        _sb.append("java.lang.String name=");
        _sb.append(name!=null ? "\""+name+"\"" : (String)null);
        _sb.append(",\n");
        _sb.append("java.lang.String type=");
        _sb.append(type!=null ? "\""+type+"\"" : (String)null);
        _sb.append("\n");
        _sb.append("}");
        return _sb.toString();
    }

    /**
     * Fields match when both are null or both are equal strings; a null on only one side makes the
     * result false. Two freshly constructed instances are therefore equal.
     */
    public boolean equals(Object _obj)
    {
        if(this == _obj)
            return true;
        if(_obj == null)
            return false;
        if(_obj instanceof ProjElementId)
        {
            ProjElementId _s = (ProjElementId)_obj;
            boolean _value = true;
            _value = name==_s.name||(name!=null&&_s.name!=null&&name.equals(_s.name));
            _value = _value && (type==_s.type||(type!=null&&_s.type!=null&&type.equals(_s.type)));
            return _value;
        }
        return false;
    }
}
