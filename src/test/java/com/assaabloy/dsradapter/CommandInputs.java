/*
 * Provides static helpers shared by the panel tests. Builders fill the adapter's bean types with
 * just the fields those tests need. Look-ups read the adapter's database through Adapter.DB and
 * the DSR's entity maps through Adapter.DSR. Builders return a new object on every call, so one
 * test can change its object without touching another's. Look-ups read whatever the adapter has
 * stored at that moment, so they belong after the command or the wait they check.
 */
package com.assaabloy.dsradapter;

import com.assaabloy.dsradapter.bean.AccessLevel;
import com.assaabloy.dsradapter.bean.AccessMode;
import com.assaabloy.dsradapter.bean.CardFormat;
import com.assaabloy.dsradapter.bean.CardFormatType;
import com.assaabloy.dsradapter.bean.WiegandCardFormat;
import com.assaabloy.dsradapter.bean.Holiday;
import com.assaabloy.dsradapter.bean.Interval;
import com.assaabloy.dsradapter.bean.Reader;
import com.assaabloy.dsradapter.bean.ReaderTimezone;
import com.assaabloy.dsradapter.bean.TimezoneControl;
import com.assaabloy.shared.dsr.accesscontrol.generated.EntityType;
import com.assaabloy.shared.dsr.accesscontrol.generated.WeekDay;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Inputs as the proxy fills them, and look-ups, for the holiday, timezone, card format and reader
 * tests.
 */
final class CommandInputs {

    /**
     * Holds only static members and is never instantiated.
     */
    private CommandInputs() {
    }

    /** Initialized, its events sent to the proxy. */
    static void initPanel(String panelId) {
        Adapter.COMMANDS.initCommunication(panelId);
        Adapter.COMMANDS.setDBEnabledFlag(panelId, 1);
    }

    /**
     * Adds the days to the list the Interval already holds, and takes holidayTypes as given, which
     * may be null as the card format test passes it.
     */
    static Interval interval(int startHour, int endHour, List<String> holidayTypes, WeekDay... days) {
        Interval interval = new Interval();
        interval.setStartHour(startHour);
        interval.setEndHour(endHour);
        interval.setHolidayTypes(holidayTypes);
        interval.getDaysOfWeek().addAll(Arrays.asList(days));
        return interval;
    }

    /**
     * Always sets the offset to "0", so a test that needs another offset sets it afterwards.
     */
    static CardFormat cardFormat(String id, CardFormatType type, String facilityCode) {
        CardFormat cardFormat = new CardFormat();
        cardFormat.setCardFormatId(id);
        cardFormat.setCardFormatType(type);
        cardFormat.setFacilityCode(facilityCode);
        cardFormat.setCardNumberOffset("0");
        return cardFormat;
    }

    /** A 26-bit Wiegand format "1": facility code in bits 1-8, card number from bit 9. */
    static CardFormat wiegand(String facilityCode, int bitsCardNum) {
        WiegandCardFormat wiegand = new WiegandCardFormat();
        wiegand.setNumBitsOnCard(26);
        wiegand.setBitsForEven(13);
        wiegand.setBitsForOdd(13);
        wiegand.setIndexToFirstFac(1);
        wiegand.setBitsFacCode(8);
        wiegand.setIndexToFirstCard(9);
        wiegand.setBitsCardNum(bitsCardNum);
        // Always uses id "1", so each call redefines the same format on the panel.
        CardFormat cardFormat = cardFormat("1", CardFormatType.WIEGAND_CARD_FORMAT, facilityCode);
        cardFormat.setWiegandCardFormat(wiegand);
        return cardFormat;
    }

    /**
     * Splits the date into year, month (1-12) and day fields.
     */
    static Holiday holiday(LocalDate date, int numberOfDays, String holidayTypes) {
        Holiday holiday = new Holiday();
        holiday.setYear(date.getYear());
        holiday.setMonth(date.getMonthValue());
        holiday.setDay(date.getDayOfMonth());
        holiday.setNumberOfDays(numberOfDays);
        holiday.setHolidayTypes(holidayTypes);
        return holiday;
    }

    /**
     * Puts the card format ids into a HashSet, which drops their order and any repeats. The strike
     * time is always 6 seconds and the mode always card only.
     */
    static Reader reader(String readerNumber, String serialNumber, String... cardFormatIds) {
        Reader reader = new Reader();
        reader.setReaderNumber(readerNumber);
        reader.setReaderName("Door " + readerNumber);
        reader.setAccessPointSerialNumber(serialNumber);
        reader.setAccessMode(AccessMode.CARDONLY);
        reader.setStrikeTimeSeconds(6);
        reader.setCardFormatIds(new HashSet<String>(Arrays.asList(cardFormatIds)));
        return reader;
    }

    /**
     * Always sets the end mode to card only, so only the start mode varies.
     */
    static TimezoneControl control(String tzNum, AccessMode startMode) {
        TimezoneControl control = new TimezoneControl();
        control.setTzNum(tzNum);
        control.setStartMode(startMode);
        control.setEndMode(AccessMode.CARDONLY);
        return control;
    }

    /**
     * Builds an access level with a single reader and timezone pair.
     */
    static AccessLevel accessLevel(String accessLevelId, String readerNumber, String tzNum) {
        ReaderTimezone readerTimezone = new ReaderTimezone();
        readerTimezone.setReaderNumber(readerNumber);
        readerTimezone.setTzNum(tzNum);
        AccessLevel accessLevel = new AccessLevel();
        accessLevel.setAccessLevelId(accessLevelId);
        accessLevel.getReaderTimezones().add(readerTimezone);
        return accessLevel;
    }

    /**
     * Uses an unchecked cast, so the result takes whatever type the caller assigns it to. A wrong
     * target type fails where the value is used rather than here, and an id the map lacks gives
     * null.
     */
    @SuppressWarnings("unchecked")
    static <T> T dsr(EntityType type, String id) {
        return (T) Adapter.DSR.getAccessControl().getEntities(type).get(id);
    }

    /**
     * Passes straight through to Adapter.DB.queryForObject, so the query must yield one row with
     * one column.
     */
    static <T> T one(Class<T> type, String sql, Object... args) {
        return Adapter.DB.queryForObject(sql, type, args);
    }

    static String scheduleId(String panelId, String tzNum) {
        return one(String.class, "select schedule_id from panel_timezones where panel_id = ? and timezone_number = ?", panelId, tzNum);
    }

    static String accessPointId(String panelId, String readerNumber) {
        return one(String.class, "select access_point_id from readers where panel_id = ? and reader_number = ?", panelId, readerNumber);
    }

    /** Waits for, and tells whether, the proxy got an event with this text for the panel. */
    static boolean proxyGot(int panelId, String text) throws InterruptedException {
        // Waits until the text shows up, then checks again, so the second check gives the result
        // whatever ended the wait.
        Adapter.await(() -> proxyTexts(panelId).contains(text));
        return proxyTexts(panelId).contains(text);
    }

    /**
     * Collects the associated text of every writeEventsToClients call the proxy got for the panel,
     * in call order. Every such call is expected to carry associated text.
     */
    private static List<String> proxyTexts(int panelId) {
        return Adapter.proxyCalls("writeEventsToClients", panelId).stream()
                .map(c -> c.message().getAssociatedText().getValue()).toList();
    }
}
