package TorvoTec;

/**
	 * Holder class for IResponseCallback
	 * @see	TorvoTec.IResponseCallback
	 */
public final class IResponseCallbackHolder implements org.omg.CORBA.portable.Streamable {

		/**
		 * The data for IResponseCallback held
		 */
		public TorvoTec.IResponseCallback value;

		/**
		 * Construct this holder with null
		 */
		public IResponseCallbackHolder() {
		}

		/**
		 * Construct this holder with the specified data
		 */
		public IResponseCallbackHolder(TorvoTec.IResponseCallback _value) {
			value=_value;
		}

		/**
		 * Fill the holder with information from a stream
		 * @param _inStream             The input stream
		 */
		public void _read(org.omg.CORBA.portable.InputStream _inStream) {
			// Reading narrows unchecked, so a reference of the wrong type is only detected on
			// first call.
			value=IResponseCallbackHelper.read(_inStream);
		}

		/**
		 * Fill the stream with information from this holder
		 * @param _out                  The output stream
		 */
		public void _write(org.omg.CORBA.portable.OutputStream _out) {
			// A null value is written as a nil reference; a non-ObjectImpl value fails with
			// BAD_PARAM.
			IResponseCallbackHelper.write(_out, value);
		}

		/**
		 * Get the IDL Typecode that represents this holder
		 * @return                              The TypeCode
		 */
		public org.omg.CORBA.TypeCode _type() {
			return IResponseCallbackHelper.type();
		}

}
