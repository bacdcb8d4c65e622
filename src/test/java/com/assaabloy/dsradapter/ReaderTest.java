/*
 * Drives the adapter's reader commands for panel 804, and for panel 806 in the level 3 recovery,
 * and checks what reaches the DSR access points and modes, the database tables and the proxy. The
 * @BeforeClass start brings the adapter up once, adds timezones 2 and 3 and defines all three
 * readers, so every test shares that state and changes it further. Only
 * readersAreDefinedAndDeleted uses reader 3. The helpers filter the DSR's recorded door commands
 * by operation and access point, and pull config item values out of the commands' XML payloads.
 */
package com.assaabloy.dsradapter;

import static com.assaabloy.dsradapter.CommandInputs.accessPointId;
import static com.assaabloy.dsradapter.CommandInputs.control;
import static com.assaabloy.dsradapter.CommandInputs.dsr;
import static com.assaabloy.dsradapter.CommandInputs.one;
import static com.assaabloy.dsradapter.CommandInputs.proxyGot;
import static com.assaabloy.dsradapter.CommandInputs.reader;
import static com.assaabloy.dsradapter.CommandInputs.scheduleId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.assaabloy.dsradapter.bean.AccessMode;
import com.assaabloy.dsradapter.bean.PanelConfigItems;
import com.assaabloy.dsradapter.bean.Reader;
import com.assaabloy.dsradapter.service.DSRAdapterException;
import com.assaabloy.dsradapter.service.RecoveryPhase;
import com.assaabloy.shared.dsr.accesscontrol.generated.AccessPointMode;
import com.assaabloy.shared.dsr.accesscontrol.generated.AccessPointModeType;
import com.assaabloy.shared.dsr.accesscontrol.generated.DeviceSpecificCommandType;
import com.assaabloy.shared.dsr.accesscontrol.generated.EntityType;
import com.assaabloy.shared.dsr.accesscontrol.generated.WeekDay;
import com.assaabloy.shared.dsr.management.generated.AccessPoint;
import com.assaabloy.shared.dsr.management.generated.AccessPointSynchronizationStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reader definitions, reader modes, reader timezone lists, manualOpenDoor, config
 * items and recoverAccessPoint. Panel 804 has a powered reader 1 with a keypad, a battery
 * reader 2 without one and reader 3, whose serial number does not parse.
 */
public class ReaderTest {

    /**
     * Ordering by timezone number fixes the list's indexes. After the three controls in
     * readerTimezoneList, two rows remain: index 0 is the timezone 2 row and index 1 the timezone
     * 3 row.
     */
    private static final String CONTROLS = "select access_point_mode_id from timezone_controls where reader_number = '2'"
            + " order by timezone_number";

    @BeforeClass
    public static void start() throws Exception {
        Adapter.start();
        // The timezones are added after the panel exists. Timezone 2's schedule is the one the
        // timezone list and recovery tests expect on their modes. Timezone 1 is never added.
        CommandInputs.initPanel("804");
        for (String tzNum : new String[] {"2", "3"}) {
            Adapter.COMMANDS.addTimezone("804", tzNum, Arrays.asList(CommandInputs.interval(8, 17, null, WeekDay.MONDAY)));
        }
        Adapter.COMMANDS.setReaderDefinition("804", reader("1", "IT012A1234SA01BB"));
        Adapter.COMMANDS.setReaderDefinition("804", reader("2", "IT012A1235SA02AB"));
        // The LOCK-3 definition does not throw here, since a throw would fail the whole class
        // start. The refusal only shows later, as a message to the panel's proxy.
        Adapter.COMMANDS.setReaderDefinition("804", reader("3", "LOCK-3"));
    }

    /** The door commands that the DSR got for the access point, by operation name. */
    private static List<Object[]> doorCommands(String operation, String accessPointId) {
        // Each recorded command is an array of operation name, access point id and argument. The
        // filtered list keeps the DSR's recorded order.
        return Adapter.DSR.getAccessControl().getDoorCommands().stream()
                .filter(c -> c[0].equals(operation) && c[1].equals(accessPointId)).toList();
    }

    /** The values that device specific commands set for a config item, oldest first. */
    private static List<String> configValues(String accessPointId, String paramName) {
        List<String> values = new ArrayList<String>();
        for (Object[] command : doorCommands("deviceSpecificCommand", accessPointId)) {
            // The payload's content is a DOM element. Every configitem in it is read, so one
            // command that sets several items adds each matching value.
            NodeList items = ((Element) ((DeviceSpecificCommandType) command[2]).getCommandPayload().getAny())
                    .getElementsByTagName("configitem");
            for (int i = 0; i < items.getLength(); i++) {
                Element item = (Element) items.item(i);
                // Only the first paramname and paramvalue of an item are read. An item lacking
                // either gives null from item(0) and a NullPointerException on getTextContent.
                if (item.getElementsByTagName("paramname").item(0).getTextContent().equals(paramName)) {
                    values.add(item.getElementsByTagName("paramvalue").item(0).getTextContent());
                }
            }
        }
        return values;
    }

    private static String lastConfigValue(String accessPointId, String paramName) {
        List<String> values = configValues(accessPointId, paramName);
        // When no command set the item, get(-1) throws IndexOutOfBoundsException, so the calling
        // test fails rather than comparing with null.
        return values.get(values.size() - 1);
    }

    private static AccessPointMode mode(String readerNumber) {
        String sql = "select access_point_mode_id from readers where reader_number = ?";
        // The mode id is read from the readers table at each call, so after a mode change this
        // gives the new DSR mode.
        return dsr(EntityType.ACCESSPOINTMODE, one(String.class, sql, readerNumber));
    }

    @Test
    public void readersAreDefinedAndDeleted() throws Exception {
        AccessPoint powered = Adapter.DSR.getAccessPoints().get(accessPointId("804", "1"));
        assertEquals("IT012A1234SA01BB", powered.getSerialNumber());
        assertEquals("SxPx_Powered", powered.getAccessPointType().getId());
        assertEquals("SxPx_Batteries", Adapter.DSR.getAccessPoints().get(accessPointId("804", "2")).getAccessPointType().getId());
        assertEquals(AccessPointModeType.ACCESSMODE_PRIMARY, mode("2").getAccessPointModeType());
        // The unparsable serial is reported to panel 804's proxy instead of failing the
        // definition.
        assertTrue(proxyGot(804, "Invalid or Empty reader serial number : LOCK-3"));

        String removed = accessPointId("804", "3");
        Adapter.COMMANDS.deleteReader("804", "3");
        assertFalse(Adapter.DSR.getAccessPoints().containsKey(removed));
        // Deleting the reader removes both the DSR access point and its database row.
        assertTrue(Adapter.DB.queryForList("select id from readers where reader_number = '3'").isEmpty());
    }

    @Test
    public void readerModes() throws Exception {
        // The old mode id is kept to show that a mode change deletes the old DSR mode instead of
        // editing it.
        String cardOnly = mode("1").getId();
        Adapter.COMMANDS.setReaderModeControl("804", "1", AccessMode.PINORCARD);
        assertEquals(AccessPointModeType.ACCESSMODE_PRIMARY_OR_SECONDARY, mode("1").getAccessPointModeType());
        assertNull(dsr(EntityType.ACCESSPOINTMODE, cardOnly));

        // no keypad for PIN modes; first card unlock only on a schedule
        for (AccessMode refused : new AccessMode[] {AccessMode.PINANDCARD, AccessMode.FIRST_CARD_UNLOCK}) {
            // Each refused mode must throw DSRAdapterException and report UNSUPPORTED_ACCESS_MODE_
            // plus the mode name. The AssertionError from fail() is not a DSRAdapterException, so
            // the catch does not swallow it.
            try {
                Adapter.COMMANDS.setReaderModeControl("804", "2", refused);
                fail(refused.name());
            } catch (DSRAdapterException e) {
                assertTrue(proxyGot(804, "UNSUPPORTED_ACCESS_MODE_" + refused));
            }
        }
        // After both refusals the stored mode is still card only, so a refused mode leaves the
        // reader as it was.
        assertEquals("CARDONLY", one(String.class, "select access_mode from readers where reader_number = '2'"));

        // Unlock goes out as exactly one unlock door command for reader 1's access point.
        Adapter.COMMANDS.setReaderModeControl("804", "1", AccessMode.UNLOCK);
        assertEquals(1, doorCommands("unlock", accessPointId("804", "1")).size());
        Adapter.COMMANDS.setReaderModeControl("804", "1", AccessMode.LOCKED);
        // Locked goes out as config item 83 with value 1. The last value is taken because earlier
        // commands for the access point may have set the item too.
        assertEquals("1", lastConfigValue(accessPointId("804", "1"), "83"));
    }

    @Test
    public void readerTimezoneList() throws Exception {
        // Three controls are given, for timezones 1, 2 and 3. Only two rows are stored, and by the
        // query's order index 0 is timezone 2.
        Adapter.COMMANDS.setReaderTimezoneList("804", "2", Arrays.asList(control("1", AccessMode.UNLOCK),
                control("2", AccessMode.PINANDCARD), control("3", AccessMode.FIRST_CARD_UNLOCK)));
        List<String> modeIds = Adapter.DB.queryForList(CONTROLS, String.class);
        assertEquals(2, modeIds.size());
        // PIN and card falls back to card only on a reader without a keypad
        AccessPointMode cardOnly = dsr(EntityType.ACCESSPOINTMODE, modeIds.get(0));
        assertEquals(AccessPointModeType.ACCESSMODE_PRIMARY, cardOnly.getAccessPointModeType());
        // The fallback mode is tied to timezone 2's schedule, so the timezone still limits when
        // card only applies.
        assertEquals(scheduleId("804", "2"), cardOnly.getScheduleId());
        assertTrue(proxyGot(804, "UNSUPPORTED_READER_TIMEZONE_MODE_PINANDCARD"));

        // Replacing the list keeps only the new control's row.
        Adapter.COMMANDS.setReaderTimezoneList("804", "2", Arrays.asList(control("3", AccessMode.CARDONLY)));
        assertEquals(1, Adapter.DB.queryForList(CONTROLS, String.class).size());
        // modeIds holds the ids from before the replacement, so get(1) is the old timezone 3 mode.
        // That mode must be gone from the DSR even though the new list uses timezone 3 again.
        assertNull(dsr(EntityType.ACCESSPOINTMODE, modeIds.get(1)));
    }

    @Test
    public void manualOpenDoor() {
        // Each call sends one pulseOpen door command to reader 2's access point.
        Adapter.COMMANDS.manualOpenDoor("804", "2");
        assertEquals(1, doorCommands("pulseOpen", accessPointId("804", "2")).size());
    }

    @Test
    public void configItems() {
        PanelConfigItems items = new PanelConfigItems();
        items.setPanelId("804");
        items.setCommUserIssueCode("7");
        items.setLockoutAttempts(3);
        items.setDeviceSpecificCommands("<commands><deviceSpecificCommandType><commandName>SETCONFIGPARAM</commandName><commandPayload>"
                + "<Configuration><configitem><paramname>77</paramname><paramvalue paramtype=\"U8\">3</paramvalue></configitem>"
                + "</Configuration></commandPayload></deviceSpecificCommandType></commands>");
        // The panel's values go to the database, and its device specific commands go to reader 1's
        // access point, where lastConfigValue finds item 77.
        Adapter.COMMANDS.setPanelConfigItems("804", items);
        assertEquals(3, one(Integer.class, "select configitem_lockout_attempts from panel_config_items").intValue());
        assertEquals("7", one(String.class, "select comm_user_issue_code from panels where panel_id = '804'"));
        assertEquals("3", lastConfigValue(accessPointId("804", "1"), "77"));

        // The Reader bean carries the panel and access point ids, because
        // setAccessPointConfigItems takes only the bean.
        Reader reader = reader("2", "IT012A1235SA02AB");
        reader.setPanelId("804");
        reader.setAccessPointId(accessPointId("804", "2"));
        reader.setStrikeTimeSeconds(8);
        Adapter.COMMANDS.setAccessPointConfigItems(reader);
        // the panel's commands again, then one with the reader's own settings
        assertEquals(Arrays.asList("3", "3"), configValues(accessPointId("804", "2"), "77"));
        // A strike time of 8 seconds comes out as item 102 with the value "8".
        assertEquals("8", lastConfigValue(accessPointId("804", "2"), "102"));
    }

    @Test
    public void recoverAccessPoint() throws Exception {
        String accessPointId = accessPointId("804", "2");
        // An id that matches no access point must not throw.
        Adapter.COMMANDS.recoverAccessPoint("unknown", RecoveryPhase.LEVEL1);
        Adapter.COMMANDS.recoverAccessPoint(accessPointId, RecoveryPhase.LEVEL1);
        // Level 1 asks the DSR once to reload the access point's provisioning data.
        assertEquals(1, doorCommands("reloadAccessPointProvisioningData", accessPointId).size());

        // level 2 clears the access point and sends its timezone list and definition again
        Adapter.COMMANDS.setReaderTimezoneList("804", "2", Arrays.asList(control("2", AccessMode.CARDONLY)));
        // The mode id from before recovery shows that level 2 deletes the mode and makes a new one
        // for the same schedule.
        String before = one(String.class, CONTROLS);
        Adapter.COMMANDS.recoverAccessPoint(accessPointId, RecoveryPhase.LEVEL2);
        assertEquals(AccessPointSynchronizationStatus.CLEARED, Adapter.DSR.getAccessPoints().get(accessPointId).getSyncStatus());
        assertNull(dsr(EntityType.ACCESSPOINTMODE, before));
        AccessPointMode again = dsr(EntityType.ACCESSPOINTMODE, one(String.class, CONTROLS));
        assertEquals(scheduleId("804", "2"), again.getScheduleId());

        // level 3 clears the panel's access points and cold-starts the panel
        CommandInputs.initPanel("806");
        Adapter.COMMANDS.setReaderDefinition("806", reader("1", "IT012A1236SA03AB"));
        accessPointId = accessPointId("806", "1");
        Adapter.COMMANDS.recoverAccessPoint(accessPointId, RecoveryPhase.LEVEL3);
        assertEquals(AccessPointSynchronizationStatus.CLEARED, Adapter.DSR.getAccessPoints().get(accessPointId).getSyncStatus());
        assertEquals("DOWNLOAD_INPROGRESS", one(String.class, "select panel_download_status from panels where panel_id = '806'"));
        assertTrue(proxyGot(806, "PREPARING_PANEL_DOWNLOAD"));
        // StartDatabaseThread calls arrive asynchronously, so await polls until two have come. The
        // assert after it reports the count if the wait ended without them.
        Adapter.await(() -> Adapter.proxyCalls("StartDatabaseThread", 806).size() == 2);
        assertEquals(2, Adapter.proxyCalls("StartDatabaseThread", 806).size());
    }
}
