package com.assaabloy.shared.dsr.management.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DsrUUID", propOrder = {
        "requestId"
})
public class DsrUUID {

    // required marks the element mandatory in the schema, but the field can still be null in Java.
    // Nothing in this class enforces it.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected String requestId;

    /**
     * Gets the value of the requestId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * Sets the value of the requestId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRequestId(String value) {
        this.requestId = value;
    }
}
