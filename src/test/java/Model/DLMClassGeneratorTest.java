/*
 * Saves a Customer spec and a native map through a running server, stops the server, and then runs
 * Model.DLMClassGenerator as its own process on the same database. Each test calls generate with
 * one map's xml and then checks the generator's output or the Java source and class file it wrote
 * under home. generate must run first in each test, because it is what sets home.
 */
package Model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import PrideTia.IEngineHelper;
import PrideTia.IReposBusObjSpec;
import PrideTia.IReposBusObjSpecAttr;
import PrideTia.IReposNativeMapDefinition;
import PrideTia.IReposSession;

import Server.ChildProcesses;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A native map saved in the repository through a running server, then generated and compiled by
 * DLMClassGenerator as its user starts it, on the same database once the server has stopped.
 */
public class DLMClassGeneratorTest
{
    /** One method: start, one action with code, end; an input and an output Customer. */
    private static final String MAP = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><ReposDoc>"
        + "<NativeMap Name=\"OrderMap\" Version=\"1.0\"><DLMInfo Name=\"OrderMap\" Version=\"1.0\"><DLMMethod>"
        + "<DLMMethodName>main</DLMMethodName>"
        + "<DLMParmRef MethodName=\"main\" DLMParmName=\"fromCustomer\"><SeqNo>0</SeqNo><ParmUsage>1</ParmUsage>"
        + "<ParmObjType>Customer</ParmObjType><ParmVersionReq>1.0.0</ParmVersionReq></DLMParmRef>"
        + "<DLMParmRef MethodName=\"main\" DLMParmName=\"toCustomer\"><SeqNo>0</SeqNo><ParmUsage>2</ParmUsage>"
        + "<ParmObjType>Customer</ParmObjType><ParmVersionReq>1.0.0</ParmVersionReq></DLMParmRef>"
        + "<ModelDLMMethod><Diagram Name=\"main\"><DiagramBody><Nodes>"
        + "<InitialNode><PseudoState><Node><ModelActivityElement UniqID=\"Initial_1\"><Label>Start</Label>"
        + "</ModelActivityElement></Node></PseudoState></InitialNode>"
        + "<ActionNode><CodeFragment>int answer = 6 * 7;</CodeFragment><ProcessStep><Node>"
        + "<ModelActivityElement UniqID=\"Action_2\"><Label>Compute</Label></ModelActivityElement></Node></ProcessStep></ActionNode>"
        + "<SuccessEndNode><PseudoState><Node><ModelActivityElement UniqID=\"End_3\"><Label>End</Label>"
        + "</ModelActivityElement></Node></PseudoState></SuccessEndNode></Nodes><Links>"
        + "<TransitionLink><Link><ModelActivityElement UniqID=\"Link_4\"/><Connect From=\"Initial_1\" To=\"Action_2\"/></Link></TransitionLink>"
        + "<TransitionLink><Link><ModelActivityElement UniqID=\"Link_5\"/><Connect From=\"Action_2\" To=\"End_3\"/></Link></TransitionLink>"
        + "</Links></DiagramBody></Diagram></ModelDLMMethod></DLMMethod></DLMInfo></NativeMap></ReposDoc>";

    /**
     * A new folder for each test, so each server run starts from its own copy of the configuration
     * and its own database files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set by generate and read afterwards by the test methods to find the generated files.
     */
    private File home;

    /** MAP with its action replaced by an iterator over the attributes of the input Customer. */
    private static final String ITERATOR_MAP = MAP.replace("<ActionNode><CodeFragment>int answer = 6 * 7;</CodeFragment><ProcessStep><Node>"
        + "<ModelActivityElement UniqID=\"Action_2\"><Label>Compute</Label></ModelActivityElement></Node></ProcessStep></ActionNode>",
        "<IteratorNode IteratorType=\"Attribute\"><IteratorVariable>attr</IteratorVariable><BusinessObj>fromCustomer</BusinessObj>"
        + "<CompositeNode><ProcessStep><Node><ModelActivityElement UniqID=\"Action_2\"><Label>Each</Label></ModelActivityElement>"
        + "</Node></ProcessStep></CompositeNode></IteratorNode>");

    @Test
    public void generatesAndCompilesAMapOfTheRepository() throws Exception {
        String out = generate(MAP);
        // generate has already checked the exit code; this also requires the output to name the
        // map and not report a compilation failure.
        assertTrue(out, out.contains("Map OrderMap") && !out.contains("Compilation failed"));
        File classes = new File(home, "DLMs/classes/NativeMaps");
        assertTrue(out, new File(classes, "OrderMap.class").exists());
        // The action's CodeFragment must be copied verbatim into the generated source.
        assertTrue(new String(Files.readAllBytes(new File(classes, "OrderMap.java").toPath())).contains("int answer = 6 * 7;"));
    }

    @Test
    public void passesTheObjectOfAnAttributeIteratorAsAnExpression() throws Exception {
        generate(ITERATOR_MAP);
        String java = new String(Files.readAllBytes(new File(home, "DLMs/classes/NativeMaps/OrderMap.java").toPath()));
        // The iterator node should become a call whose result is assigned to the iterator
        // variable, and whose last two arguments are the literal "Iterator2" and fromCustomer,
        // passed as a variable rather than as a quoted string.
        assertTrue(java, java.contains("attr = _codeAttrIterator(") && java.contains(", \"Iterator2\", fromCustomer);"));
    }

    /** Saves a Customer and the map xml as OrderMap through a server, then runs the generator on it; returns its output. */
    private String generate(String xml) throws Exception {
        home = tmp.getRoot();
        // The server and the generator both start in home and read this copy of the configuration,
        // so they work on the same database.
        Files.copy(Paths.get("config/InterchangeSystem.cfg"), new File(home, "InterchangeSystem.cfg").toPath());
        Process server = ChildProcesses.startServer(ChildProcesses.java(home), "TestICS");
        try {
            IReposSession session = IEngineHelper.bind(ChildProcesses.orb(home), "TestICS").IgetRepositorySession("admin", "null");
            IReposBusObjSpec spec = session.IcreateEmptyBusObjSpec("Customer");
            // Version 1.0.0 matches the ParmVersionReq that both of the map's parameters require.
            spec.Iversion("1.0.0");
            String[] attrs = { "CustomerName", "ObjectEventId" };
            for (int i = 0; i < attrs.length; i++) {
                IReposBusObjSpecAttr attr = spec.IcreateEmptyAttribute(attrs[i], i);
                attr.IattrType("String");
                // Only the first attribute, CustomerName at position 0, is marked as the key.
                attr.IisKey(i == 0);
                spec.IaddAttribute(attr);
            }
            spec.IcreateVerb("Create");
            spec.Isave();
            // The name and version match the NativeMap element of the xml, and the generator is
            // later asked for OrderMap by that name.
            IReposNativeMapDefinition map = session.IcreateEmptyNativeMapDefinition("OrderMap", "1.0");
            map.IsetXMLDoc(xml, false);
            session.IsaveMap(map);
        }
        finally {
            // the database files are this process's alone: the generator opens them after the server
            server.destroyForcibly().waitFor();
        }

        // The generator gets the server name and the map name; element 0 of the result is its exit
        // code and element 1 its output.
        Object[] generator = ChildProcesses.run(home, 120, "Model.DLMClassGenerator", "-sTestICS", "OrderMap");
        String out = (String) generator[1];
        // On failure the assertion message shows the generator's output.
        assertEquals(out, 0, generator[0]);
        return out;
    }
}
