/*
 * Turns generic CORBA references into IDependencyGeneration stubs, binds to servers through the
 * com.inprise.vbroker ORB, marshals references on streams and in Any values, and creates the
 * interface TypeCode on first use. The bind methods, read and the public narrow methods all call
 * the private narrow. That method returns an object that is already typed as it is. Otherwise it
 * wraps the reference's delegate in a new _IDependencyGenerationStub.
 */
package PrideTia;

import org.omg.CORBA.ORB;

public final class IDependencyGenerationHelper
{
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

    static java.lang.Class stubClass;
    static java.lang.Class typeCodeClass;


    public static IDependencyGeneration 
    narrow(org.omg.CORBA.Object obj)
    {
        // Checked form: a reference that is not already of this type must pass obj._is_a(id()), or
        // BAD_PARAM is raised.
        return narrow(obj,false);
    } // narrow


    public static IDependencyGeneration 
    unchecked_narrow(org.omg.CORBA.Object obj)
    {
        // Unchecked form: the reference is wrapped in a stub without asking whether it supports
        // this id.
        return narrow(obj,true);
    } // unchecked_narrow


    private static IDependencyGeneration 
    narrow(org.omg.CORBA.Object obj,boolean is_a)
    {
        // A null reference narrows to null rather than raising an exception.
        if (obj == null) return null;
        if (obj instanceof IDependencyGeneration) return (IDependencyGeneration)obj;
        if (!is_a && !obj._is_a(id())) throw new org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.portable.ObjectImpl _o = (org.omg.CORBA.portable.ObjectImpl)obj;
        _IDependencyGenerationStub stub = new _IDependencyGenerationStub();
        // The stub takes the delegate of the given reference, so no new lookup is made.
        stub._set_delegate(_o._get_delegate());
        return stub;
    } // narrow


    public static IDependencyGeneration 
    bind(ORB orb)
    {
        // The shorter bind overloads fill in null for name, host and options and end in the
        // four-argument form.
        return bind(orb,null,null,null);
    } // bind


    public static IDependencyGeneration
    bind(ORB orb,String name)
    {
        return bind(orb,name,null,null);
    }// bind


    public static IDependencyGeneration bind(ORB orb,String name,String host,com.inprise.vbroker.CORBA.BindOptions options)
    {
        // Only the com.inprise.vbroker ORB offers bind, so a plain ORB raises BAD_PARAM. The
        // repository id is passed to bind, so the result is narrowed without a check.
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) throw new org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(id(),name,host,options);
        return narrow(obj,true);
    } // bind


    public static IDependencyGeneration 
    bind(ORB orb,String name,byte[] key)
    {
        return bind(orb,name,key,null,null);
    } // bind


    public static IDependencyGeneration
    bind(ORB orb,String name,byte[] key,String host, com.inprise.vbroker.CORBA.BindOptions options)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) throw new org.omg.CORBA.BAD_PARAM();
        // Binds by name and object key with no repository id, and still narrows without a check.
        org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(name,key,host,options);
        return narrow(obj,true);
    } // bind


    public java.lang.Object
    read_Object(org.omg.CORBA.portable.InputStream in)
    {
        // read_Object and write_Object are instance wrappers around the static read and write;
        // write_Object raises BAD_PARAM for anything that is not an IDependencyGeneration.
        return read(in);
    } // read_Object


    public void
    write_Object(org.omg.CORBA.portable.OutputStream out,java.lang.Object obj)
    {
        if (!(obj instanceof IDependencyGeneration)) throw new org.omg.CORBA.BAD_PARAM();
        write(out,(IDependencyGeneration)obj);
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

    public static IDependencyGeneration
    read(org.omg.CORBA.portable.InputStream in)
    {
        IDependencyGeneration result = null;
        // The stub class is resolved by name on the first read and kept in stubClass. The stream
        // builds the reference with it, and the result is narrowed without a check.
        result = narrow(in.read_Object(stubClass == null?(stubClass = classForName("PrideTia._IDependencyGenerationStub")):stubClass),true);
        return result;
    } // read

    public static void 
    write(org.omg.CORBA.portable.OutputStream out,IDependencyGeneration _v_)
    {
        // An output stream that is not a CORBA 2.3 stream raises BAD_PARAM before anything is
        // written.
        if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream)) throw new org.omg.CORBA.BAD_PARAM();
        // A null reference bypasses the ObjectImpl check and goes to write_Object; a non-null
        // value of another implementation class raises BAD_PARAM.
        if (_v_ != null)
        {
            // Check to see if value implements its type correctly...
            if (!(_v_ instanceof org.omg.CORBA.portable.ObjectImpl)) throw new org.omg.CORBA.BAD_PARAM();
        }
        out.write_Object(_v_);
    } // write

    public static void
    insert(org.omg.CORBA.Any _a_,IDependencyGeneration _v_)
    {
        // The Any receives the reference together with this interface's TypeCode, which type()
        // builds on demand.
        _a_.insert_Object(_v_,type());
    } // insert

    public static IDependencyGeneration
    extract(org.omg.CORBA.Any _a_)
    {
        // The checked narrow is used, so an Any whose reference fails _is_a for this id raises
        // BAD_PARAM.
        return narrow(_a_.extract_Object());
    } // extract

    public static org.omg.CORBA.TypeCode
    type()
    {
        if (_type == null)
        {
            // Double-checked locking: the outer test avoids taking the lock once _type exists, and
            // the inner test stops two threads from both creating it. The lock is the TypeCode
            // class object, which is loaded once and cached.
            synchronized(typeCodeClass == null?(typeCodeClass = classForName("org.omg.CORBA.TypeCode")):typeCodeClass)
            {
                if (_type == null) _type = _orb().create_interface_tc(id(),"IDependencyGeneration");
            }
        }
        return _type;
    } // type

    public static java.lang.String
    id()
    {
        return "IDL:PrideTia/IDependencyGeneration:1.0";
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

} // class IDependencyGenerationHelper
