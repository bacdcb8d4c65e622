package com.assaabloy.dsradapter.bean;

import com.assaabloy.dsr.cardformat.CardFormatBitmapException;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Field layout of a magnetic-stripe credential: digit counts and field positions for the facility,
 * card and issue codes. equals and hashCode cover all fifteen int fields.
 */
public class MagneticCardFormat {
	private int refIndex1, refIndex2, distToIndex1, distToIndex2, distToEnd, facFromStart, cardFromStart, issueFromStart,
			facOffset, cardOffset, issueOffset, facDigits, cardDigits, issueDigits, spare1;

	static final int NOT_FIXED_LENGTH = 0;
	static final BigInteger NOCARD = BigInteger.ZERO;
	
	/**
	 * Returns NOCARD (zero) whenever the credential does not split into fields that match this
	 * layout and the card format's facility code. A card field longer than cardDigits makes
	 * getBitmap throw, and that exception leaves this method instead of yielding NOCARD.
	 */
	public BigInteger computeCardNumber(String magCred, CardFormat cardFormat) {
		// general strategy:
		// 1. knock off trailing f and test that the rest is numeric.  If not, return NOCARD
		// 2. attempt to compute the card number
		// 3. take the bitmap of the information found and compare that with the input

		String facCodeStr = "";
		String cardCodeStr = "0";
		String issueCodeStr = "";
		// 1.
		magCred = StringUtils.stripEnd(magCred, "f");
		// stripEnd removes only lowercase 'f'. A null credential fails isNumeric, so it returns
		// NOCARD.
		if (!StringUtils.isNumeric(magCred)) {
			return NOCARD;
		}
		// 2.
		// special case - no padding and no facility code in the format
		if (spare1 == 0 && facDigits == 0) {
			if (issueDigits == 0) {
				// the whole credential is the card number
				return new BigInteger(magCred);
			} else {
				return NOCARD;
			}
		}
		String targetFacCode = cardFormat.getFacilityCode();
		// Pads the expected facility code the same way the credential pads it. For example, with
		// spare1 > 0 and facDigits 2, "3" becomes "03".
		targetFacCode = fieldNumbers(targetFacCode, facDigits);
		// Position values 0 and 1 both mean the first field, matching Math.max(position, 1) in
		// getBitmap.
		if (cardFromStart != 0 && cardFromStart != 1) {
			if (facFromStart != 0 && facFromStart != 1) {
				if (issueFromStart == 0 || issueFromStart == 1) {
					// issue code, if any, first; card code and facility code follow
					String magCredModified = "";
					if (issueDigits != 0) {
						// there's an issue code
						issueCodeStr = magCred.substring(0, 1);
						magCredModified = magCred.substring(1);
					} else {
						magCredModified = magCred;
					}
					if (cardFromStart == 2) {
						// stripEnd and stripStart remove any run of the given characters, not the
						// facility code as a unit. The facility-code and round-trip checks in step
						// 3 reject splits where this took too much or too little.
						cardCodeStr = StringUtils.stripEnd(magCredModified, targetFacCode);
						facCodeStr = StringUtils.stripStart(magCredModified, cardCodeStr);
						cardCodeStr = fieldNumbers(cardCodeStr, cardDigits);
						// try assembling the fields in the presumed order and see if we get the same as the input
						magCred = issueCodeStr + cardCodeStr + facCodeStr;
					} else {
						cardCodeStr = StringUtils.stripStart(magCredModified, targetFacCode);
						facCodeStr = StringUtils.stripEnd(magCredModified, cardCodeStr);
						cardCodeStr = fieldNumbers(cardCodeStr, cardDigits);
						// try assembling the fields in the presumed order and see if we get the same as the input
						magCred = issueCodeStr + facCodeStr + cardCodeStr;
					}
				}
			} else {
				// facility code at the beginning; the card code is the rest, or an issue code follows the facility code and the card code comes after it
				try {
					// A credential shorter than the facility code cannot match.
					facCodeStr = magCred.substring(0, targetFacCode.length());
				} catch (Exception e) {
					return NOCARD;
				}
				if (issueFromStart == 2) {
					if (issueDigits == 0) {
						// no issue code
						cardCodeStr = magCred.substring(targetFacCode.length());
						cardCodeStr = fieldNumbers(cardCodeStr, cardDigits);
						magCred = facCodeStr + cardCodeStr;
					} else {
						issueCodeStr = magCred.substring(targetFacCode.length(), targetFacCode.length() + 1);
						cardCodeStr = magCred.substring(targetFacCode.length() + 1);
						cardCodeStr = fieldNumbers(cardCodeStr, cardDigits);
						magCred = facCodeStr + issueCodeStr + cardCodeStr;
					}
				} else {
					// assume facility code at beginning, issue code at end
					if (issueDigits == 0) {
						cardCodeStr = magCred.substring(targetFacCode.length());
						cardCodeStr = fieldNumbers(cardCodeStr, cardDigits);
						magCred = facCodeStr + cardCodeStr;
					} else {
						issueCodeStr = magCred.substring(magCred.length() - 1);
						// strip fac code
						String temp = StringUtils.stripStart(magCred, targetFacCode);
						cardCodeStr = StringUtils.substring(temp, 0, temp.length() - 1);
						cardCodeStr = fieldNumbers(cardCodeStr, cardDigits);
						magCred = facCodeStr + cardCodeStr + issueCodeStr;
					}
				}
			}
		} else if (facFromStart == 2) {
			// card comes from start
			// card first, facility code next, issue code, if any, after it
			try {
				// The split uses the whole facility code as the separator. If it is absent, arr[1]
				// does not exist and the method returns NOCARD.
				String[] arr = StringUtils.splitByWholeSeparator(magCred, targetFacCode);
				cardCodeStr = arr[0];
				issueCodeStr = arr[1];
				// The facility code is whatever lies between the card code and the trailing issue
				// code.
				facCodeStr = StringUtils.stripStart(StringUtils.stripEnd(magCred, issueCodeStr), cardCodeStr);
				cardCodeStr = fieldNumbers(cardCodeStr, cardDigits);
			} catch (ArrayIndexOutOfBoundsException e) {
				return NOCARD;
			}
			magCred = cardCodeStr + facCodeStr + issueCodeStr;
		} else {
			// card first, issue code (if any) possibly between card and facility code
			if (issueDigits == 0) {
				// no issue code, facility code at end
				cardCodeStr = StringUtils.stripEnd(magCred, targetFacCode);
				cardCodeStr = fieldNumbers(cardCodeStr, cardDigits);
				facCodeStr = StringUtils.stripStart(magCred, cardCodeStr);
			} else {
				// there is an issue code
				String temp = StringUtils.stripEnd(magCred, targetFacCode);
				issueCodeStr = temp.substring(temp.length() - 1, temp.length());
				cardCodeStr = temp.substring(0, temp.length() - 1);
				facCodeStr = magCred.substring(temp.length());
				cardCodeStr = fieldNumbers(cardCodeStr, cardDigits);
			}
			magCred = cardCodeStr + issueCodeStr + facCodeStr;
		}
		// 3.
		// if the facility code found matches the card's facility code, then our number has a chance of matching,
		// and we compare the computed code with the input code; if the results match then we return the card number
		if (!StringUtils.equals(facCodeStr, targetFacCode)) {
			return NOCARD;
		}
		// can compare the input to the reassembled codes as they reside in the credential
		// the encoded card field had the offset subtracted, so add it back to get the card number
		String cardNumberOffset = cardFormat.getCardNumberOffset();
		String cardNumberStr = cardCodeStr;
		if (cardNumberOffset.length() > 0) {
			cardNumberStr = Long.toString(Long.parseLong(cardCodeStr) + Long.parseLong(cardNumberOffset));
		}
		if (StringUtils.equals(magCred, getBitmap(facCodeStr, cardNumberStr, StringUtils.defaultIfEmpty(issueCodeStr, "0"), cardNumberOffset))) {
			// Leading zeros from padding are dropped here.
			return new BigInteger(cardNumberStr);
		}
		return NOCARD;
	}

	/**
	 * leftPad never truncates, so a value longer than fieldDigits comes back unchanged. With
	 * spare1 0 or below, values are never padded.
	 */
	private String fieldNumbers(String fieldValue, int fieldDigits) { // prepends zeros when spare1 is set
		String fieldNums; 
		if (spare1 > 0) {
			// fields are left padded with 0 and have no separators, eg 0343 for fac 03, card 43
			fieldNums = StringUtils.leftPad(fieldValue, fieldDigits, "0");
		} else {
			fieldNums = fieldValue;
		}
		return fieldNums;
	}

	/**
	 * Converts a card number, facility code, and issue code to a bitmap.
	 * 
	 *<ul> 
	 * <li>If the Facility Code starting position is not specified, it is assumed to start with Field 1.</li>
	 * <li>If the Card Number starting position is not specified, it is assumed to start with Field 1.</li>
	 * <li>If the Issue Code starting position is not specified, it is assumed to start with Field 1.</li>
	 *</ul>
	 * 
	 * @param facilityCode
	 * @param cardNumber
	 * @param issueCode can be null for formats with no issue code field digit length
	 * @param cardNumberOffset subtracted from the card number when not empty
	 * @return the fields concatenated in field order
	 * @throws CardFormatBitmapException
	 */
	public String getBitmap(String facilityCode, String cardNumber, String issueCode, String cardNumberOffset) throws CardFormatBitmapException {

		// Keys are field positions 1 to 3. If two fields share a position, the later put wins
		// (issue over card over facility). Positions above 3 are never output.
		Map<Integer, String> fieldMap = new HashMap<Integer, String>(3);
		if (facDigits>0)
		{
			fieldMap.put(Math.max(facFromStart,1), fieldNumbers(facilityCode, facDigits));
		}
		if (cardDigits>0)
		{
			// cardNumberOffset must not be null. For example, card "1050" with offset "1000" gives
			// "50", which is then padded. A negative result keeps its '-' sign, and the sign
			// counts toward the length check.
			if( cardNumberOffset.length()>0 )
			{
				// subtract cardNumberOffset from cardNumber prior to encode for magstripe
				long cardNum = Long.parseLong(cardNumber) - Long.parseLong(cardNumberOffset);
				cardNumber = Long.toString(cardNum);
			}
			// Length is checked after the offset subtraction and before padding.
			if (cardNumber.length()>cardDigits)
			{
				throw new CardFormatBitmapException ("cardNumber "+cardNumber+" too long", this);
			}
			fieldMap.put(Math.max(cardFromStart,1), fieldNumbers(cardNumber, cardDigits));
		}
		if (issueDigits>0)
		{
			if (issueCode.length()>issueDigits)
			{
				throw new CardFormatBitmapException ("issueCode "+issueCode+" too long", this);
			}
			fieldMap.put(Math.max(issueFromStart,1), fieldNumbers(issueCode, issueDigits));
		}

		// Positions with no field contribute nothing to the result.
		return StringUtils.defaultIfEmpty(fieldMap.get(1), "") + StringUtils.defaultIfEmpty(fieldMap.get(2), "") + StringUtils.defaultIfEmpty(fieldMap.get(3), "");
	}

	public int getRefIndex1() {
		return refIndex1;
	}

	public void setRefIndex1(int refIndex1) {
		this.refIndex1 = refIndex1;
	}

	public int getRefIndex2() {
		return refIndex2;
	}

	public void setRefIndex2(int refIndex2) {
		this.refIndex2 = refIndex2;
	}

	public int getDistToIndex1() {
		return distToIndex1;
	}

	public void setDistToIndex1(int distToIndex1) {
		this.distToIndex1 = distToIndex1;
	}

	public int getDistToIndex2() {
		return distToIndex2;
	}

	public void setDistToIndex2(int distToIndex2) {
		this.distToIndex2 = distToIndex2;
	}

	public int getDistToEnd() {
		return distToEnd;
	}

	public void setDistToEnd(int distToEnd) {
		this.distToEnd = distToEnd;
	}

	public int getFacFromStart() {
		return facFromStart;
	}

	public void setFacFromStart(int facFromStart) {
		this.facFromStart = facFromStart;
	}

	public int getCardFromStart() {
		return cardFromStart;
	}

	public void setCardFromStart(int cardFromStart) {
		this.cardFromStart = cardFromStart;
	}

	public int getIssueFromStart() {
		return issueFromStart;
	}

	public void setIssueFromStart(int issueFromStart) {
		this.issueFromStart = issueFromStart;
	}

	public int getFacOffset() {
		return facOffset;
	}

	public void setFacOffset(int facOffset) {
		this.facOffset = facOffset;
	}

	public int getCardOffset() {
		return cardOffset;
	}

	public void setCardOffset(int cardOffset) {
		this.cardOffset = cardOffset;
	}

	public int getIssueOffset() {
		return issueOffset;
	}

	public void setIssueOffset(int issueOffset) {
		this.issueOffset = issueOffset;
	}

	public int getFacDigits() {
		return facDigits;
	}

	public void setFacDigits(int facDigits) {
		this.facDigits = facDigits;
	}

	public int getCardDigits() {
		return cardDigits;
	}

	public void setCardDigits(int cardDigits) {
		this.cardDigits = cardDigits;
	}

	public int getIssueDigits() {
		return issueDigits;
	}

	public void setIssueDigits(int issueDigits) {
		this.issueDigits = issueDigits;
	}

	public int getSpare1() {
		return spare1;
	}

	public void setSpare1(int spare1) {
		this.spare1 = spare1;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + cardDigits;
		result = prime * result + cardFromStart;
		result = prime * result + cardOffset;
		result = prime * result + distToEnd;
		result = prime * result + distToIndex1;
		result = prime * result + distToIndex2;
		result = prime * result + facDigits;
		result = prime * result + facFromStart;
		result = prime * result + facOffset;
		result = prime * result + issueDigits;
		result = prime * result + issueFromStart;
		result = prime * result + issueOffset;
		result = prime * result + refIndex1;
		result = prime * result + refIndex2;
		result = prime * result + spare1;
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
		MagneticCardFormat other = (MagneticCardFormat) obj;
		if (cardDigits != other.cardDigits)
			return false;
		if (cardFromStart != other.cardFromStart)
			return false;
		if (cardOffset != other.cardOffset)
			return false;
		if (distToEnd != other.distToEnd)
			return false;
		if (distToIndex1 != other.distToIndex1)
			return false;
		if (distToIndex2 != other.distToIndex2)
			return false;
		if (facDigits != other.facDigits)
			return false;
		if (facFromStart != other.facFromStart)
			return false;
		if (facOffset != other.facOffset)
			return false;
		if (issueDigits != other.issueDigits)
			return false;
		if (issueFromStart != other.issueFromStart)
			return false;
		if (issueOffset != other.issueOffset)
			return false;
		if (refIndex1 != other.refIndex1)
			return false;
		if (refIndex2 != other.refIndex2)
			return false;
		if (spare1 != other.spare1)
			return false;
		return true;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
