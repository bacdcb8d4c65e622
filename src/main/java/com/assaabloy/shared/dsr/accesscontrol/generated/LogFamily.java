/*
 * Lists the four families a log event can belong to, each constant mapping to the XML string with
 * the same spelling. value and fromValue convert between a constant and that string through the
 * built-in enum name lookup.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 						The family of the log event.
 * 					
 * 
 * <p>Java class for LogFamily.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="LogFamily">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ACCESS"/>
 *     &lt;enumeration value="ALARM"/>
 *     &lt;enumeration value="GENERAL"/>
 *     &lt;enumeration value="AUDIT"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "LogFamily")
@XmlEnum
public enum LogFamily {

    /**
     * Constant names are the XML values; renaming one changes both what is written and what can be
     * read.
     */
    ACCESS,
    ALARM,
    GENERAL,
    AUDIT;

    public String value() {
        // This works because no constant carries its own XML value, so the XML text and name()
        // always match; for example, ALARM gives "ALARM".
        return name();
    }

    /**
     * Exact, case-sensitive lookup; an unknown name throws IllegalArgumentException and null
     * throws NullPointerException.
     */
    public static LogFamily fromValue(String v) {
        return valueOf(v);
    }

}
