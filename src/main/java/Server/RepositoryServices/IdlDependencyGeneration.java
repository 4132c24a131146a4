/*
 * Serves dependency requests through the IDL skeleton by picking a DependencyGeneration for the
 * parent type and forwarding the call to it. The chosen delegate and the type it was made for stay
 * in instance fields between calls. Every checked failure, including an unknown or null type,
 * leaves as an ICwServerException.
 */
package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.XMLException;

import PrideTia.ICwServerException;
import PrideTia.IDependencyGenerationPOA;

import java.io.IOException;

public class IdlDependencyGeneration extends IDependencyGenerationPOA {

  public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  private DependencyGeneration delegate = null;
  private String previousParentType = null;
  private static final int NO_PARENT_TYPE = 2241;

  public String IgetDependency(String parentType, String parentName, int depth, int mliVersion) throws ICwServerException {
    String finalInfo = null;
    try {
      if (parentType == null) {
        throwParentTypeException("null");
      }

      if (parentType.equals("NativeMap")) {
        // Reuse the map delegate if the previous request was also for a map
        if (delegate == null || !("NativeMap").equals(previousParentType)) {
          delegate = new MapDependencyGeneration();
          previousParentType = "NativeMap";
        }
      } else if (parentType.equals("BusinessObject")) {
        delegate = new BODependencyGeneration();
        previousParentType = "BusinessObject";
      } else {
        throwParentTypeException(parentType);
      }
      // This line is reached only with a delegate set, since unknown types throw above; the int
      // depth and version widen to long.
      finalInfo = delegate.getDependency(parentType, parentName, depth, mliVersion);
    } catch (RepositoryException rex) {
      throwWarningException(rex);
    } catch (XMLException xex) {
      throw new ICwServerException(xex.getMessage(), xex.getExceptionObject().getMsgNumber(), 2, 0);
    } catch (IOException ioex) {
      throw new ICwServerException(ioex.getMessage(), 0, 2, 0);
    }
    return finalInfo;
  }

  private void throwWarningException(RepositoryException rex) throws ICwServerException {
    throw new ICwServerException(rex.getMessage(), rex.getExceptionObject().getMsgNumber(), 2, 0);
  }

  private void throwParentTypeException(String unknownType) throws RepositoryException {
    throw new RepositoryException(CxContext.msgs.generateMsg(NO_PARENT_TYPE, 6, unknownType));
  }
}
