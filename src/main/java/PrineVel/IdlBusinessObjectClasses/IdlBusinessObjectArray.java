/*
 * Serves a CxObjectContainer of business objects through the IBusinessObjectArray CORBA interface.
 * Incoming IBusinessObject references are resolved back to their local IdlBusinessObject servants
 * through the root POA, and their content is stored in the container. Outgoing entries are wrapped
 * in new IdlBusinessObject servants and turned into references. Container and POA failures are
 * rethrown as the matching IDL exceptions so that they can cross the ORB. The container stays in
 * myArray for the servant's whole life, and getContent exposes it directly.
 */
package PrineVel.IdlBusinessObjectClasses;

import PrineVel.BusinessObject;
import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.CxObjectBase;
import PrineVel.CxObjectContainer;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxObjectInvalidAttrException;

import SydeFen.IBusinessObject;
import SydeFen.IBusinessObjectArray;
import SydeFen.IBusinessObjectArrayHelper;
import SydeFen.IBusinessObjectArrayPOA;
import SydeFen.IBusinessObjectHelper;
import SydeFen.ICxAccessError;
import SydeFen.IInvalidBusinessObjectTypeException;
import SydeFen.IInvalidIndexException;

import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongAdapter;
import org.omg.PortableServer.POAPackage.WrongPolicy;

public class IdlBusinessObjectArray extends IBusinessObjectArrayPOA
{
    public static final String copyrights =
        "Licensed Material - Property of IBM " +
        "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
        "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication ordisclosure restricted " +
		"by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * Backing store for every operation. A constructor sets it once and nothing in this class
     * assigns it again; IremoveAllElements empties it rather than replacing it.
     */
    private CxObjectContainer myArray = null;

    /**
     * Creates an empty container for the named business object type. An unknown type name is
     * reported to the CORBA caller as ICxAccessError with the original message.
     */
    public IdlBusinessObjectArray(String busObjType) throws ICxAccessError
    {
        try
        { myArray = new CxObjectContainer(busObjType);
        }
        catch (BusObjSpecNameNotFoundException e)
        { throw new ICxAccessError(e.getMessage());
        }
    }
    
    /**
     * Keeps set.clone() rather than set itself, so the caller keeps its own container object. How
     * deep the copy goes depends on CxObjectContainer.clone.
     */
    public IdlBusinessObjectArray(CxObjectContainer set)
    { myArray = (CxObjectContainer) set.clone();
    }

    public void IdeleteBusinessObjectAtIndex(int index) throws IInvalidIndexException
    {
        // An index that the container rejects reaches the ORB client as IInvalidIndexException.
        try
        { myArray.removeObjectAt(index);
        }
        catch (CxObjectInvalidAttrException e)
        { throw new IInvalidIndexException(e.getMessage());
        }
    }

    public void IsetBusinessObjectAtIndex(int index, IBusinessObject object) throws IInvalidIndexException, IInvalidBusinessObjectTypeException
    {
        try
        { IdlBusinessObject idlObject = (IdlBusinessObject) CxCorbaConfig.getRootPOA().reference_to_servant(object);
        	myArray.setObject(index, idlObject.getContent());
        }
        catch (CxObjectInvalidAttrException e)
        { throw new IInvalidBusinessObjectTypeException(e.getMessage());
        }
        catch (ObjectNotActive e)
        { throw new IInvalidBusinessObjectTypeException(e.getMessage());
        }
        catch (WrongAdapter e)
        { throw new IInvalidBusinessObjectTypeException(e.getMessage());
        }
        catch (WrongPolicy e)
        { throw new IInvalidBusinessObjectTypeException(e.getMessage());
        }
    }

    /**
     * The size is the container's object count, read on every call.
     */
    public int IgetSize()
    { return myArray.getObjectCount();
    }

    /**
    Return a duplicate of this set.
    The duplicate will be independent of the original.

    @return IBusinessObjectArray Returns duplicated set.
    */
    public IBusinessObjectArray Iduplicate() throws ICxAccessError
    {
        CxObjectContainer duplicatedSet = (CxObjectContainer) myArray.clone();
        // The IdlBusinessObjectArray(CxObjectContainer) constructor clones again, so the new
        // servant holds a clone of this clone.
        IdlBusinessObjectArray newSet = new IdlBusinessObjectArray(duplicatedSet);
        // servant_to_reference activates the new servant on the root POA. WrongPolicy or
        // ServantNotActive from that step becomes ICxAccessError.
        try
        { return IBusinessObjectArrayHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference(newSet));
        }
        catch (WrongPolicy e)
        { throw new ICxAccessError(e.getMessage());
        }
        catch (ServantNotActive e)
        { throw new ICxAccessError(e.getMessage());
        }
    }

    /**
    Add the content of the IBusinessObject to this IBusinessObjectArray.

    @param object object to add--only objects served by an IdlBusinessObject are valid
    @throws IInvalidBusinessObjectTypeException Raised if the object cannot be resolved or added.
    */
    public void IsetBusinessObject(IBusinessObject object) throws IInvalidBusinessObjectTypeException
    { try { IdlBusinessObject idlObject = (IdlBusinessObject) CxCorbaConfig.getRootPOA().reference_to_servant(object);
    		// Uses the same resolution and error mapping as IsetBusinessObjectAtIndex, but adds
    		// the content with insertObject instead of replacing a slot.
    		myArray.insertObject(idlObject.getContent());
    	  }
    	  catch (CxObjectInvalidAttrException e)
    	  { throw new IInvalidBusinessObjectTypeException(e.getMessage());
    	  }
    	  catch (ObjectNotActive e)
    	  { throw new IInvalidBusinessObjectTypeException(e.getMessage());
    	  }
    	  catch (WrongAdapter e)
    	  { throw new IInvalidBusinessObjectTypeException(e.getMessage());
    	  }
    	  catch (WrongPolicy e)
    	  { throw new IInvalidBusinessObjectTypeException(e.getMessage());
    	  }
    }

    /**
    Return the IBusinessObject at this index in the IBusinessObjectArray.

    @param index index of object to return
    @return IBusinessObject the object at index
    @throws IInvalidIndexException Raised if no object is at the index.
    */
    public IBusinessObject IgetBusinessObjectAtIndex(int index) throws IInvalidIndexException
    { IBusinessObject idl = null;
      BusinessObject orb = (BusinessObject) myArray.getObject(index);
	  // An entry that CxObjectBase.isIgnoreValue recognises is reported as an invalid index, using
	  // a generated message that includes the index text, instead of being wrapped.
	  if (CxObjectBase.isIgnoreValue(orb))
	  { throw new IInvalidIndexException(CxContext.msgs.generateMsg(30010, 6,
		  		String.valueOf(index)).getMsg());
	  }
      // Each call builds a fresh servant around the same BusinessObject, so two calls for one
      // index return two distinct CORBA references.
      try { IdlBusinessObject iBusinessObjectServant = new IdlBusinessObject(orb);
      		idl = IBusinessObjectHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference(iBusinessObjectServant));
      	  }
      	  catch (WrongPolicy e)
      	  { CxContext.log.logMsg(e.getMessage());
      	  }
      	  catch (ServantNotActive e)
      	  { CxContext.log.logMsg(e.getMessage());
      	  }
      // If activation failed, the error was only logged, so the caller receives null here rather
      // than an exception.
      return idl;
    }

    /**
    Empty this set of all contents.
    */
    public void IremoveAllElements()
    { myArray.removeAllObjects();
    }

    /**
     * Returns the live container itself, so any change a caller makes alters what this servant
     * serves.
     */
    public CxObjectContainer getContent()
    { return myArray;
    }
}
