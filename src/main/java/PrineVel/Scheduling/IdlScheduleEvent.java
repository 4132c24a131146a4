/*
 * Holds a scheduled event's action code and a descriptive string for the IScheduleEventPOA
 * interface, and converts recurrence type codes between the timer side and the IDL side. The two
 * static maps invert each other for every listed code: timer codes 1, 2, 3, 6, 11 and 12 become
 * IDL codes 6, 5, 4, 3, 2 and 1; codes 20 to 26 pass through unchanged; and timer 31 pairs with
 * IDL 30. Unlisted codes are handled differently in each direction: timer-to-IDL returns -1, while
 * IDL-to-timer throws ICwServerException.
 */
package PrineVel.Scheduling;

import PrineVel.CxContext;

import PrideTia.DateDef;
import PrideTia.ICwServerException;
import PrideTia.IScheduleEventPOA;

public class IdlScheduleEvent extends IScheduleEventPOA implements SchedulerConstants {
    public static final String copyrights = "Licensed Material - Property of Examplesoft Examplesoft(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Examplesoft Ltd. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";

    /**
     * Protected so subclasses can set it; IdlTimerEvent sets it through the int constructor and
     * IdlTimeOutEvent through IsetAction.
     */
    protected int action;
    /**
     * Stays null until setEventString is called; both subclass constructors fill it from their
     * source object's toString.
     */
    private String eventString;

    public IdlScheduleEvent() {
	    super();
    }

    public IdlScheduleEvent(int action) {
        super();
        this.action = action;
    }

    /**
     * Builds a fresh default DateDef on every call and keeps no reference to it, so changes to the
     * result are not seen by later calls.
     */
    public DateDef getDateDef() {
        return new DateDef();
    }

    public void IsetAction(int action) {
        this.action = action;
    }

    public int IgetAction() {
        return this.action;
    }

    public String IgetEventString() {
        return this.eventString;
    }

    public void setEventString(String eventString) {
        this.eventString = eventString;
    }

    /**
     * Maps a timer recurrence type code to the IDL recurrence type code.
     * Returns -1 for codes without an IDL counterpart.
     */
    public static int mapTimerRecurTypeToIdlType(int timerType) {

        // Returned unchanged when no case matches, so a timer code such as 4 or 30 gives -1.
        int idlType = -1;

        switch (timerType) {
            case 1:
                idlType = 6;
                break;
            case 2:
                idlType = 5;
                break;
            case 3:
                idlType = 4;
                break;
            case 6:
                idlType = 3;
                break;
            case 11:
                idlType = 2;
                break;
            case 12:
                idlType = 1;
                break;
            case 20:
                idlType = 20;
                break;
            case 21:
                idlType = 21;
                break;
            case 22:
                idlType = 22;
                break;
            case 23:
                idlType = 23;
                break;
            case 24:
                idlType = 24;
                break;
            case 25:
                idlType = 25;
                break;
            case 26:
                idlType = 26;
                break;
            // The only code above 26 whose value changes between the two sides; the reverse map
            // turns IDL 30 back into 31.
            case 31:
                idlType = 30;
                break;
            }

        return idlType;
    }

    /**
     * Maps an IDL recurrence type code back to the timer recurrence type code.
     */
    public static int mapIdlRecurTypeToTimerType(int idlType)
    throws ICwServerException {

        // Every unlisted code reaches the throwing default, so this -1 is never returned.
        int timerType = -1;

        switch (idlType) {
            case 1:
                timerType = 12;
                break;
            case 2:
                timerType = 11;
                break;
            case 3:
                timerType = 6;
                break;
            case 4:
                timerType = 3;
                break;
            case 5:
                timerType = 2;
                break;
            case 6:
                timerType = 1;
                break;
            case 20:
                timerType = 20;
                break;
            case 21:
                timerType = 21;
                break;
            case 22:
                timerType = 22;
                break;
            case 23:
                timerType = 23;
                break;
            case 24:
                timerType = 24;
                break;
            case 25:
                timerType = 25;
                break;
            case 26:
                timerType = 26;
                break;
            case 30:
                timerType = 31;
                break;
            // Builds message 1654 from the code's decimal text and throws it; for example, IDL
            // code 7 or 31 throws instead of mapping.
            default:
                        // Unknown IDL recurrence type

                throw new ICwServerException(CxContext.msgs.generateMsg(1654,
                                                                        6,
                                                                        new Integer(idlType).toString()).getMsg(),
                                                                        0,
                                                                        4,
                                                                        0);
        }

        // Applying this to the result of mapTimerRecurTypeToIdlType returns the original code, for
        // example timer 3 gives IDL 4, which gives timer 3 again.
        return timerType;
    }

}
