/*
 * Builds an XML dependency report for one business object and returns it as a string, using a
 * BODependencyWriter that collects all of the output. A depth of zero writes the objects that
 * relate directly to the named object, passing each result set with its own numeric code. Any
 * other depth hands the object's sub-objects to the writer for a nested walk. Both paths end in
 * the same DOM-to-string conversion.
 */
package Server.RepositoryServices;

import PrineVel.CxVector;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.XMLException;
import PrineVel.XMLServices.BODependencyWriter;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class BODependencyGeneration implements DependencyGeneration {

  public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  public String getDependency(String topObjType, String topObjName, long depth, long mliVersion) throws RepositoryException, XMLException, IOException {
    BODependencyWriter dependWriter = new BODependencyWriter();
    dependWriter.setDescription(topObjName, topObjType, depth, mliVersion);
    // Only a depth of exactly zero takes this branch; negative depths fall through to the
    // sub-object walk below.
    if (depth == 0) {
      // No Children
      ReposRelnRole theOwner = new ReposRelnRole();
      dependWriter.convertToXml(theOwner.retrieveOwnerForBusObj(topObjName), 7);
      ReposDLMParmReference parmRefs = new ReposDLMParmReference();
      dependWriter.convertToXml(parmRefs.retrieveDLMsForParmObj(topObjName), 6);
      ReposBusObjSpecAttr supers = new ReposBusObjSpecAttr();
      dependWriter.convertToXml(supers.retrieveSuperBOs(topObjName), 12);
      ReposConnector conns = new ReposConnector();
      dependWriter.convertToXml(conns.getAllConnsForBusObj(topObjName).elements(), 4);
      ReposCollaboration cols = new ReposCollaboration();
      Vector allCols = cols.getAllCollabsForBusObj(topObjName);
      dependWriter.convertToXml(allCols.elements(), 1);
      ReposBusinessObjectReference busRefs = new ReposBusinessObjectReference();
      CxVector theColRefs = busRefs.retrieveCollabTemps(topObjName);
      // Drop collaboration templates already written out above
      for (int z = 0; z < allCols.size(); z++) {
        int alreadyAdded = theColRefs.indexOf(allCols.get(z));
        if (alreadyAdded != -1) {
          theColRefs.remove(alreadyAdded);
        }
      }
      dependWriter.convertToXml(theColRefs.elements(), 10);
    } else {
      // Sub objects
      Hashtable pathCounter = new Hashtable();
      ReposBusObjSpecAttr attrib = new ReposBusObjSpecAttr();
      Enumeration subisToPrint = attrib.retrieveSubBOs(topObjName);
      dependWriter.setParams(attrib);
      // The map handed to the writer starts out holding the top object's name, keyed to itself.
      pathCounter.put(topObjName, topObjName);
      dependWriter.writeOutBODependencies(subisToPrint, null, mliVersion, pathCounter);
    }
    return dependWriter.convertDOMtoString();
  }
}
