/*
 * Holds one attribute description as fifteen public fields so it can be passed by value as a CORBA
 * struct. IBusObjSpecAttrStructHelper writes and reads these fields in declaration order, and
 * IBusObjSpecAttrStructHolder wraps an instance as a Streamable for Any values. toString prints
 * every field on its own line, and equals compares all fields one by one, treating two nulls as
 * equal.
 */
package PrideTia;

public final class IBusObjSpecAttrStruct implements org.omg.CORBA.portable.IDLEntity
{
	public java.lang.String  Iname;
	/**
	 * Travels as an IDL long, which is 32 bits and so matches a Java int exactly; ImaxLength uses
	 * the same mapping.
	 */
	public int  IordinalPosition;
	public java.lang.String  IattrType;
	public java.lang.String  IbusObjRefVersion;
	public java.lang.String  Icardinality;
	public java.lang.String  IrelationshipType;
	public int  ImaxLength;
	public boolean  IisKey;
	public boolean  IisForeignKey;
	public boolean  IisRequired;
	/**
	 * IappSpecificInfo, IdefaultValue and Icomments are marshalled as wide strings, while the
	 * other four string fields use narrow strings, so the two groups must not be swapped in the
	 * helper.
	 */
	public java.lang.String  IappSpecificInfo;
	public java.lang.String  IdefaultValue;
	public boolean  IisRequiredServerBound;
	public boolean  IisSimpleType;
	public java.lang.String  Icomments;

	/**
	 * Leaves strings null, ints 0 and booleans false; the helper's read starts from this state and
	 * then assigns every field from the stream.
	 */
	public IBusObjSpecAttrStruct () {
	}

	/**
	 * Assigns each argument to its field as given, with no checks; the parameter order follows the
	 * field order the helper uses on the wire.
	 */
	public IBusObjSpecAttrStruct (java.lang.String _Iname,int _IordinalPosition,java.lang.String _IattrType,java.lang.String _IbusObjRefVersion,java.lang.String _Icardinality,java.lang.String _IrelationshipType,int _ImaxLength,boolean _IisKey,boolean _IisForeignKey,boolean _IisRequired,java.lang.String _IappSpecificInfo,java.lang.String _IdefaultValue,boolean _IisRequiredServerBound,boolean _IisSimpleType,java.lang.String _Icomments) {
		Iname = _Iname;
		IordinalPosition = _IordinalPosition;
		IattrType = _IattrType;
		IbusObjRefVersion = _IbusObjRefVersion;
		Icardinality = _Icardinality;
		IrelationshipType = _IrelationshipType;
		ImaxLength = _ImaxLength;
		IisKey = _IisKey;
		IisForeignKey = _IisForeignKey;
		IisRequired = _IisRequired;
		IappSpecificInfo = _IappSpecificInfo;
		IdefaultValue = _IdefaultValue;
		IisRequiredServerBound = _IisRequiredServerBound;
		IisSimpleType = _IisSimpleType;
		Icomments = _Icomments;
	}

	/**
	 * Builds a multi-line text form: a header line, then one "type name=value" line per field,
	 * separated by ",\n". For example Iname "id" and IordinalPosition 3 give the lines
	 * java.lang.String Iname="id", and int IordinalPosition=3, in that order.
	 */
	public java.lang.String toString()
	{
		java.lang.StringBuffer buffer=new java.lang.StringBuffer("struct PrideTia.IBusObjSpecAttrStruct {");
		buffer.append("\n");
		buffer.append("java.lang.String Iname=");
		// A non-null string is wrapped in double quotes (char plus String concatenates to a
		// String), while null prints as a bare null, so a null field and the text "null" stay
		// distinguishable.
		buffer.append(Iname!=null ? '\"'+Iname+'\"' : "null");
		buffer.append(",\n");
		buffer.append("int IordinalPosition=");
		buffer.append(IordinalPosition);
		buffer.append(",\n");
		buffer.append("java.lang.String IattrType=");
		buffer.append(IattrType!=null ? '\"'+IattrType+'\"' : "null");
		buffer.append(",\n");
		buffer.append("java.lang.String IbusObjRefVersion=");
		buffer.append(IbusObjRefVersion!=null ? '\"'+IbusObjRefVersion+'\"' : "null");
		buffer.append(",\n");
		buffer.append("java.lang.String Icardinality=");
		buffer.append(Icardinality!=null ? '\"'+Icardinality+'\"' : "null");
		buffer.append(",\n");
		buffer.append("java.lang.String IrelationshipType=");
		buffer.append(IrelationshipType!=null ? '\"'+IrelationshipType+'\"' : "null");
		buffer.append(",\n");
		buffer.append("int ImaxLength=");
		buffer.append(ImaxLength);
		buffer.append(",\n");
		buffer.append("boolean IisKey=");
		buffer.append(IisKey);
		buffer.append(",\n");
		buffer.append("boolean IisForeignKey=");
		buffer.append(IisForeignKey);
		buffer.append(",\n");
		buffer.append("boolean IisRequired=");
		buffer.append(IisRequired);
		buffer.append(",\n");
		buffer.append("java.lang.String IappSpecificInfo=");
		buffer.append(IappSpecificInfo!=null ? '\"'+IappSpecificInfo+'\"' : "null");
		buffer.append(",\n");
		buffer.append("java.lang.String IdefaultValue=");
		buffer.append(IdefaultValue!=null ? '\"'+IdefaultValue+'\"' : "null");
		buffer.append(",\n");
		buffer.append("boolean IisRequiredServerBound=");
		buffer.append(IisRequiredServerBound);
		buffer.append(",\n");
		buffer.append("boolean IisSimpleType=");
		buffer.append(IisSimpleType);
		buffer.append(",\n");
		buffer.append("java.lang.String Icomments=");
		buffer.append(Icomments!=null ? '\"'+Icomments+'\"' : "null");
		// The last field ends with a plain newline instead of ",\n" before the closing brace.
		buffer.append("\n");
		buffer.append("}");
		return buffer.toString();
	}

	/**
	 * Compares field by field in declaration order and returns false at the first mismatch, so
	 * later fields are not examined.
	 */
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (o == null)
			return false;
		if (o instanceof IBusObjSpecAttrStruct)
			{
				final IBusObjSpecAttrStruct cs=(IBusObjSpecAttrStruct)o;
				boolean equal=true;
				// The reference test covers two nulls or the same String; otherwise both must be
				// non-null and equal by content, so null versus "" is unequal.
				equal=(Iname == cs.Iname) || (Iname != null && cs.Iname != null && Iname.equals(cs.Iname));
				if (!equal)
					return false;
				equal=(IordinalPosition == cs.IordinalPosition);
				if (!equal)
					return false;
				equal=(IattrType == cs.IattrType) || (IattrType != null && cs.IattrType != null && IattrType.equals(cs.IattrType));
				if (!equal)
					return false;
				equal=(IbusObjRefVersion == cs.IbusObjRefVersion) || (IbusObjRefVersion != null && cs.IbusObjRefVersion != null && IbusObjRefVersion.equals(cs.IbusObjRefVersion));
				if (!equal)
					return false;
				equal=(Icardinality == cs.Icardinality) || (Icardinality != null && cs.Icardinality != null && Icardinality.equals(cs.Icardinality));
				if (!equal)
					return false;
				equal=(IrelationshipType == cs.IrelationshipType) || (IrelationshipType != null && cs.IrelationshipType != null && IrelationshipType.equals(cs.IrelationshipType));
				if (!equal)
					return false;
				equal=(ImaxLength == cs.ImaxLength);
				if (!equal)
					return false;
				equal=(IisKey == cs.IisKey);
				if (!equal)
					return false;
				equal=(IisForeignKey == cs.IisForeignKey);
				if (!equal)
					return false;
				equal=(IisRequired == cs.IisRequired);
				if (!equal)
					return false;
				equal=(IappSpecificInfo == cs.IappSpecificInfo) || (IappSpecificInfo != null && cs.IappSpecificInfo != null && IappSpecificInfo.equals(cs.IappSpecificInfo));
				if (!equal)
					return false;
				equal=(IdefaultValue == cs.IdefaultValue) || (IdefaultValue != null && cs.IdefaultValue != null && IdefaultValue.equals(cs.IdefaultValue));
				if (!equal)
					return false;
				equal=(IisRequiredServerBound == cs.IisRequiredServerBound);
				if (!equal)
					return false;
				equal=(IisSimpleType == cs.IisSimpleType);
				if (!equal)
					return false;
				equal=(Icomments == cs.Icomments) || (Icomments != null && cs.Icomments != null && Icomments.equals(cs.Icomments));
				if (!equal)
					return false;
				// Reached only when all fifteen fields matched.
				return true;
			}
		else
			return false;
	}
}
