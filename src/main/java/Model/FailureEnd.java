package Model;

/**
 * <p> FailureEnd represents a failure end-state and is a PseudoState.  Use of this
 * element flags that an error occurred during the Activity that caused it to end.
 */
public class FailureEnd extends PseudoState
{
    public static final String copyrights = "Licensed Material - Property of Example Corp Example Corp(R) Sample(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    /**
     * Creates a FailureEnd.
     */
    public FailureEnd(ModelProcess parent)
    {
        super(parent);
    }

    /**
     * Graphics id 2 gives the uid "EndFailure_2".
     */
    public void setGraphicsId(int i)
    {
        graphicsId = i;
        uid = "EndFailure_" + (new Integer(graphicsId)).toString();
    }

    static final long serialVersionUID = 1234554321L;

    private int objectVersion = ModelElement.getCurrentVersion();

    /**
     * Only the version is written because this class adds no serialized fields; version 1 is the
     * only layout handled.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException
    {
        out.writeInt(objectVersion);
        switch(objectVersion)
        {
        case 1:
        case 3:
            break;
        default: throw new java.io.IOException("Unknown version in serializing object.");
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException
    {
        objectVersion = in.readInt();
        switch(objectVersion)
        {
        case 1:
        case 3:
            // Restamps the object with the current version after reading; any other stored version
            // is rejected.
            objectVersion = ModelElement.getCurrentVersion();
            break;
        default:
            throw new java.io.IOException("Unknown version in de-serializing object.  Object's version is too advance.");
        }
    }
}
//  ***** END OF FailureEnd.java *****
