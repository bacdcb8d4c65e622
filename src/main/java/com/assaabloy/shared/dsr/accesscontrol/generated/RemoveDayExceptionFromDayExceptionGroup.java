/*
 * Holds the three child values of the removeDayExceptionFromDayExceptionGroup XML type: a
 * dayExceptionGroupId string, a dayExceptionId string and a DsrUUID requestId. JAXB fills and
 * reads the protected fields directly because access is by field, so the getters and setters serve
 * only Java callers and are bypassed when XML is read or written. The propOrder list fixes the
 * order of the child elements on output, group id first, then dayExceptionId, then requestId,
 * matching the schema sequence.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for removeDayExceptionFromDayExceptionGroup complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="removeDayExceptionFromDayExceptionGroup"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="dayExceptionGroupId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="dayExceptionId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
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
@XmlType(name = "removeDayExceptionFromDayExceptionGroup", propOrder = {
    "dayExceptionGroupId",
    "dayExceptionId",
    "requestId"
})
public class RemoveDayExceptionFromDayExceptionGroup {

    // Null until set or until a dayExceptionGroupId element is read; with minOccurs 0 its absence
    // is not an error.
    protected String dayExceptionGroupId;
    // Kept as a separate string from the group id; nothing links or checks the two, so any pair of
    // values is accepted.
    protected String dayExceptionId;
    protected DsrUUID requestId;

    /**
     * Gets the value of the dayExceptionGroupId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDayExceptionGroupId() {
        return dayExceptionGroupId;
    }

    /**
     * Sets the value of the dayExceptionGroupId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDayExceptionGroupId(String value) {
        this.dayExceptionGroupId = value;
    }

    /**
     * Gets the value of the dayExceptionId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDayExceptionId() {
        return dayExceptionId;
    }

    /**
     * Sets the value of the dayExceptionId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDayExceptionId(String value) {
        this.dayExceptionId = value;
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
        // Stores the given reference itself; passing null drops the requestId element from later
        // output.
        this.requestId = value;
    }

}
