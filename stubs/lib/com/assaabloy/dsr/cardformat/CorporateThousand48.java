// Stand-in for the maker's card format library (com.assaabloy.dsr.cardformat), which no
// registry serves; it builds the 48-bit corporate bitmap that WiegandCardFormat asks for.
package com.assaabloy.dsr.cardformat;

import java.math.BigInteger;

/**
 * The 48-bit corporate card layout, index 0 leftmost: parity bits at indices 0, 1 and 47, a
 * 22-bit facility code from index 2 and a 23-bit card number from index 24. The bitmap follows
 * the conventions of WiegandCardFormat.getBitmap.
 */
public final class CorporateThousand48 {

    private static final int NUM_BITS_ON_CARD = 48;
    private static final int INDEX_TO_FIRST_FAC = 2;
    private static final int BITS_FAC_CODE = 22;
    private static final int INDEX_TO_FIRST_CARD = 24;
    private static final int BITS_CARD_NUM = 23;

    private static final CorporateThousand48 INSTANCE = new CorporateThousand48();

    private CorporateThousand48() {
    }

    public static CorporateThousand48 getInstance() {
        return INSTANCE;
    }

    /**
     * Builds the card as a binary string, leftmost bit first. A null or non-numeric value skips
     * its field, and a numeric cardNumberOffset is subtracted from the card number first. The
     * layout has no issue code, so issueCode is not used. The sentinel bit, when required, goes
     * one position above the card, and the string is padded with 0s to 48 characters and then to
     * an even length, so it has 48 characters without the sentinel and 50 with it.
     * 
     * @throws CardFormatBitmapException
     *             when the facility code or the card number does not fit its field.
     */
    public String getBitmap(String facilityCode, String cardNumber, String issueCode, String cardNumberOffset,
                    boolean sentinelRequired) throws CardFormatBitmapException {
        BigInteger rawWiegand = BigInteger.ZERO;
        if (isNumber(facilityCode)) {
            BigInteger facCode = new BigInteger(facilityCode);
            checkFits("facilityCode", facCode, BITS_FAC_CODE);
            rawWiegand = rawWiegand.or(facCode.shiftLeft(NUM_BITS_ON_CARD - INDEX_TO_FIRST_FAC - BITS_FAC_CODE));
        }
        if (isNumber(cardNumber)) {
            BigInteger cardNum = new BigInteger(cardNumber);
            if (isNumber(cardNumberOffset)) {
                cardNum = cardNum.subtract(new BigInteger(cardNumberOffset));
            }
            checkFits("cardNum", cardNum, BITS_CARD_NUM);
            rawWiegand = rawWiegand.or(cardNum.shiftLeft(NUM_BITS_ON_CARD - INDEX_TO_FIRST_CARD - BITS_CARD_NUM));
        }

        // Parity as in the 35-bit corporate format: index 1 even over indices 2-46 with i % 3 != 1, then index 47 odd over indices 1-46 with i % 3 != 0, then index 0 odd over all 48 bits.
        if (countSetBits(rawWiegand, 2, 46, 1) % 2 != 0) {
            rawWiegand = setIndex(rawWiegand, 1);
        }
        if (countSetBits(rawWiegand, 1, 46, 0) % 2 == 0) {
            rawWiegand = setIndex(rawWiegand, NUM_BITS_ON_CARD - 1);
        }
        if (rawWiegand.bitCount() % 2 == 0) {
            rawWiegand = setIndex(rawWiegand, 0);
        }

        // The sentinel is added after parity, one position above the leftmost bit.
        if (sentinelRequired) {
            rawWiegand = rawWiegand.setBit(NUM_BITS_ON_CARD);
        }
        StringBuilder bitmap = new StringBuilder(rawWiegand.toString(2));
        while (bitmap.length() < NUM_BITS_ON_CARD) {
            bitmap.insert(0, '0');
        }
        if ((bitmap.length() % 2) != 0) {
            bitmap.insert(0, '0');
        }
        return bitmap.toString();
    }

    private static boolean isNumber(String value) {
        return value != null && value.matches("[0-9]+");
    }

    /**
     * Throws when the value is negative or needs more than the given number of bits.
     */
    private void checkFits(String name, BigInteger value, int bits) {
        if (value.signum() < 0 || value.bitLength() > bits) {
            throw new CardFormatBitmapException(name + " " + value + " too long", this);
        }
    }

    /**
     * Counts the set bits at indices first to last, index 0 leftmost, leaving out those whose
     * index modulo 3 is skippedRemainder.
     */
    private static int countSetBits(BigInteger rawWiegand, int first, int last, int skippedRemainder) {
        int count = 0;
        for (int i = first; i <= last; i++) {
            if ((i % 3) != skippedRemainder && rawWiegand.testBit(NUM_BITS_ON_CARD - 1 - i)) {
                count++;
            }
        }
        return count;
    }

    private static BigInteger setIndex(BigInteger rawWiegand, int index) {
        return rawWiegand.setBit(NUM_BITS_ON_CARD - 1 - index);
    }

}
