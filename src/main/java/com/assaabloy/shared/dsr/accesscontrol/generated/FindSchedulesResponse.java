/*
 * Wraps the reply to findSchedules in one optional schedules element of type SchedulesResponse.
 * getSchedules returns null when the reply had no such element, so readers should test for null
 * before going further.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for findSchedulesResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="findSchedulesResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="schedules" type="{http://xml.assaabloy.com/dsr/2.0}SchedulesResponse" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findSchedulesResponse", propOrder = {
    "schedules"
})
public class FindSchedulesResponse {

    // No namespace annotation, unlike the Credential fields, so the element name is the field
    // name.
    protected SchedulesResponse schedules;

    /**
     * Gets the value of the schedules property.
     *
     * @return
     *     possible object is
     *     {@link SchedulesResponse }
     *
     */
    public SchedulesResponse getSchedules() {
        return schedules;
    }

    /**
     * Sets the value of the schedules property.
     *
     * @param value
     *     allowed object is
     *     {@link SchedulesResponse }
     *
     */
    public void setSchedules(SchedulesResponse value) {
        // Stores the given reference. Null removes the element from output.
        this.schedules = value;
    }

}
