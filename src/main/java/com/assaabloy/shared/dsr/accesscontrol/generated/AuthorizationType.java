/*
 * Fixed set of authorization kinds that JAXB maps to and from the schema's string enumeration,
 * using each constant's name as its XML text.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AuthorizationType.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="AuthorizationType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="ACCESS"/&gt;
 *     &lt;enumeration value="ACCESS_OVERRIDE_DEADBOLT"/&gt;
 *     &lt;enumeration value="WAKEUP"/&gt;
 *     &lt;enumeration value="LIMITED_USE"/&gt;
 *     &lt;enumeration value="UAPM"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "AuthorizationType")
@XmlEnum
public enum AuthorizationType {

    ACCESS,
    ACCESS_OVERRIDE_DEADBOLT,
    WAKEUP,
    LIMITED_USE,
    UAPM;

    public String value() {
        return name();
    }

    /**
     * Relies on Enum.valueOf, so the match is exact and case sensitive: LIMITED_USE maps to
     * LIMITED_USE, limited_use throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static AuthorizationType fromValue(String v) {
        return valueOf(v);
    }

}
