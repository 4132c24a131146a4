package JallaLin.XMLReposEntities;

import Server.RepositoryServices.ReposProject;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;
import JallaLin.XMLProcessorFactoryException;

/**
 * An <code>XMLProjectProcessor</code> object represents a base class of a 
 * project element defined in an XML document.  The format of the XML for
 * a project is as follows:
 *
 * <Project name="SampleProject" flags="0">
 *   <Desc></Desc>
 *   <Date>
 *     <Day>6</Day>
 *     <Month>10</Month>
 *     <Year>1997</Year>
 *     <Hour>3</Hour>
 *     <Min>2</Min>
 *     <Sec>1</Sec>
 *     <Millisec>0</Millisec>
 *   </Date>
 *   <Owner>4</Owner>
 *   <Node>
 *     <Component type="ProcessingMap" name="SampleDurationMap" kind="cwentity">
 *       <Desc></Desc>
 *     </Component>
 *     <Component type="XmlBizObject" name="sampledatebo" kind="cwentity">
 *     </Component>   
 *     <Component type="ProfileDefName" name="SampleProfile" kind="cwentity">
 *     </Component>
 *     <Node>
 *       <Component type="Binary Resource" name="ReadComplete.log" kind="resource">
 *         <Desc></Desc>
 *       </Component>
 *     </Node>
 *   </Node>
 * </Project>
 *
 * @see XMLProject
 *
 **/

public class XMLProjectProcessor extends XMLBaseProcessor {

    // copyright notice
    public static final String copyrights = "Licensed Material - Property of Example Vendor. Example Servers Version 4.1. (C) Copyright Example Vendor 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    // tag ordering constants for XMLProcessorFactory
    private static final String[] CHILD_TAG_NAMES = {
	"Project",
    };

    /**
     * Parallel to CHILD_TAG_NAMES by index. The top-level Project tag is handled by XMLProject.
     */
    private static final String[] HANDLER_CLASS_NAMES = {
        "XMLProject",
    };

    // constants to define the instance of XMLProcessorFactory
    private static final XMLProcessorFactory m_processorFactory =
      new XMLProcessorFactory(CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

    /* *************************************************************************
     * Instance methods
     ***************************************************************************/

    /**
     * Constructor.
     *
     **/
    private XMLProjectProcessor() {
	// The constructor is private so that every instance is created through createInstance, which
	// sets up the factory and the delegate first.
	super(m_processorFactory, null);
    }
    
    /** 
     * Creates and initializes a new <code>XMLProjectProcessor</code>, specifying
     * the project to operate upon
     *
     * @param   project - the project 
     *
     **/ 
    public static XMLProjectProcessor createInstance(ReposProject project) throws XMLProcessorFactoryException {
	XMLProjectProcessor outputObject = new XMLProjectProcessor();
	
	// Without this step the handler class names cannot be resolved and no delegate is set, so the
	// parse could not start.
	outputObject.initialize(project);
	
	return outputObject;
    }
    private void initialize(ReposProject project) throws XMLProcessorFactoryException {
	// set up child node factory
	String packageName = this.getClass().getPackage().getName();
	// Handler class names are unqualified, so they are resolved against this class's package, for
	// example "JallaLin.XMLReposEntities." + "XMLProject".
	initializeNodeProcessorFactory(packageName + ".");
	
	// gather initial data
	setDelegate(project);
    }
}
