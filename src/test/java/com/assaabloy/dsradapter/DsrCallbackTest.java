/*
 * Sends DSR-side calls, newEvent and notifyUpdated, through a web service client to the adapter's
 * callback address, then checks what the proxy received, read back from Adapter.PROXY's call list.
 * The class setup builds and enables panel 1000 with four readers and a 26-bit Wiegand format, and
 * defines a reader on panel 1001 without enabling that panel. entry and accessPoint build messages
 * shaped as the DSR sends them, while sent, brief and awaitSent turn the proxy's calls into short
 * lines for comparison. All tests share one adapter and one call list, so each test uses its own
 * reader to keep its expected lines apart.
 */
package com.assaabloy.dsradapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.assaabloy.dsradapter.bean.AccessMode;
import com.assaabloy.dsradapter.bean.CardFormat;
import com.assaabloy.dsradapter.bean.CardFormatType;
import com.assaabloy.dsradapter.bean.PanelConfigItems;
import com.assaabloy.dsradapter.bean.Reader;
import com.assaabloy.dsradapter.bean.WiegandCardFormat;
import com.assaabloy.dsradapter.standin.ProxyCallbackStandIn;
import com.assaabloy.shared.dsradapter.callback.generated.AccessPoint;
import com.assaabloy.shared.dsradapter.callback.generated.AccessPointAttribute;
import com.assaabloy.shared.dsradapter.callback.generated.AccessPointAttributeValue;
import com.assaabloy.shared.dsradapter.callback.generated.AccessPointAttributes;
import com.assaabloy.shared.dsradapter.callback.generated.AccessPointSynchronizationStatus;
import com.assaabloy.shared.dsradapter.callback.generated.AccessPointType;
import com.assaabloy.shared.dsradapter.callback.generated.DsrCallbackInterface;
import com.assaabloy.shared.dsradapter.callback.generated.DsrUUID;
import com.assaabloy.shared.dsradapter.callback.generated.LogCode;
import com.assaabloy.shared.dsradapter.callback.generated.LogData;
import com.assaabloy.shared.dsradapter.callback.generated.LogDataType;
import com.assaabloy.shared.dsradapter.callback.generated.LogEntry;
import com.assaabloy.shared.dsradapter.callback.generated.LogFamily;
import com.assaabloy.shared.dsradapter.callback.generated.LogOrigin;
import com.assaabloy.shared.dsradapter.callback.generated.LogOriginType;
import com.assaabloy.shared.proxy.callback.generated.LenelEventDateTime;
import com.assaabloy.shared.proxy.callback.generated.LenelMessage;

import java.math.BigInteger;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.soap.SOAPFaultException;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The DSR's newEvent and notifyUpdated sent to the adapter's DsrCallbackInterface as
 * the DSR does, and what the proxy's receiver gets. Panel 1000 has reader 1 (battery powered) and
 * readers 2, 3 and 4 (externally powered); panel 1001 has reader 1 and is never enabled.
 */
public class DsrCallbackTest {

    static final String DSR_CALLBACK_ADDRESS = "http://localhost:8080/dsradapter/services/DsrCallback";
    static final String BATTERY_SERIAL = "IT012A1234SA01AA";
    static final String POWERED_SERIAL = "IT012A1235SA01BA";
    static final String OTHER_SERIAL = "IT012A1237SA01BA";
    static final String FOURTH_SERIAL = "IT012A1239SA01BA";
    /**
     * The client is created once in start and used by every test.
     */
    static DsrCallbackInterface dsr;

    @BeforeClass
    public static void start() throws Exception {
        // The one-hour monitor interval keeps scheduled dead door passes out of these tests.
        Adapter.start(Map.of("dead.door.monitor.interval.ms", "3600000"));
        dsr = Adapter.client(DsrCallbackInterface.class, DSR_CALLBACK_ADDRESS);
        // Readers 1 to 4 get these serials in this order.
        setUpPanel("1000", BATTERY_SERIAL, POWERED_SERIAL, OTHER_SERIAL, FOURTH_SERIAL);
        // A 26-bit format: facility code in bits 1-8, card number in bits 9-24.
        WiegandCardFormat wiegand = new WiegandCardFormat();
        // Sets no even or odd parity counts, so in the credential built below both parity
        // positions are 0.
        wiegand.setNumBitsOnCard(26);
        wiegand.setBitsFacCode(8);
        wiegand.setIndexToFirstFac(1);
        wiegand.setBitsCardNum(16);
        wiegand.setIndexToFirstCard(9);
        CardFormat cardFormat = new CardFormat();
        cardFormat.setCardFormatId("1");
        cardFormat.setFacilityCode("10");
        cardFormat.setCardFormatType(CardFormatType.WIEGAND_CARD_FORMAT);
        cardFormat.setWiegandCardFormat(wiegand);
        Adapter.COMMANDS.setCardFormat("1000", cardFormat);
        Adapter.COMMANDS.setDBEnabledFlag("1000", 1);
        // Panel 1001 only gets a reader, with no setUpPanel call and no enabled flag, so an event
        // from its access point must not be forwarded.
        Adapter.COMMANDS.setReaderDefinition("1001", reader("1", "IT012A1236SA01BA"));
    }

    /** Initializes the panel, sets its config items (lost contact after 2.1 minutes) and readers 1, 2, ... */
    static void setUpPanel(String panelId, String... serials) throws Exception {
        // Each reader number is its serial's position in the list plus one.
        Adapter.COMMANDS.initCommunication(panelId);
        PanelConfigItems items = new PanelConfigItems();
        items.setPanelId(panelId);
        items.setSchedulerPeriod(1);
        Adapter.COMMANDS.setPanelConfigItems(panelId, items);
        for (int i = 0; i < serials.length; i++) {
            Adapter.COMMANDS.setReaderDefinition(panelId, reader(String.valueOf(i + 1), serials[i]));
        }
    }

    /**
     * Sets only number, name, serial and mode, with no card formats.
     */
    static Reader reader(String number, String serial) {
        Reader reader = new Reader();
        reader.setReaderNumber(number);
        reader.setReaderName("Door " + number);
        reader.setAccessPointSerialNumber(serial);
        reader.setAccessMode(AccessMode.CARDONLY);
        return reader;
    }

    static String accessPointId(String panelId, String readerNumber) {
        return Adapter.DB.queryForObject("select access_point_id from readers where panel_id = ? and reader_number = ?",
                String.class, panelId, readerNumber);
    }

    static XMLGregorianCalendar time(ZonedDateTime time) throws Exception {
        // GregorianCalendar.from keeps the ZonedDateTime's zone offset in the XML value.
        return DatatypeFactory.newInstance().newXMLGregorianCalendar(GregorianCalendar.from(time));
    }

    /** A log entry as the DSR sends it, with log data given as name, value, name, value, ... */
    static LogEntry entry(String accessPointId, LogCode code, ZonedDateTime timeStamp, String... data) throws Exception {
        LogEntry entry = new LogEntry();
        LogOrigin origin = new LogOrigin();
        origin.setLogOriginType(LogOriginType.DOOR);
        origin.setOriginId(accessPointId);
        entry.setOrigin(origin);
        entry.setFamily(LogFamily.ACCESS);
        entry.setCode(code);
        entry.setTimeStamp(time(timeStamp));
        entry.setRequestId(new DsrUUID());
        entry.getRequestId().setRequestId("1000");
        for (int i = 0; i < data.length; i += 2) {
            LogData logData = new LogData();
            logData.setName(data[i]);
            logData.setValue(new LogDataType());
            logData.getValue().setStringValue(data[i + 1]);
            entry.getLogData().add(logData);
        }
        return entry;
    }

    static LogEntry entry(String accessPointId, LogCode code, String... data) throws Exception {
        return entry(accessPointId, code, ZonedDateTime.now(), data);
    }

    /** An access point as the DSR reports it, last seen now, with attributes given as name, value, ... */
    static AccessPoint accessPoint(String id, String serial, boolean online, String... attributes) throws Exception {
        AccessPoint accessPoint = new AccessPoint();
        accessPoint.setId(id);
        accessPoint.setSerialNumber(serial);
        accessPoint.setAccessPointType(new AccessPointType());
        accessPoint.getAccessPointType().setId("SxPx");
        accessPoint.setOnline(online);
        accessPoint.setConfirmed(true);
        accessPoint.setSyncStatus(AccessPointSynchronizationStatus.ENABLED);
        accessPoint.setLastSeen(time(ZonedDateTime.now()));
        accessPoint.setTimeOfLastCommunicationError(accessPoint.getLastSeen());
        accessPoint.setAccessPointAttributes(new AccessPointAttributes());
        for (int i = 0; i < attributes.length; i += 2) {
            AccessPointAttributeValue value = new AccessPointAttributeValue();
            value.setName(AccessPointAttribute.valueOf(attributes[i]));
            value.setValue(attributes[i + 1]);
            accessPoint.getAccessPointAttributes().getAttribute().add(value);
        }
        return accessPoint;
    }

    /**
     * What the proxy got for a panel's device so far, one line a call: "S statusType/status" for
     * writeStatusEventsToClients, "E eventID [card=N] [text]" for writeEventsToClients.
     */
    static List<String> sent(int panelId, int deviceId) {
        // Skips calls with no message, and filters on panel and device so tests on different
        // readers stay apart.
        return Adapter.PROXY.getCalls().stream()
                .filter(c -> c.message() != null && c.panelId() == panelId && c.message().getDeviceID() == deviceId)
                .map(DsrCallbackTest::brief).toList();
    }

    /**
     * A call with no message is shown by its operation name. The trim drops the trailing space
     * left when an event has no text.
     */
    static String brief(ProxyCallbackStandIn.Call call) {
        LenelMessage m = call.message();
        if (m == null) {
            return call.operation();
        }
        if (call.operation().equals("writeStatusEventsToClients")) {
            return "S " + m.getStatusType() + "/" + m.getStatus();
        }
        String text = m.getAssociatedText() == null ? "" : m.getAssociatedText().getValue();
        return ("E " + m.getEventID() + (m.getCardNumber() == null ? "" : " card=" + m.getCardNumber()) + " " + text).trim();
    }

    /** Waits until the proxy got the given number of calls for the device, and returns them. */
    static List<String> awaitSent(int panelId, int deviceId, int count) throws InterruptedException {
        // Waits for at least count lines, so more may come back, and tests that compare the whole
        // list also catch extras.
        Adapter.await(() -> sent(panelId, deviceId).size() >= count);
        return sent(panelId, deviceId);
    }

    /** The message time holds the UTC fields of the instant. */
    static void assertSameTime(ZonedDateTime expected, LenelEventDateTime time) {
        // Compares year through millisecond after moving the expected instant to UTC. Nanoseconds
        // are divided down to milliseconds, so expected times must be truncated to milliseconds to
        // compare equal.
        ZonedDateTime utc = expected.withZoneSameInstant(ZoneOffset.UTC);
        assertEquals(List.of(utc.getYear(), utc.getMonthValue(), utc.getDayOfMonth(), utc.getHour(), utc.getMinute(),
                utc.getSecond(), utc.getNano() / 1000000), List.of(time.getYear(), time.getMonth(), time.getDay(),
                time.getHour(), time.getMinute(), time.getSecond(), time.getMillisecond()));
    }

    @Test
    public void newEventReachesTheProxyAsLenelMessage() throws Exception {
        String accessPointId = accessPointId("1000", "1");
        // A +02:00 zone makes the conversion to UTC visible in the comparison.
        ZonedDateTime at = ZonedDateTime.now(ZoneOffset.ofHours(2)).truncatedTo(ChronoUnit.MILLIS);
        dsr.newEvent(entry(accessPointId, LogCode.ACCESS_GRANTED, at,
                "primaryCredential", "4242ffff", "primaryCredentialType", "FIELDTYPE_MAGCARD"));
        // Facility code 10, card 1234 in the 26-bit format, behind the sentinel bit the DSR adds.
        String credential = new BigInteger("1" + "0" + "00001010" + "0000010011010010" + "0", 2).toString(16);
        // The credential string is sentinel 1, parity 0, facility code 10 as 00001010, card 1234
        // as 0000010011010010, then parity 0, sent with a bit count of 26.
        dsr.newEvent(entry(accessPointId, LogCode.ACCESS_DENIED,
                "primaryCredential", credential, "primaryCredentialType", "FIELDTYPE_CSCARD", "primaryCredentialBits", "26"));
        dsr.newEvent(entry(accessPointId, LogCode.DOOR_FORCED));

        // The four calls include a status line, so only the event lines are compared, in the order
        // they were sent.
        List<String> events = awaitSent(1000, 1, 4).stream().filter(s -> s.startsWith("E")).toList();
        assertEquals(List.of("E GrantedAccessGranted card=4242", "E DeniedInvalidbadge card=1234", "E GenericGenericEvent DOOR_FORCED"), events);
        LenelMessage granted = Adapter.PROXY.getCalls().stream().filter(c -> brief(c).endsWith("card=4242"))
                .findFirst().get().message();
        assertSameTime(at, granted.getTime());
        assertEquals("GRANTED CA", granted.getEventType() + " " + granted.getEventDataType());
    }

    @Test
    public void eventsThatAreNotForwarded() throws Exception {
        // An access point that no reader has, a filtered proprietary code, a panel not enabled.
        dsr.newEvent(entry("no-such-access-point", LogCode.ACCESS_GRANTED, "primaryCredential", "1111ffff",
                "primaryCredentialType", "FIELDTYPE_MAGCARD"));
        // Its proprietaryCode ALARMID_DENIEDACCESS marks this denial as one the adapter filters
        // out.
        dsr.newEvent(entry(accessPointId("1000", "3"), LogCode.ACCESS_DENIED, "primaryCredential", "2222ffff",
                "primaryCredentialType", "FIELDTYPE_MAGCARD", "proprietaryCode", "ALARMID_DENIEDACCESS"));
        dsr.newEvent(entry(accessPointId("1001", "1"), LogCode.ACCESS_GRANTED, "primaryCredential", "3333ffff",
                "primaryCredentialType", "FIELDTYPE_MAGCARD"));
        dsr.newEvent(entry(accessPointId("1000", "3"), LogCode.ACCESS_GRANTED, "primaryCredential", "4444ffff",
                "primaryCredentialType", "FIELDTYPE_MAGCARD"));
        // The 4444 event is sent last. Once it arrives, plus 300 ms, any earlier event that was
        // forwarded would have shown up too.
        Adapter.await(() -> Adapter.PROXY.getCalls().stream().anyMatch(c -> brief(c).contains("card=4444")));
        Thread.sleep(300);
        assertEquals(List.of(), Adapter.PROXY.getCalls().stream().map(DsrCallbackTest::brief)
                .filter(s -> s.matches(".*card=(1111|2222|3333).*")).toList());
    }

    @Test
    public void newEventWithoutRegisteredProxyAnswersTheDsrWithAFault() throws Exception {
        // With no proxy callback registered, the adapter has nowhere to forward, so the DSR's call
        // fails with a SOAP fault.
        Adapter.COMMANDS.unregisterProxyCallback();
        try {
            dsr.newEvent(entry(accessPointId("1000", "3"), LogCode.DOOR_HELD));
            fail("newEvent without a proxy must fail");
        } catch (SOAPFaultException e) {
            // The fault reaches the DSR; CXF cannot write CallbackException as its detail.
            assertTrue(e.getMessage(), e.getMessage().contains("CallbackException"));
        } finally {
            // Restores the proxy registration and panel 1000's communication so that tests running
            // later still get their events, since JUnit gives no set test order.
            Adapter.COMMANDS.registerProxyCallback(ProxyCallbackStandIn.ADDRESS + "?wsdl");
            Adapter.COMMANDS.initCommunication("1000");
        }
    }

    @Test
    public void notifyUpdatedSendsChangedStatusOnce() throws Exception {
        String accessPointId = accessPointId("1000", "2");
        dsr.notifyUpdated(accessPoint(accessPointId, POWERED_SERIAL, true, "LOCK_STATE", "NORMAL", "BATTERY_LEVEL", "3.1"));
        // The second identical update changes nothing, so it adds no line.
        dsr.notifyUpdated(accessPoint(accessPointId, POWERED_SERIAL, true, "LOCK_STATE", "NORMAL", "BATTERY_LEVEL", "3.1"));
        // Going offline together with the PASSAGE lock state gives comm lost and then the unlocked
        // mode event.
        dsr.notifyUpdated(accessPoint(accessPointId, POWERED_SERIAL, false, "LOCK_STATE", "PASSAGE", "BATTERY_LEVEL", "3.1"));
        // Online and offline: comm restored and lost; the first lock state as a status (card only).
        assertEquals(List.of("S 0/1", "S 3/1", "E GenericGenericEvent BATTERY_VOLTAGE_3.1", "E SystemCommLost",
                "E SystemRdrModeUnlocked"), awaitSent(1000, 2, 5));
    }

    @Test
    public void batteryLevelUnderALocaleWithADecimalComma() throws Exception {
        Locale locale = Locale.getDefault();
        // The default locale is JVM-wide, so it is restored in finally. The wait runs inside try
        // so the update is handled while the German locale, which writes decimals with a comma, is
        // in force.
        Locale.setDefault(Locale.GERMANY);
        try {
            dsr.notifyUpdated(accessPoint(accessPointId("1000", "3"), OTHER_SERIAL, true, "BATTERY_LEVEL", "2.9"));
            Adapter.await(() -> sent(1000, 3).contains("E GenericGenericEvent BATTERY_VOLTAGE_2.9"));
        } finally {
            Locale.setDefault(locale);
        }
        assertTrue(sent(1000, 3).contains("E GenericGenericEvent BATTERY_VOLTAGE_2.9"));
    }

    @Test
    public void notifyUpdatedRules() throws Exception {
        String id = accessPointId("1000", "4");
        // FORCED_OPEN here is followed by CLOSED in the next update, which gives
        // SystemForcedcancel.
        dsr.notifyUpdated(accessPoint(id, FOURTH_SERIAL, true, "BATTERY_LEVEL", "3.1", "DOOR_STATE", "FORCED_OPEN"));
        // A battery level is compared with the last one reported: 3.105 is not reported, 3.112 is.
        dsr.notifyUpdated(accessPoint(id, FOURTH_SERIAL, true, "BATTERY_LEVEL", "3.105", "DOOR_STATE", "CLOSED"));
        dsr.notifyUpdated(accessPoint(id, FOURTH_SERIAL, true, "BATTERY_LEVEL", "3.112"));
        // Out of sync: reported, and the update's attributes are left for the next one.
        AccessPoint outOfSync = accessPoint(id, FOURTH_SERIAL, true, "BATTERY_LEVEL", "2.5");
        outOfSync.setSyncStatus(AccessPointSynchronizationStatus.OUT_OF_SYNC);
        dsr.notifyUpdated(outOfSync);
        // This in-sync update first reports SYNC_RECOVERED, then the 2.5 that the out-of-sync
        // update carried.
        dsr.notifyUpdated(accessPoint(id, FOURTH_SERIAL, true, "BATTERY_LEVEL", "2.5"));
        assertEquals(List.of("S 0/1", "E GenericGenericEvent BATTERY_VOLTAGE_3.1", "E SystemForcedopen", "E SystemForcedcancel",
                "E GenericGenericEvent BATTERY_VOLTAGE_3.11", "E GenericGenericEvent OUT_OF_SYNC",
                "E GenericGenericEvent SYNC_RECOVERED", "E GenericGenericEvent BATTERY_VOLTAGE_2.5"), awaitSent(1000, 4, 8));
        // An access point no reader has is announced once, on the first enabled panel.
        dsr.notifyUpdated(accessPoint("new-access-point", "IT012A1240SA01BA", true));
        // The repeated notice must add nothing; after 300 ms only one announcement is expected on
        // device 0 of panel 1000.
        dsr.notifyUpdated(accessPoint("new-access-point", "IT012A1240SA01BA", true));
        Thread.sleep(300);
        assertEquals(List.of("E GenericGenericEvent NEW_RDR_IT012A1240SA01BA"), awaitSent(1000, 0, 1));
    }
}
