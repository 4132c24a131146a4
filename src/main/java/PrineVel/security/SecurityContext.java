package PrineVel.security;

import Connector.ControllerEndConfig;

import PrineVel.CxConfig;
import PrineVel.CxContext;
import PrineVel.EncryptInterface;
import PrineVel.Exceptions.ConnectorPropertyNotFound;
import PrineVel.Exceptions.CxUpgradeFailureException;
import PrineVel.Tracing.TraceObject;
import PrineVel.security.authorization.AuthorizationContext;
import PrineVel.security.transportLayerSecurity.TLSContext;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the domain name, the authorization context and the default TLS context. TLS contexts are
 * kept in a static two-level map from component type to component name, which all instances share.
 */
public class SecurityContext implements EncryptInterface {
    public static final String copyrights = 
        "Licensed Material - Property of Examplesoft " +
        "Examplesoft(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
        "(C) Copyright Examplesoft Corp. 1997-2002 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or" +
        "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

    /************ STATIC MEMBERS ************/
    
    public static String DEFAULT_SECURITY_DOMAIN = "default security domain";
    
    public static String COMPONENT_TYPE_UNKNOWN = "UNKNOWN";
    public static String COMPONENT_TYPE_GLOBAL = "global component type";
    public static String COMPONENT_TYPE_CONNECTOR_AGENT = "connector agent component type";
    public static String COMPONENT_TYPE_CONNECTOR_CONTROLLER = "connector controller component type";

    public static String GLOBAL_DEFAULT_TLS_CONTEXT = "global default tls context";

    public static String SUBSYSTEM_NAME = "SECURITY";

    public static final int TRACE_NONE = 0;
    public static final int TRACE_CONFIG = 1;
    public static final int TRACE_TLS_INFO = 2;
    public static final int TRACE_AUTH_WORK = 3;

    private static final String TRACE_INDENT = "";
    
    public static final String TRACE_SUBSYSTEM_NAME = "SECURITY";

    /************ MEMBERS ************/

    private String domainName = null;

    // the component name given to this instance
    private String componentName = null;

    private AuthorizationContext authCtx = null;

    // the default TLS context
    private TLSContext defaultTlsCtx = null;

    private static Map tlsContextTable = null;

    private static TraceObject trace = null;
    private static boolean traceConfigured = true;

    /************ CONSTRUCTORS ************/

    public SecurityContext(String domainName, String componentName, CxConfig config)
    throws SecurityException {
        if (isTraceEnabled(TRACE_CONFIG)) {
            trace("SecurityContext constructor -- domainName == " + domainName);
            trace("SecurityContext constructor -- subSystemName == " + componentName);
        }

        // SUBSYSTEM_NAME is static and shared; this instance keeps its own component name
        // for the agent TLS setup and password encryption.
        SUBSYSTEM_NAME = componentName;
        this.componentName = componentName;

        // Set the domainName
        setDomainName(domainName);

        // Set the Authorization Context for this domain
        setAuthorizationContext();

        // Initialize the TLS context table once; later instances replace only the global default
        synchronized (SecurityContext.class) {
            if (tlsContextTable == null)
                initTLSContextTable();
            else
                removeTLSContext(COMPONENT_TYPE_GLOBAL, GLOBAL_DEFAULT_TLS_CONTEXT);
        }

        // Set the default TLS context
        setDefaultTLSContext(componentName, config);

    }

    public SecurityContext(String componentName, CxConfig config)
    throws SecurityException {
        this(DEFAULT_SECURITY_DOMAIN, componentName, config);
    }

    /************ METHODS ************/

    // ---------- Domain Name management methods -----------

    public void setDomainName() {
        setDomainName(DEFAULT_SECURITY_DOMAIN);
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getDomainName() {
        return this.domainName;
    }

    // ---------- Controller Authorization Context management methods -----------
    /**
     *	Set the authorization context for this security context
     */
    public synchronized void setAuthorizationContext(AuthorizationContext authCtx) {
        this.authCtx = authCtx;
    }

    /**
     * Each call builds a fresh AuthorizationContext bound to this instance and drops the old one.
     */
    public synchronized void setAuthorizationContext() {
        setAuthorizationContext(new AuthorizationContext(this));
    }

    /**
     * Created lazily if it is still unset, so callers never get null here.
     */
    public synchronized AuthorizationContext getAuthorizationContext() {
        if (authCtx == null) {
            setAuthorizationContext();
        }

        return authCtx;
    }

    // ---------- TLS Context management methods -----------

    public static void initTLSContextTable() {
        tlsContextTable = new HashMap();
    }

    public void setTLSContext(String componentType, String componentName, String identCertFile)
    throws SecurityException {
        setTLSContext(componentType, componentName, new TLSContext(identCertFile, true, this));
    }

    public void setTLSContext(
    String componentType, String componentName, String caCertDirectory, boolean allowAnonymous)
    throws SecurityException {
        setTLSContext(componentType, componentName, new TLSContext(null, null, null, caCertDirectory, allowAnonymous, this));
    }

    public void setTLSContext(
    String componentType, String componentName, String identCertFile,
    String privateKeyFile, String privateKeyPassword)
    throws SecurityException {
        setTLSContext(componentType, componentName, new TLSContext(identCertFile, privateKeyFile, privateKeyPassword, null, true, this));
    }

    public void setTLSContext(
    String componentType, String componentName, String identCertFile,
    String privateKeyFile, String privateKeyPassword, boolean allowAnonymous)
    throws SecurityException {
        setTLSContext(componentType, componentName, new TLSContext(identCertFile, privateKeyFile, privateKeyPassword, null, allowAnonymous, this));
    }

    /**
     * Registration refuses to replace. Callers that want to overwrite use initTLSContext, which
     * removes the old entry first.
     */
    public void setTLSContext(String componentType, String componentName, TLSContext tlsCtx)
    throws DuplicateTLSContextException, SecurityException {
        // first it checks to see if there's already a TLSContext with that name defined
        // on that componentType/componentName pair.
        if (getTLSContext(componentType, componentName) != null)
            throw new DuplicateTLSContextException(
                CxContext.msgs.generateMsg(
                    33024, 6,
                    componentType, componentName));

        // set the componentType and componentName of the TLSContext
        tlsCtx.setOwnerComponentType(componentType);
        tlsCtx.setOwnerComponentName(componentName);

        // now, add the TLSContext to the appropriate Map in tlsContextTable
        Map componentNameMap = null;

        try {
            componentNameMap = (Map) tlsContextTable.get(componentType);
        } catch (Throwable excep) {
            throw new SecurityException(
                CxContext.msgs.generateMsg(
                    33025,
                    1, excep.toString(), componentType, componentName));
        }

        // A component type seen for the first time gets its own name map.
        if (componentNameMap == null) {
            componentNameMap = new HashMap();

            synchronized (tlsContextTable) {
                // since tlsContextTable is a static
                tlsContextTable.put(componentType, componentNameMap);
            }
        }

        if (componentNameMap.containsKey(componentName)) {
            componentNameMap.put(componentName, tlsCtx);
        } else {
            synchronized (componentNameMap) {
                componentNameMap.put(componentName, tlsCtx);
            }
        }

    }

    public TLSContext getTLSContext(String componentType, String componentName) {
        Map componentNameMap = null;
        TLSContext returnValue = null;

        componentNameMap = (Map) tlsContextTable.get(componentType);

        if (componentNameMap == null) {
            returnValue = (TLSContext) null;
        } else {
            returnValue = (TLSContext) componentNameMap.get(componentName);
        }

        return returnValue;
    }

    /**
     * The default is also registered under the global type. A second call on the same table
     * therefore throws DuplicateTLSContextException.
     */
    public void setDefaultTLSContext(TLSContext tlsCtx)
    throws SecurityException {
        defaultTlsCtx = tlsCtx;
        setTLSContext(COMPONENT_TYPE_GLOBAL, GLOBAL_DEFAULT_TLS_CONTEXT, tlsCtx);
    }

    public void setDefaultTLSContext(String componentName, CxConfig config)
    throws SecurityException {
        setDefaultTLSContext(new TLSContext(componentName, config, this));
    }

    public TLSContext getDefaultTLSContext() {
        return defaultTlsCtx;
    }

    /**
     * Does nothing when no context exists, so calling it before a registration is harmless.
     */
    public void removeTLSContext(String componentType, String componentName) {
        Map componentNameMap = null;
        TLSContext removeValue = null;

        // first check to see if there really is a context defined
        removeValue = getTLSContext(componentType, componentName);

        if (removeValue == null)
            return;

        componentNameMap = (Map) tlsContextTable.get(componentType);

        synchronized (componentNameMap) {
            componentNameMap.remove(componentName);
        }
    }

    private TLSContext initTLSContext(
    String componentType, String componentName, TLSContext tlsCtx)
    throws SecurityException {

        if (isTraceEnabled(TRACE_TLS_INFO)) {
            trace("SecurityContext initTLSContext -- componentType == " + componentType);
            trace("SecurityContext initTLSContext -- componentName == " + componentName);
            trace("SecurityContext initTLSContext -- identCertFile == " + tlsCtx.getIdentCertFile());
            trace("SecurityContext initTLSContext -- privateKeyFile == " + tlsCtx.getPrivateKeyFile());
            trace("SecurityContext initTLSContext -- caCertDirectory == " + tlsCtx.getCACertDirectory());
            trace("SecurityContext initTLSContext -- allowAnonymous == " + tlsCtx.getAllowAnonymous());
        }

        // Removing and then setting under one lock turns the duplicate-refusing setTLSContext into
        // a replace.
        synchronized (tlsContextTable) {
            // the following removal operation just assures that there isn't already
            // a TLS context declared using the componentType/
            // componentName pair

            removeTLSContext(componentType, componentName);
            setTLSContext(componentType, componentName, tlsCtx);
        }

        return tlsCtx;
    }

    private TLSContext initTLSContext(
    String componentType, String componentName, String identCertFile,
    String privateKeyFile, String privateKeyPassword,
    String caCertDirectory, boolean allowAnonymous)
    throws SecurityException {
        TLSContext tlsContext = null;

        if (isTraceEnabled(TRACE_TLS_INFO)) {
            trace("SecurityContext initTLSContext -- componentType == " + componentType);
            trace("SecurityContext initTLSContext -- componentName == " + componentName);
            trace("SecurityContext initTLSContext -- identCertFile == " + identCertFile);
            trace("SecurityContext initTLSContext -- privateKeyFile == " + privateKeyFile);
            trace("SecurityContext initTLSContext -- caCertDirectory == " + caCertDirectory);
            trace("SecurityContext initTLSContext -- allowAnonymous == " + allowAnonymous);
        }

        tlsContext = new TLSContext(identCertFile, privateKeyFile, privateKeyPassword, caCertDirectory, allowAnonymous, this);

        initTLSContext(componentType, componentName, tlsContext);

        return tlsContext;
    }

    public TLSContext initTLSContext(
    String componentType, String componentName, String identCertFile, CxConfig config)
    throws SecurityException {
        return initTLSContext(componentType, componentName, new TLSContext(identCertFile, config, this));
    }

    public TLSContext initTLSContext(
    String componentType, String componentName, boolean runController,
    String componentName2, CxConfig config) throws SecurityException {
        return initTLSContext(componentType, componentName, new TLSContext(runController, componentName2, config, this));
    }

    // API for initializing TLS configuration for a connector controller
    public TLSContext initTLSContext(
    String componentName, ControllerEndConfig ep)
    throws SecurityException {
        String componentType = COMPONENT_TYPE_CONNECTOR_CONTROLLER;
        boolean allowAnonymous = true;
        String caCertLocation = null;

        // check for the Anonymous connections property
        try {
            // A blank or missing property keeps anonymous connections allowed. Any text other than
            // true, in any letter case, turns them off.
            String strAnonymous = ep.getProperty("Anonymous Connections");

            if (strAnonymous != null && strAnonymous.trim().length() != 0)
                allowAnonymous = (new Boolean(strAnonymous)).booleanValue();
            // else we use the default as initialized above

        } catch (ConnectorPropertyNotFound notFoundExcept) {	// we should ignore this exception
        } catch (Exception excep) {
            throw new SecurityException(
                CxContext.msgs.generateMsg(
                    33026,
                    6, excep.toString(), componentType, componentName, "Anonymous Connections"));
        }

        try {
            // A missing property leaves the CA location null.
            caCertLocation = ep.getProperty("CA Certificate Location");
        } catch (ConnectorPropertyNotFound notFoundExcept) {	// we should ignore this exception
        } catch (Exception excep) {
            throw new SecurityException(
                CxContext.msgs.generateMsg(
                    33026,
                    6, excep.toString(), componentType, componentName, "CA Certificate Location"));
        }

        return initTLSContext(componentType, componentName,
                              new TLSContext(caCertLocation, allowAnonymous, this));
    }

    // API for initializing TLS configuration for a connector agent
    public TLSContext initTLSContext(String componentName, CxConfig config)
    throws SecurityException {
        // The agent context is built from the component name given to this instance.
        return initTLSContext(COMPONENT_TYPE_CONNECTOR_AGENT,
                              componentName, this.componentName, config);
    }


    /**
     * Encrypt the password property by delegating to the static
     * TLSContext.encryptPassword() method.
     */
    public final void encryptAttribute() throws CxUpgradeFailureException {
        TLSContext.encryptPassword(this.componentName);
    }

    /*************** TRACE METHODS **********************/

    private boolean isTraceEnabled(int traceLevel) {
        boolean returnValue = false;

        /*
        	The trace service may hand back no trace object; in that
        	case tracing is switched off for good, which is tracked
        	by traceConfigured.
        */

        if (CxContext.trace != null) {
            if (traceConfigured) {
                // We're here if we're trying to configure the trace object for the
                // first time or we've already tried to use it and it's ok so far

                if (trace == null) {
                    trace = CxContext.trace.getMyTraceObject(TRACE_SUBSYSTEM_NAME);
                }


                // check to see if it's actually configured
                if (trace != null) {
                    returnValue = trace.isEnabled(traceLevel);
                } else {
                    // the above call returned a null object,
                    // so never go through this block
                    // again (make us a no-op)

                    traceConfigured = false;
                    returnValue = false;
                }
            } else {
                returnValue = false;
            }
        }

        return returnValue;
    }

    private void trace(String message) {
        String messageString = "<<Trace Message: \"" + message + "\">>";

        // Without a trace service, messages go to standard output.
        if (CxContext.trace != null)
            CxContext.trace.write(TRACE_SUBSYSTEM_NAME, TRACE_INDENT, messageString);
        else
            System.out.println(messageString);
    }

}
