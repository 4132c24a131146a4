/*
 * Turns generic CORBA references into IDebuggerCallback stubs, finds servers through the
 * com.inprise.vbroker ORB bind calls, marshals references on streams and in Any values, and builds
 * the interface TypeCode lazily. The bind methods, read and the public narrow methods all call the
 * private narrow. That method returns an object that is already an IDebuggerCallback as it is.
 * Otherwise it wraps the reference's delegate in a new _IDebuggerCallbackStub.
 */
package PrideTia;

import org.omg.CORBA.ORB;

public final class IDebuggerCallbackHelper
{
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

    static java.lang.Class stubClass;
    static java.lang.Class typeCodeClass;


    public static IDebuggerCallback 
    narrow(org.omg.CORBA.Object obj)
    {
        // Checked form: a reference that is not already an IDebuggerCallback must pass a remote
        // _is_a test for this id, or BAD_PARAM is raised.
        return narrow(obj,false);
    } // narrow


    public static IDebuggerCallback 
    unchecked_narrow(org.omg.CORBA.Object obj)
    {
        // Unchecked form: the reference is wrapped in a stub without asking whether it supports
        // this id.
        return narrow(obj,true);
    } // unchecked_narrow


    private static IDebuggerCallback 
    narrow(org.omg.CORBA.Object obj,boolean is_a)
    {
        if (obj == null) return null;
        if (obj instanceof IDebuggerCallback) return (IDebuggerCallback)obj;
        // When is_a is true the type test is skipped; when it is false, obj._is_a(id()) is
        // consulted and a mismatch raises BAD_PARAM.
        if (!is_a && !obj._is_a(id())) throw new org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.portable.ObjectImpl _o = (org.omg.CORBA.portable.ObjectImpl)obj;
        _IDebuggerCallbackStub stub = new _IDebuggerCallbackStub();
        // The stub takes over the delegate of the given reference rather than resolving the object
        // again.
        stub._set_delegate(_o._get_delegate());
        return stub;
    } // narrow


    public static IDebuggerCallback 
    bind(ORB orb)
    {
        return bind(orb,null,null,null);
    } // bind


    public static IDebuggerCallback
    bind(ORB orb,String name)
    {
        return bind(orb,name,null,null);
    }// bind


    public static IDebuggerCallback bind(ORB orb,String name,String host,com.inprise.vbroker.CORBA.BindOptions options)
    {
        // bind exists only on the com.inprise.vbroker ORB, so any other ORB raises BAD_PARAM.
        // Because this repository id is passed to bind, the result is narrowed without a check.
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) throw new org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(id(),name,host,options);
        return narrow(obj,true);
    } // bind


    public static IDebuggerCallback 
    bind(ORB orb,String name,byte[] key)
    {
        return bind(orb,name,key,null,null);
    } // bind


    public static IDebuggerCallback
    bind(ORB orb,String name,byte[] key,String host, com.inprise.vbroker.CORBA.BindOptions options)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) throw new org.omg.CORBA.BAD_PARAM();
        // This form binds by name and object key and passes no repository id, yet it still narrows
        // without a check.
        org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(name,key,host,options);
        return narrow(obj,true);
    } // bind


    public java.lang.Object
    read_Object(org.omg.CORBA.portable.InputStream in)
    {
        return read(in);
    } // read_Object


    public void
    write_Object(org.omg.CORBA.portable.OutputStream out,java.lang.Object obj)
    {
        if (!(obj instanceof IDebuggerCallback)) throw new org.omg.CORBA.BAD_PARAM();
        // write_Object rejects any object that is not an IDebuggerCallback with BAD_PARAM before
        // the static write runs.
        write(out,(IDebuggerCallback)obj);
    } // write_Object


    public java.lang.String
    get_id()
    {
        return id();
    } // get_id


    public org.omg.CORBA.TypeCode
    get_type()
    {
        return type();
    }// get_type


    // Private routine to obtain a reference to the ORB.
    private static ORB
    _orb()
    {
        return ORB.init();
    } // _orb

    public static IDebuggerCallback
    read(org.omg.CORBA.portable.InputStream in)
    {
        IDebuggerCallback result = null;
        // The stub class is loaded by name on the first read and cached in stubClass. read_Object
        // uses it to build a reference of the right type, which is then narrowed without a check.
        result = narrow(in.read_Object(stubClass == null?(stubClass = classForName("PrideTia._IDebuggerCallbackStub")):stubClass),true);
        return result;
    } // read

    public static void 
    write(org.omg.CORBA.portable.OutputStream out,IDebuggerCallback _v_)
    {
        // Only CORBA 2.3 output streams are accepted; any other stream raises BAD_PARAM before
        // anything is written.
        if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream)) throw new org.omg.CORBA.BAD_PARAM();
        // A null reference skips the ObjectImpl check and goes straight to write_Object.
        if (_v_ != null)
        {
            // Check to see if value implements its type correctly...
            if (!(_v_ instanceof org.omg.CORBA.portable.ObjectImpl)) throw new org.omg.CORBA.BAD_PARAM();
        }
        out.write_Object(_v_);
    } // write

    public static void
    insert(org.omg.CORBA.Any _a_,IDebuggerCallback _v_)
    {
        // The Any receives the reference together with this interface's TypeCode, which type()
        // builds on demand.
        _a_.insert_Object(_v_,type());
    } // insert

    public static IDebuggerCallback
    extract(org.omg.CORBA.Any _a_)
    {
        // Uses the checked narrow, so an Any holding a reference that fails _is_a for this id
        // raises BAD_PARAM.
        return narrow(_a_.extract_Object());
    } // extract

    public static org.omg.CORBA.TypeCode
    type()
    {
        if (_type == null)
        {
            // Uses the same double-checked locking on the cached TypeCode class object as the
            // other helpers.
            synchronized(typeCodeClass == null?(typeCodeClass = classForName("org.omg.CORBA.TypeCode")):typeCodeClass)
            {
                if (_type == null) _type = _orb().create_interface_tc(id(),"IDebuggerCallback");
            }
        }
        return _type;
    } // type

    public static java.lang.String
    id()
    {
        return "IDL:PrideTia/IDebuggerCallback:1.0";
    } // id

    static java.lang.Class
    classForName(java.lang.String className)
    {
        try
        {
            return java.lang.Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    } // classForName

} // class IDebuggerCallbackHelper
