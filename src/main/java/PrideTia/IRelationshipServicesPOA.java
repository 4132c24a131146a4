/*
 * Server-side CORBA skeleton for IRelationshipServices. The ORB hands each request to the instance
 * _invoke by operation name. That method looks the name up in the static _methods table to get an
 * index from 0 to 23 and passes it to the static _invoke. The static method reads the arguments
 * from the input stream in wire order and calls the matching operation on the target. It then
 * writes either a normal reply holding the result or an exception reply holding the
 * ICwServerException. Concrete subclasses supply the operations. Because the static dispatcher
 * accepts any IRelationshipServicesOperations, it can also serve a target other than this servant.
 */
package PrideTia;

import java.util.Dictionary;
import java.util.Hashtable;

/**
 * Servant supplies the link to the POA, and InvokeHandler is the interface through which the ORB
 * delivers requests. The class is abstract because it implements none of the interface operations.
 */
public abstract class IRelationshipServicesPOA extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler, IRelationshipServicesOperations
{

	/**
	 * Gets this servant's object reference from _this_object and narrows it to the typed interface
	 * with the helper. This form relies on the ORB the servant is already tied to.
	 */
	public IRelationshipServices _this(){
            return IRelationshipServicesHelper.narrow(super._this_object());
        }
	/**
	 * Passes the given ORB to _this_object, so the reference is obtained under that ORB.
	 */
	public IRelationshipServices _this(org.omg.CORBA.ORB orb){
            return IRelationshipServicesHelper.narrow(super._this_object(orb));
        }

        /**
         * Ignores both arguments, so every object this servant incarnates reports the one
         * repository id in __ids.
         */
        public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte [] objectId){
            return __ids;
        }

        /**
         * Repository id in the IDL:module/interface:version form. The same array is returned for
         * every call.
         */
        private static String[] __ids =
        {
                "IDL:PrideTia/IRelationshipServices:1.0"
        };


				/**
				 * Maps each operation name to a dense index. Lookup uses String equality, so a
				 * name must match the client's operation name exactly, including case. The table
				 * is raw, so lookups need the Integer cast.
				 */
				private static Dictionary _methods = new Hashtable();
/**
 * Runs once when the class loads, so the table is full before any request arrives. These indices
 * must match the case labels in the static _invoke. If only one side is renumbered, a request is
 * decoded as the wrong operation.
 */
static
{
		_methods.put("IcreateRelationshipInstance", new Integer(0));
		_methods.put("IretrieveRelationshipInstances", new Integer(1));
		_methods.put("ICountRelationshipInstances", new Integer(2));
		_methods.put("IretrieveRelationshipInstancesByName", new Integer(3));
		_methods.put("IretrieveRelationshipInstanceByID", new Integer(4));
		_methods.put("IretrieveRelationshipInstanceByIDRange", new Integer(5));
		_methods.put("IretrieveParticipantInstanceByName", new Integer(6));
		_methods.put("IretrieveParticipantInstanceByValue", new Integer(7));
		_methods.put("IretrieveRelationshipInstanceByValue", new Integer(8));
		_methods.put("IretrieveParticipantByID", new Integer(9));
		_methods.put("IretrieveCurrentParticipantInstance", new Integer(10));
		_methods.put("IretrieveParticipantActivityToDate", new Integer(11));
		_methods.put("IretrieveParticipantActivity", new Integer(12));
		_methods.put("IretrieveDeactivatedParticipantInstance", new Integer(13));
		_methods.put("IaddParticipantInstance", new Integer(14));
		_methods.put("IupdateParticipantInstance", new Integer(15));
		_methods.put("IdeleteAllParticipantInstances", new Integer(16));
		_methods.put("IdeleteASpecificParticipantInstance", new Integer(17));
		_methods.put("IreverseParticipantActivity", new Integer(18));
		_methods.put("IreverseParticipantActivityToDate", new Integer(19));
		_methods.put("IdeleteDeActivatedParticipants", new Integer(20));
		_methods.put("IactivateParticipantInstance", new Integer(21));
		_methods.put("IreloadRelationshipCache", new Integer(22));
		_methods.put("IunloadRelationshipCache", new Integer(23));
}
/**
 * Entry point the ORB calls with the operation name, the request stream and the handler used to
 * create the reply.
 */
public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
{
		// Yields null for any name that is not in the table.
		Integer methodId = (Integer)_methods.get(method);
		// An unknown operation name fails with the CORBA system exception BAD_OPERATION before
		// anything is read from the input stream.
		if ( methodId == null ) throw new org.omg.CORBA.BAD_OPERATION();
		// Every index the table can produce falls through to the one call below. The default
		// branch covers only values outside 0 to 23.
		switch(methodId.intValue())
		{
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
				case 8:
				case 9:
				case 10:
				case 11:
				case 12:
				case 13:
				case 14:
				case 15:
				case 16:
				case 17:
				case 18:
				case 19:
				case 20:
				case 21:
				case 22:
				case 23:
						return _invoke(this, methodId.intValue(), _input, handler);
				default:
						throw new org.omg.CORBA.BAD_OPERATION();
		}
}
/**
 * Static so it can dispatch to any target. Java evaluates arguments left to right, so the order of
 * the read calls in each argument list is the order the fields must appear on the wire. For
 * example, method 5 reads a string and two longs, then writes an array reply.
 */
public static org.omg.CORBA.portable.OutputStream _invoke(IRelationshipServicesOperations target, int method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
{
		// Every case assigns this on both its success path and its exception path before
		// returning.
		org.omg.CORBA.portable.OutputStream _output = null;
		switch (method)
		{
				case 0:
				{
						PrideTia.RelationshipInstance result;
						try
						{
								// The value is read as a wide string while the relationship
								// and participant names are narrow strings, so the client must marshal them the
								// same way.
								result = target.IcreateRelationshipInstance(_input.read_string(),_input.read_string(),_input.read_wstring());
								// The reply is created only after the target returns. An exception
								// thrown earlier therefore never leaves a half-written normal
								// reply.
								_output = handler.createReply();
								RelationshipInstanceHelper.write(_output, result);
						}
						catch(ICwServerException e)
						{
								// Only the declared ICwServerException becomes an exception reply
								// here. Any other exception propagates out of _invoke.
								_output = handler.createExceptionReply();
								ICwServerExceptionHelper.write(_output, e);
						}
						return _output;
				}
				case 1:
				{
						PrideTia.RelationshipInstance[] result;
						try
						{
								// RelReqPkgHelper.read consumes the request package that follows
								// the relationship name.
								result = target.IretrieveRelationshipInstances(_input.read_string(),RelReqPkgHelper.read(_input));
								_output = handler.createReply();
								RelationshipInstanceArrayHelper.write(_output, result);
						}
						catch(ICwServerException e)
						{
								_output = handler.createExceptionReply();
								ICwServerExceptionHelper.write(_output, e);
						}
						return _output;
				}
				case 2:
				{
						int result;
						try
						{
								result = target.ICountRelationshipInstances(_input.read_string(),RelReqPkgHelper.read(_input));
								_output = handler.createReply();
								// The int count is written as a 32-bit IDL long.
								_output.write_long(result);
						}
						catch(ICwServerException e)
						{
								_output = handler.createExceptionReply();
								ICwServerExceptionHelper.write(_output, e);
						}
						return _output;
				}
				case 3:
				{
						PrideTia.RelationshipInstance[] result;
						try
						{
								result = target.IretrieveRelationshipInstancesByName(_input.read_string());
								_output = handler.createReply();
								RelationshipInstanceArrayHelper.write(_output, result);
						}
						catch(ICwServerException e)
						{
								_output = handler.createExceptionReply();
								ICwServerExceptionHelper.write(_output, e);
						}
						return _output;
				}
				case 4:
				{
						PrideTia.RelationshipInstance result;
						try
						{
								// read_long returns a Java int, which matches the int instanceId
								// parameter.
								result = target.IretrieveRelationshipInstanceByID(_input.read_string(),_input.read_long());
								_output = handler.createReply();
								RelationshipInstanceHelper.write(_output, result);
						}
						catch(ICwServerException e)
						{
								_output = handler.createExceptionReply();
								ICwServerExceptionHelper.write(_output, e);
						}
						return _output;
				}
				case 5:
				{
						PrideTia.RelationshipInstance[] result;
						try
						{
								result = target.IretrieveRelationshipInstanceByIDRange(_input.read_string(),_input.read_long(),_input.read_long());
								_output = handler.createReply();
								RelationshipInstanceArrayHelper.write(_output, result);
						}
						catch(ICwServerException e)
						{
								_output = handler.createExceptionReply();
								ICwServerExceptionHelper.write(_output, e);
						}
						return _output;
				}
				case 6:
				{
						PrideTia.RelationshipInstance[] result;
						try
						{
								result = target.IretrieveParticipantInstanceByName(_input.read_string(),_input.read_string());
								_output = handler.createReply();
								RelationshipInstanceArrayHelper.write(_output, result);
						}
						catch(ICwServerException e)
						{
								_output = handler.createExceptionReply();
								ICwServerExceptionHelper.write(_output, e);
						}
						return _output;
				}
				case 7:
				{
						PrideTia.RelationshipInstance[] result;
						try
						{
								// The value is a wide string and the participant name a narrow one. Case
								// 8 uses the same layout.
								result = target.IretrieveParticipantInstanceByValue(_input.read_string(),_input.read_string(),_input.read_wstring());
								_output = handler.createReply();
								RelationshipInstanceArrayHelper.write(_output, result);
						}
						catch(ICwServerException e)
						{
								_output = handler.createExceptionReply();
								ICwServerExceptionHelper.write(_output, e);
						}
						return _output;
				}
				case 8:
				{
						PrideTia.RelationshipInstance[] result;
						try
						{
								result = target.IretrieveRelationshipInstanceByValue(_input.read_string(),_input.read_string(),_input.read_wstring());
								_output = handler.createReply();
								RelationshipInstanceArrayHelper.write(_output, result);
						}
						catch(ICwServerException e)
						{
								_output = handler.createExceptionReply();
								ICwServerExceptionHelper.write(_output, e);
						}
						return _output;
				}
				case 9:
				{
						PrideTia.RelationshipInstance result;
						try
						{
								// Layout is relationship name, participant name, id, then the value
								// as a wide string. Cases 10, 14, 15 and 21 share this layout.
								result = target.IretrieveParticipantByID(_input.read_string(),_input.read_string(),_input.read_long(),_input.read_wstring());
								_output = handler.createReply();
								RelationshipInstanceHelper.write(_output, result);
						}
						catch(ICwServerException e)
						{
								_output = handler.createExceptionReply();
								ICwServerExceptionHelper.write(_output, e);
						}
						return _output;
				}
				case 10:
				{
						PrideTia.RelationshipInstance result;
						try
						{
								result = target.IretrieveCurrentParticipantInstance(_input.read_string(),_input.read_string(),_input.read_long(),_input.read_wstring());
								_output = handler.createReply();
								RelationshipInstanceHelper.write(_output, result);
						}
						catch(ICwServerException e)
						{
								_output = handler.createExceptionReply();
								ICwServerExceptionHelper.write(_output, e);
						}
						return _output;
				}
				case 11:
				{
						PrideTia.ParticipantInstance[] result;
						try
						{
								// Reads exactly one DateDef, whereas case 12 reads two.
								result = target.IretrieveParticipantActivityToDate(_input.read_string(),_input.read_string(),DateDefHelper.read(_input));
								_output = handler.createReply();
								ParticipantInstanceArrayHelper.write(_output, result);
						}
						catch(ICwServerException e)
						{
								_output = handler.createExceptionReply();
								ICwServerExceptionHelper.write(_output, e);
						}
						return _output;
				}
				case 12:
				{
						PrideTia.ParticipantInstance[] result;
						try
						{
								// The two dates are read start date first, then end date, matching
								// the parameter order.
								result = target.IretrieveParticipantActivity(_input.read_string(),_input.read_string(),DateDefHelper.read(_input),DateDefHelper.read(_input));
								_output = handler.createReply();
								ParticipantInstanceArrayHelper.write(_output, result);
						}
						catch(ICwServerException e)
						{
								_output = handler.createExceptionReply();
								ICwServerExceptionHelper.write(_output, e);
						}
						return _output;
				}
				case 13:
				{
						PrideTia.RelationshipInstance[] result;
						try
						{
								result = target.IretrieveDeactivatedParticipantInstance(_input.read_string(),_input.read_string());
								_output = handler.createReply();
								RelationshipInstanceArrayHelper.write(_output, result);
						}
						catch(ICwServerException e)
						{
								_output = handler.createExceptionReply();
								ICwServerExceptionHelper.write(_output, e);
						}
						return _output;
				}
				case 14:
				{
						PrideTia.RelationshipInstance result;
						try
						{
								result = target.IaddParticipantInstance(_input.read_string(),_input.read_string(),_input.read_long(),_input.read_wstring());
								_output = handler.createReply();
								RelationshipInstanceHelper.write(_output, result);
						}
						catch(ICwServerException e)
						{
								_output = handler.createExceptionReply();
								ICwServerExceptionHelper.write(_output, e);
						}
						return _output;
				}
				case 15:
				{
						PrideTia.RelationshipInstance result;
						try
						{
								result = target.IupdateParticipantInstance(_input.read_string(),_input.read_string(),_input.read_long(),_input.read_wstring());
								_output = handler.createReply();
								RelationshipInstanceHelper.write(_output, result);
						}
						catch(ICwServerException e)
						{
								_output = handler.createExceptionReply();
								ICwServerExceptionHelper.write(_output, e);
						}
						return _output;
				}
				case 16:
				{
						try
						{
								// The deactivate flag follows the relationship name directly,
								// because this operation takes no participant name.
								target.IdeleteAllParticipantInstances(_input.read_string(),_input.read_boolean());
								// Void operations send a reply with no body, which tells the
								// client the operation succeeded.
								_output = handler.createReply();
						}
						catch(ICwServerException e)
						{
								_output = handler.createExceptionReply();
								ICwServerExceptionHelper.write(_output, e);
						}
						return _output;
				}
				case 17:
				{
						try
						{
								// The deactivate flag comes last, after the wide-string value.
								target.IdeleteASpecificParticipantInstance(_input.read_string(),_input.read_string(),_input.read_long(),_input.read_wstring(),_input.read_boolean());
								_output = handler.createReply();
						}
						catch(ICwServerException e)
						{
								_output = handler.createExceptionReply();
								ICwServerExceptionHelper.write(_output, e);
						}
						return _output;
				}
				case 18:
				{
						try
						{
								// The start date is read before the end date.
								target.IreverseParticipantActivity(_input.read_string(),_input.read_string(),DateDefHelper.read(_input),DateDefHelper.read(_input));
								_output = handler.createReply();
						}
						catch(ICwServerException e)
						{
								_output = handler.createExceptionReply();
								ICwServerExceptionHelper.write(_output, e);
						}
						return _output;
				}
				case 19:
				{
						try
						{
								target.IreverseParticipantActivityToDate(_input.read_string(),_input.read_string(),DateDefHelper.read(_input));
								_output = handler.createReply();
						}
						catch(ICwServerException e)
						{
								_output = handler.createExceptionReply();
								ICwServerExceptionHelper.write(_output, e);
						}
						return _output;
				}
				case 20:
				{
						try
						{
								// The single DateDef read here is the due date.
								target.IdeleteDeActivatedParticipants(_input.read_string(),_input.read_string(),DateDefHelper.read(_input));
								_output = handler.createReply();
						}
						catch(ICwServerException e)
						{
								_output = handler.createExceptionReply();
								ICwServerExceptionHelper.write(_output, e);
						}
						return _output;
				}
				case 21:
				{
						PrideTia.RelationshipInstance result;
						try
						{
								result = target.IactivateParticipantInstance(_input.read_string(),_input.read_string(),_input.read_long(),_input.read_wstring());
								_output = handler.createReply();
								RelationshipInstanceHelper.write(_output, result);
						}
						catch(ICwServerException e)
						{
								_output = handler.createExceptionReply();
								ICwServerExceptionHelper.write(_output, e);
						}
						return _output;
				}
				case 22:
				{
						try
						{
								// Reads only the relationship name, as does case 23.
								target.IreloadRelationshipCache(_input.read_string());
								_output = handler.createReply();
						}
						catch(ICwServerException e)
						{
								_output = handler.createExceptionReply();
								ICwServerExceptionHelper.write(_output, e);
						}
						return _output;
				}
				case 23:
				{
						try
						{
								target.IunloadRelationshipCache(_input.read_string());
								_output = handler.createReply();
						}
						catch(ICwServerException e)
						{
								_output = handler.createExceptionReply();
								ICwServerExceptionHelper.write(_output, e);
						}
						return _output;
				}

	}
	// Every case returns, so control reaches this line only when the static _invoke gets an index
	// outside 0 to 23.
	throw new org.omg.CORBA.BAD_OPERATION();
	}
}
