/*
 * Value object for one daylight savings change instant, made of six long fields set through the
 * six-argument constructor or the setters. Equality and hash code both come from reflection over
 * all instance fields, so they stay consistent. Two objects built with the same six arguments are
 * equal and hash alike. The no-arg constructor leaves every field at 0.
 */
package com.assaabloy.dsradapter.bean;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * The moment a daylight savings change happens: year, month, day, hour, minute and second. Two
 * dates are equal when all six values match, so PanelTZInfo can compare them.
 */
public class DaylightSavingsDate {

    private long year;
    private long month;
    private long day;
    private long hour;
    private long minute;
    private long second;

    public DaylightSavingsDate() {
    }

    /**
     * Takes the values in the order year, month, day, hour, minute, second; nothing checks their
     * ranges.
     */
    public DaylightSavingsDate(long year, long month, long day, long hour, long minute, long second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public long getYear() {
        return year;
    }

    public void setYear(long year) {
        this.year = year;
    }

    public long getMonth() {
        return month;
    }

    public void setMonth(long month) {
        this.month = month;
    }

    public long getDay() {
        return day;
    }

    public void setDay(long day) {
        this.day = day;
    }

    public long getHour() {
        return hour;
    }

    public void setHour(long hour) {
        this.hour = hour;
    }

    public long getMinute() {
        return minute;
    }

    public void setMinute(long minute) {
        this.minute = minute;
    }

    public long getSecond() {
        return second;
    }

    public void setSecond(long second) {
        this.second = second;
    }

    @Override
    public int hashCode() {
        // Covers the same fields that equals compares, so equal dates always hash alike, and a
        // field added later is picked up by both.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    @Override
    public boolean equals(Object obj) {
        // Returns false for null, otherwise compares all six fields. Because the object is
        // mutable, one held in a hash set must not be changed afterwards.
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

}
