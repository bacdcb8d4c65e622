/*
 * Checks WiegandCardFormat.getBitmap against bitmaps worked out by hand. Each test builds a format
 * with the format helper and calls getBitmap with facility code, card number, issue code and
 * offset strings, in that order. It then either compares the returned binary string or expects a
 * CardFormatBitmapException that carries the refusing format. The string always opens with the
 * sentinel 1, preceded by a 0 when the card length plus the sentinel is odd: a 26-bit card gives
 * 28 characters and a 35-bit card gives 36. H26 is shared by several tests and is only read.
 */
package com.assaabloy.dsradapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.assaabloy.dsr.cardformat.CardFormatBitmapException;
import com.assaabloy.dsradapter.bean.WiegandCardFormat;

import org.junit.Test;

/**
 * WiegandCardFormat.getBitmap (credentials): fields, parities, range errors, and the 48-bit
 * corporate layout handed to CorporateThousand48. Expected bitmaps worked out by hand from the
 * layouts, with the sentinel bit (the default) and padding to an even length.
 */
public class CardFormatBitmapTest {

    /**
     * Builds a format from positional layout values and leaves the issue code fields unset, so
     * only tests that set those fields check an issue code. Indexes count card bits from 0, so
     * index 1 places a field right after the leading parity bit.
     */
    private static WiegandCardFormat format(int bits, int even, int odd, int facIndex, int facBits, int cardIndex,
            int cardBits, int parityStep) {
        WiegandCardFormat format = new WiegandCardFormat();
        format.setNumBitsOnCard(bits);
        format.setBitsForEven(even);
        format.setBitsForOdd(odd);
        format.setIndexToFirstFac(facIndex);
        format.setBitsFacCode(facBits);
        format.setIndexToFirstCard(cardIndex);
        format.setBitsCardNum(cardBits);
        format.setParityStep(parityStep);
        return format;
    }

    /**
     * Standard 26-bit layout. Bit 0 is even parity over the first 13 bits, bits 1-8 hold the
     * facility code, bits 9-24 hold the card number, and bit 25 is odd parity over the last 13
     * bits.
     */
    private static final WiegandCardFormat H26 = format(26, 13, 13, 1, 8, 9, 16, 0);

    /**
     * Parities traced for facility code 1 and card 1000. The even half holds facility bits
     * 00000001 and card bits 0000, a single 1, so the even bit is 1. The odd half holds card bits
     * 001111101000, six 1s, so the odd bit is 1 to make the count odd. The 27 bits including the
     * sentinel get a leading 0 to reach 28.
     */
    @Test
    public void standardFieldsAndParities() {
        // fac 12, card 1001: both parity bits stay 0
        assertEquals("01" + "0" + "00001100" + "0000001111101001" + "0", H26.getBitmap("12", "1001", null, null));
        // fac 1, card 1000: even parity (leftmost) and odd parity (rightmost) both set
        assertEquals("01" + "1" + "00000001" + "0000001111101000" + "1", H26.getBitmap("1", "1000", null, null));
        // the offset is taken off the card number first
        assertEquals(H26.getBitmap("1", "1000", null, null), H26.getBitmap("1", "1100", null, "100"));
        // an empty offset is no offset
        assertEquals(H26.getBitmap("1", "1000", null, null), H26.getBitmap("1", "1000", null, ""));
        // a value that is not a number leaves its field empty
        assertEquals("01" + "0" + "00000000" + "0000001111101001" + "0", H26.getBitmap("x", "1001", null, null));
    }

    @Test
    public void corporate35BitParities() {
        // Uses parity step 4 and no even/odd bit counts, with the facility code in bits 2-13 and
        // the card number in bits 14-33. Because 35 bits plus the sentinel already make 36, no
        // padding 0 precedes the sentinel.
        WiegandCardFormat corporate35 = format(35, 0, 0, 2, 12, 14, 20, 4);
        assertEquals("1" + "11000000000001000000000000000000011", corporate35.getBitmap("1", "1", null, null));
        // Facility code 100 is 000001100100 in twelve bits, and card 5000 is 00000001001110001000
        // in twenty bits.
        assertEquals("1" + "10000001100100000000010011100010000", corporate35.getBitmap("100", "5000", null, null));
    }

    @Test
    public void valuesOutOfRangeAreRefused() {
        // Narrows the card number to 14 bits (at most 16383) and adds a 2-bit issue code at index
        // 23 (at most 3), so each row below breaks one limit.
        WiegandCardFormat withIssue = format(26, 13, 13, 1, 8, 9, 14, 0);
        withIssue.setIndexToFirstIssue(23);
        withIssue.setBitsIssueCode(2);
        // Rows are card number, issue code, offset. 65536 does not fit 14 bits, offset 10 taken
        // off card 5 leaves a negative number, and issue code 4 needs three bits.
        for (String[] values : new String[][] {{"65536", null, null}, {"5", null, "10"}, {"1", "4", null}}) {
            try {
                withIssue.getBitmap("1", values[0], values[1], values[2]);
                fail("accepted " + java.util.Arrays.toString(values));
            } catch (CardFormatBitmapException e) {
                // The exception hands back the same format that refused the values, compared with
                // equals.
                assertEquals(withIssue, e.getCardFormat());
            }
        }
        // 65535 is the largest value 16 card bits hold, so this call must not throw, while 256 is
        // the smallest value that 8 facility bits cannot hold.
        H26.getBitmap("1", "65535", null, null);
        try {
            H26.getBitmap("256", "1", null, null);
            fail("accepted facility code 256 in 8 bits");
        } catch (CardFormatBitmapException e) {
            assertEquals(H26, e.getCardFormat());
        }
    }

    @Test
    public void corporate48BitLayout() {
        // 48-bit layout with the facility code in the 22 bits from index 2 and the card number in
        // the 23 bits from index 24, and no even/odd counts or step. Because 48 bits plus the
        // sentinel is odd, a 0 pads the front.
        WiegandCardFormat corporate48 = format(48, 0, 0, 2, 22, 24, 23, 0);
        assertEquals("01" + "010000000000000000000001000000000000000000000010", corporate48.getBitmap("1", "1", null, null));
        // Offset 100 leaves 56789, which is 1101110111010101 right-aligned in 23 bits, while 1234
        // fills the facility field as 10011010010.
        assertEquals("01" + "100000000000010011010010000000011011101110101010",
                corporate48.getBitmap("1234", "56889", null, "100"));
        // These are 2^22 and 2^23, one past the largest facility code and card number the two
        // fields hold.
        for (String[] values : new String[][] {{"4194304", "1"}, {"1", "8388608"}}) {
            try {
                corporate48.getBitmap(values[0], values[1], null, null);
                fail("accepted " + java.util.Arrays.toString(values));
            } catch (CardFormatBitmapException e) {
                // expected
            }
        }
    }
}
