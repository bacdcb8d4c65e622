/*
 * Builds a SerialNumber from a serial string by reading single characters at fixed positions for
 * manufacturer, network and power, and a two-character reader field, then picks a door type from
 * SxPxDoorTypes. Each private finder checks the string length first and falls back to an unknown
 * or empty value, so short strings still parse. A separate static check reads the same
 * two-character field to decide keypad support.
 */
package com.assaabloy.dsradapter.util;

import com.assaabloy.dsradapter.bean.SerialNumber;

import org.apache.commons.lang.StringUtils;

/**
 * Parses serial number in string format to
 * {@link com.assaabloy.dsradapter.bean.SerialNumber}
 *
 */
public final class SerialNumberParser {
    /**
     * Zero-based character indexes into the serial string; each finder reads its index only when
     * the string is longer than that index.
     */
    private static final int MANUFACTURER_POS = 10;
    private static final int NETWORK_POS = 11;
    private static final int READER_POS = 13;
    private static final int POWER_POS = 14;
    private static final int KEYPAD_HUMAN_INTERFACE_QUALIFIER = 0x01;

    /**
     * Despite the name, this is the minimum length the keypad check requires, so that characters
     * 12 and 13 exist.
     */
    private static final int SERIAL_NUMBER_MAX_LENGTH = 14;
    private static final int HUMAN_INTERFACE_START_INDEX = 12;
    private static final int HUMAN_INTERFACE_END_INDEX = 14;
    
    private SerialNumberParser() {
    }
    
    /**
     * Returns null only for null input; any other string, even an empty one, yields a SerialNumber
     * whose unreadable parts are unknown or empty.
     */
    public static SerialNumber parseSerial(String serialNumberString) {
        if (serialNumberString == null) {
            return null;
        }
        SerialNumber serialNumber = new SerialNumber(serialNumberString);
        serialNumber.setTargetCompany(findTargetCompany(serialNumberString));
        serialNumber.setNetwork(findNetwork(serialNumberString));
        serialNumber.setReader(findReader(serialNumberString));
        serialNumber.setPower(findPower(serialNumberString));
        
        // The door type is chosen only after every field is set, and the Medeco branch replaces
        // the target company read from index 10. Unknown power falls into the battery type, so a
        // 14-character string with no power character becomes DOOR_TYPE_SXPX_BATTERY unless an
        // earlier branch matches.
        if (serialNumber.isMedecoCylinder()) {
            serialNumber.setDoorType(SxPxDoorTypes.DOOR_TYPE_MEDECO_CYLINDER);
            serialNumber.setTargetCompany(SerialNumber.TargetCompany.MEDECO);
        } else if (serialNumber.isMsfOfflineLock()) {
            serialNumber.setDoorType(SxPxDoorTypes.DOOR_TYPE_MSF_OFFLINE);
        } else if (serialNumber.getPower() == SerialNumber.Power.UNKNOWN
                || serialNumber.getPower() == SerialNumber.Power.BATTERIES) {
            serialNumber.setDoorType(SxPxDoorTypes.DOOR_TYPE_SXPX_BATTERY);
        } else {
            serialNumber.setDoorType(SxPxDoorTypes.DOOR_TYPE_SXPX_EXTERNAL_POWER);
        }
        
        return serialNumber;
    }
    
    private static SerialNumber.Power findPower(String serialNumberString) {
        if (StringUtils.isEmpty(serialNumberString) || serialNumberString.length() <= POWER_POS) {
            return SerialNumber.Power.UNKNOWN;
        }
        // The character at index 14 is compared case-insensitively; for example 'c' or 'C' gives
        // POE.
        switch (Character.toUpperCase(serialNumberString.charAt(POWER_POS))) {
            case 'A':
                return SerialNumber.Power.BATTERIES;
            case 'B':
                return SerialNumber.Power.EXTERNAL_POWER;
            case 'C':
                return SerialNumber.Power.POE;
            case 'D':
                return SerialNumber.Power.EXTERNAL_POWER_BATT_BACKUP;
            case 'E':
                return SerialNumber.Power.POE_BATT_BACKUP;
            default:
                return SerialNumber.Power.UNKNOWN;
        }
    }
    
    private static SerialNumber.Reader findReader(String serialNumberString) {
        // Needs at least 14 characters so that indexes 12 and 13 exist; the reader code is exactly
        // those two characters.
        if (StringUtils.isEmpty(serialNumberString) || serialNumberString.length() <= READER_POS) {
            return new SerialNumber.Reader("");
        }
        return new SerialNumber.Reader(serialNumberString.substring(12, 14));
    }
    
    private static SerialNumber.Network findNetwork(String serialNumberString) {
        if (StringUtils.isEmpty(serialNumberString) || serialNumberString.length() <= NETWORK_POS) {
            return SerialNumber.Network.UNKNOWN;
        }
        
        // Both 'C' and 'F' map to DPAC_BG, and unlisted letters give UNKNOWN.
        switch (Character.toUpperCase(serialNumberString.charAt(NETWORK_POS))) {
            case 'A':
                return SerialNumber.Network.ETHERNET;
            case 'B':
                return SerialNumber.Network.DPAC_B;
            case 'C':
                return SerialNumber.Network.DPAC_BG;
            case 'F':
                return SerialNumber.Network.DPAC_BG;
            case 'D':
                return SerialNumber.Network.ZIGBEE;
            case 'E':
                return SerialNumber.Network.GPRS;
            default:
                return SerialNumber.Network.UNKNOWN;
        }
    }
    
    private static SerialNumber.TargetCompany findTargetCompany(String serialNumberString) {
        if (StringUtils.isEmpty(serialNumberString) || serialNumberString.length() <= MANUFACTURER_POS) {
            return SerialNumber.TargetCompany.UNKNOWN;
        }
        
        // The manufacturer letter at index 10 is compared case-insensitively; any other character
        // gives UNKNOWN.
        switch (Character.toUpperCase(serialNumberString.charAt(MANUFACTURER_POS))) {
            case 'C':
                return SerialNumber.TargetCompany.CORBINRUSSWIN;
            case 'T':
                return SerialNumber.TargetCompany.TYCO;
            case 'P':
                return SerialNumber.TargetCompany.PERSONA;
            case 'S':
                return SerialNumber.TargetCompany.SARGENT;
            default:
                return SerialNumber.TargetCompany.UNKNOWN;
        }
    }
    
    /**
     * Logic for checking the keypad and human interface support based on serial
     * number position
     *
     * @param serialNumber The string value of serialNumber
     *
     * @return boolean True if keypad is supported , otherwise false
     */
    public static boolean islockHumanInterfaceKeypadSupport(String serialNumber) {
        boolean keyPadSupport = false;
        // Blank strings and strings shorter than 14 characters return false without any
        // conversion.
        if (StringUtils.isNotBlank(serialNumber) && serialNumber.length() >= SERIAL_NUMBER_MAX_LENGTH) {
            String keypadString = serialNumber.substring(HUMAN_INTERFACE_START_INDEX, HUMAN_INTERFACE_END_INDEX);
            if (StringUtils.isNotBlank(keypadString)) {
                // Support is true only when the lowest bit of the first byte that
                // AdapterUtils.toByteArray returns for characters 12 and 13 is set.
                keyPadSupport = KEYPAD_HUMAN_INTERFACE_QUALIFIER == (AdapterUtils
                        .toByteArray(serialNumber.substring(HUMAN_INTERFACE_START_INDEX, HUMAN_INTERFACE_END_INDEX))[0]
                                & KEYPAD_HUMAN_INTERFACE_QUALIFIER);
            }
        }
        return keyPadSupport;
    }
}
