package PrideTia;

/**
 * Interface definition: IControllerWrapper.
 * @generated
 */
public interface IControllerWrapperOperations
{
	/**
	 * Function: IgetIdlController
	 * <p>
	 * Returns the IConnController pointer.
	 * @return The IConnController pointer.
	 * @generated
	 */
	public IConnController IgetIdlController();

} //IControllerWrapperOperations
