package Server.RepositoryServices;

import PrideTia.ICxServerError;
import PrideTia.IReposBusObjRefEnumPOA;
import PrideTia.IReposBusObjReference;

import java.util.Enumeration;

/**
 * CORBA servant for the IReposBusObjRefEnum interface, wrapping a java
 * Enumeration.
 */

public class IdlReposBusObjRefEnum extends IReposBusObjRefEnumPOA {
    /**
     * Copyrights
     */

    public static final String copyrights = "Licensed Material - Property of IBM "
            + "IBM(R) ValreDor(R) Servers(R) "
            + "Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - "
            + "All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or"
            + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 

    /*
     * Common constructor. Expects a java enumerator.
     */
    public IdlReposBusObjRefEnum(Enumeration e_in) {
        // The enumeration is held, not copied, so anything that advances it elsewhere also moves
        // this cursor.
        enum_ = e_in;
    }

    /*
     * Returns the 'true' if there are more elements in the Enumerator
     */
    public final boolean IhasMoreElements() {
        return enum_.hasMoreElements();
    }

    /*
     * Returns the next element from the Enumeration
     */
    public final IReposBusObjReference InextElement() throws ICxServerError {
        // Elements must be IReposBusObjReference objects. A wrong type, or reading past the end,
        // surfaces as ICxServerError carrying the exception text.
        try {
            return (IReposBusObjReference) enum_.nextElement();
        } catch (Exception e) {
            throw new ICxServerError(e.toString(), 0);
        }
    }

    /**
     * Returns the Enumeration object represented by this object.
     */
    public Enumeration getEnum() {
        return enum_;
    }

    /**
     * Sets the enumerator
     */
    public void setEnum(Enumeration inEnum) {
        // Replacing the enumeration restarts iteration on whatever the new one holds; the old
        // cursor position is not carried over.
        enum_ = inEnum;
    }

    /**
     * Enumerator object
     */
    private Enumeration enum_;
}
