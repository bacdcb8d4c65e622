/*
 * Lock states; value returns the constant name, and fromValue, its inverse, throws on unknown
 * names.
 */
package com.assaabloy.dsradapter.bean;

public enum LockState {
    NORMAL,
    PASSAGE,
    BOLT_THROWN,
    RXHELD,
    LOCKDOWN;

    public String value() {
        return name();
    }

    public static LockState fromValue(String v) {
        return valueOf(v);
    }

}
