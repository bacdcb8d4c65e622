package com.assaabloy.shared.dsradapter.callback.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Attribute type and value pair for an access point
 * 
 * <p>Java class for AccessPointAttributeValue complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AccessPointAttributeValue">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="name" use="required" type="{http://xml.assaabloy.com/dsr/2.0}AccessPointAttribute" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessPointAttributeValue", propOrder = {
    "value"
})
public class AccessPointAttributeValue {

    // @XmlValue makes this string the element's text, and name becomes an XML attribute on the
    // same element. For example: <attribute name="DESCRIPTION">text</attribute>. The text has no
    // type, so numeric or date values must be parsed by the reader.
    @XmlValue
    protected String value;
    // The schema requires this attribute, but the setter accepts null.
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
