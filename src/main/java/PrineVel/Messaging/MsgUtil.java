/*
 * Writes trace entries under the MESSAGING subsystem for messages that are sent, received or
 * recovered, and each method does nothing unless MsgDriver.myTrace.isEnabled(1) is true. Untyped
 * messages are formatted through CxContext.msgs from their name, magic id and payload. Typed
 * messages carry a serialized business object as a String payload, which is parsed back into a
 * BusinessObject so its name, version and contents can be written. If the object definition is
 * missing or an attribute is invalid, the method returns without writing anything.
 */
package PrineVel.Messaging;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.StringMessage;

/**
 * MsgUtil is a shared class that traces messages that are sent,
 * received or recovered.
 */
public class MsgUtil {
    public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Ltd. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";

    /**
     * Subsystem label passed to every trace write in this class.
     */
    public static final String SUBSYSTEM_NAME = "MESSAGING";
    private static final String SUBSYSTEM_TYPE = "";

    public void traceSend(UntypedMsgObject msgObj) {
        if (MsgDriver.myTrace.isEnabled(1)) {
            // Inserts go in as name, magic id and payload, and generateMsg combines them with
            // catalog message 9027; only its formatted text is written.
            CxVector inserts = new CxVector(2);
            inserts.addElement(msgObj.getName());
            inserts.addElement(msgObj.getMagicId());
            inserts.addElement(msgObj.getMsg());
            CxContext.trace.write(SUBSYSTEM_NAME, "   ", CxContext.msgs.generateMsg(9027, 4, inserts).getMsg());
        }
    }

    public void traceSend(BusObjMsgObject msgObj) {
        if (MsgDriver.myTrace.isEnabled(1)) {
            int size;
            BusinessObject busObj;
            try {
                // The payload must be a String, or the cast throws a ClassCastException that is
                // not caught here; the byte size is read from the StringMessage before the
                // BusinessObject is built from it.
                StringMessage busSMsg = new StringMessage((String)msgObj.getMsg(), true);
                size = busSMsg.getSizeInBytes();
                busObj = new BusinessObject(busSMsg);
            } catch (BusObjSpecNameNotFoundException excp) {    // OK
                // A missing business-object definition or an invalid attribute ends the method
                // with nothing written, so the caller never sees these two exceptions.
                return;
            } catch (CxObjectInvalidAttrException excp) {       // OK
                return;
            }
            CxContext.trace.write(SUBSYSTEM_NAME, "   ", "Sending typed message: Name = " + busObj.getName() + ", ID = " + msgObj.getMagicId() + ", version = " + busObj.getVersion().toString() + ", length = " + size + " bytes");
            // Level 2 adds the full dump of the business object after the one-line summary.
            if (MsgDriver.myTrace.isEnabled(2)) {
                CxContext.trace.write(SUBSYSTEM_NAME, "   ", busObj.dump());
            }
        }
    }

    public void traceListen(UntypedMsgObject msgObj) {
        if (MsgDriver.myTrace.isEnabled(1)) {
            CxVector inserts = new CxVector(2);
            inserts.addElement(msgObj.getName());
            inserts.addElement(msgObj.getMagicId());
            inserts.addElement(msgObj.getMsg());
            // Same layout as the untyped traceSend, but it uses catalog message 9029, so send and
            // receive entries differ only in that message.
            CxContext.trace.write(SUBSYSTEM_NAME, "   ", CxContext.msgs.generateMsg(9029, 4, inserts).getMsg());
        }
    }

    /**
     * Parses the payload the same way as the typed traceSend, with the same String cast and the
     * same silent return on the two caught exceptions; only the summary wording differs.
     */
    public void traceListen(BusObjMsgObject msgObj) {
        if (MsgDriver.myTrace.isEnabled(1)) {
            int size;
            BusinessObject busObj;
            try {
                StringMessage busSMsg = new StringMessage((String)msgObj.getMsg(), true);
                size = busSMsg.getSizeInBytes();
                busObj = new BusinessObject(busSMsg);
            } catch (BusObjSpecNameNotFoundException excp) {    // OK
                return;
            } catch (CxObjectInvalidAttrException excp) {       // OK
                return;
            }
            CxContext.trace.write(SUBSYSTEM_NAME, "   ", "Received typed message: Name = " + busObj.getName() + ", ID = " + msgObj.getMagicId() + ", version = " + busObj.getVersion().toString() + ", length = " + size + " bytes");
            if (MsgDriver.myTrace.isEnabled(2)) {
                CxContext.trace.write(SUBSYSTEM_NAME, "   ", busObj.dump());
            }
        }
    }

    public void traceRecoveredMsg(BusObjMsgObject msgObj) {
        if (MsgDriver.myTrace.isEnabled(1)) {
            BusinessObject msgToTraceObj;
            try {
                StringMessage busSMsg = new StringMessage((String)msgObj.getMsg(), true);
                msgToTraceObj = new BusinessObject(busSMsg);
            } catch (BusObjSpecNameNotFoundException excp) {    // OK
                return; // cannot find BusObj def in repository, skip msg tracing
            } catch (CxObjectInvalidAttrException excp) {       // OK       
                return; // cannot trace invalid attribute, skip msg tracing
            }
            // Unlike the send and receive tracers, no byte size is recorded, and the full dump is
            // written at level 1 without checking level 2.
            CxStringBuffer traceOutput = new CxStringBuffer();
            traceOutput.append("Recovered typed message: Name = ");
            traceOutput.append(msgToTraceObj.getName()).append(",Content = ").append(msgToTraceObj.dump());
            CxContext.trace.write(SUBSYSTEM_NAME, "   ", traceOutput.toString());
        }
    }

}
