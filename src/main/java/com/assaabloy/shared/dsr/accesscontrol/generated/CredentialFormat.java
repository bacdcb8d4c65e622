/*
 * Lists the credential formats the schema allows, bound with @XmlEnum and no @XmlEnumValue
 * overrides, so JAXB uses each constant's name as its XML text. value() and fromValue convert in
 * the same way.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CredentialFormat.
 */
@XmlType(name = "CredentialFormat")
@XmlEnum
public enum CredentialFormat {

    /**
     * Each constant name is sent as written. Renaming one changes the wire value.
     */
    UNKNOWN,
    SID_0_CID_32,
    SID_0_CID_64,
    SID_32_CID_32,
    MIFARE_CLASSIC_1_K,
    MIFARE_CLASSIC_4_K,
    MIFARE_ULTRALIGHT,
    MIFARE_DESFIRE,
    DALLAS,
    SOLID_DALLAS,
    MAGNETIC,
    PASSWORD,
    PIN_CODE,
    PROX_H_10301,
    PROX_H_10302,
    PROX_H_10304,
    HID_33_BIT_PROPRIETARY,
    HID_34_BIT_PROPRIETARY,
    CORPORATE_1000,
    PROX_RAW,
    MAGNETIC_TRACK_2,
    CORPORATE_1000_48,
    PIV_40_BCD_MSB,
    PIV_64_BCD_MSB,
    PIV_75,
    PIV_128_BCD_MSB,
    PIV_200_BCD_MSB,
    U_1000_56;

    /**
     * value() and fromValue are inverses: fromValue(f.value()) returns f for every constant, so
     * for example "PIV_75" round-trips to PIV_75.
     */
    public String value() {
        return name();
    }

    /**
     * An unknown or differently cased name throws IllegalArgumentException. It is not mapped to
     * UNKNOWN.
     */
    public static CredentialFormat fromValue(String v) {
        return valueOf(v);
    }

}
