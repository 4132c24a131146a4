package PrineVel;

import PrineVel.Exceptions.BusObjDuplicateSpecNameException;
import PrineVel.Exceptions.CxVersionFormatException;

import java.util.Vector;

/*
**  BusObjVerList.java  -  definition
**
**  this class represents a list of bus obj specs ordered by version
*/


public class BusObjVerList extends Vector
{

   static final public String copyrights =
      "Licensed Material - Property of Acme " +
      "Acme(R) ValreDor(R) Servers(R) " +
      "Version 4.1, 5724-C10. " +
      "(C) Copyright Acme Ltd. 1997-2002 - All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or" +
      "disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";


   /**
    * Returns the index of the spec with the given version. LATESTVERSION maps to the last element,
    * which holds the highest version because insert keeps the list ascending. Integer.MAX_VALUE
    * means the version is not in the list.
    */
   private int lookupIndex(CxVersion findVer) {
      int i;
      if (findVer.equals(CxVersion.LATESTVERSION)) {       //Point to last one if LATEST
         return elementCount > 0 ? elementCount - 1 : Integer.MAX_VALUE;
      }
      for (i = 0; i < elementCount; i++) {
         if (findVer.equals(((BusObjSpec)elementData[i]).getVersion())) {
            return i;
         }
      }
      // Integer.MAX_VALUE is the "not found" marker that find tests for.
      return Integer.MAX_VALUE ;
   }


   /*
   **    The spec is inserted in ascending order of version, after any spec
   **    with an equal version; a spec already in the list is rejected
   **    O(N)
   */
   public void insert (BusObjSpec inElem) throws BusObjDuplicateSpecNameException {
      CxVersion newSpecVer = inElem.getVersion(); 
      int i;
      // contains uses the spec's equals, so this rejects the same spec, not merely a spec with the
      // same version.
      if ( super.contains(inElem) ) {
          throw new BusObjDuplicateSpecNameException(CxContext.msgs.generateMsg(
             52, 7, inElem.getName()));
      }
      // Stops at the first spec whose version is strictly greater. An equal version therefore goes
      // after the existing ones, e.g. inserting 2.0 into [1.0, 2.0, 3.0] lands at index 2.
      for (i = 0; i < elementCount ; i++)
      {
        if (newSpecVer.compareTo(((BusObjSpec)elementData[i]).getVersion()) < 0) {
          break;                                                 //insert at here
        }
      }
      super.insertElementAt(inElem,i);
   }


   /*
   **   string version version of find, check the format of version
   */
   public BusObjSpec find (String findVer) {
      CxVersion ver = null;
      try {
         // A version string that cannot be parsed is treated like a missing version.
         ver = new CxVersion(findVer);
      } catch (CxVersionFormatException e) {
         return null;
      }
      return find(ver);
   }
   /*
   **   These method of find does not report error. Callers check for the
   **   presence of errors by testing for null. When null is returned, the
   **   following are the cases:
   **   1) no elements in the vector i.e. empty list.
   **   2) there is one or more element(s) in the list but the version requested
   **      does not exist, including e.g. '< first-in-list' or '> last-in-list'
   */
   public BusObjSpec find (CxVersion findVer) {
      if (lookupIndex(findVer) == Integer.MAX_VALUE)
        return null;
      // The lookup runs a second time here, so it costs two O(N) scans.
      return (BusObjSpec)super.elementAt(lookupIndex(findVer));
   }

   public void delete (String findVer) {
      CxVersion ver = null;
      try {
         ver = new CxVersion(findVer);
      } catch (CxVersionFormatException e) {
         // An unparsable version string is ignored and nothing is removed.
         return ;
      }
      delete(ver);
   }
   /*
   **  This method assumes that the version requested does exist, else
   **  removeElementAt throws.
   */
   public void delete (CxVersion findVer) {
      super.removeElementAt(lookupIndex(findVer));
   }


   public void update (BusObjSpec findObj, BusObjSpec inObj) {
      // Replaces the entry whose version matches findObj's version, leaving its position
      // unchanged.
      super.setElementAt(inObj,lookupIndex((findObj).getVersion()));
   }


}// end BusObjVerList
