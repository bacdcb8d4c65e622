/*
 * String-based JAXB enumeration that declares no constants, so no XML value maps to an instance
 * and fromValue throws IllegalArgumentException for every non-null string.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BulkImportType.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="BulkImportType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "BulkImportType")
@XmlEnum
public enum BulkImportType {

    /**
     * The lone semicolon ends an empty constant list, which Java requires before the methods that
     * follow.
     */
    ;

    public String value() {
        return name();
    }

    public static BulkImportType fromValue(String v) {
        return valueOf(v);
    }

}
