package TorvoTec;

/**
	 * Holder class for StringArray
	 */
public final class StringArrayHolder implements org.omg.CORBA.portable.Streamable {

		/**
		 * The data for STRINGARRAY held
		 */
		public java.lang.String[] value;

		/**
		 * Construct this holder with null
		 */
		public StringArrayHolder() {
		}

		/**
		 * Construct this holder with the specified data
		 */
		public StringArrayHolder(java.lang.String[] _value) {
			value=_value;
		}

		/**
		 * Fill the holder with information from a stream
		 * @param _inStream             The input stream
		 */
		public void _read(org.omg.CORBA.portable.InputStream _inStream) {
			// Replaces value with a new array sized from the count on the stream.
			value=StringArrayHelper.read(_inStream);
		}

		/**
		 * Fill the stream with information from this holder
		 * @param _out                  The output stream
		 */
		public void _write(org.omg.CORBA.portable.OutputStream _out) {
			// A null value throws NullPointerException in the helper when its length is read.
			StringArrayHelper.write(_out, value);
		}

		/**
		 * Get the IDL Typecode that represents this holder
		 * @return                              The TypeCode
		 */
		public org.omg.CORBA.TypeCode _type() {
			return StringArrayHelper.type();
		}

}
