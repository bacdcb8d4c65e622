package com.assaabloy.shared.dsr.management.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper holding a single optional accessPointStatus element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAccessPointStatusResponse", propOrder = {
        "accessPointStatus"
})
public class GetAccessPointStatusResponse {

    // Null when the element is absent from the response. Callers should check before use.
    protected AccessPointStatus accessPointStatus;

    /**
     * Gets the value of the accessPointStatus property.
     *
     * @return possible object is {@link AccessPointStatus }
     *
     */
    public AccessPointStatus getAccessPointStatus() {
        return accessPointStatus;
    }

    /**
     * Sets the value of the accessPointStatus property.
     *
     * @param value allowed object is {@link AccessPointStatus }
     *
     */
    public void setAccessPointStatus(AccessPointStatus value) {
        this.accessPointStatus = value;
    }
}
