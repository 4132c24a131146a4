/*
 * Converts IMalFormedDataException to and from CORBA streams and Any values, and gives its
 * TypeCode. The stream holds the repository id string followed by IerrorMessage as a wstring.
 * write and read must agree on that order, and type must describe the same single member. insert
 * and extract use IMalFormedDataExceptionHolder, which delegates back to read, write and type.
 */
package SydeFen;

public final class IMalFormedDataExceptionHelper
{
  private static org.omg.CORBA.ORB _orb ()
  {
		return org.omg.CORBA.ORB.init ();
  } // _orb

  public static IMalFormedDataException read (org.omg.CORBA.portable.InputStream istream)
  {
    IMalFormedDataException value = new IMalFormedDataException();
    // read and check the repository ID
    String _id = istream.read_string();
    // MARSHAL is raised on a foreign id, so no partly read value is returned.
    if (!_id.equals(id())) throw new org.omg.CORBA.MARSHAL ("Mismatched repository id");
    value.IerrorMessage=istream.read_wstring();
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IMalFormedDataException value)
  {
    // write the repository ID
    ostream.write_string(id());
    ostream.write_wstring(value.IerrorMessage);
  } // write

  public static void insert (org.omg.CORBA.Any a, IMalFormedDataException that)
  {
		a.insert_Streamable (new IMalFormedDataExceptionHolder (that));
	} // insert

  public static IMalFormedDataException extract (org.omg.CORBA.Any a)
  {
    // Only the com.inprise.vbroker.CORBA.Any subclass can fill a holder directly. Any other Any is
    // decoded by read, which needs the repository id first in its stream.
    if (a instanceof com.inprise.vbroker.CORBA.Any)
    {
      IMalFormedDataExceptionHolder holder =
        new IMalFormedDataExceptionHolder ();
      ((com.inprise.vbroker.CORBA.Any) a).extract_Streamable (holder);
      return holder.value;
    }
    else
      return read (a.create_input_stream ());
  } // extract

  private static org.omg.CORBA.TypeCode _type = null;
  private static boolean _initializing = false;
  static java.lang.Class typeCodeClass = null;
  public static org.omg.CORBA.TypeCode type ()
  {
		if (_type == null) {
			// All such helpers share the TypeCode Class object as the lock. The inner null check
			// makes later waiters reuse the first result.
			synchronized (typeCodeClass == null ? typeCodeClass = classForName("org.omg.CORBA.TypeCode") : typeCodeClass) {

				if (_type == null) {
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];

				  // Mirrors write: one wstring named IerrorMessage.
				  _members[0] = new org.omg.CORBA.StructMember
                      ("IerrorMessage",
				        _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
				        null);
					_type = _orb ().create_exception_tc (
					  IMalFormedDataExceptionHelper.id (),
						"IMalFormedDataException",
						_members);
				}
			}
		}
		return _type;
	} // type

  public static String id ()
  {
    return "IDL:SydeFen/IMalFormedDataException:1.0";
  } // id
 /**
  * Wraps ClassNotFoundException in NoClassDefFoundError for use inside the synchronized
  * expression.
  */
 static java.lang.Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch(ClassNotFoundException unfe) {
      throw new NoClassDefFoundError(unfe.getMessage());
    }
  }

} // class IMalFormedDataExceptionHelper
