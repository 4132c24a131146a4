/*
 * Converts IInvalidAttributeNameException to and from CORBA streams and Any values, and describes
 * it with a TypeCode. On the wire the exception is its repository id string followed by
 * IerrorMessage as a wstring; write produces that order and read expects it, so the two must
 * change together. insert and extract go through IInvalidAttributeNameExceptionHolder, which calls
 * back into read, write and type.
 */
package SydeFen;

public final class IInvalidAttributeNameExceptionHelper
{
  private static org.omg.CORBA.ORB _orb ()
  {
		return org.omg.CORBA.ORB.init ();
  } // _orb

  public static IInvalidAttributeNameException read (org.omg.CORBA.portable.InputStream istream)
  {
    IInvalidAttributeNameException value = new IInvalidAttributeNameException();
    // read and check the repository ID
    String _id = istream.read_string();
    // If the stream holds a different exception, this fails with MARSHAL before the message is
    // read, so the caller never gets a half-filled value.
    if (!_id.equals(id())) throw new org.omg.CORBA.MARSHAL ("Mismatched repository id");
    value.IerrorMessage=istream.read_wstring();
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IInvalidAttributeNameException value)
  {
    // write the repository ID
    ostream.write_string(id());
    ostream.write_wstring(value.IerrorMessage);
  } // write

  public static void insert (org.omg.CORBA.Any a, IInvalidAttributeNameException that)
  {
		a.insert_Streamable (new IInvalidAttributeNameExceptionHolder (that));
	} // insert

  public static IInvalidAttributeNameException extract (org.omg.CORBA.Any a)
  {
    // Only the com.inprise.vbroker.CORBA.Any subclass can fill a holder directly. Any other Any is
    // decoded by read, which needs the repository id first in its stream.
    if (a instanceof com.inprise.vbroker.CORBA.Any)
    {
      IInvalidAttributeNameExceptionHolder holder =
        new IInvalidAttributeNameExceptionHolder ();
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
			// The lock is the Class object of org.omg.CORBA.TypeCode, cached in typeCodeClass. The
			// inner null check stops a thread that waited for the lock from building a second
			// TypeCode.
			synchronized (typeCodeClass == null ? typeCodeClass = classForName("org.omg.CORBA.TypeCode") : typeCodeClass) {

				if (_type == null) {
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];

				  _members[0] = new org.omg.CORBA.StructMember
                      ("IerrorMessage",
				        _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
				        null);
					_type = _orb ().create_exception_tc (
					  IInvalidAttributeNameExceptionHelper.id (),
						"IInvalidAttributeNameException",
						_members);
				}
			}
		}
		return _type;
	} // type

  public static String id ()
  {
    return "IDL:SydeFen/IInvalidAttributeNameException:1.0";
  } // id
 /**
  * Turns the checked ClassNotFoundException into an error, so the lookup can run inside the
  * synchronized expression without a throws clause.
  */
 static java.lang.Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch(ClassNotFoundException unfe) {
      throw new NoClassDefFoundError(unfe.getMessage());
    }
  }

} // class IInvalidAttributeNameExceptionHelper
