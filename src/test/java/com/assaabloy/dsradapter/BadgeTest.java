package com.assaabloy.dsradapter;

import static com.assaabloy.dsradapter.AccessLevelTest.addAccessLevel;
import static com.assaabloy.dsradapter.AccessLevelTest.authorizations;
import static com.assaabloy.dsradapter.AccessLevelTest.await;
import static com.assaabloy.dsradapter.AccessLevelTest.badge;
import static com.assaabloy.dsradapter.AccessLevelTest.count;
import static com.assaabloy.dsradapter.AccessLevelTest.dsrUser;
import static com.assaabloy.dsradapter.AccessLevelTest.dsrUsersOf;
import static com.assaabloy.dsradapter.AccessLevelTest.panel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

import com.assaabloy.dsradapter.bean.Badge;
import com.assaabloy.dsradapter.bean.Cardholder;
import com.assaabloy.dsradapter.bean.NotificationType;
import com.assaabloy.dsradapter.standin.ProxyCallbackStandIn;
import com.assaabloy.shared.dsr.accesscontrol.generated.Authorization;
import com.assaabloy.shared.dsr.accesscontrol.generated.Credential;
import com.assaabloy.shared.dsr.accesscontrol.generated.CredentialFormat;
import com.assaabloy.shared.dsr.accesscontrol.generated.Entity;
import com.assaabloy.shared.dsr.accesscontrol.generated.EntityType;
import com.assaabloy.shared.dsr.accesscontrol.generated.LocalDate;
import com.assaabloy.shared.dsr.accesscontrol.generated.User;

/**
 * addBadge, bulkAddBadge and deleteBadge through the queue (RequestDataProducer, QueueManager,
 * RequestDataConsumerThread), on panels set up as in AccessLevelTest; notifyCardholderEvent and
 * notifyBadgeEvent, and the cardholder they give the DSR users of badges added afterwards.
 */
public class BadgeTest {

    @BeforeClass
    public static void start() throws Exception {
        // Starts the adapter before this class's tests, as AccessLevelTest does.
        Adapter.start();
    }

    static User user(String id) {
        // Gives null for an id the DSR does not hold, which the delete checks rely on.
        return (User) Adapter.DSR.getAccessControl().getEntities(EntityType.USER).get(id);
    }

    @Test
    public void bulkAddBadgeMakesUsersWithTheCardFormatsCredentials() throws Exception {
        String p = "920";
        // Panel 920 reads card format 1 with facility 10, so the first credential of each user
        // carries facility code 10.
        panel(p);
        addAccessLevel(p, "2", "1:2", "2:3");
        Badge withPin = badge("100", "2");
        withPin.setPin("49505152");
        Badge before1970 = badge("200", "2");
        // GregorianCalendar counts months from 0, so month 4 is May: the date is 1 May 1960.
        before1970.setActivationDate(new GregorianCalendar(1960, 4, 1).getTime());
        Adapter.COMMANDS.bulkAddBadge(p, Arrays.asList(withPin, before1970, badge("70000", "2")));
        Map<String, String> authorizations = authorizations(p);
        // Each ACCESS authorization must reach two users, not three, since card 70000 gets no DSR
        // user.
        await(10, () -> dsrUsersOf(authorizations.get("1:2:ACCESS")).size() == 2
                && dsrUsersOf(authorizations.get("2:3:ACCESS")).size() == 2);

        List<Credential> credentials = user(dsrUser(p, "100")).getCredentials();
        // The card credential comes first as PROX_RAW and the PIN second as PIN_CODE; the asserted
        // values are what the adapter makes of card 100 and the PIN set above.
        assertEquals(CredentialFormat.PROX_RAW, credentials.get(0).getFormat());
        assertEquals("41400c8", credentials.get(0).getValue().getStringValue());
        assertEquals(10, credentials.get(0).getFacilityCode());
        assertEquals(CredentialFormat.PIN_CODE, credentials.get(1).getFormat());
        assertEquals("1234", credentials.get(1).getValue().getStringValue());
        LocalDate start = user(dsrUser(p, "200")).getValidity().getStart().getLocalDate();
        // An activation date before 1970 reaches the DSR as 1 January 1970; month and day count
        // from 1 here.
        assertEquals(Arrays.asList(1970, 1, 1), Arrays.asList(start.getYear(), start.getMonth(), start.getDayOfMonth()));
        // 70000 does not fit the 16 card number bits: the badge is kept but gets no DSR user
        assertNull(dsrUser(p, "70000"));
        // 70000 is above 65535, the largest 16-bit value, yet the badge row stays.
        assertEquals(1, count("badges where panel_id = ? and card_number = '70000'", p));
        for (String access : Arrays.asList("1:2:ACCESS", "2:3:ACCESS")) {
            assertEquals(new HashSet<String>(Arrays.asList(dsrUser(p, "100"), dsrUser(p, "200"))),
                    dsrUsersOf(authorizations.get(access)));
        }
    }

    @Test
    public void addBadgeWaitsInTheBatchWhereDeleteBadgeCatchesIt() throws Exception {
        String p = "921";
        panel(p);
        addAccessLevel(p, "2", "1:2");
        String access = authorizations(p).get("1:2:ACCESS");
        // A bulk add goes out at once; 301 being present means the consumer has handled this
        // batch.
        Adapter.COMMANDS.bulkAddBadge(p, Arrays.asList(badge("300", "2"), badge("301", "2")));
        await(10, () -> dsrUser(p, "301") != null);
        String user300 = dsrUser(p, "300");
        // These two single adds are held in the consumer's batch, not sent.
        Adapter.COMMANDS.addBadge(p, badge("400", "2"));
        Adapter.COMMANDS.addBadge(p, badge("401", "2"));
        // Deleting 401 while it is still held drops it from the batch, so it never reaches the DSR
        // and its row goes.
        Adapter.COMMANDS.deleteBadge(p, "401");
        // 300 is already in the DSR: its user, its authorization membership and its
        // badge_user_auth rows go.
        Adapter.COMMANDS.deleteBadge(p, "300");
        await(10, () -> count("badges where panel_id = ? and card_number = '300'", p) == 0);

        // Checked right after the delete of 300 is done, before any idle flush.
        assertNull("400 is still held in the consumer's batch", dsrUser(p, "400"));
        assertNull(user(user300));
        assertFalse(dsrUsersOf(access).contains(user300));
        assertEquals(0, count("badge_user_auth where dsr_user_id = ?", user300));
        // the consumer flushes the held adds once the queue has been idle for a poll (10 s)
        await(30, () -> dsrUsersOf(access).contains(dsrUser(p, "400")));
        // After the flush the authorization holds 301 and 400, and neither 300 nor 401.
        assertEquals(new HashSet<String>(Arrays.asList(dsrUser(p, "301"), dsrUser(p, "400"))), dsrUsersOf(access));
        assertEquals(0, count("badges where panel_id = ? and card_number = '401'", p));
    }

    @Test
    public void theHundredthHeldAddSendsTheBatch() throws Exception {
        String p = "923";
        panel(p);
        addAccessLevel(p, "2", "1:2");
        // Cards 1000 to 1100 are 101 adds: the 100th fills the batch and sends it, the 101st
        // starts a new one.
        for (int card = 1000; card <= 1100; card++) {
            Adapter.COMMANDS.addBadge(p, badge(String.valueOf(card), "2"));
        }
        String access = authorizations(p).get("1:2:ACCESS");
        // Nine seconds stays under the 10-second idle poll, so the 100 users come from the full
        // batch, not from an idle flush.
        await(9, () -> dsrUsersOf(access).size() == 100);
        assertNull("1100 waits for the next batch", dsrUser(p, "1100"));
    }

    @Test
    public void anEmptyListEndsTheDownload() throws Exception {
        String p = "922";
        panel(p);
        addAccessLevel(p, "2", "1:2");
        Adapter.COMMANDS.addBadge(p, badge("500", "2"));
        // An empty list sends the held badge 500 and marks the panel's download as finished.
        Adapter.COMMANDS.bulkAddBadge(p, Collections.<Badge>emptyList());

        // Five seconds is under the idle poll, so 500 arrives because of the empty list.
        await(5, () -> dsrUser(p, "500") != null);
        await(5, () -> Adapter.proxyCalls("writeEventsToClients", 922).stream().anyMatch(call -> call.message()
                .getAssociatedText().getValue().equals("Badge data ready for download to all ASSA ABLOY battery powered locks!")));
        assertEquals("DOWNLOAD_FINISHED", Adapter.DB.queryForObject("select panel_download_status from panels where panel_id = ?",
                String.class, p));
    }

    @Test
    public void accessLevelsOfABatch() throws Exception {
        String p = "924";
        panel(p);
        addAccessLevel(p, "2", "1:2");
        addAccessLevel(p, "3", "2:3");
        Map<String, String> authorizations = authorizations(p);
        // Level 77 was never added to this panel, and neither badge of this batch is stored, 600
        // included.
        Adapter.COMMANDS.bulkAddBadge(p, Arrays.asList(badge("600", "2"), badge("601", "77")));
        Adapter.COMMANDS.bulkAddBadge(p, Arrays.asList(badge("700", "2", "3"), badge("701", "2")));
        await(10, () -> dsrUsersOf(authorizations.get("1:2:ACCESS")).size() == 2);
        // '60_' matches 600, 601 and any other card number of 60 plus one character.
        assertEquals(0, count("badges where panel_id = ? and card_number like '60_'", p));
        // After the two batches the proxy has had exactly two StartDatabaseThread calls for panel
        // 924.
        assertEquals(2, Adapter.proxyCalls("StartDatabaseThread", 924).size());

        String user700 = dsrUser(p, "700");
        // 700 comes again with level 3 only, 701 with the same level 2 as before.
        Adapter.COMMANDS.bulkAddBadge(p, Arrays.asList(badge("700", "3"), badge("701", "2")));
        // the consumer takes one request at a time: once 703 is in, the batch before is done
        Adapter.COMMANDS.bulkAddBadge(p, Arrays.asList(badge("702", "2"), badge("703", "2")));
        await(10, () -> dsrUsersOf(authorizations.get("1:2:ACCESS")).contains(dsrUser(p, "703")));
        // 700 has left 1:2 ACCESS with level 2, stays in 2:3 and keeps only level 3 in its rows.
        assertFalse(dsrUsersOf(authorizations.get("1:2:ACCESS")).contains(user700));
        assertEquals(Arrays.asList("3"), Adapter.DB.queryForList("select bal.access_level_id from badge_access_levels bal "
                + "join badges b on b.id = bal.badge_id where b.panel_id = ? and b.card_number = '700'", String.class, p));
        assertTrue(dsrUsersOf(authorizations.get("2:3:ACCESS")).contains(user700));
        assertTrue(dsrUsersOf(authorizations.get("1:2:ACCESS")).contains(dsrUser(p, "701")));
        // Sending 701 again with the same level leaves its count for 1:2 ACCESS at 1, not 2.
        assertEquals(Integer.valueOf(1), Adapter.DB.queryForObject("select user_auth_count from badge_user_auth where "
                + "dsr_user_id = ? and dsr_auth_id = ?", Integer.class, dsrUser(p, "701"), authorizations.get("1:2:ACCESS")));

        // a level added to a badge joins the levels it holds
        Adapter.COMMANDS.bulkAddBadge(p, Arrays.asList(badge("701", "2", "3")));
        // 704's arrival shows 701's batch is done, as 703 did above.
        Adapter.COMMANDS.bulkAddBadge(p, Arrays.asList(badge("704", "2")));
        await(10, () -> dsrUsersOf(authorizations.get("1:2:ACCESS")).contains(dsrUser(p, "704")));
        assertTrue(dsrUsersOf(authorizations.get("2:3:ACCESS")).contains(dsrUser(p, "701")));
        assertEquals(Arrays.asList("2", "3"), Adapter.DB.queryForList("select bal.access_level_id from badge_access_levels bal "
                + "join badges b on b.id = bal.badge_id where b.panel_id = ? and b.card_number = '701' order by 1", String.class, p));

        // 700 with no levels at all is deleted: its row goes, and its DSR user with it.
        Adapter.COMMANDS.bulkAddBadge(p, Arrays.asList(badge("700"), badge("701", "2")));
        await(10, () -> count("badges where panel_id = ? and card_number = '700'", p) == 0);
        assertNull(user(user700));
    }

    @Test
    public void aBatchThatStartsThePanel() throws Exception {
        String p = "925";
        // without the proxy the panel's start fails, and the batch below makes it
        Adapter.COMMANDS.unregisterProxyCallback();
        try {
            panel(p);
            addAccessLevel(p, "2", "1:2");
        } finally {
            Adapter.COMMANDS.registerProxyCallback(ProxyCallbackStandIn.ADDRESS + "?wsdl");
        }
        Badge withIssueCode = badge("800", "2");
        // Badge 800 carries issue code "1".
        withIssueCode.setIssueCode("1");
        Adapter.COMMANDS.bulkAddBadge(p, Arrays.asList(withIssueCode));
        // The user appears only once this batch has started the panel.
        await(10, () -> dsrUser(p, "800") != null);
    }

    @Test
    public void aLockOfAnOfflineSerialGetsTheRawCardNumber() throws Exception {
        String p = "927";
        // Readers of this panel get serials of another form, e.g. "YRD927-000000001" for reader 1.
        panel(p, "YRD927-00000000%s");
        // a level that no other panel here has: the serial is looked up through the card's levels on any panel
        addAccessLevel(p, "1", "1:2");
        Adapter.COMMANDS.bulkAddBadge(p, Arrays.asList(badge("9270", "1")));
        await(10, () -> dsrUser(p, "9270") != null);
        Credential credential = user(dsrUser(p, "9270")).getCredentials().get(0);
        // The credential is the card number unchanged, "9270", in PROX_RAW format, where card 100
        // on panel 920 got another value.
        assertEquals(Arrays.asList(CredentialFormat.PROX_RAW, "9270"),
                Arrays.asList(credential.getFormat(), credential.getValue().getStringValue()));
    }

    /** The ids of the DSR authorizations that hold the user. */
    private static Set<String> authorizationsHolding(String dsrUserId) {
        return Adapter.DSR.getAccessControl().getEntities(EntityType.AUTHORIZATION).values().stream()
                .filter(authorization -> ((Authorization) authorization).getUserId().contains(dsrUserId))
                .map(Entity::getId).collect(Collectors.toSet());
    }

    @Test
    public void aUserThatAFullAuthorizationSentElsewhereLeavesItWithItsLevel() throws Exception {
        String p = "926";
        panel(p);
        addAccessLevel(p, "2", "1:2");
        addAccessLevel(p, "3", "2:3");
        Map<String, String> authorizations = authorizations(p);
        // From here each DSR authorization takes at most one user.
        Adapter.DSR.getAccessControl().setMaxUsersPerAuthorization(1);
        try {
            Adapter.COMMANDS.bulkAddBadge(p, Arrays.asList(badge("900", "2")));
            // 900 alone fills an authorization.
            await(10, () -> dsrUser(p, "900") != null && authorizationsHolding(dsrUser(p, "900")).size() == 1);
            Adapter.COMMANDS.bulkAddBadge(p, Arrays.asList(badge("901", "2", "3")));
            // 901 holds levels 2 and 3 and ends up in two authorizations.
            await(10, () -> dsrUser(p, "901") != null && authorizationsHolding(dsrUser(p, "901")).size() == 2);
            String user901 = dsrUser(p, "901");
            // 1:2 ACCESS is full with 900, so 901 was put in another authorization for level 2.
            assertFalse(authorizationsHolding(user901).contains(authorizations.get("1:2:ACCESS")));

            Adapter.COMMANDS.bulkAddBadge(p, Arrays.asList(badge("901", "3")));
            // Dropping level 2 from 901 takes it out of that other authorization too, leaving only
            // 2:3 ACCESS.
            await(30, () -> authorizationsHolding(user901).equals(Collections.singleton(authorizations.get("2:3:ACCESS"))));
        } finally {
            // The limit goes back to Integer.MAX_VALUE so other tests do not meet it.
            Adapter.DSR.getAccessControl().setMaxUsersPerAuthorization(Integer.MAX_VALUE);
        }
    }

    /**
     * A relative path, read from the directory the tests run in.
     */
    private static final String EXAMPLE = "examples/notifyCardholderEvent.xml";

    /** Posts a SOAP envelope as the proxy does and answers the HTTP status and body. */
    private static String post(String envelope) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(Adapter.COMMANDS_ADDRESS).openConnection();
        connection.setDoOutput(true);
        // The SOAP 1.2 content type, with the body sent as UTF-8 below.
        connection.setRequestProperty("Content-Type", "application/soap+xml; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(envelope.getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        // HttpURLConnection throws from getInputStream on an error status, so the body of a 4xx or
        // 5xx answer is read from getErrorStream.
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            // The answer starts with the status, e.g. "200 " or "500 ", which the tests check with
            // startsWith.
            return status + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, Entity> dsrCardholders() {
        return Adapter.DSR.getAccessControl().getEntities(EntityType.CARDHOLDER);
    }

    @Test
    public void cardholderAndBadgeEventsReachTheRowsTheDsrAndLaterUsers() throws Exception {
        // The example envelope, posted as the proxy would send it, must be answered with status
        // 200.
        assertTrue(post(new String(Files.readAllBytes(Paths.get(EXAMPLE)), StandardCharsets.UTF_8)).startsWith("200 "));
        Cardholder cardholder = new Cardholder();
        cardholder.setCardholderId("7");
        cardholder.setFirstname("Anna");
        cardholder.setLastname("Lee");
        cardholder.setSsno("S-0007");
        // The update lands in the cardholder table and as a DSR cardholder whose personal id is
        // the ssno.
        Adapter.COMMANDS.notifyCardholderEvent(cardholder, NotificationType.ENTITY_UPDATED);
        assertEquals("Anna", Adapter.DB.queryForObject("select cardholder_fname from cardholder where cardholder_id = '7'",
                String.class));
        com.assaabloy.shared.dsr.accesscontrol.generated.Cardholder dsrCardholder =
                (com.assaabloy.shared.dsr.accesscontrol.generated.Cardholder) dsrCardholders().get("7");
        assertEquals(Arrays.asList("Anna", "Lee", "S-0007"),
                Arrays.asList(dsrCardholder.getFirstname(), dsrCardholder.getLastname(), dsrCardholder.getPersonalid()));

        Badge notified = badge("800");
        notified.setId(800);
        notified.setPersonId(7);
        // Links badge id 800 to cardholder 7.
        Adapter.COMMANDS.notifyBadgeEvent(notified, NotificationType.ENTITY_CREATED);
        assertEquals(1, count("badge_cardholder where badge_id = '800' and cardholder_id = '7'"));
        String p = "940";
        panel(p);
        addAccessLevel(p, "2", "1:2");
        Adapter.COMMANDS.bulkAddBadge(p, Arrays.asList(badge("800", "2"), badge("801", "2")));
        await(10, () -> dsrUser(p, "801") != null);
        // Badge 800's user gets the cardholder's ssno as cardholder id; 801 has no cardholder and
        // gets "UNKNOWN".
        assertEquals("S-0007", user(dsrUser(p, "800")).getCardholderId());
        assertEquals("UNKNOWN", user(dsrUser(p, "801")).getCardholderId());

        // The two deletes remove the link, the cardholder row and the DSR cardholder.
        Adapter.COMMANDS.notifyBadgeEvent(notified, NotificationType.ENTITY_DELETED);
        Adapter.COMMANDS.notifyCardholderEvent(cardholder, NotificationType.ENTITY_DELETED);
        assertEquals(0, count("badge_cardholder where badge_id = '800'"));
        assertEquals(0, count("cardholder where cardholder_id = '7'"));
        assertNull(dsrCardholders().get("7"));
    }

    @Test
    public void rejectedCardholderEventsAnswerWhy() throws Exception {
        String example = new String(Files.readAllBytes(Paths.get(EXAMPLE)), StandardCharsets.UTF_8)
                .replace("<cardholderId>7<", "<cardholderId>9<");
        String noLastName = post(example.replace("<lastname>Lee</lastname>", ""));
        // A missing last name is answered with status 500 and a fault that names the reason.
        assertTrue(noLastName, noLastName.startsWith("500 ") && noLastName.contains(">Last Name Can Not Be Empty<"));
        // replaceAll with ".*" removes the element only when both tags are on one line, since "."
        // matches no line break.
        String noType = post(example.replaceAll("<NotificationType>.*</NotificationType>", ""));
        assertTrue(noType, noType.startsWith("500 ") && noType.contains(">Event type not matched<"));
        // Neither refused post stores cardholder 9, in the table or in the DSR.
        assertEquals(0, count("cardholder where cardholder_id = '9'"));
        assertNull(dsrCardholders().get("9"));
    }
}
