/*
 * Boxes a ScheduleEntryDef array as a Streamable so it can travel in an Any or as an out/inout
 * argument, with every stream and type operation deferred to ScheduleEntryDefArrayHelper.
 */
package PrideTia;

public final class ScheduleEntryDefArrayHolder implements org.omg.CORBA.portable.Streamable {

    public ScheduleEntryDef[] value;

    public ScheduleEntryDefArrayHolder() {
    }

    public ScheduleEntryDefArrayHolder(ScheduleEntryDef[] _value) {
        value = _value;
    }

    public void _read(org.omg.CORBA.portable.InputStream _in) {
        value = ScheduleEntryDefArrayHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out) {
        ScheduleEntryDefArrayHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ScheduleEntryDefArrayHelper.type();
    }
}
