/*
 * Holds one status entry: an int componentStartExecDateTime and four strings. toString prints
 * every field, and equals compares them one at a time. Because no field refers back to a struct,
 * neither method needs the per-thread recursion guard that IflowExecContextStruct uses.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public final class IflowExecStatusStruct implements IDLEntity
{
    public IflowExecStatusStruct()
    {
    }

    public IflowExecStatusStruct (int _componentStartExecDateTime, String _componentType, String _componentName, String _initiator, String _relParticipantName)
    {
        componentStartExecDateTime = _componentStartExecDateTime;
        componentType = _componentType;
        componentName = _componentName;
        initiator = _initiator;
        relParticipantName = _relParticipantName;
    }

    public String toString()
    {
        final StringBuffer _sb0 = new StringBuffer( "struct PrideTia.IflowExecStatusStruct {" );
        _sb0.append( "\n" );
        _sb0.append( "int componentStartExecDateTime=" );
        // The int is printed as a bare decimal number without quotes.
        _sb0.append( this.componentStartExecDateTime );
        _sb0.append( ",\n" );
        _sb0.append( "java.lang.String componentType=" );
        // A non-null string is quoted; null prints as the bare word null.
        _sb0.append(( this.componentType != null ? new StringBuffer().append( '"' ).append( this.componentType ).append( '"' ).toString() : null) );
        _sb0.append( ",\n" );
        _sb0.append( "java.lang.String componentName=" );
        _sb0.append(( this.componentName != null ? new StringBuffer().append( '"' ).append( this.componentName ).append( '"' ).toString() : null) );
        _sb0.append( ",\n" );
        _sb0.append( "java.lang.String initiator=" );
        _sb0.append(( this.initiator != null ? new StringBuffer().append( '"' ).append( this.initiator ).append( '"' ).toString() : null) );
        _sb0.append( ",\n" );
        _sb0.append( "java.lang.String relParticipantName=" );
        _sb0.append(( this.relParticipantName != null ? new StringBuffer().append( '"' ).append( this.relParticipantName ).append( '"' ).toString() : null) );
        _sb0.append( "\n" );
        _sb0.append( "}" );
        return _sb0.toString();
    }

    public boolean equals( final Object o )
    {
        if( this == o )
            return true;
        if( o == null )
            return false;
        if( o instanceof IflowExecStatusStruct )
            {
                final IflowExecStatusStruct _s = (IflowExecStatusStruct) o;
                boolean result = true;
                // The int is checked first, and each later check returns false at the first
                // differing field.
                result = (this.componentStartExecDateTime == _s.componentStartExecDateTime);
                if( !result )
                    return false;
                // Null-safe comparison: two nulls are equal, and null never equals a non-null
                // string.
                result = ((this.componentType == _s.componentType) || (this.componentType != null && _s.componentType != null && this.componentType.equals( _s.componentType )));
                if( !result )
                    return false;
                result = ((this.componentName == _s.componentName) || (this.componentName != null && _s.componentName != null && this.componentName.equals( _s.componentName )));
                if( !result )
                    return false;
                result = ((this.initiator == _s.initiator) || (this.initiator != null && _s.initiator != null && this.initiator.equals( _s.initiator )));
                if( !result )
                    return false;
                // The last field's result is returned directly.
                result = ((this.relParticipantName == _s.relParticipantName) || (this.relParticipantName != null && _s.relParticipantName != null && this.relParticipantName.equals( _s.relParticipantName )));
                return result;
            }
        else
            return false;
    }


    public int componentStartExecDateTime;
    public String componentType;
    public String componentName;
    public String initiator;
    public String relParticipantName;

}
