/*
 * Mutable box around one ReturnBusObjOfEventDef for out and inout arguments and Any insertion. Its
 * Streamable methods forward to ReturnBusObjOfEventDefHelper, which fixes the long-then-wstring
 * layout.
 */
package PrideTia;

public final class ReturnBusObjOfEventDefHolder
        implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.ReturnBusObjOfEventDef value = null;

  public ReturnBusObjOfEventDefHolder ()
  {
  }

  public ReturnBusObjOfEventDefHolder (PrideTia.ReturnBusObjOfEventDef initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a freshly read instance.
    value = PrideTia.ReturnBusObjOfEventDefHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.ReturnBusObjOfEventDefHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.ReturnBusObjOfEventDefHelper.type ();
  }

} // class ReturnBusObjOfEventDefHolder
