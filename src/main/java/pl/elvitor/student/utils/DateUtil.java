/*
 * Formats Date values into fixed text patterns and builds labels for recent school years. The
 * formatters are static instances created once and shared by all callers. The day-name pattern
 * uses the default locale, and the others use SimpleDateFormat's own default.
 */
package pl.elvitor.student.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {

    private static final int YEARS_BACK_COUNT = 4;
    private static final DateFormat fullDateFormat                  = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    private static final DateFormat DATE_FORMAT_dd_MM_yyyy          = new SimpleDateFormat("dd/MM/yyyy");
    private static final DateFormat hourMinuteSecondDateFormat      = new SimpleDateFormat("HH:mm:ss");
    private static final SimpleDateFormat DATE_FORMAT_E_dd_MM_yyyy  = new SimpleDateFormat("EEEE dd MM yyyy", Locale.getDefault());

    public static String getCurrentDateInSimpleFormat(final Date date) {
        return DATE_FORMAT_E_dd_MM_yyyy.format(date);
    }
    public static String convertDateToFullString(final Date date) {
        return fullDateFormat.format(date);
    }
    public static String convertDateToYearMonthDayString(final Date date) {
        return DATE_FORMAT_dd_MM_yyyy.format(date);
    }
    public static String convertDateToHourMinuteSecondString(final Date date) {
        return hourMinuteSecondDateFormat.format(date);
    }


    /**
     * Returns YEARS_BACK_COUNT labels, newest first. With current year Y, currentYear starts at
     * Y+1 and is lowered before each use, giving Y/Y+1, Y-1/Y, Y-2/Y-1 and Y-3/Y-2.
     */
    public static String[] getYearList() {
        String[] list = new String[YEARS_BACK_COUNT];
        int currentYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        for (int index = 0; index < YEARS_BACK_COUNT; index++) {
            currentYear = currentYear - 1;
            list[index] = currentYear + "/" + (currentYear + 1);
        }
        return list;
    }

}
