/*
 * Builds DtpDate values from year, month, day, hour, minute and second, and checks weekday
 * stepping, weekday counting and named weekdays.
 */
package PrineVel.Dtp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Weekday arithmetic and weekday names of the date functions that maps call.
 */
public class DtpDateTest
{
    @Test
    public void weekdayArithmeticSkipsTheWeekend() throws Exception {
        DtpDate monday = new DtpDate(2024, 1, 8, 10, 0, 0);
        DtpDate back = monday.addWeekdays(-1);
        // One weekday back from a Monday is the Friday before; month and day print without leading
        // zeros.
        assertEquals("2024-1-5", back.getIntYear() + "-" + back.getIntMonth() + "-" + back.getIntDay());

        DtpDate friday = new DtpDate(2024, 1, 5, 10, 0, 0);
        // From a Friday to the next day, a Saturday, counts no weekday.
        assertEquals(0, friday.calcWeekdays(new DtpDate(2024, 1, 6, 10, 0, 0)));
    }

    @Test
    public void sevenDayNamesNameTheDay() throws Exception {
        DtpDate saturday = new DtpDate(2024, 1, 6, 10, 0, 0);
        // The names are indexed from Sunday.
        saturday.set7DayNames(new String[] { "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat" });
        assertEquals("Sat", saturday.getDayOfWeek());
    }
}
