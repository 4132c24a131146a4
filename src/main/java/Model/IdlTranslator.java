package Model;

import PrineVel.Exceptions.InterchangeExceptions;

import PrideTia.BusObjAttr;
import PrideTia.ICxServerError;
import PrideTia.ITranslatorPOA;

import java.util.Vector;

/**
 * This class is to provide
 * IDL wrapper around Translator.
 */
public class IdlTranslator extends ITranslatorPOA {

	public static final String copyrights =
		"Licensed Material - Property of IBM "
			+ "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "
			+ "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or"
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Constructor.
	 * @param cwTranslator CW Translator to be wrapped
	 */
	public IdlTranslator(Translator cwTranslator) {
		this.cwTranslator = cwTranslator;
	}

	// IDL Wrapper operations

	/**
	 * Gets a conversion of this translator to source/dest combination.
	 * @param strSource Source Business Object type/version number.
	 * @param strDest Destination Business Object type/version number.
	 * @return the conversion level 0, 1 or 2
	 */
	public int IconversionLevel(String strSource, String strDest) throws ICxServerError {
		try {
			// Both names are upper-cased before the lookup, so the match ignores case; a null
			// source or destination gives a NullPointerException, which the general catch turns
			// into code 0.
			int conversionLevel = this.cwTranslator.conversionLevel(strSource.toUpperCase(), strDest.toUpperCase());
			int idlConversionLevel = 0;
			// Passes only levels 0, 1 and 2; any other value from the translator becomes an error,
			// not a number the client would have to read.
			switch (conversionLevel) {
				case 0 :
					idlConversionLevel = 0;
					break;
				case 1 :
					idlConversionLevel = 1;
					break;
				case 2 :
					idlConversionLevel = 2;
					break;
				default :
					// This error is thrown inside the try, so the Exception catch below rewraps it
					// with code 0 and the text of its toString.
					throw new ICxServerError("Unknown conversion status: " + conversionLevel, 0);
			}

			// return the level to the client
			return idlConversionLevel;
		} catch (InterchangeExceptions ie) {
			// Keeps the message number of the interchange exception as the error code so the
			// client can tell which failure happened.
			throw new ICxServerError(ie.toString(), ie.getExceptionObject().getMsgNumber());
		} catch (Exception e) {
			throw new ICxServerError(e.toString(), 0);
		}
	}

	/**
	 * @param rBOSourceObjs source Business Objects
	 * @param rBODestObjs destination Business Objects
	 * @param mapName name of the sub-map to run
	 * @param mapNamespace namespace of the sub-map
	 * @param condition extra condition guarding the sub-map call, or empty for none
	 * @return string containing Map Result
	 */
	public String IcallSubMap(BusObjAttr[] rBOSourceObjs, BusObjAttr[] rBODestObjs, String mapName, String mapNamespace, String condition) throws ICxServerError {
		// The converted sets are kept in local variables, so each call works on its own sets.
		Vector rSourceBOSet = this.createBOAttrArray(rBOSourceObjs);
		Vector rDestBOSet = this.createBOAttrArray(rBODestObjs);

		try {
			// Gives the translator this call's own sets.
			return this.cwTranslator.callSubMap(rSourceBOSet, rDestBOSet, mapName, mapNamespace,condition);
		} catch (InterchangeExceptions ie) {

			throw new ICxServerError(ie.toString(), ie.getExceptionObject().getMsgNumber());
		} catch (Exception e) {
			throw new ICxServerError(e.toString(), 0);
		}
	}

	/**
	 * Copy member Business Objects to destination
	 * @param rBOSourceObjs Source Business Objects
	 * @param rBODestObjs Destination Business Objects
	 */
	public String Icopy(BusObjAttr[] rBOSourceObjs, BusObjAttr[] rBODestObjs) throws ICxServerError {

		// These conversions happen outside the try, so a null array or a null delimiter list
		// escapes as a raw NullPointerException.
		Vector rSourceBOSet = this.createBOAttrArray(rBOSourceObjs);

		Vector rDestBOSet = this.createBOAttrArray(rBODestObjs);

		try {
			return this.cwTranslator.copy(rSourceBOSet, rDestBOSet);
		} catch (InterchangeExceptions ie) {

			throw new ICxServerError(ie.toString(), ie.getExceptionObject().getMsgNumber());
		} catch (Exception e) {
			throw new ICxServerError(e.toString(), 0);
		}
	}

	/**
	 * @param rBOSourceObjs source Business Objects
	 * @param rBODestObjs destination Business Objects
	 */
	public String Ijoin(BusObjAttr[] rBOSourceObjs, BusObjAttr[] rBODestObjs) throws ICxServerError {

		Vector rSourceBOSet = this.createBOAttrArray(rBOSourceObjs);
		Vector rDestBOSet = this.createBOAttrArray(rBODestObjs);

		try {
			return this.cwTranslator.join(rSourceBOSet, rDestBOSet);
		} catch (InterchangeExceptions ie) {

			throw new ICxServerError(ie.toString(), ie.getExceptionObject().getMsgNumber());
		} catch (Exception e) {
			throw new ICxServerError(e.toString(), 0);
		}
	}

	/**
	 * @param rBOSourceObjs source Business Objects
	 * @param rBODestObjs destination Business Objects
	 */
	public String Isplit(BusObjAttr[] rBOSourceObjs, BusObjAttr[] rBODestObjs) throws ICxServerError {

		Vector rSourceBOSet = this.createBOAttrArray(rBOSourceObjs);
		Vector rDestBOSet = this.createBOAttrArray(rBODestObjs);

		try {
			return this.cwTranslator.split(rSourceBOSet, rDestBOSet);
		} catch (InterchangeExceptions ie) {

			throw new ICxServerError(ie.toString(), ie.getExceptionObject().getMsgNumber());
		} catch (Exception e) {
			throw new ICxServerError(e.toString(), 0);
		}
	}

	// Private Methods

	private Vector createBOAttrArray(BusObjAttr[] rBOSourceObjs) {
		BOAttrib boAttr;
		// The result holds one BOAttrib per input element, in the same order; an empty input gives
		// an empty vector.
		Vector rBOChecklist = new Vector();
		Delimiter rDelimiter = null;

		for (int i = 0; i < rBOSourceObjs.length; i++) {

			Vector delimiters = new Vector();
			// Delimiters keep the order of the input array, and each one gets its own Delimiter
			// object.
			for (int j = 0; j < rBOSourceObjs[i].rDelimiters.length; j++) {
				rDelimiter = new Delimiter();

				rDelimiter.setCharacter(rBOSourceObjs[i].rDelimiters[j].strCharacter);
				rDelimiter.setPosition(rBOSourceObjs[i].rDelimiters[j].iPosition);
				delimiters.addElement(rDelimiter);
			}

			//create boAttributes
			boAttr = new BOAttrib();
			boAttr.setBOName(rBOSourceObjs[i].strBusObjName);
			// With no definition id, the type and version are left unset on the attribute.
			if (rBOSourceObjs[i].busObjDefId != null) {
				boAttr.setBOType(rBOSourceObjs[i].busObjDefId.name);
				boAttr.setBOTypeVersion(rBOSourceObjs[i].busObjDefId.version);
			}
			boAttr.setAttrName(rBOSourceObjs[i].strAttributeName);
			boAttr.setType(rBOSourceObjs[i].strAttrType);
			boAttr.setDelimiters(delimiters);
			rBOChecklist.addElement(boAttr);
		}
		return rBOChecklist;
	
	

	}

	/**
	 * Wrapped Translator (CW) class
	 */
	private Translator cwTranslator;
}
