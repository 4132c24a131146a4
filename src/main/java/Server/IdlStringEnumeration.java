package Server;

import PrideTia.ICxServerError;
import PrideTia.IStringEnumerationPOA;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Wrapper around an Enumeration of Java Strings that provides a
 * "hasMoreElements()" and an "nextElement()" function that can be
 * used from the "IDL to Java" world of CORBA
 */
public class IdlStringEnumeration extends IStringEnumerationPOA
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Integration(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   * The Java Enumeration that backs up this IDL Enumeration
   */
  private Enumeration enum_;


  /** 
   * Wraps the given enumeration.
   * @param enum_ java.util.Enumeration
   */
  public IdlStringEnumeration(Enumeration enum_) {
    this.enum_ = enum_;
  }


  /**
   * Called from the stub function of ISTringEnumeration.
   */
  public boolean IhasMoreElements() {
    // This is a direct pass-through to the enumeration, which is shared, not copied.
    return enum_.hasMoreElements();
  }


  /**
   * Called from the stub function of ISTringEnumeration.
   */
  public String InextElement() 
    throws PrideTia.ICxServerError, 
               org.omg.CORBA.SystemException {
    try {
      // The wrapped enumeration must yield Strings. Any other element type fails the cast.
      return (String)enum_.nextElement();
    } catch(NoSuchElementException e) {
      // Running past the end is reported as the declared IDL exception with code 0, so the CORBA
      // caller receives an error it can handle.
      throw new ICxServerError(e.getMessage(), 0);
    }
  }
}
