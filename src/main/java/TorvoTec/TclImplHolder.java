package TorvoTec;

/**
	 * Holder class for TclImpl
	 * @see	TorvoTec.TclImpl
	 */
public final class TclImplHolder implements org.omg.CORBA.portable.Streamable {

		/**
		 * The data for TclImpl held
		 */
		public TorvoTec.TclImpl value;

		/**
		 * Construct this holder with null
		 */
		public TclImplHolder() {
		}

		/**
		 * Construct this holder with the specified data
		 */
		public TclImplHolder(TorvoTec.TclImpl _value) {
			value=_value;
		}

		/**
		 * Fill the holder with information from a stream
		 * @param _inStream             The input stream
		 */
		public void _read(org.omg.CORBA.portable.InputStream _inStream) {
			// Reading narrows unchecked, so a reference of the wrong type is detected only on the
			// first call.
			value=TclImplHelper.read(_inStream);
		}

		/**
		 * Fill the stream with information from this holder
		 * @param _out                  The output stream
		 */
		public void _write(org.omg.CORBA.portable.OutputStream _out) {
			// A null value is sent as a nil reference; a non-ObjectImpl value fails with
			// BAD_PARAM.
			TclImplHelper.write(_out, value);
		}

		/**
		 * Get the IDL Typecode that represents this holder
		 * @return                              The TypeCode
		 */
		public org.omg.CORBA.TypeCode _type() {
			return TclImplHelper.type();
		}

}
