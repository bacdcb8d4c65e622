/*
 * XML enumeration of event data categories; each constant's name is exactly its XML text.
 */
package com.assaabloy.shared.proxy.callback.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "EventDataTypeEnum")
@XmlEnum
public enum EventDataTypeEnum {

    CNA,
    FC,
    CA,
    STATUS,
    RES,
    REQ,
    STATUSREQUEST,
    ASSET,
    INTERCOM,
    VIDEO,
    TRANSMITTER,
    WKSTN_CARD,
    RECEIVER;

    public String value() {
        return name();
    }

    /**
     * valueOf matches case-sensitively: an unknown string throws IllegalArgumentException and null
     * throws NullPointerException.
     */
    public static EventDataTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}
