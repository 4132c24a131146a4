package PrineVel;

import PrineVel.Exceptions.BusObjInvalidVerbException;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;

/**
 * A business object sent in a transactional collaboration. Its own attribute values are the
 * values to apply (the after image); it also carries the reference values (the state the
 * object had when the transaction step ran), against which the application's current state
 * is checked before the values are applied.
 *
 * <P>The string form is the business object followed by the reference values written as a
 * second business object of the same type, so a reader of plain business objects sees the
 * values to apply.
 */
public class TransactionBusinessObject extends BusinessObject {

    // the reference values, as a business object of the same type
    private BusinessObject refObject;

    /**
     * @param busObj the object whose spec, verb and values this object takes
     * @param refObj the object holding the reference values
     */
    public TransactionBusinessObject(BusinessObject busObj, BusinessObject refObj)
        throws CxObjectInvalidAttrException, BusObjInvalidVerbException
    {
        // Spec, values and verb are copied from busObj. Delta flag and locale are not constructor
        // arguments, so they are carried over separately.
        super(busObj.getSpecFor(), busObj.getAttrValues(), busObj.getVerb());
        setDelta(busObj.isDelta());
        setLocale(busObj.getLocale());
        // refObj is held by reference, so later changes to it show in the reference values.
        refObject = refObj;
    }

    /**
     * Reads the form written by toStringMessage. Callers hand in messages with delayed
     * tokenizing, where the last attribute of an object takes the rest of the string, so the
     * text is tokenized again in full before it is read.
     */
    public TransactionBusinessObject(StringMessage theStringStream)
        throws BusObjSpecNameNotFoundException, CxObjectInvalidAttrException
    {
        // Rebuilding from toString gives a fully tokenized message, so the first object stops at
        // its own end and leaves the reference object to be read.
        this(new StringMessage(theStringStream.toString()), true);
    }

    private TransactionBusinessObject(StringMessage fullyTokenized, boolean unused)
        throws BusObjSpecNameNotFoundException, CxObjectInvalidAttrException
    {
        super(fullyTokenized);
        // Reads the second object from the same stream. This must stay in step with
        // processToStringMessage, which writes it after the first.
        refObject = new BusinessObject(fullyTokenized);
    }

    /**
     * Fills attrValues with the reference values in attribute order.
     */
    public void getRefAttrValues(Object[] attrValues)
        throws CxObjectNoSuchAttributeException
    {
        refObject.getAttrValues(attrValues);
    }

    /**
     * True if every reference value that is set equals the value of busObj; reference values
     * left unset (CxIgnore) match anything.
     */
    public boolean equalsRefAttrs(BusinessObject busObj)
    {
        return refObject.equals(busObj, false, false, true, false);
    }

    protected void processToStringMessage(StringMessage theString)
    {
        super.processToStringMessage(theString);
        // Reference values go after the object's own, the order the reading constructor expects.
        refObject.toStringMessage(theString);
    }
}
