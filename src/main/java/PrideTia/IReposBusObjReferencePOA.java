/*
 * Turns incoming requests for IReposBusObjReference into calls on a subclass that implements its
 * operations. The instance _invoke finds the operation name in _methods and passes its index to
 * the static _invoke. That switch reads any argument from the request stream, calls the operation
 * and writes the result into a reply obtained from the handler. Attribute reads and writes arrive
 * as separate operations named with _get_ and _set_ prefixes. Operations that declare
 * ICxServerError catch it and send it back as an exception reply instead of a normal one.
 */
package PrideTia;

public abstract class IReposBusObjReferencePOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, IReposBusObjReferenceOperations {
  /**
   * Narrowing uses the checked path of IReposBusObjReferenceHelper, so a reference that is not
   * already the interface is tested with _is_a before a stub is built.
   */
  public IReposBusObjReference _this() {
    return IReposBusObjReferenceHelper.narrow(super._this_object());
  }

  public IReposBusObjReference _this(org.omg.CORBA.ORB orb) {
    return IReposBusObjReferenceHelper.narrow(super._this_object(orb));
  }

  /**
   * Every POA and object id get the same one-entry array holding the interface's repository id.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
    return __ids;
  }

  private static String[] __ids = {
    "IDL:PrideTia/IReposBusObjReference:1.0" 
  };

  /**
   * Table from wire operation name to {group, index}; all 29 entries use group 0, and indices 0 to
   * 28 match the cases of the static _invoke one for one.
   */
  private static java.util.Dictionary _methods = new java.util.Hashtable();

  static {
    // Attribute accessors come in pairs, with the even index reading and the next odd index
    // writing, for indices 0 through 13.
    _methods.put("_get_IbusObjName", new int[]{0, 0});
    _methods.put("_set_IbusObjName", new int[]{0, 1});
    _methods.put("_get_IconnectorName", new int[]{0, 2});
    _methods.put("_set_IconnectorName", new int[]{0, 3});
    _methods.put("_get_IbusObjType", new int[]{0, 4});
    _methods.put("_set_IbusObjType", new int[]{0, 5});
    _methods.put("_get_IbindingRule", new int[]{0, 6});
    _methods.put("_set_IbindingRule", new int[]{0, 7});
    _methods.put("_get_IisRequired", new int[]{0, 8});
    _methods.put("_set_IisRequired", new int[]{0, 9});
    _methods.put("_get_IisConfigured", new int[]{0, 10});
    _methods.put("_set_IisConfigured", new int[]{0, 11});
    _methods.put("_get_IremotePortName", new int[]{0, 12});
    _methods.put("_set_IremotePortName", new int[]{0, 13});
    // Indices 14 through 28 are the operations that declare ICxServerError.
    _methods.put("IcreateEmptyProperty", new int[]{0, 14});
    _methods.put("IaddProperty", new int[]{0, 15});
    _methods.put("IgetProperty", new int[]{0, 16});
    _methods.put("IgetAllProperties", new int[]{0, 17});
    _methods.put("IdeleteProperty", new int[]{0, 18});
    _methods.put("IcreateEmptyVerb", new int[]{0, 19});
    _methods.put("IgetVerb", new int[]{0, 20});
    _methods.put("IcreateVerb", new int[]{0, 21});
    _methods.put("IaddVerb", new int[]{0, 22});
    _methods.put("IdeleteVerb", new int[]{0, 23});
    _methods.put("IgetAllVerbs", new int[]{0, 24});
    _methods.put("IaddMaps", new int[]{0, 25});
    _methods.put("IdeleteMaps", new int[]{0, 26});
    _methods.put("IgetMaps", new int[]{0, 27});
    _methods.put("IdeleteAllMaps", new int[]{0, 28});
  }

  /**
   * Group 0 is the only group; an unknown name or group ends the request with BAD_OPERATION rather
   * than a reply.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler) {
    int[] method = (int[])_methods.get(opName);
    if (method == null) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }

    switch(method[0]) {
      case 0: {
        return _invoke(this, method[1], _in, handler);
      }
      default: {
        throw new org.omg.CORBA.BAD_OPERATION();
      }
    }
  }

  /**
   * Static so that any IReposBusObjReferenceOperations can be dispatched, not only this servant;
   * _in must be positioned at the operation's arguments, and handler supplies the reply stream.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke(IReposBusObjReferenceOperations _o, int index, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler) {
    switch(index) {
      // Getter cases write the attribute value as the sole reply body.
      case 0: {
        String _result;
        _result = _o.IbusObjName();
        org.omg.CORBA.portable.OutputStream out = handler.createReply();
        out.write_string(_result);
        return out;
      }
      // Setter cases read the new value from the request and answer with an empty reply.
      case 1: {
        _o.IbusObjName(_in.read_string());
        return handler.createReply();
      }
      // Indices 2 to 13 repeat this getter and setter shape, each for its own attribute.
      case 2: {
        String _result;
        _result = _o.IconnectorName();
        org.omg.CORBA.portable.OutputStream out = handler.createReply();
        out.write_string(_result);
        return out;
      }
      case 3: {
        _o.IconnectorName(_in.read_string());
        return handler.createReply();
      }
      case 4: {
        String _result;
        _result = _o.IbusObjType();
        org.omg.CORBA.portable.OutputStream out = handler.createReply();
        out.write_string(_result);
        return out;
      }
      case 5: {
        _o.IbusObjType(_in.read_string());
        return handler.createReply();
      }
      case 6: {
        String _result;
        _result = _o.IbindingRule();
        org.omg.CORBA.portable.OutputStream out = handler.createReply();
        out.write_string(_result);
        return out;
      }
      case 7: {
        _o.IbindingRule(_in.read_string());
        return handler.createReply();
      }
      // Boolean attributes follow the same pattern as strings but marshal with read_boolean and
      // write_boolean.
      case 8: {
        boolean _result;
        _result = _o.IisRequired();
        org.omg.CORBA.portable.OutputStream out = handler.createReply();
        out.write_boolean(_result);
        return out;
      }
      case 9: {
        _o.IisRequired(_in.read_boolean());
        return handler.createReply();
      }
      case 10: {
        boolean _result;
        _result = _o.IisConfigured();
        org.omg.CORBA.portable.OutputStream out = handler.createReply();
        out.write_boolean(_result);
        return out;
      }
      case 11: {
        _o.IisConfigured(_in.read_boolean());
        return handler.createReply();
      }
      // Indices 0 to 13 have no try block, so any exception from these accessors propagates out of
      // _invoke to the ORB.
      case 12: {
        String _result;
        _result = _o.IremotePortName();
        org.omg.CORBA.portable.OutputStream out = handler.createReply();
        out.write_string(_result);
        return out;
      }
      case 13: {
        _o.IremotePortName(_in.read_string());
        return handler.createReply();
      }
      // The argument is read before the call, and the normal reply is created only after the call
      // returns, so an ICxServerError leaves no partly written normal reply. The catch creates an
      // exception reply and marshals the error into it instead.
      case 14: {
        try {
          org.omg.CORBA.portable.OutputStream _out;
          PrideTia.IReposProperty _result = _o.IcreateEmptyProperty(_in.read_string());
          _out = handler.createReply();
          IReposPropertyHelper.write(_out, _result);
          return _out;
        } catch (PrideTia.ICxServerError __e) {
          org.omg.CORBA.portable.OutputStream _out;
          _out = handler.createExceptionReply();
          ICxServerErrorHelper.write(_out, __e);
          return _out;
        }
      }
      // The property argument is unmarshalled as an object reference by IReposPropertyHelper; on
      // success the reply carries no body.
      case 15: {
        try {
          org.omg.CORBA.portable.OutputStream _out;
          _o.IaddProperty(IReposPropertyHelper.read(_in));
          _out = handler.createReply();
          return _out;
        } catch (PrideTia.ICxServerError __e) {
          org.omg.CORBA.portable.OutputStream _out;
          _out = handler.createExceptionReply();
          ICxServerErrorHelper.write(_out, __e);
          return _out;
        }
      }
      // IgetProperty reads the name and writes the returned property reference through
      // IReposPropertyHelper; an ICxServerError becomes an exception reply.
      case 16: {
        try {
          org.omg.CORBA.portable.OutputStream _out;
          PrideTia.IReposProperty _result = _o.IgetProperty(_in.read_string());
          _out = handler.createReply();
          IReposPropertyHelper.write(_out, _result);
          return _out;
        } catch (PrideTia.ICxServerError __e) {
          org.omg.CORBA.portable.OutputStream _out;
          _out = handler.createExceptionReply();
          ICxServerErrorHelper.write(_out, __e);
          return _out;
        }
      }
      // No arguments are read; the IReposPropEnum result is written into the reply through
      // IReposPropEnumHelper.
      case 17: {
        try {
          org.omg.CORBA.portable.OutputStream _out;
          PrideTia.IReposPropEnum _result = _o.IgetAllProperties();
          _out = handler.createReply();
          IReposPropEnumHelper.write(_out, _result);
          return _out;
        } catch (PrideTia.ICxServerError __e) {
          org.omg.CORBA.portable.OutputStream _out;
          _out = handler.createExceptionReply();
          ICxServerErrorHelper.write(_out, __e);
          return _out;
        }
      }
      // Void operations with a string argument reply with an empty body on success.
      case 18: {
        try {
          org.omg.CORBA.portable.OutputStream _out;
          _o.IdeleteProperty(_in.read_string());
          _out = handler.createReply();
          return _out;
        } catch (PrideTia.ICxServerError __e) {
          org.omg.CORBA.portable.OutputStream _out;
          _out = handler.createExceptionReply();
          ICxServerErrorHelper.write(_out, __e);
          return _out;
        }
      }
      // Verb operations mirror the property ones, marshalling verbs through
      // IReposBusObjSpecVerbHelper.
      case 19: {
        try {
          org.omg.CORBA.portable.OutputStream _out;
          PrideTia.IReposBusObjSpecVerb _result = _o.IcreateEmptyVerb(_in.read_string());
          _out = handler.createReply();
          IReposBusObjSpecVerbHelper.write(_out, _result);
          return _out;
        } catch (PrideTia.ICxServerError __e) {
          org.omg.CORBA.portable.OutputStream _out;
          _out = handler.createExceptionReply();
          ICxServerErrorHelper.write(_out, __e);
          return _out;
        }
      }
      // Looks up the verb by name; the result goes into the reply through
      // IReposBusObjSpecVerbHelper.
      case 20: {
        try {
          org.omg.CORBA.portable.OutputStream _out;
          PrideTia.IReposBusObjSpecVerb _result = _o.IgetVerb(_in.read_string());
          _out = handler.createReply();
          IReposBusObjSpecVerbHelper.write(_out, _result);
          return _out;
        } catch (PrideTia.ICxServerError __e) {
          org.omg.CORBA.portable.OutputStream _out;
          _out = handler.createExceptionReply();
          ICxServerErrorHelper.write(_out, __e);
          return _out;
        }
      }
      // IcreateVerb returns nothing, so only an empty reply or an exception reply is sent.
      case 21: {
        try {
          org.omg.CORBA.portable.OutputStream _out;
          _o.IcreateVerb(_in.read_string());
          _out = handler.createReply();
          return _out;
        } catch (PrideTia.ICxServerError __e) {
          org.omg.CORBA.portable.OutputStream _out;
          _out = handler.createExceptionReply();
          ICxServerErrorHelper.write(_out, __e);
          return _out;
        }
      }
      // The verb reference is read with IReposBusObjSpecVerbHelper.read before IaddVerb is called.
      case 22: {
        try {
          org.omg.CORBA.portable.OutputStream _out;
          _o.IaddVerb(IReposBusObjSpecVerbHelper.read(_in));
          _out = handler.createReply();
          return _out;
        } catch (PrideTia.ICxServerError __e) {
          org.omg.CORBA.portable.OutputStream _out;
          _out = handler.createExceptionReply();
          ICxServerErrorHelper.write(_out, __e);
          return _out;
        }
      }
      // Same shape as IdeleteProperty: read a name, make the call, then send an empty reply.
      case 23: {
        try {
          org.omg.CORBA.portable.OutputStream _out;
          _o.IdeleteVerb(_in.read_string());
          _out = handler.createReply();
          return _out;
        } catch (PrideTia.ICxServerError __e) {
          org.omg.CORBA.portable.OutputStream _out;
          _out = handler.createExceptionReply();
          ICxServerErrorHelper.write(_out, __e);
          return _out;
        }
      }
      // The verb enumeration reference goes into the reply through IReposVerbEnumHelper.
      case 24: {
        try {
          org.omg.CORBA.portable.OutputStream _out;
          PrideTia.IReposVerbEnum _result = _o.IgetAllVerbs();
          _out = handler.createReply();
          IReposVerbEnumHelper.write(_out, _result);
          return _out;
        } catch (PrideTia.ICxServerError __e) {
          org.omg.CORBA.portable.OutputStream _out;
          _out = handler.createExceptionReply();
          ICxServerErrorHelper.write(_out, __e);
          return _out;
        }
      }
      // MapsAssociatedArrayHelper reads the whole MapsAssociated array before IaddMaps runs, so
      // the servant receives the complete array in one call.
      case 25: {
        try {
          org.omg.CORBA.portable.OutputStream _out;
          _o.IaddMaps(MapsAssociatedArrayHelper.read(_in));
          _out = handler.createReply();
          return _out;
        } catch (PrideTia.ICxServerError __e) {
          org.omg.CORBA.portable.OutputStream _out;
          _out = handler.createExceptionReply();
          ICxServerErrorHelper.write(_out, __e);
          return _out;
        }
      }
      // Deletion takes an array in the same encoding as IaddMaps.
      case 26: {
        try {
          org.omg.CORBA.portable.OutputStream _out;
          _o.IdeleteMaps(MapsAssociatedArrayHelper.read(_in));
          _out = handler.createReply();
          return _out;
        } catch (PrideTia.ICxServerError __e) {
          org.omg.CORBA.portable.OutputStream _out;
          _out = handler.createExceptionReply();
          ICxServerErrorHelper.write(_out, __e);
          return _out;
        }
      }
      // The array from IgetMaps is marshalled as one value by MapsAssociatedArrayHelper.
      case 27: {
        try {
          org.omg.CORBA.portable.OutputStream _out;
          PrideTia.MapsAssociated[] _result = _o.IgetMaps();
          _out = handler.createReply();
          MapsAssociatedArrayHelper.write(_out, _result);
          return _out;
        } catch (PrideTia.ICxServerError __e) {
          org.omg.CORBA.portable.OutputStream _out;
          _out = handler.createExceptionReply();
          ICxServerErrorHelper.write(_out, __e);
          return _out;
        }
      }
      // IdeleteAllMaps takes no argument, so nothing is read from _in.
      case 28: {
        try {
          org.omg.CORBA.portable.OutputStream _out;
          _o.IdeleteAllMaps();
          _out = handler.createReply();
          return _out;
        } catch (PrideTia.ICxServerError __e) {
          org.omg.CORBA.portable.OutputStream _out;
          _out = handler.createExceptionReply();
          ICxServerErrorHelper.write(_out, __e);
          return _out;
        }
      }
      // An index with no case means the table and this switch disagree, and the request fails with
      // BAD_OPERATION.
      default: {
        throw new org.omg.CORBA.BAD_OPERATION();
      }
    }
  }

  /**
   * Subclasses implement these, and the switch above calls them through the
   * IReposBusObjReferenceOperations type.
   */
  public abstract void IdeleteAllMaps() throws PrideTia.ICxServerError;
  public abstract MapsAssociated[] IgetMaps() throws PrideTia.ICxServerError;
  public abstract void IdeleteMaps(PrideTia.MapsAssociated[] mapsArr) throws PrideTia.ICxServerError;
  public abstract void IaddMaps(PrideTia.MapsAssociated[] mapsArr) throws PrideTia.ICxServerError;
  public abstract IReposVerbEnum IgetAllVerbs() throws PrideTia.ICxServerError;
  public abstract void IdeleteVerb(String verbName) throws PrideTia.ICxServerError;
  public abstract void IaddVerb(IReposBusObjSpecVerb verb) throws PrideTia.ICxServerError;
  public abstract void IcreateVerb(String verbName) throws PrideTia.ICxServerError;
  public abstract IReposBusObjSpecVerb IgetVerb(String verb) throws PrideTia.ICxServerError;
  public abstract IReposBusObjSpecVerb IcreateEmptyVerb(String verbName) throws PrideTia.ICxServerError;
  public abstract void IdeleteProperty(String propName) throws PrideTia.ICxServerError;
  public abstract IReposPropEnum IgetAllProperties() throws PrideTia.ICxServerError;
  public abstract IReposProperty IgetProperty(String propName) throws PrideTia.ICxServerError;
  public abstract void IaddProperty(IReposProperty prop) throws PrideTia.ICxServerError;
  public abstract IReposProperty IcreateEmptyProperty(String name) throws PrideTia.ICxServerError;
  /**
   * Each attribute's setter and getter share a Java name and differ by parameter, matching the
   * _set_ and _get_ entries in the table.
   */
  public abstract void IremotePortName(String arg);
  public abstract String IremotePortName();
  public abstract void IisConfigured(boolean arg);
  public abstract boolean IisConfigured();
  public abstract void IisRequired(boolean arg);
  public abstract boolean IisRequired();
  public abstract void IbindingRule(String arg);
  public abstract String IbindingRule();
  public abstract void IbusObjType(String arg);
  public abstract String IbusObjType();
  public abstract void IconnectorName(String arg);
  public abstract String IconnectorName();
  public abstract void IbusObjName(String arg);
  public abstract String IbusObjName();
}
