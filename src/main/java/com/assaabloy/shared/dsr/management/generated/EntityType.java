/*
 * Maps the EntityType XML enumeration to Java constants whose names equal their XML strings.
 */
package com.assaabloy.shared.dsr.management.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "EntityType")
@XmlEnum
public enum EntityType {

    AUTHORIZATION,
    SCHEDULE,
    DAYEXCEPTION,
    DAYEXCEPTIONGROUP,
    DAYPERIOD,
    USER,
    ACCESSPOINT,
    ACCESSPOINTMODE,
    CARDHOLDER;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for an unknown string and NullPointerException for
     * null.
     */
    public static EntityType fromValue(String v) {
        return valueOf(v);
    }

}
