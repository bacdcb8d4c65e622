/*
 * Binds the seven day names of an XML string enumeration to Java constants for JAXB, and each
 * constant's name is also its XML text.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for WeekDay.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="WeekDay"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="MONDAY"/&gt;
 *     &lt;enumeration value="TUESDAY"/&gt;
 *     &lt;enumeration value="WEDNESDAY"/&gt;
 *     &lt;enumeration value="THURSDAY"/&gt;
 *     &lt;enumeration value="FRIDAY"/&gt;
 *     &lt;enumeration value="SATURDAY"/&gt;
 *     &lt;enumeration value="SUNDAY"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "WeekDay")
@XmlEnum
public enum WeekDay {

    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY;

    /**
     * Returns the constant's name, so the XML text equals the Java name: TUESDAY gives "TUESDAY".
     */
    public String value() {
        return name();
    }

    /**
     * Matching goes through Enum.valueOf and is exact and case-sensitive: "MONDAY" maps, "monday"
     * throws IllegalArgumentException, and null throws NullPointerException.
     */
    public static WeekDay fromValue(String v) {
        return valueOf(v);
    }

}
