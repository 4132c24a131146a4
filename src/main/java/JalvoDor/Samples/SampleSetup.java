package JalvoDor.Samples;

import PrideTia.IEngine;
import PrideTia.IEngineHelper;
import PrideTia.IReposBusObjSpec;
import PrideTia.IReposBusObjSpecAttr;
import PrideTia.IReposCollaboration;
import PrideTia.IReposCollaborationTemplate;
import PrideTia.IReposConnector;
import PrideTia.IReposProperty;
import PrideTia.IReposSession;
import PrideTia.IResource;
import PrideTia.IResourcePoolAllocation;
import PrideTia.IStringEnumeration;

/**
 * Puts what the sample connector needs into a running server's repository, through the
 * repository session: the business object definition SampleCustomer, the connector (IIOP
 * delivery, see -t), the collaboration template SampleCollab (compiled by the server) and the
 * collaborations SampleCollab1, with both ports bound to the connector, and SampleAccessCollab,
 * whose port From takes access client calls (binding rule Access::Inbound) and whose port To is
 * bound to the connector. The server loads connectors and collaborations when it boots, so
 * restart it afterwards.
 * <P>
 * On each SampleCustomer.Create event (SampleCollab1) or access call (SampleAccessCollab, port
 * From), the collaboration asks the connector to Create the object, then to Retrieve it, and then
 * to Update it with " (retrieved)" added to the retrieved Name.
 * <P>
 * Usage: SampleSetup -s&lt;Server&gt; [-n&lt;Connector&gt;] [-u&lt;user&gt;] [-p&lt;password&gt;] [-P&lt;degree&gt;]
 *        [-t&lt;transport&gt;]
 * <P>
 * -P&lt;degree&gt; (2 or more) turns parallel-process mode on: the connector's resource
 * ParallelProcessDegree = degree, with the allocations Event Triggered Requests (degree / 2 request
 * slaves) and Call Triggered Requests (the rest).
 * <P>
 * -t&lt;transport&gt; sets the connector's DeliveryTransport: IDL (default), MQ, JMS[:&lt;broker&gt;]
 * (jms.FactoryClassName PrineVel.Messaging.jms.IBMMQSeriesFactory, jms.BrokerName the broker, QM1 by
 * default) or HTTP:&lt;agent port&gt;:&lt;listener port&gt; (Agent URL http://127.0.0.1:&lt;agent port&gt;,
 * Listener Port, GW Name ControllerGW).
 */
public class SampleSetup {
	private static final String BO = "SampleCustomer";
	private static final String TEMPLATE = "SampleCollab";

	public static void main(String[] args) throws Exception {
		String server = null, connector = "SampleConnector", user = "admin", password = "null";
		String[] transport = {"IDL"};
		int degree = 1;
		for (int i = 0; i < args.length; i++) {
			// Every argument is a dash, one letter and its value with no space, e.g. -sMyServer.
			// Unknown letters are ignored, and an argument shorter than two characters throws.
			String value = args[i].substring(2);
			switch (args[i].charAt(1)) {
				case 's': server = value; break;
				case 'n': connector = value; break;
				case 'u': user = value; break;
				case 'p': password = value; break;
				// "HTTP:8080:8081" gives {"HTTP", "8080", "8081"}. HTTP needs both ports, or
				// transport[2] throws further down.
				case 't': transport = value.split(":"); break;
				// A degree below 2 leaves parallel-process mode off. -P5 gives ETR 2 and CTR 3,
				// since degree / 2 rounds down.
				case 'P': degree = Integer.parseInt(value); break;
			}
		}
		if (server == null) {
			System.out.println("Usage: SampleSetup -s<Server> [-n<Connector>] [-u<user>] [-p<password>] [-P<degree>] [-t<transport>]");
			System.exit(1);
		}
		IEngine engine = IEngineHelper.bind(org.omg.CORBA.ORB.init(new String[0], null), server);
		IReposSession session = engine.IgetRepositorySession(user, password);

		IReposBusObjSpec spec = session.IcreateEmptyBusObjSpec(BO);
		spec.Iversion("1.0.0");
		String[] attrs = {"CustomerId", "Name", "ObjectEventId"};
		for (int i = 0; i < attrs.length; i++) {
			// Attributes take positions 0 to 2. Only CustomerId, at position 0, is key and
			// required, and FileBOHandler names its files by it.
			IReposBusObjSpecAttr attr = spec.IcreateEmptyAttribute(attrs[i], i);
			attr.IattrType("String");
			attr.Icardinality("1");
			attr.IbusObjRefVersion("1.0.0");
			attr.IisKey(i == 0);
			attr.IisRequired(i == 0);
			spec.IaddAttribute(attr);
		}
		String[] verbs = {"Create", "Retrieve", "Update", "Delete"};
		for (int i = 0; i < verbs.length; i++)
			spec.IcreateVerb(verbs[i]);
		// Saved before the connector and the template, which both name SampleCustomer.
		spec.Isave();

		IReposConnector conn = session.IcreateConnector(connector);
		conn.Iversion("1.0.0");
		conn.IaddSupportedSpec(BO, false);
		IReposProperty props = conn.IcreateEmptyProperty("AppEndConfInfo");
		props.IaddAttribute("DeliveryTransport", 5, transport[0]);
		if (transport[0].equals("JMS")) {
			props.IaddAttribute("jms.FactoryClassName", 5, "PrineVel.Messaging.jms.IBMMQSeriesFactory");
			// "JMS" alone uses broker QM1; "JMS:B1" uses B1.
			props.IaddAttribute("jms.BrokerName", 5, transport.length > 1 ? transport[1] : "QM1");
		} else if (transport[0].equals("HTTP")) {
			props.IaddAttribute("Agent URL", 5, "http://127.0.0.1:" + transport[1]);
			props.IaddAttribute("Listener Port", 5, transport[2]);
			props.IaddAttribute("GW Name", 5, "ControllerGW");
		}
		conn.IaddProperty(props);
		conn.IisConfigured(true);
		// parallel-process mode: the degree split between the two request classes (maxima add up to it)
		if (degree > 1)
			conn.IupdateResources(new IResource[] {new IResource("ParallelProcessDegree", degree, new IResourcePoolAllocation[] {
				new IResourcePoolAllocation("Event Triggered Requests", "ETR", 1, degree / 2),
				new IResourcePoolAllocation("Call Triggered Requests", "CTR", 1, degree - degree / 2)})});
		conn.Isave();

		IReposCollaborationTemplate template = session.IcreateCollaborationTemplate(TEMPLATE);
		template.IsetXMLTemplate(templateXML(), false);
		template.Ipopulate();
		// Compiler messages are only printed; setup goes on whatever they say.
		IStringEnumeration messages = template.Icompile();
		while (messages.IhasMoreElements())
			System.out.println(messages.InextElement());

		// Named SampleCollab1.
		IReposCollaboration collab = session.IcreateCollaboration(TEMPLATE + "1", TEMPLATE);
		collab.Iversion("1.0.0");
		collab.IgetBusObjRef("From").IconnectorName(connector);
		// Both ports use the same connector, so its own Create events lead to requests back to it.
		collab.IgetBusObjRef("To").IconnectorName(connector);
		collab.IisConfigured(true);
		collab.Isave();

		collab = session.IcreateCollaboration("SampleAccessCollab", TEMPLATE);
		collab.Iversion("1.0.0");
		// From is bound by a rule rather than a connector, so this collaboration is started by
		// access calls and not by connector events.
		collab.IgetBusObjRef("From").IbindingRule("Access::Inbound");
		collab.IgetBusObjRef("To").IconnectorName(connector);
		collab.IisConfigured(true);
		collab.Isave();
		System.out.println("Repository set up for " + connector + "; restart the server " + server + ".");
		System.exit(0);
	}

	/**
	 * The template: port From subscribes to SampleCustomer.Create (scenario Sync); port To
	 * sends requests. Sync runs three actions, each sending one request to To.
	 */
	private static String templateXML() {
		// Each pair is the action's code and the verb sent to port To. Retrieve clears Name first,
		// so Update builds on the stored value: "Ann" becomes "Ann (retrieved)".
		String[][] steps = {
			{"ToBusObj.set(triggeringBusObj);", "Create"},
			{"ToBusObj.set(\"Name\", \"\");", "Retrieve"},
			{"ToBusObj.set(\"Name\", ToBusObj.getString(\"Name\") + \" (retrieved)\");", "Update"}};
		StringBuffer nodes = new StringBuffer(node("InitialNode", "PseudoState", 1, ""));
		StringBuffer links = new StringBuffer();
		int last = 1;
		for (int i = 0; i < steps.length; i++) {
			// Node ids: 1 is the start, 99 the end, action 2i+2, service 2i+3. For three steps
			// that gives 2/3, 4/5 and 6/7. More than 48 steps would reuse 98 and 99.
			int action = 2 * i + 2, service = action + 1;
			nodes.append(node("ActionNode", "ProcessStep", action, "<CodeFragment><![CDATA[" + steps[i][0] + "]]></CodeFragment>"));
			nodes.append(node("ServiceNode", "ProcessStep", service, "<RegBusObjName>ToBusObj</RegBusObjName><RegBusObjVerb>"
				+ steps[i][1] + "</RegBusObjVerb><RegBusObjRefName>To</RegBusObjRefName>"));
			// Link ids are 100 plus the target node id: 102 to 107, then 199 for the end.
			links.append(link("TransitionLink", 100 + action, last, action));
			links.append(link("MessageLink", 100 + service, action, service));
			// Transitions chain the actions 1→2→4→6→99. Each service node hangs off its action
			// through a message link only.
			last = action;
		}
		nodes.append(node("SuccessEndNode", "PseudoState", 99, ""));
		links.append(link("TransitionLink", 199, last, 99));
		// Name and version must match the template created in main. The code fragments sit in
		// CDATA, so their quotes need no escaping.
		return "<CollabTemplate Name=\"" + TEMPLATE + "\" Version=\"1.0.0\"><TemplateDefinition>"
			+ "<BusObjRef Name=\"From\" BusObjType=\"" + BO + "\" IsRequired=\"Yes\"><Verb Name=\"Create\" IsSubscribeEvent=\"Yes\">"
			+ "<ScenarioName>Sync</ScenarioName></Verb></BusObjRef>"
			+ "<BusObjRef Name=\"To\" BusObjType=\"" + BO + "\" IsRequired=\"Yes\"></BusObjRef></TemplateDefinition>"
			+ "<Scenario Name=\"Sync\" Version=\"1.0.0\"><ModelScenario><Diagram Name=\"Sync\"><DiagramBody><Nodes>" + nodes
			+ "</Nodes><Links>" + links + "</Links></DiagramBody></Diagram></ModelScenario></Scenario></CollabTemplate>";
	}

	/**
	 * node("ActionNode", "ProcessStep", 2, X) gives
	 * <ActionNode><ProcessStep><Node>…UniqID="Node_2"…</Node></ProcessStep>X</ActionNode>.
	 */
	private static String node(String kind, String step, int id, String content) {
		return "<" + kind + "><" + step + "><Node><ModelActivityElement UniqID=\"Node_" + id + "\"></ModelActivityElement></Node></"
			+ step + ">" + content + "</" + kind + ">";
	}

	/**
	 * link("TransitionLink", 102, 1, 2) connects Node_1 to Node_2 under UniqID Link_102.
	 */
	private static String link(String kind, int id, int from, int to) {
		return "<" + kind + "><Link><ModelActivityElement UniqID=\"Link_" + id + "\"></ModelActivityElement><Connect From=\"Node_"
			+ from + "\" To=\"Node_" + to + "\"></Connect></Link></" + kind + ">";
	}
}
