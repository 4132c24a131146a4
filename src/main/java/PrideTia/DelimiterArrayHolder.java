/*
 * Streamable wrapper that carries an AttrDelimiter array in an Any or as an out or inout
 * parameter. Every operation forwards to DelimiterArrayHelper, which handles the length prefix and
 * the elements.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;

public final class DelimiterArrayHolder implements org.omg.CORBA.portable.Streamable {

    public AttrDelimiter[] value;

    public DelimiterArrayHolder() {
    }

    public DelimiterArrayHolder(AttrDelimiter[] initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream is) {
        value = DelimiterArrayHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os) {
        DelimiterArrayHelper.write(os, value);
    }

    public TypeCode _type() {
        return DelimiterArrayHelper.type();
    }

}
