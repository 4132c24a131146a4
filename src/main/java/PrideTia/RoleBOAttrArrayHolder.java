/*
 * Boxes a RoleBOAttr array for out and inout arguments and Any insertion. _read, _write and _type
 * forward to RoleBOAttrArrayHelper, so holder and helper share one layout.
 */
package PrideTia;

public final class RoleBOAttrArrayHolder
        implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.RoleBOAttr value[] = null;

  public RoleBOAttrArrayHolder ()
  {
  }

  public RoleBOAttrArrayHolder (PrideTia.RoleBOAttr[] initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the array reference with a newly read array.
    value = PrideTia.RoleBOAttrArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.RoleBOAttrArrayHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.RoleBOAttrArrayHelper.type ();
  }

} // class RoleBOAttrArrayHolder
