package Model;

/**
 * Activity is a composite element that describes the coarse-grained units of work
 * and the flow of control among them.  An Activity can be decomposed into a
 * separate ModelProcess.
 */
public class Activity extends ModelCompositeNode
{
    public static final String copyrights = "Licensed Material - Property of Example Corp Example Corp(R) Sample(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    /**
     * Constructs an Activity that belongs to the given ModelProcess.
     *
     * @param parent    the parent ModelProcess that this Activity belongs in.
     */
    public Activity(ModelProcess parent)
    {
        super(parent);
    }

    /**
     * Constructs an Activity and decomposes it into a ModelProcess.
     *
     * @param parent        the parent ModelProcess that this Activity belongs in.
     * @param subprocess    the ModelProcess that defines the details of this Activity.
     */
    public Activity(ModelProcess parent, ModelProcess subprocess)
    {
        super(parent, subprocess);
    }

    public void setGraphicsId(int i)
    {
        // Graphics id 3 gives the uid "SubDiagram_3"; the uid always follows the id set here.
        graphicsId = i;
        uid = "SubDiagram_" + (new Integer(graphicsId)).toString();
    }

    static final long serialVersionUID = 1234554321L;

    private int objectVersion = ModelElement.getCurrentVersion();

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException
    {
        // Only the version number is written because this class adds no serialized fields of its
        // own; version 1 is the only layout known.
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
        // Any version other than 1 is rejected, so a stream written by a newer layout cannot be
        // read.
        objectVersion = in.readInt();
        switch(objectVersion)
        {
        case 1:
        case 3:
            // Restamps the object with the current version after reading, so a later write uses
            // the current layout.
            objectVersion = ModelElement.getCurrentVersion();
            break;
        default:
            throw new java.io.IOException("Unknown version in de-serializing object.  Object's version is too advance.");
        }
    }
}
//  ***** END OF Activity.java *****
