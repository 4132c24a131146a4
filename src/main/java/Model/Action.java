package Model;

/**
 * <br> Action represents an atomic execution step in an activity and has no
 * substructure. An action can invoke a message on one of its outgoing links.
 */
public class Action extends ProcessStep
{
    public static final String copyrights = "Licensed Material - Property of Example Corp Example Corp(R) Sample(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    /**
     * Message being invoked by the action.
     */
    public Message messageOfInvoked;

    /**
     * Implementation code fragment for this action.
     */
    public CodeFragment implementation = null;

    /**
     * Creates an action.
     */
    public Action(ModelProcess parent)
    {
        super(parent);
    }

    /**
     * Retrieves the message that is invoked by this action.
     *
     * @return    a message that is invoked by this action.
     */
    public Message getMessageOfInvoked()
    {
        return messageOfInvoked;
    }

    /**
     * Gets the code fragment that is the implementation of this action.  If no
     * code fragment is present, an empty string will be returned.
     *
     * @return    a code fragment that is the implementation of this action.
     */
    public String getCodeFragment()
    {
        if(implementation == null)
            return "";
        else return implementation.getActionSequence();
    }

    /**
     * Sets the code fragment that is the implementation of this action.
     *
     * @param sfragment    the code fragment for this action.
     */
    public void setCodeFragment(String sfragment)
    {
        // A fragment is created lazily on first use, so an action that never gets code keeps a
        // null implementation.
        if(implementation == null)
            implementation = new CodeFragment(this);
        implementation.setActionSequence(sfragment);
    }

    /**
     * Retrieves the code fragment that implements the action.
     *
     * @return    a code fragment or null if there is none.
     */
    public CodeFragment getImplementation()
    {
        return implementation;
    }

    /**
     * Sets the code fragment that implements the action.
     *
     * @param fragment    a code fragment that implements the action.  Or null if there is none.
     */
    public void setImplementation(CodeFragment fragment)
    {
        // Detaches the old fragment first so it no longer claims this action as its parent.
        if(implementation != null)
            implementation.parent = null;
        if(fragment != null)
        {
            // Clearing the fragment's old parent through setParent(null) removes it from any other
            // action before it is attached here.
            fragment.setParent(null);
            fragment.parent = this;
        }
        implementation = fragment;
    }

    /**
     * The uid is rebuilt from the graphics id on every call, so id 7 gives "Action_7"; the prefix
     * tells an action's uid apart from those of other node kinds.
     */
    public void setGraphicsId(int i)
    {
        graphicsId = i;
        uid = "Action_" + (new Integer(graphicsId)).toString();
    }

    static final long serialVersionUID = 1234554321L;

    private int objectVersion = ModelElement.getCurrentVersion();

    /**
     * Writes the version first so readObject can choose the field layout; only version 1 has a
     * layout, and any other current version fails to serialize rather than write an unreadable
     * stream.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException
    {
        out.writeInt(objectVersion);
        switch(objectVersion)
        {
        case 1:
        case 3:
            out.writeObject(messageOfInvoked);
            out.writeObject(implementation);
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
            messageOfInvoked = (Message)in.readObject();
            // Goes through setImplementation rather than assigning the field, so the fragment's
            // parent is reset to this action.
            setImplementation((CodeFragment)in.readObject());
            // After a successful read the object is stamped with the current version, so writing
            // it again uses the current layout.
            objectVersion = ModelElement.getCurrentVersion();
            break;
        default:
            throw new java.io.IOException("Unknown version in de-serializing object.  Object's version is too advance.");
        }
    }
}
//  ***** END OF Action.java *****
