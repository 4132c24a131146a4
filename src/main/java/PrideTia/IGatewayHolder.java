/*
 * Carries an IGateway reference as a Streamable, for out and inout parameters or for Any
 * insertion. It hands reading, writing and its TypeCode to IGatewayHelper.
 */
package PrideTia;

public final class IGatewayHolder implements org.omg.CORBA.portable.Streamable
{
  
  /**
   * Null until it is set or read.
   */
  public PrideTia.IGateway value = null;
  
  public IGatewayHolder () {
  } // ctor
  
  public IGatewayHolder (PrideTia.IGateway _value) {
    value = _value;
  } // ctor
  
  public void _read (org.omg.CORBA.portable.InputStream _in) {
    value = PrideTia.IGatewayHelper.read(_in);
  } // _read
  
  public void _write (org.omg.CORBA.portable.OutputStream _out) {
    PrideTia.IGatewayHelper.write(_out, value);
  } // _write
  
  public org.omg.CORBA.TypeCode _type () {
    return PrideTia.IGatewayHelper.type();
  } // _type
  
} // class IGatewayHolder
