package PrideTia;

/**
	 * Holder class for stringSeq
	 */
public final class stringSeqHolder implements org.omg.CORBA.portable.Streamable {

		/**
		 * The data for stringSeq held
		 */
		public java.lang.String value[];

		/**
		 * Construct this holder with null
		 */
		public stringSeqHolder() {
		}

		/**
		 * Construct this holder with the specified data
		 */
		public stringSeqHolder(java.lang.String[] _value) {
			value=_value;
		}

		/**
		 * Fill the holder with information from a stream
		 * @param _inStream             The input stream
		 */
		public void _read(org.omg.CORBA.portable.InputStream _inStream) {
			// Replaces the array reference outright; no earlier contents are kept or merged.
			value=stringSeqHelper.read(_inStream);
		}

		/**
		 * Fill the stream with information from this holder
		 * @param _out                  The output stream
		 */
		public void _write(org.omg.CORBA.portable.OutputStream _out) {
			// Marshalling is entirely delegated to stringSeqHelper, so the wire layout of a
			// stringSeq is whatever that helper writes.
			stringSeqHelper.write(_out, value);
		}

		/**
		 * Get the IDL Typecode that represents this holder
		 * @return                              The TypeCode
		 */
		public org.omg.CORBA.TypeCode _type() {
			return stringSeqHelper.type();
		}

}
