/*
 * Skeleton that turns incoming requests on an IModelDLMMethod servant into calls on its
 * IModelDLMMethodOperations methods. The instance _invoke looks up the operation name in _methods
 * and hands the resulting number to the static _invoke. That method reads the arguments in
 * declaration order, calls the operation, and writes either the result or an ICxServerError into a
 * reply obtained from the ResponseHandler. Subclasses supply the operations; IModelDLMMethodPOATie
 * does so by forwarding each call to a delegate.
 */
package PrideTia;

public abstract class IModelDLMMethodPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, IModelDLMMethodOperations
{
    /**
     * Gets this servant's reference through the superclass and narrows it with the _is_a check.
     */
    public IModelDLMMethod _this()
    {
        return IModelDLMMethodHelper.narrow(super._this_object());
    }

    /**
     * Same as above, but uses the given ORB.
     */
    public IModelDLMMethod _this(org.omg.CORBA.ORB orb)
    {
        return IModelDLMMethodHelper.narrow(super._this_object(orb));
    }

    /**
     * The one repository id this servant reports; _all_interfaces returns this array.
     */
    private static java.lang.String[] __ids = { "IDL:PrideTia/IModelDLMMethod:1.0"};
    /**
     * Maps each wire operation name to {dispatch group, operation number}; the table is shared by
     * all instances and filled once by the static block.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();

    /**
     * Names must match the IDL operation names exactly, and each second number must match its case
     * in the static _invoke; for example IaddNode maps to {0, 5}, and case 5 reads two longs.
     */
    static
    {
        _methods.put("IisUniqueId", new int[] { 0, 0 });
        _methods.put("IgetGraphicsIdFromUid", new int[] { 0, 1 });
        _methods.put("IgetUidFromGraphicsId", new int[] { 0, 2 });
        _methods.put("IgetNode", new int[] { 0, 3 });
        _methods.put("IgetLink", new int[] { 0, 4 });
        _methods.put("IaddNode", new int[] { 0, 5 });
        _methods.put("IaddNodeWLabel", new int[] { 0, 6 });
        _methods.put("IaddNodeUnder", new int[] { 0, 7 });
        _methods.put("IremoveNode", new int[] { 0, 8 });
        _methods.put("IaddLink", new int[] { 0, 9 });
        _methods.put("IremoveLink", new int[] { 0, 10 });
        _methods.put("IsetOutgoingLink", new int[] { 0, 11 });
        _methods.put("IsetIncomingLink", new int[] { 0, 12 });
        _methods.put("IsetClientData", new int[] { 0, 13 });
        _methods.put("IgetClientData", new int[] { 0, 14 });
        _methods.put("IClientDataExists", new int[] { 0, 15 });
        _methods.put("IsetDeclarationBlock", new int[] { 0, 16 });
        _methods.put("IgetDeclarationBlock", new int[] { 0, 17 });
        _methods.put("IserializeToByteArray", new int[] { 0, 18 });
        _methods.put("IdeserializeFromByteArray", new int[] { 0, 19 });
    }

    /**
     * Unknown names throw BAD_OPERATION, and so does any first cookie value other than 0, which is
     * the only group registered.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String opName, org.omg.CORBA.portable.InputStream istream, org.omg.CORBA.portable.ResponseHandler rhandler)
    {
        org.omg.CORBA.portable.OutputStream ostream = null;
        int[] cookie = (int[]) _methods.get(opName);
        if (cookie == null)
            throw new org.omg.CORBA.BAD_OPERATION();
        switch (cookie[0])
        {
            case 0:
                // For example, "IremoveLink" yields {0, 10}, so this calls the static method with
                // opnum 10.
                ostream = _invoke(this, cookie[1], istream, rhandler);
                break;
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
        return ostream;
    } // _invoke

    /**
     * Static so the dispatch can run against any IModelDLMMethodOperations, not only this servant.
     * Each case creates the normal reply only after the operation returns, so an ICxServerError
     * thrown during the call yields an exception reply carrying that error instead; other
     * exceptions are not caught here.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(IModelDLMMethodOperations obj, int opnum, org.omg.CORBA.portable.InputStream istream, org.omg.CORBA.portable.ResponseHandler rhandler)
    {
        org.omg.CORBA.portable.OutputStream ostream = null;
        switch (opnum)
        {
            case 0:
            {
                // IisUniqueId declares no ICxServerError, so this case has no try block.
                boolean _result = obj.IisUniqueId(istream.read_long());
                ostream = rhandler.createReply();
                ostream.write_boolean(_result);
                break;
            }
            case 1:
            {
                try
                {
                    // The uid arrives as a narrow string, and the graphics id is returned as a
                    // CORBA long.
                    int _result = obj.IgetGraphicsIdFromUid(istream.read_string());
                    ostream = rhandler.createReply();
                    ostream.write_long(_result);
                }
                catch (ICxServerError used)
                {
                    ostream = rhandler.createExceptionReply();
                    ICxServerErrorHelper.write(ostream, used);
                }
                break;
            }
            case 2:
            {
                try
                {
                    java.lang.String _result = obj.IgetUidFromGraphicsId(istream.read_long());
                    ostream = rhandler.createReply();
                    ostream.write_string(_result);
                }
                catch (ICxServerError used)
                {
                    ostream = rhandler.createExceptionReply();
                    ICxServerErrorHelper.write(ostream, used);
                }
                break;
            }
            case 3:
            {
                try
                {
                    // The node reference is marshalled through IModelNodeHelper.
                    IModelNode _result = obj.IgetNode(istream.read_long());
                    ostream = rhandler.createReply();
                    IModelNodeHelper.write(ostream, _result);
                }
                catch (ICxServerError used)
                {
                    ostream = rhandler.createExceptionReply();
                    ICxServerErrorHelper.write(ostream, used);
                }
                break;
            }
            case 4:
            {
                try
                {
                    IModelLink _result = obj.IgetLink(istream.read_long());
                    ostream = rhandler.createReply();
                    IModelLinkHelper.write(ostream, _result);
                }
                catch (ICxServerError used)
                {
                    ostream = rhandler.createExceptionReply();
                    ICxServerErrorHelper.write(ostream, used);
                }
                break;
            }
            case 5:
            {
                try
                {
                    // Java evaluates arguments left to right, so nodeType is read before graphicsId,
                    // as on the wire.
                    obj.IaddNode(istream.read_long(),istream.read_long());
                    ostream = rhandler.createReply();
                }
                catch (ICxServerError used)
                {
                    ostream = rhandler.createExceptionReply();
                    ICxServerErrorHelper.write(ostream, used);
                }
                break;
            }
            case 6:
            {
                try
                {
                    // Reads nodeType, then graphicsId, then the label string, matching the
                    // parameter order.
                    obj.IaddNodeWLabel(istream.read_long(),istream.read_long(),istream.read_string());
                    ostream = rhandler.createReply();
                }
                catch (ICxServerError used)
                {
                    ostream = rhandler.createExceptionReply();
                    ICxServerErrorHelper.write(ostream, used);
                }
                break;
            }
            case 7:
            {
                try
                {
                    // Reads three longs in order: nodeType, graphicsId, parentGraphicsId.
                    obj.IaddNodeUnder(istream.read_long(),istream.read_long(),istream.read_long());
                    ostream = rhandler.createReply();
                }
                catch (ICxServerError used)
                {
                    ostream = rhandler.createExceptionReply();
                    ICxServerErrorHelper.write(ostream, used);
                }
                break;
            }
            case 8:
            {
                try
                {
                    obj.IremoveNode(istream.read_long());
                    ostream = rhandler.createReply();
                }
                catch (ICxServerError used)
                {
                    ostream = rhandler.createExceptionReply();
                    ICxServerErrorHelper.write(ostream, used);
                }
                break;
            }
            case 9:
            {
                try
                {
                    // Five longs are read in order: linkType, graphicsId, parentGraphicsId,
                    // sourceGraphicsId, targetGraphicsId.
                    obj.IaddLink(istream.read_long(),istream.read_long(),istream.read_long(),istream.read_long(),istream.read_long());
                    ostream = rhandler.createReply();
                }
                catch (ICxServerError used)
                {
                    ostream = rhandler.createExceptionReply();
                    ICxServerErrorHelper.write(ostream, used);
                }
                break;
            }
            case 10:
            {
                try
                {
                    obj.IremoveLink(istream.read_long());
                    ostream = rhandler.createReply();
                }
                catch (ICxServerError used)
                {
                    ostream = rhandler.createExceptionReply();
                    ICxServerErrorHelper.write(ostream, used);
                }
                break;
            }
            case 11:
            {
                try
                {
                    // nodeGraphicsId is read before linkGraphicsId; case 12 uses the same order.
                    obj.IsetOutgoingLink(istream.read_long(),istream.read_long());
                    ostream = rhandler.createReply();
                }
                catch (ICxServerError used)
                {
                    ostream = rhandler.createExceptionReply();
                    ICxServerErrorHelper.write(ostream, used);
                }
                break;
            }
            case 12:
            {
                try
                {
                    obj.IsetIncomingLink(istream.read_long(),istream.read_long());
                    ostream = rhandler.createReply();
                }
                catch (ICxServerError used)
                {
                    ostream = rhandler.createExceptionReply();
                    ICxServerErrorHelper.write(ostream, used);
                }
                break;
            }
            case 13:
            {
                try
                {
                    // The id long is read first, then the byte sequence read by IByteArrayHelper.
                    obj.IsetClientData(istream.read_long(),IByteArrayHelper.read(istream));
                    ostream = rhandler.createReply();
                }
                catch (ICxServerError used)
                {
                    ostream = rhandler.createExceptionReply();
                    ICxServerErrorHelper.write(ostream, used);
                }
                break;
            }
            case 14:
            {
                try
                {
                    byte[] _result = obj.IgetClientData(istream.read_long());
                    ostream = rhandler.createReply();
                    // The bytes are written by IByteArrayHelper, in the same format that case 13
                    // reads.
                    IByteArrayHelper.write(ostream, _result);
                }
                catch (ICxServerError used)
                {
                    ostream = rhandler.createExceptionReply();
                    ICxServerErrorHelper.write(ostream, used);
                }
                break;
            }
            case 15:
            {
                try
                {
                    boolean _result = obj.IClientDataExists(istream.read_long());
                    ostream = rhandler.createReply();
                    ostream.write_boolean(_result);
                }
                catch (ICxServerError used)
                {
                    ostream = rhandler.createExceptionReply();
                    ICxServerErrorHelper.write(ostream, used);
                }
                break;
            }
            case 16:
            {
                // Uses read_wstring, so the client must send the declaration block as a wide
                // string; the operation declares no ICxServerError, so there is no try block.
                obj.IsetDeclarationBlock(istream.read_wstring());
                ostream = rhandler.createReply();
                break;
            }
            case 17:
            {
                java.lang.String _result = obj.IgetDeclarationBlock();
                ostream = rhandler.createReply();
                // Returned as a wide string, mirroring case 16.
                ostream.write_wstring(_result);
                break;
            }
            case 18:
            {
                try
                {
                    // The whole model comes back as one byte array, the same form that case 19
                    // takes as input.
                    byte[] _result = obj.IserializeToByteArray();
                    ostream = rhandler.createReply();
                    IByteArrayHelper.write(ostream, _result);
                }
                catch (ICxServerError used)
                {
                    ostream = rhandler.createExceptionReply();
                    ICxServerErrorHelper.write(ostream, used);
                }
                break;
            }
            case 19:
            {
                try
                {
                    obj.IdeserializeFromByteArray(IByteArrayHelper.read(istream));
                    ostream = rhandler.createReply();
                }
                catch (ICxServerError used)
                {
                    ostream = rhandler.createExceptionReply();
                    ICxServerErrorHelper.write(ostream, used);
                }
                break;
            }
            default:
                // Any opnum outside 0 to 19 is rejected.
                throw new org.omg.CORBA.BAD_OPERATION();
        }
        return ostream;
    } // _invoke

    /**
     * Ignores both arguments and returns the single id held in __ids.
     */
    public java.lang.String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return __ids;
    }

}
