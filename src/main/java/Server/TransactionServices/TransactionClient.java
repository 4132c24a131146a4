/*
 * Contract for a transaction participant: it reports a name, records progress by step number, with
 * or without a collaboration name, compensates a business object and deletes its state for a
 * collaboration. Every method except getName may throw any Exception.
 */
package Server.TransactionServices;

import PrineVel.BusinessObject;

	public interface TransactionClient
	{
  public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Sample(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

		public String getName();
		public void updateInTransactionState(int step, String collabName) throws Exception;
		public void updateInTransactionState(int step) throws Exception;
		public void compensate(BusinessObject bo, String collabName) throws Exception;
		public void deleteTransactionState(String collabName) throws Exception;
	}
