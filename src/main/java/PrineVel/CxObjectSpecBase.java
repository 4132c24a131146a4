package PrineVel;

import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;
import PrineVel.Exceptions.CxVersionFormatException;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Base implementation of the CxObjectSpec interface.
 *
 */

public class CxObjectSpecBase extends PrineVelObjectBase implements CxObjectSpec
{
    public static final String copyrights = "Licensed Material - Property of Acme "
	+ "Acme(R) Integrator(R) Servers(R) Version 4.1, 5724-C10. "
	+ "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. "
	+ "US Government Users Restricted Rights - Use, duplication or"
	+ "disclosure restricted by GSA ADP Schedule Contract with Acme "
	+ "Corp.";

    protected String name;
    protected CxObjectAttr[] attrList;
    protected CxHashMap attrList_in_HashMap ;
    protected static String HEADER_MARKER = "CxObjectSpecBase";

    protected static String DUMP_FORMAT_HEADER = "CxObjectSpecBase Dump";
    protected static String DUMP_FORMAT_ATTRHDR = "Attributes: (Name, Type)";
    protected static int DUMP_SIZE_PAD = 128;

    protected CxVersion myVer;

    /**
     * Constructor taking a name, version, and attribute list
     *
    **/
    public CxObjectSpecBase(String name, CxVersion myVer, CxObjectAttr[] attrList)
    {
        this.name = name;
        this.myVer = myVer;
        // The array is copied, so later changes to the caller's array do not reach this spec.
        // Entries must be non-null, because each name is read straight away.
        this.attrList = attrList.clone();
        attrList_in_HashMap = new CxHashMap() ;
        for (int i=0; i< attrList.length; i++)
             attrList_in_HashMap.put(attrList[i].AttribName, new Integer(i)) ;
    }

    /**
     * Normal constructor taking a name, version, and number of attributes
     *
    **/
    public CxObjectSpecBase(String name, CxVersion myVer, int numattr)
    {
        this.name = name;
        this.myVer = myVer;
        attrList = new CxObjectAttr [numattr];
        // All slots start null and the map starts empty. A name lookup fails until setAttribute
        // fills a slot.
        attrList_in_HashMap = new CxHashMap() ;
    }

    /**
     * Takes a StringMessage as a parameter
     *
    **/
    public CxObjectSpecBase(StringMessage buffer)
    {
        // State comes from processFromStringMessage.
        super(buffer);
    }

    /**
     * Protected empty
     *
    **/
    protected CxObjectSpecBase ()
    {
    }

    /**
     * Accessor for the object name
     *
     * @return String
    **/
    public String getName()
    {
        return(name);
    }

    /**
     * Accessor for the version of this spec
     *
     * @return CxVersion
    **/
    public CxVersion getVersion()
    {
        return(myVer);
    }

    /**
     * Accessor for the named attribute
     * @param name The attribute to retreive
     * @return the attribute
     * @exception CxObjectNoSuchAttributeException Cannot find attribute
    **/
    public CxObjectAttr getAttribute(String name) throws CxObjectNoSuchAttributeException
    {
        int attrIdx = getAttributeIndex(name);
        return(attrList[attrIdx]);
    }

    /**
     * Accessor for the attribute at a specific location in the list
     * @param num Index to access
     * @return the attribute
     * @exception CxObjectNoSuchAttributeException Cannot find attribute
    **/
    public CxObjectAttr getAttribute(int num) throws CxObjectNoSuchAttributeException
    {
        if ((num >= attrList.length) || (num < 0))
        {
            Vector msgParams = new Vector(2);
            msgParams.addElement(new Integer(num).toString());
            msgParams.addElement(name);
            throw new CxObjectNoSuchAttributeException(CxContext.msgs.generateMsg(56, 7, msgParams));
        }
        return(attrList[num]);
    }

    /**
     * Accessor to return the index of a specific object
     * @param name String
     * @return int
     * @exception CxObjectNoSuchAttributeException Cannot find attribute
    **/
    public int getAttributeIndex(String name) throws CxObjectNoSuchAttributeException
    {
        //find the index
        int temp_int = 0 ;
        Object obj_int = attrList_in_HashMap.get(name) ;
        if (obj_int != null)
        {
            // Map values are array indexes. A stale index would point at the wrong slot or run
            // past the array.
            temp_int = ((Integer)obj_int).intValue() ;
            return temp_int ;
        }
        else
        {
            Vector msgParams = new Vector(2);
            msgParams.addElement(name);
            msgParams.addElement(this.name);
            throw new CxObjectNoSuchAttributeException(CxContext.msgs.generateMsg(55, 7, msgParams));
        }
    }

    /**
     * Accesor for the number of attributes in the object
     * @return int count
    **/
    public int getAttributeCount()
    {
        return attrList.length;
    }

    /**
     * Accessor for the list of attributes
     * @return Enumeration
    **/
    public Enumeration getAttributeList()
    {
        return new CxObjectAttrEnumerator(attrList);
    }

    /**
     * Sets an attribute (overwriting previous values or not)
     * @param attr The attribute to modify
     * @param num The index of the attribute to overwrite
     * @return the previous attribute
     * @exception CxObjectInvalidAttrException cannot set the attribute
    **/
    public CxObjectAttr setAttribute (CxObjectAttr attr, int num) throws CxObjectInvalidAttrException
    {
        if ( (attrList.length <= num) || (num < 0))
        {
            Integer numObj = new Integer(num);
            Vector msgParams = new Vector(2);
            msgParams.addElement(numObj.toString());
            msgParams.addElement(name);
            throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(56, 7, msgParams));
        }

        CxObjectAttr oldObj = attrList[num];
        attrList[num] = attr;
        // The map is rebuilt, so the old attribute's name no longer maps to num.
        rebuildAttrMap();
        return(oldObj);
    }

    /**
     * Sets an attribute (overwriting previous values or not)
     * @param attrName The name of the attribute to modify
     * @param type The type of the attribute to modify
     * @param num The index of the attribute to overwrite
     * @return the previous attribute
     * @exception CxObjectInvalidAttrException cannot set the attribute
    **/
    public CxObjectAttr setAttribute(String attrName, String type, int num) throws CxObjectInvalidAttrException
    {
        if ( (attrList.length <= num) || (num < 0) )

        {
            Integer numObj = new Integer(num);
            Vector msgParams = new Vector();
            msgParams.addElement(numObj.toString());
            msgParams.addElement(name);
            throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(56, 7, msgParams));
        }

        CxObjectAttr oldObj = attrList[num];
        CxObjectAttr attr = new CxObjectAttr(attrName, type);
        attrList[num] = attr;
        rebuildAttrMap();
        return(oldObj);
    }

    /**
     * Sets the number of attributes in an object
     * Increases or decreases as necessary
     * @param newCount the new number of attributes
     * @return the new number
    **/
    public int setAttributeCount (int newCount)
    {
        // A negative count is returned unchanged and nothing is resized.
        if (newCount < 0)
        {
            return newCount;
        }

        CxObjectAttr[] newList;

        if (newCount > attrList.length)
        {
            // Growing adds null slots at the end. Shrinking drops the tail, and the map is
            // rebuilt below so the dropped names are no longer found.
            newList = new CxObjectAttr[newCount];
            System.arraycopy(attrList, 0, newList, 0, attrList.length);
        }
        else
        {
            newList = new CxObjectAttr[newCount];
            System.arraycopy(attrList, 0, newList, 0, newCount);
        }
        attrList = newList ;
        rebuildAttrMap();
        return(newCount);
    }

    /**
     * Sets the attributes in an object
     * @param attrList1 complete list of attributes
     * @exception CxObjectInvalidAttrException cannot set the attributes
    **/
    public void setAttributeList(CxObjectAttr[] attrList1) throws CxObjectInvalidAttrException
    {
        CxObjectAttr attr = null;
        for (int i = 0; i<attrList1.length; i++)
        {
            attr = attrList1[i];
            if (attr == null)
            {
                throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(57, 7, name));
            }
            else if (!(attr instanceof CxObjectAttr))
            {
                throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(57, 7, name));
            }
        }
        attrList = attrList1.clone();
        rebuildAttrMap();
    }

    private void rebuildAttrMap()
    {
        attrList_in_HashMap = new CxHashMap() ;
        for (int i = 0; i < attrList.length; i++)
            if (attrList[i] != null)
                attrList_in_HashMap.put(attrList[i].AttribName, new Integer(i)) ;
    }

    /**
     * is this decendant of ObjectSpec
     * @param o Object to compare this ObjectSpec to
    **/
    public boolean equals (Object o)
    {
        if (o == null || !(o instanceof CxObjectSpec))
            return (false);
        CxObjectSpec test = (CxObjectSpec)o;
        // Identity is name plus version, and the attribute list is ignored. hashCode below uses
        // the same two fields.
        if ((test.getName().equals(name)) && (test.getVersion().equals(myVer)))
            return(true);
        return(false);
    }

    /**
     * Hashcode of the specification => name + version specification hashcodes
    **/
    public int hashCode ()
    {
        return (name.hashCode() + myVer.hashCode());
    }

    /**
     * Reads fields in the order processToStringMessage writes them: marker, name, version, count,
     * then a name and type pair for each attribute.
     */
    protected void processFromStringMessage(StringMessage b)
    {
        String tmp = b.nextToken();
        if (!tmp.equals(HEADER_MARKER))
        {
            // unexpected header; ignored
        }
        name = b.nextToken();
        try
        {
            myVer = new CxVersion(b.nextToken());
        }
        catch (CxVersionFormatException vfx)
        {
            // version left unchanged
        }
        // A non-numeric count throws NumberFormatException, which is not caught here.
        int tmpNum = Integer.parseInt(b.nextToken());
        attrList = new CxObjectAttr[tmpNum];
        attrList_in_HashMap = new CxHashMap() ;
        tmp = null;
        String tmp2 = null;
        CxObjectAttr attr = null;
        try
        {
            for (int i = 0; i<tmpNum; i++)
            {
                tmp = b.nextToken();
                tmp2 = b.nextToken();
                attr = new CxObjectAttr(tmp, tmp2);
                attrList[i] = attr;
                attrList_in_HashMap.put(attr.AttribName, new Integer(i)) ;
            }
        }
        catch (CxObjectInvalidAttrException ioa)
        {
            // A bad attribute stops the loop, so the rest of the array stays null. That is logged,
            // not thrown.
            CxContext.log.logMsg(CxContext.msgs.generateMsg (60, 7, name));
        }
    }

    /**
     * Every slot must be non-null here, or writing its name throws.
     */
    protected void processToStringMessage(StringMessage builder)
    {
        builder.appendField(HEADER_MARKER);
        builder.appendField(name);
        builder.appendField(myVer.toString());
        String tmpNum = String.valueOf(attrList.length);
        builder.appendField(tmpNum);
        int numAttr = attrList.length;
        CxObjectAttr attr = null;
        for (int i = 0; i<numAttr; i++)
        {
            attr = attrList[i];
            builder.appendField(attr.getName());
            builder.appendField(attr.getTypeName());
        }
    }

    /**
     *  We can make a good guess at how big the dump buffer needs to be:
     */
    protected int estimateDumpSize()
    {
        // The padding leaves room for the dump headers on top of the serialized length. A spec
        // with unset slots cannot be serialized, so it takes the default estimate.
        if (Arrays.asList(attrList).contains(null))
            return super.estimateDumpSize();
        return getStringifiedLength() + DUMP_SIZE_PAD;
    }

    protected void processDumpAttributes (CxStringBuffer buffer)
    {
        CxObjectAttr a;

        buffer.append(DUMP_FORMAT_NEWLINE);
        buffer.append(DUMP_FORMAT_NAME + getName());
        buffer.append(DUMP_FORMAT_NEWLINE);
        buffer.append(DUMP_FORMAT_ATTRHDR);
        buffer.append(DUMP_FORMAT_NEWLINE);

        int aCount = getAttributeCount();

        for (int i=0; i<aCount; i++)
        {
            try
            {
                a = getAttribute(i);
                buffer.append(DUMP_FORMAT_NEWLINE);
                buffer.append(a == null ? DUMP_FORMAT_NULL : a.toString());
            }
            catch (CxObjectNoSuchAttributeException nse)
            {
                buffer.append(DUMP_FORMAT_NEWLINE);
                buffer.append(DUMP_FORMAT_NULL);
            }
        }
    }
}
