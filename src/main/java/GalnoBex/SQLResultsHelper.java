/*
 * Converts SQLResults values, which are arrays of strings, to and from CORBA streams and Any
 * values, and builds the matching TypeCode on first use. read and write share one layout: a long
 * count, then each string in order. SQLResultsHolder relies on that layout. insert tags an Any
 * with type() and stores a holder in it. extract either pulls that holder back out or decodes the
 * Any's stream with read. type() caches its TypeCode in a static field that is built at most once,
 * under a lock.
 */
package GalnoBex;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SQLResultsHelper
{
  public SQLResultsHelper()
  {
  }

  /**
   * The no-argument ORB.init() returns the process-wide singleton ORB, which is used here only to
   * create TypeCodes.
   */
  private static ORB _orb()
  {
    return ORB.init();
  }

  /**
   * Null until the first call to type(); type() fills it.
   */
  private static TypeCode _type;

  public static String[] read(InputStream in)
  {
    // The count comes first. For example, a stream holding 2, "a", "b" yields {"a","b"}, and a
    // count of 0 yields an empty array.
    int length0 = in.read_long();
    String[]	value = new String[length0];

    for (int i0 = 0; i0  < length0  ; i0 ++) {
      value[i0] = in.read_string();
    }
    return value;
  }

  public static void write(OutputStream out, String[] value)
  {
    // The count is written before the strings so that read knows how many follow. value must be
    // non-null.
    out.write_long(value.length);
      for (int i0 = 0; i0 < value.length  ; i0 ++) {
        out.write_string(value[i0]);
      }
  }

  public static void insert(Any any, String[] value)
  {
    // The TypeCode is set before the holder is stored, so the Any carries the SQLResults alias.
    // The holder wraps the caller's array reference.
    any.type(type());
    any.insert_Streamable(new SQLResultsHolder(value));
  }

  public static String[] extract(Any any)
  {
    String[] result;
    // Only the com.inprise.vbroker Any subclass can fill a holder directly. Any other Any is
    // decoded from its input stream using read's layout.
    if (any instanceof com.inprise.vbroker.CORBA.Any)
    {
       SQLResultsHolder __holder_result = new SQLResultsHolder();
       ((com.inprise.vbroker.CORBA.Any) any).extract_Streamable(__holder_result);
      result = __holder_result.value;
    }
    else
    {
      result = read(any.create_input_stream());
    }
    return result;
  }

  private static boolean _initializing;
	static Class typeCodeClass;

  public static TypeCode type()
  {
    // The outer check skips the lock once the TypeCode exists. The inner check stops a second
    // waiting thread from building it again.
    if (_type == null) 
    {
      synchronized (typeCodeClass == null ? 
		   typeCodeClass = loadClass("org.omg.CORBA.TypeCode") : typeCodeClass )
      {
        if (_type == null)
        {
          TypeCode _string_Type0;
          // A bound of 0 makes the sequence of strings unbounded.
          _string_Type0 = _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_string));

          // The alias pairs the repository id from id() with the name SQLResults.
          _type = _orb().create_alias_tc(id(),"SQLResults",_string_Type0);
        }
      }
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:GalnoBex/SQLResults:1.0";
  }

	/**
	 * Turns the checked ClassNotFoundException into an error, so the method can be called inside
	 * field initializers and expressions.
	 */
	static Class loadClass(String name) throws NoClassDefFoundError {
		try {
			return java.lang.Class.forName(name);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

}
