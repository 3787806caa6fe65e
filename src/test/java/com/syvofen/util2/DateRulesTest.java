/*
 * Checks the date helpers used for records and bills: DateUtil turns date text into epoch seconds
 * or milliseconds and back into text, and PastDateCalculator returns the start of a past period
 * for a type number. The default time zone is set to GMT+08:00 before each test and restored
 * after, so the fixed epoch numbers hold on any machine. Checks that depend on the current time
 * read the clock before and after the call and accept anything between the two.
 */
package com.syvofen.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/** Dates the record and bill screens show and send: text to timestamp, timestamp to text, and past periods. */
@RunWith(RobolectricTestRunner.class)
public class DateRulesTest {

    private TimeZone saved;

    @Before
    public void fixZone() {
        saved = TimeZone.getDefault();
        // With the zone fixed, date-only text always means midnight at GMT+8, whatever zone the
        // machine is set to.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void dateTextTurnsIntoSecondsOrMillis() {
        // 1704083430 − 1704038400 = 45030 seconds, which is 12 h 30 min 30 s after midnight; the
        // second call also trims the surrounding spaces and returns milliseconds, since its flag
        // is false.
        assertEquals("1704038400", DateUtil.parseDateToTimestamp("2024-01-01", true));
        assertEquals("1704083430000", DateUtil.parseDateToTimestamp(" 2024-01-01 12:30:30 ", false));
    }

    @Test
    public void unparsableDateTextGivesZero() {
        // Text in a format the parser does not accept gives "0", not an exception.
        assertEquals("0", DateUtil.parseDateToTimestamp("2024/01/01", true));
    }

    @Test
    public void emptyDateTextGivesNow() {
        long before = System.currentTimeMillis() / 1000;
        // Blank text gives the current time in seconds, which must fall between the clock readings
        // taken before and after.
        long parsed = Long.parseLong(DateUtil.parseDateToTimestamp("  ", true));
        assertTrue(parsed >= before && parsed <= System.currentTimeMillis() / 1000);
    }

    @Test
    public void timestampInSecondsOrMillisIsShownToTheMinuteOrMilli() {
        // A value in seconds is shown to the minute, so the 30 seconds are dropped; the
        // millisecond value with options false, true is shown with seconds and a three-digit
        // millisecond part.
        assertEquals("2024-01-01 12:30", DateUtil.formatTimestamp(1704083430L));
        assertEquals("2024-01-01 12:30:30.250",
                DateUtil.formatTimestampWithOptions(1704083430250L, false, true));
    }

    @Test
    public void missingTimestampIsShownAsNow() {
        String now = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String shown = DateUtil.formatTimestamp(null);
        assertTrue(shown, shown.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        // The shown day is today's or a later one, in case midnight passes between the two
        // readings.
        assertTrue(shown.startsWith(now) || shown.compareTo(now) > 0);
    }

    @Test
    public void pastPeriodsGoBackSixOrSevenDaysAndTwelveMonths() {
        // Each row is {type, calendar field, amount}: type 0 goes back 6 days, type 1 goes back 7
        // days, and type 5 goes back one year.
        for (int[] rule : new int[][] {{0, Calendar.DAY_OF_MONTH, 6}, {1, Calendar.DAY_OF_MONTH, 7}, {5, Calendar.YEAR, 1}}) {
            // low is computed before the call and high after it, so they bound the moment the
            // calculator used.
            Calendar low = Calendar.getInstance();
            low.add(rule[1], -rule[2]);
            long past = PastDateCalculator.getPastTimeMillis(rule[0]);
            Calendar high = Calendar.getInstance();
            high.add(rule[1], -rule[2]);
            // Feb 29 has no match a year back; the rule then lands a day later.
            long slack = rule[0] == 5 ? 24L * 3600 * 1000 : 0;
            assertTrue("type " + rule[0], past >= low.getTimeInMillis() && past <= high.getTimeInMillis() + slack);
        }
    }

    @Test
    public void pastMonthsStepBackTheMonthNumber() {
        // Types 2, 3 and 4 are expected to go back 1, 3 and 6 months.
        for (int[] rule : new int[][] {{2, 1}, {3, 3}, {4, 6}}) {
            Calendar now = Calendar.getInstance();
            Calendar past = Calendar.getInstance();
            past.setTimeInMillis(PastDateCalculator.getPastTimeMillis(rule[0]));
            // Whole months between the two dates across year ends: for example, a current month
            // index of 1 and a past month index of 7 in the year before give 12 + 1 − 7 = 6.
            int months = (now.get(Calendar.YEAR) - past.get(Calendar.YEAR)) * 12
                    + now.get(Calendar.MONTH) - past.get(Calendar.MONTH);
            // A day of month the earlier month lacks (e.g. 31) rolls into the month after it.
            assertTrue("type " + rule[0] + " went back " + months, months == rule[1]
                    || (months == rule[1] - 1 && now.get(Calendar.DAY_OF_MONTH) > 28));
        }
    }
}
