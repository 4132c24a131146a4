package Server.TransactionServices;

import java.util.Vector;

/**
 * An object of this class is the object stored while inserting into Hash the
 * Collaboration name as key. when Collaboration name is given as key for 
 * searching this object is returned describing the index to search for the
 * Collaboration name and the vector which is to be used for the search.
 */

public class TransactionHashObj
{
  public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Sample(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  protected int indexOf;
  protected Vector whichVec;

  /**
   * Keeps the vector by reference, not a copy, so the index is meaningful only while that vector's
   * contents stay unchanged.
   */
  public TransactionHashObj(int index, Vector begorend)
  {
    indexOf = index;
    whichVec = begorend;
  }
    
  
}
