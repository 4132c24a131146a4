/*
 * Adapts any IBusinessObjectOperations implementation into an IBusinessObject servant by
 * forwarding every operation to a replaceable delegate. Each method passes its arguments and
 * result straight through, and any declared user exception thrown by the delegate propagates
 * unchanged to the caller. An optional POA given at construction is returned by _default_POA;
 * otherwise the inherited default is used.
 */
package SydeFen;

import org.omg.PortableServer.POA;

/**
 * Interface definition: IBusinessObject.
 */
public class IBusinessObjectPOATie extends IBusinessObjectPOA
{
    private IBusinessObjectOperations _delegate;

    private POA _poa;
    public IBusinessObjectPOATie(IBusinessObjectOperations delegate)
    {
        // With this constructor _poa stays null, so _default_POA falls back to the inherited
        // default.
        _delegate = delegate;
    }
    public IBusinessObjectPOATie(IBusinessObjectOperations delegate, POA poa)
    {
        // The delegate is not checked for null here. Every forwarded call dereferences it, so a
        // null delegate fails at the first call with a NullPointerException.
        _delegate = delegate;
        _poa = poa;
    }
    public IBusinessObjectOperations _delegate()
    {
        return _delegate;
    }
    public void _delegate(IBusinessObjectOperations delegate)
    {
        // Swaps the target for all calls made after this assignment. The POA choice is not
        // affected.
        _delegate = delegate;
    }
    public POA _default_POA()
    {
        // A POA given at construction takes precedence over the inherited default.
        if (_poa != null)
        {
            return _poa;
        }
        return super._default_POA();
    }
    /**
     * SydeFen/IBusinessObject/IgetName
     */
    public String IgetName()
    {
        // IgetName declares no user exceptions, so only runtime errors from the delegate can
        // escape.
        return _delegate.IgetName();
    }

    /**
     * SydeFen/IBusinessObject/IgetVerb
     */
    public String IgetVerb()
        throws IVerbNotSetException
    {
        // An IVerbNotSetException from the delegate passes straight through to the caller.
        return _delegate.IgetVerb();
    }

    /**
     * SydeFen/IBusinessObject/IsetVerb
     */
    public void IsetVerb(String objVerb)
        throws IInvalidVerbException
    {
        // Any rejection of the verb is left to the delegate, which signals it with
        // IInvalidVerbException.
        _delegate.IsetVerb(objVerb);
    }

    /**
     * SydeFen/IBusinessObject/IgetIntAttribute
     */
    public int IgetIntAttribute(String attrName)
        throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException
    {
        // Each of the four declared exceptions from the delegate reaches the caller unchanged; the
        // tie adds no checks or conversions of its own.
        return _delegate.IgetIntAttribute(attrName);
    }

    /**
     * SydeFen/IBusinessObject/IgetFloatAttribute
     */
    public float IgetFloatAttribute(String attrName)
        throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException
    {
        // The float is returned exactly as the delegate produced it, with no widening.
        return _delegate.IgetFloatAttribute(attrName);
    }

    /**
     * SydeFen/IBusinessObject/IgetDoubleAttribute
     */
    public double IgetDoubleAttribute(String attrName)
        throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException
    {
        // Declares the same four exceptions as the other typed getters.
        return _delegate.IgetDoubleAttribute(attrName);
    }

    /**
     * SydeFen/IBusinessObject/IgetStringAttribute
     */
    public String IgetStringAttribute(String attrName)
        throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException
    {
        // String results pass through unchanged, including null if the delegate returns one.
        return _delegate.IgetStringAttribute(attrName);
    }

    /**
     * SydeFen/IBusinessObject/IgetLongTextAttribute
     */
    public String IgetLongTextAttribute(String attrName)
        throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException
    {
        // Long text is returned as a plain String, the same Java type used for string and date
        // attributes.
        return _delegate.IgetLongTextAttribute(attrName);
    }

    /**
     * SydeFen/IBusinessObject/IgetDateAttribute
     */
    public String IgetDateAttribute(String attrName)
        throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException
    {
        // Date values travel as String; any parsing or formatting is left to the delegate and its
        // callers.
        return _delegate.IgetDateAttribute(attrName);
    }

    /**
     * SydeFen/IBusinessObject/IgetBooleanAttribute
     */
    public boolean IgetBooleanAttribute(String attrName)
        throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException
    {
        // Declares the same four exceptions as the other typed getters.
        return _delegate.IgetBooleanAttribute(attrName);
    }

    /**
     * SydeFen/IBusinessObject/IgetBusinessObjectAttribute
     */
    public IBusinessObject IgetBusinessObjectAttribute(String attrName)
        throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException
    {
        // The delegate's object reference is handed back as is, with no copy made in the tie.
        return _delegate.IgetBusinessObjectAttribute(attrName);
    }

    /**
     * SydeFen/IBusinessObject/IgetBusinessObjectArrayAttribute
     */
    public SydeFen.IBusinessObjectArray IgetBusinessObjectArrayAttribute(String attrName)
        throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException
    {
        // A nested array is returned as the delegate's reference, without narrowing.
        return _delegate.IgetBusinessObjectArrayAttribute(attrName);
    }

    /**
     * SydeFen/IBusinessObject/IsetFloatAttribute
     */
    public void IsetFloatAttribute(String attrName, float attrValue)
        throws IInvalidAttributeTypeException, IInvalidAttributeNameException
    {
        // The setters declare only the type and name exceptions, so they have no not-set or blank
        // case like the getters.
        _delegate.IsetFloatAttribute(attrName, attrValue);
    }

    /**
     * SydeFen/IBusinessObject/IsetIntAttribute
     */
    public void IsetIntAttribute(String attrName, int attrValue)
        throws IInvalidAttributeTypeException, IInvalidAttributeNameException
    {
        _delegate.IsetIntAttribute(attrName, attrValue);
    }

    /**
     * SydeFen/IBusinessObject/IsetStringAttribute
     */
    public void IsetStringAttribute(String attrName, String attrValue)
        throws IInvalidAttributeTypeException, IInvalidAttributeNameException
    {
        // A null attrValue is forwarded unchanged; the tie does not reject it.
        _delegate.IsetStringAttribute(attrName, attrValue);
    }

    /**
     * SydeFen/IBusinessObject/IsetLongTextAttribute
     */
    public void IsetLongTextAttribute(String attrName, String attrValue)
        throws IInvalidAttributeTypeException, IInvalidAttributeNameException
    {
        _delegate.IsetLongTextAttribute(attrName, attrValue);
    }

    /**
     * SydeFen/IBusinessObject/IsetDateAttribute
     */
    public void IsetDateAttribute(String attrName, String attrValue)
        throws IInvalidAttributeTypeException, IInvalidAttributeNameException
    {
        // The date is passed on as the String the caller supplied.
        _delegate.IsetDateAttribute(attrName, attrValue);
    }

    /**
     * SydeFen/IBusinessObject/IsetDoubleAttribute
     */
    public void IsetDoubleAttribute(String attrName, double attrValue)
        throws IInvalidAttributeTypeException, IInvalidAttributeNameException
    {
        _delegate.IsetDoubleAttribute(attrName, attrValue);
    }

    /**
     * SydeFen/IBusinessObject/IsetBooleanAttribute
     */
    public void IsetBooleanAttribute(String attrName, boolean attrValue)
        throws IInvalidAttributeTypeException, IInvalidAttributeNameException
    {
        _delegate.IsetBooleanAttribute(attrName, attrValue);
    }

    /**
     * SydeFen/IBusinessObject/IsetBusinessObjectAttribute
     */
    public void IsetBusinessObjectAttribute(String attrName, IBusinessObject attrValue)
        throws IInvalidAttributeTypeException, IInvalidAttributeNameException
    {
        // The object reference is forwarded as given; the tie neither narrows nor copies it.
        _delegate.IsetBusinessObjectAttribute(attrName, attrValue);
    }

    /**
     * SydeFen/IBusinessObject/IsetBusinessObjectArrayAttribute
     */
    public void IsetBusinessObjectArrayAttribute(String attrName, SydeFen.IBusinessObjectArray attrValue)
        throws IInvalidAttributeTypeException, IInvalidAttributeNameException
    {
        // The array reference is forwarded as given, including null.
        _delegate.IsetBusinessObjectArrayAttribute(attrName, attrValue);
    }

    /**
     * SydeFen/IBusinessObject/Iduplicate
     */
    public IBusinessObject Iduplicate()
        throws ICxAccessError
    {
        // Returns whatever the delegate creates; an ICxAccessError from the delegate passes
        // through.
        return _delegate.Iduplicate();
    }

    /**
     * SydeFen/IBusinessObject/IgetAppSpecificInfo
     */
    public String IgetAppSpecificInfo(String attrName)
        throws IInvalidAttributeNameException, IValueNotSetException
    {
        // Name-based metadata queries like this one declare IInvalidAttributeNameException plus
        // IValueNotSetException.
        return _delegate.IgetAppSpecificInfo(attrName);
    }

    /**
     * SydeFen/IBusinessObject/IgetDefaultValue
     */
    public String IgetDefaultValue(String attrName)
        throws IInvalidAttributeNameException, IValueNotSetException
    {
        return _delegate.IgetDefaultValue(attrName);
    }

    /**
     * SydeFen/IBusinessObject/IisIgnoreValue
     */
    public boolean IisIgnoreValue(String attrName)
        throws IInvalidAttributeNameException, IValueNotSetException
    {
        // Declares the same two exceptions as IgetAppSpecificInfo and IgetDefaultValue.
        return _delegate.IisIgnoreValue(attrName);
    }

    /**
     * SydeFen/IBusinessObject/IisBlankValue
     */
    public boolean IisBlankValue(String attrName)
        throws IInvalidAttributeNameException
    {
        // Declares only the name exception, unlike IisIgnoreValue, so no IValueNotSetException can
        // come from this call.
        return _delegate.IisBlankValue(attrName);
    }

    /**
     * SydeFen/IBusinessObject/IsetAttributeToBlank
     */
    public void IsetAttributeToBlank(String attrName)
        throws IInvalidAttributeNameException
    {
        // Forwarded with only the attribute name, since there is no value argument.
        _delegate.IsetAttributeToBlank(attrName);
    }

    /**
     * SydeFen/IBusinessObject/IsetAttributeToIgnore
     */
    public void IsetAttributeToIgnore(String attrName)
        throws IInvalidAttributeNameException
    {
        // Forwarded with only the attribute name, like IsetAttributeToBlank.
        _delegate.IsetAttributeToIgnore(attrName);
    }

    /**
     * SydeFen/IBusinessObject/ItoString
     */
    public String ItoString()
    {
        // ItoString is separate from Java's toString, which this tie does not override.
        return _delegate.ItoString();
    }

    /**
     * SydeFen/IBusinessObject/IisKey
     */
    public boolean IisKey(String attrName)
        throws IInvalidAttributeNameException
    {
        return _delegate.IisKey(attrName);
    }

    /**
     * SydeFen/IBusinessObject/IisRequired
     */
    public boolean IisRequired(String attrName)
        throws IInvalidAttributeNameException
    {
        return _delegate.IisRequired(attrName);
    }

    /**
     * SydeFen/IBusinessObject/Iequals
     */
    public boolean Iequals(IBusinessObject input)
    {
        // Iequals declares no exceptions, so the result always comes back as a boolean unless the
        // delegate throws a runtime error.
        return _delegate.Iequals(input);
    }

    /**
     * SydeFen/IBusinessObject/IequalsKeys
     */
    public boolean IequalsKeys(IBusinessObject input)
    {
        // Declares no exceptions, like Iequals.
        return _delegate.IequalsKeys(input);
    }

    /**
     * SydeFen/IBusinessObject/IgetAttributeType
     */
    public int IgetAttributeType(String attrName)
        throws IInvalidAttributeNameException
    {
        return _delegate.IgetAttributeType(attrName);
    }

    /**
     * SydeFen/IBusinessObject/IgetAttributeTypeAtIndex
     */
    public int IgetAttributeTypeAtIndex(int attributeNumber)
        throws IInvalidIndexException
    {
        // Index-based lookups declare IInvalidIndexException instead of the name exception.
        return _delegate.IgetAttributeTypeAtIndex(attributeNumber);
    }

    /**
     * SydeFen/IBusinessObject/IisAttributeMultipleCardinality
     */
    public boolean IisAttributeMultipleCardinality(String attrName)
        throws IInvalidAttributeNameException
    {
        return _delegate.IisAttributeMultipleCardinality(attrName);
    }

    /**
     * SydeFen/IBusinessObject/IsetAttributes
     */
    public void IsetAttributes(String attrName, String serializedAttributes)
        throws IMalFormedDataException
    {
        // attrName is passed alongside the serialized text; an IMalFormedDataException from the
        // delegate reaches the caller.
        _delegate.IsetAttributes(attrName, serializedAttributes);
    }

    /**
     * SydeFen/IBusinessObject/ItoExternalForm
     */
    public String ItoExternalForm(String verb)
        throws IMalFormedDataException
    {
        // verb is passed through as given; the tie does not consult IgetVerb.
        return _delegate.ItoExternalForm(verb);
    }

    /**
     * SydeFen/IBusinessObject/Iserialize
     */
    public String Iserialize()
    {
        // Iserialize declares no exceptions, unlike ItoExternalForm.
        return _delegate.Iserialize();
    }

    /**
     * SydeFen/IBusinessObject/IgetAttributeCount
     */
    public int IgetAttributeCount()
    {
        // The count, IgetAttributeName and IgetAttributeTypeAtIndex all read the current delegate.
        // Replacing the delegate between those calls would mix results from two objects.
        return _delegate.IgetAttributeCount();
    }

    /**
     * SydeFen/IBusinessObject/IgetAttributeName
     */
    public String IgetAttributeName(int attributeNumber)
        throws IInvalidIndexException
    {
        // Declares the same index exception as IgetAttributeTypeAtIndex.
        return _delegate.IgetAttributeName(attributeNumber);
    }

}
