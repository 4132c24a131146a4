package PrideTia;

/** 
  * This class holds a DtpMapNameType.
  */

final public class DtpMapNameTypeHolder implements org.omg.CORBA.portable.Streamable {

  //data

  public DtpMapNameType value = null;

  //ctors

  public DtpMapNameTypeHolder() {
  }

  /**
   * The struct is held by reference and is not copied.
   */
  public DtpMapNameTypeHolder(DtpMapNameType _value) {
    value = _value;
  }

	/**
	 * Implementation of this abstract method is provided by the Helper
	 * class for the particular struct type being represented.
	 */
	public void _read(org.omg.CORBA.portable.InputStream inStream) {
		// Reads a new DtpMapNameType from the stream, replacing value.
		value = DtpMapNameTypeHelper.read(inStream);
	}


	/**
	 * Implementation of this abstract method is provided by the Helper
	 * class for the particular struct type being represented.
	 */
	public void _write(org.omg.CORBA.portable.OutputStream outStream) {
		// A null value reaches the Helper, which reads fields from it and would throw.
		DtpMapNameTypeHelper.write(outStream, value);
	}


	/**
	 * Implementation of this abstract method is provided by the Helper
	 * class for the particular struct type being represented.
	 */
	public org.omg.CORBA.TypeCode _type() {
		// Shares the Helper's cached TypeCode.
		return DtpMapNameTypeHelper.type();
	}

}
