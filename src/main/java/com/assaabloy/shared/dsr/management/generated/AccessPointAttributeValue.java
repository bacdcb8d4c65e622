package com.assaabloy.shared.dsr.management.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for AccessPointAttributeValue complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessPointAttributeValue", propOrder = {
    "value"
})
public class AccessPointAttributeValue {

    // The value is the element's text content and name is its attribute. A class with an XmlValue
    // property may carry only attributes beside it, so JAXB rejects an added element field here.
    @XmlValue
    protected String value;
    // The value stays a plain string whatever the attribute name is. Any number or date parsing
    // depends on name.
    @XmlAttribute(name = "name", required = true)
    protected AccessPointAttribute name;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link AccessPointAttribute }
     *     
     */
    public AccessPointAttribute getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link AccessPointAttribute }
     *     
     */
    public void setName(AccessPointAttribute value) {
        this.name = value;
    }

}
