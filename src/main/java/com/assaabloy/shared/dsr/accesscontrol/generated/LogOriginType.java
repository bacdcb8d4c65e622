/*
 * Names the six kinds of source a log entry can come from, each constant spelled exactly as its
 * XML string. value and fromValue map between a constant and its string through the enum's own
 * name.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 					  The origin of the log event.
 * 				
 * 
 * <p>Java class for LogOriginType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="LogOriginType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CONTROLLER"/>
 *     &lt;enumeration value="DOOR"/>
 *     &lt;enumeration value="EXTENSION"/>
 *     &lt;enumeration value="DSR"/>
 *     &lt;enumeration value="CYLINDER"/>
 *     &lt;enumeration value="KEY"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "LogOriginType")
@XmlEnum
public enum LogOriginType {

    /**
     * Names are the XML values as written; new constants must match the schema enumeration
     * exactly.
     */
    CONTROLLER,
    DOOR,
    EXTENSION,
    DSR,
    CYLINDER,
    KEY;

    public String value() {
        // No constant declares a separate XML value, so name() is the XML text; for example,
        // CYLINDER maps to "CYLINDER".
        return name();
    }

    /**
     * Throws IllegalArgumentException for an unknown name and NullPointerException for null,
     * rather than returning null.
     */
    public static LogOriginType fromValue(String v) {
        // The lookup is case-sensitive, so "door" fails while "DOOR" returns DOOR.
        return valueOf(v);
    }

}
