package com.assaabloy.shared.dsr.management.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names the Java field _return, not the XML element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAccessPointTypesResponse", propOrder = {
        "_return"
})
public class GetAccessPointTypesResponse {

    // Maps the Java-legal field _return to the element named return, which is a keyword and cannot
    // be a field name.
    @XmlElement(name = "return")
    protected AccessPointTypes _return;

    /**
     * Gets the value of the return property.
     *
     * @return possible object is {@link AccessPointTypes}
     *
     */
    public AccessPointTypes getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value allowed object is {@link AccessPointTypes}
     *
     */
    public void setReturn(AccessPointTypes value) {
        this._return = value;
    }
}
