package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FaultCode. The following schema fragment specifies the
 * expected content contained within this
 * class. <p>
 * <pre>
 * &lt;simpleType name="FaultCode"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="UNKNOWN_IDENTITY"/&gt;
 *     &lt;enumeration value="DUPLICATE_IDENTITY"/&gt;
 *     &lt;enumeration value="ENTITY_IN_USE"/&gt;
 *     &lt;enumeration value="MALFORMED_ENTITY"/&gt;
 *     &lt;enumeration value="HARDWARE_COMMUNICATION"/&gt;
 *     &lt;enumeration value="UNSUPPORTED_DOOR_TYPE"/&gt;
 *     &lt;enumeration value="UNSUPPORTED_OPERATION"/&gt;
 *     &lt;enumeration value="ACCESSPOINT_NOT_CONFIRMED"/&gt;
 *     &lt;enumeration value="COMMAND_TIMEOUT"/&gt;
 *     &lt;enumeration value="UNTRANSLATABLE"/&gt;
 *     &lt;enumeration value="UNKNOWN_VALUE"/&gt;
 *     &lt;enumeration value="ACCESSPOINT_COMMUNICATION"/&gt;
 *     &lt;enumeration value="ENTITY_DATA_VALIDATION"/&gt;
 *     &lt;enumeration value="INTERNAL_ERROR"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "FaultCode")
@XmlEnum
public enum FaultCode {

    /**
     * Each name is the exact wire value of the fault code. Renaming one breaks the mapping with
     * peers that send the old string.
     */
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
     * Unrecognised codes throw IllegalArgumentException instead of mapping to UNKNOWN_VALUE or
     * INTERNAL_ERROR. Null throws NullPointerException.
     */
    public static FaultCode fromValue(String v) {
        return valueOf(v);
    }

}
