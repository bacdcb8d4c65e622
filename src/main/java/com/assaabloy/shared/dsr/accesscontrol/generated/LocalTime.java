/*
 * Holds a time of day as four separate int parts: hour, minute, second and millisecond. JAXB binds
 * them field by field to namespace-qualified XML elements in that order. Nothing converts to or
 * from a Java time type or checks ranges, so any int, including a negative or a minute of 75, is
 * stored and written as given.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LocalTime complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="LocalTime"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="hour" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="minute" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="second" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="millisecond" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocalTime", propOrder = {
    "hour",
    "minute",
    "second",
    "millisecond"
})
public class LocalTime {

    // A primitive int with field access means the element is always written. If the element is
    // absent on read, the field keeps its default 0, so midnight and a missing hour look the same.
    // Inside this package the simple name LocalTime refers to this class, not java.time.LocalTime.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected int hour;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected int minute;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected int second;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected int millisecond;

    /**
     * Gets the value of the hour property.
     *
     */
    public int getHour() {
        return hour;
    }

    /**
     * Sets the value of the hour property.
     *
     */
    public void setHour(int value) {
        this.hour = value;
    }

    /**
     * Gets the value of the minute property.
     *
     */
    public int getMinute() {
        return minute;
    }

    /**
     * Sets the value of the minute property.
     *
     */
    public void setMinute(int value) {
        this.minute = value;
    }

    /**
     * Gets the value of the second property.
     *
     */
    public int getSecond() {
        return second;
    }

    /**
     * Sets the value of the second property.
     *
     */
    public void setSecond(int value) {
        this.second = value;
    }

    /**
     * Gets the value of the millisecond property.
     *
     */
    public int getMillisecond() {
        // Returns the raw stored value. A caller combining the parts, such as 13, 5, 0, 250 for
        // 13:05:00.250, must do any normalization itself.
        return millisecond;
    }

    /**
     * Sets the value of the millisecond property.
     *
     */
    public void setMillisecond(int value) {
        this.millisecond = value;
    }

}
