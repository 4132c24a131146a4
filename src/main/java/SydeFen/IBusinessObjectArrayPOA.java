/*
 * Serves the IBusinessObjectArray CORBA interface on the server side by turning incoming requests
 * into calls on an implementation of the seven array operations. The ORB calls the instance
 * _invoke with an operation name. The static _methods table maps that name to a pair: the first
 * entry picks the interface group, which is always 0 here, and the second picks the case in the
 * static _invoke. That method reads the arguments from the request stream, calls the operations
 * object, and writes either a normal reply or an exception reply carrying a declared user
 * exception.
 */
package SydeFen;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.Servant;

/**
 * Interface definition: IBusinessObjectArray.
 */
public abstract class IBusinessObjectArrayPOA extends Servant
    implements InvokeHandler, IBusinessObjectArrayOperations
{
    /**
     * Dispatch call from the skeleton to the to the servant implementation.
     * @param method the invoked method name
     * @param _input the input stream containing call parameters
     * @param _handler the handler used for buiding a reply
     * @return a output stream containg return values, exceptions or redirection request
     * @exception BAD_OPERATION
     */
     public OutputStream _invoke(final java.lang.String method, final InputStream _input, final ResponseHandler _handler)
    {
        // An unknown operation name gives null here and is rejected with BAD_OPERATION before any
        // argument is read.
        final int [] location = (int [])_methods.get(method);
        if (location == null)
            throw new BAD_OPERATION();

        // Every entry in _methods has 0 as its first element, so any other group falls through to
        // the BAD_OPERATION after the switch.
        switch (location[0])
        {
        case 0:
            // This servant is passed as the operations object and location[1] as the case index;
            // for example, IgetSize maps to {0, 2} and reaches case 2.
            return _invoke(this, location[1], _input, _handler);
        }

        throw new BAD_OPERATION();
    }

    /**
     * Implementation of the _invoke method which handles the IDL operations and calls the servant implementation.
     *
     * @param obj the servant on which we should performs the operation
     * @param method the method index used for avoiding string comparison and properly binding to the servant
     * @param _input the input stream containing call parameters
     * @param _handler the handler used for buiding a reply
     * @return a output stream containg return values, exceptions or redirection request
     * @exception BAD_OPERATION
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(IBusinessObjectArrayOperations obj, int method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
    {
        org.omg.CORBA.portable.OutputStream _output;
        // Each case reads its arguments in parameter order, which must match how the request was
        // marshalled; reading them in another order would mis-decode the stream.
        switch (method)
        {
        case 0:  // IBusinessObjectArray/IdeleteBusinessObjectAtIndex
        {
            try 
            {
                // The IDL long arrives as a Java int through read_long.
                int index = _input.read_long();

                obj.IdeleteBusinessObjectAtIndex(index);
                // The reply is created only after the call returns normally, so a thrown
                // IInvalidIndexException leads to an exception reply instead of a success reply.
                _output = _handler.createReply();
            }
            catch (IInvalidIndexException ex)
            {
                    // The declared user exception is marshalled into the exception reply with its
                    // helper so the caller can rebuild it. Exceptions not declared for this
                    // operation are not caught and escape to the ORB.
                    _output = _handler.createExceptionReply();
                    IInvalidIndexExceptionHelper.write(_output, ex);
            }
            break;
        }

        case 1:  // IBusinessObjectArray/IsetBusinessObjectAtIndex
        {
            try 
            {
                int index = _input.read_long();
                // The helper's read narrows the incoming reference without the remote _is_a check.
                IBusinessObject input = IBusinessObjectHelper.read(_input);

                // Each of the two declared exceptions gets its own catch below, so the exception
                // reply carries the matching type.
                obj.IsetBusinessObjectAtIndex(index, input);
                _output = _handler.createReply();
            }
            catch (IInvalidIndexException ex)
            {
                    _output = _handler.createExceptionReply();
                    IInvalidIndexExceptionHelper.write(_output, ex);
            }
            catch (IInvalidBusinessObjectTypeException ex)
            {
                    _output = _handler.createExceptionReply();
                    IInvalidBusinessObjectTypeExceptionHelper.write(_output, ex);
            }
            break;
        }

        case 2:  // IBusinessObjectArray/IgetSize
        {
            int _result;
            // IgetSize declares no user exceptions, so there is no try block, and any runtime
            // error propagates out of _invoke.
            _result = obj.IgetSize();
            _output = _handler.createReply();
            _output.write_long(_result);
            break;
        }

        case 3:  // IBusinessObjectArray/Iduplicate
        {
            try 
            {
                IBusinessObjectArray _result;
                _result = obj.Iduplicate();
                _output = _handler.createReply();
                // The returned array reference is written into the reply body after the reply
                // header.
                IBusinessObjectArrayHelper.write(_output, _result);
            }
            catch (ICxAccessError ex)
            {
                    _output = _handler.createExceptionReply();
                    ICxAccessErrorHelper.write(_output, ex);
            }
            break;
        }

        case 4:  // IBusinessObjectArray/IsetBusinessObject
        {
            try 
            {
                IBusinessObject input = IBusinessObjectHelper.read(_input);
                obj.IsetBusinessObject(input);
                _output = _handler.createReply();
            }
            catch (IInvalidBusinessObjectTypeException ex)
            {
                    _output = _handler.createExceptionReply();
                    IInvalidBusinessObjectTypeExceptionHelper.write(_output, ex);
            }
            break;
        }

        case 5:  // IBusinessObjectArray/IgetBusinessObjectAtIndex
        {
            try 
            {
                int index = _input.read_long();

                IBusinessObject _result;
                // The index is passed through as read. Any rejection by the implementation comes
                // back as IInvalidIndexException.
                _result = obj.IgetBusinessObjectAtIndex(index);
                _output = _handler.createReply();
                // The helper's write accepts null or an ObjectImpl and raises BAD_PARAM for
                // anything else. Because that happens after createReply, such an error is not
                // turned into a user-exception reply.
                IBusinessObjectHelper.write(_output, _result);
            }
            catch (IInvalidIndexException ex)
            {
                    _output = _handler.createExceptionReply();
                    IInvalidIndexExceptionHelper.write(_output, ex);
            }
            break;
        }

        case 6:  // IBusinessObjectArray/IremoveAllElements
        {
            // This operation takes no arguments and declares no exceptions, so only an empty reply
            // is produced.
            obj.IremoveAllElements();
            _output = _handler.createReply();
            break;
        }

        default:
            // This is reached only for an index with no case above, which the entries in _methods
            // never produce.
            throw new BAD_OPERATION();
        }

        return _output;
    }

    public IBusinessObjectArray _this() 
    {
        // Gets the object reference for this servant and narrows it to the interface type with the
        // checked narrow.
        return IBusinessObjectArrayHelper.narrow(_this_object());
    }

    public IBusinessObjectArray _this(org.omg.CORBA.ORB orb) 
    {
        return IBusinessObjectArrayHelper.narrow(_this_object(orb));
    }

    public java.lang.String[] _all_interfaces(org.omg.PortableServer.POA poa, byte [] objectId)
    {
        // Returns the single repository id regardless of the poa and objectId arguments.
        return __ids;
    }

    private static String[] __ids = {
        "IDL:SydeFen/IBusinessObjectArray:1.0"};

    /**
     * Maps each operation name to {interface group, case index}. It is filled once in the static
     * block and only read afterwards.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();
    static
    {
        _methods.put("IdeleteBusinessObjectAtIndex", new int[] {0, 0});
        _methods.put("IsetBusinessObjectAtIndex", new int[] {0, 1});
        _methods.put("IgetSize", new int[] {0, 2});
        _methods.put("Iduplicate", new int[] {0, 3});
        _methods.put("IsetBusinessObject", new int[] {0, 4});
        _methods.put("IgetBusinessObjectAtIndex", new int[] {0, 5});
        _methods.put("IremoveAllElements", new int[] {0, 6});
    }

    // Operations
    
    /**
     * SydeFen/IBusinessObjectArray/IdeleteBusinessObjectAtIndex
     */
    public abstract void IdeleteBusinessObjectAtIndex (int index)
        throws IInvalidIndexException;
    /**
     * SydeFen/IBusinessObjectArray/IsetBusinessObjectAtIndex
     */
    public abstract void IsetBusinessObjectAtIndex (int index, IBusinessObject input)
        throws IInvalidIndexException, IInvalidBusinessObjectTypeException;
    /**
     * SydeFen/IBusinessObjectArray/IgetSize
     */
    public abstract int IgetSize ();
    /**
     * SydeFen/IBusinessObjectArray/Iduplicate
     */
    public abstract IBusinessObjectArray Iduplicate ()
        throws ICxAccessError;
    /**
     * SydeFen/IBusinessObjectArray/IsetBusinessObject
     */
    public abstract void IsetBusinessObject (IBusinessObject input)
        throws IInvalidBusinessObjectTypeException;
    /**
     * SydeFen/IBusinessObjectArray/IgetBusinessObjectAtIndex
     */
    public abstract IBusinessObject IgetBusinessObjectAtIndex (int index)
        throws IInvalidIndexException;
    /**
     * SydeFen/IBusinessObjectArray/IremoveAllElements
     */
    public abstract void IremoveAllElements ();

}
