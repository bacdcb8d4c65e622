/*
 * Gives the synchronization states held in AccessPoint's required syncStatus element, each written
 * in XML as its exact constant name.
 */
package com.assaabloy.shared.dsr.management.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AccessPointSynchronizationStatus.
 * 
 * 
 */
@XmlType(name = "AccessPointSynchronizationStatus")
@XmlEnum
public enum AccessPointSynchronizationStatus {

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

    /**
     * Throws IllegalArgumentException for any text that does not exactly match a constant name.
     */
    public static AccessPointSynchronizationStatus fromValue(String v) {
        return valueOf(v);
    }

}
