/*
 * Server-side dispatch for the IModelScenario CORBA interface. The ORB calls _invoke with an
 * operation name, and the static table _methods turns that name into a numeric index. The static
 * _invoke then reads that operation's arguments from the request stream, calls the matching
 * abstract method and writes either the result or an ICxServerError into the reply. The static
 * _invoke accepts any IModelScenarioOperations, so a delegating servant can reuse it as well as a
 * subclass. The table and the switch share the index numbers, so adding or reordering an operation
 * means changing both.
 */
package PrideTia;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;

/**
 * Abstract servant base; a concrete subclass supplies the twenty-one operations declared at the
 * end, and the inherited _invoke routes each request to them.
 */
public abstract class IModelScenarioPOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, IModelScenarioOperations
{
	/**
	 * Gets the servant's object reference from the Servant base and narrows it through
	 * IModelScenarioHelper, so callers get a typed IModelScenario rather than a plain CORBA
	 * object.
	 */
	public IModelScenario _this() {
		return IModelScenarioHelper.narrow(super._this_object());
	}
	/**
	 * Same as _this(), but hands the ORB to the Servant base for obtaining the reference.
	 */
	public IModelScenario _this(org.omg.CORBA.ORB orb) {
		return IModelScenarioHelper.narrow(super._this_object(orb));
	}
	/**
	 * Returns the same single repository ID for every POA and object ID; both arguments are
	 * ignored.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return __ids;
	}

	/**
	 * The only repository ID this servant reports through _all_interfaces.
	 */
	private static String[] __ids = {
		"IDL:PrideTia/IModelScenario:1.0"
	};
	/**
	 * Maps each operation name as sent on the wire to a pair {group, index}. Group 0 selects the
	 * static _invoke below and the index selects its switch case; for example, "IremoveNode" maps
	 * to {0, 7}. The table is filled once in the static block and only read afterwards.
	 */
	private static java.util.Dictionary _methods = new java.util.Hashtable();

	static {
		// Names are matched exactly and case-sensitively by Hashtable lookup, and each index here
		// must equal the case label in the static _invoke that handles it.
		_methods.put("IisUniqueId", new int[] { 0, 0 });
		_methods.put("IgetGraphicsIdFromUid", new int[] { 0, 1 });
		_methods.put("IgetUidFromGraphicsId", new int[] { 0, 2 });
		_methods.put("IgetNode", new int[] { 0, 3 });
		_methods.put("IgetLink", new int[] { 0, 4 });
		_methods.put("IaddNode", new int[] { 0, 5 });
		_methods.put("IaddNodeUnder", new int[] { 0, 6 });
		_methods.put("IremoveNode", new int[] { 0, 7 });
		_methods.put("IaddLink", new int[] { 0, 8 });
		_methods.put("IremoveLink", new int[] { 0, 9 });
		_methods.put("IsetOutgoingLink", new int[] { 0, 10 });
		_methods.put("IsetIncomingLink", new int[] { 0, 11 });
		_methods.put("IsetClientData", new int[] { 0, 12 });
		_methods.put("IgetClientData", new int[] { 0, 13 });
		_methods.put("IClientDataExists", new int[] { 0, 14 });
		_methods.put("IgetComposites", new int[] { 0, 15 });
		_methods.put("IsetDeclarationBlock", new int[] { 0, 16 });
		_methods.put("IgetDeclarationBlock", new int[] { 0, 17 });
		_methods.put("IserializeToByteArray", new int[] { 0, 18 });
		_methods.put("IdeserializeFromByteArray", new int[] { 0, 19 });
		_methods.put("IclearDiagram", new int[] { 0, 20 });
	}

	public OutputStream _invoke(String $method, InputStream in, ResponseHandler $rh)
	{
		OutputStream out = null;
		// An operation name not in the table yields null and is rejected with BAD_OPERATION before
		// any argument is read.
		java.lang.Object _so = _methods.get($method);
		if (_so == null)
			throw new BAD_OPERATION();
		int[] _si = (int[]) _so;
		// Only group 0 exists, so any other first element also ends in BAD_OPERATION.
		switch (_si[0]) {
		case 0:
			out = _invoke(this, _si[1], in, $rh);
			break;
		default:
			throw new BAD_OPERATION();
		}

		return out;
	}
	/**
	 * Reads the arguments of operation _method_id from in, calls that operation on _self and
	 * returns the reply stream. Arguments are read in declared parameter order, which must match
	 * the order the client wrote them. An ICxServerError from the operation becomes an exception
	 * reply carrying that error; any other exception leaves this method.
	 */
	public static OutputStream _invoke(
		IModelScenarioOperations _self,
		int _method_id,
		InputStream in,
		ResponseHandler $rh
	) {
		OutputStream out = null;

		// Locals are named by operation index and argument position; for example, _arg82 is the
		// third argument of operation 8 and _result13 is the result of operation 13.
		boolean _result0;
		int _arg00;
		int _result1;
		String _arg10;
		String _result2;
		int _arg20;
		IModelNode _result3;
		int _arg30;
		IModelLink _result4;
		int _arg40;
		int _arg50;
		int _arg51;
		int _arg60;
		int _arg61;
		int _arg62;
		int _arg70;
		int _arg80;
		int _arg81;
		int _arg82;
		int _arg83;
		int _arg84;
		int _arg90;
		int _arg100;
		int _arg101;
		int _arg110;
		int _arg111;
		int _arg120;
		byte[] _arg121;
		byte[] _result13;
		int _arg130;
		boolean _result14;
		int _arg140;
		IStringEnumeration _result15;
		int _arg150;
		String _arg160;
		String _result17;
		byte[] _result18;
		byte[] _arg190;
		int _arg200;

		switch (_method_id) {
		// IisUniqueId declares no ICxServerError, so this case has no try block.
		case 0: // IisUniqueId
			// An IDL long arrives as a 32-bit Java int.
			_arg00 = in.read_long();
			_result0 = _self.IisUniqueId(_arg00);
			out = $rh.createReply();
			out.write_boolean(_result0);
			break;
		case 1: // IgetGraphicsIdFromUid
			try {
				_arg10 = in.read_string();
				_result1 = _self.IgetGraphicsIdFromUid(_arg10);
				out = $rh.createReply();
				out.write_long(_result1);
				// This break leaves the switch after a normal reply. The break after the catch is
				// reached only when an exception reply was written instead.
				break;
			} catch (ICxServerError ex) {
				// The reply is started as an exception reply, so the error is written where a
				// result would otherwise go.
				out = $rh.createExceptionReply();
				ICxServerErrorHelper.write(out, ex);
			}
			break;
		case 2: // IgetUidFromGraphicsId
			try {
				_arg20 = in.read_long();
				_result2 = _self.IgetUidFromGraphicsId(_arg20);
				out = $rh.createReply();
				out.write_string(_result2);
				break;
			} catch (ICxServerError ex) {
				out = $rh.createExceptionReply();
				ICxServerErrorHelper.write(out, ex);
			}
			break;
		case 3: // IgetNode
			try {
				_arg30 = in.read_long();
				_result3 = _self.IgetNode(_arg30);
				out = $rh.createReply();
				// The node is written as an object reference through its helper.
				IModelNodeHelper.write(out, _result3);
				break;
			} catch (ICxServerError ex) {
				out = $rh.createExceptionReply();
				ICxServerErrorHelper.write(out, ex);
			}
			break;
		case 4: // IgetLink
			try {
				_arg40 = in.read_long();
				_result4 = _self.IgetLink(_arg40);
				out = $rh.createReply();
				IModelLinkHelper.write(out, _result4);
				break;
			} catch (ICxServerError ex) {
				out = $rh.createExceptionReply();
				ICxServerErrorHelper.write(out, ex);
			}
			break;
		case 5: // IaddNode
			try {
				_arg50 = in.read_long();
				_arg51 = in.read_long();
				_self.IaddNode(_arg50, _arg51);
				out = $rh.createReply();
				break;
			} catch (ICxServerError ex) {
				out = $rh.createExceptionReply();
				ICxServerErrorHelper.write(out, ex);
			}
			break;
		case 6: // IaddNodeUnder
			try {
				_arg60 = in.read_long();
				_arg61 = in.read_long();
				_arg62 = in.read_long();
				_self.IaddNodeUnder(_arg60, _arg61, _arg62);
				out = $rh.createReply();
				break;
			} catch (ICxServerError ex) {
				out = $rh.createExceptionReply();
				ICxServerErrorHelper.write(out, ex);
			}
			break;
		case 7: // IremoveNode
			try {
				_arg70 = in.read_long();
				_self.IremoveNode(_arg70);
				out = $rh.createReply();
				break;
			} catch (ICxServerError ex) {
				out = $rh.createExceptionReply();
				ICxServerErrorHelper.write(out, ex);
			}
			break;
		case 8: // IaddLink
			try {
				_arg80 = in.read_long();
				_arg81 = in.read_long();
				_arg82 = in.read_long();
				_arg83 = in.read_long();
				// Five longs are read in the order graphicsId, sourceNode, targetNode, from, to; a
				// client writing them in another order would pass wrong values without any error.
				_arg84 = in.read_long();
				_self.IaddLink(_arg80, _arg81, _arg82, _arg83, _arg84);
				out = $rh.createReply();
				break;
			} catch (ICxServerError ex) {
				out = $rh.createExceptionReply();
				ICxServerErrorHelper.write(out, ex);
			}
			break;
		case 9: // IremoveLink
			try {
				_arg90 = in.read_long();
				_self.IremoveLink(_arg90);
				out = $rh.createReply();
				break;
			} catch (ICxServerError ex) {
				out = $rh.createExceptionReply();
				ICxServerErrorHelper.write(out, ex);
			}
			break;
		case 10: // IsetOutgoingLink
			try {
				_arg100 = in.read_long();
				_arg101 = in.read_long();
				_self.IsetOutgoingLink(_arg100, _arg101);
				out = $rh.createReply();
				break;
			} catch (ICxServerError ex) {
				out = $rh.createExceptionReply();
				ICxServerErrorHelper.write(out, ex);
			}
			break;
		case 11: // IsetIncomingLink
			try {
				_arg110 = in.read_long();
				_arg111 = in.read_long();
				_self.IsetIncomingLink(_arg110, _arg111);
				out = $rh.createReply();
				break;
			} catch (ICxServerError ex) {
				out = $rh.createExceptionReply();
				ICxServerErrorHelper.write(out, ex);
			}
			break;
		case 12: // IsetClientData
			try {
				_arg120 = in.read_long();
				// The data is read through IByteArrayHelper as a sequence, so its length comes
				// from the stream.
				_arg121 = IByteArrayHelper.read(in);
				_self.IsetClientData(_arg120, _arg121);
				out = $rh.createReply();
				break;
			} catch (ICxServerError ex) {
				out = $rh.createExceptionReply();
				ICxServerErrorHelper.write(out, ex);
			}
			break;
		case 13: // IgetClientData
			try {
				_arg130 = in.read_long();
				_result13 = _self.IgetClientData(_arg130);
				out = $rh.createReply();
				IByteArrayHelper.write(out, _result13);
				break;
			} catch (ICxServerError ex) {
				out = $rh.createExceptionReply();
				ICxServerErrorHelper.write(out, ex);
			}
			break;
		case 14: // IClientDataExists
			try {
				_arg140 = in.read_long();
				_result14 = _self.IClientDataExists(_arg140);
				out = $rh.createReply();
				out.write_boolean(_result14);
				break;
			} catch (ICxServerError ex) {
				out = $rh.createExceptionReply();
				ICxServerErrorHelper.write(out, ex);
			}
			break;
		case 15: // IgetComposites
			try {
				_arg150 = in.read_long();
				_result15 = _self.IgetComposites(_arg150);
				out = $rh.createReply();
				// The composites are returned as an IStringEnumeration object reference.
				IStringEnumerationHelper.write(out, _result15);
				break;
			} catch (ICxServerError ex) {
				out = $rh.createExceptionReply();
				ICxServerErrorHelper.write(out, ex);
			}
			break;
		case 16: // IsetDeclarationBlock
			// The declaration block travels as a wide string, unlike the uid in operations 1 and
			// 2, which uses read_string and write_string. IsetDeclarationBlock and
			// IgetDeclarationBlock declare no ICxServerError, so neither this case nor the next
			// has a try block.
			_arg160 = in.read_wstring();
			_self.IsetDeclarationBlock(_arg160);
			out = $rh.createReply();
			break;
		case 17: // IgetDeclarationBlock
			_result17 = _self.IgetDeclarationBlock();
			out = $rh.createReply();
			out.write_wstring(_result17);
			break;
		case 18: // IserializeToByteArray
			try {
				// This operation takes no arguments, so nothing is read from in before the call.
				_result18 = _self.IserializeToByteArray();
				out = $rh.createReply();
				IByteArrayHelper.write(out, _result18);
				break;
			} catch (ICxServerError ex) {
				out = $rh.createExceptionReply();
				ICxServerErrorHelper.write(out, ex);
			}
			break;
		case 19: // IdeserializeFromByteArray
			try {
				// The whole byte sequence is read before the call; the operation receives it in
				// one piece.
				_arg190 = IByteArrayHelper.read(in);
				_self.IdeserializeFromByteArray(_arg190);
				out = $rh.createReply();
				break;
			} catch (ICxServerError ex) {
				out = $rh.createExceptionReply();
				ICxServerErrorHelper.write(out, ex);
			}
			break;
		case 20: // IclearDiagram
			try {
				_arg200 = in.read_long();
				_self.IclearDiagram(_arg200);
				out = $rh.createReply();
				break;
			} catch (ICxServerError ex) {
				out = $rh.createExceptionReply();
				ICxServerErrorHelper.write(out, ex);
			}
			break;
		// Reached only for an index outside 0 to 20, which no entry in _methods produces.
		default:
			throw new BAD_OPERATION();
		}

		return out;
	} // _invoke

	// Type-specific CORBA::Object operations
	public abstract boolean IisUniqueId(int graphicsId);
	/**
	 * Operations that declare ICxServerError may throw it to have it sent back to the client as an
	 * exception reply by the static _invoke.
	 */
	public abstract int IgetGraphicsIdFromUid(String uid) throws ICxServerError;
	public abstract String IgetUidFromGraphicsId(int graphicsId) throws ICxServerError;
	public abstract IModelNode IgetNode(int graphicsId) throws ICxServerError;
	public abstract IModelLink IgetLink(int graphicsId) throws ICxServerError;
	public abstract void IaddNode(int graphicsId, int node) throws ICxServerError;
	public abstract void IaddNodeUnder(int graphicsId, int node, int parent) throws ICxServerError;
	public abstract void IremoveNode(int graphicsId) throws ICxServerError;
	public abstract void IaddLink(int graphicsId, int sourceNode, int targetNode, int from, int to) throws ICxServerError;
	public abstract void IremoveLink(int graphicsId) throws ICxServerError;
	public abstract void IsetOutgoingLink(int graphicsId, int node) throws ICxServerError;
	public abstract void IsetIncomingLink(int graphicsId, int node) throws ICxServerError;
	public abstract void IsetClientData(int graphicsId, byte[] data) throws ICxServerError;
	public abstract byte[] IgetClientData(int graphicsId) throws ICxServerError;
	public abstract boolean IClientDataExists(int graphicsId) throws ICxServerError;
	public abstract IStringEnumeration IgetComposites(int graphicsId) throws ICxServerError;
	public abstract void IsetDeclarationBlock(String decl);
	public abstract String IgetDeclarationBlock();
	public abstract byte[] IserializeToByteArray() throws ICxServerError;
	public abstract void IdeserializeFromByteArray(byte[] bytes) throws ICxServerError;
	public abstract void IclearDiagram(int graphicsId) throws ICxServerError;
} // class IModelScenarioPOA
