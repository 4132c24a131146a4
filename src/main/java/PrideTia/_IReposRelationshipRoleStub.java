/*
 * Client-side stub that carries each IReposRelationshipRole operation either to a remote object
 * through the ORB or straight to a servant in the same process. Every method loops until it
 * returns or throws. On the remote path it builds a two-way request named after the operation,
 * marshals the arguments with the matching Helper classes, invokes it, unmarshals any result, and
 * releases the reply in a finally block. On the local path it brackets a direct call on the
 * servant with _servant_preinvoke and _servant_postinvoke. A remarshal request or an unavailable
 * local servant makes the loop try again. The only shared state is the static repository id array
 * and the static operations class.
 */
package PrideTia;

/**
 * Each method follows the same retry loop, so a change to error or retry handling has to be
 * repeated in every operation to keep them consistent.
 */
public class _IReposRelationshipRoleStub extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements IReposRelationshipRole
{
  /**
   * Gives the ORB the repository ids this stub supports. It returns the shared static array itself
   * rather than a copy.
   */
  public String[] _ids ()
  {
    return __ids;
  }

  /**
   * Holds one entry: the IDL repository id of this interface, used for the ORB's type checks.
   */
  private static String[] __ids = {
    "IDL:PrideTia/IReposRelationshipRole:1.0"};

  /**
   * Writes a whole attribute structure. The only user exception it passes through is
   * ICxServerError. Every other user exception id reaches the caller as a CORBA UNKNOWN system
   * exception.
   */
  public void IsetInstanceAttributes (RelationshipRoleInstanceAttributes attr) throws ICxServerError
  {
  // The loop has no exit condition of its own. It ends only through a return or a throw, and each
  // continue starts a completely new attempt.
  while(true) {

    // The ORB decides per attempt whether the target is colocated, so one call can take the remote
    // branch after a retry even if it started locally.
    if( !this._is_local ( ) )  {
      // Declared inside the loop, so each attempt begins with null. If _request or the marshalling
      // step throws, the finally block hands null to _releaseReply.
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        // The second argument asks for a response. This makes the call two-way, so _invoke waits
        // for the server's reply before returning.
        org.omg.CORBA.portable.OutputStream _output = this._request("IsetInstanceAttributes",true);
        // The Helper writes the structure in the field order the server expects, so this must stay
        // in step with the server's reading side.
        PrideTia.RelationshipRoleInstanceAttributesHelper.write(_output,attr);
        // The returned stream carries no data for a void operation. It is kept only so that the
        // finally block can release it.
        _input = this._invoke(_output);
        return;

      } catch (org.omg.CORBA.portable.ApplicationException e) {
        // The repository id of the user exception the server raised. It decides whether the
        // exception can be rebuilt as a declared Java exception.
        String _id = e.getId();
        // Only ICxServerError is declared. Its Helper reads the exception body from the stream
        // that came with the ApplicationException and returns the object that is thrown.
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read (e.getInputStream ());
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // RemarshalException means the ORB wants the request sent again. Continuing builds a fresh
        // request and writes the arguments anew.
        continue;
      } finally {
        // Runs on success, on a thrown user exception and before a retry, so the reply buffer of
        // each attempt is released.
        this._releaseReply (_input);
      }
    } else {
      // Asks the ORB for the colocated servant for this operation, typed as _opsClass. A null
      // result means it cannot be used right now, and the loop retries from the _is_local check.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IsetInstanceAttributes", _opsClass);
      if( _so == null )  
         continue;
      // The cast relies on _opsClass being the interface given to _servant_preinvoke.
      PrideTia.IReposRelationshipRoleOperations _self = (PrideTia.IReposRelationshipRoleOperations) _so.servant;
      try {
        // A plain Java call with no marshalling: attr is not written or copied by the stub, and
        // exceptions from the servant, ICxServerError included, reach the caller unchanged.
        _self.IsetInstanceAttributes (attr);
        return;
      }
      finally {
        // Pairs with the preinvoke above and runs even if the servant throws. Leaving it out would
        // leave the servant invocation unfinished in the ORB.
        _servant_postinvoke (_so);
      }
    }
  }
  }

  /**
   * Reads the attribute structure back. No user exception is declared, so any ApplicationException
   * becomes UNKNOWN.
   */
  public PrideTia.RelationshipRoleInstanceAttributes IgetInstanceAttributes ()
  {
    // Declared once outside the loop, unlike in the setters. A retry therefore starts with
    // whatever the previous attempt stored here.
    org.omg.CORBA.portable.InputStream _input = null;
  while(true) {

    if( !this._is_local ( ) )  {
      try {
        // There are no arguments, so the request is created and sent in a single expression.
        _input = this._invoke (this._request("IgetInstanceAttributes",true));
        // The result is read before the finally block runs, because the return value is evaluated
        // first. Reading after _releaseReply would use a released stream.
        PrideTia.RelationshipRoleInstanceAttributes _result = PrideTia.RelationshipRoleInstanceAttributesHelper.read(_input);
        return _result;

      } catch (org.omg.CORBA.portable.ApplicationException e) {
        String _id = e.getId();
        // With no declared exceptions, the id is only copied into the UNKNOWN message.
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        continue;
      } finally {
        this._releaseReply (_input);
      }
    } else {
      // Same colocated path as the setters. The servant's return value is passed back directly,
      // without a marshalled copy.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IgetInstanceAttributes", _opsClass);
      if( _so == null )  
         continue;
      PrideTia.IReposRelationshipRoleOperations _self = (PrideTia.IReposRelationshipRoleOperations) _so.servant;
      try {
        return _self.IgetInstanceAttributes ();
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  }
  }

  /**
   * Sends a single string argument. ICxServerError is the only user exception mapped back to its
   * Java type.
   */
  public void IsetName (String name) throws ICxServerError
  {
  while(true) {

    if( !this._is_local ( ) )  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = this._request("IsetName",true);
        // Strings are written directly with the stream's own method, not through a Helper.
        _output.write_string(name);
        _input = this._invoke(_output);
        return;

      } catch (org.omg.CORBA.portable.ApplicationException e) {
        String _id = e.getId();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read (e.getInputStream ());
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        continue;
      } finally {
        this._releaseReply (_input);
      }
    } else {
      // On the colocated path, name goes to the servant as the same String reference.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IsetName", _opsClass);
      if( _so == null )  
         continue;
      PrideTia.IReposRelationshipRoleOperations _self = (PrideTia.IReposRelationshipRoleOperations) _so.servant;
      try {
        _self.IsetName (name);
        return;
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  }
  }

  /**
   * Fetches the name as a string read directly from the reply stream.
   */
  public String IgetName ()
  {
    org.omg.CORBA.portable.InputStream _input = null;
  while(true) {

    if( !this._is_local ( ) )  {
      try {
        _input = this._invoke (this._request("IgetName",true));
        // Read before the finally block releases the reply, so the returned String is complete
        // when the stream is freed.
        String _result = _input.read_string();
        return _result;

      } catch (org.omg.CORBA.portable.ApplicationException e) {
        String _id = e.getId();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        continue;
      } finally {
        this._releaseReply (_input);
      }
    } else {
      // The operation name must match the one used on the remote path, so that the ORB treats both
      // as the same operation.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IgetName", _opsClass);
      if( _so == null )  
         continue;
      PrideTia.IReposRelationshipRoleOperations _self = (PrideTia.IReposRelationshipRoleOperations) _so.servant;
      try {
        return _self.IgetName ();
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  }
  }

  /**
   * Sends a RoleType value, marshalled and later unmarshalled by RoleTypeHelper.
   */
  public void IsetType (PrideTia.RoleType rt) throws ICxServerError
  {
  while(true) {

    if( !this._is_local ( ) )  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = this._request("IsetType",true);
        // Server reading side and this write must use the same RoleType encoding, so both go
        // through the Helper.
        PrideTia.RoleTypeHelper.write(_output,rt);
        _input = this._invoke(_output);
        return;

      } catch (org.omg.CORBA.portable.ApplicationException e) {
        String _id = e.getId();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read (e.getInputStream ());
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        continue;
      } finally {
        this._releaseReply (_input);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IsetType", _opsClass);
      if( _so == null )  
         continue;
      PrideTia.IReposRelationshipRoleOperations _self = (PrideTia.IReposRelationshipRoleOperations) _so.servant;
      try {
        _self.IsetType (rt);
        return;
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  }
  }

  /**
   * Reads the RoleType back with the same Helper that IsetType uses to write it, so both
   * directions agree.
   */
  public PrideTia.RoleType IgetType ()
  {
    org.omg.CORBA.portable.InputStream _input = null;
  while(true) {

    if( !this._is_local ( ) )  {
      try {
        _input = this._invoke (this._request("IgetType",true));
        PrideTia.RoleType _result = PrideTia.RoleTypeHelper.read(_input);
        return _result;

      } catch (org.omg.CORBA.portable.ApplicationException e) {
        String _id = e.getId();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        continue;
      } finally {
        this._releaseReply (_input);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IgetType", _opsClass);
      if( _so == null )  
         continue;
      PrideTia.IReposRelationshipRoleOperations _self = (PrideTia.IReposRelationshipRoleOperations) _so.servant;
      try {
        return _self.IgetType ();
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  }
  }

  /**
   * Sends a storage specification structure. A server-side failure comes back as ICxServerError.
   */
  public void IsetStorage (RelationshipRoleStorageSpecification stor) throws ICxServerError
  {
  while(true) {

    if( !this._is_local ( ) )  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = this._request("IsetStorage",true);
        // The whole specification travels as one argument, marshalled field by field by its
        // Helper.
        PrideTia.RelationshipRoleStorageSpecificationHelper.write(_output,stor);
        _input = this._invoke(_output);
        return;

      } catch (org.omg.CORBA.portable.ApplicationException e) {
        String _id = e.getId();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read (e.getInputStream ());
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        continue;
      } finally {
        this._releaseReply (_input);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IsetStorage", _opsClass);
      if( _so == null )  
         continue;
      PrideTia.IReposRelationshipRoleOperations _self = (PrideTia.IReposRelationshipRoleOperations) _so.servant;
      try {
        _self.IsetStorage (stor);
        return;
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  }
  }

  /**
   * Retrieves the storage specification. Any user exception from the server reaches the caller as
   * UNKNOWN.
   */
  public PrideTia.RelationshipRoleStorageSpecification IgetStorage ()
  {
    org.omg.CORBA.portable.InputStream _input = null;
  while(true) {

    if( !this._is_local ( ) )  {
      try {
        _input = this._invoke (this._request("IgetStorage",true));
        PrideTia.RelationshipRoleStorageSpecification _result = PrideTia.RelationshipRoleStorageSpecificationHelper.read(_input);
        return _result;

      } catch (org.omg.CORBA.portable.ApplicationException e) {
        String _id = e.getId();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        continue;
      } finally {
        this._releaseReply (_input);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IgetStorage", _opsClass);
      if( _so == null )  
         continue;
      PrideTia.IReposRelationshipRoleOperations _self = (PrideTia.IReposRelationshipRoleOperations) _so.servant;
      try {
        return _self.IgetStorage ();
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  }
  }

  /**
   * Sends a stored procedure specification, marshalled by its Helper, with the same error mapping
   * as the other setters.
   */
  public void IsetSproc (StoredProcedureSpecification proc) throws ICxServerError
  {
  while(true) {

    if( !this._is_local ( ) )  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = this._request("IsetSproc",true);
        PrideTia.StoredProcedureSpecificationHelper.write(_output,proc);
        _input = this._invoke(_output);
        return;

      } catch (org.omg.CORBA.portable.ApplicationException e) {
        String _id = e.getId();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read (e.getInputStream ());
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        continue;
      } finally {
        this._releaseReply (_input);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IsetSproc", _opsClass);
      if( _so == null )  
         continue;
      PrideTia.IReposRelationshipRoleOperations _self = (PrideTia.IReposRelationshipRoleOperations) _so.servant;
      try {
        _self.IsetSproc (proc);
        return;
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  }
  }

  /**
   * Reads the stored procedure specification back, using the same Helper that IsetSproc writes
   * with.
   */
  public PrideTia.StoredProcedureSpecification IgetSproc ()
  {
    org.omg.CORBA.portable.InputStream _input = null;
  while(true) {

    if( !this._is_local ( ) )  {
      try {
        _input = this._invoke (this._request("IgetSproc",true));
        PrideTia.StoredProcedureSpecification _result = PrideTia.StoredProcedureSpecificationHelper.read(_input);
        return _result;

      } catch (org.omg.CORBA.portable.ApplicationException e) {
        String _id = e.getId();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        continue;
      } finally {
        this._releaseReply (_input);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IgetSproc", _opsClass);
      if( _so == null )  
         continue;
      PrideTia.IReposRelationshipRoleOperations _self = (PrideTia.IReposRelationshipRoleOperations) _so.servant;
      try {
        return _self.IgetSproc ();
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  }
  }

  /**
   * Adds one attribute entry to the role. It uses RoleBOAttrHelper for a single element, while the
   * plural form uses the array helper.
   */
  public void IaddBOAttr (RoleBOAttr attr) throws ICxServerError
  {
  while(true) {

    if( !this._is_local ( ) )  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = this._request("IaddBOAttr",true);
        // One structure is written, so the request carries exactly one argument.
        PrideTia.RoleBOAttrHelper.write(_output,attr);
        _input = this._invoke(_output);
        return;

      } catch (org.omg.CORBA.portable.ApplicationException e) {
        String _id = e.getId();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read (e.getInputStream ());
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        continue;
      } finally {
        this._releaseReply (_input);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IaddBOAttr", _opsClass);
      if( _so == null )  
         continue;
      PrideTia.IReposRelationshipRoleOperations _self = (PrideTia.IReposRelationshipRoleOperations) _so.servant;
      try {
        _self.IaddBOAttr (attr);
        return;
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  }
  }

  /**
   * Adds several attribute entries in one request instead of one round trip per entry.
   */
  public void IaddBOAttrs (PrideTia.RoleBOAttr[] attrs) throws ICxServerError
  {
  while(true) {

    if( !this._is_local ( ) )  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = this._request("IaddBOAttrs",true);
        // The array helper marshals the whole array as one argument. It is not qualified with the
        // package, which works because this class is in the same package.
        RoleBOAttrArrayHelper.write (_output, attrs);
        _input = this._invoke(_output);
        return;

      } catch (org.omg.CORBA.portable.ApplicationException e) {
        String _id = e.getId();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read (e.getInputStream ());
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        continue;
      } finally {
        this._releaseReply (_input);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IaddBOAttrs", _opsClass);
      if( _so == null )  
         continue;
      PrideTia.IReposRelationshipRoleOperations _self = (PrideTia.IReposRelationshipRoleOperations) _so.servant;
      try {
        // Locally the servant receives the caller's array object itself, so changes it makes to
        // the elements are visible to the caller.
        _self.IaddBOAttrs (attrs);
        return;
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  }
  }

  /**
   * Updates one attribute entry. It marshals the same way as IaddBOAttr; only the operation name
   * tells the server which action to take.
   */
  public void IupdateBOAttr (RoleBOAttr attr) throws ICxServerError
  {
  while(true) {

    if( !this._is_local ( ) )  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = this._request("IupdateBOAttr",true);
        // The operation name passed to _request is the only thing that separates update from add
        // on the wire.
        PrideTia.RoleBOAttrHelper.write(_output,attr);
        _input = this._invoke(_output);
        return;

      } catch (org.omg.CORBA.portable.ApplicationException e) {
        String _id = e.getId();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read (e.getInputStream ());
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        continue;
      } finally {
        this._releaseReply (_input);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IupdateBOAttr", _opsClass);
      if( _so == null )  
         continue;
      PrideTia.IReposRelationshipRoleOperations _self = (PrideTia.IReposRelationshipRoleOperations) _so.servant;
      try {
        _self.IupdateBOAttr (attr);
        return;
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  }
  }

  /**
   * Array form of IupdateBOAttr, sent with the same array helper as IaddBOAttrs.
   */
  public void IupdateBOAttrs (PrideTia.RoleBOAttr[] attrs) throws ICxServerError
  {
  while(true) {

    if( !this._is_local ( ) )  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = this._request("IupdateBOAttrs",true);
        RoleBOAttrArrayHelper.write (_output, attrs);
        _input = this._invoke(_output);
        return;

      } catch (org.omg.CORBA.portable.ApplicationException e) {
        String _id = e.getId();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read (e.getInputStream ());
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        continue;
      } finally {
        this._releaseReply (_input);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IupdateBOAttrs", _opsClass);
      if( _so == null )  
         continue;
      PrideTia.IReposRelationshipRoleOperations _self = (PrideTia.IReposRelationshipRoleOperations) _so.servant;
      try {
        _self.IupdateBOAttrs (attrs);
        return;
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  }
  }

  /**
   * Removes an attribute entry identified only by its name string.
   */
  public void IremoveBOAttr (String name) throws ICxServerError
  {
  while(true) {

    if( !this._is_local ( ) )  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = this._request("IremoveBOAttr",true);
        // Only the name is written, not a full attribute structure.
        _output.write_string(name);
        _input = this._invoke(_output);
        return;

      } catch (org.omg.CORBA.portable.ApplicationException e) {
        String _id = e.getId();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read (e.getInputStream ());
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        continue;
      } finally {
        this._releaseReply (_input);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IremoveBOAttr", _opsClass);
      if( _so == null )  
         continue;
      PrideTia.IReposRelationshipRoleOperations _self = (PrideTia.IReposRelationshipRoleOperations) _so.servant;
      try {
        _self.IremoveBOAttr (name);
        return;
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  }
  }

  /**
   * Removes several entries by name in one call, with the names marshalled as a single string
   * sequence.
   */
  public void IremoveBOAttrs (String[] names) throws ICxServerError
  {
  while(true) {

    if( !this._is_local ( ) )  {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = this._request("IremoveBOAttrs",true);
        // StringArrayHelper sends the whole names array as one argument.
        StringArrayHelper.write (_output, names);
        _input = this._invoke(_output);
        return;

      } catch (org.omg.CORBA.portable.ApplicationException e) {
        String _id = e.getId();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read (e.getInputStream ());
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        continue;
      } finally {
        this._releaseReply (_input);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IremoveBOAttrs", _opsClass);
      if( _so == null )  
         continue;
      PrideTia.IReposRelationshipRoleOperations _self = (PrideTia.IReposRelationshipRoleOperations) _so.servant;
      try {
        _self.IremoveBOAttrs (names);
        return;
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  }
  }

  /**
   * The only getter that takes an argument. The name is written before the invoke, and the result
   * is read after it, from the reply stream.
   */
  public PrideTia.RoleBOAttr IgetRoleBOAttr (String name)
  {
    org.omg.CORBA.portable.InputStream _input = null;
  while(true) {

    if( !this._is_local ( ) )  {
      try {
        org.omg.CORBA.portable.OutputStream _output = this._request("IgetRoleBOAttr",true);
        // The argument must be written before _invoke sends the request, otherwise the server
        // would receive an empty argument list.
        _output.write_string(name);
        _input = this._invoke(_output);
        // Reply decoding happens before the finally block releases the stream.
        PrideTia.RoleBOAttr _result = PrideTia.RoleBOAttrHelper.read(_input);
        return _result;

      } catch (org.omg.CORBA.portable.ApplicationException e) {
        String _id = e.getId();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // A retry sets up the request again from _request, so name is written again on the new
        // stream.
        continue;
      } finally {
        this._releaseReply (_input);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IgetRoleBOAttr", _opsClass);
      if( _so == null )  
         continue;
      PrideTia.IReposRelationshipRoleOperations _self = (PrideTia.IReposRelationshipRoleOperations) _so.servant;
      try {
        return _self.IgetRoleBOAttr (name);
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  }
  }

  /**
   * Returns every attribute entry, decoded by the array helper from one reply.
   */
  public PrideTia.RoleBOAttr[] IgetRoleBOAttrs ()
  {
    org.omg.CORBA.portable.InputStream _input = null;
  while(true) {

    if( !this._is_local ( ) )  {
      try {
        _input = this._invoke (this._request("IgetRoleBOAttrs",true));
        // The array length and contents come from the reply stream through the array helper.
        RoleBOAttr[] _result = RoleBOAttrArrayHelper.read(_input);
        return _result;

      } catch (org.omg.CORBA.portable.ApplicationException e) {
        String _id = e.getId();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        continue;
      } finally {
        this._releaseReply (_input);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IgetRoleBOAttrs", _opsClass);
      if( _so == null )  
         continue;
      PrideTia.IReposRelationshipRoleOperations _self = (PrideTia.IReposRelationshipRoleOperations) _so.servant;
      try {
        return _self.IgetRoleBOAttrs ();
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  }
  }

  /**
   * Asks whether the role object is new. The boolean is read directly from the reply stream.
   */
  public boolean isNewObject ()
  {
    org.omg.CORBA.portable.InputStream _input = null;
  while(true) {

    if( !this._is_local ( ) )  {
      try {
        _input = this._invoke (this._request("isNewObject",true));
        // Read with the stream's primitive method, so no Helper is involved.
        boolean _result = _input.read_boolean();
        return _result;

      } catch (org.omg.CORBA.portable.ApplicationException e) {
        String _id = e.getId();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        continue;
      } finally {
        this._releaseReply (_input);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("isNewObject", _opsClass);
      if( _so == null )  
         continue;
      PrideTia.IReposRelationshipRoleOperations _self = (PrideTia.IReposRelationshipRoleOperations) _so.servant;
      try {
        // Locally the servant's answer is returned as is.
        return _self.isNewObject ();
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  }
  }

  /**
   * Passed to every _servant_preinvoke so the ORB hands back a servant of the operations
   * interface. The cast in each local branch depends on it.
   */
  public static final Class _opsClass = PrideTia.IReposRelationshipRoleOperations.class;

}
