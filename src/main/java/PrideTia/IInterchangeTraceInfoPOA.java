/*
 * Server-side skeleton for IInterchangeTraceInfo. A request reaches _invoke with an operation
 * name, and the methods table turns that name into an index. The static _invoke then reads the
 * arguments from the request stream, calls the matching operation on the target and writes any
 * result into the reply. Subclasses supply the eight operations, and the tie subclass forwards
 * them to a delegate instead. _all_interfaces reports the single repository id held in __ids.
 */
package PrideTia;

import org.omg.PortableServer.Servant;

public abstract class IInterchangeTraceInfoPOA extends Servant implements org.omg.CORBA.portable.InvokeHandler, IInterchangeTraceInfoOperations
{
    /**
     * Passes the servant's own object reference through the Helper's checked narrow to give a
     * typed reference.
     */
    public IInterchangeTraceInfo _this()
    {
        return IInterchangeTraceInfoHelper.narrow(super._this_object());
    }
    
    
    public IInterchangeTraceInfo _this(org.omg.CORBA.ORB orb)
    {
        return IInterchangeTraceInfoHelper.narrow(super._this_object(orb));
    }
    
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
    {
        return __ids;
    }
    
    private static String[] __ids =
    {
        "IDL:PrideTia/IInterchangeTraceInfo:1.0"
    };
    
    /**
     * Each entry maps an operation name to a pair. The first number picks the interface group in
     * _invoke, and only 0 exists here; the second is the case index in the static _invoke. Names
     * must match the request exactly, because Hashtable lookup is case-sensitive.
     */
    private static java.util.Dictionary<String,int[]> methods = new java.util.Hashtable<String,int[]>();
    
    static {
        methods.put("IsetTraceFor", new int[] { 0, 0 });
        methods.put("IsetFilter", new int[] { 0, 1 });
        methods.put("IremoveFilter", new int[] { 0, 2 });
        methods.put("IisEnabled", new int[] { 0, 3 });
        methods.put("IgetName", new int[] { 0, 4 });
        methods.put("IgetType", new int[] { 0, 5 });
        methods.put("IgetLevel", new int[] { 0, 6 });
        methods.put("IgetAllFilters", new int[] { 0, 7 });
    }
    
    public org.omg.CORBA.portable.OutputStream _invoke(String op, org.omg.CORBA.portable.InputStream is, org.omg.CORBA.portable.ResponseHandler rh)
    {
        // An unknown or misspelled operation name gives null here and becomes BAD_OPERATION.
        int[] opfunc = methods.get(op);
        if (opfunc == null)
            throw new org.omg.CORBA.BAD_OPERATION();
        
        switch(opfunc[0]) {
            case 0:
                return _invoke(this, opfunc[1], is, rh);
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
    }
    
    /**
     * Public and static, so any IInterchangeTraceInfoOperations target can be driven, not only
     * this servant. Each case unmarshals its arguments, calls the target and only then creates the
     * reply, so an exception from the target leaves before any reply stream exists. Results are
     * written after createReply. An opfunc outside 0 to 7 gives BAD_OPERATION.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(IInterchangeTraceInfoOperations target, int opfunc, org.omg.CORBA.portable.InputStream is, org.omg.CORBA.portable.ResponseHandler rh)
    {
        org.omg.CORBA.portable.OutputStream _os = null;
        
        switch (opfunc)
        {
            case 0:
            { 
                // public void IsetTraceFor(int level)
                int level = is.read_long();
                // The IDL long read here maps to a 32-bit Java int, the same mapping write_long
                // uses for IgetLevel's result.
                target.IsetTraceFor(level);
                _os = rh.createReply();
                break;
            }
            case 1:
            { 
                // public void IsetFilter(java.lang.String filterName)
                java.lang.String filterName = is.read_string();
                target.IsetFilter(filterName);
                _os = rh.createReply();
                break;
            }
            case 2:
            { 
                // public void IremoveFilter(java.lang.String filterName)
                java.lang.String filterName = is.read_string();
                target.IremoveFilter(filterName);
                _os = rh.createReply();
                break;
            }
            case 3:
            { 
                // public boolean IisEnabled()
                boolean result = target.IisEnabled();
                _os = rh.createReply();
                _os.write_boolean(result);
                break;
            }
            case 4:
            { 
                // public java.lang.String IgetName()
                java.lang.String result = target.IgetName();
                _os = rh.createReply();
                _os.write_string(result);
                break;
            }
            case 5:
            { 
                // public java.lang.String IgetType()
                java.lang.String result = target.IgetType();
                _os = rh.createReply();
                _os.write_string(result);
                break;
            }
            case 6:
            { 
                // public int IgetLevel()
                int result = target.IgetLevel();
                _os = rh.createReply();
                _os.write_long(result);
                break;
            }
            case 7:
            { 
                // public PrideTia.ITracingFilterEnum IgetAllFilters()
                PrideTia.ITracingFilterEnum result = target.IgetAllFilters();
                _os = rh.createReply();
                // The filter enumeration reference is marshalled by its own helper instead of a
                // primitive write.
                PrideTia.ITracingFilterEnumHelper.write(_os, result);
                break;
            }
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
        
        return _os;
    }
    
    public abstract void IsetTraceFor(int level);
    
    public abstract void IsetFilter(java.lang.String filterName);
    
    public abstract void IremoveFilter(java.lang.String filterName);
    
    public abstract boolean IisEnabled();
    
    public abstract java.lang.String IgetName();
    
    public abstract java.lang.String IgetType();
    
    public abstract int IgetLevel();
    
    public abstract PrideTia.ITracingFilterEnum IgetAllFilters();
}
