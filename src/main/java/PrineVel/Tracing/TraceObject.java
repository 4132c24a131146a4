package PrineVel.Tracing;

import PrineVel.CxContext;
import PrineVel.CxVector;

import java.util.Enumeration;

/**
 * Defines an entity that can be traced as defined by the unique
 * name. A trace is uniquely defined by the name and type when
 * creating initially.
 *
 */
public class TraceObject {

    public static final String copyrights = "Licensed Material - Property of " +
                                            "IBM IBM(R) ValreDor(R) " +
                                            "Servers(R) Version 4.1, 5724-C10. " +
                                            "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
                                            "US Government Users Restricted Rights - " +
                                            "Use, duplication ordisclosure restricted by " +
                                            "GSA ADP Schedule Contract with IBM Corp.";
	
	/**
   * Name of the object
   */
	private String name;
	
	/**
   * Type of the object
   */
	private String type;
	
	/**
   * Trace level for this object
   */
	private int level;
	
	/**
   * Trace name filter to apply to this object
   */
	private CxVector nameFilter;
	
    /**
     * Constructor
     * 
     * @param name  Name of object
     * @param type  Type of object
     */
    public TraceObject(String name, String type) {
        // The name filter list starts empty and the level at 0, so a new object is disabled unless
        // the thread's flow trace level is above 3.
        this.name = name;
        this.type = type;
        this.level = 0;
        this.nameFilter = new CxVector();
    }

    /**
     * Turn tracing on for the object
     * 
     * @param level The defined tracing level
     */
    public void setTraceFor(int level) {
        // Kept as a separate entry point; it only stores the level, with no other side effect.
        setLevel(level);
    }
  
    /**
     * Removes this filter from the name filter list of this trace object
     * 
     * @param filter Proposed filter to remove for this object
     */
    public void removeFilter(String filter) {
        // A filter that is not in the list is not an error to the caller; it only produces a
        // logged message.
        if (!(this.nameFilter.removeElement(filter))) {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(19,5,filter));
        }
    }
  
    /**
     * Is this trace object enabled, either by its own level or by the
     * flow trace level of the current thread
     * 
     * @return boolean True->object is enabled
     */
    public boolean isEnabled() {
        if (this.level > 0)
            return true;
        // A flow trace level above 3 on the current thread enables every trace object, whatever
        // its own level.
        if (CxContext.trace.getFlowTraceLevelFromCurrentThread() > 3)
            return true;
        return false;
    }

    /**
     * Is this trace turned on for the given level, either by its own level
     * or by the flow trace level of the current thread
     * 
     * @param level Proposed level to check
     * 
     * @return boolean True->object is enabled
     */
    public boolean isEnabled(int level) {
        // A stored level of 0 still passes for a requested level of 0 or below; a level of 2
        // passes for 1 and 2 but not 3.
        if (this.level >= level)
            return true;
        if (CxContext.trace.getFlowTraceLevelFromCurrentThread() > 3)
            return true;
        return false;
    }
  
    /**
   * Get the name of the object
   * 
   * @return Name of the object
   */
    public String getName() {
        return this.name;
    }
  
    /**
   * get the trace level for the object
   * 
   * @return Trace level of the object
   */
    public int getLevel() {
        return this.level;
    }
    
    /**
   * Set the level
   * 
   * @param level Level to set this object to
   */
    public void setLevel(int level) {
        this.level = level;
    }

    /**
   * Get all the filters associated with this object from vector
   * 
   * @return Enumeration of all the filters associated with this object
   */
    public Enumeration getAllFilters() {
        // The enumeration is live over the filter vector, so adding or removing filters while
        // walking it changes what it yields.
        return this.nameFilter.elements();
    }
  
    /**
   * Add a filter to this object unless it is already present
   * 
   * @param filter Propose filter to add to this object
   */
    public void setFilter(String filter) {
        // The filter list keeps no duplicates; comparison uses toString().equals, so a null filter
        // throws here once the list is non-empty.
        Enumeration nameFilter = this.nameFilter.elements();
        while (nameFilter.hasMoreElements()) {
            if (((nameFilter.nextElement()).toString()).equals(filter))
                return;
        }
        this.nameFilter.addElement(filter);
    }
  
    /**
   * Get the type of this object
   * 
   * @return Type of this object
   */
    public String getType() {
        return this.type;
    }


}
