/*
 * Wraps one IflowExecStatusStruct[] as a Streamable for Any insertion and out/inout arguments.
 * _read, _write and _type all delegate to IflowExecStatusSeqHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IflowExecStatusSeqHolder implements Streamable {

        public IflowExecStatusSeqHolder() {}

        public IflowExecStatusSeqHolder( final IflowExecStatusStruct[] initial )
        {
            value = initial;
        }

        public void _read( final InputStream _in )
        {
            value = IflowExecStatusSeqHelper.read( _in );
        }

        public void _write( final OutputStream _out )
        {
            IflowExecStatusSeqHelper.write( _out, value );
        }

        public TypeCode _type()
        {
            return IflowExecStatusSeqHelper.type();
        }

        /**
         * Replaced wholesale by _read. It stays null until set, and _write with a null value fails
         * in the helper.
         */
        public IflowExecStatusStruct[] value;
}
