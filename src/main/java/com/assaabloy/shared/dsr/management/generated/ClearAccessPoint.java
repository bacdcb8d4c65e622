package com.assaabloy.shared.dsr.management.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for clearAccessPoint complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clearAccessPoint", propOrder = {
    "accessPointId"
})
public class ClearAccessPoint {

    // accessPointId is optional in the schema, so a parsed request may carry null here.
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
