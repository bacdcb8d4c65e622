/*
 * Exercises the adapter's timezone and holiday commands against a running adapter and DSR,
 * checking both sides. The adapter's database rows are read through CommandInputs.one and
 * Adapter.DB, and the DSR entities through dsr. Panels 801 and 802 are initialized once for the
 * class: the timezone tests use 801 and the holiday test uses 802, so the holiday rows counted by
 * groups() never mix with rows from the other tests. Schedule ids come from scheduleId, built from
 * panel and timezone number, which lets a test find the DSR schedule that a command created.
 */
package com.assaabloy.dsradapter;

import static com.assaabloy.dsradapter.CommandInputs.dsr;
import static com.assaabloy.dsradapter.CommandInputs.holiday;
import static com.assaabloy.dsradapter.CommandInputs.interval;
import static com.assaabloy.dsradapter.CommandInputs.one;
import static com.assaabloy.dsradapter.CommandInputs.scheduleId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.assaabloy.dsradapter.bean.Holiday;
import com.assaabloy.dsradapter.bean.Interval;
import com.assaabloy.shared.dsr.accesscontrol.generated.DayExceptionGroup;
import com.assaabloy.shared.dsr.accesscontrol.generated.DayPeriod;
import com.assaabloy.shared.dsr.accesscontrol.generated.EntityType;
import com.assaabloy.shared.dsr.accesscontrol.generated.Schedule;
import com.assaabloy.shared.dsr.accesscontrol.generated.WeekDay;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * addHolidays and addTimezone / deleteTimezone: the adapter's rows and the DSR's schedules,
 * day periods, day exceptions and their groups.
 */
public class HolidayTimezoneTest {

    /**
     * Runs once for the class: it starts the adapter before initializing the two panels, since
     * every command below targets one of them.
     */
    @BeforeClass
    public static void start() throws Exception {
        Adapter.start();
        CommandInputs.initPanel("801");
        CommandInputs.initPanel("802");
    }

    /**
     * Fetches the DSR schedule for a panel's timezone by the id that scheduleId derives; dsr
     * yields null for an absent entity, as the deletion check relies on.
     */
    private static Schedule schedule(String panelId, String tzNum) {
        return dsr(EntityType.SCHEDULE, scheduleId(panelId, tzNum));
    }

    @Test
    public void timezonesAreMadeAndRemoved() {
        // an interval without days of the week is left out; one sent twice is for double swipe
        Adapter.COMMANDS.addTimezone("801", "2", Arrays.asList(interval(8, 17, Arrays.asList("1"), WeekDay.MONDAY, WeekDay.TUESDAY),
                interval(9, 12, null, WeekDay.SATURDAY), interval(10, 11, null)));
        Adapter.COMMANDS.addTimezone("801", "3", Arrays.asList(interval(7, 18, null, WeekDay.WEDNESDAY),
                interval(7, 18, null, WeekDay.WEDNESDAY)));

        // Three intervals were sent for timezone 2, but the one without weekdays is dropped, which
        // leaves two day periods.
        assertEquals(2, schedule("801", "2").getDayPeriodIds().size());
        // The start_hour filter picks the Monday-Tuesday interval; it is the only one starting at
        // 8 on panel 801, where the other intervals start at 7 or 6.
        assertEquals("10000000", one(String.class, "select holiday_types_bitmap from timezone_intervals where panel_id = '801' and start_hour = 8"));
        // Only the first day period of timezone 3 is checked; its two identical Wednesday
        // intervals show up as the double-swipe flag asserted next.
        DayPeriod wednesday = dsr(EntityType.DAYPERIOD, schedule("801", "3").getDayPeriodIds().get(0));
        assertEquals(Arrays.asList(WeekDay.WEDNESDAY), wednesday.getWeekDays());
        assertEquals(1, one(Integer.class, "select is_double_swipe from panel_timezones where timezone_number = '3'").intValue());

        // The id is taken before the delete so that the lookup afterwards can show the schedule is
        // gone.
        String removed = scheduleId("801", "3");
        Adapter.COMMANDS.deleteTimezone("801", "3");
        assertNull(dsr(EntityType.SCHEDULE, removed));
        // Deleting a timezone also removes the adapter's interval rows, not only the DSR schedule.
        assertEquals(0, one(Integer.class, "select count(*) from timezone_intervals where timezone_number = '3'").intValue());
    }

    @Test
    public void doubleSwipeSwitchesTheAuthorizationType() {
        // Two identical Friday intervals make timezone 5 double swipe; the access level that ties
        // reader 1 to timezone 5 then yields an authorization of type UAPM.
        List<Interval> twice = Arrays.asList(interval(6, 20, null, WeekDay.FRIDAY), interval(6, 20, null, WeekDay.FRIDAY));
        Adapter.COMMANDS.addTimezone("801", "5", twice);
        Adapter.COMMANDS.setReaderDefinition("801", CommandInputs.reader("1", "IT012A1234SA01BB"));
        Adapter.COMMANDS.addAccessLevel("801", CommandInputs.accessLevel("1", "1", "5"));
        String uapm = "select authorization_id from reader_timezone_authorizations where authorization_type = 'UAPM'";
        // The UAPM authorization id is kept so that its DSR entity can be looked up after double
        // swipe is switched off.
        String doubleSwipeAuthorization = one(String.class, uapm);

        // Resending timezone 5 with a single interval turns double swipe off, which removes both
        // the DSR authorization and the UAPM row.
        Adapter.COMMANDS.addTimezone("801", "5", twice.subList(0, 1));
        assertNull(dsr(EntityType.AUTHORIZATION, doubleSwipeAuthorization));
        assertTrue(Adapter.DB.queryForList(uapm, String.class).isEmpty());

        // Sending the pair again brings a UAPM authorization back; its id is queried afresh
        // because the old one was deleted.
        Adapter.COMMANDS.addTimezone("801", "5", twice);
        assertNotNull(dsr(EntityType.AUTHORIZATION, one(String.class, uapm)));
    }

    @Test
    public void holidaysGoToTheSchedulesTheyConcern() {
        // tz 4 is open on holidays of type 1, tz 6 on none
        Adapter.COMMANDS.addTimezone("802", "4", Arrays.asList(interval(8, 17, Arrays.asList("1"), WeekDay.MONDAY)));
        Adapter.COMMANDS.addTimezone("802", "6", Arrays.asList(interval(8, 17, null, WeekDay.MONDAY)));
        // Dates are relative to today, so on any run the three holidays stay in the future and the
        // one nine days ago stays past.
        LocalDate today = LocalDate.now();
        Holiday typeOne = holiday(today.plusDays(30), 0, "1");
        Holiday withoutTypes = holiday(today.plusDays(45), 0, null);
        // A holiday with 2 extra days spans three days, which is why its group holds three day
        // exceptions below.
        Holiday threeDaysTypeTwo = holiday(today.plusDays(60), 2, "2");
        // a repeated holiday and one that is over are left out
        List<Holiday> holidays = Arrays.asList(typeOne, withoutTypes, threeDaysTypeTwo, typeOne, holiday(today.minusDays(9), 0, "1"));
        Adapter.COMMANDS.addHolidays("802", holidays);

        // Of the five holidays sent, the repeat and the past one are dropped, which leaves three
        // rows. The holiday without types is stored with a null group.
        Map<LocalDate, String> groups = groups();
        assertEquals(3, groups.size());
        assertNull(groups.get(today.plusDays(45)));
        String typeOneGroup = groups.get(today.plusDays(30));
        String typeTwoGroup = groups.get(today.plusDays(60));
        assertEquals(3, ((DayExceptionGroup) dsr(EntityType.DAYEXCEPTIONGROUP, typeTwoGroup)).getDayExceptionIds().size());
        // Timezone 4 is open on type-1 holidays, so only the type-2 group closes it. Timezone 6 is
        // open on none, so both typed groups apply to it.
        assertEquals(Arrays.asList(typeTwoGroup), schedule("802", "4").getDayExceptionGroupIds());
        assertTrue(schedule("802", "6").getDayExceptionGroupIds().containsAll(Arrays.asList(typeOneGroup, typeTwoGroup)));

        // sent again, the stored holidays stay as they are
        Adapter.COMMANDS.addHolidays("802", holidays);
        // Comparing whole maps shows that both the dates and the group ids are unchanged, so no
        // group was recreated.
        assertEquals(groups, groups());

        // a holiday no longer sent is removed
        Adapter.COMMANDS.addHolidays("802", Arrays.asList(threeDaysTypeTwo, withoutTypes));
        // Leaving typeOne out removes its row, deletes its group from the DSR and drops it from
        // timezone 6's schedule.
        assertEquals(2, groups().size());
        assertNull(dsr(EntityType.DAYEXCEPTIONGROUP, typeOneGroup));
        assertEquals(Arrays.asList(typeTwoGroup), schedule("802", "6").getDayExceptionGroupIds());
    }

    /** The panel's stored holidays: first day to day exception group id. */
    private static Map<LocalDate, String> groups() {
        // The key is built from the year, month and day columns read as Integer; a holiday without
        // types maps to a null group id.
        Map<LocalDate, String> groups = new HashMap<LocalDate, String>();
        for (Map<String, Object> row : Adapter.DB.queryForList("select * from panel_holidays where panel_id = '802'")) {
            groups.put(LocalDate.of((Integer) row.get("year"), (Integer) row.get("month"), (Integer) row.get("day")),
                    (String) row.get("day_exception_group_id"));
        }
        return groups;
    }
}
