package PrineVel.Dtp;

import Collaboration.BusObj;
import Collaboration.BusObjArray;
import Collaboration.CollaborationException;

import PrineVel.CxContext;
import PrineVel.CxStringBuffer;
import PrineVel.Exceptions.DtpDateException;
import PrineVel.Exceptions.DtpIncompatibleBOTypeException;
import PrineVel.Exceptions.DtpUnknownAttributeException;
import PrineVel.Exceptions.DtpUnsupportedAttributeTypeException;
import PrineVel.Exceptions.InterchangeExceptions;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The class <code>DtpDate</code> encapsulates a date. It wraps
 * functionality provided by <code>GregorianCalendar</code> class to
 * provide additional functionality and prepare the entire array of
 * date/time classes in WebSphere InterChange Server for NLS.
 *
 * <p>The class provides methods for getting a <code>DtpDate</code>
 * object, for returning object attributes such as a year or month, and
 * for converting a date to and from a String object.
 *
 * <p>The class also provides methods for comparing two different
 * <code>DtpDate</code> objects based on their dates and times (for
 * example, <code>before</code> and <code>after</code>). Finally, the
 * class provides a method for adding days to a date, and a method for
 * returning a time as the number of milliseconds since January 1, 1970.</p>
 *
 * <strong>Format</strong>
 * <p>Some methods accept a String object as a parameter. This String object can use the following characters:</p>
 * <ul><li>D -- day
 *     <li>M -- month
 *     <li>Y -- year
 *     <li>h -- hour
 *     <li>m -- minute
 *     <li>s -- second
 *     <li>* -- separator character</li></ul>
 */
public class DtpDate extends GregorianCalendar {
public static final String copyrights = "Licensed Material - Property of Example Vendor Example Vendor(R) Sample Integration(R) Servers.1, 5724-C10. (C) Copyright Example Vendor Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

    private static final int NUM_OF_FIELDS = 6;
    private static final char DAY_KEY = 'D';
    private static final char MONTH_KEY = 'M';
    private static final char YEAR_KEY = 'Y';
    private static final char HOUR_KEY = 'h';
    private static final char MIN_KEY = 'm';
    private static final char SEC_KEY = 's';
    private static final String KEYS = "DMYhms";

    private String AM = "AM";
    private String PM = "PM";
    private static final char UN_INIT = 0;
    private static final String NUMERIC = "0123456789";
    private static final String DEF_DATEFORMAT = "YMD hms";
    private String[] monthNames = null;
    private String[] shortMonthNames = null;
    private String[] weekdayNames = null;
    private String dateFormat = DEF_DATEFORMAT;
    private String dateStr = null;
    private long msSinceEpoch = 0L;
    private boolean msInLocalTimeZone = false;

    private int offSetInMs = 0;

    private String day = "00";
    private String month_num = "00";
    private String month = null;
    private String shortMonth = null;
    private String year = "0000";
    private String hour = "00";
    private String min = "00";
    private String sec = "00";

    private int ds = 0;
    private int ms = 0;
    private int ys = 0;
    private int hs = 0;
    private int mis = 0;
    private int ss = 0;

    private Locale locale = Locale.getDefault();

    /**
     * Constructs a <code>DtpDate</code> object.
     * This is the default constuctor.  It does not take
     * in any parameters and will derive the current
     * locale from the underlying system.
     */
    public DtpDate() {
        super();

        localizeNames(locale);
        initializeFields();
    }

    /**
     * Constructs a date with a specified locale.
     *
     * @param l the locale to use.
     */
    public DtpDate(Locale l) {
        super(l);

        locale = l;
        localizeNames(locale);
        initializeFields();
    }

    /**
     * Constructs a date corresponding to the given numberOfMilliseconds since
     * January 1, 1970 00:00:00 GMT.
     *
     * @param numberOfMilliseconds The number of milliseconds since the standard epoch.
     * @param localTime <code>true</code> if <code>numberOfMilliseconds</code> is in the local
     *   time zone; the zone offset of the default time zone is then subtracted.
     *
     * @exception DtpDateException if the time zone for this date is out of 12 hours range
     *     (for example, -12 < time zone < 12).
     */
    public DtpDate(long numberOfMilliseconds, boolean localTime) throws DtpDateException {
        super(TimeZone.getDefault(), Locale.getDefault());

        localizeNames(locale);
        msSinceEpoch = numberOfMilliseconds;
        msInLocalTimeZone = localTime;
        long comTime = msSinceEpoch;   // number of milliseconds used to construct the date

        // In local-time mode, the raw zone offset of the default time zone is subtracted, so the
        // value is taken as wall-clock milliseconds. Daylight saving (DST_OFFSET) is not included.
        if (msInLocalTimeZone == true) {
            offSetInMs = get(Calendar.ZONE_OFFSET);

            // This is integer division by one hour. For example, an offset of 19800000 ms gives 5,
            // so half-hour zones are truncated toward zero before the ±12 check.
            int tzHour = offSetInMs / 3600000;

            if (tzHour < -12 || tzHour > 12) {
                throw new DtpDateException(CxContext.msgs.generateMsg(16202, 6, Integer.toString(0)));
            }

            comTime = msSinceEpoch - offSetInMs;
        }

        setTimeInMillis(comTime);
        initializeFields();
    }

    /**
     * Constructs a date corresponding to the given numberOfMilliseconds since
     * January 1, 1970 00:00:00 GMT and the specified locale.
     *
     * @param numberOfMilliseconds The number of milliseconds since the standard epoch.
     * @param localTime <code>true</code> if <code>numberOfMilliseconds</code> is in the local
     *   time zone; the zone offset of the default time zone is then subtracted.
     * @param l the locale to use.
     *
     * @exception DtpDateException if the time zone for this date is out of 12 hours range
     *     (for example, -12 < time zone < 12).
     */
    public DtpDate(long numberOfMilliseconds, boolean localTime, Locale l) throws DtpDateException {
        super(TimeZone.getDefault(), l);

        locale = l;
        localizeNames(locale);
        msSinceEpoch = numberOfMilliseconds;
        msInLocalTimeZone = localTime;
        long comTime = msSinceEpoch;   // number of milliseconds used to construct the date

        if (msInLocalTimeZone == true) {
            offSetInMs = get(Calendar.ZONE_OFFSET);

            int tzHour = offSetInMs / 3600000;

            if (tzHour < -12 || tzHour > 12) {
                throw new DtpDateException(CxContext.msgs.generateMsg(16202, 6, Integer.toString(0)));
            }

            comTime = msSinceEpoch - offSetInMs;
        }

        setTimeInMillis(comTime);
        initializeFields();
    }

    /**
     * Constructs  a date object from a String which contains a date.
     * The format of str is specified by the format String.
     *
     * <p>For example,</p>
     * <br>DtpDate c = new DtpDate(String "Nov/06/86 15:30:22.432" , String "M/D/Y h:m:s");</br>
     *
     * @param str string contains a date in a certain format
     * @param format format indicator
     *
     * @exception DtpDateException Generally indicates
     * an invalid date has been given to the constructor.
     */
    public DtpDate(String str, String format) throws DtpDateException {
        super(TimeZone.getDefault(), Locale.getDefault());

        localizeNames(locale);
        dateFormat = format;
        parseDate(str, format);
        set(ys, (ms - 1), ds, hs, mis, ss);
        initializeFields();
    }

    /**
     * Constructs  a date object from a String which contains a date with a specified locale.
     * The format of str is specified by the format String.
     *
     * <p>For example,</p>
     * <br>DtpDate c = new DtpDate(String "Nov/06/86 15:30:22.432" , String "M/D/Y h:m:s", Locale l);</br>
     *
     * @param str string contains a date in a certain format
     * @param format format indicator
     * @param l the locale to use.
     *
     * @exception DtpDateException Generally indicates
     * an invalid date has been given to the constructor.
     */
    public DtpDate(String str, String format, Locale l) throws DtpDateException {
        super(TimeZone.getDefault(), l);

        locale = l;
        localizeNames(locale);
        dateFormat = format;
        parseDate(str, format);
        set(ys, (ms - 1), ds, hs, mis, ss);
        initializeFields();
    }

    /**
     * Constructs  a date object from a String which contains a date. The format of str
     * is specified by the format String, and the localization info is specified with monthNames
     * and shortMonthNames.
     *
     * <p>For example,</p>
     * <br>DtpDate b = new DtpDate(String "06-Nov-1986 16:05:32" , String "D-M-Y h:m:s", String[] monthNames, String[] shortMonthNames);</br>
     *
     * @param str string contains a date in a certain format
     * @param format format indicator
     * @param monthNames the 12 month names
     * @param shortMonthNames the 12 month names in short format
     *
     * @exception DtpDateException Generally indicates
     * an invalid date has been given to the constructor.
     */
    public DtpDate(String str, String format, String[] monthNames, String[] shortMonthNames) throws DtpDateException {
        super(TimeZone.getDefault(), Locale.getDefault());

        localizeNames(locale);
        dateFormat = format;
        set12MonthNames(monthNames, false);
        set12ShortMonthNames(shortMonthNames);
        // The custom month names must be set before parsing so text months are matched against
        // them.
        parseDate(str, format);
        set(ys, (ms - 1), ds, hs, mis, ss);
        initializeFields();
    }

    /**
     * Constructs  a date object with an integer value for each field of the date.
     *
     * @param year the year
     * @param month the month
     * @param day the day
     * @param hour the hour
     * @param minute the minute
     * @param seconds the seconds
     */
    public DtpDate(int year, int month, int day, int hour, int minute, int seconds) {
        // The month argument is 1-based. For example, 3 means March.
        super(year, (month-1), day, hour, minute, seconds);
        localizeNames(locale);
        initializeFields();
    }

    /**
     * Sets a correspondence between the month value and a <code>String</code> object for that month.
     *
     * <p>The method <code>get12MonthNames</code> always returns the most recently specified month names.
     * If a set of localized month names for short form and long form are set, then both sets of
     * names should be set.</p>
     *
     * @param monthNames   The <code>String</code> array of length 12 containing month names.
     * <code>monthNames[0]</code> is the name for January.
     * @param setShortMonthNames Sets the short names of month as the first three letters of the long names.
     * @exception DtpDateException if the array is null, its length is not 12 or if any member of the array is
     * null (empty).
     */
    public void set12MonthNames(String[] monthNames, boolean setShortMonthNames) throws DtpDateException {
        // The array must be non-null, have exactly 12 entries, and none may be null or empty.
        // Otherwise nothing is changed.
        if ((monthNames == null) || (monthNames.length != 12)) {
            throw new DtpDateException(CxContext.msgs.generateMsg(16203,  6, "set12MonthNames()"));
        }

        for (int i = monthNames.length; --i >= 0; ) {
            if ((monthNames[i] == null) || (monthNames[i].length() <= 0)) {
                throw new DtpDateException(CxContext.msgs.generateMsg(16204,  6, "set12MonthNames()", Integer.toString(i + 1)));
            }
        }

        this.monthNames = monthNames;

        if (setShortMonthNames) {
            for (int i = monthNames.length; --i >= 0; ) {
                // The short names are taken as the first three characters of each long name, or
                // the whole name if it has three or fewer characters. The existing shortMonthNames
                // array is overwritten in place.
                if (monthNames[i].length() <= 3) {
                    shortMonthNames[i] = monthNames[i];
                }
                else {
                    shortMonthNames[i] = monthNames[i].substring(0, 3);
                }
            }
        }
    }
    
    /**
     * Sets month names to the default for current locale.
     */
    public void set12MonthNamesToDefault() {
        DateFormatSymbols syms = new DateFormatSymbols(locale);
        monthNames = syms.getMonths();
    }

    /**
     * Returns a <code>String</code> array containing month names.
     * <code>monthNames[0]</code> is the name for January.
     *
     * @return the <code>String</code> array containing month names.
     */
    public String[] get12MonthNames() {
        return monthNames;
    }

    /**
     * Sets a correspondence between the month value and a <code>String</code> object for that month.
     * The difference with the set12MonthNames method is that the short form month names can be set individually.
     *
     * @param shortMonthNames   The <code>String</code> array of length 12 containing short form month names.
     * <code>shortMonthNames[0]</code> is the name for January.
     *
     * @exception DtpDateException if the array is null, its length is not 12 or if any member of the array is null (empty).
     */
    public void set12ShortMonthNames(String[] shortMonthNames) throws DtpDateException {
        if ((shortMonthNames == null) || (shortMonthNames.length != 12)) {
            throw new DtpDateException(CxContext.msgs.generateMsg(16203,  6));
        }

        for (int i = shortMonthNames.length; --i >= 0; ) {
            if ((shortMonthNames[i] == null) || (shortMonthNames[i].length() <= 0)) {
                throw new DtpDateException(CxContext.msgs.generateMsg(16204,  6, Integer.toString(i + 1)));
            }
        }

        this.shortMonthNames = shortMonthNames;
    }
    
    /**
     * Sets short month names to the default for current locale.
     */
    public void set12ShortMonthNamesToDefault() {
        DateFormatSymbols syms = new DateFormatSymbols(locale);
        shortMonthNames = syms.getShortMonths();
    }

    /**
     * Returns a <code>String</code> array containing short form month names.
     * <code>shortMonthNames[0]</code> is the name for January.
     *
     * @return the <code>String</code> array containing short form month names.
     */
    public String[] get12ShortMonthNames() {
        return shortMonthNames;
    }

    /**
     * Sets a correspondence between the weekday value and a String for that weekday.
     *
     * <p>The method <code>get7DayNames</code> always returns the names.</p>
     *
     * @param weekdayNames   The <code>String</code> array of length 7 containing weekday
     *  names.
     *
     * @exception DtpDateException if array is not equal 7 or if any member of the array is
     * null (empty).
     */
    public void set7DayNames(String[] weekdayNames) throws DtpDateException {
        // The array must hold exactly 7 names. getDayOfWeek shifts the DAY_OF_WEEK values from
        // 1 to 7 down by one when indexing an array set here.
        if (weekdayNames.length != 7) {
            throw new DtpDateException(CxContext.msgs.generateMsg(16205,  6, "set7DayNames()"));
        }

        for (int i = weekdayNames.length; --i >= 0; ) {
            if ((weekdayNames[i] == null) || (weekdayNames[i].length() <= 0)) {
                throw new DtpDateException(CxContext.msgs.generateMsg(16206,  6, "set7DayNames()", Integer.toString(i + 1)));
            }
        }

        this.weekdayNames = weekdayNames;
    }
    
    /**
     * Sets weekday names to the default for current locale.
     */
    public void set7DayNamesToDefault() {
        DateFormatSymbols syms = new DateFormatSymbols(locale);
        weekdayNames = syms.getWeekdays();
    }


    /**
     * Returns the array of weekday names.
     *
     * @return the array of weekday names.
     */
    public String[] get7DayNames() {
        return weekdayNames;
    }

    /**
     * Gets full month name for this date.
     *
     * @return full month name for this date.
     */
    public String getMonth() {
        return month;
    }

    /**
     * Gets short month name for this date.
     *
     * @return short month name for this date.
     */
    public String getShortMonth() {
        return shortMonth;
    }

    /**
     * Gets month number for this date.
     *
     * @return month number for this date.
     */

    public String getNumericMonth() {
        return month_num;
    }

    /**
     * Gets month number for this date.
     *
     * @return month number for this date.
     */
    public int getIntMonth() {
        return ms;
    }

    /**
     * Searches monthNames and shortMonthNames arrays to determine the correct month number.
     * Also checks U.S.Locale in case this is a foreign date string.
     *
     * @param str - programmer passed month argument
     */
    private int getNumericMonth (String str) {
        int num = -1;

        DateFormatSymbols symbol = new DateFormatSymbols(Locale.US);
        String[] monthUS = symbol.getMonths();
        String[] shortUS = symbol.getShortMonths();

        // Both the configured names and US English names are checked, ignoring case. The first
        // match in January-to-December order wins, and -1 means no match.
        for (int i = 0; i < monthNames.length; i++) {
            if (str.equalsIgnoreCase(monthNames[i]) || str.equalsIgnoreCase(shortMonthNames[i]) || str.equalsIgnoreCase(monthUS[i]) || str.equalsIgnoreCase(shortUS[i])) {
                num = i+1;  //off by one

                break;
            }
        }

        return num;
    }

    /**
     * Gets the day of month str for this date.
     *
     * @return the day of month str for this date.
     */
    public String getDayOfMonth() {
        return day;
    }

    /**
     * Gets the day of month int for this date.
     *
     * @return the day of month int for this date.
     */
    public int getIntDay() {
        return ds;
    }

    /**
     * Gets the day of week for this date.
     * (for example, "Sunday", "Monday").
     *
     * @return the day of week for this date.
     */
    public String getDayOfWeek() {
        int intDayOfWeek = getIntDayOfWeek();
        // The default weekday array from DateFormatSymbols has 8 entries with index 0 unused, so
        // the 1 to 7 values index it directly.
        if (weekdayNames.length == 7) {
            return weekdayNames[intDayOfWeek - 1];
        }
        return weekdayNames[intDayOfWeek];
    }

    /**
     * Gets the day of week int for this date.
     * Returns integer value between 1 and 7 where 1 is Sunday, 2 is Monday, etc.
     *
     * @return the day of week int for this date.
     */
    public int getIntDayOfWeek() {
        return get(DAY_OF_WEEK);
    }

    /**
     * Gets the year for this date.
     *
     * @return the year for this date.
     */
    public String getYear() {
        return year;
    }

    /**
     * Gets the year for this date as an int.
     *
     * @return the year for this date.
     */
    public int getIntYear() {
        return ys;
    }

    /**
     * Gets the hour of day for this date as a String object.
     *
     * @return the hour of day for this date as a String object.
     */
    public String getHours() {
        return hour;
    }

    /**
     * Gets the hour of day for this date as an int.
     *
     * @return the hour of day for this date as an int.
     */
    public int getIntHours() {
        return hs;
    }

    /**
     * Gets the minutes for this date.
     *
     * @return the minutes for this date.
     */
    public String getMinutes() {
        return min;
    }

    /**
     * Gets the minutes for this date.
     *
     * @return the minutes for this date.
     */
    public int getIntMinutes() {
        return mis;
    }

    /**
     * Gets the seconds for this date.
     *
     * @return the seconds for this date.
     */
    public String getSeconds() {
        return sec;
    }

    /**
     * Gets the seconds for this date.
     *
     * @return the seconds for this date.
     */
    public int getIntSeconds() {
        return ss;
    }

    /**
     * Returns number of milliseconds since January 1, 1970.
     *
     * <p>All dates are assumed to represent local time (as opposed to GMT).
     * This means that comparing dates may provide unexpected results if the
     * dates were constructed with different time zones.</p>
     *
     * @return the number of milliseconds since January 1, 1970
     *
     * @exception DtpDateException if the date is not correct
     */
    public long getMSSince1970() throws DtpDateException {
        // The value is computed lazily and cached. A value of 0 means "not yet computed", so a
        // date at exactly the epoch is recomputed on every call.
        if (msSinceEpoch == 0) {
            try {
                // The default zone's offset at local midnight of this date (millisOfDay 0) is
                // added back. The result therefore counts milliseconds as if the wall-clock time
                // were UTC. This mirrors the subtraction in the local-time constructor.
                int adjTime = TimeZone.getDefault().getOffset(get(GregorianCalendar.ERA), ys, (ms - 1), ds, get(DAY_OF_WEEK), 0);

                computeTime();

                // msSinceEpoch is never reset by the parse or field constructors, so the cache is
                // valid as long as the calendar fields are not changed through the inherited
                // setters.
                msSinceEpoch = getTimeInMillis() + adjTime;
            }
            catch (IllegalArgumentException se) {
                throw new DtpDateException(se.toString());
            }
        }

        return msSinceEpoch;
    }

    /**
     * Increments the number of days a <code>DtpDate</code> object represents.
     *
     * @param num number for the days being incremented
     *
     * @return <code>DtpDate</code> object of the new date
     *
     * @exception DtpDateException if the new date is not correct
     */
    public DtpDate addDays(int num) throws DtpDateException {
        //removes the time
        int hrs = getIntHours();
        int mins = getIntMinutes();
        int secs = getIntSeconds();

        // Anchoring to noon keeps a one-hour daylight-saving shift from pushing the result across
        // a day boundary when whole days of milliseconds are added.
        DtpDate now = new DtpDate(getIntYear(), getIntMonth(), getIntDay(), 12, 0, 0);
        long time = now.getMSSince1970() + ((long)num * 24 * 60 * 60 * 1000);
        // Passing true converts back with the same zone offset that getMSSince1970 added, so the
        // round trip yields the calendar day. Example: noon on the 10th plus 2 days gives noon on
        // the 12th.
        now = new DtpDate(time, true);

        // The original hour, minute and second are restored on the new day.
        return new DtpDate(now.getIntYear(), now.getIntMonth(), now.getIntDay(), hrs, mins, secs);
    }

    /**
     * Increments the number of weekdays a <code>DtpDate</code> object represents;
     * Saturdays and Sundays are not counted.
     *
     * @param num number for the weekdays being incremented
     *
     * @return <code>DtpDate</code> object of the new date
     *
     * @exception DtpDateException if the new date is not correct
     */
    public DtpDate addWeekdays(int num) throws DtpDateException {
        if (num == 0) {
            return addDays(0);
        }

        //how many full weeks of days to add
        int wks = Math.abs(num) / 5;

        //how many days left over to find
        int adddays = Math.abs(num) % 5;

        int now_day = getIntDayOfWeek();

        //what day is it now?
        int add_num = 0;

        // Day numbers follow Calendar: 1 is Sunday and 7 is Saturday. The starting weekday decides
        // whether the remaining days cross a weekend.
        switch (now_day) {
            case 2:    //monday
            case 1:    //sunday

                if (num < 0 && adddays > 0) {
                    add_num += (now_day == 2) ? 2 : 1; //gets to friday
                }
                add_num += adddays;
                break;

            case 7:    //saturday

                if (num < 0) {
                    add_num += adddays;
                }
                else {
                    add_num += adddays + 1; //gets to monday
                }

                break;

            case 3:   //tuesday
            case 4:   //wednesday
            case 5:   //thursday
            case 6:   //friday

                int new_day;

                if (num < 0) {
                    new_day = now_day - adddays;
                }
                else {
                    new_day = now_day + adddays;
                }

                // If the remaining days cross Saturday or Sunday, the two weekend days are added.
                if (new_day > 6 || new_day < 2) {
                    //sunday or saturday
                    add_num += 2;
                }

                add_num += adddays;
                break;
        }

        //change num of weeks back into days
        wks = wks * 7;

        int days = wks + add_num;

        // Negative counts are handled by computing the magnitude and then negating the total day
        // offset.
        if (num < 0) {
            days = -days;
        }

        return addDays(days);
    }

    /**
     * Increments the number of years a <code>DtpDate</code> object represents.
     *
     * @param num number for the years being incremented
     *
     * @return <code>DtpDate</code> object of the new date
     */
    public DtpDate addYears(int num) {
        // ms is stored 1-based, which matches the int constructor that subtracts 1 from the month.
        DtpDate now = new DtpDate(ys, ms, ds, hs, mis, ss);

        now.add(Calendar.YEAR, num);
        // The cached string and int fields only reflect the year change after they are refreshed
        // here.
        now.initializeFields();
        return now;
    }

    /**
     * Retrieves the number of days between two different <code>DtpDate</code> objects.
     *
     * @param otherDate date to be compared with this date
     *
     * @return absolute value of the difference between two <code>DtpDate</code> objects in days
     *
     * @exception DtpDateException if the <code>DtpDate</code> object is not correct
     */
    public int calcDays(DtpDate otherDate) throws DtpDateException {
        // Both dates are truncated to midnight so partial days do not affect the difference.
        DtpDate td1 = new DtpDate(getIntYear(), getIntMonth(), getIntDay(), 0, 0, 0);
        DtpDate td2 = new DtpDate(otherDate.getIntYear(), otherDate.getIntMonth(), otherDate.getIntDay(), 0, 0, 0);

        // Dividing by 86400000 (one day in ms) truncates, so a difference of 23 hours due to
        // daylight saving counts as 0 days.
        return (int)(Math.abs(td1.getMSSince1970() - td2.getMSSince1970()) / 86400000);
    }

    /**
     * Retrieves the number of weekdays between two different <code>DtpDate</code> objects.
     * A weekday consists of Monday through Friday.
     *
     * @param otherDate date used to compare results
     *
     * @return absolute number of the weekdays between two dates
     *
     * @exception DtpDateException if the <code>DtpDate</code> object is not correct
     */
    public int calcWeekdays(DtpDate otherDate) throws DtpDateException {
        DtpDate earlyDate = null;
        DtpDate lateDate = null;
        int firstPart = 0;
        int endPart = 0;
        int daysBetween = 0;
        int weeks = 0;

        int first_day_of_week = 0;
        int last_day_of_week = 0;

        // before and after compare getMSSince1970 values. Equal instants return 0 weekdays.
        if (this.before(otherDate)) {
            earlyDate = this;
            lateDate = otherDate;
        }
        else if (this.after(otherDate)) {
            earlyDate = otherDate;
            lateDate = this;
        }
        else {
            return daysBetween;              //same dates
        }

        daysBetween = earlyDate.calcDays(lateDate);

        if (daysBetween > 5) {
            //days between is more than five days,
            //so figure the number of weeks to days given
            //1 week == 5 days
            firstPart = 6 - earlyDate.getIntDayOfWeek();

            if (firstPart <= 0) {
                firstPart = 0;
            }

            last_day_of_week = lateDate.getIntDayOfWeek();

            // endPart is the number of weekdays before the end day in its week. Example: Wednesday
            // (4) gives 3. A Saturday end gives 0.
            if (last_day_of_week <= 6) {
                endPart = last_day_of_week - 1;
            }
            else {
                endPart = 0;
            }

            daysBetween = (earlyDate.calcDays(lateDate) - firstPart - endPart);

            // The middle span is counted in whole weeks of 5 weekdays each. Any remainder of less
            // than 7 days is dropped.
            weeks = daysBetween / 7;

            weeks = weeks * 5;

            daysBetween = weeks + firstPart + endPart;
        }
        else if (daysBetween <= 5) {
            //less than a week, so figure out adjustments

            first_day_of_week = earlyDate.getIntDayOfWeek();
            last_day_of_week = lateDate.getIntDayOfWeek();

            // For spans of 5 days or fewer, a smaller end weekday number means the span wraps
            // through a weekend.
            if (last_day_of_week < first_day_of_week) {
                //the range crosses a weekend
                if (first_day_of_week == 7) {
                    daysBetween--;
                }
                else if (first_day_of_week == 1) {
                    //last_day_of_week is between Monday and Friday
                }
                else {
                    //a weekend lies between the two weekdays
                    daysBetween = daysBetween - 2;
                }
            }
            else {
                if (last_day_of_week == 1) {
                    //it is a sunday, minus one
                    daysBetween--;
                }
                else if (last_day_of_week == 7 && first_day_of_week != 7) {
                    //it is a saturday, minus one
                    daysBetween--;
                }
                else {
                    //otherwise, it is normal
                }
            }
        }

        return daysBetween;
    }

    /**
     * Converts a <code>DtpDate</code> object to a String object of
     * the form year-month-day hrs:mins:secs (for example, 1998-01-19 12:57:31).
     *
     * @return a <code>DtpDate</code> object to a String in the form year-month-day hrs:mins:secs.
     */
    public String getCWDate() {
        try {
            return getDate(DEF_DATEFORMAT, false);
        }
        catch (DtpDateException te) {

            return null;
        }
    }

    /**
     * Returns a String object representing the day's date in the given format.
     *
     * @param format the format to used for the String object
     * @param aORp when <code>true</code> a <code>AM</code> or <code>PM</code> will be added.
     *
     * @exception DtpDateException if the date is not correct
     */
    public String getDate(String format, boolean aORp) throws DtpDateException {

        if (format == null) {
            throw new DtpDateException(CxContext.msgs.generateMsg(16213, 6, "null"));
        }

        // An empty format produces an empty string, or " " plus the AM/PM marker when aORp is
        // true.
        int len = format.length();
        char[] chrs = new char[len];
        format.getChars(0, len, chrs, 0);

        if (!isValidFormat(chrs)) {
            throw new DtpDateException(CxContext.msgs.generateMsg(16213, 6, format));
        }

        CxStringBuffer buf = new CxStringBuffer();

        String ampm = null;

        for (int i = 0; i < len; i++) {
            switch (chrs[i]) {
            case DAY_KEY:
                buf.append(day);
                break;

            case MONTH_KEY:
                buf.append(month_num);

                break;

            case YEAR_KEY:
                buf.append(year);
                break;

            case HOUR_KEY:
                if (aORp) {
                    int res_hs = 0;

                    // This converts to a 12-hour clock. Hours 0 and 12 become 12, and hour 13
                    // becomes 1 PM.
                    if (hs < 12) {
                        res_hs = hs;

                        if (hs == 0) {
                            res_hs += 12;
                        }

                        ampm = AM;
                    }
                    else {
                        res_hs = hs - 12;

                        if (res_hs == 0) {
                            res_hs += 12;
                        }

                        ampm = PM;
                    }

                    buf.append(pad(res_hs));
                }
                else {
                    buf.append(hour);
                }
                break;

            case MIN_KEY:
                buf.append(min);
                break;

            case SEC_KEY:
                buf.append(sec);
                break;

            // Any character that is not a key, such as a separator or digit, is copied to the
            // output unchanged.
            default:
               	buf.append(chrs[i]);
                break;
            }
        }

        // The marker is appended once at the end. If the format has no h key, ampm stays null and
        // is appended as "null".
        if (aORp) {
            buf.append(" ");
            buf.append(ampm);
        }

        return buf.toString();
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString(String format) throws DtpDateException {
        return getDate(format, false);
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString(String format, boolean aORp) throws DtpDateException {
        return getDate(format, aORp);
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {

        try {
            return getDate(dateFormat, false);
        }
        catch (DtpDateException de) {

            return null;
        }
    }

    /**
     * Checks if the format string is valid: every letter must be one of the format keys.
     */
    private boolean isValidFormat(char[] c) {
        for (int i = 0; i < c.length; i++) {
            // Only letters are checked. Digits, punctuation and spaces pass as separators.
            if ((KEYS.indexOf(c[i]) == -1) && (Character.isLetter(c[i]))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Checks whether the <code>DtpDate</code> object is before
     * another date.
     *
     * @param dd date to be compared with this date
     *
     * @return <code>true</code> if date is before param
     *
     * @exception DtpDateException a date is before or after another one causes the exception
     */
    public boolean before(DtpDate dd) throws DtpDateException {
        long now = getMSSince1970();
        long compare = dd.getMSSince1970();

        if (now < compare) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Checks whether the <code>DtpDate</code> object is after another date.
     *
     * @param dd date to be compared with this date
     *
     * @return <code>true</code> if date is after param
     *
     * @exception DtpDateException a date is before or after another one causes the exception
     */
    public boolean after(DtpDate dd) throws DtpDateException {
        long now = getMSSince1970();
        long compare = dd.getMSSince1970();

        if (now > compare) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Returns the array of <code>BusObj</code> objects that contain the maximum date attribute
     * For example: in a given GetPersonsWithSpecificName subscription, there can be a list
     * of persons with same names.
     *
     * The MaxDate function will return an array of <code>BusObj</code> ojbects with the most recent "DOB"
     * The dateFormat can be of the following forms:
     *  E.g.
     *  null -> the attribute holds a millisecond value
     *  Y/M-D h:m:s
     *  MM/DD/YY
     *  etc.
     * @param bos the array of <code>BusObj</code> objects
     * @param attrName the name of the attribute whose maximum date is to be calculated
     * @param dateFormat the format of the date attribute
     *
     * @return an array of <code>BusObj</code> object with the maximum date
     *
     * @exception DtpIncompatibleBOTypeException if an incompatible <code>BusObj</code> is found in
     * array
     */
    public static BusObj[] getMaxDateBO(BusObj[] bos, String attrName, String dateFormat) throws DtpIncompatibleBOTypeException, DtpUnknownAttributeException, DtpUnsupportedAttributeTypeException, DtpDateException {
        if (bos != null && bos.length > 0) {
            int[] mostRecentBO = new int[bos.length];
            int mostRecentLength = 0;

            // initialize mostRecentBO array
            for (int i = 0; i < bos.length; i++) {
                mostRecentBO[i] = -1;
            }

            DtpDate[] dates = new DtpDate[bos.length];

            BusObj bo = null;

            // The name of the first object sets the required type. Every element must match it,
            // ignoring case, or an exception is thrown.
            String tempSubobjName = bos[0].getName();

            // check whether all the BusObjs are the same
            for (int i = 0; i < bos.length; i++) {

                if (!tempSubobjName.equalsIgnoreCase(bos[i].getName())) { // check if the BusObjs are compatible
                    throw new  DtpIncompatibleBOTypeException(CxContext.msgs.generateMsg(16210,  6, tempSubobjName, Integer.toString(i + 1), bos[i].getName()));
                }

                try {
                    bo = bos[i]; //get the BusObj

                    // Only attributes of type number 6 are accepted. Any other type is rejected
                    // before its value is read.
                    if (bo._getAttributeType(attrName).getTypeNum() != 6) {
                        throw new DtpUnsupportedAttributeTypeException(CxContext.msgs.generateMsg(16211, 6, tempSubobjName + "." + attrName));
                    }

                    String strVal = null;
                    Long longVal = null;
                    strVal  = (String)bo.get(attrName);

                    // With a null dateFormat, the attribute is read as a millisecond count in
                    // local time. Otherwise it is parsed using the object's locale.
                    if (dateFormat!=null)
                        dates[i] = new DtpDate(strVal, dateFormat, bo.getContent().getLocale());
                    else
                    {
                        longVal  = new Long(strVal);
                        dates[i] = new DtpDate(longVal.longValue(), true, bo.getContent().getLocale());
                    }

                    // The first object always seeds the result. Entries tied with the current best
                    // are appended and share the array.
                    if (i == 0) {
                        mostRecentLength = 1;
                        mostRecentBO[0] = i;
                    }
                    else {
                        DtpDate oldMostRecentDate = dates[mostRecentBO[0]];
                        DtpDate currentDate = dates[i];

                        // see if the current Date is more recent than the old most recent date
                        if (currentDate.after(oldMostRecentDate)) {
                            mostRecentBO[0] = i;

                            for (int j = 1; j < mostRecentLength; ) {
                                mostRecentBO[j++] = -1;
                            }

                            mostRecentLength = 1;
                        }
                        // older dates are skipped
                        else if (currentDate.before(oldMostRecentDate)) {
                            // nothing to do
                        }
                        // the current Date is equal to the old most recent date
                        else {
                            mostRecentBO[mostRecentLength++] = i;
                        }
                    }

                }
                catch  (NumberFormatException e) {
                    // An unparseable millisecond value is reported as a date error.
                    throw new DtpDateException(e.toString());
                }
                catch (CollaborationException ie) {
                    throw new  DtpUnknownAttributeException(ie.getExceptionObject());
                }
                catch (InterchangeExceptions ie) {
                    throw new  DtpUnknownAttributeException(ie.getExceptionObject());
                }
            }

            // The number of selected objects is always at least 1 once the first element has been
            // processed.
            if (mostRecentLength > 0) {
                // Found the Busobjs with most recent dates.
                BusObj[] mostRecentBOs = new BusObj[mostRecentLength];

                for (int j = 0; j < mostRecentLength; j++) {
                    mostRecentBOs[j] = bos[mostRecentBO[j]];
                }

                return mostRecentBOs;                    // return the array
            }
        }

        return null;
    }

    /**
     * Returns the array of <code>BusObj</code> objects that contain the maximum date attribute
     * For example, in a given GetPersonsWithSpecificName subscription, there can be a list
     * of persons with the same names.
     * The MaxDate function will return an array of <code>BusObj</code> objects with the most
     * recent"DOB".
     *
     * The dateFormat can be of the following forms:
     * E.g.,
     * <br>null -> the attribute holds a millisecond value</br>
     * <br>Y/M-D h:m:s</br>
     * <br>MM/DD/YY</br>
     * etc.
     *
     * @param busobjArr array of <code>BusObj</code> objects
     * @param attrName Specifies  the name of the attribute whose
     * maximum date is to be calculated
     * @param dateFormat Specifies the format for the date attribute being checked.
     *
     * @return array of <code>BusObj</code> objects
     *
     * @exception DtpIncompatibleBOTypeException if an incompatible <code>BusObj</code> is found
     * in array
     */
    public static BusObj[] getMaxDateBO(BusObjArray busobjArr, String attrName, String dateFormat) throws DtpIncompatibleBOTypeException, DtpUnknownAttributeException, DtpUnsupportedAttributeTypeException, DtpDateException {
        if (busobjArr == null) {
            return null;
        }

        BusObj[] subobjArr = null;

        try {
            subobjArr = busobjArr.getElements();       //get array of subobjects
        }
        catch (CollaborationException ce) {
            return null;
        }

        return getMaxDateBO(subobjArr, attrName, dateFormat);

    }

    /**
     * Returns a  <code>DtpDate</code> object corresponding to the maximum of the
     * given date attribute of the <code>BusObj</code> objects within the array.
     *
     * @param busobjArr array of <code>BusObj</code> objects
     * @param attrName Specifies  the name of the attribute whose maximum date is to be calculated
     * @param dateFormat Specifies the format for the date attribute being checked.
     *
     * @return <code>DtpDate</code> object
     *
     * @exception DtpIncompatibleBOTypeException if an incompatible <code>BusObj</code> if found in array
     * @exception DtpDateException if the date is not correct
     */
    public static DtpDate getMaxDate(BusObjArray busobjArr, String attrName, String dateFormat) throws DtpIncompatibleBOTypeException, DtpDateException, DtpUnknownAttributeException, DtpUnsupportedAttributeTypeException {
        try {
            BusObj[] mostRecentBO = getMaxDateBO(busobjArr, attrName, dateFormat);

            if (mostRecentBO != null) {          // return the first BusObj
                String attrVal = mostRecentBO[0].getString(attrName);
                // Only the first of any tied objects is used. With a null dateFormat, the value is
                // read as a millisecond count in local time.
                if (dateFormat == null) {
                    return new DtpDate(Long.parseLong(attrVal), true, mostRecentBO[0].getContent().getLocale());
                }
                return new DtpDate(attrVal, dateFormat, mostRecentBO[0].getContent().getLocale());
            }
            else {
                return null;
            }
        }
        catch  (CollaborationException ie) {
            throw new  DtpDateException(ie.getExceptionObject());
        }
    }

    /**
     * Returns the array of <code>BusObj</code> objects that contain the minimum date attribute.
     *
     * The dateFormat can be of the following forms:
     * E.g.,
     * <br>null -> the attribute holds a millisecond value</br>
     * <br>Y/M-D h:m:s</br>
     * <br>MM/DD/YY</br>
     * etc.
     *
     * @param bos the array of <code>BusObj</code> objects
     * @param attrName Specifies  the name of the attribute whose minimum date is to be calculated
     * @param dateFormat Specifies the format for the date attribute being checked.
     *
     * @return the array of <code>BusObj</code> objects that contain the minimum date attribute
     *
     * @exception DtpIncompatibleBOTypeException if an incompatible <code>BusObj</code> is found in array
     */
    public static BusObj[] getMinDateBO(BusObj[] bos, String attrName,String dateFormat ) throws DtpIncompatibleBOTypeException, DtpUnknownAttributeException, DtpUnsupportedAttributeTypeException, DtpDateException {
        if (bos != null && bos.length > 0) {
            int[] oldestBO = new int[bos.length];
            int oldestLength = 0;

            // initialize oldestBO array
            for (int i = 0; i < bos.length; i++) {
                oldestBO[i] = -1;
            }

            DtpDate[] dates = new DtpDate[bos.length];

            BusObj bo = null;

            String tempSubobjName = bos[0].getName();

            // check whether all the BusObjs are the same
            for (int i = 0; i < bos.length; i++) {

                if (!tempSubobjName.equalsIgnoreCase(bos[i].getName())) { // check if the BusObjs are compatible
                    throw new  DtpIncompatibleBOTypeException(CxContext.msgs.generateMsg(16210,  6, tempSubobjName, Integer.toString(i + 1), bos[i].getName()));
                }

                try {
                    bo = bos[i]; //get the BusObj

                    if (bo._getAttributeType(attrName).getTypeNum() != 6) {
                        throw new DtpUnsupportedAttributeTypeException(CxContext.msgs.generateMsg(16211, 6, tempSubobjName + "." + attrName));
                    }

                    String strVal = null;
                    Long longVal = null;
                    strVal  = (String)bo.get(attrName);

                    if (dateFormat!=null)
                        dates[i] = new DtpDate(strVal, dateFormat, bo.getContent().getLocale());
                    else
                    {
                        longVal  = new Long(strVal);
                         dates[i] = new DtpDate(longVal.longValue(), true, bo.getContent().getLocale());
                     }                      

                    if (i == 0) {
                        oldestLength = 1;
                        oldestBO[0] = i;
                    }
                    else {
                        DtpDate oldOldestDate = dates[oldestBO[0]];
                        DtpDate currentDate = dates[i];

                        // see if the current Date is older than the old oldest date
                        if (currentDate.before(oldOldestDate)) {
                            oldestBO[0] = i;

                            for (int j = 1; j < oldestLength; ) {
                                oldestBO[j++] = -1;
                            }

                            oldestLength = 1;
                        }
                        // more recent dates are skipped
                        else if (currentDate.after(oldOldestDate)) {
                            // nothing to do
                        }
                        // the current Date is equal to the old oldest date
                        else {
                            oldestBO[oldestLength++] = i;
                        }
                    }

                }
                catch  (NumberFormatException e) {
                    throw new DtpDateException(e.toString());
                }
                catch (CollaborationException ie) {
                    throw new  DtpUnknownAttributeException(ie.getExceptionObject());
                }
                catch (InterchangeExceptions ie) {
                    throw new  DtpUnknownAttributeException(ie.getExceptionObject());
                }
            }

            if (oldestLength > 0) {
                // Found Busobjs with the oldest dates.
                BusObj[] oldestBOs = new BusObj[oldestLength];

                for (int j = 0; j < oldestLength; j++) {
                    oldestBOs[j] = bos[oldestBO[j]];
                }

                return oldestBOs;                    // return the array
            }
        }

        return null;
    }

    /**
     * Returns the array of <code>BusObj</code> objects that contain the minimum date attribute.
     *
     * The dateFormat can be of the following forms:
     * E.g.,
     * <br>null (the attribute holds a millisecond value)</br>
     * <br>Y/M-D h:m:s</br>
     * <br>MM/DD/YY</br>
     * etc.
     *
     * @param busobjarr busobjarr Array of <code>BusObj</code> objects
     * @param attrName Specifies  the name of the attribute whose minimum date is to be calculated
     * @param dateFormat Specifies the format for the date attribute being checked.
     *
     * @return array of <code>BusObj</code> objects
     *
     * @exception DtpIncompatibleBOTypeException if an incompatible <code>BusObj</code> is found in array
     * @exception DtpDateException  if the date is not correct
     */
    public static BusObj[] getMinDateBO(BusObjArray busobjarr, String attrName, String dateFormat) throws DtpIncompatibleBOTypeException, DtpUnknownAttributeException, DtpUnsupportedAttributeTypeException, DtpDateException {
        if (busobjarr == null) {
            return null;
        }

        BusObj[] subobjArr = null;

        try {
            subobjArr = busobjarr.getElements();       //get array of subobjects
        }
        catch (CollaborationException ce) {
            return null;
        }

        return getMinDateBO(subobjArr, attrName, dateFormat);
    }

    /**
     * Returns a <code>DtpDate</code> object corresponding to the minimum of the
     * given date attribute of the <code>BusObj</code> objects within the array.
     *
     * @param busobjArr array of <code>BusObj</code> objects
     * @param attrName  name of the attribute whose minimum date will be returned
     * @param dateFormat represents the format for the string representation of the date
     *
     * @return <code>DtpDate</code> object corresponding to the minimum of the
     *     given date attribute of the <code>BusObj</code> objects within the array.
     *
     * @exception DtpIncompatibleBOTypeException if an incompatible <code>BusObj</code> is found
     * in the array
     * @exception DtpDateException if the date is not correct
     */
    public static DtpDate getMinDate(BusObjArray busobjArr, String attrName, String dateFormat) throws DtpIncompatibleBOTypeException, DtpDateException, DtpUnknownAttributeException, DtpUnsupportedAttributeTypeException {
        try {
            BusObj[] oldestBO = getMinDateBO(busobjArr, attrName, dateFormat);
            String attrVal;

            if (oldestBO != null) {          // return the first BusObj
                attrVal = oldestBO[0].getString(attrName);
                if (dateFormat == null) {
                    return new DtpDate(Long.parseLong(attrVal), true, oldestBO[0].getContent().getLocale());
                }
                // This rebuilds the date from the first object's attribute with the same format
                // and locale that were used for the comparison.
                return new DtpDate(attrVal, dateFormat, oldestBO[0].getContent().getLocale());
            }
            else {
                return null;
            }
        }
        catch  (CollaborationException ie) {
            throw new  DtpDateException(ie.getExceptionObject());
        }

    }

    /**
     * Setting the locale for a <code>DtpDate</code> object.
     *
     * <p>Changes the locale for this date.</p>
     *
     * @param l the locale to use.
     */
    public void setLocale(Locale l) {
        locale = l;
        // Only the names change here. The cached month, shortMonth and Calendar locale keep their
        // previous values until fields are reinitialized.
        localizeNames(locale);
    }

    /**
     * Pads number with a leading zero if the number is a single-digit number.
     *
     * @param number  integer number to pad
     *
     * @return the integer number in a string with zero padded.
     */
    private String pad(int number) {
        Integer y = new Integer(number);
        CxStringBuffer b = new CxStringBuffer(10);

        // Only values 0 to 9 are padded. A year of 986 stays "986", and negative numbers are not
        // padded.
        if (number >= 0 && number <= 9) {
            b.append("0");
        }

        b.append(y.toString());
        return b.toString();
    }

    /**
     * Reset month names, weekday names and AM/PM strings.
     */
    private void localizeNames(Locale l) {
        DateFormatSymbols symbols = new DateFormatSymbols(l);
        monthNames = symbols.getMonths();
        shortMonthNames = symbols.getShortMonths();
        weekdayNames = symbols.getWeekdays();

        String[] amPmStrings = symbols.getAmPmStrings();
        // DateFormatSymbols returns AM at index 0 and PM at index 1. These are the markers used
        // for both parsing and formatting.
        AM = amPmStrings[0];
        PM = amPmStrings[1];
    }

    /**
     * Initialize firstDayOfWeek, day, hour, minutes, seconds, months, and years.
     */
    private void initializeFields() {
        ds = get(Calendar.DATE);                 // day of month
        day = pad(ds);
        // Calendar months are 0-based, and the stored month is 1-based, giving 1 to 12.
        ms = get(Calendar.MONTH) + 1;            // january is 0
        month_num = pad(ms);
        // The month name arrays must have at least 12 entries. The default names from
        // DateFormatSymbols have 13, and the last entry is unused.
        month = monthNames[ms - 1];
        shortMonth = shortMonthNames[ms - 1];
        ys = get(Calendar.YEAR);
        year = pad(ys);
        hs = get(Calendar.HOUR_OF_DAY);          //24 hour clock
        hour = pad(hs);
        mis = get(Calendar.MINUTE);
        min = pad(mis);
        ss = get(Calendar.SECOND);
        sec = pad(ss);

        // Monday is set as the first day of the week, which affects week-of-year fields but not
        // DAY_OF_WEEK numbering (Sunday stays 1).
        setFirstDayOfWeek(Calendar.MONDAY);
        // Time and fields are recomputed so that values set through set() become consistent before
        // later get() calls.
        computeTime();
        computeFields();
    }

    /**
     * Parse a date in a string having a format compatible with the given format string.
     *
     * <p>Format may contain Y,M,D,m,s,h where
     * <br>Y = year, M = month</br>
     * D = day, m - minute</br>
     * s = second, h = hour</br>
     * any other character are treated as separators.</p>
     *
     * <p>Example format:</p>
     * <br>MDY,  M/D/Y,  Y-M-D,  D-MM-Y,  MDY h:m:s</br>
     *
     * @param str string contain a date in a certain format
     * @param format date format corresponds to the given string
     * @post date initializes according to the date string and format
     * @exception DtpDateException if there is invalid format or field
     */
    private void parseDate(String str, String format) throws DtpDateException {
        int count = 0;

        int parsed_num = 0;

        int next_format = 0;

        int length = format.length();

        int str_length = str.length();

        // The loop stops at the first of three limits: the format is used up, the input is used
        // up, or six fields have been read. So trailing format keys after a short input are
        // silently ignored, and a seventh field is never read.
        while (next_format < length && parsed_num < str_length && count < NUM_OF_FIELDS) {
            char key = format.charAt(next_format++);

            if (KEYS.indexOf(key) == -1) {
                // A space in the format matches at most one space in the input and is optional.
                // Any other non-key character with no preceding key causes an exception, because
                // only a key's lookahead consumes such separators.
                if (key == ' ') {
                    if (str.charAt(parsed_num) == ' ') {
                        parsed_num++;
                    }
                }
                else {
                    throw new DtpDateException(CxContext.msgs.generateMsg(16207,  6, format, str));
                }

                continue;
            }

            String rs = null;

            char temp = UN_INIT;

            if (next_format < length) {
                temp = format.charAt(next_format);
            }

            // When the key is followed by a separator character, the field runs up to that
            // separator and may have any length. Without a separator, the field length is fixed:
            // four characters for a year, a month token for a month, two for anything else.
            if ((temp != UN_INIT) && (KEYS.indexOf(temp) == -1)) {
                //try to find the next separator and extracts the number
                rs = getNextField(str, parsed_num, temp);

                //try to find the end of string in case of last field separator mismatch
                if (rs == null) {
                    // If the expected separator is missing, the rest of the string becomes the
                    // field. Example: format "D/M/Y h" with input ending in "12" reads "12" as the
                    // last field.
                    rs = getNextField(str, parsed_num, UN_INIT);

                    if (rs == null) {
                        throw new DtpDateException(CxContext.msgs.generateMsg(16207,  6, format, str));
                    }
                }

                // This consumes the separator in the format so it is not handled again as a
                // separator key at the top of the loop.
                next_format++;

                //skips the next field which is a separator
                parsed_num = parsed_num + rs.length() + 1;
            }
            else if (key == YEAR_KEY) {
                //extract 4 digit only
                rs = getNChars(str, parsed_num, 4);

                if (rs == null) {
                    throw new DtpDateException(CxContext.msgs.generateMsg(16207,  6, format, str));
                }

                parsed_num = parsed_num + rs.length();
            }
            else if (key == MONTH_KEY) {
                //extract 2 digits or a non-numeric token
                rs = extractMonth(str, parsed_num);

                if (rs == null) {
                    throw new DtpDateException(CxContext.msgs.generateMsg(16207,  6, format, str));
                }

                parsed_num = parsed_num + rs.length();

            } 
            else if (key == MIN_KEY) {
             //extract 2 digit only
                  rs = getNChars(str, parsed_num, 2);

                   if (rs == null) {
                     throw new DtpDateException(CxContext.msgs.generateMsg(16207,  6, format, str));
                   }
                   parsed_num = parsed_num + rs.length();
            }
            else {
                //extract 2 digit only
                rs = getNChars(str, parsed_num, 2);

                if (rs == null) {
                    throw new DtpDateException(CxContext.msgs.generateMsg(16207,  6, format, str));
                }

                parsed_num = parsed_num + rs.length();
            }
            
            int value = 0;

            try {
                value = Integer.parseInt(rs);
            }
            catch (NumberFormatException ex) {
                // A month given as text (for example a full or short name) fails parseInt and is
                // then looked up by name. Other non-numeric fields cause an exception.
                if (key == MONTH_KEY) { // it may be a non-numeric month
                    value = getNumericMonth(rs);

                    if (value == -1) { //problem had occured
                        throw new DtpDateException(CxContext.msgs.generateMsg(16208,  6, rs, format, str));
                    }
                }
                else {
                    throw new DtpDateException(CxContext.msgs.generateMsg(16209,  6, str));
                }
            }

            switch (key) {
            case DAY_KEY:
                ds = value;

                if (ds < 1 || ds > 31) {
                    //ds cannot be greater than 31
                    throw new DtpDateException(CxContext.msgs.generateMsg(16207,  6, format, str));
                }

                count++;
                break;

            case MONTH_KEY:
                ms = value;

                if (ms < 1 || ms > 12) {
                    //ms cannot be greater than 12
                    throw new DtpDateException(CxContext.msgs.generateMsg(16207,  6, format, str));
                }

                count++;
                break;

            case YEAR_KEY:
                ys = value;
                count++;
                break;

            case HOUR_KEY:
                hs = value;

                if (hs < 0 || hs > 23) {
                    throw new DtpDateException(CxContext.msgs.generateMsg(16207,  6, format, str));
                }

                count++;
                break;

            case MIN_KEY:
                mis = value;

                if (mis < 0 || mis > 59) {
                    throw new DtpDateException(CxContext.msgs.generateMsg(16207,  6, format, str));
                }

                count++;
                break;

            case SEC_KEY:
                ss = value;

                if (ss < 0 || ss > 59) {
                    throw new DtpDateException(CxContext.msgs.generateMsg(16207,  6, format, str));
                }

                count++;
                break;

            default:
                break;
            }
        }

        // At least two fields must be parsed. Fields not present in the format keep their previous
        // values, which default to 0.
        if (count < 2) {
            throw new DtpDateException(CxContext.msgs.generateMsg(16207,  6, format, str));
        }

        //one more step to adjust hour to 24 hour clock if AM or PM indicator exists
        if (count >= 4 && hs > 0) {
            String stempStr = str.trim();
            // This takes the last two characters of the trimmed input. A trimmed input shorter
            // than two characters would throw here, but count >= 4 implies at least four
            // characters were consumed.
            String stempStr2 = stempStr.substring(stempStr.length() - 2);

            // This matches either the localized marker from DateFormatSymbols or a literal
            // "am"/"pm" in any case, so English markers also work under other locales.
            if (stempStr.endsWith(PM) || stempStr2.equalsIgnoreCase("pm")) {
                if (hs < 12) {
                    hs = hs + 12;
                }
            }
            else if ((stempStr.endsWith(AM) || stempStr2.equalsIgnoreCase("am")) && hs >= 12) {
                hs = hs - 12;
            }
        }
    }


    /**
     * Returns substring (from beg to end of the part just before the first occurence of sep)
     * from str where str has a separator sep prior to the end of the string.
     *
     * @param str String object
     * @param parsedNum the index in the given String object the method will begin reading the number
     * @param sep separator
     *
     * @return substring ending just before sep is, or null if error occurs or no sep found
     */
    private String getNextField(String str, int parsedNum, char sep) {
        char separator = sep;
        int strLen = str.length();

        if (parsedNum >= strLen) {
            return null;
        }

        int endIndex = -1;

        if (separator == UN_INIT) {
            endIndex = strLen;
        }
        else {
            //find the next separator
            endIndex = str.indexOf(separator, parsedNum);
        }

        //next separator not found
        if (endIndex <= 0) {
            // endIndex <= 0 also rejects a separator found at index 0. When parsedNum > 0, indexOf
            // cannot return 0, so only "not found" (-1) reaches this branch.
            return null;
        }

        return str.substring(parsedNum, endIndex);
    }

    /**
     * Extracts a month token beginning at begin: two characters if it starts with a digit,
     * otherwise all characters up to the next digit.
     */
    private String extractMonth(String str, int begin) {
        int strLen = str.length();
        
        if (begin >= strLen)
        	return null;
        	
        // A numeric month takes two characters, so a single-digit month must be zero-padded unless
        // a separator follows M in the format.
        if (NUMERIC.indexOf(str.charAt(begin)) != -1) {
            int end = begin + 2;
            if (end >= strLen)
                return str.substring(begin);
            return str.substring(begin, end);
        }

        CxStringBuffer buf = new CxStringBuffer();

        // A text month runs until the next digit. With the format "D-M-Y", the separator branch is
        // taken instead, so this path is only used when M has no following separator.
        for (int i = begin; i < strLen; i++) {
            char c = str.charAt(i);
            if (NUMERIC.indexOf(c) != -1)
                break;
            buf.append(c);
        }

        return buf.toString();
    } 

    /**
     * Returns number of length from the begin of the string
     * @param str   String object
     * @param begin the index of where to begin extracting
     * @param len   the length of chars to be extracted from the string object
     *
     * @return string containing number, or null if error occurs.
     */
    private String getNChars(String str, int begin, int len) {
        int strLen = str.length();

        if (begin >= strLen) {
            return null;
        }

        int end = begin + len;

        // When fewer than len characters remain, the rest of the string is returned. A short
        // trailing field is accepted, so "5" still parses as a two-digit field.
        if (end >= strLen) {
            return str.substring(begin);
        }

        return str.substring(begin, end);
    }
}
