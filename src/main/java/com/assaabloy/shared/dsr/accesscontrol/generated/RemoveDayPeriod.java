/*
 * Holds the two child values of the removeDayPeriod XML type, a dayPeriodId string and a DsrUUID
 * requestId, bound by JAXB through the protected fields rather than the accessors. Elements are
 * written dayPeriodId first, then requestId, as propOrder lists them, and either may be absent,
 * leaving its field null.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for removeDayPeriod complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="removeDayPeriod"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="dayPeriodId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="requestId" type="{http://xml.assaabloy.com/dsr/2.0}UUID" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "removeDayPeriod", propOrder = {
    "dayPeriodId",
    "requestId"
})
public class RemoveDayPeriod {

    // No trimming or format check is applied to this string in this class.
    protected String dayPeriodId;
    protected DsrUUID requestId;

    /**
     * Gets the value of the dayPeriodId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDayPeriodId() {
        return dayPeriodId;
    }

    /**
     * Sets the value of the dayPeriodId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDayPeriodId(String value) {
        // Null or an empty string is accepted as given; an empty string is written as an empty
        // element, while null leaves the element out.
        this.dayPeriodId = value;
    }

    /**
     * Gets the value of the requestId property.
     *
     * @return
     *     possible object is
     *     {@link DsrUUID }
     *
     */
    public DsrUUID getRequestId() {
        return requestId;
    }

    /**
     * Sets the value of the requestId property.
     *
     * @param value
     *     allowed object is
     *     {@link DsrUUID }
     *
     */
    public void setRequestId(DsrUUID value) {
        // Overwrites any earlier value; only one requestId is kept.
        this.requestId = value;
    }

}
