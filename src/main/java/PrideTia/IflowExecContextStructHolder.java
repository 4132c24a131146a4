/*
 * Wraps one IflowExecContextStruct as a Streamable for Any insertion and out/inout arguments.
 * Every operation delegates to IflowExecContextStructHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IflowExecContextStructHolder implements Streamable {

        public IflowExecContextStructHolder() {}

        public IflowExecContextStructHolder( final IflowExecContextStruct initial )
        {
            value = initial;
        }

        public void _read( final InputStream _in )
        {
            value = IflowExecContextStructHelper.read( _in );
        }

        public void _write( final OutputStream _out )
        {
            IflowExecContextStructHelper.write( _out, value );
        }

        public TypeCode _type()
        {
            return IflowExecContextStructHelper.type();
        }

        /**
         * Replaced by _read. It stays null until set, and _write with a null value fails inside
         * the helper.
         */
        public IflowExecContextStruct value;
}
