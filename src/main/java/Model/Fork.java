/*
 * Models a split point in a process and gives it a uid derived from its graphics id; its custom
 * serialization stores only a version number and rejects any version other than 1 or 3.
 */
package Model;

/**
 * <p> Fork represents a split in the control flow of an activity.  It splits a
 * single-flow control into multiple-flow control.
 */
public class Fork extends PseudoState
{
    public static final String copyrights = "Licensed Material - Property of Example Corp Example Corp(R) Sample(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    public Fork(ModelProcess parent)
    {
        super(parent);
    }

    public void setGraphicsId(int i)
    {
        graphicsId = i;
        // Keeps uid in step with graphicsId, e.g. id 7 gives "Split_7".
        uid = "Split_" + (new Integer(graphicsId)).toString();
    }

    static final long serialVersionUID = 1234554321L;

    private int objectVersion = ModelElement.getCurrentVersion();

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException
    {
        out.writeInt(objectVersion);
        // Only versions 1 and 3 are accepted; any other current version makes writing throw
        // IOException.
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
            // After a successful read the object carries the current version, so a later write
            // uses that value rather than the one read.
            objectVersion = ModelElement.getCurrentVersion();
            break;
        default:
            throw new java.io.IOException("Unknown version in de-serializing object.  Object's version is too advance.");
        }
    }
}
//  ***** END OF Fork.java *****
