/*
 * Marshals the ParticipantInstance struct for CORBA. read and write move its eleven fields to and
 * from a portable stream in one fixed order. insert and extract carry the struct inside an Any
 * through ParticipantInstanceHolder. type lazily builds the struct TypeCode, whose member list
 * follows that same order. The four date fields are handed to DateDefHelper, both for streaming
 * and for building the type. The stream carries no field names, so read, write and the type's
 * member list must keep one order; if one of them changes alone, every later value is misaligned.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class ParticipantInstanceHelper
{
    private static boolean _inited = false;

    private static boolean _initing = false;

    private static boolean _initializing;

    /**
     * The no-argument ORB.init returns the process-wide singleton ORB, so every call here reuses
     * that one ORB instead of creating a new one.
     */
    private static ORB _orb() 
    { 
        return ORB.init();
    }

    /**
     * Builds a new struct by reading each field in wire order. Names and type strings are narrow
     * strings, but participantDataObject is a wide string. IDL longs arrive as 32-bit Java ints,
     * and each date is decoded by DateDefHelper.
     */
    public static ParticipantInstance read(InputStream in)
    {
        ParticipantInstance value = new ParticipantInstance();
        value.relationshipName = in.read_string();
        value.instanceID = in.read_long();
        value.participantDefinitionName = in.read_string();
        value.participantDataObject = in.read_wstring();
        value.participantDataObjectType = in.read_string();
        value.logicalState = in.read_long();
        value.modifiedDate = DateDefHelper.read(in);
        value.action = in.read_long();
        value.updateTimeStamp =  DateDefHelper.read(in);
        value.stateChangeTimeStamp = DateDefHelper.read(in);  
        value.createTimeStamp = DateDefHelper.read(in);
        return value;
    }

    /**
     * Writes the fields in exactly the order read consumes them. value must be non-null, because
     * its fields are dereferenced directly.
     */
    public static void write(OutputStream out, ParticipantInstance value)
    {
        out.write_string(value.relationshipName);
        out.write_long(value.instanceID);
        out.write_string(value.participantDefinitionName);
        out.write_wstring(value.participantDataObject);
        out.write_string(value.participantDataObjectType);
        out.write_long(value.logicalState);
        DateDefHelper.write(out, value.modifiedDate);
        out.write_long(value.action);
        DateDefHelper.write(out,value.updateTimeStamp);
        DateDefHelper.write(out, value.stateChangeTimeStamp);
        DateDefHelper.write(out, value.createTimeStamp);
    }


    /**
     * Stores the struct as a Streamable holder, so the Any marshals it later through the holder's
     * _write and reports its type through the holder's _type.
     */
    public static void insert(Any any, ParticipantInstance value)
    {
        any.insert_Streamable(new ParticipantInstanceHolder(value));
    }

    /**
     * There are two paths. For the broker's own Any subclass, the holder is filled directly with
     * extract_Streamable. For any other Any, the struct is decoded from the Any's input stream
     * with read, which assumes the Any holds this struct's encoding.
     */
    public static ParticipantInstance extract(Any any)
    {
        ParticipantInstance value;
        if(any instanceof com.inprise.vbroker.CORBA.Any)
        {
            ParticipantInstanceHolder h = new ParticipantInstanceHolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(h);
            value = h.value;
        }
        else
            value = read(any.create_input_stream());
        return value;
    }

    private static TypeCode _type;

    /**
     * Double-checked lazy initialisation, locked on the TypeCode class object that the other
     * helpers here also lock on, so concurrent first callers build the TypeCode only once. Later
     * calls return the cached value without locking.
     */
    public static TypeCode type() 
    {
        if (_type == null)
            synchronized(org.omg.CORBA.TypeCode.class) 
            {
                if (_type == null) 
                {
                    // a nested call while the struct type is being built gets a recursive reference
                    if (_initializing)
                    {
                        return _orb().create_recursive_tc(id());
                    }
                    // The flag is set before the members are built, so a reentrant call on the
                    // same thread takes the recursive branch instead of looping; Java monitors are
                    // reentrant, which is why that thread gets past the lock again. The flag is
                    // cleared only after _type is assigned.
                    _initializing = true;
                    // There are eleven members, at indexes 0 to 10, in the same order as read and
                    // write. The names given here are the member names the TypeCode reports.
                    StructMember[] members0 = new StructMember[11];
                    TypeCode _tcOf_members0 = null;
                    _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_string);
                    members0[0] = new StructMember("relationshipName", _tcOf_members0, null);
                    _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_long);
                    members0[1] = new StructMember("instanceID", _tcOf_members0, null);
                    _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_string);
                    members0[2] = new StructMember("participantDefinitionName", _tcOf_members0, null);
                    _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_wstring);
                    members0[3] = new StructMember("participantDataObject", _tcOf_members0, null);
                    _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_string);
                    members0[4] = new StructMember("participantDataObjectType", _tcOf_members0, null);
                    _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_long);
                    members0[5] = new StructMember("logicalState", _tcOf_members0, null);
                    _tcOf_members0 = DateDefHelper.type();
                    members0[6] = new StructMember("modifiedDate", _tcOf_members0, null);
                    _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_long);
                    members0[7] = new StructMember("action", _tcOf_members0, null);
                    _tcOf_members0 = DateDefHelper.type();
                    members0[8] = new StructMember("updateTimeStamp", _tcOf_members0, null);
                    _tcOf_members0 = DateDefHelper.type();
                    members0[9] = new StructMember("stateChangeTimeStamp", _tcOf_members0, null);
                    _tcOf_members0 = DateDefHelper.type();
                    members0[10] = new StructMember("createTimeStamp", _tcOf_members0, null);
                    // The struct TypeCode is made from the repository id returned by id() and the
                    // short name.
                    _type = _orb().create_struct_tc(id(), "ParticipantInstance", members0);
                    _initializing = false;
                }
            }
        return _type;
    }

    /**
     * The same repository id appears in the struct TypeCode and in any recursive reference, so
     * both must use this one string.
     */
    public static String id()
    {
        return "IDL:PrideTia/ParticipantInstance:1.0";
    }
}
