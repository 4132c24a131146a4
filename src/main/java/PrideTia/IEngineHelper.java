/*
 * Converts between generic CORBA object references and the IEngine type. Narrowing attaches a
 * reference's delegate to a fresh _IEngineStub, and the bind overloads get a reference through the
 * com.inprise.vbroker ORB and narrow it without a remote type check. read, write, insert and
 * extract move IEngine values through portable streams and Any. The interface TypeCode and the
 * stub Class are created on first use and cached in static fields that every caller shares.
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

public final class IEngineHelper {
    /**
     * Cached interface TypeCode, null until type() first runs.
     */
    private static TypeCode _type = null;
    public static IEngine narrow( org.omg.CORBA.Object objref ) {
        return narrow( objref, false );
    }

    public static IEngine unchecked_narrow( org.omg.CORBA.Object objref ) {
        return narrow( objref, true );
    }

    /**
     * A null reference comes back as null and an existing IEngine is returned as is. Otherwise a
     * checked narrow asks the remote object through _is_a whether it supports id() and throws
     * BAD_PARAM if not, while an unchecked narrow skips that remote call. The new stub shares the
     * original delegate, so both talk to the same remote object.
     */
    private static IEngine narrow( org.omg.CORBA.Object objref,
                                   boolean is_unchecked ) {
        if ( objref == null )
            return null;
        if ( objref instanceof IEngine )
            return ( IEngine ) objref;
        if (! is_unchecked) {
            if ( !objref._is_a(id()) )
                throw new BAD_PARAM();
        }
        ObjectImpl obj = (ObjectImpl)objref;
        _IEngineStub stub = new _IEngineStub();
        ((ObjectImpl)stub)._set_delegate(obj._get_delegate());
        return (IEngine) stub;
    }

    public static IEngine bind( ORB orb ) {
        return bind( orb, null, null, null);
    }

    public static IEngine bind( ORB orb,
                                java.lang.String poaName ) {
        return bind( orb, poaName, null, null );
    }

    /**
     * Any ORB that is not the com.inprise.vbroker subclass is rejected with BAD_PARAM, because
     * bind exists only there. The shorter overloads pass null for poaName, host and opts.
     */
    public static IEngine bind( ORB orb,
                                java.lang.String poaName,
                                java.lang.String host,
                                BindOptions opts ) {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new BAD_PARAM();
        org.omg.CORBA.Object obj= ((com.inprise.vbroker.CORBA.ORB)orb).bind( id(),
                                                                             poaName,
                                                                             host,
                                                                             opts );
        return narrow( obj, true );
    }

    public static IEngine bind( ORB orb,
                                java.lang.String marker,
                                byte[] objectKey ) {
        return bind( orb, marker, objectKey, null, null);
    }

    /**
     * Binds by marker and object key instead of by repository id, under the same ORB rule.
     */
    public static IEngine bind( ORB orb,
                                java.lang.String marker,
                                byte[] objectKey,
                                java.lang.String host,
                                BindOptions opts ) {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new BAD_PARAM();
        org.omg.CORBA.Object obj= ((com.inprise.vbroker.CORBA.ORB)orb).bind(marker,
                                                                            objectKey,
                                                                            host,
                                                                            opts );
        return narrow( obj, true );
    }

    /**
     * Instance forms of the static read, write, id and type methods. A non-IEngine value given to
     * write_Object gets BAD_PARAM, not a ClassCastException.
     */
    public Object read_Object( InputStream is ) {
        return read(is);
    }

    public void write_Object( OutputStream os, Object asTypeObj ) {
        if ( !( asTypeObj instanceof IEngine))
            throw new BAD_PARAM();
        write( os, (IEngine) asTypeObj );
    }

    public String get_id() {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type() {
        return type();
    }


    private static ORB _orb() {
        return ORB.init();
    }


    /**
     * Hands the stub class to the stream so it can build an _IEngineStub directly. engineStubClass
     * is loaded on the first read and reused afterwards.
     */
    public static IEngine read( InputStream is ) {
        return narrow( is.read_Object( engineStubClass == null ? (engineStubClass = classForName("PrideTia._IEngineStub")): engineStubClass ), true );
    }

    /**
     * Needs a CORBA 2.3 output stream, and a non-null value must be an ObjectImpl; otherwise
     * BAD_PARAM is thrown before anything is written.
     */
    public static void write( OutputStream os, IEngine val ) {
        if (!(os instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new BAD_PARAM();
        if ( val != null && !(val instanceof ObjectImpl))
              throw new BAD_PARAM();
        os.write_Object( val );
    }

    public static void insert( Any any, IEngine val ) {
        any.insert_Object( val, type() );
    }

    /**
     * Uses the checked narrow, so extracting costs a remote _is_a call unless the object is
     * already an IEngine.
     */
    public static IEngine extract( Any any ) {
        return narrow( any.extract_Object() );
    }

    /**
     * Double-checked creation: the outer test avoids locking once the TypeCode is cached, and the
     * inner test stops two threads that both saw null from each creating a TypeCode. The lock
     * object is the TypeCode Class.
     */
    public static TypeCode type() {
        if ( _type == null ) {
            synchronized( typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")): typeCodeClass) {
                if ( _type == null) {
                    _type = _orb().create_interface_tc( id(), "IEngine" );
                }
            }
        }
        return _type;
    }

    public static String id() {
         return "IDL:PrideTia/IEngine:1.0";
    }
    
    static Class engineStubClass;
    static Class typeCodeClass;
    
    /**
     * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, so the lazy
     * initializers can call this inline.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
