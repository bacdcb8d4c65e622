/*
 * Holds a date and time as seven separate int fields that JAXB reads and writes directly, in the
 * element order given by propOrder, which is alphabetical rather than calendar order.
 */
package com.assaabloy.dsradapter.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB binds the protected fields, not the getters and setters, so any logic
 * added to an accessor is skipped when marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdapterDateTime", propOrder = {
    "day",
    "hour",
    "millisecond",
    "minute",
    "month",
    "second",
    "year"
})
public class AdapterDateTime {

    // No setter checks ranges, and each field starts at 0 until set, so an unset object carries a
    // zero day, month and year.
    protected int day;
    protected int hour;
    protected int millisecond;
    protected int minute;
    protected int month;
    protected int second;
    protected int year;

    public int getDay() {
        return day;
    }

    public void setDay(int value) {
        this.day = value;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int value) {
        this.hour = value;
    }

    public int getMillisecond() {
        return millisecond;
    }

    public void setMillisecond(int value) {
        this.millisecond = value;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int value) {
        this.minute = value;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int value) {
        this.month = value;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int value) {
        this.second = value;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int value) {
        this.year = value;
    }

}
