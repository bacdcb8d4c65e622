package com.assaabloy.shared.dsr.management.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper holding a single optional serialNumber element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findAccessPointBySerialNumber", propOrder = {
        "serialNumber"
})
public class FindAccessPointBySerialNumber {

    // Has no @XmlElement, so the element is optional and null when absent.
    protected String serialNumber;

    /**
     * Gets the value of the serialNumber property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }
}
