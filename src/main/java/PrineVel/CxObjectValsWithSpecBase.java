/*
 * Holds one value per attribute next to the attribute specification it inherits, and getSpecFor
 * returns the object itself as that spec. Values is indexed in parallel with attrList. Setters
 * turn a name into an index, check that attribute's type number, and store a string, a child
 * object or a container of children. Getters read the same slot. A null slot means the attribute
 * is ignored, and the shared empty string BLANK_VALUE means blank. Objects are read back from a
 * StringMessage token stream by processFromStringMessage and written out by
 * processToStringMessage, whose value part is a hook for subclasses.
 */
package PrineVel;

import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;
import PrineVel.Exceptions.CxVersionFormatException;

import java.util.Enumeration;

public class CxObjectValsWithSpecBase extends CxObjectSpecBase implements CxObject
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * Marker for an ignored attribute, and the value every fresh slot in Values starts with.
	 */
	static public  Object NULL_VALUE  = null;
	/**
	 * Marker for a blank attribute. isBlank matches only this same instance, while isBlankValue
	 * also accepts any equal empty string.
	 */
	static public  Object BLANK_VALUE = "";
	/**
	 * Parallel to attrList: slot i holds the value of attribute i.
	 */
	protected Object Values[];              // Values of this object

    /**
     * Set through setParent. setAttrValue calls that on each child object stored in this one.
     */
    private   CxObject   Parent;

    /**
     * Token that processFromStringMessage reads first from the message.
     */
    static protected String HEADER_MARKER = "CxObjectValsWithSpecBase";
    static protected String DUMP_FORMAT_HEADER = "CxObjectValsWithSpecBase Dump";
    static protected String DUMP_FORMAT_ATTRHDR = "Attributes: (Name, Type, Value)";

    // Default constructor is protected, so it is only available to
    // subclasses and classes in the same package.
    protected CxObjectValsWithSpecBase()
    {
    	super();
    }

    public CxObjectValsWithSpecBase(String Name, CxVersion CxVer, CxObjectAttr AttrList[])
    {
	    super(Name, CxVer, AttrList);
	    // attrList is set by the super constructor, so this sizes Values to match it, with every
	    // slot null (ignored).
	    Values = new Object[attrList.length];
	}

    public CxObjectValsWithSpecBase(String Name, CxVersion CxVer, CxObjectAttr AttrList[], Object Values[]) throws CxObjectInvalidAttrException
    {
	    super(Name, CxVer, AttrList);
        // setAttrValues rejects an array whose length differs from the attribute count, so this
        // constructor can throw.
        this.setAttrValues(Values);

	}

    public CxObjectValsWithSpecBase(String Name, CxVersion CxVer, int AttrCount)
	{
	    super(Name, CxVer, AttrCount);
	    Values = new Object[AttrCount];
	}

    public CxObjectValsWithSpecBase(StringMessage SM)
    {
	    // Values is not allocated by this constructor. In this class only processFromStringMessage
	    // creates it from the message.
	    super(SM);
	}

    // This object is its own specification
    public CxObjectSpec getSpecFor()
	{
	    return((CxObjectSpec) this);
	}

    public Object getAttrValue(String AttrName) throws CxObjectNoSuchAttributeException
	{
	    // Resolves the name to its slot through the spec's name index, then reads that slot
	    // without a further range check.
	    int i = getAttributeIndex(AttrName);
	    return(Values[i]);
	}

    public Object getAttrValue(int AttrIndex) throws CxObjectNoSuchAttributeException
	{
		// Valid indexes are 0 to length-1. With three values, index 3 or -1 throws, and the
		// message carries the index, the object name and the value count.
		if ((AttrIndex >= Values.length) || (AttrIndex < 0))
		{
			Integer i1 = new Integer(AttrIndex);
			Integer i2 = new Integer(Values.length);
			throw new CxObjectNoSuchAttributeException(CxContext.msgs.generateMsg(67, 6, i1.toString(),this.getName(),i2.toString()));
		}
		else return(Values[AttrIndex]);
	}

	public Object makeNewAttrObject(int AttrIndex) throws CxObjectNoSuchAttributeException
	{
	    return null;
	}

	/**
	 * True only when the slot holds the BLANK_VALUE instance itself, because the test is by
	 * reference. An index out of range yields false, not an exception.
	 */
	public boolean isBlank(int AttrIndex)
	{
		boolean result = false;

		try
		{
			result = (this.getAttrValue(AttrIndex) == CxObjectValsWithSpecBase.BLANK_VALUE);
		}
		catch(CxObjectNoSuchAttributeException nsa)
		{
		}

		return result;
	}

	public boolean isBlank(String attrName)
	{
		boolean result = false;

		try
		{
			result = (this.getAttrValue(attrName) == CxObjectValsWithSpecBase.BLANK_VALUE);
		}
		catch(CxObjectNoSuchAttributeException nsa)
		{
		}

		return result;
	}

	/**
	 * True when the slot is null. An out-of-range index also yields false, because the exception
	 * is swallowed and result keeps its initial value.
	 */
	public boolean isIgnore(int AttrIndex)
	{
		boolean result = false;
		
		try
		{
			result = (this.getAttrValue(AttrIndex) == CxObjectValsWithSpecBase.NULL_VALUE);
		}
		catch(CxObjectNoSuchAttributeException nsa)
		{
		}

		return result;
	}

	public boolean isIgnore(String attrName)
	{
		boolean result = false;

		try
		{
			result = (this.getAttrValue(attrName) == CxObjectValsWithSpecBase.NULL_VALUE);
		}
		catch(CxObjectNoSuchAttributeException nsa)
		{
		}

		return result;
	}

	public static boolean isBlankValue(Object testValue)
	{
		// An equal but distinct empty string counts here, for example new String(""), though
		// isBlank would return false for it.
		return (testValue == BLANK_VALUE) || (testValue != null && testValue.equals(BLANK_VALUE));
	}

	public static boolean isIgnoreValue(Object testValue)
	{
		return (testValue == NULL_VALUE);
	}

    public CxObjectAttr getAttrType(String AttrName ) throws CxObjectNoSuchAttributeException
    {
    	return( getAttribute(AttrName));
    }

    public CxObjectAttr getAttrType(int AttrIndex ) throws CxObjectNoSuchAttributeException
    {
        return( getAttribute(AttrIndex));
    }

    public void setAttrValue(String AttrName, Object AttrValue) throws CxObjectNoSuchAttributeException, CxObjectInvalidAttrException
    {
        this.setAttrValue(getAttributeIndex(AttrName), AttrValue);
    }

    /**
     * Stores one value at the attribute's slot. Its handling depends on the type number of that
     * attribute.
     */
    public void setAttrValue(int AttrIndex, Object AttrValue) throws CxObjectNoSuchAttributeException, CxObjectInvalidAttrException
    {
	    CxObjectAttr attr = getAttribute(AttrIndex);
	    // Type number 0 is handled as a child object, and type numbers 1 to 7 are stored as
	    // strings. Any other type number is rejected.
	    switch (attr.getTypeNum())
	    {
		    // For type 0, AttrValue must be a CxObjectBase, because the cast comes before any
		    // other check. The child then records this object as its parent.
		    case 0:
		    {
		        ((CxObjectBase)AttrValue).setParent(this);
	            // if the single cardinality is one,
	            // then set the Objects in the Value array directly
	            if (attr.hasCardinality("1")) // but only for one
	                Values[AttrIndex] = AttrValue;

	            // otherwise, create a container and add the new Object to it
	            else
	            {
	                // The container is created lazily on the first insert and takes the spec of
	                // that first child. Later children are added to the same container.
	                if ( Values[AttrIndex] == null )
	                    Values[AttrIndex] = new CxObjectContainer( ((CxObject) AttrValue).getSpecFor() );
	                ((CxObjectContainer) Values[AttrIndex]).insertObject((CxObject)AttrValue);
	            }
        	}
        	break;
		    case 1:
		    case 2:
		    case 3:
		    case 4:
		    case 5:
		    case 6:
		    case 7:
			    // Non-null values are stored as their toString text, so an Integer 5 becomes "5".
			    // Null stays null, which marks the attribute as ignored.
			    Values[AttrIndex] = (AttrValue != null) ? AttrValue.toString() : AttrValue;
			break;
		    default:
		    {
				CxVector messageValues = new CxVector(3);
				messageValues.addElement(AttrValue.toString());
				messageValues.addElement(name);
				messageValues.addElement(this.getName());

				throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(58, 6, messageValues));
			}
	    }
    }

    public void setAttrValues(Object Values[]) throws CxObjectInvalidAttrException
	{
		// A non-null array must match the attribute count exactly. For example, two values for
		// three attributes throws message 59.
		if ((Values != null) && (Values.length != attrList.length))
		{
			throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(59,7));
		}
        // The array is cloned, so the caller keeps no alias to the internal Values. A null array
        // gives one null (ignored) value per attribute.
        this.Values = (Values != null) ? Values.clone() : new Object[attrList.length];
	}
	/**
	 * Fills defaults in attribute order. Required object-type attributes get a new child with its
	 * own defaults. Other attributes take their non-empty default string and go through
	 * setAttrValue. Because the catch blocks sit outside the loop, the first exception ends the
	 * whole pass and leaves later attributes unchanged.
	 */
	public void setDefaultAttrValues()
	{
		try
		{
			for (int i = 0; i < this.getAttrCount(); i++)
			{
				CxObjectAttr attr = getAttrType(i);

				if ( ( attr.isObjectType() ) && ( attr.isRequiredAttr() ) )
				{
					CxObject newChild = null;
					newChild = (CxObject) this.makeNewAttrObject(i);
					newChild.setDefaultAttrValues();
					this.setAttrValue(i, newChild);
				}
				else
				{
					String attrDefaultValue = null;
					if (null != (attrDefaultValue = attr.getDefault()))
					{
						if (attrDefaultValue.length() > 0)
						{
							this.setAttrValue(i, attrDefaultValue);
						}
					}
				}
			}
		}
		catch (CxObjectNoSuchAttributeException noSuchAttr)
		{
		}
		catch (CxObjectInvalidAttrException invalidAttr)
		{
		}
	}

	public String getDefaultAttrValue(int AttrIndex ) throws CxObjectNoSuchAttributeException
	{
		// Uses the same bounds rule and message as getAttrValue(int). It returns the spec's
		// default string, not the stored value.
		if ((AttrIndex >= Values.length) || (AttrIndex < 0))
		{
			Integer i2 = new Integer(Values.length);
	    	Integer i1 = new Integer(AttrIndex);
			throw new CxObjectNoSuchAttributeException(CxContext.msgs.generateMsg(67, 6, i1.toString(),this.getName(),i2.toString()));
		}
		else
		{
			return(this.getAttribute(AttrIndex).getDefault());
		}
	}

	public String getDefaultAttrValue(String AttrName) throws CxObjectNoSuchAttributeException
	{
		return(this.getDefaultAttrValue(this.getAttributeIndex(AttrName)));
	}

	public int getAttrCount()
	{
		// Counts value slots, which matches attrList whenever Values was sized from it.
		return (Values.length);
	}

	public Enumeration getAttrValueList()
	{
	    // The enumerator copies the array, so later setAttrValue calls do not show up in an
	    // enumeration already taken.
	    return (new CxObjectValuesEnumerator(Values));
	}


    // Determine if the given object has the same name and version
	public boolean sameKind(CxObject object)
	{
		if (object != null)
		{
			CxNamedEntity spec = object.getSpecFor();
			// Only the spec's name and version are compared, never the values. A null argument
			// gives false.
			return (spec.getName().equals(this.name) &&
				spec.getVersion().equals(this.myVer));
		}
		else return (false);
	}


    public Object cloneValues()
    {
        // Shallow copy: the new array refers to the same value objects.
        return(Values.clone());
    }

    public Object clone()
    {
        CxObjectValsWithSpecBase Tclone = null;
        try
        {
            // The constructor passes the values through setAttrValues, so the clone gets its own
            // array but shares the value objects. If that call throws, clone returns null.
            Tclone = new CxObjectValsWithSpecBase(this.name, this.myVer, this.attrList, this.Values);
        }
        catch(CxObjectInvalidAttrException e)
        {
            // do nothing (pass null)
        }
        return Tclone;
    }

    // Determine if the Names, Versions, and Values are the same
    public boolean equals(Object CxObj)
    {
        boolean           bReturn = false;
        if (CxObj != null)
        {
            // The other object must be both a CxObject and a CxObjectSpec, with the same name and
            // version, before any value is compared.
            if ((CxObj instanceof CxObject) && (CxObj instanceof CxObjectSpec))
            {
                CxObjectSpec CxSpec = (CxObjectSpec) CxObj;
                if ((CxSpec.getName().equals(this.name)) && (CxSpec.getVersion().equals(this.myVer)))
                {
                    bReturn = true;
                    // Compares slot by slot over this object's value count. Two null slots match.
                    // A slot the other object cannot supply makes the result false.
                    for (int i = 0; i < Values.length; i++)
                    {
                        Object CVal = null;
                        try
                        {
                            CVal = ((CxObject) CxObj).getAttrValue(i);
                        }
                        catch (CxObjectNoSuchAttributeException Exp)
                        {
                            bReturn = false;
                            break;
                        }
                        if ((Values[i] == null) ? (CVal != null) : !Values[i].equals(CVal))
                        {
                            bReturn = false;
                            break;
                        }
                    }
                }
            }
        }
        return bReturn;
    }

    // Hash is based on the spec name and version only
    public int hashCode()
    {
        // Uses only name and version, which equals also requires to match, so equal objects hash
        // alike. For example, with name hash 10 and version hash 3 the result is 373.
        return(this.name.hashCode() * 37 + this.myVer.hashCode());
    }

	public CxObject getParent()
	{
	    return(Parent);
	}

    protected void processFromStringMessage(StringMessage SM) // Process based on class message parts
    {
        // Format is header, name, version, attribute count, attributes
        SM.initTokenizer();
        // Expected token order: header, name, version, attribute count, then a name and a type for
        // each attribute.
        String temp = SM.nextToken();
        if (! temp.equals(this.HEADER_MARKER)) {
        }

        this.name = SM.nextToken();
        try
        {
            this.myVer = new CxVersion(SM.nextToken());
        }
        catch(CxVersionFormatException Ex)
        {
            // An unparsable version leaves myVer null and does not abort the read.
            this.myVer = null;
        }
        // A count that is not an integer throws NumberFormatException. The count sizes attrList
        // and Values, and every slot of Values starts null.
        int attrcount = Integer.parseInt(SM.nextToken()); // get the attribute array count
        attrList = new CxObjectAttr[attrcount];
        attrList_in_HashMap = new CxHashMap();
        Values = new Object[attrcount];

        try
        {
			for (int i=0; i< attrcount; i++)
			{
				// Java evaluates arguments left to right, so the first token is the name and the
				// second is the type.
				CxObjectAttr attrib = new CxObjectAttr(SM.nextToken(), SM.nextToken());
				attrList[i] = attrib;
				// Name-to-index map used for name lookups. It must stay consistent with attrList
				// positions.
				attrList_in_HashMap.put(attrib.AttribName, new Integer(i));
			}
        }
        catch (CxObjectInvalidAttrException e)
        {
            // An invalid attribute is logged with message 60 and ends the loop. Later attrList
            // entries stay null.
            CxContext.log.logMsg(CxContext.msgs.generateMsg(60, 7, this.name));
        }

        if (SM.hasMoreTokens())
        {
        }
    }

    protected void processToStringMessage(StringMessage SM) // Process based on class message parts
    {
        // The common parts (name, version, attributes) are written first. Values follow through
        // the hook.
        super.processToStringMessage(SM); // put common message parts
        processValuesStringMessage(SM);
    }

    // All data that needs to be serialized in addition to the Name, Version, and AttrCount
    // should be handled here
	protected void processValuesStringMessage(StringMessage SM) // Process based on class message parts
    {
    }

    // Adds the attribute Dump to the StringBuffer SB. The format for the dump
    // is as follows:
    //          Attributes:
    //          {name, type, value}
	protected void processDumpAttributes(StringBuffer SB)
    {


        SB.append(PrineVelObjectBase.DUMP_FORMAT_NEWLINE);
        SB.append(PrineVelObjectBase.DUMP_FORMAT_NAME + getName());
        SB.append(PrineVelObjectBase.DUMP_FORMAT_NEWLINE);
        SB.append(this.DUMP_FORMAT_ATTRHDR);
        SB.append(PrineVelObjectBase.DUMP_FORMAT_NEWLINE) ;

        int i ;
        // The attribute count from the spec drives the loop. Each line shows the attribute's text,
        // a comma and the value; a null value is appended as "null".
        int numAttrib = this.getAttributeCount() ;

        for (i=0; i<numAttrib; i++)
        {
            try
            {
                CxObjectAttr attr = this.getAttribute(i);

                SB.append(PrineVelObjectBase.DUMP_FORMAT_NEWLINE) ;
                SB.append(attr.toString());
                SB.append(PrineVelObjectBase.DUMP_FORMAT_COMMA) ;
                SB.append(Values[i]);
            }
            catch (CxObjectNoSuchAttributeException e)
            {

                // An attribute that cannot be fetched still yields a line, holding the null
                // marker, so each index gets exactly one line.
                SB.append(PrineVelObjectBase.DUMP_FORMAT_NEWLINE) ;
                SB.append(PrineVelObjectBase.DUMP_FORMAT_NULL);
            }
        }
    }

	public void setParent(CxObject obj)
    {
    	this.Parent = obj;
    }
}
