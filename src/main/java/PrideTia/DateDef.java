/*
 * Plain data carrier for a date-time split into seven int parts plus a timezone string, with a
 * multi-line toString and a field-by-field equals. No range checks are made, so any int is
 * accepted for each part and any string, including null, for the timezone.
 */
package PrideTia;

public final class DateDef 
    implements org.omg.CORBA.portable.IDLEntity {

    public int year;

    public int month;

    public int day;

    public int hour;

    public int minute;

    public int second;

    /**
     * The field name is spelled as declared, and DateDefHelper uses the same spelling as the
     * TypeCode member name.
     */
    public int miliseconds;

    public String timezone;

    public DateDef() {
    }

    public DateDef(
        int year,
        int month,
        int day,
        int hour,
        int minute,
        int second,
        int miliseconds,
        String timezone) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.miliseconds = miliseconds;
        this.timezone = timezone;
    }

    /**
     * Writes one line per field between braces, each prefixed by its type name. For example, hour
     * 9 and timezone UTC give the lines int hour=9, and java.lang.String timezone="UTC". A null
     * timezone appends the bare word null without quotes, so it cannot be confused with the string
     * "null".
     */
    public String toString() {
        StringBuffer buf = new StringBuffer("struct PrideTia.DateDef {");
        buf.append("\n");
        buf.append("int");
        buf.append(" year=");
        buf.append(this.year);
        buf.append(",\n");
        buf.append("int");
        buf.append(" month=");
        buf.append(this.month);
        buf.append(",\n");
        buf.append("int");
        buf.append(" day=");
        buf.append(this.day);
        buf.append(",\n");
        buf.append("int");
        buf.append(" hour=");
        buf.append(this.hour);
        buf.append(",\n");
        buf.append("int");
        buf.append(" minute=");
        buf.append(this.minute);
        buf.append(",\n");
        buf.append("int");
        buf.append(" second=");
        buf.append(this.second);
        buf.append(",\n");
        buf.append("int");
        buf.append(" miliseconds=");
        buf.append(this.miliseconds);
        buf.append(",\n");
        buf.append("java.lang.String");
        buf.append(" timezone=");
        buf.append((this.timezone!=null) ? ("\""+this.timezone+"\"") : null );
        buf.append("\n");
        buf.append("}");
        return buf.toString();
    }

    /**
     * Once any test sets equal to false, each later condition short-circuits on equal == false, so
     * the result is false as soon as one field differs.
     */
    public boolean equals(Object obj) {
        if( this == obj ) {
            return true;
        }
        if( obj == null ) {
            return false;
        }
        if( !(obj instanceof DateDef) ) {
            return false;
        }

        DateDef rhs = (DateDef)obj;
        boolean equal = true;
        if( equal == false ||   !(this.year==rhs.year) ) {
            equal = false;
        }
        if( equal == false ||   !(this.month==rhs.month) ) {
            equal = false;
        }
        if( equal == false ||   !(this.day==rhs.day) ) {
            equal = false;
        }
        if( equal == false ||   !(this.hour==rhs.hour) ) {
            equal = false;
        }
        if( equal == false ||   !(this.minute==rhs.minute) ) {
            equal = false;
        }
        if( equal == false ||   !(this.second==rhs.second) ) {
            equal = false;
        }
        if( equal == false ||   !(this.miliseconds==rhs.miliseconds) ) {
            equal = false;
        }
        // Null-safe string test: two null timezones count as equal, a null paired with a non-null
        // does not, and otherwise String.equals decides.
        if( equal == false ||  
            !( ( this.timezone==rhs.timezone) || 
            ( (this.timezone!=null) && 
            (rhs.timezone!=null) && 
            this.timezone.equals(rhs.timezone) )) ) {
            equal = false;
        }

        return equal;
    }

}
