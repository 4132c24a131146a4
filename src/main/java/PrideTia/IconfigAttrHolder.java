/*
 * Wraps one IconfigAttr as a Streamable for Any insertion and out/inout arguments. Every operation
 * delegates to IconfigAttrHelper, so this holder and that helper share one wire format.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IconfigAttrHolder implements Streamable {

        public IconfigAttrHolder() {}

        public IconfigAttrHolder( final IconfigAttr initial )
        {
            value = initial;
        }

        public void _read( final InputStream _in )
        {
            value = IconfigAttrHelper.read( _in );
        }

        public void _write( final OutputStream _out )
        {
            IconfigAttrHelper.write( _out, value );
        }

        public TypeCode _type()
        {
            return IconfigAttrHelper.type();
        }

        /**
         * Holds the struct that was read or is to be written. A null value makes _write fail
         * inside the helper.
         */
        public IconfigAttr value;
}
