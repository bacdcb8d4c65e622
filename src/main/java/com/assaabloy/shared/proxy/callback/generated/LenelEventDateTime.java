/*
 * Holds a date and time as seven separate int fields, used for the time, startTime and endTime
 * parts of LenelMessage. JAXB binds the fields directly and writes them in the alphabetical
 * propOrder, so the elements appear as day, hour, millisecond and so on rather than in calendar
 * order.
 */
package com.assaabloy.shared.proxy.callback.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LenelEventDateTime", propOrder = {
    "day",
    "hour",
    "millisecond",
    "minute",
    "month",
    "second",
    "year"
})
public class LenelEventDateTime {

    // All fields are primitive ints: an unset field is 0 and is still written. The setters store
    // any value unchecked, so month 13 or hour -1 goes out as given.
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
