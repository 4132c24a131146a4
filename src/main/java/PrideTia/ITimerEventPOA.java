/*
 * Server-side base for ITimerEvent servants. The ORB calls _invoke with an operation name,
 * _methods maps that name to an interface index and an operation number, and the matching static
 * _invoke unmarshals arguments, calls the servant and marshals the reply. Operations inherited
 * from IScheduleEvent are routed to IScheduleEventPOA._invoke with this same servant, so one
 * object answers both interfaces. Subclasses implement the fifteen abstract operations.
 */
package PrideTia;

public abstract class ITimerEventPOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, ITimerEventOperations {

    public ITimerEvent _this() {
        return ITimerEventHelper.narrow(super._this_object());
    }

    public ITimerEvent _this(org.omg.CORBA.ORB orb) {
        return ITimerEventHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return __ids;
    }

    /**
     * Repository ids reported for this servant, most derived first; the second entry makes _is_a
     * answer true for IScheduleEvent too.
     */
    private static String[] __ids = {"IDL:PrideTia/ITimerEvent:1.0","IDL:PrideTia/IScheduleEvent:1.0"};

    /**
     * Each entry is {interface, operation}. Index 0 selects this class's static _invoke, and index
     * 1 selects IScheduleEventPOA's. For example, IsetAction maps to {1, 1} and runs as operation
     * 1 there. A new operation needs both an entry here and a case with the same number.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();
    static {
        _methods.put("IsetInitialDate", new int[] {0, 0});
        _methods.put("IsetNextOccurrence", new int[] {0, 1});
        _methods.put("IsetRecurrence", new int[] {0, 2});
        _methods.put("IsetRecurrencePeriod", new int[] {0, 3});
        _methods.put("IsetRecurrenceType", new int[] {0, 4});
        _methods.put("IsetRecurrenceWeeks", new int[] {0, 5});
        _methods.put("IgetInitialDate", new int[] {0, 6});
        _methods.put("IgetNextOccurrence", new int[] {0, 7});
        _methods.put("IgetRecurrencePeriod", new int[] {0, 8});
        _methods.put("IgetRecurrenceType", new int[] {0, 9});
        _methods.put("IgetRecurrenceWeeks", new int[] {0, 10});
        _methods.put("getDateDef", new int[] {1, 0});
        _methods.put("IsetAction", new int[] {1, 1});
        _methods.put("IgetAction", new int[] {1, 2});
        _methods.put("IgetEventString", new int[] {1, 3});
    }


    public org.omg.CORBA.portable.OutputStream _invoke(String method,
                                                       org.omg.CORBA.portable.InputStream in,
                                                       org.omg.CORBA.portable.ResponseHandler rh) {
        // A name missing from the table, or an interface index other than 0 or 1, ends in
        // BAD_OPERATION.
        int[] locations = (int[])_methods.get((Object)method);
        if (locations == null)
            throw new org.omg.CORBA.BAD_OPERATION();
        switch (locations[0]) {
        case 0 : { /* ITimerEvent */
            return _invoke(this, locations[1], in, rh);
        }
        case 1 : { /* IScheduleEvent */
            return IScheduleEventPOA._invoke(this, locations[1], in, rh);
        }
        default :
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }


    /**
     * Static and taking the operations object as a parameter, so it can serve any
     * ITimerEventOperations implementation, not only this servant. Setters read their arguments
     * before calling the servant, then create an empty reply. Getters call first, then create the
     * reply and write the result into it.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(ITimerEventOperations obj, int opnum,
             org.omg.CORBA.portable.InputStream in,
             org.omg.CORBA.portable.ResponseHandler rh) {
        org.omg.CORBA.portable.OutputStream out = null;
        Object tmpReturnValue = null;
        switch (opnum)
            {
            case 0: { /* IsetInitialDate */
                DateDef idate = DateDefHelper.read(in);
                obj.IsetInitialDate(idate);
                out = rh.createReply();
                return out;
            }
            case 1: { /* IsetNextOccurrence */
                DateDef nextOccurrence = DateDefHelper.read(in);
                obj.IsetNextOccurrence(nextOccurrence);
                out = rh.createReply();
                return out;
            }
            case 2: { /* IsetRecurrence */
                // The three values are read as CORBA longs in the order the client wrote them;
                // reading them in another order would pass weeks in as rtype.
                int rtype = in.read_long();
                int weeks = in.read_long();
                int period = in.read_long();
                obj.IsetRecurrence(rtype, weeks, period);
                out = rh.createReply();
                return out;
            }
            case 3: { /* IsetRecurrencePeriod */
                int period = in.read_long();
                obj.IsetRecurrencePeriod(period);
                out = rh.createReply();
                return out;
            }
            case 4: { /* IsetRecurrenceType */
                int rtype = in.read_long();
                obj.IsetRecurrenceType(rtype);
                out = rh.createReply();
                return out;
            }
            case 5: { /* IsetRecurrenceWeeks */
                int rweeks = in.read_long();
                obj.IsetRecurrenceWeeks(rweeks);
                out = rh.createReply();
                return out;
            }
            case 6: { /* IgetInitialDate */
                // If the servant throws here, no reply exists yet and the exception leaves _invoke
                // to the ORB.
                tmpReturnValue = obj.IgetInitialDate();
                out = rh.createReply();
                DateDefHelper.write(out,(DateDef)tmpReturnValue);
                return out;
            }
            case 7: { /* IgetNextOccurrence */
                tmpReturnValue = obj.IgetNextOccurrence();
                out = rh.createReply();
                DateDefHelper.write(out,(DateDef)tmpReturnValue);
                return out;
            }
            case 8: { /* IgetRecurrencePeriod */
                // The int is boxed into tmpReturnValue and unboxed again before it is written as a
                // CORBA long.
                tmpReturnValue = new Integer(obj.IgetRecurrencePeriod());
                out = rh.createReply();
                out.write_long(((Integer)tmpReturnValue).intValue());
                return out;
            }
            case 9: { /* IgetRecurrenceType */
                tmpReturnValue = new Integer(obj.IgetRecurrenceType());
                out = rh.createReply();
                out.write_long(((Integer)tmpReturnValue).intValue());
                return out;
            }
            case 10: { /* IgetRecurrenceWeeks */
                tmpReturnValue = new Integer(obj.IgetRecurrenceWeeks());
                out = rh.createReply();
                out.write_long(((Integer)tmpReturnValue).intValue());
                return out;
            }
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
            }
    }


    public abstract void IsetInitialDate(DateDef idate);

    public abstract void IsetNextOccurrence(DateDef nextOccurrence);

    public abstract void IsetRecurrence(int rtype, int weeks, int period);

    public abstract void IsetRecurrencePeriod(int period);

    public abstract void IsetRecurrenceType(int rtype);

    public abstract void IsetRecurrenceWeeks(int rweeks);

    public abstract PrideTia.DateDef IgetInitialDate();

    public abstract PrideTia.DateDef IgetNextOccurrence();

    public abstract int IgetRecurrencePeriod();

    public abstract int IgetRecurrenceType();

    public abstract int IgetRecurrenceWeeks();

    /**
     * These four come from IScheduleEventOperations and are reached through the {1, n} entries of
     * _methods.
     */
    public abstract String IgetEventString();

    public abstract int IgetAction();

    public abstract void IsetAction(int act);

    public abstract DateDef getDateDef();

}  // ITimerEventPOA
