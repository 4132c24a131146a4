package PrineVel.BenchMark;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxObjectAttr;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;
import PrineVel.SystemManagement.SystemManagementUtil;

import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Size estimate for one contained-object level of a business object, built by walking the
 * attribute definitions and recursing into child object attributes, each scaled by the count
 * parsed from its application text.
 */
public class BenchContainedObject
{
    public static final String copyrights = 
        "Licensed Material - Property of Acme " +
        "Acme(R) ValreDor(R) Servers, 5724-C10. (C) " +
        "Copyright Acme Corp. 1997-2002 - All Rights Reserved. " +
        "US Government Users Restricted Rights - " +
        "Use, duplication or" +
        "disclosure restricted by GSA ADP Schedule " +
        "Contract with Acme Corp.";

    /**
     * The boName is the name of the business object associated with the repository definition for this particular contained object.
     */
    protected String boName;
    /** 
     * This is the enclosing business object for this particular contained object
     */
    protected String parentName;

    /** 
     * The contained object nodes of this business object, keyed by attribute name
     */
    private Hashtable containedObjects;

    /**
     * The minimum size necessary to represent this BO.  Necessary attributes are those that are required or are key 
     */
    protected int minimumSize;
    /**
     * The maximum size used to represent this BO if all the attributes have set their maximum lengths
     */
    protected int maximumSize;
    /**
     * The average size of this BO if the average string attribute size was 1/2 of the maximum string attribute size.
     */
    protected int averageSize;

    /**
     * Declared but never incremented by the constructor, so it stays zero.
     */
    protected int totalAttrCount;
    /**
     * This is the actual cardinality of this contained object
     */
    protected int numberInParent;

    // we need these to parse out the size of any parent container objects
    protected int totalKeyAttrSize;
    protected int totalKeyAttrCount;
    protected int totalNonKeyAttrCount;
    protected int totalStringAttrCount;
    protected int totalContainedObjects;
    protected int totalStringAttrSize;

    protected BusinessObject thisLevelBO;

    protected int componentType;
    protected String componentName = "BenchMark";
    
    /**
     * Byte size charged for every attribute that is neither string, binary nor an object; public
     * and non-final, so changing it affects every node built afterwards.
     */
    public static int NON_STRING_ATTR_SIZE_IN_BYTES = 4;
    public static int MAXIMUM_SIZE=1;
    public static int MINIMUM_SIZE=2;
    public static int AVERAGE_SIZE=3;
    /**
     * The constructor parses the business object corresponding to the boName and creates a hashtable representation of
     * this contained object.
     */
    public BenchContainedObject(String boName, String parent, int cardinality )
        throws BusObjSpecNameNotFoundException
    {
        int attrCount;
        String attrName;
        BenchContainedObject containedObject;
        CxObjectAttr curAttr=null;
        BusinessObject tempBO = null;
        this.containedObjects = new Hashtable();
        this.boName = boName;
        this.parentName = parent;
        this.numberInParent = cardinality;

        // A cardinality of zero builds an empty node: no business object is loaded, every total
        // stays zero and getBO returns null, so a parent multiplying by zero adds nothing.
        if (cardinality == 0)
        {
            return;
        }
        
        // The component type is only looked up past the zero-cardinality return, so an empty node
        // never logs.
        this.componentType = SystemManagementUtil.getComponentType( componentName );

        tempBO = new BusinessObject(boName);
        CxContext.log.logMsg( componentType, componentName, 
                        CxContext.msgs.generateMsg(80222, 5, boName) );
        
        this.thisLevelBO = tempBO;

        attrCount = tempBO.getAttrCount();
        for (int index=0;index<attrCount;index++)
        {
            try
            {
                attrName = tempBO.getAttrName(index);
                curAttr = tempBO.getAttrDesc(index);
                int theType = tempBO.getAttributeType(index);

                // determine the max size of this attribute
                int attrSize = 0;

                // no matter what, I assume that the number of attributes and the length of the attribute
                // names will be 'interpreted' by the engine

                // string, and binary types...
                if( (theType == 5) || (theType == 7) )
                {
                    // Types 5 and 7 are both sized by their declared maximum length; a length of 0
                    // falls back to 255 bytes.
                    attrSize = curAttr.getMaxLength();
                    if( attrSize == 0 )
                    {
                        // default string size
                        attrSize = 255;
                    }
                }
                // now if the attribute itself is a contained object
                else if( curAttr.isObjectType() )
                {
                    // Object attributes add no bytes of their own here; their size comes from the
                    // recursive child node below.
                    attrSize = 0;
                }
                // otherwise it has a fixed size..which (on the PC anyway) is 4 bytes (even for longs).
                else
                {
                    attrSize = NON_STRING_ATTR_SIZE_IN_BYTES;
                }

                // Add the attribute size to the minimum size if the attribute is required or is a key
                if( curAttr.isRequiredAttr() || curAttr.isKeyAttr() )
                {
                    // Required and key attributes count toward the minimum before the type branch,
                    // so a key string of max length 40 adds 40 here and again 40 to the maximum in
                    // the type 5 branch.
                    minimumSize += attrSize;
                }
                
                // track the key attribute totals
                if( curAttr.isKeyAttr() )
                {
                    this.totalKeyAttrSize += attrSize;
                    this.totalKeyAttrCount++;
                }

                // type 0 is a contained object, type 5 a string
                if( theType == 0 )
                {
                    // The child count comes from the attribute's application text; text with no
                    // valid count yields 0, producing an empty child node.
                    int createdObjects = parseAppText(curAttr.getAppText());
                    CxContext.log.logMsg( componentType, componentName, 
                               CxContext.msgs.generateMsg(80223, 5, 
                                                String.valueOf(createdObjects), attrName) );
                    // Recursion builds the child from the attribute's type name; a cycle of object
                    // attributes with nonzero counts would recurse without end.
                    containedObject = new BenchContainedObject(curAttr.getTypeName(), tempBO.getName(), createdObjects );
                    containedObjects.put(curAttr.getName(), containedObject);
                    // Child totals are multiplied by the count, so a child of maximum 100 with
                    // count 52 adds 5200 to this maximum.
                    this.maximumSize += (containedObject.getMaximumSize() * createdObjects );
                    minimumSize += (containedObject.getMinimumSize() * createdObjects);

                    this.totalContainedObjects += createdObjects;
                    totalKeyAttrCount += (containedObject.getTotalKeyAttrCount() * createdObjects);
                    totalKeyAttrSize += (containedObject.getTotalKeyAttrSize() * createdObjects );
                    totalNonKeyAttrCount += (containedObject.getTotalNonKeyAttrCount() * createdObjects);
                    totalStringAttrSize += (containedObject.getTotalStringAttrSize() * createdObjects);
                    totalStringAttrCount += (containedObject.getTotalStringAttrCount() * createdObjects);

                    CxContext.log.logMsg( componentType, componentName, 
                                CxContext.msgs.generateMsg(80224, 5, attrName, 
                                   String.valueOf(totalKeyAttrCount) ) );
                    CxContext.log.logMsg( componentType, componentName, 
                                CxContext.msgs.generateMsg(80225, 5, attrName, 
                                   String.valueOf(totalKeyAttrSize) ) );
                    CxContext.log.logMsg( componentType, componentName, 
                                CxContext.msgs.generateMsg(80226, 5, attrName, 
                                   String.valueOf(totalNonKeyAttrCount) ) );
                    CxContext.log.logMsg( componentType, componentName, 
                                CxContext.msgs.generateMsg(80227, 5, attrName, 
                                   String.valueOf(totalStringAttrCount) ) );
                    CxContext.log.logMsg( componentType, componentName, 
                                CxContext.msgs.generateMsg(80228, 5, attrName, 
                                   String.valueOf(totalStringAttrSize) ) );
                
                }
                else if( theType == 5 )
                {
                    // Only type 5 feeds the string totals; type 7 attributes fall to the else
                    // branch and count as non-key attributes.
                    this.totalStringAttrCount++;
                    this.totalStringAttrSize += attrSize;
                    this.maximumSize+=attrSize;
                }
                else
                {
                    this.maximumSize+=attrSize;
                    // This counter also includes key attributes, since the key check above does
                    // not exclude them.
                    this.totalNonKeyAttrCount++;
                }
            }
            catch( CxObjectNoSuchAttributeException nsae )
            {
                // A missing attribute aborts the constructor, leaving totals partial and
                // averageSize at zero.
                CxContext.log.logMsg(nsae);
                return;
            }
            
        }
        // Average is half the maximum but never below the minimum: maximum 300, minimum 200 gives
        // 200 rather than 150.
        this.averageSize   = this.maximumSize / 2;
        if( averageSize < this.minimumSize )
        {
            averageSize = this.minimumSize;
        }
    }


    /*
     * An application text field could look like BenchNumContainedObjs=52
     * where the value of BenchNumContainedObjs implies the number of contained objects
     * of this type in the enclosing business object.
     * Parsing stops at the first token that is not BenchNumContainedObjs.
     */
    protected int parseAppText(String appText)
    {
        // Tokens are split on '=' only, so the text must read name=value; names are compared
        // ignoring case.
        int result = 0;
        StringTokenizer pairs = new StringTokenizer(appText, "=" );
        // Each matching name consumes the following token as its value; the last valid count wins,
        // and a missing or non-numeric value sets the result back to 0.
        while (pairs.hasMoreTokens() && pairs.nextToken().equalsIgnoreCase("BenchNumContainedObjs"))
        {
            try
            {
                String tempResult = pairs.nextToken();
                Integer resultObj = new Integer(tempResult);
                result = resultObj.intValue();
                
            }
            catch( NullPointerException npe )
            {
                result = 0;
            }
            catch( Exception e )
            {
                result = 0;
            }
        }
        return result;
    }

    public int getMaximumSize()
    {
        return this.maximumSize;
    }

    public int getMinimumSize()
    {
        return this.minimumSize;
    }

    public int getAverageSize()
    {
        return this.averageSize;
    }

    public BenchContainedObject getContainedObjectNode( String name )
    {
        return (BenchContainedObject)containedObjects.get(name);
    }

    public BusinessObject getBO()
    {
        return this.thisLevelBO;
    }

    public int getTotalKeyAttrCount()
    {
        return this.totalKeyAttrCount;
    }

    public int getTotalKeyAttrSize()
    {
        return this.totalKeyAttrSize;
    }
    
    public int getTotalNonKeyAttrCount()
    {
        return this.totalNonKeyAttrCount;
    }

    public int getTotalStringAttrCount()
    {
        return this.totalStringAttrCount;
    }

    public int getTotalStringAttrSize()
    {
        return this.totalStringAttrSize;
    }

    public int getNumberContainedObjects()
    {
        return this.numberInParent;
    }

}
