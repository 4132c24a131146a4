/*
 * Holds one execution context: an event id plus a table of IflowExecStatusStruct entries,
 * marshalled by IflowExecContextStructHelper. toString and equals each keep a lazily created,
 * per-instance Hashtable keyed by the current thread. A call that re-enters on the same object in
 * the same thread stops early instead of recursing. Each method removes its thread's entry before
 * it returns normally.
 */
package PrideTia;

import java.util.Hashtable;

import org.omg.CORBA.portable.IDLEntity;

public final class IflowExecContextStruct implements IDLEntity {
        public IflowExecContextStruct()
        {
        }

        public IflowExecContextStruct( final String _objectEventId, final IflowExecStatusStruct[] _flowStatusTable )
        {
            objectEventId = _objectEventId;
            flowStatusTable = _flowStatusTable;
        }


        /**
         * Maps a thread to this instance while that thread is printing it. The map is created
         * lazily under the instance lock and is transient, so it is not serialised.
         */
        private transient Hashtable _printMap = null;

        public String toString()
        {
            final StringBuffer _sb0 = new StringBuffer( "struct PrideTia.IflowExecContextStruct {" );
            Thread _t0 = Thread.currentThread();
            boolean _first = true;
            // The thread that creates the map leaves _first false and skips the re-entry check,
            // because a brand-new map cannot already hold its entry.
            if( _printMap == null ) {
                synchronized( this ) {
                    if( _printMap == null ) {
                        _first = false;
                        _printMap = new Hashtable();
                    }
                }
            }
            // A thread that is already printing this object appends "...}" and returns, which ends
            // a cycle.
            if( _first && _printMap.get( _t0 ) != null ) {
            _sb0.append( "...}" );
            return _sb0.toString();
            }
            _printMap.put( _t0, this );
            _sb0.append( "\n" );
            _sb0.append( "java.lang.String objectEventId=" );
            // A non-null string is quoted; a null string prints as the bare word null.
            _sb0.append( (this.objectEventId != null ? new StringBuffer().append( '"' ).append( this.objectEventId ).append( '"' ).toString() : null) );
            _sb0.append( ",\n" );
            _sb0.append( "PrideTia.IflowExecStatusStruct[] flowStatusTable=" );
            _sb0.append( "{" );
            // Elements are comma-joined inside braces, so two entries print as {a,b}. A null table
            // prints as {null}.
            if( flowStatusTable != null ) {
                for( int _i0 = 0; _i0 < flowStatusTable.length; ++_i0 ) {
                    _sb0.append( this.flowStatusTable[_i0] );
                    if( _i0 < flowStatusTable.length - 1 )
                        _sb0.append(",");
                }
            } else {
                _sb0.append( this.flowStatusTable );
            }
            _sb0.append("}");
            _sb0.append( "\n" );
            // Removing the entry lets later toString calls on this thread print in full.
            _printMap.remove( _t0 );
            _sb0.append( "}" );
            return _sb0.toString();
        }

        /**
         * Maps a thread to the object it is currently comparing against. It is created lazily
         * under the instance lock, like _printMap.
         */
        private transient Hashtable _cmpMap = null;

        public boolean equals( final Object o )
        {
            if( this == o )
                return true;
            if( o == null )
                return false;
            boolean first = true;
            Thread _t0 = Thread.currentThread();
            if( _cmpMap == null )
            {
                synchronized( this )
                {
                    if( _cmpMap == null )
                    {
                        first = false;
                        _cmpMap = new Hashtable();
                    }
                }
            }
            // If this thread is already comparing this object, the recorded partner is checked by
            // identity only, which ends the recursion.
            if( first )
            {
                Object o2 = _cmpMap.get( _t0 );
                if( o2 != null )
                    {
                        return o == o2;
                    }
            }
            if(o instanceof IflowExecContextStruct) {
                // Records the comparison partner before the members are compared, so that a nested
                // equals on this object sees it.
                _cmpMap.put( _t0, o );
                final IflowExecContextStruct _s = (IflowExecContextStruct)o;
                boolean result = true;
                // Null-safe: two null ids are equal, and a null id never equals a non-null one.
                result = ((this.objectEventId == _s.objectEventId) || (this.objectEventId != null && _s.objectEventId != null && this.objectEventId.equals(_s.objectEventId)));
                if (result) {
                    // Two null tables are equal; a null table never equals a non-null one.
                    result = ((this.flowStatusTable == _s.flowStatusTable) || (this.flowStatusTable != null && _s.flowStatusTable != null && this.flowStatusTable.length == _s.flowStatusTable.length));
                    // Identical array references skip the loop. Otherwise lengths already match,
                    // and elements are compared in order until the first mismatch; a null element
                    // equals only another null.
                    if (result && this.flowStatusTable != _s.flowStatusTable) {
                            for( int _i0 = 0; _i0 < flowStatusTable.length && result; ++_i0 )
                                {
                                    result = ((this.flowStatusTable[_i0] == _s.flowStatusTable[_i0]) || (this.flowStatusTable[_i0] != null && _s.flowStatusTable[_i0] != null && this.flowStatusTable[_i0].equals(_s.flowStatusTable[_i0])));
                                }
                    }
                }
                // Clearing the entry lets later comparisons on this thread start fresh.
                _cmpMap.remove( _t0 );
                return result;
            } else {
                return false;
            }
        }


        public String objectEventId;
        public IflowExecStatusStruct[] flowStatusTable;
}
