/*
 * Identifies a business object definition by a name and a version, both public strings that may be
 * null. toString prints each field quoted, or as null, and equals matches field by field, treating
 * two nulls as equal.
 */
package PrideTia;

public final class BusinessObjectDefinitionId
	implements org.omg.CORBA.portable.IDLEntity
{        
	public java.lang.String name;
	public java.lang.String version;

	public BusinessObjectDefinitionId()
	{
	}

	public BusinessObjectDefinitionId (java.lang.String _name, java.lang.String _version)
	{
		name = _name;
		version = _version;
	}

	public String toString() {
		StringBuffer _sb = new StringBuffer( "struct PrideTia.BusinessObjectDefinitionId {" );
		_sb.append( "\n" );
		_sb.append( "java.lang.String name=" );
		_sb.append( name != null ? '"' + name + '"' : null );
		_sb.append( ",\n" );
		_sb.append( "java.lang.String version=" );
		_sb.append( version != null ? '"' + version + '"' : null );
		_sb.append( "\n" );
		_sb.append( "}" );
		return _sb.toString();
	}

	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (obj instanceof PrideTia.BusinessObjectDefinitionId) {
			PrideTia.BusinessObjectDefinitionId o = (PrideTia.BusinessObjectDefinitionId)obj;
			boolean _result = true;
			// The version is compared only when the names already match.
			_result = name == o.name || name != null && o.name != null && name.equals( o.name );
			if (_result) {
				_result = version == o.version || version != null && o.version != null && version.equals( o.version );
			}
			return _result;
		} else {
			return false;
		}
	}

        
} // class BusinessObjectDefinitionId
