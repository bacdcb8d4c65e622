package com.assaabloy.shared.dsr.management.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for addAndConfirmAccessPoint complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addAndConfirmAccessPoint", propOrder = {
    "doorTypeId",
    "serialNumber"
})
public class AddAndConfirmAccessPoint {

    // Neither field is marked required. A request without them unmarshals with null here.
    // propOrder writes doorTypeId before serialNumber.
    protected String doorTypeId;
    protected String serialNumber;

    /**
     * Gets the value of the doorTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDoorTypeId() {
        return doorTypeId;
    }

    /**
     * Sets the value of the doorTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDoorTypeId(String value) {
        this.doorTypeId = value;
    }

    /**
     * Gets the value of the serialNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

}
