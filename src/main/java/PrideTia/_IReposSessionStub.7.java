package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

//--------------------------------------------------------------------
// The method implementations --- operation methods
//--------------------------------------------------------------------

public class _IReposSessionStub extends ObjectImpl implements IReposSession {

    /**
     * Resolved once per class load; the local branch passes it to _servant_preinvoke so a
     * collocated servant is only used when it implements IReposSessionOperations.
     */
    public static final Class _opsClass = _IReposSessionStub.class$PrideTia$IReposSessionOperations == null
            ? (_IReposSessionStub.class$PrideTia$IReposSessionOperations = class$("PrideTia.IReposSessionOperations"))
            : _IReposSessionStub.class$PrideTia$IReposSessionOperations;


/**
 * Takes no arguments, so nothing is marshalled between _request and _invoke. The second argument
 * to _request asks for a reply, which the unmarshal step needs.
 */
public IReposMercatorMapDefinition IgetBaseMercatorMapDefinition () throws ICxServerError {

    // The loop exists only for retries: a RemarshalException on the remote path, or a null
    // ServantObject on the local path, sends control back here to pick the path again. Every other
    // outcome returns or throws.
    for (;;) {
         if ( !_is_local() ) {
                //---- Remote call ----
                InputStream  _input = null;
                // Never read; the result is returned directly from the helper.
                Object _result = null;
                try {
                    //---- Setup ----
                    OutputStream _output = (OutputStream)_request( "IgetBaseMercatorMapDefinition", true);

                    //---- Send/receive ----
                    _input = _invoke( _output );

                    //---- Unmarshal ----
                    return (IReposMercatorMapDefinition)IReposMercatorMapDefinitionHelper.read( _input );
                }
                //---- User exception ----
                catch ( ApplicationException _ex ) {
                    // The return value is discarded. The stream is fetched again below when the
                    // exception body is actually read.
                    _ex.getInputStream();
                    String _id = _ex.getId();

                    // Only ICxServerError is declared for this operation. Any other repository id
                    // from the server is turned into a CORBA UNKNOWN system exception carrying
                    // that id in its message.
                    if ( _id.equals( ICxServerErrorHelper.id() ) )
                        throw (ICxServerError)ICxServerErrorHelper.read( _ex.getInputStream() );
                    else {
                        throw new UNKNOWN( "Unexpected User Exception: " + _id );
                    }
                }
                //---- Retry ----
                catch ( RemarshalException _ex ) {
                    // A RemarshalException means the request must be marshalled again, for example
                    // after a location forward. The finally block has already released any reply,
                    // so the next pass starts with a fresh request.
                    continue;
                }
                //---- Finally ---
                finally {
                    // Runs on every exit, including the retry. _input is still null if _request or
                    // _invoke threw, so the release must accept a null reply.
                    _releaseReply( _input );
                }
        } 
        //---- Local call ----
        else {
            // A null ServantObject means the local servant cannot be used for this call right now.
            // The loop then retries and may take the remote path instead.
            ServantObject _so = _servant_preinvoke( "IgetBaseMercatorMapDefinition", _opsClass );
            if ( _so == null )
                continue;
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;

            try {
                //---- Upcall ----
                return (IReposMercatorMapDefinition)_localServant.IgetBaseMercatorMapDefinition();
            } finally {
                // Must pair with every successful _servant_preinvoke, even when the upcall throws,
                // or the servant is not released.
                _servant_postinvoke( _so );
            }
        }
    }
}


/**
 * IDmap is written with write_string, so a null IDmap fails while marshalling on the remote path.
 * The local path passes it to the servant unchanged.
 */
public MercatorMapInstanceAttributes IgetMercatorMapDescription (String IDmap) throws ICxServerError {

    for (;;) {
         if ( !_is_local() ) {
                //---- Remote call ----
                InputStream  _input = null;
                Object _result = null;
                try {
                    //---- Setup ----
                    OutputStream _output = (OutputStream)_request( "IgetMercatorMapDescription", true);
                    //---- Marshal ----
                    _output.write_string((IDmap));

                    //---- Send/receive ----
                    _input = _invoke( _output );

                    //---- Unmarshal ----
                    //---- Return value ----
                    return (MercatorMapInstanceAttributes)MercatorMapInstanceAttributesHelper.read( _input );
                }
                //---- User exception ----
                catch ( ApplicationException _ex ) {
                    // The return value is discarded here as well; the body is read from a fresh
                    // stream below.
                    _ex.getInputStream();
                    String _id = _ex.getId();

                    if ( _id.equals( ICxServerErrorHelper.id() ) )
                        throw (ICxServerError)ICxServerErrorHelper.read( _ex.getInputStream() );
                    else {
                        throw new UNKNOWN( "Unexpected User Exception: " + _id );
                    }
                }
                //---- Retry ----
                catch ( RemarshalException _ex ) {
                    continue;
                }
                //---- Finally ---
                finally {
                    _releaseReply( _input );
                }
        } 
        //---- Local call ----
        else {
            // The operation name passed here must match the name used in _request above, so the
            // local and remote paths describe the same operation.
            ServantObject _so = _servant_preinvoke( "IgetMercatorMapDescription", _opsClass );
            if ( _so == null )
                continue;
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;

            try {
                //---- Upcall ----
                return (MercatorMapInstanceAttributes)_localServant.IgetMercatorMapDescription(IDmap);
            } finally {
                _servant_postinvoke( _so );
            }
        }
    }
}


/**
 * The whole array is decoded by the array helper, and an empty sequence yields a zero-length
 * array. The local path returns the servant's array as is.
 */
public MercatorMapInstanceAttributes[] IgetMercatorMapDescriptions () throws ICxServerError {

    for (;;) {
         if ( !_is_local() ) {
                //---- Remote call ----
                InputStream  _input = null;
                Object _result = null;
                try {
                    //---- Setup ----
                    OutputStream _output = (OutputStream)_request( "IgetMercatorMapDescriptions", true);

                    //---- Send/receive ----
                    _input = _invoke( _output );

                    //---- Unmarshal ----
                    return (MercatorMapInstanceAttributes[])MercatorMapInstanceAttributeArrayHelper.read( _input );
                }
                //---- User exception ----
                catch ( ApplicationException _ex ) {
                    _ex.getInputStream();
                    String _id = _ex.getId();

                    if ( _id.equals( ICxServerErrorHelper.id() ) )
                        throw (ICxServerError)ICxServerErrorHelper.read( _ex.getInputStream() );
                    else {
                        throw new UNKNOWN( "Unexpected User Exception: " + _id );
                    }
                }
                //---- Retry ----
                catch ( RemarshalException _ex ) {
                    continue;
                }
                //---- Finally ---
                finally {
                    _releaseReply( _input );
                }
        } 
        //---- Local call ----
        else {
            ServantObject _so = _servant_preinvoke( "IgetMercatorMapDescriptions", _opsClass );
            if ( _so == null )
                continue;
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;

            try {
                //---- Upcall ----
                return (MercatorMapInstanceAttributes[])_localServant.IgetMercatorMapDescriptions();
            } finally {
                _servant_postinvoke( _so );
            }
        }
    }
}


/**
 * No value is returned, but a reply is still requested and awaited, so server errors reach the
 * caller as ICxServerError.
 */
public void IdeleteMercatorMap (String IDmap) throws ICxServerError {

    for (;;) {
         if ( !_is_local() ) {
                //---- Remote call ----
                InputStream  _input = null;
                Object _result = null;
                try {
                    //---- Setup ----
                    OutputStream _output = (OutputStream)_request( "IdeleteMercatorMap", true);
                    //---- Marshal ----
                    _output.write_string((IDmap));

                    //---- Send/receive ----
                    _input = _invoke( _output );
                    // A void operation has nothing to unmarshal. Returning here still runs the
                    // finally block, which releases the reply.
                    return;
                }
                //---- User exception ----
                catch ( ApplicationException _ex ) {
                    _ex.getInputStream();
                    String _id = _ex.getId();

                    if ( _id.equals( ICxServerErrorHelper.id() ) )
                        throw (ICxServerError)ICxServerErrorHelper.read( _ex.getInputStream() );
                    else {
                        throw new UNKNOWN( "Unexpected User Exception: " + _id );
                    }
                }
                //---- Retry ----
                catch ( RemarshalException _ex ) {
                    continue;
                }
                //---- Finally ---
                finally {
                    _releaseReply( _input );
                }
        } 
        //---- Local call ----
        else {
            ServantObject _so = _servant_preinvoke( "IdeleteMercatorMap", _opsClass );
            if ( _so == null )
                continue;
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;

            try {
                //---- Upcall ----
                _localServant.IdeleteMercatorMap(IDmap);
            } finally {
                _servant_postinvoke( _so );
            }
            // Reached only after the upcall returned normally; if it threw, the exception has
            // already left through the finally block.
            return;
        }
    }
}


/**
 * ICxServerError is declared but can never come from the remote path here, because every user
 * exception is mapped to UNKNOWN.
 */
public String IgetMercBaseMapName () {

    for (;;) {
         if ( !_is_local() ) {
                //---- Remote call ----
                InputStream  _input = null;
                Object _result = null;
                try {
                    //---- Setup ----
                    OutputStream _output = (OutputStream)_request( "IgetMercBaseMapName", true);

                    //---- Send/receive ----
                    _input = _invoke( _output );

                    //---- Unmarshal ----
                    return (String)_input.read_string();
                }
                //---- User exception ----
                catch ( ApplicationException _ex ) {
                    _ex.getInputStream();
                    String _id = _ex.getId();

                    // No user exceptions are expected for this operation, so any id at all becomes
                    // UNKNOWN.
                    throw new UNKNOWN( "Unexpected User Exception: " + _id );
                }
                //---- Retry ----
                catch ( RemarshalException _ex ) {
                    continue;
                }
                //---- Finally ---
                finally {
                    _releaseReply( _input );
                }
        } 
        //---- Local call ----
        else {
            ServantObject _so = _servant_preinvoke( "IgetMercBaseMapName", _opsClass );
            if ( _so == null )
                continue;
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;

            try {
                //---- Upcall ----
                return (String)_localServant.IgetMercBaseMapName();
            } finally {
                _servant_postinvoke( _so );
            }
        }
    }
}


/**
 * relationshipId is written by its helper, so it must be a value that helper can marshal. The
 * result is an object reference read back from the reply.
 */
public IReposRelationshipDefinition IcreateEmptyRelationshipDefinition (RelationshipDefinitionId relationshipId) throws ICxServerError {

    for (;;) {
         if ( !_is_local() ) {
                //---- Remote call ----
                InputStream  _input = null;
                Object _result = null;
                try {
                    //---- Setup ----
                    OutputStream _output = (OutputStream)_request( "IcreateEmptyRelationshipDefinition", true);
                    //---- Marshal ----
                    RelationshipDefinitionIdHelper.write( _output, (relationshipId) );

                    //---- Send/receive ----
                    _input = _invoke( _output );

                    //---- Unmarshal ----
                    return (IReposRelationshipDefinition)IReposRelationshipDefinitionHelper.read( _input );
                }
                //---- User exception ----
                catch ( ApplicationException _ex ) {
                    _ex.getInputStream();
                    String _id = _ex.getId();

                    if ( _id.equals( ICxServerErrorHelper.id() ) )
                        throw (ICxServerError)ICxServerErrorHelper.read( _ex.getInputStream() );
                    else {
                        throw new UNKNOWN( "Unexpected User Exception: " + _id );
                    }
                }
                //---- Retry ----
                catch ( RemarshalException _ex ) {
                    continue;
                }
                //---- Finally ---
                finally {
                    _releaseReply( _input );
                }
        } 
        //---- Local call ----
        else {
            ServantObject _so = _servant_preinvoke( "IcreateEmptyRelationshipDefinition", _opsClass );
            if ( _so == null )
                continue;
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;

            try {
                //---- Upcall ----
                return (IReposRelationshipDefinition)_localServant.IcreateEmptyRelationshipDefinition(relationshipId);
            } finally {
                _servant_postinvoke( _so );
            }
        }
    }
}


/**
 * Same shape as IcreateEmptyRelationshipDefinition, but the argument is the full attribute
 * structure, written with its own helper.
 */
public IReposRelationshipDefinition IcreateRelationshipDefinition (RelationshipDefinitionInstanceAttributes relationshipDescription) throws ICxServerError {

    for (;;) {
         if ( !_is_local() ) {
                //---- Remote call ----
                InputStream  _input = null;
                Object _result = null;
                try {
                    //---- Setup ----
                    OutputStream _output = (OutputStream)_request( "IcreateRelationshipDefinition", true);
                    //---- Marshal ----
                    RelationshipDefinitionInstanceAttributesHelper.write( _output, (relationshipDescription) );

                    //---- Send/receive ----
                    _input = _invoke( _output );

                    //---- Unmarshal ----
                    return (IReposRelationshipDefinition)IReposRelationshipDefinitionHelper.read( _input );
                }
                //---- User exception ----
                catch ( ApplicationException _ex ) {
                    _ex.getInputStream();
                    String _id = _ex.getId();

                    if ( _id.equals( ICxServerErrorHelper.id() ) )
                        throw (ICxServerError)ICxServerErrorHelper.read( _ex.getInputStream() );
                    else {
                        throw new UNKNOWN( "Unexpected User Exception: " + _id );
                    }
                }
                //---- Retry ----
                catch ( RemarshalException _ex ) {
                    continue;
                }
                //---- Finally ---
                finally {
                    _releaseReply( _input );
                }
        } 
        //---- Local call ----
        else {
            ServantObject _so = _servant_preinvoke( "IcreateRelationshipDefinition", _opsClass );
            if ( _so == null )
                continue;
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;

            try {
                //---- Upcall ----
                return (IReposRelationshipDefinition)_localServant.IcreateRelationshipDefinition(relationshipDescription);
            } finally {
                _servant_postinvoke( _so );
            }
        }
    }
}

}
