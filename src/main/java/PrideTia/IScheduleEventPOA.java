/*
 * Server-side base for IScheduleEvent. The ORB calls _invoke with an operation name, which is
 * mapped to a case index. The matching abstract method then runs and its result is written into a
 * reply. Subclasses or the tie supply the four operations.
 */
package PrideTia;

import java.util.Dictionary;
import java.util.Hashtable;

public abstract class IScheduleEventPOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, IScheduleEventOperations
{
    public IScheduleEvent _this()
    {
        return IScheduleEventHelper.narrow(
                     super._this_object());
    }

    public IScheduleEvent _this(org.omg.CORBA.ORB orb)
    {
        return IScheduleEventHelper.narrow(
                     super._this_object(orb));
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
    {
        return __ids;
    }

    /**
     * Repository IDs this servant reports; the entry must match IScheduleEventHelper.id().
     */
    private static String[] __ids =
        {
            "IDL:PrideTia/IScheduleEvent:1.0"
        };

    /**
     * Maps each operation name to {hierarchy level, case index}. The index must match the case
     * labels in the static _invoke: "IgetAction" maps to {0, 2} and runs case 2.
     */
    private static Dictionary _methods = new Hashtable();

    static
    {
        _methods.put("getDateDef", new int[]{0, 0});
        _methods.put("IsetAction", new int[]{0, 1});
        _methods.put("IgetAction", new int[]{0, 2});
        _methods.put("IgetEventString", new int[]{0, 3});

    }
    public org.omg.CORBA.portable.OutputStream
        _invoke(String method, org.omg.CORBA.portable.InputStream in,
                org.omg.CORBA.portable.ResponseHandler rh)
    {
        // An unknown operation name gives a null lookup and BAD_OPERATION. Only level 0 is
        // handled, so any other level also ends in BAD_OPERATION.
        int[] info = (int[])_methods.get(method);
        if (info == null)
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        switch (info[0]) // info[0] -> client/server(idl) hierarchy.
        {
            case 0:
                return _invoke((IScheduleEventOperations)this,
                               info[1], in, rh);
        }

        throw new org.omg.CORBA.BAD_OPERATION();
    }

    /**
     * Being static, this can dispatch to any IScheduleEventOperations object, not only to this
     * servant.
     */
    public static org.omg.CORBA.portable.OutputStream
        _invoke(IScheduleEventOperations obj, int index,
                org.omg.CORBA.portable.InputStream in,
                org.omg.CORBA.portable.ResponseHandler rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        switch (index)
        {
            case 0: // getDateDef
            {
                DateDef _return = obj.getDateDef();
                // The reply is created only after the operation returns, so an exception from the
                // implementation is raised before any reply stream exists.
                out = rh.createReply();
                DateDefHelper.write(out, _return);
                break;
            }
            case 1: // IsetAction
            {
                // The argument is read from the request before the call; the IDL long arrives as a
                // Java int. The reply carries no body.
                int action =  in.read_long();
                obj.IsetAction(action);
                out = rh.createReply();
                break;
            }
            case 2: // IgetAction
            {
                int _return = obj.IgetAction();
                out = rh.createReply();
                out.write_long(_return);
                break;
            }
            case 3: // IgetEventString
            {
                String _return = obj.IgetEventString();
                out = rh.createReply();
                out.write_string(_return);
                break;
            }

            default: throw new org.omg.CORBA.BAD_OPERATION();
        }

        return out;
    }

    public abstract DateDef getDateDef();
    public abstract void IsetAction(int action);
    public abstract int IgetAction();
    public abstract String IgetEventString();

}
