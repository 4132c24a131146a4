/*
 * Receives incoming requests for the IDL:PrideTia/IPersistentScheduler:1.0 interface and turns
 * each one into a call on an IPersistentSchedulerOperations implementation. The instance _invoke
 * looks up the operation name in the static _methods table and passes the resulting index to the
 * static _invoke. That method reads the arguments from the request stream in parameter order,
 * calls the operation and writes any return value into a reply. Subclasses supply the sixteen
 * abstract operations, and the tie subclass reaches its delegate through this same dispatch. A
 * declared ICwServerException is turned into an exception reply rather than escaping to the ORB.
 */
package PrideTia;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IPersistentSchedulerPOA
      extends	Servant
	implements	InvokeHandler, IPersistentSchedulerOperations
{
	/**
	 * Gets this servant's object reference from the Servant base class and narrows it to the typed
	 * interface with the checked IPersistentSchedulerHelper.narrow.
	 */
	public IPersistentScheduler _this()
	{
		return IPersistentSchedulerHelper.narrow(super._this_object());
	}
	/**
	 * Same as _this(), except that the base class is first given the ORB to associate the servant
	 * with before the reference is produced.
	 */
	public IPersistentScheduler _this(ORB orb)
	{
		return IPersistentSchedulerHelper.narrow(super._this_object(orb));
	}

	/**
	 * Returns the single repository id in __ids whatever POA and object id are passed, so the
	 * servant reports exactly one supported interface.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return __ids;
	}

	private static String[] __ids = 
	{
		"IDL:PrideTia/IPersistentScheduler:1.0"
	};

	/**
	 * Maps each operation name, exactly as it arrives in the request, to a pair: the first element
	 * selects the interface (only 0 is handled) and the second is the case number in the static
	 * _invoke. Hashtable keys are compared exactly, so a name differing only in case is unknown.
	 */
	private static Dictionary _methods = new Hashtable();
	static
	{
		_methods.put("IgetScheduleEntryDef", new int[]{0, 0});
		_methods.put("IgetTimerEvent", new int[]{0, 1});
		_methods.put("IgetTimeOutEvent", new int[]{0, 2});
		_methods.put("IgetScheduleEvent", new int[]{0, 3});
		_methods.put("IaddScheduleEntry", new int[]{0, 4});
		_methods.put("IremoveScheduleEntry", new int[]{0, 5});
		_methods.put("IupdateScheduleEntry", new int[]{0, 6});
		_methods.put("IgetSchedule", new int[]{0, 7});
		_methods.put("IgetScheduleForType", new int[]{0, 8});
		_methods.put("IgetAllSchedules", new int[]{0, 9});
		_methods.put("IenableScheduleEntry", new int[]{0, 10});
		_methods.put("IenableSchedule", new int[]{0, 11});
		_methods.put("IenableAllSchedules", new int[]{0, 12});
		_methods.put("IdisableScheduleEntry", new int[]{0, 13});
		_methods.put("IdisableSchedule", new int[]{0, 14});
		_methods.put("IdisableAllSchedules", new int[]{0, 15});
	}

	/**
	 * Example: a request named IgetSchedule maps to {0, 7}, so case 7 of the static _invoke reads
	 * its three arguments. An unknown name gives null from the table, and BAD_OPERATION is thrown
	 * before anything is read from the stream.
	 */
	public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler)
	{
		int[] values = (int[])_methods.get(method);
		if (values == null)
		{
			throw new BAD_OPERATION();
		}
		switch (values[0])
		{
			case 0:
				return _invoke(this, values[1], _input, handler);
			default:
				throw new BAD_OPERATION();
		}
	}

	/**
	 * Takes any IPersistentSchedulerOperations, not only this servant. In each case the reply is
	 * created only after the operation returns, so when ICwServerException is thrown the handler
	 * can create an exception reply instead. Operations returning void send a reply with no body.
	 */
	public static OutputStream _invoke(IPersistentSchedulerOperations _self, int method, InputStream _input, ResponseHandler handler)
	{
		switch (method)
		{
			// Cases 0 to 2 read no arguments and their operations declare no checked exception, so
			// they have no try block, and any runtime exception goes straight to the ORB.
			case 0:
				PrideTia.ScheduleEntryDef _result =
					_self.IgetScheduleEntryDef();
				org.omg.CORBA.portable.OutputStream _output1 = handler.createReply();
				ScheduleEntryDefHelper.write(_output1, _result);
				return _output1;
			case 1:
				PrideTia.ITimerEvent _result2 =
					_self.IgetTimerEvent();
				org.omg.CORBA.portable.OutputStream _output2 = handler.createReply();
				ITimerEventHelper.write(_output2, _result2);
				return _output2;
			case 2:
				PrideTia.ITimeOutEvent _result3 =
					_self.IgetTimeOutEvent();
				org.omg.CORBA.portable.OutputStream _output3 = handler.createReply();
				ITimeOutEventHelper.write(_output3, _result3);
				return _output3;
			// Reads the string first and then a 32-bit CORBA long into an int, so the caller must
			// marshal them in that order.
			case 3:
				try
				{
				String name =
_input.read_string();
				int value =
_input.read_long();
				PrideTia.IScheduleEvent _result4 =
					_self.IgetScheduleEvent(name, value);
				org.omg.CORBA.portable.OutputStream _output4 = handler.createReply();
				IScheduleEventHelper.write(_output4, _result4);
				return _output4;
				}
				catch (PrideTia.ICwServerException ex)
				{
					org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
					PrideTia.ICwServerExceptionHelper.write(_output,ex);
					return _output;
				}
			// The entry is unmarshalled with ScheduleEntryDefHelper, and the int returned by
			// IaddScheduleEntry goes back as a CORBA long.
			case 4:
				try
				{
				PrideTia.ScheduleEntryDef entry =
ScheduleEntryDefHelper.read(_input);
				int _result5 =
					_self.IaddScheduleEntry(entry);
				org.omg.CORBA.portable.OutputStream _output5 = handler.createReply();
				_output5.write_long(_result5);
				return _output5;
				}
				catch (PrideTia.ICwServerException ex)
				{
					org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
					PrideTia.ICwServerExceptionHelper.write(_output,ex);
					return _output;
				}
			// Cases 5, 6, 10 and 13 follow the same pattern: they read one ScheduleEntryDef, call
			// a void operation and reply with no body.
			case 5:
				try
				{
				PrideTia.ScheduleEntryDef entry =
ScheduleEntryDefHelper.read(_input);
				_self.IremoveScheduleEntry(entry);
				org.omg.CORBA.portable.OutputStream _output6 = handler.createReply();
				return _output6;
				}
				catch (PrideTia.ICwServerException ex)
				{
					org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
					PrideTia.ICwServerExceptionHelper.write(_output,ex);
					return _output;
				}
			case 6:
				try
				{
				PrideTia.ScheduleEntryDef entry =
ScheduleEntryDefHelper.read(_input);
				_self.IupdateScheduleEntry(entry);
				org.omg.CORBA.portable.OutputStream _output7 = handler.createReply();
				return _output7;
				}
				catch (PrideTia.ICwServerException ex)
				{
					org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
					PrideTia.ICwServerExceptionHelper.write(_output,ex);
					return _output;
				}
			case 7:
				try
				{
				// Order for this call is type, then scheduleName, then scheduleVersion; the enable
				// and disable schedule calls below read the same three fields in the same order.
				int type =
_input.read_long();
				String scheduleName =
_input.read_string();
				String scheduleVersion =
_input.read_string();
				// Cases 7, 8 and 9 all return ScheduleEntryDef arrays, which are written with
				// ScheduleEntryDefArrayHelper.
				PrideTia.ScheduleEntryDef[] _result7 =
					_self.IgetSchedule(type, scheduleName, scheduleVersion);
				org.omg.CORBA.portable.OutputStream _output8 = handler.createReply();
				PrideTia.ScheduleEntryDefArrayHelper.write(_output8, _result7);
				return _output8;
				}
				catch (PrideTia.ICwServerException ex)
				{
					org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
					PrideTia.ICwServerExceptionHelper.write(_output,ex);
					return _output;
				}
			// Only the type is read here, unlike the three fields of case 7.
			case 8:
				try
				{
				int type =
_input.read_long();
				PrideTia.ScheduleEntryDef[] _result8 =
					_self.IgetScheduleForType(type);
				org.omg.CORBA.portable.OutputStream _output9 = handler.createReply();
				PrideTia.ScheduleEntryDefArrayHelper.write(_output9, _result8);
				return _output9;
				}
				catch (PrideTia.ICwServerException ex)
				{
					org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
					PrideTia.ICwServerExceptionHelper.write(_output,ex);
					return _output;
				}
			case 9:
				try
				{
				PrideTia.ScheduleEntryDef[] _result9 =
					_self.IgetAllSchedules();
				org.omg.CORBA.portable.OutputStream _output10 = handler.createReply();
				PrideTia.ScheduleEntryDefArrayHelper.write(_output10, _result9);
				return _output10;
				}
				catch (PrideTia.ICwServerException ex)
				{
					org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
					PrideTia.ICwServerExceptionHelper.write(_output,ex);
					return _output;
				}
			case 10:
				try
				{
				PrideTia.ScheduleEntryDef entry =
ScheduleEntryDefHelper.read(_input);
				_self.IenableScheduleEntry(entry);
				org.omg.CORBA.portable.OutputStream _output11 = handler.createReply();
				return _output11;
				}
				catch (PrideTia.ICwServerException ex)
				{
					org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
					PrideTia.ICwServerExceptionHelper.write(_output,ex);
					return _output;
				}
			case 11:
				try
				{
				int type =
_input.read_long();
				String scheduleName =
_input.read_string();
				String scheduleVersion =
_input.read_string();
				_self.IenableSchedule(type, scheduleName, scheduleVersion);
				org.omg.CORBA.portable.OutputStream _output12 = handler.createReply();
				return _output12;
				}
				catch (PrideTia.ICwServerException ex)
				{
					org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
					PrideTia.ICwServerExceptionHelper.write(_output,ex);
					return _output;
				}
			// Cases 12 and 15 take no arguments, so nothing is read from the stream before the
			// call.
			case 12:
				try
				{
				_self.IenableAllSchedules();
				org.omg.CORBA.portable.OutputStream _output13 = handler.createReply();
				return _output13;
				}
				catch (PrideTia.ICwServerException ex)
				{
					org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
					PrideTia.ICwServerExceptionHelper.write(_output,ex);
					return _output;
				}
			case 13:
				try
				{
				PrideTia.ScheduleEntryDef entry =
ScheduleEntryDefHelper.read(_input);
				_self.IdisableScheduleEntry(entry);
				org.omg.CORBA.portable.OutputStream _output14 = handler.createReply();
				return _output14;
				}
				catch (PrideTia.ICwServerException ex)
				{
					org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
					PrideTia.ICwServerExceptionHelper.write(_output,ex);
					return _output;
				}
			case 14:
				try
				{
				int type =
_input.read_long();
				String scheduleName =
_input.read_string();
				String scheduleVersion =
_input.read_string();
				_self.IdisableSchedule(type, scheduleName, scheduleVersion);
				org.omg.CORBA.portable.OutputStream _output15 = handler.createReply();
				return _output15;
				}
				catch (PrideTia.ICwServerException ex)
				{
					org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
					PrideTia.ICwServerExceptionHelper.write(_output,ex);
					return _output;
				}
			case 15:
				try
				{
				_self.IdisableAllSchedules();
				org.omg.CORBA.portable.OutputStream _output16 = handler.createReply();
				return _output16;
				}
				catch (PrideTia.ICwServerException ex)
				{
					org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
					PrideTia.ICwServerExceptionHelper.write(_output,ex);
					return _output;
				}
			// Any index outside 0 to 15 is reported as BAD_OPERATION, including one passed
			// directly by a caller of this static method.
			default:
				throw new BAD_OPERATION();
		}
	}

	/**
	 * A concrete servant or tie must implement these; a thrown ICwServerException is marshalled
	 * back to the client by the static _invoke.
	 */
	public abstract PrideTia.IScheduleEvent
	IgetScheduleEvent(String name, int value)
	throws PrideTia.ICwServerException;


	public abstract ITimeOutEvent IgetTimeOutEvent();


	public abstract ITimerEvent IgetTimerEvent();


	public abstract ScheduleEntryDef IgetScheduleEntryDef();


	public abstract int
	IaddScheduleEntry(ScheduleEntryDef entry)
	throws PrideTia.ICwServerException;


	public abstract void
	IremoveScheduleEntry(ScheduleEntryDef entry)
	throws PrideTia.ICwServerException;


	public abstract void
	IupdateScheduleEntry(ScheduleEntryDef entry)
	throws PrideTia.ICwServerException;


	public abstract ScheduleEntryDef[]
	IgetSchedule(int type, String scheduleName, String scheduleVersion)
	throws PrideTia.ICwServerException;


	public abstract ScheduleEntryDef[]
	IgetScheduleForType(int type)
	throws PrideTia.ICwServerException;


	public abstract ScheduleEntryDef[]
	IgetAllSchedules()
	throws PrideTia.ICwServerException;


	public abstract void
	IenableScheduleEntry(ScheduleEntryDef entry)
	throws PrideTia.ICwServerException;


	public abstract void
	IenableSchedule(int type, String scheduleName, String scheduleVersion)
	throws PrideTia.ICwServerException;


	public abstract void
	IenableAllSchedules()
	throws PrideTia.ICwServerException;


	public abstract void
	IdisableScheduleEntry(ScheduleEntryDef entry)
	throws PrideTia.ICwServerException;


	public abstract void
	IdisableSchedule(int type, String scheduleName, String scheduleVersion)
	throws PrideTia.ICwServerException;


	public abstract void
	IdisableAllSchedules()
	throws PrideTia.ICwServerException;

}	// class IPersistentSchedulerPOA
