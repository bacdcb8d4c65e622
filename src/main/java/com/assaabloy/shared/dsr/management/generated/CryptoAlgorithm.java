/*
 * Two-value JAXB enum whose XML text is each constant's exact name; fromValue rejects any other
 * text with IllegalArgumentException.
 */
package com.assaabloy.shared.dsr.management.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CryptoAlgorithm.
 * 
 * 
 */
@XmlType(name = "CryptoAlgorithm")
@XmlEnum
public enum CryptoAlgorithm {

    CLEARTEXT,
    AES_CTR_R_3;

    public String value() {
        return name();
    }

    public static CryptoAlgorithm fromValue(String v) {
        return valueOf(v);
    }

}
