/*
 * Carries a role array for out and inout parameters, leaving reading, writing and TypeCode lookup
 * to IReposRelationshipRoleArrayHelper.
 */
package PrideTia;

import org.omg.CORBA.portable.Streamable;

public final class IReposRelationshipRoleArrayHolder implements Streamable
{
    /**
     * Null after the no-argument constructor; _write with a null value throws NullPointerException
     * in the helper.
     */
    public PrideTia.IReposRelationshipRole[] value;

      public IReposRelationshipRoleArrayHolder()
     {

    }

      public IReposRelationshipRoleArrayHolder(PrideTia.IReposRelationshipRole[] value)
     {
        this.value = value;

    }

      public void _read(org.omg.CORBA.portable.InputStream _in)
     {
        value = PrideTia.IReposRelationshipRoleArrayHelper.read(_in);

    }

      public void _write(org.omg.CORBA.portable.OutputStream _out)
     {
        PrideTia.IReposRelationshipRoleArrayHelper.write(_out, value);

    }

      public org.omg.CORBA.TypeCode _type()
     {
        return PrideTia.IReposRelationshipRoleArrayHelper.type();

    }

}
