package TorvoTec;

/**
	 * Holder class for ITclException
	 * @see	TorvoTec.ITclException
	 */
public final class ITclExceptionHolder implements org.omg.CORBA.portable.Streamable {

		/**
		 * The data for ITclException held
		 */
		public TorvoTec.ITclException value;

		/**
		 * Construct this holder with null
		 */
		public ITclExceptionHolder() {
		}

		/**
		 * Construct this holder with the specified data
		 */
		public ITclExceptionHolder(TorvoTec.ITclException _value) {
			value=_value;
		}

		/**
		 * Fill the holder with information from a stream
		 * @param _inStream             The input stream
		 */
		public void _read(org.omg.CORBA.portable.InputStream _inStream) {
			// Reading fails with MARSHAL if the repository id on the stream does not match.
			value=ITclExceptionHelper.read(_inStream);
		}

		/**
		 * Fill the stream with information from this holder
		 * @param _out                  The output stream
		 */
		public void _write(org.omg.CORBA.portable.OutputStream _out) {
			// A null value fails inside the helper when its fields are dereferenced.
			ITclExceptionHelper.write(_out, value);
		}

		/**
		 * Get the IDL Typecode that represents this holder
		 * @return                              The TypeCode
		 */
		public org.omg.CORBA.TypeCode _type() {
			return ITclExceptionHelper.type();
		}

}
