package Model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * This class represents a transition in process full state.
 *
 * It has an attribute: guard
 */
public class Transition extends ModelLink
{
	public static final String copyrights = "Licensed Material - Property of Acme Acme(R) Flowline(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	/**
	 * Condition Value
	 */
	public Condition guard;

	/** Serial ID for serialization */
	static final long serialVersionUID = 1234554321L;

	/** version number */
	private int objectVersion = ModelElement.getCurrentVersion();


	/**
	 * Constructor of Transition.
	 *
	 * param owner		owner of this connector
	 * param source	input of connector
	 * param dest     output of connector
	 */
	public Transition(ModelProcess owner)
	{
		super(owner);
	}

	public Transition(ModelProcess owner, ModelNode source, ModelNode dest)
	{
		super(owner, source, dest);
	}

  /**
   * return the condition.
   */
	public Condition getGuard()
	{
		return guard;
	}

  /**
   * set condition
   */
	public void setGuard(Condition newguard)
	{
    // unlink old condition.
    if (guard != null)
		{
        guard.owner = null; //set old to null
    }

    if (newguard != null)
    {
        // setOwner(null) runs before owner is assigned directly, so the detach step sees the
        // guard's previous owner.
        newguard.setOwner(null);
        newguard.owner = this;  // set to new one's owner to this
    }
		// Passing null removes the guard and clears the old guard's owner.
		guard = newguard;
	}

  private void writeObject(ObjectOutputStream os) throws IOException
  {
    os.writeInt(objectVersion);

    switch(objectVersion)
    {
      case 1:       // add member version = 1
      case 3:
      {
        os.writeObject(guard);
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
        // Goes through setGuard instead of assigning the field, so a restored guard gets this
        // transition as its owner.
        setGuard((Condition)is.readObject());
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
