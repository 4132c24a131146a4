/*
 * Builds sample business objects of a requested byte size for benchmark runs. In file mode the
 * object comes from a BenchBOFormatHandler. In runtime mode the constructor optionally loads BO
 * specs over CORBA. buildTemplateTable then calls createBOTemplate once per name/size pair; that
 * method works out one length for every string attribute and hands a BenchContainedObject tree to
 * populateBOTemplate or createOnlyTemplate. getBusinessObject returns the cached template itself
 * after fillKeys rewrites its keys, so successive calls for one name mutate and return the same
 * instance.
 */
package PrineVel.BenchMark;

import PrineVel.BusObjSpec;
import PrineVel.BusObjSpecDirectory;
import PrineVel.BusinessObject;
import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxObjectAttr;
import PrineVel.CxObjectContainer;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.Dtp.DtpDate;
import PrineVel.Exceptions.BenchInputFileException;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;
import PrineVel.Exceptions.DtpDateException;
import PrineVel.Exceptions.InvalidBenchBOException;
import PrineVel.StringMessage;
import PrineVel.SystemManagement.SystemManagementUtil;

import PrideTia.IBusObjSpecSessionOperations;
import PrideTia.ICwServerException;
import PrideTia.IEngineHelper;
import PrideTia.IEngineOperations;

import java.io.DataInputStream;
import java.io.Reader;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Random;

import org.omg.CORBA.SystemException;

/**
 This class is responsible for returning a BusinessObject once requested
 for one. The business object returned is generated to the user
 requested size.

 A template is built once for each BO type and cached in a
 <code>HashMap</code> together with its size. The String attributes of
 a template are filled with sample text of a calculated length.
 <code>getBusinessObject()</code> returns the cached template after
 filling its key attributes with random values.
**/

public class BenchSourceObjectCreator
{

	/* Copyright Statement */
	public final static String copyrights = "Licensed Material - Property of Example Corp. Example(R) Sample(R) Servers, 0000-X00. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    // Business Object names and corresponding desired sizes
    private CxVector  boNamesVector;
    /**
     * Parallel to boNamesVector: element i holds an Integer target size in bytes for the BO named
     * at index i, and buildTemplateTable walks both vectors in step.
     */
    private CxVector  desiredBOSizes;

    //Used to store objects sizes of the Business Objects and  Templates,
    // respectively.
    private HashMap actualBOSizes;
    /**
     * Both maps are keyed by the generated template's getName(), so a lookup in getBusinessObject
     * finds a template only when the requested name equals that name. actualBOSizes holds the
     * template's string length plus its key size.
     */
    private HashMap boTemplates;

    /**
     * Set only by the file constructor, which leaves boTemplates and randomKeyValue unset;
     * getBusinessObject uses it to pick the file handler path.
     */
    private boolean useFile;

    /**
     * Supplies every BO in file mode; built from the file name in the first constructor.
     */
    private BenchBOFormatHandler jTextFormatHandler;

    private DataInputStream boStream; //Not used

    /**
     * When true, buildTemplateTable first fetches BO specs from the server named by
     * interchangeServername, logging in with interchangeUser and interchangePassword.
     */
    private boolean useIdl;
    private String interchangeUser;
    private String interchangeServername;
    private String interchangePassword;

    /**
     * Seeded from the clock after the templates are built; fillKeys draws every random key and
     * event id from it.
     */
    private Random randomKeyValue;

    /**
     * Subsystem name and type passed with every log message; both are set in initialize.
     */
    protected String mySubSysName;
    protected int    mySubSysType;

    //Sample String Used to generate the amount of Bytes needed
    private String sampleString   = " There was once a naughty boy and a naughty boy was he. He ran away to Scotland the people there to see. There he found that a foot is as long, a fourscore as mighty and a pound as weighty.So he stood in his shoes and wondered";

    //Using a .xml File
    public BenchSourceObjectCreator(String fileName)  throws BenchInputFileException
    {

        // Any failure while building the handler, checked or unchecked, is rethrown as
        // BenchInputFileException carrying only the original message.
        try
        {
        jTextFormatHandler = new BenchBOFormatHandler(fileName);
        }
        catch(Exception ex)
        {

            throw new BenchInputFileException(ex.getMessage());
        }

        // Set only after the handler was built, so a failed constructor never leaves file mode
        // half configured.
        useFile = true;

        // Sets the logging subsystem values; file mode makes no other preparation.
        initialize();
    }

    //Not using a .xml file, at runtime
    public BenchSourceObjectCreator(CxVector boNamesVector,
                                    CxVector desiredBOSizes,
                                    boolean useIdl,
                                    String interchangeUser,
                                    String interchangePassword,
                                    String interchangeServername)
    throws InvalidBenchBOException
    {

        // The two counts must be equal and nonzero before any template is built; for example,
        // three names with two sizes goes to the else branch and throws.
        int no_sizes =   boNamesVector.size();
        int no_names =   desiredBOSizes.size();

        // These fields are stored before buildTemplateTable runs, because getBusObjSpecs reads the
        // server name, user and password from them.
        this.useIdl       		= useIdl;
        this.interchangeUser 		= interchangeUser;
        this.interchangePassword 	= interchangePassword;
        this.interchangeServername 	= interchangeServername;

        // Runs before buildTemplateTable so that mySubSysType is set when template building logs.
        initialize();

        if (no_sizes == no_names &&
                no_names != 0 && no_sizes != 0)
        {

            this.boNamesVector  = boNamesVector;
            this.desiredBOSizes = desiredBOSizes;


            // If this throws, the constructor fails and randomKeyValue is never assigned.
            buildTemplateTable();

            // Seeding with the current time gives different key values from run to run.
            randomKeyValue = new Random(System.currentTimeMillis());

        }
        else
        {
            // Lists every requested name followed by a space (for example "A B ") as the detail of
            // the mismatch message.
            CxStringBuffer cxsb = new CxStringBuffer();
            for(int cntr = 0 ; cntr < boNamesVector.size() ; cntr++)
            {
                cxsb.append((String)  boNamesVector.elementAt(cntr));
                cxsb.append(" ");
            }
            CxExceptionObject cxeo = CxContext.msgs.generateMsg(45065,6,cxsb.toString(),"Number of objects specified does not match the number of desired sizes specified.");
            throw new InvalidBenchBOException(cxeo);
        }

    }

    /**
     * Registers this creator under the fixed subsystem name "BenchMark" and looks up the matching
     * component type for logging.
     */
    private void initialize()
    {

        mySubSysName = ("BenchMark");
        mySubSysType = SystemManagementUtil.getComponentType(mySubSysName);
    }
    /**
            This method returns a BO of the requested name

            @param boName Name of the BO to return

            @return A reference to a BusinessObject
    **/

    public BusinessObject getBusinessObject(String boName)
    throws InvalidBenchBOException
    {


        //if coming from file go get the BO instance
        //and return.
        BusinessObject retBO = null;

        // File mode asks the handler for the BO by name with a null Reader; no template or key
        // filling takes place.
        if (useFile)
            retBO =  (BusinessObject) jTextFormatHandler.getBO((Reader) null,boName);

        else
        {

            //Check that template is included
            retBO = (BusinessObject) boTemplates.get(boName);


            // An unknown name yields null, and null is returned without an exception.
            if (retBO != null)
                fillKeys(retBO);

        }
        // In runtime mode this is the shared cached template, so a caller that keeps it sees its
        // keys change on the next request.
        return retBO;
    }

    /**
    *  Fills the key attribute values of a BO
    *  with values generated at random. This might be
    *  incorrect behavior since the actual semantics of
    *  the key might be violated
    *
    */
    private void fillKeys(BusinessObject busObj)
    throws InvalidBenchBOException
    {
        //Attribute Descriptor
        CxObjectAttr aDesc;

        //attributes in BO
        int noOfAttrs = busObj.getAttrCount();

        // Attribute lookup, attribute-value and date errors from the BO API are rethrown as
        // InvalidBenchBOException wrapping the original exception object.
        try
        {
            // Child objects are handled before the attribute's own key flags, so keys nested at
            // any depth also get fresh values.
            for(int cntr = 0 ; cntr < (noOfAttrs-1) ; cntr++)
            {

                //Get Attribute Descriptor
                aDesc = busObj.getAttrDesc(cntr);

                //We have to recurse if the current attribute is an object
                if (aDesc.isObjectType())
                {
                    // A multi-cardinality attribute holds a container; a null container skips the
                    // rest of this iteration, including the key handling below.
                    if (aDesc.isMultipleCard())
                    {
                        Object tempObject = busObj.getAttrValue(cntr);
                        if (tempObject == null)
                            continue;
                        CxObjectContainer multiObject = (CxObjectContainer) tempObject;
                        int numberOfObjects = multiObject.getObjectCount();

                        for (int count = 0; count < numberOfObjects; count++)
                        {
                            // Recurses into each contained child in container order.
                            fillKeys((BusinessObject) multiObject.getObject(count));
                        }
                    }
                    else
                    {
                        Object tempObject = busObj.getAttrValue(cntr);
                        // A null single child is left alone, and the key handling below still runs
                        // for the attribute.
                        if (tempObject != null)
                        {
                            BusinessObject subBusObject = (BusinessObject) tempObject;
                            fillKeys(subBusObject);
                        } // end of if..attr object is null
                    } // end of else..single card
                } //end of if calling recursively

                // Only key attributes and object-event-id attributes receive new values; every
                // other value in the template is left as it was built.
                if (aDesc.isKeyAttr() || aDesc.isObjectEventIdAttr())
                {

                    if (aDesc.isObjectEventIdAttr())
                    {
                        // The event id becomes the decimal digits of a random long's absolute
                        // value, set as a String before the type switch below.
                        busObj.setAttrValue(cntr,String.valueOf(Math.abs(randomKeyValue.nextLong())));
                    }


                    // Determine type number, based on the attribute type
                    switch (aDesc.getTypeNum())
                    {

                        // Each case stores a boxed value of the matching kind drawn from
                        // randomKeyValue.
                        case 1 : // boolean
                        {
                            boolean temp = randomKeyValue.nextBoolean();
                            busObj.setAttrValue(cntr,new Boolean(temp));
                            break;
                        }
                        case 2 :
                        case 7 :
                        {
                            // nextInt(999999999) already returns a value from 0 to 999999998, so
                            // the absolute value leaves it unchanged.
                            int temp = Math.abs(randomKeyValue.nextInt(999999999));
                            busObj.setAttrValue(cntr,new Integer(temp));


                            break;
                        }
                        case 3 : // float
                        {
                            // Produces a float in [0, 100000).
                            float temp = (randomKeyValue.nextFloat() * 100000);  // keep magnitude smaller
                            busObj.setAttrValue(cntr,new Float(temp));
                            break;
                        }
                        case 4 : // double
                        {
                            // Produces a double in [0, 1000000).
                            double temp =  randomKeyValue.nextDouble() * (1000000);
                            busObj.setAttrValue(cntr,new Double(temp));

                            break;
                        }
                        case 6 : // date
                        {
                            // Date keys get the current time rather than a random value.
                            busObj.setAttrValue(cntr,new DtpDate(System.currentTimeMillis(),true));
                            break;
                        }

                        case 5 : // string
                        {

                            // A declared maximum length of 0 is treated as 255.
                            int length = aDesc.getMaxLength();
                            if (length == 0)
                                length = 255;
                            // A random long gives up to 19 digits; the value is shortened only
                            // when that string is longer than the allowed length.
                            String keyValue = String.valueOf(Math.abs(randomKeyValue.nextLong()));

                            if(keyValue.length() > length)
                                busObj.setAttrValue(cntr,keyValue.substring(0,length-1));
                            else
                                busObj.setAttrValue(cntr,keyValue);
                        } // end of string case
                    } //end switch stmt
                }//end key attr
            }//end BO for loop

        }
        catch (CxObjectNoSuchAttributeException ex)
        {

            // Rethrown with the original exception object, so the caller sees the BO API's
            // message.
            throw new InvalidBenchBOException(ex.getExceptionObject());
        }
        catch (CxObjectInvalidAttrException ex)
        {

            throw new InvalidBenchBOException(ex.getExceptionObject());
        }
        catch(DtpDateException ex)
        {

            throw new InvalidBenchBOException(ex.getExceptionObject());
        }

    }

    /**
     * Binds to the engine over CORBA, opens a spec session with the configured user and password,
     * and fetches serialized specs for every name in boNamesVector. It parses each spec into a
     * BusObjSpec and installs the resulting directory in CxContext before any template is built.
     */
    private void getBusObjSpecs ()  throws InvalidBenchBOException

    {

        // Set up the attempts for client BoS connection

        int busObjSpecConnectAttempts = 0;

        // These are assigned inside the bind loop and the try block below.
        IBusObjSpecSessionOperations iSession = null;
        IEngineOperations mainObj = null;

        String[] param = new String[1];

        String[] bosDataArray = null;
        // Copies the requested names into a String array for the remote spec call.
        String[] busObjName = (String[]) boNamesVector.toArray(param);

        StringMessage m = null;

        BusObjSpec bos = null;

        BusObjSpecDirectory bsdRemote= null;

        // Bind to the CORBA object, up to 3 attempts
        while (busObjSpecConnectAttempts < 3)
        {
            try
            {
                // A successful bind leaves the retry loop at once.
                mainObj = IEngineHelper.bind(CxCorbaConfig.getOrb(),interchangeServername);
                break;
            } catch (SystemException se)
            {
                // Each SystemException counts as one failed attempt; the third failure is logged
                // and thrown, with no pause between attempts.
                if (++busObjSpecConnectAttempts >= 3)
                {
                    	   CxExceptionObject e = CxContext.msgs.generateMsg (45060, 7,"Cannot connect to Interchange Server : 3 attempts failed");
                           CxContext.log.logMsg (mySubSysType, mySubSysName, e);
                    throw new InvalidBenchBOException(e.getMsg());
                }
            }
        }

        try
        {
            // Opens a spec session with the configured user and password, then requests the
            // serialized specs for all names in one call.
            iSession = (IBusObjSpecSessionOperations) mainObj.IgetBusObjSpecSession(interchangeUser,interchangePassword);
            bosDataArray = iSession.IgetSerialisedBusObjSpec(busObjName);
            bsdRemote = new BusObjSpecDirectory ();

            // Each serialized entry is wrapped in a StringMessage, parsed into a BusObjSpec and
            // inserted into the new directory.
            for (int cntr = 0; cntr < bosDataArray.length; cntr++)
            {
                m = new StringMessage(bosDataArray[cntr]);
                bos = new BusObjSpec(m);
                bsdRemote.insert(bos);
            }
            // The context-wide spec directory is replaced only after every spec has parsed.
            CxContext.setSpecDir(bsdRemote);
        }
        catch (ICwServerException ehs)
        {

            // Server errors keep the server's own message text and number.
            CxExceptionObject cxeo = CxContext.msgs.generateMsg(ehs.IerrorMessage,ehs.IerrorNumber);
            throw new InvalidBenchBOException(cxeo);
        }
        catch (Exception ex)
        {

            // Every other failure, including a spec that fails to parse, is reported under one
            // fixed message carrying the exception text.
            CxExceptionObject cxeo  = CxContext.msgs.generateMsg(45060, 7,ex.getMessage());

            throw new InvalidBenchBOException(cxeo);
        }
    }

    /**
     * Rebuilds both maps from scratch, so only the templates named in this pass are cached.
     */
    private void buildTemplateTable()
    throws InvalidBenchBOException
    {

        actualBOSizes = new HashMap();
        boTemplates   = new HashMap();

        CxVector retVector = null;

        // The two enumerations are advanced together so that each name pairs with the size at the
        // same index.
        Enumeration names = boNamesVector.elements();
        Enumeration sizes = desiredBOSizes.elements();

        int desiredBOSize;

        // Specs must be in place before createBOTemplate looks up any BO by name.
        if(useIdl)
        {
            getBusObjSpecs();
        }

        // Stops at the shorter list; the constructor has already required equal lengths.
        while (names.hasMoreElements() && sizes.hasMoreElements() )
        {

            String boName = (String)names.nextElement();

            // Each size must be an Integer, because the cast runs on every element.
            desiredBOSize = ((Integer)sizes.nextElement()).intValue();

            // Logs each name with its requested size before the template is built.
            CxContext.log.logMsg(mySubSysType,mySubSysName,CxContext.msgs.generateMsg(80236,5,boName,String.valueOf(desiredBOSize)));

            // get the template and its key size
            retVector = createBOTemplate(boName,desiredBOSize);

            // createBOTemplate returns the template at index 0 and the total key attribute size at
            // index 1.
            BusinessObject generatedBO = (BusinessObject) retVector.elementAt(0);
            int msgKeySize = ((Integer)retVector.elementAt(1)).intValue();
            // Insert the template and its size into the maps
            boTemplates.put(generatedBO.getName(),generatedBO);

            // The recorded size is the template's string length plus the key size; for example, a
            // 900-character string with 40 bytes of keys is stored as 940.
            actualBOSizes.put(generatedBO.getName(),new Integer(generatedBO.toString().length() + msgKeySize ));

        }
    }

    /**
     * Returns a two-element vector: the template and the total key attribute size. The string
     * length per attribute is (desired − non-string size − key size) / string count; for example,
     * desired 1000, 100 non-string, 60 key and 4 strings give (1000 − 160) / 4 = 210.
     */
    protected CxVector createBOTemplate(String boName, int desiredBOSize)
    throws InvalidBenchBOException
    {

        BusinessObject retBO = null;
        CxVector retVect = new CxVector(2);

        BenchContainedObject bco = null;

        try
        {
            // A name missing from the spec directory becomes InvalidBenchBOException.
            bco = new BenchContainedObject(boName,null,1);
        }


        catch (BusObjSpecNameNotFoundException ex)
        {
            throw new InvalidBenchBOException(ex.getExceptionObject());
        }
        // Size taken by the non-key, non-string attributes
        int nonStringAttrSize = bco.getTotalNonKeyAttrCount() * BenchContainedObject.NON_STRING_ATTR_SIZE_IN_BYTES;

        CxContext.log.logMsg(mySubSysType,mySubSysName,CxContext.msgs.generateMsg(80237,5,String.valueOf(nonStringAttrSize)));


        int stringAttrCount = (bco.getTotalStringAttrCount());
        CxContext.log.logMsg(mySubSysType,mySubSysName,CxContext.msgs.generateMsg(80238,5,String.valueOf(stringAttrCount)));

        int totalKeyAttrSize = bco.getTotalKeyAttrSize();
        CxContext.log.logMsg(mySubSysType,mySubSysName,CxContext.msgs.generateMsg(80239,5,String.valueOf(totalKeyAttrSize)));

        int stringSize = 0;
        // Integer division drops the remainder. A target smaller than the fixed parts gives a zero
        // or negative length; for example, desired 100 with 160 fixed and 4 strings gives −15.
        if (stringAttrCount > 0)
            stringSize = (desiredBOSize - (nonStringAttrSize + totalKeyAttrSize))/(stringAttrCount);
        else
        {
            // With no string attributes, stringSize stays 0, so createOnlyTemplate is used below
            // and the size request cannot be met.
            CxExceptionObject e1 = CxContext.msgs.generateMsg(45065,1, boName , " No String attributes present - therefore BO generated will be of fixed size");
            CxContext.log.logMsg(e1);
        }

        // A string attribute is capped at 255 characters; for example, a computed 460 is logged as
        // unattainable and then reduced to 255.
        if(stringSize > 255)
        {

            CxExceptionObject toobig = CxContext.msgs.generateMsg(45065,1," ********** The size requested for " +  boName + ": " + desiredBOSize + " bytes cannot be attained. " +
                                        "\n Use more contained Objects if required." ,"\n The calculated size for a string attribute  with the given specifications is : " + stringSize + " " + "bytes but maximum allowed length is 255 .");

            CxContext.log.logMsg(toobig);

            stringSize = 255;

        }
        // Logs the string length that will actually be used.
        CxContext.log.logMsg(mySubSysType,mySubSysName,CxContext.msgs.generateMsg(80240,5,boName,String.valueOf(stringSize)));

        // Only a length above 1 fills strings to size; 0, 1 or a negative length falls back to a
        // template with fixed-size values.
        if (stringSize > 1)
            retBO = populateBOTemplate(boName, bco, stringSize);
        else
        {
            retBO = createOnlyTemplate(boName, bco);
        }
        retVect.addElement(retBO);
        // Key size is taken from the contained-object tree, not from the filled template.
        retVect.addElement(new Integer(bco.getTotalKeyAttrSize()));

        return retVect;
    }
    /* This method assumes that all string attributes
          are to be of a particular size
    */
    private BusinessObject populateBOTemplate(String boName,BenchContainedObject bco, int stringSize)
    throws InvalidBenchBOException
    {

        // A null node yields a null object, which the recursive callers insert as a child.
        if (bco == null)
            return null;

        // Works on a clone so that the spec's BO held by the contained-object node is never
        // modified.
        BusinessObject retBO = (BusinessObject) bco.getBO().clone();

        //Determine the nummber of attributes
        int noOfAttrs = retBO.getAttrCount();

        CxObjectAttr aDesc = null;
        String attrName = null;
        int typeNum;
        BenchContainedObject containedObjectNode = null;

        try
        {

            // Non-object key attributes are skipped below, so their values come only from fillKeys
            // at request time.
            for(int cntr = 0 ; cntr < (noOfAttrs-1) ; cntr++)
            {

                //Get the name of the Attribute
                attrName = retBO.getAttrName(cntr);

                //Get Attribute Descriptor
                aDesc = retBO.getAttrDesc(cntr);


                // Determine type number, based on the attribute type
                typeNum = aDesc.getTypeNum();

                /*
                Key attributes are left alone unless they are objects
                */
                if(aDesc.isKeyAttr() && !aDesc.isObjectType())
                    continue;

                // A child object is built only when the contained-object tree has a node for this
                // attribute name; otherwise the attribute keeps its cloned value.
                if (aDesc.isObjectType() )
                {

                    containedObjectNode  = bco.getContainedObjectNode(attrName);
                    BusinessObject bList = null;
                    int containedNodes;
                    if (containedObjectNode != null)
                    {

                        bList = null;

                        containedNodes = containedObjectNode.getNumberContainedObjects();
                        // A node with zero contained objects leaves the attribute unset and skips
                        // the type switch.
                        if (containedNodes == 0)
                            continue;

                        //if multi-Object
                        if ( aDesc.isMultipleCard() )
                        {

                            CxObjectContainer cont = null;
                            try
                            {
                                // The container takes the attribute's type name, and each pass
                                // builds a separate child by recursing with the same string
                                // length.
                                cont = new CxObjectContainer(aDesc.getTypeName());
                                for(int cntr1 = 0 ; cntr1 < containedNodes ; cntr1++)
                                {
                                    bList = populateBOTemplate(attrName, containedObjectNode,stringSize);


                                    cont.insertBusinessObject(bList);

                                }

                                retBO.setAttrValue(cntr,cont);
                            }
                            catch (BusObjSpecNameNotFoundException ex)
                            {
                                throw new InvalidBenchBOException(ex.getExceptionObject());
                            }
                            catch (CxObjectInvalidAttrException ex)
                            {
                                throw new InvalidBenchBOException(ex.getExceptionObject());
                            }


                        }

                        // single object
                        else
                        {

                            try
                            {
                                // A fresh attribute object is made only to learn the child BO's
                                // name for the recursive call.
                                BusinessObject tempObj = (BusinessObject) retBO.makeNewAttrObject(cntr);
                                bList =
                                        populateBOTemplate(tempObj.getName(),
                                                           containedObjectNode,stringSize);


                                // The new child replaces the attribute's value.
                                retBO.setAttrValue(cntr,bList);
                            }
                            catch (CxObjectInvalidAttrException ex)
                            {
                                throw new InvalidBenchBOException(ex.getExceptionObject());
                            }

                        }


                    }

                } // close if

                // Do the processing based on the type of attributes present
                try
                {
                    // Type 0, the object type handled above, matches no case, so object attributes
                    // get no further value.
                    switch (typeNum)
                    {

                        case 1 : // boolean

                            // Boolean attributes are set to the String "true" here, not to a
                            // Boolean object.
                            retBO.setAttrValue(cntr,new String("true"));

                            break;

                        // Handle all number type attributes here
                        case 2 :
                        case 3 :
                        case 4 :
                        {
                            // Number attributes receive the short numeric String built by
                            // generateRandomNumber.
                            retBO.setAttrValue(cntr,
                                               generateRandomNumber
                                               (
                                                   BenchContainedObject.NON_STRING_ATTR_SIZE_IN_BYTES
                                               )
                                              );
                            break;
                        }

                        case 5 :
                        case 7 :
                        {
                            // A string gets the shorter of its maximum length and stringSize; for
                            // example, max 50 with stringSize 210 gives 50 characters, and max 0
                            // (read as 255) gives 210.
                            int length = aDesc.getMaxLength();
                            if (length == 0)
                                length = 255;
                            // Because stringSize is above 1 on this path, exactly one of these
                            // branches runs.
                            if(length > stringSize  && stringSize > 1)
                            {
                                retBO.setAttrValue(cntr,
                                                   generateRandomString(stringSize)
                                                  );
                            }
                            else if(length <= stringSize && stringSize > 1)
                            {
                                retBO.setAttrValue(cntr,
                                                   generateRandomString(length)
                                                  );
                            }

                            break;
                        }

                        case 6 : // date
                        {
                            // Dates use the current time, like the date keys in fillKeys.
                            retBO.setAttrValue(cntr, new DtpDate(System.currentTimeMillis(),true));


                            break;
                        }

                    }//end switch

                } //end try
                catch (CxObjectInvalidAttrException ex)
                {

                    throw new InvalidBenchBOException(ex.getExceptionObject());
                }
                catch (DtpDateException ex)
                {

                    throw new InvalidBenchBOException(ex.getExceptionObject());
                }
            } // close for loop
        } //end try

        catch (CxObjectNoSuchAttributeException ex)
        {
            throw new InvalidBenchBOException(ex.getExceptionObject());

        }
        return retBO;

    }

    /**
     * Builds a template without a size target: numbers and booleans get fixed-form values, and
     * strings are filled only when required, at their maximum length. Child objects are built
     * recursively from the same contained-object tree.
     */
    private BusinessObject createOnlyTemplate(String boName,BenchContainedObject bco) throws InvalidBenchBOException
    {

        BusinessObject retBO = (BusinessObject) bco.getBO().clone();
        //Determine the nummber of attributes
        int noOfAttrs = retBO.getAttrCount();

        BenchContainedObject containedObjectNode = null;
        CxObjectAttr aDesc = null;
        String attrName = null;
        int typeNum;

        try
        {
            // Each attribute is read through its descriptor, and the name used for the
            // contained-object lookup comes from that descriptor.
            for(int cntr = 0 ; cntr < noOfAttrs ; cntr++)
            {

                //Get Attribute Descriptor
                aDesc = retBO.getAttrDesc(cntr);

                //Get the name of the Attribute
                attrName = aDesc.getName();

                //Get the type of the attribute
                typeNum =   aDesc.getTypeNum();

                // Non-object keys are skipped, as in populateBOTemplate, and get their values from
                // fillKeys.
                if(aDesc.isKeyAttr() && !aDesc.isObjectType())
                    continue;

                //switch on type
                switch (typeNum)
                {
                	case 2 :
                    case 3 :
                    case 4 :
                    {
                        retBO.setAttrValue(cntr,
                                           generateRandomNumber
                                           (
                                               BenchContainedObject.NON_STRING_ATTR_SIZE_IN_BYTES
                                           )
                                          );
                        break;
                    }
                    case 1 : // boolean
                    {
                        // Here booleans are stored as a Boolean object, unlike the String used in
                        // populateBOTemplate.
                        retBO.setAttrValue(cntr, new Boolean("true"));


                        break;
                    }
                    case 5 :
                    case 7 :
                    {
                        int length = aDesc.getMaxLength();
                        if (length == 0)
                            length = 255;
                        // Only required strings get text, at full maximum length (255 when 0 is
                        // declared), so the size depends on the spec and not on the request.
                        if (aDesc.isRequiredAttr() )
                        {

                            retBO.setAttrValue(cntr,
                                               generateRandomString(length));
                        }
                        break;

                    } //end string case
                    case 6 : // date
                    {
                        retBO.setAttrValue(cntr, new DtpDate(System.currentTimeMillis(),true));


                        break;
                    }
                    // Object attributes are handled inside the switch, and a missing node leaves
                    // them unset.
                    case 0 : // object
                    {


                        containedObjectNode = null;

                        containedObjectNode = bco.getContainedObjectNode(attrName);


                        if (containedObjectNode != null)
                        {
                            BusinessObject bList = null;

                            int containedNodes = containedObjectNode.getNumberContainedObjects();

                            // Zero contained objects leaves the attribute unset.
                            if (containedNodes == 0)
                                break;

                            if ( aDesc.isMultipleCard() )
                            {

                                CxObjectContainer cont = null;
                                try
                                {
                                    cont = new CxObjectContainer(aDesc.getTypeName());
                                    for(int cntr1= 0 ; cntr1 < containedNodes ; cntr1++)
                                    {
                                        // Each child is a separate recursive build named by the
                                        // attribute's type name.
                                        bList = createOnlyTemplate(aDesc.getTypeName(), containedObjectNode);

                                        cont.insertBusinessObject(bList);

                                    }

                                    retBO.setAttrValue(cntr,cont);
                                }
                                catch (BusObjSpecNameNotFoundException ex)
                                {
                                    throw new InvalidBenchBOException(ex.getExceptionObject());
                                }


                            } //if multi-card
                            else
                            {
                                // A fresh attribute object supplies the child BO's name for the
                                // recursion.
                                BusinessObject tempObj = (BusinessObject) retBO.makeNewAttrObject(cntr);
                                bList = createOnlyTemplate(tempObj.getName(), containedObjectNode);

                                retBO.setAttrValue(cntr,bList);
                            }



                        }

                        break;
                    } //end object case
                } // end switch
            } //end for
        } //end try


        catch (CxObjectNoSuchAttributeException ex)
        {

            throw new InvalidBenchBOException(ex.getExceptionObject());
        }
        catch (CxObjectInvalidAttrException ex)
        {

            throw new InvalidBenchBOException(ex.getExceptionObject());
        }
        catch (DtpDateException ex)
        {

            throw new InvalidBenchBOException(ex.getExceptionObject());
        }
        return retBO;
    }  //end method


    /**
     * Draws a whole number from 0 to 999999 and returns it as a String cut to
     * NON_STRING_ATTR_SIZE_IN_BYTES characters; if that limit were 4, 483920 would become "4839".
     */
    protected Object generateRandomNumber(int attrSize)
    {
        //generate a long
        Object o = (new Long((long) (Math.random() * 1000000)));
        String temp = o.toString();

        //check size
        if(temp.length() > BenchContainedObject.NON_STRING_ATTR_SIZE_IN_BYTES)
            return temp.substring
                   (0,BenchContainedObject.NON_STRING_ATTR_SIZE_IN_BYTES);

        else
            return temp;

    }

    /**
     * Repeats sampleString until exactly stringSize characters are built. If the sample has L
     * characters, a request of 2L + 10 gives two whole copies followed by its first 10 characters.
     */
    protected String generateRandomString(int stringSize)
    {
        int length = sampleString.length();

        int tempSize = length; //size already appended

        // A request no longer than the sample is simply its prefix; 0 gives an empty string.
        if (stringSize <= length)
            return sampleString.substring(0,stringSize);

        CxStringBuffer buff = new CxStringBuffer();
        buff.append(sampleString);

        // Append whole copies of the sample, then the remaining part
        while(tempSize < stringSize)
        {
            // tempSize always equals the buffer length, so the loop ends exactly at stringSize.
            if((stringSize - tempSize) > length)
            {
                buff.append(sampleString);
                tempSize+=length;
            }
            else
            {
                // The last piece fills only the remaining gap, which makes tempSize equal
                // stringSize.
                buff.append( sampleString.substring(0,stringSize-tempSize));
                tempSize+=stringSize-tempSize;
            }
        }

    return(buff.toString()); }


}//end class
