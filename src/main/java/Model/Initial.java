package Model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class Initial extends PseudoState {

	public static final String copyrights =
		"Licensed Material - Property of IBM "
			+ "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "
			+ "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or"
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * UID for serialized object (used when object is Serialized after a 
	 * de-serialize, and checks for compatibility between the two objects)
	 */
	static final long serialVersionUID = 1234554321;

	/**
	 * serialization version of this object
	 */
	private int objectVersion;
	
	/**
	 * Constructor
	 * @param process Model Scenario to which this element is added
	 */
	public Initial(ModelProcess process) {
		// The version is taken when the object is built so that writeObject records the version
		// current at that time.
		super(process);
		this.objectVersion = ModelElement.getCurrentVersion();
	}

	// Public Methods

	/**
	 * @param iId the graphicsId to set
	 */
	public void setGraphicsId(int iId) {
		this.graphicsId = iId;
		// The uid follows the pattern Start_id, so id 7 gives "Start_7"; it is rebuilt every time
		// the graphics id changes.
		this.uid =
			"Start"
				+ "_"
				+ new Integer(this.graphicsId).toString();
	}

	// private methods

	/** 
	 * Prepare fields to be serialized, the order must remain the same each time
	 * this is changed, the version number MUST be increased.
	 * @param out the output stream to write to
	 */
	private void writeObject(java.io.ObjectOutputStream out)
	throws IOException {
		// write the version; unknown versions throw an exception
		out.writeInt(this.objectVersion);
		// Only version 1 can be written; any other version fails the write and nothing more is
		// written after the int.
		switch (this.objectVersion) {
			case 1 :
			case 3 :
				// curent version
				break;
			default :
				throw new IOException("Unknown version in serializing object.");
		} // end switch
	}

	/** 
	 * De-Serializes fields in the same order see WriteObject()
	 * @param in the input stream to read from
	 */
	private void readObject(java.io.ObjectInputStream in)
	throws IOException, ClassNotFoundException {
		// next read the version of this class, if we have a version that is
		// is older/newer update the this class version here
		this.objectVersion = in.readInt();
		// The version int must be the first value read, matching the order writeObject uses.
		switch (this.objectVersion) {
			case 1 :
			case 3 :
				// Version 1 is brought up to the current version on read, so the next write
				// records the current version.
				this.objectVersion = ModelElement.getCurrentVersion();
				break;
			// we don't handle versions greater then we know
			default :
				// Any version other than 1, older or newer, stops the read with an IOException.
				throw new IOException("Unknown version in de-serializing object.  " + "Object's version is too advance.");
		}

	}
}
