/*
 * Carries a user count for one reader, identified by its reader number and access point id; the
 * only constructor takes all three values, and setters can change each later.
 */
package com.assaabloy.dsradapter.bean;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ReaderUserCount {

    private String readerNumber;
    private String accessPointId;
    /**
     * Plain int with no range check, so zero or negative counts are kept as given.
     */
    private int userCount;

    public ReaderUserCount(String readerNumber, String accessPointId, int userCount) {
        this.readerNumber = readerNumber;
        this.accessPointId = accessPointId;
        this.userCount = userCount;
    }

    public String getReaderNumber() {
        return readerNumber;
    }

    public void setReaderNumber(String readerNumber) {
        this.readerNumber = readerNumber;
    }

    public String getAccessPointId() {
        return accessPointId;
    }

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    @Override
    public String toString() {
        // Reflection prints every field, one per line, so new fields show up without edits here.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
