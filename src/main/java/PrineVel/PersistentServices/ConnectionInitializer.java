package PrineVel.PersistentServices;

/**
 * ConnectionInitializers register accessors on a persistent session.
 */
public abstract interface ConnectionInitializer
{
    /**
     * Interface fields are implicitly public static final, so every implementor inherits this
     * constant.
     */
    String  copyrights = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. - All Rights Reserved.";
  
	
	/**
	  * The function adds accessors to the database connection.  
 	  */

   public void registerDBAccessors(PersistentSession psesh) 
        throws AccessorRegistrationException;
    
}
