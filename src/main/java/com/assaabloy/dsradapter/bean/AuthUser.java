/*
 * Holds one user-to-authorization link as two mutable string ids, with a multi-line reflective
 * toString for logging.
 */
package com.assaabloy.dsradapter.bean;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A DSR user id paired with a DSR authorization id that the user belongs to. The no-arg
 * constructor leaves both ids null.
 */
public class AuthUser {

    private String userId;
    private String authId;

    public AuthUser() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    @Override
    public String toString() {
        // reflectionToString reads every field through reflection, so a field added later shows up
        // in the output without changing this method.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

}
