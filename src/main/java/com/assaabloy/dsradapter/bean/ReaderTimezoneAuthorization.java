/*
 * Holds one authorization record tying a numeric reader-timezone id to an authorization id and its
 * AuthorizationType. It is a plain mutable bean with no validation, so any field may be zero or
 * null, and callers fill it either through the three-argument constructor or through setters.
 */
package com.assaabloy.dsradapter.bean;

import com.assaabloy.shared.dsr.accesscontrol.generated.AuthorizationType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ReaderTimezoneAuthorization {
    private int readerTimezoneId;
    private String authorizationId;
    private AuthorizationType authorizationType;

    /**
     * Leaves readerTimezoneId at 0 and both references null until the setters run.
     */
    public ReaderTimezoneAuthorization() {
    }

    public ReaderTimezoneAuthorization(int readerTimezoneId, String authorizationId, AuthorizationType authorizationType) {
        this.readerTimezoneId = readerTimezoneId;
        this.authorizationId = authorizationId;
        this.authorizationType = authorizationType;
    }

    public int getReaderTimezoneId() {
        return readerTimezoneId;
    }

    /**
     * The parameter specId is stored as readerTimezoneId.
     */
    public void setReaderTimezoneId(int specId) {
        this.readerTimezoneId = specId;
    }

    public String getAuthorizationId() {
        return authorizationId;
    }

    public void setAuthorizationId(String authorizationId) {
        this.authorizationId = authorizationId;
    }

    public AuthorizationType getAuthorizationType() {
        return authorizationType;
    }

    public void setAuthorizationType(AuthorizationType authorizationType) {
        this.authorizationType = authorizationType;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

}
