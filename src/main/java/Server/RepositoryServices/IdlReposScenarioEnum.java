/*
 * Adapts a java.util.Enumeration to the IDL scenario enumeration interface, so a client can walk
 * it one remote call at a time. The elements must already be IReposScenario references; nothing
 * here wraps or registers them.
 */
package Server.RepositoryServices;

import PrideTia.ICxServerError;
import PrideTia.IReposScenario;
import PrideTia.IReposScenarioEnumPOA;

import java.util.Enumeration;

import org.omg.CORBA.SystemException;

public class IdlReposScenarioEnum extends IReposScenarioEnumPOA
{

    public IdlReposScenarioEnum(Enumeration enum_)
    {
        this.enum_ = enum_;
    }

    public boolean IhasMoreElements()
        throws SystemException
    {
        return enum_.hasMoreElements();
    }

    public IReposScenario InextElement()
        throws SystemException,
            ICxServerError
    {
        try
        {
            // Any exception, such as NoSuchElementException past the last element or
            // ClassCastException for an element of another type, reaches the client as
            // ICxServerError with code 0.
            IReposScenario irs = (IReposScenario)enum_.nextElement();
            return irs;
        }
        catch (Exception e) {
          throw new ICxServerError(e.toString(),0);
        }
    }
    public Enumeration getEnum()
    {
        return enum_;
    }

    public void setEnum(Enumeration enum_)
    {
        this.enum_ = enum_;
    }

    private Enumeration enum_;

    public static final String copyrights =
        "Licensed Material - Property of Acme Acme(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";


}
