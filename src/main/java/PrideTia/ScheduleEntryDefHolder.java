/*
 * Boxes a single ScheduleEntryDef as a Streamable for Any insertion or out/inout parameters, with
 * reading, writing and the TypeCode all deferred to ScheduleEntryDefHelper.
 */
package PrideTia;

public final class ScheduleEntryDefHolder implements org.omg.CORBA.portable.Streamable {

    public ScheduleEntryDef value;

    public ScheduleEntryDefHolder() {
    }

    public ScheduleEntryDefHolder(ScheduleEntryDef _value) {
        value = _value;
    }

    public void _read(org.omg.CORBA.portable.InputStream _in) {
        value = ScheduleEntryDefHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out) {
        ScheduleEntryDefHelper.write(_out,value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ScheduleEntryDefHelper.type();
    }
}
