package com.assaabloy.shared.dsr.management.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper holding a single optional onlineSince element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getStatusResponse", propOrder = {
        "onlineSince"
})
public class GetStatusResponse {

    // Has no @XmlElement, so the element is optional and null when absent.
    protected OnlineSince onlineSince;

    /**
     * Gets the value of the onlineSince property.
     * 
     * @return
     *     possible object is
     *     {@link OnlineSince }
     *     
     */
    public OnlineSince getOnlineSince() {
        return onlineSince;
    }

    /**
     * Sets the value of the onlineSince property.
     * 
     * @param value
     *     allowed object is
     *     {@link OnlineSince }
     *     
     */
    public void setOnlineSince(OnlineSince value) {
        this.onlineSince = value;
    }

}
