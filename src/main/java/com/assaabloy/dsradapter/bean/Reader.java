/*
 * Holds one reader's configuration and derives its capabilities from its access point serial
 * number. parse must run after setAccessPointSerialNumber, because it fills serial, supportsUnlock
 * and supportsCardOrPin, which getAccessPointType, isPowered and the capability getters read;
 * before that they report null or false. The static isValidAccessMode checks a requested access
 * mode against a serial number and a card-or-PIN flag, and throws when the pair is not allowed.
 */
package com.assaabloy.dsradapter.bean;

import com.assaabloy.dsradapter.util.DsrAdapterProperties;
import com.assaabloy.dsradapter.util.SerialNumberParser;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Reader {

	/**
	 * Modes that need PIN entry; isValidAccessMode rejects both unless the lock reports keypad
	 * support.
	 */
	private static final EnumSet<AccessMode> PIN_ACCESS_MODE_SET = EnumSet.of(AccessMode.PINORCARD, AccessMode.PINANDCARD);

	private static final int DEFAULT_STRIKE_SECONDS = 5;
	/**
	 * Zero-based, so the sixth character of the parsed serial number identifies the lock board.
	 */
	private static final int LOCK_BOARD_IDENTIFIER_POS = 5;
	private static final char LOCK_PX_BOARD_IDENTIFIER = 'S';
	private static final char LOCK_PX_CONTROLLER_PFM_BOARD_IDENTIFIER = 'E';
	private static final int DEFAULT_EXTENDED_STRIKE_SECONDS = 10;
	private static final String PROP_DSRADAPTER_PX_PINORCARD = "dsradapter.FWUnifiedMode";

    /**
     * Shared by all readers and queried on each isValidAccessMode call.
     */
    private static DsrAdapterProperties prop = new DsrAdapterProperties();

    private int id;

	private String panelId;

	private String readerNumber;

	private String readerName;

	private boolean active;

	private AccessMode accessMode;

	private AccessMode offLineAccessMode;

	private String accessPointModeId;

	/**
	 * Starts as an empty set, so getCardFormatIds is non-null until setCardFormatIds replaces it.
	 */
	private Set<String> cardFormatIds = new HashSet<>(8);

	private String accessPointSerialNumber;

	private String accessPointId;

	private int strikeTimeSeconds;

	private int extendedStrikeTimeSeconds;

    private boolean supportsUnlock;

	private boolean supportsCardOrPin;

	private SerialNumber serial;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getPanelId() {
		return panelId;
	}

	public void setPanelId(String panelId) {
		this.panelId = panelId;
	}

	public String getReaderNumber() {
		return readerNumber;
	}

	public void setReaderNumber(String readerNumber) {
		this.readerNumber = readerNumber;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public AccessMode getAccessMode() {
		return accessMode;
	}

	public void setAccessMode(AccessMode accessMode) {
		this.accessMode = accessMode;
	}

	public String getAccessPointModeId() {
		return accessPointModeId;
	}

	public void setAccessPointModeId(String accessPointModeId) {
		this.accessPointModeId = accessPointModeId;
	}

	public Set<String> getCardFormatIds() {
		return cardFormatIds;
	}

	public void setCardFormatIds(Set<String> cardFormatIds) {
		this.cardFormatIds = cardFormatIds;
	}

	public String getAccessPointSerialNumber() {
		return accessPointSerialNumber;
	}

	public void setAccessPointSerialNumber(String accessPointSerialNumber) {
		this.accessPointSerialNumber = accessPointSerialNumber;
	}

	/**
	 * Parses the access point serial number and derives from it:
	 * 
	 * supportsUnlock
	 * 
	 * supportsCardOrPin
	 */
	public void parse() {
		// If the parser marks the serial invalid, a TranslationException is thrown and both
		// capability flags stay unchanged, although serial already holds the invalid result. The
		// board-character read below needs at least six characters.
		serial = SerialNumberParser.parseSerial(accessPointSerialNumber);
		if (!serial.isValid()) {
			throw new TranslationException("Could not parse AccessPoint serial number:" + accessPointSerialNumber);
		} else  {
			char lockBoardCharacter = serial.getSerialNumber().charAt(LOCK_BOARD_IDENTIFIER_POS);
			SerialNumber.TargetCompany result;
			// Board character 'S' or 'E' forces PERSONA whatever company the serial reports;
			// otherwise a PERSONA serial stays PERSONA and anything else becomes SARGENT. For
			// example, a PERSONA serial with 'X' at that position stays PERSONA, so
			// supportsCardOrPin ends false.
			if ((LOCK_PX_BOARD_IDENTIFIER == lockBoardCharacter) ||
				(LOCK_PX_CONTROLLER_PFM_BOARD_IDENTIFIER == lockBoardCharacter) ){
				result = SerialNumber.TargetCompany.PERSONA;
			}else if (serial.getTargetCompany() == SerialNumber.TargetCompany.PERSONA) {
				result = SerialNumber.TargetCompany.PERSONA;
			} else {
				result = SerialNumber.TargetCompany.SARGENT;
			}			
			// Only battery power disables unlock; any other power value, null included, gives
			// true.
			supportsUnlock = serial.getPower() != SerialNumber.Power.BATTERIES;
			supportsCardOrPin = result != SerialNumber.TargetCompany.PERSONA;
		}
	}

	public String getAccessPointId() {
		return accessPointId;
	}

	public void setAccessPointId(String newAccessPointId) {
		accessPointId = newAccessPointId;
	}

	/**
	 * Zero means unset and yields the 5-second default, so a stored 0 is never read back; other
	 * values, negatives included, pass through.
	 */
	public int getStrikeTimeSeconds() {
		if (strikeTimeSeconds == 0) {
			return DEFAULT_STRIKE_SECONDS;
		} else {
			return strikeTimeSeconds;
		}
	}

	public void setStrikeTimeSeconds(int strikeTimeSeconds) {
		this.strikeTimeSeconds = strikeTimeSeconds;
	}

	/**
	 * Same rule as getStrikeTimeSeconds, with a 10-second default.
	 */
	public int getExtendedStrikeTimeSeconds() {
		if (extendedStrikeTimeSeconds == 0) {
			return DEFAULT_EXTENDED_STRIKE_SECONDS;
		} else {
			return extendedStrikeTimeSeconds;
		}
	}

	public void setExtendedStrikeTimeSeconds(int extendedStrikeTimeSeconds) {
		this.extendedStrikeTimeSeconds = extendedStrikeTimeSeconds;
	}

	public boolean supportsUnlock() {
		return supportsUnlock;
	}

	public void setSupportsUnlock(boolean supportsUnlock) {
		this.supportsUnlock = supportsUnlock;
	}

	public boolean supportsCardOrPin() {
		return supportsCardOrPin;
	}

	public void setSupportsCardOrPin(boolean supportsCardOrPin) {
		this.supportsCardOrPin = supportsCardOrPin;
	}

	/**
	 * Reports the same flag as supportsUnlock, boxed, so it is false before parse runs.
	 */
	public Boolean isPowered() {
		return supportsUnlock;
	}

	/**
	 * Null before parse or when the parsed serial has no door type.
	 */
	public String getAccessPointType() {
		if (null != serial && null != serial.getDoorType()) {
			return serial.getDoorType().getTypeNameShort();
		} else {
			return null;
		}
	}

	public String getReaderName() {
		return readerName;
	}

	public void setReaderName(String readerName) {
		this.readerName = readerName;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	public SerialNumber getSerial() {
		return serial;
	}

	public AccessMode getOffLineAccessMode() {
		return offLineAccessMode;
	}

	public void setOffLineAccessMode(AccessMode offLineAccessMode) {
		this.offLineAccessMode = offLineAccessMode;
	}

	public static void isValidAccessMode(String accessPointSerialNumber,
	                                     boolean supportsCardOrPin,
	                                     AccessMode accessMode) {
        // The property defaults to false, so the stricter branch below applies when it is not set.
        boolean isPxPINORCARDEnabled = prop.getBoolean(PROP_DSRADAPTER_PX_PINORCARD, false);
		if (!isPxPINORCARDEnabled) {
			// && binds tighter than ||, so this rejects PINORCARD on a reader without card-or-PIN
			// support even when it has a keypad, and rejects either PIN mode on a serial without
			// keypad support. Example: supportsCardOrPin false with PINORCARD throws; PINANDCARD
			// on a lock with a keypad passes.
			if (!supportsCardOrPin && AccessMode.PINORCARD.equals(accessMode)
				|| (PIN_ACCESS_MODE_SET.contains(accessMode)
					&& !SerialNumberParser.islockHumanInterfaceKeypadSupport(accessPointSerialNumber))) {
				throw new InvalidAccessModeForReaderException();
			}
		} else {// if feature is enabled, only reject PIN modes on locks without a keypad.
			if (PIN_ACCESS_MODE_SET.contains(accessMode)
				&& !SerialNumberParser.islockHumanInterfaceKeypadSupport(accessPointSerialNumber)) {
				throw new InvalidAccessModeForReaderException();
			}
		}
	}
}
