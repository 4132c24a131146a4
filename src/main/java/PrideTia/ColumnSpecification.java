/*
 * A plain record of a column's name, data type text and length, marshalled field by field by
 * ColumnSpecificationHelper, with a readable toString and a value-based equals.
 */
package PrideTia;

/**
 *	Generated from IDL definition of struct "ColumnSpecification"
 */

public final class ColumnSpecification
	implements org.omg.CORBA.portable.IDLEntity
{
	public String name;
	public String dataType;
	public int length;

	/** Constructor
	 */
	public ColumnSpecification() {
	}

	/** Constructor using all fields
	 */
	public ColumnSpecification(
		String _name,
		String _dataType,
		int _length
	) {
		name = _name;
		dataType = _dataType;
		length = _length;
	}

	/**
	 * Non-null strings appear quoted and null ones as bare null, so name "id" prints name="id" and
	 * length 10 prints length=10.
	 */
	public String toString() {
		StringBuffer result = new StringBuffer("struct PrideTia.ColumnSpecification {");
		result.append( "\n" );
		result.append( "java.lang.String name="  );
		result.append( name != null ? '"' + name + '"' : null );
		result.append( ",\n" );
		result.append( "java.lang.String dataType="  );
		result.append( dataType != null ? '"' + dataType + '"' : null );
		result.append( ",\n" );
		result.append( "int length="  );
		result.append( length  );
		result.append( "\n" );
		result.append( "}" );
		return result.toString();
	}

	/**
	 * Two nulls count as equal, exactly one null as unequal, and the first differing field ends
	 * the comparison; hashCode is not overridden.
	 */
	public boolean equals( Object o ) {
		if( this == o ) return true;
		if( o == null ) return false;
		if( !( o instanceof ColumnSpecification ) ) {
			return false;
		}
		ColumnSpecification other = (ColumnSpecification)o;
		boolean _result;
		_result =
			name == other.name
			||
			name != null
			&&
			other.name != null
			&&
			name.equals( other.name )
		;
		if( !_result ) return _result;
		_result =
			dataType == other.dataType
			||
			dataType != null
			&&
			other.dataType != null
			&&
			dataType.equals( other.dataType )
		;
		if( !_result ) return _result;
		_result =
			length == other.length
		;
		if( !_result ) return _result;
		return true;
	}

}
