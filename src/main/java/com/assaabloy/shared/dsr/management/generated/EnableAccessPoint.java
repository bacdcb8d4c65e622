package com.assaabloy.shared.dsr.management.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the fields directly, so renaming a field renames its XML element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "enableAccessPoint", propOrder = {
        "accessPointId"
})
public class EnableAccessPoint {

    // Has no @XmlElement, so the element is optional. It stays null when absent from the message.
    protected String accessPointId;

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

}
