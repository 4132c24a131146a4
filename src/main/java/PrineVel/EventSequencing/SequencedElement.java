package PrineVel.EventSequencing;

import PrineVel.BusinessObject;

  /**
    * SequencedElement is the interface that has to be implemented by the class that will be pushed 
	* into InstanceQueue. The caller would call various functions defined herein to access various
	* fields in SequencedElement.
    */

public interface SequencedElement {

  public static final String copyrights = "Licensed Material - Property of Acme Acme(R) Skyline(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

  /**
	* This method has to be implemented so that IQ can use it for matching entries
    */
  public boolean IQEquals(SequencedElement seq);

  /**
    * Sets the event sequencing destination for this element
	*/
  public void setEventSequencingDestination(EventSequencingDestination Destn);	

  /*
    * Gets the event sequencing destination for this element
	*/
  public EventSequencingDestination getEventSequencingDestination();

  /*
    * Returns the business object carried in this element.
	*/
  public BusinessObject getBusinessObject();

  /*
    * Returns the business object on which the lock is taken by this element.
	*/
  public BusinessObject getLockObject();

  /**
	* Sets the lock object of this element.
	*/
  public BusinessObject setLockObject();

  /*
    * Sets the lock object of this element to the given business object.
	*/
  public BusinessObject setLockObject(BusinessObject bObj);
}
