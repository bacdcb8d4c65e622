package com.assaabloy.dsradapter.service;

import com.assaabloy.dsradapter.bean.DaylightSavingsDate;

import java.util.Calendar;

public final class Constants {

    /**
     * Schedule ids are kept as strings to match how they are sent.
     */
    public static final String EMPTY_SCHEDULE = "1";
    public static final String ALWAYS_SCHEDULE = "2";

    /**
     * Contains the digits followed by uppercase A to Z, 36 characters in total.
     */
    public static final String SERIAL_NUMBER_VALID_CHARACTERS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * Algorithm to use in the scheduler
     */
    public static final int SCHEDULING_ALGORITHM_SIMPLE = 1;

    /**
     * Returns the date, within March, of the second sunday. This is the date
     * that the US standard daytime savings adjustment takes place
     */
    public static final int getSecondSundayOfMarch() {
        // Uses the current year and the default time zone. For example, in a year where March 1
        // falls on a Sunday, this returns 8.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MONTH, Calendar.MARCH);
        cal.setFirstDayOfWeek(Calendar.SUNDAY);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        cal.set(Calendar.DAY_OF_WEEK_IN_MONTH, 2);
        return cal.get(Calendar.DATE);
    }

    /**
     * Returns the date, within November, of the first sunday. This is the
     * date that the US standard daytime savings adjustment takes place
     */
    public static final int getFirstSundayOfNovember() {
        // If November 1 falls on a Sunday, this returns 1.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MONTH, Calendar.NOVEMBER);
        cal.setFirstDayOfWeek(Calendar.SUNDAY);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        cal.set(Calendar.DAY_OF_WEEK_IN_MONTH, 1);
        return cal.get(Calendar.DATE);
    }

    private Constants() {}

    /**
     * 1000 ms, which is one second.
     */
    public static final Long PULSEOPEN_MILLISECONDS = 1000L;

    // milliseconds to sleep after confirming an access point
    public static final int SLEEP_AFTER_CONFIRM_ACCESS_POINT = 1000;

    // Default daylight savings in US
    public static final DaylightSavingsDate defaultStandardDate = new DaylightSavingsDate(0L, 11L,
            getFirstSundayOfNovember(), 2L, 0L, 0L);
    /**
     * Both defaults are computed once, when the class loads. In a long-running process their
     * Sunday dates stay those of the year the class was loaded.
     */
    public static final DaylightSavingsDate defaultDaylightDate = new DaylightSavingsDate(0L, 3L,
            getSecondSundayOfMarch(), 2L, 0L, 0L);

    /**
     * This field is not final, so its value can be reassigned at runtime.
     */
    public static double COMM_FAIL_MULTIPLIER = 2.1;

}
