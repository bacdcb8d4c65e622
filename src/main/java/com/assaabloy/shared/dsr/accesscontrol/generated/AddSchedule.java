/*
 * Request payload with an optional Schedule and an optional DsrUUID request id, written in the
 * order schedule then requestId as fixed by propOrder. Under field access the class annotations
 * and field names decide the XML shape, not the accessors, and the getters return the stored
 * references unchanged.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for addSchedule complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="addSchedule"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="schedule" type="{http://xml.assaabloy.com/dsr/2.0}Schedule" minOccurs="0"/&gt;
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
@XmlType(name = "addSchedule", propOrder = {
    "schedule",
    "requestId"
})
public class AddSchedule {

    // Whatever Schedule instance is set here is marshalled as the nested schedule element, and
    // null leaves the element out entirely rather than writing an empty one.
    protected Schedule schedule;
    protected DsrUUID requestId;

    /**
     * Gets the value of the schedule property.
     *
     * @return
     *     possible object is
     *     {@link Schedule }
     *
     */
    public Schedule getSchedule() {
        return schedule;
    }

    /**
     * Sets the value of the schedule property.
     *
     * @param value
     *     allowed object is
     *     {@link Schedule }
     *
     */
    public void setSchedule(Schedule value) {
        this.schedule = value;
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
        // Plain assignment with no validation, so a later call replaces the earlier request id and
        // null clears it.
        this.requestId = value;
    }

}
