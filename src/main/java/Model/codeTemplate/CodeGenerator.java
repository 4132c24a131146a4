package Model.codeTemplate;

import java.util.Hashtable;

/**
 * Common contract for leaf and tree nodes, so a tree node can hold either kind as a child.
 */
public interface CodeGenerator {
	
	public static final String copyrights = "Licensed Material - Property of Example Vendor. All Rights Reserved.";

	/**
	 *	A routine to generate the code for this Code object.
	 *
	 *  @return The String representing the code for this Code object
	 */		
	public String generateCode() throws CodeException;

	/**
	 *	A routine to generate the code for this Code object.
	 *
	 *	@param  currentValues	A Hashtable containing mappings from place 
	 *							markers to current values to use as part of 
	 *							this specific code generation
	 *
	 *  @return The String representing the code for this Code object
	 */		
	public String generateCode(Hashtable currentValues) throws CodeException;
	
	
	/**
	 *	A routine to generate the code for this Code object.
	 *
	 *	@param prefix  			A prefix to have before each line of
	 *							generated code
	 *
	 *  @return The String representing the code for this Code object
	 */		
	public String generateCode(String prefix) throws CodeException;

	/**
	 *	A routine to generate the code for this Code object.
	 *
	 *	@param  currentValues	A Hashtable containing mappings from place 
	 *							markers to current values to use as part of 
	 *							this specific code generation
	 *
	 *	@param prefix  			A prefix to have before each line of
	 *							generated code
	 *
	 *  @return The String representing the code for this Code object
	 */		
	public String generateCode(Hashtable currentValues, String prefix) 
			throws CodeException;
	
	
	/**
	 *	A routine to get the list of place markers that identify fillable places
	 *	within your code string
	 *
	 *	@return The array of place markers in this code specification
	 */		
	public String[] getPlaceMarkers();
	

	/**
	 *	A simple boolean routine that establishes if this Code object contains
	 *	the specified place marker
	 *
	 *	@param markerName	The place marker name of interest
	 */		
	public boolean hasPlaceMarker(String markerName);
	

	/**
	 *	A routine to update the values of the place markers in this object.  This
	 *	changes the code specification object and changes the value the place 
	 *	markers point to.
	 *
	 *	@param newPlaceMarkers 	A Hashtable containing mappings from currently
	 *							defined place markers to new values
	 */		
	public void updatePlaceMarkers(Hashtable newPlaceMarkers) 
			throws CodeException;


	/**
	 *	A routine to add some string to all of the current placemarkers in this
	 *	code generator.    
	 *	To add to the end of each placemarker, do:
	 *			codeGen.appendToPlaceMarkers(myStuffToAppend);
	 */		
	public void appendToPlaceMarkers(String suffix) throws CodeException;

	/**
	 *	A routine to add some string to all of the current placemarkers in this
	 *	code generator.  
	 *	To add each placemarker, do:
	 *			codeGen.prependToPlaceMarkers(myStuffToPrepend);
	 */		
	public void prependToPlaceMarkers(String prefix) throws CodeException;

	/**
	 *	A routine to grow this code generator's base prefix
	 *
	 *	@param basePrefix	The string to prefix to each line of code rendered
	 *                      by this code object
	 *
	 */		
	public void addBasePrefix(String basePrefix);

}
