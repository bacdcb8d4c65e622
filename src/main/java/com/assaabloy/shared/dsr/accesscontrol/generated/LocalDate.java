/*
 * Holds a calendar date as three plain ints, year, month and day of month, each a required XML
 * element written in that order. Nothing here checks the values, so the fields form a real date
 * only if callers keep them so.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LocalDate complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="LocalDate"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="year" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="month" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="dayOfMonth" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocalDate", propOrder = {
    "year",
    "month",
    "dayOfMonth"
})
public class LocalDate {

    // Primitive, so a new object starts at year 0, month 0, day 0, and all three elements are
    // always written when marshalled, matching their required status in the schema.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected int year;
    // Whatever month numbering callers use is stored unchanged; the code maps it to no other base.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected int month;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected int dayOfMonth;

    /**
     * Gets the value of the year property.
     *
     */
    public int getYear() {
        return year;
    }

    /**
     * Sets the value of the year property.
     *
     */
    public void setYear(int value) {
        // Zero and negative years are stored unchanged.
        this.year = value;
    }

    /**
     * Gets the value of the month property.
     *
     */
    public int getMonth() {
        return month;
    }

    /**
     * Sets the value of the month property.
     *
     */
    public void setMonth(int value) {
        // Accepts any int, so setMonth(13) is stored and sent as 13.
        this.month = value;
    }

    /**
     * Gets the value of the dayOfMonth property.
     *
     */
    public int getDayOfMonth() {
        return dayOfMonth;
    }

    /**
     * Sets the value of the dayOfMonth property.
     *
     */
    public void setDayOfMonth(int value) {
        // No check against the month's length: setDayOfMonth(31) with month 2 is kept as is.
        this.dayOfMonth = value;
    }

}
