// Stand-in for the SNMP agent, a separate program outside this code base: it publishes an
// ISnmpAgent by name on RootPOA/Cx_named_poa, as the servers' named objects are published, so that
// IsSnmpAgentAlive and WaitForSnmpAgentToBeReady can be run against it. IisAlive answers true;
// IshutdownImmediate ends the process.
//
// Usage: java -Dorg.omg.CORBA.ORBClass=com.inprise.vbroker.orb.ORB
//             -Dorg.omg.CORBA.ORBSingletonClass=com.inprise.vbroker.orb.ORBSingleton
//             snmpagent.SnmpAgentStandIn -s<name>
package snmpagent;

import PrineVel.CorbaServices.CxCorbaConfig;

import PrideTia.ISnmpAgentPOA;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

public class SnmpAgentStandIn extends ISnmpAgentPOA
{
    private final ORB orb;

    SnmpAgentStandIn(ORB orb) {
        this.orb = orb;
    }

    public boolean IisAlive() {
        return true;
    }

    public void IshutdownImmediate() {
        orb.shutdown(false);
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 1 || !args[0].startsWith("-s") || args[0].length() == 2) {
            System.out.println("Usage: SnmpAgentStandIn -s<SnmpAgent>");
            System.exit(1);
        }
        String name = args[0].substring(2);
        ORB orb = ORB.init(new String[0], null);
        POA root = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        POA named = CxCorbaConfig.getNamedPOA(root, orb);
        root.the_POAManager().activate();
        named.activate_object_with_id(name.getBytes(), new SnmpAgentStandIn(orb));
        System.out.println("SNMP agent " + name + " ready");
        orb.run();
        System.exit(0);
    }
}
