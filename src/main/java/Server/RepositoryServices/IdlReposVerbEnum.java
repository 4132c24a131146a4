/*
 * Adapts a java.util.Enumeration to the IDL verb enumeration interface. The elements must already
 * be IReposBusObjSpecVerb references, since each one is only cast, not wrapped.
 */
package Server.RepositoryServices;

import PrideTia.ICxServerError;
import PrideTia.IReposBusObjSpecVerb;
import PrideTia.IReposVerbEnumPOA;

import java.util.Enumeration;

public class IdlReposVerbEnum extends IReposVerbEnumPOA
{

  //constructors
  public IdlReposVerbEnum(Enumeration enum_)
  {
    this.enum_ = enum_;
  }

  //IDL interface methods

  public final boolean IhasMoreElements()
  {
    return enum_.hasMoreElements();
  }

  public final IReposBusObjSpecVerb InextElement()
    throws ICxServerError
  {
    try {
      // Any exception, such as NoSuchElementException after the last element or ClassCastException
      // for an element of another type, becomes ICxServerError with code 0.
      return (IReposBusObjSpecVerb)enum_.nextElement();
    }
    catch (Exception e) {
      throw new ICxServerError(e.toString(),0);
    }
  }

  //utility methods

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
