/*
 * Holds one panel holiday as date parts, a day count and a holiday type mask, plus the DSR ids
 * created for it. Equality, hash code and ordering use only the five head-end fields. Holidays
 * from the database and from the head end can therefore be matched in sets and sorted lists, while
 * the DSR ids travel along without affecting the match. getHolidayTypesBitmap turns the decimal
 * mask into binary digits.
 */
package com.assaabloy.dsradapter.bean;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A panel holiday: its first date, the number of days that follow it and its holiday types,
 * together with the DSR day exceptions and day exception group made for it. The no-arg
 * constructor starts with an empty mutable day exception id list.
 */
public class Holiday implements Comparable<Holiday> {

    private int id;
    private int year;
    private int month;
    private int day;
    private int numberOfDays;
    private String holidayTypes;
    private String dayExceptionGroupId;
    /**
     * Starts as an empty list, so the getter returns null only if the setter was given null; the
     * getter hands out this list itself.
     */
    private List<String> dayExceptionIdList = new ArrayList<>();

    public Holiday() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /**
     * The number of days after the first date, so the holiday covers numberOfDays + 1 dates.
     */
    public int getNumberOfDays() {
        return numberOfDays;
    }

    public void setNumberOfDays(int numberOfDays) {
        this.numberOfDays = numberOfDays;
    }

    /**
     * The holiday types as a decimal mask: type n is bit n - 1, so "5" stands for types 1 and 3.
     */
    public String getHolidayTypes() {
        return holidayTypes;
    }

    public void setHolidayTypes(String holidayTypes) {
        this.holidayTypes = holidayTypes;
    }

    /**
     * The holiday types as eight binary digits, type 8 first and type 1 last, so "5" gives
     * "00000101". An empty holidayTypes gives "00000000"; a value that is not a number throws
     * NumberFormatException.
     */
    public String getHolidayTypesBitmap() {
        if (StringUtils.isEmpty(holidayTypes)) {
            return "00000000";
        }
        // leftPad only pads and never cuts, so masks above 255 give more than eight digits: "12"
        // gives "1100", padded to "00001100", but "300" gives "100101100". A negative value gives
        // its 32-bit two's complement digits.
        return StringUtils.leftPad(Integer.toBinaryString(Integer.parseInt(holidayTypes)), 8, '0');
    }

    public String getDayExceptionGroupId() {
        return dayExceptionGroupId;
    }

    public void setDayExceptionGroupId(String dayExceptionGroupId) {
        this.dayExceptionGroupId = dayExceptionGroupId;
    }

    /**
     * The DSR day exception ids, one per date of the holiday that was not past when it was added.
     */
    public List<String> getDayExceptionIdList() {
        return dayExceptionIdList;
    }

    public void setDayExceptionIdList(List<String> dayExceptionIdList) {
        this.dayExceptionIdList = dayExceptionIdList;
    }

    /**
     * Equal when year, month, day, number of days and holiday types match. The ids and the DSR
     * day exceptions are left out, so a holiday read from the database equals the same holiday
     * sent again by the head end.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Holiday)) {
            return false;
        }
        Holiday other = (Holiday) obj;
        // instanceof lets a subclass instance compare equal. holidayTypes is compared as a string,
        // so "5" and "05" are different holidays.
        return new EqualsBuilder().append(year, other.year).append(month, other.month).append(day, other.day)
                .append(numberOfDays, other.numberOfDays).append(holidayTypes, other.holidayTypes).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields that equals uses, so equal holidays hash alike; change both
        // methods together.
        return new HashCodeBuilder().append(year).append(month).append(day).append(numberOfDays)
                .append(holidayTypes).toHashCode();
    }

    /**
     * Orders by date, then holiday types, then number of days, so holidays with the same date and
     * types sort next to each other.
     */
    @Override
    public int compareTo(Holiday other) {
        // Uses the same five fields as equals, so the result is 0 exactly when equals is true.
        // holidayTypes compares as a string, so "10" sorts before "9", and a null other throws
        // NullPointerException.
        return new CompareToBuilder().append(year, other.year).append(month, other.month).append(day, other.day)
                .append(holidayTypes, other.holidayTypes).append(numberOfDays, other.numberOfDays).toComparison();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

}
