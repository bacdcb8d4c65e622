/*
 * Describes a card format by id, facility code, card number offset and type, with optional Wiegand
 * and magnetic detail objects. The getters for the two detail objects never return null and hand
 * out a new empty object when the field is unset. equals and hashCode read the fields directly
 * instead, comparing ids, strings and detail objects by value and the type by identity.
 */
package com.assaabloy.dsradapter.bean;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CardFormat {

    private String cardFormatId;
    private String facilityCode;
    private String cardNumberOffset;
    private CardFormatType cardFormatType;
    private WiegandCardFormat wiegandCardFormat;
    private MagneticCardFormat magneticCardFormat;

    public CardFormat() {
    }

    public String getCardFormatId() {
        return cardFormatId;
    }

    public void setCardFormatId(String cardFormatId) {
        this.cardFormatId = cardFormatId;
    }

    public String getFacilityCode() {
        return facilityCode;
    }

    public void setFacilityCode(String facilityCode) {
        this.facilityCode = facilityCode;
    }

    public String getCardNumberOffset() {
        return cardNumberOffset;
    }

    public void setCardNumberOffset(String cardNumberOffset) {
        this.cardNumberOffset = cardNumberOffset;
    }

    public CardFormatType getCardFormatType() {
        return cardFormatType;
    }

    public void setCardFormatType(CardFormatType cardFormatType) {
        this.cardFormatType = cardFormatType;
    }

    /**
     * A fresh object is built on each call while the field is null and is not stored, so changes
     * made to it are not kept and two calls return different instances.
     */
    public WiegandCardFormat getWiegandCardFormat() {
    	if (wiegandCardFormat == null) {
    		return new WiegandCardFormat();
    	}
        return wiegandCardFormat;
    }

    public void setWiegandCardFormat(WiegandCardFormat wiegandCardFormat) {
        this.wiegandCardFormat = wiegandCardFormat;
    }

    public MagneticCardFormat getMagneticCardFormat() {
        if (magneticCardFormat == null) {
        	return new MagneticCardFormat();
        }
        return magneticCardFormat;
    }

    public void setMagneticCardFormat(MagneticCardFormat magneticCardFormat) {
        this.magneticCardFormat = magneticCardFormat;
    }

	/**
	 * Folds all six fields with a 31 multiplier, counting null as 0. For example, with only
	 * cardFormatId set and its hash h, the five later steps each multiply by 31 and add 0, giving
	 * (31 + h) times 31 to the fifth power; int overflow wraps.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((cardFormatId == null) ? 0 : cardFormatId.hashCode());
		result = prime * result + ((cardFormatType == null) ? 0 : cardFormatType.hashCode());
		result = prime * result + ((cardNumberOffset == null) ? 0 : cardNumberOffset.hashCode());
		result = prime * result + ((facilityCode == null) ? 0 : facilityCode.hashCode());
		result = prime * result + ((magneticCardFormat == null) ? 0 : magneticCardFormat.hashCode());
		result = prime * result + ((wiegandCardFormat == null) ? 0 : wiegandCardFormat.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same class rather than instanceof, so a subclass instance never
		// equals a plain CardFormat.
		if (getClass() != obj.getClass())
			return false;
		CardFormat other = (CardFormat) obj;
		if (cardFormatId == null) {
			if (other.cardFormatId != null)
				return false;
		} else if (!cardFormatId.equals(other.cardFormatId))
			return false;
		// Enum constants are singletons, so an identity check is enough and also covers null.
		if (cardFormatType != other.cardFormatType)
			return false;
		if (cardNumberOffset == null) {
			if (other.cardNumberOffset != null)
				return false;
		} else if (!cardNumberOffset.equals(other.cardNumberOffset))
			return false;
		if (facilityCode == null) {
			if (other.facilityCode != null)
				return false;
		} else if (!facilityCode.equals(other.facilityCode))
			return false;
		// Uses the raw fields, not the getters, so an unset detail object differs from one set to
		// an empty instance.
		if (magneticCardFormat == null) {
			if (other.magneticCardFormat != null)
				return false;
		} else if (!magneticCardFormat.equals(other.magneticCardFormat))
			return false;
		if (wiegandCardFormat == null) {
			if (other.wiegandCardFormat != null)
				return false;
		} else if (!wiegandCardFormat.equals(other.wiegandCardFormat))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
