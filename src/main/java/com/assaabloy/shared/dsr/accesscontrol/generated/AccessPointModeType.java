package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AccessPointModeType.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="AccessPointModeType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="FIRST_PERSON_THROUGH"/&gt;
 *     &lt;enumeration value="UNLOCK"/&gt;
 *     &lt;enumeration value="ACCESSMODE_PRIMARY"/&gt;
 *     &lt;enumeration value="ACCESSMODE_PRIMARY_THEN_SECONDARY"/&gt;
 *     &lt;enumeration value="ACCESSMODE_PRIMARY_OR_SECONDARY"/&gt;
 *     &lt;enumeration value="ACCESSMODE_PRIMARY_AND_SECONDARY"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "AccessPointModeType")
@XmlEnum
public enum AccessPointModeType {

    FIRST_PERSON_THROUGH,
    UNLOCK,
    ACCESSMODE_PRIMARY,
    ACCESSMODE_PRIMARY_THEN_SECONDARY,
    ACCESSMODE_PRIMARY_OR_SECONDARY,
    ACCESSMODE_PRIMARY_AND_SECONDARY;

    /**
     * The XML string is exactly the Java constant name, so renaming a constant changes the wire
     * value.
     */
    public String value() {
        return name();
    }

    /**
     * The lookup is case-sensitive. It throws IllegalArgumentException for an unknown string and
     * NullPointerException for null.
     */
    public static AccessPointModeType fromValue(String v) {
        return valueOf(v);
    }

}
