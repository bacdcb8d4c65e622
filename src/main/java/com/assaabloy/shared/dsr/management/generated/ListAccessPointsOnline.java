package com.assaabloy.shared.dsr.management.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper holding a single optional accessPointType element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "listAccessPointsOnline", propOrder = {
        "accessPointType"
})
public class ListAccessPointsOnline {

    // Has no @XmlElement, so the element is optional and null when absent.
    protected String accessPointType;

    /**
     * Gets the value of the accessPointType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAccessPointType() {
        return accessPointType;
    }

    /**
     * Sets the value of the accessPointType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAccessPointType(String value) {
        this.accessPointType = value;
    }

}
