/*
 * Streams IInvalidIndexException for CORBA and gives its TypeCode. write puts the repository id
 * string and then IerrorMessage as a wstring; read expects exactly that order and checks the id
 * first. insert and extract go through IInvalidIndexExceptionHolder, which delegates back to read,
 * write and type.
 */
package SydeFen;

public final class IInvalidIndexExceptionHelper
{
  private static org.omg.CORBA.ORB _orb ()
  {
		return org.omg.CORBA.ORB.init ();
  } // _orb

  public static IInvalidIndexException read (org.omg.CORBA.portable.InputStream istream)
  {
    IInvalidIndexException value = new IInvalidIndexException();
    // read and check the repository ID
    String _id = istream.read_string();
    // Another exception's id here raises MARSHAL, so the message is read only for this type.
    if (!_id.equals(id())) throw new org.omg.CORBA.MARSHAL ("Mismatched repository id");
    value.IerrorMessage=istream.read_wstring();
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IInvalidIndexException value)
  {
    // write the repository ID
    ostream.write_string(id());
    ostream.write_wstring(value.IerrorMessage);
  } // write

  public static void insert (org.omg.CORBA.Any a, IInvalidIndexException that)
  {
		a.insert_Streamable (new IInvalidIndexExceptionHolder (that));
	} // insert

  public static IInvalidIndexException extract (org.omg.CORBA.Any a)
  {
    // Only the com.inprise.vbroker.CORBA.Any subclass can fill a holder directly. Any other Any is
    // decoded by read, which needs the repository id first in its stream.
    if (a instanceof com.inprise.vbroker.CORBA.Any)
    {
      IInvalidIndexExceptionHolder holder =
        new IInvalidIndexExceptionHolder ();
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
			// The lock is the TypeCode Class object, and the inner null check keeps the TypeCode
			// from being built twice.
			synchronized (typeCodeClass == null ? typeCodeClass = classForName("org.omg.CORBA.TypeCode") : typeCodeClass) {

				if (_type == null) {
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];

				  // One wstring member, matching what write sends after the id.
				  _members[0] = new org.omg.CORBA.StructMember
                      ("IerrorMessage",
				        _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
				        null);
					_type = _orb ().create_exception_tc (
					  IInvalidIndexExceptionHelper.id (),
						"IInvalidIndexException",
						_members);
				}
			}
		}
		return _type;
	} // type

  public static String id ()
  {
    return "IDL:SydeFen/IInvalidIndexException:1.0";
  } // id
 /**
  * Turns ClassNotFoundException into NoClassDefFoundError for use inside the synchronized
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

} // class IInvalidIndexExceptionHelper
