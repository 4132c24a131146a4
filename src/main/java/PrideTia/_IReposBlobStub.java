/*
 * Client-side proxy for the PrideTia IReposBlob CORBA interface: every method forwards one call
 * either over the ORB as a two-way request or directly to a servant in the same process. On the
 * remote path the arguments are marshalled into the request stream and the reply is unmarshalled
 * into the return value. A user exception in the reply becomes ICwServerException where the method
 * declares it, and CORBA UNKNOWN otherwise. On the local path the servant is fetched with
 * _servant_preinvoke, checked against _opsClass, called directly and released with
 * _servant_postinvoke. Each method loops until one path completes, so a remarshal request or a
 * missing local servant leads to another attempt.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends the ORB's ObjectImpl, so the request, invoke and servant pre/post hooks used below come
 * from the delegate bound to this reference; the class holds no state of its own beyond the two
 * static fields at the end.
 */
public class _IReposBlobStub extends ObjectImpl implements IReposBlob {
    /**
     * Returns the shared static array itself rather than a copy, so callers must not modify it.
     */
    public String[] _ids() { return __ids; }

    /**
     * Writes the byte sequence with byteArrayHelper; its encoding must match what IgetBlob reads
     * back with the same helper.
     */
    public void IsetBlob (byte[] blob) {
	// The loop repeats only when a RemarshalException is swallowed or no local servant is
	// available; every other path returns or throws.
	while(true) {
	    // _is_local is checked again on each pass, so a retry may switch between the remote and
	    // the in-process path.
	    if (! _is_local ()) {
		OutputStream out = null;
		InputStream in = null;
		try {
		    // Passing true requests a two-way call, so _invoke waits for a reply even though this
		    // operation returns nothing; the operation name must match the servant side exactly.
		    out = _request ("IsetBlob", true);
		    byteArrayHelper.write (out, blob);
		    in = _invoke (out);
		    return;
		}
		catch (ApplicationException e) {
		    e.getInputStream ();
		    String __id = e.getId ();
		    // IsetBlob declares no user exception, so any one that arrives is reported as a CORBA
		    // system exception carrying the received repository ID.
		    throw new UNKNOWN ("Unexpected User Exception: "+ __id);
		}
		catch (RemarshalException e) {
		}
		finally {
		    // Runs on return, throw and retry alike, so the previous attempt's reply stream is
		    // handed back before the loop issues a new request; in is still null if the failure
		    // came before _invoke returned.
		    _releaseReply (in);
		}
	    }
	    else {
		// Asks the ORB for the co-located servant, passing _opsClass as the type the servant is
		// expected to implement.
		ServantObject so = _servant_preinvoke ("IsetBlob", _opsClass);
		if (so == null) {
		    // A null ServantObject means the local shortcut cannot be used right now; continuing
		    // re-tests _is_local and may fall back to a remote request.
		    continue;
		}
		// The cast relies on the servant matching the _opsClass type given to preinvoke.
		IReposBlobOperations self = (IReposBlobOperations) so.servant;
		try {
		    self.IsetBlob (blob);
		}
		finally {
		    // Every successful preinvoke must be paired with a postinvoke, even when the servant
		    // throws, which is why it sits in finally.
		    _servant_postinvoke (so);
		}
		return;
	    }
	}
    }
    
    /**
     * Marshals text with write_wstring, the wide string form, so IgetText must read it with
     * read_wstring; mixing the narrow and wide forms on the two sides breaks the exchange.
     */
    public void IsetText (String text) {
	while(true) {
	    if (! _is_local ()) {
		OutputStream out = null;
		InputStream in = null;
		try {
		    out = _request ("IsetText", true);
		    out.write_wstring (text);
		    in = _invoke (out);
		    return;
		}
		catch (ApplicationException e) {
		    e.getInputStream ();
		    String __id = e.getId ();
		    throw new UNKNOWN ("Unexpected User Exception: "+ __id);
		}
		catch (RemarshalException e) {
		}
		finally {
		    _releaseReply (in);
		}
	    }
	    else {
		ServantObject so = _servant_preinvoke ("IsetText", _opsClass);
		if (so == null) {
		    continue;
		}
		IReposBlobOperations self = (IReposBlobOperations) so.servant;
		try {
		    self.IsetText (text);
		}
		finally {
		    _servant_postinvoke (so);
		}
		return;
	    }
	}
    }
    
    /**
     * Unlike the plain setters, this operation declares ICwServerException, which the remote path
     * rebuilds from the reply.
     */
    public void IsetComponentType (String componentType) throws ICwServerException{
	while(true) {
	    if (! _is_local ()) {
		OutputStream out = null;
		InputStream in = null;
		try {
		    out = _request ("IsetComponentType", true);
		    out.write_string (componentType);
		    in = _invoke (out);
		    return;
		}
		catch (ApplicationException e) {
		    e.getInputStream ();
		    String __id = e.getId ();
		    // Compares the reply's repository ID with the declared exception's; on a match the
		    // body is decoded from the ApplicationException's stream and thrown as the typed Java
		    // exception, otherwise the ID is wrapped in UNKNOWN.
		    if (__id.equals (ICwServerExceptionHelper.id ())) {
			throw ICwServerExceptionHelper.read (e.getInputStream ());
		    }
		    throw new UNKNOWN ("Unexpected User Exception: "+ __id);
		}
		catch (RemarshalException e) {
		}
		finally {
		    _releaseReply (in);
		}
	    }
	    else {
		ServantObject so = _servant_preinvoke ("IsetComponentType", _opsClass);
		if (so == null) {
		    continue;
		}
		IReposBlobOperations self = (IReposBlobOperations) so.servant;
		try {
		    // An ICwServerException from a local servant propagates unchanged, the same type the
		    // remote path throws.
		    self.IsetComponentType (componentType);
		}
		finally {
		    _servant_postinvoke (so);
		}
		return;
	    }
	}
    }
    
    /**
     * Sends no arguments; the reply body holds only the component type as a narrow string.
     */
    public String IgetComponentType () {
	while(true) {
	    if (! _is_local ()) {
		OutputStream out = null;
		InputStream in = null;
		try {
		    out = _request ("IgetComponentType", true);
		    in = _invoke (out);
		    // The value is read inside the try because the finally block releases the reply stream
		    // right afterwards.
		    return in.read_string ();
		}
		catch (ApplicationException e) {
		    e.getInputStream ();
		    String __id = e.getId ();
		    throw new UNKNOWN ("Unexpected User Exception: "+ __id);
		}
		catch (RemarshalException e) {
		}
		finally {
		    _releaseReply (in);
		}
	    }
	    else {
		ServantObject so = _servant_preinvoke ("IgetComponentType", _opsClass);
		if (so == null) {
		    continue;
		}
		IReposBlobOperations self = (IReposBlobOperations) so.servant;
		try {
		    // Returning from inside the try still runs postinvoke before the value reaches the
		    // caller.
		    return self.IgetComponentType ();
		}
		finally {
		    _servant_postinvoke (so);
		}
	    }
	}
    }
    
    /**
     * Same two-way pattern as IsetComponentType but with no declared exception, so a server-side
     * user exception surfaces as UNKNOWN.
     */
    public void IsetId (String id) {
	while(true) {
	    if (! _is_local ()) {
		OutputStream out = null;
		InputStream in = null;
		try {
		    out = _request ("IsetId", true);
		    out.write_string (id);
		    in = _invoke (out);
		    return;
		}
		catch (ApplicationException e) {
		    e.getInputStream ();
		    String __id = e.getId ();
		    throw new UNKNOWN ("Unexpected User Exception: "+ __id);
		}
		catch (RemarshalException e) {
		}
		finally {
		    _releaseReply (in);
		}
	    }
	    else {
		ServantObject so = _servant_preinvoke ("IsetId", _opsClass);
		if (so == null) {
		    continue;
		}
		IReposBlobOperations self = (IReposBlobOperations) so.servant;
		try {
		    self.IsetId (id);
		}
		finally {
		    _servant_postinvoke (so);
		}
		return;
	    }
	}
    }

    /**
     * Counterpart of IsetId; both sides use the narrow string encoding.
     */
    public String IgetId () {
	while(true) {
	    if (! _is_local ()) {
		OutputStream out = null;
		InputStream in = null;
		try {
		    out = _request ("IgetId", true);
		    in = _invoke (out);
		    return in.read_string ();
		}
		catch (ApplicationException e) {
		    e.getInputStream ();
		    String __id = e.getId ();
		    throw new UNKNOWN ("Unexpected User Exception: "+ __id);
		}
		catch (RemarshalException e) {
		}
		finally {
		    _releaseReply (in);
		}
	    }
	    else {
		ServantObject so = _servant_preinvoke ("IgetId", _opsClass);
		if (so == null) {
		    continue;
		}
		IReposBlobOperations self = (IReposBlobOperations) so.servant;
		try {
		    return self.IgetId ();
		}
		finally {
		    _servant_postinvoke (so);
		}
	    }
	}
    }
    
    /**
     * A Java int maps to a 32-bit CORBA long, so write_long carries the whole int range; for
     * example -1 is sent as-is and comes back unchanged from IgetDataType.
     */
    public void IsetDataType (int type) throws ICwServerException {
	while(true) {
	    if (! _is_local ()) {
		OutputStream out = null;
		InputStream in = null;
		try {
		    out = _request ("IsetDataType", true);
		    out.write_long (type);
		    in = _invoke (out);
		    return;
		}
		catch (ApplicationException e) {
		    e.getInputStream ();
		    String __id = e.getId ();
		    if (__id.equals (ICwServerExceptionHelper.id ())) {
			throw ICwServerExceptionHelper.read (e.getInputStream ());
		    }
		    throw new UNKNOWN ("Unexpected User Exception: "+ __id);
		}
		catch (RemarshalException e) {
		}
		finally {
		    _releaseReply (in);
		}
	    }
	    else {
		ServantObject so = _servant_preinvoke ("IsetDataType", _opsClass);
		if (so == null) {
		    continue;
		}
		IReposBlobOperations self = (IReposBlobOperations) so.servant;
		try {
		    self.IsetDataType (type);
		}
		finally {
		    _servant_postinvoke (so);
		}
		return;
	    }
	}
    }
    
    /**
     * Reads the 32-bit value with read_long, matching the write_long in IsetDataType.
     */
    public int IgetDataType () {
	while(true) {
	    if (! _is_local ()) {
		OutputStream out = null;
		InputStream in = null;
		try {
		    out = _request ("IgetDataType", true);
		    in = _invoke (out);
		    return in.read_long ();
		}
		catch (ApplicationException e) {
		    e.getInputStream ();
		    String __id = e.getId ();
		    throw new UNKNOWN ("Unexpected User Exception: "+ __id);
		}
		catch (RemarshalException e) {
		}
		finally {
		    _releaseReply (in);
		}
	    }
	    else {
		ServantObject so = _servant_preinvoke ("IgetDataType", _opsClass);
		if (so == null) {
		    continue;
		}
		IReposBlobOperations self = (IReposBlobOperations) so.servant;
		try {
		    return self.IgetDataType ();
		}
		finally {
		    _servant_postinvoke (so);
		}
	    }
	}
    }
    
    /**
     * Flags travel as one 32-bit CORBA long; this setter declares no exception, so any user
     * exception from the server becomes UNKNOWN.
     */
    public void IsetFlags (int flags) {
	while(true) {
	    if (! _is_local ()) {
		OutputStream out = null;
		InputStream in = null;
		try {
		    out = _request ("IsetFlags", true);
		    out.write_long (flags);
		    in = _invoke (out);
		    return;
		}
		catch (ApplicationException e) {
		    e.getInputStream ();
		    String __id = e.getId ();
		    throw new UNKNOWN ("Unexpected User Exception: "+ __id);
		}
		catch (RemarshalException e) {
		}
		finally {
		    _releaseReply (in);
		}
	    }
	    else {
		ServantObject so = _servant_preinvoke ("IsetFlags", _opsClass);
		if (so == null) {
		    continue;
		}
		IReposBlobOperations self = (IReposBlobOperations) so.servant;
		try {
		    self.IsetFlags (flags);
		}
		finally {
		    _servant_postinvoke (so);
		}
		return;
	    }
	}
    }
    
    /**
     * Read side of IsetFlags, decoding the same 32-bit long from the reply.
     */
    public int IgetFlags () {
	while(true) {
	    if (! _is_local ()) {
		OutputStream out = null;
		InputStream in = null;
		try {
		    out = _request ("IgetFlags", true);
		    in = _invoke (out);
		    return in.read_long ();
		}
		catch (ApplicationException e) {
		    e.getInputStream ();
		    String __id = e.getId ();
		    throw new UNKNOWN ("Unexpected User Exception: "+ __id);
		}
		catch (RemarshalException e) {
		}
		finally {
		    _releaseReply (in);
		}
	    }
	    else {
		ServantObject so = _servant_preinvoke ("IgetFlags", _opsClass);
		if (so == null) {
		    continue;
		}
		IReposBlobOperations self = (IReposBlobOperations) so.servant;
		try {
		    return self.IgetFlags ();
		}
		finally {
		    _servant_postinvoke (so);
		}
	    }
	}
    }
    
    /**
     * Takes no arguments: the request carries only the operation name, and a normal reply is the
     * only sign of success.
     */
    public void Isave () throws ICwServerException {
	while(true) {
	    if (! _is_local ()) {
		OutputStream out = null;
		InputStream in = null;
		try {
		    out = _request ("Isave", true);
		    in = _invoke (out);
		    return;
		}
		catch (ApplicationException e) {
		    e.getInputStream ();
		    String __id = e.getId ();
		    if (__id.equals (ICwServerExceptionHelper.id ())) {
			throw ICwServerExceptionHelper.read (e.getInputStream ());
		    }
		    throw new UNKNOWN ("Unexpected User Exception: "+ __id);
		}
		catch (RemarshalException e) {
		}
		finally {
		    _releaseReply (in);
		}
	    }
	    else {
		ServantObject so = _servant_preinvoke ("Isave", _opsClass);
		if (so == null) {
		    continue;
		}
		IReposBlobOperations self = (IReposBlobOperations) so.servant;
		try {
		    self.Isave ();
		}
		finally {
		    _servant_postinvoke (so);
		}
		return;
	    }
	}
    }
    
    /**
     * Another argument-free call whose one declared failure, ICwServerException, is rebuilt from
     * the reply as in Isave.
     */
    public void Iupdate () throws ICwServerException {
	while(true) {
	    if (! _is_local ()) {
		OutputStream out = null;
		InputStream in = null;
		try {
		    out = _request ("Iupdate", true);
		    in = _invoke (out);
		    return;
		}
		catch (ApplicationException e) {
		    e.getInputStream ();
		    String __id = e.getId ();
		    if (__id.equals (ICwServerExceptionHelper.id ())) {
			throw ICwServerExceptionHelper.read (e.getInputStream ());
		    }
		    throw new UNKNOWN ("Unexpected User Exception: "+ __id);
		}
		catch (RemarshalException e) {
		}
		finally {
		    _releaseReply (in);
		}
	    }
	    else {
		ServantObject so = _servant_preinvoke ("Iupdate", _opsClass);
		if (so == null) {
		    continue;
		}
		IReposBlobOperations self = (IReposBlobOperations) so.servant;
		try {
		    self.Iupdate ();
		}
		finally {
		    _servant_postinvoke (so);
		}
		return;
	    }
	}
    }
    
    /**
     * Follows the same argument-free pattern as Isave and Iupdate, differing only in the operation
     * name sent.
     */
    public void Idelete () throws ICwServerException {
	while(true) {
	    if (! _is_local ()) {
		OutputStream out = null;
		InputStream in = null;
		try {
		    out = _request ("Idelete", true);
		    in = _invoke (out);
		    return;
		}
		catch (ApplicationException e) {
		    e.getInputStream ();
		    String __id = e.getId ();
		    if (__id.equals (ICwServerExceptionHelper.id ())) {
			throw ICwServerExceptionHelper.read (e.getInputStream ());
		    }
		    throw new UNKNOWN ("Unexpected User Exception: "+ __id);
		}
		catch (RemarshalException e) {
		}
		finally {
		    _releaseReply (in);
		}
	    }
	    else {
		ServantObject so = _servant_preinvoke ("Idelete", _opsClass);
		if (so == null) {
		    continue;
		}
		IReposBlobOperations self = (IReposBlobOperations) so.servant;
		try {
		    self.Idelete ();
		}
		finally {
		    _servant_postinvoke (so);
		}
		return;
	    }
	}
    }
    
    /**
     * Same shape as Idelete; nothing is returned, so any retrieved state stays on the servant side
     * and must be read through the getters.
     */
    public void Iretrieve () throws ICwServerException {
	while(true) {
	    if (! _is_local ()) {
		OutputStream out = null;
		InputStream in = null;
		try {
		    out = _request ("Iretrieve", true);
		    in = _invoke (out);
		    return;
		}
		catch (ApplicationException e) {
		    e.getInputStream ();
		    String __id = e.getId ();
		    if (__id.equals (ICwServerExceptionHelper.id ())) {
			throw ICwServerExceptionHelper.read (e.getInputStream ());
		    }
		    throw new UNKNOWN ("Unexpected User Exception: "+ __id);
		}
		catch (RemarshalException e) {
		}
		finally {
		    _releaseReply (in);
		}
	    }
	    else {
		ServantObject so = _servant_preinvoke ("Iretrieve", _opsClass);
		if (so == null) {
		    continue;
		}
		IReposBlobOperations self = (IReposBlobOperations) so.servant;
		try {
		    self.Iretrieve ();
		}
		finally {
		    _servant_postinvoke (so);
		}
		return;
	    }
	}
    }
    
    /**
     * Reads a wide string, the counterpart of the write_wstring in IsetText.
     */
    public String IgetText () {
	while(true) {
	    if (! _is_local ()) {
		OutputStream out = null;
		InputStream in = null;
		try {
		    out = _request ("IgetText", true);
		    in = _invoke (out);
		    return in.read_wstring ();
		}
		catch (ApplicationException e) {
		    e.getInputStream ();
		    String __id = e.getId ();
		    throw new UNKNOWN ("Unexpected User Exception: "+ __id);
		}
		catch (RemarshalException e) {
		}
		finally {
		    _releaseReply (in);
		}
	    }
	    else {
		ServantObject so = _servant_preinvoke ("IgetText", _opsClass);
		if (so == null) {
		    continue;
		}
		IReposBlobOperations self = (IReposBlobOperations) so.servant;
		try {
		    return self.IgetText ();
		}
		finally {
		    _servant_postinvoke (so);
		}
	    }
	}
    }
    
    /**
     * Decodes the reply with byteArrayHelper, the helper IsetBlob writes with; on the local path
     * the servant's array is returned directly without passing through a stream.
     */
    public byte[] IgetBlob () {
	while(true) {
	    if (! _is_local ()) {
		OutputStream out = null;
		InputStream in = null;
		try {
		    out = _request ("IgetBlob", true);
		    in = _invoke (out);
		    return byteArrayHelper.read (in);
		}
		catch (ApplicationException e) {
		    e.getInputStream ();
		    String __id = e.getId ();
		    throw new UNKNOWN ("Unexpected User Exception: "+ __id);
		}
		catch (RemarshalException e) {
		}
		finally {
		    _releaseReply (in);
		}
	    }
	    else {
		ServantObject so = _servant_preinvoke ("IgetBlob", _opsClass);
		if (so == null) {
		    continue;
		}
		IReposBlobOperations self = (IReposBlobOperations) so.servant;
		try {
		    return self.IgetBlob ();
		}
		finally {
		    _servant_postinvoke (so);
		}
	    }
	}
    }
    
     /**
      * Expected servant type handed to _servant_preinvoke on every local call.
      */
     public static final Class _opsClass = (IReposBlobOperations.class);
    
    /**
     * Repository ID returned by _ids, naming the interface type this reference stands for.
     */
    private static String[] __ids = { "IDL:PrideTia/IReposBlob:1.0"};
}
