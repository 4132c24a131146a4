/*
 * Converts generic CORBA object references into IReposRelationshipDefinition references and moves
 * them through streams and Any values. narrow checks the remote type with _is_a unless the
 * unchecked variant is used, then wraps the reference's delegate in a
 * _IReposRelationshipDefinitionStub. The bind overloads ask the vbroker ORB for a reference and
 * narrow it without the check. read and write marshal references on CDR streams, and insert and
 * extract carry them in an Any tagged with the lazily built interface TypeCode. The repository id
 * in _id ties all of these paths to the same IDL type.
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

/**
 * All members used by other code are static; the instance methods only forward to them.
 */
public final class IReposRelationshipDefinitionHelper
{

    public IReposRelationshipDefinitionHelper()
    {
    }

    /**
     * Checked narrow: a reference that is not already a local IReposRelationshipDefinition is
     * asked _is_a with this type's id, and a negative answer raises BAD_PARAM.
     */
    public static IReposRelationshipDefinition narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    /**
     * Skips the _is_a query, so a reference of the wrong type is still wrapped, and the mismatch
     * shows only when a later call fails.
     */
    public static IReposRelationshipDefinition unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    /**
     * A null reference returns null, and an object that already implements the interface is
     * returned unchanged. Anything else is cast to ObjectImpl, so a non-ObjectImpl argument fails
     * with ClassCastException. The new stub shares the original delegate, so both objects reach
     * the same target.
     */
    private static IReposRelationshipDefinition narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if(obj == null)
            return null;
        if(obj instanceof IReposRelationshipDefinition)
            return (IReposRelationshipDefinition)obj;
        // When is_a is true the type check is skipped entirely; only the false case queries the
        // target.
        if(!is_a && !obj._is_a(id()))
        {
            throw new BAD_PARAM();
        } else
        {
            ObjectImpl o = (ObjectImpl)obj;
            _IReposRelationshipDefinitionStub stub = new _IReposRelationshipDefinitionStub();
            stub._set_delegate(o._get_delegate());
            return stub;
        }
    }

    public static IReposRelationshipDefinition bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static IReposRelationshipDefinition bind(ORB orb, String name)
    {
        return bind(orb, name, null, null);
    }

    /**
     * Only the vbroker ORB subtype has this bind call, so any other ORB gets BAD_PARAM. The result
     * is narrowed unchecked because the ORB was asked for this id.
     */
    public static IReposRelationshipDefinition bind(ORB orb, String name, String host, BindOptions options)
    {
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
        {
            throw new BAD_PARAM();
        } else
        {
            org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options);
            return narrow(obj, true);
        }
    }

    public static IReposRelationshipDefinition bind(ORB orb, String repository_id, byte key[])
    {
        return bind(orb, repository_id, key, null, null);
    }

    /**
     * Binds by an explicit repository id and object key rather than by name; the reference is
     * still narrowed without an _is_a check.
     */
    public static IReposRelationshipDefinition bind(ORB orb, String repository_id, byte key[], String host, BindOptions options)
    {
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
        {
            throw new BAD_PARAM();
        } else
        {
            org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(repository_id, key, host, options);
            return narrow(obj, true);
        }
    }

    public Object read_Object(InputStream in)
    {
        return read(in);
    }

    /**
     * Rejects any value that is not an IReposRelationshipDefinition with BAD_PARAM before it
     * reaches the static write.
     */
    public void write_Object(OutputStream _out, Object obj)
    {
        if(!(obj instanceof IReposRelationshipDefinition))
        {
            throw new BAD_PARAM();
        } else
        {
            write(_out, (IReposRelationshipDefinition)obj);
            return;
        }
    }

    public String get_id()
    {
        return id();
    }

    public TypeCode get_type()
    {
        return type();
    }

    private static org.omg.CORBA.ORB _orb()
    {
        return ORB.init();
    }

    /**
     * stubClass is resolved once and then reused; passing the class lets the stream build the stub
     * type itself, and the result is narrowed unchecked.
     */
    public static IReposRelationshipDefinition read(InputStream in)
    {
        return narrow(in.read_Object(stubClass != null ? stubClass : (stubClass = classForName("PrideTia._IReposRelationshipDefinitionStub"))), true);
    }

    /**
     * The stream must be a CORBA 2.3 OutputStream. A null value passes the checks and goes to
     * write_Object, while a non-null value must be an ObjectImpl.
     */
    public static void write(OutputStream out, IReposRelationshipDefinition val)
    {
        if(!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
        {
            throw new BAD_PARAM();
        } else
        {
            if(val != null && !(val instanceof ObjectImpl))
            {
                throw new BAD_PARAM();
            } else
            {
                out.write_Object(val);
                return;
            }
        }
    }

    public static void insert(Any a, IReposRelationshipDefinition that)
    {
        a.insert_Object(that, type());
    }

    /**
     * Uses the checked narrow, so a reference from the Any that is not already local is queried
     * with _is_a.
     */
    public static IReposRelationshipDefinition extract(Any a)
    {
        return narrow(a.extract_Object());
    }

    /**
     * The TypeCode is built once. The second null test inside the lock makes threads that waited
     * on the lock reuse the TypeCode the first thread created.
     */
    public static TypeCode type()
    {
        if(_type == null)
            synchronized(typeCodeClass != null ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode")))
            {
                if(_type == null)
                    _type = _orb().create_interface_tc(id(), "IReposRelationshipDefinition");
            }
        return _type;
    }

    public static String id()
    {
        return _id;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the field
     * initialisations that call this inside expressions need no throws clause.
     */
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static TypeCode _type;
    /**
     * Repository id used by narrow's _is_a, bind, get_id and the interface TypeCode.
     */
    private static final String _id = "IDL:PrideTia/IReposRelationshipDefinition:1.0";
    private static boolean _initializing = false;
    /**
     * Class caches that stay null until read or type first needs them.
     */
    static Class stubClass;
    static Class typeCodeClass;
}
