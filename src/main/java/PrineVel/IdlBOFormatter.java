package PrineVel;

import PrineVel.Exceptions.BusObjSpecNameNotFoundException;

import PrideTia.IBOFormatterPOA;
import PrideTia.ICxServerError;

/**
 * This class formats the information contained in a Business Object
 * based on a specified formatting option.
 */
public class IdlBOFormatter extends IBOFormatterPOA  {

	public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
		
	private NameFormatHandler boFormatHandler;
	
	/**
	 * This method formats a Business Object based on the methods
	 * established by this class.
	 * 
	 * @param 	boData (String) the Business Object as a serialized 
	 * 			string to be formatted
	 * @return  (String) A formatted Business Object as a serialized string
	 */
	public String Isave(String boData) throws ICxServerError 
	{
		// A new handler is created per call, and the field only keeps the latest one, so
		// concurrent calls may overwrite each other's reference.
		boFormatHandler = new NameFormatHandler();
		try {
			return boFormatHandler.saveBO(boData);
		} catch (BOFormatException boe) {
			// Format and spec-lookup failures are both reported to the IDL caller as
			// ICxServerError with code 0 and the original message.
			throw new ICxServerError(boe.getMessage(),0);
		} catch (BusObjSpecNameNotFoundException boe) {
			throw new ICxServerError(boe.getMessage(),0);
		}
	}
	
	
	/**
	 * This method removes the formatting information contained in a 
	 * Business Object
	 * 
	 * @param	boData (String) the formatted Business Object
	 * @return  (String) A Business Object with the removed formatting
	 */
	public String Iload(String boData) throws ICxServerError {
		// Only format failures are wrapped here, since only loadBO's BOFormatException is caught.
		boFormatHandler = new NameFormatHandler();
		try {
			return boFormatHandler.loadBO(boData);
		} catch (BOFormatException  boe) {
			throw new ICxServerError(boe.getMessage(),0);
		} 
	}
}
