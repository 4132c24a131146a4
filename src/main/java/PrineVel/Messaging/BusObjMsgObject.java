package PrineVel.Messaging;

import PrineVel.BusinessObject;
import PrineVel.EventSequencing.EventSequencingDestination;
import PrineVel.EventSequencing.SequencedElement;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;
import PrineVel.TransactionBusinessObject;
import PrineVel.WIPServices.WIPKey;
import PrineVel.WIPServices.WIPObject;

public class BusObjMsgObject extends MsgObject implements WIPObject, SequencedElement
{
  public final static String copyrights = "Licensed Material - Property of Example Corp. Example Servers Version 4.1. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved.";
  private WIPKey wipkey;
  private ReturnStatusDescriptor rtnObj;
  private int wipObjectStatus;
  private String wipObjectMessage;
  private String tag;
  private EventSequencingDestination eventSequencingDestination = null;
  private BusinessObject lockObject = null; // overrides the transformed businessobject for
  // comparisons within event sequencing queue
  private boolean isTranBO;

  private int status = 1000;

public BusObjMsgObject(Object obj, String magicId)
{
  this(obj, magicId, null);   // call the other constructor
}

public BusObjMsgObject(Object obj, String magicId, String tag)
{
  super(obj, magicId);
  this.tag = tag;
  rtnObj = null;
  wipObjectStatus = WIPObject.WIPOBJECT_STATUS_WORKING;
  wipObjectMessage = null;
  status = status;
}

  public BusObjMsgObject(StringMessage strmsg) {
    super(strmsg);
    String isTranString = strmsg.nextToken();
    Boolean isTran = new Boolean(isTranString);
    this.isTranBO = isTran.booleanValue();
    String statusString = strmsg.nextToken();
    int statusI = new Integer(statusString).intValue();
    this.status = statusI;
    String rtnObjString = strmsg.nextToken();
    if (rtnObjString.equalsIgnoreCase("null")) {
      rtnObj = null;
    }
    else {
      rtnObj = new ReturnStatusDescriptor(strmsg);
    }

    String tagString = strmsg.nextToken();
    if (tagString == null || tagString.equals("null")) {
      tag = null;
    }
    else {
      tag = tagString;
    }
    wipObjectStatus = WIPObject.WIPOBJECT_STATUS_WORKING;
    wipObjectMessage = null;
  }

  public void setStatus(int status) {
    this.status = status;
  }
// implementation of WIPObject SPI

public void setWIPKey(WIPKey key)
{
  wipkey = key;
}

public WIPKey getWIPKey()
{
  return wipkey;
}

public Object getWIPObject()
{
   return getMsg();
}

public void setReturnObj(ReturnStatusDescriptor rtn)
{
  rtnObj = rtn;
}

public ReturnStatusDescriptor getReturnObj()
{
  return rtnObj;
}

public void setWIPObjectStatus(int s)
{
  wipObjectStatus = s;
}

public int getWIPObjectStatus()
{
  return wipObjectStatus;
}

public void setWIPObjectMessage(String m)
{
  wipObjectMessage = m;
}

public String getWIPObjectMessage()
{
  return wipObjectMessage;
}


// convert a busobjmsgobj to a busobj.
 public BusinessObject convertMsgObjtoBO()
        throws BusObjSpecNameNotFoundException, CxObjectInvalidAttrException {
   BusinessObject bo = null;
   StringMessage tmpstr = new StringMessage((String)this.getMsg(), true);
   bo = isTranBO ? new TransactionBusinessObject(tmpstr) : new BusinessObject(tmpstr);
   return bo;
}


// Implementation of the SequencedElement interface

/**
 * IQEquals() - is true when the two elements are 'Equals' as far as the sequencing queue is concerned.
 */
public boolean IQEquals(SequencedElement element)
{
// compares the lock objects, so that an override busobject set through setLockObject is taken into account
   return getLockObject().equals(element.getLockObject(), false, true, true, false);
}

public BusinessObject getBusinessObject()
{
  try
  {
    return convertMsgObjtoBO();
  }
  catch (BusObjSpecNameNotFoundException e)
  {
    return null;
  }
  catch (CxObjectInvalidAttrException e)
  {
    return null;
  }

}

public BusinessObject getLockObject()
{
  if (lockObject != null) {
    return lockObject;
  } else return (getBusinessObject());
}

public BusinessObject setLockObject(BusinessObject obj)
{
  lockObject = obj;
  return lockObject;
}

public BusinessObject setLockObject()
{
  if (lockObject == null) {
    lockObject = (BusinessObject)getBusinessObject().clone();  // this will become the lock busobject.
  }
  return lockObject;
}

public EventSequencingDestination getEventSequencingDestination()
{
  return eventSequencingDestination;
}

public void setEventSequencingDestination(EventSequencingDestination destination)
{
  eventSequencingDestination = destination;
}

public String getTag()
{
  return tag;
}

public String serialize() {
  StringMessage strmsg = new StringMessage();
  strmsg.setDelimiter('\u0006'); // "\ 006" is the delimiter
  strmsg.appendField((String)this.getMsg());
  strmsg.appendField(this.getMagicId());
  Boolean obj = new Boolean(isTranBO);
  String isTranString = obj.toString();
  strmsg.appendField(isTranString);
  String statusString = Integer.toString(status);
  strmsg.appendField(statusString);
  if (rtnObj == null) {
    strmsg.appendField("null");
  }
  else {
    StringMessage rtnObjStrMsg = rtnObj.toStringMessage();
    String rtnObjString = rtnObjStrMsg.toString();
    strmsg.appendField(rtnObjString);
  }

  if (tag == null) {
    strmsg.appendField("null");
  }
  else {
    strmsg.appendField(tag);
  }
  return strmsg.toString();
}

  public void setTranObj(boolean isTran) {
    this.isTranBO = isTran;
  }

  public boolean isTranObj() {
    return isTranBO;
  }

  public int getStatus() {
    return status;
  }
}
