/*
 * Marshals an array of IBusObjSpecAttrStruct, carried under the IDL alias
 * IReposBusObjSpecAttrArray, to and from CORBA streams and Any values. write emits a length and
 * then each element through IBusObjSpecAttrStructHelper, and read consumes them in the same order;
 * the matching Holder calls both. type() builds the alias TypeCode on first use and caches it for
 * every later call.
 */
package PrideTia;

public final class IReposBusObjSpecAttrArrayHelper
{
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing = false;

    private static org.omg.CORBA.ORB _orb()
        {
            return org.omg.CORBA.ORB.init();
        }

    public IReposBusObjSpecAttrArrayHelper()
        {
        }

    public static void insert(org.omg.CORBA.Any any, IBusObjSpecAttrStruct[] value)
        {
            any.type(type());
            any.insert_Streamable(new IReposBusObjSpecAttrArrayHolder(value));
        }

    public static IBusObjSpecAttrStruct[] extract(org.omg.CORBA.Any any)
        {
            IBusObjSpecAttrStruct[] result;

            // The broker's own Any can fill a Holder directly; any other Any is decoded by reading
            // its input stream through read.
            if (any instanceof com.inprise.vbroker.CORBA.Any)
            {
                IReposBusObjSpecAttrArrayHolder holder = new IReposBusObjSpecAttrArrayHolder();
                ((com.inprise.vbroker.CORBA.Any) any).extract_Streamable(holder);
                result = holder.value;
            }
            else
            {
                result = read(any.create_input_stream());
            }
            return result;
        }

    public static org.omg.CORBA.TypeCode type()
        {
            // Double-checked: the outer test avoids locking once the TypeCode exists, and the
            // inner test stops two threads that both saw null from building it twice. The lock is
            // the TypeCode Class object, loaded by name on first use.
            if (_type == null)
            {
                synchronized ((typeCodeClass == null
                    ? typeCodeClass = classForName("org.omg.CORBA.TypeCode")
                    : typeCodeClass))
                {
                    if (_type == null)
                    {
                        // A bound of 0 makes the sequence unbounded; the sequence is then wrapped
                        // in an alias that carries this repository id.
                        org.omg.CORBA.TypeCode sequenceType = _orb().create_sequence_tc(0, IBusObjSpecAttrStructHelper.type());
                        _type = _orb().create_alias_tc(id(), "IReposBusObjSpecAttrArray", sequenceType);
                    }
                }
            }
            return _type;
        }

    public static java.lang.String id()
        {
            return "IDL:PrideTia/IReposBusObjSpecAttrArray:1.0";
        }

    public static IBusObjSpecAttrStruct[] read(org.omg.CORBA.portable.InputStream istream)
        {
            IBusObjSpecAttrStruct[] value = null;
            // Length prefix is a 32-bit IDL long; for example, a stream holding 2 followed by two
            // structs yields a two-element array, and a negative length makes the array allocation
            // throw NegativeArraySizeException.
            int _len0 = istream.read_long();
            value = new IBusObjSpecAttrStruct[_len0];
            for (int _o1 = 0; _o1 < value.length; ++_o1)
                value[_o1] = IBusObjSpecAttrStructHelper.read(istream);
            return value;
        }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, IBusObjSpecAttrStruct[] value)
        {
            // An empty array writes only the length 0.
            ostream.write_long(value.length);
            for (int _i0 = 0; _i0 < value.length; ++_i0)
                IBusObjSpecAttrStructHelper.write(ostream, value[_i0]);
        }

    /**
     * Turns a missing class into an Error, which needs no declaration, so the lookup can sit
     * inside the expression used in type().
     */
    static java.lang.Class classForName(java.lang.String className){
        try{
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    static java.lang.Class typeCodeClass;

}
