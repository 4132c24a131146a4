/*
 * Acts as the client-side proxy for the IReposMercatorMapDefinition interface, turning each Java
 * call into the CORBA operation of the same name. Every method loops until it returns or throws:
 * when _is_local() is false it marshals the arguments into a two-way request, invokes it and
 * unmarshals the reply, and when true it borrows the collocated servant through _servant_preinvoke
 * and calls it directly. A RemarshalException on the remote branch, or a null servant on the local
 * branch, sends control back to the top of the loop. The only state the stub defines is static;
 * the ORB delegate inherited from ObjectImpl carries each target.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

/**
 * Declares no instance fields of its own; _request, _invoke, _is_local and the servant calls all
 * go through the delegate that the ORB attaches to the ObjectImpl base, so an instance with no
 * delegate set cannot make any of these calls.
 */
public class _IReposMercatorMapDefinitionStub extends ObjectImpl implements PrideTia.IReposMercatorMapDefinition
{

    /**
     * Passed to _servant_preinvoke on every collocated call as the type the servant must
     * implement; the returned servant is then cast to IReposMercatorMapDefinitionOperations, so
     * this value and that cast have to name the same interface.
     */
    public final static Class _opsClass = PrideTia.IReposMercatorMapDefinitionOperations.class;

    /**
     * Repository ID list for this stub; the ORB compares these strings when checking whether a
     * reference supports the interface, so the text has to match the ID the server side uses. The
     * single entry means the stub reports only this one interface.
     */
    private static String[] __ids = {"IDL:PrideTia/IReposMercatorMapDefinition:1.0"};

    /**
     * Returns the same static array on every call, so every instance of the stub reports the
     * identical list.
     */
    public String[] _ids() { return __ids; }

    /**
     * Sends a MercatorMapInstanceAttributes value to the target object. The helper writes the
     * whole structure into the request body, and because the request is two-way the method returns
     * only after the server has replied. A server-raised ICxServerError is rebuilt and rethrown as
     * that type; any other user exception ID becomes UNKNOWN.
     */
    public void IsetInstanceAttributes(PrideTia.MercatorMapInstanceAttributes attr)  throws ICxServerError
    {
        // The loop has no retry count: it ends only through a return or a thrown exception. The
        // remote branch comes back here after a RemarshalException and the local branch after
        // _servant_preinvoke yields no servant, and each pass calls _is_local() again, so a
        // restarted call may take the other branch.
        while (true) {
            if (!_is_local()) {
                // Starts as null so the finally block has a value to hand to _releaseReply even
                // when _invoke throws before any reply stream exists.
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    // The true flag asks for a response, which makes _invoke wait for the server's
                    // reply and lets server-side user exceptions come back as ApplicationException
                    // instead of being lost.
                    org.omg.CORBA.portable.OutputStream _os = _request("IsetInstanceAttributes", true);
                    // Arguments have to be written after _request has opened the stream and before
                    // _invoke sends it; the server reads the body in this same order, so adding or
                    // reordering writes here breaks the call.
                    PrideTia.MercatorMapInstanceAttributesHelper.write(_os, attr);
                    // The void operation carries no result, but the reply stream is still stored
                    // in _is so the finally block can return it to the ORB.
                    _is = _invoke(_os);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    // The ID names which user exception the server raised; comparing it with the
                    // helper's ID decides which Java type to rebuild.
                    String _id = ex.getId();
                    // ICxServerErrorHelper.read rebuilds the exception from the reply body; an ID
                    // that matches nothing declared for this operation is reported as the system
                    // exception UNKNOWN with the ID in its message.
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(ex.getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    // Runs on every exit from the try, whether a return, a rethrown user
                    // exception, or the empty RemarshalException catch above, so each reply stream
                    // goes back to the ORB before the method leaves or the loop sends a fresh
                    // request.
                    _releaseReply(_is);
                }
            }
            else {
                // Asks the ORB for the collocated servant, checked against _opsClass; a successful
                // result has to be matched by _servant_postinvoke below.
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IsetInstanceAttributes", _opsClass);
                // A null ServantObject means the direct call cannot go ahead on this pass; since
                // nothing was obtained, postinvoke is skipped and the loop starts over at the
                // _is_local() check.
                if (null_so == null)
                    continue;
                // The cast depends on _servant_preinvoke having matched _opsClass; the servant
                // then receives the caller's attr reference itself, not an unmarshalled copy.
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    // Exceptions the servant throws, ICxServerError included, pass straight to the
                    // caller here rather than through ApplicationException and the helper.
                    so.IsetInstanceAttributes(attr);
                    return;
                }
                finally
                {
                    // Pairs with the successful _servant_preinvoke; being in finally, it runs even
                    // when the servant throws, so the ORB can release what it set up for the
                    // collocated call.
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Fetches the attribute structure with an empty request body and reads the returned structure
     * with the helper. Unlike the string, int and boolean getters in this stub, it declares
     * ICxServerError, so its handler compares IDs instead of turning every user exception into
     * UNKNOWN.
     */
    public MercatorMapInstanceAttributes IgetInstanceAttributes()  throws ICxServerError
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    // With no arguments to write, the request is created and invoked in one
                    // expression.
                    _is = _invoke(_request("IgetInstanceAttributes", true));
                    // The structure is read inside the try, before the finally block releases the
                    // reply stream it comes from.
                    return PrideTia.MercatorMapInstanceAttributesHelper.read(_is);
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    // Same ID test as the setters: only ICxServerError is rebuilt, anything else
                    // becomes UNKNOWN.
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(ex.getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                // On the collocated branch the stub hands back whatever object the servant
                // returns, with no marshalling round trip in between.
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IgetInstanceAttributes", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    return so.IgetInstanceAttributes();
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Sends the name as one CORBA string. In the CDR encoding a string goes as a 4-byte length
     * that counts a terminating null, followed by the characters and that null, so "abc" is sent
     * as length 4 and four octets.
     */
    public void IsetName(String name)  throws ICxServerError
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("IsetName", true);
                    // The string is the whole request body; the server reads exactly one string
                    // back.
                    _os.write_string(name);
                    _is = _invoke(_os);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(ex.getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    // Releases the reply for this call before the method returns, rethrows, or
                    // loops after a remarshal.
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IsetName", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    // The servant gets the caller's String reference directly on the collocated
                    // branch.
                    so.IsetName(name);
                    return;
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Reads the name as one string from the reply, or returns the servant's value when collocated.
     * It declares no user exceptions, so any ApplicationException, whatever its ID, is rethrown as
     * UNKNOWN carrying that ID.
     */
    public String IgetName()
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    _is = _invoke(_request("IgetName", true));
                    // The name is the only item in the reply, so a single read_string consumes the
                    // whole body before the stream is released.
                    return _is.read_string();
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    // No ID comparison is made here: with nothing declared for this operation,
                    // every user exception maps to UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IgetName", _opsClass);
                // Skipping postinvoke on a null result keeps preinvoke and postinvoke calls
                // balanced, since only a non-null ServantObject is ever released.
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    // The return leaves the try, but the finally block still runs
                    // _servant_postinvoke before the value reaches the caller.
                    return so.IgetName();
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Writes the path as a single CORBA string and waits for the reply; the stub passes the text
     * through unchanged, so any rules on its form are left to the receiving side.
     */
    public void IsetPathToMercMap(String pathToMercMap)  throws ICxServerError
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("IsetPathToMercMap", true);
                    // An empty path is still a valid CORBA string: it goes as length 1 followed by
                    // the single terminating null octet.
                    _os.write_string(pathToMercMap);
                    _is = _invoke(_os);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(ex.getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IsetPathToMercMap", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    // The collocated call bypasses the request stream entirely, so no string
                    // encoding happens on this branch.
                    so.IsetPathToMercMap(pathToMercMap);
                    return;
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Returns the path string from the reply or from the servant. As with IgetName, a server user
     * exception of any ID surfaces as UNKNOWN.
     */
    public String IgetPathToMercMap()
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    _is = _invoke(_request("IgetPathToMercMap", true));
                    // The result is read from the same stream that the finally block later
                    // releases, so it must be taken here, inside the try.
                    return _is.read_string();
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IgetPathToMercMap", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    // Returns the servant's string as is; ordering with postinvoke is kept by the
                    // finally block.
                    return so.IgetPathToMercMap();
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Sends the status as a CORBA long, which is 32 bits wide, the same as a Java int, so every
     * int value fits; for example -1 goes as the four octets of 0xFFFFFFFF and is read back as -1.
     */
    public void IsetStatus(int status)  throws ICxServerError
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("IsetStatus", true);
                    // write_long takes the Java int unchanged; no range check or conversion
                    // happens in the stub.
                    _os.write_long(status);
                    _is = _invoke(_os);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(ex.getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IsetStatus", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    // The int is passed by value to the collocated servant.
                    so.IsetStatus(status);
                    return;
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Reads the status as a 32-bit CORBA long and returns it as a Java int, so values such as 0, 7
     * or Integer.MIN_VALUE come back exactly as the server wrote them.
     */
    public int IgetStatus()
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    _is = _invoke(_request("IgetStatus", true));
                    // read_long consumes four octets of the reply; reading any other type here
                    // would misread the body.
                    return _is.read_long();
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    // Even a server-side ICxServerError reaches the caller as UNKNOWN on this
                    // operation, because it declares no user exceptions.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IgetStatus", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    return so.IgetStatus();
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Sends the audit option as one CORBA string; the stub does not inspect or validate its
     * content. A declared ICxServerError from the server is rebuilt and rethrown; other user
     * exception IDs become UNKNOWN.
     */
    public void IsetAuditOpt(String auditOpt)  throws ICxServerError
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("IsetAuditOpt", true);
                    // A five-character value is sent as a length of 6 followed by six octets, the
                    // last one the terminating null.
                    _os.write_string(auditOpt);
                    _is = _invoke(_os);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(ex.getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IsetAuditOpt", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    so.IsetAuditOpt(auditOpt);
                    return;
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Returns the audit option string from the reply, or from the servant when collocated; no user
     * exception is declared, so every ApplicationException turns into UNKNOWN.
     */
    public String IgetAuditOpt()
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    _is = _invoke(_request("IgetAuditOpt", true));
                    // Single string read; the reply body holds nothing else.
                    return _is.read_string();
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IgetAuditOpt", _opsClass);
                // On a null servant the method neither calls the operation nor postinvoke, and
                // goes round the loop again.
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    return so.IgetAuditOpt();
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Sends the source override text as one CORBA string in a two-way request. Failure handling
     * matches the other string setters: ICxServerError is rebuilt, any other user exception ID
     * becomes UNKNOWN.
     */
    public void IsetSrcOverride(String srcOverride)  throws ICxServerError
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("IsetSrcOverride", true);
                    // The override text is the only argument written before invocation.
                    _os.write_string(srcOverride);
                    _is = _invoke(_os);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(ex.getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IsetSrcOverride", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    so.IsetSrcOverride(srcOverride);
                    return;
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Reads the source override back as one string; a server user exception of any kind surfaces
     * as UNKNOWN since the operation declares none.
     */
    public String IgetSrcOverride()
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    _is = _invoke(_request("IgetSrcOverride", true));
                    // The returned string comes from the reply stream and is read before
                    // _releaseReply runs.
                    return _is.read_string();
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IgetSrcOverride", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    return so.IgetSrcOverride();
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Sends the destination override as one CORBA string, with the same request, invoke and
     * release order as the source override setter.
     */
    public void IsetDestOverride(String destOverride)  throws ICxServerError
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("IsetDestOverride", true);
                    // Written after _request and before _invoke, which is the only point where the
                    // stream accepts arguments for this call.
                    _os.write_string(destOverride);
                    _is = _invoke(_os);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(ex.getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IsetDestOverride", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    so.IsetDestOverride(destOverride);
                    return;
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Reads the destination override back as one string, or returns the servant's value when
     * collocated.
     */
    public String IgetDestOverride()
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    _is = _invoke(_request("IgetDestOverride", true));
                    // The result is read inside the try so it is taken before the finally block
                    // hands the stream back.
                    return _is.read_string();
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IgetDestOverride", _opsClass);
                // A null ServantObject sends control back to the _is_local() test, which may now
                // route the call through the remote branch.
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    return so.IgetDestOverride();
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Sends the output option as one CORBA string and blocks for the two-way reply; ICxServerError
     * from the server is rethrown as that type.
     */
    public void IsetOutputOpt(String outputOpt)  throws ICxServerError
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("IsetOutputOpt", true);
                    // The option text is the sole item in the request body.
                    _os.write_string(outputOpt);
                    _is = _invoke(_os);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(ex.getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IsetOutputOpt", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    so.IsetOutputOpt(outputOpt);
                    return;
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Reads the output option back as one string; with no declared user exceptions, any
     * server-raised one becomes UNKNOWN.
     */
    public String IgetOutputOpt()
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    _is = _invoke(_request("IgetOutputOpt", true));
                    // Exactly one string is expected in the reply.
                    return _is.read_string();
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IgetOutputOpt", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    return so.IgetOutputOpt();
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Sends the input option as one CORBA string, mapping a server ICxServerError back to that
     * type and any other user exception ID to UNKNOWN.
     */
    public void IsetInputOpt(String inputOpt)  throws ICxServerError
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("IsetInputOpt", true);
                    // Encoded as a length that includes the terminating null, followed by the
                    // characters.
                    _os.write_string(inputOpt);
                    _is = _invoke(_os);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(ex.getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IsetInputOpt", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    so.IsetInputOpt(inputOpt);
                    return;
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Reads the input option back as one string, or returns the servant's result when collocated.
     */
    public String IgetInputOpt()
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    _is = _invoke(_request("IgetInputOpt", true));
                    // Read inside the try so the value is taken before the reply stream is
                    // released.
                    return _is.read_string();
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IgetInputOpt", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    return so.IgetInputOpt();
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Sends the trace option as one CORBA string and waits for the reply; the rethrow rules match
     * the other string setters.
     */
    public void IsetTraceOpt(String traceOpt)  throws ICxServerError
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("IsetTraceOpt", true);
                    // The request body is just this string.
                    _os.write_string(traceOpt);
                    _is = _invoke(_os);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(ex.getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IsetTraceOpt", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    so.IsetTraceOpt(traceOpt);
                    return;
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Reads the trace option back as one string; every user exception from the server arrives as
     * UNKNOWN.
     */
    public String IgetTraceOpt()
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    _is = _invoke(_request("IgetTraceOpt", true));
                    // A single read_string consumes the whole reply body.
                    return _is.read_string();
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IgetTraceOpt", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    return so.IgetTraceOpt();
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Sends the ODBC data source name as one CORBA string. ICxServerError from the server is
     * rebuilt and rethrown; any other user exception ID becomes UNKNOWN.
     */
    public void IsetODBCDataSrc(String dataSrc)  throws ICxServerError
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("IsetODBCDataSrc", true);
                    // The data source name is passed through unchanged; the stub adds no checks on
                    // it.
                    _os.write_string(dataSrc);
                    _is = _invoke(_os);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(ex.getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IsetODBCDataSrc", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    so.IsetODBCDataSrc(dataSrc);
                    return;
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Reads the ODBC data source name back as one string, or returns the servant's value when
     * collocated.
     */
    public String IgetODBCDataSrc()
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    _is = _invoke(_request("IgetODBCDataSrc", true));
                    // One string, read before the finally block releases the reply.
                    return _is.read_string();
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IgetODBCDataSrc", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    return so.IgetODBCDataSrc();
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Sends the ODBC user name as one CORBA string in a two-way request, with the same exception
     * mapping as the other setters that declare ICxServerError.
     */
    public void IsetODBCUserName(String userName)  throws ICxServerError
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("IsetODBCUserName", true);
                    // The user name is the only item written to the request.
                    _os.write_string(userName);
                    _is = _invoke(_os);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(ex.getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IsetODBCUserName", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    so.IsetODBCUserName(userName);
                    return;
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Reads the ODBC user name back as one string; the operation declares no user exceptions, so
     * any that the server raises becomes UNKNOWN.
     */
    public String IgetODBCUserName()
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    _is = _invoke(_request("IgetODBCUserName", true));
                    // Exactly one string is read from the reply body.
                    return _is.read_string();
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IgetODBCUserName", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    return so.IgetODBCUserName();
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Sends the ODBC password as one CORBA string; on the remote branch it is written into the
     * request body like every other string argument here, and on the collocated branch the servant
     * receives the caller's String directly.
     */
    public void IsetODBCPassword(String password)  throws ICxServerError
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("IsetODBCPassword", true);
                    // The password string is the sole request argument.
                    _os.write_string(password);
                    _is = _invoke(_os);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(ex.getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IsetODBCPassword", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    so.IsetODBCPassword(password);
                    return;
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Reads the ODBC password back as one string from the reply, or returns the servant's value
     * when collocated.
     */
    public String IgetODBCPassword()
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    _is = _invoke(_request("IgetODBCPassword", true));
                    // Read inside the try, before the reply stream is handed back to the ORB.
                    return _is.read_string();
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IgetODBCPassword", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    return so.IgetODBCPassword();
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Sends the source business object name as one CORBA string; the server's ICxServerError is
     * rethrown as that type, other user exception IDs as UNKNOWN.
     */
    public void IsetSrcBusObj(String srcBusObj)  throws ICxServerError
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("IsetSrcBusObj", true);
                    // The name is passed as given; the stub does not check it against anything.
                    _os.write_string(srcBusObj);
                    _is = _invoke(_os);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(ex.getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IsetSrcBusObj", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    so.IsetSrcBusObj(srcBusObj);
                    return;
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Reads the source business object name back as one string; every server user exception
     * becomes UNKNOWN.
     */
    public String IgetSrcBusObj()
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    _is = _invoke(_request("IgetSrcBusObj", true));
                    // The reply holds this one string and nothing else.
                    return _is.read_string();
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IgetSrcBusObj", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    return so.IgetSrcBusObj();
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Sends the destination business object name as one CORBA string, following the same request,
     * invoke and release order as the source setter.
     */
    public void IsetDestBusObj(String destBusObj)  throws ICxServerError
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("IsetDestBusObj", true);
                    // Written before _invoke sends the request; the server reads this one string.
                    _os.write_string(destBusObj);
                    _is = _invoke(_os);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(ex.getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IsetDestBusObj", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    so.IsetDestBusObj(destBusObj);
                    return;
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Reads the destination business object name back as one string, or returns the servant's
     * value when collocated.
     */
    public String IgetDestBusObj()
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    _is = _invoke(_request("IgetDestBusObj", true));
                    // The single string is read before the finally block releases the stream.
                    return _is.read_string();
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IgetDestBusObj", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    return so.IgetDestBusObj();
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Sends a boolean flag; in the CDR encoding a boolean is one octet, 0 for false and 1 for
     * true. A server ICxServerError is rebuilt and rethrown, other user exceptions become UNKNOWN.
     */
    public void IsetConsumeFailSupported(boolean supported)  throws ICxServerError
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("IsetConsumeFailSupported", true);
                    // write_boolean puts the single octet into the request body.
                    _os.write_boolean(supported);
                    _is = _invoke(_os);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(ex.getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IsetConsumeFailSupported", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    // The primitive is passed by value straight to the collocated servant.
                    so.IsetConsumeFailSupported(supported);
                    return;
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Reads the flag back as one boolean octet; any user exception from the server becomes UNKNOWN
     * because none is declared.
     */
    public boolean IgetConsumeFailSupported()
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    _is = _invoke(_request("IgetConsumeFailSupported", true));
                    // read_boolean consumes one octet from the reply.
                    return _is.read_boolean();
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IgetConsumeFailSupported", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    return so.IgetConsumeFailSupported();
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Sends the configured flag as one boolean octet. Unlike the other setters, it declares no
     * user exception, so even an ICxServerError raised by the server reaches the caller as
     * UNKNOWN.
     */
    public void IsetIsConfigured(boolean isCfg)
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("IsetIsConfigured", true);
                    _os.write_boolean(isCfg);
                    _is = _invoke(_os);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    // With no declared exception there is no ID test: every user exception ID ends
                    // up in the UNKNOWN message.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IsetIsConfigured", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    // On the collocated branch the servant's method cannot throw a checked
                    // ICxServerError, since the operations method is called here without one in
                    // scope.
                    so.IsetIsConfigured(isCfg);
                    return;
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Reads the configured flag back as one boolean octet, or returns the servant's value when
     * collocated.
     */
    public boolean IgetIsConfigured()
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    _is = _invoke(_request("IgetIsConfigured", true));
                    // One boolean is read from the reply before it is released.
                    return _is.read_boolean();
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IgetIsConfigured", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    return so.IgetIsConfigured();
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Invokes a two-way operation with no arguments and no result; it returns only after the
     * server's reply arrives, and rethrows a server ICxServerError as that type.
     */
    public void Isave()  throws ICxServerError
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    // The request is created and invoked in one expression; the empty reply is
                    // still stored so it can be released.
                    _is = _invoke(_request("Isave", true));
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(ex.getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("Isave", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    // The servant runs the operation directly; any ICxServerError it throws
                    // propagates unchanged.
                    so.Isave();
                    return;
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }

    /**
     * Sends a boolean flag as one octet and waits for the reply. It is the only operation in this
     * stub that declares ICwServerException instead of ICxServerError, so its handler tests for
     * that ID.
     */
    public void IsaveInsert(boolean doInsert)  throws ICwServerException
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("IsaveInsert", true);
                    // The flag is the only argument: one octet, 0 for false and 1 for true.
                    _os.write_boolean(doInsert);
                    _is = _invoke(_os);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    ex.getInputStream();
                    String _id = ex.getId();
                    // Compared against ICwServerExceptionHelper's ID, so a server-side
                    // ICxServerError does not match here and is reported as UNKNOWN.
                    if (_id.equals(ICwServerExceptionHelper.id()))
                        throw ICwServerExceptionHelper.read(ex.getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remEx) {
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject null_so = _servant_preinvoke("IsaveInsert", _opsClass);
                if (null_so == null)
                    continue;
                IReposMercatorMapDefinitionOperations so = (IReposMercatorMapDefinitionOperations) null_so.servant;
                try
                {
                    // On the collocated branch an ICwServerException from the servant passes
                    // straight to the caller.
                    so.IsaveInsert(doInsert);
                    return;
                }
                finally
                {
                    _servant_postinvoke(null_so);
                }
            }
        }
    }
}
