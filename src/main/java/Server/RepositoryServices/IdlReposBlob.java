package Server.RepositoryServices;

import PrineVel.Exceptions.RepositoryException;

import PrideTia.ICwServerException;
import PrideTia.IReposBlobPOA;

/**
 * CORBA servant for the IReposBlob interface. All calls are delegated to a
 * ReposBlob object.
 */

public class IdlReposBlob extends IReposBlobPOA {
    /**
     * Copyrights
     */

    public static final String copyrights = "Licensed Material - Property of IBM "
            + "IBM(R) ValreDor(R) Servers(R) "
            + "Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - "
            + "All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or"
            + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 

    /**
     * If translation or construction fails, throwWarningException always throws, so a servant is
     * never returned with a null delegate from this path.
     */
    public IdlReposBlob(String inComponentType) throws ICwServerException {
        try {
            // An unrecognised or null component type maps to null, and that null is what ReposBlob
            // receives.
            String mappedComponentType = translateToReposBlobComponentType(inComponentType);
            delegate = new ReposBlob(mappedComponentType);
        } catch (RepositoryException re) {
            throwWarningException(re);
        }
    }

    /**
     * Same as the single-argument constructor, but the blob is also bound to the given id.
     */
    public IdlReposBlob(String inComponentType, String inId)
            throws ICwServerException {
        try {
            String mappedComponentType = translateToReposBlobComponentType(inComponentType);
            delegate = new ReposBlob(mappedComponentType, inId);
        } catch (RepositoryException re) {
            throwWarningException(re);
        }
    }

    /*
     * Initialize the object with the BLOB data
     */
    public void IsetBlob(byte[] inBlob) {
        delegate.setBlob(inBlob);
    }

    /*
     * Initialize the object with the text data
     */
    public void IsetText(String inText) {
        delegate.setText(inText);
    }

    /*
     * Set the type of component
     */
    public void IsetComponentType(String componentType) throws ICwServerException {
        try {
            // The type is translated before the delegate sees it, so an unknown name reaches
            // setComponentType as null rather than as the raw string.
            String mappedComponentType = translateToReposBlobComponentType(componentType);
            delegate.setComponentType(mappedComponentType);
        } catch (RepositoryException re) {
            throwWarningException(re);
        }
    }

    /*
     * Get the type of component
     */
    public String IgetComponentType() {
        // The delegate's type is passed back through the reverse table, so any value outside the
        // nine known names reaches the client as null.
        String componentType = delegate.getComponentType();
        componentType = translateToIdlComponentType(componentType);
        return componentType;
    }

    /*
     * Set the ID of the object component
     */
    public void IsetId(String inId) {
        delegate.setId(inId);
    }

    /*
     * Get the ID of the object component
     */
    public String IgetId() {
        return delegate.getId();
    }

    /*
     * Set the data type of the object component
     */
    public void IsetDataType(int inDataType) throws ICwServerException {
        try {
            delegate.setDataType(inDataType);
        } catch (RepositoryException re) {
            throwWarningException(re);
        }
    }

    /*
     * Get the data type of the object component
     */
    public int IgetDataType() {
        return delegate.getDataType();
    }

    /*
     * Set the client flags of the object component
     */
    public void IsetFlags(int inFlags) {
        delegate.setClientFlags(inFlags);
    }

    /*
     * Get the client flags of the object component
     */
    public int IgetFlags() {
        return delegate.getClientFlags();
    }

    /*
     * Write changes to the repository
     */
    public void Isave() throws ICwServerException {
        try {
            delegate.write();
        } catch (RepositoryException re) {
            throwWarningException(re);
        }
    }

    /*
     * Update changes to the repository
     */
    public void Iupdate() throws ICwServerException {
        try {
            delegate.update();
        } catch (RepositoryException re) {
            throwWarningException(re);
        }
    }

    /*
     * Delete the data represented by this object from the repository
     */
    public void Idelete() throws ICwServerException {
        try {
            delegate.delete();
        } catch (RepositoryException re) {
            throwWarningException(re);
        }
    }

    /*
     * Query the repository for this object component
     */
    public void Iretrieve() throws ICwServerException {
        try {
            delegate.retrieveIt();
        } catch (RepositoryException re) {
            throwWarningException(re);
        }
    }

    /*
     * Get the text data for this object
     */
    public String IgetText() {
        return delegate.getText();
    }

    /*
     * Get the BLOB data for this object
     */
    public byte[] IgetBlob() {
        return delegate.getBlob();
    }

    /*
     * Translate the component type string
     */
    private String translateToReposBlobComponentType(String idlComponentType) {
        // Both tables map each of the nine names to itself, and anything else, including null, to
        // null. A new component type has to be added here and in translateToIdlComponentType, or
        // it turns into null in that direction.
        String mappedComponentType = null;
        if (idlComponentType != null) {
            // The match is exact and case-sensitive, so "busobj" maps to null, not "BusObj".
            if (idlComponentType.equals("BusObj")) {
                mappedComponentType = "BusObj";
            } else if (idlComponentType.equals("Collaboration")) {
                mappedComponentType = "Collaboration";
            } else if (idlComponentType.equals("CollabTemplate")) {
                mappedComponentType = "CollabTemplate";
            } else if (idlComponentType.equals("Connector")) {
                mappedComponentType = "Connector";
            } else if (idlComponentType.equals("CSM")) {
                mappedComponentType = "CSM";
            } else if (idlComponentType.equals("Map")) {
                mappedComponentType = "Map";
            } else if (idlComponentType.equals("Map Tool")) {
                mappedComponentType = "Map Tool";
            } else if (idlComponentType.equals("Process Designer")) {
                mappedComponentType = "Process Designer";
            } else if (idlComponentType.equals("Relationship")) {
                mappedComponentType = "Relationship";
            }
        }
        return mappedComponentType;
    }

    /*
     * Translate the component type string
     */
    private String translateToIdlComponentType(String inComponentType) {
        // This is the mirror of translateToReposBlobComponentType, and the two must list the same
        // names for a type to survive the round trip.
        String mappedComponentType = null;
        if (inComponentType != null) {
            if (inComponentType.equals("BusObj")) {
                mappedComponentType = "BusObj";
            } else if (inComponentType.equals("Collaboration")) {
                mappedComponentType = "Collaboration";
            } else if (inComponentType.equals("CollabTemplate")) {
                mappedComponentType = "CollabTemplate";
            } else if (inComponentType.equals("Connector")) {
                mappedComponentType = "Connector";
            } else if (inComponentType.equals("CSM")) {
                mappedComponentType = "CSM";
            } else if (inComponentType.equals("Map")) {
                mappedComponentType = "Map";
            } else if (inComponentType.equals("Map Tool")) {
                mappedComponentType = "Map Tool";
            } else if (inComponentType.equals("Process Designer")) {
                mappedComponentType = "Process Designer";
            } else if (inComponentType.equals("Relationship")) {
                mappedComponentType = "Relationship";
            }
        }
        return mappedComponentType;
    }

    /*
     * Rethrow a repository exception as a warning-level server exception
     */
    private void throwWarningException(RepositoryException re)
            throws ICwServerException {
        // The message number comes from the wrapped exception object; 2 and 0 are passed through
        // as given. This method never returns normally, so callers behave as though the catch
        // block always rethrows.
        throw new ICwServerException(re.getMessage(),
                re.getExceptionObject().getMsgNumber(), 2, 0);
    }

    /**
     * Delegate
     */
    private ReposBlob delegate = null;
}
