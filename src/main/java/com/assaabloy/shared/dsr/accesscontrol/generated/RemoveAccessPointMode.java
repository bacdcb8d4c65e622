/*
 * Holds the removeAccessPointMode request for JAXB: the id of the access point mode as a string
 * and a DsrUUID request id. JAXB binds the fields directly under field access and ignores these
 * accessors, which exist for Java callers. Both values are optional, and propOrder places
 * accessPointModeId ahead of requestId on output.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for removeAccessPointMode complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="removeAccessPointMode"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="accessPointModeId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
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
@XmlType(name = "removeAccessPointMode", propOrder = {
    "accessPointModeId",
    "requestId"
})
public class RemoveAccessPointMode {

    // Remains null when the incoming XML has no accessPointModeId element; null is then omitted on
    // marshalling.
    protected String accessPointModeId;
    protected DsrUUID requestId;

    /**
     * Gets the value of the accessPointModeId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAccessPointModeId() {
        return accessPointModeId;
    }

    /**
     * Sets the value of the accessPointModeId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAccessPointModeId(String value) {
        // Stores the value unchanged, with no check that it is non-null or non-empty.
        this.accessPointModeId = value;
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
        // Null removes the requestId element from what is written next.
        this.requestId = value;
    }

}
