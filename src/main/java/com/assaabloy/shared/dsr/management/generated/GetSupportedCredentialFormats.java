package com.assaabloy.shared.dsr.management.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper holding a single optional accessPointTypeId element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSupportedCredentialFormats", propOrder = {
        "accessPointTypeId"
})
public class GetSupportedCredentialFormats {

    // Has no @XmlElement, so the element is optional and null when absent.
    protected String accessPointTypeId;

    /**
     * Gets the value of the accessPointTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAccessPointTypeId() {
        return accessPointTypeId;
    }

    /**
     * Sets the value of the accessPointTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAccessPointTypeId(String value) {
        this.accessPointTypeId = value;
    }

}
