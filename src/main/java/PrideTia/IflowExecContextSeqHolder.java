/*
 * Wraps one IflowExecContextStruct[] as a Streamable for Any insertion and out/inout arguments.
 * _read, _write and _type all delegate to IflowExecContextSeqHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IflowExecContextSeqHolder implements Streamable {

        public IflowExecContextSeqHolder()
        {
        }

        public IflowExecContextSeqHolder( final IflowExecContextStruct[] initial )
        {
            value = initial;
        }

        public void _read( final InputStream _in )
        {
            value = IflowExecContextSeqHelper.read( _in );
        }

        public void _write( final OutputStream _out )
        {
            IflowExecContextSeqHelper.write( _out, value );
        }

        public TypeCode _type()
        {
            return IflowExecContextSeqHelper.type();
        }

        /**
         * Replaced wholesale by _read. It stays null until set, and _write with a null value fails
         * in the helper.
         */
        public IflowExecContextStruct[] value;
}
