/*
 * Marshals IInvalidAttributeTypeException for CORBA. write sends the repository id as a string and
 * then IerrorMessage as a wstring. read checks that id before taking the message, and type
 * describes the same single wstring member. insert and extract move the exception in and out of an
 * Any through IInvalidAttributeTypeExceptionHolder, whose methods call back into this helper.
 */
package SydeFen;

public final class IInvalidAttributeTypeExceptionHelper
{
  private static org.omg.CORBA.ORB _orb ()
  {
		return org.omg.CORBA.ORB.init ();
  } // _orb

  public static IInvalidAttributeTypeException read (org.omg.CORBA.portable.InputStream istream)
  {
    IInvalidAttributeTypeException value = new IInvalidAttributeTypeException();
    // read and check the repository ID
    String _id = istream.read_string();
    // Compares against id(), so a stream that carries another exception type raises MARSHAL
    // instead of being read as this one.
    if (!_id.equals(id())) throw new org.omg.CORBA.MARSHAL ("Mismatched repository id");
    value.IerrorMessage=istream.read_wstring();
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IInvalidAttributeTypeException value)
  {
    // write the repository ID
    ostream.write_string(id());
    ostream.write_wstring(value.IerrorMessage);
  } // write

  public static void insert (org.omg.CORBA.Any a, IInvalidAttributeTypeException that)
  {
		a.insert_Streamable (new IInvalidAttributeTypeExceptionHolder (that));
	} // insert

  public static IInvalidAttributeTypeException extract (org.omg.CORBA.Any a)
  {
    // Only the com.inprise.vbroker.CORBA.Any subclass can fill a holder directly. Any other Any is
    // decoded by read, which needs the repository id first in its stream.
    if (a instanceof com.inprise.vbroker.CORBA.Any)
    {
      IInvalidAttributeTypeExceptionHolder holder =
        new IInvalidAttributeTypeExceptionHolder ();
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
			// Every helper of this shape locks the same TypeCode Class object. The second null
			// check keeps a thread that waited from creating the TypeCode again.
			synchronized (typeCodeClass == null ? typeCodeClass = classForName("org.omg.CORBA.TypeCode") : typeCodeClass) {

				if (_type == null) {
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];

				  // The single member must match what write sends after the id: IerrorMessage as a
				  // wstring.
				  _members[0] = new org.omg.CORBA.StructMember
                      ("IerrorMessage",
				        _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
				        null);
					_type = _orb ().create_exception_tc (
					  IInvalidAttributeTypeExceptionHelper.id (),
						"IInvalidAttributeTypeException",
						_members);
				}
			}
		}
		return _type;
	} // type

  public static String id ()
  {
    return "IDL:SydeFen/IInvalidAttributeTypeException:1.0";
  } // id
 /**
  * Rethrows ClassNotFoundException as NoClassDefFoundError, so the call fits inside the
  * synchronized expression.
  */
 static java.lang.Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch(ClassNotFoundException unfe) {
      throw new NoClassDefFoundError(unfe.getMessage());
    }
  }

} // class IInvalidAttributeTypeExceptionHelper
