package PrineVel;

import PrineVel.Exceptions.BusObjInvalidVerbException;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;
import PrineVel.Exceptions.IllegalLocaleException;

import java.util.Locale;

/**
 * The public interface of a business object as exposed to the connectors.
 */
public interface BusinessObjectInterface {

   //* Defines the public interface for the BusinessObject


   static final public String copyrights =
      "Licensed Material - Property of Acme " +
      "Acme(R) ValreDor(R) Servers, 5724-C10. " +
      "(C) Copyright Acme Ltd. 1997-2002 - All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or" +
      "disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";


   /**
    * Connectors may copy a business object through this without knowing its concrete class.
    */
   abstract public Object clone();

    /**
     * Gets the currently set locale.
     */
    abstract public Locale getLocale();

    /**
     * Sets the locale for this business object.
     * @param locale  locale to set
     */
    abstract public void setLocale(Locale locale);

    /**
     * Sets the locale for this business object
     * @param locale  locale to set
     * @throws IllegalLocaleException if locale string is illegal
     */
    abstract public void setLocale(String locale)
								throws IllegalLocaleException;
   /**
    * A utility method to return a string describing the business object.
    */
   abstract public String dump();
    /**
    * This method is used to process the verb.
    *
    * @param rsd ReturnStatusInfo object to record the status
    */
   abstract public int doVerbFor(
      ReturnStatusDescriptor rsd);


    /**
    * Get the name of the business object
    */
   abstract public String getName();

    /**
    * Get the business object version
    */
   abstract public String getBusinessObjectVersion();


    /**
    * Get the application specific information
    */
   abstract public String getAppText();


    /**
    * Get the verb for which this business object was
    * constructed
    */
   abstract public String getVerb();

   /**
   * Get the app text set on the businessobject for the given verb
   */
   abstract public String getVerbAppText(String verb);


   /** Checks if the given verb is valid or not
    * @param verb verb string to be checked
    *
    */
   abstract public boolean isVerbSupported(String verb);

    /**
    * Get the number of attributes of this business object
    */
   abstract public int getAttrCount();

   /**
    * If this is a Child business object, it returns the parent business object
    */
   abstract public BusinessObjectInterface getParentBusinessObject();


    /**
    * Get the name of the attribute at the specified index
    */
   abstract public String getAttrName(int index)
								  throws CxObjectNoSuchAttributeException;

    /**
    * Get the description of the given attribute
    */
   abstract public CxObjectAttr getAttrDesc(String name)
								  throws CxObjectNoSuchAttributeException;

    /**
    * Get the description of the attribute at the specified index
    */
   abstract public CxObjectAttr getAttrDesc(int index)
								  throws CxObjectNoSuchAttributeException;

    /**
    * Get the default value of the attribute with the given index
    */
   abstract public String getDefaultAttrValue(int index)
								  throws CxObjectNoSuchAttributeException;

    /**
    * Get the default value of the given attribute
    */
   abstract public String getDefaultAttrValue(String name)
								  throws CxObjectNoSuchAttributeException;

    /**
    * Get the value of the given attribute
    */
   abstract public Object getAttrValue(String name)
								  throws CxObjectNoSuchAttributeException;

    /**
    * Get the value of the attribute with the given index
    */
   abstract public Object getAttrValue(int index)
								  throws CxObjectNoSuchAttributeException;

    /**
    * Get the type of the given attribute
    */
   abstract public int getAttributeType(String name)
								  throws CxObjectNoSuchAttributeException;
    /**
    * Get the type of the attribute with the given index
    */
   abstract public int getAttributeType(int index)
								  throws CxObjectNoSuchAttributeException;

    /**
    * Get the index of the attribute with the given name
    */
   abstract public int getAttributeIndex(String name)
								  throws CxObjectNoSuchAttributeException;

    /**
    * Determine if the attribute with the given index has a blank value.
    */
   abstract public boolean isBlank(int index);

    /**
    * Determine if the given attribute has a blank value.
    */
   abstract public boolean isBlank(String name);

    /**
    * Determine if the attribute with the given index has a ignore value.
    */
   abstract public boolean isIgnore(int index);

    /**
    * Determine if the given attribute has a ignore value.
    */
   abstract public boolean isIgnore(String name);

    /**
    * Set the verb for which the operation will be needed to be done.
    */
   abstract public void setVerb(String verb)
                                    throws BusObjInvalidVerbException;

    /**
    * Sets the given attribute to the given value
    */
   abstract public void setAttrValue(String name, Object value)
                            throws CxObjectNoSuchAttributeException, CxObjectInvalidAttrException ;
   /**
    * Sets the value of the attribute at the given index to
    * the given value.
    */
   abstract public void setAttrValue(int index, Object value)
                            throws CxObjectNoSuchAttributeException, CxObjectInvalidAttrException ;

    /**
    * Sets the default values for all the attributes
    */
   abstract public void setDefaultAttrValues();

    /**
    * Creates a new object to hold the value of the given attribute
    */
   abstract public Object makeNewAttrObject(int index)
                         throws CxObjectNoSuchAttributeException ;

   /**
    * The same as the index form, but the attribute is looked up by its name.
    */
   abstract public Object makeNewAttrObject(String attrName)
                            throws CxObjectNoSuchAttributeException ;
    /**
    * Given a name, it looks up the attribute name and returns the object
    * containing the value if type is an object
    * NOTE: This function should do the same as getAttrValue()
    * Users are strongly advised to use getAttrValue(String) instead
    */
   abstract public Object getAttribute(String anAttributeName)
                                    throws CxObjectNoSuchAttributeException;

    /** Sets the value of the given attribute to the given value.
    * If the attribute is not present, it is created and then the value
    * is set. It is up to the callee to initialize the type to the one desired.
    *
    * @throw CxObjectInvalidAttrException when unable to create a new attr object
    * @throw BusObjSpecNameNotFoundException if attrName kind is object based and name not found
    */
   abstract public void setAttributeWithCreate(
                        String anAttrName,
                        Object  anAttrVal
                        ) throws CxObjectNoSuchAttributeException,
                                 CxObjectInvalidAttrException ,
                                 BusObjSpecNameNotFoundException ;


}  //BusObjectInterface
