package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DsrEntityEventType. The following schema fragment specifies the
 * expected content contained within this
 * class. <p>
 * <pre>
 * &lt;simpleType name="DsrEntityEventType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="ENTITY_CREATED"/&gt;
 *     &lt;enumeration value="ENTITY_UPDATED"/&gt;
 *     &lt;enumeration value="ENTITY_DELETED"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "DsrEntityEventType")
@XmlEnum
public enum DsrEntityEventType {

    ENTITY_CREATED,
    ENTITY_UPDATED,
    ENTITY_DELETED;

    public String value() {
        return name();
    }

    /**
     * Delegates to valueOf, so an unknown string throws IllegalArgumentException and null throws
     * NullPointerException.
     */
    public static DsrEntityEventType fromValue(String v) {
        return valueOf(v);
    }

}
