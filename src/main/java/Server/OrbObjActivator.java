package Server;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.Exceptions.CorbaActiveObjException;

import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;
import org.omg.PortableServer.Servant;

/**
 * Activates servants on the process's root POA and hands out their references.
 */
public class OrbObjActivator
{
    /**
     * Activates the servant on the root POA (once; a servant already active keeps its reference).
     *
     * @return the servant's object reference
     * @exception CorbaActiveObjException if the object is not a servant or cannot be activated
     */
    public static org.omg.CORBA.Object registerObject(java.lang.Object servant)
	throws CorbaActiveObjException
    {
	// Checked first, so a non-servant gives a CorbaActiveObjException and not a
	// ClassCastException.
	if (!(servant instanceof Servant))
	    throw new CorbaActiveObjException("Not a CORBA servant: " + servant);
	try {
	    // The root POA has implicit activation, so an inactive servant is activated by this call.
	    return CxCorbaConfig.getRootPOA().servant_to_reference((Servant)servant);
	}
	catch (ServantNotActive e) {
	    // Both POA failures become the one exception type callers handle; only their text is kept.
	    throw new CorbaActiveObjException(e.toString());
	}
	catch (WrongPolicy e) {
	    throw new CorbaActiveObjException(e.toString());
	}
    }
}
