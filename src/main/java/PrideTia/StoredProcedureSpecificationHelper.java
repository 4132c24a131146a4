/*
 * Encodes a StoredProcedureSpecification as two consecutive CORBA strings, owner then name, and
 * builds its struct TypeCode once on first use. StoredProcedureSpecificationHolder calls read,
 * write and type. insert and extract carry a value through an Any by way of that holder or the
 * Any's stream.
 */
package PrideTia;

public final class StoredProcedureSpecificationHelper {

    private static boolean _inited = false;
    private static boolean _initing = false;
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }


    public static StoredProcedureSpecification read(org.omg.CORBA.portable.InputStream _in) {
        StoredProcedureSpecification _s;

        _s = new StoredProcedureSpecification();
        // owner is read before name, matching write and the member order in type().
        _s.owner = _in.read_string();
        
        _s.name = _in.read_string();
        

        return _s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out,
                             StoredProcedureSpecification _s) {
        _out.write_string(_s.owner);
        _out.write_string(_s.name);
    }

    public static void insert(org.omg.CORBA.Any _out,
                              StoredProcedureSpecification _s) {
        _out.insert_Streamable(new StoredProcedureSpecificationHolder(_s));
    }

    public static StoredProcedureSpecification extract(org.omg.CORBA.Any _in) {
        com.inprise.vbroker.CORBA.Any _input = null;
        StoredProcedureSpecification _s;
        StoredProcedureSpecificationHolder _holder;

        // The broker-specific Any extracts straight into a holder; any other Any is decoded by
        // read from its input stream.
        if(_in instanceof com.inprise.vbroker.CORBA.Any) {
          _holder = new StoredProcedureSpecificationHolder();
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
            // Locking on the TypeCode class shares one lock with the other helpers here, and the
            // inner null check stops threads that waited from building a second TypeCode.
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                  // a nested reference while the type is being built gets a recursive placeholder
                  if (_initing == true) return _orb().create_recursive_tc(id());
                  // Set while the members are assembled, so a nested call back into type() returns
                  // the recursive TypeCode rather than recursing; reset after _type is assigned.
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

                  _type = _orb().create_struct_tc(id(), "StoredProcedureSpecification", _members);
                  _initing = false;

                }
            }
        }
        return _type;
    }


    public static String id() {
        return "IDL:PrideTia/StoredProcedureSpecification:1.0";
    }
}
