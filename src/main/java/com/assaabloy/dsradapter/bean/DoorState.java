/*
 * Door states; value gives the name, and fromValue throws on unknown text.
 */
package com.assaabloy.dsradapter.bean;

public enum DoorState {
    NONE,
    OPEN,
    CLOSED,
    FORCED_OPEN,
    DOOR_HELD;

    public String value() {
        return name();
    }

    public static DoorState fromValue(String v) {
        return valueOf(v);
    }

}
