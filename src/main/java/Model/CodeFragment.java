package Model;

import java.util.Vector;

/**
 * <p> CodeFragment captures specific side-effects in the various ModelElements
 * classes in the form of action sequences. It represents a sequence of
 * primitive operations.
 */
public class CodeFragment implements java.io.Serializable
{
    public static final String copyrights = "Licensed Material - Property of Example Corp Example Corp(R) Sample(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    /**
     * List of local variables for this code fragment.
     */
    private Vector localVars;

    /**
     * Primitive operations defined via scripting language.
     */
    private String actionSequence;

    /**
     * Owner of this code fragment.
     */
    public Action parent;

    /**
     * Only the field is set here; the action's implementation is not linked back, unlike
     * setParent.
     */
    public CodeFragment(Action parent)
    {
        this.parent = parent;
    }

    /**
     * Retrieves a list of local variables.
     *
     * @return    a list of local variables.
     */
    public Vector getLocalVars()
    {
        return localVars;
    }

    /**
     * Sets the list of local variables.
     *
     * @param localVars    a list of local variables.
     */
    public void setLocalVars(Vector localVars)
    {
        this.localVars = localVars;
    }

    /**
     * Retrieves the actions specified using a scripting language.
     *
     * @return    a scripting language string representing the actions for this code fragment.
     */
    public String getActionSequence()
    {
        return actionSequence;
    }

    /**
     * Sets the scripting language for this code fragment.
     *
     * @param seq    a scripting language string representing the actions for this code fragment.
     */
    public void setActionSequence(String seq)
    {
        actionSequence = seq;
    }

    /**
     * Gets the parent object that owns this code fragment.
     *
     * @return    the parent object that owns this code fragment.
     */
    public Action getParent()
    {
        return parent;
    }

    /**
     * Sets the parent for this code fragment.
     *
     * @param p    code fragment's parent.
     */
    public void setParent(Action p)
    {
        // Keeps the link two-way: the old owner loses this fragment, and the new owner drops its
        // current fragment before taking this one.
        if(parent != null)
            parent.implementation = null;
        if(p != null)
        {
            p.setImplementation(null);
            p.implementation = this;
        }
        parent = p;
    }

    static final long serialVersionUID = 1234554321L;

    private int objectVersion = ModelElement.getCurrentVersion();

    /**
     * Writes the version first so that readObject can pick the field layout; version 1 is the only
     * one handled, and any other fails.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException
    {
        out.writeInt(objectVersion);
        switch(objectVersion)
        {
        case 1:
        case 3:
            out.writeObject(localVars);
            out.writeObject(actionSequence);
            // The owning action is serialized along with the fragment. Serialization records the
            // back-reference so the cycle is written once.
            out.writeObject(parent);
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
            localVars = (Vector)in.readObject();
            actionSequence = (String)in.readObject();
            // The parent field is set directly here, while Action.readObject reattaches through
            // setImplementation.
            parent = (Action)in.readObject();
            // Restamps the object with the current version after reading, so a later write uses
            // the current layout.
            objectVersion = ModelElement.getCurrentVersion();
            break;
        default:
            throw new java.io.IOException("Unknown version in de-serializing object.  Object's version is too advance.");
        }
    }
}
//  ***** END OF CodeFragment.java *****
