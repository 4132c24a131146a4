/*
 * Serves translator objects over CORBA: each IgetTranslator call builds a new Translator, wraps it
 * in an IdlTranslator, registers that with OrbObjActivator and returns the narrowed ITranslator
 * reference.
 */
package Server;

import PrineVel.Exceptions.CorbaActiveObjException;

import PrideTia.ICxServerError;
import PrideTia.ITranslator;
import PrideTia.ITranslatorHelper;
import PrideTia.IUtilityServicePOA;

import Model.IdlTranslator;
import Model.Translator;

/**
 * This is the implementation of the Utility Service CORBA interface.
 */
public class UtilityService extends IUtilityServicePOA
{

	public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/*
	 * Return a reference to a translator instance.
	 */
	public final ITranslator IgetTranslator() throws ICxServerError
	{
		Translator trans = new Translator();
		IdlTranslator id_trans = new IdlTranslator(trans);

		ITranslator iTrans = null;

		try
		{
			// An activation failure is reported to the client as ICxServerError with code 0 and
			// the activator's message.
			iTrans = ITranslatorHelper.narrow(OrbObjActivator.registerObject(id_trans));
		}
		catch (CorbaActiveObjException ex)
		{
			throw new ICxServerError(ex.getMessage(), 0);
		}

		return iTrans;
	}


}
