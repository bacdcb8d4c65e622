package com.assaabloy.dsradapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import com.assaabloy.dsradapter.bean.AccessLevel;
import com.assaabloy.dsradapter.bean.AccessMode;
import com.assaabloy.dsradapter.bean.Badge;
import com.assaabloy.dsradapter.bean.Reader;
import com.assaabloy.dsradapter.bean.ReaderTimezone;
import com.assaabloy.dsradapter.service.DSRAdapterException;
import com.assaabloy.shared.dsr.accesscontrol.generated.Authorization;
import com.assaabloy.shared.dsr.accesscontrol.generated.EntityType;
import com.assaabloy.shared.dsr.accesscontrol.generated.WeekDay;

/**
 * addAccessLevel and deleteAccessLevel on a panel set up through Commands (card format 1,
 * timezones 2 and 3, readers 1 and 2). Also holds the panel set-up and look-ups that BadgeTest uses.
 */
public class AccessLevelTest {

    @BeforeClass
    public static void start() throws Exception {
        // Starts the adapter before this class's tests; BadgeTest does the same and uses the
        // static helpers below.
        Adapter.start();
    }

    /** Sets up panel p: 26-bit card format 1 (facility 10), timezones 2 and 3, readers 1 and 2 reading format 1. */
    static void panel(String p) {
        // For panel "910" the format becomes "IT012A910%sSA01AB", so reader 1 gets serial
        // "IT012A9101SA01AB".
        panel(p, "IT012A" + p + "%sSA01AB");
    }

    /** Sets up panel p as above, with the reader serial numbers of the format (%s: the reader number). */
    static void panel(String p, String serialNumberFormat) {
        CommandInputs.initPanel(p);
        Adapter.COMMANDS.setCardFormat(p, CommandInputs.wiegand("10", 16));
        Adapter.COMMANDS.addTimezone(p, "2", Arrays.asList(CommandInputs.interval(8, 17, null, WeekDay.MONDAY)));
        Adapter.COMMANDS.addTimezone(p, "3", Arrays.asList(CommandInputs.interval(6, 20, null, WeekDay.SATURDAY)));
        for (String number : new String[] {"1", "2"}) {
            // Both readers read card format "1", the one set just above.
            Adapter.COMMANDS.setReaderDefinition(p, CommandInputs.reader(number, String.format(serialNumberFormat, number), "1"));
        }
        // Only reader 1 gets a timezone list, timezone 2 in unlock mode; reader 2 has none.
        Adapter.COMMANDS.setReaderTimezoneList(p, "1", Arrays.asList(CommandInputs.control("2", AccessMode.UNLOCK)));
    }

    /** An access level of "reader:tzNum" pairs. */
    static void addAccessLevel(String p, String id, String... readerTimezones) {
        AccessLevel accessLevel = new AccessLevel();
        accessLevel.setAccessLevelId(id);
        for (String pair : readerTimezones) {
            ReaderTimezone readerTimezone = new ReaderTimezone();
            // A pair "2:3" gives reader number "2" and timezone "3"; a pair without a colon throws
            // ArrayIndexOutOfBoundsException at the second split.
            readerTimezone.setReaderNumber(pair.split(":")[0]);
            readerTimezone.setTzNum(pair.split(":")[1]);
            accessLevel.getReaderTimezones().add(readerTimezone);
        }
        // Sending an id that already exists sends the level anew; the changed-list test below
        // calls this twice with id "2" to replace its pairs.
        Adapter.COMMANDS.addAccessLevel(p, accessLevel);
    }

    static Badge badge(String cardNumber, String... accessLevelIds) {
        Badge badge = new Badge(cardNumber, null, null);
        // The ids are copied into an ArrayList, which unlike the list from Arrays.asList can grow;
        // with no ids the badge carries an empty list.
        badge.setAccessLevelIds(new ArrayList<String>(Arrays.asList(accessLevelIds)));
        return badge;
    }

    /** The adapter's authorization rows of panel p, as "reader:tzNum:type" to authorization id. */
    static Map<String, String> authorizations(String p) {
        // A TreeMap keeps the keys sorted, so keySet has a stable order; the tilde test compares
        // it as a list.
        Map<String, String> authorizations = new java.util.TreeMap<String, String>();
        for (Map<String, Object> row : Adapter.DB.queryForList("select r.reader_number, rt.timezone_number, "
                + "rta.authorization_type, rta.authorization_id from reader_timezone_authorizations rta "
                + "join reader_timezones rt on rt.id = rta.reader_timezone_id join readers r on r.id = rt.reader_id "
                + "where r.panel_id = ?", p)) {
            // Each row becomes a key such as "2:3:ACCESS"; string concatenation turns non-string
            // column values into text.
            authorizations.put(row.get("reader_number") + ":" + row.get("timezone_number") + ":"
                    + row.get("authorization_type"), (String) row.get("authorization_id"));
        }
        return authorizations;
    }

    static Authorization dsrAuthorization(String id) {
        // Gives null when the DSR holds no authorization under the id, which the changed-list test
        // checks for the removed ones.
        return (Authorization) Adapter.DSR.getAccessControl().getEntities(EntityType.AUTHORIZATION).get(id);
    }

    static Set<String> dsrUsersOf(String authorizationId) {
        // A HashSet, so comparisons ignore order and repeats.
        return new HashSet<String>(dsrAuthorization(authorizationId).getUserId());
    }

    /** The DSR user id the adapter keeps for a card of panel p, or null. */
    static String dsrUser(String p, String cardNumber) {
        List<String> ids = Adapter.DB.queryForList("select bu.dsr_user_id from badge_users bu join badges b "
                + "on b.id = bu.badge_id where b.panel_id = ? and b.card_number = ?", String.class, p, cardNumber);
        // Only the first id is used when several rows match; an empty result means the consumer
        // has not made the user yet, or the card got none.
        return ids.isEmpty() ? null : ids.get(0);
    }

    static int count(String sql, Object... args) {
        // The argument is the rest of the query after "from", e.g. "badges where panel_id = ?"
        // with its arguments.
        return Adapter.DB.queryForObject("select count(*) from " + sql, Integer.class, args);
    }

    /** Waits up to the given seconds for a condition made true by the queue consumer. */
    static void await(int seconds, java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Polls every 100 ms: for 10 seconds that is at most 100 checks, stopping as soon as the
        // condition holds.
        for (int i = 0; i < seconds * 10 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        // The condition is checked once more after the last sleep, so one that turned true during
        // it still passes.
        assertTrue("not reached within " + seconds + " s", condition.getAsBoolean());
    }

    @Test
    public void accessLevelGetsAuthorizationsAndDeleteTakesItsBadgesOut() throws Exception {
        String p = "910";
        panel(p);
        addAccessLevel(p, "2", "1:2", "2:3");

        assertEquals(1, count("panel_access_levels where panel_id = ? and access_level_id = '2'", p));
        Map<String, String> authorizations = authorizations(p);
        // Two reader:timezone pairs give eight rows, since each pair gets the four types ACCESS,
        // ACCESS_OVERRIDE_DEADBOLT, LIMITED_USE and WAKEUP.
        assertEquals(new HashSet<String>(Arrays.asList("1:2:ACCESS", "1:2:ACCESS_OVERRIDE_DEADBOLT", "1:2:LIMITED_USE",
                "1:2:WAKEUP", "2:3:ACCESS", "2:3:ACCESS_OVERRIDE_DEADBOLT", "2:3:LIMITED_USE", "2:3:WAKEUP")),
                authorizations.keySet());
        // The ACCESS authorization of pair 2:3 must point at reader 2's access point and at
        // timezone 3's schedule, as the adapter stored them.
        Authorization access = dsrAuthorization(authorizations.get("2:3:ACCESS"));
        assertEquals(Adapter.DB.queryForObject("select access_point_id from readers where panel_id = ? and reader_number = '2'",
                String.class, p), access.getAccessPointId().get(0));
        assertEquals(Adapter.DB.queryForObject("select schedule_id from panel_timezones where panel_id = ? and timezone_number = '3'",
                String.class, p), access.getScheduleId());
        assertEquals(Integer.valueOf(1), dsrAuthorization(authorizations.get("1:2:LIMITED_USE")).getUseCount());

        Adapter.COMMANDS.bulkAddBadge(p, Arrays.asList(badge("100", "2"), badge("200", "2")));
        // Waiting for two users in 1:2 ACCESS as well as for card 200 shows the whole batch
        // reached the DSR.
        await(10, () -> dsrUser(p, "200") != null && dsrUsersOf(authorizations.get("1:2:ACCESS")).size() == 2);
        Set<String> users = new HashSet<String>(Arrays.asList(dsrUser(p, "100"), dsrUser(p, "200")));
        assertEquals(users, dsrUsersOf(authorizations.get("2:3:ACCESS")));

        // The delete is checked without waiting: users leave both authorizations, and the panel's
        // level rows and badge-level rows are gone.
        Adapter.COMMANDS.deleteAccessLevel(p, "2");
        assertTrue(dsrUsersOf(authorizations.get("1:2:ACCESS")).isEmpty());
        assertTrue(dsrUsersOf(authorizations.get("2:3:ACCESS")).isEmpty());
        assertEquals(0, count("panel_access_levels where panel_id = ?", p));
        assertEquals(0, count("access_level_reader_timezones where access_level_id = '2' and reader_timezone_id in "
                + "(select rt.id from reader_timezones rt join readers r on r.id = rt.reader_id where r.panel_id = ?)", p));
        assertEquals(0, count("badge_access_levels bal join badges b on b.id = bal.badge_id where b.panel_id = ?", p));
    }

    @Test
    public void deletingTheLevelOfItsOnlyBadgeKeepsTheBadgesOtherLevels() throws Exception {
        String p = "913";
        panel(p);
        addAccessLevel(p, "2", "1:2");
        addAccessLevel(p, "3", "2:3");
        Map<String, String> authorizations = authorizations(p);
        // Badge 100 holds levels 2 and 3, badge 200 only level 3.
        Adapter.COMMANDS.bulkAddBadge(p, Arrays.asList(badge("100", "2", "3"), badge("200", "3")));
        await(10, () -> dsrUsersOf(authorizations.get("2:3:ACCESS")).size() == 2);

        // Deleting level 2 empties its 1:2 authorization while both badges stay in 2:3 through
        // level 3.
        Adapter.COMMANDS.deleteAccessLevel(p, "2");
        assertTrue(dsrUsersOf(authorizations.get("1:2:ACCESS")).isEmpty());
        assertEquals(new HashSet<String>(Arrays.asList(dsrUser(p, "100"), dsrUser(p, "200"))),
                dsrUsersOf(authorizations.get("2:3:ACCESS")));
    }

    @Test
    public void readerTimezonesThatAreSkippedAndTheTildeName() throws Exception {
        String p = "911";
        panel(p);
        // 1:1 is the NEVER timezone, 1:7 a timezone the panel lacks, 9:2 a reader it lacks; the
        // head end names access level 4 "~4711~", a pseudo user id.
        addAccessLevel(p, "4", "1:1", "2:2", "1:7", "9:2");

        Map<String, String> authorizations = authorizations(p);
        // Of the four pairs only 2:2 is kept: the NEVER timezone, the missing timezone and the
        // missing reader are skipped, and the missing reader is reported to the proxy as a text
        // event.
        assertEquals(Arrays.asList("2:2:ACCESS"), new ArrayList<String>(authorizations.keySet()));
        Authorization authorization = dsrAuthorization(authorizations.get("2:2:ACCESS"));
        assertEquals("~4711~", authorization.getScheduleId());
        assertEquals(Arrays.asList("~4711~"), authorization.getUserId());
        assertTrue(Adapter.proxyCalls("writeEventsToClients", 911).stream().anyMatch(call -> "Reader number 9 is not found"
                .concat(" in access level 4 in panel 911").equals(call.message().getAssociatedText().getValue())));

        try {
            // An id the head end does not know makes addAccessLevel throw DSRAdapterException.
            addAccessLevel(p, "5", "1:2");
            fail("the head end knows no access level 5");
        } catch (DSRAdapterException expected) {
            // The failed add leaves no authorization rows for pair 1:2.
            assertTrue(authorizations(p).keySet().stream().noneMatch(key -> key.startsWith("1:2")));
        }
    }

    @Test
    public void changedReaderTimezoneListMovesTheBadgesAlong() throws Exception {
        String p = "912";
        panel(p);
        addAccessLevel(p, "2", "1:2");
        Map<String, String> before = authorizations(p);
        Adapter.COMMANDS.bulkAddBadge(p, Arrays.asList(badge("100", "2"), badge("101", "2")));
        await(10, () -> dsrUsersOf(before.get("1:2:ACCESS")).size() == 2);

        // Level 2 again, now with pair 2:3 in place of 1:2: its authorizations are replaced, not
        // added to.
        addAccessLevel(p, "2", "2:3");

        Map<String, String> after = authorizations(p);
        // Four rows, all of pair 2:3; the old 1:2 authorizations are gone from the DSR and from
        // badge_user_auth.
        assertEquals(4, after.size());
        assertTrue(after.keySet().stream().allMatch(key -> key.startsWith("2:3:")));
        before.values().forEach(id -> assertEquals(null, dsrAuthorization(id)));
        assertEquals(0, count("badge_user_auth where dsr_auth_id = ?", before.get("1:2:ACCESS")));
        assertEquals(new HashSet<String>(Arrays.asList(dsrUser(p, "100"), dsrUser(p, "101"))),
                dsrUsersOf(after.get("2:3:ACCESS")));
        // The moved users are in the ACCESS authorization but not in WAKEUP.
        assertFalse(dsrUsersOf(after.get("2:3:WAKEUP")).contains(dsrUser(p, "100")));
    }
}
