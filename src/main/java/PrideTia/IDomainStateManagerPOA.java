/*
 * Server skeleton for the domain state manager. The ORB hands each incoming request to _invoke by
 * operation name. The name is looked up in a static table, the arguments are decoded from the
 * request stream, and the matching abstract method is called. The result, or a declared server
 * error, is then written into a reply obtained from the ResponseHandler. A subclass supplies the
 * six operations; the tie subclass does this by forwarding them to a delegate.
 */
package PrideTia;

public abstract class IDomainStateManagerPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, PrideTia.IDomainStateManagerOperations
{
    public PrideTia.IDomainStateManager _this()
    {
        // Gets this servant's object reference from the servant base and turns it into a typed
        // reference with the checked narrow.
        return IDomainStateManagerHelper.narrow(super._this_object());
    } // _this

    public PrideTia.IDomainStateManager _this(org.omg.CORBA.ORB orb)
    {
        return IDomainStateManagerHelper.narrow(super._this_object(orb));
    } // _this

        public String[] _all_interfaces( org.omg.PortableServer.POA poa , byte[] objectId )
    {
      // Returns the same static array for every POA and object id, so a caller that changes it
      // changes it for all.
      return __ids;
    } // _all_interfaces
        private static String[] __ids =
        {
            "IDL:PrideTia/IDomainStateManager:1.0"
        };

    /**
     * Maps each operation name to {group, index}. Group 0 is the only one _invoke accepts, and the
     * index picks the case in the static _invoke. For example, "IgetMembers" maps to {0,2} and
     * runs case 2. The keys must match exactly the names sent by clients.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();
    static
    {
        _methods.put("IgetMember",new int[] { 0 ,0});
        _methods.put("IgetMemberIgnoreVersion",new int[] { 0 ,1});
        _methods.put("IgetMembers",new int[] { 0 ,2});
        _methods.put("IgetAllMembers",new int[] { 0 ,3});
        _methods.put("IaddListener",new int[] { 0 ,4});
        _methods.put("IremoveListener",new int[] { 0 ,5});
    };

    public org.omg.CORBA.portable.OutputStream _invoke( java.lang.String method ,org.omg.CORBA.portable.InputStream _in ,org.omg.CORBA.portable.ResponseHandler rh )
    {
        int[] methodSig = (int[])_methods.get(method);
        // An unknown name raises BAD_OPERATION before any argument is read.
        if ( methodSig == null)
            throw new org.omg.CORBA.BAD_OPERATION();

        switch( methodSig[0] )
        {
            case 0:
                return _invoke( this , methodSig[1] , _in , rh );
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        } // switch
    } // _invoke

    /**
     * Static, so it can dispatch to any IDomainStateManagerOperations and not only to this
     * servant. Each case reads its arguments in the order the client stub wrote them; a different
     * order would decode the wrong values.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke( PrideTia.IDomainStateManagerOperations _o , int methodIndex, org.omg.CORBA.portable.InputStream _in ,org.omg.CORBA.portable.ResponseHandler handler )
    {
        org.omg.CORBA.portable.OutputStream _org = null;
        switch( methodIndex )
        {
            case 0:
                { // IgetMember
                    // Reads name, then version, then type. The type is an IDL long read into a
                    // Java int.
                    java.lang.String _n =  _in.read_string();
                    java.lang.String _v =  _in.read_string();
                    int _t =  _in.read_long();
                    try
                    {
                        PrideTia.IDomainMemberDef ret = _o.IgetMember(_n,_v,_t);
                        // The reply is created only after the call returns. If the operation
                        // throws, no normal reply is started and an exception reply is built
                        // instead.
                        _org = handler.createReply();
                        PrideTia.IDomainMemberDefHelper.write( _org , ret );
                    }
                    catch( PrideTia.ICxServerError __ex)
                    {
                        // Only ICxServerError becomes a user exception reply; any other exception
                        // leaves _invoke and goes to the ORB.
                        _org = handler.createExceptionReply();
                        PrideTia.ICxServerErrorHelper.write( _org , __ex );
                    }
                    break;
                }
            case 1:
                { // IgetMemberIgnoreVersion
                    java.lang.String _n =  _in.read_string();
                    int _t =  _in.read_long();
                    try
                    {
                        PrideTia.IDomainMemberDef ret = _o.IgetMemberIgnoreVersion(_n,_t);
                        _org = handler.createReply();
                        PrideTia.IDomainMemberDefHelper.write( _org , ret );
                    }
                    catch( PrideTia.ICxServerError __ex)
                    {
                        _org = handler.createExceptionReply();
                        PrideTia.ICxServerErrorHelper.write( _org , __ex );
                    }
                    break;
                }
            case 2:
                { // IgetMembers
                    int _t =  _in.read_long();
                    // This operation declares no user exception, so there is no try block. The
                    // array is written as a DomainMemberSeq.
                    PrideTia.IDomainMemberDef[] ret = _o.IgetMembers(_t);
                    _org = handler.createReply();
                    PrideTia.DomainMemberSeqHelper.write( _org , ret );
                    break;
                }
            case 3:
                { // IgetAllMembers
                    PrideTia.IDomainMemberDef[] ret = _o.IgetAllMembers();
                    _org = handler.createReply();
                    PrideTia.DomainMemberSeqHelper.write( _org , ret );
                    break;
                }
            case 4:
                { // IaddListener
                    PrideTia.IDomainStateListenerDef _lstnr =  PrideTia.IDomainStateListenerDefHelper.read(_in);
                    _o.IaddListener(_lstnr);
                    // A void operation still needs an empty reply so that the client's call can
                    // complete.
                    _org = handler.createReply();
                    break;
                }
            case 5:
                { // IremoveListener
                    PrideTia.IDomainStateListenerDef _lstnr =  PrideTia.IDomainStateListenerDefHelper.read(_in);
                    _o.IremoveListener(_lstnr);
                    _org = handler.createReply();
                    break;
                }
            default:
                // Reached only when the table holds an index that has no case here.
                throw new org.omg.CORBA.BAD_OPERATION();
        } // switch
        return _org;
    } // _invoke

    public abstract void IremoveListener (PrideTia.IDomainStateListenerDef def);

    public abstract void IaddListener (PrideTia.IDomainStateListenerDef def);

    public abstract PrideTia.IDomainMemberDef[] IgetAllMembers ();

    public abstract PrideTia.IDomainMemberDef[] IgetMembers (int memberType);

    public abstract PrideTia.IDomainMemberDef IgetMemberIgnoreVersion (String name, int memberType) throws PrideTia.ICxServerError;

    public abstract PrideTia.IDomainMemberDef IgetMember (String name, String version, int memberType) throws PrideTia.ICxServerError;

} // class IDomainStateManagerPOA
