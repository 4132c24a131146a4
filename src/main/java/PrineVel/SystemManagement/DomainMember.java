package PrineVel.SystemManagement;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVersion;
import PrineVel.Exceptions.IndirectGetMethodException;
import PrineVel.Exceptions.InvalidMonitorTypeException;
import PrineVel.Exceptions.MethodNotImplementedException;
import PrineVel.Exceptions.MonitorNotFoundException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.Hashtable;

/**
 * <p>
 * The DomainMember class represents the basic member of an InterChange
 * System domain. Components are registered with the DomainStateManager
 * to receive notification of the state changes of the instances of
 * DomainMember in the InterChange System domain.
 * </p>
 *
 * @see DomainStateManager
 */
public class DomainMember implements Cloneable, MonitorConstants
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";


    /**
     * Fully qualified return type names an indirect-get method may have; getValue compares the
     * reflected return type's name with these.
     */
    private final static String MONITOR_CLASS_PATH = "PrineVel.SystemManagement.Monitor";
    private final static String STRING_CLASS_PATH = "java.lang.String";

    // The type of this member
    private int type;

    // The version of this member
    private String version;
    // The name of this member
    private String name;
    // The domainState of this member.
    private MemberStatus status;

    /** Holds the monitors for this member */
    protected Hashtable monitorsTable;
    /** Holds the class object for this member */
    protected Class theClass;

/**
    * <p>
    * Constructor.
    *
    * The member is initially set to state UNKNOWN.
    * Updates must be posted for this member.
    * </p>
    *
    * @param name The name of this member
    * @param version The version of this member
    * @param type The type of this member
*/
    public DomainMember(String name, String version, int type)
    {
        this.name=name;
        this.version=version;
        this.type=type;
        // Status code 11 is UNKNOWN in CommonSystemManagement, matching the "Unknown" message.
        this.status = new MemberStatus(CommonSystemManagement.UNKNOWN,new CxExceptionObject("",0,0,"Unknown"));
        monitorsTable = new Hashtable(10);
        // The runtime class, so indirect-get methods are looked up on the subclass too.
        theClass = getClass();
    }

/**
    * <p>
    * Constructor.
    *
    * The member is initially set to state UNKNOWN.
    * Updates must be posted for this member.
    * If version is null, it will be replaced with version 1.0.0
    * </p>
    *
    * @param name The name of this member
    * @param version The version of this member
    * @param type The type of this member
*/
    public DomainMember(String name, CxVersion version, int type)
    {
        this.name=name;
        // A null version becomes 1.0.0 before being stored as a string.
        if (version == null)
            version = new CxVersion(1, 0, 0);
        this.version=version.toString();
        this.type=type;
        this.status = new MemberStatus(CommonSystemManagement.UNKNOWN,new CxExceptionObject("",0,0,"Unknown"));
        monitorsTable = new Hashtable(10);
        theClass = getClass();
    }

/**
    * <p>
    * Constructor.
    *
    * The member is initialized with the status passed in.
    * </p>
    *
    * @param name The name of this member
    * @param version The version of this member
    * @param type The type of this member
    * @param status A MemberStatus object containing the status, status message,
    * and exception.
    */

    public DomainMember(String name, String version, int type, MemberStatus status)
    {
        this.name=name;
        this.version=version;
        this.type=type;
        // The status object is kept as given, not copied; a null status makes getStatus report
        // UNKNOWN.
        this.status = status;
        monitorsTable = new Hashtable(10);
        theClass = getClass();
    }

/**
     * <p>
     * The update method is called by the status manager when a new status update
     * is received by the status manager from the InterChange System domain.
    * </p>
    * <p>
    * Classes extending DomainMember may override this method to keep
    * track of updates. The superclass's update() method should always be called first.
    * </p>
    *
    * @param status The new status.
*/
   public void update(MemberStatus status)
    {
        // Traces at level 1, replaces the status, then notifies listeners, so listeners always see
        // the new status.
        DomainStateManager sm = CxContext.domainStateManager;

        if (sm.isTraceEnabled(1))
            sm.trace("State of component " + name + ", type = " +
                        SystemManagementUtil.getComponentString(type) + " and version = " +
                        version + ", updated to state = " +
                        SystemManagementUtil.getStatusString(status.status)
                        );

        // set the new state
        this.status=status;

        // notify the listeners in the domain about the status update
        sm.notifyListener(this);
    }

    /**
    * <p>
    * Override of Object's clone() method.
    * A shallow copy of the DomainMember object is performed.
    * </p>
    *
    * @return You get a shallow clone of a DomainMember
    */

    public Object clone()
    {
        // The clone is built through the four-argument constructor, so it shares the name, version
        // and status objects but starts with an empty monitor table.
        return new DomainMember(getName(), getVersion(), getType(), getMemberStatus());
    }

    /**
    * <p>
    * Adds a monitor of the given type to this components
    * set of monitors.
    * </p>
    *
    * @param name Monitor Name
    * @param monitorType Type of the monitor.
    * @exception InvalidMonitorTypeException the given monitor type is not supported in this
    * DomainMember class.
    * @return The monitor added.
    */

    public Monitor addMonitor(String name, int monitorType )
        throws InvalidMonitorTypeException
    {

        return addMonitor( name, true, monitorType );

    }

   /**
    * Stores the monitor as given, replacing any monitor already under that name.
    */
   public Monitor addMonitor(String name, Monitor m)
   {
      monitorsTable.put(name, m);
      return(m);
   }



    /**
    * <p>
    * Adds a monitor of the given type, with a default value, to this components
    * set of monitors.
    * </p>
    * @param name Monitor Name
    * @param isReadOnly boolean flag to signal read only or read write. (ignored)
    * @param monitorType Type of the monitor.
    * @exception InvalidMonitorTypeException if the monitor type is undefined
    * @return The monitor added.
    */

    public Monitor addMonitor(String name, boolean isReadOnly, int monitorType )
        throws InvalidMonitorTypeException
    {
        Monitor m = null;
        String strDefaultValue = null;
        long lDefaultValue = 0;
        int iDefaultValue = 0;
        // A group monitor added this way starts with no members.
        GroupMonitor params[] = new GroupMonitor[0];

        // Type codes: 0 group, 1 indirect get, 2 string, 3 int, 4 long; string and indirect-get
        // monitors start with a null value.
        switch(monitorType)
        {
            case MONITOR_VALUE_ITEM: // group
                m = addGroupMonitor(name, params);
                break;
            case MONITOR_VALUE_INDIRECT_GET: // indirect get
                m = addIndirectGetMonitor(name, strDefaultValue);
                break;
            case MONITOR_VALUE_STRING: // string
                m = addStringMonitor(name, strDefaultValue);
                break;
            case MONITOR_VALUE_INT: // int
                m = addIntMonitor(name, iDefaultValue);
                break;
            case MONITOR_VALUE_LONG: // long
                m = addLongMonitor(name, lDefaultValue);
                break;
            default:
                throw new InvalidMonitorTypeException(CxContext.msgs.generateMsg(26009, 8));
        }

        return m;
    }

   /**
     * <p>
     * Adds a monitor to this components set of monitors.
     * </p>
     *
     * @param value the String value for this Monitor
     * @param name Monitor Name
     * @return The monitor added.
     */

    public StringMonitor addStringMonitor(String name, String value)
    {
        return(addStringMonitor(name, value, true));
    }
   /**
     * <p>
     * Adds a monitor to this components set of monitors.
     * </p>
     *
     * @param value the String value for this Monitor
     * @param name Monitor Name
     * @param isReadOnly boolean flag to indicate read only or read write.
     * @return The monitor added.
     */

    public StringMonitor addStringMonitor(String name, String value, boolean isReadOnly)
    {
        // An existing monitor of any type with this name is replaced.
        Monitor oldMonitor = getMonitor(name);
        if  ( oldMonitor != null)
            monitorsTable.remove(name);

        StringMonitor m=new StringMonitor(name, value, isReadOnly);
        monitorsTable.put(name, m);
        return(m);
    }
   /**
     * <p>
     * Adds a monitor to this components set of monitors.
     * </p>
     *
     * @param value the int value for this Monitor
     * @param name Monitor Name
     * @return The monitor added.
     */

    public IntMonitor addIntMonitor(String name, int value)
    {
        return(addIntMonitor(name, value, true));
    }

    /**
     * <p>
     * Adds a monitor to this components set of monitors.
     * </p>
     *
     * @param value the int value for this Monitor
     * @param name Monitor Name
     * @param isReadOnly boolean flag to indicate read only or read write.
     * @return The monitor added.
     */

    public IntMonitor addIntMonitor(String name, int value, boolean isReadOnly)
    {
        Monitor oldMonitor = getMonitor(name);
        if  ( oldMonitor != null)
            monitorsTable.remove(name);

        IntMonitor m=new IntMonitor(name, value, isReadOnly);
        monitorsTable.put(name, m);
        return(m);
    }

    /**
     * <p>
     * Adds a monitor to this components set of monitors.
     * </p>
     *
     * @param value the long value for this Monitor.
     * @param name Monitor Name
     * @return The monitor added.
     */

    public LongMonitor addLongMonitor(String name, long value )
    {
        return(addLongMonitor(name, value, true));
    }
   /**
     * <p>
     * Adds a monitor to this components set of monitors.
     * </p>
     *
     * @param value the long value for this Monitor.
     * @param name Monitor Name
     * @param isReadOnly boolean flag to indicate read only or read write.
     * @return The monitor added.
     */

    public LongMonitor addLongMonitor(String name, long value, boolean isReadOnly)
    {
        Monitor oldMonitor = getMonitor(name);
        if  ( oldMonitor != null)
            monitorsTable.remove(name);

        LongMonitor m=new LongMonitor(name, value, isReadOnly);
        monitorsTable.put(name, m);
        return(m);
    }

   /**
     * <p>
     * Adds a monitor to this components set of monitors.
     * </p>
     *
     * @param value the name of a method that when called will produce
     * a monitor value. The method must return a Monitor or a String.
     * @param name The Monitor name.
     * @return The monitor added.
     */

    public IndirectGetMonitor addIndirectGetMonitor(String name, String value)
    {
        return(addIndirectGetMonitor(name, value, true));
    }
   /**
     * <p>
     * Adds a monitor to this components set of monitors.
     * </p>
     *
     * @param value the name of a method that when called will produce
     * a monitor value. The method must return a Monitor or a String.
     * @param name The Monitor name.
     * @param isReadOnly flag to indicate read only or read write.
     * @return The monitor added.
     */

    public IndirectGetMonitor addIndirectGetMonitor(String name, String value, boolean isReadOnly)
    {
        Monitor oldMonitor = getMonitor(name);
        if  ( oldMonitor != null)
            monitorsTable.remove(name);

        IndirectGetMonitor m=new IndirectGetMonitor(name, value, isReadOnly);
        monitorsTable.put(name, m);
        return(m);
    }

    /**
     * <p>
     * Adds a monitor to this components set of monitors.
     * </p>

     * @param name The name of the monitor
     * @param value the list of GroupMonitor that defines this group.
     * @return The monitor added.
     */

    public GroupMonitor addGroupMonitor(String name, GroupMonitor[] value)
    {
        return(addGroupMonitor(name, value, true));
    }

    /**
     * <p>
     * Adds a monitor to this components set of monitors.
     * </p>

     * @param name The name of the monitor
     * @param value the list of GroupMonitor that defines this group.
     * @param isReadOnly indicates read only or read write.
     * @return The monitor added.
     */

    public GroupMonitor addGroupMonitor(String name, GroupMonitor[] value, boolean isReadOnly)
    {
        Monitor oldMonitor = getMonitor(name);
        if  ( oldMonitor != null)
            monitorsTable.remove(name);

        GroupMonitor m=new GroupMonitor(name, value, isReadOnly);
        monitorsTable.put(name, m);
        return(m);
    }

   /**
     * <p>
     * Removes the monitor with the name provided.
     * </p>
     *
     * @param name -- Name of the monitor to remove.
     */
    public void removeMonitor(String name)
    {
        monitorsTable.remove(name);
    }
    /**
    * <p>
    * Returns the value of a monitor
    * </p>
    *
    * @param monitorName the name of the monitor for which the value is
    * being requested
    * @return The value of the monitor
    * @see #getMonitor
    * @throws InvalidMonitorTypeException
    * @throws MethodNotImplementedException
    * @throws IndirectGetMethodException
    * @throws MonitorNotFoundException
    */

    public Object getValue(String monitorName)
        throws InvalidMonitorTypeException,
        MethodNotImplementedException,
        IndirectGetMethodException,
        MonitorNotFoundException
    {
        Monitor m = getMonitor(monitorName);
        if (m==null)
            throw new MonitorNotFoundException(monitorName);

        IndirectGetMonitor igm;
        Object value;

        // Int and long values are returned as strings, a group returns the monitor itself, and an
        // indirect get returns whatever its method returns.
        switch(m.valueType)
        {
            case MONITOR_VALUE_INT: // int
                value = String.valueOf(((IntMonitor)m).value);
                break;
            case MONITOR_VALUE_ITEM: // group
                value = m;
                break;
            case MONITOR_VALUE_INDIRECT_GET: // indirect get
                igm = (IndirectGetMonitor)m;
                // The named method must return a Monitor or a String
                if (igm.theMethod==null)
                {
                    Method method;
                    try
                    {
                        // Only public no-argument methods are found by getMethod, including
                        // inherited ones.
                        method = theClass.getMethod(igm.value, null);
                    }
                    catch (NoSuchMethodException e)
                    {
                        throw new MethodNotImplementedException(CxContext.msgs.generateMsg(26010, 8));
                    }
                    String className = method.getReturnType().getName();
                    // The return type must be exactly Monitor or String; subclasses of Monitor are
                    // rejected. A rejected method is not cached, so the next read runs this check
                    // again.
                    if (!className.equals(MONITOR_CLASS_PATH) && !className.equals(STRING_CLASS_PATH))
                        throw new MethodNotImplementedException(CxContext.msgs.generateMsg(26011, 8));
                    igm.theMethod = method;
                }
                try
                {
                    // Invoked on this member, so the method runs against the current state of the
                    // subclass instance.
                    value = igm.theMethod.invoke(this, null);
                }
                catch (InvocationTargetException e)
                {
                    throw new IndirectGetMethodException(CxContext.msgs.generateMsg(26012, 8, e.toString()));
                }
                catch (IllegalAccessException e)
                {
                    throw new IndirectGetMethodException(CxContext.msgs.generateMsg(26012, 8, e.toString()));
                }
                break;
            case MONITOR_VALUE_LONG: // long
                value = String.valueOf(((LongMonitor)m).value);
                break;
            case MONITOR_VALUE_STRING: // string
                value = ((StringMonitor)m).value;
                break;
            default:
                throw new InvalidMonitorTypeException(CxContext.msgs.generateMsg(26009, 8));
        }
        return value;
    }


    /**
    * <p>
    * Returns the a monitor given a monitor name
    * Subclasses may override this to wrap the call
    * to the superclass and intercept the request.
    * </p>
    *
    * @param monitorName The name of the monitor to return
    * @return Monitor the monitor the user wanted.
    * @see #getValue
    */

    public Monitor getMonitor(String monitorName)
    {
        // Returns null when no monitor has this name.
        return (Monitor)monitorsTable.get(monitorName);
    }

    /**
    * <p>
    * Get the type of the member.
    * </p>
    *
    * @return The type of the member
    */
    public int getType()
    {
        return type;
    }

    /**
    * <p>
    * Get the member name.
    * </p>
    *
    * @return The member name
    */
    public String getName()
    {
        return name;
    }

    /**
    * <p>
    * Get the version of this member.
    * </p>
    *
    * @return This member's version
    */
    public String getVersion()
    {
        return version;
    }

    /**
    * <p>
    * Get the MemberStatus data structure that contains the
    * status, message, and any exception.
    * </p>
    *
    * @return The member's status
    */
   public MemberStatus getMemberStatus()
    {
        return status;
    }


    /**
    * <p>
    * Get the latest status of a DomainMember. The status is a status defined in
    * PrineVel.SystemManagement.CommonSystemManagement
    * </p>
    *
    * @return The status of the member state that the DomainMember has migrated to.
    */
    public int getStatus()
    {
        // A null status is reported as 11, UNKNOWN.
        if( status == null )
            return CommonSystemManagement.UNKNOWN;

        return this.status.status;

    }


    /**
    * <p>
    * Get the cause of a DomainMember being in the current state.
    * The CxExceptionObject is populated with the cause of the DomainMember
    * being in the particular state if there is an exception
    * </p>
    *
    * @return The CxExceptionObject object that may or may not be present for the DomainMember
    */
    public CxExceptionObject getCause()
    {
        if( status == null )
            return null;

        // When a status has no cause, an empty exception object is returned instead of null; null
        // only comes back when there is no status.
        if( status.cause== null )
            return new CxExceptionObject("", 0, 0, "");


        return this.status.cause;

    }

    /**
    * <p>
    * Get the timestamp of a DomainMember being in the current state.
    * </p>
    *
    * @return The Date object that contains the timestamp
    */
    public Date getTimeStamp()
    {
        if( status == null )
            return null;

        return this.status.timeStamp;
    }


}
