package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class IReposRelationshipDefinitionArrayHelper
{

    /**
     * Used only to build TypeCodes, never for remote calls.
     */
    private static ORB _orb() {
	return ORB.init();
    } // _orb

    // Write our array to the stream

    public static void write(OutputStream o, IReposRelationshipDefinition[] a)
    {
	// Wire form is a long element count followed by each element, which read expects in the same
	// order.
	o.write_long(a.length);
	for (int i = 0; i < a.length; i++)
	    IReposRelationshipDefinitionHelper.write(o, a[i]);
    } // write


    // Read our array back from the stream

    public static IReposRelationshipDefinition[] read(InputStream i)
    {
	IReposRelationshipDefinition[] temp = null;
	// The size comes straight from the stream, so a negative count makes the array allocation
	// throw.
	int size = i.read_long();
	temp = new IReposRelationshipDefinition[size];
	for (int j = 0; j < size; j++)
	    temp[j] = IReposRelationshipDefinitionHelper.read(i);
	return temp;
    } // read


    // Insert our array to be put in the any

    public static void insert(Any any, IReposRelationshipDefinition[] s)
    {
	any.type(type());
	any.insert_Streamable(new PrideTia.IReposRelationshipDefinitionArrayHolder(s));
    } // insert


    // Extract our array from the any

    public static IReposRelationshipDefinition[] extract(Any any)
    {
    // The vendor Any can hand back the stored holder directly; any other Any is decoded from its
    // stream.
    if (any instanceof com.inprise.vbroker.CORBA.Any)
    {
        PrideTia.IReposRelationshipDefinitionArrayHolder temp = new PrideTia.IReposRelationshipDefinitionArrayHolder();
        ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(temp);
        return temp.value;
    }
    else
        return read(any.create_input_stream());
    } // extract

	private static TypeCode _type;
    private static boolean _initializing = false;
	
    // Return our typecode

    public static TypeCode type()
    {
    // Double-checked lazy init; the TypeCode is an alias named by id() over an unbounded sequence
    // (bound 0).
    if (_type == null)
    {
        // The lock is the TypeCode Class object, loaded and cached on first use.
        synchronized (typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass)
        {
            if (_type == null)
            {
                TypeCode temp1 = _orb().create_sequence_tc(0,IReposRelationshipDefinitionHelper.type());
                _type = _orb().create_alias_tc(id(),"IReposRelationshipDefinitionArray",temp1);
            }
        }
    }
    return _type;
    } // type


    // Return our widl id

    public static String id()
    {
	return "IDL:PrideTia/IReposRelationshipDefinitionArray:1.0";
    } // id

    // Cached class lookup, used as the lock in type()

    static Class typeCodeClass;

    /**
     * A missing class is treated as a linkage failure rather than a checked exception.
     */
    static Class classForName(String s)
    {
	try {
	    return Class.forName(s);
	} catch (ClassNotFoundException ex) {
	    throw new NoClassDefFoundError(ex.getMessage());
	}
    } // classForName

} // class IReposRelationshipDefinitionArrayHelper
