/*
 * Generates a Java class for one map's DLM from its repository model, writes the source under the
 * user's home directory, compiles it with javac and loads the result into the engine. compile
 * drives the whole run: it copies the DLM's methods into rReposDLMMethods and writes a header,
 * imports, a name-to-index dispatch table, fields, a constructor and executeMethod. It then writes
 * one method per DLM method, each a while/switch state machine with one case per diagram node,
 * produced by the recursive genMethodNodes walk. Action nodes also queue transformation method
 * templates, which are written at the end of the class. Each generated section sits between
 * gencode marker comments, and handleCompileErrorString uses those markers to map javac errors
 * back to diagram elements. Messages collect in mKeyedErrors through addSortedMessage, and any
 * failure clears the shared bIsCompilationSucceed flag.
 */
package Model;

import PrineVel.CxContext;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Tracing.Trace;

import Model.codeTemplate.Code;
import Model.codeTemplate.CodeException;
import Model.codeTemplate.java.generic.Assignment;
import Model.codeTemplate.java.generic.Comments;

import Server.Engine;
import Server.InterchangeServerMain;
import Server.RepositoryServices.ReposDLM;
import Server.RepositoryServices.ReposDLMMethod;
import Server.RepositoryServices.ReposDLMParmReference;
import Server.RepositoryServices.ReposNativeMapDefinition;
import Server.RepositoryServices.ReposProperty;
import Server.RepositoryServices.RunTimeMetaData;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;
import java.util.EmptyStackException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.SortedMap;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;

/********************************************************
 * The Class Generator class is responsible to generate java code from 
 * there model datas
 */

public class DLMClassGenerator {
   //**************************************************
   //Constants

    public static final String copyrights = "Licensed Material - Property of Acme "+
                                            "Acme(R) Integration(R) Servers, 5724-C10."+
                                            " (C) Copyright Acme Corp. 1997-2002 - All "+
                                            "Rights Reserved. US Government Users Restricted "+
                                            "Rights - Use, duplication ordisclosure restricted by GSA "+
                                            "ADP Schedule Contract with Acme Corp.";

   //**************************************************
   //Class Data

   private Engine cwEngine;
   /**
    * Map definition passed to the constructor; compile writes the package name and, on failure, a
    * status back through it.
    */
   private ReposNativeMapDefinition cwNativeMap;
   /**
    * DLM taken from the map in the constructor; it supplies the name, version, class path,
    * properties and methods used throughout generation.
    */
   private ReposDLM cwReposDLM;
   /**
    * Method currently being generated, set by genMethod. buildMarkerUId, getParentNode,
    * genTransformationMethodCall and createActionNodeMethodTemplate all read it, so they give
    * results for the right method only while genMethod runs for that method.
    */
   private ReposDLMMethod cwReposDLMMethod;

   /**
    * Entity name trimmed with spaces replaced by underscores, for example "Order Map" becomes
    * "Order_Map"; used as the class name, the file name and the first part of every marker uid.
    */
   private String DLMName;

   private String strDLMVersion;

   /**
    * Package of the generated class; compile falls back to PACKAGE_PREFIX when the DLM's class
    * path is null or blank.
    */
   private String packageName;

   /**
    * Name of the method being written, set in compile's method loop before genMethod so that
    * marker uids built during that method include it.
    */
   private String strDLMMethodName = null;

   /**
    * Writer for the generated source file, opened in compile; every gen method prints to it, so
    * they may only run after compile has opened it.
    */
   private PrintWriter psOutStream;
   
/**
 * DLM methods in repository order. The position of each method is its dispatch index, and
 * genMethodTable and genExecuteMethod both walk this same Vector, which keeps the table entries
 * and the switch cases in step.
 */
private Vector rReposDLMMethods = new Vector();

   /**
    * Messages grouped by a sort key. Messages for errors in action code use the node id as key and
    * all others use UNSORTED_KEY, so as strings "12" and "7" come before "z", and getErrors
    * returns node errors first.
    */
   private SortedMap mKeyedErrors = new TreeMap();
   /**
    * Shared success flag; any failed step clears it, and compile checks it before compiling and
    * before loading the class.
    */
   private boolean bIsCompilationSucceed = true;

private boolean bIsDebug;

/**
 * Stays null when the trace handle lookup in the constructor fails; isTraceEnabled checks for
 * that.
 */
private Trace cwTrace = null;

/**
 * Display name of the DLM's owner type, used as the source label of most messages and in the
 * generated header and method comments.
 */
private String strDisplayName;
/**
 * Label carried from one generated node to the next: set by genInitialNode and genActionBranching
 * and passed as the previous label to the generated _codeBranch call. It follows generation order,
 * not runtime order.
 */
private String prevLabel = null;

   /**
    * Trace subsystem name used for both the enabled check and the trace writes.
    */
   private static final String SYSCODEGENERATION   = "CLASS_GENERATION";

   /**
    * Node id meaning the message is not tied to a diagram element; addSortedMessage then formats
    * it without a marker uid. The id -1 is different: buildMarkerUId turns it into "DLM:method".
    */
   private static final int NO_NODE_ID = -2;

   private static final String JAVA_FILE_EXTENSION  = ".java";
   private static final String CLASS_FILE_EXTENSION = ".class";
   /**
    * Platform line separator; createActionNodeMethodTemplate splits action code on it, so code
    * using other line endings stays a single line.
    */
   private static final String NEWLINE              = System.getProperty("line.separator");
   private static final String TAB                  = "    ";
   private static final String OPENBRACE            = "{";
   private static final String CLOSEBRACE           = "}";
   private static final String TRY                  = "try {";
   private static final String CATCH                = "catch (";
   private static final String SEMI                 = ";";
   private static final String OPENPAREN            = "(";
   private static final String CLOSEPAREN           = ")";
   private static final String SPACE                = " ";
   /**
    * Prefix of every begin and end marker line. handleCompileErrorString finds markers by this
    * prefix followed by " begin" or " end", so each begin needs a matching end for the stack it
    * builds to stay correct.
    */
   private static final String GENCODEMARKER        = "//**+**+** gencode marker:";
   private static final String DOT                  = ".";
   private static final String IF                   = "if";
   private static final String ELSE                 = "else";
   private static final String EQUALS               = " = ";
   private static final String COMMA                = ", ";
   private static final String QUOTE                = "\"";
   /**
    * Tab that separates fields in messages and in CODE marker details; handleCompileErrorString
    * splits CODE markers on it.
    */
   private static final String UI_DELIM             = "\t";
   /**
    * Period that ends marker details. The CODE marker parser reads the node name up to this
    * character, which is why buildErrorLabel removes dots from labels.
    */
   private static final String END_CODEMARKER       = ".";
   /**
    * Sort key for messages not tied to a node; "z" sorts after digit keys in the TreeMap.
    */
   private static final String UNSORTED_KEY         = "z";
   /**
    * Default package when the DLM has no class path.
    */
   private static final String PACKAGE_PREFIX = "NativeMaps";
   //Global Variables declaration
   private static final String DATA_VALIDATION_LEVEL_LOCAL_VAR = "dataValidationLevel";
   /**
    * Names of the two generated fields that setupConfigVariables assigns at the start of each
    * executeMethod call.
    */
   private static final String FAIL_ON_INVALID_DATA_LOCAL_VAR = "failOnInvalidData";

/**
 * Code templates for transformation methods, added one per action node while methods are generated
 * and written by compile after all DLM methods.
 */
private Vector transformationMethodTemplates;
   /**
    * Transformation methods are named this prefix plus the action node's graphics id, for example
    * transformation17; the call in genTransformationMethodCall and the template use the same name.
    */
   private static final String TRANSFORMATION_METHOD_NAME_PREFIX = "transformation";

   //**************************************************
   //Constructor

/*********
	 *	Construct the DLM for fast access to the model object and data
	 */
	public DLMClassGenerator(ReposNativeMapDefinition cwNativeMap) {
		// Keeps the map and its DLM; all other generation state is filled in by compile.
		this.cwNativeMap = cwNativeMap;
		this.cwReposDLM = cwNativeMap.getDLM();
		
		// For tracing
		try {
			cwEngine =
				EngineGlobals.getEngine();
			// On lookup failure cwTrace stays null and a system error message is recorded, but
			// construction continues and tracing is simply off.
			cwTrace = (Trace)cwEngine.getInterchangeObject("TraceHandle");
		} catch (CxEngineObjectNotFound tracee) {
			addReturnMessage("System Error", NO_NODE_ID,
				CxContext.msgs.generateMsg(
					11000,
					6,
					"").getMsg());
		}

		// Owner type value from the DLM is used as an index into the runtime name table.
		strDisplayName = RunTimeMetaData.OWNER_TYPE_NAME[cwReposDLM.getOwnerType()];
		// Starts empty; createActionNodeMethodTemplate adds to it during genMethod.
		transformationMethodTemplates = new Vector();
   }

/**
 * Writes with an empty caller id under the code generation subsystem; callers check isTraceEnabled
 * first because this does not test cwTrace for null.
 */
private final void printTrace(String str) {

    //Blankspace for caller identifier
    cwTrace.write(SYSCODEGENERATION, "", str);

}

/**
 * True only when a trace handle exists and the code generation subsystem is enabled at the given
 * severity.
 */
protected boolean isTraceEnabled(int severity) {
	
if ( cwTrace != null  
     && cwTrace.getMyTraceObject(SYSCODEGENERATION).isEnabled(severity) == true ) { 
    return true;
} else {
    return false;
}
}

   //**************************************************
   //public Instance Method Declarations

   public boolean compile(boolean cBuild) {
      // Indent for class members starts empty; each section adds TAB, and nested generated code
      // adds more with indentTabs.
      String indent = "";

      String strJavaPath, strDLMClassPath;

      StringBuffer strJavaFilePath, strMapPackagePath;

      File mapPackageFile;

      FileOutputStream fsJavaFile;
      OutputStreamWriter osWriter;

      bIsDebug = true;

      // Name and version are read once here and reused by the header, the file path and the marker
      // uids.
      DLMName = cwReposDLM.getEntityName().trim().replace(' ', '_');
      strDLMVersion = cwReposDLM.getEntityVersion().toString();

      // A null or blank class path gives the default package; the result is trimmed and later
      // saved back to the DLM.
      packageName = cwReposDLM.getClassPath();
      if ( packageName == null || packageName.trim().equals("") ) {
          packageName = PACKAGE_PREFIX;
      } 
      packageName = packageName.trim();
      // A trailing separator on the home directory is removed before "DLMs" is appended, so
      // "/home/u/" and "/home/u" both give "/home/u/DLMs/classes".
      strJavaPath = System.getProperty("user.home");
      CxStringBuffer cxstrJavaPath = 
         new CxStringBuffer(strJavaPath);
      int len = cxstrJavaPath.length();
      if ( cxstrJavaPath.charAt(len-1) ==
            File.separatorChar ) {
         cxstrJavaPath.deleteCharAt(len-1);
         strJavaPath = cxstrJavaPath.toString();
      }
      strJavaPath = strJavaPath + File.separatorChar + "DLMs";
      // Class output root passed to javac -d; the source file is written inside it too, under the
      // package directories.
      strDLMClassPath = strJavaPath + File.separatorChar + "classes";
      // Update class path info
      try {
         // The package is saved to the repository before any file is written; if that fails,
         // generation stops with two messages and no file is touched.
         cwReposDLM.setClassPath(packageName);
         cwNativeMap.write();
      }
      catch ( RepositoryException e ) {
         bIsCompilationSucceed = false;
     
         addReturnMessage("System Error", NO_NODE_ID,
                          "Failed to update package name." + 
                          "  " + e.getMessage());
         addReturnMessage(strDisplayName, NO_NODE_ID,
                          "Code generation failed.");
         return false;
      }  

      // Package dots become directory separators, so package "NativeMaps" and name "Order_Map"
      // give ".../DLMs/classes/NativeMaps/Order_Map.java".
      strMapPackagePath = 
         new StringBuffer().append(strDLMClassPath).append(File.separatorChar).
         append(packageName.replace('.', File.separatorChar));
      strJavaFilePath   = 
         new StringBuffer().append(strMapPackagePath).append(File.separatorChar).append(DLMName).
         append(JAVA_FILE_EXTENSION);

      //Get thy method
      Enumeration methodsEnum = cwReposDLM.getAllDLMMethods();
      // Copies the methods in enumeration order; that order fixes each method's dispatch index.
      while ( methodsEnum.hasMoreElements() ) {
          rReposDLMMethods.addElement((ReposDLMMethod)methodsEnum.nextElement());
      }
      // Creates the specified Java file
      try {
         // Package directories are created before the stream opens, since FileOutputStream does
         // not create parent directories.
         mapPackageFile = new File(strMapPackagePath.toString());
         // Create package path
         mapPackageFile.mkdirs();
         fsJavaFile = 
                  new FileOutputStream(strJavaFilePath.toString());
         // UTF8 here matches the "-encoding UTF8" that compileJava passes to javac.
         osWriter = new OutputStreamWriter(fsJavaFile, "UTF8");
         psOutStream = new PrintWriter(osWriter);
      }
      catch (IOException e) {
         bIsCompilationSucceed = false;
         addReturnMessage("System Error", NO_NODE_ID,
                          "Fail to create Java file." + 
                          "  " + e.getMessage());
         addReturnMessage(strDisplayName, NO_NODE_ID,
                          "Code generation failed.");
         return false;
      }

      // Output the base comment lines
      genHeader();

      // Output import statements for the DLM
      genImports();

      // Output two newlines
      psOutStream.println(new StringBuffer().append(NEWLINE).append(NEWLINE).toString());

      // Output the class definition
      psOutStream.println(
        new StringBuffer().append("public class ").append(DLMName).append(" extends BaseDLM").
        append(" ").append(OPENBRACE).toString());

      // Output the method dispatch table
      genMethodTable(indent + TAB);
      // The dispatch table goes first inside the class body; the generated executeMethod looks
      // method names up in it.
      psOutStream.println(NEWLINE); 

      // Output the execution path sequence number and the execution context
      psOutStream.println(
"    protected int _executionPathSeqNum = 0;");
      psOutStream.println(NEWLINE); 
      // Generated field that executeMethod sets from its argument on every call, before the call
      // is dispatched.
      psOutStream.println(
"    CxExecutionContext cwExecCtx;");
      psOutStream.println(NEWLINE);
      // Output the global variables declaration
      psOutStream.println(
"    private int dataValidationLevel = 0;");
      psOutStream.println(NEWLINE);
      // Generated fields with default values; setupConfigVariables reassigns them from
      // configuration at the start of executeMethod.
      psOutStream.println(
"    boolean failOnInvalidData = false;");
      psOutStream.println(NEWLINE);
//*********************************************************
      // Output all class-level variable declarations
      // entered by the user at design time
      genDLMUserDeclaration(indent + TAB);

      psOutStream.println(NEWLINE);

      // Output the user locals for each method
      for ( int i=0; i < rReposDLMMethods.size(); i++ ) {
         // The model is fetched only to read each method's declaration block; a method without a
         // diagram stops the whole generation here.
         String methodName = ((ReposDLMMethod)rReposDLMMethods.elementAt(i)).getEntityName();
         ModelDLMMethod model;
         try { 
                    model = cwReposDLM.getDLMMethod(methodName).getModelDLMMethod();
         } catch ( RepositoryException re ) {
            bIsCompilationSucceed = false;
            addReturnMessage("Method Error", -1,
                             "Method '" + methodName + "' has no graphic content defined.");
            return false;   
         }
         // Method declarations are written at class level, so every method's temp variables become
         // fields of one class, and the same name in two methods would fail in javac.
         genUserLocals(indent + TAB, model);
      }

      // Output the DLM initialization
      genConstructor(indent + TAB);
      psOutStream.println(new StringBuffer().append(NEWLINE).append(NEWLINE).toString());

      // Gives the constructor's try block a call declared to throw RunTimeEntityException, so its
      // catch clause has something to catch.
      genDummyException(indent + TAB);
      psOutStream.println(new StringBuffer().append(NEWLINE).append(NEWLINE).toString());
      // Output Dispatcher
      //
      genExecuteMethod(indent + TAB);
      psOutStream.println(new StringBuffer().append(NEWLINE).append(NEWLINE).toString());

      // Output each method
      for ( int i=0; i < rReposDLMMethods.size(); i++ ) {
         // Stored in the field so marker uids built inside genMethod carry this method name.
         strDLMMethodName = ((ReposDLMMethod)rReposDLMMethods.elementAt(i)).getEntityName();
         try {
            // Repository and diagram errors inside genMethod clear the flag and return without
            // throwing, so the loop continues with the next method; only CodeException stops
            // generation here.
            genMethod(indent + TAB, strDLMMethodName);
         }
         catch (CodeException ce) {
            bIsCompilationSucceed = false;
            addReturnMessage("System Error", NO_NODE_ID,
                             "Failed to generate code. " +
                             ce.getMessage());
            addReturnMessage(strDisplayName, NO_NODE_ID,
                             "Code generation failed.");
            return false;
         }

         psOutStream.println(new StringBuffer().append(NEWLINE).append(NEWLINE).toString());
      }

      // Output the transformation methods collected from the action nodes
      int i = 0;
      // Transformation methods are written after all DLM methods, still inside the class; each one
      // holds the code of one action node.
      for (; i < this.transformationMethodTemplates.size(); i++) {
         try {
            // generateCode is given one indent level, placing the method at class-member depth.
            String methodTemplate = 
                   (((Code)this.transformationMethodTemplates.elementAt(i)).generateCode(Code.INDENT));
            psOutStream.println(methodTemplate);
         }
         catch (CodeException ce) {
            bIsCompilationSucceed = false;
            addReturnMessage("System Error", NO_NODE_ID,
                             "Failed to generate code. " +
                             ce.getMessage());
            addReturnMessage(strDisplayName, NO_NODE_ID,
                             "Code generation failed.");
            return false;
         }
      }

      // Closes the class; the end marker that follows pairs with the begin marker written by
      // genHeader.
      psOutStream.println(CLOSEBRACE);

      // output closing gencode marker comment
      psOutStream.println(
                   new StringBuffer().append(GENCODEMARKER).append("end").
                      append(" GENERATED-CODE").toString());

psOutStream.println(new StringBuffer().append(NEWLINE).append(NEWLINE).toString());


      // Closing flushes the writer so javac reads the complete file.
      psOutStream.close();

      // Compile the java file
      if (bIsCompilationSucceed) {
         // javac runs only when generation recorded no error; the path has no extension because
         // compileJava appends .java and .class itself.
         this.compileJava(
              strDLMClassPath, strMapPackagePath.append(File.separatorChar).append(DLMName).toString());
      }

      // Load the compiled class into the engine
      if ( bIsCompilationSucceed ) {
         try {
            // The class is loaded by entity name and version; a load failure leaves the success
            // flag set but adds three messages.
            this.cwEngine.loadMap(cwReposDLM.getEntityName(), cwReposDLM.getEntityVersion().toString()); 
         }
         catch (InterchangeExceptions ie) {
            addReturnMessage(strDisplayName, NO_NODE_ID,
                             "Code generation succeeded.");
            addReturnMessage(strDisplayName, NO_NODE_ID,
                             " But Map FAILED TO REGISTER.");
            addReturnMessage(strDisplayName, NO_NODE_ID,
                             ie.getMessage());
         }    
      }
      else {
            // On failure the map's status is updated and written, and the map is unloaded from the
            // engine; exceptions from these steps are ignored.
            addReturnMessage(strDisplayName, NO_NODE_ID,
                             "Code generation failed.");
            // Mark the map status and unload it from the engine
            try {
               cwNativeMap.setStatus(11);
               cwNativeMap.write();
               cwEngine.unloadMap(cwReposDLM.getEntityName(), cwReposDLM.getEntityVersion().toString(),true);
            }
            catch (InterchangeExceptions ie) {}
      }
      // Detailed messages are read afterwards through getErrors.
      return bIsCompilationSucceed;
   }

   //**************************************************
   //private Instance Method Declarations

   /********
    *  Generates the Banner and Header comment lines
    */
   private void genHeader() {
      // The date is formatted with the default locale's date style.
      Date date = new Date();
      String strDate = DateFormat.getDateInstance().format(date);

      psOutStream.println(NEWLINE);
      psOutStream.println(new StringBuffer().append("/**").append(NEWLINE).toString());
      psOutStream.println(new StringBuffer().append("    Acme generated file").
                                  append(NEWLINE).toString());
      psOutStream.println(new StringBuffer().append("    ").append(strDisplayName).append(": ").append(DLMName).append(NEWLINE).
                                  append("    ").append("Verson:").append(SPACE).
                                  append(strDLMVersion).append(NEWLINE).toString());
      psOutStream.println(new StringBuffer().append("    Generated: ").append(strDate).
                                  append(NEWLINE).toString());
      psOutStream.println(new StringBuffer().append("*/").append(NEWLINE).toString());
      // This outermost begin marker pairs with the end marker written at the close of compile, so
      // every line outside an inner marker falls under GENERATED-CODE, and
      // handleCompileErrorString reports errors there as internal errors.
      psOutStream.println(new StringBuffer().append(GENCODEMARKER).append(" begin").
                                  append(" GENERATED-CODE").toString());
      psOutStream.println(NEWLINE);
   }

   /********
    *  Generates any user-defined import statements
    */
   private void genImports() {
      // The package statement comes first; the header written before it is only comments, which
      // Java allows ahead of a package declaration.
      psOutStream.println(
new StringBuffer().append("package ").append(packageName).append(";\n").toString());
      psOutStream.println("import java.io.ByteArrayOutputStream;");
      psOutStream.println("import java.io.StringWriter;");
      psOutStream.println("import java.util.*;");
      psOutStream.println("import com.valredor.utilities.relationship.*;");

      // Output all the important imports
      psOutStream.println("import PrineVel.BaseRunTimes.*;");
      psOutStream.println("import PrineVel.CwDBConnection.*;");
      psOutStream.println("import PrineVel.CxExecutionContext;");
      psOutStream.println("import PrineVel.Dtp.*;");
      psOutStream.println("import PrineVel.Exceptions.*;");
      psOutStream.println("import DLM.*;");
      psOutStream.println("import Collaboration.BusObj;");
      psOutStream.println("import Collaboration.BusObjArray;");
      psOutStream.println("import Collaboration.CollaborationException;");
      psOutStream.println("import Server.RelationshipServices.*;");

      try {
         // Import attributes are read as Entry1, Entry2 and so on up to the attribute count; if
         // the property is missing, the exception skips the whole block, markers included.
         ReposProperty importProp = cwReposDLM.getProperty("Imports");
         int num = importProp.getNumAttributes();
         psOutStream.println("// User-defined imports");
         psOutStream.println(GENCODEMARKER + " begin USER-IMPORTS");
         for ( int i=0; i<num; i++ ) {
            String str = importProp.findAttribute("Entry" + (i+1)).getAttributeValue();
            if ( str == null ) {
               str = "";
            }

            psOutStream.println(str);
         }
         // Errors between these markers are reported with the "User Import" label.
         psOutStream.println(GENCODEMARKER + " end USER-IMPORTS");
      }
      catch (RepositoryException e) {
         // This property may not exist
      }

      psOutStream.println();
   }

   /********
    *  Generates the Methods Table. The generated executeMethod uses this
    *  table to dispatch a method name to its index.
    */
   private void genMethodTable(String indent) {
      // Emits a static Hashtable filled in a static initializer, so the table is built once when
      // the class loads.
      psOutStream.println(new StringBuffer().append(indent).append("// The Method table.").toString());
      psOutStream.println(new StringBuffer().append(indent).
					append("private static Hashtable htMethodDispatcher = new Hashtable();").toString());
      psOutStream.println(new StringBuffer().append(indent).
                    append("static").append(SPACE).append(OPENBRACE).toString());
      for ( int i=0; i < rReposDLMMethods.size(); i++ ) {
         // Maps each method name to its position, for example methods a and b give put("a", new
         // Integer(0)) and put("b", new Integer(1)); these numbers are the case labels in
         // executeMethod.
         psOutStream.println(
			 new StringBuffer().append(indent).append(TAB).
				 append("htMethodDispatcher.put(\"").
				 append(((ReposDLMMethod)rReposDLMMethods.elementAt(i)).getEntityName()).
				 append("\", new Integer").append(OPENPAREN).append(i).
                             append(CLOSEPAREN).append(CLOSEPAREN).append(SEMI).toString());
      }
      psOutStream.println(new StringBuffer().append(indent).append(CLOSEBRACE).toString());
   }
//Adding Code for setting environment variables
   private void setupConfigVariables(String indent) throws CodeException{
	   //Genereting dataValidationLevel = (intVal)getConfigProperty("DATA_VALIDATION_LEVEL");   
	   Code pivot = new Assignment(null,
			   					   1,
			   					   "getConfigProperty(\"DATA_VALIDATION_LEVEL\")",
			   					   null,
			   					   0,
								   this.DATA_VALIDATION_LEVEL_LOCAL_VAR,
								   null,
								   null,
								   indent);
	   // Writes an Assignment template that stores the DATA_VALIDATION_LEVEL configuration
	   // property in the generated dataValidationLevel field.
	   psOutStream.println(pivot.generateCode());
	   //Genereting failOnInvalidData = (booleanVal)getConfigProperty("FAIL_ON_INVALID_DATA"); 
	   pivot = new Assignment(null,
	   		   				  1,
	   		   				  "getConfigProperty(\"FAIL_ON_INVALID_DATA\")",
	   		   				  null,
	   		   				  4,
							  this.FAIL_ON_INVALID_DATA_LOCAL_VAR,
							  null,
							  null,
							  indent);
	   // Same pattern for FAIL_ON_INVALID_DATA into failOnInvalidData; since this code sits in
	   // executeMethod, both values are read again on every call.
	   psOutStream.println(pivot.generateCode());
   }

   /********
    *  Generates the DLM constructor.
    */
   private void genConstructor(String indent) {
      // constructor
      psOutStream.println(new StringBuffer().append(indent).append("// Constructor").toString());
      // Generated constructor takes no arguments and declares RunTimeEntityException.
      psOutStream.println(new StringBuffer().append(indent).append("public ").
                                  append(DLMName).append(OPENPAREN).append(CLOSEPAREN).toString());
      psOutStream.println(new StringBuffer().append(indent).append(indentTabs(3)).
                                  append("throws RunTimeEntityException ").append(SPACE).
                                  append(OPENBRACE).toString());
      psOutStream.println(new StringBuffer().append(indent).
                                  append(TAB).append(TRY).toString());
      // The only statement in the try block is the _dummyException call; the blank lines after it
      // are printed empty.
      psOutStream.println(
         new StringBuffer().append(indent).append(indentTabs(2)).append("_dummyException();").toString());
                                                   
      psOutStream.println("");
	  psOutStream.println("");
      
      psOutStream.println(new StringBuffer().append(indent).
                                  append(TAB).append(CLOSEBRACE).toString());
      // The catch rethrows the same exception unchanged.
      psOutStream.println(new StringBuffer().append(indent).
                                  append(TAB).append(CATCH).
                                  append("RunTimeEntityException e) ").append(SPACE).
                                  append(OPENBRACE).toString());
      psOutStream.println(new StringBuffer().append(indent).
                                  append(indentTabs(2)).append("throw e;").toString());
      psOutStream.println(new StringBuffer().append(indent).
                                  append(TAB).append(CLOSEBRACE).toString());
      psOutStream.println(new StringBuffer().append(indent).append(CLOSEBRACE).toString());
   }

   /**
    * Generated helper whose if (false) guard keeps the throw from ever running while still letting
    * the method declare RunTimeEntityException.
    */
   private void genDummyException(String indent) {
      psOutStream.println(new StringBuffer().append(indent).append(
         "void _dummyException()").toString());
      psOutStream.println(new StringBuffer().append(indent).
                                  append(indentTabs(2)).append("throws RunTimeEntityException").
                                  append(SPACE).append(OPENBRACE).toString());
      psOutStream.println(new StringBuffer().append(indent).
                                  append(TAB).append(IF).append(OPENPAREN).append("false").
                                  append(CLOSEPAREN).toString());
      // The if has no braces, so the single close brace that follows ends the generated method.
      psOutStream.println(new StringBuffer().append(indent).
						  append(indentTabs(2)).
						  append("throw new RunTimeEntityException(\"dummy\", \"dummy\");").toString());
      psOutStream.println(new StringBuffer().append(indent).append(CLOSEBRACE).toString());
   }

   /********
    *  Generates the DLM execution entry point.
    */
   private void genExecuteMethod(String indent) {
      // Dispatcher executor
      psOutStream.println(
        new StringBuffer().append(indent).append("public Object[] executeMethod").
                                  append(OPENPAREN).append("String strMethodName").
                                  append(COMMA).append("Object[] rInputObjects").append(COMMA).
								  append("CxExecutionContext cwExecCtx").
                                  append(CLOSEPAREN).toString());
      psOutStream.println(
        new StringBuffer().append(indent).append(indentTabs(4)).
        append("throws RunTimeEntityException").append(SPACE).append(OPENBRACE).toString());
      // Records the requested name in runningMethod before configuration is read and the call is
      // dispatched.
      psOutStream.println(new StringBuffer().append(indent).
                                  append("runningMethod = ").append("strMethodName;").toString());
      psOutStream.println("");
	  // A CodeException from building the assignments is caught here and generation continues.
	  try{
		  this.setupConfigVariables(indent);
	  }catch( CodeException e){
		  
	  }
      psOutStream.println(
new StringBuffer().append(indent).append(TAB).
										   append("// Initialize the Execution Context").toString());
      // Stores the context argument in the field of the same name, so the whole instance sees the
      // current call's context.
      psOutStream.println(
new StringBuffer().append(indent).append(TAB).
											append("this.cwExecCtx").append(EQUALS).append("cwExecCtx")
											.append(";").toString());											   
      psOutStream.println(
new StringBuffer().append(indent).append(TAB).
											   append("// lookup Method by name.").toString());
      // Resolves the name to the Integer index stored by the static table.
      psOutStream.println(new StringBuffer().append(indent).append(TAB).
                                  append("Integer intMethodID").append(EQUALS).
                                  append("(Integer)htMethodDispatcher.get(strMethodName)").append(SEMI).toString());
      psOutStream.println(new StringBuffer().append(indent).append(TAB).
                                 append("// dispatch Method.").toString());
      // Switches on that index; case i calls method i of rReposDLMMethods with the inputs and the
      // context and returns its result.
      psOutStream.println(new StringBuffer().append(indent).append(TAB).
                                 append("switch(intMethodID.intValue())").append(SPACE).append(OPENBRACE).toString());
      for ( int i=0; i < rReposDLMMethods.size(); i++ ) {
         psOutStream.println(new StringBuffer().append(indent).append(indentTabs(2)).append("case ").
                                append(i).append(":").toString());
         psOutStream.println(new StringBuffer().append(indent).append(indentTabs(3)).append("return ").
                                    append(((ReposDLMMethod)rReposDLMMethods.elementAt(i)).getEntityName()).
                                        append(OPENPAREN).append("rInputObjects").append(COMMA).
								        append("cwExecCtx").
                                        append(CLOSEPAREN).
                                        append(SEMI).toString());
      }
      // An index with no case logs a warning and returns null.
      psOutStream.println(new StringBuffer().append(indent).append(indentTabs(2)).append("default:").toString());
      psOutStream.println(new StringBuffer().append(indent).append(indentTabs(3)).append(
							 "logWarning(\"ASSERT: Incorrect generated code.\");").toString());
	  psOutStream.println(new StringBuffer().append(indent).append(indentTabs(3)).append(
						                 "return null;").toString());
      psOutStream.println(new StringBuffer().append(indent).append(TAB).append(CLOSEBRACE).toString());
      psOutStream.println(new StringBuffer().append(indent).append(CLOSEBRACE).toString());
   }

   /********
    *  Generates the user-defined class-level declarations.
    */
   private void genDLMUserDeclaration(String indent) {
      // Class-level declarations from the DLM's Declaration property, one attribute per line,
      // Entry1 upward.
      psOutStream.println(
new StringBuffer().append(indent).
                      append("// User-defined variables and constants at the class level").toString());
      psOutStream.println(
            new StringBuffer().append(indent).append(GENCODEMARKER).append(" begin USER-DECLARATION-DLM").toString());

      // Unlike the imports, the begin and end markers here are written even when the property is
      // missing, because the repository exception is caught between them.
      try {
         ReposProperty decl = 
                     cwReposDLM.getProperty("Declaration");
         int num = decl.getNumAttributes();
         for ( int i=0; i<num; i++ ) {
            // A null entry prints as an empty line, which keeps the reported line offsets matching
            // entry numbers.
            String str = decl.findAttribute("Entry" + (i+1)).getAttributeValue();
            if ( str == null ) {
               str = "";
            }
            psOutStream.println(new StringBuffer().append(indent).append(str).toString());
         }
      }
      catch (RepositoryException e) { }

      psOutStream.println(
new StringBuffer().append(indent).append(GENCODEMARKER).
                       append(" end USER-DECLARATION-DLM").append(NEWLINE).toString());
   }

   /********
    *  Generates a single DLM method.
    */
   private void genMethod(String indent, String strDLMMethodName) throws CodeException {
      // Get the method
      try {
         // Sets the shared current-method field that the marker and parameter helpers read.
         cwReposDLMMethod = cwReposDLM.getDLMMethod(strDLMMethodName);
      }
      catch (RepositoryException e) {
         bIsCompilationSucceed = false;
         addReturnMessage("Internal Error", -1,
                          "Failed to retrieve method '" + strDLMMethodName + 
                          "' from repository.  " + e.toString());
         return;
      }

      // Make sure we have the model
      ModelDiagram model;
      // A method without a diagram gets a message and is skipped, while generation of the other
      // methods continues.
      try {
          // Get the method diagram
          model = cwReposDLMMethod.getModelDLMMethod();
      }
      catch (RepositoryException e) {
         bIsCompilationSucceed = false;
         addReturnMessage("Method Error", -1,
                          "Method '" + strDLMMethodName + "' has no graphic content defined.");
         return;
      }

      // get the start node of implementation
      ModelNode startNode = model.getImplementation().getInitialNode();
      // Without an initial node there is no first state to queue, so the method is skipped.
      if ( startNode == null ) {
         bIsCompilationSucceed = false;
         addReturnMessage("Method Error", -1,
                          "Method '" + strDLMMethodName + "' has no initial node defined.");
         return;
      }
      // The initial node's graphics id becomes the first continuation's target state.
      int startNodeId = startNode.getGraphicsId();

      // output method prototyle
      psOutStream.println(new StringBuffer().append(indent).append("// ").
                             append(strDisplayName).append(" Methods.").toString());
      // Signature matches the call written by genExecuteMethod: input array plus execution
      // context, returning Object[].
      psOutStream.println(
 new StringBuffer().append(indent).append("public Object[] ").
                      append(strDLMMethodName).append(OPENPAREN).
					  append("Object[] rInputObjects").append(COMMA).
					  append("CxExecutionContext cwExecCtx").
                      append(CLOSEPAREN).toString());						  

      psOutStream.println(
new StringBuffer().append(indent).append(indentTabs(4)).
                       append("throws RunTimeEntityException").append(SPACE).
                       append(OPENBRACE).toString());
      // This try encloses the whole body, including the state loop; the two catch blocks at the
      // end wrap whatever escapes.
      psOutStream.println(new StringBuffer().append(indent).append(TAB).append(TRY).toString());
//*********************************************
	  psOutStream.println(new StringBuffer().append(indent).append(indentTabs(2)).
                      append("String strInitiator").append(SEMI).toString());
	  psOutStream.println(new StringBuffer().append(indent).append(indentTabs(2)).
                      append("BusObj cwGenericBO").append(SEMI).toString());										   
	  // Generated local label that _dequeueCC receives and that branch code reassigns.
	  psOutStream.println(new StringBuffer().append(indent).append(indentTabs(2)).
												append("String curLabel = null;").toString());											
	  psOutStream.println(new StringBuffer().append(indent).append(indentTabs(2)).
										    append("String prevLabel = null;").toString());			 
	  psOutStream.println(new StringBuffer().append(indent).append(indentTabs(2)).
			    						    append("// Get the MapContext").append(SEMI).toString());   				 
	  // Map context, initiator and generic business object are read once per call; every
	  // transformation call gets them as arguments.
	  psOutStream.println(new StringBuffer().append(indent).append(indentTabs(2)).
										    append("MapExeContext cwMapCtx").append(EQUALS).
											append("(MapExeContext)cwExecCtx.getContext").append(OPENPAREN).
											append("CxExecutionContext.MAPCONTEXT").append(CLOSEPAREN).append(SEMI).toString());
	  psOutStream.println(new StringBuffer().append(indent).append(indentTabs(2)).
						                append("strInitiator").append(EQUALS).append("cwMapCtx.getInitiator").append(OPENPAREN).
										 append(CLOSEPAREN).append(SEMI).toString());									  
	  psOutStream.println(new StringBuffer().append(indent).append(indentTabs(2)).
										append("cwGenericBO").append(EQUALS).
										append("cwMapCtx.getGenericBO").append(OPENPAREN).append(CLOSEPAREN).append(SEMI).toString());							
	  

	  // Declares the input and output business object variables inside the try, before the state
	  // loop uses them.
	  genParmObjects(new StringBuffer().append(indent).append(indentTabs(2)).
							  toString(), cwReposDLMMethod);
	  
      // Counts the first execution path. A split adds n-1, a waiting join arrival subtracts one,
      // and a top-level end returns when the decremented count drops below 1.
      psOutStream.println(new StringBuffer().append(indent).append(indentTabs(2)).append("_executionPathCount++;").toString());
      // Queues the first continuation, aimed at the initial node: RunTimeContinuationCtx(next
      // sequence number, start id, -1, -1).
      psOutStream.println(new StringBuffer().append(indent).append(indentTabs(2)).
										   append("_enqueueCC(new RunTimeContinuationCtx(_executionPathSeqNum++, ").
                                           append(startNodeId).append(", -1, -1)").
                                           append(CLOSEPAREN).append(SEMI).append(NEWLINE).toString());

      // Each turn dequeues one continuation, checks for an exit request and jumps to the case for
      // its nextNode.
      psOutStream.println(new StringBuffer().append(indent).append(indentTabs(2)).
										   append("while (true) ").append(OPENBRACE).toString());
	  psOutStream.println(new StringBuffer().append(indent).append(indentTabs(3)).
										   append("_currCC = _dequeueCC").append(OPENPAREN).
										   append("curLabel").append(CLOSEPAREN).append(SEMI).
                                           append(NEWLINE).toString());
	  psOutStream.println(new StringBuffer().append(indent).append(indentTabs(3)).
											append("// Someone wants us to exit now. Return null since ").toString());
	  psOutStream.println(new StringBuffer().append(indent).append(indentTabs(3)).
											append("// we've not finished the Vector of Output Objects").toString());	
      // An exit request returns null because the output objects are not finished.
      psOutStream.println(new StringBuffer().append(indent).append(indentTabs(3)).
										   append(IF).append(OPENPAREN).append("_getExitStatus").append(OPENPAREN).
                                           append(CLOSEPAREN).append(CLOSEPAREN).append(SPACE).append(OPENBRACE).toString());
	  psOutStream.println(new StringBuffer().append(indent).append(indentTabs(4)).
										   append("return null").append(SEMI).toString());
	  psOutStream.println(new StringBuffer().append(indent).append(indentTabs(3)).append(CLOSEBRACE).append(NEWLINE).toString());
	  psOutStream.println(new StringBuffer().append(indent).append(indentTabs(3)).
											append("// Jump to the next state for execution.").toString()); 
	  psOutStream.println(new StringBuffer().append(indent).append(indentTabs(3)).
										   append("switch(_currCC.nextNode)").append(SPACE).
                                           append(OPENBRACE).toString());
	   // State 0 throws the exception stored in the continuation; node states use their graphics
	   // ids as case labels, so those ids must be unique and must not be 0, or javac rejects the
	   // duplicate labels.
	   psOutStream.println(new StringBuffer().append(indent).append(indentTabs(4)).append("case 0:").
                                           toString());
	   psOutStream.println(new StringBuffer().append(indent).append(indentTabs(5)).append(
						  "throw new RunTimeEntityException(_currCC.exceptionType, _currCC.exceptionMsg)").append(SEMI).
						  append(NEWLINE).toString());
	   //..Resets flag on all nodes before traversing
       model.resetTraversalFlagsOnAllNodes();
       // Walks the diagram from the initial node with no parent, meaning top level; the flag reset
       // just before ensures each reachable node emits exactly one case.
       genMethodNodes(new StringBuffer().append(indent).append(indentTabs(4)).
                                 toString(), startNode, null);
	   // Closes, in order, the switch, the while loop and the try block.
	   psOutStream.println(new StringBuffer().append(indent).append(indentTabs(4)).append(
						               CLOSEBRACE).toString());
	   psOutStream.println(new StringBuffer().append(indent).append(indentTabs(3)).append(
						              CLOSEBRACE).toString());
	   psOutStream.println(new StringBuffer().append(indent).append(indentTabs(2)).append(
						             CLOSEBRACE).toString());
//*********************************************
      psOutStream.println(
        new StringBuffer().append(indent).append(indentTabs(2)).append(CATCH).
                               append("RunTimeEntityException exp").append(CLOSEPAREN).
                               append(SPACE).append(OPENBRACE).toString());
      // A RunTimeEntityException is rebuilt from its type, subtype and exception object.
      psOutStream.println(
        new StringBuffer().append(indent).append(indentTabs(3)).
                               append("throw new RunTimeEntityException").
                               append(OPENPAREN).append("exp.getType(), exp.getSubType(), exp.getExceptionObject()").
                               append(CLOSEPAREN).append(SEMI).toString());
      psOutStream.println(
        new StringBuffer().append(indent).append(indentTabs(2)).append(CLOSEBRACE).toString());
      psOutStream.println(
        new StringBuffer().append(indent).append(indentTabs(2)).
                               append(CATCH).append("Exception e").append(CLOSEPAREN).
                               append(SPACE).append(OPENBRACE).toString());
      // Any other exception is wrapped in a RunTimeEntityException built from its toString text.
      psOutStream.println(
        new StringBuffer().append(indent).append(indentTabs(3)).
                               append("throw new RunTimeEntityException").
                               append(OPENPAREN).append("e.toString()").append(CLOSEPAREN).
                               append(SEMI).toString());
      psOutStream.println(
        new StringBuffer().append(indent).append(indentTabs(2)).append(CLOSEBRACE).toString());
      psOutStream.println(
        new StringBuffer().append(indent).append(indentTabs(1)).append(CLOSEBRACE).toString());
   }

   /********
	*  Generates the Parameters(BusObjs).
	*/
private void genParmObjects(String indent, ReposDLMMethod cwReposDLMMethod) {

	   // Input and output parameter references are copied into Vectors so they can be counted and
	   // indexed.
	   Enumeration pEnumx = cwReposDLMMethod.getInputParms();
	   Enumeration pEnumy = cwReposDLMMethod.getOutputParms();

	   Vector inputParms  = new Vector();
	   Vector outputParms = new Vector();
	   while (pEnumx.hasMoreElements()) {
		   ReposDLMParmReference inputParm =
			    (ReposDLMParmReference)pEnumx.nextElement();
		   inputParms.addElement(inputParm);
	   }
	   while (pEnumy.hasMoreElements()) {
		   ReposDLMParmReference outputParm =
			    (ReposDLMParmReference)pEnumy.nextElement();
		   outputParms.addElement(outputParm);
	   }

	   // Both lists must be non-empty; otherwise the flag is cleared and no parameter code is
	   // written, though the rest of the method is still generated.
	   if ( (inputParms.size() == 0) || (outputParms.size() == 0) ) {
		   // Both input and output parameters are required
		   bIsCompilationSucceed = false;
		   addReturnMessage("Internal Error", -1,
                            "Failed to retrieve Parameters '" + cwReposDLMMethod.getEntityName() + 
                            "' from repository.");
	   } else {
	   // These markers have the type "USER", which handleCompileErrorString does not list, so a
	   // compile error on these lines is reported as an internal error.
	   psOutStream.println(
		  new StringBuffer().append(indent).
			  append("//**+**+** gencode marker:").
			  append(" begin USER VARIABLE DELCARATION").toString());
	   // For input "src" with sequence number 0 this writes BusObj src; then src =
	   // (BusObj)rInputObjects[0]; then _addVariable("src", src);.
	   for ( int i=0; i < inputParms.size(); i++ ) {
		  ReposDLMParmReference cwReposDLMParmReference =
				  ((ReposDLMParmReference)inputParms.elementAt(i));
		  String strInputObjName = cwReposDLMParmReference.getParmVarName();
		  int inputObjSeqNum = cwReposDLMParmReference.getseqNo();
		  psOutStream.println(new StringBuffer().append(indent).
							 append("BusObj").append(SPACE).append(strInputObjName).
							 append(SEMI).append(NEWLINE).toString());
		  psOutStream.println(new StringBuffer().append(indent).
							 append(strInputObjName).append(EQUALS).append(OPENPAREN).
	       				     append("BusObj").append(CLOSEPAREN).
		          			 append("rInputObjects[").append(inputObjSeqNum).append("]").
		          			 append(SEMI).append(NEWLINE).toString());
		  // Registers the variable under its own name as a string key.
		  psOutStream.println(new StringBuffer().append(indent).
							  append("_addVariable").append(OPENPAREN).append("\"").
                              append(strInputObjName).append("\"").
                              append(COMMA).append(SPACE).append(strInputObjName).
							  append(CLOSEPAREN).append(SEMI).toString());
	   };

	   // The output array is sized to the number of output parameters, for example two outputs
	   // give new BusObj[2]; each output is stored at its sequence number, so those must lie in
	   // 0..len-1 or the generated code fails at runtime.
	   int len = outputParms.size();
	   //********************************
	   // Emit the signature of Output Objects.
	   // Populate Output Objects into the return Object[] array.
	   if (len > 0)
	   psOutStream.println(
	   new StringBuffer().append(indent).
	   append("BusObj[] rOutputObjects = ").
	   append((len > 0) ? ("new BusObj[" + len  + "]") : "null")
							   .append(SEMI).toString());
	   //********************************

	 for ( int i=0; i< len; i++ ) {
		  ReposDLMParmReference cwReposDLMParmReference =
				  ((ReposDLMParmReference)outputParms.elementAt(i));

		  // The parameter's object type is quoted as the BusObj constructor argument, so each
		  // output starts as a new, empty object of that type.
		  String outputObjECRefId = cwReposDLMParmReference.getParmObjType();
		  String outputObjName = cwReposDLMParmReference.getParmVarName();
		  int outputObjSeqNum = cwReposDLMParmReference.getseqNo();

		  psOutStream.println(new StringBuffer().append(indent).
							append("BusObj").append(SPACE).append(outputObjName).
							append(SEMI).append(NEWLINE).toString());

		 psOutStream.println(new StringBuffer().append(indent).
							append(outputObjName).append(EQUALS).append("new").
	                        append(SPACE).append("BusObj").append(OPENPAREN).append(QUOTE).
		         			append(outputObjECRefId).append(QUOTE).append(CLOSEPAREN).append(SEMI).
							append(NEWLINE).toString());
		 // Places the new object in the returned array at its sequence number; the top-level end
		 // state returns this array.
		 psOutStream.println(new StringBuffer().append(indent).
                              append("rOutputObjects[").append(outputObjSeqNum).append("]").append(EQUALS).
                              append(outputObjName).append(SEMI).toString());
		 psOutStream.println(new StringBuffer().append(indent).
							  append("_addVariable").append(OPENPAREN).append("\"").
                              append(outputObjName).append("\"").
                              append(COMMA).append(SPACE).append(outputObjName).
							  append(CLOSEPAREN).append(SEMI).toString());
	   };
	   // Closes the parameter block opened above.
	   psOutStream.println(
new StringBuffer().append(indent).
                                append("//**+**+** gencode marker:").
					                 append(" end USER VARIABLE DELCARATION").toString());
	   }
   }


   /********
    *  Generates the DLM user-defined local variables.
    */
private void genUserLocals(String indent, ModelDLMMethod cwModelDLMMethod) {
      // Per-method temp variables, written at class level between USER-DECLARATION-METHOD markers.
      psOutStream.println(new StringBuffer().append(indent).
                                  append("// User-defined  Temp variables").toString());
      psOutStream.println(
        new StringBuffer().append(indent).append(
                                "//**+**+** gencode marker:").
        append(" begin USER-DECLARATION-METHOD").toString());

	  // The whole declaration block prints after one indent, so lines after its first keep their
	  // own indentation; null prints as an empty line.
	  String declarationText = cwModelDLMMethod.getDeclarationBlock();
	  if ( declarationText == null ) {
		declarationText = "";
	  }
      
	  // Errors in this block are reported as "Method Declaration" with the line offset from the
	  // begin marker.
	  psOutStream.println(new StringBuffer().append(indent).append(declarationText).toString());
      psOutStream.println(
        new StringBuffer().append(indent).append(
                                "//**+**+** gencode marker:").
        append(" end USER-DECLARATION-METHOD").append(NEWLINE).toString());
	  psOutStream.println("");
   }
   /********
    *  Generates the DLM methods nodes together with their transitions.
    */
   private void genMethodNodes(String indent, ModelNode node, ModelNode parent) throws CodeException {
      // Already-visited nodes are skipped, so a node reached along several paths, for example a
      // join, gets only one case label.
      if (node.getTraversedFlag() == true)
        return;

      // The flag is set before generating, so a cycle back to this node stops at the check above.
      node.setTraversedFlag(true);

	  // Type checks run in this order; ModelService nodes emit nothing and their successors are
	  // not followed from here.
	  if (node instanceof Initial)
		  this.genInitialNode(indent, node, parent);
	  else if (node instanceof Action)
		  this.genActionNode(indent, (Action)node, parent);
	  else if (node instanceof SuccessEnd)
          this.genSuccessEndNode(indent, node, parent);
      else if (node instanceof ModelService )
          return;
	  else if (node instanceof Fork)
		  this.genSplitNode(indent, node, parent);
	  else if (node instanceof Join)
		  this.genJoinNode(indent, node, parent);
	  else if (node instanceof Activity)
		  this.genActivityNode(indent, node, parent);
	  else if (node instanceof RepeatedActivity)
		  this.genRepeatedNode(indent, node, parent);
	  else {
		  // Any other node type is a diagram error.
		  bIsCompilationSucceed = false;
          addReturnMessage("Diagram Error", node.getGraphicsId(),
                           "Unknown node type.");
	  }

   }

   private void genInitialNode(String indent, ModelNode node, ModelNode parent) throws CodeException {
      // The graphics id is this state's case label.
      int nodeId = node.getGraphicsId();

      //Start node always branches to the next node
	  Vector outgoingLinks = node.getOutgoingSet();
      // Only the first outgoing link is used; without one there is no state to jump to.
      if (outgoingLinks.size() < 1) {
		  bIsCompilationSucceed = false;

          addReturnMessage("Diagram Error", nodeId, "Start node has no outgoing link.");
		  return;
      }

      // The successor's id and label are needed for the generated jump and for curLabel.
      ModelNode succ = ((ModelLink)outgoingLinks.elementAt(0)).getTarget();
	  int succId = succ.getGraphicsId();

      psOutStream.println(new StringBuffer().append(indent).append("// Start Node").toString());
      psOutStream.println(new StringBuffer().append(indent).append(GENCODEMARKER).
		         						 append(" begin STATE ").append(buildMarkerUId(nodeId)).
                                         append(END_CODEMARKER).toString());

	  psOutStream.println(new StringBuffer().append(indent).append("case ").
                                   append(nodeId).append(":").append(OPENBRACE).toString());

      psOutStream.println(new StringBuffer().append(indent).append(TAB).
							   append("// Starting node always branchs to the next node.").toString());
	  // Sets the label to the successor's label, then _codeNext queues a continuation for the
	  // successor state.
	  psOutStream.println(new StringBuffer().append(indent).append(TAB).
							   append("curLabel = ").append(QUOTE).append(succ.getLabel()).append(QUOTE).append(SEMI).toString());
	  psOutStream.println(new StringBuffer().append(indent).append(TAB).
                      append("_codeNext").append(OPENPAREN).append(succId).append(COMMA).
                      append("_currCC").append(CLOSEPAREN).append(SEMI).toString());
	  // The successor's label becomes the previous label that the next generated _codeBranch
	  // receives.
	  prevLabel = succ.getLabel();
	  psOutStream.println(new StringBuffer().append(indent).append(CLOSEBRACE).toString());

	  psOutStream.println(new StringBuffer().append(indent).append("break;").toString());

      psOutStream.println(new StringBuffer().append(indent).append(GENCODEMARKER).append(" end STATE ").
                                  append(buildMarkerUId(nodeId)).append(END_CODEMARKER).
								  append(NEWLINE).toString());


      // Continues the walk at the successor with the same parent.
      this.genMethodNodes(indent, succ, parent);
   }

   private void genSplitNode(String indent, ModelNode node, ModelNode parent) throws CodeException {
      // Split nodes emit one _codeNext per outgoing link, so each link starts its own execution
      // path.
      int nodeId = node.getGraphicsId();

      //Always branches to the next nodes
      Vector outgoingLinks = node.getOutgoingSet();
      if (outgoingLinks.size() < 1) {
		  bIsCompilationSucceed = false;

          addReturnMessage("Diagram Error", nodeId,
			  				"Split node has no outgoing link.");
		  return;
      }

      psOutStream.println(new StringBuffer().append(indent).append("// Split node").toString());
      psOutStream.println(new StringBuffer().append(indent).append(GENCODEMARKER).
                                   append(" begin STATE ").append(buildMarkerUId(nodeId)).
								   append(END_CODEMARKER).toString());
	  psOutStream.println(new StringBuffer().append(indent).append("case ").append(nodeId)
                                    .append(":").toString());
      psOutStream.println(new StringBuffer().append(indent).append(OPENBRACE).toString());
	  // Adds one path per extra link: three outgoing links write _executionPathCount += 3 - 1,
	  // turning one path into three.
	  psOutStream.println(new StringBuffer().append(indent).
                             append(TAB).append("_executionPathCount").append(" += ").
							 append(outgoingLinks.size()).append(" - 1;").toString());

      // output jump table
      for (int i = 0; i < outgoingLinks.size(); i++) {
	      int succId = ((ModelLink)outgoingLinks.elementAt(i)).getTarget().getGraphicsId();

		  // Queues a continuation for each successor, in link order.
		  psOutStream.println(new StringBuffer().append(indent).
							   append(TAB).append("_codeNext").append(OPENPAREN).append(succId).
                               append(COMMA).append("_currCC").append(CLOSEPAREN).append(SEMI).toString());

      }

	  psOutStream.println(new StringBuffer().append(indent).append(CLOSEBRACE).toString());
      psOutStream.println(new StringBuffer().append(indent).append("break;").toString());
      psOutStream.println(new StringBuffer().append(indent).append(GENCODEMARKER).append(" end STATE ").
                                   append(buildMarkerUId(nodeId)).
								   append(END_CODEMARKER).append(NEWLINE).toString());

      //Travese successor(s)
      for (int i = 0; i < outgoingLinks.size(); i++)
         this.genMethodNodes(indent, ((ModelLink)outgoingLinks.elementAt(i)).getTarget(), parent);
   }

   private void genJoinNode(String indent, ModelNode node, ModelNode parent) throws CodeException {
      // The prefix is one tab deeper than the case label, for the statements inside the case
      // block.
      int nodeId = node.getGraphicsId();
      String prefix = indent + TAB;

      //A join node must have exactly one outgoing link
      Vector incomingLinks = node.getIncomingSet();
	  Vector outgoingLinks = node.getOutgoingSet();
      // Exactly one outgoing link is allowed; zero or several are diagram errors and no case is
      // written.
      if (outgoingLinks.size() < 1) {
		  bIsCompilationSucceed = false;

          addReturnMessage("Diagram Error", nodeId,
			  				"Join node has no outgoing link.");
		  return;
      } else if (outgoingLinks.size() > 1) {
		  bIsCompilationSucceed = false;

          addReturnMessage("Diagram Error", nodeId,
			  				"Join node has too many outgoing links.");
		  return;
      }

      ModelNode succ = ((ModelLink)outgoingLinks.elementAt(0)).getTarget();
	  int succId = succ.getGraphicsId();

      psOutStream.println(new StringBuffer().append(indent).append("// Join Node").toString());
      psOutStream.println(new StringBuffer().append(indent).
                      append(GENCODEMARKER).append(" begin STATE ").
                           append(buildMarkerUId(nodeId)).append(END_CODEMARKER).toString());

	  psOutStream.println(new StringBuffer().append(indent).append("case ").
                                     append(nodeId).append(":").toString());
	  psOutStream.println(new StringBuffer().append(indent).append(OPENBRACE).toString());
      psOutStream.println(new StringBuffer().
                      append(prefix).append("// Lookup the joinCount of this state, ").
					                    append(nodeId).toString());
	  // The generated code keeps one counter per join in joinSemaphores, keyed by the join's id.
	  psOutStream.println(new StringBuffer().
						         append(prefix).append("Integer intKey = new Integer").
                                     append(OPENPAREN).append(nodeId).append(CLOSEPAREN).append(SEMI).toString());
      // A missing counter means this is the first arrival; the if below sets it to 0 before the
      // increment.
      psOutStream.println(new StringBuffer().
                      append(prefix).append("Integer intJoinCounter").append(EQUALS).
					  					append("(Integer)joinSemaphores.get").append(OPENPAREN).
                                        append("intKey").append(CLOSEPAREN).append(SEMI).toString());

	  // The if has no braces, so only the assignment on the next line depends on it.
	  psOutStream.println(new StringBuffer().
                                    append(prefix).append(IF).append(OPENPAREN).append("intJoinCounter == null").
                                    append(CLOSEPAREN).toString());
      psOutStream.println(new StringBuffer().append(indent).
                                        append(indentTabs(2)).append("intJoinCounter").append(EQUALS).
                                        append("new Integer").append(OPENPAREN).append("0").
                                        append(CLOSEPAREN).append(SEMI).toString());

      // Counts this arrival.
      psOutStream.println(new StringBuffer().
                                    append(prefix).append("intJoinCounter").append(EQUALS).
                                    append("new Integer(intJoinCounter.intValue").append(OPENPAREN).
                                    append(CLOSEPAREN).append(" + 1").append(CLOSEPAREN).append(SEMI).toString());

      // Continues only when arrivals equal incoming links. With two incoming links the first
      // arrival stores count 1 and drops a path; the second reaches 2, removes the entry and jumps
      // on.
      psOutStream.println(new StringBuffer().
                                    append(prefix).append(IF).append(OPENPAREN).
                                    append("intJoinCounter.intValue() == ").append(incomingLinks.size()).
                                    append(CLOSEPAREN).toString());
      psOutStream.println(new StringBuffer().append(prefix).append(OPENBRACE).toString());

      // Removing the entry resets the join so it can be reached again later.
      psOutStream.println(new StringBuffer().append(indent).append(indentTabs(2)).
							append("joinSemaphores.remove").append(OPENPAREN).
							append("intKey").append(CLOSEPAREN).append(SEMI).toString());
      // Only _codeNext is emitted toward the successor, so the successor receives a single
      // continuation.
      psOutStream.println(new StringBuffer().append(indent).append(indentTabs(2)).
                      append("_codeNext").append(OPENPAREN).append(succId).append(COMMA).
                      append("_currCC").append(CLOSEPAREN).append(SEMI).toString());

      psOutStream.println(new StringBuffer().append(prefix).append(CLOSEBRACE).toString());
      psOutStream.println(new StringBuffer().append(prefix).append(ELSE).append(OPENBRACE).toString());

      psOutStream.println(new StringBuffer().append(indent).append(indentTabs(2)).
							append("// Otherwise we just save the intJoinCounter and wait").toString());
      psOutStream.println(new StringBuffer().append(indent).append(indentTabs(2)).
							append("// for the next path of execution to reach here.").toString());
      // An early arrival stores the count and ends its own path by lowering the path count, since
      // its continuation goes nowhere.
      psOutStream.println(new StringBuffer().append(indent).append(indentTabs(2)).
								   append("joinSemaphores.put(intKey, intJoinCounter);").toString());
	  psOutStream.println(new StringBuffer().append(indent).append(indentTabs(2)).
						  append("_executionPathCount--;").toString());


      psOutStream.println(new StringBuffer().append(prefix).append(CLOSEBRACE).toString());
      psOutStream.println(new StringBuffer().append(indent).append(CLOSEBRACE).toString());
      psOutStream.println(new StringBuffer().append(indent).append("break;").toString());
      psOutStream.println(new StringBuffer().append(indent).append(GENCODEMARKER).append(" end STATE ").
                                   append(buildMarkerUId(nodeId)).
								   append(END_CODEMARKER).append(NEWLINE).toString());
      // Continues the walk at the single successor.
      this.genMethodNodes(indent, succ, parent);
   }

   private void genSuccessEndNode(String indent, ModelNode node, ModelNode parent) {
      // End nodes write no _codeNext; what they do depends on whether they sit at top level or
      // inside an activity.
      int nodeId = node.getGraphicsId();
	  psOutStream.println(new StringBuffer().append(indent).append("// End Node (").
            append(parent == null ? "Top Level" : "Nested").append(")").toString());
	  psOutStream.println(new StringBuffer().append(indent).
                    append(GENCODEMARKER).append(" begin STATE ").append(buildMarkerUId(nodeId)).append(END_CODEMARKER).toString());
      psOutStream.println(new StringBuffer().append(indent).
                    append("case ").append(nodeId).append(":").toString());
      psOutStream.println(new StringBuffer().append(indent).
                    append(OPENBRACE).toString());
      // At top level, each path that reaches the end decrements the count, and the last one
      // returns rOutputObjects. After a two-way split the first arrival leaves the count at 1 and
      // breaks, and the second makes it 0 and returns.
      if (parent == null) { // Top Level
      	psOutStream.println(new StringBuffer().append(indent).append(indentTabs(2)).
							  append(IF).append(OPENPAREN).append("--_executionPathCount < 1").
                              append(CLOSEPAREN).toString());
          psOutStream.println(new StringBuffer().append(indent).
                               append(indentTabs(3)).
                                 append("return rOutputObjects;").toString());	 
		} else {
            // For a nested end, parent is the enclosing activity, and parent2Id is the composite
            // that encloses that activity, or -1 when the activity is at top level.
            ModelNode parent2 = getParentNode(parent);
            int parent2Id = (parent2 == null ? -1 : parent2.getGraphicsId());
			// Hands control back through _codeEndNested with the current continuation and that id.
			psOutStream.println(new StringBuffer().append(indent).append(TAB).append("_codeEndNested").
                                append(OPENPAREN).append("_currCC, ").append(parent2Id).append(COMMA).
                                 append("true").append(CLOSEPAREN).append(SEMI).toString());

		}
	  psOutStream.println(new StringBuffer().append(indent).append(CLOSEBRACE).toString());
	  psOutStream.println(new StringBuffer().append(indent).append("break;").toString());
	  psOutStream.println(new StringBuffer().append(indent).append(GENCODEMARKER)
		.append(" end STATE ").append(buildMarkerUId(nodeId)).append(END_CODEMARKER).append(NEWLINE).toString());
                                       
   }

   private void genActivityNode(String indent, ModelNode node, ModelNode parent) throws CodeException {
      // Activity nodes run a child process: the generated _codeActivity gets the child's initial
      // state, the successor state, the exception routes and the enclosing composite.
      Activity activity = (Activity)node;
      ModelProcess child = activity.getChild();
      int nodeId = node.getGraphicsId();
	  Vector outgoingLinks = node.getOutgoingSet();
	  ModelLink trans = null;

	  // Counts link type 0 transitions, which are the normal transitions here; type 1 transitions
	  // carry exception names and are handled below.
	  int transCount = 0;
	  for (int i = 0; i < outgoingLinks.size(); i++) {
		  trans = (ModelLink)outgoingLinks.elementAt(i);

		  if ((trans instanceof Transition) && (trans.getLinkType() == 0))
			  transCount++;
	  }

	  // Exactly one normal transition is required; otherwise a message is added and no case is
	  // written.
	  if (transCount > 1) {
		  bIsCompilationSucceed = false;

		  addReturnMessage("Diagram Error", nodeId, "Activity node can have only one outgoing transition link.");
		  return;
	  } else if (transCount < 1) {
		  bIsCompilationSucceed = false;

		  addReturnMessage("Diagram Error", nodeId, "Activity node has no outgoing transition link.");
		  return;
	  }

      //Get the only Normal Transition
	  for (int i = 0; i < outgoingLinks.size(); i++) {
		  // After the count check this loop stops at the single normal transition, leaving trans
		  // pointing at it.
		  trans = (ModelLink)outgoingLinks.elementAt(i);

		  if ((trans instanceof Transition) && (trans.getLinkType() == 0))
			  break;
	  }

      // The successor is where execution continues after the child process.
      int succId = trans.getTarget().getGraphicsId();
	  int initialStateId;
      // A child without an initial node gives -1 as the initial state.
      ModelNode succNode = child.getInitialNode();
      if (succNode != null)
          initialStateId = succNode.getGraphicsId();
      else
          initialStateId = -1;
	  // Composite that encloses this activity, or -1 at top level.
	  ModelNode parent2 = getParentNode(parent);
	  int parent2Id = (parent2 == null ? -1 : parent2.getGraphicsId());

	  
      psOutStream.println(new StringBuffer().append(indent).append("// Activity Node").toString());
      psOutStream.println(new StringBuffer().append(indent).append(GENCODEMARKER).
                         		   append(" begin STATE ").append(buildMarkerUId(nodeId)).append(END_CODEMARKER).toString());

	  psOutStream.println(new StringBuffer().append(indent).append("case ").append(nodeId).append(":").toString());
	  psOutStream.println(new StringBuffer().append(indent).append(OPENBRACE).toString());

      // Exception transitions fill parallel _exp and _expHdl arrays: two exception links give
      // _exp[0], _exp[1] and handler ids in _expHdl[0], _expHdl[1], and idx ends at 2.
      int idx = 0;
      for (int i = 0; i < outgoingLinks.size(); i++) {
		  trans = (ModelLink)outgoingLinks.elementAt(i);

		  if ((trans instanceof Transition) &&(trans.getLinkType() == 1)) {
              String exp = trans.getExceptionName();
              int succExpId = trans.getTarget().getGraphicsId();

			  // The exception name is written as a Java expression, not quoted, so it must be
			  // valid in the generated class.
			  psOutStream.println(new StringBuffer().append(indent).append(TAB).
                             		   append("_exp[").append(idx).append("]").append(EQUALS).append(exp).
									   append(SEMI).toString());
              psOutStream.println(new StringBuffer().append(indent).append(TAB).
                             		   append("_expHdl[").append(idx).append("]").append(EQUALS).append(succExpId).
									   append(SEMI).toString());

			  idx++;
		  }
	  }

	  // idx tells _codeActivity how many entries of the arrays are filled.
	  psOutStream.println(new StringBuffer().append(indent).append(TAB).
                             		   append("_codeActivity").append(OPENPAREN).append("_currCC")
                                       .append(COMMA).append(initialStateId).append(COMMA).append(succId).append(COMMA).
                             		   append(parent2Id).append(COMMA).append("_exp").
									   append(COMMA).append("_expHdl").append(COMMA).append(idx).
                                       append(CLOSEPAREN).append(SEMI)
									   .toString());

	  psOutStream.println(new StringBuffer().append(indent).append(CLOSEBRACE).toString());
      psOutStream.println(new StringBuffer().append(indent).append("break;").toString());
      psOutStream.println(new StringBuffer().append(indent).append(GENCODEMARKER).
                                      append(" end STATE ").append(buildMarkerUId(nodeId)).
									  append(END_CODEMARKER).append(NEWLINE).toString());

	  // Every outgoing target is walked with this node's parent, which covers the normal successor
	  // and the exception handlers.
	  for (int i = 0; i < outgoingLinks.size(); i++)
	      this.genMethodNodes(indent, ((ModelLink)outgoingLinks.elementAt(i)).getTarget(), parent);
      // The child's nodes are walked with this activity as parent, so their end nodes write the
      // nested form.
      if (succNode != null)
          this.genMethodNodes(indent, succNode, activity);
   }

   private void genRepeatedNode(String indent, ModelNode node, ModelNode parent) throws CodeException {
       // Iterator nodes are written by one of two methods chosen by iterator type; the comment
       // line is printed before the choice, even when the type is rejected.
       RepeatedActivity iterActivity = (RepeatedActivity)node;

	   psOutStream.println(new StringBuffer().append(indent).append("// Iterator Node").toString());

       // Type 0 goes to the attribute iterator and type 1 to the sub-object iterator; any other
       // value is an error and no case is written.
       switch (iterActivity.getIteratorType()) {
           case 0:
           	   this.genAttributeIteratorNode(indent, iterActivity, parent);
               break;
           case 1:
		       this.genSubChildIteratorNode(indent, iterActivity, parent);
               break;
           default:
               bIsCompilationSucceed = false;
	           addReturnMessage("Internal Error", node.getGraphicsId(), "Unknow link type of a Iterator node.");
       }
   }

   private void genSubChildIteratorNode(String indent, RepeatedActivity activityNode, ModelNode parent) throws CodeException {
        ModelProcess child = activityNode.getChild();
        int nodeId = activityNode.getGraphicsId();
        // A quoted label built from the node id, for example "\"Iterator12\"" for node 12, passed
        // as a string argument to the generated iterator call.
        String label = new StringBuffer().append("\"Iterator").append(nodeId).append("\"").toString();
        String busObj = activityNode.getIteratorBusinessObj();
        String iterator = activityNode.getIteratorVariable();
        Vector outgoingLinks = activityNode.getOutgoingSet();
        ModelLink trans = null;
        String attrData, attrName;
        // indexOf is only called when the expression is not null.
        int lastIndex = (busObj == null) ? -1 : busObj.indexOf(".");

        // The iterator expression must have the form obj.attr, split at the first dot. For
        // example, "order.lines" gives attrData "order" and attrName "lines". A missing or
        // trailing dot is reported and clears the success flag.
        if ((lastIndex == -1) || (lastIndex >= busObj.length() - 1)) {
            bIsCompilationSucceed = false;
            addReturnMessage("Diagram Error", nodeId, "Missing attribute name in the sub-object iterator.");
            return;
        }
		// An expression starting with a dot, such as ".lines", gives an empty attrData and is
		// reported below as missing a BusObj.
		attrData = busObj.substring(0, lastIndex);
		attrName = busObj.substring(lastIndex + 1);

		// The normal transition count is checked before the name checks, so a node with both
		// problems reports the transition first.
		int transCount = 0;
		for (int i = 0; i < outgoingLinks.size(); i++) {
			trans = (ModelLink)outgoingLinks.elementAt(i);

			if ((trans instanceof Transition) && (trans.getLinkType() == 0))
				transCount++;
		}

		if (transCount > 1) {
		    bIsCompilationSucceed = false;

			addReturnMessage("Diagram Error", nodeId, "Iterator node can have only one outgoing transition link.");
			return;
	    } else if (transCount < 1) {
		    bIsCompilationSucceed = false;

			addReturnMessage("Diagram Error", nodeId, "Iterator node has no outgoing transition link.");
			return;
		}

        // Each missing or blank part gives its own message and stops generation of this node.
        if ((attrData == null) || (attrData.trim().length() == 0)) {
		    bIsCompilationSucceed = false;

			addReturnMessage("Diagram Error", nodeId, "Iterator node doesn't have a BusObj specified.");
			return;
        } else if ((iterator == null) || (iterator.trim().length() == 0)) {
		    bIsCompilationSucceed = false;

			addReturnMessage("Diagram Error", nodeId, "Iterator node doesn't have an iterator variable specified.");
			return;
        } else if ((attrName == null) || (attrName.trim().length() == 0)) {
		    bIsCompilationSucceed = false;

			addReturnMessage("Diagram Error", nodeId, "Iterator node doesn't have an attribute name specified.");
			return;
        }

      	//Get the only Normal Transition
	  	for (int i = 0; i < outgoingLinks.size(); i++) {
		  	trans = (ModelLink)outgoingLinks.elementAt(i);

          	if ((trans instanceof Transition) && (trans.getLinkType() == 0))
		  		break;
      	}

      	// Here trans is the single normal transition found by the loop above.
      	int succId = trans.getTarget().getGraphicsId();
      	ModelNode succNode = child.getInitialNode();
		int initialStateId;
      	if (succNode != null)
          	initialStateId = succNode.getGraphicsId();
      	else
          	initialStateId = -1;
	  	// Enclosing composite of this iterator's parent, or -1 at top level.
	  	ModelNode parent2 = getParentNode(parent);
	  	int parent2Id = (parent2 == null ? -1 : parent2.getGraphicsId());
	  
      	psOutStream.println(new StringBuffer().append(indent).append(GENCODEMARKER).
                         		   		append(" begin STATE ").append(buildMarkerUId(nodeId)).append(END_CODEMARKER).toString());
	  	psOutStream.println(new StringBuffer().append(indent).append("case ").append(nodeId).append(":").toString());
	  	psOutStream.println(new StringBuffer().append(indent).append(OPENBRACE).toString());

      	// Exception transitions fill _exp and _expHdl in link order, as for activity nodes.
      	int idx = 0;
      	for (int i = 0; i < outgoingLinks.size(); i++) {
		  	trans = (ModelLink)outgoingLinks.elementAt(i);

		  	if ((trans instanceof Transition) && (trans.getLinkType() == 1)) {
              	String exp = trans.getExceptionName();
              	int succExpId = trans.getTarget().getGraphicsId();

			  	psOutStream.println(new StringBuffer().append(indent).append(TAB).
                    append("_exp[").append(idx).append("]").append(EQUALS).append(exp).append(SEMI).toString());
              	psOutStream.println(new StringBuffer().append(indent).append(TAB).
                   		           append("_expHdl[").append(idx).append("]").append(EQUALS).append(succExpId).append(SEMI).toString());
			  	idx++;
		  	}
	  	}

      // For "order.lines" with iterator "it" on node 12 this ends with "Iterator12", order,
      // "lines"): the object part is a variable reference and the attribute name a string, and the
      // result is assigned to the iterator variable.
      psOutStream.println(new StringBuffer().append(indent).append(TAB).append(iterator).append(EQUALS)
         .append("_codeChildObjIterator").append(OPENPAREN).append("_currCC").append(COMMA)
         .append(initialStateId).append(COMMA).append(succId).append(COMMA).append(parent2Id).append(COMMA)
         .append("_exp").append(COMMA).append("_expHdl").append(COMMA).append(idx).append(COMMA)
         .append(label).append(COMMA).append(attrData).append(COMMA)
         .append(QUOTE).append(attrName).append(QUOTE).append(CLOSEPAREN).append(SEMI).toString());

      psOutStream.println(new StringBuffer().append(indent).append(CLOSEBRACE).toString());
      psOutStream.println(new StringBuffer().append(indent).append("break;").toString());
      psOutStream.println(new StringBuffer().append(indent).append(GENCODEMARKER).
                                      append(" end STATE ").append(buildMarkerUId(nodeId)).
									  append(END_CODEMARKER).append(NEWLINE).toString());

	  	for (int i = 0; i < outgoingLinks.size(); i++)
	    	this.genMethodNodes(indent, ((ModelLink)outgoingLinks.elementAt(i)).getTarget(), parent);
      	// The child process is walked with this iterator as parent.
      	if (succNode != null)
          	this.genMethodNodes(indent, succNode, activityNode);
   }

   private void genAttributeIteratorNode(String indent, RepeatedActivity activityNode, ModelNode parent) throws CodeException {
      ModelProcess child = activityNode.getChild();
      int nodeId = activityNode.getGraphicsId();
      String label = new StringBuffer().append("\"Iterator").append(nodeId).append("\"").toString();
      // Unlike the sub-object iterator, the whole business object expression is passed unsplit.
      String prop = activityNode.getIteratorBusinessObj();
      String iterator = activityNode.getIteratorVariable();
	  Vector outgoingLinks = activityNode.getOutgoingSet();
	  ModelLink trans = null;

	  // Exactly one normal transition is required, as for activity nodes.
	  int transCount = 0;
	  for (int i = 0; i < outgoingLinks.size(); i++) {
		  trans = (ModelLink)outgoingLinks.elementAt(i);

		  if ((trans instanceof Transition) && (trans.getLinkType() == 0))
			  transCount++;
	  }

	  if (transCount > 1) {
		  bIsCompilationSucceed = false;

		  addReturnMessage("Diagram Error", nodeId, "Iterator node can have only one outgoing transition link.");
		  return;
	  } else if (transCount < 1) {
		  bIsCompilationSucceed = false;

		  addReturnMessage("Diagram Error", nodeId, "Iterator node has no outgoing transition link.");
		  return;
	  }

        // Both the business object expression and the iterator variable must be non-blank.
        if ((prop == null) || (prop.trim().length() == 0)) {
		    bIsCompilationSucceed = false;

			addReturnMessage("Diagram Error", nodeId, "Iterator node doesn't have a BusObj specified.");
			return;
        } else if ((iterator == null) || (iterator.trim().length() == 0)) {
		    bIsCompilationSucceed = false;

			addReturnMessage("Diagram Error", nodeId, "Iterator node doesn't have an iterator variable specified.");
			return;
        }

      	//Get the only Normal Transition
	  	for (int i = 0; i < outgoingLinks.size(); i++) {
		  	trans = (ModelLink)outgoingLinks.elementAt(i);

          	if ((trans instanceof Transition) && (trans.getLinkType() == 0))
		  		break;
      	}

      	// trans points at the single normal transition found by the loop above.
      	int succId = trans.getTarget().getGraphicsId();
	  
      	psOutStream.println(new StringBuffer().append(indent).append(GENCODEMARKER).
                         		   		append(" begin STATE ").append(buildMarkerUId(nodeId)).append(END_CODEMARKER).toString());
	  	psOutStream.println(new StringBuffer().append(indent).append("case ").append(nodeId).append(":").toString());
	  	psOutStream.println(new StringBuffer().append(indent).append(OPENBRACE).toString());

      	// A child without an initial node gives -1.
      	int initialStateId;
      	ModelNode succNode = child.getInitialNode();
      	if (succNode != null)
          	initialStateId = succNode.getGraphicsId();
      	else
          	initialStateId = -1;
	  	ModelNode parent2 = getParentNode(parent);
	  	int parent2Id = (parent2 == null ? -1 : parent2.getGraphicsId());
	  
      	// Exception routes are collected into _exp and _expHdl, counted by idx.
      	int idx = 0;
      	for (int i = 0; i < outgoingLinks.size(); i++) {
		  	trans = (ModelLink)outgoingLinks.elementAt(i);

		  	if ((trans instanceof Transition) &&(trans.getLinkType() == 1)) {
              	String exp = trans.getExceptionName();
              	int succExpId = trans.getTarget().getGraphicsId();

			  	psOutStream.println(new StringBuffer().append(indent).append(TAB).
                    append("_exp[").append(idx).append("]").append(EQUALS).append(exp).append(SEMI).toString());
              	psOutStream.println(new StringBuffer().append(indent).append(TAB).
                   		           append("_expHdl[").append(idx).append("]").append(EQUALS).append(succExpId).append(SEMI).toString());
			  	idx++;
		  	}
	  	}

      // prop is inserted as a Java expression, so it must name a business object variable in scope
      // in the generated class.
      psOutStream.println(new StringBuffer().append(indent).append(TAB).append(iterator).
         append(EQUALS).append("_codeAttrIterator").append(OPENPAREN).append("_currCC").append(COMMA).
         append(initialStateId).append(COMMA).append(succId).append(COMMA).
         append(parent2Id).append(COMMA).append("_exp").append(COMMA).append("_expHdl").append(COMMA).
         append(idx).append(COMMA).append(label).append(COMMA).append(prop).
         append(CLOSEPAREN).append(SEMI).toString());

      psOutStream.println(new StringBuffer().append(indent).append(CLOSEBRACE).toString());
      psOutStream.println(new StringBuffer().append(indent).append("break;").toString());
      psOutStream.println(new StringBuffer().append(indent).append(GENCODEMARKER).
                                      append(" end STATE ").append(buildMarkerUId(nodeId)).
									  append(END_CODEMARKER).append(NEWLINE).toString());

	  // Outgoing targets keep this node's parent; the child's nodes get this node as parent.
	  for (int i = 0; i < outgoingLinks.size(); i++)
	      this.genMethodNodes(indent, ((ModelLink)outgoingLinks.elementAt(i)).getTarget(), parent);
      if (succNode != null)
          this.genMethodNodes(indent, succNode, activityNode);
   }

   private void genActionNode(String indent, Action actionNode, ModelNode parent) throws CodeException {
	  // Action nodes run user code through a transformation method, then evaluate guard conditions
	  // to choose successors.
	  int nodeId = actionNode.getGraphicsId();
      Vector outgoingLinks = actionNode.getOutgoingSet();
      int transCount = 0;

      for (int i = 0; i < outgoingLinks.size(); i++) {
	      ModelLink outEdge = (ModelLink)outgoingLinks.elementAt(i);

          if ((outEdge instanceof Transition) && (outEdge.getLinkType() == 0))
              transCount++;
      }

      // At least one normal transition is required; unlike activities, several are allowed and
      // guards choose between them.
      if (transCount < 1) {
		  bIsCompilationSucceed = false;

          addReturnMessage("Diagram Error", nodeId, "Action node has no outgoing transition link.");
		  return;
      }
      
	  // Before this case, genActionCurrException adds exception locals only if an exception
	  // transition leads into this node.
	  psOutStream.println(new StringBuffer().append(indent).append("// Action Node").toString());
      psOutStream.println(new StringBuffer().append(indent).append(GENCODEMARKER).
                               append(" begin STATE ").append(buildMarkerUId(nodeId)).
							   append(END_CODEMARKER).toString());
	  psOutStream.println(new StringBuffer().append(indent).append("case ").
                                append(nodeId).append(":").toString());
      psOutStream.println(new StringBuffer().append(indent).
                                append(OPENBRACE).toString());
      //Generates the current exception message
      this.genActionCurrException(new StringBuffer().append(indent).append(TAB).
                                      toString(), actionNode.getIncomingSet());
      // The try covers the transformation call, _codeReqDone and guard evaluation; any exception
      // in them goes to the catch below.
      psOutStream.println(new StringBuffer().append(indent).append(TAB).
                                append(TRY).toString());
      //doRequest
      psOutStream.println(new StringBuffer().append(indent).append(indentTabs(2)).
                                append("if").append(OPENPAREN).append("_currCC.internalState == RunTimeContinuationCtx.BEGIN").
                                append(CLOSEPAREN).toString());
      psOutStream.println(new StringBuffer().append(indent).append(indentTabs(2)).
                                append(OPENBRACE).toString());

      // generated code
      this.genActionCodeFragment(new StringBuffer().append(indent).append(indentTabs(2)).
                                     toString(), actionNode);

      // The transformation runs only when the continuation's internal state is BEGIN.
      psOutStream.println(new StringBuffer().append(indent).append(indentTabs(2)).
                                append(CLOSEBRACE).toString());

      //*****************************************************************************************
      // doResponse()
      //*****************************************************************************************

      psOutStream.println(new StringBuffer().append(indent).append(indentTabs(2)).
                                append("_codeReqDone(_currCC)").append(SEMI).toString());  

      // parse the expression of
      this.genActionEvaluateBranches(new StringBuffer().append(indent).append(indentTabs(2)).
                                         toString(), outgoingLinks, (ModelNode)actionNode);

      psOutStream.println(new StringBuffer().append(indent).append(indentTabs(1)).
                                append(CLOSEBRACE).toString());
      // The catch routes the exception through this node's exception transitions.
      psOutStream.println(new StringBuffer().append(indent).append(indentTabs(1)).
                                append(CATCH).append("Exception e").append(CLOSEPAREN).
                                append(SPACE).append(OPENBRACE).toString());
      // The same parent is passed, so exception routing uses the same enclosing composite as the
      // node.
      this.genException(new StringBuffer().append(indent).append(indentTabs(2)).append("").toString(), 
                         (ModelNode)actionNode, outgoingLinks, parent);
      // continue ends this loop turn, so the branching code after the catch runs only when the try
      // finished normally.
      psOutStream.println(new StringBuffer().append(indent).append(indentTabs(2)).
                                append("continue").append(SEMI).toString());
      psOutStream.println(new StringBuffer().append(indent).append(indentTabs(1)).
                                append(CLOSEBRACE).toString());
      // Branch targets and the _codeBranch call come after the catch, outside the try.
      this.genActionBranching(new StringBuffer().append(indent).append(indentTabs(1)).
                                  toString(), outgoingLinks, parent);
      //*****************************************************************************************
      // end of doResponse()
      //*****************************************************************************************

      psOutStream.println(new StringBuffer().append(indent).append(CLOSEBRACE).toString());
      // Ends the case for this action state.
      psOutStream.println(new StringBuffer().append(indent).append("break").append(SEMI).toString());
      psOutStream.println(new StringBuffer().append(indent).append(GENCODEMARKER).
                                       append(" end STATE ").append(buildMarkerUId(nodeId)).
									   append(END_CODEMARKER).append(NEWLINE).toString());

	  //..Generate the next concept or the exception handling concept
      for (int i = 0; i < outgoingLinks.size(); i++) {
	      ModelLink outEdge = (ModelLink)outgoingLinks.elementAt(i);

	      // Every outgoing target except Message links is walked, which covers both normal
	      // successors and exception handlers.
	      if (!(outEdge instanceof Message))
              this.genMethodNodes(indent, outEdge.getTarget(), parent);
      }
   }

   /**
    * Writes the two exception locals once, as soon as any incoming link is an exception
    * transition; the break stops at the first match.
    */
   private void genActionCurrException(String indent, Vector exEdges) {
      for ( int i=0; i < exEdges.size(); i++ ) {
	      ModelLink exEdge = (ModelLink)exEdges.elementAt(i);
          if ((exEdge instanceof Transition) && (exEdge.getLinkType() == 1)) {
              psOutStream.println(new StringBuffer().append(indent).append("// Current exception message.").toString());
              psOutStream.println(new StringBuffer().append(indent).append("String\tcurrentExceptionMessage").append(EQUALS).
                                   append("_currCC.exceptionMsg").append(SEMI).toString());
              psOutStream.println(new StringBuffer().append(indent).append("RunTimeEntityException currentException").append(EQUALS).
                                   append("_currCC.exceptionObject").append(SEMI).toString());
              break;
          }
      }
   }

   private void genActionCodeFragment(String indent, Action actionNode) throws CodeException {
	  // The call sits one tab deeper than the enclosing if block.
	  indent = new StringBuffer().append(indent).append(TAB).toString();
	  
      // Writes the call to transformation plus the node's id; the template queued next declares
      // the method with that same name.
      psOutStream.println(new StringBuffer().append(indent).append(this.genTransformationMethodCall(actionNode)).toString());

      // Queues the matching method template while cwReposDLMMethod still refers to this method,
      // because the parameter list comes from it.
      this.createActionNodeMethodTemplate(actionNode);
   }
   private void genActionRequestFailure(String indent) {
       psOutStream.println(
		   new StringBuffer().append(indent).
			   append(IF).append(OPENPAREN).
			   append("_currCC.requestStatus == RunTimeContinuationCtx.FAIL").
               append(CLOSEPAREN).append(OPENBRACE).toString());
       psOutStream.println(
           new StringBuffer().append(indent).append(TAB).
               append("throw new CollaborationException").
               append(OPENPAREN).append("_currCC.exceptionType, _currCC.exceptionMsg").
               append(CLOSEPAREN).append(SEMI).toString());
       psOutStream.println(
           new StringBuffer().append(indent).
               append(CLOSEBRACE).toString());
   }
   /**
    * Writes one _bc entry per normal transition, in link order; genActionBranching walks the same
    * links with the same filter, so _bc[k] and _bcNext[k] describe the same transition.
    */
   private void genActionEvaluateBranches(String indent, Vector outgoingLinks, ModelNode node) {
      String branchExp;
      int branchCountx = 0;
	  int nodeId = node.getGraphicsId();
	  // Counts transitions without a guard; each one becomes an always-true branch.
	  int cntToIgnore = 0;
	  
	  psOutStream.println("");
      psOutStream.println(new StringBuffer().append(indent).
                                  append("// Branching evaluation variables.").toString());

	  for (int i = 0; i < outgoingLinks.size(); i++) {
		  ModelLink trans = (ModelLink)outgoingLinks.elementAt(i);

          // Only type 0 transitions get a guard; exception transitions are left out.
          if ((trans instanceof Transition) && (trans.getLinkType() == 0)) {
              int succId = trans.getTarget().getGraphicsId();
              branchExp = trans.getGuardCondition();
              
			  // Null and blank guards both become "true" and are counted, so guards "x > 0", null
			  // and "" give _bc[0] = (x > 0), _bc[1] = (true), _bc[2] = (true) and a count of 2.
			  if (branchExp == null) {
				  branchExp = "true";
				  cntToIgnore++;
			  }
			  
			  if (branchExp.trim().length() == 0) {
				  branchExp = "true";
				  cntToIgnore++;
			  }
			  
	          //..get transition graphics id

		  	  int transId = trans.getGraphicsId();
	          psOutStream.println(new StringBuffer().append(indent).
                               append(GENCODEMARKER).append(" begin BRANCH ").append(buildMarkerUId(transId)).
							   append(END_CODEMARKER).toString());
              // Each guard is wrapped in parentheses and placed between BRANCH markers named by
              // the transition's uid, so compile errors in it are reported as "Transition
              // Evaluation".
              psOutStream.println(new StringBuffer().append(indent).
                               append("_bc[").append(branchCountx).append("]").append(EQUALS).
                               append(OPENPAREN).append(branchExp).append(CLOSEPAREN).
                               append(SEMI).toString());
	          psOutStream.println(new StringBuffer().append(indent).
                               append(GENCODEMARKER).append(" end BRANCH ").append(buildMarkerUId(transId)).
							   append(END_CODEMARKER).toString());

              branchCountx++;
		  }
      }

	  //..Report structure error
	  if (cntToIgnore > 1) {
		  // At most one unguarded transition is allowed; a second one is a diagram error, though
		  // the code above is already written.
		  bIsCompilationSucceed = false;

		  addReturnMessage("Diagram Error", nodeId,
			  				 "There is more than one outgoing transition link that does not have guard conditions.");

	  }
      psOutStream.println("");
   }

   /**
    * Writes the successor ids into _bcNext in the same order as _bc, then calls _codeBranch with
    * the count.
    */
   private void genActionBranching(String indent, Vector outgoingLinks, ModelNode node) {
      int branchCount = 0;
	  String label = null;

	  // Only normal transitions take part, matching genActionEvaluateBranches.
	  for (int i = 0; i < outgoingLinks.size(); i++) {
		  ModelLink trans = (ModelLink)outgoingLinks.elementAt(i);

          if ((trans instanceof Transition) && (trans.getLinkType() == 0)) {
              ModelActivityElement succ = (ModelActivityElement)trans.getTarget();
              int succId = succ.getGraphicsId();
			  label = succ.getLabel();
			  // Each successor writes a curLabel assignment, so in the generated code curLabel
			  // ends as the last successor's label.
			  if (label == null) {
				  psOutStream.println(
					  new StringBuffer().append(indent).append("curLabel = null").append(
						  SEMI).toString());
			  } else {
				  psOutStream.println(
					  new StringBuffer().append(indent).append("curLabel = ").append(
						  QUOTE).append(label).append(QUOTE).append(
						  SEMI).toString());
			  }
              // For successors with ids 5 and 9 this writes _bcNext[0] = 5 and _bcNext[1] = 9, and
              // the call passes 2.
              psOutStream.println(new StringBuffer().append(indent).
                               append("_bcNext[").append(branchCount).append("]").
                               append(EQUALS).append(succId).append(SEMI).toString());
              branchCount++;
          }
      }

	  // With no previous label the call has four arguments; otherwise the previous label is added
	  // as a quoted fifth argument.
	  if (prevLabel == null) {
		  psOutStream.println(
new StringBuffer().append(indent).append("_codeBranch(_bc, _bcNext, ").append(branchCount).append(", ").append("_currCC").append(")").append(SEMI).toString());
	  } else {
		  psOutStream.println(
new StringBuffer().append(indent).append("_codeBranch(_bc, _bcNext, ").append(branchCount).append(", ").append("_currCC, ").append(QUOTE).append(prevLabel).append(QUOTE).append(")").append(SEMI).toString());
	  }

	  // The last normal successor's label becomes the previous label for the next generated
	  // branch.
	  prevLabel = label;
   }
   /**
    * Writes the catch-block body: exception routes into _exp and _expHdl, then a _codeException
    * call with the caught exception, the count, the continuation, the enclosing composite id and
    * curLabel.
    */
   private void genException(String indent, ModelNode node, Vector outgoingLinks, ModelNode pNode) {
      int exceptionCountx = 0;
	  
	  for (int i = 0; i < outgoingLinks.size(); i++) {
		  ModelLink trans = (ModelLink)outgoingLinks.elementAt(i);

          // Only type 1 transitions are exception routes; their exception names are written as
          // expressions.
          if ((trans instanceof Transition) && (trans.getLinkType() == 1)) {
              String transExp = trans.getExceptionName();
              int succId = trans.getTarget().getGraphicsId();
              
              psOutStream.println(new StringBuffer().append(indent).
                               append("_exp[").append(exceptionCountx).append("]").
                               append(EQUALS).append(transExp).append(SEMI).toString());
              psOutStream.println(new StringBuffer().append(indent).
                               append("_expHdl[").append(exceptionCountx).append("]").
                               append(EQUALS).append(succId).append(SEMI).toString());
              exceptionCountx++;
          }
	  }
      // pNode is the action's enclosing composite or null; the id passed is the composite one
      // level further up, or -1.
      ModelNode pNode2 = getParentNode(pNode);
      int parent2Id = (pNode2 == null ? -1 : pNode2.getGraphicsId());
	  
      psOutStream.println(new StringBuffer().append(indent)
           .append("_codeException").append(OPENPAREN).append("e, _exp, _expHdl")
           .append(COMMA).append(exceptionCountx)
           .append(COMMA).append("_currCC").append(COMMA).append(parent2Id)
           .append(COMMA).append(" curLabel").append(CLOSEPAREN).append(SEMI).toString());
   }
   /*******
	*   Returns the composite node enclosing the process that contains the given node,
	*   or null if that process is the top-level implementation.
	*/
   private ModelNode getParentNode(ModelNode pNode) {
      // Null stands for the top level, which has no enclosing composite.
      if ( pNode == null ) {
         return null;
      }
      ModelDiagram cwModelDLMMethod = null;
      try {
         // The current method's diagram is read again to identify its top-level implementation
         // process.
         cwModelDLMMethod = cwReposDLMMethod.getModelDLMMethod();
      }
      catch (RepositoryException re ) {
         bIsCompilationSucceed = false;
         addReturnMessage("Internal Error",pNode.getGraphicsId(),
                          "Fail to retrieve Method diagram.");   
         return null;
      };
      ModelProcess pPNode = pNode.getParent();
      ModelNode pGrandPNode = null;

	  // The comparison is by reference to the implementation process object; any other process
	  // belongs to a composite node, which is returned.
	  if (pPNode == cwModelDLMMethod.getImplementation()) // nested activity/repeated activity directly under top-level activity/repeated activity 
          pGrandPNode = null;
	  else
	      pGrandPNode = (ModelNode)pPNode.getParent();

      return pGrandPNode;
   }
   /********
    *  Compiles the generated Java file with javac and maps the
    *  reported errors back to the diagram elements.
    */
   private void compileJava(String javaClassPath, String dlmClass) {
      // Command arguments: output directory, source encoding, class path, the file and -nowarn.
      String cmd3 = "-d";
      String cmd5 = "-encoding";
      String cmd6 = "UTF8";
      String cmd8 = "-classpath";

      // Source and class names share the base path, since javac -d with the package puts the class
      // beside the source under the classes root.
      String strJavaFile = new StringBuffer().append(dlmClass).
                                     append(JAVA_FILE_EXTENSION).toString();

      String strClassFile = new StringBuffer().append(dlmClass).
                                     append(CLASS_FILE_EXTENSION).toString();

      //*** invoke the compiler -- use the java compiler
      Runtime rtime = Runtime.getRuntime();

    // The generated class compiles against this process's own class path.
    String strCLASSPATH = System.getProperty("java.class.path");

    // -nowarn: every diagnostic javac prints for the file is taken as an error below, and
    // newer compilers warn about the generated code (for example new Integer(...)).
    String javaCompileTemp[] = new String[9];
    
    javaCompileTemp[0] = new String("javac");
    javaCompileTemp[1] = new String(cmd3);
    javaCompileTemp[2] = new String(javaClassPath);
    javaCompileTemp[3] = new String(cmd5);
    javaCompileTemp[4] = new String(cmd6);
    javaCompileTemp[5] = new String(cmd8);
    javaCompileTemp[6] = new String(strCLASSPATH);
    javaCompileTemp[7] = new String(strJavaFile);
    javaCompileTemp[8] = new String("-nowarn");
    

    // Traces the command with the arguments joined without separators.
    if ( isTraceEnabled(3) ) {
    CxStringBuffer stringbuffer = new CxStringBuffer(256);
        int len = javaCompileTemp.length;
        for ( int x = 0; x < len; x++ )
        stringbuffer.append(javaCompileTemp[x]);
    printTrace(stringbuffer.toString());
}

    Process process;
    try {
        // Passing an array gives each argument to the process as is, so paths with spaces stay
        // single arguments.
        process = rtime.exec(javaCompileTemp);
      }
      catch ( IOException  ioe ) {
         bIsCompilationSucceed = false;
         addReturnMessage("Compilation", NO_NODE_ID,
                               "Failed to create a subprocess to run the Java compiler."+ 
                               "  " + ioe.toString());
         return;
      }
      catch ( SecurityException  se ) {
         bIsCompilationSucceed = false;
         addReturnMessage("Compilation", NO_NODE_ID,
                               "Failed to create a subprocess to run the Java compiler." + 
                               "  " + se.toString());
         return;
      }
      String strErrorLine;
      InputStreamReader isErrorReader;
      BufferedReader brErrorReader;
      try {
         // javac's error stream is read to the end before waiting, so the compiler is not blocked
         // by a full pipe.
         isErrorReader = new InputStreamReader(process.getErrorStream());                                                                      
         brErrorReader = new BufferedReader(isErrorReader);
         // Two diagnostic formats are recognized, "File.java:12: message" and "File.java(12)
         // message"; lines without the file path, such as source echoes and carets, are skipped.
         String strFileLine = new StringBuffer().append(strJavaFile).
                                     append(":").toString();
         String strFileLine2 = new StringBuffer().append(strJavaFile).append("(").toString();
         // Every matching line is treated as an error, which is why -nowarn is passed.
         while ((strErrorLine = brErrorReader.readLine()) != null) {
            if ( isTraceEnabled(3) )
		        printTrace(strErrorLine);
            String strLine;
            String strLineNumber;
            int index;
            // The first form is tried first; a line in neither form goes to the next line.
            if ((index = strErrorLine.indexOf(strFileLine)) == -1) {
                if ((index = strErrorLine.indexOf(strFileLine2)) == -1) {
                    continue;
                }
                else { //parse for error line----------------------------------
                    // The number is read from right after the prefix to the closing parenthesis,
                    // and the message starts two characters after it; this assumes the path starts
                    // the line.
                    int startIndex = strFileLine2.length();
                    index = strErrorLine.indexOf(")", startIndex+1);
                    strLineNumber = strErrorLine.substring(startIndex, index);
                    strLine = strErrorLine.substring(index+2);
                }
            }
            else { //parse for error line----------------------------------
                // For "/p/A.java:12: cannot find symbol" the number is the text between the prefix
                // and the next colon, "12", and the message starts after that colon and a space,
                // "cannot find symbol".
                int startIndex = strFileLine.length();
                index = strErrorLine.indexOf(":", startIndex+1);
                strLineNumber = strErrorLine.substring(startIndex, index);
                strLine = strErrorLine.substring(index+2);
            }

            // Each error is mapped to the marker region that contains its line.
            handleCompileErrorString(strJavaFile, strLineNumber, strLine);
         }

         brErrorReader.close();
         isErrorReader.close();
      }
      catch (IOException ioe1) {
         bIsCompilationSucceed = false;
         addReturnMessage("Compilation", NO_NODE_ID,
                   "Failed to get Java compilation result.");
         return;
      }

      // Waits for javac to exit only after its error stream has been drained.
      try {
         // wait the process to terminate
         process.waitFor();
      }
      catch (InterruptedException ie) {
         bIsCompilationSucceed = false;

         addReturnMessage("Compilation", NO_NODE_ID,
           "The compiling subprocess has been interrupted.");
           return;
      }
	 //check the class file
	  if ( bIsCompilationSucceed ) {
		  // The timestamp check below rejects a class file older than its source; a missing class
		  // file has modification time 0, so it fails the same way.
		  File classFile = new File(strClassFile);
		  if ( classFile == null ) {
		     bIsCompilationSucceed = false;
		     
		     addReturnMessage("Compilation", NO_NODE_ID,
		       CxContext.msgs.generateMsg(11078,6).getFormattedMsg());
			return;  
		  }
		  
		  File javaFile = new File(strJavaFile);
		  if ( javaFile == null ) {
			  bIsCompilationSucceed = false;

		      addReturnMessage("Compilation", NO_NODE_ID,
		        CxContext.msgs.generateMsg(11079,6).getFormattedMsg());
			return; 
		  }
		  // attempt to detect class file out of sync
		  if ( classFile.lastModified() < javaFile.lastModified() ) {
			  // An older class file means javac did not write a new one, so the compile counts as
			  // failed.
			  bIsCompilationSucceed = false;

		      addReturnMessage("Compilation", NO_NODE_ID,
		        CxContext.msgs.generateMsg(11078,6).getFormattedMsg());
			return; 
		  }
	  }
   }

   private void handleCompileErrorString(String filename, String lineNumberString, String errorString) {
     // Scans the generated file up to the error line, tracking a stack of open markers; the
     // innermost one still open names the region, and the error's offset from it becomes the
     // reported line.
     int lineNumber = Integer.valueOf(lineNumberString).intValue();
     int curLineIndex = 0;
     int markerStartLineIndex = 0;
     // The two stacks move together: one holds the begin marker lines, the other their line
     // numbers.
     Stack markerBeginStack = new Stack();
     Stack markerLineStack = new Stack();
     InputStreamReader isInputFile;
     BufferedReader brInputFile;
     try {
         File inputFile = new File(filename);
         isInputFile = new InputStreamReader(new FileInputStream(inputFile));
         brInputFile = new BufferedReader(isInputFile);
      }
     catch (IOException ioe) {
         return;
      }

     String inputLine;
     try {
        while (((inputLine = brInputFile.readLine()) != null) && 
               (++curLineIndex < lineNumber)) {
           if (inputLine.indexOf(
                new StringBuffer().append(GENCODEMARKER).append(" begin").toString()) > -1) {
              // Nested begins stack up, so the top is always the innermost open region.
              markerBeginStack.push(inputLine);
              markerLineStack.push(new Integer(curLineIndex));
           }
           // Any end marker pops the top entry whatever its type; an end without a begin is
           // ignored.
           if (inputLine.indexOf(
                new StringBuffer().append(GENCODEMARKER).append(" end").toString()) > -1) {
              try {
                 markerBeginStack.pop();
                 markerLineStack.pop();
              } catch (EmptyStackException ese) {
              }
           }
        }

        brInputFile.close();
        isInputFile.close();
      }
     catch (IOException ioe) {
        return;
      }

     try {
        // The top entry is the innermost region open at the error line.
        inputLine = (String)markerBeginStack.pop();
        markerStartLineIndex = ((Integer)markerLineStack.pop()).intValue();
     } catch (EmptyStackException ese) {
         bIsCompilationSucceed = false;
         addReturnMessage("Compilation", NO_NODE_ID,
                          "Internal error at line " + 
                          lineNumberString + ", " + errorString);
     }

     // Marker detail text is parsed with a space-separated tokenizer.
     String markerUid = inputLine.trim();

     //marker looks like this: //**+**+** gencode marker: begin <type> <details>
     StringTokenizer strtok = new StringTokenizer(markerUid, SPACE);
     try {
        strtok.nextToken();                    // //**+**+**
        strtok.nextToken();                    // gencode
        strtok.nextToken();                    // marker:
        strtok.nextToken();                    // begin|end
        String type = strtok.nextToken();      // marker type

        int errorLineIndex = lineNumber - markerStartLineIndex;
        // CODE markers come from action nodes and carry "DLM\tid\tname." from buildErrorLabel.
        if (type.equals("CODE")) { //found error in transformationMethod code
           // With tab as the delimiter, the first call returns the DLM name, trimmed of its
           // leading space, the next the node id, and the call with "." returns the node name up
           // to the final period.
           String diagram = strtok.nextToken(UI_DELIM).trim();
           String nodeId = strtok.nextToken().trim();
           String nodeName = strtok.nextToken(END_CODEMARKER).trim();
           String tempmess = new StringBuffer().append(diagram).append(UI_DELIM).append(nodeId).
                                                  append(UI_DELIM).append(nodeName).toString();

           // The node id string is the sort key, so action code errors are grouped by node and
           // sorted as strings ahead of other messages.
           addCompileMessage(nodeId, strDisplayName, NO_NODE_ID, formatError(tempmess, errorLineIndex, errorString));
           
		} else if (type.equals("USER-IMPORTS")) { //found error in imports
           // Import, class declaration and method declaration errors carry only the line offset,
           // with fixed source labels.
           addCompileMessage("User Import", NO_NODE_ID, formatError("", errorLineIndex, errorString));
		} else if (type.equals("USER-DECLARATION-DLM")) { //error in class variables/constants declaration
			addCompileMessage(strDisplayName, NO_NODE_ID, formatError("", errorLineIndex, errorString));
		} else if (type.equals("USER-DECLARATION-METHOD")) { //error in user temp declaration
			addCompileMessage("Method Declaration", NO_NODE_ID, formatError("", errorLineIndex, errorString));
		} else if (type.equals("SERVICE-PORT")) { //error in service node
			addCompileMessage("Service Node", NO_NODE_ID, formatError(strtok.nextToken("."), errorLineIndex, errorString));
			
        } else if (type.equals("BRANCH")) { //error in branch conditions
			// The text up to the next period is the transition's marker uid, shown as the error's
			// position.
			addCompileMessage("Transition Evaluation", NO_NODE_ID, formatError(strtok.nextToken("."), errorLineIndex, errorString));
		} else {
             // Other marker types, such as STATE, USER or the outer GENERATED-CODE, are reported
             // as internal errors with the raw line number.
             bIsCompilationSucceed = false;
             addReturnMessage("Compilation", NO_NODE_ID,
                              "Internal error at line" + 
                              lineNumberString + ", " + errorString);
        }
    } catch (NoSuchElementException nsee) {
         bIsCompilationSucceed = false;
         addReturnMessage("Compilation", NO_NODE_ID,
                          "Internal error: unable to parse code location. Original error at line" + 
                          lineNumberString + ", " + errorString);
     }
   }
   /**
    * Returns numOfTabs copies of TAB, with at least one: indentTabs(3) gives twelve spaces and
    * indentTabs(0) gives four.
    */
   private String indentTabs(int numOfTabs) {
      String strTempTab = TAB;
      for ( int i=1; i < numOfTabs; i++ ) {
          strTempTab = new StringBuffer().append(strTempTab).append(TAB).toString();
      }
      return strTempTab;
   }
   /**
    * Builds the detail text of a CODE marker, which handleCompileErrorString splits on tabs and
    * the final period.
    */
   private String buildErrorLabel(ModelNode node) {
      String nodeName = node.getLabel();
      
	  // Only the text after the last dot is kept, so "Step.Convert" becomes "Convert" and the
	  // parser's split on "." cannot cut the name early.
	  int lastDotPos = nodeName.lastIndexOf('.');
      if ( lastDotPos == -1 ) {
          //do nothing
      } else {
          nodeName = nodeName.substring(lastDotPos+1);
      }

      // Node 17 labeled "Convert" in DLM Order_Map gives "Order_Map\t17\tConvert.".
      return new StringBuffer().append(DLMName).append(UI_DELIM).append(node.getGraphicsId()).append(UI_DELIM).
                          append(nodeName).append(END_CODEMARKER).toString();
   }
   /**
    * Builds "DLM:method:container:uid" for a diagram element, or "DLM:method" for id -1; lookup
    * failures leave parts empty rather than failing.
    */
   private String buildMarkerUId(int id) {
      ModelActivityElement mae = null;
      ModelDiagram cwModelDLMMethod = null;
      int parentId;
      String mainDiagToNode = "";
      String nodeUid = "";

      // Build the marker uid
      if (id == -1)
          return new StringBuffer().append(DLMName).append(":").append(strDLMMethodName).toString();

      // A missing diagram is ignored and gives empty container and uid parts.
      try {
         cwModelDLMMethod = cwReposDLMMethod.getModelDLMMethod();
         try {
            nodeUid = cwModelDLMMethod.getUidFromGraphicsId(id);
         } catch (Exception e) {}
         mae = cwModelDLMMethod.getModelActivityElement(id);
         // Links and nodes report their own parent process; anything else is treated as belonging
         // to the implementation.
         if (mae != null ) {
            ModelProcess parent = null;
            if ( mae instanceof ModelLink ) {
               parent = ((ModelLink)mae).getParent();
            }
            else if ( mae instanceof ModelNode ) {
               parent = ((ModelNode)mae).getParent();
            }
            else { // assume implementation
              parent = cwModelDLMMethod.implementation;
            }
            // Check if parent is implementation
            if (parent ==  cwModelDLMMethod.implementation)  
               mainDiagToNode = "Main Diagram";
            else {
               // The container part is the uid of the composite node that owns the element's
               // process, or "Main Diagram" for top-level elements.
               parentId = parent.getParent().getGraphicsId();
               try {
                  mainDiagToNode = cwModelDLMMethod.getUidFromGraphicsId(parentId);
               } catch (Exception e) {}
            }
         }
      }
      catch (RepositoryException re) {}

      // For example a top-level node in method m1 of Order_Map gives "Order_Map:m1:Main Diagram:"
      // followed by the node's uid.
      return new StringBuffer().append(DLMName).append(":").append(strDLMMethodName).
                                                  append(":").append(mainDiagToNode).append(":").append(nodeUid).toString();
   }

   /**
    * Compile messages without a node key go under UNSORTED_KEY.
    */
   private void addCompileMessage(String srcLabel, int nodeId, String message) {
      addCompileMessage(UNSORTED_KEY, srcLabel, nodeId, message);
   }
   /**
    * Unlike addReturnMessage, this clears the success flag itself; the label gets a leading tab.
    */
   private void addCompileMessage(String keyValue, String srcLabel, int nodeId, String message) {
      bIsCompilationSucceed = false;
      addSortedMessage(keyValue, new StringBuffer().append(UI_DELIM).append(srcLabel).toString(), nodeId, message);
   }
   /**
    * ("", 2, "cannot find symbol") gives "\tline 2, cannot find symbol".
    */
   private String formatError(String position, int lineIndex, String message) {
	  return new StringBuffer().append(position).append(UI_DELIM).append("line").append(" ").append(lineIndex).append(", ").append(message).toString();
   }
   /**
    * Does not change the success flag; callers clear it themselves where the message means
    * failure.
    */
   private void addReturnMessage(String srcLabel, int nodeId, String message) {
	  addSortedMessage(UNSORTED_KEY, srcLabel, nodeId, message);
   }
   /**
    * Formats the message and appends it to the list for its key; lists keep insertion order.
    */
   private void addSortedMessage(String keyValue, String srcLabel, int nodeId, String message) {
      String errorString;
      // NO_NODE_ID gives "label\tmessage"; any other id, -1 included, adds the marker uid, as in
      // "Method Error: Order_Map:m1; message".
      if (nodeId == NO_NODE_ID) { // not relavant to particular node
          errorString = new StringBuffer().append(srcLabel).append(UI_DELIM).append(message).toString();
      }
      else {
          String uid = buildMarkerUId(nodeId);
          //**needed for DLMs since source is ambiguious
          errorString = new StringBuffer().append(srcLabel).append(":").append(SPACE).append(uid).append(";").append(SPACE).append(message).toString();
      }
      Vector rErrors;
         // A key's list is created on first use.
         if ( mKeyedErrors.containsKey(keyValue) ) {
            rErrors = (Vector)mKeyedErrors.get(keyValue);
         } else {
            rErrors = new CxVector();	
            mKeyedErrors.put(keyValue,rErrors);
         }
      rErrors.add(errorString);
   }
   /**
    * Flattens all lists in key order into one enumeration; it is empty when no message was
    * recorded.
    */
   public Enumeration getErrors() {
      Vector rErrors = new CxVector();
      Iterator entries = mKeyedErrors.entrySet().iterator();
      while (entries.hasNext()) {
          Map.Entry entry = (Map.Entry)entries.next();
          rErrors.addAll((Vector)entry.getValue());
      }
      return rErrors.elements();
   }
   /*****
    * Command line entry point: generates and compiles the given maps, or all maps.
    */
   public static void main ( String args[] ) {
      // Command-line driver that prints each map's compile errors to standard output.
      System.out.println("DLMTest begin");
      try {
         // The maps are read and compiled by an engine booted in this process as the server
         // boots it: -s<server> [-c<config file>] come before the map names.
         InterchangeServerMain.boot(args);
         Enumeration maps;
         
         // Look up the input map
         if ( args != null ) {
            Vector mapVector = new Vector();

            // Arguments starting with "-" are options for the engine boot and are skipped; every
            // other argument is a map name.
            for ( int i = 0; i < args.length; i++ ) {
               String mapName = args[i];
               if (mapName.startsWith("-"))
                  continue;

               // A map that cannot be found is reported, and the other names are still processed.
               try {
                  // Maps are looked up only at version 1.0.0, as the repository writes it.
                  mapVector.addElement(ReposNativeMapDefinition.findInstance(mapName, "1.0.0"));
               }
               catch (Exception e) {
                  System.out.println("Could not retrieve map " + 
                                      mapName + ": " + e);
               }
            }

            // Only the maps found are compiled.
            maps = mapVector.elements();
         }
         else {
            maps = ReposNativeMapDefinition.retrieveAll();
         }

         // A failure on one map is printed and the loop moves on to the next.
         while ( maps.hasMoreElements() ) {
            ReposNativeMapDefinition t = 
                           (ReposNativeMapDefinition)maps.nextElement();
            System.out.println("Map " + t.getEntityName());
            try {
               // The map's diagrams come from its repository document, which the map's own
               // compile loads before it runs this generator.
               Enumeration errors = t.compile();
               if (errors.hasMoreElements()) {
                  System.out.println("Compilation failed.  Errors: ");
                  while (errors.hasMoreElements()) {
                     System.out.println("\t" + errors.nextElement());
                  }
               }
            }
            catch ( Exception e ) {
               System.out.println("Exception: " + e);
            }
         }
      }
      catch ( Exception e ) {
         System.out.println("Could not retrieve any map: " + e);
         // Reaching this point means boot or map lookup failed, so the process exits with status
         // 1.
         System.exit(1);
      }
      System.out.println("DLMTest end");
      // the engine's threads would keep the process alive
      System.exit(0);
   }
   
   /*******
    * Create the methodTemplate necessary for the actionNode.
    * @param actionNode the action node whose transformation method is created
    */
   private void createActionNodeMethodTemplate(Action actionNode) throws CodeException {
	   // Builds a Code tree for one action's transformation method: comment, "protected void
	   // transformation<id>", parameter list, "throws Exception" and a braced body holding the
	   // action's code between CODE markers.
	   Code    throwsClause;
	   Code    definitionCode;
	   Code    parametersList;
	   Code    templateCode; //the final template of the method
	   String definition;
	   String[] comments = new String[1];
	   
	   try {
         cwReposDLMMethod.getModelDLMMethod();
      }
      catch (RepositoryException re ) {}
	   
	   // The method name uses the node's graphics id, matching genTransformationMethodCall.
	   definition = "protected void " + TRANSFORMATION_METHOD_NAME_PREFIX + actionNode.getGraphicsId();
	   definitionCode = new Code(definition);
	   
	   //create the parameters
	   String functionParams = ""; 
	   Enumeration pEnums;
	   // Parameters are listed inputs first, then outputs, then the three context values, the same
	   // order as the call's arguments; input "src" and output "dst" give (BusObj src, BusObj dst,
	   // String strInitiator, BusObj cwGenericBO, MapExeContext cwMapCtx).
	   pEnums = cwReposDLMMethod.getInputParms();
	   while ( pEnums.hasMoreElements() ) {
		      ReposDLMParmReference cwReposDLMParmReference =
				  ((ReposDLMParmReference)pEnums.nextElement());
		      String strInputObjName = cwReposDLMParmReference.getParmVarName();
		      functionParams = 
		      	functionParams + "BusObj "+ strInputObjName + COMMA;
	   }
	   pEnums = cwReposDLMMethod.getOutputParms();
	   while ( pEnums.hasMoreElements() ) {
		      ReposDLMParmReference cwReposDLMParmReference =
				  ((ReposDLMParmReference)pEnums.nextElement());
		      String outputObjName = cwReposDLMParmReference.getParmVarName();
		      functionParams = 
			     functionParams + "BusObj " + outputObjName +  COMMA;
	   }
	   // The list always ends with the context parameters, so no trailing comma remains from the
	   // loops.
	   functionParams = functionParams + 
			   "String strInitiator, BusObj cwGenericBO, MapExeContext cwMapCtx";
	   parametersList = new Code("("+functionParams+")", Code.INDENT+Code.INDENT);
	   
	   throwsClause = new Code("throws Exception", Code.INDENT);
	   
	   //sets the methodBody
	   String methodBody;
	   Code childCodes;
	   // A node without an implementation gets no body lines.
	   CodeFragment ccf = actionNode.getImplementation();
	   
	   if (ccf != null) {
		   methodBody = ccf.getActionSequence();
	   } else {
		   methodBody = null;
	   }
	   // end setting methodBody
	   
	   if (methodBody != null) {
	   
		   // The body is split on NEWLINE into one Code element per line, with the CODE begin and
		   // end markers as its first and last elements.
		   Vector codeVec = new Vector();
		   String codeStr = null;
		   int j = 0;
		   int intversion = -1;
		
		   // Start code marker
		   codeStr = GENCODEMARKER + " begin CODE " + buildErrorLabel(actionNode);
		   codeVec.addElement(new Code(codeStr));
		   
		   
		   // "a" NEWLINE "b" gives two lines; j moves past each separator.
		   while ((intversion = methodBody.indexOf(NEWLINE,j)) != -1) {
			   codeStr = methodBody.substring(j, intversion);
			   codeVec.addElement(new Code(codeStr));
			   j = intversion + NEWLINE.length();
		   }
		   // Text after the last separator, or the whole body when there is none, becomes the
		   // final line; an empty body gives one empty line.
		   codeStr = methodBody.substring(j);
		   codeVec.addElement(new Code(codeStr));

		   // end Code marker
		   codeStr = GENCODEMARKER + " end CODE " + buildErrorLabel(actionNode);
		   
		   // The end marker uses the same label as the begin marker, so the pair closes on the
		   // stack in handleCompileErrorString.
		   codeVec.addElement(new Code(codeStr));
		   
		   //now put into array and store into childCodes
		   Code codeArray[] = new Code[codeVec.size()]; 
		   codeVec.copyInto( codeArray );
		   childCodes = new Code(codeArray,Code.INDENT);
          
	   } else {
		   // With no body, a null child sits between the braces.
		   childCodes = null;	
	   }
	   // creating Comments object
	   
	   String entry = "Transformation method for step " + actionNode.getGraphicsId();
	   // The comment text names the node's graphics id.
	   comments[0]=entry;
	   Comments cm = new Comments(comments); //this comments is for the other code elements of template
	   
	   //methodCodes contains Code Objects of this template 
	   Code methodCodes1[] = 
		   {//method comment
	   		 cm,
             definitionCode,
             parametersList,
             throwsClause,
             
	   }; 
           // The body is wrapped in literal braces around the child code.
           Code classBody[] = {
         			new Code ("{"),
                    childCodes,
                    new Code("}")
		   }; 	  
           Code block = new Code( classBody);
           // Final order: comment, definition, parameters, throws clause, body.
           Code classBodyCode[] = {methodCodes1[0],methodCodes1[1],
        		   methodCodes1[2],methodCodes1[3],block};
           
	   templateCode = new Code(classBodyCode);
	   // Queued for compile to write after all DLM methods.
	   transformationMethodTemplates.addElement(templateCode);
   }
   
   
   /**
    * Builds the call statement for an action node's transformation method, with arguments in the
    * same order as the template's parameters.
    */
   private String genTransformationMethodCall(Action actionNode) throws CodeException{
	   String functionParams = ""; 
	   Enumeration pEnums;
	   pEnums = cwReposDLMMethod.getInputParms();
	   while ( pEnums.hasMoreElements() ) {
		      ReposDLMParmReference cwReposDLMParmReference =
				  ((ReposDLMParmReference)pEnums.nextElement());
		      String strInputObjName = cwReposDLMParmReference.getParmVarName();
		      functionParams = 
		      	functionParams + strInputObjName + COMMA;
	   }
	   pEnums = cwReposDLMMethod.getOutputParms();
	   while ( pEnums.hasMoreElements() ) {
		      ReposDLMParmReference cwReposDLMParmReference =
				  ((ReposDLMParmReference)pEnums.nextElement());
		      String outputObjName = cwReposDLMParmReference.getParmVarName();
		      functionParams = 
			     functionParams + outputObjName +  COMMA;
	   }
	   
	   // For input "src" and output "dst" the arguments become "src, dst, strInitiator,
	   // cwGenericBO, cwMapCtx".
	   functionParams = functionParams +
	   				"strInitiator"+ COMMA +
	   				"cwGenericBO" + COMMA + "cwMapCtx";
	   
	   // Node 17 gives "transformation17(...);".
	   String methodCall = TRANSFORMATION_METHOD_NAME_PREFIX + actionNode.getGraphicsId() + 
	   "(" + functionParams +")" + ";";
	   
	   // The statement is passed through a Code object and returned as generated text for
	   // genActionCodeFragment to print.
	   Code codeObj = new Code(methodCall);
	   return codeObj.generateCode();	   
   }

}
