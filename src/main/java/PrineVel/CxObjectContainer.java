/*
 * Keeps an ordered list of business objects that share one spec, with index-based insert, replace,
 * remove and lookup, plus key-based merging against another container. Entries may be null. Every
 * non-null object added through insertObject or setObject must have a spec equal to the
 * container's. The three merge methods walk another container, match entries by key through
 * objectExists, assign Create, Update or Delete verbs, and write clones or updated objects into
 * this list. Objects in both containers can have their verbs changed.
 */
package PrineVel;

import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;
import PrineVel.Exceptions.InterchangeExceptions;

import java.util.Enumeration;

public class CxObjectContainer implements Cloneable, CxObjectContainerInterface
{
    public static final String copyrights = "Licensed Material - Property of Acme "
	+ "Acme(R) Integrator(R) Servers(R) Version 4.1, 5724-C10. "
	+ "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. "
	+ "US Government Users Restricted Rights - Use, duplication or"
	+ "disclosure restricted by GSA ADP Schedule Contract with Acme "
	+ "Corp.";

    /**
     * Container-level delta flag; both constructors set it to false and clone copies it.
     */
    protected boolean isContainerDelta;
    /**
     * Backing list; entries may be null, and its positions are the indexes every accessor uses.
     */
    private CxVector objListSet;
    /**
     * Spec that every non-null entry must match on insertObject and setObject; setTheSpec swaps it
     * without rechecking entries already held.
     */
    private CxObjectSpec theSpec;
    /**
     * The merge methods compare these ignoring case, except cmpToFigureOutDeletes, which checks
     * Delete with exact equals.
     */
    private static String UPDATE_VERB = "Update";
    private static String DELETE_VERB = "Delete";
    private static String CREATE_VERB = "Create";

    public CxObjectContainer(CxObjectSpec theSpec)
    {
        this.theSpec = theSpec;
        objListSet = new CxVector();
        setDelta(false);
    }

    public CxObjectContainer(String bobjSpecString)
        throws BusObjSpecNameNotFoundException
    {
        // Resolves the spec by name through the shared spec directory; an unknown name throws
        // rather than leaving the container without a spec.
        BusObjSpec bobjSpec = CxContext.theSpecDir.find(bobjSpecString);
        if (bobjSpec == null)
        {
            throw new BusObjSpecNameNotFoundException(CxContext.msgs.generateMsg(30004, 6, bobjSpecString));
        }
        theSpec = bobjSpec;
        objListSet = new CxVector();
        setDelta(false);
    }

    public Enumeration getObjectList()
    {
        return objListSet.elements();
    }

    public void insertObject(CxObject obj) throws CxObjectInvalidAttrException
    {
        // A null entry skips the spec check and is stored as is; otherwise the spec must be equal
        // under the spec's equals, which CxObjectSpecBase bases on name and version.
        if (obj != null && !theSpec.equals(obj.getSpecFor()))
        {
            CxVector args = new CxVector(1);
            args.addElement(obj.getName());
            throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(61, 6));
        }
        objListSet.addElement(obj);
    }

	public void insertBusinessObject(BusinessObjectInterface value) throws CxObjectInvalidAttrException
	{
	    // Only BusinessObject instances pass; null fails instanceof and is rejected here, although
	    // insertObject itself takes null.
	    if (value instanceof BusinessObject)
	    {
			insertObject((CxObject)value);
	    }
	    else
	    {
	        throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(172, 6));
	    }
	}

    public CxObject setObject(int index, CxObject obj) throws CxObjectInvalidAttrException
    {
        CxObject old;

        if (obj != null && !theSpec.equals(obj.getSpecFor()))
        {
            CxVector args = new CxVector(1);
            args.addElement(obj.getName());
            throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(61, 6));
        }
        // Writing past the end pads the gap with fresh objects of this spec, then appends obj;
        // with size 2 and index 5, slots 2 to 4 get padding, obj lands at 5, and null is returned
        // since nothing was replaced.
        if(index >= objListSet.size())
        {
            for(int i = objListSet.size();i < index;i++)
            {
                try
                {
                    objListSet.addElement(new BusinessObject(theSpec.getName(), theSpec.getVersion()));
                }
                catch(BusObjSpecNameNotFoundException e) { }
            }
            objListSet.addElement(obj);
            return null;
        } 
        else
        {
            // Within range the entry is replaced and the previous one, possibly null, is returned.
            old = (CxObject)objListSet.elementAt(index);
            objListSet.setElementAt(obj, index);
            return old;
        }
    }

	public BusinessObjectInterface setBusinessObject(int index, BusinessObjectInterface value) throws CxObjectInvalidAttrException
	{
	    if (value instanceof BusinessObject)
	    {
			// The new value is already stored before the old entry's type is checked, so the
			// exception below leaves it in place.
			CxObject old = setObject(index, (CxObject)value);
	        if(old != null && old instanceof BusinessObject)
			{
				return ((BusinessObjectInterface)old);
			}
			else if(old == null)
			{
				return (null);
			}
			throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(173, 8));
	    }
	    throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(172, 6));
	}

    public void removeObject(CxObject obj) throws CxObjectInvalidAttrException
    {
		// Null is ignored; a non-null object of another spec is refused rather than searched for.
		if (obj == null) return;

        if (theSpec.equals(obj.getSpecFor()))
		{
			objListSet.removeElement(obj);
		}
		else
		{
            throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg( 61, 6,obj.getName()));
		}
    }

	public void removeBusinessObjectAt(int value) throws CxObjectNoSuchAttributeException
	{
		try
		{
			removeObjectAt(value);
		}
		catch (CxObjectInvalidAttrException objInvalidAttrExcep)
		{
			// Converts the range failure to the exception type the interface declares, keeping the
			// original exception object.
			throw new CxObjectNoSuchAttributeException
					(objInvalidAttrExcep.getExceptionObject());
		}
	}

	public void removeObjectAt(int value) throws CxObjectInvalidAttrException
	{
		// Valid indexes are 0 to size minus one; later entries shift down by one.
		if (value >= 0 && value < objListSet.size())
		{
			objListSet.removeElementAt(value);
		}
		else
		{
			Integer valObj = new Integer(value);

            throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg( 103, 6,valObj.toString()));
		}
	}

	public void removeAllObjects()
	{
		objListSet.removeAllElements();
	}

    public CxObject getObject(int index)
    {
        // An index at or past the end yields null, the same result as a stored null entry.
        if(index < objListSet.size())
        {
            return (CxObject)objListSet.elementAt(index);
        } 
        else
        {
            return null;
        }
    }

	public BusinessObjectInterface getBusinessObject(int value)
	{
		return ((BusinessObjectInterface)getObject(value));
	}

	public int getObjectCount()
	{
		return objListSet.size();
	}

    /**
     * Compares entries pairwise in order; sessionSpecific is only passed through to
     * BusinessObject.equals.
     */
    public boolean equals(Object rhs, boolean nullsMatch, boolean sessionSpecific)
    {
        /* 
         * nullsMatch denotes if we consider null and null to be the same. ie. if we have 2 containers, 
         * one has a null entry and the other has nothing, the default behaviour would be to say they were NOT identical.
         * If the flag was set then a null entry matched a possible null entry.
         */
        if (rhs == null)
        {
            // With nullsMatch, a null rhs counts as equal even to a non-empty container.
            if (nullsMatch)
            {
                return (true);
            }
            else
            {
                // Without nullsMatch a null rhs is unequal: a non-empty list returns here, and an
                // empty one fails the instanceof check below.
                if (objListSet.size() > 0)
                {
                    return (false);
                }
            }
        }

        if (!(rhs instanceof CxObjectContainer))
        {
            return (false);
        }

        CxObjectContainer comparison = (CxObjectContainer)rhs;

        if (comparison.getObjectCount() != objListSet.size())
        {
            return (false);
        }

        BusinessObject lhsBO, rhsBO;

        int index = 0;
        int sz = objListSet.size();
        while (index < sz)
        {
            lhsBO = (BusinessObject)objListSet.elementAt(index);
            rhsBO = (BusinessObject)comparison.getObject(index);
            // With nullsMatch off, a null on either side fails; with it on, a null left entry is
            // skipped whatever the right holds.
            if (!nullsMatch && (lhsBO == null || rhsBO == null))
            {
                return (false);
            }
            if (lhsBO != null)
            {
               if (!lhsBO.equals(rhsBO, nullsMatch, sessionSpecific))
               {
                  return false;
               }
            }
            index++;
        }
        return (true);

    }

    public boolean equals(Object rhs)
    {
        // Default equality treats nulls as matching and is session specific.
        return (this.equals(rhs, true, true));
    }

    public Object clone()
    {
        // The copy shares the spec reference but has its own list; each entry is cloned, and nulls
        // stay null at the same positions.
        CxObjectContainer clone = new CxObjectContainer(theSpec);
        clone.setDelta(this.isDelta());

        for (int count = 0; count < objListSet.size(); count++)
        {
            try
            {
                CxObject entry = (CxObject)objListSet.elementAt(count);
                if (entry != null)
                {
                    clone.insertObject((CxObject)entry.clone());
                }
                else
                {
                    clone.insertObject(null);
                }
            }
            catch (CxObjectInvalidAttrException ex)
            {
            }
        }

        return (clone);
    }

    /**
     * Linear search for the first non-null entry whose keys match in's via equalKeys(in, false);
     * returns its index, or -1 for a null argument or no match.
     */
    int objectExists (BusinessObject in)
    {
        if (in == null) return (-1);

        BusinessObject keyTest;

        for (int index = 0; index < objListSet.size(); index++)
        {
            keyTest = (BusinessObject)objListSet.elementAt(index);
            if (keyTest != null)
            {
               if (keyTest.equalKeys(in,false))
               {
                  return(index);
               }
            }
        }
        return (-1);
    }

    /**
     * Null slots are skipped; every other entry gets the new parent.
     */
    public void setParent(CxObject p)
    {
        BusinessObject chld = null;
        int lastIndex = getLastIndex();
        for (int index = 0; (index <= lastIndex); index++)
        {
            chld = (BusinessObject)objListSet.elementAt(index);

            /* null entries are allowed within containers */
            if (chld != null)
            {
                chld.setParent(p);
            }
        }
    }

    public int getLastIndex()
    {
        // Returns -1 for an empty list, otherwise the index lastIndexOf reports for the final
        // element.
        return
            ((objListSet == null) || (objListSet.size() == 0)) ?
                -1 : objListSet.lastIndexOf(objListSet.lastElement());
    }

    /**
     * Merges in by key: unmatched entries are appended as Create clones, a Delete entry replaces
     * its match with a clone, a delta entry is applied to the match in place, and a full entry is
     * cloned, made into an action object against the match and stored in its place. Every entry of
     * in must be non-null, since getVerb is called on it.
     */
    public void actualCmpDeltaAndAfterImage (CxObjectContainer in, BusinessObject parent) throws InterchangeExceptions
    {        
        int arraySize = in.getObjectCount();
        int objectLocation;
        
        for (int container_index = 0;container_index < arraySize;container_index++)
        {

          BusinessObject cur = (BusinessObject)in.getObject(container_index);

          // The search runs against the growing list, so a later entry of in with the same keys as
          // one just appended finds that copy instead of being appended again.
          objectLocation = objectExists(cur);

          String verb = cur.getVerb();

          if (objectLocation == -1) // Did not find the object
          {
            // Together these tests set in's own object to Create unless its verb already equals
            // Create ignoring case.
            if (verb != null && !verb.equalsIgnoreCase(CREATE_VERB))
            {
                cur.setVerb(CREATE_VERB);
            }
            if (verb == null)
            {
                cur.setVerb(CREATE_VERB);
            }
            BusinessObject newObj = (BusinessObject)cur.clone();
            newObj.setParent(parent);
            insertObject(newObj);
          }
          else if (verb != null && verb.equalsIgnoreCase(DELETE_VERB))
          {
            BusinessObject newObj = (BusinessObject)cur.clone();
            newObj.setParent(parent);
            setObject(objectLocation, newObj);
          }
          else if (cur.isDelta())
          {
            // The held object is updated in place from the delta; setObject then stores the same
            // reference back.
            BusinessObject newObj = (BusinessObject)getObject(objectLocation);
            newObj.createActionObjectFromDelta(cur);
            setObject(objectLocation, newObj);
          }

          else if (!cur.isDelta())
          {
            BusinessObject newObj = (BusinessObject)getObject(objectLocation);
            BusinessObject tmp = (BusinessObject)cur.clone();
            tmp.createActionObject(newObj);
            tmp.setParent(parent);
            setObject(objectLocation, tmp);
          }
        }
    }

    /**
     * Diffs this list against in by key. For example, with this = [A, B], in = [B, C], not
     * inverted: A gets Create, B gets Update with curIndices[1] = 0, C is appended as a Delete
     * clone, and B is finally made into an action object against in's B. Inverting swaps Create
     * and Delete.
     */
    public void cmpToFigureOutDeletes(CxObjectContainer in, BusinessObject parent, boolean inverted ) throws InterchangeExceptions
    {

        int inArraySize = in.getObjectCount();
        int arraySize = getObjectCount();

        // inIndices maps each position of in to its matching own position, and curIndices does the
        // reverse; -1 means no match, and if two own entries match one entry of in, the later one
        // is kept.
        int[] inIndices = new int[inArraySize];
        int[] curIndices = new int[arraySize];

            for (int i = 0; i < inArraySize; i++)
                    inIndices[i] = -1;

            for (int i = 0; i < arraySize; i++)
                curIndices[i] = -1;

            for (int i = 0; i < arraySize; i++)
            {
                    // Own entries must be non-null, since a verb is set on each.
                    BusinessObject cur     = (BusinessObject)getObject(i);
                    int objectLocation = in.objectExists(cur);

                    if (objectLocation == -1) // Did not find the object
                    {
                            // not in the other container: Delete when inverted, otherwise Create
                            if (inverted)
                                    cur.setVerb(this.DELETE_VERB);
                            else
                                    cur.setVerb(this.CREATE_VERB);
                    }
                    else
                    {
                            inIndices[objectLocation] = i;
                            curIndices[i] = objectLocation;

                            String verb = cur.getVerb();

                            if (verb == null)
                                    cur.setVerb(this.UPDATE_VERB);
                            else if (!verb.equals(this.DELETE_VERB)) // dont over-ride deletes
                                    cur.setVerb(this.UPDATE_VERB);

                            if (inverted)
                            {
                                    // When inverted, the own entry is replaced by a clone of in's
                                    // match, which the last loop then compares against in's
                                    // original.
                                    BusinessObject newObj = (BusinessObject)((BusinessObject)in.getObject(objectLocation)).clone();
                                    newObj.setParent(parent);
                                    setObject(i, newObj);
                            }
                    }
            }

            for (int i = 0; i < inArraySize; i++)
            {
                    if (inIndices[i] == -1)
                    {
                            BusinessObject newObj = (BusinessObject)((BusinessObject)in.getObject(i)).clone();
                            if  (inverted)
                                    newObj.setVerb(this.CREATE_VERB);
                            else
                                    newObj.setVerb(this.DELETE_VERB);
                            newObj.setParent(parent);
                            insertObject(newObj);
                    }
            }

        // Covers only the original positions, so objects appended above are not made into action
        // objects.
        for (int i = 0; i < arraySize; i++)
        {
                if (curIndices[i] != -1)
                {
                    BusinessObject cur = (BusinessObject)getObject(i);
                    int inIndex = curIndices[i];
                        BusinessObject other = (BusinessObject)in.getObject(inIndex);
                    cur.createActionObject(other);
                }
        }

    }

    /**
     * Applies in to produce an after image: unmatched entries are appended as Create clones, a
     * Delete entry removes its match, a delta entry is merged into the match through
     * createAfterImageFromDelta, and a full entry replaces the match with a clone.
     */
    public void makeDeltaIntoAfterImage(CxObjectContainer in, BusinessObject parent ) throws InterchangeExceptions
    {
        int arraySize = in.getObjectCount();
        int objectLocation;

        for (int i = 0; i < arraySize; i++)
        {

          BusinessObject cur = (BusinessObject)in.getObject(i);
          // The search is repeated on each pass, so positions shifted by an earlier removal or
          // insert are seen as they now stand.
          objectLocation = objectExists(cur);

          String verb = cur.getVerb();

          if (objectLocation == -1) // Did not find the object
          {
            if (verb != null && !verb.equalsIgnoreCase(CREATE_VERB))
            {
                cur.setVerb(CREATE_VERB);
            }
            if (verb == null)
            {
                cur.setVerb(CREATE_VERB);
            }
            BusinessObject newObj = (BusinessObject)cur.clone();
            newObj.setParent(parent);
            insertObject(newObj);
          }
          else if (verb != null && verb.equalsIgnoreCase(DELETE_VERB))
          {
            removeObjectAt(objectLocation);
          }
          else if (cur.isDelta())
          {
            BusinessObject newObj = (BusinessObject)getObject(objectLocation);
            newObj.createAfterImageFromDelta(cur);
            setObject(objectLocation, newObj);
          }

          else if (!cur.isDelta())
          {
            BusinessObject newObj = (BusinessObject)cur.clone();
            newObj.setParent(parent);
            setObject(objectLocation, newObj);
          }
        }
    }

    public boolean isDelta()
    {
        return(isContainerDelta);
    }

    public void setDelta(boolean value)
    {
        isContainerDelta = value;
    }

    public CxObjectSpec getTheSpec()
    {
        return theSpec;
    }

    public void setTheSpec(CxObjectSpec theSpec)
    {
        this.theSpec = theSpec;
    }
}
