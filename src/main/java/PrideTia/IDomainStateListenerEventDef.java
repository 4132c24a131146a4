/*
 * Plain data struct that records what a domain state listener is interested in: a name, a version,
 * two integer codes for change type and status, and the callback used to notify the client. Its
 * only logic is a readable dump in toString and field-by-field equality. Both default to null
 * strings, zero codes and a null callback when built with the empty constructor.
 */
package PrideTia;

public final class IDomainStateListenerEventDef implements org.omg.CORBA.portable.IDLEntity
{
    // the name of the item that we are interested in.
    public String interestedName = null;
    // the version of the item that we are interested in.
    public String interestedVersion = null;
    // the change type that we are interested in.
    public int interestedType = 0;
    // the status of the item that we are interested in.
    public int interestedStatus = 0;
    // callback handle used to notify client
    public PrideTia.IDomainStateCallback callback = null;

    public IDomainStateListenerEventDef ()
    {
    } // ctor

    /**
     * Stores each argument as given, with no null checks and no copying.
     */
    public IDomainStateListenerEventDef (String _interestedName, String _interestedVersion, int _interestedType, int _interestedStatus, PrideTia.IDomainStateCallback _callback)
    {
        interestedName = _interestedName;
        interestedVersion = _interestedVersion;
        interestedType = _interestedType;
        interestedStatus = _interestedStatus;
        callback = _callback;
    } // ctor

    public String toString()
    {
        StringBuffer result = new StringBuffer( "struct PrideTia.IDomainStateListenerEventDef {" );

        result.append( "\n" );

        result.append( "java.lang.String interestedName=" );
        // A set string is wrapped in double quotes; a null one is appended as a null String, which
        // StringBuffer prints as the text null.
        result.append( (interestedName != null) ? ('"'+interestedName+'"') : null );
        result.append( ",\n" );

        result.append( "java.lang.String interestedVersion=" );
        result.append( (interestedVersion != null) ? ('"'+interestedVersion+'"') : null );
        result.append( ",\n" );

        result.append( "int interestedType=" );
        result.append( interestedType );
        result.append( ",\n" );

        result.append( "int interestedStatus=" );
        result.append( interestedStatus );
        result.append( ",\n" );

        result.append( "PrideTia.IDomainStateCallback callback=" );
        // The callback is printed through its own toString, or as null when unset.
        result.append( callback );
        result.append("\n");
        result.append( "}" );
        return result.toString();
    } // toString

    /**
     * Compares the fields in the order name, version, type, status, callback, and returns false at
     * the first one that differs.
     */
    public boolean equals( Object o )
    {
        if( this == o )
        {
            return true;
        }
        if( o == null )
        {
            return false;
        }
        if( o instanceof PrideTia.IDomainStateListenerEventDef)
        {
            final PrideTia.IDomainStateListenerEventDef __obj = (PrideTia.IDomainStateListenerEventDef)o;
            boolean _equals;
            // Two nulls are equal through the identity test, and a null against a non-null fails
            // both branches. For example, a null interestedName against an empty string gives
            // false.
            if( ! ( _equals = ( ( interestedName == __obj.interestedName ) || ( ( interestedName != null ) && ( __obj.interestedName != null ) && ( interestedName.equals( __obj.interestedName ) ) ) ) ) )
            {
                return _equals;
            }
            if( ! ( _equals = ( ( interestedVersion == __obj.interestedVersion ) || ( ( interestedVersion != null ) && ( __obj.interestedVersion != null ) && ( interestedVersion.equals( __obj.interestedVersion ) ) ) ) ) )
            {
                return _equals;
            }
            if( ! ( _equals = ( interestedType == __obj.interestedType ) ) )
            {
                return _equals;
            }
            if( ! ( _equals = ( interestedStatus == __obj.interestedStatus ) ) )
            {
                return _equals;
            }
            // The callback uses the same null rule as the strings; two non-null callbacks are
            // compared with the callback's own equals.
            if( ! ( _equals = ( ( callback == __obj.callback ) || ( ( callback != null ) && ( __obj.callback != null ) && ( callback.equals( __obj.callback ) ) ) ) ) )
            {
                return _equals;
            }
        }
        else
        {
            // An object of any other class is never equal, even when it has the same values.
            return false;
        }
        return true;
    } // equals

} // class IDomainStateListenerEventDef
