package Model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ModelLink extends ModelActivityElement {

	public static final String copyrights = ModelElement.copyrights;

	public final static int LinkTransitionType = 0;
	public final static int LinkExceptionType = 1;

	private String guardCondition = null;
	private String exceptionName = null;

	public ModelProcess parent;
	public ModelNode source = null;
	public ModelNode target = null;


	static final long serialVersionUID = 1234554321L;

	////////////////////////////////////////////////////////////////////////
	// ModelLinkElement

	// CONSTRUCTOR

	public ModelLink( ModelProcess parent) {
		super();
		this.parent = parent;
	}

	/**
	 * Sets the ends without adding the link to their incoming or outgoing sets, unlike setSource
	 * and setTarget.
	 */
	public ModelLink( ModelProcess parent, ModelNode source, ModelNode target) {
		super();
		this.parent = parent;
		this.source = source;
		this.target = target;
	}

	// for versioning
	private int objectVersion = ModelElement.getCurrentVersion();
	////////////////////////////////////////////////////////////////////////
	// PROPERTIES
	////////////////////////////////////////////////////////////////////////

	// parent
	public ModelProcess getParent()
	{
		return this.parent;
	}

	/**
	 * Keeps the parent's edge set in step with this field; assigning the public field directly
	 * skips that.
	 */
	public void setParent( ModelProcess val)
	{
		// remove the old possible relationship
		if ( this.parent != null )
			parent.edgeSet.removeElement( this);

		// now set the new relationship
		if ( val != null )
			val.edgeSet.addElement(this);

		this.parent = val;
	}

	// source
	public ModelNode getSource()
	{
		return this.source;
	}

	/**
	 * Same pairing for the source node's outgoing set; setTarget does it for the incoming set.
	 */
	public void setSource( ModelNode node)
	{
		// remove the old possible relationship
		if ( source != null )
			source.outgoingSet.removeElement( this);

		// now set the new relationship
		if ( node != null )
			node.outgoingSet.addElement(this);

		this.source = node;
	}

	// target
	public ModelNode getTarget()
	{
		return this.target;
	}

	public void setTarget( ModelNode node)
	{
		// remove the old possible relationship
		if ( target != null )
			target.incomingSet.removeElement( this);

		// now set the new relationship
		if ( node != null )
			node.incomingSet.addElement(this);

		this.target = node;
	}

	// GuardCondition
	public String getGuardCondition()
	{
		return this.guardCondition;
	}

	/**
	 * Guard condition and exception name exclude each other: setting one clears the other.
	 * getLinkType reports an exception link only while exceptionName is non-null.
	 */
	public void setGuardCondition( String val)
	{
		this.guardCondition = val;
		this.exceptionName = null;
	}

	// ExceptionName
	public String getExceptionName()
	{
		return this.exceptionName;
	}

	public void setExceptionName( String val)
	{
		this.exceptionName = val;
		this.guardCondition = null;
	}

	//
	// LinkType
	//
	public int getLinkType()
	{
		if ( this.exceptionName != null ) {
			return LinkExceptionType;
		}
		// default
		return LinkTransitionType;
	}

	/**
	 * The uid prefix follows the link type at call time and is not refreshed later. For id 42 it
	 * gives "Exception_42" only if setExceptionName ran first, else "Transition_42".
	 */
	public void setGraphicsId( int value )
	{
		// set graphicsId
		graphicsId = value;
		String tmp = new String();

		if ( this.getLinkType() == LinkExceptionType ) 
			tmp = tmp + "Exception"  + "_";
		else 
			tmp = tmp + "Transition"  + "_";

		Integer iKey = new Integer ( graphicsId);

		uid = tmp + iKey.toString();
	}

	/////////////////////////////////////////
	//////////////// SERIALIZATION
	/////////////////////////////////////////

	private void writeObject(ObjectOutputStream oos) throws java.io.IOException{

		// Field order must match readObject. Only versions 2 and 3 can be written.
		oos.writeInt( objectVersion );

		switch (objectVersion) {
			case 2:
			case 3:
				// SET Values
				oos.writeObject(guardCondition);		// version 2
				oos.writeObject(exceptionName);		// version 2
				oos.writeObject(parent);				// version 2
				oos.writeObject(source);				// version 2
				oos.writeObject(target);				// version 2
				break;
			default:
				throw new IOException("Unknown version in serializing object.");
		}
	}

	// This method first check the version and read in the objects according
	// to the versions.  If the object is from the later version, it can't
	// be deserialized into older version object, so an IOException is thrown.
	// To add newer version, just add a case to the switch statement.
	//
	private void readObject(ObjectInputStream oin) throws java.io.IOException, ClassNotFoundException{

		// Versions 1, 2 and 3 share one layout, and each is promoted to the current version after
		// reading.
		objectVersion = oin.readInt();

		switch (objectVersion) {
			case 1:
				this.guardCondition = (String)oin.readObject();
				this.exceptionName = (String)oin.readObject();
				this.parent = (ModelProcess)oin.readObject();
				this.source = (ModelNode)oin.readObject();
				this.target = (ModelNode)oin.readObject();
				// Increase the version to the latest version.
				objectVersion = ModelElement.getCurrentVersion();
				break;
			case 2:
			case 3:
				// SET Values
				this.guardCondition = (String)oin.readObject();	// version 2
				this.exceptionName = (String)oin.readObject();	// version 2
				this.parent = (ModelProcess)oin.readObject();
				this.source = (ModelNode)oin.readObject();
				this.target = (ModelNode)oin.readObject();
				objectVersion = ModelElement.getCurrentVersion();
				break;
			default:
				throw new IOException("Unknown version in de-serializing object.  Object's version is too advance.");
		}
	}

}
