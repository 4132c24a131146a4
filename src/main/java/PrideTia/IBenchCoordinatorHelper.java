/*
 * Converts between generic CORBA references, portable streams and Any values and the
 * IBenchCoordinator type. Narrowing wraps a foreign reference in a new _IBenchCoordinatorStub that
 * shares its delegate. The bind overloads locate an object through a VisiBroker ORB and narrow it
 * without a remote type check. read and write carry references through streams, and type and id
 * provide the cached TypeCode and repository ID used throughout these classes.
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

public final class IBenchCoordinatorHelper
{
    /**
     * Cached interface TypeCode, null until type() first runs.
     */
    private static TypeCode _type;
    private static boolean _initializing = false;
    /**
     * Checked narrow: a reference that is not already an IBenchCoordinator must pass _is_a for
     * id(), or BAD_PARAM is thrown.
     */
    public static IBenchCoordinator narrow(org.omg.CORBA.Object object) {
        return narrow(object, false);
    }

    /**
     * No _is_a test is made, so the stub is built for any non-null reference.
     */
    public static IBenchCoordinator unchecked_narrow( org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    private static IBenchCoordinator narrow( org.omg.CORBA.Object obj, boolean unchecked) {
        // Null returns null, and an existing IBenchCoordinator is returned unchanged before any
        // remote type check.
        if (obj == null)
            return null;
        else if (obj instanceof IBenchCoordinator)
            return (IBenchCoordinator) obj;
        else if (!unchecked && !obj._is_a( PrideTia.IBenchCoordinatorHelper.id()))
            throw new BAD_PARAM();
        else {
            // The stub shares the given reference's delegate, so both reach the same target.
            ObjectImpl delegate = (ObjectImpl) obj;
            _IBenchCoordinatorStub stub = new _IBenchCoordinatorStub();
            ((ObjectImpl) stub)._set_delegate(delegate._get_delegate());
            return (IBenchCoordinator) stub;
        }
    } 

    /**
     * Binds with name, host and options all null via the four-argument overload.
     */
    public static IBenchCoordinator bind( ORB orb) {
        return bind(orb, (java.lang.String) null, (java.lang.String) null,
            (com.inprise.vbroker.CORBA.BindOptions) null);
    }

    public static IBenchCoordinator bind( ORB orb,  java.lang.String name) {
        return bind(orb, name, (java.lang.String) null,
            (com.inprise.vbroker.CORBA.BindOptions) null);
    }

    public static IBenchCoordinator bind( ORB orb,  java.lang.String name,
                                          java.lang.String hostName, com.inprise.vbroker.CORBA.BindOptions opt) {
        // bind exists only on the VisiBroker ORB; other ORB types get BAD_PARAM.
        if (orb instanceof com.inprise.vbroker.CORBA.ORB)
        {
            com.inprise.vbroker.CORBA.ORB vorb = (com.inprise.vbroker.CORBA.ORB) orb;
            // Unchecked narrow because the ORB was asked for type id() in the first place.
            return narrow(vorb.bind( id(), name, hostName, opt), true);
        }
        else
            throw new BAD_PARAM();
    }

    /**
     * Locates the object by explicit type name and object key instead of this interface's ID.
     */
    public static IBenchCoordinator bind( ORB orb,  java.lang.String typeName,
                                          byte [] objKey) {
        return bind(orb, typeName, objKey, (java.lang.String) null,
            (com.inprise.vbroker.CORBA.BindOptions) null);
    }

    public static IBenchCoordinator bind( ORB orb,  java.lang.String typeName,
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
        // A null value fails the instanceof test and gets BAD_PARAM, unlike the static write,
        // which accepts null.
        if (!(value instanceof IBenchCoordinator))
            throw new BAD_PARAM();
        else
            write(output, (IBenchCoordinator) value);
    }

    public String get_id() {
        return id();
    }

    public TypeCode get_type() {
        return type();
    }

    /**
     * ORB.init() with no arguments gives the singleton ORB, needed only to build the TypeCode.
     */
    private static ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static IBenchCoordinator read( InputStream input) {
        // The stream returns an _IBenchCoordinatorStub because its class is passed in, so narrow
        // returns it unchanged.
        return narrow(input.read_Object(
                                 _IBenchCoordinatorStub.class), true);
    }

    public static void write( OutputStream output,
                              IBenchCoordinator value) {
        // Requires a CORBA 2.3 output stream and, for non-null values, an ObjectImpl; otherwise
        // BAD_PARAM is thrown before writing, while null passes both tests.
        if (!(output instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new BAD_PARAM();
        else if (value != null && !(value instanceof ObjectImpl))
            throw new BAD_PARAM();
        else
            output.write_Object(value);
    }

    public static void insert( Any any,  IBenchCoordinator value) {
        // Pairs the reference with the interface TypeCode so that extract can recover it.
        any.insert_Object(value, type());
    }

    public static IBenchCoordinator extract( Any any) {
        // Checked narrow, so an extracted object that does not report id() raises BAD_PARAM.
        return narrow(any.extract_Object());
    }

    public static TypeCode type() {
        if (_type == null)
        {
            // Double-checked creation locked on TypeCode.class, the same lock
            // IBenchAdminHelper.type() uses; the inner test keeps a waiting thread from building a
            // second TypeCode.
            synchronized(TypeCode.class)
            {
                if (_type == null)
                {
                    _type = _orb().create_interface_tc( id(), "IBenchCoordinator");
                }
            }
        }
        
        return _type;
    }

    /**
     * Must equal the entry in IBenchCoordinatorPOA's __ids, since narrow and bind identify the
     * type by this string.
     */
    public static String id() {
        return "IDL:PrideTia/IBenchCoordinator:1.0";
    }

}
