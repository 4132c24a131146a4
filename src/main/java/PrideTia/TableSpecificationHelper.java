/*
 * Encodes a TableSpecification as two consecutive CORBA strings, owner then name, and lazily
 * builds the struct TypeCode that describes them. TableSpecificationHolder calls read, write and
 * type. insert and extract carry a value through an Any using that holder or the Any's input
 * stream.
 */
package PrideTia;

public final class TableSpecificationHelper {

    private static boolean _inited = false;
    private static boolean _initing = false;
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }


    public static TableSpecification read(org.omg.CORBA.portable.InputStream _in) {
        TableSpecification _s;

        _s = new TableSpecification();
        // The read order, owner then name, must match write and the members array in type().
        _s.owner = _in.read_string();
        
        _s.name = _in.read_string();
        

        return _s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out,
                             TableSpecification _s) {
        _out.write_string(_s.owner);
        _out.write_string(_s.name);
    }

    public static void insert(org.omg.CORBA.Any _out,
                              TableSpecification _s) {
        _out.insert_Streamable(new TableSpecificationHolder(_s));
    }

    public static TableSpecification extract(org.omg.CORBA.Any _in) {
        com.inprise.vbroker.CORBA.Any _input = null;
        TableSpecification _s;
        TableSpecificationHolder _holder;

        // The broker-specific Any fills a holder directly; any other Any is decoded by read from
        // its input stream.
        if(_in instanceof com.inprise.vbroker.CORBA.Any) {
          _holder = new TableSpecificationHolder();
          _input = (com.inprise.vbroker.CORBA.Any)_in;
          _input.extract_Streamable( _holder );
          _s = _holder.value;
        } else {
          _s = read(_in.create_input_stream());
        }


        return _s;
    }

    public static org.omg.CORBA.TypeCode type() {

        if (_type == null) {
            // Double-checked lazy init: the lock on the TypeCode class is shared with the other
            // helpers, and the second null check stops a thread that waited from building another
            // TypeCode.
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                  // a nested reference while the type is being built gets a recursive placeholder
                  if (_initing == true) return _orb().create_recursive_tc(id());
                  // Marks the build as in progress so reentry gets the recursive TypeCode; cleared
                  // after _type is set.
                  _initing = true;
                  org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[2];
                  _members[0] =
                        new org.omg.CORBA.StructMember( "owner",
                                                  _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
                                                  null);
                  _members[1] =
                        new org.omg.CORBA.StructMember( "name",
                                                  _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
                                                  null);

                  _type = _orb().create_struct_tc(id(), "TableSpecification", _members);
                  _initing = false;

                }
            }
        }
        return _type;
    }


    public static String id() {
        return "IDL:PrideTia/TableSpecification:1.0";
    }
}
