/*
 * Wraps one IconfigAttr[] as a Streamable, so it can travel inside an Any or as an out/inout
 * argument. _read, _write and _type all delegate to IconfigAttrArrayHelper, which keeps the wire
 * format in one place.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IconfigAttrArrayHolder implements Streamable {

        public IconfigAttrArrayHolder() {}

        public IconfigAttrArrayHolder( final IconfigAttr[] initial )
        {
            value = initial;
        }

        public void _read( final InputStream _in )
        {
            value = IconfigAttrArrayHelper.read( _in );
        }

        public void _write( final OutputStream _out )
        {
            IconfigAttrArrayHelper.write( _out, value );
        }

        public TypeCode _type()
        {
            return IconfigAttrArrayHelper.type();
        }

        /**
         * Replaced by _read. It stays null until set, and _write with a null value fails in the
         * helper.
         */
        public IconfigAttr[] value;
}
