package PrideTia;

/** 
  * This class holds an array of DtpMapNameType.
  */

final public class DtpMapNameTypeArrayHolder implements org.omg.CORBA.portable.Streamable {

  //data

  public DtpMapNameType value[] = null;

    //ctors

  public DtpMapNameTypeArrayHolder() {
  }

  /**
   * The array is stored as given, not copied, so caller edits after this affect what is written.
   */
  public DtpMapNameTypeArrayHolder(DtpMapNameType[] _value) {
    value = _value;
  }


    /**
	 * Implementation of this abstract method is provided by the Helper
	 * class for the particular struct type being represented.
	 */
	public void _read(org.omg.CORBA.portable.InputStream inStream) {
		// A fresh array is read; for a zero-length sequence this gives an empty array.
		value = DtpMapNameTypeArrayHelper.read(inStream);
	}


	/**
	 * Implementation of this abstract method is provided by the Helper
	 * class for the particular struct type being represented.
	 */
	public void _write(org.omg.CORBA.portable.OutputStream outStream) {
		// The Helper dereferences the array for its length, so value must not be null.
		DtpMapNameTypeArrayHelper.write(outStream, value);
	}


	/**
	 * Implementation of this abstract method is provided by the Helper
	 * class for the particular struct type being represented.
	 */
	public org.omg.CORBA.TypeCode _type() {
		// The alias TypeCode from the Helper is returned, not the plain sequence TypeCode.
		return DtpMapNameTypeArrayHelper.type();
	}
}
