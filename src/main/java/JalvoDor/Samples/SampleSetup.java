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
import PrideTia.IStringEnumeration;

/**
 * Puts what the sample connector needs into a running server's repository, through the
 * repository session: the business object definition SampleCustomer, the connector (IIOP
 * delivery), the collaboration template SampleCollab (compiled by the server) and the
 * collaboration SampleCollab1 with both ports bound to the connector. The server loads
 * connectors and collaborations when it boots, so restart it afterwards.
 * <P>
 * On each SampleCustomer.Create event, SampleCollab1 asks the connector to Create the object,
 * then to Retrieve it, and then to Update it with " (retrieved)" added to the retrieved Name.
 * <P>
 * Usage: SampleSetup -s&lt;Server&gt; [-n&lt;Connector&gt;] [-u&lt;user&gt;] [-p&lt;password&gt;]
 */
public class SampleSetup {
	private static final String BO = "SampleCustomer";
	private static final String TEMPLATE = "SampleCollab";

	public static void main(String[] args) throws Exception {
		String server = null, connector = "SampleConnector", user = "admin", password = "null";
		for (int i = 0; i < args.length; i++) {
			String value = args[i].substring(2);
			switch (args[i].charAt(1)) {
				case 's': server = value; break;
				case 'n': connector = value; break;
				case 'u': user = value; break;
				case 'p': password = value; break;
			}
		}
		if (server == null) {
			System.out.println("Usage: SampleSetup -s<Server> [-n<Connector>] [-u<user>] [-p<password>]");
			System.exit(1);
		}
		IEngine engine = IEngineHelper.bind(org.omg.CORBA.ORB.init(new String[0], null), server);
		IReposSession session = engine.IgetRepositorySession(user, password);

		IReposBusObjSpec spec = session.IcreateEmptyBusObjSpec(BO);
		spec.Iversion("1.0.0");
		String[] attrs = {"CustomerId", "Name", "ObjectEventId"};
		for (int i = 0; i < attrs.length; i++) {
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
		spec.Isave();

		IReposConnector conn = session.IcreateConnector(connector);
		conn.Iversion("1.0.0");
		conn.IaddSupportedSpec(BO, false);
		IReposProperty props = conn.IcreateEmptyProperty("AppEndConfInfo");
		props.IaddAttribute("DeliveryTransport", 5, "IDL");
		conn.IaddProperty(props);
		conn.IisConfigured(true);
		conn.Isave();

		IReposCollaborationTemplate template = session.IcreateCollaborationTemplate(TEMPLATE);
		template.IsetXMLTemplate(templateXML(), false);
		template.Ipopulate();
		IStringEnumeration messages = template.Icompile();
		while (messages.IhasMoreElements())
			System.out.println(messages.InextElement());

		IReposCollaboration collab = session.IcreateCollaboration(TEMPLATE + "1", TEMPLATE);
		collab.Iversion("1.0.0");
		collab.IgetBusObjRef("From").IconnectorName(connector);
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
		String[][] steps = {
			{"ToBusObj.set(triggeringBusObj);", "Create"},
			{"ToBusObj.set(\"Name\", \"\");", "Retrieve"},
			{"ToBusObj.set(\"Name\", ToBusObj.getString(\"Name\") + \" (retrieved)\");", "Update"}};
		StringBuffer nodes = new StringBuffer(node("InitialNode", "PseudoState", 1, ""));
		StringBuffer links = new StringBuffer();
		int last = 1;
		for (int i = 0; i < steps.length; i++) {
			int action = 2 * i + 2, service = action + 1;
			nodes.append(node("ActionNode", "ProcessStep", action, "<CodeFragment><![CDATA[" + steps[i][0] + "]]></CodeFragment>"));
			nodes.append(node("ServiceNode", "ProcessStep", service, "<RegBusObjName>ToBusObj</RegBusObjName><RegBusObjVerb>"
				+ steps[i][1] + "</RegBusObjVerb><RegBusObjRefName>To</RegBusObjRefName>"));
			links.append(link("TransitionLink", 100 + action, last, action));
			links.append(link("MessageLink", 100 + service, action, service));
			last = action;
		}
		nodes.append(node("SuccessEndNode", "PseudoState", 99, ""));
		links.append(link("TransitionLink", 199, last, 99));
		return "<CollabTemplate Name=\"" + TEMPLATE + "\" Version=\"1.0.0\"><TemplateDefinition>"
			+ "<BusObjRef Name=\"From\" BusObjType=\"" + BO + "\" IsRequired=\"Yes\"><Verb Name=\"Create\" IsSubscribeEvent=\"Yes\">"
			+ "<ScenarioName>Sync</ScenarioName></Verb></BusObjRef>"
			+ "<BusObjRef Name=\"To\" BusObjType=\"" + BO + "\" IsRequired=\"Yes\"></BusObjRef></TemplateDefinition>"
			+ "<Scenario Name=\"Sync\" Version=\"1.0.0\"><ModelScenario><Diagram Name=\"Sync\"><DiagramBody><Nodes>" + nodes
			+ "</Nodes><Links>" + links + "</Links></DiagramBody></Diagram></ModelScenario></Scenario></CollabTemplate>";
	}

	private static String node(String kind, String step, int id, String content) {
		return "<" + kind + "><" + step + "><Node><ModelActivityElement UniqID=\"Node_" + id + "\"></ModelActivityElement></Node></"
			+ step + ">" + content + "</" + kind + ">";
	}

	private static String link(String kind, int id, int from, int to) {
		return "<" + kind + "><Link><ModelActivityElement UniqID=\"Link_" + id + "\"></ModelActivityElement><Connect From=\"Node_"
			+ from + "\" To=\"Node_" + to + "\"></Connect></Link></" + kind + ">";
	}
}
