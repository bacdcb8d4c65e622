/*
 * Describes a span of time of day with a LocalTime start and end, both optional and bound by JAXB
 * through field access in start-then-end order. Nothing here checks that start precedes end or
 * that either is set, so a period that wraps past midnight or is open at one side passes through
 * unchanged.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TimePeriod complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="TimePeriod"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="start" type="{http://xml.assaabloy.com/dsr/2.0}LocalTime" minOccurs="0"/&gt;
 *         &lt;element name="end" type="{http://xml.assaabloy.com/dsr/2.0}LocalTime" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimePeriod", propOrder = {
    "start",
    "end"
})
public class TimePeriod {

    // LocalTime resolves to the class in this package, because no import names another one.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected LocalTime start;
    // May be earlier than start, since the setters accept any pair.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected LocalTime end;

    /**
     * Gets the value of the start property.
     *
     * @return
     *     possible object is
     *     {@link LocalTime }
     *
     */
    public LocalTime getStart() {
        return start;
    }

    /**
     * Sets the value of the start property.
     *
     * @param value
     *     allowed object is
     *     {@link LocalTime }
     *
     */
    public void setStart(LocalTime value) {
        this.start = value;
    }

    /**
     * Gets the value of the end property.
     *
     * @return
     *     possible object is
     *     {@link LocalTime }
     *
     */
    public LocalTime getEnd() {
        return end;
    }

    /**
     * Sets the value of the end property.
     *
     * @param value
     *     allowed object is
     *     {@link LocalTime }
     *
     */
    public void setEnd(LocalTime value) {
        this.end = value;
    }

}
