package com.assaabloy.shared.dsr.management.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper holding a single optional accessPointBySerialNumber element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findAccessPointBySerialNumberResponse", propOrder = {
        "accessPointBySerialNumber"
})
public class FindAccessPointBySerialNumberResponse {

    // Null when the element is absent from the response. Callers should check before use.
    protected AccessPointBySerialNumber accessPointBySerialNumber;

    /**
     * Gets the value of the accessPointBySerialNumber property.
     *
     * @return possible object is {@link AccessPointBySerialNumber }
     *
     */
    public AccessPointBySerialNumber getAccessPointBySerialNumber() {
        return accessPointBySerialNumber;
    }

    /**
     * Sets the value of the accessPointBySerialNumber property.
     *
     * @param value allowed object is {@link AccessPointBySerialNumber }
     *
     */
    public void setAccessPointBySerialNumber(AccessPointBySerialNumber value) {
        this.accessPointBySerialNumber = value;
    }
}
