/*
 * Serves IReposScenario requests on the server side. An incoming operation name, including the
 * _get_ and _set_ names used for attribute access, is mapped by a static table to an index. The
 * static _invoke then reads any arguments, calls the servant, and writes the result or an
 * ICxServerError into the reply. The table indexes and the switch cases must stay in step, so a
 * new operation needs both an entry and a case.
 */
package PrideTia;

//-----------------------------------------------------------------------
//Skeleton for IReposScenario
//-----------------------------------------------------------------------
public abstract class IReposScenarioPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, PrideTia.IReposScenarioOperations
{

/**
 * Gets a reference for this servant from _this_object and returns it through the checked narrow of
 * IReposScenarioHelper.
 */
public IReposScenario _this()
{
  return IReposScenarioHelper.narrow(_this_object());
}

public IReposScenario _this(org.omg.CORBA.ORB orb)
{
  return IReposScenarioHelper.narrow(_this_object(orb));
}

/**
 * Returns the shared static id array for any POA or object id.
 */
public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
{
  return __ids;
}
 private static String __ids[] = { 
     "IDL:PrideTia/IReposScenario:1.0"
 };
 /**
  * Map of operation names to dispatch info.
  * The int[] has two elements:
  * int[0] selects the dispatcher;
  * int[1] is the method index passed to it.
  */
 private static java.util.Dictionary _methods = new java.util.Hashtable();
 static
 {
  _methods.put("_get_Iname",new int[]{0,0});
  _methods.put("_get_Iversion",new int[]{0,1});
  _methods.put("_set_Iversion",new int[]{0,2});
  _methods.put("_get_Idescription",new int[]{0,3});
  _methods.put("_set_Idescription",new int[]{0,4});
  _methods.put("_get_Icontent",new int[]{0,5});
  _methods.put("_set_Icontent",new int[]{0,6});
  _methods.put("IcreateEmptyProperty",new int[]{0,7});
  _methods.put("IaddProperty",new int[]{0,8});
  _methods.put("IdeleteProperty",new int[]{0,9});
  _methods.put("IgetProperty",new int[]{0,10});
  _methods.put("IgetAllProperties",new int[]{0,11});
  _methods.put("IcreateEmptyModelScenario",new int[]{0,12});
  _methods.put("IgetModelScenario",new int[]{0,13});
 }

 public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream istream, org.omg.CORBA.portable.ResponseHandler handler)
 {
  // For example, _set_Iversion maps to {0,2}, so dispatcher 0 passes index 2, which reads one
  // string and calls Iversion(val). Unknown names give BAD_OPERATION.
  int[] methodInfo = (int[])_methods.get(method);
  if (methodInfo == null) {
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  switch(methodInfo[0]) {
    case 0:
        return _invoke(this, methodInfo[1], istream, handler);
  }
  throw new org.omg.CORBA.BAD_OPERATION();
 }
 public static org.omg.CORBA.portable.OutputStream _invoke(IReposScenarioOperations servant, int methodIndex, org.omg.CORBA.portable.InputStream _istream, org.omg.CORBA.portable.ResponseHandler _handler)
 {
  org.omg.CORBA.portable.OutputStream _ostream = null;
  switch (methodIndex) {
	case 0: // IReposScenario/_get_Iname:1.0
	{
   String _result = servant.Iname();
   _ostream = _handler.createReply();
   _ostream.write_string(_result);
   break;
  }
  case 1: // IReposScenario/_get_Iversion:1.0
  {
   String _result = servant.Iversion();
   _ostream = _handler.createReply();
   _ostream.write_string(_result);
   break;
  }
  case 2: // IReposScenario/_set_Iversion:1.0
  {
   // Setters read the new value from the request before calling the servant, and their reply has
   // no body.
   String val = _istream.read_string();
   servant.Iversion(val);
   _ostream = _handler.createReply();
   break;
  }

  case 3: // IReposScenario/_get_Idescription:1.0
   {
   String _result = servant.Idescription();
   _ostream = _handler.createReply();
   // Idescription and Icontent travel as wide strings, while Iname and Iversion use plain strings,
   // so each attribute must be read and written with its own encoding.
   _ostream.write_wstring(_result);
   break;
   }

  case 4: // IReposScenario/_set_Idescription:1.0
   {
   String val = _istream.read_wstring();
   servant.Idescription(val);
   _ostream = _handler.createReply();
   break;
   }

  case 5: // IReposScenario/_get_Icontent:1.0
  {
   String _result = servant.Icontent();
   _ostream = _handler.createReply();
   _ostream.write_wstring(_result);
   break;
  }
  case 6: // IReposScenario/_set_Icontent:1.0
  {
   String val = _istream.read_wstring();
   servant.Icontent(val);
   _ostream = _handler.createReply();
   break;
  }

  case 7: // IReposScenario/IcreateEmptyProperty:1.0
  {
   try {
   // The argument is read and the servant called before createReply. An ICxServerError thrown by
   // the servant therefore yields an exception reply and never a half-built normal reply.
   String propName = _istream.read_string();
   IReposProperty _result = servant.IcreateEmptyProperty(propName);
   _ostream = _handler.createReply();
   IReposPropertyHelper.write(_ostream, _result);
   }
   catch(ICxServerError _exception) {
     _ostream = _handler.createExceptionReply();
     ICxServerErrorHelper.write(_ostream, _exception);
   }
   break;
  }
  case 8: // IReposScenario/IaddProperty:1.0
  {
   try {
   IReposProperty val = IReposPropertyHelper.read(_istream);
   servant.IaddProperty(val);
   // IaddProperty has no result, so a successful call sends an empty reply.
   _ostream = _handler.createReply();
    }
   catch(ICxServerError _exception) {
     _ostream = _handler.createExceptionReply();
     ICxServerErrorHelper.write(_ostream, _exception);
   }
   break;
   }

   case 9: // IReposScenario/IdeleteProperty:1.0
   {
    try {
    String propName = _istream.read_string();
    servant.IdeleteProperty(propName);
    _ostream = _handler.createReply();
   }
   catch(ICxServerError _exception) {
     _ostream = _handler.createExceptionReply();
     ICxServerErrorHelper.write(_ostream, _exception);
   }
   break;
  }

  case 10: // IReposScenario/IgetProperty:1.0
  {
   try {
   String propName = _istream.read_string();
   IReposProperty _result = servant.IgetProperty(propName);
   _ostream = _handler.createReply();
   IReposPropertyHelper.write(_ostream, _result);
    }
   catch(ICxServerError _exception) {
     _ostream = _handler.createExceptionReply();
     ICxServerErrorHelper.write(_ostream, _exception);
   }
   break;
  }
  case 11: // IReposScenario/IgetAllProperties:1.0
  {
   // IgetAllProperties and IcreateEmptyModelScenario declare no ICxServerError, so they have no
   // catch, and anything they throw leaves _invoke.
   IReposPropEnum _result = servant.IgetAllProperties();
   _ostream = _handler.createReply();
    IReposPropEnumHelper.write(_ostream, _result);
    break;
  }
  case 12: // IReposScenario/IcreateEmptyModelScenario:1.0
   {
    IModelScenario _result = servant.IcreateEmptyModelScenario();
    _ostream = _handler.createReply();
    IModelScenarioHelper.write(_ostream, _result);
    break;
  }
  case 13: // IReposScenario/IgetModelScenario:1.0
   {
    try {
    IModelScenario _result = servant.IgetModelScenario();
    _ostream = _handler.createReply();
    IModelScenarioHelper.write(_ostream, _result);
   }
   catch(ICxServerError _exception) {
     _ostream = _handler.createExceptionReply();
     ICxServerErrorHelper.write(_ostream, _exception);
   }
   break;
   }
   // Reached only when the table holds an index that has no matching case.
   default:
    throw new org.omg.CORBA.BAD_OPERATION();
  }
  return _ostream;
 }
}
