package com.assaabloy.shared.dsr.management.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for replaceAccessPoint complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="replaceAccessPoint">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="accessPointId" type="{http://xml.assaabloy.com/dsr/2.0}AccessPointId"/>
 *         &lt;element name="newSerialNumber" type="{http://xml.assaabloy.com/dsr/2.0}SerialNumber"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "replaceAccessPoint", propOrder = {
    "accessPointId",
    "newSerialNumber"
})
public class ReplaceAccessPoint {

    // Per propOrder, this is written before newSerialNumber. Both are required in the schema, and
    // both schema types reduce to String here, so nothing stops the two values from being swapped.
    protected String accessPointId;
    // The serial number to take over for the access point named by accessPointId; it is not
    // validated here.
    protected String newSerialNumber;

    /**
     * Gets the value of the accessPointId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAccessPointId() {
        return accessPointId;
    }

    /**
     * Sets the value of the accessPointId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAccessPointId(String value) {
        this.accessPointId = value;
    }

    /**
     * Gets the value of the newSerialNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNewSerialNumber() {
        return newSerialNumber;
    }

    /**
     * Sets the value of the newSerialNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNewSerialNumber(String value) {
        this.newSerialNumber = value;
    }

}
