/*
 * Server-side base for ISequencedItem. The ORB calls _invoke with an operation name, the name is
 * looked up to a case index, the matching abstract getter runs, and the String it returns is
 * written into a reply. None of the eight operations takes arguments, so the request stream is
 * never read. Subclasses or ISequencedItemPOATie provide the getters.
 */
package PrideTia;

import java.util.Dictionary;
import java.util.Hashtable;

public abstract class ISequencedItemPOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, ISequencedItemOperations
{
    public ISequencedItem _this()
    {
        return ISequencedItemHelper.narrow(
                     super._this_object());
    }

    public ISequencedItem _this(org.omg.CORBA.ORB orb)
    {
        return ISequencedItemHelper.narrow(
                     super._this_object(orb));
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
    {
        return __ids;
    }

    /**
     * Repository ID reported for this servant; it must match ISequencedItemHelper.id().
     */
    private static String[] __ids =
        {
            "IDL:PrideTia/ISequencedItem:1.0"
        };

    /**
     * Maps each operation name to {hierarchy level, case index}. Adding an operation needs both an
     * entry here and a case below with the same index. For example "IgetIsSync" maps to {0, 6},
     * which runs case 6.
     */
    private static Dictionary _methods = new Hashtable();

    static
    {
        _methods.put("IgetName", new int[]{0, 0});
        _methods.put("IgetExecUnitName", new int[]{0, 1});
        _methods.put("IgetVerb", new int[]{0, 2});
        _methods.put("IgetBusObjKeys", new int[]{0, 3});
        _methods.put("IgetSleepingThread", new int[]{0, 4});
        _methods.put("IgetRunningThread", new int[]{0, 5});
        _methods.put("IgetIsSync", new int[]{0, 6});
        _methods.put("IgetTime", new int[]{0, 7});

    }
    public org.omg.CORBA.portable.OutputStream
        _invoke(String method, org.omg.CORBA.portable.InputStream in,
                org.omg.CORBA.portable.ResponseHandler rh)
    {
        // A name not in the table gives null and BAD_OPERATION. Only level 0 is dispatched, so any
        // other level falls through to the BAD_OPERATION at the end.
        int[] info = (int[])_methods.get(method);
        if (info == null)
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        switch (info[0]) // info[0] -> client/server(idl) hierarchy.
        {
            case 0:
                return _invoke((ISequencedItemOperations)this,
                               info[1], in, rh);
        }

        throw new org.omg.CORBA.BAD_OPERATION();
    }

    /**
     * Static, so it can dispatch to any ISequencedItemOperations object; the tie reaches its
     * delegate through the overridden abstract methods.
     */
    public static org.omg.CORBA.portable.OutputStream
        _invoke(ISequencedItemOperations obj, int index,
                org.omg.CORBA.portable.InputStream in,
                org.omg.CORBA.portable.ResponseHandler rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        switch (index)
        {
            // Every case follows the same pattern: call the getter, create the reply only after it
            // returns so an exception leaves no half-built reply, then write the result with
            // write_string.
            case 0: // IgetName
            {
                String _return = obj.IgetName();
                out = rh.createReply();
                out.write_string(_return);
                break;
            }
            case 1: // IgetExecUnitName
            {
                String _return = obj.IgetExecUnitName();
                out = rh.createReply();
                out.write_string(_return);
                break;
            }
            case 2: // IgetVerb
            {
                String _return = obj.IgetVerb();
                out = rh.createReply();
                out.write_string(_return);
                break;
            }
            case 3: // IgetBusObjKeys
            {
                String _return = obj.IgetBusObjKeys();
                out = rh.createReply();
                out.write_string(_return);
                break;
            }
            case 4: // IgetSleepingThread
            {
                String _return = obj.IgetSleepingThread();
                out = rh.createReply();
                out.write_string(_return);
                break;
            }
            case 5: // IgetRunningThread
            {
                String _return = obj.IgetRunningThread();
                out = rh.createReply();
                out.write_string(_return);
                break;
            }
            case 6: // IgetIsSync
            {
                String _return = obj.IgetIsSync();
                out = rh.createReply();
                out.write_string(_return);
                break;
            }
            case 7: // IgetTime
            {
                String _return = obj.IgetTime();
                out = rh.createReply();
                out.write_string(_return);
                break;
            }

            // An index outside 0 to 7 cannot come from the table, but callers of this public
            // static method get BAD_OPERATION for it.
            default: throw new org.omg.CORBA.BAD_OPERATION();
        }

        return out;
    }

    public abstract String IgetName();
    public abstract String IgetExecUnitName();
    public abstract String IgetVerb();
    public abstract String IgetBusObjKeys();
    public abstract String IgetSleepingThread();
    public abstract String IgetRunningThread();
    public abstract String IgetIsSync();
    public abstract String IgetTime();

}
