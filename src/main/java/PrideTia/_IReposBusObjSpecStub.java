/*
 * Acts as the client-side proxy for the remote IReposBusObjSpec interface: each public method
 * turns one Java call into one CORBA operation on the object this reference points to. Every
 * method runs the same retry loop. On each pass it takes one of two paths. The remote path
 * marshals the arguments into a request, invokes it and unmarshals the reply. The colocated path
 * hands the call straight to a servant obtained through _servant_preinvoke. The only shared state
 * is static: the repository id list returned by _ids, and the Operations interface class that the
 * colocated path passes to the ORB. Declared user exceptions are rebuilt from the reply through
 * their helpers, and any other user exception becomes CORBA UNKNOWN.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

/**
 * Has no instance fields of its own, so all per-reference state lives in the delegate held by
 * ObjectImpl. Calls such as _request, _invoke, _is_local, _servant_preinvoke and _releaseReply
 * forward to that delegate. Attribute accessors use the operation names "_get_X" and "_set_X".
 * Ordinary operations use their own name, and that name must match on both the remote and the
 * colocated path.
 */
public class _IReposBusObjSpecStub extends ObjectImpl
  implements PrideTia.IReposBusObjSpec {

  /**
   * Holds the single repository id this reference reports. _ids returns this array itself rather
   * than a copy, so every caller of _ids sees the same one-element instance.
   */
  private static java.lang.String[] __ids = {
    "IDL:PrideTia/IReposBusObjSpec:1.0"
  };
  /**
   * Is declared before _opsClass and has no initializer, so it is still null when _opsClass is
   * initialized. The conditional therefore always takes the loading branch on class
   * initialization, and it stores the loaded Class here as well.
   */
  static java.lang.Class opsClassCache;
  /**
   * Is handed to _servant_preinvoke on every colocated call as the expected type of the servant.
   * That lets the cast to IReposBusObjSpecOperations that follows each preinvoke succeed. It is
   * resolved once, during class initialization. If the class cannot be loaded, classForName throws
   * an Error and this stub class fails to initialize.
   */
  public static final java.lang.Class _opsClass =
    (opsClassCache == null ?
     opsClassCache = _IReposBusObjSpecStub.classForName(
      "PrideTia.IReposBusObjSpecOperations") :
     opsClassCache);
  public java.lang.String[] _ids() { return __ids; }

  /**
   * Lets a static field initializer call Class.forName despite its checked exception. A
   * ClassNotFoundException is rethrown as NoClassDefFoundError that carries only the original
   * message, so the original exception is not attached as a cause.
   */
  static java.lang.Class classForName(java.lang.String className) {
    try {
      return java.lang.Class.forName(className);
    }
    catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }
  /**
   * Reads the Iname attribute through the operation "_get_Iname". This stub has no matching
   * Iname(String) setter, unlike Iversion and IappSpecificInfo, which each have one.
   */
  public java.lang.String Iname() {
    // Leaves the loop only by return or throw. A RemarshalException is caught and ignored, and a
    // null ServantObject triggers continue. Both start a fresh pass that tests _is_local again, so
    // a retry can switch between the remote and the colocated path.
    while (true) {
      // Takes this branch when the delegate reports that the target servant is not usable in this
      // process. In that case the call must be marshalled and sent through the ORB.
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          java.lang.String $result = null;
          // Passes true as the second argument, which makes this a two-way request. _invoke then
          // returns a reply stream, or an exception, only after the server has answered.
          org.omg.CORBA.portable.OutputStream $out = _request("_get_Iname",true);
          $in = _invoke($out);
          // Reads the reply as a narrow IDL string. This must match the type the server writes for
          // this attribute, or the reply will be misread.
          $result = $in.read_string();
          return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $ex.getInputStream();
          // Iname declares no user exceptions. Any user exception id in the reply is therefore
          // reported as org.omg.CORBA.UNKNOWN, with the id appended. For example, an id
          // "IDL:A/B:1.0" becomes the message "Unexpected User Exception: IDL:A/B:1.0".
          java.lang.String _id = $ex.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } finally {
          // Runs on every exit from the remote branch: return, throw, or a remarshal retry. $in is
          // still null here when _request or _invoke threw before a reply stream was obtained.
          _releaseReply($in);
        }
      } else {
        // Asks the ORB for the local servant under the same operation name used on the remote
        // path. A null result means the servant cannot be used locally right now, so the loop
        // starts over.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_Iname",_opsClass);
        if (_so == null) 
          continue;
        // Is valid because _opsClass, which is the IReposBusObjSpecOperations class, was given as
        // the expected type to _servant_preinvoke.
        IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations) _so.servant;
        try {
          // Calls the servant directly, with no marshalling. Anything the servant throws
          // propagates to the caller unchanged, not wrapped in UNKNOWN.
          return _self.Iname();
        } finally {
          // Pairs with the successful _servant_preinvoke above. It runs even when the servant
          // throws, so the ORB always gets back the ServantObject it handed out.
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Reads Iversion through "_get_Iversion". This getter shares its Java name with the setter below
   * and differs only in having no parameter.
   */
  public java.lang.String Iversion() {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          java.lang.String $result = null;
          org.omg.CORBA.portable.OutputStream $out = _request("_get_Iversion",true);
          $in = _invoke($out);
          // Unmarshals the version as a narrow IDL string, which is the same encoding the setter
          // uses when it writes the value.
          $result = $in.read_string();
          return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } finally {
          _releaseReply($in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_Iversion",_opsClass);
        if (_so == null) 
          continue;
        IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations) _so.servant;
        try {
          return _self.Iversion();
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Writes Iversion through "_set_Iversion". Because the request is two-way, the method returns
   * only after the server has replied. Any failure in the server is reported here, not lost.
   */
  public void Iversion(java.lang.String _value) {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("_set_Iversion",true);
          // Sends the new value as a narrow string. It is the only content of the request body.
          $out.write_string(_value);
          // Keeps the reply stream even though a setter has no result to read. This is done only
          // so the finally block can release it.
          $in = _invoke($out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } finally {
          _releaseReply($in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_Iversion",_opsClass);
        if (_so == null) 
          continue;
        IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations) _so.servant;
        try {
          // Passes the caller's String reference straight to the servant on the colocated path,
          // without any marshalling.
          _self.Iversion(_value);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Reads IappSpecificInfo through "_get_IappSpecificInfo". Unlike Iname and Iversion, this
   * attribute is carried as a wide IDL string.
   */
  public java.lang.String IappSpecificInfo() {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          java.lang.String $result = null;
          org.omg.CORBA.portable.OutputStream $out = _request("_get_IappSpecificInfo",true);
          $in = _invoke($out);
          // Uses read_wstring rather than read_string. The reply holds a wide string, and a narrow
          // read would misinterpret its encoding.
          $result = $in.read_wstring();
          return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } finally {
          _releaseReply($in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IappSpecificInfo",_opsClass);
        if (_so == null) 
          continue;
        IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations) _so.servant;
        try {
          return _self.IappSpecificInfo();
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Writes IappSpecificInfo through "_set_IappSpecificInfo". It uses the same wide-string encoding
   * as the getter above.
   */
  public void IappSpecificInfo(java.lang.String _value) {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("_set_IappSpecificInfo",true);
          // Marshals the value with write_wstring so that it matches the wstring type the getter
          // reads back.
          $out.write_wstring(_value);
          $in = _invoke($out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } finally {
          _releaseReply($in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_IappSpecificInfo",_opsClass);
        if (_so == null) 
          continue;
        IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations) _so.servant;
        try {
          _self.IappSpecificInfo(_value);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Sends ver as a narrow string to the operation "IcompareVersionTo". It returns the server's
   * 32-bit result unchanged, and the stub itself does no interpretation of that value.
   */
  public int IcompareVersionTo(java.lang.String ver) {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          // Serves only as an initial value. Every successful remote pass overwrites it with the
          // value read from the reply.
          int $result = 0;
          org.omg.CORBA.portable.OutputStream $out = _request("IcompareVersionTo",true);
          $out.write_string(ver);
          $in = _invoke($out);
          // Reads an IDL long, which maps to a 32-bit Java int, so the full int range can come
          // back.
          $result = $in.read_long();
          return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } finally {
          _releaseReply($in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IcompareVersionTo",_opsClass);
        if (_so == null) 
          continue;
        IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations) _so.servant;
        try {
          return _self.IcompareVersionTo(ver);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Sends "Isave" with an empty request body. ICxServerError is the only user exception it
   * rebuilds; every other user exception id becomes UNKNOWN.
   */
  public void Isave() throws PrideTia.ICxServerError {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("Isave",true);
          $in = _invoke($out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          // Compares the reply's repository id with the id reported by ICxServerErrorHelper. On a
          // match, the helper reads the exception body from the reply stream, and that typed
          // exception is thrown instead of UNKNOWN.
          if (_id.equals(PrideTia.ICxServerErrorHelper.id())) 
            throw PrideTia.ICxServerErrorHelper.read($ex.getInputStream());
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } finally {
          // Still runs when a typed user exception is thrown above, so the reply stream is
          // released in every case.
          _releaseReply($in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Isave",_opsClass);
        if (_so == null) 
          continue;
        IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations) _so.servant;
        try {
          _self.Isave();
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Follows the same shape as Isave under the operation name "IsaveNoDirUpdate". It has no
   * arguments and maps only ICxServerError.
   */
  public void IsaveNoDirUpdate() throws PrideTia.ICxServerError {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("IsaveNoDirUpdate",true);
          $in = _invoke($out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          if (_id.equals(PrideTia.ICxServerErrorHelper.id())) 
            throw PrideTia.ICxServerErrorHelper.read($ex.getInputStream());
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } finally {
          _releaseReply($in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsaveNoDirUpdate",_opsClass);
        if (_so == null) 
          continue;
        IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations) _so.servant;
        try {
          _self.IsaveNoDirUpdate();
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Declares ICwServerException rather than ICxServerError. If the server raises an ICxServerError
   * here, its id matches no check and the caller gets UNKNOWN with that id in the message.
   */
  public void IsaveInsert(boolean insertIfNoFastPathUpdate) throws PrideTia.ICwServerException {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("IsaveInsert",true);
          // Marshals the flag as a single IDL boolean, which is the request's only argument.
          $out.write_boolean(insertIfNoFastPathUpdate);
          $in = _invoke($out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          // Recognizes only the ICwServerException id. That exception is rebuilt through its own
          // helper from the reply stream.
          if (_id.equals(PrideTia.ICwServerExceptionHelper.id())) 
            throw PrideTia.ICwServerExceptionHelper.read($ex.getInputStream());
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } finally {
          _releaseReply($in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsaveInsert",_opsClass);
        if (_so == null) 
          continue;
        IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations) _so.servant;
        try {
          // Passes the boolean unchanged to the local servant. Any ICwServerException the servant
          // throws reaches the caller directly.
          _self.IsaveInsert(insertIfNoFastPathUpdate);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Both arguments go out in IDL order: name first, then ordinalPosition as a 32-bit IDL long. The result
   * is unmarshalled as an object reference through its helper.
   */
  public PrideTia.IReposBusObjSpecAttr IcreateEmptyAttribute(java.lang.String attrName, int ordinalPosition) throws PrideTia.ICxServerError {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          PrideTia.IReposBusObjSpecAttr $result = null;
          // Builds the request for "IcreateEmptyAttribute".
          org.omg.CORBA.portable.OutputStream $out = _request("IcreateEmptyAttribute",true);
          $out.write_string(attrName);
          // ordinalPosition is sent exactly as given. No range check is done on this side.
          $out.write_long(ordinalPosition);
          $in = _invoke($out);
          // Uses the attribute helper to turn the reply into an IReposBusObjSpecAttr. This happens
          // before the reply stream is released in the finally block.
          $result = PrideTia.IReposBusObjSpecAttrHelper.read($in);
          return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          // Maps a matching ICxServerError id to the typed exception. Any other id falls through
          // to UNKNOWN.
          if (_id.equals(PrideTia.ICxServerErrorHelper.id())) 
            throw PrideTia.ICxServerErrorHelper.read($ex.getInputStream());
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } finally {
          _releaseReply($in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IcreateEmptyAttribute",_opsClass);
        if (_so == null) 
          continue;
        IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations) _so.servant;
        try {
          // Returns whatever the local servant returns for the same two arguments, with nothing
          // unmarshalled.
          return _self.IcreateEmptyAttribute(attrName, ordinalPosition);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Sends the given attribute to "IaddAttribute". The argument is marshalled by
   * IReposBusObjSpecAttrHelper, not written field by field here.
   */
  public void IaddAttribute(PrideTia.IReposBusObjSpecAttr addedAttr) throws PrideTia.ICxServerError {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("IaddAttribute",true);
          // Marshals the argument through the helper. On the colocated path, the same Java object
          // goes to the servant instead.
          PrideTia.IReposBusObjSpecAttrHelper.write($out,addedAttr);
          $in = _invoke($out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          if (_id.equals(PrideTia.ICxServerErrorHelper.id())) 
            throw PrideTia.ICxServerErrorHelper.read($ex.getInputStream());
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } finally {
          _releaseReply($in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IaddAttribute",_opsClass);
        if (_so == null) 
          continue;
        IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations) _so.servant;
        try {
          _self.IaddAttribute(addedAttr);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Sends only the attribute name, as a narrow string, to "IdeleteAttribute". The reply carries no
   * result.
   */
  public void IdeleteAttribute(java.lang.String attributeName) throws PrideTia.ICxServerError {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("IdeleteAttribute",true);
          $out.write_string(attributeName);
          $in = _invoke($out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          if (_id.equals(PrideTia.ICxServerErrorHelper.id())) 
            throw PrideTia.ICxServerErrorHelper.read($ex.getInputStream());
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } finally {
          _releaseReply($in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteAttribute",_opsClass);
        if (_so == null) 
          continue;
        IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations) _so.servant;
        try {
          _self.IdeleteAttribute(attributeName);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Looks up one attribute by name through "IgetAttribute". The result is unmarshalled by the same
   * helper that IcreateEmptyAttribute uses.
   */
  public PrideTia.IReposBusObjSpecAttr IgetAttribute(java.lang.String AttributeName) throws PrideTia.ICxServerError {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          PrideTia.IReposBusObjSpecAttr $result = null;
          org.omg.CORBA.portable.OutputStream $out = _request("IgetAttribute",true);
          $out.write_string(AttributeName);
          $in = _invoke($out);
          $result = PrideTia.IReposBusObjSpecAttrHelper.read($in);
          return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          if (_id.equals(PrideTia.ICxServerErrorHelper.id())) 
            throw PrideTia.ICxServerErrorHelper.read($ex.getInputStream());
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } finally {
          _releaseReply($in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAttribute",_opsClass);
        if (_so == null) 
          continue;
        IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations) _so.servant;
        try {
          return _self.IgetAttribute(AttributeName);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Sends the attribute name followed by the int newOrdinalPos, in that order, to match the IDL
   * signature.
   */
  public void IupdateOrdinalPosition(java.lang.String attrName, int newOrdinalPos) throws PrideTia.ICxServerError {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("IupdateOrdinalPosition",true);
          $out.write_string(attrName);
          // Marshals the position as a 32-bit IDL long, unchecked, just as IcreateEmptyAttribute
          // does with its ordinal.
          $out.write_long(newOrdinalPos);
          $in = _invoke($out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          if (_id.equals(PrideTia.ICxServerErrorHelper.id())) 
            throw PrideTia.ICxServerErrorHelper.read($ex.getInputStream());
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } finally {
          _releaseReply($in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IupdateOrdinalPosition",_opsClass);
        if (_so == null) 
          continue;
        IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations) _so.servant;
        try {
          // Hands both arguments unchanged to the local servant. The servant's ICxServerError
          // propagates directly.
          _self.IupdateOrdinalPosition(attrName, newOrdinalPos);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Sends the property name to "IcreateEmptyProperty". It reads back an IReposProperty through
   * IReposPropertyHelper.
   */
  public PrideTia.IReposProperty IcreateEmptyProperty(java.lang.String propertyName) throws PrideTia.ICxServerError {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          PrideTia.IReposProperty $result = null;
          org.omg.CORBA.portable.OutputStream $out = _request("IcreateEmptyProperty",true);
          $out.write_string(propertyName);
          $in = _invoke($out);
          $result = PrideTia.IReposPropertyHelper.read($in);
          return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          if (_id.equals(PrideTia.ICxServerErrorHelper.id())) 
            throw PrideTia.ICxServerErrorHelper.read($ex.getInputStream());
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } finally {
          _releaseReply($in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IcreateEmptyProperty",_opsClass);
        if (_so == null) 
          continue;
        IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations) _so.servant;
        try {
          return _self.IcreateEmptyProperty(propertyName);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Marshals the property through IReposPropertyHelper for "IaddProperty". This mirrors
   * IaddAttribute, using the property helper.
   */
  public void IaddProperty(PrideTia.IReposProperty addedProp) throws PrideTia.ICxServerError {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("IaddProperty",true);
          PrideTia.IReposPropertyHelper.write($out,addedProp);
          $in = _invoke($out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          if (_id.equals(PrideTia.ICxServerErrorHelper.id())) 
            throw PrideTia.ICxServerErrorHelper.read($ex.getInputStream());
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } finally {
          _releaseReply($in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IaddProperty",_opsClass);
        if (_so == null) 
          continue;
        IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations) _so.servant;
        try {
          _self.IaddProperty(addedProp);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Sends only the property name to "IdeleteProperty". The only user exception it maps is
   * ICxServerError.
   */
  public void IdeleteProperty(java.lang.String propertyName) throws PrideTia.ICxServerError {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("IdeleteProperty",true);
          $out.write_string(propertyName);
          $in = _invoke($out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          if (_id.equals(PrideTia.ICxServerErrorHelper.id())) 
            throw PrideTia.ICxServerErrorHelper.read($ex.getInputStream());
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } finally {
          _releaseReply($in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteProperty",_opsClass);
        if (_so == null) 
          continue;
        IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations) _so.servant;
        try {
          _self.IdeleteProperty(propertyName);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Fetches one property by name through "IgetProperty". It is unmarshalled with the same helper
   * as IcreateEmptyProperty.
   */
  public PrideTia.IReposProperty IgetProperty(java.lang.String propertyName) throws PrideTia.ICxServerError {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          PrideTia.IReposProperty $result = null;
          org.omg.CORBA.portable.OutputStream $out = _request("IgetProperty",true);
          $out.write_string(propertyName);
          $in = _invoke($out);
          $result = PrideTia.IReposPropertyHelper.read($in);
          return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          if (_id.equals(PrideTia.ICxServerErrorHelper.id())) 
            throw PrideTia.ICxServerErrorHelper.read($ex.getInputStream());
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } finally {
          _releaseReply($in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetProperty",_opsClass);
        if (_so == null) 
          continue;
        IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations) _so.servant;
        try {
          return _self.IgetProperty(propertyName);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Sends only a verb name to "IcreateVerb" and returns nothing. IcreateEmptyVerb, by contrast,
   * hands back the created verb object.
   */
  public void IcreateVerb(java.lang.String verbName) throws PrideTia.ICxServerError {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("IcreateVerb",true);
          $out.write_string(verbName);
          $in = _invoke($out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          if (_id.equals(PrideTia.ICxServerErrorHelper.id())) 
            throw PrideTia.ICxServerErrorHelper.read($ex.getInputStream());
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } finally {
          _releaseReply($in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IcreateVerb",_opsClass);
        if (_so == null) 
          continue;
        IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations) _so.servant;
        try {
          _self.IcreateVerb(verbName);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Sends the verb name to "IcreateEmptyVerb". It reads the resulting IReposBusObjSpecVerb through
   * its helper.
   */
  public PrideTia.IReposBusObjSpecVerb IcreateEmptyVerb(java.lang.String verbName) throws PrideTia.ICxServerError {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          PrideTia.IReposBusObjSpecVerb $result = null;
          org.omg.CORBA.portable.OutputStream $out = _request("IcreateEmptyVerb",true);
          $out.write_string(verbName);
          $in = _invoke($out);
          $result = PrideTia.IReposBusObjSpecVerbHelper.read($in);
          return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          if (_id.equals(PrideTia.ICxServerErrorHelper.id())) 
            throw PrideTia.ICxServerErrorHelper.read($ex.getInputStream());
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } finally {
          _releaseReply($in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IcreateEmptyVerb",_opsClass);
        if (_so == null) 
          continue;
        IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations) _so.servant;
        try {
          return _self.IcreateEmptyVerb(verbName);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Marshals the verb through IReposBusObjSpecVerbHelper for "IaddVerb". The reply has no body.
   */
  public void IaddVerb(PrideTia.IReposBusObjSpecVerb addedVerb) throws PrideTia.ICxServerError {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("IaddVerb",true);
          PrideTia.IReposBusObjSpecVerbHelper.write($out,addedVerb);
          $in = _invoke($out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          if (_id.equals(PrideTia.ICxServerErrorHelper.id())) 
            throw PrideTia.ICxServerErrorHelper.read($ex.getInputStream());
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } finally {
          _releaseReply($in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IaddVerb",_opsClass);
        if (_so == null) 
          continue;
        IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations) _so.servant;
        try {
          _self.IaddVerb(addedVerb);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Declares ICwServerException, unlike the other verb operations, which declare ICxServerError. A
   * server-side ICxServerError therefore surfaces here as UNKNOWN.
   */
  public void IdeleteVerb(java.lang.String verbName) throws PrideTia.ICwServerException {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("IdeleteVerb",true);
          $out.write_string(verbName);
          $in = _invoke($out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          // Matches only the ICwServerException id. The body is rebuilt through
          // ICwServerExceptionHelper.
          if (_id.equals(PrideTia.ICwServerExceptionHelper.id())) 
            throw PrideTia.ICwServerExceptionHelper.read($ex.getInputStream());
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } finally {
          _releaseReply($in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteVerb",_opsClass);
        if (_so == null) 
          continue;
        IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations) _so.servant;
        try {
          _self.IdeleteVerb(verbName);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Looks up a verb by name through "IgetVerb". The result is unmarshalled by the verb helper.
   */
  public PrideTia.IReposBusObjSpecVerb IgetVerb(java.lang.String verbName) throws PrideTia.ICxServerError {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          PrideTia.IReposBusObjSpecVerb $result = null;
          org.omg.CORBA.portable.OutputStream $out = _request("IgetVerb",true);
          $out.write_string(verbName);
          $in = _invoke($out);
          $result = PrideTia.IReposBusObjSpecVerbHelper.read($in);
          return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          if (_id.equals(PrideTia.ICxServerErrorHelper.id())) 
            throw PrideTia.ICxServerErrorHelper.read($ex.getInputStream());
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } finally {
          _releaseReply($in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetVerb",_opsClass);
        if (_so == null) 
          continue;
        IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations) _so.servant;
        try {
          return _self.IgetVerb(verbName);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Sends "IgetAllSpecVerbs" with no arguments. No user exceptions are declared, so every user
   * exception id becomes UNKNOWN.
   */
  public PrideTia.IReposVerbEnum IgetAllSpecVerbs() {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          PrideTia.IReposVerbEnum $result = null;
          org.omg.CORBA.portable.OutputStream $out = _request("IgetAllSpecVerbs",true);
          $in = _invoke($out);
          // Reads an IReposVerbEnum through its helper. The stub returns it without inspecting it.
          $result = PrideTia.IReposVerbEnumHelper.read($in);
          return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } finally {
          _releaseReply($in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllSpecVerbs",_opsClass);
        if (_so == null) 
          continue;
        IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations) _so.servant;
        try {
          return _self.IgetAllSpecVerbs();
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Requests "IgetAllProperties" with no arguments and declares no user exceptions, so any such
   * exception surfaces as UNKNOWN.
   */
  public PrideTia.IReposPropEnum IgetAllProperties() {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          PrideTia.IReposPropEnum $result = null;
          org.omg.CORBA.portable.OutputStream $out = _request("IgetAllProperties",true);
          $in = _invoke($out);
          $result = PrideTia.IReposPropEnumHelper.read($in);
          return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } finally {
          _releaseReply($in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllProperties",_opsClass);
        if (_so == null) 
          continue;
        IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations) _so.servant;
        try {
          return _self.IgetAllProperties();
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Is the only one of the three enumeration getters that declares ICxServerError. Its remote path
   * therefore checks for that id before falling back to UNKNOWN.
   */
  public PrideTia.IReposBusObjSpecAttrEnum IgetAllAttributes() throws PrideTia.ICxServerError {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          PrideTia.IReposBusObjSpecAttrEnum $result = null;
          org.omg.CORBA.portable.OutputStream $out = _request("IgetAllAttributes",true);
          $in = _invoke($out);
          $result = PrideTia.IReposBusObjSpecAttrEnumHelper.read($in);
          return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          if (_id.equals(PrideTia.ICxServerErrorHelper.id())) 
            throw PrideTia.ICxServerErrorHelper.read($ex.getInputStream());
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } finally {
          _releaseReply($in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllAttributes",_opsClass);
        if (_so == null) 
          continue;
        IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations) _so.servant;
        try {
          return _self.IgetAllAttributes();
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Returns every attribute as an array of IBusObjSpecAttrStruct rather than as an enumeration
   * object. The array is filled in one call.
   */
  public PrideTia.IBusObjSpecAttrStruct[] IgetAllAttributesArray() throws PrideTia.ICxServerError {
    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          PrideTia.IBusObjSpecAttrStruct[] $result = null;
          org.omg.CORBA.portable.OutputStream $out = _request("IgetAllAttributesArray",true);
          $in = _invoke($out);
          // Unmarshals the whole array through IReposBusObjSpecAttrArrayHelper before the method
          // returns. The array's length comes from the reply.
          $result = PrideTia.IReposBusObjSpecAttrArrayHelper.read($in);
          return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          if (_id.equals(PrideTia.ICxServerErrorHelper.id())) 
            throw PrideTia.ICxServerErrorHelper.read($ex.getInputStream());
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } finally {
          _releaseReply($in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllAttributesArray",_opsClass);
        if (_so == null) 
          continue;
        IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations) _so.servant;
        try {
          // Returns the servant's own array as is on the colocated path, with no marshalling step
          // in between.
          return _self.IgetAllAttributesArray();
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
} // class _IReposBusObjSpecStub
