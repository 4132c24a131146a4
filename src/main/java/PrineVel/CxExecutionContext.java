package PrineVel;

import PrineVel.Dtp.MapExeContext;

/**
 * CxExecutionContext - Holds execution time context data.
 *  
 *  For now, only a MapExeContext for storing map level execution 
 *  time context data is held. 
 */

public class CxExecutionContext implements Cloneable
{
  // global data area
  public final static String copyrights = "Licensed Material - Property of Acme Acme(R) Northwind(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
  /**
   * Key passed by copyOf(). get/setContext ignore the key, so any key reaches the same single
   * slot.
   */
  public final static String MAPCONTEXT = "MAPCONTEXT";
  
  // the single context value held for this session
  Object mapContext = null;  
	
  /*
   * getContext
   * 
   * @ param 	Key	    	currently ignored
   * @ return   Object 	the map context
   */
  public Object getContext(String key) {    
    return mapContext;
  }

  /*
   * setContext
   * 
   * @ param 	Key	    	currently ignored
   * @ param 	Object	        the map context to store
   */
  public void setContext(String key, Object mapContext) {
    this.mapContext = mapContext;
  }

  /* 
   * copyOf 
   *
   * @ returns a clone of this context holding a copy of the map context
   */
  public CxExecutionContext copyOf()
  {  
    // clone() is shallow, so the copy would share the map context. It is replaced below with that
    // context's own copyOf().
    CxExecutionContext copy = null; 
    try {
      copy = (CxExecutionContext)clone(); 
    } catch (CloneNotSupportedException cnse) {}
    
    // The stored object must be a MapExeContext, or this cast throws ClassCastException.
    if (copy!=null && this.mapContext!=null)
      copy.setContext(MAPCONTEXT, ((MapExeContext)this.mapContext).copyOf());    	    	
    
    return copy;
  }
}// end public class CxExecutionContext
