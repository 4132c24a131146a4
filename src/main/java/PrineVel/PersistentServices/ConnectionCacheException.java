package PrineVel.PersistentServices;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

/**
 * A class for handling ConnectionCache exceptions
 * 
 */
public class ConnectionCacheException extends InterchangeExceptions
{
    public static final String  copyrights = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. - All Rights Reserved.";
  
    /**
      *  A constructor that saves the exception object.
      *
      * @param   anExObj
      * @see PrineVel.CxExceptionObject.
      */
    public ConnectionCacheException(CxExceptionObject anExObj)
    {
        // IdlConnectionCache catches this type from the per-pool setting calls and passes on only
        // its message.
        super( anExObj);
    }

    /**
       *  A constructor that saves the exception message.
       *
       * @param   exceptionStr
       */
    public ConnectionCacheException(String exceptionStr)
    {
        // Message-only form, for cache failures that have no exception object.
        super( exceptionStr );
    }
}
