package TorvoTec;

/**
	 * Operations of IResponseCallback
	 *
	 */
public interface IResponseCallbackOperations {
		/**
		 * Operation IResponseRecvd
		 */
	public void IResponseRecvd(java.lang.String value);
		/**
		 * Operation IConnectorStarted
		 */
	public void IConnectorStarted();
		/**
		 * Operation ISetState
		 */
	public void ISetState(int value);
}
