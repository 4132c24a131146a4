/*
 * Reads, writes and describes IInvalidBusinessObjectTypeException for CORBA transport. The wire
 * form is the repository id string followed by IerrorMessage as a wstring: write emits it, read
 * checks the id and takes the message, and type builds a matching exception TypeCode with one
 * wstring member. insert and extract pass through IInvalidBusinessObjectTypeExceptionHolder, which
 * calls back into read, write and type.
 */
package SydeFen;

public final class IInvalidBusinessObjectTypeExceptionHelper
{
  /**
   * ORB.init() with no arguments gives the singleton ORB, used here only to make TypeCodes.
   */
  private static org.omg.CORBA.ORB _orb ()
  {
		return org.omg.CORBA.ORB.init ();
  } // _orb

  public static IInvalidBusinessObjectTypeException read (org.omg.CORBA.portable.InputStream istream)
  {
    IInvalidBusinessObjectTypeException value = new IInvalidBusinessObjectTypeException();
    // read and check the repository ID
    String _id = istream.read_string();
    // A mismatched id raises MARSHAL before the message is read, so no partly built exception is
    // returned.
    if (!_id.equals(id())) throw new org.omg.CORBA.MARSHAL ("Mismatched repository id");
    value.IerrorMessage=istream.read_wstring();
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IInvalidBusinessObjectTypeException value)
  {
    // write the repository ID
    ostream.write_string(id());
    ostream.write_wstring(value.IerrorMessage);
  } // write

  public static void insert (org.omg.CORBA.Any a, IInvalidBusinessObjectTypeException that)
  {
		a.insert_Streamable (new IInvalidBusinessObjectTypeExceptionHolder (that));
	} // insert

  public static IInvalidBusinessObjectTypeException extract (org.omg.CORBA.Any a)
  {
    // Only the com.inprise.vbroker.CORBA.Any subclass can fill a holder directly. Other Any values
    // are decoded by read from a new input stream.
    if (a instanceof com.inprise.vbroker.CORBA.Any)
    {
      IInvalidBusinessObjectTypeExceptionHolder holder =
        new IInvalidBusinessObjectTypeExceptionHolder ();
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
			// The lock is the TypeCode Class object. Checking _type again inside means threads
			// queued on the lock reuse the first TypeCode built.
			synchronized (typeCodeClass == null ? typeCodeClass = classForName("org.omg.CORBA.TypeCode") : typeCodeClass) {

				if (_type == null) {
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];

				  _members[0] = new org.omg.CORBA.StructMember
                      ("IerrorMessage",
				        _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
				        null);
					_type = _orb ().create_exception_tc (
					  IInvalidBusinessObjectTypeExceptionHelper.id (),
						"IInvalidBusinessObjectTypeException",
						_members);
				}
			}
		}
		return _type;
	} // type

  public static String id ()
  {
    return "IDL:SydeFen/IInvalidBusinessObjectTypeException:1.0";
  } // id
 /**
  * Wraps ClassNotFoundException in NoClassDefFoundError, so callers need no throws clause.
  */
 static java.lang.Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch(ClassNotFoundException unfe) {
      throw new NoClassDefFoundError(unfe.getMessage());
    }
  }

} // class IInvalidBusinessObjectTypeExceptionHelper
