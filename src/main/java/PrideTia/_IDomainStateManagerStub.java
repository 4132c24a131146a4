/*
 * Client-side CORBA stub for the PrideTia IDomainStateManager interface. Every method runs the
 * same loop: if the target servant lives in this process, it calls it directly through the
 * operations interface; otherwise it marshals the arguments into a request, invokes it and
 * unmarshals the reply. The loop only ends by returning or throwing. It retries when no local
 * servant is handed out or when the ORB raises RemarshalException. The static repository id array
 * and the cached operations class are shared by all instances.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.portable.ServantObject;

public class _IDomainStateManagerStub extends ObjectImpl implements PrideTia.IDomainStateManager
{
  /**
   * The single repository id this stub reports through _ids(), which the ORB uses to match the
   * stub against the interface type.
   */
  private static java.lang.String __ids[] =
    {
	"IDL:PrideTia/IDomainStateManager:1.0"};
  
  static java.lang.Class opsClassCache;
  /**
   * Resolved once when the class is initialised and passed to every _servant_preinvoke call, so
   * the ORB can check that a colocated servant implements the operations interface before it is
   * cast.
   */
  public static final java.lang.Class _opsClass = (opsClassCache == null ? ( opsClassCache = classForName( "PrideTia.IDomainStateManagerOperations" ) ) : opsClassCache) ;

  /**
   * Returns the shared static array itself, so every instance sees the same contents.
   */
  public java.lang.String[] _ids () { return __ids; }
 
  /**
   * Looks up one member definition by name, version and role, and returns what the servant or the
   * remote reply yields.
   */
  public PrideTia.IDomainMemberDef IgetMember (String name, java.lang.String version, int role) throws PrideTia.ICxServerError
    {
	ServantObject _so = null;
	// Unbounded retry loop. A null servant or a RemarshalException sends control back here to
	// re-test locality and rebuild the whole call.
	outer:
	  for(;;)
	    {
	      if(_is_local())
		  {
		      _so = _servant_preinvoke( "IgetMember" , _opsClass );
		      // A null result means the ORB would not hand out a local servant this time.
		      // Continuing re-checks _is_local() and may fall through to the remote path.
		      if( _so == null )
			  continue outer;
		      PrideTia.IDomainStateManagerOperations _localServant = (PrideTia.IDomainStateManagerOperations) _so.servant;
		      
		      try
			  {
			      return _localServant.IgetMember( name, version, role );
			  }
		      finally
			  {
			      // Runs even when the servant throws, so every successful preinvoke is paired
			      // with a postinvoke.
			      _servant_postinvoke( _so );
			  }
		  }
	      org.omg.CORBA.portable.InputStream _in = null;
	      
	      try
		  {
		      org.omg.CORBA.portable.OutputStream _out =
			  _request( "IgetMember", true );
		      // The arguments must be written in the order the server reads them (name, version,
		      // then role). Role goes out as a 32-bit IDL long.
		      _out.write_string( name );
		      _out.write_string( version );
		      _out.write_long( role );
		      _in = _invoke( _out );
		      PrideTia.IDomainMemberDef _result = PrideTia.IDomainMemberDefHelper.read( _in );
		      return _result;
		  }
	      catch( org.omg.CORBA.portable.ApplicationException _ex )
		  {
		      // The stream returned here is discarded. The helper below fetches it again only when
		      // the id matches.
		      _ex.getInputStream();
		      java.lang.String _id = _ex.getId();
		      // ICxServerError is the one user exception this operation declares. Any other id is
		      // reported to the caller as CORBA UNKNOWN with the id in the message.
		      if( _id.equals( PrideTia.ICxServerErrorHelper.id() ) ) {
			  throw PrideTia.ICxServerErrorHelper.read( _ex.getInputStream() );
		      } else
			  throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _id );
		  }
	      catch( org.omg.CORBA.portable.RemarshalException _ex ){
		  // The ORB asked for the request to be sent again, so a fresh request is built on the
		  // next pass.
		  continue outer;
	      }
	      finally
		  {
		      // _in is still null if the failure came before a reply was read. It is passed to
		      // _releaseReply in that case too.
		      _releaseReply( _in );
		  }
	    }
    }
  
    /**
     * Same flow as IgetMember, but only alias and role are marshalled and no version is sent.
     */
    public PrideTia.IDomainMemberDef IgetMemberIgnoreVersion (String alias, int role) throws PrideTia.ICxServerError
    {
	ServantObject _so = null;
	outer:
	  for(;;)
	    {
	      if(_is_local())
		  {
		      _so = _servant_preinvoke( "IgetMemberIgnoreVersion" , _opsClass );
		      if( _so == null )
			  continue outer;
		      PrideTia.IDomainStateManagerOperations _localServant = (PrideTia.IDomainStateManagerOperations) _so.servant;
		      
		      try
			  {
			      return _localServant.IgetMemberIgnoreVersion( alias, role );
			  }
		      finally
			  {
			      _servant_postinvoke( _so );
			  }
		  }
	      org.omg.CORBA.portable.InputStream _in = null;
	      
	      try
		  {
		      org.omg.CORBA.portable.OutputStream _out =
			  _request( "IgetMemberIgnoreVersion", true );
		      _out.write_string( alias );
		      _out.write_long( role );
		      _in = _invoke( _out );
		      PrideTia.IDomainMemberDef _result = PrideTia.IDomainMemberDefHelper.read( _in );
		      return _result;
		  }
	      catch( org.omg.CORBA.portable.ApplicationException _ex )
		  {
		      _ex.getInputStream();
		      java.lang.String _id = _ex.getId();
		      if( _id.equals( PrideTia.ICxServerErrorHelper.id() ) ) {
			  throw PrideTia.ICxServerErrorHelper.read( _ex.getInputStream() );
		      } else
			  throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _id );
		  }
	      catch( org.omg.CORBA.portable.RemarshalException _ex ){
		  continue outer;
	      }
	      finally
		  {
		      _releaseReply( _in );
		  }
	    }
    }
  
  /**
   * Returns every member definition for a role. No user exception is declared, so any
   * ApplicationException becomes UNKNOWN.
   */
  public PrideTia.IDomainMemberDef[] IgetMembers (int role)
    {
	ServantObject _so = null;
	outer:
	  for(;;)
	    {
	      if(_is_local())
		  {
		      _so = _servant_preinvoke( "IgetMembers" , _opsClass );
		      if( _so == null )
			  continue outer;
		      PrideTia.IDomainStateManagerOperations _localServant = (PrideTia.IDomainStateManagerOperations) _so.servant;
		      
		      try
			  {
			      return _localServant.IgetMembers( role );
			  }
		      finally
			  {
			      _servant_postinvoke( _so );
			  }
		  }
	      org.omg.CORBA.portable.InputStream _in = null;
	      
	      try
		  {
		      org.omg.CORBA.portable.OutputStream _out =
			  _request( "IgetMembers", true );
		      _out.write_long( role );
		      _in = _invoke( _out );
		      // The reply is a sequence, decoded into an array by DomainMemberSeqHelper.
		      PrideTia.IDomainMemberDef[] _result = PrideTia.DomainMemberSeqHelper.read( _in );
		      return _result;
		  }
	      catch( org.omg.CORBA.portable.ApplicationException _ex )
		  {
		      _ex.getInputStream();
		      java.lang.String _id = _ex.getId();
		      throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _id );
		  }
	      catch( org.omg.CORBA.portable.RemarshalException _ex ){
		  continue outer;
	      }
	      finally
		  {
		      _releaseReply( _in );
		  }
	    }
    }
  
  /**
   * Takes no arguments, so the request body is empty and only the operation name is sent.
   */
  public PrideTia.IDomainMemberDef[] IgetAllMembers ()
    {
	ServantObject _so = null;
	outer:
	  for(;;)
	    {
	      if(_is_local())
		  {
		      _so = _servant_preinvoke( "IgetAllMembers" , _opsClass );
		      if( _so == null )
			  continue outer;
		      PrideTia.IDomainStateManagerOperations _localServant = (PrideTia.IDomainStateManagerOperations) _so.servant;
		      
		      try
			  {
			      return _localServant.IgetAllMembers( );
			  }
		      finally
			  {
			      _servant_postinvoke( _so );
			  }
		  }
	      org.omg.CORBA.portable.InputStream _in = null;
	      
	      try
		  {
		      org.omg.CORBA.portable.OutputStream _out =
			  _request( "IgetAllMembers", true );
		      _in = _invoke( _out );
		      PrideTia.IDomainMemberDef[] _result = PrideTia.DomainMemberSeqHelper.read( _in );
		      return _result;
		  }
	      catch( org.omg.CORBA.portable.ApplicationException _ex )
		  {
		      _ex.getInputStream();
		      java.lang.String _id = _ex.getId();
		      throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _id );
		  }
	      catch( org.omg.CORBA.portable.RemarshalException _ex ){
		  continue outer;
	      }
	      finally
		  {
		      _releaseReply( _in );
		  }
	    }
    }
  
  /**
   * Registers a listener. The method is void, so the reply carries no value but is still released
   * in the finally block.
   */
  public void IaddListener (PrideTia.IDomainStateListenerDef listener)
    {
	ServantObject _so = null;
	outer:
	  for(;;)
	    {
	      if(_is_local())
		  {
		      _so = _servant_preinvoke( "IaddListener" , _opsClass );
		      if( _so == null )
			  continue outer;
		      PrideTia.IDomainStateManagerOperations _localServant = (PrideTia.IDomainStateManagerOperations) _so.servant;
		      
		      try
			  {
			      // The explicit return exits the retry loop; without it, control would fall
			      // through into the remote path after a local call.
			      _localServant.IaddListener( listener );
			      return;
			  }
		      finally
			  {
			      _servant_postinvoke( _so );
			  }
		  }
	      org.omg.CORBA.portable.InputStream _in = null;
	      
	      try
		  {
		      org.omg.CORBA.portable.OutputStream _out =
			  _request( "IaddListener", true );
		      // The listener is written as an object reference through its helper, so the server
		      // receives a reference rather than a copy of its state.
		      PrideTia.IDomainStateListenerDefHelper.write( _out, listener );
		      _in = _invoke( _out );
		      return;
		  }
	      catch( org.omg.CORBA.portable.ApplicationException _ex )
		  {
		      _ex.getInputStream();
		      java.lang.String _id = _ex.getId();
		      throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _id );
		  }
	      catch( org.omg.CORBA.portable.RemarshalException _ex ){
		  continue outer;
	      }
	      finally
		  {
		      _releaseReply( _in );
		  }
	    }
    }
  
  /**
   * Mirror of IaddListener: the listener reference is sent under the IremoveListener operation
   * name and the same retry rules apply.
   */
  public void IremoveListener (PrideTia.IDomainStateListenerDef listener)
    {
	ServantObject _so = null;
	outer:
	  for(;;)
	    {
	      if(_is_local())
		  {
		      _so = _servant_preinvoke( "IremoveListener" , _opsClass );
		      if( _so == null )
			  continue outer;
		      PrideTia.IDomainStateManagerOperations _localServant = (PrideTia.IDomainStateManagerOperations) _so.servant;
		      
		      try
			  {
			      _localServant.IremoveListener( listener );
			      return;
			  }
		      finally
			  {
			      _servant_postinvoke( _so );
			  }
		  }
	      org.omg.CORBA.portable.InputStream _in = null;
	      
	      try
		  {
		      org.omg.CORBA.portable.OutputStream _out =
			  _request( "IremoveListener", true );
		      PrideTia.IDomainStateListenerDefHelper.write( _out, listener );
		      _in = _invoke( _out );
		      return;
		  }
	      catch( org.omg.CORBA.portable.ApplicationException _ex )
		  {
		      _ex.getInputStream();
		      java.lang.String _id = _ex.getId();
		      throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _id );
		  }
	      catch( org.omg.CORBA.portable.RemarshalException _ex ){
		  continue outer;
	      }
	      finally
		  {
		      _releaseReply( _in );
		  }
	    }
    }
  
  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError. A missing operations
   * class therefore fails the stub's static initialisation instead of leaving _opsClass null.
   */
  static java.lang.Class classForName (java.lang.String name)
    {
	try
	    {
		return java.lang.Class.forName( name );
	    }
	catch( java.lang.ClassNotFoundException e )
	    {
		throw new java.lang.NoClassDefFoundError( e.getMessage() );
	    }
    }
}
