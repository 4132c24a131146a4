/*
 * Server-side skeleton for the map service. The ORB hands each incoming request to the instance
 * _invoke, which looks the operation name up in the static _methods table and passes its index to
 * the static _invoke. That method unmarshals the arguments from the request stream in a fixed
 * order and calls the matching abstract operation, which a subclass or the tie class implements.
 * It then marshals either the result into a normal reply or an ICxServerError into an exception
 * reply. _this narrows this servant's object reference to IMapService, and _all_interfaces reports
 * the single repository id this servant supports.
 */
package PrideTia;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IMapServicePOA extends Servant
    implements InvokeHandler, IMapServiceOperations
{

  /**
   * Goes through IMapServiceHelper.narrow so the caller gets an IMapService typed reference for
   * this servant rather than a plain CORBA object.
   */
  public IMapService _this()
  {
    return IMapServiceHelper.narrow(super._this_object());
  }

  /**
   * Same as _this() but lets the caller supply the ORB used to obtain the reference.
   */
  public IMapService _this(ORB orb)
  {
    return IMapServiceHelper.narrow(super._this_object(orb));
  }

  /**
   * The POA and object id are ignored, so every object served by this class reports the same
   * one-entry id list.
   */
  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return __ids;
  }

  /**
   * Repository id of the IDL interface; it must match the id clients test with _is_a, or checked
   * narrowing on the client side fails.
   */
  private static String[] __ids = {
      "IDL:PrideTia/IMapService:1.0"};

    /**
     * These abstract operations mirror IMapServiceOperations and each may throw ICxServerError,
     * which the static _invoke turns into an exception reply rather than letting it escape.
     */
    public abstract String[] IrunSpecificMap(String mapName, String refName , String[] additionalValues, String userId, String deploymentId)
        throws ICxServerError;

    public abstract String[] IrunMap(String mapName, String[] boNames , String runName, String deploymentId)
        throws ICxServerError;

    public abstract DtpMapNameType[] IgetMapNames(String[] boNames , String[] MapTypes)
        throws ICxServerError;

    public abstract DtpMapAttributes IgetRunTimeBoundMap(String[] boNames , String runName)
        throws ICxServerError;

    public abstract DtpMapAttributes[] IgetRunTimeSameSrcBOsMaps(String[] boNames , String runName)
        throws ICxServerError;

    public abstract DtpMapAttributes IchooseMap(String mapType, String[] sourceBOs , String[] targetBOs, boolean sync)
        throws ICxServerError;

    public abstract DtpMapAttributes IgetImplicitMap(String mapType, String[] sourceBOs , String[] targetBOs)
        throws ICxServerError;

    public abstract DtpMapAttributes[] IgetSameSrcBOsMaps(String[] boNames )
        throws ICxServerError;

    public abstract DtpMapAttributes[] IgetAllToBeDeployedMaps(String deploymentId)
        throws ICxServerError;

    public abstract DtpMapNameType[] IgetMapsForConnectorDestBO(String connectorConfigId, String targetName)
        throws ICxServerError;

  // operation name -> { dispatch group, operation index }
  private static Dictionary _methods =
    new Hashtable();
  /**
   * Fills the lookup table once at class load. The second number must equal the case label in the
   * static _invoke, so renumbering one without the other sends requests to the wrong operation;
   * for example IgetMapNames is {0, 2} and reaches case 2.
   */
  static
  {
    _methods.put("IrunSpecificMap", new int[]{0, 0});
    _methods.put("IrunMap", new int[]{0, 1});
    _methods.put("IgetMapNames", new int[]{0, 2});
    _methods.put("IgetRunTimeBoundMap", new int[]{0, 3});
    _methods.put("IgetRunTimeSameSrcBOsMaps", new int[]{0, 4});
    _methods.put("IchooseMap", new int[]{0, 5});
    _methods.put("IgetImplicitMap", new int[]{0, 6});
    _methods.put("IgetSameSrcBOsMaps", new int[]{0, 7});
    _methods.put("IgetAllToBeDeployedMaps", new int[]{0, 8});
    _methods.put("IgetMapsForConnectorDestBO", new int[]{0, 9});
  }

  /**
   * Entry point the ORB calls per request. A name absent from _methods, such as a misspelled
   * operation, yields BAD_OPERATION before any argument is read; every registered entry uses group
   * 0, so the default branch is reached only if the table gains another group.
   */
  public OutputStream _invoke(final String opName, final InputStream _input,
                              final ResponseHandler handler)
  {
    int[] method = (int[]) _methods.get(opName);
    if (method == null) {
      throw new BAD_OPERATION();
    }
    switch (method[0]) {
      case 0:
        return _invoke(this, method[1], _input, handler);
      default:
        throw new BAD_OPERATION();
    }
  }

  /**
   * Static so that any IMapServiceOperations implementation can be dispatched with the same
   * unmarshalling; methodId is the second table value. Each case reads arguments in exactly the
   * order the client wrote them, because the stream carries no names, and reading a string where
   * an array was sent would misparse the rest of the request.
   */
  public static OutputStream _invoke(final IMapServiceOperations operations, final int methodId,
                                     final InputStream _input, final ResponseHandler handler)
  {
    // Every case either assigns this before its break or throws, so a returned value is never
    // null.
    OutputStream _output = null;

    switch (methodId) {
      case 0:  // IrunSpecificMap
      {
        String mapName = _input.read_string();
        String refName = _input.read_string();
        // additionalValues and the result use the wide-string array helper, unlike the plain
        // string arrays of the other operations, so client and server must agree on this encoding
        // for this operation.
        String[] additionalValues = WStringArrayHelper.read(_input);
        String userId = _input.read_string();
        String deploymentId = _input.read_string();
        // The reply is created only after the call returns, so when ICxServerError is thrown no
        // normal reply has been started and an exception reply is built instead; exceptions other
        // than ICxServerError are not caught here and propagate out of _invoke.
        try {
          String[] _result = operations.IrunSpecificMap(mapName, refName, additionalValues, userId, deploymentId);
		  _output = handler.createReply();
          WStringArrayHelper.write(_output, _result);
        } catch (ICxServerError _exception) {
		  _output = handler.createExceptionReply();
		  ICxServerErrorHelper.write(_output, _exception);
        }
        break;
      }

      case 1:  // IrunMap
      {
        String mapName = _input.read_string();
        String[] boNames = StringArrayHelper.read(_input);
        String runName = _input.read_string();
        String deploymentId = _input.read_string();
        try {
          String[] _result = operations.IrunMap(mapName, boNames, runName, deploymentId);
		  _output = handler.createReply();
          StringArrayHelper.write(_output, _result);
        } catch (ICxServerError _exception) {
		  _output = handler.createExceptionReply();
		  ICxServerErrorHelper.write(_output, _exception);
        }
        break;
      }

      case 2:  // IgetMapNames
      {
        String[] boNames = StringArrayHelper.read(_input);
        String[] MapTypes = StringArrayHelper.read(_input);
        try {
          DtpMapNameType[] _result = operations.IgetMapNames(boNames, MapTypes);
		  _output = handler.createReply();
          DtpMapNameTypeArrayHelper.write(_output, _result);
        } catch (ICxServerError _exception) {
		  _output = handler.createExceptionReply();
		  ICxServerErrorHelper.write(_output, _exception);
        }
        break;
      }

      case 3:  // IgetRunTimeBoundMap
      {
        String[] boNames = StringArrayHelper.read(_input);
        String runName = _input.read_string();
        try {
          DtpMapAttributes _result = operations.IgetRunTimeBoundMap(boNames, runName);
		  _output = handler.createReply();
          DtpMapAttributesHelper.write(_output, _result);
        } catch (ICxServerError _exception) {
		  _output = handler.createExceptionReply();
		  ICxServerErrorHelper.write(_output, _exception);
        }
        break;
      }

      case 4:  // IgetRunTimeSameSrcBOsMaps
      {
        String[] boNames = StringArrayHelper.read(_input);
        String runName = _input.read_string();
        try {
          DtpMapAttributes[] _result = operations.IgetRunTimeSameSrcBOsMaps(boNames, runName);
		  _output = handler.createReply();
          DtpMapArrayHelper.write(_output, _result);
        } catch (ICxServerError _exception) {
		  _output = handler.createExceptionReply();
		  ICxServerErrorHelper.write(_output, _exception);
        }
        break;
      }

      case 5:  // IchooseMap
      {
        String mapType = _input.read_string();
        String[] sourceBOs = StringArrayHelper.read(_input);
        String[] targetBOs = StringArrayHelper.read(_input);
        // The boolean follows both arrays on the wire, so it must be read last.
        boolean sync = _input.read_boolean();
        try {
          DtpMapAttributes _result = operations.IchooseMap(mapType, sourceBOs, targetBOs, sync);
		  _output = handler.createReply();
          DtpMapAttributesHelper.write(_output, _result);
        } catch (ICxServerError _exception) {
		  _output = handler.createExceptionReply();
		  ICxServerErrorHelper.write(_output, _exception);
        }
        break;
      }

      case 6:  // IgetImplicitMap
      {
        String mapType = _input.read_string();
        String[] sourceBOs = StringArrayHelper.read(_input);
        String[] targetBOs = StringArrayHelper.read(_input);
        try {
          DtpMapAttributes _result = operations.IgetImplicitMap(mapType, sourceBOs, targetBOs);
		  _output = handler.createReply();
          DtpMapAttributesHelper.write(_output, _result);
        } catch (ICxServerError _exception) {
		  _output = handler.createExceptionReply();
		  ICxServerErrorHelper.write(_output, _exception);
        }
        break;
      }

      case 7:  // IgetSameSrcBOsMaps
      {
        String[] boNames = StringArrayHelper.read(_input);
        try {
          DtpMapAttributes[] _result = operations.IgetSameSrcBOsMaps(boNames);
		  _output = handler.createReply();
          DtpMapArrayHelper.write(_output, _result);
        } catch (ICxServerError _exception) {
		  _output = handler.createExceptionReply();
		  ICxServerErrorHelper.write(_output, _exception);
        }
        break;
      }

      case 8:  // IgetAllToBeDeployedMaps
      {
        String deploymentId = _input.read_string();
        try {
          DtpMapAttributes[] _result = operations.IgetAllToBeDeployedMaps(deploymentId);
		  _output = handler.createReply();
          DtpMapArrayHelper.write(_output, _result);
        } catch (ICxServerError _exception) {
		  _output = handler.createExceptionReply();
		  ICxServerErrorHelper.write(_output, _exception);
        }
        break;
      }

      case 9:  // IgetMapsForConnectorDestBO
      {
        String connectorConfigId = _input.read_string();
        String targetName = _input.read_string();
        try {
          DtpMapNameType[] _result = operations.IgetMapsForConnectorDestBO(connectorConfigId, targetName);
		  _output = handler.createReply();
          DtpMapNameTypeArrayHelper.write(_output, _result);
        } catch (ICxServerError _exception) {
		  _output = handler.createExceptionReply();
		  ICxServerErrorHelper.write(_output, _exception);
        }
        break;
      }

      // Reached only when the static method is called directly with an index outside 0 to 9.
      default:
        throw new BAD_OPERATION();
    }

	return _output;
  }
}
