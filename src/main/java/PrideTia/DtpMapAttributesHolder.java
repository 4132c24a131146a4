package PrideTia;

/** 
  * This class holds a DtpMapAttributes.
  */

final public class DtpMapAttributesHolder implements org.omg.CORBA.portable.Streamable {

  //data

  public DtpMapAttributes value = null;

  //ctors

  public DtpMapAttributesHolder() {
  }

  /**
   * The struct is held by reference; changes to it show up when the Holder is written.
   */
  public DtpMapAttributesHolder(DtpMapAttributes _value) {
    value = _value;
  }

	/**
	 * Implementation of this abstract method is provided by the Helper
	 * class for the particular struct type being represented.
	 */
	public void _read(org.omg.CORBA.portable.InputStream inStream) {
		// Reads a new struct, so any earlier value object is left untouched.
		value = DtpMapAttributesHelper.read(inStream);
	}


	/**
	 * Implementation of this abstract method is provided by the Helper
	 * class for the particular struct type being represented.
	 */
	public void _write(org.omg.CORBA.portable.OutputStream outStream) {
		// A null value is passed on to the Helper, which reads its fields and would fail.
		DtpMapAttributesHelper.write(outStream, value);
	}


	/**
	 * Implementation of this abstract method is provided by the Helper
	 * class for the particular struct type being represented.
	 */
	public org.omg.CORBA.TypeCode _type() {
		// Uses the same lazily built TypeCode as the Helper.
		return DtpMapAttributesHelper.type();
	}

}
