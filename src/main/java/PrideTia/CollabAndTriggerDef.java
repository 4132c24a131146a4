/*
 * Carries one record of four strings and an int as a CORBA IDL struct with public mutable fields.
 * CollabAndTriggerDefHelper reads and writes these fields on a stream in their declared order, and
 * the holder and array classes wrap the struct for use inside an Any or a sequence. toString gives
 * a multi-line debug dump, and equals compares the fields one by one.
 */
package PrideTia;

public final class CollabAndTriggerDef implements org.omg.CORBA.portable.IDLEntity {

	public java.lang.String nameConnector;
	public java.lang.String nameCollaboration;
	public java.lang.String nameBusObj;
	public java.lang.String verb;
	public int ownerType;
	
	public CollabAndTriggerDef() {}
	
	/**
	 * Stores the arguments as given, without checks, so any of the string fields may be null.
	 */
	public CollabAndTriggerDef(java.lang.String nameConnector, java.lang.String nameCollaboration, java.lang.String nameBusObj, java.lang.String verb, int ownerType) {
		this.nameConnector = nameConnector;
		this.nameCollaboration = nameCollaboration;
		this.nameBusObj = nameBusObj;
		this.verb = verb;
		this.ownerType = ownerType;
	}
	
	public String toString() {
		StringBuffer buf = new StringBuffer("struct PrideTia.CollabAndTriggerDef {");
		buf.append("\n");
		buf.append("java.lang.String nameConnector=");
		// A non-null string is shown in double quotes, while a null one appends the bare text
		// null, so a null field and the string "null" print differently.
		buf.append(nameConnector != null ? new StringBuffer().append('\"').append(nameConnector).append('\"').toString() : null);
		buf.append(",\n");
		buf.append("java.lang.String nameCollaboration=");
		buf.append(nameCollaboration != null ? new StringBuffer().append('\"').append(nameCollaboration).append('\"').toString() : null);
		buf.append(",\n");
		buf.append("java.lang.String nameBusObj=");
		buf.append(nameBusObj != null ? new StringBuffer().append('\"').append(nameBusObj).append('\"').toString() : null);
		buf.append(",\n");
		buf.append("java.lang.String verb=");
		buf.append(verb != null ? new StringBuffer().append('\"').append(verb).append('\"').toString() : null);
		buf.append(",\n");
		buf.append("int ownerType=");
		buf.append(ownerType);
		buf.append("\n");
		buf.append("}");
		return buf.toString();
	}
	
	public boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
		
		if(obj == null) { 
			return false;
		}
		
		if(!(obj instanceof CollabAndTriggerDef)) {
			return false;
		}
		
		CollabAndTriggerDef other = (CollabAndTriggerDef)obj;
		boolean __equal = true;
		// A string field matches when both sides are the same reference, which covers both being
		// null, or when both are non-null and equal by content. A null against "x" gives false,
		// and the nested ifs stop at the first field that differs.
		__equal = nameConnector == other.nameConnector || (nameConnector != null && other.nameConnector != null && nameConnector.equals(other.nameConnector));
		if(__equal) {
			__equal = nameCollaboration == other.nameCollaboration || (nameCollaboration != null && other.nameCollaboration != null && nameCollaboration.equals(other.nameCollaboration));
			if (__equal) {
				__equal = nameBusObj == other.nameBusObj || (nameBusObj != null && other.nameBusObj != null && nameBusObj.equals(other.nameBusObj));
				if(__equal) {
					__equal = verb == other.verb || (verb != null && other.verb != null && verb.equals(other.verb));
					if(__equal) {
						__equal = ownerType == other.ownerType;
					}
				}
			}
		}
		return __equal;
	}

}
