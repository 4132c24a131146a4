/*
 * Marshals IInvalidVerbException for CORBA. write sends the repository id string and then
 * IerrorMessage as a wstring; read checks the id, then reads the message; type builds the
 * exception TypeCode with that one member. insert and extract work through
 * IInvalidVerbExceptionHolder, which calls back into this helper.
 */
package SydeFen;

public final class IInvalidVerbExceptionHelper
{
  private static org.omg.CORBA.ORB _orb ()
  {
		return org.omg.CORBA.ORB.init ();
  } // _orb

  public static IInvalidVerbException read (org.omg.CORBA.portable.InputStream istream)
  {
    IInvalidVerbException value = new IInvalidVerbException();
    // read and check the repository ID
    String _id = istream.read_string();
    // A different id aborts with MARSHAL before the message is read.
    if (!_id.equals(id())) throw new org.omg.CORBA.MARSHAL ("Mismatched repository id");
    value.IerrorMessage=istream.read_wstring();
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IInvalidVerbException value)
  {
    // write the repository ID
    ostream.write_string(id());
    ostream.write_wstring(value.IerrorMessage);
  } // write

  public static void insert (org.omg.CORBA.Any a, IInvalidVerbException that)
  {
		a.insert_Streamable (new IInvalidVerbExceptionHolder (that));
	} // insert

  public static IInvalidVerbException extract (org.omg.CORBA.Any a)
  {
    // Only the com.inprise.vbroker.CORBA.Any subclass can fill a holder directly. Any other Any is
    // decoded by read, which needs the repository id first in its stream.
    if (a instanceof com.inprise.vbroker.CORBA.Any)
    {
      IInvalidVerbExceptionHolder holder =
        new IInvalidVerbExceptionHolder ();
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
			// The lock is the TypeCode Class object cached in typeCodeClass. The second check
			// stops waiting threads from building another TypeCode.
			synchronized (typeCodeClass == null ? typeCodeClass = classForName("org.omg.CORBA.TypeCode") : typeCodeClass) {

				if (_type == null) {
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];

				  // The member list must stay in step with write: one wstring named IerrorMessage.
				  _members[0] = new org.omg.CORBA.StructMember
                      ("IerrorMessage",
				        _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
				        null);
					_type = _orb ().create_exception_tc (
					  IInvalidVerbExceptionHelper.id (),
						"IInvalidVerbException",
						_members);
				}
			}
		}
		return _type;
	} // type

  public static String id ()
  {
    return "IDL:SydeFen/IInvalidVerbException:1.0";
  } // id
 /**
  * Rethrows ClassNotFoundException as NoClassDefFoundError, so no checked exception escapes.
  */
 static java.lang.Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch(ClassNotFoundException unfe) {
      throw new NoClassDefFoundError(unfe.getMessage());
    }
  }

} // class IInvalidVerbExceptionHelper
