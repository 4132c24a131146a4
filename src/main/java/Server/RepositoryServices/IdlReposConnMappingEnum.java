package Server.RepositoryServices;

import PrideTia.ICxServerError;
import PrideTia.IReposConnMapping;
import PrideTia.IReposConnMappingEnumPOA;

import java.util.Enumeration;

/**
 * This class implements the enumeration of IDL mapping objects
 * that other objects can enumerate on.
 */
public class IdlReposConnMappingEnum extends IReposConnMappingEnumPOA
{
    public static final String copyrights = "Licensed Material - Property of Examplesoft Examplesoft(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Examplesoft Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

    /**
     * The enum of IDL mapping objects
     */
    private Enumeration enum_;

    /**
     * Constructor of IdlReposConnMappingEnum class
     *
     * @param mappingEnum the enum of IDL mapping objects
     */
    public IdlReposConnMappingEnum(Enumeration mappingEnum)
    {
        // The enumeration is held as given, not copied, so advancing it here also advances it for
        // anyone else holding it.
        enum_ = mappingEnum;
    }

    /**
     * Tests if this enumeration contains more elements.
     * 
     * @return true iff this enumeration contains more elements.
     */
    public final boolean IhasMoreElements()
    {
        return enum_.hasMoreElements();
    }

   /**
    * Returns the next element of this enumeration if this enumeration object has 
    * at least one more element to provide.
    *
    * @return the next element of this enumeration.
    * @exception ICxServerError if the next element cannot be obtained.
    */
    public final IReposConnMapping InextElement() throws ICxServerError
    {
        IReposConnMapping retVal   = null;

        try
        {
            // Elements must already be IReposConnMapping references; a wrong type or an exhausted
            // enumeration reaches the client as ICxServerError.
            retVal = (IReposConnMapping)enum_.nextElement();
        }
        catch (Exception ex)
        {
            // toString keeps the exception class name, which matters because
            // NoSuchElementException usually has no message.
            throw new ICxServerError(ex.toString(), 0);
        }

        return retVal;
    }

    /**
     * @return Returns the enum of mapping objects.
     */
    public Enumeration getEnum() {
        return enum_;
    }

    /**
     * @param mappingEnum The enum of mapping objects to set.
     */
    public void setEnum(Enumeration mappingEnum) {
        this.enum_ = mappingEnum;
    }
}
