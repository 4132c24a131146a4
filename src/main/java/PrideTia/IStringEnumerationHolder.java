/*
 * Wraps one IStringEnumeration reference in a mutable holder that implements Streamable, for use
 * where CORBA passes the reference as an out or inout value. All three stream and type methods
 * forward to IStringEnumerationHelper.
 */
package PrideTia;

/**
 * Holder for the stub class.
 */
                                                                                                    
public final class IStringEnumerationHolder
    implements org.omg.CORBA.portable.Streamable {

    public IStringEnumeration value;
                                                                                                    
    public IStringEnumerationHolder() {
    }
                                                                                                    
    public IStringEnumerationHolder(IStringEnumeration initial) {
        value = initial;
    }
                                                                                                    
    public void _read(org.omg.CORBA.portable.InputStream istream) {
        // The helper reads the reference and narrows it without an _is_a check, so no is-a round
        // trip happens here.
        value = IStringEnumerationHelper.read(istream);
    }
                                                                                                    
    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        // Throws BAD_PARAM unless the stream is a CORBA_2_3 stream.
        IStringEnumerationHelper.write(ostream, value);
    }
                                                                                                    
    public org.omg.CORBA.TypeCode _type() {
        return IStringEnumerationHelper.type();
    }

}
