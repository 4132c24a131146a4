/*
 * Tie servant for IModelScenario: instead of subclassing IModelScenarioPOA, a caller wraps any
 * IModelScenarioOperations object, and each operation forwards unchanged to that delegate.
 * Requests dispatched by the inherited _invoke therefore end in the delegate. The delegate can be
 * replaced at run time, and a POA passed at construction overrides the default POA.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IModelScenarioPOATie extends IModelScenarioPOA
{
	// Constructors
	public IModelScenarioPOATie(IModelScenarioOperations delegate)
	{
		this._delegate = delegate;
	}

	public IModelScenarioPOATie(IModelScenarioOperations delegate, POA poa)
	{
		this._delegate = delegate;
		this._poa = poa;
	}

	public IModelScenarioOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * Replaces the object that all later forwarded calls go to.
	 */
	public void _delegate(IModelScenarioOperations delegate)
	{
		this._delegate = delegate;
	}

	/**
	 * Returns the POA given to the two-argument constructor if there is one, otherwise the Servant
	 * base default.
	 */
	public POA _default_POA()
	{
		if (_poa != null)
			return _poa;
		else
			return super._default_POA();
	}

	/**
	 * Each operation below forwards its arguments directly; results and exceptions, including
	 * ICxServerError, pass straight back to the dispatching _invoke.
	 */
	public boolean IisUniqueId(int graphicsId)
	{
		return _delegate.IisUniqueId(graphicsId);
	}

	public int IgetGraphicsIdFromUid(String uid) throws ICxServerError
	{
		return _delegate.IgetGraphicsIdFromUid(uid);
	}

	public String IgetUidFromGraphicsId(int graphicsId) throws ICxServerError
	{
		return _delegate.IgetUidFromGraphicsId(graphicsId);
	}

	public IModelNode IgetNode(int graphicsId) throws ICxServerError
	{
		return _delegate.IgetNode(graphicsId);
	}

	public IModelLink IgetLink(int graphicsId) throws ICxServerError
	{
		return _delegate.IgetLink(graphicsId);
	}

	public void IaddNode(int graphicsId, int node) throws ICxServerError
	{
		_delegate.IaddNode(graphicsId, node);
	}

	public void IaddNodeUnder(int graphicsId, int node, int parent) throws ICxServerError
	{
		_delegate.IaddNodeUnder(graphicsId, node, parent);
	}

	public void IremoveNode(int graphicsId) throws ICxServerError
	{
		_delegate.IremoveNode(graphicsId);
	}

	public void IaddLink(int graphicsId, int sourceNode, int targetNode, int from, int to) throws ICxServerError
	{
		_delegate.IaddLink(graphicsId, sourceNode, targetNode, from, to);
	}

	public void IremoveLink(int graphicsId) throws ICxServerError
	{
		_delegate.IremoveLink(graphicsId);
	}

	public void IsetOutgoingLink(int graphicsId, int node) throws ICxServerError
	{
		_delegate.IsetOutgoingLink(graphicsId, node);
	}

	public void IsetIncomingLink(int graphicsId, int node) throws ICxServerError
	{
		_delegate.IsetIncomingLink(graphicsId, node);
	}

	public void IsetClientData(int graphicsId, byte[] data) throws ICxServerError
	{
		_delegate.IsetClientData(graphicsId, data);
	}

	public byte[] IgetClientData(int graphicsId) throws ICxServerError
	{
		return _delegate.IgetClientData(graphicsId);
	}

	public boolean IClientDataExists(int graphicsId) throws ICxServerError
	{
		return _delegate.IClientDataExists(graphicsId);
	}

	public IStringEnumeration IgetComposites(int graphicsId) throws ICxServerError
	{
		return _delegate.IgetComposites(graphicsId);
	}

	public void IsetDeclarationBlock(String decl)
	{
		_delegate.IsetDeclarationBlock(decl);
	}

	public String IgetDeclarationBlock()
	{
		return _delegate.IgetDeclarationBlock();
	}

	public byte[] IserializeToByteArray() throws ICxServerError
	{
		return _delegate.IserializeToByteArray();
	}

	public void IdeserializeFromByteArray(byte[] bytes) throws ICxServerError
	{
		_delegate.IdeserializeFromByteArray(bytes);
	}

	public void IclearDiagram(int graphicsId) throws ICxServerError
	{
		_delegate.IclearDiagram(graphicsId);
	}

	/**
	 * Set by either constructor or by _delegate(delegate), and read on every forwarded call.
	 */
	private IModelScenarioOperations _delegate;
	/**
	 * Null unless the two-argument constructor was used.
	 */
	private POA _poa;
}
