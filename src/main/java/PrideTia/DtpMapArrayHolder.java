package PrideTia;

/** 
  * This class holds an array of DtpMapAttributes.
  */

final public class DtpMapArrayHolder implements org.omg.CORBA.portable.Streamable {

  //data

  public PrideTia.DtpMapAttributes value[] = null;


    //ctors
  public  DtpMapArrayHolder() {
  }


  /**
   * The array is kept by reference, not copied, so later changes by the caller are seen when it is
   * written.
   */
  public  DtpMapArrayHolder(PrideTia.DtpMapAttributes[] _value) {
    value=_value;
  }



    /**
	 * Implementation of this abstract method is provided by the Helper
	 * class for the particular struct type being represented.
	 */
	public void _read(org.omg.CORBA.portable.InputStream inStream) {
		// Replaces the whole array with a newly read one; the old array is not reused.
		value = PrideTia.DtpMapArrayHelper.read(inStream);
	}


	/**
	 * Implementation of this abstract method is provided by the Helper
	 * class for the particular struct type being represented.
	 */
	public void _write(org.omg.CORBA.portable.OutputStream outStream) {
		// The Helper writes the length first, so a null value cannot be sent.
		PrideTia.DtpMapArrayHelper.write(outStream, value);
	}


	/**
	 * Implementation of this abstract method is provided by the Helper
	 * class for the particular struct type being represented.
	 */
	public org.omg.CORBA.TypeCode _type() {
		return PrideTia.DtpMapArrayHelper.type();
	}

}
