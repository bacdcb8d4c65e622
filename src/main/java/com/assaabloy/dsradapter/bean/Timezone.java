/*
 * Describes a timezone by its number and schedule id, with a double-swipe flag and a list of
 * Interval entries; it is a mutable bean without logic.
 */
package com.assaabloy.dsradapter.bean;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Timezone {

    private String tzNum;
    private String scheduleId;
    private boolean isDoubleSwipe;
    /**
     * Starts as an empty list, so a default-constructed Timezone returns a list, not null, from
     * getIntervals unless setIntervals passes null.
     */
    private List<Interval> intervals = new ArrayList<>();

    public String getTzNum() {
        return tzNum;
    }

    public Timezone() {
    }

    public Timezone(String tzNum, String scheduleId, List<Interval> intervals) {
        this.tzNum = tzNum;
        this.scheduleId = scheduleId;
        this.intervals = intervals;
        // These checks run only when assertions are enabled; otherwise nulls are stored silently,
        // and the given list itself is kept, so later changes by the caller show through
        // getIntervals.
        assert this.tzNum != null;
        assert this.scheduleId != null;
        assert this.intervals != null;
    }

    public void setTzNum(String tzNum) {
        this.tzNum = tzNum;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public List<Interval> getIntervals() {
        return intervals;
    }

    public void setIntervals(List<Interval> intervals) {
        this.intervals = intervals;
    }

    public boolean isDoubleSwipe() {
        return isDoubleSwipe;
    }

    public void setDoubleSwipe(boolean isDoubleSwipe) {
        this.isDoubleSwipe = isDoubleSwipe;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

}
