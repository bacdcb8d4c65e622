package com.assaabloy.shared.dsradapter.callback.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The family of a log entry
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
     * These names are the XML values. fromValue throws for any other string, including lower-case
     * spellings.
     */
    ACCESS,
    ALARM,
    GENERAL,
    AUDIT;

    public String value() {
        return name();
    }

    public static LogFamily fromValue(String v) {
        return valueOf(v);
    }

}
