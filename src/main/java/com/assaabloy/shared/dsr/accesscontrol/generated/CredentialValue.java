/*
 * Wraps a credential's value as a single optional string, the only form this type offers. The
 * format that tells how to read the string sits beside it in Credential. The field is bound
 * directly and qualified with the namespace in its annotation.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CredentialValue complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="CredentialValue"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="stringValue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CredentialValue", propOrder = {
    "stringValue"
})
public class CredentialValue {

    // A null value leaves the element out, while an empty string is written as an empty element,
    // so the two differ on the wire.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String stringValue;

    /**
     * Gets the value of the stringValue property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStringValue() {
        return stringValue;
    }

    /**
     * Sets the value of the stringValue property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStringValue(String value) {
        // Stores the text exactly as given, with no trimming or length check.
        this.stringValue = value;
    }

}
