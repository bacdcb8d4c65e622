/*
 * XML enumeration of event kinds, each written as its constant name.
 */
package com.assaabloy.shared.proxy.callback.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "EventTypeEnum")
@XmlEnum
public enum EventTypeEnum {

    GRANTED,
    DENIED,
    EMERGENCY,
    SYSTEM,
    HOSTMSG,
    FIRE,
    GENERIC;

    public String value() {
        return name();
    }

    /**
     * Unknown or differently cased text throws IllegalArgumentException; null throws
     * NullPointerException.
     */
    public static EventTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}
