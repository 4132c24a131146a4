/*
 * Marks a successful end of a process as a pseudo state with no data of its own. setGraphicsId
 * derives the inherited uid from the graphics id, and the serialization hooks carry only a version
 * int checked against 1 and 3.
 */
package Model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * This class represents a success end in process full state.
 * This is an end only activity.
 */
public class SuccessEnd extends PseudoState
{
	public static final String copyrights = "Licensed Material - Property of Acme Acme(R) Flowline(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	/** Serial ID for serialization */
	static final long serialVersionUID = 1234554321L;

	/** version number */
	private int objectVersion = ModelElement.getCurrentVersion();

	/**
	 * Constructor of SuccessEnd.
	 */
	 
	public SuccessEnd(ModelProcess owner)
	{
		super(owner);
	}

  public void setGraphicsId(int newGraphId)
  {
      // Graphics id 3 yields uid "EndSuccess_3"; each call replaces the uid so it stays paired
      // with the latest id.
      graphicsId = newGraphId;
      String texts = "EndSuccess" + "_";
      Integer aInt = new Integer(graphicsId);
      uid = texts + aInt.toString();
  }

  private void writeObject(ObjectOutputStream os) throws IOException
  {
    os.writeInt(objectVersion);

    switch(objectVersion)
    {
      case 1:       // add member version = 1
      case 3:
      {
        // Here the field is brought to the current version after writing, while readObject keeps
        // the version it read.
        objectVersion = ModelElement.getCurrentVersion(); // up-to-date now
        break;
      }

      default:
      {
        throw new IOException ("Unknown version in serializing object.");
      }
    }
  }


  private void readObject(ObjectInputStream is) throws IOException, ClassNotFoundException
  {
    objectVersion = is.readInt();

    switch(objectVersion)
    {
      case 1:
      case 3:
      {
        // Nothing else follows the version for this class, so a valid version only needs to pass
        // the check.
        break;
      }

      default:
      {
        throw new IOException ("Unknown version in de-serializing object.  Object's version is too advance.");
      }
    }
  }

}
