package PrideTia;

/** 
 * A structure that defines the column names to be used in the database 
 * table that holds event information. The column names can be unique per
 * server instance.
 */

public final class IEventTableColumnNamesHolder implements org.omg.CORBA.portable.Streamable
{
  
  /**
   * Holds the value for out and inout parameters; null until read or set.
   */
  public PrideTia.IEventTableColumnNames value = null;
  
  public IEventTableColumnNamesHolder () {
  } // ctor
  
  public IEventTableColumnNamesHolder (PrideTia.IEventTableColumnNames _value) {
    value = _value;
  } // ctor
  
  public void _read (org.omg.CORBA.portable.InputStream _in) {
    value = PrideTia.IEventTableColumnNamesHelper.read(_in);
  } // _read
  
  public void _write (org.omg.CORBA.portable.OutputStream _out) {
    // Writing while value is null passes null to the Helper, which then dereferences it.
    PrideTia.IEventTableColumnNamesHelper.write(_out, value);
  } // _write
  
  public org.omg.CORBA.TypeCode _type () {
    return PrideTia.IEventTableColumnNamesHelper.type();
  } // _type
  
} // class IEventTableColumnNamesHolder
