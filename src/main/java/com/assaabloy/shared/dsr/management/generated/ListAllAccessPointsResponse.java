package com.assaabloy.shared.dsr.management.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper holding a single optional accessPoints element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "listAllAccessPointsResponse", propOrder = {
        "accessPoints"
})
public class ListAllAccessPointsResponse {

    // Null when the element is absent from the response. Callers should check before use.
    protected AccessPoints accessPoints;

    /**
     * Gets the value of the accessPoints property.
     * 
     * @return
     *     possible object is
     *     {@link AccessPoints }
     *     
     */
    public AccessPoints getAccessPoints() {
        return accessPoints;
    }

    /**
     * Sets the value of the accessPoints property.
     * 
     * @param value
     *     allowed object is
     *     {@link AccessPoints }
     *     
     */
    public void setAccessPoints(AccessPoints value) {
        this.accessPoints = value;
    }

}
