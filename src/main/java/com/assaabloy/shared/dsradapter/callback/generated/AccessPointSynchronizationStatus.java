package com.assaabloy.shared.dsradapter.callback.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AccessPointSynchronizationStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="AccessPointSynchronizationStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SYNCHRONIZED"/>
 *     &lt;enumeration value="PENDING"/>
 *     &lt;enumeration value="OUT_OF_SYNC"/>
 *     &lt;enumeration value="OUT_OF_SYNC_INTERNAL"/>
 *     &lt;enumeration value="OUT_OF_SYNC_COMM"/>
 *     &lt;enumeration value="ENABLED"/>
 *     &lt;enumeration value="DISABLED"/>
 *     &lt;enumeration value="CLEARED"/>
 *     &lt;enumeration value="UNKNOWN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "AccessPointSynchronizationStatus")
@XmlEnum
public enum AccessPointSynchronizationStatus {

    /**
     * The constant names are the XML values. UNKNOWN is an ordinary value the sender chooses;
     * fromValue never falls back to it and throws on strings it does not know.
     */
    SYNCHRONIZED,
    PENDING,
    OUT_OF_SYNC,
    OUT_OF_SYNC_INTERNAL,
    OUT_OF_SYNC_COMM,
    ENABLED,
    DISABLED,
    CLEARED,
    UNKNOWN;

    public String value() {
        return name();
    }

    public static AccessPointSynchronizationStatus fromValue(String v) {
        return valueOf(v);
    }

}
