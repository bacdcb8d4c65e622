package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EntityType. The following schema fragment specifies the
 * expected content contained within this
 * class. <p>
 * <pre>
 * &lt;simpleType name="EntityType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="AUTHORIZATION"/&gt;
 *     &lt;enumeration value="SCHEDULE"/&gt;
 *     &lt;enumeration value="DAYEXCEPTION"/&gt;
 *     &lt;enumeration value="DAYEXCEPTIONGROUP"/&gt;
 *     &lt;enumeration value="DAYPERIOD"/&gt;
 *     &lt;enumeration value="USER"/&gt;
 *     &lt;enumeration value="ACCESSPOINT"/&gt;
 *     &lt;enumeration value="ACCESSPOINTMODE"/&gt;
 *     &lt;enumeration value="CARDHOLDER"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "EntityType")
@XmlEnum
public enum EntityType {

    /**
     * XML values are the constant names. Renaming or removing a constant changes which strings the
     * schema accepts.
     */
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
     * valueOf rejects unknown text with IllegalArgumentException and null with
     * NullPointerException. It does no case folding, so "user" fails.
     */
    public static EntityType fromValue(String v) {
        return valueOf(v);
    }

}
