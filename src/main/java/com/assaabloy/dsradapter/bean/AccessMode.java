/*
 * Lists reader access modes; value returns the constant's name and fromValue maps that exact name
 * back, throwing IllegalArgumentException for unknown text and NullPointerException for null.
 */
package com.assaabloy.dsradapter.bean;

public enum AccessMode {
    CARDONLY,
    FACCODE_ONLY,
    PINANDCARD,
    PINORCARD,
    LOCKED,
    UNLOCK,
    FIRST_CARD_UNLOCK,
    CYPHERLOCK,
    AUTOMATIC,
    DISABLE_2CARD,
    ENABLE_2CARD,
    DISABLE_BIO_VERIFY,
    ENABLE_BIO_VERIFY,
    DISABLE_BIO_ENROLL,
    ENABLE_BIO_ENROLL,
    DISABLE_FIRST_CARD_UNLOCK,
    SECURITY_PASSAGE_MODE, 
    BLOCKED,
	DEFAULT_READER_MODE,
	UNKNOWN;

    public String value() {
        return name();
    }

    public static AccessMode fromValue(String v) {
        return valueOf(v);
    }

}
