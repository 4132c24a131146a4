/*
 * Streamable wrapper holding one ICollaboration reference for out and inout parameters and Any
 * insertion, with marshalling and the TypeCode taken from ICollaborationHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ICollaborationHolder implements Streamable {
	public ICollaboration value;

	public ICollaborationHolder() {
	}

	public ICollaborationHolder(ICollaboration _o) {
		value = _o;
	}

	public void _read(InputStream _is) {
		value = ICollaborationHelper.read(_is);
	}

	public void _write(OutputStream _os) {
		ICollaborationHelper.write(_os, value);
	}

	public TypeCode _type() {
		return ICollaborationHelper.type();
	}
}
