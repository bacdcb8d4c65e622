/*
 * Maps the FaultCode XML enumeration to Java constants, each XML string being the constant's own
 * name, so value and fromValue simply round-trip through name and valueOf.
 */
package com.assaabloy.shared.dsr.management.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "FaultCode")
@XmlEnum
public enum FaultCode {

    UNKNOWN_IDENTITY,
    DUPLICATE_IDENTITY,
    ENTITY_IN_USE,
    MALFORMED_ENTITY,
    HARDWARE_COMMUNICATION,
    UNSUPPORTED_DOOR_TYPE,
    UNSUPPORTED_OPERATION,
    ACCESSPOINT_NOT_CONFIRMED,
    COMMAND_TIMEOUT,
    UNTRANSLATABLE,
    UNKNOWN_VALUE,
    ACCESSPOINT_COMMUNICATION,
    ENTITY_DATA_VALIDATION,
    INTERNAL_ERROR;

    public String value() {
        return name();
    }

    /**
     * Matching is exact and case-sensitive: an unlisted string raises IllegalArgumentException and
     * null raises NullPointerException.
     */
    public static FaultCode fromValue(String v) {
        return valueOf(v);
    }

}
