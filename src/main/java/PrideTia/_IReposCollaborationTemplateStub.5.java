package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for IReposCollaborationTemplate. Each method either sends the operation through the
 * ORB or, when the target is in the same process, calls the servant directly. The operation name
 * strings must match the server's operation names exactly.
 */
public class _IReposCollaborationTemplateStub
        extends ObjectImpl
        implements IReposCollaborationTemplate {

    public void Ipopulate()
            throws ICwServerException
    {
                    // The loop only repeats when the ORB asks for a remarshal or when the local
                    // servant is not available; every other path returns or throws. Each pass
                    // re-checks locality, so a retry may take the other branch.
                    while (true)
            {
                // A remote call marshals the request and invokes it through the ORB. A collocated
                // call skips marshalling and calls the servant directly.
                if( ! _is_local( ) )
                {
                    // This starts as null so the finally block can release it even if the request
                    // fails before any reply stream exists.
                    org.omg.CORBA.portable.InputStream in = null;

                    try
                    {
                        // Passing true means a response is expected, so this waits for the reply
                        // or an exception.
                        org.omg.CORBA.portable.OutputStream out = _request( "Ipopulate",true );
                        in = _invoke( out );
                        return;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException e)
                    {
                        e.getInputStream();
                        String _id = e.getId();
                        // Only the repository ID of the declared user exception is turned back
                        // into a typed exception. Any other user exception ID reaches the caller
                        // as CORBA UNKNOWN.
                        if (_id.equals(ICwServerExceptionHelper.id()))
                            throw ICwServerExceptionHelper.read(e.getInputStream());
                        else
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException re)
                    {
                        // The ORB raises RemarshalException when the request has to be built and
                        // sent again, for example after a location forward. Continuing rebuilds
                        // the whole request from the start.
                        continue;
                    }
                    finally
                    {
                        // The reply stream is released on every exit path, including return,
                        // exception and retry.
                        _releaseReply( in );
                    }
                }
                else
                {
                    // A null result means the servant cannot be used in process right now. The
                    // loop then starts over and checks again whether the object is local.
                    ServantObject so = _servant_preinvoke("Ipopulate",_opsClass);
                    if(so == null)
                        continue;
                    // Collocated calls go straight to the operations interface, so any exception
                    // the servant throws reaches the caller unchanged, without the ID mapping used
                    // on the remote path.
                    IReposCollaborationTemplateOperations servant = (IReposCollaborationTemplateOperations)so.servant;

                    try
                    {
                        servant.Ipopulate();
                    }
                                        finally
                    {
                        // Every successful preinvoke must be paired with a postinvoke, even when
                        // the servant throws.
                        _servant_postinvoke(so);
                    }
                    // The return comes after the finally block, so postinvoke has already run by
                    // the time the caller resumes.
                    return;
                }
            }
    }

    public IStringEnumeration Icompile()
            throws ICwServerException
    {
                    while (true)
            {
                if( ! _is_local( ) )
                {
                    org.omg.CORBA.portable.InputStream in = null;

                    try
                    {
                        org.omg.CORBA.portable.OutputStream out = _request( "Icompile",true );
                        in = _invoke( out );
                        // The result is unmarshalled from the reply with the generated helper, and
                        // it must be read before the finally block releases the stream.
                        IStringEnumeration __result = 
IStringEnumerationHelper.read(in);
                        return __result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException e)
                    {
                        e.getInputStream();
                        String _id = e.getId();
                        if (_id.equals(ICwServerExceptionHelper.id()))
                            throw ICwServerExceptionHelper.read(e.getInputStream());
                        else
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException re)
                    {
                        continue;
                    }
                    finally
                    {
                        _releaseReply( in );
                    }
                }
                else
                {
                    ServantObject so = _servant_preinvoke("Icompile",_opsClass);
                    if(so == null)
                        continue;
                    IReposCollaborationTemplateOperations servant = (IReposCollaborationTemplateOperations)so.servant;

                    try
                    {
                        // Returning from inside the try still runs the finally block, so the
                        // servant is post-invoked after the result has been computed.
                        return servant.Icompile();
                    }
                                        finally
                    {
                        _servant_postinvoke(so);
                    }
                }
            }
    }

    public void IdeleteCLMFile()
            throws ICwServerException
    {
                    while (true)
            {
                if( ! _is_local( ) )
                {
                    org.omg.CORBA.portable.InputStream in = null;

                    try
                    {
                        org.omg.CORBA.portable.OutputStream out = _request( "IdeleteCLMFile",true );
                        in = _invoke( out );
                        return;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException e)
                    {
                        e.getInputStream();
                        String _id = e.getId();
                        if (_id.equals(ICwServerExceptionHelper.id()))
                            throw ICwServerExceptionHelper.read(e.getInputStream());
                        else
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException re)
                    {
                        continue;
                    }
                    finally
                    {
                        _releaseReply( in );
                    }
                }
                else
                {
                    ServantObject so = _servant_preinvoke("IdeleteCLMFile",_opsClass);
                    if(so == null)
                        continue;
                    IReposCollaborationTemplateOperations servant = (IReposCollaborationTemplateOperations)so.servant;

                    try
                    {
                        servant.IdeleteCLMFile();
                    }
                                        finally
                    {
                        _servant_postinvoke(so);
                    }
                    return;
                }
            }
    }

    public String IgenBusObjReference(String clkModuleName, String clkInstanceName)
    {
                    while (true)
            {
                if( ! _is_local( ) )
                {
                    org.omg.CORBA.portable.InputStream in = null;

                    try
                    {
                        org.omg.CORBA.portable.OutputStream out = _request( "IgenBusObjReference",true );
                        // Arguments are written in the order the operation declares them. The
                        // server reads them in that same order, so swapping these two writes would
                        // exchange the module and instance names.
                        out.write_string(clkModuleName);
                        out.write_string(clkInstanceName);

                        in = _invoke( out );
                        String __result = in.read_string();
                        return __result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException e)
                    {
                        // This operation declares no user exceptions, so any ApplicationException
                        // here is unexpected and is always reported as UNKNOWN.
                        e.getInputStream();
                        String _id = e.getId();
                         throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException re)
                    {
                        continue;
                    }
                    finally
                    {
                        _releaseReply( in );
                    }
                }
                else
                {
                    ServantObject so = _servant_preinvoke("IgenBusObjReference",_opsClass);
                    if(so == null)
                        continue;
                    IReposCollaborationTemplateOperations servant = (IReposCollaborationTemplateOperations)so.servant;

                    try
                    {
                        return servant.IgenBusObjReference(clkModuleName, clkInstanceName);
                    }
                                        finally
                    {
                        _servant_postinvoke(so);
                    }
                }
            }
    }

    public IStringEnumeration Icheck()
            throws ICxServerError
    {
                    while (true)
            {
                if( ! _is_local( ) )
                {
                    org.omg.CORBA.portable.InputStream in = null;

                    try
                    {
                        org.omg.CORBA.portable.OutputStream out = _request( "Icheck",true );
                        in = _invoke( out );
                        IStringEnumeration __result = IStringEnumerationHelper.read(in);
                        return __result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException e)
                    {
                        e.getInputStream();
                        String _id = e.getId();
                        // Icheck declares ICxServerError rather than ICwServerException, so only
                        // that ID is mapped to a typed exception here.
                        if (_id.equals(ICxServerErrorHelper.id()))
                            throw ICxServerErrorHelper.read(e.getInputStream());
                        else
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException re)
                    {
                        continue;
                    }
                    finally
                    {
                        _releaseReply( in );
                    }
                }
                else
                {
                    ServantObject so = _servant_preinvoke("Icheck",_opsClass);
                    if(so == null)
                        continue;
                    IReposCollaborationTemplateOperations servant = (IReposCollaborationTemplateOperations)so.servant;

                    try
                    {
                        return servant.Icheck();
                    }
                                        finally
                    {
                        _servant_postinvoke(so);
                    }
                }
            }
    }

    public String IgetStructureVersion()
    {
                    while (true)
            {
                if( ! _is_local( ) )
                {
                    org.omg.CORBA.portable.InputStream in = null;

                    try
                    {
                        org.omg.CORBA.portable.OutputStream out = _request( "IgetStructureVersion",true );
                        in = _invoke( out );
                        String __result = in.read_string();
                        return __result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException e)
                    {
                        e.getInputStream();
                        String _id = e.getId();
                         // No user exceptions are declared for this operation, so every
                         // application exception is reported as UNKNOWN.
                         throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException re)
                    {
                        continue;
                    }
                    finally
                    {
                        _releaseReply( in );
                    }
                }
                else
                {
                    ServantObject so = _servant_preinvoke("IgetStructureVersion",_opsClass);
                    if(so == null)
                        continue;
                    IReposCollaborationTemplateOperations servant = (IReposCollaborationTemplateOperations)so.servant;

                    try
                    {
                        return servant.IgetStructureVersion();
                    }
                                        finally
                    {
                        _servant_postinvoke(so);
                    }
                }
            }
    }

    public void IsetStructureVersion(String version)
            throws ICwServerException
    {
                    while (true)
            {
                if( ! _is_local( ) )
                {
                    org.omg.CORBA.portable.InputStream in = null;

                    try
                    {
                        org.omg.CORBA.portable.OutputStream out = _request( "IsetStructureVersion",true );
                        // The single version string is the only request argument. Its wire form
                        // has to match what the server expects for this operation.
                        out.write_string(version);

                        in = _invoke( out );
                        return;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException e)
                    {
                        e.getInputStream();
                        String _id = e.getId();
                        if (_id.equals(ICwServerExceptionHelper.id()))
                            throw ICwServerExceptionHelper.read(e.getInputStream());
                        else
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException re)
                    {
                        continue;
                    }
                    finally
                    {
                        _releaseReply( in );
                    }
                }
                else
                {
                    ServantObject so = _servant_preinvoke("IsetStructureVersion",_opsClass);
                    if(so == null)
                        continue;
                    IReposCollaborationTemplateOperations servant = (IReposCollaborationTemplateOperations)so.servant;

                    try
                    {
                        servant.IsetStructureVersion(version);
                    }
                                        finally
                    {
                        _servant_postinvoke(so);
                    }
                    return;
                }
            }
    }

    public int IgetSyncValue()
    {
                    while (true)
            {
                if( ! _is_local( ) )
                {
                    org.omg.CORBA.portable.InputStream in = null;

                    try
                    {
                        org.omg.CORBA.portable.OutputStream out = _request( "IgetSyncValue",true );
                        in = _invoke( out );
                        // A CORBA long is 32 bits and maps to a Java int, so read_long, not
                        // read_longlong, must be used to match the reply encoding.
                        int __result = in.read_long();
                        return __result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException e)
                    {
                        e.getInputStream();
                        String _id = e.getId();
                         // This operation declares no user exceptions, so any application
                         // exception is reported as UNKNOWN.
                         throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException re)
                    {
                        continue;
                    }
                    finally
                    {
                        _releaseReply( in );
                    }
                }
                else
                {
                    ServantObject so = _servant_preinvoke("IgetSyncValue",_opsClass);
                    if(so == null)
                        continue;
                    IReposCollaborationTemplateOperations servant = (IReposCollaborationTemplateOperations)so.servant;

                    try
                    {
                        return servant.IgetSyncValue();
                    }
                                        finally
                    {
                        _servant_postinvoke(so);
                    }
                }
            }
    }
}
