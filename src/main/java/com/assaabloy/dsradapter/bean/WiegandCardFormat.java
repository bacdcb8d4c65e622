package com.assaabloy.dsradapter.bean;

import com.assaabloy.dsr.cardformat.CardFormatBitmapException;
import com.assaabloy.dsr.cardformat.CorporateThousand48;
import com.assaabloy.dsradapter.util.DsrAdapterProperties;

import java.math.BigInteger;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Holds all values so that a bitmap string of 1's and 0's can be generated.
 * 
 */
public class WiegandCardFormat {
    
    /**
     * Treated as true when the property is absent.
     */
    private static final String PROP_DSR_ADD_SENTINEL_REQUIRED = "dsr.add.sentinel.required";
    private DsrAdapterProperties prop = new DsrAdapterProperties();
    private int numBitsOnCard; // zero or number of all bits in map
    private int bitsForEven; // zero or number of even bits on map
    private int bitsForOdd; // zero or number of odd bits on map
    private int bitsFacCode; // how many bits for facility code
    private int indexToFirstFac; // index is zero based
    private int bitsCardNum;
    private int indexToFirstCard; // index is zero based
    private int indexToFirstIssue; // index of issue code
    private int bitsIssueCode; // how many bits for issue code
    private int indexToFirstExtId; // index of Extended Id
    private int bitsExtendedId; // how many bits for Extended Id
    /**
     * Applies only to formats with no parity bits. For those, the sentinel bit is skipped when the
     * card has 256 bits or more.
     */
    private static final int MAX_BIT_LENGTH = 256;

    public int getBitsExtendedId() {
        return bitsExtendedId;
    }

    public void setBitsExtendedId(int bitsExtendedId) {
        this.bitsExtendedId = bitsExtendedId;
    }

    // parity step; 4 selects the corporate parity processing
    private int parityStep;

    final Logger logger = LogManager.getLogger(WiegandCardFormat.class);

    public int getNumBitsOnCard() {
        return numBitsOnCard;
    }

    public void setNumBitsOnCard(int numBitsOnCard) {
        this.numBitsOnCard = numBitsOnCard;
    }

    public int getBitsForEven() {
        return bitsForEven;
    }

    public void setBitsForEven(int bitsForEven) {
        this.bitsForEven = bitsForEven;
    }

    public int getBitsForOdd() {
        return bitsForOdd;
    }

    public void setBitsForOdd(int bitsForOdd) {
        this.bitsForOdd = bitsForOdd;
    }

    public int getBitsFacCode() {
        return bitsFacCode;
    }

    public void setBitsFacCode(int bitsFacCode) {
        this.bitsFacCode = bitsFacCode;
    }

    /**
     * Zero-based index of the first facility code bit. So if there is exactly
     * one bit of parity in front, i.e., leftmost, then this value would be 2.
     * 
     */
    public int getIndexToFirstFac() {
        return indexToFirstFac;
    }

    public void setIndexToFirstFac(int indexToFirstFac) {
        this.indexToFirstFac = indexToFirstFac;
    }

    public int getBitsCardNum() {
        return bitsCardNum;
    }

    public void setBitsCardNum(int bitsCardNum) {
        this.bitsCardNum = bitsCardNum;
    }

    public int getIndexToFirstCard() {
        return indexToFirstCard;
    }

    public void setIndexToFirstCard(int indexToFirstCard) {
        this.indexToFirstCard = indexToFirstCard;
    }

    public int getParityStep() {
        return parityStep;
    }

    public void setParityStep(int parityStep) {
        this.parityStep = parityStep;
    }

    public int getIndexToFirstIssue() {
        return indexToFirstIssue;
    }

    public void setIndexToFirstIssue(int indexToFirstIssue) {
        this.indexToFirstIssue = indexToFirstIssue;
    }

    public int getBitsIssueCode() {
        return bitsIssueCode;
    }

    public void setBitsIssueCode(int bitsIssueCode) {
        this.bitsIssueCode = bitsIssueCode;
    }

    /**
     * CorporateThousand48 layout: index to first fac is 2, index to first card
     * num is 24, bit count of fac is 22 and bit count of card num is 23.
     */
    private boolean isCorporate1000_48() {
        // Only an exact match of all five values uses CorporateThousand48. The parity and issue
        // code fields are not checked.
        return (numBitsOnCard == 48) && (indexToFirstFac == 2) && (bitsFacCode == 22) && (indexToFirstCard == 24)
                        && (bitsCardNum == 23);
    }

    public boolean isPIVFormat() {
        return bitsExtendedId >= 40;
    }

    /**
     * Builds the card as a binary string, leftmost bit first. A field at zero-based index i with b
     * bits is shifted left by numBitsOnCard - i - b. For example, on a 26-bit card with an 8-bit
     * facility code at index 1, the shift is 26 - 1 - 8 = 17, which leaves bit 25 free for parity.
     * A null value, or a value with non-digit characters or a sign, skips its field.
     */
    public String getBitmap(String facilityCode, String cardNumber, String issueCode, String cardNumberOffset)
                    throws CardFormatBitmapException {

        boolean sentinelRequired = prop.getBoolean(PROP_DSR_ADD_SENTINEL_REQUIRED, true);
        if (isCorporate1000_48()) {
            return CorporateThousand48.getInstance().getBitmap(facilityCode, cardNumber, issueCode, cardNumberOffset,
                            sentinelRequired);
        }
        BigInteger rawWiegand = BigInteger.valueOf(0);
        // process the facility code
        if ((bitsFacCode > 0) && StringUtils.isNotEmpty(facilityCode) && (StringUtils.isNumeric(facilityCode))) {
            BigInteger facCode = parseBigInt(facilityCode);
            if ((facCode.compareTo(BigInteger.valueOf(0)) == -1)
                            || (facCode.compareTo((BigInteger.valueOf(1).shiftLeft(bitsFacCode))
                                            .subtract(BigInteger.valueOf(1))) == 1)) {
                throw new CardFormatBitmapException("facilityCode " + facCode + " too long", this);
            }
            rawWiegand = facCode.shiftLeft((this.numBitsOnCard - this.indexToFirstFac)
                            - this.bitsFacCode);
        }
        // process card number
        if ((bitsCardNum > 0) && StringUtils.isNotEmpty(cardNumber) && (StringUtils.isNumeric(cardNumber))) {
            // if cardNumberOffset present, use it to calc real card number,
            // otherwise use card number provided
            BigInteger cardNum = parseBigInt(cardNumber);
            // The offset is subtracted before the range check. For example, card 1000 with offset
            // 100 gives 900.
            if (StringUtils.isNotEmpty(cardNumberOffset) && StringUtils.isNumeric(cardNumberOffset)) {
                cardNum = cardNum.subtract(parseBigInt(cardNumberOffset));
            }
            // verify the card number does not exceed the capacity of the
            // structure
            if ((cardNum.compareTo(BigInteger.valueOf(0)) == -1)
                            || (cardNum.compareTo((BigInteger.valueOf(1).shiftLeft(bitsCardNum))
                                            .subtract(BigInteger.valueOf(1))) == 1)) {
                throw new CardFormatBitmapException("cardNum " + cardNum + " too long", this);
            }
            // Fields are merged with OR, so overlapping layouts combine their bits rather than
            // replace each other.
            rawWiegand = rawWiegand.or(cardNum.shiftLeft((this.numBitsOnCard - this.indexToFirstCard) - bitsCardNum));
        }
        // process Issue Code
        if ((bitsIssueCode > 0) && StringUtils.isNotEmpty(issueCode) && (StringUtils.isNumeric(issueCode))) {
            BigInteger issueCodeInt = parseBigInt(issueCode);
            if ((issueCodeInt.compareTo(BigInteger.valueOf(0)) == -1)
                            || (issueCodeInt.compareTo((BigInteger.valueOf(1).shiftLeft(bitsIssueCode))
                                            .subtract(BigInteger.valueOf(1))) == 1)) {
                throw new CardFormatBitmapException("IssueCode " + issueCodeInt + " too long", this);
            }
            rawWiegand =
                            rawWiegand.or(issueCodeInt.shiftLeft((this.numBitsOnCard - this.indexToFirstIssue)
                                            - bitsIssueCode));
        }

        // Even parity counts the top bitsForEven bits and odd parity counts the lowest bitsForOdd
        // bits. The parity positions themselves are still 0 at this point. With 26 bits split 13
        // and 13, bits 13 to 25 are counted and bit 25 is set if that count is odd. Bits 0 to 12
        // are counted and bit 0 is set if that count is even.
        if ((parityStep != 4) && (numBitsOnCard != 35)) {
            // process "standard" parities
            int countOfSetBitsForEven = rawWiegand.shiftRight(numBitsOnCard - bitsForEven).bitCount();

            BigInteger shiftedRightOddParity =
                            ((BigInteger.valueOf(1).shiftLeft(bitsForOdd)).subtract(BigInteger.valueOf(1)));

            int countOfSetBitsForOdd = rawWiegand.and(shiftedRightOddParity).bitCount();

            if ((bitsForEven > 0) && (countOfSetBitsForEven % 2) != 0) {
                // turn on bit in leftmost position
                rawWiegand = rawWiegand.or(BigInteger.valueOf(1).shiftLeft(numBitsOnCard - 1));
            }
            if ((bitsForOdd > 0) && (countOfSetBitsForOdd % 2) == 0) {
                // turn on bit in rightmost position
                rawWiegand = rawWiegand.or(BigInteger.valueOf(1));
            }
        } else {
            // special processing for 4-step parities (35-bit corporate format)
            int countOfSetBitsForEvenCorp = rawWiegand.and(BigInteger.valueOf(0xDB6DB6DB6DB6L)).bitCount();
            if ((countOfSetBitsForEvenCorp % 2) != 0) {
                // turn on the second leftmost bit
                rawWiegand = rawWiegand.or(BigInteger.valueOf(1).shiftLeft(numBitsOnCard - 2));
            }
            int countOfSetBitsForOddCorp = rawWiegand.and(BigInteger.valueOf(0xB6DB6DB6DB6CL)).bitCount();
            if ((countOfSetBitsForOddCorp % 2) == 0) {
                // On at rightmost position
                rawWiegand = rawWiegand.or(BigInteger.valueOf(1));
            }
            // Make sure that the leftmost parity bit is set to make the TOTAL
            // quantity of bits on in map odd.
            int countOfSetBitsForOdd = rawWiegand.bitCount();
            if ((countOfSetBitsForOdd % 2) == 0) {
                rawWiegand = rawWiegand.or(BigInteger.valueOf(1).shiftLeft(numBitsOnCard - 1));
            }
        }

        // The sentinel bit goes one position above the card, at index numBitsOnCard. It is added
        // after parity so that the even-parity count never includes it.
        if (sentinelRequired) {
            // set high bit at index numBitsOnCard
            if ((this.bitsForEven == 0) && (this.bitsForOdd == 0)) {
                // Hands off if 256 bits or more.
                if (numBitsOnCard < MAX_BIT_LENGTH) {
                    // ADD at the index of numBitsOnCard
                    rawWiegand = rawWiegand.or((new BigInteger("1")).shiftLeft(numBitsOnCard));
                }
            } else {
                rawWiegand = rawWiegand.or((new BigInteger("1")).shiftLeft(numBitsOnCard));
            }
        }
        // Need a string of 1's and 0's as final product
        String bitmap = rawWiegand.toString(2);
        // BigInteger.toString(2) drops leading zeros. When a sentinel bit is present, the string
        // is already numBitsOnCard + 1 long and no padding happens.
        if (bitmap.length() < this.numBitsOnCard) {
            // pad left with 0 bits

            while (bitmap.length() < this.numBitsOnCard) {
                bitmap = "0" + bitmap;
            }
        }

        int len = bitmap.length();
        // For example, a 26-bit card with a sentinel gives 27 characters and becomes 28. Without a
        // sentinel, 26 characters stay 26.
        if ((len % 2) != 0) {
            // pad to an even length
            bitmap = "0" + bitmap;
        }

        return bitmap;
    }

    private BigInteger parseBigInt(String newNumber) {
        return new BigInteger(newNumber);
    }

    /**
     * The extended id fields are not part of hashCode or equals. Two formats that differ only in
     * those fields are equal.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + bitsCardNum;
        result = prime * result + bitsFacCode;
        result = prime * result + bitsForEven;
        result = prime * result + bitsForOdd;
        result = prime * result + bitsIssueCode;
        result = prime * result + indexToFirstCard;
        result = prime * result + indexToFirstFac;
        result = prime * result + indexToFirstIssue;
        result = prime * result + numBitsOnCard;
        result = prime * result + parityStep;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        WiegandCardFormat other = (WiegandCardFormat)obj;
        if (bitsCardNum != other.bitsCardNum)
            return false;
        if (bitsFacCode != other.bitsFacCode)
            return false;
        if (bitsForEven != other.bitsForEven)
            return false;
        if (bitsForOdd != other.bitsForOdd)
            return false;
        if (bitsIssueCode != other.bitsIssueCode)
            return false;
        if (indexToFirstCard != other.indexToFirstCard)
            return false;
        if (indexToFirstFac != other.indexToFirstFac)
            return false;
        if (indexToFirstIssue != other.indexToFirstIssue)
            return false;
        if (numBitsOnCard != other.numBitsOnCard)
            return false;
        if (parityStep != other.parityStep)
            return false;
        return true;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    public int getIndexToFirstExtId() {
        return indexToFirstExtId;
    }

    public void setIndexToFirstExtId(int indexToFirstExtId) {
        this.indexToFirstExtId = indexToFirstExtId;
    }

}
