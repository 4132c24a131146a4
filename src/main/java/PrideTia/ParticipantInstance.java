/*
 * Holds eleven public fields: four Strings, three ints and four DateDef values, all starting at
 * Java's default null or zero. toString prints each field on its own line and equals compares them
 * one by one. Both methods keep a per-thread table on this instance, so re-entry into the same
 * instance on the same thread ends early instead of recursing. No field is validated or defaulted
 * beyond those zero and null values.
 */
package PrideTia;

public final class ParticipantInstance implements org.omg.CORBA.portable.IDLEntity
{
  public String relationshipName = null;
  public int instanceID = 0;
  public String participantDefinitionName = null;
  public String participantDataObject = null;
  public String participantDataObjectType = null;
  public int logicalState = 0;
  /**
   * The DateDef fields are printed through StringBuffer.append(Object) and compared with
   * DateDef.equals, so their text and equality rules come from DateDef.
   */
  public PrideTia.DateDef modifiedDate = null;
  public int action = 0;
  public PrideTia.DateDef updateTimeStamp = null;
  public PrideTia.DateDef stateChangeTimeStamp = null;
  public PrideTia.DateDef createTimeStamp = null;

  public ParticipantInstance ()
  {
  } // ctor

  /**
   * Assigns all eleven arguments as given, in declaration order; nothing is checked, so null
   * Strings and dates are kept.
   */
  public ParticipantInstance (String _relationshipName, int _instanceID, String _participantDefinitionName, String _participantDataObject, String _participantDataObjectType, int _logicalState, PrideTia.DateDef _modifiedDate, int _action, PrideTia.DateDef _updateTimeStamp, PrideTia.DateDef _stateChangeTimeStamp, PrideTia.DateDef _createTimeStamp)
  {
    relationshipName = _relationshipName;
    instanceID = _instanceID;
    participantDefinitionName = _participantDefinitionName;
    participantDataObject = _participantDataObject;
    participantDataObjectType = _participantDataObjectType;
    logicalState = _logicalState;
    modifiedDate = _modifiedDate;
    action = _action;
    updateTimeStamp = _updateTimeStamp;
    stateChangeTimeStamp = _stateChangeTimeStamp;
    createTimeStamp = _createTimeStamp;
  } // ctor

  // threads currently printing this struct, to cut off recursive printing
  private transient java.util.Hashtable _printMap = null;
  /**
   * The output starts with struct PrideTia.ParticipantInstance {, then gives one name=value line
   * per field with commas between them, then a closing brace on its own line. Strings appear in
   * double quotes, while null Strings and null dates print as null without quotes. Example:
   * relationshipName "R" with instanceID 7 prints java.lang.String relationshipName="R", then int
   * instanceID=7.
   */
  public String toString()
  {
    java.lang.StringBuffer sb = new java.lang.StringBuffer ("struct PrideTia.ParticipantInstance {");
    java.lang.Thread thisThread = java.lang.Thread.currentThread();
    boolean firstTimeUse = false;
    if (_printMap == null)
    {
      synchronized (this)
      {
        if (_printMap == null)
        {
          firstTimeUse = true;
          _printMap = new java.util.Hashtable();
        }
      }
    }
    // The table is empty on first use, so the lookup is skipped; a hit means this thread is
    // already printing this instance, and the output is cut to ...}.
    if (!firstTimeUse && _printMap.get(thisThread) != null)
    {
      sb.append ("...}");
      return sb.toString();
    }
    // The instance is registered before any field is printed, so a nested toString of this
    // instance on this thread, reached through any field's printing, is cut short.
    _printMap.put (thisThread, this);
    sb.append ("\n");
    sb.append ("java.lang.String relationshipName=");
    sb.append (relationshipName != null ? new StringBuffer().append('"').append(relationshipName).append('"').toString() : null);
    sb.append(",\n");
    sb.append ("int instanceID=");
    sb.append (instanceID);
    sb.append(",\n");
    sb.append ("java.lang.String participantDefinitionName=");
    sb.append (participantDefinitionName != null ? new StringBuffer().append('"').append(participantDefinitionName).append('"').toString() : null);
    sb.append(",\n");
    sb.append ("java.lang.String participantDataObject=");
    sb.append (participantDataObject != null ? new StringBuffer().append('"').append(participantDataObject).append('"').toString() : null);
    sb.append(",\n");
    sb.append ("java.lang.String participantDataObjectType=");
    sb.append (participantDataObjectType != null ? new StringBuffer().append('"').append(participantDataObjectType).append('"').toString() : null);
    sb.append(",\n");
    sb.append ("int logicalState=");
    sb.append (logicalState);
    sb.append(",\n");
    sb.append ("PrideTia.DateDef modifiedDate=");
    sb.append (modifiedDate);
    sb.append(",\n");
    sb.append ("int action=");
    sb.append (action);
    sb.append(",\n");
    sb.append ("PrideTia.DateDef updateTimeStamp=");
    sb.append (updateTimeStamp);
    sb.append(",\n");
    sb.append ("PrideTia.DateDef stateChangeTimeStamp=");
    sb.append (stateChangeTimeStamp);
    sb.append(",\n");
    sb.append ("PrideTia.DateDef createTimeStamp=");
    sb.append (createTimeStamp);
    sb.append ("\n");
    // Removing the entry lets the next top-level call on this thread print in full.
    _printMap.remove (thisThread);
    sb.append ("}");
    return sb.toString();
  } // toString

  /**
   * _cmpMap maps each comparing thread to the object this instance is being compared with, and is
   * created on first use like _printMap; transient keeps both tables out of Java serialization, so
   * they start null after deserialization.
   */
  private transient java.util.Hashtable _cmpMap = null;
  public boolean equals (Object _obj)
  {
    if (this == _obj)
    {
      return true;
    }
    if (_obj == null)
    {
      return false;
    }

    java.lang.Thread thisThread = java.lang.Thread.currentThread();
    boolean firstTimeUse = false;
    if (_cmpMap == null)
    {
      synchronized (this)
      {
        if (_cmpMap == null)
        {
          firstTimeUse = true;
          _cmpMap = new java.util.Hashtable();
        }
      }
    }
    if (!firstTimeUse)
    {
      Object _comparedObject = _cmpMap.get(thisThread);
      if (_comparedObject != null)
      {
        // for recursions, we only check whether the compared object is the
        // same as the one we compare previously
        return _obj == _comparedObject;
      }
    }

    if (_obj instanceof PrideTia.ParticipantInstance)
    {
      // The object is registered before any field is compared, so a nested equals on this instance
      // from the same thread only checks identity against it.
      _cmpMap.put (thisThread, _obj);
      PrideTia.ParticipantInstance _that = (PrideTia.ParticipantInstance)_obj;
      // Fields are checked in declaration order, and && stops at the first mismatch. Reference
      // fields match when both are the same reference or both are non-null and equal; null against
      // non-null fails. Example: equal relationshipName values with instanceID 7 against 8 give
      // false before any later field is looked at.
      boolean _result =
(
(this.relationshipName == _that.relationshipName) ||
(this.relationshipName != null && _that.relationshipName != null && this.relationshipName.equals(_that.relationshipName))
)
 && 
(
(this.instanceID == _that.instanceID)
)
 && 
(
(this.participantDefinitionName == _that.participantDefinitionName) ||
(this.participantDefinitionName != null && _that.participantDefinitionName != null && this.participantDefinitionName.equals(_that.participantDefinitionName))
)
 && 
(
(this.participantDataObject == _that.participantDataObject) ||
(this.participantDataObject != null && _that.participantDataObject != null && this.participantDataObject.equals(_that.participantDataObject))
)
 && 
(
(this.participantDataObjectType == _that.participantDataObjectType) ||
(this.participantDataObjectType != null && _that.participantDataObjectType != null && this.participantDataObjectType.equals(_that.participantDataObjectType))
)
 && 
(
(this.logicalState == _that.logicalState)
)
 && 
(
(this.modifiedDate == _that.modifiedDate) ||
(this.modifiedDate != null && _that.modifiedDate != null && this.modifiedDate.equals(_that.modifiedDate))
)
 && 
(
(this.action == _that.action)
)
 && 
(
(this.updateTimeStamp == _that.updateTimeStamp) ||
(this.updateTimeStamp != null && _that.updateTimeStamp != null && this.updateTimeStamp.equals(_that.updateTimeStamp))
)
 && 
(
(this.stateChangeTimeStamp == _that.stateChangeTimeStamp) ||
(this.stateChangeTimeStamp != null && _that.stateChangeTimeStamp != null && this.stateChangeTimeStamp.equals(_that.stateChangeTimeStamp))
)
 && 
(
(this.createTimeStamp == _that.createTimeStamp) ||
(this.createTimeStamp != null && _that.createTimeStamp != null && this.createTimeStamp.equals(_that.createTimeStamp))
)
;
      // Removing the entry makes the next top-level equals on this thread compare fields again.
      _cmpMap.remove (thisThread);
      return _result;
    }
    // Objects of other types give false without touching the table.
    return false;
  } // equals

} // class ParticipantInstance
