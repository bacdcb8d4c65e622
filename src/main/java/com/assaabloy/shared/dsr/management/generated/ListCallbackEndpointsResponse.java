package com.assaabloy.shared.dsr.management.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names the field accessPoints, so it must change together with the field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "listCallbackEndpointsResponse", propOrder = {
        "accessPoints"
})
public class ListCallbackEndpointsResponse {

    // The element name comes from this field name, not its type. Renaming the field changes the
    // XML element to match.
    protected CallbackEndpoints accessPoints;

    /**
     * Gets the value of the accessPoints property.
     * 
     * @return
     *     possible object is
     *     {@link CallbackEndpoints }
     *     
     */
    public CallbackEndpoints getAccessPoints() {
        return accessPoints;
    }

    /**
     * Sets the value of the accessPoints property.
     * 
     * @param value
     *     allowed object is
     *     {@link CallbackEndpoints }
     *     
     */
    public void setAccessPoints(CallbackEndpoints value) {
        this.accessPoints = value;
    }

}
