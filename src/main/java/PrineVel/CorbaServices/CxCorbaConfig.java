package PrineVel.CorbaServices;

import PrineVel.Configurable;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CxUpgradeFailureException;

import com.inprise.vbroker.Activation.OAD;
import com.inprise.vbroker.Activation.OADHelper;
import com.inprise.vbroker.PortableServerExt.BindSupportPolicyValue;
import com.inprise.vbroker.PortableServerExt.BindSupportPolicyValueHelper;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Properties;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.CORBA.SystemException;
import org.omg.PortableServer.IdAssignmentPolicyValue;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * Holds the process-wide ORB, root POA, named POA and OAD in static fields. Each is created once
 * on first use and never replaced, and none of it is synchronized.
 */
public class CxCorbaConfig implements Configurable
{
    public static final String copyrights = "Licensed Material - Property of Example Vendor. Example Integration Server Version 4.1. (C) Copyright Example Vendor 1997-2002 - All Rights Reserved.";
    
      // Subsystem name
    public static final String SUBSYSTEM_NAME = "CORBA";

    //------------------------------------
    // Config parameters for CORBA (Visibroker)
    //------------------------------------
    public static final String VISIBROKER_OAIPADDR =
	"vbroker.se.iiop_tp.host";
    public static final String VISIBROKER_OAPORT =
	"vbroker.se.iiop_tp.scm.iiop_tp.listener.port";
    public static final String VISIBROKER_OATHREADMAXIDLE =
	"vbroker.se.iiop_tp.scm.iiop_tp.dispatcher.threadMaxIdle";
    public static final String VISIBROKER_OATHREADMAX =
	"vbroker.se.iiop_tp.scm.iiop_tp.dispatcher.threadMax";
    public static final String VISIBROKER_ORBAGENTADDR =
        "vbroker.agent.addr";
    public static final String VISIBROKER_ORBAGENTPORT =
        "vbroker.agent.port";
    public static final String VISIBROKER_ORBNULLSTRING = 
	"vbroker.orb.enableNullString";

    //Config parameters in the older format
    public static final String VISIBROKER_OAIPADDR_3 =
	"OAipAddr";
    public static final String VISIBROKER_OAPORT_3 =
	"OAport";
    public static final String VISIBROKER_OATHREADMAX_3 =
	"OAthreadMax";
    public static final String VISIBROKER_OATHREADMAXIDLE_3 =
	"OAthreadMaxIdle";
    public static final String VISIBROKER_ORBAGENTADDR_3 =
        "ORBagentAddr";
    public static final String VISIBROKER_ORBAGENTPORT_3 =
        "ORBagentPort";
    public static final String VISIBROKER_ORBSYNCGC =
        "ORBsyncGC";

    // ORB instance
    private static ORB orb; 

    // OAD instance when needed
    private static OAD oad = null;

    // Reference to the root POA
    private static POA rootPOA;

    // Named poa that should receive connections immediately
    private static POA namedPOA; 

    public CxCorbaConfig() {}

    /**
     * @return the ORB instance for the current process.  The ORB is 
     *	created on first use if it does not exist yet. 
     */
    public static ORB getOrb() {
	// Lazy creation means every caller gets the same ORB. setOrb is called with no section name
	// and no args, so only the plain "CORBA" section is read.
	if( orb != null )
	    return orb; 

	setOrb( null, null ); 
	CxContext.log.logMsg(CxContext.msgs.generateMsg(24005,2));
	return orb; 
    }

    /**
     * Creates the ORB from the system properties, completed with values
     * from the "CORBA" (or "CORBA name") configuration section.
     */
    public static void setOrb(String name, String[] args ) {
	// The first ORB wins. Later calls with a different name or args change nothing, so a named
	// section only takes effect if setOrb runs before any getOrb.
	if( orb != null )
	    return; 


        String path = "CORBA";
	if( name != null )
	    path = path+" "+name;

	// Works on a clone so the lookups below never alter the real system properties. Values go only
	// into the ORB init set.
	Properties tmpProperties = (Properties)System.getProperties().clone();
	
	//Create property for config/connector configurator
        setConfigORBProperty(tmpProperties, VISIBROKER_OAIPADDR,
			     VISIBROKER_OAIPADDR_3, path, name, true);
	//Create property for config/connector configurator
        setConfigORBProperty(tmpProperties, VISIBROKER_OAPORT,
			     VISIBROKER_OAPORT_3, path, name, false);
	//Create property for config/connector configurator
        setConfigORBProperty(tmpProperties, VISIBROKER_OATHREADMAX,
			     VISIBROKER_OATHREADMAX_3, path, name, true);
	//Create property for config/connector configurator
        setConfigORBProperty(tmpProperties, VISIBROKER_OATHREADMAXIDLE,
			     VISIBROKER_OATHREADMAXIDLE_3, path, name, true);

	//Create property for config/connector configurator
        setConfigORBProperty(tmpProperties, VISIBROKER_ORBAGENTADDR,
			     VISIBROKER_ORBAGENTADDR_3, path, name, true);
	//Create property for config/connector configurator
        setConfigORBProperty(tmpProperties, VISIBROKER_ORBAGENTPORT,
			     VISIBROKER_ORBAGENTPORT_3, path, name, true);

	//Create property for config/connector configurator
        if (tmpProperties.getProperty(VISIBROKER_ORBSYNCGC) == null) {
            // A missing ORBsyncGC entry in the section is not an error. The property is simply
            // left out.
            try {
                tmpProperties.put(VISIBROKER_ORBSYNCGC,
                    CxContext.config.getAttrValue(path, VISIBROKER_ORBSYNCGC));
            }
            catch (CxConfigException cce) {}
	}

	//Create property for config/connector configurator
	tmpProperties.put(VISIBROKER_ORBNULLSTRING, "true");

	// The properties are complete at this point. Any setting added after init has no effect on
	// this ORB.
	orb = ORB.init( args, tmpProperties );
    }

    /** 
     *	Creates rootPOA and namedPOA 
     */
    private static void setPOA() {
	// Only rootPOA is checked. If creating the named POA failed, the process has already exited,
	// so a set rootPOA means namedPOA is set too.
	if( rootPOA != null ) 
	    return; 
	try {
	    // Narrow returns a POA 
	    rootPOA = POAHelper.narrow(
		orb.resolve_initial_references("RootPOA"));
	    namedPOA = getNamedPOA( rootPOA, orb ); 
	    // Activation comes after the named POA is created. The named POA shares this manager, so
	    // both begin dispatching at the same moment.
	    rootPOA.the_POAManager().activate(); 
	}
	catch( Exception e ) {
	    CxContext.log.logMsg(CxContext.msgs.generateMsg(24003,7));
	    e.printStackTrace(); 
	    // Without a POA the process cannot serve requests, so any failure here ends the process.
	    System.exit( -1 ); 
	}
    }

    /**
     * @return the root POA for this proccess.  It is created on first
     *	use if it has not been made yet. 
     */
    public static POA getRootPOA() {
	if( rootPOA != null ) 
	    return rootPOA; 

	// Needs the ORB to exist already. Calling this before getOrb or setOrb would dereference a
	// null orb.
	setPOA(); 
	return rootPOA; 
    }

    /**
     * @return  the interface to "Cx_named_poa" if it has already
     *	been created, else it creates it on the spot. 
     */
    public static POA getNamedPOA() {
	if( namedPOA != null )
	    return namedPOA; 
	
	setPOA(); 
	return namedPOA; 
    }

    /**
     *	Create a named POA under the given POA, with user assigned ids,
     *	persistent lifespan and per-instance bind support.
     *
     * @return the branch off of the root POA for this process. 
     *	<pre>
     *	Path:  RootPOA/Cx_named_poa 
     * 	<pre>
     */
    public static POA getNamedPOA( POA anyPOA, ORB orb ) {
	// Never returns null to a caller. On failure the process exits before the return.
	POA poa = null; 

	try {
	    Any any = orb.create_any();
	    // The policy value is passed as an Any because create_policy takes a type number and an
	    // Any. The number must be the one for the VisiBroker bind support policy, or create_policy
	    // fails.
	    BindSupportPolicyValueHelper.insert( any,
	    		BindSupportPolicyValue.BY_INSTANCE);
	    // VisiBroker bind support policy type
	    Policy bindSupportPolicy = orb.create_policy(
	    		1447645953, any);

	    // USER_ID together with PERSISTENT means object references stay valid across restarts,
	    // provided servants are registered under the same ids.
	    Policy [] params = { 
		anyPOA.create_id_assignment_policy(
			IdAssignmentPolicyValue.USER_ID),
		anyPOA.create_lifespan_policy(
			LifespanPolicyValue.PERSISTENT),
	    	bindSupportPolicy };
	    // A second call on the same parent POA would find the name already in use, fail, and exit
	    // the process.
	    poa = anyPOA.create_POA( "Cx_named_poa", 
		anyPOA.the_POAManager(), 
		params ); 	
	}
	catch( Exception e ) {
	    CxContext.log.logMsg(CxContext.msgs.generateMsg(24004,7));
	    e.printStackTrace(); 
	    System.exit( -1 ); 
	}
	return poa; 
    }

    /** 
     * Method upgradeConfig
     *
     * @param from a <code>CxVersion</code> value
     * @param to a <code>CxVersion</code> value
     *
     * @exception CxUpgradeFailureException if an error occurs
     */
    public final void upgradeConfig(CxVersion from, CxVersion to)
	throws CxUpgradeFailureException {
    }

    /**
     * create the OAD instance for this local host
     */
    public static OAD getOAD(ORB orb) {
        return getOAD(orb, true);
    }
    
    /**
     * Caches the first result, including null. Once a bind has failed, later calls return null
     * without retrying, and a later call that passes the other flag also gets the cached value.
     */
    public static OAD getOAD(ORB orb, boolean bindToLocalhost) {
        if (oad != null)
	    return oad;

        OAD returnval = null;
        try {
            // When true, binds to the OAD on this host's address. When false, the ORB locates any
            // OAD it can reach.
            if (bindToLocalhost) {
                try {
                    returnval = OADHelper.bind(orb,
                                InetAddress.getLocalHost().getHostAddress());
                }
                catch (UnknownHostException uhe) {
                    System.err.println("############## unknown local locahost for OAD");
                    returnval = null;
		}
            }
            else
		returnval = OADHelper.bind(orb);
	}
	catch (SystemException se) {
	    returnval = null;
	}

	oad = returnval;

	return oad;
    }

    /**
     * Fills propConstant in the properties if it is not already set. The order of sources is: the
     * full property name, then the old-format short name from the system properties, then
     * section/full name, then section/short name, and finally the plain CORBA section, but only
     * for a named section with defaultToCORBA true. For example, with name "X" and OAport absent
     * everywhere else, the port does not fall back to the CORBA section, because defaultToCORBA is
     * false for the port.
     */
    private static void setConfigORBProperty(Properties tmpProperties,
					     String propConstant,
                 String shortCut,
                 String section,
                 String optionalSection,
                 boolean defaultToCORBA)
    {
	String attrValue = null;
	String tmpValue = null;

	attrValue = tmpProperties.getProperty(propConstant);
	tmpValue = tmpProperties.getProperty(shortCut);

	// An existing system property always wins, even if it is empty. It is never overwritten by
	// config values.
	if (attrValue == null) {
	    if (tmpValue != null) {
	        attrValue = tmpValue;
	    }
	    else {
		try {
		    attrValue = CxContext.config.getAttrValue(
			section, propConstant);
		}
		catch (CxConfigException cre) {
		    try {
                        attrValue = CxContext.config.getAttrValue(
                        section, shortCut);
                    }
		    catch (CxConfigException cre2) {

		        /*
			 * Also popular config variables to check that
			 * will inherit any value under CORBA
			 * section with the same name
			 */

			if (optionalSection != null && defaultToCORBA) {
			    try {
				attrValue = CxContext.config.getAttrValue(
				    SUBSYSTEM_NAME, propConstant);
			    }
			    catch (CxConfigException cre3) {
				try {
				    attrValue = CxContext.config.getAttrValue(
				    SUBSYSTEM_NAME, shortCut);
				}
				catch (CxConfigException cre4) {}
			    }
			} 
		    }
		}
	    }

	    
	    // If no value is found anywhere, nothing is put, and the ORB uses its own default.
	    if (attrValue != null) {
		tmpProperties.put(propConstant, attrValue);
	}
    }
}
}
