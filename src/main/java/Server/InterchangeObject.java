package Server;

import PrideTia.IInterchangeObjectPOA;

/**
 * The Java implementation of the IDL interchange object.
 */
public class InterchangeObject extends IInterchangeObjectPOA
{

  public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Integration(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   * can the object be stopped.
   */
  public boolean IreadyToStop() {
    // The IDL entry points delegate to the plain methods, so a subclass that overrides those
    // methods changes what remote callers see.
    return this.readyToStop();
  }


  /**
   * can the object be stopped.
   */
 public boolean readyToStop() {
   // By default an object never reports that it is ready to stop.
   return false;
 }


  /**
   * get the name for this object
   */
  public java.lang.String IgetName() {
    return this.getName();
  }


  /**
   * get the name for this object
   */
  public java.lang.String getName() {
    // This returns null until setName has been called.
    return this.name;
  }


  /**
   * set the name for this object
   */
  public void IsetName(java.lang.String  name) {
    this.setName( name );
  }


  /**
   * set the name for this object
   */
  public void setName(java.lang.String  name_) {
    name = name_;
  }
  /** The name of this object
    */
  private String name;
}
