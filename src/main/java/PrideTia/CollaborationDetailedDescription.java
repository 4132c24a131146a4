/*
 * A plain data record for one collaboration's detailed description that travels through CORBA: the
 * public fields are read and written directly by CollaborationDetailedDescriptionHelper, which
 * marshals them in declaration order. The class adds only a field-by-field constructor, a readable
 * toString and a value-based equals. Because there are no setters or checks, any String field may
 * hold null and any int may hold any value, including negatives.
 */
package PrideTia;

/**
 *	Generated from IDL definition of struct "CollaborationDetailedDescription"
 */

public final class CollaborationDetailedDescription
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Field order here matches the order CollaborationDetailedDescriptionHelper reads, writes and
	 * lists members in its type code, so adding or moving a field means changing all three places
	 * together.
	 */
	public String name;
	public String version;
	public String description;
	public int status;
	public String statusMessage;
	public String installDate;
	public String creationTime;
	public String lastModified;
	public String startExecutiionTime;
	public String endExecutionTime;
	public String recurrenceFactor;
	public int maxTranLevel;
	public boolean isDelTransaction;
	public String packageName;
	public String parent;
	public String parentVersion;
	public String fromTemplate;
	public int traceLevel;
	public String messageRecipient;

	/** Constructor
	 */
	public CollaborationDetailedDescription() {
	}

	/** Constructor using all fields
	 */
	public CollaborationDetailedDescription(
		String _name,
		String _version,
		String _description,
		int _status,
		String _statusMessage,
		String _installDate,
		String _creationTime,
		String _lastModified,
		String _startExecutiionTime,
		String _endExecutionTime,
		String _recurrenceFactor,
		int _maxTranLevel,
		boolean _isDelTransaction,
		String _packageName,
		String _parent,
		String _parentVersion,
		String _fromTemplate,
		int _traceLevel,
		String _messageRecipient
	) {
		// References are stored as given, with no null checks or defaulting, so a null argument
		// leaves that field null.
		name = _name;
		version = _version;
		description = _description;
		status = _status;
		statusMessage = _statusMessage;
		installDate = _installDate;
		creationTime = _creationTime;
		lastModified = _lastModified;
		startExecutiionTime = _startExecutiionTime;
		endExecutionTime = _endExecutionTime;
		recurrenceFactor = _recurrenceFactor;
		maxTranLevel = _maxTranLevel;
		isDelTransaction = _isDelTransaction;
		packageName = _packageName;
		parent = _parent;
		parentVersion = _parentVersion;
		fromTemplate = _fromTemplate;
		traceLevel = _traceLevel;
		messageRecipient = _messageRecipient;
	}

	/**
	 * Builds a multi-line dump with one "type name=value" line per field, in declaration order,
	 * joined by ",\n".
	 */
	public String toString() {
		StringBuffer result = new StringBuffer("struct PrideTia.CollaborationDetailedDescription {");
		result.append( "\n" );
		result.append( "java.lang.String name="  );
		// A non-null string is wrapped in double quotes and a null one prints as bare null, so
		// name "abc" gives name="abc" while a null name gives name=null; the two cases stay
		// distinguishable.
		result.append( name != null ? '"' + name + '"' : null );
		result.append( ",\n" );
		result.append( "java.lang.String version="  );
		result.append( version != null ? '"' + version + '"' : null );
		result.append( ",\n" );
		result.append( "java.lang.String description="  );
		result.append( description != null ? '"' + description + '"' : null );
		result.append( ",\n" );
		result.append( "int status="  );
		// Int fields are appended as plain decimal numbers, with no quotes.
		result.append( status  );
		result.append( ",\n" );
		result.append( "java.lang.String statusMessage="  );
		result.append( statusMessage != null ? '"' + statusMessage + '"' : null );
		result.append( ",\n" );
		result.append( "java.lang.String installDate="  );
		result.append( installDate != null ? '"' + installDate + '"' : null );
		result.append( ",\n" );
		result.append( "java.lang.String creationTime="  );
		result.append( creationTime != null ? '"' + creationTime + '"' : null );
		result.append( ",\n" );
		result.append( "java.lang.String lastModified="  );
		result.append( lastModified != null ? '"' + lastModified + '"' : null );
		result.append( ",\n" );
		result.append( "java.lang.String startExecutiionTime="  );
		result.append( startExecutiionTime != null ? '"' + startExecutiionTime + '"' : null );
		result.append( ",\n" );
		result.append( "java.lang.String endExecutionTime="  );
		result.append( endExecutionTime != null ? '"' + endExecutionTime + '"' : null );
		result.append( ",\n" );
		result.append( "java.lang.String recurrenceFactor="  );
		result.append( recurrenceFactor != null ? '"' + recurrenceFactor + '"' : null );
		result.append( ",\n" );
		result.append( "int maxTranLevel="  );
		result.append( maxTranLevel  );
		result.append( ",\n" );
		result.append( "boolean isDelTransaction="  );
		// The boolean is appended as the word true or false.
		result.append( isDelTransaction  );
		result.append( ",\n" );
		result.append( "java.lang.String packageName="  );
		result.append( packageName != null ? '"' + packageName + '"' : null );
		result.append( ",\n" );
		result.append( "java.lang.String parent="  );
		result.append( parent != null ? '"' + parent + '"' : null );
		result.append( ",\n" );
		result.append( "java.lang.String parentVersion="  );
		result.append( parentVersion != null ? '"' + parentVersion + '"' : null );
		result.append( ",\n" );
		result.append( "java.lang.String fromTemplate="  );
		result.append( fromTemplate != null ? '"' + fromTemplate + '"' : null );
		result.append( ",\n" );
		result.append( "int traceLevel="  );
		result.append( traceLevel  );
		result.append( ",\n" );
		result.append( "java.lang.String messageRecipient="  );
		result.append( messageRecipient != null ? '"' + messageRecipient + '"' : null );
		// The last field ends with a bare newline instead of ",\n", so the closing brace sits on
		// its own line.
		result.append( "\n" );
		result.append( "}" );
		return result.toString();
	}

	/**
	 * Compares every field by value, stopping at the first mismatch; hashCode is not overridden
	 * here.
	 */
	public boolean equals( Object o ) {
		if( this == o ) return true;
		// The null check runs before the type test, and the type test rejects other classes; the
		// class is final, so no subclass can reach the cast below.
		if( o == null ) return false;
		if( !( o instanceof CollaborationDetailedDescription ) ) {
			return false;
		}
		CollaborationDetailedDescription other = (CollaborationDetailedDescription)o;
		boolean _result;
		// Null-safe string comparison: two nulls or the same reference count as equal, exactly one
		// null counts as unequal, otherwise String.equals decides.
		_result =
			name == other.name
			||
			name != null
			&&
			other.name != null
			&&
			name.equals( other.name )
		;
		// Returns false as soon as one field differs, so later fields are never compared.
		if( !_result ) return _result;
		_result =
			version == other.version
			||
			version != null
			&&
			other.version != null
			&&
			version.equals( other.version )
		;
		if( !_result ) return _result;
		_result =
			description == other.description
			||
			description != null
			&&
			other.description != null
			&&
			description.equals( other.description )
		;
		if( !_result ) return _result;
		// Primitive fields are compared with == directly, with no null handling.
		_result =
			status == other.status
		;
		if( !_result ) return _result;
		_result =
			statusMessage == other.statusMessage
			||
			statusMessage != null
			&&
			other.statusMessage != null
			&&
			statusMessage.equals( other.statusMessage )
		;
		if( !_result ) return _result;
		_result =
			installDate == other.installDate
			||
			installDate != null
			&&
			other.installDate != null
			&&
			installDate.equals( other.installDate )
		;
		if( !_result ) return _result;
		_result =
			creationTime == other.creationTime
			||
			creationTime != null
			&&
			other.creationTime != null
			&&
			creationTime.equals( other.creationTime )
		;
		if( !_result ) return _result;
		_result =
			lastModified == other.lastModified
			||
			lastModified != null
			&&
			other.lastModified != null
			&&
			lastModified.equals( other.lastModified )
		;
		if( !_result ) return _result;
		_result =
			startExecutiionTime == other.startExecutiionTime
			||
			startExecutiionTime != null
			&&
			other.startExecutiionTime != null
			&&
			startExecutiionTime.equals( other.startExecutiionTime )
		;
		if( !_result ) return _result;
		_result =
			endExecutionTime == other.endExecutionTime
			||
			endExecutionTime != null
			&&
			other.endExecutionTime != null
			&&
			endExecutionTime.equals( other.endExecutionTime )
		;
		if( !_result ) return _result;
		_result =
			recurrenceFactor == other.recurrenceFactor
			||
			recurrenceFactor != null
			&&
			other.recurrenceFactor != null
			&&
			recurrenceFactor.equals( other.recurrenceFactor )
		;
		if( !_result ) return _result;
		_result =
			maxTranLevel == other.maxTranLevel
		;
		if( !_result ) return _result;
		_result =
			isDelTransaction == other.isDelTransaction
		;
		if( !_result ) return _result;
		_result =
			packageName == other.packageName
			||
			packageName != null
			&&
			other.packageName != null
			&&
			packageName.equals( other.packageName )
		;
		if( !_result ) return _result;
		_result =
			parent == other.parent
			||
			parent != null
			&&
			other.parent != null
			&&
			parent.equals( other.parent )
		;
		if( !_result ) return _result;
		_result =
			parentVersion == other.parentVersion
			||
			parentVersion != null
			&&
			other.parentVersion != null
			&&
			parentVersion.equals( other.parentVersion )
		;
		if( !_result ) return _result;
		_result =
			fromTemplate == other.fromTemplate
			||
			fromTemplate != null
			&&
			other.fromTemplate != null
			&&
			fromTemplate.equals( other.fromTemplate )
		;
		if( !_result ) return _result;
		_result =
			traceLevel == other.traceLevel
		;
		if( !_result ) return _result;
		_result =
			messageRecipient == other.messageRecipient
			||
			messageRecipient != null
			&&
			other.messageRecipient != null
			&&
			messageRecipient.equals( other.messageRecipient )
		;
		if( !_result ) return _result;
		// Reached only when all nineteen fields matched.
		return true;
	}

}
