package PrineVel;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Class BusObjAndSpecSerializer "knows" how to serialize / deserialize any
 * BusinessObject object in this environment.
 *
 */

public class BusObjAndSpecSerializer {
  public static final String copyrights = "Licensed Material - Property of Acme "
      + "Acme(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "
      + "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users "
      + "Restricted Rights - Use, duplication ordisclosure restricted by "
      + "GSA ADP Schedule Contract with Acme Corp.";

  private static final String BUSOBJANDSPEC = "BusObjAndSpec";
  private static final String specialDelimiter = "\u0004";

  /** Hashtable of all specs */
  private static Hashtable allSpecs;

  /** Specification directory. */
  private static BusObjSpecDirectory theDir;

  /** Constructor - hidden, this class only has static methods */
  private BusObjAndSpecSerializer() {
  }

  private static synchronized Hashtable getAllSpecsForBO(BusinessObject bo) {
    allSpecs = new Hashtable();
    theDir = CxContext.getSpecDir();
    BusObjSpec srcSpec = theDir.find(bo.getName(), bo.getVersion());
    if (srcSpec != null) {
      populateAllSpecs(srcSpec);
    }
    return allSpecs;
  }

  private static synchronized void populateAllSpecs(CxObjectSpec spec) {

    String specName = spec.getName();

    if (allSpecs.containsKey(specName)) {
      return;
    }

    allSpecs.put(specName, spec);
    int length = spec.getAttributeCount();
    for (int i = 0; i < length; i++) {
      try {
        CxObjectAttr attr = spec.getAttribute(i);
        if (attr.isObjectType()) {
          BusinessObject aBusObj = new BusinessObject(attr.getTypeName());
          populateAllSpecs(aBusObj.getSpecFor());
        }
      } catch (Exception e) {
        //swallow the exception - if anything goes wrong, just return -
        //the further knowledge isn't necessary for serialization
        return;
      }

    }
  }

  /**
   * serializes a business object AND ALL OF THE SPECS neccesary to use the
   * object (including the spec for the business object)
   *
   * @param bo
   *          business object
   * @return String representing business object and all relevant specs
   */
  public static String serialize(BusinessObject bo) {
    StringMessage boData = bo.toStringMessage();

    //Put the data in a string message and string together the spec messages
    StringMessage theStr = new StringMessage();
    theStr.setDelimiter(specialDelimiter);
    theStr.appendField(BUSOBJANDSPEC);
    theStr.appendField(boData.toString());
    Enumeration enu = getAllSpecsForBO(bo).elements();
    while (enu.hasMoreElements()) {
      Object next = enu.nextElement();
      theStr.appendField(((BusObjSpec) next).toStringMessage().toString());
    }

    return theStr.toString();
  } //end of serialize(BusinessObject bo)

  /**
   * Same as serialize, but only passes the parent and keys of the business
   * object and the spec of the business object itself.
   *
   * @param bo
   *          The business object.
   * @return Serialized business object.
   */
  public static String serializeParentSpecAndKeys(BusinessObject bo) {
    StringMessage boData = bo.toStringMessageParentAndKeys();

    //Put the data in a string message and append the spec message
    StringMessage theStr = new StringMessage();
    theStr.setDelimiter(specialDelimiter);
    theStr.appendField(BUSOBJANDSPEC);
    theStr.appendField(boData.toString());

    theDir = CxContext.getSpecDir();
    BusObjSpec srcSpec = theDir.find(bo.getName(), bo.getVersion());
    theStr.appendField(srcSpec.toStringMessage().toString());

    return theStr.toString();
  }

  /**
   * This method reconstructs a business object that has been serialized using
   * BusObjAndSpecSerializer
   */
  public static BusinessObject deSerialize(String theStr) {
    BusinessObject busObj = null;
    try {
      StringMessage strMsg = new StringMessage(theStr, specialDelimiter);
      String token = strMsg.nextToken(); //strip off the header

      if (!token.equals(BUSOBJANDSPEC)) {
        CxContext.log.logMsg(CxContext.msgs
            .generateMsg(17111, 6, BUSOBJANDSPEC, null, null, null, null));
      } else {
        StringMessage boMsg = new StringMessage(strMsg.nextToken(), true);
        BusObjSpecDirectory specDir = CxContext.getSpecDir();
        /* Register any specs not yet in the spec directory */
        while (strMsg.hasMoreTokens()) {
          StringMessage specMsg = new StringMessage(strMsg.nextToken());
          BusObjSpec spec = new BusObjSpec(specMsg);
          if (specDir.find(spec.getName(), spec.getVersion()) == null) {
            specDir.insert(spec);
          }
        }

        return new BusinessObject(boMsg);
      }
    } catch (Exception e) {
      CxContext.log.logMsg(CxContext.msgs.generateMsg(17112, 6, e.toString(),
          null, null, null, null));
    }

    return busObj;
  } // end of deSerialize(String theStr)

  /**
   * Same as deSerialize, but since only the spec and keys are being passed,
   * only the spec of the business object itself is added to the spec dir.
   *
   * @param theStr
   *          Serialized business object.
   * @return The business object.
   */
  public static BusinessObject deSerializeParentSpecAndKeys(String theStr) {
    BusinessObject busObj = null;
    try {
      StringMessage strMsg = new StringMessage(theStr, specialDelimiter);
      String token = strMsg.nextToken(); //strip off the header

      if (!token.equals(BUSOBJANDSPEC)) {
        CxContext.log.logMsg(CxContext.msgs
            .generateMsg(17111, 6, BUSOBJANDSPEC, null, null, null, null));
      } else {
        StringMessage boMsg = new StringMessage(strMsg.nextToken(), true);
        BusObjSpecDirectory specDir = CxContext.getSpecDir();

        /* Register the spec if it is not yet in the spec directory */
        StringMessage specMsg = new StringMessage(strMsg.nextToken());
        BusObjSpec spec = new BusObjSpec(specMsg);

        if (specDir.find(spec.getName(), spec.getVersion()) == null) {
          specDir.insert(spec);
        }

        return new BusinessObject(boMsg);
      }
    } catch (Exception e) {
      CxContext.log.logMsg(CxContext.msgs.generateMsg(17112, 6, e.toString(),
          null, null, null, null));
    }

    return busObj;
  }

} //end of class BusObjAndSpecSerializer
