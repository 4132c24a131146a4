/*
 * Carries an IEngine in a mutable public field for out and inout arguments, with its read, write
 * and type calls all passed on to IEngineHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IEngineHolder
   implements Streamable
{
   public IEngine value;
   public IEngineHolder() {
   }
   public IEngineHolder( IEngine value ) {
       this.value = value;
     }
   public void _read( InputStream is ) {
     value = IEngineHelper.read( is );
   }
   public void _write( OutputStream os ) {
     IEngineHelper.write( os, value );
   }
   public TypeCode _type() {
     return IEngineHelper.type();
   }
}
