/*
 * Binds a scheduled event to an ID, status, type, component name and version, and user comments,
 * and acts as that event's callback. When the event fires, schedulerCallback finds the owning
 * component by type, component name and the event's action, and forwards the call to it. The
 * constructor rejects a null event by throwing a SchedulerException built from message 1658. It
 * registers the new entry as the event's callback, so the event and the entry refer to each other.
 */
package PrineVel.Scheduling;

import PrineVel.CxContext;

import java.util.Date;

/**
 * A wrapper object around an event which is to be scheduled.
 * Includes component information for categorization and
 * grouping.
 */
public class ScheduleEntry implements SchedulerCallback
{

    public static final String copyrights = "Licensed Material - Property of Examplesoft Examplesoft(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Examplesoft Ltd. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";

	//completely qualifies the schedule entry	

	private int id;
	private int type;
	private String componentName;
	private String componentVersion;
	private ScheduleEvent event;
    private int scheduleStatus;
    private String userComments;


public ScheduleEntry(
    int id, int scheduleStatus, int type, String componentName, String componentVersion, ScheduleEvent event, String userComments)
	throws SchedulerException {


            if(event == null)   
                throw new SchedulerException(CxContext.msgs.generateMsg(1658,
                                                                        6,
                                                                        componentName));

	    // The event's callback is set before any field here is assigned, so the event refers to
	    // this entry from construction on.
	    event.setCallback(this);

	    this.id = id;
	    this.type = type;
        this.scheduleStatus = scheduleStatus;
	    this.componentName = componentName;
	    this.componentVersion = componentVersion;
	    this.event = event;
        this.userComments = userComments;

	}


		public int getID() {
			return id; }
		public int getType() {
			return type; }
		public String getComponentName() {
			return componentName; }
		public String getComponentVersion() {
			return componentVersion; }
		public ScheduleEvent getEvent() {
			return event; }
        public int getScheduleStatus(){
            return scheduleStatus; }
		public void setScheduleStatus(int scheduleStatus){
			this.scheduleStatus = scheduleStatus; }
		/**
		 * Does not call setCallback, so the replacement event keeps whatever callback it already
		 * had.
		 */
		public void setEvent(ScheduleEvent event) {
			this.event = event; }
		public void setID(int id) {
			this.id = id; }
        public String getUserComments() {
			return userComments; }
        public void setUserComments(String userComments) {
			this.userComments = userComments; }

		/**
		 * The component found by the lookup must implement SchedulerCallback, because it is cast
		 * before being called. A SchedulerException from the lookup or from the component is
		 * logged and not rethrown, so the scheduler that fired the event does not see the failure.
		 */
		public void schedulerCallback(java.util.Date time, ScheduleEvent event) {

			Object compInstance = null;

			try {
                compInstance = ComponentLookupHelper.getComponent(type, componentName, event.getAction());

                ((SchedulerCallback)compInstance).schedulerCallback(time, event);
			} catch (SchedulerException e) {
				CxContext.log.logMsg(e.getExceptionObject());
			}
		}


}
