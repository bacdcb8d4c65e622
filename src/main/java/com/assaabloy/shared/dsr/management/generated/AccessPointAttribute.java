/*
 * Names the attributes an AccessPointAttributeValue carries in its required name XML attribute;
 * each constant's XML text is exactly its Java name, so renaming one changes the wire format.
 */
package com.assaabloy.shared.dsr.management.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AccessPointAttribute.
 * 
 * 
 */
@XmlType(name = "AccessPointAttribute")
@XmlEnum
public enum AccessPointAttribute {

    SERIAL_NUMBER,
    FIRMWARE_VERSION,
    FIRMWARE_VERSION_INPROGRESS,
    FIRMWARE_TAMPERED,
    TAMPERED,
    BATTERY_LEVEL,
    BATTERY_STATUS,
    DC_VOLTAGE,
    DESCRIPTION,
    LOCK_STATE,
    DOOR_STATE,
    EXPECTED_ONLINE_TIME,
    SCHEDULER_TYPE,
    SERIAL_NUMBER_INTERNAL,
    RADIO_FIRMWARE_VERSION,
    TLS_CA_CERTIFICATE_VALID_FROM,
    TLS_CA_CERTIFICATE_VALID_TILL,
    TLS_CLIENT_CERTIFICATE_VALID_FROM,
    TLS_CLIENT_CERTIFICATE_VALID_TILL,
    FIRMWARE_UPLOAD_PERCENTAGE,
    NETWORK_RSSI,
    NETWORK_SSID,
    NETWORK_SECURITY_TYPE,
    EXPECTED_BATTERY_DRAIN_DATE,
    RELOAD_REASON,
    RELOAD_TIME,
    COIN_CELL_VOLTAGE;

    /**
     * Returns the same text JAXB writes for this constant, e.g. BATTERY_LEVEL.
     */
    public String value() {
        return name();
    }

    /**
     * Case-sensitive lookup by name: "battery_level" throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static AccessPointAttribute fromValue(String v) {
        return valueOf(v);
    }

}
