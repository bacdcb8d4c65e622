/*
 * Links one reader, named by both an int id and a string number, to a timezone number and an
 * access point mode id, and collects the authorizations created for that pairing. Fields are
 * filled one by one through setters, and none of them are checked.
 */
package com.assaabloy.dsradapter.bean;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A timezone applied to one reader, with the DSR authorizations made for it. The no-arg
 * constructor leaves the ids at 0 and starts with an empty mutable authorization list.
 */
public class ReaderTimezone {

    private int id;
    /**
     * readerId and readerNumber are stored separately; nothing here keeps them in step.
     */
    private int readerId;
    private String readerNumber;
    private String tzNum;
    private String accessPointModeId;
    /**
     * Starts empty rather than null, so callers can add to it right away; setAuthorizationsList
     * can replace it, including with null.
     */
    private List<ReaderTimezoneAuthorization> authorizationsList = new ArrayList<>();

    public ReaderTimezone() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getReaderId() {
        return readerId;
    }

    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }

    public String getReaderNumber() {
        return readerNumber;
    }

    public void setReaderNumber(String readerNumber) {
        this.readerNumber = readerNumber;
    }

    public String getTzNum() {
        return tzNum;
    }

    public void setTzNum(String tzNum) {
        this.tzNum = tzNum;
    }

    public String getAccessPointModeId() {
        return accessPointModeId;
    }

    public void setAccessPointModeId(String accessPointModeId) {
        this.accessPointModeId = accessPointModeId;
    }

    /**
     * Returns the list itself, not a copy, so authorizations added to it stay with this object.
     */
    public List<ReaderTimezoneAuthorization> getAuthorizationsList() {
        return authorizationsList;
    }

    public void setAuthorizationsList(List<ReaderTimezoneAuthorization> authorizationsList) {
        this.authorizationsList = authorizationsList;
    }

    @Override
    public String toString() {
        // The authorization list prints through its own toString, which calls each element's
        // toString.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

}
