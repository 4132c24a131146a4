/*
 * Identifies an item by three strings held in the public mutable fields of a CORBA IDL struct,
 * which CollabIdHelper marshals in their declared order. toString prints a debug dump with quoted
 * values, and equals compares the three strings in turn, treating two nulls as equal.
 */
package PrideTia;

public final class CollabId implements org.omg.CORBA.portable.IDLEntity {

	public String name;
	public String version;
	public String structureVersion;
	
	public CollabId() {}
	
	public CollabId(String name, String version, String structureVersion) {
		this.name = name;
		this.version = version;
		this.structureVersion = structureVersion;
	}
	
	public String toString() {
		StringBuffer buf = new StringBuffer("struct PrideTia.CollabId {");
		buf.append("\n");
		buf.append("java.lang.String name=");
		buf.append(name != null ? new StringBuffer().append('\"').append(name).append('\"').toString() : null);
		buf.append(",\n");
		buf.append("java.lang.String version=");
		buf.append(version != null ? new StringBuffer().append('\"').append(version).append('\"').toString() : null);
		buf.append(",\n");
		buf.append("java.lang.String structureVersion=");
		buf.append(structureVersion != null ? new StringBuffer().append('\"').append(structureVersion).append('\"').toString() : null);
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
		
		if(!(obj instanceof CollabId)) {
			return false;
		}
		
		CollabId other = (CollabId)obj;
		boolean __equal = true;
		// A field matches when both sides are the same reference, or when both are non-null and
		// equal by content. So name null on one side and "a" on the other gives false. Later
		// fields are checked only while the earlier ones match.
		__equal = name == other.name || (name != null && other.name != null && name.equals(other.name));
		if(__equal) {
			__equal = version == other.version || (version != null && other.version != null && version.equals(other.version));
			if(__equal) {
				__equal = structureVersion == other.structureVersion || (structureVersion != null && other.structureVersion != null && structureVersion.equals(other.structureVersion));
			}
		}
		return __equal;
	}

}
