/*
 * Models an iterating step inside a process. It stores an iterator variable declaration, an
 * iterator variable name, a business object name and an iterator type code (0 for attribute, 1 for
 * business object). It writes these after its composite node data, behind a version prefix.
 * setGraphicsId also rebuilds the inherited uid from the new graphics id.
 */
package Model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * This class represents an iteration.
 *
 * iteration variable holds the declaration of Iterator variable.
 * sub process: the process inside the iterator.
 */
public class RepeatedActivity extends ModelCompositeNode
{
	public static final String copyrights = "Licensed Material - Property of Acme Acme(R) Flowline(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	/**
	 * Type codes stored in iteratorType; the String setter maps "Attribute" to 0 and "BusObj" to
	 * 1.
	 */
	public static final int IteratorAttributeType = 0;
	public static final int IteratorObjectType = 1;

	/**
	 * Iterator variable Declaration
	 */
	private IteratorVariableDeclaration iterationVariable = null;

	private String iteratorVariable = null;
	private String businessObj = null;
	/**
	 * Defaults to the attribute type until either setter changes it.
	 */
	private int	iteratorType = IteratorAttributeType;

	public String getIteratorVariable()
	{
		return iteratorVariable;
	}
	public void setIteratorVariable(String val)
	{
		iteratorVariable = val;
	}
	public String getIteratorBusinessObj()
	{
		return businessObj;
	}
	public void setIteratorBusinessObj(String val)
	{
		businessObj = val;
	}
	public int getIteratorType()
	{
		return iteratorType;
	}
	public void setIteratorType(int val)
	{
		iteratorType = val;
	}
	/**
	 * Maps a text type to a code: "BusObj" gives 1 and "Attribute" gives 0. Null or any other
	 * string, including a different case such as "busobj", leaves the current type unchanged.
	 */
	public void setIteratorType(String val)
	{
		if (val == null)
		{
			return;
		}
		if (val.equals("Attribute"))
		{
			iteratorType = IteratorAttributeType;
		}
		else if (val.equals("BusObj"))
		{
			iteratorType = IteratorObjectType;
		}
	}

	/** Serial ID for serialization */
	static final long serialVersionUID = 1234554321L;

	/** version number */
	private int objectVersion = ModelElement.getCurrentVersion();

	/**
	 * Constructor Repeated activity.
	 */
	public RepeatedActivity(ModelProcess inputProcess)
	{
		super(inputProcess);
	}

	/**
	 * Constructor Repeated activity.
	 */
	public RepeatedActivity(ModelProcess inputProcess,
						 ModelProcess innerProcess)
	{
		// The inner process is handed to the composite superclass; the iteration variable stays
		// null here.
		super(inputProcess, innerProcess);
	}

	 /**
	  * Constructor Repeated activity.
	  */
	public RepeatedActivity(ModelProcess owner,
			  IteratorVariableDeclaration iterRef)
	{
		super(owner);
		iterationVariable = iterRef;
	}

	public IteratorVariableDeclaration getIterationVariable()
	{
		return iterationVariable;
	}

	public void setIterationVariable(IteratorVariableDeclaration newVal)
	{
		iterationVariable = newVal;
	}

  public void setGraphicsId(int newGraphId)
  {
      // Overrides the inherited id setter to derive the uid: graphics id 7 yields uid
      // "Iterator_7", and each call replaces the uid to match the new id.
      graphicsId = newGraphId;
      String texts = "Iterator" + "_";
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
        // The four fields go out in a fixed order that readObject repeats exactly; changing one
        // side without the other breaks reading of streams written by the other.
        os.writeObject(iterationVariable);
        os.writeObject(iteratorVariable);
        os.writeObject(businessObj);
        os.writeInt(iteratorType);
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
        // A null declaration or name that was written out is read back as null; the casts fail
        // with ClassCastException if the stream holds other types at these positions.
        iterationVariable = (IteratorVariableDeclaration)is.readObject();
        iteratorVariable = (String)is.readObject();
        businessObj = (String)is.readObject();
        iteratorType = is.readInt();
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
