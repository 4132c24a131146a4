/*
 * Server-side skeleton for ICollaborationState. The ORB calls _invoke with an operation name, the
 * name is looked up in the static _methods table, and the resulting opcode picks which getter to
 * call and how to marshal its result into the reply. Subclasses supply the thirteen operations,
 * and _this turns the activated servant into a typed reference through the Helper.
 */
package PrideTia;

abstract public class ICollaborationStatePOA
    extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler,
               PrideTia.ICollaborationStateOperations
{
    /**
     * super._this_object() yields this servant's reference, which the one-argument narrow turns
     * into an ICollaborationState reference, using _is_a unless it already is one.
     */
    public PrideTia.ICollaborationState _this()
    {
        return
            PrideTia.ICollaborationStateHelper.narrow(super._this_object());
    }

    /**
     * Same conversion, but the servant's reference is obtained through the given ORB.
     */
    public PrideTia.ICollaborationState _this(org.omg.CORBA.ORB orb)
    {
        return
            PrideTia.ICollaborationStateHelper.narrow(super._this_object(orb));
    }

    /**
     * Returns the shared static array whatever the POA or object id, so every object of this
     * servant reports the same single repository id.
     */
    public java.lang.String[] _all_interfaces(org.omg.PortableServer.POA poa,
                                              byte[] objectID)
    {
        return
            __ids;
    }

    private static java.lang.String[] __ids = {"IDL:PrideTia/ICollaborationState:1.0"};

    /**
     * Maps each wire operation name to a pair of dispatch group and opcode; every entry uses group
     * 0, which _invoke routes to the static opcode switch.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();

    static
    {
        // Names carry the _get_ prefix used for reading IDL attributes on the wire. The second
        // number must match a case label in the static _invoke; for example, _get_IqueuedCount
        // maps to {0, 4}, and case 4 calls IqueuedCount().
        _methods.put("_get_IcollaborationStateValue", new int[] {0, 0});
        _methods.put("_get_IstartTime", new int[] {0, 1});
        _methods.put("_get_IworkerCount", new int[] {0, 2});
        _methods.put("_get_IactiveWorkerCount", new int[] {0, 3});
        _methods.put("_get_IqueuedCount", new int[] {0, 4});
        _methods.put("_get_IworkCount", new int[] {0, 5});
        _methods.put("_get_IcompletedWorkCount", new int[] {0, 6});
        _methods.put("_get_IexecutionTimeSeconds", new int[] {0, 7});
        _methods.put("_get_IexecutionTimeMSeconds", new int[] {0, 8});
        _methods.put("_get_IidleTimeSeconds", new int[] {0, 9});
        _methods.put("_get_IidleTimeMSeconds", new int[] {0, 10});
        _methods.put("_get_IelapsedTimeSeconds", new int[] {0, 11});
        _methods.put("_get_IelapsedTimeMSeconds", new int[] {0, 12});

    }

    public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method,
                                                       org.omg.CORBA.portable.InputStream istream,
                                                       org.omg.CORBA.portable.ResponseHandler handler)
    {
        // An unknown operation name gives a null lookup and BAD_OPERATION before anything is read
        // or written.
        int[] op = (int[])_methods.get(method);
        if (op == null)
            throw new org.omg.CORBA.BAD_OPERATION();

        // Only group 0 exists in the table; any other group value also ends in BAD_OPERATION.
        switch(op[0])
        {
            case 0:
                return
                    ICollaborationStatePOA._invoke(this,
                                                   op[1],
                                                   istream,
                                                   handler);
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    /**
     * Static so that any ICollaborationStateOperations implementation can be dispatched; no
     * arguments are read from istream because none of these operations take any.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(ICollaborationStateOperations _self,
                                                              int opCode,
                                                              org.omg.CORBA.portable.InputStream istream,
                                                              org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream ostream = null;

        switch(opCode)
        {
            case 0:
            {
                // Each case calls the getter first and only then creates the reply, so an
                // exception from the getter leaves no half-built reply and propagates out of
                // _invoke.
                int $result = 0;
                $result = _self.IcollaborationStateValue();
                ostream = handler.createReply();
                // write_long marshals the Java int as a 32-bit IDL long.
                ostream.write_long($result);
                break;
            }
            case 1:
            {

                java.lang.String $result = null;
                $result = _self.IstartTime();
                ostream = handler.createReply();
                // Case 1 is the only case that writes a string; every other case writes an int.
                ostream.write_string($result);
                break;
            }
            case 2:
            {

                int $result = 0;
                $result = _self.IworkerCount();
                ostream = handler.createReply();
                ostream.write_long($result);
                break;
            }
            case 3:
            {

                int $result = 0;
                $result = _self.IactiveWorkerCount();
                ostream = handler.createReply();
                ostream.write_long($result);
                break;
            }
            case 4:
            {

                int $result = 0;
                $result = _self.IqueuedCount();
                ostream = handler.createReply();
                ostream.write_long($result);
                break;
            }
            case 5:
            {

                int $result = 0;
                $result = _self.IworkCount();
                ostream = handler.createReply();
                ostream.write_long($result);
                break;
            }
            case 6:
            {

                int $result = 0;
                $result = _self.IcompletedWorkCount();
                ostream = handler.createReply();
                ostream.write_long($result);
                break;
            }
            case 7:
            {

                int $result = 0;
                $result = _self.IexecutionTimeSeconds();
                ostream = handler.createReply();
                ostream.write_long($result);
                break;
            }
            case 8:
            {

                int $result = 0;
                $result = _self.IexecutionTimeMSeconds();
                ostream = handler.createReply();
                ostream.write_long($result);
                break;
            }
            case 9:
            {

                int $result = 0;
                $result = _self.IidleTimeSeconds();
                ostream = handler.createReply();
                ostream.write_long($result);
                break;
            }
            case 10:
            {

                int $result = 0;
                $result = _self.IidleTimeMSeconds();
                ostream = handler.createReply();
                ostream.write_long($result);
                break;
            }
            case 11:
            {

                int $result = 0;
                $result = _self.IelapsedTimeSeconds();
                ostream = handler.createReply();
                ostream.write_long($result);
                break;
            }
            case 12:
            {

                int $result = 0;
                $result = _self.IelapsedTimeMSeconds();
                ostream = handler.createReply();
                ostream.write_long($result);
                break;
            }
            // Reached only for an opcode that has no case, such as one coming from a mismatched
            // table entry.
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }

        // The reply stream filled by the chosen case goes back to the ORB as the response.
        return ostream;
    }

} // class ICollaborationStatePOA
