/*
 * Base for pseudo states; it adds no fields to its node, so its serialization hooks carry only a
 * version int that must be 1 or 3. Subclasses such as SuccessEnd add their own version blocks
 * after it in the stream.
 */
package Model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * This class is the superclass of pseudo states such as SuccessEnd.
 */
public class PseudoState extends ModelNode
{
	public static final String copyrights = "Licensed Material - Property of Acme Acme(R) Flowline(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	/** Serial ID for serialization */
	static final long serialVersionUID = 1234554321L;

	/** version number */
	private int objectVersion = ModelElement.getCurrentVersion();

	/**
	 * Constructor of PseudoState.
	 */
	public PseudoState(ModelProcess owner)
	{
		super(owner);
	}

  private void writeObject(ObjectOutputStream os) throws IOException
  {
    // Written before the version is checked, so on an unknown version the int is already in the
    // stream when IOException is thrown.
    os.writeInt(objectVersion);

    switch(objectVersion)
    {
      case 1:       // add member version = 1
      case 3:
      {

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
        // After a valid read the field is set to the current version, so the value read from the
        // stream is not kept.
        objectVersion = ModelElement.getCurrentVersion(); // up-to-date now
        break;
      }

      default:
      {
        throw new IOException ("Unknown version in de-serializing object.  Object's version is too advance.");
      }
    }
  }

}
