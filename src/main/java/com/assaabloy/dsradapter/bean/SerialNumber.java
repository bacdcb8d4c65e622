/*
 * Wraps a device serial string and decides whether it has one of three accepted shapes: a
 * sixteen-character code built from nine concatenated groups, a dashed three-group digit cylinder
 * number, or an offline-lock number. isValid tries them in that order and returns true on the
 * first match. Target company, network, reader, power and door type are separate fields filled
 * only through setters; nothing here derives them from the string.
 */
package com.assaabloy.dsradapter.bean;

import java.util.regex.Pattern;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.springframework.util.Assert;

public class SerialNumber {

    public enum TargetCompany {PERSONA, SARGENT, CORBINRUSSWIN, TYCO, UNKNOWN, MEDECO}

    public enum Network {DPAC_B, ETHERNET, DPAC_BG, ZIGBEE, GPRS, UNKNOWN}

    public enum Power {BATTERIES, EXTERNAL_POWER, POE, EXTERNAL_POWER_BATT_BACKUP, POE_BATT_BACKUP, UNKNOWN}

    public enum BoardManufacturer {
        ITS,
        KIMCHUK
    }

    private static final String REGEX_FOR_MANUFACTURER = "IT|KC|DI|PC";
    private static final String REGEX_FOR_MANUFACTURER_YEAR_WEEK = "[0-9A-J](((0[0-9]))|([1-9][0-9]))";
    private static final String REGEX_FOR_BOARD_IDENTIFIER = "[A-Z&&[^GV]]";
    private static final String REGEX_FOR_SERIAL_WITHIN = "[0-9]{4}";
    private static final String REGEX_FOR_TARGET_COMPANY = "S|P|C|T";
    private static final String REGEX_FOR_NID = "[A-H]";
    private static final String REGEX_FOR_READERS = "[0-9a-fA-F]{2}";
    private static final String REGEX_FOR_POWER_SUPPLY = "[A-E]";
    private static final String REGEX_FOR_LOCK_TYPE = "[A-Z&&[^UVW]]";
    private static final String REGEX_FOR_XT_CYLINDER = "[0-9]{3}-[0-9]{3}-[0-9]{3}";
    public static final String REGEX_FOR_MSF_OFFLINE_LOCK = "([N,M]T[X,B,N]|YR[D,L])[0-9]{3}-[0-9]{9}";

    /**
     * Each group is captured and the whole is anchored with ^ and $, so extra characters fail; a
     * matching example is ITA12B0001SC0FAL, split as IT, A12, B, 0001, S, C, 0F, A, L.
     */
    private static final String SERIAL_NUMBER_REGEX =
            "^("
                    + REGEX_FOR_MANUFACTURER
                    + ")("
                    + REGEX_FOR_MANUFACTURER_YEAR_WEEK
                    + ")("
                    + REGEX_FOR_BOARD_IDENTIFIER
                    + ")("
                    + REGEX_FOR_SERIAL_WITHIN
                    + ")("
                    + REGEX_FOR_TARGET_COMPANY
                    + ")("
                    + REGEX_FOR_NID
                    + ")("
                    + REGEX_FOR_READERS
                    + ")("
                    + REGEX_FOR_POWER_SUPPLY
                    + ")("
                    + REGEX_FOR_LOCK_TYPE
                    + ")$";


    /**
     * Compiled once when the class loads and reused by every isValid call.
     */
    private static final Pattern COMPILED_PATTERN = Pattern.compile(SERIAL_NUMBER_REGEX);

    private final String serialNumber;
    private TargetCompany targetCompany;
    private Network network;
    private Reader reader;

    private Power power;

    private DoorType doorType;

    public SerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public TargetCompany getTargetCompany() {
        return targetCompany;
    }

    public Network getNetwork() {
        return network;
    }

    public Reader getReader() {
        return reader;
    }

    public void setNetwork(Network network) {
        this.network = network;
    }

    public void setReader(Reader reader) {
        this.reader = reader;
    }

    public void setTargetCompany(TargetCompany targetCompany) {
        this.targetCompany = targetCompany;
    }

    public Power getPower() {
        return power;
    }

    public void setPower(Power power) {
        this.power = power;
    }

    public DoorType getDoorType() {
        return doorType;
    }

    public void setDoorType(DoorType doorType) {
        this.doorType = doorType;
    }

    /**
     * A null serial number makes this throw NullPointerException rather than return false.
     */
    public boolean isValid() {
        return COMPILED_PATTERN.matcher(serialNumber).matches() || isMedecoCylinder() || isMsfOfflineLock();
    }

    /**
     * String.matches requires the whole string to fit, so 123-456-789 passes but 123-456-7890 does
     * not.
     */
    public boolean isMedecoCylinder() {
        return serialNumber.matches(REGEX_FOR_XT_CYLINDER);

    }

    public boolean isMsfOfflineLock() {
        return serialNumber.matches(REGEX_FOR_MSF_OFFLINE_LOCK);
    }

    public static class Reader {
        private String type;

        private boolean valid;

        /**
         * Marks the reader valid only when the type is at most two characters, parses as
         * hexadecimal and is nonzero: 0F gives 15 and is valid, 00 gives 0 and is not, ZZ or an
         * empty string throws NumberFormatException and stays invalid, and 1A2 is rejected by
         * length before parsing.
         */
        public Reader(String type) {
            // Spring's Assert throws IllegalArgumentException on null, so a null type never
            // reaches the length check.
            Assert.notNull(type);
            this.type = type;
            if (type.length() > 2) {
                return;
            }
            try {
                int i = Integer.parseInt(type, 16);
                if (i != 0) {
                    this.valid = true;
                }
            } catch (NumberFormatException nfe) {
//ignore
            }
        }

        public String getType() {
            return type;
        }

        public boolean isValid() {
            return valid;
        }

        @Override
        public String toString() {
            return type;
        }
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
