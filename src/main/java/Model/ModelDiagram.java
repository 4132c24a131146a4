/*
 * Keeps a process diagram as a tree of ModelProcess objects rooted at implementation, plus one
 * table that maps each graphics id to its node or link so callers can address any element by
 * number. Nodes and links are built from integer codes and attached to a process: either the root
 * or the child process of a composite node named by parentGraphicsId. They are then registered in
 * the table, and the remove methods detach them again. Deletion is two-phase: clear only marks
 * elements, and their ids stay taken until a later add reuses them or removeSoftDeleteElements
 * drops them. The diagram turns itself into bytes and back through its own versioned
 * writeObject/readObject pair.
 */
package Model;

import PrineVel.CxContext;
import PrineVel.Exceptions.InterchangeExceptions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class ModelDiagram extends ModelStructureElement {

	public static final String copyrights = ModelElement.copyrights;

	/**
	 * Element codes: INITIAL through REPEATEDACTIVITY and SUBMAP are node kinds accepted by
	 * addNode, while TRANSITION and MESSAGE are link kinds accepted by addLink; passing a code to
	 * the wrong method ends in an exception.
	 */
	public final static int  INITIAL = 1;
	public final static int  SUCCESSEND = 2;
	public final static int  FAILUREEND = 3;
	public final static int  ACTION = 4;
	public final static int  SERVICE = 5;
	public final static int  PROCESSCALL = 6;
	public final static int  FORK = 7;
	public final static int  JOIN = 8;
	public final static int  NESTEDACTIVITY = 9;
	public final static int  REPEATEDACTIVITY = 10;
	public final static int  TRANSITION = 11;
	public final static int  MESSAGE = 12;
	public final static int  SUBMAP = 13;
	
	/**
	 * Maps an Integer graphics id to its ModelNode or ModelLink across every process reached
	 * through this diagram, nested child processes included, so a single lookup finds an element
	 * at any depth.
	 */
	private Hashtable modelActivityElements;
	private Vector exceptions;

	/**
	 * Root process of the diagram; the child processes of composite nodes hang off those nodes
	 * rather than off this field.
	 */
	public ModelProcess implementation; 


	static final long serialVersionUID = 1234554321L; 

	// for versioning
	protected static int currentClassVersion = 1;
	/**
	 * Starts at ModelElement's current version, not this class's currentClassVersion; writeObject
	 * accepts only 1 or 3, so setVersion with any other value makes serialization throw.
	 */
	protected int objectVersion = ModelElement.getCurrentVersion(); 

	protected void InitMembers()
	{
		// Gives the diagram an empty root process and an empty id table; exceptions and
		// declarationBlock stay null until set.
		implementation = new ModelProcess(this);
		modelActivityElements = new Hashtable();
	}

    private String declarationBlock = null;

    public String getDeclarationBlock()
    {  return declarationBlock; }

    public void setDeclarationBlock(String val)
    {  declarationBlock = val; }

	public void setVersion (int version){
		objectVersion = version;
	}

	public Vector getExceptions(){
		return exceptions;
	}

	public void setExceptions(Vector exceptions){
		this.exceptions = exceptions;
	}

	// DiagramName
	private String m_diagramName;

	// DiagramName
	public String getDiagramName()
	{
		return m_diagramName;
	}

	public void setDiagramName(String newName)
	{
		m_diagramName = newName;
	}


	// implementation
	public ModelProcess getImplementation()
	{
		return implementation;
	}

	/**
	 * Clears the back-reference of the process being replaced, then points the new process at this
	 * diagram; readObject goes through here so a deserialized root process gets its owner
	 * restored.
	 */
	public void setImplementation( ModelProcess val)
	{
		// remove the old possible relationship
		if ( implementation != null )
			implementation.process = null;
		
		// now set the new relationship
		if ( val != null ) {
			val.setProcess( null);
			val.process = this;
		}

		implementation = val;
	}


	//
	// Id related
	//


	public boolean isIdUnique( int id) {
		// An id counts as free when no element holds it or when its holder is only soft-deleted,
		// since the add methods evict such a holder before reusing the id.
		ModelActivityElement e = getModelActivityElement( id);
		if ( e != null ) {
			if ( e.isMarkedAsDelete() )
				return true;
			return false;
		}
		return true;
	}

	public int getGraphicsIdFromUid(String uid)
	{
		return ModelActivityElement.getGraphicsIdFromUid(uid);
	}

	public String getUidFromGraphicsId(int graphicsId) throws Exception
	{
		ModelActivityElement me = getModelActivityElement(graphicsId);

		if (me != null)
		{
			return me.getUid();
		}
		else
		{
			// Unknown ids raise a plain Exception with no message.
			throw new Exception();
		}
	}

	public ModelActivityElement getModelActivityElement(int graphicsId)
	{
		return (ModelActivityElement)modelActivityElements.get( new Integer(graphicsId));
	}
	
	protected Hashtable getModelActivityElements()
	{
		return this.modelActivityElements;
	}

	public ModelNode getNode(int graphicsId)
	{
		return (ModelNode)getModelActivityElement(graphicsId);
	}

	public ModelLink getLink(int graphicsId)
	{
		return (ModelLink)getModelActivityElement(graphicsId);
	}


	//
	// addNode
	//

	public void addNode( int element, int graphicsId) throws Exception {
		// Shorthand overloads pass a null label and -1 as the parent, which selects the root
		// process.
		addNode( element, graphicsId, null, -1);
	}

	public void addNode( int element, int graphicsId, String label) throws Exception {
		addNode( element, graphicsId, label, -1);
	}

	public void addNode( int element, int graphicsId, String label, int parentGraphicsId) throws Exception
	{
		ModelNode modelNode = null;
		ModelCompositeNode composite = null;
		String idStr = new Integer( graphicsId).toString();
		// graphicsId must be unique in ModelDiagram

		if ( !isIdUnique( graphicsId))
			throw new Exception( CxContext.msgs.generateMsg ( 13009, 5,  idStr).getMsg());

			ModelProcess parentProcess = null;
			// Any id of zero or more must name a node whose class is a ModelCompositeNode; an id
			// of an ordinary node fails the cast, and an unknown id throws below.
			if ( parentGraphicsId >= 0 )
			{
				// parent is a composite node like an activity or message map
				composite = (ModelCompositeNode)getNode( parentGraphicsId);
				if ( composite == null )
					throw new Exception();

				// get parent
				parentProcess = composite.getChild();
			}
			else
			{
				// parent is a process of the diagram
				parentProcess = implementation;
			}

			// remove any marked_as_delete old node that still holds this graphicsId
			ModelActivityElement oldElement = getModelActivityElement( graphicsId);
			// The soft-deleted holder is removed before the type switch, so it is gone even if the
			// element code later turns out to be invalid.
			if ( oldElement instanceof ModelNode && oldElement.isMarkedAsDelete() )
				removeNode( graphicsId);

			switch( element ) {
						case INITIAL :
							modelNode = new Initial( parentProcess);
							// Besides being created, an initial node is registered with its
							// process as the process's start node.
							parentProcess.setInitialNode( modelNode);
							break;
						case SUCCESSEND :
							modelNode = new SuccessEnd( parentProcess);
							break;
						case FAILUREEND :
							modelNode = new FailureEnd( parentProcess);
							break;
						case ACTION :
							modelNode = new Action( parentProcess);
							break;
						case SERVICE :
							modelNode = new ModelService( parentProcess);
							break;
						case PROCESSCALL :
							modelNode = new ProcessCall( parentProcess);
							break;
						case FORK :
							modelNode = new Fork( parentProcess);
							break;
						case JOIN :
							modelNode = new Join( parentProcess);
							break;
						case NESTEDACTIVITY :
							{
								// Each activity gets a fresh, empty ModelProcess owned by this
								// diagram as its child, so later calls can pass this node's id as
								// parentGraphicsId to fill it.
								ModelProcess subProcess = new ModelProcess( this);
								Activity activity = new Activity( parentProcess, subProcess);
								modelNode = activity;
							}
							break;
						case REPEATEDACTIVITY :
							{
								ModelProcess subProcess = new ModelProcess( this);
								RepeatedActivity repeatedActivity = new RepeatedActivity( parentProcess, subProcess);
								modelNode = repeatedActivity;
							}
							break;
						case SUBMAP :
							modelNode = new SubMap( parentProcess);
							break;
						default:
					break;

		}

		// Reached for link codes and unknown codes, for example addNode(TRANSITION, 5) leaves
		// modelNode null and throws.
		if ( modelNode == null) {
			throw new Exception();
		}

		modelNode.setGraphicsId(graphicsId);
		modelNode.setLabel(label);

		// The node must be attached to its process and entered in the table; for example
		// addNode(FORK, 12, "f", -1) puts a Fork into the root process and stores it under key 12.
		parentProcess.addNode( modelNode);

		// add element to modelActivityElements
		modelActivityElements.put( new Integer( graphicsId), modelNode);

	}

	/**
	 * Adds an already built node using its own parent and id; no uniqueness check is made, and
	 * Hashtable.put replaces any element already stored under that id.
	 */
	public void addNode( ModelNode modelNode) {

		// now add node
		ModelProcess parentProcess = modelNode.getParent();
		parentProcess.addNode( modelNode);

		int graphicsId = modelNode.getId();
		// add element to modelActivityElements
		modelActivityElements.put( new Integer( graphicsId), modelNode);
	}

	//
	// Link related
	//

	public void addLink( int element, int graphicsId, int parentGraphicsId, int sourceGraphicsId, int targetGraphicsId) throws Exception {
		// Unlike addNode, a taken id throws without a message.
		if ( !isIdUnique( graphicsId))
			throw new Exception();

		ModelLink modelLink = null;
		// Unknown source or target ids give null here, and the link is still created, only left
		// unattached at that end.
		ModelNode sourceNode = getNode(sourceGraphicsId);
		ModelNode targetNode = getNode(targetGraphicsId);

		ModelProcess parentProcess = null;
		if ( parentGraphicsId >= 0 )
		{
			// parent is a composite node like an activity or message map
			ModelCompositeNode composite = (ModelCompositeNode)getNode( parentGraphicsId);
			if ( composite == null )
				throw new Exception();

			// get parent
			parentProcess = composite.getChild();
		}
		else
		{
			// parent is a process of the diagram
			parentProcess = implementation;
		}

		// remove any marked_as_delete old link if the soft deleted link is still in "edgeSet" of parentProcess
		ModelActivityElement me2 = (ModelActivityElement) parentProcess.getLink( graphicsId);
		if ( me2 != null && me2.isMarkedAsDelete() )
			removeLink( graphicsId);

		switch( element ) {
			case TRANSITION :
				modelLink = new Transition( parentProcess);
				break;
			case MESSAGE :
				modelLink = new Message( parentProcess);
				break;
			default:
				break;
		}

		if ( modelLink == null) {
			throw new Exception();
		}

		modelLink.setGraphicsId(graphicsId);

		if ( sourceNode != null ) {
			sourceNode.addOutgoing( modelLink);
		}

		if ( targetNode != null ) {
			targetNode.addIncoming( modelLink);
		}

		parentProcess.addEdge( modelLink);

		// add modelLink to modelActivityElements
		modelActivityElements.put( new Integer( graphicsId), modelLink);
	}

	public void addLink(ModelLink link, int sourceGraphicsId, int targetGraphicsId)
	{
		ModelNode sourceNode = getNode(sourceGraphicsId);
		ModelNode targetNode = getNode(targetGraphicsId);

		// Registers the link only when both end ids resolve; otherwise the call does nothing and
		// the link stays out of the table.
		if ( ( sourceNode != null ) && ( targetNode != null ) )
		{
			sourceNode.addOutgoing(link);
			targetNode.addIncoming(link);
			link.getParent().addEdge(link);

			int graphicsId = link.getId();
			// add modelLink to modelActivityElements
			modelActivityElements.put( new Integer( graphicsId), link);
		}
	}

	public void setOutgoingLink( int sourceNode, int link) throws Exception {

			ModelNode source = getNode( sourceNode);
			ModelLink modelLink = getLink( link);

			// A missing source throws, but a missing link makes the call a silent no-op.
			if ( source == null ) {
				throw new Exception();
			}
			if ( modelLink == null ) {
				return;
			}

			// Assigning the field directly, rather than through setSource, leaves any earlier
			// source's outgoingSet untouched; only the new source's set is updated below.
			modelLink.source = source;

			boolean found = false;
			Vector outgoingSet = source.outgoingSet;
			int count = outgoingSet.size();
			// The graphics-id comparison keeps the link from being listed twice when the call is
			// repeated.
			for ( int i = 0; i < count ; i++ ) {
				ModelLink currentLink = (ModelLink)outgoingSet.elementAt(i);
				// check to see the link is the same link
				if ( currentLink.getGraphicsId() == link) {
					found = true;
				}
			}
			if ( found == false ) {
				source.outgoingSet.addElement( modelLink);
			}
			return;
	}

	public void setIncomingLink( int targetNode, int link) throws Exception {

			ModelNode target = getNode( targetNode);
			ModelLink modelLink = getLink( link);

			if ( target == null ) {
				throw new Exception();
			}
			if ( modelLink == null ) {
				return;
			}
			// Mirrors setOutgoingLink for the target end, with the same silent return for an
			// unknown link and the same duplicate check by graphics id.
			modelLink.target = target;

			boolean found = false;
			Vector incomingSet = target.incomingSet;
			int count = incomingSet.size();

			for ( int i = 0; i < count ; i++ ) {
				ModelLink currentLink = (ModelLink)incomingSet.elementAt(i);
				// check to see the link is the same link
				if ( currentLink.getGraphicsId() == link) {
					found = true;
				}
			}
			if ( found == false ) {
				target.incomingSet.addElement( modelLink);
			}
				return;

	}


	public void removeLink( int link) throws Exception {

			ModelLink modelLink = getLink( link);
			if ( modelLink == null ) {
				throw new Exception();
			}

			ModelNode source = modelLink.getSource();
			ModelNode target = modelLink.getTarget();

			// remove link from outgoing set
			if ( source != null)
				source.removeOutgoing(modelLink);

			// remove link from incoming set
			if ( target != null)
				target.removeIncoming(modelLink);

			// remove link from process
			ModelProcess parentProcess = modelLink.getParent();
			parentProcess.removeEdge( modelLink);

			// remove modelLink from modelActivityElements
			modelActivityElements.remove(new Integer( link));
	}

	/**
	 * Only the node is removed; its links stay in their process and in the id table with the
	 * matching end set to null, so removing node 4 leaves a link from 4 to 7 with a null source.
	 */
	public void removeNode( int graphicsId) throws Exception {


			ModelNode node = getNode( graphicsId);
			if ( node == null ) {
				throw new Exception();
			}

			// detach incoming links from this node
			if ( node.incomingSet.size() > 0) {
				Vector incomingSet = node.incomingSet;
				int count = incomingSet.size();
				for ( int i = 0; i < count ; i++ ) {
					// get currentLink
					ModelLink currentLink = (ModelLink)incomingSet.elementAt(i);

					// set target to null
					currentLink.target = null;
				}
			}

			// detach outgoing links from this node
			if ( node.outgoingSet.size() > 0) {
				Vector outgoingSet = node.outgoingSet;
				int count = outgoingSet.size();
				for ( int i = 0; i < count ; i++ ) {
					// get currentLink
					ModelLink currentLink = (ModelLink)outgoingSet.elementAt(i);

					// set source to null
					currentLink.source = null;
				}
			}

			// remove node from process
			ModelProcess parentProcess = node.getParent();
			parentProcess.removeNode( node);

			// remove node from modelActivityElements
			modelActivityElements.remove(new Integer( graphicsId));

	}

	/**
	 * The bytes hold the stream header, the version int and then the declaration block, id table
	 * and root process, not a serialized ModelDiagram object, so they are meant only for
	 * deserializeFromByteArray.
	 */
	public byte[] serializeToByteArray() throws Exception {

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream( bos );

		this.writeObject(oos);

		byte[] bytes = bos.toByteArray();

		oos.close();
		bos.close();

		return bytes;
	}

	/**
	 * Replaces this diagram's declaration block, id table and root process with those read from
	 * bytes written by serializeToByteArray.
	 */
	public void deserializeFromByteArray( byte[] bytes) throws Exception {
		ByteArrayInputStream bis = new ByteArrayInputStream( bytes );
		ObjectInputStream ois = new ObjectInputStream( bis );

		this.readObject( ois );

		ois.close();
		bis.close();
	}

	protected void writeObject(ObjectOutputStream oos) throws java.io.IOException{

		oos.writeInt( objectVersion );

		// Versions 1 and 3 share one layout, so either writes the same three objects after the
		// version int.
		switch (objectVersion) {
			case 1:
			case 3:
            	oos.writeObject( declarationBlock );
				oos.writeObject( modelActivityElements); // version 1
				oos.writeObject( implementation);		// version 1
				break;
			default:
				InterchangeExceptions excep = new ModelException(CxContext.msgs.generateMsg(13007, 6));
				throw new IOException(excep.getMessage());  // unknown
		}
	}


	// This method first check the version and read in the objects according
	// to the versions.  If the object is from the later version, it can't
	// be deserialized into older version object, so an IOException is thrown.
	// To add newer version, just add a case to the switch statement.
	//
	protected void readObject(ObjectInputStream oin) throws java.io.IOException, ClassNotFoundException
   	{
		objectVersion = oin.readInt();

		switch (objectVersion) {
			case 1:
			case 3:
            	this.declarationBlock = (String)oin.readObject();
				this.modelActivityElements = (Hashtable)oin.readObject();
				this.setImplementation( (ModelProcess)oin.readObject());
				// Increase the version to the latest version.
				objectVersion = ModelElement.getCurrentVersion();
				break;
			default:
				InterchangeExceptions excep = new ModelException(CxContext.msgs.generateMsg(13007, 6));
				throw new IOException(excep.getMessage());
		}
   	}

	//
	// clientData
	//

	public byte[] getClientData ( int parentGraphicsId) throws Exception {

			ModelProcess parentProcess = null;
			// Here only ids above zero name a composite node; zero or any negative id selects the
			// root process, unlike clear and the soft-delete methods, where zero is treated as a
			// node id.
			if ( parentGraphicsId > 0 ) {

				// parent is a composite node like an activity or message map
				ModelCompositeNode composite = (ModelCompositeNode)getNode( parentGraphicsId);

				if ( composite == null ) {
					throw new Exception();
				}
				parentProcess = composite.getChild(); // the process
			}
			else {
				parentProcess = getImplementation(); // the diagram
			}
			return parentProcess.getClientData();
	}

	public void setClientData ( int parentGraphicsId, byte[] clientData) throws Exception {

			ModelProcess parentProcess = null;
			if ( parentGraphicsId > 0 ) {

				// parent is a composite node like an activity or message map
				ModelCompositeNode composite = (ModelCompositeNode)getNode( parentGraphicsId);

				if ( composite == null ) {
					throw new Exception();
				}
				parentProcess = composite.getChild(); // the process
			}
			else {
				parentProcess = getImplementation(); // the diagram
			}
			parentProcess.setClientData( clientData);
	}

	/**
	 * Throws rather than returning false when the id names no node.
	 */
	public boolean clientDataExists( int parentGraphicsId) throws Exception {
		if ( getClientData( parentGraphicsId) != null ) {
			return true;
		}
		return false;
	}

	public void resetTraversalFlagsOnAllNodes()
	{
		// Walks the id table, so every registered node at any depth is reset, soft-deleted ones
		// included, while links are skipped.
		Enumeration enumerate = this.getModelActivityElements().elements();

		while (enumerate.hasMoreElements()) 
		{
			Object obj = enumerate.nextElement();
			if (obj instanceof ModelNode)
			{
				((ModelNode)obj).setTraversedFlag(false);
			}
		}
	}

	public void clear( int parentGraphicsId) throws Exception {

		ModelProcess parentProcess = null;
		if ( parentGraphicsId >= 0 ) {

			// parent is a composite node like an activity or message map
			ModelCompositeNode composite = (ModelCompositeNode)getNode( parentGraphicsId);

			if ( composite == null ) {
				throw new Exception();
			}
			parentProcess = composite.getChild(); // the process
		}
		else {
			parentProcess = getImplementation(); // the diagram
		}

		// Marks only the nodes and links held directly by the chosen process; the contents of
		// nested child processes are not visited, and all marked elements stay in the id table.
		Enumeration enum2 = (parentProcess.getNodeSet()).elements();
		while ( enum2.hasMoreElements() )
		{
			ModelNode node = (ModelNode)enum2.nextElement();
			node.markedAsDelete();
		}

		Enumeration enum3 = (parentProcess.getEdgeSet()).elements();
		while ( enum3.hasMoreElements() )
		{
			ModelLink link = (ModelLink)enum3.nextElement();
			link.markedAsDelete();
		}
	}


	/**
	 * Returns the first node in the chosen process whose id matches, whether or not it is marked
	 * as deleted, or null when none matches.
	 */
	public ModelNode getSoftDeletedNode( int parentGraphicsId, int nodeGraphicsId) throws Exception {
		ModelProcess parentProcess = null;
		if ( parentGraphicsId >= 0 ) {

			// parent is a composite node like an activity or message map
			ModelCompositeNode composite = (ModelCompositeNode)getNode( parentGraphicsId);

			if ( composite == null ) {
				throw new Exception();
			}
			parentProcess = composite.getChild(); // the process
		}
		else {
			parentProcess = getImplementation(); // the diagram
		}

		Enumeration enum2 = (parentProcess.getNodeSet()).elements();
		while ( enum2.hasMoreElements() )
		{
			ModelNode node = (ModelNode)enum2.nextElement();
			if ( nodeGraphicsId == node.getId() )
				return node;
		}
		return null;
	}

	public void removeSoftDeleteElements(int parentGraphicsId) throws Exception
	{
		ModelProcess parentProcess = null;
		if ( parentGraphicsId >= 0 ) {

			// parent is a composite node like an activity or message map
			ModelCompositeNode composite = (ModelCompositeNode)getNode( parentGraphicsId);

			if ( composite == null ) {
				throw new Exception();
			}
			parentProcess = composite.getChild(); // the process
		}
		else {
			parentProcess = getImplementation(); // the diagram
		}

		// Nodes are removed before links, so links whose ends were deleted already have null ends
		// when removeLink detaches them.
		Enumeration enum2 = (parentProcess.getNodeSet()).elements();
		while ( enum2.hasMoreElements() )
		{
			ModelNode node = (ModelNode)enum2.nextElement();
			if ( node.isMarkedAsDelete() )
				removeNode( node.getId());
		}
		Enumeration enum3 = (parentProcess.getEdgeSet()).elements();
		while ( enum3.hasMoreElements() )
		{
			ModelLink link = (ModelLink)enum3.nextElement();
			if ( link.isMarkedAsDelete() )
				removeLink( link.getId());
		}
	}

}
