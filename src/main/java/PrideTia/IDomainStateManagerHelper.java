/*
 * Turns generic CORBA object references into typed IDomainStateManager references and carries them
 * through streams and Anys. Every route that produces a reference (narrow, bind, read and extract)
 * ends in the private narrow. That method either returns an object that already has the type, or
 * wraps the reference's delegate in a new _IDomainStateManagerStub. The interface TypeCode is
 * built on first use and then cached in a static field.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class IDomainStateManagerHelper
{

    public static PrideTia.IDomainStateManager narrow( org.omg.CORBA.Object __obj )
        {
      return narrow( __obj , false );
    } // narrow

    public static PrideTia.IDomainStateManager unchecked_narrow( org.omg.CORBA.Object __obj )
    {
      return narrow( __obj, true );
    } // unchecked_narrow

    /**
     * Checks run in this order: null is returned as null, and an object that already implements
     * the interface is returned as is without any remote call. Only then is _is_a consulted. With
     * unchecked set to true, the repository id check is skipped, so a reference of another type
     * still becomes a stub.
     */
    private static PrideTia.IDomainStateManager narrow( org.omg.CORBA.Object __obj , boolean unchecked )
        {
        if ( __obj == null )
        {
            return null;
        }
        if ( __obj instanceof PrideTia.IDomainStateManager)
        {
            return (PrideTia.IDomainStateManager)__obj;
        }
        if (! unchecked && ! __obj._is_a( PrideTia.IDomainStateManagerHelper.id() ) )
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        // The stub takes over the reference's delegate, so the stub and the original reference
        // reach the same remote target.
        org.omg.CORBA.portable.ObjectImpl _obj = (org.omg.CORBA.portable.ObjectImpl)__obj;
        PrideTia._IDomainStateManagerStub _stub = new PrideTia._IDomainStateManagerStub();
        _stub._set_delegate(_obj._get_delegate());

        return _stub;
    } // narrow

        public static PrideTia.IDomainStateManager bind( ORB orb )
    {
      return bind( orb, null, null, null );
    } // bind

    public static PrideTia.IDomainStateManager bind( ORB orb, String host )
    {
      return bind( orb, host, null, null );
    } // bind

    /**
     * Works only with the vendor ORB subclass; any other ORB gets BAD_PARAM. Null host, poaName or
     * options are handed to that ORB's bind unchanged. The result is narrowed without the _is_a
     * check.
     */
    public static PrideTia.IDomainStateManager bind( ORB orb,String host,String poaName,BindOptions options )
    {
        org.omg.CORBA.Object __obj = null;
        if( orb instanceof com.inprise.vbroker.CORBA.ORB )
        {
          __obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(PrideTia.IDomainStateManagerHelper.id(),host,poaName,options);
        } // if
        else
        {
            throw new org.omg.CORBA.BAD_PARAM();
        } // else
        return narrow( __obj , true );
    } // bind

    public static PrideTia.IDomainStateManager bind( ORB orb, String poaName, byte[] key )
    {
      return bind( orb, poaName, key, null, null );
    } // bind

    /**
     * Locates the object by POA name and object key instead of by repository id. It has the same
     * ORB restriction and the same unchecked narrow.
     */
    public static PrideTia.IDomainStateManager bind( ORB orb, String poaName, byte[] key,String host,BindOptions options )
    {
        org.omg.CORBA.Object __obj = null;
        if( orb instanceof com.inprise.vbroker.CORBA.ORB )
        {
          __obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(poaName,key,host,options);
        } // if
        else
        {
            throw new org.omg.CORBA.BAD_PARAM();
        } // else
        return narrow( __obj , true );
    } // bind

    public Object read_Object(org.omg.CORBA.portable.InputStream _in)
    {
        return read(_in);
    }

    /**
     * Anything that is not an IDomainStateManager, null included, is rejected with BAD_PARAM
     * before the static write is reached.
     */
    public void write_Object(org.omg.CORBA.portable.OutputStream _out, Object _s)
    {
        if(!(_s instanceof IDomainStateManager))
            throw new org.omg.CORBA.BAD_PARAM();
        write( _out , (IDomainStateManager) _s);
    }

    public String get_id()
    {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type()
    {
        return type();
    }

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    static Class stubClass;
    public static PrideTia.IDomainStateManager read(org.omg.CORBA.portable.InputStream istream)
    {
        // The stub class is looked up once and cached. Passing it to read_Object lets the stream
        // build that stub type, and the result is then narrowed without a type check.
        return narrow( istream.read_Object( (stubClass == null ? stubClass = classForName("PrideTia._IDomainStateManagerStub") : stubClass) ) , true );
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, PrideTia.IDomainStateManager value)
    {
        // Needs a CORBA 2.3 output stream. A null value passes both checks and goes straight to
        // write_Object.
        if(!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        if( value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl) )
            throw new org.omg.CORBA.BAD_PARAM();
        ostream.write_Object( value );
    }

    public static void insert(org.omg.CORBA.Any any, PrideTia.IDomainStateManager value)
    {
        any.insert_Object(value, type());
    }

    public static PrideTia.IDomainStateManager extract(org.omg.CORBA.Any any)
    {
        // Uses the checked narrow, so a reference of another type inside the Any raises BAD_PARAM.
        return narrow( any.extract_Object() );
    }

    private static TypeCode _type;
    private static boolean _initializing;
    static Class typeCodeClass;
    /**
     * The TypeCode class object serves as the lock, so all threads share one monitor. The second
     * null test inside the block stops two waiting threads from each building a TypeCode.
     */
    public static TypeCode type()
    {
        if(_type == null)
            synchronized(typeCodeClass == null ? typeCodeClass = PrideTia.IDomainStateManagerHelper.classForName("org.omg.CORBA.TypeCode") : typeCodeClass)
            {
                if(_type == null)
                    _type = _orb().create_interface_tc(PrideTia.IDomainStateManagerHelper.id(), "IDomainStateManager");
            }
        return _type;
    }

    public static String id()
    {
        return "IDL:PrideTia/IDomainStateManager:1.0";
    }

    /**
     * Turns a missing class into NoClassDefFoundError, which is an unchecked Error, so callers
     * need no try block.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
