/*
 * Converts between generic CORBA references, portable streams and Any values and the IBenchAdmin
 * type. The narrow paths wrap a foreign reference in a new _IBenchAdminStub that shares its
 * delegate. The bind overloads ask a VisiBroker ORB to locate an object and then narrow it without
 * a remote type check. read and write move references through streams, while type and id supply
 * the TypeCode and repository ID that the other methods and the POA skeleton depend on. The
 * TypeCode is created on first use and cached in a static field.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IBenchAdminHelper
{
    /**
     * Cached interface TypeCode, null until the first call to type() builds it.
     */
    private static TypeCode _type;
    private static boolean _initializing = false;
    /**
     * Checked narrow: a reference that is not already an IBenchAdmin must answer _is_a for id(),
     * otherwise BAD_PARAM is thrown.
     */
    public static IBenchAdmin narrow(org.omg.CORBA.Object object) {
        return narrow(object, false);
    }

    /**
     * Skips the _is_a test, so no type check reaches the object before the stub is built around
     * it.
     */
    public static IBenchAdmin unchecked_narrow( org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    private static IBenchAdmin narrow( org.omg.CORBA.Object obj, boolean unchecked) {
        // Order matters: null comes back as null, and a reference that already implements
        // IBenchAdmin is returned unchanged before any _is_a call is made.
        if (obj == null)
            return null;
        else if (obj instanceof IBenchAdmin)
            return (IBenchAdmin) obj;
        else if (!unchecked && !obj._is_a( PrideTia.IBenchAdminHelper.id()))
            throw new BAD_PARAM();
        else {
            // The new stub takes over the original reference's delegate, so both route calls to
            // the same target without resolving it again.
            ObjectImpl delegate = (ObjectImpl) obj;
            _IBenchAdminStub stub = new _IBenchAdminStub();
            ((ObjectImpl) stub)._set_delegate(delegate._get_delegate());
            return (IBenchAdmin) stub;
        }
    } 

    /**
     * Binds with no name, host or options, passing nulls through to the four-argument overload.
     */
    public static IBenchAdmin bind( ORB orb) {
        return bind(orb, (java.lang.String) null, (java.lang.String) null,
            (com.inprise.vbroker.CORBA.BindOptions) null);
    }

    public static IBenchAdmin bind( ORB orb,  java.lang.String name) {
        return bind(orb, name, (java.lang.String) null,
            (com.inprise.vbroker.CORBA.BindOptions) null);
    }

    public static IBenchAdmin bind( ORB orb,  java.lang.String name,
                                    java.lang.String hostName, com.inprise.vbroker.CORBA.BindOptions opt) {
        // Only a VisiBroker ORB offers bind; any other ORB gets BAD_PARAM.
        if (orb instanceof com.inprise.vbroker.CORBA.ORB)
        {
            com.inprise.vbroker.CORBA.ORB vorb = (com.inprise.vbroker.CORBA.ORB) orb;
            // Narrowed unchecked because the ORB was already asked for an object of type id().
            return narrow(vorb.bind( id(), name, hostName, opt), true);
        }
        else
            throw new BAD_PARAM();
    }

    /**
     * Binds by a caller-supplied type name and object key instead of this interface's repository
     * ID.
     */
    public static IBenchAdmin bind( ORB orb,  java.lang.String typeName,
                                    byte [] objKey) {
        return bind(orb, typeName, objKey, (java.lang.String) null,
            (com.inprise.vbroker.CORBA.BindOptions) null);
    }

    public static IBenchAdmin bind( ORB orb,  java.lang.String typeName,
                                    byte [] objKey, java.lang.String name,
                                    com.inprise.vbroker.CORBA.BindOptions opt) {
        if (orb instanceof com.inprise.vbroker.CORBA.ORB)
        {
            com.inprise.vbroker.CORBA.ORB vorb = (com.inprise.vbroker.CORBA.ORB) orb;
            return narrow(vorb.bind(typeName, objKey, name, opt), true);
        }
        else
            throw new BAD_PARAM();
    }

    public Object read_Object(InputStream input) {
         return read(input);
    }

    public void write_Object(OutputStream output, Object value) {
        // Rejects null as well as other types, because instanceof is false for null, whereas the
        // static write accepts a null value.
        if (!(value instanceof IBenchAdmin))
            throw new BAD_PARAM();
        else
            write(output, (IBenchAdmin) value);
    }

    public String get_id() {
        return id();
    }

    public TypeCode get_type() {
        return type();
    }

    /**
     * The no-argument ORB.init() returns the process-wide singleton ORB, used here only to create
     * the TypeCode.
     */
    private static ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static IBenchAdmin read( InputStream input) {
        // Passing the stub class makes the stream return an _IBenchAdminStub instance, which
        // narrow then returns as is.
        return narrow(input.read_Object(
                                 _IBenchAdminStub.class), true);
    }

    public static void write( OutputStream output,
                              IBenchAdmin value) {
        // The stream must be a CORBA 2.3 portable stream and a non-null value must be an
        // ObjectImpl; either failure throws BAD_PARAM before anything is written, and a null value
        // passes both tests.
        if (!(output instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new BAD_PARAM();
        else if (value != null && !(value instanceof ObjectImpl))
            throw new BAD_PARAM();
        else
            output.write_Object(value);
    }

    public static void insert( Any any,  IBenchAdmin value) {
        // Stores the reference together with the interface TypeCode so that extract can narrow it
        // back.
        any.insert_Object(value, type());
    }

    public static IBenchAdmin extract( Any any) {
        // Uses the checked narrow, so an extracted object that does not report id() causes
        // BAD_PARAM.
        return narrow(any.extract_Object());
    }

    public static TypeCode type() {
        if (_type == null)
        {
            // Double-checked creation: the outer test avoids locking once the TypeCode exists, and
            // the inner test stops a thread that waited on the lock from building a second one.
            // The lock object, TypeCode.class, is the same one IBenchCoordinatorHelper.type()
            // locks on.
            synchronized(TypeCode.class)
            {
                if (_type == null)
                {
                    _type = _orb().create_interface_tc( id(), "IBenchAdmin");
                }
            }
        }
        
        return _type;
    }

    /**
     * Repository ID used by the _is_a check, by bind and by type, and repeated in IBenchAdminPOA's
     * __ids; these must stay identical.
     */
    public static String id() {
        return "IDL:PrideTia/IBenchAdmin:1.0";
    }

}
