package Collaboration;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.EventSequencing.InstanceQueue;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;

import Server.Engine;
import Server.RepositoryServices.ReposBusinessObjectReference;
import Server.RepositoryServices.ReposCollaboration;
import Server.RepositoryServices.ReposConnector;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeMap;

/**
* Class that contains methods required for the runtime collaboration deadlock detection
*/

public class DeadlockDetector
{

	public static final String copyrights =
	"Licensed Material - Property of Acme " +
	"Acme(R) Nexus(R) Servers(R) Version 4.1, 5724-C10. " +
	"(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or" +
	"disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

 	/**
	 * inner class to contain Node information
	 */
	private class deadlockEdge
	{
		/**
		 * A cell position in the deadlock matrix.
		 */
		int rowNum;
		int colNum;

		deadlockEdge(int rowNum, int colNum)
		{
			this.rowNum = rowNum;
			this.colNum = colNum;
		}
	}


	/**
	* Flag and lock that let only one deadlock check run at a time
 	*/
	static boolean ddlc_in_progress = false;
	/**
	 * This object is the monitor for ddlc_in_progress; every read and write of the flag is made
	 * while holding it.
	 */
	static Object ddlc_in_progress_sema = new Object();

 	/**
	* Composes the deadlock adjacency matrix from all the participating collaborations and
 	* determines potential deadlockcol.
	*
	* @param collabName - collaboration whose group is checked
	* @param fromEngine - whether queue info of the other groups is printed from the engine
	*
	* @return boolean, true if a deadlock is found, false otherwise
 	* @exception DeadlockCheckException - could not complete the deadlock detection, so cannnot be sure if there
 	* might be a deadlock or not
	*/
	public static boolean willDeadlockOccur(String collabName, boolean fromEngine)
		throws DeadlockCheckException
	{
		String headName = null;
		CxVector names = new CxVector();
		CxVector mergedChain = new CxVector();
		CxVector chainHeads = new CxVector();
		int numGroupCollabs = 0;
		int numCollabs = 0;
		int matSize = 0;
		CxVector[][] edges = null;
		CxVector[][] reachable = null;

		// Only one deadlock check runs at a time
		serializeDdlkCheck();

		Hashtable htDetectedCollabs = new Hashtable();
		CxVector sigNames = new CxVector();

		try
		{

			// Throws DeadlockCheckException if the collaboration has no chain head.
			headName = identifyHeadOfChain(collabName);

			CollaborationGroup.loadOrderedReferences(names, chainHeads, headName);

			// get the participating collaborations for the current Group
			mergeCollabChain(names, mergedChain, sigNames, htDetectedCollabs, false);
			// ie go find out the IQ signatures for each of these collabs

			if (sigNames.size() == 0)
			{
				// Each early exit must release the serialisation flag itself, or later checks
				// would wait forever.
				allowNextDdlkCheck();
				return false;
			}

			// get a list of unique names for which collaboration is the same
			// So we can group using the unique name
            CxVector uniqueColGroupNames = new CxVector();

			Engine engine = EngineGlobals.getEngine();

			/*
			* get a list of unique Group Collab names to which we have not already been subscribed,
			* also to make sure that the no recursive chains are formed for the collab groups,
			* we maintain this list to process only those collab groups that have a node in them.
			*/

            Enumeration reposColNames = engine.getCollaborations();


   		while (reposColNames.hasMoreElements())
   		{

      			String tmp_name = (String)reposColNames.nextElement();
      			numCollabs++;

					if (CollaborationGroup.identifyGroupCollaboration(tmp_name))
					{
						uniqueColGroupNames.addElement(tmp_name);
					}

   		}
			numGroupCollabs = uniqueColGroupNames.size();
			// One row and column per queue signature. Cells are indexed by the position in sigNames,
			// which grows as other chains are merged; each merged engine collaboration adds at most
			// one signature.
			matSize = numCollabs + sigNames.size();


			edges = new CxVector[matSize][matSize];
			reachable = new CxVector[matSize][matSize];

			// first get the edges for current collab
			putEdgesInDdlkMatrix(mergedChain, sigNames, edges, reachable);

			// now traverse the list stored and for each unique group-chain name formulate it edges
            for( int l=0; l< numGroupCollabs; l++)
            {

               String tmpStr = (String)uniqueColGroupNames.elementAt(l);

					// A group already merged, including the current one, is skipped so that its
					// edges are not added twice.
					if(htDetectedCollabs.get(tmpStr)== null)
					{
						// get the list of all other collaborations for this particular
						// unique Collab Name

						// first identify the headName of this
         				String tmp_headName = identifyHeadOfChain(tmpStr);

						CxVector tmpnames = new CxVector();
						CxVector chain = new CxVector();
						CxVector tmpChainHeads = new CxVector();

						CollaborationGroup.loadOrderedReferences(tmpnames, tmpChainHeads, tmp_headName);
						mergeCollabChain(tmpnames, chain, sigNames, htDetectedCollabs, true);

						// now process this list and enter each node
						putEdgesInDdlkMatrix(chain, sigNames, edges, reachable);
					}

            }
		}
		catch(InterchangeExceptions e)
		{
			// The flag is released before rethrowing.
			allowNextDdlkCheck();
			if(e instanceof DeadlockCheckException)
				throw new DeadlockCheckException(e.getExceptionObject());
			else
			{
				CxExceptionObject exc =
					new CxExceptionObject (null, 26102,
						6, e.getMessage());
				throw new DeadlockCheckException(exc);
			}
		}
		catch(RuntimeException e)
		{
			allowNextDdlkCheck();
			throw e;
		}
		catch(Error e)
		{
			allowNextDdlkCheck();
			throw e;
		}

		// The flag is still held while the matrix is checked; it is released when the check
		// returns or fails.
		boolean retFlag;
		try
		{
			retFlag = checkMatrixForDeadlock (edges,reachable,matSize, sigNames, fromEngine);
		}
		finally
		{
			allowNextDdlkCheck();
		}
		return retFlag;
		
	}

	/**
	* Identify the head of chain for a particular queue name
	*/
	static String identifyHeadOfChain(String chainName)
		throws InterchangeExceptions
    {
		CxVector chainHeads = new CxVector();
     	// Returns null when no head is found; that case is turned into a DeadlockCheckException
     	// below.
     	String headName = CollaborationGroup.identifyHeadOfChain(chainHeads, chainName);

		if(headName == null)
		{
			CxExceptionObject exceptionObj = CxContext.msgs.generateMsg
				(11138, 6,
				 chainName);
			throw new DeadlockCheckException(exceptionObj);
		}

		return headName;
	}

	/**
	 * Uses a single wait with no loop. If another thread sets the flag between the notify and the
	 * wakeup, two checks can run at once, and an interrupt lets the caller through while the flag
	 * is still set.
	 */
	static void serializeDdlkCheck()
	{
		synchronized (ddlc_in_progress_sema)
		{
			// If ddlc currently in progress .. halt execution ..
			if(ddlc_in_progress)
			{
				try
				{
					ddlc_in_progress_sema.wait();
				}
				catch (InterruptedException e)							{}
			}
			ddlc_in_progress = true;

		} // syncronized
	} // serializeDdlkCheck

	static void allowNextDdlkCheck()
	{
		synchronized (ddlc_in_progress_sema)
		{
			ddlc_in_progress = false;
			// Wakes only one waiting thread, which matches the one-check-at-a-time rule.
			ddlc_in_progress_sema.notify();
		}
	}


	/**
	* Puts the edges computed and interchange queues in the adjacency matrix
	* passed as arguments
	*/
 	public static void putEdgesInDdlkMatrix(CxVector chainedColListNames,
		CxVector diffQueues,
 		CxVector [][] deadlockmat,
 		CxVector [][] collabnamesmat)
 	{

 		// Each link between neighbouring chain entries, caller to callee, becomes an edge from the
 		// caller's queue to the callee's queue. Both matrices receive the same collaboration-name
 		// pair, which means they share the same array object.
 		int chainedColListSize = chainedColListNames.size();

 		for(int k=0; k <chainedColListSize; k++)
 		{
			CxVector chainedColList =(CxVector)chainedColListNames.elementAt(k);

			int elemSize = chainedColList.size();

 			// for each element(k) do the same, figure out the number of edges going out of k
 			for(int p=0; p < (elemSize-1);p++)
 			{
   			String callerQName = ((String[])chainedColList.elementAt(p))[0];
				String callee = ((String[])chainedColList.elementAt(p+1))[0];
  				//this is the Q name. Need to get the index in the vector deadlockmat
				int callingQueueIndex = diffQueues.indexOf(callerQName);
				int calleeIndex = diffQueues.indexOf(callee);
                		if(deadlockmat[callingQueueIndex][calleeIndex]== null)
				{

               		deadlockmat[callingQueueIndex][calleeIndex]= new CxVector();
					collabnamesmat[callingQueueIndex][calleeIndex]= new CxVector();

				}
				String[] retTmp = new String[2];
				retTmp[0] = ((String[])chainedColList.elementAt(p))[1];
				retTmp[1] = ((String[])chainedColList.elementAt(p+1))[1];

        		(deadlockmat[callingQueueIndex][calleeIndex]).addElement(retTmp);

				(collabnamesmat[callingQueueIndex][calleeIndex]).addElement(retTmp);
 			}
 		}
 	}

 	/**
	* Merges collab chain info into a consolidated enumeration
	* If fromEngine flag is true, then the data is fetched from the engine
	* else from the repository while the engine is down
	*
	* for example: our output should be as follows
	* (a,a1),(a,a2) (b,b1),(b,b2) (c,c1),(c,c2)
	* representing different a's in the chain to form a chain with their
	* names to form an adjacency matrix directly.
	*/
	public static void mergeCollabChain(CxVector collabNameChain,
		CxVector outputList,
		CxVector diffQueues,
		Hashtable htDetectedCollabs, boolean fromEngine)
		throws DeadlockCheckException
	{

		CollaborationManager collabManager;

  	 	Engine engine = EngineGlobals.getEngine();


		CxVector outputEnum=null;
		String collabName= null;

 		// traverse the list 	which is being passed
 		//for each collabName is list
  		int collabNameChainSize = collabNameChain.size();
 		// number of rows

  		for(int i= 0; i< collabNameChainSize; i++)
 		{
	 		// get a list ( another enumeration), for the queues for each of the collabNames in this collabNameEnum
	 		 		// for each a get a list of InterchangeQueues and enumerate through that and enter into a
	 		 		// CxVector corresponding to a separate row
	 		 		// send this another enumeration, where this will be included as rows.. with new information,
  	 			CxVector tmpCollabNameChain = (CxVector)collabNameChain.elementAt(i);

  	 			// out Vector #1
				outputEnum = new CxVector();

  	 			// check if this chain has only 1 element, then we don't consider this

  	 			if (tmpCollabNameChain.size() == 1)
  	 			{
  	 				// A chain of one collaboration has no caller-callee links, so it is not added
  	 				// to outputList at all.
  	 				continue;
  	 			}

  	 			// Get the iq info for every collab in this chain
  	 			int collabSize = tmpCollabNameChain.size();
  	 			for(int m = 0; m < collabSize; m++)
  	 			{
  	 				// Identify the DiffQueue matrixes into which other Queues need to be entered
					collabName = (String)(tmpCollabNameChain.elementAt(m));

					// Recorded as soon as it is visited, even if it has no queue, so that the
					// caller skips its group.
					htDetectedCollabs.put(collabName, collabName);

					String iqName = 		null;

					if (fromEngine)
					{
  			 			try
  		   			{
  		     				// Reading from the live engine; otherwise the signature is rebuilt
  		     				// from the repository.
  		     				collabManager =engine.
                                        getCollaboration(collabName);
  		   			} catch(CxEngineObjectNotFound ex) {
						CxExceptionObject exc = CxContext.msgs.generateMsg
								(26103, 6, ex.getMessage(), collabName);
						throw new DeadlockCheckException(exc);
					}
     				// collaborations without an instance queue are skipped
					InstanceQueue collabIQ = collabManager.getInstanceQueue();

					// Skipped collaborations do not appear in the chain output, so their
					// neighbours become directly linked.
					if (collabIQ == null)
						continue;

					iqName = collabIQ.getIQSignature();
				}
				else
				{
					iqName = getReposIQSignature(collabName);
				}

				if(iqName != null)
				{
 	     				String[] tmpStrArray = new String[2];
  	     				tmpStrArray[0] = new String(iqName);
  	     				tmpStrArray[1] = new String(collabName);
 	     				outputEnum.addElement(tmpStrArray);

						// The Diff Queues is just used for identifying the index in to which the callerQName nameref
						// needs to be inserted and not for getting the adjacency matrix..
						// To check to see if this is already been inserted into the diffQueueVect for collaborationGroups
						if(!diffQueues.contains(iqName))
						{
   						// diffQueues only grows and is shared across all merged chains, so a queue
   						// keeps one index for every chain.
   						diffQueues.addElement(iqName);
						}

				}
  	 			}// for(int m = 0; m < collabSize; m++)

  	 			outputList.addElement(outputEnum);
  	 	}
	}

	/**
	* This method, generates the edges matrices, by traversing through the adjacencyMatrix
	* searching for a deadlocked matrix and printing out the chain.
	*/
	private static boolean checkMatrixForDeadlock(CxVector [][] deadlockmat, 
			CxVector[][] collabNamesmat, 
			int numRows,
			CxVector diffqueues,
			boolean fromEngine)
	{
		// ... Generate the intermediate matrixes for all combinations

		// Creation of intermediate adjacency matrices
		for(int k=0; k < numRows;k++)
		{
			for (int x =0; x< numRows; x++)
			{
				for(int y =0; y < numRows; y++)
				{
 					if(collabNamesmat[x][y]== null)
 						if (collabNamesmat[x][k]!= null)
							if(collabNamesmat[k][y]!= null)
	  							collabNamesmat[x][y] = new CxVector();
				}
			}
  	}

		// check for the diagnols having an entry != null

        	for (int d=0;d < numRows;d++)
        	{
			// A non-null diagonal cell means a queue can reach itself, which is a cycle. Only the
			// first one found is reported.
			if(collabNamesmat[d][d]!= null)
			{
				CxVector chain = new CxVector();
  		 	      	identifyActualDdlkChain(chain, deadlockmat, numRows, d, d);
				printDeadlockChain(deadlockmat, chain, diffqueues, fromEngine);
			    return true;
			}
	    	}
		return false;
	}

	/**
	* Prints the deadlock chain
	*/
	private static void printDeadlockChain( CxVector[][] deadlockmat,
 	CxVector chain, CxVector diffQueues, boolean fromEngine)
	{
	 	int size = chain.size();
		for(int i =0; i < size; i++)
		{
			int[] arElem = (int[])chain.elementAt(i);

			String colA = (String)diffQueues.elementAt(arElem[0]);
			String colB = (String)diffQueues.elementAt(arElem[1]);

			CxExceptionObject exceptionObj = CxContext.msgs.generateMsg
			(26104, 5, colA, colB);
			CxContext.log.logMsg(exceptionObj);

			// Non-null for every element of the chain, because the chain is built only from
			// direct-edge cells.
			CxVector tmpVector = deadlockmat[arElem[0]][arElem[1]];
			int tmpVSize = tmpVector.size();

			for(int j=0; j < tmpVSize; j++)
			{
					String[] arStr = (String[])tmpVector.elementAt(j);
		 			CxExceptionObject exceptionObj_1 = CxContext.msgs.generateMsg
		 			(26105, 5,
		 			    arStr[0], arStr[1]);
		 			CxContext.log.logMsg(exceptionObj_1);
			}	// for loop

			try
			{
				InstanceQueue iq = (InstanceQueue)EngineGlobals.getEngine().getInterchangeObject
					(colA, "InstanceQueue");

				// Any engine lookup failure is ignored, so the dump is best-effort only.
				if (iq != null)
					iq.dumpEntriesOfCaller ();
			}
			catch (CxEngineObjectNotFound ex)
			{

			}
 		} // for loop
	} // Print Deadlock chain


	/**
	 * Depth-first search for a path from startRow back to endRow through direct edges. On success
	 * the chain holds the pairs in order. Rows already on the chain are not entered again, so
	 * the search always ends.
	 */
	private static boolean identifyActualDdlkChain(CxVector chain,
			CxVector[][] adjMat, int numRows, int startRow, int endRow)
	{
		int colNum =0;
		boolean retVal = false;

		// One array is reused for every pair added at this depth. removeElement drops an entry
		// equal to the last one before the next pair is added.
		int[] arTmp = new int[2];

 		for(colNum =0; colNum < numRows; colNum ++)
 		{
 			if (adjMat[startRow][colNum] != null && (colNum == endRow || !isRowOnChain(chain, colNum)))
 			{
 	   			arTmp[0] = startRow;
 	   			arTmp[1] = colNum;

 	   			chain.addElement(arTmp);

	 	      		if(colNum == endRow)
	 	      		{
    					retVal = true;
					break;
				}
		 	      	retVal = identifyActualDdlkChain(chain, adjMat, numRows, colNum, endRow);

	 		      	if(retVal == true)
 	 		      		break;
				else
	 		      	chain.removeElement(chain.lastElement());
	 		} //if (adjMat[startRow][colNum] !=  null)

	 	} // for loop

	 	return retVal;
	}

	/**
	 * Tells whether the row already starts a pair on the chain.
	 */
	private static boolean isRowOnChain(CxVector chain, int row)
	{
		for (int i = 0; i < chain.size(); i++)
		{
			if (((int[])chain.elementAt(i))[0] == row)
				return true;
		}
		return false;
	}

	/**
	* Method to get the InterchangeQueue Signature from the repository while the
	* engine is in a down state or in a transition state
	*/
	public static String getReposIQSignature(String collabName)
	{
		TreeMap sortedMap   = new TreeMap();
		CxStringBuffer iqSignature = null;
		Object tmpEntry = null;

		CxStringBuffer tmpStrBuf = new CxStringBuffer();

		try
		{
			// get this collab object
			ReposCollaboration collabObj = new ReposCollaboration();
			collabObj = collabObj.retrieve(collabName);


			// process this and get the iqName for this collab
			Enumeration connInfo     = collabObj.getAllBusinessObjects();

			while (connInfo.hasMoreElements ())
			{

	 			ReposBusinessObjectReference objRef =
      				(ReposBusinessObjectReference) connInfo.nextElement();

				// for each of the connectorInfoRef, find out the name for this two tupe...
				String busObjType = objRef.getBusObjType();

	 			String connectorName = objRef.getConnectorName();

				if (connectorName == null)
					continue;

				ReposConnector r_Connector      = null;

				ReposConnector connectorCfg = new ReposConnector();
	 			try
	 			{
	      				r_Connector     = connectorCfg.retrieve (connectorName);
				}
				catch (RepositoryException ex)
				{

				}

				if (r_Connector != null)
				{
					// Each signature part is the business-object type followed by the connector
					// name, for example "Order" + "SAP" gives "OrderSAP". Only connectors that
					// resolve in the repository contribute.
					iqSignature = new CxStringBuffer();
					iqSignature.append(busObjType);
					iqSignature.append(connectorName);

					sortedMap.put (iqSignature.toString(), iqSignature.toString());
				}

			} // while connInfo has more element
		}
		catch (RepositoryException ex)
		{

		}

		// Null when no connector resolved, including when the collaboration itself could not be
		// retrieved.
		if(iqSignature == null)
		{
			return null;
		}


		// Build the signature from the sorted entries
       	try
       	{
        		Collection sortedCollection = sortedMap.values();

        		// Joins the distinct parts in sorted order, so the result does not depend on
        		// repository order. Each part is removed through the iterator once it is joined.
        		for (Iterator iter = sortedCollection.iterator(); iter.hasNext() ; )
        		{
          			tmpEntry = iter.next();
          			tmpStrBuf.append((String)tmpEntry);
          			iter.remove();
        		}
   		}
   		catch (ConcurrentModificationException e)					{}

		return tmpStrBuf.toString();
	}


}; // end class DeadlockDetector
