/*
 * Server-side skeleton for ITimeOutEvent that reads incoming requests, calls the abstract
 * operations a subclass supplies, and writes the results. Its _methods table covers both its own
 * operations and those inherited from IScheduleEvent. The instance _invoke uses the first number
 * of each entry to choose which interface's static dispatcher runs, and the second number as the
 * operation number. None of these operations declares a user exception, so each request gets
 * either a normal reply or an exception thrown out of _invoke.
 */
package PrideTia;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 *	Generated from IDL interface "ITimeOutEvent"
 */

public abstract class ITimeOutEventPOA
	extends Servant
	implements InvokeHandler, ITimeOutEventOperations
{
	public ITimeOutEvent _this() {
		return ITimeOutEventHelper.narrow(_this_object());
	}
	public ITimeOutEvent _this(ORB orb) {
		return ITimeOutEventHelper.narrow(_this_object(orb));
	}

	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return __ids;
	}
	/**
	 * Lists both this interface's id and its base's, so type checks succeed for either type.
	 */
	private static String[] __ids = {
		"IDL:PrideTia/ITimeOutEvent:1.0",
		"IDL:PrideTia/IScheduleEvent:1.0"
	};
	/**
	 * A first number of 0 means an ITimeOutEvent operation handled by this class's static _invoke;
	 * 1 means an IScheduleEvent operation handled by IScheduleEventPOA. For example, "IgetAction"
	 * maps to {1, 2}.
	 */
	private static Dictionary _methods = new Hashtable();
	static {
		_methods.put("IsetInitialDate", new int[] {0, 0});
		_methods.put("IsetTimeOutDuration", new int[] {0, 1});
		_methods.put("IsetRecurrence", new int[] {0, 2});
		_methods.put("IsetRecurrencePeriod", new int[] {0, 3});
		_methods.put("IsetRecurrenceType", new int[] {0, 4});
		_methods.put("IsetRecurrenceWeeks", new int[] {0, 5});
		_methods.put("IgetInitialDate", new int[] {0, 6});
		_methods.put("IgetTimeOutDuration", new int[] {0, 7});
		_methods.put("IgetRecurrencePeriod", new int[] {0, 8});
		_methods.put("IgetRecurrenceType", new int[] {0, 9});
		_methods.put("IgetRecurrenceWeeks", new int[] {0, 10});
		_methods.put("getDateDef", new int[] {1, 0});
		_methods.put("IsetAction", new int[] {1, 1});
		_methods.put("IgetAction", new int[] {1, 2});
		_methods.put("IgetEventString", new int[] {1, 3});
	}

	public OutputStream _invoke(
		String method,
		InputStream _input,
		ResponseHandler handler
	) {
		int[] cookies = (int[]) _methods.get(method);
		if (cookies == null)
			throw new org.omg.CORBA.BAD_OPERATION();
		switch (cookies[0]) {
		case 0:
			return _invoke(this, cookies[1], _input, handler);
		case 1:
			// Inherited operations go to the base skeleton's static dispatcher with this servant
			// as the target, so the subclass's own implementations of those methods are the ones
			// called.
			return IScheduleEventPOA._invoke(this, cookies[1], _input, handler);
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	/**
	 * Arguments are read in the declared parameter order, and an unknown opnum ends in
	 * BAD_OPERATION.
	 */
	public static OutputStream _invoke(
		final ITimeOutEventOperations _obj,
		int opnum,
		InputStream _input,
		ResponseHandler handler
	) {
		org.omg.CORBA.portable.OutputStream _output = null;
		switch (opnum) {
		case 0: { // IsetInitialDate
			DateDef value = DateDefHelper.read(_input);
			 {
				_obj.IsetInitialDate(
					value
				);
				_output = handler.createReply();
			}
			return _output;
		}

		case 1: { // IsetTimeOutDuration
			// The 64-bit IDL long long maps to a Java long, so it is read with read_longlong
			// rather than read_long.
			long value = _input.read_longlong();
			 {
				_obj.IsetTimeOutDuration(
					value
				);
				_output = handler.createReply();
			}
			return _output;
		}

		case 2: { // IsetRecurrence
			int value = _input.read_long();
			int duration = _input.read_long();
			// The three 32-bit values arrive in parameter order, and the third is passed as the
			// third argument of IsetRecurrence.
			int type = _input.read_long();
			 {
				_obj.IsetRecurrence(
					value,
					duration,
					type
				);
				_output = handler.createReply();
			}
			return _output;
		}

		case 3: { // IsetRecurrencePeriod
			int value = _input.read_long();
			 {
				_obj.IsetRecurrencePeriod(
					value
				);
				_output = handler.createReply();
			}
			return _output;
		}

		case 4: { // IsetRecurrenceType
			int value = _input.read_long();
			 {
				_obj.IsetRecurrenceType(
					value
				);
				_output = handler.createReply();
			}
			return _output;
		}

		case 5: { // IsetRecurrenceWeeks
			int value = _input.read_long();
			 {
				_obj.IsetRecurrenceWeeks(
					value
				);
				_output = handler.createReply();
			}
			return _output;
		}

		case 6: { // IgetInitialDate
			// Getters read nothing from the input; the returned DateDef is written with its
			// helper.
			DateDef $_result = _obj.IgetInitialDate(
			);
			_output = handler.createReply();
			DateDefHelper.write(_output, $_result);
			return _output;
		}

		case 7: { // IgetTimeOutDuration
			long $_result = _obj.IgetTimeOutDuration(
			);
			_output = handler.createReply();
			_output.write_longlong($_result);
			return _output;
		}

		case 8: { // IgetRecurrencePeriod
			int $_result = _obj.IgetRecurrencePeriod(
			);
			_output = handler.createReply();
			_output.write_long($_result);
			return _output;
		}

		case 9: { // IgetRecurrenceType
			int $_result = _obj.IgetRecurrenceType(
			);
			_output = handler.createReply();
			_output.write_long($_result);
			return _output;
		}

		case 10: { // IgetRecurrenceWeeks
			int $_result = _obj.IgetRecurrenceWeeks(
			);
			_output = handler.createReply();
			_output.write_long($_result);
			return _output;
		}

		}
		// Reached for any opnum outside 0 to 10.
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	// Operations for IDL interface "ITimeOutEvent"

	public abstract void IsetInitialDate(PrideTia.DateDef value);

	public abstract void IsetTimeOutDuration(long value);

	public abstract void IsetRecurrence(int value, int duration, int type);

	public abstract void IsetRecurrencePeriod(int value);

	public abstract void IsetRecurrenceType(int value);

	public abstract void IsetRecurrenceWeeks(int value);

	public abstract DateDef IgetInitialDate();

	public abstract long IgetTimeOutDuration();

	public abstract int IgetRecurrencePeriod();

	public abstract int IgetRecurrenceType();

	public abstract int IgetRecurrenceWeeks();

	// Operations inherited from IDL interface "IScheduleEvent"

	public abstract java.lang.String IgetEventString();

	/**
	 * These four inherited operations are reached through IScheduleEventPOA's dispatcher, not
	 * through the switch above.
	 */
	public abstract int IgetAction();

	public abstract void IsetAction(int actions);

	public abstract DateDef getDateDef();

}
