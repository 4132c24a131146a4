/*
 * Holds the exception list of a process step and serializes it with a version prefix. writeObject
 * puts the int version and then the Vector, and readObject reads them back in that order.
 * Subclasses such as ProcessCall keep their own private version field and hooks, so each level of
 * the hierarchy versions its own data. Only versions 1 and 3 are accepted.
 */
package Model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

/**
 * This class is the superclass of process steps such as ProcessCall.
 * Exceptions: Vector of exceptions belonging to the step.
 */
public class ProcessStep extends ModelNode
{
	public static final String copyrights = "Licensed Material - Property of Acme Acme(R) Flowline(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	/**
	 * Stays null until setExceptions is called; the getter returns this same Vector, so callers
	 * share it with the step.
	 */
	private Vector exceptions;


	/** Serial ID for serialization */
	static final long serialVersionUID = 1234554321L;

	/** version number */
	private int objectVersion = ModelElement.getCurrentVersion();

	/**
	 * Constructor of ProcessStep.
	 */
	public ProcessStep(ModelProcess owner)
	{
		super(owner);
	}

	public Vector getExceptions()
	{
		return exceptions;
	}

	public void setExceptions(Vector newVal)
	{
		exceptions = newVal;
	}


  private void writeObject(ObjectOutputStream os) throws IOException
  {
    os.writeInt(objectVersion);

    switch(objectVersion)
    {
      case 1:       // add member version = 1
      case 3:
      {
        os.writeObject(exceptions);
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
        // The Vector is read from the same position writeObject wrote it; a null list that was
        // written out comes back as null.
        exceptions = (Vector)is.readObject();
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
