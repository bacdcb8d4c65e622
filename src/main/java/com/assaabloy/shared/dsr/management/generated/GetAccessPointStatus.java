package com.assaabloy.shared.dsr.management.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper holding a single optional accessPointId element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAccessPointStatus", propOrder = {
        "accessPointId"
})
public class GetAccessPointStatus {

    // Has no @XmlElement, so the element is optional and null when absent.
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
