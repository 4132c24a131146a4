package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class holding the IControllerWrapper interface type.
 * @generated
 */
public final class IControllerWrapperHolder implements Streamable
{
	public IControllerWrapper value;

	/**
	 * Default constructor.
	 */
	public IControllerWrapperHolder()
	{
	}

	/**
	 * Constructor for an initial IControllerWrapper value.
	 */
	public IControllerWrapperHolder(IControllerWrapper init)
	{
		value = init;
	}

	/**
	 * Read a IControllerWrapper value from the stream.
	 */
	public void _read(InputStream stream)
	{
		value = IControllerWrapperHelper.read(stream);
	}

	/**
	 * Write the IControllerWrapper value to the stream.
	 */
	public void _write(OutputStream stream)
	{
		IControllerWrapperHelper.write(stream, value);
	}

	/**
	 * Returns the TypeCode object for a IControllerWrapper  object.
	 */
	public TypeCode _type()
	{
		return IControllerWrapperHelper.type();
	}
} //IControllerWrapperHolder
