/*
 * Moves IBusObjSpecAttrStruct values to and from CORBA streams and Any values, and describes the
 * struct with a TypeCode. read and write walk the same fifteen fields in the same order with the
 * same wire kinds, and type() lists members in that order too, so a change to one must be made in
 * all three. type() builds its TypeCode lazily once, under a lock on the TypeCode class object.
 */
package PrideTia;

public final class IBusObjSpecAttrStructHelper
{
	/**
	 * ORB.init() with no arguments returns the singleton ORB, used here only as a TypeCode
	 * factory.
	 */
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	/**
	 * Nothing on the wire names the fields, so the sender must use exactly this order and these
	 * types or values land in the wrong fields.
	 */
	public static IBusObjSpecAttrStruct read(org.omg.CORBA.portable.InputStream input)
	{
		IBusObjSpecAttrStruct value=new IBusObjSpecAttrStruct();
		value.Iname=input.read_string();
		value.IordinalPosition=input.read_long();
		value.IattrType=input.read_string();
		value.IbusObjRefVersion=input.read_string();
		value.Icardinality=input.read_string();
		value.IrelationshipType=input.read_string();
		value.ImaxLength=input.read_long();
		value.IisKey=input.read_boolean();
		value.IisForeignKey=input.read_boolean();
		value.IisRequired=input.read_boolean();
		// Wide-string reads pair with the write_wstring calls in write for the same three fields.
		value.IappSpecificInfo=input.read_wstring();
		value.IdefaultValue=input.read_wstring();
		value.IisRequiredServerBound=input.read_boolean();
		value.IisSimpleType=input.read_boolean();
		value.Icomments=input.read_wstring();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream output, IBusObjSpecAttrStruct value)
	{
		output.write_string(value.Iname);
		output.write_long(value.IordinalPosition);
		output.write_string(value.IattrType);
		output.write_string(value.IbusObjRefVersion);
		output.write_string(value.Icardinality);
		output.write_string(value.IrelationshipType);
		output.write_long(value.ImaxLength);
		output.write_boolean(value.IisKey);
		output.write_boolean(value.IisForeignKey);
		output.write_boolean(value.IisRequired);
		output.write_wstring(value.IappSpecificInfo);
		output.write_wstring(value.IdefaultValue);
		output.write_boolean(value.IisRequiredServerBound);
		output.write_boolean(value.IisSimpleType);
		output.write_wstring(value.Icomments);
	}

	public static void insert(org.omg.CORBA.Any any, IBusObjSpecAttrStruct value)
	{
		// The holder carries both the value and, through its _type, the struct TypeCode into the
		// Any.
		any.insert_Streamable(new IBusObjSpecAttrStructHolder(value));
	}

	public static IBusObjSpecAttrStruct extract(org.omg.CORBA.Any any)
	{
		IBusObjSpecAttrStruct value;
		// For the ORB's own Any class the stored value is pulled through a holder; any other Any
		// is decoded by reading a fresh input stream with read.
		if(any instanceof com.inprise.vbroker.CORBA.Any)
			{
				final IBusObjSpecAttrStructHolder holder=new IBusObjSpecAttrStructHolder();
				((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder);
				value=holder.value;
			}
		else
			value=read(any.create_input_stream());
		return value;
	}

	/**
	 * Cached TypeCode, filled once by type() and then returned on every later call.
	 */
	private static org.omg.CORBA.TypeCode _type=null;
	/**
	 * True only while type() is building the member list, to detect re-entry on the same thread.
	 */
	private static boolean _initializing=false;

	public static org.omg.CORBA.TypeCode type()
	{
		// Double-checked: the unlocked test skips locking once built, the locked test stops two
		// threads building it twice; the lock is the TypeCode Class object, loaded once and cached
		// in typeCodeClass.
		if(_type==null)
			synchronized(typeCodeClass==null ? (typeCodeClass=classForName("org.omg.CORBA.TypeCode")) : typeCodeClass)
			{
				if(_type==null)
					{
						// A re-entrant call during construction gets a recursive TypeCode for this
						// id instead of recursing without end.
						if(_initializing)
							return _orb().create_recursive_tc(id());
						else
							{
								_initializing=true;
								// Member names, order and kinds must mirror read and write; the
								// third constructor argument, the IDL type definition, is left
								// null.
								final org.omg.CORBA.StructMember[] mbrs=new org.omg.CORBA.StructMember[15];
								mbrs[0]=new org.omg.CORBA.StructMember("Iname",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),null);
								mbrs[1]=new org.omg.CORBA.StructMember("IordinalPosition",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),null);
								mbrs[2]=new org.omg.CORBA.StructMember("IattrType",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),null);
								mbrs[3]=new org.omg.CORBA.StructMember("IbusObjRefVersion",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),null);
								mbrs[4]=new org.omg.CORBA.StructMember("Icardinality",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),null);
								mbrs[5]=new org.omg.CORBA.StructMember("IrelationshipType",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),null);
								mbrs[6]=new org.omg.CORBA.StructMember("ImaxLength",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),null);
								mbrs[7]=new org.omg.CORBA.StructMember("IisKey",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean),null);
								mbrs[8]=new org.omg.CORBA.StructMember("IisForeignKey",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean),null);
								mbrs[9]=new org.omg.CORBA.StructMember("IisRequired",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean),null);
								mbrs[10]=new org.omg.CORBA.StructMember("IappSpecificInfo",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
								mbrs[11]=new org.omg.CORBA.StructMember("IdefaultValue",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
								mbrs[12]=new org.omg.CORBA.StructMember("IisRequiredServerBound",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean),null);
								mbrs[13]=new org.omg.CORBA.StructMember("IisSimpleType",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean),null);
								mbrs[14]=new org.omg.CORBA.StructMember("Icomments",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
								_type=_orb().create_struct_tc(id(),"IBusObjSpecAttrStruct",mbrs);
								_initializing=false;
							}
					}
			}
		return _type;
	}

	public static java.lang.String id()
	{
		// Repository id stored in the TypeCode and used to identify this struct across ORBs.
		return "IDL:PrideTia/IBusObjSpecAttrStruct:1.0";
	}

	static java.lang.Class typeCodeClass;
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the synchronized
	 * expression in type() needs no try block.
	 */
	static java.lang.Class classForName(java.lang.String className)
	{
		try
			{
				return java.lang.Class.forName(className);
			}
		catch(final java.lang.ClassNotFoundException cnfe)
			{
				throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
			}
	}
}
