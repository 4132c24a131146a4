package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Streamable wrapper for double[] used for out and inout parameters and Any insertion. Every
 * operation forwards to doubleSeqHelper, so the wire format matches the helper exactly.
 */
public final class doubleSeqHolder implements Streamable {

    public double[] value;

    public doubleSeqHolder() {
    }

    public doubleSeqHolder(double[] initialValue) {
        value = initialValue;
    }

    public void _read(InputStream stream) {
        value = doubleSeqHelper.read(stream);
    }

    public void _write(OutputStream stream) {
        doubleSeqHelper.write(stream, value);
    }

    public TypeCode _type() {
        return doubleSeqHelper.type();
    }
}
