package Model.codeTemplate;

import PrineVel.CxExceptionObject;

import Model.ModelException;

/**
 * Raised for bad markers or marker values while building, renaming or generating code.
 */
public class CodeException extends ModelException {
	public static final String copyrights = "Licensed Material - Property of Example Vendor. All Rights Reserved.";

		
	/**
	 * constructor version without object
	 * @param	text	the text of the message
	 */
	public CodeException(String text) {
		
		super(text);
		
	}
	
	/**
	 * constructor version with object
	 * @param	cxObject	the object to associate with this message
	 */
	public CodeException(CxExceptionObject cxObject) {
		
		super(cxObject);
		
	}
}
