package Model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * This class is the superclass of all classes that can appear in model full state.
 * It has an attribute: name which is a string.
 */
public class ModelStructureElement extends ModelElement
{
	public static final String copyrights = "Licensed Material - Property of Acme Acme(R) Flowline(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	/**
	 * Name of the strucuture element.
	 */
	private String name;

	/** Serial ID for serialization */
	static final long serialVersionUID = 1234554321L;

	/** version number */
	private int objectVersion = ModelElement.getCurrentVersion();

	/**
	 * No lookup is done at this level; always returns null.
	 */
	public String findUidByName(String aName)
  {
    return null;
  }

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}


  /**
   * Each class in the hierarchy writes its own version number first, then its own fields, so the
   * stream layout is per-class and read back in the same order.
   */
  private void writeObject(ObjectOutputStream os) throws IOException
  {
    os.writeInt(objectVersion);

    // Only version 1 has a layout; any other value in objectVersion makes serialization fail
    // instead of writing an unreadable stream.
    switch(objectVersion)
    {
      case 1:       // add member version = 1
      case 3:
      {
        os.writeObject(name);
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
    // The version must be read before any field, because it selects which fields follow in the
    // stream.
    objectVersion = is.readInt();

    switch(objectVersion)
    {
      case 1:
      case 3:
      {
        name = (String)is.readObject();
        // After a successful read the object takes the current version, so a later write uses the
        // current layout.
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
