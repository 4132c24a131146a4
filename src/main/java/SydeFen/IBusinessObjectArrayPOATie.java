/*
 * Lets an object that only implements IBusinessObjectArrayOperations be activated as an
 * IBusinessObjectArray servant. The inherited dispatch calls these methods, and each one forwards
 * the call unchanged to the delegate, including any declared exception it throws. The delegate can
 * be replaced at run time. An optional POA passed at construction overrides the default POA.
 */
package SydeFen;

import org.omg.PortableServer.POA;

/**
 * Interface definition: IBusinessObjectArray.
 */
public class IBusinessObjectArrayPOATie extends IBusinessObjectArrayPOA
{
    private IBusinessObjectArrayOperations _delegate;

    private POA _poa;
    public IBusinessObjectArrayPOATie(IBusinessObjectArrayOperations delegate)
    {
        // With this constructor _poa stays null, so _default_POA falls back to the inherited
        // choice.
        _delegate = delegate;
    }
    public IBusinessObjectArrayPOATie(IBusinessObjectArrayOperations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }
    public IBusinessObjectArrayOperations _delegate()
    {
        return _delegate;
    }
    public void _delegate(IBusinessObjectArrayOperations delegate)
    {
        // Replaces the target for all later forwarded calls. No null check is made, and every
        // forwarded method dereferences the field.
        _delegate = delegate;
    }
    public POA _default_POA()
    {
        // A POA given at construction takes precedence over the servant's inherited default.
        if (_poa != null)
        {
            return _poa;
        }
        return super._default_POA();
    }
    /**
     * SydeFen/IBusinessObjectArray/IdeleteBusinessObjectAtIndex
     */
    public void IdeleteBusinessObjectAtIndex(int index)
        throws IInvalidIndexException
    {
        // An IInvalidIndexException from the delegate propagates unchanged, and the inherited
        // dispatch turns it into an exception reply.
        _delegate.IdeleteBusinessObjectAtIndex(index);
    }

    /**
     * SydeFen/IBusinessObjectArray/IsetBusinessObjectAtIndex
     */
    public void IsetBusinessObjectAtIndex(int index, IBusinessObject input)
        throws IInvalidIndexException, IInvalidBusinessObjectTypeException
    {
        _delegate.IsetBusinessObjectAtIndex(index, input);
    }

    /**
     * SydeFen/IBusinessObjectArray/IgetSize
     */
    public int IgetSize()
    {
        // IgetSize declares no user exceptions, so only runtime errors from the delegate can
        // escape.
        return _delegate.IgetSize();
    }

    /**
     * SydeFen/IBusinessObjectArray/Iduplicate
     */
    public SydeFen.IBusinessObjectArray Iduplicate()
        throws ICxAccessError
    {
        // The array returned by the delegate is handed back without narrowing or copying.
        return _delegate.Iduplicate();
    }

    /**
     * SydeFen/IBusinessObjectArray/IsetBusinessObject
     */
    public void IsetBusinessObject(IBusinessObject input)
        throws IInvalidBusinessObjectTypeException
    {
        _delegate.IsetBusinessObject(input);
    }

    /**
     * SydeFen/IBusinessObjectArray/IgetBusinessObjectAtIndex
     */
    public IBusinessObject IgetBusinessObjectAtIndex(int index)
        throws IInvalidIndexException
    {
        return _delegate.IgetBusinessObjectAtIndex(index);
    }

    /**
     * SydeFen/IBusinessObjectArray/IremoveAllElements
     */
    public void IremoveAllElements()
    {
        _delegate.IremoveAllElements();
    }

}
