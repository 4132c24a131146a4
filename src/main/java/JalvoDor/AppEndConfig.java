package JalvoDor;

import PrineVel.BenchMark.BenchAdminProxy;
import PrineVel.BusObjSpec;
import PrineVel.BusObjSpecDirectory;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.Exceptions.BusObjDuplicateSpecNameException;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.ClientTransportManager;
import PrineVel.Messaging.CwConnectorSubInfo;
import PrineVel.Messaging.CwProperty;
import PrineVel.Messaging.MetaDataProxy;
import PrineVel.ResourceManagement.ResourceInfo;
import PrineVel.StringMessage;
import PrineVel.Tracing.TraceLevelChecker;

import PrideTia.BenchProperty;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.SystemException;

/**
 * This class contains property information for the AppEnd. 
 */


public class AppEndConfig implements TraceLevelChecker
{
    public static final String copyrights = 
		"Licensed Material - Property of IBM " +
		"IBM(R) ValreDor(R) Servers, 5724-C10. " +
		"(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " + 
		"US Government Users Restricted Rights - " +
		"Use, duplication ordisclosure restricted by GSA ADP Schedule " +
		"Contract with IBM Corp.";	

	private AgentBusinessObjectManager agentBom = null;

	/**
	 * These static fields are shared by all instances, even when they are set through an instance.
	 */
	private static AppEndConfig theConfig;
	public static int traceLevel = 0;
	public static String pollFreq = null;
	public static String subsystemName = "ConnectorAgent ";
	private static int parallelProcessDegree;
	private static String[] supportedBusObjNames = null;
	private static final String propName = "AppEndConfInfo"; 
	private static final String deltaPropName = "DeltaSupport"; 
	public static final String TRACELEVEL = "AgentTraceLevel";
	public static final String POLLFREQ = "PollFrequency";
    public static final String CONNECTOR_NAME = "ConnectorName";
    public static final String OAD_AUTO_RESTART_AGENT = "OADAutoRestartAgent";
    
    private String autoRestartAgent = "false";
	/**
	 * Maps a business object name to its last change stamp.
	 */
	private Hashtable deltaSupport;
	private Hashtable flowTracing;
	/**
	 * Maps each property name to its value and origin.
	 */
	private Hashtable configPropsSet;
	private ResourceInfo parallelProcessDegreeResource;

	//Cache objects for overview search pattern
	private static String[] busobjSpecs = null;
	private static CwProperty[] appConfigProp = null;
	private static CwProperty[] deltaProp = null;
	private static ResourceInfo[] resInfoArray = null;
	/**
	 * When set, the next getAppConfigPropArray call fetches the properties from the controller
	 * again.
	 */
	private boolean appConfigPropCacheInvalid = false;
	private static CwConnectorSubInfo[] allSubs;
	
	// special table just for reporting properties to the controller
	private Hashtable allAgentProperties;
	
	// -----------------
	// public methods
	// -----------------

	/**
	 * Constructor of this class.
	 *
	 */
	public AppEndConfig() 
	{
		configPropsSet = new Hashtable();
		deltaSupport = new Hashtable();
		flowTracing = new Hashtable();
		allAgentProperties = new Hashtable(); 
	}
	
	/**
	 * Once the metadata is queried from the controller, it is available
	 * here.
	 */
	public String[] getSupportedBusObjNames()
	{
		// This stays null until setupConfig has parsed the metadata.
		return supportedBusObjNames;	
	}

	/** 
	 * Inserts a spec into the spec directory.
	 *
	 * @param spec the busobj to insert.
	 */
	private void insertBOSpec(BusObjSpec spec)
	{
		BusObjSpecDirectory specDir = CxContext.getSpecDir();
		try
		{
			// A spec whose name is already in the directory raises the duplicate exception and is
			// skipped.
			specDir.insert(spec);
		}
		catch (BusObjDuplicateSpecNameException e)
		{
			// Duplicates are ignored.
		}
	}


	/**
	 * Loads the supported BO names and specs, the connector properties, the delta
	 * support, the resource info and, for a master, the bench properties.
	 * 
	 * @param mdp MetaDataProxy The metadata proxy for making the request 
	 *                          for the metadata from the controller.
	 */
	public void setupConfig(MetaDataProxy mdp) 
	{
		/* get spec dir, connector description property, repository prop, 
		 * delta opt and resource info.
		 */
		busobjSpecs = null;
		// The caches are cleared first, so a failed fetch leaves null rather than values from an
		// earlier setup.
		appConfigProp = null; 
		deltaProp = null;
		resInfoArray = null;
		int traceLevel = 0;
		try
		{
			busobjSpecs = mdp.getAllBusObjSpecs();
	
			// Parse the name list and the specs onto their respective holders.
			int index = 0;
			// The metadata array has the layout [N, name1..nameN, spec1..specM]: element 0 is the
			// count of names, the next N entries are names, and every later entry is one
			// serialized spec. For example, ["2","A","B","S1"] yields the names A and B and one
			// spec.
			int count = Integer.valueOf(busobjSpecs[index++]).intValue();
			supportedBusObjNames = new String[count];
			for (int i = 0; i < count; i++)
			{
				supportedBusObjNames[i] = busobjSpecs[index++];
			}
	
			// The remaining entries are the specs: length minus the count minus the count cell.
			// With the example above this is 4 - (2 + 1) = 1.
			count = busobjSpecs.length - (count + 1);
			for (int i = 0; i < count; i++)
			{
				StringMessage roughSpecMsg = new StringMessage(busobjSpecs[index++]);
				insertBOSpec(new BusObjSpec(roughSpecMsg));
			}
		}
		catch (TransportException e)
		{
			CxContext.log.logMsg(3, AppEnd.getTheEnd().getConnectorName(), e.getMessage());
			// Without the business object specs the agent cannot run, so a transport failure here
			// ends the process with -1.
			System.exit(-1);					
		}	

		try
		{
			appConfigProp = mdp.getAllProperties(propName);
			for (int i = 0; i < appConfigProp.length; i++)
			{
				
				// The DeliveryTransport from the repository must match the transport derived from
				// local settings. A slave derives IDL, local HTTP attributes derive HTTP, and a
				// local DeliveryTransport of JMS derives JMS; anything else derives IDL. Any
				// mismatch, or an unknown value, logs message 17317 and ends the process.
				if(appConfigProp[i].name.equalsIgnoreCase("DeliveryTransport"))
				{
					Enumeration httpAttrs = null;
					try
					{
						httpAttrs = CxContext.config.getAttrs("HTTP");
					}
					catch(CxConfigException cce)
					{
						// just ignore
					}
					String proppedDeliveryTransport; 
					// Slaves always use IDL.
					if(getConfig().isThisASlave())
					{
						proppedDeliveryTransport = "IDL";
						// The repository value is overwritten as well, so the IDL check below
						// passes and IDL is what gets stored.
						appConfigProp[i].value = "IDL";
					}
					else if(httpAttrs != null)
					{
						proppedDeliveryTransport = "HTTP";
					}

					else
					{
						// This reads the value already held in this config before the repository
						// value is stored at the end of this loop pass.
						String jmsAttrs = getConfigProp("DeliveryTransport");
						//Default value of Delivery Transport is IDL
						if((jmsAttrs!=null) && (jmsAttrs.equalsIgnoreCase("JMS")))
						{
							proppedDeliveryTransport = "JMS";
						}
						else
						{
							proppedDeliveryTransport = "IDL";
						}
					}
					if(appConfigProp[i].value.equalsIgnoreCase("HTTP"))
					{
						if(!proppedDeliveryTransport.equalsIgnoreCase("HTTP"))
						{
							CxContext.log.logMsg(3, AppEnd.getTheEnd().getConnectorName(), 
										CxContext.msgs.generateMsg(17317, 7,
																	   appConfigProp[i].value, proppedDeliveryTransport));
							System.exit(-1);					
						}
					}					
					else if (appConfigProp[i].value.equalsIgnoreCase("IDL"))
					{
						if(!proppedDeliveryTransport.equalsIgnoreCase("IDL"))
						{
							CxContext.log.logMsg(3, AppEnd.getTheEnd().getConnectorName(), 
									CxContext.msgs.generateMsg(17317, 7,
																   appConfigProp[i].value, proppedDeliveryTransport));
							System.exit(-1);					
						}
					}
					else if (appConfigProp[i].value.equalsIgnoreCase("MQ"))
					{
						// A repository value of MQ is accepted only when the derived transport is
						// IDL.
						if(!proppedDeliveryTransport.equalsIgnoreCase("IDL"))
						{
							CxContext.log.logMsg(3, AppEnd.getTheEnd().getConnectorName(), 
										CxContext.msgs.generateMsg(17317, 7,
																	   appConfigProp[i].value, proppedDeliveryTransport));
							System.exit(-1);					
						}
					}					
					else if (appConfigProp[i].value.equalsIgnoreCase("JMS"))
					{
						if(!proppedDeliveryTransport.equalsIgnoreCase("JMS"))
						{
							CxContext.log.logMsg(3, AppEnd.getTheEnd().getConnectorName(), 
										CxContext.msgs.generateMsg(17317, 7,
																   appConfigProp[i].value, proppedDeliveryTransport));
							System.exit(-1);												
						}
					}					
					else
					{
						CxContext.log.logMsg(3, AppEnd.getTheEnd().getConnectorName(), 
								CxContext.msgs.generateMsg(17317, 7,
															   appConfigProp[i].value, proppedDeliveryTransport));
						System.exit(-1);											
					}
				}
				// Every repository property, including an overwritten DeliveryTransport, is stored
				// with the origin " from Repository.".
				setConfigProp(appConfigProp[i].name, appConfigProp[i].value, " from Repository.");
			}
		}
		catch (SystemException E)
		{
			// A CORBA failure is only logged, and setup goes on to delta support and resources.
			CxContext.log.logMsg(3, AppEnd.getTheEnd().getConnectorName(), CxContext.msgs.generateMsg(17001, 1, 
					AppEnd.getTheEnd().getInterchangeName(), E.toString()));
		}
		catch (TransportException e)
		{
			CxContext.log.logMsg(3, AppEnd.getTheEnd().getConnectorName(), e.getMessage());
		}
		
		// Get the delta prop optimization
		try
		{
			deltaProp = mdp.getDeltaSupportForAgentBOs();
			if (deltaProp != null)
			{
				for(int i=0; i< deltaProp.length; i++)
				{
					if (deltaProp[i].value != null)
					{
						setDeltaSupport(deltaProp[i].name, deltaProp[i].value );
					}
				}
			}
			
			// Get the resource info, extract the ParallelProcessDegree value.
			resInfoArray = mdp.getAllResourceInfo();
			if (resInfoArray != null)
			{
				int size = resInfoArray.length;
				for (int i = 0; i < size; i++)
				{
					// The name is matched ignoring case. If several entries match, the last one
					// sets the degree.
					if (resInfoArray[i].resourceName.equalsIgnoreCase("ParallelProcessDegree"))
					{
						parallelProcessDegreeResource = resInfoArray[i];
						setParallelProcessDegree(resInfoArray[i].resourceValue);
					}
				}
			}
			// The cached arrays are only kept by a master with slaves.
			if (!isThisAMasterWithSlaves())
			{
				busobjSpecs = null; 
				appConfigProp = null; 
				deltaProp = null; 
				resInfoArray = null; 
			}
	
			if (isAMaster()) // Bench marking only in master
			{
				// get the master bench prop.
				BenchProperty[] bp;
				// A proxy that is not a BenchAdminProxy raises ClassCastException, which is logged
				// under "BenchMark" below.
				bp = ((BenchAdminProxy)mdp).getBenchProperties();
				
				// Collects the repository properties and the bench properties, leaving the bp array untouched.
				Vector combinedPropertiesVector = new Vector();
				// appConfigProp is null here unless this is a master with slaves, because it was
				// cleared just above.
				if (isThisAMasterWithSlaves() && appConfigProp!=null)
				{
					for (int i=0;i<appConfigProp.length;i++)
					{
						combinedPropertiesVector.add(appConfigProp[i]);
					}
				}
				// A null bench property array is treated as empty.
				if (bp == null)
				{
					bp =  new BenchProperty[0];
				}
	
				for (int i = 0; i < bp.length; i++)
				{
					try
					{
						// Set it in the generic Config
						getConfig().setConfigProp(bp[i].propertyName, bp[i].value);
						CwProperty property = new CwProperty();
						property.name = bp[i].propertyName;
						property.value = bp[i].value;
						combinedPropertiesVector.add(property);
						if(property.value.equalsIgnoreCase("AgentThroughputBenchMark"))
						{
							traceLevel = 1;
						}


						// Polling Round Trip Benchmark 
						if(property.name.equalsIgnoreCase(POLLFREQ))
						{
							// Set it in the generic Config
							String agentThroughputPollName = new String("AgentThroughputRequestFrequency");
							String agentThroughputPollValue = bp[i].value;
							getConfig().setConfigProp(agentThroughputPollName, agentThroughputPollValue);
						}
					}
					catch (NullPointerException n)
					{
						if(bp[i].propertyName.equalsIgnoreCase("BenchMarkType"))
						{
							CxContext.log.logMsg(CxContext.msgs.generateMsg(80006, 6));
						}
					}
				}
	
				// Set the local variable now so that it also has the new values that came from the bench
				// properties.
				if (isThisAMasterWithSlaves())
				{						
					// The cached property array is replaced by the repository properties followed
					// by the bench properties.
					appConfigProp = (CwProperty[])combinedPropertiesVector.toArray(new CwProperty[0]);
				}
			}
		}
		catch (TransportException e)
		{
			CxContext.log.logMsg(3, AppEnd.getTheEnd().getConnectorName(), e.toString());						
		}
		catch (ClassCastException c)
		{
			CxContext.log.logMsg("BenchMark", AppEnd.getTheEnd().getConnectorName() + c.getMessage());						
		}
		return;
	}


	/**
	 * Returns the value of the property whose name is specified as propName,
	 * or null if it is not set.
	 * 
	 * At trace level 5 and above the property is traced; the value is left
	 * out if the property is encrypted. The ConnectorName property is never
	 * traced.
	 * 
	 * @param propName
	 *            The name of the property whose value is to be found.
	 * @return The value of the property.
	 */
	public String getConfigProp(String propName)
	{
		String propVal=null;
		ValueAndFromWhere valueAndFromWhere = null;
		
		try
		{
			// A missing name, or a null name, ends in NullPointerException, which is caught below
			// so that the method returns null.
			valueAndFromWhere = (ValueAndFromWhere)configPropsSet.get(propName);
			propVal = valueAndFromWhere.getValue();

			String propFromWhere = valueAndFromWhere.getValueFromWhere();
			// ConnectorName is never traced, whatever its case.
			if((propName != CONNECTOR_NAME) && !CONNECTOR_NAME.equalsIgnoreCase(propName))
			{
				// Encryption check only done at trace level 5 and above
				// in order to prevent performance bottlenecks.
				if (traceLevel >= 5 &&
					!"PassPhrase".equalsIgnoreCase(propName) &&
					!"ControllerPassPhrase".equalsIgnoreCase(propName))
				{	
					 try
					 {
						 if ((CxContext.config.isEncrypted(subsystemName,propName)))
						 {
							 // The origin texts begin with a space, for example " from
							 // Repository.", so they append directly to this message.
							 CxContext.trace.write(AppEnd.getTheEnd().getConnectorName(), "ConnectorAgent", "   ","Property = " + propName + " and Value is encrypted. The Property value is" + 
									 propFromWhere);
						 }
						 else
						 {
						 CxContext.trace.write(AppEnd.getTheEnd().getConnectorName(), "ConnectorAgent", "   ","Property = " + propName + ", Value = " + propVal + " and the Property value is" + 
								 propFromWhere);
						 }
					 }
					 catch (CxConfigException e)
					 {
						 // Do nothing; err on the side of not write encrypted data to log.
					 }
				}
			}
		}
		catch (NullPointerException ne)
		{
			propVal = null;
		}
		return(propVal);
	}

	/**
	 * Returns the propFromWhere value of the property whose name is specified
	 * as propName, or null if it is not set.
	 * 
	 * @param propName
	 *            The name of the property whose propFromWhere is to be found.
	 * @return The propFromWhere of the property.
	 */
	public String getConfigPropFromWhere(String propName)
	{
		String propFromWhere = null;
		ValueAndFromWhere valueAndFromWhere = null;
		
		try
		{
			valueAndFromWhere = (ValueAndFromWhere)configPropsSet.get(propName);
			propFromWhere = valueAndFromWhere.getValueFromWhere();
		}
		catch (NullPointerException ne)
		{
			propFromWhere = null;
		}
		return(propFromWhere);
	}

	/**
	 * Removes a property. This is a special use method that can be used if 
	 * certain properties should not be returned to the caller.
	 * 
	 * @param propName
	 * name of property to be removed
	 */
	public void deleteConfigProp(String propName)
	{
		configPropsSet.remove(propName);
		appConfigPropCacheInvalid = true;
	}



	/**
	 * This method sets the specified property to the value given, marked as
	 * a default value.
	 * 
	 * @param propName
	 *            The name of the property to be set.
	 * @param propVal
	 *            The value that the property is to be set to.
	 */
	public void setConfigProp(String propName, String propVal)
	{
		setConfigProp(propName, propVal, " default value.");
	}
	/**
	 * This method sets the specified property to the value given and records
	 * where the value came from.
	 * 
	 * At trace level 2 and above the change is traced, as "Changing property..."
	 * if there was an old value and as "Setting property..." otherwise; the
	 * value is left out if the property is encrypted. Pass phrases are never
	 * traced. Changes of the poll frequency and the trace level are cascaded.
	 */
	public void setConfigProp(String propName, String propVal, String propFromWhere)
	{
		// Mapping comes first, so "TraceLevel" is stored and cascaded as AgentTraceLevel.
		propName = mapDeprecatedPropertyNames(propName);
		String oldPropVal = null;
		ValueAndFromWhere valueAndFromWhere = null;
		
		try
		{
			// before setting the new property value, this is the time to
			// obtain the old value of the property if any
			valueAndFromWhere = (ValueAndFromWhere)configPropsSet.get(propName);
			// A missing property makes oldPropVal null, which selects the "Setting property" trace
			// rather than "Changing property".
			oldPropVal = valueAndFromWhere.getValue();
		}
		catch (NullPointerException ne)
		{
			oldPropVal = null;
		}
		
		valueAndFromWhere = new ValueAndFromWhere();
		valueAndFromWhere.setValueAndFromWhere(propVal, propFromWhere);

		//This must be set into the hashTable before the cascades below
		//so that getConfigProp can get the property from the hashtable
		configPropsSet.remove(propName);
		// Hashtable does not accept null values. A null propVal therefore throws at the put into
		// allAgentProperties, after configPropsSet has already been updated.
		configPropsSet.put(propName, valueAndFromWhere);
		
		allAgentProperties.remove(propName);
		allAgentProperties.put(propName, propVal);

		// These two ifs are nested without braces. Only tracing is skipped for pass phrases or low
		// trace levels; the cascades below always run.
		if (!"PassPhrase".equalsIgnoreCase(propName) &&
			!"ControllerPassPhrase".equalsIgnoreCase(propName))
		if (traceLevel >= 2)
		{	
			try
			{
				if (oldPropVal != null)
				{
					if ((CxContext.config.isEncrypted(subsystemName,propName)))
					{
						CxContext.trace.write(AppEnd.getTheEnd().getConnectorName(), "ConnectorAgent", "   ","Changing property = " + propName + " from " + oldPropVal +
						" and value is encrypted. Property value is" + propFromWhere);
					}
					else
					{
						CxContext.trace.write(AppEnd.getTheEnd().getConnectorName(), "ConnectorAgent", "   ","Changing property = " + propName + " from " + oldPropVal + " to " + propVal + 
								" and the property value is" +propFromWhere);
					}
				}
				else
				{
					if ((CxContext.config.isEncrypted(subsystemName,propName)))
					{
						CxContext.trace.write(AppEnd.getTheEnd().getConnectorName(), "ConnectorAgent", "   ","Setting property = " + propName 
						+ " and value is encrypted. Property value is" + propFromWhere);
					}
                   	else
					 {
						CxContext.trace.write(AppEnd.getTheEnd().getConnectorName(), "ConnectorAgent", "   ","Setting property = " + propName + " to " + propVal + 
								" and the property value is" + propFromWhere);
					}
				}
			}
			catch (CxConfigException e)
			{
				// Do nothing; err on the side of not write encrypted data to log.
			}
		}

		//Perform the pollfrequency cascade.
		if (propName.equals(POLLFREQ))
		{
			this.pollFreq = propVal;
		}
		//Perform trace level cascade
		if (propName.equals(TRACELEVEL))
		{
			int tmp;
			try
			{
				// On a non-numeric level, message 14207 is logged and the method returns. The text
				// value stays stored, but the active trace level is unchanged.
				tmp = Integer.valueOf(propVal).intValue();
			}
			catch (NumberFormatException nfe)
			{
				CxContext.log.logMsg(3, AppEnd.getTheEnd().getConnectorName(), CxContext.msgs.generateMsg(14207, 6));
				return;
			}
			this.traceLevel = tmp;

			// The per-connector trace is set only once ConnectorName is known.
			String conName = getConfigProp(CONNECTOR_NAME);
			if (conName != null)
			{
				CxContext.trace.setTraceFor(conName, "ConnectorAgent", tmp);
			}
		}
	}

	/**
	 * Maps deprecated property names to their current names.
	 */
	private String mapDeprecatedPropertyNames(String propName)
	{
		
		if(propName.equals("TraceLevel"))
		{
			propName = TRACELEVEL;
		}

		return propName;
	}

	
	/**
	 * Returns the shared configuration, creating it on first use.
	 */
	public static AppEndConfig getConfig()
	{
		// The instance is created on the first call, and every later call returns the same one.
		if (theConfig == null)
			theConfig = new AppEndConfig();
		return theConfig;
	}

	// -----------------
	// private methods
	// -----------------

	/**
	 * Description: Stores the last change stamp for a business object.
	 * Null names or stamps are ignored.
	 * */
	private void setDeltaSupport(String busObjName, String lastChangeStamp){

		if ((busObjName == null) || (lastChangeStamp == null))
		{
			return;
		}
		this.deltaSupport.put(busObjName, lastChangeStamp);
		return;	 
	}
	
	/**
	 * Description: Returns the last change stamp for a business object,
	 * or "false" if there is none.
	 * */
	public String getDeltaSupport(String busObjName)
	{
		// Business objects without a stored stamp report "false".
		String deltaStamp = "false";
		if (busObjName == null) 
			return deltaStamp;
		deltaStamp = (String)this.deltaSupport.get(busObjName);					
		if (deltaStamp == null)
		{
			deltaStamp = "false";
		}
		return deltaStamp;	 
	}
	
	/**
	 * Description: set flow traing levels for a given object.
	 * ''[busobjName,int]..
	 * */
	private void setFlowTracing(String busObjName, int traceLevel)
	{
		if ((busObjName == null))
		{
			return;
		}
		
		// A level of 0 is not stored, because the getter already reports 0 for an absent entry.
		if (traceLevel == 0)
		{
			return;
		}
		
		this.flowTracing.put(busObjName, new Integer(traceLevel));
		return;	 
	}


	/**
	 * Description: Returns the flow tracing level for a given object,
	 * or 0 if there is none.
	 * */
	public int getFlowTracing(String busObjName)
	{
		int traceLevel = 0;
		
		if (busObjName == null) 
			return traceLevel;
		try
		{
			Integer level = (Integer)this.flowTracing.get(busObjName);
			if (level != null)
				traceLevel = level.intValue();
		}
		catch (NumberFormatException n)
		{
			traceLevel = 0;
		}
		
		return traceLevel;	 
	}

	
	
	/**
	 * Applies a property change received at run time.
	 */
	public void updateConfigProp(String propName, String propVal)
	{	
		// Forward the change to the slaves.
		if(this.isThisAMasterWithSlaves())
		{
			this.agentBom.getAgentMaster().updateConfigProp(propName, propVal);
		}

		if (propName == null || propVal == null) 
			return;
		if (propName.equals(POLLFREQ))
		{
			// Poll frequency validation.
			if (!AppPolling.isPollFreqValid(propVal))
			{
				// check for null value for polling frequency
				String  pollfreqinEffect = getConfig().getConfigProp(POLLFREQ);
				if(pollfreqinEffect == null)
				{
					// "null" is substituted so the message shows that no poll frequency is in
					// effect.
					pollfreqinEffect = "null";
				}
					
				logMsg(CxContext.msgs.generateMsg(14208,
				1, propVal, 
				pollfreqinEffect).getFormattedMsg(), 1);
			}
			// poll frequency validate is ok
			else
			{	
				setConfigProp(POLLFREQ, propVal, " from Repository.");
				AppPolling.startPoll();						
			}
		}
		//Perform trace level cascade
		else if (propName.equals(TRACELEVEL))
		{
			// Verify that it is a number.
			try
			{
				Integer.parseInt(propVal);
			}
			catch (NumberFormatException nfe)
			{
				logMsg(CxContext.msgs.generateMsg(14207,
				6).getFormattedMsg(), 6);
				return;
			}

			// Check to see if we have an actual change.
			if (!propVal.equals(getConfig().getConfigProp(TRACELEVEL)))
			{
				if(!this.getConfigPropFromWhere(TRACELEVEL).equalsIgnoreCase(" from Repository."))
				{
					CxContext.log.logMsg(3, AppEnd.getTheEnd().getConnectorName(), CxContext.msgs.generateMsg(14211, 1, TRACELEVEL));
					return;
				}
				
				// The native interface is told the new level before the level is stored here.
				AppSideOperations abifinterf = agentBom.getTheSingleThreadedNativeInterface();
				if	(abifinterf instanceof BusObjNativeInterface)
				{	
					((BusObjNativeInterface)abifinterf).setTraceLevel(propVal);
				}
				setConfigProp(TRACELEVEL, propVal, " from Repository.");
			}
		}
		else if (propName.equals("LogFileName"))
		{
			// check if LogFileName has been changed
			if (!propVal.equalsIgnoreCase(getConfig().getConfigProp("LogFileName")))
			{
				if(!this.getConfigPropFromWhere("LogFileName").equalsIgnoreCase(" from Repository."))
				{
					CxContext.log.logMsg(3, AppEnd.getTheEnd().getConnectorName(), CxContext.msgs.generateMsg(14211, 1, "LogFileName"));
					return;
				}
				// The log file is reset before the new name is stored, while the trace file below
				// is stored before it is reset.
				CxContext.log.resetLogFile(propVal);
				setConfigProp("LogFileName", propVal, " from Repository.");
			}
		}
		else if (propName.equals("TraceFileName"))
		{
			// check if TraceFileName has been changed
			if (!propVal.equalsIgnoreCase(getConfig().getConfigProp("TraceFileName")))
			{
				if(!this.getConfigPropFromWhere("TraceFileName").equalsIgnoreCase(" from Repository."))
				{
					CxContext.log.logMsg(3, AppEnd.getTheEnd().getConnectorName(), CxContext.msgs.generateMsg(14211, 1, "TraceFileName"));
					return;
				}
				setConfigProp("TraceFileName", propVal, " from Repository.");
				CxContext.trace.resetTraceFile(propVal);
			}
		}
		else if (propName.equals("MessageFileName"))
		{
		    // now store the path and name of the message file
			int index=0; // used to see if user entered a full path here

			// messageFileName is unchanged: reload it
			if (propVal.equalsIgnoreCase(getConfig().getConfigProp("MessageFileName")))
			{
				setConfigProp("MessageFileName", propVal, " from Repository.");
				AppSideOperations abifinterf = agentBom.getTheSingleThreadedNativeInterface();
				if	(abifinterf instanceof BusObjJavaInterface)
				{
					((BusObjJavaInterface)abifinterf).setMessagingFile();
				}			
				else
					((BusObjNativeInterface)abifinterf).setMessagingFile();
			}
			else  // determine messagefile path and name
			{
				String finalPath = null;
				String userDir = System.getProperty("user.home");
				String fileSeparator = System.getProperty("file.separator");

				// A name without a file separator is placed under the user home. For example,
				// "m.txt" with home /home/u on a slash system gives
				// /home/u/connectors/messages/m.txt.
				index = propVal.indexOf(fileSeparator,0);
				if (index == -1)
				{
					finalPath = userDir + fileSeparator + "connectors" + fileSeparator + "messages" + fileSeparator +
						propVal;
				}
				else
				{
					finalPath = propVal;
				}
				try
				{
					// The file is opened only to prove that it exists. If it does not, message
					// 14312 names both files and the current one stays in force.
					new FileInputStream(finalPath);
				}
				catch (FileNotFoundException fnfe)
				{
					CxContext.log.logMsg(CxContext.msgs.generateMsg(14312, 1, propVal, getConfig().getConfigProp("MessageFileName")));
					return;
				}
				setConfigProp("MessageFileName", finalPath, " from Repository.");
				AppSideOperations abifinterf = agentBom.getTheSingleThreadedNativeInterface();	  
				if	(abifinterf instanceof BusObjJavaInterface)
				{
					((BusObjJavaInterface)abifinterf).setMessagingFile();
				}			
				else
					((BusObjNativeInterface)abifinterf).setMessagingFile();
			}
		}
		// if the auto restart agent flag has changed, register or unregister activation
		else if (propName.equals(OAD_AUTO_RESTART_AGENT))
		{
			// The value is compared case-sensitively with the last applied value, which starts as
			// "false". Only "true" registers activation; any other value unregisters it.
			if (!propVal.equals(autoRestartAgent))
			{
				setConfigProp(propName, propVal);
				autoRestartAgent = propVal;
				
				AgentBusinessObjectManager theAgentBOM = AppEnd.getTheEnd().getTheAgentBOM();
				if (theAgentBOM != null)
				{
					if (propVal.equals("true"))
					{
						theAgentBOM.activationRegister();
					}
					else
					{
						theAgentBOM.activationUnregister();
					}
				}
			}
		}
		else
		{
			setConfigProp(propName, propVal, " from Repository.");
		}
		// Every change that reaches this point marks the property cache stale, so
		// getAppConfigPropArray fetches the properties again.
		appConfigPropCacheInvalid = true;
	}

	/**
	 * Logs through the manager if there is one, otherwise to the log directly.
	 */
	private void logMsg(String msg, int severity)
	{
		// Before a manager is set, messages go straight to the log.
		if (agentBom != null)
			agentBom.logMsg(msg, severity);
		else
			CxContext.log.logMsg(3, AppEnd.getTheEnd().getConnectorName(), severity, msg);
	}
	
	/** 
	 * Sets the AgentBusinessObjectManager associated with this config.
	 */
	public void setManager(AgentBusinessObjectManager manager)
	{
		this.agentBom=manager;
	}

	/** 
	 * @return AgentBusinessObjectManager associated with this config.
	 */
	public AgentBusinessObjectManager getManager()
	{
		return this.agentBom;
	}		
	
	/** 
	 * Use this method to access the controller passPhrase.
	 *
	 * @return String the controller passPhrase.
	 */	
	public String getControllerPassPhrase()
	{
		return this.getConfigProp("ControllerPassPhrase");
	}
	
	/** 
	 * Use this method to access the agent passPhrase.
	 *
	 * @return String the AgentEnd passPhrase.
	 */	
	public String getAgentPassPhrase()
	{
		return this.getConfigProp("PassPhrase");
	}	

	/**
	 * Set the parallel process degree.
	 */
	private void setParallelProcessDegree(int degree)
	{
		AppEndConfig.parallelProcessDegree = degree;
	}

	/**
	 * Get the parallel process degree.
	 */
	public int getParallelProcessDegree()
	{
		return AppEndConfig.parallelProcessDegree;
	}

	/**
	 * Check whether this is a master or not. 
	 * @return true (i.e. the connector agent is a master) or false (i.e.
	 * the connector agent is a slave).
	 */
	public boolean isAMaster()
	{
		String role = getConfigProp("AgentRole");
		// AgentRole must be set before any role check. A missing role makes these checks throw
		// NullPointerException.
		return role.equalsIgnoreCase("Master"); 
	}
	
	/**
	 * Check whether this is a polling slave or not. 
	 * @return true if the connector agent is a polling slave, otherwise false.
	 */	
	public boolean isThisAPollingSlave()
	{
		String role = getConfigProp("AgentRole");
		return role.equalsIgnoreCase("PollingSlave"); 
	}

	/**
	 * Check whether this is a request slave or not. 
	 * @return true if the connector agent is a request slave, otherwise false.
	 */	
	public boolean isThisARequestSlave()
	{
		String role = getConfigProp("AgentRole");
		return role.equalsIgnoreCase("RequestSlave"); 
	}
	
	/**
	 * Check whether this is a slave or not. 
	 * @return true (i.e. the connector agent is a polling slave or a request slave) or false (i.e.
	 * the connector agent is a master).
	 */	
	public boolean isThisASlave()
	{
		return (this.isThisAPollingSlave() || this.isThisARequestSlave());
	}
	
	/**
	 * Check whether the connector is parallel or not.
	 * 
	 * @return true if it is parallel or false if it is serial.
	 */
	public boolean isParallel()
	{
		// A degree of 0 or 1 counts as serial.
		return parallelProcessDegree > 1 ? true : false;
	}

	/**
	 * Check whether the connector is serial or not.
	 * 
	 * @return false if it is parallel or true if it is serial.
	 */
	public boolean isSerial()
	{
		return !isParallel();
	}
	
	public boolean isThisAMasterWithSlaves()
	{
		return isAMaster() && isParallel();
	}

	
	public boolean isThisAMasterWithoutSlaves()
	{
		// This depends only on the degree, not on the agent role.
		return isSerial();
	}

	public ResourceInfo getParallelProcessDegreeResource()
	{
		return this.parallelProcessDegreeResource;
	}

	/**
	 * Check if any tracing is enabled.
	 */
	public boolean isTraceEnabled(){
		/* check to see if trace is enabled */
		if(traceLevel > 0){
			return true;
		}
		return false;
	}

	/**
	 * Check if the trace is enabled with a specific input trace level and
	 * return the answer.
	 * 
	 * @param traceLevel The trace level that's passed in from the caller.
	 *
	 * @return true if the set trace level greater or equals to the input trace
		level; otherwise, false.
	 */
	
	public boolean isTraceEnabled( int traceLevel )
	{
		if (this.traceLevel >= traceLevel)
		{
			return true;
		}
		return false;
	}	
	
	
	//  Overview search pattern
	//  ***********************
	/** 
	 * Returns the cached business object specs, fetching them again through the
	 * metadata proxy when the cache is invalid.
	 *
	 * @return String[] the specs.
	 */	
	public synchronized String[] getBusObjSpecArray()
	{
		// The staleness flag for the specs is kept by the manager, so a manager must be set first.
		if (agentBom.getBusObjSpecsCacheInvalid())
		{
			try
			{
				ClientTransportManager ctm = ((ClientTransportManager)this.getManager().getTransportManager());
				busobjSpecs = null;
				busobjSpecs = ctm.getMetaDataProxy().getAllBusObjSpecs();
				agentBom.setBusObjSpecsCacheInvalid(false);
				}
			catch (TransportException e)
			{
				CxContext.log.logMsg(3, AppEnd.getTheEnd().getConnectorName(), e.getMessage());
				try
				{
					agentBom.shutDown();
				}
				catch (ActionFailedException e1)
				{
					e1.printStackTrace();
				}

			}
		}
		return busobjSpecs;
	}
	
	/** 
	 * Returns the cached connector properties, fetching them again through the
	 * metadata proxy when the cache is invalid.
	 * Done as part of the overview search pattern.
	 *
	 * @return CwProperty[] the list of relevant properties
	 */	
	public synchronized CwProperty[] getAppConfigPropArray()
	{
		if (appConfigPropCacheInvalid)
		{
			try
			{
				ClientTransportManager ctm = ((ClientTransportManager)this.getManager().getTransportManager());
				appConfigProp = null;
				appConfigProp = ctm.getMetaDataProxy().getAllProperties(propName);
				appConfigPropCacheInvalid = false;
			}
			catch (TransportException e)
			{
				CxContext.log.logMsg(3, AppEnd.getTheEnd().getConnectorName(), e.getMessage());
				try
				{
					agentBom.shutDown();
				}
				catch (ActionFailedException e1)
				{
					e1.printStackTrace();
				}

			}
		}
		return appConfigProp;
	}
	
	/** 
	 * Returns the delta prop information cached in setupConfig.
	 *
	 * @return CwProperty[] the list of delta prop information.
	 */
	public CwProperty[] getDeltaPropArray()
	{
		return deltaProp;
	}
	
	/** 
	 * A static resource information bundle retrieved from the controller.
	 * Done as part of the overview search pattern.
	 *
	 * @return ResourceInfo[] the static bundle
	 */
	public ResourceInfo[] getResourceInfoArray()
	{
		return resInfoArray;
	}
	
	public void saveSubs(CwConnectorSubInfo[] allSubs)
	{
		this.allSubs = allSubs;
	}
	
	public CwConnectorSubInfo[] restoreSubs()
	{
		return this.allSubs;
	}

	/**
	 * Reads the serialized resource info and applies the ParallelProcessDegree
	 * resource.
	 */
	public void updateResources(byte[] bytes) throws IOException, ClassNotFoundException, AgentMasterException
	{
		ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
		ObjectInputStream ois = new ObjectInputStream(bais);
		// This local array is separate from the cached resInfoArray, which is returned by
		// getResourceInfoArray and traced below.
		ResourceInfo[] resInfoArray = (ResourceInfo[]) ois.readObject();
		ois.close();
		bais.close();

		int size = resInfoArray.length;
		for (int i = 0; i < size; i++)
		{
			if (resInfoArray[i].resourceName.equalsIgnoreCase("ParallelProcessDegree"))
			{
				// The master adapts while the old degree is still in effect, so
				// isThisAMasterWithSlaves reflects the degree before this update.
				if (this.isThisAMasterWithSlaves())
				{
					this.agentBom.getAgentMaster().adaptToNewParallelProcessDegree(resInfoArray[i]);
				}
				this.parallelProcessDegreeResource = resInfoArray[i];
				// The degree is stored in a static field, so the change applies to every instance.
				setParallelProcessDegree(resInfoArray[i].resourceValue);
			}
		}
	}

	// ---------------------------
	// Methods called from AppEnd
	// ---------------------------
	public void setSubsystemName(String subsystemName2) 
	{
	    // subsystemName is static, so this changes the name used by every instance for its
	    // encryption checks.
	    this.subsystemName = subsystemName2;
	}
	
	/**
	 * Returns a copy of all agent property values.
	 */
	public Hashtable getAllConnectorAgentProperties()
	{
		// The copy is shallow. It shares the stored values, so later changes to this config do not
		// show in it.
		return (Hashtable) allAgentProperties.clone();
	}
	
	/**
	 * Writes all property values and resource values to the trace.
	 * Values of encrypted properties are left out.
	 */
	public void traceAllPropertiesAndResources()
	{
		String propName  = null;
		String propVal = null;
		String propFromWhere;

		ValueAndFromWhere valueAndFromWhere = null;
		boolean propVal_is_encrypted = false;
		Enumeration names = this.configPropsSet.keys();
		
		String connName = AppEnd.getTheEnd().getConnectorName();
		CxContext.trace.write(connName, "ConnectorAgent", "   "," ******* Tracing all property values *******");
		while (names.hasMoreElements())
		{
			propName = (String) names.nextElement();
			try
			{
				valueAndFromWhere = (ValueAndFromWhere)configPropsSet.get(propName);
				propVal = valueAndFromWhere.getValue();
				propFromWhere = valueAndFromWhere.getValueFromWhere();
			}
			catch (NullPointerException ne)
			{
				propVal = null;
				propFromWhere = null;	
			}
			
			try{
				propVal_is_encrypted = false;
				if ((CxContext.config.isEncrypted(subsystemName,propName)))
				{
					propVal_is_encrypted = true;
				}
			}
			catch (CxConfigException e)
			{
				// Do nothing; err on the side of not write encrypted data to log.
			}
			// Pass phrases are never traced in clear.
			if ("PassPhrase".equalsIgnoreCase(propName) || "ControllerPassPhrase".equalsIgnoreCase(propName))
			{
				// Pass phrases are always traced as encrypted, even when the encryption check
				// fails or says otherwise.
				propVal_is_encrypted = true;
			}
			if(propVal_is_encrypted)
			{
				 CxContext.trace.write(connName, "ConnectorAgent", "   ","Property = " + propName + " Value is encrypted. Property value is" + 
						 propFromWhere);
			}
			else
			{
			 CxContext.trace.write(connName, "ConnectorAgent", "   ","Property = " + propName + ", Value = " + propVal + " and the property value is" + 
					 propFromWhere);
			}
			
		}
		CxContext.trace.write(connName, "ConnectorAgent", "   "," ******* Finished tracing all property values *******");
		
		// After setupConfig, resInfoArray is kept only for a master with slaves, so the resource
		// section is traced only then.
		if (resInfoArray !=null)
		{		
			CxContext.trace.write(connName, "ConnectorAgent", "   "," ******* Tracing all resource values *******");		
			for (int i=0; i< resInfoArray.length;i++)
			{
				CxContext.trace.write(connName, "ConnectorAgent", "   ","Resource Name ='"+resInfoArray[i].resourceName+"', Value = " + resInfoArray[i].resourceValue);			
				CxContext.trace.write(connName, "ConnectorAgent", "   ","Allocations:");
			
				// Each resource entry must carry a non-null allocation array.
				for (int j=0; j<resInfoArray[i].resAllocInfo.length; j++)
				{
					CxContext.trace.write(connName, "ConnectorAgent", "   ","\tResource Class Name ='" +resInfoArray[i].resAllocInfo[j].resourceClassName+ "', Minimum Value = "+resInfoArray[i].resAllocInfo[j].resourceMinAllocValue+
						", Maximum Value = " +resInfoArray[i].resAllocInfo[j].resourceMaxAllocValue);					
				}
			}
			CxContext.trace.write(connName, "ConnectorAgent", "   "," ******* Finished tracing all resource values *******");	
		}	
	}
	/*
	 * This class will hold the property value along with the information 
	 * about where the property value has come from.
	 */
	class ValueAndFromWhere
	{
		private String value;
		private String valueFromWhere;
		
		// Default constructor
		public ValueAndFromWhere()
		{
			
		}
		
		// Constructor
		public ValueAndFromWhere(String value, String valueFromWhere)
		{
			this.value = value;
			this.valueFromWhere = valueFromWhere;
		}	
		
		/**
		 * Set the property value and from where values in to the 
		 * ValueAndFromWhere object
		 */
		private void setValueAndFromWhere(String value, String valueFromWhere)
		{
			this.value = value;
			this.valueFromWhere = valueFromWhere;
		}
		
		private String getValue()
		{
			return value;
		}
		
		private void setValue(String value)
		{
			this.value = value;
		}

		private String getValueFromWhere()
		{
			return valueFromWhere;
		}
		
		private void setValueFromWhere(String valueFromWhere)
		{
			this.valueFromWhere = valueFromWhere;
		}
	}
}
