/*
 * Drives setCardFormat end to end on panel 803. The class setup defines Wiegand format 1, magnetic
 * format 2, a reader using both, an access level and two badges, then waits until every badge has
 * a DSR user under each format. The test changes format 1 twice and reads the outcome back from
 * the card_formats and badge_users tables and from the DSR's user map through the CommandInputs
 * look-ups. Both changes act on the same adapter and panel, so the second change starts from the
 * state the first one left.
 */
package com.assaabloy.dsradapter;

import static com.assaabloy.dsradapter.CommandInputs.cardFormat;
import static com.assaabloy.dsradapter.CommandInputs.dsr;
import static com.assaabloy.dsradapter.CommandInputs.one;
import static com.assaabloy.dsradapter.CommandInputs.wiegand;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.assaabloy.dsradapter.bean.Badge;
import com.assaabloy.dsradapter.bean.CardFormat;
import com.assaabloy.dsradapter.bean.CardFormatType;
import com.assaabloy.dsradapter.bean.MagneticCardFormat;
import com.assaabloy.shared.dsr.accesscontrol.generated.Authorization;
import com.assaabloy.shared.dsr.accesscontrol.generated.Credential;
import com.assaabloy.shared.dsr.accesscontrol.generated.CredentialFormat;
import com.assaabloy.shared.dsr.accesscontrol.generated.EntityType;
import com.assaabloy.shared.dsr.accesscontrol.generated.User;
import com.assaabloy.shared.dsr.accesscontrol.generated.WeekDay;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * setCardFormat: the card format rows, and the DSR users of the readers that use a changed
 * format brought in line. Panel 803 has a reader with a 26-bit Wiegand format "1" and a magnetic
 * format "2", which badges 1001 and 2001 reach through access level 1.
 */
public class CardFormatTest {

    /**
     * Joins badge_users to badges to find the DSR user made for one card number under one card
     * format. Each card and format pair is expected to have a single row.
     */
    private static final String USER = "select dsr_user_id from badge_users u, badges b where u.badge_id = b.id"
            + " and b.card_number = ? and u.card_format_id = ?";

    /**
     * Every badge reaches reader 1 through access level 1, which gives each badge a user under
     * both of the reader's formats.
     */
    private static Badge badge(String cardNumber) {
        Badge badge = new Badge(cardNumber, null, null);
        badge.setAccessLevelIds(Arrays.asList("1"));
        return badge;
    }

    /**
     * Looks the user id up in the database, then the user in the DSR's map, and returns that
     * user's first credential.
     */
    private static Credential credential(String cardNumber, String cardFormatId) {
        return ((User) dsr(EntityType.USER, one(String.class, USER, cardNumber, cardFormatId))).getCredentials().get(0);
    }

    @BeforeClass
    public static void start() throws Exception {
        Adapter.start();
        CommandInputs.initPanel("803");
        // Timezone 2 (Mondays, 8 to 17) is the timezone access level 1 pairs with reader 1 below.
        Adapter.COMMANDS.addTimezone("803", "2", Arrays.asList(CommandInputs.interval(8, 17, null, WeekDay.MONDAY)));
        Adapter.COMMANDS.setCardFormat("803", wiegand("12", 16));
        MagneticCardFormat magnetic = new MagneticCardFormat();
        magnetic.setFacFromStart(1);
        magnetic.setFacDigits(2);
        magnetic.setCardFromStart(2);
        magnetic.setCardDigits(6);
        // Magnetic format 2 with facility code 34, taking its digit positions from the
        // MagneticCardFormat filled above.
        CardFormat magneticFormat = cardFormat("2", CardFormatType.MAG_CARD_FORMAT, "34");
        magneticFormat.setMagneticCardFormat(magnetic);
        Adapter.COMMANDS.setCardFormat("803", magneticFormat);
        // Reader 1 accepts formats 1 and 2, so each badge gets a credential in both formats.
        Adapter.COMMANDS.setReaderDefinition("803", CommandInputs.reader("1", "IT012A1234SA01BB", "1", "2"));
        Adapter.COMMANDS.addAccessLevel("803", CommandInputs.accessLevel("1", "1", "2"));
        Adapter.COMMANDS.bulkAddBadge("803", Arrays.asList(badge("1001"), badge("2001")));
        // Two badges times two formats give the four badge_users rows, and waiting for all four
        // means user creation has finished before any test reads it.
        Adapter.await(() -> one(Integer.class, "select count(*) from badge_users") == 4);
    }

    @Test
    public void changedFormatIsAppliedToItsUsers() throws Exception {
        assertEquals(26, one(Integer.class, "select wiegand_numbitsoncard from card_formats where card_format_id = '1'").intValue());
        assertEquals(6, one(Integer.class, "select magnetic_carddigits from card_formats where card_format_id = '2'").intValue());
        // The magnetic credential is a track-2 value that starts with the format's facility code
        // 34 followed by the card number.
        assertEquals(CredentialFormat.MAGNETIC_TRACK_2, credential("1001", "2").getFormat());
        assertEquals("341001", credential("1001", "2").getValue().getStringValue());

        // Facility code 13 (00001101, three 1s) together with card bits 0000 makes the even parity
        // 1, and card bits 001111101001 hold seven 1s, so the odd parity stays 0. The padded
        // string 0110 0001 1010 0000 0111 1101 0010 then reads 61a07d2.
        Adapter.COMMANDS.setCardFormat("803", wiegand("13", 16));
        // sentinel, parities, facility code 13 and card 1001, in hex
        assertEquals("61a07d2", credential("1001", "1").getValue().getStringValue());
        assertEquals(13, credential("1001", "1").getFacilityCode());
        // The only ACCESS authorization must list the user that badge 1001 has under format 1
        // after the change.
        Authorization access = dsr(EntityType.AUTHORIZATION,
                one(String.class, "select authorization_id from reader_timezone_authorizations where authorization_type = 'ACCESS'"));
        assertTrue(access.getUserId().contains(one(String.class, USER, "1001", "1")));
        assertTrue(CommandInputs.proxyGot(803, "MODIFY_CARD_FORMAT_STARTED"));
        assertTrue(CommandInputs.proxyGot(803, "MODIFY_CARD_FORMAT_COMPLETED"));

        // ten card number bits hold 1001 but not 2001, whose user is removed
        String removed = one(String.class, USER, "2001", "1");
        // Ten card bits hold at most 1023, so card 1001 stays and card 2001 is dropped.
        Adapter.COMMANDS.setCardFormat("803", wiegand("14", 10));
        assertNull(dsr(EntityType.USER, removed));
        assertTrue(Adapter.DB.queryForList(USER, String.class, "2001", "1").isEmpty());
        assertEquals(14, credential("1001", "1").getFacilityCode());
    }
}
