package PrideTia;

//
//Generated from IDL definition of interface `ICxConfig'
//

public interface ICxConfigOperations 
{
  /**
   * Takes the requested attributes and returns their values; server-side failures are raised as
   * ICwServerException.
   */
  IconfigAttr[] IgetAttrValue(IconfigAttr[] attributes) throws ICwServerException;
  void IsetAttrValue(IconfigAttr[] attributes) throws ICwServerException;
  void Iupdate() throws ICwServerException;
  /**
   * The only operation here that declares no server exception.
   */
  String IgetConfigFileName();
}
