/*
 * Adapts a java.util.Enumeration of String values to the IDL string enumeration interface, so a
 * client can pull them one remote call at a time.
 */
package Server.RepositoryServices;

import PrideTia.ICxServerError;
import PrideTia.IReposStringEnumPOA;

import java.util.Enumeration;

public class IdlReposStringEnum extends IReposStringEnumPOA
{

    //constructors
  public IdlReposStringEnum(Enumeration enum_)
  {
    this.enum_ = enum_;
  }


  //IDL interface methods

  public final boolean IhasMoreElements()
  {
    return enum_.hasMoreElements();
  }

  public final String InextElement()
    throws ICxServerError
  {
    try {
      // Any exception, such as NoSuchElementException once the enumeration is exhausted or
      // ClassCastException for a non-String element, becomes ICxServerError with code 0.
      return (String)enum_.nextElement();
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
