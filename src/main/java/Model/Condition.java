package Model;

/**
 * <p> Condition represents a guard condition on the transition. The guard condition
 * is a boolean expression whose evaluation specifies whether or not the
 * transition is enabled.
 */
public class Condition implements java.io.Serializable
{
    public static final String copyrights = "Licensed Material - Property of Example Corp Example Corp(R) Sample(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    /**
     * Scripting language defining the condition.
     */
    private String conditionExpression;

    /**
     * Owner of this condition.
     */
    public Transition owner;

    /**
     * Creates a guard.
     *
     * @param parent    owner of this guard.
     */
    public Condition(Transition parent)
    {
        owner = parent;
    }

    /**
     * Retrieves the guard's condition expression.
     *
     * @return    the guard's condition expression.
     */
    public String getConditionExpression()
    {
        return conditionExpression;
    }

    /**
     * Sets the guard's condition expression.
     *
     * @param expr    the guard's condition expression.
     */
    public void setConditionExpression(String expr)
    {
        conditionExpression = expr;
    }

    /**
     * Retrieves the owner of the guard.
     *
     * @return    the owner of the guard.
     */
    public Transition getOwner()
    {
        return owner;
    }

    /**
     * Sets the owner of the guard.
     *
     * @param t    the new owner of the guard.
     */
    public void setOwner(Transition t)
    {
        if(owner != null)
            owner.guard = null;
        if(t != null)
        {
            t.setGuard(null);
            t.guard = this;
        }
        owner = t;
    }

    static final long serialVersionUID = 1234554321L;

    private int objectVersion = ModelElement.getCurrentVersion();

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException
    {
        out.writeInt(objectVersion);
        switch(objectVersion)
        {
        case 1:
        case 3:
            out.writeObject(conditionExpression);
            // The owning transition is serialized with the guard, so writing a condition also
            // writes its transition.
            out.writeObject(owner);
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
            conditionExpression = (String)in.readObject();
            // Goes through setOwner so that the transition's guard field points back to this
            // condition after reading.
            setOwner((Transition)in.readObject());
            // Restamps the object with the current version after reading, so a later write uses
            // the current layout.
            objectVersion = ModelElement.getCurrentVersion();
            break;
        default:
            throw new java.io.IOException("Unknown version in de-serializing object.  Object's version is too advance.");
        }
    }
}
//  ***** END OF Condition.java *****
