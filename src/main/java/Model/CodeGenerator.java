package Model;

import PrineVel.CxContext;
import PrineVel.CxStringBuffer;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Tracing.Trace;
import PrineVel.Tracing.TraceObject;

import Server.RepositoryServices.ReposBusinessObjectReference;
import Server.RepositoryServices.ReposCollaborationTemplate;
import Server.RepositoryServices.ReposProperty;
import Server.RepositoryServices.ReposScenario;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.EmptyStackException;
import java.util.Enumeration;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class generates the Java code for a collaboration
 */
public class CodeGenerator {

    /**
     * Licence text kept as a public constant; nothing in this class reads it.
     */
    public static final String copyrights = 
	"Licensed Material - Property of Acme "+
	"Acme(R) ValreDor(R) Servers, 5724-C10. "+
	"(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. "+
	"US Government Users Restricted Rights - Use, duplication or"+
	"disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

    private ReposCollaborationTemplate reposTmpl;
    private ReposScenario reposScenario;
    private String collaborationName;
    private String scenarioName = null;

    private PrintWriter os;

    /**
     * Filled once at the start of compile(); its order fixes the scenario numbers used by the
     * dispatch table and the executeScenario switch.
     */
    private Vector reposScenarios  = new Vector();    // ReposScenario
    /**
     * Display strings added through addReturnMessage, in the order they arise; getErrors hands
     * them out.
     */
    private Vector errors         = new Vector();
    /**
     * Starts true and is only ever cleared. Any validation, generation or javac error turns it
     * false, and it then blocks the javac run and the success message.
     */
    private boolean isCompilationSucceed = true;

    private Trace trace = null;
    private TraceObject myTrace = null;
  
    /**
     * Taken from the template at the start of compile(). A value above zero makes a send without a
     * compensation operation, for any verb but "Retrieve", produce a warning.
     */
    private int transactionLevel;
    /**
     * Set by genServicePort when a compensation is missing, and stored in the repository by
     * compile().
     */
    private boolean isCompensationMissing;


    private static final String sysCodeGeneration = "CODE_GENERATION";
    private static final String JAVA_FILE_EXTENSION = ".java";
    private static final String CLASS_FILE_EXTENSION = ".class";

    // The search key used in the dispatch table will be in the following 
    // formats:
    //    <ScenarioName>

    public static final int MAX_NUM_TRANSITION_LINKS   = 24;
    public static final int MAX_NUM_EXCEPTION_LINKS    = 24;
    /**
     * With a limit of one, a Fork that passes the check always has exactly one outgoing link.
     */
    public static final int MAX_NUM_SPLITS_ALLOWED     = 1;


    /**
     * Construct a code generator.
     *
     * @param reposTmpl ReposCollaborationTemplate
     */
    public CodeGenerator(ReposCollaborationTemplate reposTmpl) {
	this.reposTmpl = reposTmpl;

	try {
	    // If the trace handle cannot be found, trace stays null, so isTraceEnabled() returns false
	    // and printTrace() is never reached.
	    trace = (Trace)EngineGlobals.getEngine().getInterchangeObject("TraceHandle");
	    myTrace = trace.getMyTraceObject(sysCodeGeneration);
	}
	catch (CxEngineObjectNotFound e) {
	    // Id -2 means the message gets no marker UID prefix.
	    addReturnMessage("System Error", 
			     -2,
			     CxContext.msgs.generateMsg(11000, 
				6, "").getMsg());
	}
    }

    /**
     * Query whether tracing is enabled
     *
     * @param level the level of tracing
     * @return whether tracing is enabled
     */
    private boolean isTraceEnabled(int level) {
	// myTrace is set only when trace was obtained, so checking trace first also guards myTrace.
	if (trace != null) {
	    if (myTrace.isEnabled(level)) {
		return true;
	    }
	}
	
	return false;
    }

    /**
     * Prints a trace statement
     *
     * @param s the trace statement
     */
    private final void printTrace(String s) {
	trace.write(sysCodeGeneration, "", s);
    }


    /**
     * Walk through the ReposCollaborationTemplate data structure and generate
     * the java code in the ReposCollaborationTemplate.
     *
     * @return false if the Java file could not be created or the repository
     *         could not be updated, true otherwise
     */
    public boolean compile() {
	// Top-level members start at four spaces; each nesting level adds four more.
	String currIndent = "";

	// Following are Repository calls
	transactionLevel  = reposTmpl.getMaxTranLevel();
	isCompensationMissing = false;
	collaborationName = reposTmpl.getEntityName().trim();

	//
	// Build pathnames
	//
	String homedir = System.getProperty("user.home");
	
	CxStringBuffer temp = new CxStringBuffer(homedir);
	// Assumes user.home is not empty; an empty value would make charAt(-1) throw.
	int length = temp.length();
	// A trailing separator is removed so the joined path has no double separator, for example
	// "/home/u/" becomes "/home/u".
	if (temp.charAt(length - 1) == File.separatorChar) {
	    // delete terminating separator
	    temp.deleteCharAt(length - 1);
	    homedir = temp.toString();
	}

	String collaborationsDir = 
	    homedir + File.separatorChar + "collaborations";

	String classesDir = 
	    collaborationsDir + File.separatorChar + "classes";

	//   
	// build fully-qualified collaboration name
	//
	String partialPackageName = reposTmpl.getPackageName();
	// A missing package name is treated like an empty one, which puts the class directly in
	// UserCollaborations.
	if (partialPackageName == null) {
	    partialPackageName = "";
	}
	partialPackageName = partialPackageName.trim();

	String fullPackageName;

	if (partialPackageName.length() > 0) {
	    fullPackageName = 
		"UserCollaborations" + "." + partialPackageName;
	}
	else {
	    fullPackageName = "UserCollaborations";
	}
		 
	// Spaces cannot appear in a Java identifier. For example, package "a.b" and collaboration "My
	// Collab" give UserCollaborations.a.b.My_Collab.
	String caName = collaborationName.replace(' ', '_');

	String fullyQualifiedName = fullPackageName + "." + caName;

	// The directory mirrors the package so javac and the class loader find the file, for example
	// <home>/collaborations/classes/UserCollaborations/a/b.
	String exportDirStr = classesDir 
	    + File.separatorChar 
	    + fullPackageName.replace('.', File.separatorChar);

	String filenameStr = 
	    exportDirStr + File.separatorChar + caName + JAVA_FILE_EXTENSION;


	//
	// Generate the Java file.
	//

	// Get all the scenarios
	Enumeration scenarios = reposTmpl.getAllScenarios();
	// The scenarios are copied into a Vector because they are indexed several times: dispatch
	// table, switch cases and scenario bodies.
	while (scenarios.hasMoreElements()) {
	    reposScenarios.addElement((ReposScenario)scenarios.nextElement());
	}

	// Create the directory
	try {
	    File dir = new File(exportDirStr);
	    // The mkdirs() result is ignored; a missing directory shows up as the IOException from the
	    // FileOutputStream below.
	    dir.mkdirs();

	    // Open the file.  
  	    FileOutputStream fw = new FileOutputStream(filenameStr);
	    // UTF8 here must match the "-encoding UTF8" passed to javac in compileJava.
	    OutputStreamWriter osw = new OutputStreamWriter(fw, "UTF8");
	    os = new PrintWriter(osw);
	}
	catch (IOException ioe) {
	    isCompilationSucceed = false;
	    addReturnMessage("System Error", -2, "Fail to create Java file.  " + ioe.getMessage());
	    addReturnMessage("Code Generator", -2, "Code generation failed.");
	    return false;
	}

	os.println("\n\n");
	// The begin/end marker lines are what handleCompileErrorString scans to map a javac line
	// number back to a diagram element. Their exact text and the token after "begin"/"end" must
	// not change.
	os.println("//**+**+** gencode marker: begin GENERATED-CODE");
	os.println("\n\n");
	os.println("package " + fullPackageName + ";\n\n");
	os.println("import java.util.*;");
	os.println("import PrineVel.CwDBConnection.*;");
	os.println("import Collaboration.BaseCollaboration;");	
	os.println("import Collaboration.CollaborationException;");
	os.println("import Collaboration.ContinuationContext;");	
	os.println("import Collaboration.RequestCallback;");
        os.println("import Collaboration.BusObj;");
	os.println("import Collaboration.BusObjArray;");
	os.println("\n\n");

	genCollaborationUserImport(currIndent);
	os.println("\n\n");

	os.println("public class " + caName + " extends BaseCollaboration");
	os.println("{");

	// The scenario dispatch table.
	genDispatchTable(currIndent + "    ");
	os.println("\n\n");

	// Each generated ContinuationContext takes the next value of this counter as its execution
	// path id.
	os.println("    protected int\t\t\t\t_executionPathSeqNum = 0;");

	// Business Object Reference Variables
	genBusObjReference(currIndent + "    ");
	os.println("\n\n");

	// User defined declarations for collaboration template
	genCollaborationUserDeclaration(currIndent + "    ");
	os.println("\n\n");

	//
	// Constructor
	genConstructor(currIndent + "    ", caName);
	os.println("\n\n");

	//
	// Dummy method to enforce CollaborationException
	genDummyException(currIndent + "    ");
	os.println("\n\n");

	//
	// executeScenario
	genExecuteScenario(currIndent + "    ");
	os.println("\n\n");

	for (int i = 0; i < reposScenarios.size(); i++)
	{
	    // scenarioName is read by buildMarkerUId. It stays set to the last scenario after the
	    // loop, so later messages carry that scenario's name.
	    scenarioName = ((ReposScenario)reposScenarios.elementAt(i))
		.getEntityName();
	    genScenario(currIndent + "    ", scenarioName);
	    os.println("\n\n");
	}

	os.println("}");

	os.println("//**+**+** gencode marker: end GENERATED-CODE");
	os.println("\n\n");	

	// The file must be closed, and so flushed, before javac reads it.
	os.close();


	// Compile the Java file to check for syntax errors
	if (isCompilationSucceed) {
	    // javac runs only when generation produced no errors, so its messages always refer to a
	    // complete file.
	    compileJava(exportDirStr + File.separatorChar + caName);
	}

	// Print success message
	if (isCompilationSucceed) {
	    addReturnMessage("Code Generator", -2, "Code generation succeeded.");
	}
	else {
	    addReturnMessage("Code Generator", -2, "Code generation failed.");
	}

	// Update the repository with the filename
	try {
	    // The save runs whether compilation succeeded or failed; only a repository exception
	    // changes the return value.
	    reposTmpl.saveGeneratedCodeInfo(fullyQualifiedName, isCompensationMissing);
	}
	catch (RepositoryException re) {
	    addReturnMessage("Collaboration Error", -1, "Fail to save the Java filename into the Repository.  " + re.getMessage());
	    return false;
	}

	return true;
    }


    /**
     * Generate a scenario dispatch table.
     *
     * @param currIndent current indentation
     */
    protected void genDispatchTable(String currIndent)
    {
	// The scenario dispatch table.
	os.println(currIndent + "// The scenario dispatch table.");
	// Maps scenario name to a position index. The index must equal the case label that
	// genExecuteScenario emits for the same scenario.
	os.println(currIndent + "private static Hashtable    _dispatchTable = new Hashtable();");
	os.println(currIndent + "static");
	os.println(currIndent + "{");

	for (int i = 0; i < reposScenarios.size(); i++)
	{
	    os.println(currIndent + "    _dispatchTable.put(\"" + 
		       ((ReposScenario)reposScenarios.elementAt(i))
		       .getEntityName() + "\", new Integer(" + 
		       i +"));");
	}

	os.println(currIndent + "}");
    }

    
    /**
     * Generate the business object reference variables.
     *
     * @param currIndent current indentation
     */
    protected void genBusObjReference(String currIndent)
    {
	os.println(currIndent + "// Business Object Reference Variables");

	// Get all the business object references
	Enumeration busObjRefs = reposTmpl.getAllBusinessObjects();

	while (busObjRefs.hasMoreElements()) {
	    ReposBusinessObjectReference reposBusObjRef = 
		(ReposBusinessObjectReference)busObjRefs.nextElement();

	    String name = reposBusObjRef.getEntityName();

	    // A name with a space would give an invalid Java identifier for "<name>BusObj". The
	    // reference is reported and skipped, but genConstructor still emits its assignment, so
	    // compilation is also marked failed.
	    if (name.indexOf(" ") > -1) {
		isCompilationSucceed = false;
		addReturnMessage("BusObjReference Error", 
				 -1, 
				 "The business object reference name '" + 
				 name + 
				 "' is invalid.  It cannot has spaces.");
		continue;
	    }

	    String busObjName = name + "BusObj";
	    os.println(currIndent + "protected BusObj\t\t" + busObjName + ";");
	}
    }


    /**
     * Generate the initialization of business objects.
     *
     * @param currIndent current indentation
     * @param className the name of the class
     */
    protected void genConstructor(String currIndent, String className) {
	// Get all the business object references
	Enumeration busObjRefs = reposTmpl.getAllBusinessObjects();

	os.println(currIndent + "// Constructor");
	os.println(currIndent + "public " + className + "()");
	os.println(currIndent + "            throws CollaborationException");
	os.println(currIndent + "{");
	os.println(currIndent + "    try");
	os.println(currIndent + "    {");
	// This call is the only statement in the try block that can throw CollaborationException,
	// which lets the catch below compile.
	os.println(currIndent + "        _dummyException();");
	os.println("");
	os.println(currIndent + "        // Create the BusObjs for the business object references");

	while (busObjRefs.hasMoreElements()) {
	    ReposBusinessObjectReference reposBusObjRef = 
		(ReposBusinessObjectReference)busObjRefs.nextElement();

	    // Each reference gets a field "<name>BusObj" of the reference's business object type,
	    // registered under that same name.
	    os.println(currIndent + "        " + reposBusObjRef.getEntityName() + "BusObj" + " = new BusObj(\"" + reposBusObjRef.getBusObjType() + "\");");
	    os.println(currIndent + "        _addVariable(\"" + reposBusObjRef.getEntityName() + "BusObj\", " + reposBusObjRef.getEntityName() + "BusObj" + ");");
	}

	os.println("");
	os.println(currIndent + "    }");
	os.println(currIndent + "    catch (CollaborationException e)");
	os.println(currIndent + "    {");
	os.println(currIndent + "         throw e;");
	os.println(currIndent + "    }");
	os.println(currIndent + "}");
    }
    

    /**
     * Generate a dummy method to enforce CollaborationException.
     *
     * @param currIndent current indentation
     */
    protected void genDummyException(String currIndent) {
	os.println(currIndent + "void _dummyException()");
	os.println(currIndent + "        throws CollaborationException");
	os.println(currIndent + "{");
	os.println(currIndent + "    if (false)");
	os.println(currIndent + "        throw new CollaborationException(\"dummy\", \"dummy\");");
	os.println(currIndent + "}");
    }
    

    /**
     * Generate the method that dispatches to the user-defined scenarios.
     *
     * @param currIndent current indentation
     */
    protected void genExecuteScenario(String currIndent)
    {
      // The returned enumeration is not used.
      reposTmpl.getAllBusinessObjects();

	os.println(currIndent + "public BusObj executeScenario(String scenarioName, BusObj triggeringBusObj)");
	os.println(currIndent + "\t\t\t\tthrows CollaborationException");
	os.println(currIndent + "{");
	os.println(currIndent + "    // lookup scenario by name.");
	os.println(currIndent + "    Integer    scenarioID = (Integer)_dispatchTable.get(scenarioName);");
	os.println("");
	os.println(currIndent + "    if (scenarioID == null)");
	os.println(currIndent + "    {");
	os.println(currIndent + "        // If we can't find the scenario here, delegate it to the super class.");
	os.println(currIndent + "        // Inheritance of collaboration class will be done this way.  The derived");
	os.println(currIndent + "        // collaboration would overload the scenarios with the same names in the parent");
	os.println(currIndent + "        // collaboration.  Any unhandled scenario in the current collaboration is");
	os.println(currIndent + "        // delegated to the parent.");
	// Names missing from this class's table go to the superclass, so a derived collaboration
	// overrides scenarios of the same name.
	os.println(currIndent + "        return (super.executeScenario(scenarioName, triggeringBusObj));");
	os.println(currIndent + "    }");
	os.println("");
	os.println(currIndent + "    // dispatch scenario.");
	os.println(currIndent + "    switch(scenarioID.intValue())");
	os.println(currIndent + "    {");

	// Case i must call the scenario stored at index i in _dispatchTable; both loops walk
	// reposScenarios in the same order.
	for (int i = 0; i < reposScenarios.size(); i++)
	{
	    os.println(currIndent + "        case " + i + ":");
	    os.println(currIndent + "            return scenario_" + ((ReposScenario)reposScenarios.elementAt(i)).getEntityName() + "(triggeringBusObj);");
	}

	os.println(currIndent + "        default:");
	// Reached only if the table and the switch disagree.
	os.println(currIndent + "            System.out.println(\"ASSERT: Incorrect generated code.\");");
	os.println(currIndent + "            return null;");
	os.println(currIndent + "    }");
	os.println(currIndent + "}");
    }


    /**
     * Generate the user declaration segment at the collaboration level.
     *
     * @param currIndent current indentation
     */
    protected void genCollaborationUserDeclaration(String currIndent)
    {
	os.println(currIndent + "// User-defined variables and constants at the collaboration level");
	// The marker type "USER-DECLARATION-COLLABORATION" is matched literally in
	// handleCompileErrorString.
	os.println(currIndent + "//**+**+** gencode marker: begin USER-DECLARATION-COLLABORATION");

	// Get all the declaration segments for the collaboration
	try {
	    // User declarations are stored as attributes "Entry1" to "EntryN", starting at 1. A
	    // RepositoryException, including a missing property, leaves this section empty.
	    ReposProperty property = reposTmpl.getProperty("Declaration");
	    int numAttrVal = property.getNumAttributes();
	    for (int i = 0; i < numAttrVal; i++) {
		String attrVal = property.findAttribute(
		    "Entry" + (i + 1)).getAttributeValue();
		
		// A null entry prints as an empty line, which keeps the line offsets of later entries.
		if (attrVal == null) {
		    attrVal = "";
		}
		os.println(currIndent + attrVal);
	    }
	}
	catch (RepositoryException re) {
	}

	os.println(currIndent + "//**+**+** gencode marker: end USER-DECLARATION-COLLABORATION\n");
    }


    /**
     * Generate the user import segment at the collaboration level.
     *
     * @param currIndent current indentation
     */
    protected void genCollaborationUserImport(String currIndent) {
	os.println(currIndent + "// User-defined imports");
	os.println(currIndent + "//**+**+** gencode marker: begin USER-IMPORTS");

	// Get all the import entries for the collaboration
	try {
	    // Same Entry1..EntryN layout as the declarations. Any repository exception gives an empty
	    // import section.
	    ReposProperty property = reposTmpl.getProperty("Imports");
	    int numAttrVal = property.getNumAttributes();
	    for (int i = 0; i < numAttrVal; i++) {
		String attrVal = property.findAttribute(
		    "Entry" + (i + 1)).getAttributeValue();
		
		if (attrVal == null) {
		    attrVal = "";
		}
		os.println(currIndent + attrVal);
	    }
	}
	catch (RepositoryException re) {
	}

	os.println(currIndent + "//**+**+** gencode marker: end USER-IMPORTS\n");
	os.println("\n\n");
    }
    
    
    /**
     * Generate the implementation of a user-defined scenario.
     *
     * @param currIndent current indentation
     * @param name the name of the scenario
     */
    protected void genScenario(String currIndent, String name)
    {
	try {
	    // Kept in a field because buildMarkerUId and getParentNode read the current scenario's
	    // diagram.
	    reposScenario = reposTmpl.getScenario(name);
	}
	catch (RepositoryException re) {
	    isCompilationSucceed = false;
	    addReturnMessage("Internal Error", 
			     -1, 
			     "Failed to retrieve scenario '" + 
			     name + 
			     "' from repository.  " +
			     re.toString());
	    return;
	}

	ModelScenario modelScenario;
	try {
	    modelScenario = reposScenario.getModelScenario();
	}
	catch (RepositoryException re) {
	    isCompilationSucceed = false;
	    addReturnMessage("Scenario Error", 
			     -1, 
			     "Scenario '" + name + "' does not have a Start node.");
	    return;
	}

	ModelNode initialNode = modelScenario.getImplementation().getInitialNode();
	if (initialNode == null) {
	    isCompilationSucceed = false;
	    addReturnMessage("Scenario Error", 
			     -1, 
			     "Scenario '" + name + "' does not have a Start node.");
	    return;
	}
	// Graphics ids double as case labels in the generated switch, so each node in a scenario needs
	// a distinct id.
	int firstId = initialNode.getGraphicsId();

	os.println(currIndent + "// User-defined scenarios.");
	os.println(currIndent + "public BusObj scenario_" + name + "(BusObj triggeringBusObj)");
	os.println(currIndent + "                throws CollaborationException");
	os.println(currIndent + "{");

	genScenarioUserDeclaration(currIndent + "    ", modelScenario);

	// Build the initial Continuation Context
	os.println(currIndent + "    _executionPathCount++;");
	// The first continuation starts at the Start node, with -1 for both previous node and
	// enclosing node.
	os.println(currIndent + "    _enqueueCC(new ContinuationContext(_executionPathSeqNum++, " + firstId + ", -1, -1));\n");

	// Start the loop
	os.println(currIndent + "    while (true)");
	os.println(currIndent + "    {");
	// Each loop turn takes one pending continuation and runs one state. States go forward by
	// queueing further continuations.
	os.println(currIndent + "        _currCC = _dequeueCC();\n");

	// Check for exit condition
	os.println(currIndent + "        // Someone wants us to exit now.  So do so.");
	os.println(currIndent + "        if (_getExitStatus())");
	os.println(currIndent + "        {");
	os.println(currIndent + "            return triggeringBusObj;");
	os.println(currIndent + "        }\n");

	// Start the switch statement
	os.println(currIndent + "        // Jump to the next state for execution.");
	os.println(currIndent + "        switch(_currCC.nextNode)");
	os.println(currIndent + "        {");

	// Case 0 is the generated exception exit, so no node may have graphics id 0.
	os.println(currIndent + "            case 0:");
	os.println(currIndent + "                throw new CollaborationException(_currCC.exceptionType, _currCC.exceptionMsg);\n");

	// Reset traversal flags.  All nodes in the scenario are marked as
	// not traversed yet.
	modelScenario.resetTraversalFlagsOnAllNodes();

	// Generate the code for each ModelNode element in the main diagram
	genScenarioNode(currIndent + "            ", initialNode, null);

	// Close the switch statement
	os.println(currIndent + "       }");

	// Close the while loop
	os.println(currIndent + "   }");

	os.println(currIndent + "}");
    }


    /**
     * Generate the user declaration segment at the scenario level.
     *
     * @param currIndent current indentation
     * @param s ModelScenario
     */
    protected void genScenarioUserDeclaration(String currIndent, 
					      ModelScenario s) {
	os.println(currIndent + "// User-defined variables and constants at the scenario level");
	os.println(currIndent + "//**+**+** gencode marker: begin USER-DECLARATION-SCENARIO");

	// Get all the declaration segments for the scenario
	String dec = s.getDeclarationBlock();

	if (dec == null) {
	    dec = "";
	}
    
	// The whole declaration block goes in as one string, so only its first line gets the indent.
	os.println(currIndent + dec);

	os.println(currIndent + "//**+**+** gencode marker: end USER-DECLARATION-SCENARIO\n");

	os.println("");
    }


    /**
     * Generate the code for the scenario diagram.
     *
     * @param currIndent current indentation
     * @param node a ModelNode
     * @param enclosingNode the enclosing node
     */
    protected void genScenarioNode(String currIndent, 
				   ModelNode node, 
				   ModelNode enclosingNode) {

	// First, check if this node has been traversed.
	if (node.getTraversedFlag()) {
	    return;
	}
	// Set the traversal flag to be true because this node is being
   	// taken care of right here.
	node.setTraversedFlag(true);

	if (node instanceof Initial) {
	    genScenarioInitialNode(currIndent, node, enclosingNode);
	}
	else if (node instanceof Action) {
	    genActionNode(currIndent, (Action)node, enclosingNode);
	}
	else if (node instanceof SuccessEnd) {
	    genScenarioSuccessEndNode(currIndent, node, enclosingNode);
	}
	else if (node instanceof FailureEnd) {
	    genScenarioFailEndNode(currIndent, node, enclosingNode);
	}
	else if (node instanceof ModelService) {
	    // Do nothing because this node will get visit in the
	    // genActionNode().
	}
	else if (node instanceof ProcessCall) {
	    // Do nothing.
	}
	else if (node instanceof Fork) {
	    genScenarioSplitNode(currIndent, node, enclosingNode);
	}
	else if (node instanceof Join) {
	    genScenarioJoinNode(currIndent, node, enclosingNode);
	}
	else if (node instanceof Activity) {
	  genScenarioActivityNode(currIndent, node, enclosingNode);
	}
	else if (node instanceof RepeatedActivity) {
	  genScenarioRepeatedNode(currIndent, node, enclosingNode);
	}
	else
	{
	    isCompilationSucceed = false;
	    addReturnMessage("Diagram Error", 
			     node.getGraphicsId(), 
			     "Unknown node type.");
	}
    }


    /**
     * Generate the code for the Initial node.
     *
     * @param currIndent current indentation
     * @param node a ModelNode
     * @param enclosingNode the enclosing node
     */
    protected void genScenarioInitialNode(String currIndent,
					  ModelNode node,
					  ModelNode enclosingNode) {
	int currId = node.getGraphicsId();

	// Get the outgoing link from the node
	Vector outgoing = node.getOutgoingSet();

	if (outgoing.size() < 1) {
	    isCompilationSucceed = false;
	    addReturnMessage("Diagram Error", 
			     currId, 
			     "Start node has no outgoing link.");
	    return;
	}
    
	// There should only be one outgoing link
	ModelLink link = (ModelLink)outgoing.elementAt(0);
	ModelNode targetNode = link.getTarget();
	int targetId = targetNode.getGraphicsId();

	os.println(currIndent + "// Start Node");
	os.println(currIndent + "//**+**+** gencode marker: begin STATE " + buildMarkerUId(currId) + ".");
	os.println(currIndent + "case " + currId + ":");
	os.println(currIndent + "{");
	os.println(currIndent + "\t// Starting node always branchs to the next node.");
	os.println(currIndent + "\t_codeNext(" + targetId + ", _currCC);");
	os.println(currIndent + "}");
	os.println(currIndent + "break;");
	os.println(currIndent + "//**+**+** gencode marker: end STATE " + buildMarkerUId(currId) + ".\n");

	// Generate the code for the next node
	genScenarioNode(currIndent, targetNode, enclosingNode);
    }


    /**
     * Generate the code for the Split node.
     *
     * @param currIndent current indentation
     * @param node a ModelNode
     * @param enclosingNode the enclosing node
     */
    protected void genScenarioSplitNode(String currIndent,
					ModelNode node,
					ModelNode enclosingNode) {
	int currId = node.getGraphicsId();

	// Get the outgoing link from the node
	Vector outgoing = node.getOutgoingSet();

	if (outgoing.size() < 1) {
	    isCompilationSucceed = false;
	    addReturnMessage("Diagram Error", 
			     currId, 
			     "Split node has no outgoing link.");
	    return;
	}

	// With the limit at 1, this rejects every real fork.
	if (outgoing.size() > MAX_NUM_SPLITS_ALLOWED) {
	    isCompilationSucceed = false;
	    addReturnMessage("Diagram Error", 
			     currId, 
			     "Split node has too many outgoing links.  A maximum of " + MAX_NUM_SPLITS_ALLOWED + " is allowed.");
	    return;
	}

	os.println(currIndent + "// Split node");
	os.println(currIndent + "//**+**+** gencode marker: begin STATE " + buildMarkerUId(currId) + ".");
	os.println(currIndent + "case " + currId + ":");
	os.println(currIndent + "{");
	// One path enters and n leave, so the path count grows by n-1. For example, 3 outgoing links
	// add 2.
	os.println(currIndent + "    _executionPathCount += " + outgoing.size() + " - 1;");

	int i = 0;
	while (i < outgoing.size())
	{
	    ModelLink outgoingLink = (ModelLink)outgoing.elementAt(i);
	    // Each branch gets its own _codeNext call to its target case.
	    int outgoingId = outgoingLink.getTarget().getGraphicsId();
	    os.println(currIndent + "\t_codeNext(" + outgoingId + ", _currCC);");
	    i++;
	}

	os.println(currIndent + "}");
	os.println(currIndent + "break;");
	os.println(currIndent + "//**+**+** gencode marker: end STATE " + buildMarkerUId(currId) + ".\n");

	// Generate the code for the next node
	for (int j = 0; j < outgoing.size(); j++) {
	    ModelLink link = (ModelLink)outgoing.elementAt(j);
	    genScenarioNode(currIndent, link.getTarget(), enclosingNode);
	}
    }


    /**
     * Generate the code for the Join node.
     *
     * @param currIndent current indentation
     * @param node a ModelNode
     * @param enclosingNode the enclosing node
     */
    protected void genScenarioJoinNode(String currIndent,
				       ModelNode node,
				       ModelNode enclosingNode) {
	int currId = node.getGraphicsId();

	// Get the incoming link set and outgoing link set
	Vector incoming = node.getIncomingSet();
	Vector outgoing = node.getOutgoingSet();

	if (outgoing.size() < 1) {
	    isCompilationSucceed = false;
	    addReturnMessage("Diagram Error", 
			     currId, 
			     "Join node has no outgoing link.");
	    return;
	}

	if (outgoing.size() > 1) {
	    isCompilationSucceed = false;
	    addReturnMessage("Diagram Error", 
			     currId, 
			     "Join node has too many outgoing links.");
	    return;
	}
    
	// There should only be one outgoing link
	ModelLink link = (ModelLink)outgoing.elementAt(0);
	ModelNode targetNode = link.getTarget();
	int targetId = targetNode.getGraphicsId();

	os.println(currIndent + "// Join Node");
	os.println(currIndent + "//**+**+** gencode marker: begin STATE " + buildMarkerUId(currId) + ".");
	os.println(currIndent + "case " + currId + ":");
	os.println(currIndent + "{");
	os.println(currIndent + "    // Lookup the joinCount of this state, " + currId);
	os.println(currIndent + "    Integer\t_key = new Integer(" + currId + ");");
	// joinSemaphores counts how many paths have reached this join, keyed by the join's graphics
	// id.
	os.println(currIndent + "    Integer\t_joinCounter = (Integer)joinSemaphores.get(_key);");
	os.println(currIndent + "    if (_joinCounter == null)");
	os.println(currIndent + "        _joinCounter = new Integer(0);");
	os.println(currIndent + "    _joinCounter = new Integer(_joinCounter.intValue() + 1);");
	// The join fires when the count equals the number of incoming links. For example, with 3
	// incoming links the first two arrivals store 1 and 2, and the third reaches 3.
	os.println(currIndent + "    if (_joinCounter.intValue() == " + incoming.size() + ")");
	os.println(currIndent + "    {");
	// The entry is removed so the join can fire again on a later pass through it.
	os.println(currIndent + "        joinSemaphores.remove(_key);");
	os.println(currIndent + "        _codeNext(" + targetId + ", _currCC);");
	os.println(currIndent + "    }");
	os.println(currIndent + "    else");
	os.println(currIndent + "    {");
	os.println(currIndent + "        // Otherwise we just save the _joinCounter and wait for the next path");
	os.println(currIndent + "        // of execution to reach here.");
	os.println(currIndent + "        joinSemaphores.put(_key, _joinCounter);");
	// A waiting path ends here, so it leaves the count of live paths.
	os.println(currIndent + "        _executionPathCount--;");
	os.println(currIndent + "    }");
	os.println(currIndent + "}");
	os.println(currIndent + "break;");
	os.println(currIndent + "//**+**+** gencode marker: end STATE " + buildMarkerUId(currId) + ".\n");

	// Generate the code for the next node
	genScenarioNode(currIndent, targetNode, enclosingNode);
    }


    /**
     * Generate the code for the Success End node.
     *
     * @param currIndent current indentation
     * @param node a ModelNode
     * @param enclosingNode the enclosing node
     */
    protected void genScenarioSuccessEndNode(String currIndent,
					     ModelNode node,
					     ModelNode enclosingNode) {
	int currId = node.getGraphicsId();

    
	os.println(currIndent + "// End Node (" + ((enclosingNode == null) ? "Top Level" : "Nested") + ")");
	os.println(currIndent + "//**+**+** gencode marker: begin STATE " + buildMarkerUId(currId) + ".");
	os.println(currIndent + "case " + currId + ":");
	os.println(currIndent + "{");

	// At top level the scenario returns when the last live path ends. With two parallel paths, the
	// first end brings the count to 1 and keeps looping, and the second brings it to 0 and
	// returns.
	if (enclosingNode == null) {
	    os.println(currIndent + "        if (--_executionPathCount < 1)");
	    os.println(currIndent + "            return triggeringBusObj;");
	}
	else {
	    // A nested end hands control back to the parent activity instead of returning.
	    ModelActivityElement parent = getParentNode(enclosingNode);
	    int parentId = (parent == null) ? -1 : parent.getGraphicsId();
	    os.println(currIndent + "    _codeEndNested(_currCC, " +
		       parentId + ", true);");
	}

	os.println(currIndent + "}");
	os.println(currIndent + "break;");
	os.println(currIndent + "//**+**+** gencode marker: end STATE " + buildMarkerUId(currId) + ".\n");
    }


    /**
     * Generate the code for the Fail End node.
     *
     * @param currIndent current indentation
     * @param node a ModelNode
     * @param enclosingNode the enclosing node
     */
    protected void genScenarioFailEndNode(String currIndent,
					  ModelNode node,
					  ModelNode enclosingNode) {
	int enclosingId = (enclosingNode == null) ? -1 : enclosingNode.getGraphicsId();
	int currId = node.getGraphicsId();

	os.println(currIndent + "// For Fail Node (" + ((enclosingNode == null) ? "Top Level" : "Nested") + ")");
	os.println(currIndent + "//**+**+** gencode marker: begin STATE " + buildMarkerUId(currId) + ".");
	os.println(currIndent + "case " + currId + ":");
	os.println(currIndent + "{");

	// All continuations sharing this enclosing id are removed, and the live path count drops by
	// the number removed.
	os.println(currIndent + "    _executionPathCount -= _killAllCCOfSameParent(" + enclosingId + ");");

	if (enclosingNode == null) {
	    // No break follows the throw, because javac rejects a statement that can never be reached.
	    os.println(currIndent + "    throw new CollaborationException(ConsumerException, \"Scenario failed.\");");
	    os.println(currIndent + "}");
	}
	else {
	    ModelActivityElement parent = getParentNode(enclosingNode);
	    int parentId = (parent == null) ? -1 : parent.getGraphicsId();
	    os.println(currIndent + "    _codeEndNested(_currCC, " +
		       parentId + ", false);");
	    os.println(currIndent + "}");
	    // The nested fail case has to break out of the switch, because _codeEndNested does not
	    // throw here.
	    os.println(currIndent + "break;");
	}
	os.println(currIndent + "//**+**+** gencode marker: end STATE " + buildMarkerUId(currId) + ".\n");
    }


    /**
     * Generate the code for the Activity node.
     *
     * @param currIndent current indentation
     * @param node a ModelNode
     * @param enclosingNode the enclosing node
     */
    protected void genScenarioActivityNode(String currIndent,
					   ModelNode node,
					   ModelNode enclosingNode) {
	Activity currNode = (Activity)node;
	ModelProcess child = currNode.getChild();
	int currId = node.getGraphicsId();

	// Get the outgoing link from the node
	Vector outgoing = node.getOutgoingSet();
	ModelLink link = null;

	// There should only be one outgoing link
	int numOutgoing = 0;
	// Transitions of type 0 are the normal flow and type 1 are exception branches; only type 0
	// counts toward the single allowed outgoing link.
	for (int i = 0; i < outgoing.size(); i++) {
	    link = (ModelLink)outgoing.elementAt(i);
	    if (link instanceof Transition) {
		if (link.getLinkType() == 0) {
		    numOutgoing++;
		}
	    }
	}

	if (numOutgoing > 1) {
	    isCompilationSucceed = false;
	    addReturnMessage("Diagram Error", 
			     currId, 
			     "Activity subdiagram node can have only one outgoing transition link.");
	    return;
	}

	if (numOutgoing < 1) {
	    isCompilationSucceed = false;
	    addReturnMessage("Diagram Error", 
			     currId, 
			     "Activity subdiagram node has no outgoing transition link.");
	    return;
	}

	// Find the outgoing link
	for (int i = 0; i < outgoing.size(); i++) {
	    link = (ModelLink)outgoing.elementAt(i);
	    if (link instanceof Transition) {
		if (link.getLinkType() == 0) {
		    break;
		}
	    }
	}

	int targetId = link.getTarget().getGraphicsId();

	// Get the initial node ID of the child process
	ModelNode childInitialNode = child.getInitialNode();
	int childInitialId;

	if (childInitialNode != null) {
	    childInitialId = childInitialNode.getGraphicsId();
	}
	else {
	    // -1 means the child process has no Start node.
	    childInitialId = -1;
	}

	// The parent is the activity around the enclosing node, or null at the main diagram.
	ModelActivityElement parent = getParentNode(enclosingNode);
	int parentId = (parent == null) ? -1 : parent.getGraphicsId();


	// Generate the code
	os.println(currIndent + "// Activity Node");
	os.println(currIndent + "//**+**+** gencode marker: begin STATE " + buildMarkerUId(currId) + ".");
	os.println(currIndent + "case " + currId + ":");
	os.println(currIndent + "{");

	//
	// Branching exception
	//
	int index = 0;
	for (int i = 0; i < outgoing.size(); i++) {
	    link = (ModelLink)outgoing.elementAt(i);

	    if (link instanceof Transition) {
		if (link.getLinkType() == 1) {
		    String name = link.getExceptionName();
		    int targetId2 = link.getTarget().getGraphicsId();

		    // Slots 0..index-1 of _exp and _expHdl pair each exception name with the target case
		    // that handles it. The count passed to _codeActivity marks how many slots are in use.
		    os.println(currIndent + "    _exp[" + index + "] = " + name + ";");
		    os.println(currIndent + "    _expHdl[" + index + "] = " + targetId2 + ";");
		    index++;
		}
	    }
	}
		
	// This check runs after the entries have been written. A node that is too large still leaves
	// lines in the file, but the failure flag stops javac from running.
	if (index > MAX_NUM_EXCEPTION_LINKS) {
	    isCompilationSucceed = false;
	    addReturnMessage("Diagram Error", 
			     currId, 
			     "Activity subdiagram node has too many exception links.  A maximum of " + MAX_NUM_EXCEPTION_LINKS + " is allowed.");
	    return;
	}

	os.println(currIndent + "    _codeActivity(_currCC, " + 
		   childInitialId + ", " +
		   targetId + ", " +
		   parentId + ", " +
		   "_exp, _expHdl, " +
		   index + ");");

	os.println(currIndent + "}");
	os.println(currIndent + "break;");
	os.println(currIndent + "//**+**+** gencode marker: end STATE " + buildMarkerUId(currId) + ".\n");

	// Generate the code for the next node
	for (int i = 0; i < outgoing.size(); i++) {
	    link = (ModelLink)outgoing.elementAt(i);
	    genScenarioNode(currIndent, link.getTarget(), enclosingNode);
	}

	// Generate the code for the initial node of the subdiagram
	if (childInitialNode != null) {
	    // The child nodes get this activity as their enclosing node, so their end nodes emit
	    // nested code that returns to it.
	    genScenarioNode(currIndent, childInitialNode, currNode);
	}
    }


    /**
     * Generate the code for the Iterator node.
     *
     * @param currIndent current indentation
     * @param node a ModelNode
     * @param enclosingNode the enclosing node
     */
    protected void genScenarioRepeatedNode(String currIndent,
					   ModelNode node,
					   ModelNode enclosingNode) {
	RepeatedActivity repeatedNode = (RepeatedActivity)node;

	os.println(currIndent + "// Iterator Node");

	// Type 0 iterates over attributes and type 1 over a child object array; any other value is an
	// error.
	switch (repeatedNode.getIteratorType()) {
	case 0 : 
	    genScenarioAttributeIteratorNode(currIndent, repeatedNode, enclosingNode);
	    break;
	case 1 : 
	    genScenarioSubChildIteratorNode(currIndent, repeatedNode, enclosingNode);
	    break;
	default:
	    isCompilationSucceed = false;
	    addReturnMessage("Internal Error", 
			     node.getGraphicsId(), 
			     "Unknow link type of a Iterator node.");
	}
    }


    /**
     * Generate the code for the sub object array iterator node.
     *
     * @param currIndent current indentation
     * @param repeatedNode the iterator node
     * @param enclosingNode the enclosing node
     */
    protected void genScenarioSubChildIteratorNode(String currIndent,
						   RepeatedActivity repeatedNode,
						   ModelNode enclosingNode) {
	ModelProcess child = repeatedNode.getChild();
	int currId = repeatedNode.getGraphicsId();
	// The generated iterator name is unique per node, for example "Iterator42" for graphics id 42.
	String nameStr = "\"Iterator" + currId + "\"";
	String objName = repeatedNode.getIteratorBusinessObj();
	String varName = repeatedNode.getIteratorVariable();

	// Get the outgoing link from the node
	Vector outgoing = repeatedNode.getOutgoingSet();
	ModelLink link = null;

	// The business object field has the form "<busobj>.<attribute>" and is split at the first dot.
	// For example, "Order.Lines" gives "Order" and "Lines". A missing dot or a trailing dot is
	// reported and generates nothing for this node.
	int subChildIndex = (objName == null) ? -1 : objName.indexOf(".");
	if ( (subChildIndex == -1) || (subChildIndex >= objName.length() - 1) ) {
	    isCompilationSucceed = false;
	    addReturnMessage("Diagram Error", 
			     currId, 
			     "Missing attribute name in the sub-object iterator.");
	    return;
	}

	String subChildName = objName.substring(0, subChildIndex);
	String subChildFieldName = objName.substring(subChildIndex+1);

	// There should only be one outgoing link
	int numOutgoing = 0;
	for (int i = 0; i < outgoing.size(); i++) {
	    link = (ModelLink)outgoing.elementAt(i);
	    if (link instanceof Transition) {
		if (link.getLinkType() == 0) {
		    numOutgoing++;
		}
	    }
	}

	if (numOutgoing > 1) {
	    isCompilationSucceed = false;
	    addReturnMessage("Diagram Error", 
			     currId, 
			     "Iterator node can have only one outgoing transition link.");
	    return;
	}

	if (numOutgoing < 1) {
	    isCompilationSucceed = false;
	    addReturnMessage("Diagram Error", 
			     currId, 
			     "Iterator node has no outgoing transition link.");
	    return;
	}


	if ( (subChildName == null) || (subChildName.trim().length() == 0) ) {
	    isCompilationSucceed = false;
	    addReturnMessage("Diagram Error", 
			     currId, 
			     "Iterator node doesn't have a BusObj specified.");
	    return;
	}

	if ( (varName == null) || (varName.trim().length() == 0) ) {
	    isCompilationSucceed = false;
	    addReturnMessage("Diagram Error", 
			     currId, 
			     "Iterator node doesn't have an iterator variable specified.");
	    return;
	}

	if ( (subChildFieldName == null) || (subChildFieldName.trim().length() == 0) ) {
	    isCompilationSucceed = false;
	    addReturnMessage("Diagram Error", 
			     currId, 
			     "Iterator node doesn't have an attribute name specified.");
	    return;
	}

	// Find the outgoing link
	for (int i = 0; i < outgoing.size(); i++) {
	    link = (ModelLink)outgoing.elementAt(i);
	    if (link instanceof Transition) {
		if (link.getLinkType() == 0) {
		    break;
		}
	    }
	}

	// By this point exactly one type 0 transition exists, so link points to it.
	int targetId = link.getTarget().getGraphicsId();

	// Get the initial node ID of the child process
	ModelNode childInitialNode = child.getInitialNode();
	int childInitialId;

	if (childInitialNode != null) {
	    childInitialId = childInitialNode.getGraphicsId();
	}
	else {
	    childInitialId = -1;
	}

	ModelActivityElement parent = getParentNode(enclosingNode);
	int parentId = (parent == null) ? -1 : parent.getGraphicsId();


	// Generate the code
	os.println(currIndent + "//**+**+** gencode marker: begin STATE " + buildMarkerUId(currId) + ".");
	os.println(currIndent + "case " + currId + ":");
	os.println(currIndent + "{");

	//
	// Branching exception
	//
	int index = 0;
	for (int i = 0; i < outgoing.size(); i++) {
	    link = (ModelLink)outgoing.elementAt(i);

	    if (link instanceof Transition) {
		if (link.getLinkType() == 1) {
		    String name = link.getExceptionName();
		    int targetId2 = link.getTarget().getGraphicsId();

		    os.println(currIndent + "    _exp[" + index + "] = " + name + ";");
		    os.println(currIndent + "    _expHdl[" + index + "] = " + targetId2 + ";");
		    index++;
		}
	    }
	}
		
	if (index > MAX_NUM_EXCEPTION_LINKS) {
	    isCompilationSucceed = false;
	    addReturnMessage("Diagram Error", 
			     currId, 
			     "Iterator node has too many exception links.  A maximum of " + MAX_NUM_EXCEPTION_LINKS + " is allowed.");
	    return;
	}

	// subChildName is written as Java code, meaning a variable. The attribute name is written as a
	// quoted string.
	os.println(currIndent + "    " + varName + " = _codeChildObjIterator(_currCC, " + 
		   childInitialId + ", " +
		   targetId + ", " +
		   parentId + ", " +
		   "_exp, _expHdl, " +
		   index + ", " +
		   nameStr + ", " +
	           subChildName + ", \"" +
	           subChildFieldName + "\");");

	os.println(currIndent + "}");
	os.println(currIndent + "break;");
	os.println(currIndent + "//**+**+** gencode marker: end STATE " + buildMarkerUId(currId) + ".\n");

	// Generate the code for the next node
	for (int i = 0; i < outgoing.size(); i++) {
	    link = (ModelLink)outgoing.elementAt(i);
	    genScenarioNode(currIndent, link.getTarget(), enclosingNode);
	}

	// Generate the code for the initial node of the subdiagram
	if (childInitialNode != null) {
	    genScenarioNode(currIndent, childInitialNode, repeatedNode);
	}
    }


    /**
     * Generate the code for the attribute iterator node.
     *
     * @param currIndent current indentation
     * @param repeatedNode the iterator node
     * @param enclosingNode the enclosing node
     */
    protected void genScenarioAttributeIteratorNode(String currIndent,
						    RepeatedActivity repeatedNode,
						    ModelNode enclosingNode) {
	ModelProcess child = repeatedNode.getChild();
	int currId = repeatedNode.getGraphicsId();
	String nameStr = "\"Iterator" + currId + "\"";
	String objName = repeatedNode.getIteratorBusinessObj();
	String varName = repeatedNode.getIteratorVariable();

	// Get the outgoing link from the node
	Vector outgoing = repeatedNode.getOutgoingSet();
	ModelLink link = null;

	// There should only be one outgoing link
	int numOutgoing = 0;
	for (int i = 0; i < outgoing.size(); i++) {
	    link = (ModelLink)outgoing.elementAt(i);
	    if (link instanceof Transition) {
		if (link.getLinkType() == 0) {
		    numOutgoing++;
		}
	    }
	}

	if (numOutgoing > 1) {
	    isCompilationSucceed = false;
	    addReturnMessage("Diagram Error", 
			     currId, 
			     "Iterator node can have only one outgoing transition link.");
	    return;
	}

	if (numOutgoing < 1) {
	    isCompilationSucceed = false;
	    addReturnMessage("Diagram Error", 
			     currId, 
			     "Iterator node has no outgoing transition link.");
	    return;
	}


	if ( (objName == null) || (objName.trim().length() == 0) ) {
	    isCompilationSucceed = false;
	    addReturnMessage("Diagram Error", 
			     currId, 
			     "Iterator node doesn't have a BusObj specified.");
	    return;
	}

	if ( (varName == null) || (varName.trim().length() == 0) ) {
	    isCompilationSucceed = false;
	    addReturnMessage("Diagram Error", 
			     currId, 
			     "Iterator node doesn't have an iterator variable specified.");
	    return;
	}

	// Find the outgoing link
	for (int i = 0; i < outgoing.size(); i++) {
	    link = (ModelLink)outgoing.elementAt(i);
	    if (link instanceof Transition) {
		if (link.getLinkType() == 0) {
		    break;
		}
	    }
	}

	int targetId = link.getTarget().getGraphicsId();


	// Generate the code
	os.println(currIndent + "//**+**+** gencode marker: begin STATE " + buildMarkerUId(currId) + ".");
	os.println(currIndent + "case " + currId + ":");
	os.println(currIndent + "{");

	// Get the initial node ID of the child process
	ModelNode childInitialNode = child.getInitialNode();
	int childInitialId;

	if (childInitialNode != null) {
	    childInitialId = childInitialNode.getGraphicsId();
	}
	else {
	    childInitialId = -1;
	}

	ModelActivityElement parent = getParentNode(enclosingNode);
	int parentId = (parent == null) ? -1 : parent.getGraphicsId();

	//
	// Branching exception
	//
	int index = 0;
	for (int i = 0; i < outgoing.size(); i++) {
	    link = (ModelLink)outgoing.elementAt(i);

	    if (link instanceof Transition) {
		if (link.getLinkType() == 1) {
		    String name = link.getExceptionName();
		    int targetId2 = link.getTarget().getGraphicsId();

		    os.println(currIndent + "    _exp[" + index + "] = " + name + ";");
		    os.println(currIndent + "    _expHdl[" + index + "] = " + targetId2 + ";");
		    index++;
		}
	    }
	}
		
	if (index > MAX_NUM_EXCEPTION_LINKS) {
	    isCompilationSucceed = false;
	    addReturnMessage("Diagram Error", 
			     currId, 
			     "Iterator node has too many exception links.  A maximum of " + MAX_NUM_EXCEPTION_LINKS + " is allowed.");
	    return;
	}

	// objName is written as a Java expression, so it must name a variable in scope in the
	// generated class.
	os.println(currIndent + "    " + varName + " = _codeAttrIterator(_currCC, " + 
		   childInitialId + ", " +
		   targetId + ", " +
		   parentId + ", " +
		   "_exp, _expHdl, " +
		   index + ", " +
		   nameStr + ", " +
		   objName + ");");

	os.println(currIndent + "}");
	os.println(currIndent + "break;");
	os.println(currIndent + "//**+**+** gencode marker: end STATE " + buildMarkerUId(currId) + ".\n");

	// Generate the code for the next node
	for (int i = 0; i < outgoing.size(); i++) {
	    link = (ModelLink)outgoing.elementAt(i);
	    genScenarioNode(currIndent, link.getTarget(), enclosingNode);
	}

	// Generate the code for the initial node of the subdiagram
	if (childInitialNode != null) {
	    genScenarioNode(currIndent, childInitialNode, repeatedNode);
	}
    }


    /**
     * Generate the code for the Action node.
     *
     * @param currIndent current indentation
     * @param node an Action
     * @param enclosingNode the enclosing node
     */
    protected void genActionNode(String currIndent, 
				 Action node, 
				 ModelNode enclosingNode) {
	int currId = node.getGraphicsId();

	// Get the outgoing link from the node
	Vector outgoing = node.getOutgoingSet();

	// Check if Node has a transition link
	int num = 0;
	// Only type 0 transitions count; exception links and Message links do not.
	for (int i = 0; i < outgoing.size(); i++) {
	    ModelLink link = (ModelLink)outgoing.elementAt(i);
	    if (link instanceof Transition) {
		if (link.getLinkType() == 0) {
		    num++;
		}
	    }
	}

	if (num < 1) {
	    isCompilationSucceed = false;
	    addReturnMessage("Diagram Error", 
			     currId, 
			     "Action node has no outgoing transition link.");
	    return;
	}

	if (num > MAX_NUM_TRANSITION_LINKS) {
	    isCompilationSucceed = false;
	    addReturnMessage("Diagram Error", 
			     currId, 
			     "Action node has too many transition links.  A maximum of " + MAX_NUM_TRANSITION_LINKS + " is allowed.");
	    return;
	}

	// Generate the code
	os.println(currIndent + "// Action Node");
	os.println(currIndent + "//**+**+** gencode marker: begin STATE " + buildMarkerUId(currId) + ".");
	os.println(currIndent + "case " + currId + ":");
	os.println(currIndent + "{");

	// Variables the will be needed at this node
	genActionBranchVariables(currIndent + "    ", outgoing);
	genActionCurrException(currIndent + "    ", 
			       node.getIncomingSet());

	os.println(currIndent + "    try");
	os.println(currIndent + "    {");
	// The user code and the service send run only on the first entry. After the send,
	// internalState is REQUEST_COMPLETED, so when the state resumes it goes straight to
	// _codeReqDone and the branch evaluation.
	os.println(currIndent + "        if (_currCC.internalState == ContinuationContext.BEGIN)");
	os.println(currIndent + "        {");

	// Get the user code printed
	genActionCodeFragment(currIndent + "            ", node);

	// Get the Service Port printed
	genServicePort(currIndent + "            ", node);

	os.println(currIndent + "        }");

	os.println(currIndent + "        _codeReqDone(_currCC);");

	// Evaluation of transition links
	genActionEvaluateBranches(currIndent + "        ", outgoing, node);

	os.println(currIndent + "    }");

	// Branching exception
	os.println(currIndent + "    catch(Exception e)");
	os.println(currIndent + "    {");

	// Nested exception branching
	genException(currIndent + "        ", node, outgoing, enclosingNode);

	// After the exception is routed, continue skips the branching below, so no normal transition
	// follows.
	os.println(currIndent + "        continue;");
	os.println(currIndent + "    }");

	// Set the branches
	genActionValidateBranchCount(currIndent + "    ", outgoing);
	genActionBranching(currIndent + "    ", outgoing, enclosingNode);

	os.println(currIndent + "}");
	os.println(currIndent + "break;");
	os.println(currIndent + "//**+**+** gencode marker: end STATE " + buildMarkerUId(currId) + ".\n");

	// Generate the code for the outgoing link from the node
	for (int i = 0; i < outgoing.size(); i++) {
	    ModelLink link = (ModelLink)outgoing.elementAt(i);
	    // Message targets are service nodes already written inline by genServicePort.
	    if (!(link instanceof Message)) {
		genScenarioNode(currIndent, link.getTarget(), enclosingNode);
	    }
	}

	// NOTE: Don't generate code for the for the input side of the link
    }


    /**
     * Hook for generating the variables for the subsequent branching
     * states; generates nothing here.
     *
     * @param currIndent current indentation
     * @param links Vector of outgoing links from node
     */
    protected void genActionBranchVariables(String currIndent, Vector links) {
    }


    /**
     * Generate the currentExceptionMessage and currentException local
     * variables when there is a nested exception.
     *
     * @param currIndent current indentation
     * @param links Vector of incoming links to node
     */
    protected void genActionCurrException(String currIndent, Vector links) {
	for (int i = 0; i < links.size(); i++) {
	    ModelLink link = (ModelLink)links.elementAt(i);
	    if (link instanceof Transition) {
		// The locals are declared at most once, even when several exception links lead into this
		// node; declaring them twice would not compile.
		if (link.getLinkType() == 1) {
		    os.println(currIndent + "// Current exception message.");
		    os.println(currIndent + "String\tcurrentExceptionMessage = _currCC.exceptionMsg;");
		    os.println(currIndent + "CollaborationException\tcurrentException = _currCC.exceptionObject;");
		    return;
		}
	    }
	}
    }


    /**
     * Generate the code fragment at an action node.
     *
     * @param currIndent current indentation
     * @param node an Action
     */
    protected void genActionCodeFragment(String currIndent, Action node) {
	CodeFragment cf = node.getImplementation();

	int currId = node.getGraphicsId();

	String sequence = null;
	if (cf != null) {
	    sequence = cf.getActionSequence();
	}

	if (sequence == null) {
	    sequence = "";
	}

	os.println(currIndent + "//**+**+** gencode marker: begin CODE " + buildMarkerUId(currId) + ".");
	// User code goes in without indentation, so the line offsets counted from the CODE marker
	// match the user's own lines.
	os.println(sequence);
	os.println(currIndent + "//**+**+** gencode marker: end CODE " + buildMarkerUId(currId) + ".");
    }


    /**
     * Generate the service port operation at an action node.
     *
     * @param currIndent current indentation
     * @param node an Action
     */
    protected void genServicePort(String currIndent, Action node) {
	int currId = node.getGraphicsId();
	Vector outgoing = node.getOutgoingSet();

	// Look for an outgoing Message
	ModelLink link = null;
	int i;
	// Only the first Message link is used. If there is none, i equals the size and nothing is
	// generated.
	for (i = 0; i < outgoing.size(); i++) {
	    link = (ModelLink)outgoing.elementAt(i);
	    if (link instanceof Message) {
		break;
	    }
	}

	if (i < outgoing.size()) {
	    Message messageNode      = (Message)link;
	    // A Message target must be a ModelService; anything else fails the cast.
	    ModelService modelService = (ModelService)messageNode.getTarget();

	    int serviceId = modelService.getGraphicsId();
	    String regBusObjName       = modelService.getRegBusObjName();
	    String regBusObjVerb       = modelService.getRegBusObjVerb();
	    String regBusObjRefName    = modelService.getRegBusObjRefName();
	    String compBusObjName      = modelService.getCompBusObjName();
	    String compBusObjVerb      = modelService.getCompBusObjVerb();
	    String compBusObjRefName   = modelService.getCompBusObjRefName();

	    os.println(currIndent + "//**+**+** gencode marker: begin SERVICE-PORT " + buildMarkerUId(serviceId) + ".");
	    os.println(currIndent + "{");
	    // The state is set before sending, so when the request completes the continuation skips
	    // the BEGIN block.
	    os.println(currIndent + "    _currCC.internalState = ContinuationContext.REQUEST_COMPLETED;");

	    // With no compensation reference, a one-way send is generated. With one, the send includes
	    // compensation, and its result is copied back into the request object.
	    if ( (compBusObjRefName == null) || (compBusObjRefName.trim().length() == 0) ) {
		os.println(currIndent + "    send(\"" + regBusObjRefName + "\", " +
			   regBusObjName + ", \"" + 
			   regBusObjVerb + "\"" + ", _currCC);");
		if (transactionLevel > 0) {
		    if (!regBusObjVerb.equals("Retrieve")) {
			addReturnMessage("Diagram Warning", 
			      serviceId, 
			      "Missing compensation operation for transactional collaboration.");
			isCompensationMissing = true;
		    }
		}
	    }
	    else {
		// The variable name includes the action's id so it is unique within the switch, for
		// example sendOutput17.
		String sendOutput = "sendOutput" + currId;

		os.println(currIndent + "    BusObj " + sendOutput + " = null;");
		os.println("");
		os.println(currIndent + "    " + sendOutput + " = send(\"" + 
			   regBusObjRefName + "\", " +
			   regBusObjName + ", \"" + 
			   regBusObjVerb + "\"" + "," +
			   "\"" +
			   compBusObjRefName + "\", " +
			   compBusObjName + ", \"" + 
			   compBusObjVerb + "\"" + ", " +
			   "_currCC);");

		os.println(currIndent + "    " + regBusObjName + ".copy(" +
			   sendOutput + ");");
	    }

	    // This ends the loop turn; the action state continues when the continuation comes back.
	    os.println(currIndent + "    continue;");
	    os.println(currIndent + "}");
	    os.println(currIndent + "//**+**+** gencode marker: end SERVICE-PORT " + buildMarkerUId(serviceId) + ".\n");
	}
    }


    /**
     * Generate a block of code to handle request failure.
     *
     * @param currIndent current indentation
     */
    protected void genActionRequestFailure(String currIndent) {
	os.println(currIndent + "if (_currCC.requestStatus == ContinuationContext.FAIL)");
	os.println(currIndent + "{");
	os.println(currIndent + "    throw new CollaborationException(_currCC.exceptionType, _currCC.exceptionMsg);");
	os.println(currIndent + "}");
    }


    /**
     * Generate evaluation of outgoing transition links.
     *
     * @param currIndent current indentation
     * @param links Vector of outgoing links from node
     * @param node an Action
     */
    protected void genActionEvaluateBranches(String currIndent, 
					     Vector links, 
					     ModelNode node) {
	int numOfGuardTrue = 0;
	int nodeId = node.getGraphicsId();

	os.println("");
	os.println(currIndent + "// Branching evaluation variables.");
	int index = 0;
	for (int i = 0; i < links.size(); i++) {
	    ModelLink link = (ModelLink)links.elementAt(i);

	    if (link instanceof Transition) {
		if (link.getLinkType() == 0) {
		    int targetId = link.getTarget().getGraphicsId();
		    String guard = link.getGuardCondition();

		    // A missing or blank guard means the branch is always taken. At most one such default
		    // branch is allowed per node.
		    if (guard == null) {
			guard = "true";
			numOfGuardTrue++;
		    }

		    if (guard.trim().length() == 0) {
			guard = "true";
			numOfGuardTrue++;
		    }

		    int linkId = link.getGraphicsId();

		    os.println(currIndent + "//**+**+** gencode marker: begin BRANCH " + buildMarkerUId(linkId) + ".");
		    // _bc slots are numbered only over type 0 transitions, in link order.
		    os.println(currIndent + "_bc[" + index + "] = (" + guard + ");");
		    os.println(currIndent + "//**+**+** gencode marker: end BRANCH " + buildMarkerUId(linkId) + ".");

		    index++;
		}
	    }
	}

	if (numOfGuardTrue > 1) {
	    isCompilationSucceed = false;
	    addReturnMessage("Diagram Error", 
			     nodeId, 
			     "There are more than one outgoing transition links that do not have guard conditions.");
	}
	os.println("");
    }


    /**
     * Hook for validating the number of branches at a node; generates
     * nothing here.
     *
     * @param currIndent current indentation
     * @param links Vector of outgoing links from node
     */
    protected void genActionValidateBranchCount(String currIndent, Vector links) {
}


    /**
     * Generate the code for branching.
     *
     * @param currIndent current indentation
     * @param links Vector of outgoing links from node
     * @param node a ModelNode
     */
    protected void genActionBranching(String currIndent, 
				      Vector links, 
				      ModelNode node) {
	int j = 0;
	for (int i = 0; i < links.size(); i++) {
	    ModelLink link = (ModelLink)links.elementAt(i);

	    if (link instanceof Transition) {
		if (link.getLinkType() == 0) {
		    int targetId = link.getTarget().getGraphicsId();
		    os.println(currIndent + "_bcNext[" + j + "] = " + targetId + ";");

		    j++;
		}
	    }
	}

	// j is the number of branches; it must equal the number of _bc slots filled above.
	os.println(currIndent + "_codeBranch(_bc, _bcNext, " + j + ", _currCC);");
    }


    /**
     * Generate nested exception branching blocks
     *
     * @param currIndent current indentation
     * @param node an Action
     * @param links Vector of outgoing links from this node
     * @param enclosingNode the enclosing node
     */
    protected void genException(String currIndent, 
				ModelNode node, 
				Vector links, 
				ModelNode enclosingNode) {
	int index = 0;
	for (int i = 0; i < links.size(); i++) {
	    ModelLink link = (ModelLink)links.elementAt(i);

	    if (link instanceof Transition) {
		if (link.getLinkType() == 1) {
		    String name = link.getExceptionName();
		    int targetId = link.getTarget().getGraphicsId();

		    os.println(currIndent + "_exp[" + index + "] = " + name + ";");
		    os.println(currIndent + "_expHdl[" + index + "] = " + targetId + ";");
		    index++;
		}
	    }
	}

	// The parent id lets _codeException route an unhandled exception to the enclosing activity. -1
	// means top level.
	ModelActivityElement parent = getParentNode(enclosingNode);
	int parentId = (parent == null) ? -1 : parent.getGraphicsId();
		
	os.println(currIndent + "_codeException(e, _exp, _expHdl, " + index + ", " + "_currCC, " + parentId + ");");
    }


    /**
     * Hook for generating exception labels for the general exception;
     * generates nothing here.
     *
     * @param currIndent current indentation
     * @param node an Action
     * @param links Vector of outgoing links from this node
     * @param enclosingNode the enclosing node
     */
    protected void genActionGeneralException(String currIndent, 
	                                     ModelNode node, 
	                                     Vector links, 
				             ModelNode enclosingNode) {
    }


    /**
     * Return the parent node of the current node
     *
     * @param node a ModelNode
     * @return the parent ModelNode
     */
    protected ModelNode getParentNode(ModelNode node) {
	if (node == null) {
	    return null;
	}

	// Get the main diagram
	ModelScenario ms;
	try {
	    ms = reposScenario.getModelScenario();
	}
	catch (RepositoryException re) {
	    isCompilationSucceed = false;
	    addReturnMessage("Internal Error", 
			     node.getGraphicsId(), 
			     "Fail to retrieve scenario diagram.");
	    return null;
	}

	ModelProcess parent = node.getParent();

	ModelCompositeNode p;
	// The main diagram's process has no owning node, so it maps to null.
	p = (parent == ms.getImplementation()) ? null : parent.getParent();
	    
	return p;
    }


    /**
     * Compile a file.
     *
     * @param javafile the Java filename
     */
    protected void compileJava(String javafile)
    {
	String javaFilename = javafile + JAVA_FILE_EXTENSION;
	String classFilename = javafile + CLASS_FILE_EXTENSION;
	
	Runtime rt = Runtime.getRuntime();
	Process cp;
	
	String exportPath = System.getProperty("java.class.path");


	String[] cmd = new String[7];
	cmd[0] = new String("javac");
	cmd[1] = new String("-encoding");
	cmd[2] = new String("UTF8");
	cmd[3] = new String("-classpath");
        // Running javac with the server's own class path lets the generated class resolve the
        // Collaboration and PrineVel imports.
        cmd[4] = new String(exportPath);
	cmd[5] = new String(javaFilename);
	// warnings on stderr would read as a failed compile
	cmd[6] = new String("-nowarn");

	if (isTraceEnabled(3)) {
	    printTrace(cmd[0] + " " + cmd[1] + " " + cmd[2] + " " + cmd[3] + " " + cmd[4]  + " " + cmd[5] );
	}

	try {
	    cp = rt.exec(cmd);
	}
	catch (IOException ioe) {
	    isCompilationSucceed = false;
	    addReturnMessage("Compilation", 
			     -2, 
			     "Fail to create a subprocess to run the Java compiler.  " + ioe.toString());
	    return;
	}
	catch (SecurityException se) {
	    isCompilationSucceed = false;
	    addReturnMessage("Compilation", 
			     -2, 
			     "Fail to create a subprocess to run the Java compiler.  " + se.toString());
	    return;
	}

	// Scan the error stream from the Java compilation.
	try {
	    InputStreamReader isr = new InputStreamReader(cp.getErrorStream());
	    BufferedReader br = new BufferedReader(isr);
	    String lineOfStr;
	    String javaFilenameLabel = javaFilename + ":";
	    // Two message formats are recognised: "File.java:12: msg" and "File.java(12): msg".
	    String javaFilenameLabelCafe = javaFilename + "(";

	    while ( (lineOfStr = br.readLine()) != null ) {
		if (isTraceEnabled(3)) {
		    printTrace(lineOfStr);
		}

		// Search for the 'Java-filename:' pattern.				
		
		int javaFileLabelIndex = lineOfStr.indexOf(javaFilenameLabel);
		if (javaFileLabelIndex == -1) {
		    // Search for the 'Java-filename(' pattern.
		    javaFileLabelIndex = lineOfStr.indexOf(javaFilenameLabelCafe);
		    if (javaFileLabelIndex == -1) {
			continue;
		    }
		    else {
			// The offsets count from the start of the line, so this assumes the label begins the
			// line. For example, in "F.java(12): bad" the number is "12", and nextIndex+2 skips
			// past "):".
			int javaFilenameLen = javaFilenameLabelCafe.length();
			int nextIndex = 
			    lineOfStr.indexOf(")", javaFilenameLen + 1);
			String lineNumStr = lineOfStr.substring(javaFilenameLen, nextIndex);
			String compMsg = lineOfStr.substring(nextIndex + 2);
			handleCompileErrorString(javaFilename, 
						 lineNumStr, 
						 compMsg);
		    }
		}
		else {
		    // For "F.java:12: bad" the number lies between the label and the next colon, and the
		    // message starts after ": ".
		    int javaFilenameLen = javaFilenameLabel.length();
		    int nextIndex = 
			lineOfStr.indexOf(":", javaFilenameLen+1);
		    String lineNumStr = lineOfStr.substring(javaFilenameLen, nextIndex);
		    String compMsg = lineOfStr.substring(nextIndex + 2);
		    handleCompileErrorString(javaFilename, lineNumStr, 
					     compMsg);
		}
	    }

	    br.close();
	    isr.close();
	}
	catch (IOException ioe) {
	    isCompilationSucceed = false;
	    addReturnMessage("Compilation", 
			     -2, 
			     "Fail to get Java compilation result.");
	    return;
	}

	// Wait for the compiler subprocess to finish.
	try {
	    // Lines that carry no file label, such as javac's error count, are skipped above. This
	    // only waits for javac to exit.
	    cp.waitFor();
	}
	catch (InterruptedException ie) {
	    isCompilationSucceed = false;
	    addReturnMessage("Compilation", 
			     -2, 
			     "The compiling subprocess has been interrupted.");
	    return;
	}

	// Check for the existence of the .class file
	if (isCompilationSucceed) {
	    File class1 = new File(classFilename);
	    if (class1 == null) {
		isCompilationSucceed = false;
		addReturnMessage("Compilation", 
				 -2, 
				 CxContext.msgs.generateMsg(11078, 6).getFormattedMsg());
		return;
	    }

	    File javaFile = new File(javaFilename);
	    if (javaFile == null) {
		isCompilationSucceed = false;
		addReturnMessage("Compilation", 
				 -2, 
				 CxContext.msgs.generateMsg(11079, 6).getFormattedMsg());
		return;
	    }
	
	    // Check the freshness of the class file
	    if (class1.lastModified() < javaFile.lastModified()) {
		isCompilationSucceed = false;
		addReturnMessage("Compilation", 
				 -2, 
				 CxContext.msgs.generateMsg(11078, 6).getFormattedMsg());
		return;
	    }
	}
    }



    /**
     * Handle the error messages from the compiler.
     * Use a marker searching algorithm.
     * 1. The first step is open the java source file.
     * 2. Search for the marker nearest to the line reported by the compiler.
     * 3. The last marker found before reaching the line number of the compilation
     *    error would be the marker where the error occurs.  Append the line number
     *    difference to the marker UID.
     *
     * @param filename the Java filename
     * @param lineNum the line number
     * @param compilestr the error messages from the compiler
     */
    protected void handleCompileErrorString(String filename, String lineNum, String compilestr) {

	String markerName = "";

	// Convert lineNum to an integer
	int compileErrorLineNum = Integer.valueOf(lineNum).intValue();
	int lineCount = 0;

	int errorPosLineNumber = 0;
	int markerLineNumber = 0;
	String line;


	//  Use a marker searching algorithm.
	Stack markerStack = new Stack();
	Stack lineNumStack = new Stack();

	try {
	    File file = new File(filename);
	    FileInputStream fis = new FileInputStream(file);
	    InputStreamReader isr = new InputStreamReader(fis);
	    BufferedReader br = new BufferedReader(isr);

	    while ( (line = br.readLine()) != null ) {

		lineCount++;

		// Only lines before the error line are scanned. The markers still open there form a stack
		// whose top is the innermost region holding the error.
		if (lineCount >= compileErrorLineNum) {
		    // Read up to the line reported by the compiler
		    break;
		}

		int startIndex = 
		    line.indexOf("//**+**+** gencode marker: begin");

		if (startIndex > -1) {
		    markerStack.push(line);
		    lineNumStack.push(new Integer(lineCount));
		}

		int stopIndex = line.indexOf("//**+**+** gencode marker: end");

		if (stopIndex > -1) {
		    try {
			// An end marker closes the newest begin. A stray end on an empty stack is ignored.
			markerStack.pop();
			lineNumStack.pop();
		    }
		    catch (EmptyStackException eme) {
		    }
		}
	    }
	    
	    br.close();
	    isr.close();

	} catch (IOException ioe) {
	    return;
	}

	try {
	    if (markerStack.empty()) {
		addReturnMessage("Compilation", 
				 -2, 
				 "Error at indeterminate location, " + compilestr);

		addReturnMessage("\tadditional", 
				 -2, 
				 "Indeterminate location is often due to a missing scope terminator (e.g. \")\" or \"}\" ) in USER code or declaration");
		return;
	    }

	    line = (String)markerStack.pop(); // top marker
	    markerLineNumber = ((Integer)lineNumStack.pop()).intValue();
	    // Line offset of the error relative to the marker
	    errorPosLineNumber = compileErrorLineNum - markerLineNumber;
	} catch (EmptyStackException e) {
	    isCompilationSucceed = false;
	    addReturnMessage("Compilation", 
			     -2, 
			     "Internal error at line " + lineNum + ", " + compilestr);
	}

	line = line.trim();

	StringTokenizer st = new StringTokenizer(line, " ");
	st.nextToken();
	st.nextToken();
	st.nextToken();
	st.nextToken();

	String markerType = st.nextToken();

	if (markerType.equals("CODE")) {
	    // Get the UID
	    markerName = st.nextToken(".");

	    isCompilationSucceed = false;
	    addReturnMessage("Action Node", 
			     -2, 
			     markerName + ":" + errorPosLineNumber + "; line " + errorPosLineNumber + ", " + compilestr);
	}
	else if (markerType.equals("USER-IMPORTS")) {
	    isCompilationSucceed = false;
	    addReturnMessage("User Import", 
			     -2, 
			     "line " + errorPosLineNumber + ", " + compilestr);
	}
	else if (markerType.equals("USER-DECLARATION-COLLABORATION")) {
	    isCompilationSucceed = false;
	    addReturnMessage("Collaboration Declaration", 
			     -2, 
			     "line " + errorPosLineNumber + ", " + compilestr);
	}
	else if (markerType.equals("USER-DECLARATION-SCENARIO")) {
	    isCompilationSucceed = false;
	    addReturnMessage("Scenario Declaration", 
			     -2, 
			     compilestr);
	}
	else if (markerType.equals("SERVICE-PORT")) {
	    // Get the UID
	    markerName = st.nextToken(".");
	    isCompilationSucceed = false;
	    addReturnMessage("Service Node", 
			     -2, 
			     markerName + "; "  + compilestr);
	}
	else if (markerType.equals("BRANCH")) {
	    // Get the UID
	    markerName = st.nextToken(".");
	    isCompilationSucceed = false;
	    addReturnMessage("Transition Evaluation", 
			     -2, 
			     markerName + "; "  + compilestr);
	}
	else {
	    isCompilationSucceed = false;
	    addReturnMessage("Compilation", 
			     -2, 
			     "Internal error near line " + lineNum + ", " + compilestr);
	}
    }


    /**
     * Build the marker UID.
     *
     * @param graphicsId the graphics ID
     * @return the UID
     */
    protected String buildMarkerUId(int graphicsId) {
	String label = "";
	String uid = "";

	if (scenarioName == null) {
	    // For global verification errors at the collaboration level
	    return collaborationName;
	}

	if (graphicsId == -1) {
	    return collaborationName + ":" + scenarioName;
	}

	try {
	    ModelScenario ms = reposScenario.getModelScenario();

	    try {
		// A lookup failure leaves the UID empty, and the marker is still produced.
		uid = ms.getUidFromGraphicsId(graphicsId);
	    } 
	    catch (Exception enode) {}

	    ModelActivityElement currElement = ms.getModelActivityElement(graphicsId);

	    if (currElement != null) {
		ModelProcess parent;
		if (currElement instanceof ModelLink) {
		    parent = ((ModelLink)currElement).getParent();
		}
		else if (currElement instanceof ModelNode) {
		    parent = ((ModelNode)currElement).getParent();
		}
		else {
		    parent = ms.implementation;
		}
		
		// Elements of the main diagram get a fixed label. Nested ones take the label of the node
		// that owns their sub-diagram.
		if (parent == ms.implementation) {
		    label = "Main Diagram";
		}
		else {
		    int parentGraphicsId = parent.getParent().getGraphicsId();
		    try {
			label = ms.getUidFromGraphicsId(parentGraphicsId);
		    } 
		    catch (Exception enode) {}
		}
	    }
	} 
	catch (RepositoryException e) {}
	
	return collaborationName + ":" + scenarioName + ":" + label + ":" + uid;
    }


    /**
     * Add a return message
     *
     * @param compGroup the group of the message
     * @param compId the ID of the message
     * @param msg the message
     */
    protected void addReturnMessage(String compGroup, int compId, String msg) {
	String displayMessage;

	// -2 means no diagram element; any other id, -1 included, is prefixed with its marker UID.
	if (compId == -2) {
	    displayMessage = compGroup + ": " + msg;
	}
	else {
	    // For a real marker
	    String uid = buildMarkerUId(compId);
	    displayMessage = compGroup + ": " + uid + "; " + msg;
	}

	errors.addElement(displayMessage);
    }


    /**
     * Get an Enumeration of the errors.  This will contain error messages from
     * repository update, validation and code generation time.
     *
     * @return the enumeration
     */
    public Enumeration getErrors()
    {
	return errors.elements();
    }
}
