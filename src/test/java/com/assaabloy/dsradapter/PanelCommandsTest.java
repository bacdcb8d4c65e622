package com.assaabloy.dsradapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.assaabloy.dsradapter.bean.AccessMode;
import com.assaabloy.dsradapter.bean.AdapterDateTime;
import com.assaabloy.dsradapter.bean.AdapterState;
import com.assaabloy.dsradapter.bean.DaylightSavingsDate;
import com.assaabloy.dsradapter.bean.Panel;
import com.assaabloy.dsradapter.bean.PanelConfigItems;
import com.assaabloy.dsradapter.bean.PanelTZInfo;
import com.assaabloy.dsradapter.bean.Reader;
import com.assaabloy.dsradapter.service.CallbackException;
import com.assaabloy.dsradapter.service.Commands;
import com.assaabloy.dsradapter.service.CommandsImpl;
import com.assaabloy.dsradapter.service.DSRAdapterException;
import com.assaabloy.dsradapter.service.PanelStatus;
import com.assaabloy.dsradapter.standin.ProxyCallbackStandIn;
import com.assaabloy.shared.dsr.management.generated.AccessPointSynchronizationStatus;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Proxy registration, panel communication, cold start, refresh and ping, panel time,
 * power-up and reader status resets, callback server state; panel ids 700-799.
 */
public class PanelCommandsTest {

    /**
     * The associated text of the event the proxy receives when an enabled panel's power-up flag is
     * reset.
     */
    private static final String READY = "Badge data ready for download to all ASSA ABLOY battery powered locks!";

    @BeforeClass
    public static void start() throws Exception {
        Adapter.start();
    }

    private static Commands commands() {
        return Adapter.COMMANDS;
    }

    /**
     * Returns null rather than failing when there is no row, which lets tests show that a command
     * created none.
     */
    private static Map<String, Object> panelRow(String panelId) {
        List<Map<String, Object>> rows = Adapter.DB.queryForList("select * from panels where panel_id = ?", panelId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** How many calls of an operation the proxy got for a panel, once at least the expected number came (one-way). */
    private static int calls(String operation, int panelId, int expected) throws InterruptedException {
        Adapter.await(() -> Adapter.proxyCalls(operation, panelId).size() >= expected);
        return Adapter.proxyCalls(operation, panelId).size();
    }

    /** The associated texts of the events the proxy got for a panel. */
    private static List<String> texts(int panelId) {
        // Each event message carries its text inside a value holder; the list keeps the order of
        // Adapter.proxyCalls.
        return Adapter.proxyCalls("writeEventsToClients", panelId).stream()
                .map(c -> c.message().getAssociatedText().getValue()).collect(Collectors.toList());
    }

    /**
     * Defines a card-only reader whose name is derived from its serial number; syncStatus later
     * finds the matching DSR access point by that serial.
     */
    private static void reader(String panelId, String number, String serialNumber) {
        Reader reader = new Reader();
        reader.setReaderNumber(number);
        reader.setReaderName("Door " + serialNumber);
        reader.setAccessPointSerialNumber(serialNumber);
        reader.setAccessMode(AccessMode.CARDONLY);
        commands().setReaderDefinition(panelId, reader);
    }

    /**
     * Optional.get throws NoSuchElementException when no access point has the serial, that is,
     * when the reader never reached the DSR.
     */
    private static AccessPointSynchronizationStatus syncStatus(String serialNumber) {
        return Adapter.DSR.getAccessPoints().values().stream().filter(a -> a.getSerialNumber().equals(serialNumber))
                .findFirst().get().getSyncStatus();
    }

    /**
     * Posts an envelope of examples/ as the proxy sends it and returns the answer, fault or not (the
     * Java client cannot read a PanelException back: it lacks a String constructor).
     */
    private static String post(String example) throws Exception {
        // The envelope is read from the examples directory and sent byte for byte, so the server
        // sees exactly what the proxy would send.
        HttpURLConnection connection = (HttpURLConnection) new URL(Adapter.COMMANDS_ADDRESS).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/soap+xml; charset=utf-8");
        connection.getOutputStream().write(Files.readAllBytes(Paths.get("examples", example + ".xml")));
        // A fault comes back with a non-200 code, and its body is available only from the error
        // stream, so the code is checked before choosing the stream.
        try (InputStream in = connection.getResponseCode() == 200 ? connection.getInputStream() : connection.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Pulls the text of every panelIdList element out of a fault answer; sorting makes the result
     * independent of the order in which the adapter reports panels.
     */
    private static List<String> faultPanelIds(String answer) {
        return java.util.regex.Pattern.compile("<panelIdList[^>]*>([^<]*)</panelIdList>").matcher(answer).results()
                .map(m -> m.group(1)).sorted().collect(Collectors.toList());
    }

    @Test
    public void registrationDecidesWhetherTheProxyIsCalled() throws Exception {
        // At the start, the adapter's own callback endpoint is the only URL registered with the
        // DSR.
        assertEquals(Collections.singleton("http://localhost:8080/dsradapter/services/DsrCallback"), Adapter.DSR.getCallbackUrls());
        try {
            commands().registerProxyCallback("");
            fail("an empty URL is refused");
        } catch (javax.xml.ws.soap.SOAPFaultException e) {
            assertTrue(e.getMessage().contains("callbackURL is empty"));
        }
        // With no proxy registered, initCommunication still makes the panel row but leaves it
        // uninitialized and makes no proxy call, while a cold start fails before any row is
        // written.
        commands().unregisterProxyCallback();
        try {
            commands().initCommunication("711");
            assertEquals(0, panelRow("711").get("initialized_flag"));
            assertTrue(Adapter.proxyCalls("StartDatabaseThread", 711).isEmpty());
            try {
                commands().issueColdStartCmd("712");
                fail("a cold start needs the proxy");
            } catch (DSRAdapterException e) {
                assertNull(panelRow("712"));
            }
        } finally {
            // without "?wsdl": the adapter adds it
            commands().registerProxyCallback(ProxyCallbackStandIn.ADDRESS);
        }
        // After registering again, the same panel gets initialized and the proxy receives exactly
        // one StartDatabaseThread.
        commands().initCommunication("711");
        assertEquals(1, panelRow("711").get("initialized_flag"));
        assertEquals(1, calls("StartDatabaseThread", 711, 1));
        // Registering again adds no second callback URL at the DSR.
        assertEquals(1, Adapter.DSR.getCallbackUrls().size());
    }

    @Test
    public void callbackServerRunningFollowsRegistrationAndTcpSession() throws Exception {
        // Panel 713 is made known to the adapter first, so the proxy's panel list in refreshPanels
        // refers to an existing panel.
        commands().initCommunication("713");
        List<Panel> proxyPanels = List.of(new Panel("713", 1, PanelStatus.DISABLED, null, null));
        commands().unregisterProxyCallback();
        try {
            // While unregistered and with no TCP session, the server reports not running, and
            // refreshPanels throws a CallbackException carrying PROXYCALLBACK_NOTREGISTERED.
            assertFalse(commands().isCallbackServerRunning());
            try {
                commands().refreshPanels(AdapterState.CONSISTENT, proxyPanels);
                fail("refreshPanels reports the missing proxy");
            } catch (CallbackException e) {
                assertEquals(AdapterState.PROXYCALLBACK_NOTREGISTERED, e.getAdapterState());
            }
            // An open TCP connection to the callback port is enough to make the server report
            // running, and closing it ends that state. Both changes arrive asynchronously, which
            // is why each is awaited.
            try (Socket socket = new Socket("localhost", 9001)) {
                Adapter.await(() -> commands().isCallbackServerRunning());
                assertTrue(commands().isCallbackServerRunning());
            }
            Adapter.await(() -> !commands().isCallbackServerRunning());
            assertFalse(commands().isCallbackServerRunning());
        } finally {
            // This time the URL is registered with ?wsdl already appended, a form the adapter also
            // accepts.
            commands().registerProxyCallback(ProxyCallbackStandIn.ADDRESS + "?wsdl");
        }
        // Once the proxy is registered, refreshPanels succeeds and the server reports running
        // without any open socket.
        commands().refreshPanels(AdapterState.CONSISTENT, proxyPanels);
        assertTrue(commands().isCallbackServerRunning());
    }

    @Test
    public void panelCallbacksFollowTheDbEnabledFlag() throws Exception {
        // A second initCommunication on the same panel starts no second database thread; the panel
        // stays OFFLINE until its enabled flag is set.
        commands().initCommunication("720");
        commands().initCommunication("720");
        assertEquals(1, calls("StartDatabaseThread", 720, 1));
        assertEquals("OFFLINE", panelRow("720").get("panel_status"));
        commands().setDBEnabledFlag("720", 1);
        assertEquals("ENABLED", panelRow("720").get("panel_status"));
        // A power-up reset on the enabled panel yields the ready event, while the reset after
        // disabling yields none, as the single-element list for 720 shows.
        commands().resetPowerupFlag("720");
        Adapter.await(() -> texts(720).contains(READY));
        commands().setDBEnabledFlag("720", 0);
        assertEquals("DISABLED", panelRow("720").get("panel_status"));
        commands().resetPowerupFlag("720");
        // Panel 721 never went through initCommunication, yet enabling and resetting it still
        // produces the ready event.
        commands().setDBEnabledFlag("721", 1);
        commands().resetPowerupFlag("721");
        Adapter.await(() -> texts(721).contains(READY));
        assertEquals(Collections.singletonList(READY), texts(721));
        assertEquals(Collections.singletonList(READY), texts(720));

        commands().setDBEnabledFlag("720", 1);
        // Closing communication disables even an enabled panel; closing an unknown panel neither
        // fails nor creates a row.
        commands().closeCommunication("720");
        assertEquals("DISABLED", panelRow("720").get("panel_status"));
        commands().closeCommunication("799");
        assertNull(panelRow("799"));
    }

    @Test
    public void coldStartRedownloadsThePanel() throws Exception {
        commands().initCommunication("730");
        commands().setDBEnabledFlag("730", 1);
        reader("730", "1", "IT012A0731SA01BB");
        reader("730", "2", "IT012A0732SA01BB");
        // The cold start sends the proxy a PREPARING_PANEL_DOWNLOAD event and a second
        // StartDatabaseThread. It also marks the download in progress and sets the panel's access
        // points to CLEARED.
        commands().issueColdStartCmd("730");
        assertEquals(1, calls("writeEventsToClients", 730, 1));
        assertEquals(Collections.singletonList("PREPARING_PANEL_DOWNLOAD"), texts(730));
        assertEquals(2, calls("StartDatabaseThread", 730, 2));
        assertEquals("DOWNLOAD_INPROGRESS", panelRow("730").get("panel_download_status"));
        assertEquals(1, panelRow("730").get("initialized_flag"));
        assertEquals(AccessPointSynchronizationStatus.CLEARED, syncStatus("IT012A0731SA01BB"));
        // the proxy downloads the readers again: they stay disabled until the download ends
        reader("730", "1", "IT012A0731SA01BB");
        assertEquals(AccessPointSynchronizationStatus.DISABLED, syncStatus("IT012A0731SA01BB"));
        // The power-up reset ends the download: the ready event is sent, the reader's access point
        // becomes ENABLED and the status becomes DOWNLOAD_FINISHED.
        commands().resetPowerupFlag("730");
        Adapter.await(() -> texts(730).contains(READY));
        assertEquals(AccessPointSynchronizationStatus.ENABLED, syncStatus("IT012A0731SA01BB"));
        assertEquals("DOWNLOAD_FINISHED", panelRow("730").get("panel_download_status"));
    }

    @Test
    public void refreshPanelsReconcilesThePanelLists() throws Exception {
        // Panels 701, 702 and 704 are enabled and 703 is disabled, and 703 also gets DST turned on
        // so that its reset can be checked.
        for (String panelId : new String[] {"701", "702", "703", "704"}) {
            commands().initCommunication(panelId);
            commands().setDBEnabledFlag(panelId, panelId.equals("703") ? 0 : 1);
        }
        commands().setDST("703", "True");
        // a download left unfinished by an earlier run of the adapter is started again
        Adapter.DB.update("update panels set panel_download_status = 'DOWNLOAD_INPROGRESS' where panel_id = '701'");

        // The example envelope yields a fault naming 703 and 705. Afterwards 701 and 703 are
        // enabled, 702 is disabled and 704 stays OFFLINE. Panel 703's DST is back to 0, and no row
        // exists for 705.
        assertEquals(List.of("703", "705"), faultPanelIds(post("refreshPanels")));
        assertEquals("ENABLED", panelRow("701").get("panel_status"));
        assertEquals("DISABLED", panelRow("702").get("panel_status"));
        assertEquals("ENABLED", panelRow("703").get("panel_status"));
        assertEquals(0, panelRow("703").get("dst"));
        assertEquals("OFFLINE", panelRow("704").get("panel_status"));
        assertNull(panelRow("705"));
        // The download that was left in progress for 701 is restarted, with a preparing event and
        // a second StartDatabaseThread.
        assertEquals(1, calls("writeEventsToClients", 701, 1));
        assertEquals(Collections.singletonList("PREPARING_PANEL_DOWNLOAD"), texts(701));
        assertEquals(2, calls("StartDatabaseThread", 701, 2));

        // ten minutes without a command: every panel enabled on both sides is reported once
        CommandsImpl.latestTime = 0;
        // Zeroing the static latestTime makes the last command look long past, so this refresh
        // also names 701 and 703; the very next refresh is back to naming 705 alone.
        assertEquals(List.of("701", "703", "705"), faultPanelIds(post("refreshPanels")));
        assertEquals(List.of("705"), faultPanelIds(post("refreshPanels")));
        // ping gets a normal pingResponse, not a fault.
        assertTrue(post("ping").contains("pingResponse"));
    }

    @Test
    public void panelTimeIsStored() throws Exception {
        // The first DaylightSavingsDate, month 11, ends up as standard_date_month, and the second,
        // month 3, as daylight_date_month. The values -60 and -300 become daylight_bias and
        // utc_offset.
        PanelTZInfo tz = new PanelTZInfo(0, -60, new DaylightSavingsDate(0, 11, 1, 2, 0, 0),
                new DaylightSavingsDate(0, 3, 2, 2, 0, 0), -300, 0);
        commands().setPanelTZInfo("740", tz);
        commands().setDST("740", "True");
        Map<String, Object> row = panelRow("740");
        // Bias and months come back as Long while offset and dst come back as Integer, so the list
        // equality needs the L suffixes.
        assertEquals(List.of(-300, 1, -60L, 3L, 11L), List.of(row.get("utc_offset"), row.get("dst"),
                row.get("daylight_bias"), row.get("daylight_date_month"), row.get("standard_date_month")));
        commands().setDST("740", "False");
        assertEquals(0, panelRow("740").get("dst"));
        // A null DST string and a clock with no fields set both throw DSRAdapterException, and
        // neither changes the stored dst.
        for (Runnable mistake : new Runnable[] {() -> commands().setDST("740", null),
                () -> commands().setClock("740", new AdapterDateTime())}) {
            try {
                mistake.run();
                fail();
            } catch (DSRAdapterException e) {
                assertEquals(0, panelRow("740").get("dst"));
            }
        }
    }

    @Test
    public void resetReadersStatusSendsPanelAndReaderStatus() throws Exception {
        // The panel is created only through its config items, with no initCommunication; after it
        // is disabled, resetting the reader status enables it again.
        PanelConfigItems configItems = new PanelConfigItems();
        configItems.setPanelId("750");
        configItems.setSchedulerPeriod(60);
        commands().setPanelConfigItems("750", configItems);
        reader("750", "1", "IT012A0751SA01AB");
        reader("750", "2", "IT012A0752SA01BB");
        commands().setDBEnabledFlag("750", 0);
        commands().resetReadersStatus("750");
        assertEquals("ENABLED", panelRow("750").get("panel_status"));
        // device 0 is the panel; status type 0 is communication: 1 restored (battery lock just seen),
        // 0 lost (externally powered lock that the DSR reports off line)
        assertEquals(3, calls("writeStatusEventsToClients", 750, 3));
        // Each status event is rendered as device:status and sorted, so the check does not depend
        // on the order in which the three events arrived.
        assertEquals(List.of("0:1", "1:1", "2:0"), Adapter.proxyCalls("writeStatusEventsToClients", 750).stream()
                .map(c -> c.message().getDeviceID() + ":" + c.message().getStatus()).sorted().collect(Collectors.toList()));
    }
}
