/*
 * Records, for one reader on a panel, which timezone number applies and the AccessMode at its
 * start and end, along with an access point mode id. The bean has only getters, setters and a
 * reflective toString.
 */
package com.assaabloy.dsradapter.bean;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class TimezoneControl {

    /**
     * Numeric reader id, kept apart from the string readerNumber; both are stored independently
     * and nothing here checks that they agree.
     */
    private int readerId;
    private String panelId;
    private String readerNumber;
    private String tzNum;
    /**
     * startMode and endMode are set separately and stay null on a new instance until their setters
     * run.
     */
    private AccessMode startMode;
    private AccessMode endMode;
    private String accessPointModeId;

    public int getReaderId() {
        return readerId;
    }

    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }

    public String getPanelId() {
        return panelId;
    }

    public void setPanelId(String panelId) {
        this.panelId = panelId;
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

    public AccessMode getStartMode() {
        return startMode;
    }

    public void setStartMode(AccessMode startMode) {
        this.startMode = startMode;
    }

    public AccessMode getEndMode() {
        return endMode;
    }

    public void setEndMode(AccessMode endMode) {
        this.endMode = endMode;
    }

    public String getAccessPointModeId() {
        return accessPointModeId;
    }

    public void setAccessPointModeId(String accessPointModeId) {
        this.accessPointModeId = accessPointModeId;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

}
