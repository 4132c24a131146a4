package TorvoTec;

/**
	 * Operations of TclImpl
	 *
	 */
public interface TclImplOperations {
		/**
		 * Operation IExecute
		 */
	public void IExecute(java.lang.String value) throws TorvoTec.ITclException;
}
