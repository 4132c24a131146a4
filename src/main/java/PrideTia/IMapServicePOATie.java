/*
 * Delegation-based servant that inherits the request dispatching of IMapServicePOA and forwards
 * every operation unchanged to a held IMapServiceOperations, so an implementation need not extend
 * the skeleton class. Results and ICxServerError pass straight back to the skeleton, which
 * marshals them. A POA given at construction replaces the inherited default POA.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IMapServicePOATie extends IMapServicePOA
{
  /**
   * Target of every forwarded call; replacing it through _delegate(IMapServiceOperations)
   * redirects later requests without creating a new servant.
   */
  private IMapServiceOperations _delegate;

  /**
   * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
   * the inherited default.
   */
  private POA _poa;
  public IMapServicePOATie(IMapServiceOperations delegate)
  {
    this._delegate = delegate;
  }
  public IMapServicePOATie(IMapServiceOperations delegate, POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public IMapServiceOperations _delegate()
  {
    return this._delegate;
  }
  public void _delegate(IMapServiceOperations delegate)
  {
    this._delegate = delegate;
  }
  /**
   * Returns the POA supplied at construction when there is one, otherwise whatever the Servant
   * superclass reports as default.
   */
  public POA _default_POA()
  {
    if (_poa != null)
    {
      return _poa;
    }
    else
    {
      return super._default_POA();
    }
  }
  /**
   * Each operation is a one-line forward: arguments and results are passed as they are and nothing
   * is checked, so any ICxServerError from the delegate reaches the skeleton unchanged.
   */
  public String[] IrunSpecificMap (String mapName, String refName, String[] additionalValues, String userId, String deploymentId) throws PrideTia.ICxServerError
  {
    return _delegate.IrunSpecificMap(mapName, refName, additionalValues, userId, deploymentId);
  } // IrunSpecificMap

  public String[] IrunMap (String mapName, String[] boNames, String runName, String deploymentId) throws PrideTia.ICxServerError
  {
    return _delegate.IrunMap(mapName, boNames, runName, deploymentId);
  } // IrunMap

  public DtpMapNameType[] IgetMapNames (String[] boNames, String[] MapTypes) throws PrideTia.ICxServerError
  {
    return _delegate.IgetMapNames(boNames, MapTypes);
  } // IgetMapNames

  public DtpMapAttributes IgetRunTimeBoundMap (String[] boNames, String runName) throws PrideTia.ICxServerError
  {
    return _delegate.IgetRunTimeBoundMap(boNames, runName);
  } // IgetRunTimeBoundMap

  public DtpMapAttributes[] IgetRunTimeSameSrcBOsMaps (String[] boNames, String runName) throws PrideTia.ICxServerError
  {
    return _delegate.IgetRunTimeSameSrcBOsMaps(boNames, runName);
  } // IgetRunTimeSameSrcBOsMaps

  public DtpMapAttributes IchooseMap (String mapType, String[] sourceBOs, String[] targetBOs, boolean sync) throws PrideTia.ICxServerError
  {
    return _delegate.IchooseMap(mapType, sourceBOs, targetBOs, sync);
  } // IchooseMap

  public DtpMapAttributes IgetImplicitMap (String mapType, String[] sourceBOs, String[] targetBOs) throws PrideTia.ICxServerError
  {
    return _delegate.IgetImplicitMap(mapType, sourceBOs, targetBOs);
  } // IgetImplicitMap

  public DtpMapAttributes[] IgetSameSrcBOsMaps (String[] boNames) throws PrideTia.ICxServerError
  {
    return _delegate.IgetSameSrcBOsMaps(boNames);
  } // IgetSameSrcBOsMaps

  public DtpMapAttributes[] IgetAllToBeDeployedMaps (String deploymentId) throws PrideTia.ICxServerError
  {
    return _delegate.IgetAllToBeDeployedMaps(deploymentId);
  } // IgetAllToBeDeployedMaps

  public DtpMapNameType[] IgetMapsForConnectorDestBO (String connectorConfigId, String targetName) throws PrideTia.ICxServerError
  {
    return _delegate.IgetMapsForConnectorDestBO(connectorConfigId, targetName);
  } // IgetMapsForConnectorDestBO

} // class IMapServicePOATie
