package Model.codeTemplate;

import PrineVel.CxContext;
import PrineVel.CxStringBuffer;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A node is either a leaf holding a codeString with "<name>" markers, or a tree node holding child
 * generators; setting one side clears the other, and generateCode picks the branch by whether
 * codeString is null.
 */
public class Code implements CodeGenerator { 
	public static final String copyrights = "Licensed Material - Property of Example Vendor. All Rights Reserved.";
	public static String INDENT = "\t";
	public static String NEWLINE = System.getProperty("line.separator");
	public static String BEGIN_PLACEMARKER = "<";
	public static String END_PLACEMARKER = ">";
	public static String DEFAULT_CODE_PREFIX = "";
	public static int DEFAULT_BUFFER_SIZE = 512;
	
	private String codeString;
	private CodeGenerator[] codeObjects;
	private String[] placeMarkers;
	private String basePrefix;

	
	/**
	 *	A no arg constructor for Code
	 */		
	public Code() throws CodeException {
	}
	
	/**
	 *	A constructor for Code.
	 *
	 *	@param 	codeString	The String with the code (and place marker) 
	 *						specification
	 *	@param 	placeMarkers	The array of place marker names found in
	 *							codeString
	 *  @param basePrefix 	A basePrefix to have before each line of code.
	 *
	 */		
	public Code(String codeString, String[] placeMarkers, String basePrefix) 
			throws CodeException {
		
		setCodeString(codeString);
		setPlaceMarkers(placeMarkers);
		setBasePrefix(basePrefix);
		
	}
	
	/**
	 *	A constructor for Code.
	 *
	 *	@param 	codeString	The String with the code (and place marker) 
	 *						specification
	 *  @param basePrefix 	A basePrefix to have before each line of code.
	 *
	 */		
	public Code(String codeString, String basePrefix) throws CodeException {
		
		this(codeString, null, basePrefix);
		
	}
	
	
	/**
	 *	A constructor for Code.
	 *
	 *	@param 	codeString	The String with the code (and place marker) 
	 *						specification
	 *	@param 	placeMarkers	The array of place marker names found in
	 *							codeString
	 *
	 */		
	public Code(String codeString, String[] placeMarkers) throws CodeException {
		
		this(codeString, placeMarkers, null);
		
	}
	
	
	/**
	 *	A constructor for Code.
	 *
	 *	@param 	codeString	The String with the code (and place marker) 
	 *						specification
	 *
	 */		
	public Code(String codeString) throws CodeException {
		
		this(codeString, null, null);
		
	}

	
	/**
	 *	A constructor for Code.
	 *
	 *	@param 	codeObjects	An array of CodeGenerator objects that will be  
	 *						processed in order
	 *  @param basePrefix 	A basePrefix to have before each line of code.
	 *
	 */		
	public Code(CodeGenerator[] codeObjects, String basePrefix) 
			throws CodeException {
		
		setCodeObjects(codeObjects);
		// addBasePrefix rather than setBasePrefix so the prefix is also pushed down into every
		// child.
		addBasePrefix(basePrefix);
		
	}
	
	/**
	 *	A constructor for Code.
	 *
	 *	@param 	codeObjects	An array of CodeGenerator objects that will be  
	 *						processed in order
	 *
	 */		
	public Code(CodeGenerator[] codeObjects) throws CodeException {
		
		this(codeObjects, null);
		
	}

	/**
	 *	A routine to generate the code for this Code object.
	 *
	 *	@return The String representing the code for this Code object
	 */		
	public String generateCode() throws CodeException {
		
		return generateCode(null, DEFAULT_CODE_PREFIX);
			
	}

	/**
	 *	A routine to generate the code for this Code object.
	 *
	 *	@param  currentValues	A Hashtable containing mappings from place 
	 *							markers to current values to use as part of 
	 *							this specific code generation
	 *
	 *  @return The String representing the code for this Code object
	 */		
	public String generateCode(Hashtable currentValues) throws CodeException {
		
		return generateCode(currentValues, DEFAULT_CODE_PREFIX);
			
	}
	
	
	/**
	 *	A routine to generate the code for this Code object.
	 *
	 * @param prefix  			A prefix to have before generated code
	 *
	 *  @return The String representing the code for this Code object
	 */		
	public String generateCode(String prefix) throws CodeException {
		
		return generateCode(null, prefix);
			
	}

	/**
	 *	A routine to generate the code for this Code object.
	 *
	 *	@param  currentValues	A Hashtable containing mappings from place 
	 *							markers to current values to use as part of 
	 *							this specific code generation
	 *
	 * @param prefix  			A prefix to have before each line of
	 *							generated code
	 *
	 *  @return The String representing the code for this Code object
	 */		
	public String generateCode(Hashtable currentValues, String prefix) 
			throws CodeException {

		//get the code for this guy (base case)
		String myCode;
		
		if (codeString != null) {
				
			myCode = generateLeafCode(currentValues, prefix);
			
		} else {
			
			myCode = generateTreeCode(currentValues, prefix);
			
		}
		
		return myCode;
	}
	
	
	/**
	 *	A routine to set the code string for this code generator only.
	 *
	 *	@param codeString The String representing the code that this object can
	 *						generate
	 */		
	public void setCodeString(String codeString) throws CodeException {
		
		// Setting a non-null string drops the children, but the place marker list stays as it was,
		// so it must still match the markers in the new template.
		this.codeString = codeString;
		
		//if we have a value for our code string then we must clear out our other
		//instance variables		
		if (codeString != null) {
				
			setCodeObjects(null);
			
		}
		
	}

	/**
	 *	A routine to get the code string associated with this code generator
	 *	(if it is a leaf in the code generator tree)
	 *
	 *	@return The String representing the code that this object can generate
	 */		
	public String getCodeString() {
		
		return codeString;
		
	}

	/**
	 *	A routine to set the code objects for this code generator.
	 *
	 *	@param codeObjects An array of CodeGenerator objects that this code
	 *						generator will call to in order to generate code
	 */		
	public void setCodeObjects(CodeGenerator[] codeObjects) throws CodeException {
		
		this.codeObjects = codeObjects;
		
		//if we have a value for our code object array then we must clear out 
		//our other instance variables	
		if (codeObjects != null) {
			
			//we must also rebuild our placemarker list!
			Hashtable seenAlready = new Hashtable();
			Vector placeMarkerList = new Vector();
			
			int numCodeObjects = codeObjects.length;
			CodeGenerator currentObject;
			String[] currentPlaceMarkers;
			
			for (int i = 0; i < numCodeObjects; i++) {
				
				currentObject = codeObjects[i];
				
				//check it out
				if (currentObject != null) {
					
					//get this object's place markers and 
					//add them to our list if they haven't already been added
					currentPlaceMarkers = currentObject.getPlaceMarkers();
					
					if (currentPlaceMarkers != null) {
						
						int numPlaceMarkers = currentPlaceMarkers.length;
						String currentPlaceMarker;
						
						for (int j = 0; j < numPlaceMarkers; j++) {
							
							currentPlaceMarker = currentPlaceMarkers[j];
							//check for it already in the list
							if (seenAlready.put(currentPlaceMarker, 
									currentPlaceMarker) == null) {
						
								//add it to the list
								placeMarkerList.addElement(currentPlaceMarker);
							}
							
						}
					
					}
				
				}
				
			}
			
			String[] publicPlaceMarkers = 
					new String[placeMarkerList.size()];
			
			placeMarkerList.copyInto(publicPlaceMarkers);
			
			setPlaceMarkers(publicPlaceMarkers);
			
			//this is now a tree node, so clear the code string
			setCodeString(null);
		}
		
	}
	
	
	/**
	 *	A routine to get the code objects associated with this code generator
	 *	(if it a non-leaf node in the code generator tree)
	 *
	 *	@return The array of CodeGenerator objects that this object calls on to
	 *			generate code
	 */		
	public CodeGenerator[] getCodeObjects() {
		
		return codeObjects;
		
	}
	

	/**
	 *	A routine to set the list of place markers that identify fillable places
	 *	within your code string
	 *
	 *	@param placeMarkers The  array of place marker names found in
	 *							codeString
	 *
	 */		
	public void setPlaceMarkers(String[] placeMarkers) throws CodeException {
		
		validatePlaceMarkers(placeMarkers);
		
		this.placeMarkers = placeMarkers;		
		
	}
	

	/**
	 *	A routine to get the list of place markers that identify fillable places
	 *	within your code string
	 *
	 *	@return The array of place markers in this code specification
	 */		
	public String[] getPlaceMarkers() {
		
		return placeMarkers;
		
	}

	
	/**
	 *	A routine to update the values of the place markers in this object.  This
	 *	changes the Code specification object and changes the value the place 
	 *	markers point to.
	 *
	 *	@param newPlaceMarkers 	A Hashtable containing mappings from currently
	 *							defined place markers to new values
	 */		
	public void updatePlaceMarkers(Hashtable newPlaceMarkers) 
			throws CodeException {
		
		//get the code string for this guy (base case)
		
		if (codeString != null) {
				
			updateLeafCode(newPlaceMarkers);
			
		} else {
			
			updateTreeCode(newPlaceMarkers);
			
		}
		
	}

	/**
	 *	A routine to add some string to all of the current placemarkers in this
	 *	code generator.    
	 *	To add to the end of each placemarker, do:
	 *			codeGen.appendToPlaceMarkers(myStuffToAppend);
	 */		
	public void appendToPlaceMarkers(String suffix) throws CodeException {
		
		Hashtable newPlaceMarkers = new Hashtable();
		
		// Throws NullPointerException when no place markers are set.
		int numPlaceMarkers = placeMarkers.length;
		
		for (int j = 0; j < numPlaceMarkers; j++) {
			
			// Each marker maps to its renamed form, e.g. "x" with suffix "1" maps to "x1"; this
			// rewrites the template and the marker list.
			newPlaceMarkers.put(placeMarkers[j], placeMarkers[j] + suffix);
			
		}
		
		updatePlaceMarkers(newPlaceMarkers);
	}


	/**
	 *	A routine to add some string to all of the current placemarkers in this
	 *	code generator.  
	 *	To add each placemarker, do:
	 *			codeGen.prependToPlaceMarkers(myStuffToPrepend);
	 */		
	public void prependToPlaceMarkers(String prefix) throws CodeException {

		Hashtable newPlaceMarkers = new Hashtable();
		
		int numPlaceMarkers = placeMarkers.length;
		
		for (int j = 0; j < numPlaceMarkers; j++) {
			
			newPlaceMarkers.put(placeMarkers[j], prefix + placeMarkers[j]);
			
		}
		
		updatePlaceMarkers(newPlaceMarkers);
	}
	

	/**
	 *	A simple boolean routine that establishes if this Code object contains
	 *	the specified place marker
	 *
	 *	@param markerName	The place marker name of interest
	 */		
	public boolean hasPlaceMarker(String markerName) {
		
		boolean markerExists = false;
		
		if (placeMarkers != null) {
			
			int numPlaceMarkers = placeMarkers.length;
		
			// Stops at the first match; the comparison is exact and case-sensitive.
			for (int j = 0; (j < numPlaceMarkers) && (!markerExists); j++) {
				
				if (placeMarkers[j].equals(markerName)) {
					
					markerExists = true;
				
				}
				
			}

		}
		
		return markerExists;
		
	}
	

	/**
	 *	A routine to set a base prefix for this Code.  A base prefix is a string
	 *	that will be attached to the beginning of every line of this Code.
	 *  Readers should realize that addBasePrefix should generally be used, so
	 *	that multiple (layered) prefixes can be applied.
	 *	
	 *	@param basePrefix	The string to prefix to each line of code rendered
	 *                      by this code object
	 *
	 */		
	public void setBasePrefix(String basePrefix) {
		
		// A null prefix is stored as "" so the prefix can be concatenated later without checks.
		if (basePrefix == null) {
		
			this.basePrefix = "";
			
		} else {
			
			this.basePrefix = basePrefix;
			
		}
		
	}

	
	/**
	 *	A routine to grow this code generator's base prefix
	 *
	 *	@param basePrefix	The string to prefix to each line of code rendered
	 *                      by this code object
	 *
	 */		
	public void addBasePrefix(String basePrefix) {
		
		// A null argument leaves this prefix unchanged but is still passed down to the children.
		if (basePrefix != null) {
			
			if (this.basePrefix != null) {
				
				this.basePrefix = this.basePrefix + basePrefix;
				
			} else {
				
				this.basePrefix = basePrefix;
			
			}
		
		}
		
		//we need to add in this prefix to all of our sub guys as well
		//check for termination
		if (codeObjects != null) {
			
			int numCodeObjects = codeObjects.length;
			CodeGenerator cg;
			
			for (int i = 0; i < numCodeObjects; i++) {
				
				cg = codeObjects[i];
				
				if (cg != null) {
					
					// Children gain the same prefix directly, so nesting accumulates prefixes down
					// the tree.
					cg.addBasePrefix(basePrefix);
					
				}
				
			}
			
		}
	}

	
	/**
	 *	A routine to get the base prefix for this Code
	 *	
	 *	@return	The string to prefix to each line of code rendered
	 *          by this code object
	 *
	 */		
	public String getBasePrefix() {
		
		return basePrefix;
		
	}

	
	/**
	 *	A routine to generate the code for this Code object
	 *
	 *	@param  currentValues	A Hashtable containing mappings from place 
	 *							markers to current values to use as part of 
	 *							this specific code generation
	 *
	 *	@param prefix				A prefix to have before each line of
	 *                              generated code
	 *
	 *	@return	The String representing the code for this Code object
	 */		
	private String generateTreeCode(Hashtable currentValues, String prefix) 
			throws CodeException {
		
		// The children's output is joined in array order; null children are skipped.
		CxStringBuffer myCode = new CxStringBuffer(DEFAULT_BUFFER_SIZE);
		
		//loop through our list of concrete guys and process them
		//check for termination
		if (codeObjects != null) {
				
			int numCodeObjects = codeObjects.length;
			CodeGenerator cg;
			
			for (int i = 0; i < numCodeObjects; i++) {
			
				cg = codeObjects[i];
				
				if (cg != null) {
			
					// The caller's prefix is passed down unchanged; each leaf adds its own
					// basePrefix to it.
					myCode.append(cg.generateCode(currentValues, prefix) );
					
				}
				
			}
		
		}
				
		return myCode.toString();
	}
	
	/**
	 *	A routine to generate the code for this Code object
	 *
	 *	@param  currentValues	A Hashtable containing mappings from place 
	 *							markers to current values to use as part of 
	 *							this specific code generation
	 *
	 *	@param 	prefix	A prefix to have before each line of generated code
	 *
	 *	@return	The String representing the code for this Code object
	 */		
	private String generateLeafCode(Hashtable currentValues, String prefix) 
			throws CodeException {
		
		validatePlaceMarkerValues(currentValues);
		
		//first get the base string to modify
		String codeTemplate = getCodeString();
		//then get our current markers
		String[] myPlaceMarkers = placeMarkers;
	
		//then loop through these place markers and replace 
		//them where necessary
		//check for termination
		if (myPlaceMarkers != null) {
			
			int numPlaceMarkers = myPlaceMarkers.length;
			String curPlaceMarker;
				
			for (int i = 0; i < numPlaceMarkers; i++) {
				
				curPlaceMarker = myPlaceMarkers[i];
				
				//try to fill'er up!
				codeTemplate = replacePlaceMarker(codeTemplate,
					 curPlaceMarker, (String) currentValues.get(curPlaceMarker) );
				
			}
						
			
		}
		
		//build the prefix from the given prefix and our basePrefix
		if (prefix == null) {

			prefix = DEFAULT_CODE_PREFIX;
			
		}
			
		// The caller's prefix goes before this node's basePrefix, so outer indentation comes
		// first; the whole leaf gets the prefix once and one trailing NEWLINE, even if the
		// template spans several lines.
		if (basePrefix != null) {
			
			prefix = prefix + basePrefix;
		
		}

		return (prefix + codeTemplate + NEWLINE);
	}
	

	/**
	 *	A routine to update the values of the place markers in this non-leaf
	 *	node of the Code specification tree. This changes the Code specification
	 *	object and changes the value of the place markers to the new specified 		
	 *	values
	 *
	 *	@param newPlaceMarkers 	A Hashtable containing mappings from currently
	 *							defined place markers to new values
	 */		
	private void updateTreeCode(Hashtable newPlaceMarkers) throws CodeException {
		//loop through our list of concrete guys and process them
		//check that we have objects and newPlaceMarkers
		if ( (codeObjects != null) && (newPlaceMarkers != null) ) {
				
			int numCodeObjects = codeObjects.length;
			CodeGenerator cg;
			
			for (int i = 0; i < numCodeObjects; i++) {
			
				cg = codeObjects[i];
				
				if (cg != null) {
					
					// Children rename first, then this node's merged list is renamed with the same
					// table so both stay consistent.
					cg.updatePlaceMarkers(newPlaceMarkers);
					
				}
				
			}
		
			//update our list of place markers
			updateMarkerList(newPlaceMarkers);
		
		}
		
	}

	
	private void updateLeafCode(Hashtable newPlaceMarkers) throws CodeException {
		
		// The new names (the table's values) must be non-null and non-empty, else a CodeException
		// is thrown before anything changes.
		validatePlaceMarkers(newPlaceMarkers);
		
		//first get the base string to modify
		String codeTemplate = getCodeString();
		//then get our current markers
		String[] myPlaceMarkers = placeMarkers;
	
		//then loop through these place markers and replace 
		//them where necessary
		//check that we have markers and new values
		if ( (myPlaceMarkers != null) && (newPlaceMarkers != null) ) {
			
			int numPlaceMarkers = myPlaceMarkers.length;
			String curPlaceMarker;
				
			for (int i = 0; i < numPlaceMarkers; i++) {
				
				curPlaceMarker = myPlaceMarkers[i];
				
				//try to fill'er up!
				if ((String) newPlaceMarkers.get(curPlaceMarker) != null) {
				
					codeTemplate = replacePlaceMarker(codeTemplate,
						curPlaceMarker, (String) newPlaceMarkers.get(curPlaceMarker));
				
				}
				
			}
			
			//store the updated template as our code string
			setCodeString(codeTemplate);
			
		}
		
		//update our list of place markers
		updateMarkerList(newPlaceMarkers);
		
	}
	

	/**
	 *	A routine to update the list of place markers in this code specification
	 *	node
	 *
	 *	@param newPlaceMarkers	A Hashtable containing mappings from current
     *							place markers to updated place marker values
	 */		
	private void updateMarkerList(Hashtable newPlaceMarkers) {
		
		//then update this object's place marker list
		//check that we have objects
		if ( (placeMarkers != null) && (newPlaceMarkers != null) ) {
			
			int numPlaceMarkers = placeMarkers.length;
			String newPlaceMarker;
				
			for (int i = 0; i < numPlaceMarkers; i++) {
				
				//get it
				newPlaceMarker = (String) newPlaceMarkers.get(placeMarkers[i]);
				
				//see if we have an update for it
				if (newPlaceMarker != null) {
				
					// The array is changed in place, so any caller holding the array from
					// getPlaceMarkers sees the new names.
					placeMarkers[i] = newPlaceMarker;
				
				}
				
			}
				
		}

		
	}
	

	/**
	 *	A routine to replace the first occurrence of a place marker in some
	 *	string
	 *
	 *	@param codeString The String possibly containing place markers
	 *	@param toReplace  The place marker to replace
	 *	@param newString  The value to put in for the place marker
	 *	@return The String with the replaced place marker
	 */		
	private String replacePlaceMarker(String codeString, String toReplace,
		String newString) {
		
		//return code
		String retVal;
	
		//try to find this place marker	
		String placeMarker = BEGIN_PLACEMARKER + toReplace + END_PLACEMARKER;
		// Only the first occurrence of "<name>" is replaced, so a marker written twice in the
		// template leaves the second copy in place.
		int index = codeString.indexOf(placeMarker);
		
		//if we found it replace it 
		if (index == -1) {
		
			//do nothing
			retVal = codeString;
		
		} else {
		
			// Example: template "int <x>;" with toReplace "x" and newString "count" gives "int
			// count;"; the marker spans index 4 to 7, so the tail starts at 4 + 3 = 7.
			retVal = codeString.substring(0,index) + newString +
				codeString.substring(index + placeMarker.length(), codeString.length());
		
		}
	
		return retVal;
	}

	/**
	 *	A routine to validate the list of place marker String Objects
	 *
	 *	@param placeMarkers The  array of place marker names found in
	 *							codeString
	 *
	 */		
	private void validatePlaceMarkers(String[] placeMarkers) 
			throws CodeException {
		
		if (placeMarkers != null) {
			
			//loop through the list of place markers and validate each
			
			for (int j = 0; j < placeMarkers.length; j++) {
				
				// Null or empty marker names are refused, since "<>" would match any empty pair of
				// brackets.
				if (	(placeMarkers[j] == null) 
						|| (placeMarkers[j]).length() == 0) {
			
					throw new CodeException(
							CxContext.msgs.generateMsg(26401, 8) );
					
				}
			}
			
		}

	}

	/**
	 *	A routine to validate the list of place marker String Objects which
	 *	comes inside a Hashtable
	 *
	 *	@param placeMarkers A Hashtable of place markers (as values within the
	 *							Hashtable)
	 *
	 */		
	private void validatePlaceMarkers(Hashtable placeMarkers) 
			throws CodeException {
		
		if (placeMarkers != null) {
			
			//loop through the list of place markers and validate each
			String placeMarkerNames[] = new String[placeMarkers.size()];
			int currentNum = 0;
			
			Enumeration placeMarkerElements = placeMarkers.elements();
			
			while (placeMarkerElements.hasMoreElements()) {
				
				// The table values are checked, not the keys, because they are the names that will
				// replace the current ones.
				placeMarkerNames[currentNum] = (String) 
					placeMarkerElements.nextElement();
				
				currentNum++;
				
			}
			
			validatePlaceMarkers(placeMarkerNames);
			
		}

	}

	/**
	 *	A routine to validate the place Marker values String Objects 
	 *
	 *	@param currentValues A Hashtable of place markers values 
	 *
	 */		

	private void validatePlaceMarkerValues(Hashtable currentValues) 
			throws CodeException {

		// A leaf with markers must get a non-empty value table; a leaf without markers passes with
		// a null table.
		if ( ((currentValues == null) || (currentValues.size() == 0)) 
				&& (placeMarkers != null) && (placeMarkers.length != 0)) {
			
			throw new CodeException(
					CxContext.msgs.generateMsg(26403, 8) );
		}

		if (placeMarkers != null) {
		
			int numPlaceMarkers = placeMarkers.length;
		
			Object placeMarkerValue;
		
			for (int i = 0; i < numPlaceMarkers; i++) {
				
				// Every marker needs a String value, so any missing or non-String entry throws
				// rather than leaving "<name>" in the output.
				placeMarkerValue = currentValues.get(placeMarkers[i]);
				
				if ( (placeMarkerValue == null) 
						|| !(placeMarkerValue instanceof String) ) {
				
					throw new CodeException(
							CxContext.msgs.generateMsg(26402, 8) );
				
				}

			}
		}

		return;
	}
}
