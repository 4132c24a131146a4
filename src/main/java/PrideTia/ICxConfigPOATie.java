/*
 * Lets an object that only implements ICxConfigOperations serve as an ICxConfig servant, with each
 * operation forwarded to the held delegate. The delegate can be replaced at run time, and a POA
 * given at construction takes the place of the default POA.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class ICxConfigPOATie
  extends ICxConfigPOA
{

  private ICxConfigOperations _delegate;

  private POA _poa;
  /**
   * Without a POA argument _poa stays null, so _default_POA falls back to the Servant default.
   */
  public ICxConfigPOATie(ICxConfigOperations delegate)
  {
    _delegate = delegate;
  }
  public ICxConfigPOATie(ICxConfigOperations delegate, POA poa)
  {
    _delegate = delegate;
    _poa = poa;
  }
  public ICxConfigOperations _delegate()
  {
    return _delegate;
  }
  public void _delegate(ICxConfigOperations delegate)
  {
    _delegate = delegate;
  }
  public POA _default_POA()
  {
    if (_poa != null) {
      return _poa;
    }
    else {
      return super._default_POA();
    }
  }
  public IconfigAttr[] IgetAttrValue(IconfigAttr[] attributes) throws ICwServerException
  {
    return _delegate.IgetAttrValue(attributes);
  }

  public void IsetAttrValue(IconfigAttr[] attributes) throws ICwServerException
  {
    _delegate.IsetAttrValue(attributes);
  }

  public void Iupdate() throws ICwServerException
  {
    _delegate.Iupdate();
  }

  public String IgetConfigFileName()
  {
    return _delegate.IgetConfigFileName();
  }

}
