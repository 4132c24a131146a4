/*
 * Client-side proxy for the IReposConnector interface that works whether the target object lives
 * in another process or in this one. Each interface method first checks _is_local(). On the remote
 * path it marshals the arguments into a request named after the IDL operation or attribute
 * accessor, sends it with _invoke, unmarshals the reply and releases it in finally. On the local
 * path it borrows the servant through _servant_preinvoke, calls the matching
 * IReposConnectorOperations method directly and hands the servant back with _servant_postinvoke.
 * Declared user exceptions are rebuilt from the reply by their helpers and any other user
 * exception becomes CORBA UNKNOWN, while a remarshal request or a missing local servant makes the
 * method call itself again with the same arguments.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Extending the ORB's ObjectImpl supplies _request, _invoke, _releaseReply, _is_local and the
 * servant pre/post hooks, all of which forward to the delegate the ORB attaches to this reference.
 * The stub declares no instance fields, so everything a call needs comes from its arguments, that
 * delegate and the static fields below.
 */
public class _IReposConnectorStub extends ObjectImpl
    implements IReposConnector {
  /**
   * Resolved during class initialization, and static initializers run in textual order.
   * reposConnectorOpsClass, declared near the end with no initializer, is therefore still null
   * here. The conditional takes its right-hand branch, loads IReposConnectorOperations by name and
   * stores the same Class in both fields. If the class cannot be found, loadClass throws
   * NoClassDefFoundError and initialization of this stub fails.
   */
  public static final java.lang.Class _opsClass =
    _IReposConnectorStub.reposConnectorOpsClass != null ? _IReposConnectorStub.reposConnectorOpsClass :
    (reposConnectorOpsClass = loadClass("PrideTia.IReposConnectorOperations"));

  /**
   * Repository ids this reference reports, in the IDL:module/interface:version form. ObjectImpl's
   * type checks such as _is_a compare a requested id against this list, and it holds a single
   * entry naming only IReposConnector.
   */
  private static java.lang.String[] __ids = {
    "IDL:PrideTia/IReposConnector:1.0"
  };

  /**
   * Returns the shared static array itself rather than a copy. Writing into the returned array
   * would therefore change the ids that every instance of this stub reports.
   */
  public java.lang.String[] _ids() {
    return __ids;
  }

  /**
   * Read-only attribute: only this getter exists, and it travels on the wire as the operation
   * _get_Iname, following the IDL rule for attribute accessors.
   */
  public java.lang.String Iname() {
    // _is_local() asks the delegate whether the servant is co-located in this ORB. Only the else
    // branch can bypass marshalling altogether.
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = null;
        // The second argument true marks the request as expecting a reply, so _invoke below waits
        // for the server's answer instead of returning at once.
        _output = _request("_get_Iname", true);
        // On success _invoke returns the reply stream positioned at the result. CORBA system
        // exceptions raised by the ORB are not caught here and reach the caller unchanged.
        _input = _invoke(_output);
        // The server's reply body for this accessor is one string. Reading a different type or
        // count here would leave the stream out of step with what the server wrote.
        java.lang.String _result = _input.read_string();
        return _result;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        // The stream fetched here is not read any further. Iname declares no user exception, so
        // only the repository id is needed, and only to build the error message below.
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        // Any user exception the server raises is reported as CORBA UNKNOWN carrying its id. For
        // example, an exception with id X reaches the caller with the message "Unexpected User
        // Exception: X".
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        // RemarshalException is the ORB's signal to send the request again, for instance after a
        // location forward. The retry is a recursive call, so each retry adds a stack frame. The
        // finally block of this attempt runs only after the retry returns, and by then _input is
        // still null because _invoke threw before assigning it.
        return Iname();
      }
      finally {
        // Runs on every exit from the try, including thrown exceptions, so the ORB can reclaim the
        // reply. _input stays null whenever _invoke did not return normally.
        _releaseReply(_input);
      }
    }
    else {
      // Asks the ORB for the co-located servant, matched against _opsClass. A null result means
      // the direct call cannot be made this time.
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("_get_Iname", _opsClass);
      // With no servant available, the method re-enters itself. This re-evaluates _is_local(), so
      // the next attempt can take the remote path instead.
      if (_so == null)
        return Iname();
      // The cast relies on _servant_preinvoke having matched _opsClass, which holds
      // IReposConnectorOperations.
      PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
      try {
        // On this path exceptions thrown by the servant reach the caller directly. Nothing wraps
        // them in UNKNOWN as the remote path does for unexpected user exceptions.
        return _localServant.Iname();
      }
      finally {
        // Must pair with every non-null _servant_preinvoke result, even when the servant throws,
        // so the ORB can close the local invocation it opened.
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Getter half of the read-write Iversion attribute; the setter overload follows. The reply body
   * is a single string, unmarshalled exactly as for Iname.
   */
  public java.lang.String Iversion() {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = null;
        // The accessor prefix _get_ tells the server which half of the attribute is meant. The
        // setter below uses _set_ with the same attribute name.
        _output = _request("_get_Iversion", true);
        _input = _invoke(_output);
        java.lang.String _result = _input.read_string();
        return _result;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        // The retry returns the recursive call's string, so the caller gets the value from
        // whichever attempt finally completes.
        return Iversion();
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("_get_Iversion", _opsClass);
      // Same local fallback as the other getters: when the ORB gives back no servant, dispatch
      // starts over through this method.
      if (_so == null)
        return Iversion();
      PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
      try {
        return _localServant.Iversion();
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Setter overload of the Iversion attribute. It is told apart from the getter only by its
   * parameter, and on the wire by the _set_ prefix.
   */
  public void Iversion(java.lang.String _value) {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = null;
        // A setter request still expects a reply, so a failure on the server side is reported back
        // instead of being lost.
        _output = _request("_set_Iversion", true);
        // The new value is the whole request body, one string that the server reads back in the
        // same position.
        _output.write_string(_value);
        // The reply of a setter has no body, so it is only awaited and never read before
        // returning.
        _input = _invoke(_output);
        return;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        // Unlike the getters, this retry has no value to return. Control leaves the catch, runs
        // finally and then returns normally from the method.
        Iversion(_value);
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      // The local setter path uses the _set_ operation name, so the ORB can tell which accessor is
      // being invoked on the servant.
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("_set_Iversion", _opsClass);
      // With no servant available the setter re-enters itself. The else branch is needed here
      // because a void method cannot use the getters' early return.
      if (_so == null) {
        Iversion(_value);
      }
      else{
        PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
        try {
          // The value goes straight to the servant with no marshalling, so the servant receives
          // the caller's own String reference.
          _localServant.Iversion(_value);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Boolean attribute getter. CDR encodes a boolean as a single octet, which read_boolean turns
   * back into a Java boolean.
   */
  public boolean IisConfigured() {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = null;
        _output = _request("_get_IisConfigured", true);
        _input = _invoke(_output);
        // Only the single boolean is read, since the reply body holds nothing else.
        boolean _result = _input.read_boolean();
        return _result;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return IisConfigured();
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("_get_IisConfigured", _opsClass);
      if (_so == null)
        return IisConfigured();
      PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
      try {
        return _localServant.IisConfigured();
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Boolean attribute setter. write_boolean puts one octet into the request, and the empty reply
   * is only awaited.
   */
  public void IisConfigured(boolean _value) {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = null;
        _output = _request("_set_IisConfigured", true);
        _output.write_boolean(_value);
        _input = _invoke(_output);
        return;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        // Retries the whole setter with the same value. The server may therefore receive the value
        // again if the first request reached it before the remarshal.
        IisConfigured(_value);
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("_set_IisConfigured", _opsClass);
      if (_so == null) {
        // Local fallback for the setter: re-dispatch through this method when no servant was
        // returned.
        IisConfigured(_value);
      }
      else{
        PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
        try {
          _localServant.IisConfigured(_value);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * String attribute getter, following the same request, reply and release sequence as Iname.
   */
  public java.lang.String IConfiguredStatus() {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = null;
        // Wire name built from the _get_ prefix and the attribute name. Changing either side's
        // spelling breaks the match with the server.
        _output = _request("_get_IConfiguredStatus", true);
        _input = _invoke(_output);
        java.lang.String _result = _input.read_string();
        return _result;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return IConfiguredStatus();
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("_get_IConfiguredStatus", _opsClass);
      if (_so == null)
        return IConfiguredStatus();
      PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
      try {
        return _localServant.IConfiguredStatus();
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * String attribute setter. The single string argument is the entire request body.
   */
  public void IConfiguredStatus(java.lang.String _value) {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = null;
        _output = _request("_set_IConfiguredStatus", true);
        // Written before _invoke, because the request body must be complete before it is sent.
        _output.write_string(_value);
        _input = _invoke(_output);
        return;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        IConfiguredStatus(_value);
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("_set_IConfiguredStatus", _opsClass);
      if (_so == null) {
        IConfiguredStatus(_value);
      }
      else{
        PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
        try {
          _localServant.IConfiguredStatus(_value);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * String attribute getter for IlistenQueue. It has no declared exceptions, so every user
   * exception from the server arrives as UNKNOWN.
   */
  public java.lang.String IlistenQueue() {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = null;
        _output = _request("_get_IlistenQueue", true);
        _input = _invoke(_output);
        // The result string is copied out of the reply before finally releases the stream.
        java.lang.String _result = _input.read_string();
        return _result;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return IlistenQueue();
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("_get_IlistenQueue", _opsClass);
      if (_so == null)
        return IlistenQueue();
      PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
      try {
        return _localServant.IlistenQueue();
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Setter for IlistenQueue. It sends one string and reads nothing back.
   */
  public void IlistenQueue(java.lang.String _value) {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = null;
        _output = _request("_set_IlistenQueue", true);
        _output.write_string(_value);
        _input = _invoke(_output);
        return;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        // Recursion retries with the original argument, so the value written on each attempt is
        // identical.
        IlistenQueue(_value);
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("_set_IlistenQueue", _opsClass);
      if (_so == null) {
        IlistenQueue(_value);
      }
      else{
        PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
        try {
          _localServant.IlistenQueue(_value);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * String attribute getter for IsendQueue, structured like the IlistenQueue getter above.
   */
  public java.lang.String IsendQueue() {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = null;
        _output = _request("_get_IsendQueue", true);
        _input = _invoke(_output);
        java.lang.String _result = _input.read_string();
        return _result;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return IsendQueue();
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("_get_IsendQueue", _opsClass);
      if (_so == null)
        return IsendQueue();
      PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
      try {
        return _localServant.IsendQueue();
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Setter for IsendQueue. The new value is the only thing written to the request.
   */
  public void IsendQueue(java.lang.String _value) {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = null;
        _output = _request("_set_IsendQueue", true);
        _output.write_string(_value);
        _input = _invoke(_output);
        return;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        IsendQueue(_value);
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("_set_IsendQueue", _opsClass);
      if (_so == null) {
        // Local fallback when the ORB returns no servant: the method is re-entered with the same
        // value.
        IsendQueue(_value);
      }
      else{
        PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
        try {
          _localServant.IsendQueue(_value);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Integer attribute getter. An IDL long is 32 bits and maps to Java int, so read_long yields an
   * int. A server value of 3, for example, arrives as 3 with no conversion.
   */
  public int ImaxTranLevelSupported() {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = null;
        _output = _request("_get_ImaxTranLevelSupported", true);
        _input = _invoke(_output);
        // Reads exactly four bytes of CDR data, the whole reply body for this accessor.
        int _result = _input.read_long();
        return _result;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return ImaxTranLevelSupported();
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("_get_ImaxTranLevelSupported", _opsClass);
      if (_so == null)
        return ImaxTranLevelSupported();
      PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
      try {
        return _localServant.ImaxTranLevelSupported();
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Integer attribute setter. write_long puts the 32-bit value into the request, so the full Java
   * int range is carried unchanged.
   */
  public void ImaxTranLevelSupported(int _value) {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = null;
        _output = _request("_set_ImaxTranLevelSupported", true);
        _output.write_long(_value);
        _input = _invoke(_output);
        return;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        // Retries the setter with the same int. The reply is still empty, so nothing further is
        // read after the retry.
        ImaxTranLevelSupported(_value);
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("_set_ImaxTranLevelSupported", _opsClass);
      if (_so == null) {
        ImaxTranLevelSupported(_value);
      }
      else{
        PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
        try {
          _localServant.ImaxTranLevelSupported(_value);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * A true operation rather than an attribute, so its wire name is the method name itself with no
   * _get_ or _set_ prefix.
   */
  public int IcompareVersionTo(java.lang.String version) {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        // Here the request is created in the declaration, while the attribute accessors first set
        // _output to null and then assign it. Both forms send the same request.
        OutputStream _output = _request("IcompareVersionTo", true);
        // The version argument is marshalled before _invoke. The int result is then read from the
        // reply as an IDL long.
        _output.write_string(version);
        _input = _invoke(_output);
        int _result = _input.read_long();
        return _result;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        // Retries with the same version string and returns the retry's int result.
        return IcompareVersionTo(version);
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("IcompareVersionTo", _opsClass);
      if (_so == null)
        return IcompareVersionTo(version);
      PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
      try {
        return _localServant.IcompareVersionTo(version);
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Operation with no arguments and no result, which may raise the declared user exception
   * ICxServerError.
   */
  public void Isave() throws ICxServerError {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = _request("Isave", true);
        // The reply is awaited but carries no body, so returning right after _invoke is enough on
        // success.
        _input = _invoke(_output);
        return;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        // Compares the reply's repository id with the one ICxServerErrorHelper declares. A match
        // is rebuilt and thrown as the checked ICxServerError, and any other id still becomes
        // UNKNOWN.
        if(_exception_id.equals(ICxServerErrorHelper.id())) {
          // Fetches the exception stream again rather than reusing the earlier call's result. The
          // helper reads the exception's fields from it before it is thrown.
          throw ICxServerErrorHelper.read(_exception.getInputStream());
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        Isave();
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("Isave", _opsClass);
      if (_so == null) {
        // Local fallback: re-enter Isave when the ORB returns no servant, so either path can
        // finish the call.
        Isave();
      }
      else{
        PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
        try {
          _localServant.Isave();
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Takes one boolean argument and may raise ICwServerException, a different declared exception
   * from the ICxServerError used by Isave.
   */
  public void IsaveInsert(boolean insertOnly) throws ICwServerException {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = _request("IsaveInsert", true);
        _output.write_boolean(insertOnly);
        _input = _invoke(_output);
        return;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        // The id is matched against ICwServerExceptionHelper here, so an ICxServerError from the
        // server would fall through to UNKNOWN.
        if(_exception_id.equals(ICwServerExceptionHelper.id())) {
          throw ICwServerExceptionHelper.read(_exception.getInputStream());
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        // The retry resends the same insertOnly flag.
        IsaveInsert(insertOnly);
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("IsaveInsert", _opsClass);
      if (_so == null) {
        IsaveInsert(insertOnly);
      }
      else{
        PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
        try {
          _localServant.IsaveInsert(insertOnly);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Arguments are written supportedSpec first, then isSupported. The server reads them in that same
   * order.
   */
  public void IaddSupportedSpec(java.lang.String supportedSpec, boolean isSupported) throws ICxServerError {
    // Each argument is written with its own type-specific call. Swapping the two writes would make
    // the server read a boolean where it expects a string.
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = _request("IaddSupportedSpec", true);
        _output.write_string(supportedSpec);
        _output.write_boolean(isSupported);
        _input = _invoke(_output);
        return;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        if(_exception_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read(_exception.getInputStream());
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        // The retry passes both arguments again, so the request is rebuilt from scratch with the
        // same order and values.
        IaddSupportedSpec(supportedSpec,isSupported);
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("IaddSupportedSpec", _opsClass);
      if (_so == null) {
        // Local fallback: re-dispatch with both arguments when no servant was obtained.
        IaddSupportedSpec(supportedSpec,isSupported);
      }
      else{
        PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
        try {
          _localServant.IaddSupportedSpec(supportedSpec,isSupported);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sends one string naming the spec to delete. The reply has no body, and a server failure
   * arrives as ICxServerError.
   */
  public void IdeleteSupportedSpec(java.lang.String name) throws ICxServerError {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = _request("IdeleteSupportedSpec", true);
        _output.write_string(name);
        _input = _invoke(_output);
        return;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        if(_exception_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read(_exception.getInputStream());
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        IdeleteSupportedSpec(name);
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("IdeleteSupportedSpec", _opsClass);
      if (_so == null) {
        IdeleteSupportedSpec(name);
      }
      else{
        PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
        try {
          _localServant.IdeleteSupportedSpec(name);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sends one string and reads back one boolean. ICxServerError is the only user exception mapped
   * to a Java exception.
   */
  public boolean IisMapped(java.lang.String s) throws ICxServerError {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = _request("IisMapped", true);
        _output.write_string(s);
        _input = _invoke(_output);
        // The boolean is read only after _invoke returns normally. When the server raises an
        // exception, this line is never reached.
        boolean _result = _input.read_boolean();
        return _result;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        if(_exception_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read(_exception.getInputStream());
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return IisMapped(s);
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("IisMapped", _opsClass);
      if (_so == null)
        return IisMapped(s);
      PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
      try {
        return _localServant.IisMapped(s);
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * No arguments. The result is an IReposStringEnum, decoded from the reply by its helper.
   */
  public IReposStringEnum IgetAllSupportedBusObjSpecs() throws ICxServerError {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = _request("IgetAllSupportedBusObjSpecs", true);
        _input = _invoke(_output);
        // IReposStringEnumHelper.read must consume exactly what the server's matching write
        // produced, because the reply holds nothing else.
        IReposStringEnum _result = IReposStringEnumHelper.read(_input);
        return _result;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        if(_exception_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read(_exception.getInputStream());
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return IgetAllSupportedBusObjSpecs();
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("IgetAllSupportedBusObjSpecs", _opsClass);
      if (_so == null)
        return IgetAllSupportedBusObjSpecs();
      PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
      try {
        return _localServant.IgetAllSupportedBusObjSpecs();
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Arguments are written busObjSpecName first, then isDeltaSupported, matching the server's read order.
   */
  public void IaddDeltaSupport(java.lang.String busObjSpecName, boolean isDeltaSupported) throws ICxServerError {
    // Two-argument operation whose arguments are written in the order given by the comment above.
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = _request("IaddDeltaSupport", true);
        _output.write_string(busObjSpecName);
        _output.write_boolean(isDeltaSupported);
        _input = _invoke(_output);
        return;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        if(_exception_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read(_exception.getInputStream());
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        // Retry repeats both arguments unchanged. The remarshalled request is therefore
        // byte-for-byte the same body.
        IaddDeltaSupport(busObjSpecName,isDeltaSupported);
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("IaddDeltaSupport", _opsClass);
      if (_so == null) {
        IaddDeltaSupport(busObjSpecName,isDeltaSupported);
      }
      else{
        PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
        try {
          _localServant.IaddDeltaSupport(busObjSpecName,isDeltaSupported);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sends one name and reads back one boolean, with ICxServerError mapped from the reply.
   */
  public boolean IisDeltaSupported(java.lang.String name) throws ICxServerError {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = _request("IisDeltaSupported", true);
        _output.write_string(name);
        _input = _invoke(_output);
        // The single boolean is the whole reply body.
        boolean _result = _input.read_boolean();
        return _result;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        if(_exception_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read(_exception.getInputStream());
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return IisDeltaSupported(name);
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("IisDeltaSupported", _opsClass);
      if (_so == null)
        return IisDeltaSupported(name);
      PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
      try {
        return _localServant.IisDeltaSupported(name);
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Returns an IReposStringEnum decoded by its helper, with the same structure and exception
   * mapping as IgetAllSupportedBusObjSpecs.
   */
  public IReposStringEnum IgetAllBusObjDeltaSupports() throws ICxServerError {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = _request("IgetAllBusObjDeltaSupports", true);
        _input = _invoke(_output);
        IReposStringEnum _result = IReposStringEnumHelper.read(_input);
        return _result;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        if(_exception_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read(_exception.getInputStream());
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        // Retries with no arguments and returns the retry's result.
        return IgetAllBusObjDeltaSupports();
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("IgetAllBusObjDeltaSupports", _opsClass);
      if (_so == null)
        return IgetAllBusObjDeltaSupports();
      PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
      try {
        return _localServant.IgetAllBusObjDeltaSupports();
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Sends a name and reads back an IReposProperty through its helper. ICxServerError is the only
   * declared exception.
   */
  public IReposProperty IcreateEmptyProperty(java.lang.String name) throws ICxServerError {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = _request("IcreateEmptyProperty", true);
        _output.write_string(name);
        _input = _invoke(_output);
        // IReposPropertyHelper.read performs the unmarshalling, so the format it expects must
        // match what the server wrote for this operation.
        IReposProperty _result = IReposPropertyHelper.read(_input);
        return _result;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        if(_exception_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read(_exception.getInputStream());
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return IcreateEmptyProperty(name);
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("IcreateEmptyProperty", _opsClass);
      if (_so == null)
        return IcreateEmptyProperty(name);
      PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
      try {
        return _localServant.IcreateEmptyProperty(name);
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Same marshalling shape as IcreateEmptyProperty: one string in and one IReposProperty out,
   * under a different operation name.
   */
  public IReposProperty IgetProperty(java.lang.String name) throws ICxServerError {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = _request("IgetProperty", true);
        _output.write_string(name);
        _input = _invoke(_output);
        IReposProperty _result = IReposPropertyHelper.read(_input);
        return _result;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        if(_exception_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read(_exception.getInputStream());
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return IgetProperty(name);
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("IgetProperty", _opsClass);
      if (_so == null)
        return IgetProperty(name);
      PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
      try {
        return _localServant.IgetProperty(name);
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * The argument is a structured IReposProperty, so its helper writes it instead of a primitive
   * write call.
   */
  public void IaddProperty(IReposProperty property) throws ICxServerError {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = _request("IaddProperty", true);
        // IReposPropertyHelper.write fills the request body. The server must decode it with the
        // matching read for the call to succeed.
        IReposPropertyHelper.write(_output,property);
        _input = _invoke(_output);
        return;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        if(_exception_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read(_exception.getInputStream());
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        // The retry marshals the same property object again from scratch.
        IaddProperty(property);
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("IaddProperty", _opsClass);
      if (_so == null) {
        IaddProperty(property);
      }
      else{
        PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
        try {
          _localServant.IaddProperty(property);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sends only the property's name. Nothing is read back from the empty reply.
   */
  public void IdeleteProperty(java.lang.String name) throws ICxServerError {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = _request("IdeleteProperty", true);
        _output.write_string(name);
        _input = _invoke(_output);
        return;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        if(_exception_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read(_exception.getInputStream());
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        IdeleteProperty(name);
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("IdeleteProperty", _opsClass);
      if (_so == null) {
        IdeleteProperty(name);
      }
      else{
        PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
        try {
          _localServant.IdeleteProperty(name);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sends a name and reads back an IReposConnMapping through IReposConnMappingHelper.
   * ICxServerError is mapped from the reply.
   */
  public IReposConnMapping IcreateEmptyMap(java.lang.String name) throws ICxServerError {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = _request("IcreateEmptyMap", true);
        _output.write_string(name);
        _input = _invoke(_output);
        IReposConnMapping _result = IReposConnMappingHelper.read(_input);
        return _result;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        if(_exception_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read(_exception.getInputStream());
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return IcreateEmptyMap(name);
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("IcreateEmptyMap", _opsClass);
      if (_so == null)
        return IcreateEmptyMap(name);
      PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
      try {
        return _localServant.IcreateEmptyMap(name);
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * The mapping argument is marshalled by IReposConnMappingHelper.write, the counterpart of the
   * read used in IcreateEmptyMap.
   */
  public void IaddMapping(IReposConnMapping map) throws ICxServerError {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = _request("IaddMapping", true);
        IReposConnMappingHelper.write(_output,map);
        _input = _invoke(_output);
        return;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        if(_exception_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read(_exception.getInputStream());
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        // The retry writes the same mapping object again.
        IaddMapping(map);
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("IaddMapping", _opsClass);
      if (_so == null) {
        IaddMapping(map);
      }
      else{
        PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
        try {
          _localServant.IaddMapping(map);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Deletes by name, so only a string is marshalled. The empty reply is awaited and not read.
   */
  public void IdeleteMapping(java.lang.String mappingName) throws ICxServerError {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = _request("IdeleteMapping", true);
        _output.write_string(mappingName);
        _input = _invoke(_output);
        return;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        if(_exception_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read(_exception.getInputStream());
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        IdeleteMapping(mappingName);
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("IdeleteMapping", _opsClass);
      if (_so == null) {
        IdeleteMapping(mappingName);
      }
      else{
        PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
        try {
          _localServant.IdeleteMapping(mappingName);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No declared exceptions, so like the attribute accessors every user exception becomes UNKNOWN.
   * The result is decoded by IReposPropEnumHelper.
   */
  public IReposPropEnum IgetAllProperties() {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = null;
        _output = _request("IgetAllProperties", true);
        _input = _invoke(_output);
        // The helper must read the reply body completely before finally releases the stream.
        IReposPropEnum _result = IReposPropEnumHelper.read(_input);
        return _result;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return IgetAllProperties();
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("IgetAllProperties", _opsClass);
      if (_so == null)
        return IgetAllProperties();
      PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
      try {
        return _localServant.IgetAllProperties();
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Structured like IgetAllProperties. The result is decoded by IReposConnMappingEnumHelper, and
   * no user exception is declared.
   */
  public IReposConnMappingEnum IgetAllMappings() {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = null;
        _output = _request("IgetAllMappings", true);
        _input = _invoke(_output);
        IReposConnMappingEnum _result = IReposConnMappingEnumHelper.read(_input);
        return _result;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return IgetAllMappings();
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("IgetAllMappings", _opsClass);
      if (_so == null)
        return IgetAllMappings();
      PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
      try {
        return _localServant.IgetAllMappings();
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Returns a Java array decoded by IResourceArrayHelper. ICwServerException is the only user
   * exception mapped from the reply.
   */
  public IResource[] IgetAllResources() throws ICwServerException {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = _request("IgetAllResources", true);
        _input = _invoke(_output);
        // The array is built from the reply before it is released. Its layout is whatever
        // IResourceArrayHelper reads, matching the server's write.
        IResource[] _result = IResourceArrayHelper.read(_input);
        return _result;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        if(_exception_id.equals(ICwServerExceptionHelper.id())) {
          throw ICwServerExceptionHelper.read(_exception.getInputStream());
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        // Retries with no arguments and returns the retry's array.
        return IgetAllResources();
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("IgetAllResources", _opsClass);
      if (_so == null)
        return IgetAllResources();
      PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
      try {
        return _localServant.IgetAllResources();
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Sends the whole array in one request through IResourceArrayHelper.write. The reply is empty.
   */
  public void IupdateResources(IResource[] resources) throws ICwServerException {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = _request("IupdateResources", true);
        IResourceArrayHelper.write(_output,resources);
        _input = _invoke(_output);
        return;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        if(_exception_id.equals(ICwServerExceptionHelper.id())) {
          throw ICwServerExceptionHelper.read(_exception.getInputStream());
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        // A retry re-marshals the same array object from the start, so it sends the array's
        // contents as they are at that moment.
        IupdateResources(resources);
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("IupdateResources", _opsClass);
      if (_so == null) {
        // Local fallback: when no servant is returned, dispatch restarts through this method with
        // the same array reference.
        IupdateResources(resources);
      }
      else{
        PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
        try {
          // Locally the servant receives the caller's own array object with no marshalling step in
          // between.
          _localServant.IupdateResources(resources);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sends a name and reads back an IReposResource through IReposResourceHelper. ICwServerException
   * is mapped from the reply.
   */
  public IReposResource IgetResource(java.lang.String name) throws ICwServerException {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = _request("IgetResource", true);
        _output.write_string(name);
        _input = _invoke(_output);
        IReposResource _result = IReposResourceHelper.read(_input);
        return _result;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        if(_exception_id.equals(ICwServerExceptionHelper.id())) {
          throw ICwServerExceptionHelper.read(_exception.getInputStream());
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return IgetResource(name);
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("IgetResource", _opsClass);
      if (_so == null)
        return IgetResource(name);
      PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
      try {
        return _localServant.IgetResource(name);
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Same marshalling as IgetResource: one string in and one IReposResource out, under its own
   * operation name.
   */
  public IReposResource IgetEmptyResource(java.lang.String name) throws ICwServerException {
    if (!_is_local()) {
      InputStream _input = null;
      try {
        OutputStream _output = _request("IgetEmptyResource", true);
        _output.write_string(name);
        _input = _invoke(_output);
        IReposResource _result = IReposResourceHelper.read(_input);
        return _result;
      }
      catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _exception.getInputStream();
        java.lang.String _exception_id = _exception.getId();
        if(_exception_id.equals(ICwServerExceptionHelper.id())) {
          throw ICwServerExceptionHelper.read(_exception.getInputStream());
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
      }
      catch(org.omg.CORBA.portable.RemarshalException _exception) {
        // The retry passes the same name and returns the retry's IReposResource.
        return IgetEmptyResource(name);
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = 
        _servant_preinvoke("IgetEmptyResource", _opsClass);
      if (_so == null)
        return IgetEmptyResource(name);
      PrideTia.IReposConnectorOperations _localServant = (PrideTia.IReposConnectorOperations)_so.servant;
      try {
        return _localServant.IgetEmptyResource(name);
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Holds the operations class once _opsClass has been initialized. It has no initializer of its
   * own, so nothing later in class initialization resets it to null.
   */
  static java.lang.Class reposConnectorOpsClass;

  /**
   * Uses Class.forName with just the name, which resolves it through this class's defining loader
   * and initializes the loaded class.
   */
  static java.lang.Class loadClass(java.lang.String className) {
    try {
      return java.lang.Class.forName(className);
    }
    catch(java.lang.ClassNotFoundException e) {
      // Turns the checked ClassNotFoundException into an Error so it can leave the static
      // initializer of _opsClass. Only the message is kept, not the original exception as a cause.
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }
}
