package com.assaabloy.shared.dsr.management.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper holding a single optional versionInfo element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVersionInfoResponse", propOrder = {
        "versionInfo"
})
public class GetVersionInfoResponse {

    // Has no @XmlElement, so the element is optional and null when absent.
    protected VersionInfo versionInfo;

    /**
     * Gets the value of the versionInfo property.
     * 
     * @return
     *     possible object is
     *     {@link VersionInfo }
     *     
     */
    public VersionInfo getVersionInfo() {
        return versionInfo;
    }

    /**
     * Sets the value of the versionInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link VersionInfo }
     *     
     */
    public void setVersionInfo(VersionInfo value) {
        this.versionInfo = value;
    }

}
