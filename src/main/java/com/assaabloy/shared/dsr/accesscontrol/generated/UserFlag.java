/*
 * Lists the flags a user may carry, with each constant's XML text equal to its Java name.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UserFlag.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="UserFlag"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="EXTENDED"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "UserFlag")
@XmlEnum
public enum UserFlag {

    EXTENDED;

    public String value() {
        return name();
    }

    /**
     * valueOf is case sensitive: "extended" throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static UserFlag fromValue(String v) {
        return valueOf(v);
    }

}
