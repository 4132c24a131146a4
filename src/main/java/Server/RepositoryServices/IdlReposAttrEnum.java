/*
 * Exposes a java.util.Enumeration through the IDL attribute-enumeration skeleton, forwarding each
 * call to the wrapped enumeration, which the setter can replace at any point.
 */
package Server.RepositoryServices;

import PrideTia.ICxServerError;
import PrideTia.IReposAttrEnumPOA;
import PrideTia.IReposAttribute;

import java.util.Enumeration;

public class IdlReposAttrEnum extends IReposAttrEnumPOA {

  public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  private Enumeration enum_;

  public IdlReposAttrEnum(Enumeration _enum) {
    enum_ = _enum;
  }

  public final boolean IhasMoreElements() {
    return enum_.hasMoreElements();
  }

  /**
   * Any failure, such as an exhausted enumeration or an element that is not an IReposAttribute,
   * becomes an ICxServerError carrying the exception's text and code 0.
   */
  public final IReposAttribute InextElement() throws ICxServerError {
    try {
      return (IReposAttribute) enum_.nextElement();

    } catch (Exception e) {
      throw new ICxServerError(e.toString(), 0);
    }
  }

  /**
   * Returns the enum.
   * @return Enumeration
   */
  public Enumeration getEnum() {
    return enum_;
  }

  /**
   * Sets the enum.
   * @param _enum The enum to set
   */
  public void setEnum(Enumeration _enum) {
    enum_ = _enum;
  }

}
