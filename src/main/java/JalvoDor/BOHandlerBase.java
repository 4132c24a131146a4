package JalvoDor;

import PrineVel.BOHandlerInterface;
import PrineVel.BusinessObject;
import PrineVel.BusinessObjectInterface;
import PrineVel.CxContext;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.Tracing.TraceObject;
import PrineVel.TransactionBusinessObject;

/**
 * Base for business object handlers. Logging and tracing go through BusObjJavaInterface and
 * CxContext, and doVerbFor returns 9999 unless a subclass overrides it.
 */
public class BOHandlerBase implements BOHandlerInterface {
	public static final String copyrights =
		"Licensed Material - Property of Examplesoft "
			+ "Examplesoft(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "
			+ "(C) Copyright Examplesoft 1997-2002 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or"
			+ "disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

	private String name = null;
	/**
	 * Compared case-insensitively with a type's delta support value in doDeltaCheck.
	 */
	private static String check = "false";

	protected void setName(String name) {
		this.name = name;
	}

	protected String getName() {
		return name;
	}

	/**
	 * Returns the value of the given configuration property.
	 * @param propertyName the name of the ConfigProperty for which to retrieve the value
	 * @return a String representing the value associated with the given property
	 */
	public String getConfigProp(String propertyName) {
		return AppEndConfig.getConfig().getConfigProp(propertyName);
	}

	/**
	 * Logs the message by passing it on to the connectorAgent
	 * @param data String to be logged
	 * @param level int trace level of the message. The following trace levels
	 * are defined:
	 * <UL>
	 * <LI> <code>TRC_ERR</code>-- Error
	 * <LI> <code>TRC_AGT_MIN</code>-- Basic Agent Tracing
	 * <LI> <code>TRC_AGT</code>-- All Agent Tracing
	 * <LI> <code>TRC_CONN</code>-- Connector Tracing
	 * <LI> <code>TRC_VERBOSE</code>-- Extended Tracing
	 * <LI> <code>TRC_INTERNAL</code>-- Trace within the Trace Method
	 * </UL>
	 */
	public void logMsg(String data, int level) {
		BusObjJavaInterface.getBOJavaIF().logMsg(data, level);
	}

	/**
	 * Logs the message by passing it on to the connectorAgent
 	 *
	 * @param data   String containing the message to be logged
	 */
	public void logMsg(String data) {
		BusObjJavaInterface.getBOJavaIF().logMsg(data);
	}

	/**
	 * Writes to the trace file if tracing is enabled for the given level
	 * @param cxAgt passed on to the four-argument traceWrite
	 * @param verbObj the verb
	 * @param busObjName the name of the business object type being used
	 * @param text the text to be written

	 * @param level int level for the message to be written to the trace
	 * file with. The following trace levels are defined:
	 * <UL>
	 * <LI> <code>TRC_ERR</code>-- Error
	 * <LI> <code>TRC_AGT_MIN</code>-- Basic Agent Tracing
	 * <LI> <code>TRC_AGT</code>-- All Agent Tracing
	 * <LI> <code>TRC_CONN</code>-- Connector Tracing
	 * <LI> <code>TRC_VERBOSE</code>-- Extended Tracing
	 * <LI> <code>TRC_INTERNAL</code>-- Trace within the Trace Method
	 * </UL>
	 */
	public void traceWrite(
		String cxAgt,
		int level,
		String verbObj,
		String busObjName,
		String text) {
		// Filters by level; the four-argument traceWrite writes unconditionally.
		if (isTraceEnabled(level)) {
			traceWrite(cxAgt, verbObj, busObjName, text);
		}
	}

	/**
	 * Writes to the trace file of this connector
	 * @param name not used; the connector name is taken from the Application End
	 * @param method the verb
	 * @param classRef the name of the business object type being used
	 * @param text the text to be written
	 */
	public void traceWrite(
	    String name,
		String method,
		String classRef,
		String text) {
		// The name argument is ignored; the connector name always comes from AppEnd.getTheEnd().
		CxContext.trace.write(
			AppEnd.getTheEnd().getConnectorName(),
			"ConnectorAgent",
			method,
			classRef,
			text);
	}

	/**
 	 * Returns if tracing is enabled.
 	 * @param level the level of tracing
 	 * @return <code>true</code> if tracing is enabled, <code>false</code> otherwise
 	 */
	public boolean isTraceEnabled(int level) {
		TraceObject myTo = CxContext.trace.getMyTraceObject("ConnectorAgent", AppEnd.getTheEnd().getConnectorName());
		// No trace object for this connector means tracing is off.
		if ((myTo != null) && (myTo.isEnabled(level))) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Creates a formatted message given an error code, resource type, and replacement
	 * string.
	 * @param errorCode   error code for the generic error message
	 * @param resType    resource type identifying which resource bundle to use
	 * @param replStr    replacement string to insert into the error message.
	 * @param errType resource type for the 'errType' replacement string in the
	 * message
	 * @param msgID resource type for the 'msgID' replacement string in the
	 * message
	 * @param connName resource type for the 'connName' replacement string in the
	 * message
	 * @return formatted message with replacement strings inserted and location
	 * ID prepended
	 */
	public String generateMsg(
		int errorCode,
		int resType,
		String replStr,
		int errType,
		int msgID,
		String connName) {
		String dummy =
			BusObjJavaInterface.getBOJavaIF().generateMsg(
				errorCode,
				resType,
				replStr,
				errType,
				msgID,
				connName);
		return dummy;
	}

	/**
	 * doBestEffort is a function available to the Application Agent to implement
	 * the Best Effort Algorithm
	 *
	 * The way this works is:
	 * a) a new business object is created from the referenced attributes of the
	 *    transactional object
	 * b) a Retrieve is done on the application with that object
	 * c) if retrieve fails no transaction happens and the error is returned
	 * d) the referenced attributes of the transactional object are compared with
	 *    the retrieved object; if they differ no transaction happens
	 * e) If the data is the same
	 *       1) a new business object with the same name as the transactional object is
	 *          created from the attribute values of the transactional object
	 *       2) its verb is set to the verb of the transactional object and executed
	 *       3) if successful the attribute values of the new object are copied to the
	 *          transactional object
	 *
	 * @param obj the transactional Business Object that needs to be
	 *          read by the Application Agent and the respective verb executed
	 *
	 * @param retStat ReturnStatusDescriptor passed on from the call to the
	 *					Business Object Handler
	 *
	 * @return the status of the failed Retrieve, -1 if the data differs or an error
	 * 		occurs, otherwise the status of the executed verb
  	 */
	public final int doBestEffort(TransactionBusinessObject obj, ReturnStatusDescriptor retStat) {

		Object[] trAttrs = null;
		Object[] afterAttrs = null;
		Object[] resultAttrs = null;
		BusinessObject afterImg = null;
		BusinessObject origObject = null;
		int afterRetStat;

		// Sized to the spec's full attribute count for getRefAttrValues() to fill.
		trAttrs = new Object[obj.getSpecFor().getAttributeCount()];

		try {
			if (isTraceEnabled(5))
				traceWrite(null, "", "The Transactional Obj received " + obj.dump(), null);


			obj.getRefAttrValues(trAttrs);
			//Get the Referenced Keys that refer to this object in the Transactional Object

			origObject = new BusinessObject(obj.getName(), trAttrs);
			//Creating the New object with the referenced Keys

			origObject.setVerb("Retrieve");
			afterRetStat = origObject.doVerbFor(retStat);
			//Now do the retrieve of the object with the keys

			if (isTraceEnabled(5))
				traceWrite(null,"","The Retrieved object for isolation check " + origObject.dump(), null);



			// a status of -5 is only logged, any other negative status ends the processing
			if ((afterRetStat <= -1) && (afterRetStat != -5)) {
				logMsg(
					CxContext.msgs.generateMsg(
						17118,
						6,
						origObject.getName()).getFormattedMsg(), 6);
				
				retStat.setErrorString(
					CxContext.msgs.generateMsg(
						17119,
						6,
						AppEnd.getTheEnd().getConnectorName(),
						origObject.getName()).getFormattedMsg());
				return afterRetStat;
			}
			// -5 falls through to the reference comparison rather than returning.
			if (afterRetStat == -5)
			{
				logMsg(
					CxContext.msgs.generateMsg(
						17057,
						5).getFormattedMsg(), 6);
			}
			// A mismatch between the transactional object's referenced attributes and the
			// retrieved ones returns -1 without running the verb.
			if (! obj.equalsRefAttrs(origObject))
			{
				logMsg(
					CxContext.msgs.generateMsg(
						17116,
						6,
						origObject.getName()).getFormattedMsg(), 6);

				retStat.setErrorString(
					CxContext.msgs.generateMsg(
						17117,
						6,
						AppEnd.getTheEnd().getConnectorName(),
						origObject.getName()).getFormattedMsg());

				return -1;			
			}

			// The after image is built from the transactional object's own values, not from the
			// retrieved object.
			afterAttrs = new Object[obj.getSpecFor().getAttributeCount()];
			obj.getAttrValues(afterAttrs);
			afterImg = new BusinessObject(obj.getName(), afterAttrs);
			afterImg.setVerb(obj.getVerb());

			if (isTraceEnabled(5))
				traceWrite(null,"","The business object is " + afterImg.dump(), null);
			
			afterRetStat = afterImg.doVerbFor(retStat);
			// Values are copied back only on status 1; any other status leaves obj untouched.
			if (afterRetStat == 1) 
			{
				resultAttrs = new Object[obj.getSpecFor().getAttributeCount()];
				afterImg.getAttrValues(resultAttrs);
				obj.setAttrValues(resultAttrs);
			}
			
			return afterRetStat;
		} catch (Exception e) {
			logMsg(
				CxContext.msgs.generateMsg(
					17110,
					6,
					e.getMessage()).getFormattedMsg(), 6);
			return -1;
		}
	}

	/**
	 * doDeltaCheck tells whether delta processing should be done for the
	 * business object type of the given object.
	 *
	 * If the delta support configured for the type is "false", no delta is done.

	 * @param  obj the business object being processed
	 *
	 * @return boolean false if the delta support of the type is "false", true otherwise
	 *
	 */
	public final boolean doDeltaCheck(BusinessObject obj) {
		
		String deltaCheck = BusObjJavaInterface.getDeltaSupport(obj.getName());

		// Only "false", in any case, disables delta. A null or any other value enables it, because
		// equalsIgnoreCase(null) is false.
		if (check.equalsIgnoreCase(deltaCheck)) 
			return false;
		else return true;
	} // doDeltaCheck



	/**
	 * doDeltaWork is a function available to the Application Agent to implement
	 * the Delta Algorithm.
	 *
	 * The way this works is:
	 * a) a copy of the object is made, marked as not being a delta, and a Retrieve is done with it
	 * b) if retrieve fails no transaction happens and the error is returned.
	 * c) an after image is created on the retrieved copy from the delta object
	 * d) the verb of the after image is executed
	 * e) the after image is copied to the original object
	 *
	 * @param obj the delta Business Object received
	 *
	 * @param retStat ReturnStatusDescriptor passed on from the call to the
	 *					Business Object Handler
	 *
	 * @return the status of the failed Retrieve, -1 if an error occurs,
	 * 		otherwise the status of the executed verb
  	 */

 	public final int doDeltaWork(BusinessObject obj, ReturnStatusDescriptor retStat) {
		try 
		{
			if (isTraceEnabled(5))
				traceWrite(null,"","The Obj received " + obj.dump(), null);


			// The clone is retrieved so the delta object keeps its own values until the after
			// image has been built from it.
			BusinessObject afterimage = (BusinessObject) obj.clone();
			afterimage.setDelta(false);
			afterimage.setVerb("Retrieve");

			int afterRetStat = afterimage.doVerbFor(retStat);

			// Every negative status ends processing here; -5 is not treated specially as it is in
			// doBestEffort.
			if (afterRetStat <= -1) 
			{
				logMsg(
					CxContext.msgs.generateMsg(
						17115,
						6,
						afterimage.getName()).getFormattedMsg(), 6);
				return afterRetStat;
			} 
			else 
			{
				if (isTraceEnabled(5))
					traceWrite(null,"","The obj returned " + afterimage.dump(), null);

				afterimage.createAfterImageFromDelta(obj);

				if (isTraceEnabled(5))
					traceWrite(null,"","The afterimage object is " + afterimage.dump(), null);

				// The copy into obj runs whatever status the verb returned.
				afterRetStat = afterimage.doVerbFor(retStat);
				afterimage.copy(obj);
				return afterRetStat;
			}
		} catch (InterchangeExceptions e) {
			logMsg(
				CxContext.msgs.generateMsg(
					17114,
					6,
					e.getMessage()).getFormattedMsg(), 6);
			return -1;
		}
	} // doDeltaWork()

	/**
	 * Overridden by the agent
	 */
	public int doVerbFor(BusinessObject i_oBusObj, ReturnStatusDescriptor i_oRetStat) {
		// 9999 marks that no subclass implemented the verb.
		return 9999;
	}

	/**
	 * Overridden by the agent
	 */
	public int doVerbFor(BusinessObjectInterface i_oBusObj, ReturnStatusDescriptor i_oRetStat) {
		return 9999;
	}
	
}
