package PrineVel.EventSequencing;

import PrineVel.CxContext;
import PrineVel.Exceptions.CorbaActiveObjException;

import PrideTia.IInstanceQueueEnumerationPOA;
import PrideTia.ISequencedItem;
import PrideTia.ISequencedItemHelper;

import Server.OrbObjActivator;

import java.util.Enumeration;
import java.util.Vector;

/**
* This class is used for implementing IDL i/f IInstanceQueueEnumeration.
*/

public class IdlInstanceQueueEnumeration extends IInstanceQueueEnumerationPOA {

  public static final String copyrights = "Licensed Material - Property of Acme Acme(R) Skyline(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
  private Enumeration enum1 = null;	
  private Enumeration enum2 = null;

  /**
  * Constructor
  * @param enumeration the Enumeration of queue vectors on top of which this Idl Enumeration is built
  */

  public IdlInstanceQueueEnumeration(Enumeration enumeration) {
	// The first queue is opened at once so enum2 is set whenever at least one queue exists; with
	// no queues enum2 stays null.
	enum1 = enumeration;
	if (enum1.hasMoreElements()) {
		Vector vec = (Vector)enum1.nextElement();
		enum2 = vec.elements();     
	}

  }

  /**
  * Tests if this enumeration contains more elements.
  *
  * @return  <code>true</code> if this enumeration contains more
  *        elements; <code>false</code> otherwise.
  */
  public boolean IhasMoreElements() {
	// Answers true while further queues remain even if they turn out empty, so InextElement may
	// then meet an empty queue.
	if (enum1.hasMoreElements()) {
		return true;
	}

	if (enum2 != null) {
		return enum2.hasMoreElements();
	}
	
	return false;
  } // IhasMoreElements

  /** 
  * Returns  the next element of this enumeration if this enumeration object has at least one more element to provide.
  * @return     the next element of this enumeration.
  */ 

  public ISequencedItem InextElement() {
	ISequencedItem idlseq = null;
	Vector vec = null;
	// When the current queue is used up, only one further queue is opened; an empty next queue
	// makes nextElement fail.
	if (enum2.hasMoreElements()) {
		// do nothing
	} else {
		vec = (Vector)enum1.nextElement();
		enum2 = vec.elements();
	}
	SequencedItem seq = (SequencedItem)enum2.nextElement();
	IdlSequencedItem idlsequ = new IdlSequencedItem(seq);
	try{
  		// On a failed registration the error is logged and null is returned instead of an item.
  		idlseq = ISequencedItemHelper.narrow(
                        OrbObjActivator.registerObject(idlsequ));
	} catch(CorbaActiveObjException x) {
		CxContext.log.logMsg(x.getMessage());
	}
	return idlseq;
  } // InextElement

} // class IdlInstanceQueueEnumeration
