/*
 * Carries one IReposRelationshipDefinition reference in a public field, so it can be passed as an
 * out or inout argument. _read, _write and _type all delegate to the helper, so it marshals
 * exactly as a plain argument does.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IReposRelationshipDefinitionHolder
    implements Streamable
{

    public IReposRelationshipDefinitionHolder()
    {
    }

    public IReposRelationshipDefinitionHolder(IReposRelationshipDefinition initial)
    {
        value = initial;
    }

    public void _read(InputStream in)
    {
        value = IReposRelationshipDefinitionHelper.read(in);
    }

    public void _write(OutputStream _out)
    {
        IReposRelationshipDefinitionHelper.write(_out, value);
    }

    public TypeCode _type()
    {
        return IReposRelationshipDefinitionHelper.type();
    }

    /**
     * Starts as null with the no-argument constructor; the helper writes a null value as a nil
     * reference.
     */
    public IReposRelationshipDefinition value;
}
