/*
 * A request struct holding a bit mask, an id range and a participant value. Its toString and
 * equals are guarded against cycles. Each method keeps its own per-instance Hashtable keyed by the
 * current thread. An entry means this thread is already inside that method for this object. A
 * nested call that comes back to the same object then prints ... or compares by identity instead
 * of recursing without end. The entry is removed before the method returns normally.
 */
package PrideTia;

import java.util.Hashtable;

import org.omg.CORBA.portable.IDLEntity;

final public class RelReqPkg
    implements IDLEntity
{
    public int bitMask;
    public InstanceIdRange idRangeReq;
    public participantValue partValueReq;

    public RelReqPkg()
    {
    }

    public RelReqPkg(int bitMask, InstanceIdRange idRangeReq, participantValue partValueReq)
    {
        this.bitMask = bitMask;
        this.idRangeReq = idRangeReq;
        this.partValueReq = partValueReq;
    }

    /**
     * Created lazily on the first toString call. It is transient, so Java serialization skips it.
     */
    private transient Hashtable __printMap = null;
    public String toString() {
        StringBuffer sb = new StringBuffer("struct PrideTia.RelReqPkg {");
        Thread current = Thread.currentThread();
        boolean first = false;
        if(__printMap == null) {
            synchronized(this) {
                if(__printMap == null) {
                    first = true;
                    __printMap = new Hashtable();
                }
            }
        }
         // first is true only for the caller that just created the map; other callers proceed when
         // their thread has no entry. If a nested field's toString leads back to this object, the
         // inner call finds the entry and prints struct PrideTia.RelReqPkg {...}.
         if(first || __printMap.get(current) == null) {
        __printMap.put(current, this); //to remember this in case of recursion
        sb.append("\n");
        sb.append("int bitMask=").append(bitMask).append(",\n");
        sb.append("PrideTia.InstanceIdRange idRangeReq=").append(idRangeReq).append(",\n");
        sb.append("PrideTia.participantValue partValueReq=").append(partValueReq).append("\n");
            __printMap.remove(current);  //remove when exiting to not consume memory
        }
        else sb.append("...");
        sb.append("}");
        return sb.toString();
    }
    private transient Hashtable __cmpMap = null;
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null) return false;
        Thread current = Thread.currentThread();
        // On the first call the map is created and is still empty. On later calls, an entry for
        // this thread means a nested comparison has returned to this object, so the result is
        // decided by identity with the recorded partner.
        if(__cmpMap == null) {
            synchronized(this) {
                if(__cmpMap == null)
                    __cmpMap = new Hashtable();
            }
        }
        else {
            Object cmp = __cmpMap.get(current);
            if(cmp != null) return o == cmp;
            //else cmp == null means is call to first level - do not return;
        }

        if(o instanceof RelReqPkg) {
            // The partner is recorded before any field is compared, so a cycle back here compares
            // by reference instead of recursing.
            __cmpMap.put(current, o); //to remember this in case of recursion
            RelReqPkg _s = (RelReqPkg)o;
            boolean __value = true;
                    // Fields are checked in the order bit mask, id range, participant value. Each
                    // later check runs only when the earlier ones matched, and a null field
                    // matches only a null.
                    __value = (bitMask==_s.bitMask);
                if (__value) { //required part
                    __value = (idRangeReq==_s.idRangeReq||(idRangeReq!=null&&_s.idRangeReq!=null&&idRangeReq.equals(_s.idRangeReq)));
                if (__value) { //required part
                    __value = (partValueReq==_s.partValueReq||(partValueReq!=null&&_s.partValueReq!=null&&partValueReq.equals(_s.partValueReq)));
                }
                }
            __cmpMap.remove(current);  //remove when exiting to not consume memory
            return __value;
        }
        return false;
    }


}
