/*
 * Adapts a ReposAttribute to the IDL attribute skeleton: each I-prefixed getter and setter reads
 * or writes the wrapped object directly, keeping no state of its own.
 */
package Server.RepositoryServices;

import PrideTia.IReposAttributePOA;

public class IdlReposAttribute extends IReposAttributePOA {

  public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  private ReposAttribute reposAttribute;

  /**
   * Leaves the wrapped attribute null, so setReposAttribute must run before any I-method, each of
   * which dereferences it.
   */
  public IdlReposAttribute() {
  }

  public IdlReposAttribute(ReposAttribute ra) {
    reposAttribute = ra;
  }

  public final String Iname() {
    return reposAttribute.getEntityName();
  }

  public final String Ivalue() {
    return reposAttribute.getAttributeValue();
  }

  /**
   * Reads the same source as Ivalue, but through the overload that takes false.
   */
  public final String IvalueEncrypt() {
    return reposAttribute.getAttributeValue(false);
  }

  /**
   * The new value is written straight to the wrapped attribute; nothing is held here.
   */
  public final void Ivalue(String value) {
    reposAttribute.setAttributeValue(value);
  }

  public final int IattrType() {
    return reposAttribute.getAttrType();
  }

  public final void IattrType(int value) {
    reposAttribute.setAttrType(value);
  }

  public final String Idescription() {
    return reposAttribute.getDescription();
  }

  public final void Idescription(String value) {
    reposAttribute.setDescription(value);
  }

  public ReposAttribute getReposAttribute() {
    return reposAttribute;
  }

  public void setReposAttribute(ReposAttribute _reposAttribute) {
    reposAttribute = _reposAttribute;
  }

}
