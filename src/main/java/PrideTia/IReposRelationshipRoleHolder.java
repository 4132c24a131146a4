/*
 * Carries a single role reference for out and inout parameters, leaving streaming and TypeCode
 * lookup to IReposRelationshipRoleHelper.
 */
package PrideTia;

import org.omg.CORBA.portable.Streamable;

public final class IReposRelationshipRoleHolder implements Streamable
{
    /**
     * Null after the no-argument constructor; a null reference can still be written, because the
     * helper accepts null.
     */
    public PrideTia.IReposRelationshipRole value;

      public IReposRelationshipRoleHolder()
     {

    }

      public IReposRelationshipRoleHolder(PrideTia.IReposRelationshipRole value)
     {
        this.value = value;

    }

      public void _read(org.omg.CORBA.portable.InputStream _in)
     {
        value = PrideTia.IReposRelationshipRoleHelper.read(_in);

    }

      public void _write(org.omg.CORBA.portable.OutputStream _out)
     {
        PrideTia.IReposRelationshipRoleHelper.write(_out, value);

    }

      public org.omg.CORBA.TypeCode _type()
     {
        return PrideTia.IReposRelationshipRoleHelper.type();

    }

}
