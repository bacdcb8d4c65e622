/*
 * Combines a LocalDate and a LocalTime into one date-time value, each an optional element written
 * in that order. Either part may be null, so a value can carry only a date, only a time, or
 * neither, and callers must check each part before reading its fields.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LocalDateTime complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="LocalDateTime"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="localDate" type="{http://xml.assaabloy.com/dsr/2.0}LocalDate" minOccurs="0"/&gt;
 *         &lt;element name="localTime" type="{http://xml.assaabloy.com/dsr/2.0}LocalTime" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocalDateTime", propOrder = {
    "localDate",
    "localTime"
})
public class LocalDateTime {

    // Null when the localDate element is absent; the element is written in the namespace given
    // here.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected LocalDate localDate;
    // Null when the time part is absent or never set.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected LocalTime localTime;

    /**
     * Gets the value of the localDate property.
     *
     * @return
     *     possible object is
     *     {@link LocalDate }
     *
     */
    public LocalDate getLocalDate() {
        // Returns the held LocalDate object itself, so setting its fields through this reference
        // changes this value too.
        return localDate;
    }

    /**
     * Sets the value of the localDate property.
     *
     * @param value
     *     allowed object is
     *     {@link LocalDate }
     *
     */
    public void setLocalDate(LocalDate value) {
        // Keeps the reference passed in, so two LocalDateTime objects given the same LocalDate
        // share it.
        this.localDate = value;
    }

    /**
     * Gets the value of the localTime property.
     *
     * @return
     *     possible object is
     *     {@link LocalTime }
     *
     */
    public LocalTime getLocalTime() {
        // Returns the held LocalTime itself; null means no time part.
        return localTime;
    }

    /**
     * Sets the value of the localTime property.
     *
     * @param value
     *     allowed object is
     *     {@link LocalTime }
     *
     */
    public void setLocalTime(LocalTime value) {
        // Stores the reference without a copy; null omits the localTime element when marshalled.
        this.localTime = value;
    }

}
