/*
 * Carries one log data value in up to two optional forms, a 64-bit integer and a string, each
 * written as a namespace-qualified element with intValue first. The class holds no rule about
 * which form to use, so a reader has to check both getters for null to see what was sent.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 		Describes log data types.
 * 	
 * 
 * <p>Java class for LogDataType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="LogDataType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="intValue" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="stringValue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogDataType", propOrder = {
    "intValue",
    "stringValue"
})
public class LogDataType {

    // Boxed Long, so an absent element reads as null and stays distinct from 0; xs:long fits the
    // full signed 64-bit range. Both fields are optional, and nothing here makes them exclusive,
    // so both may be null or both set.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected Long intValue;
    // These two elements name the namespace explicitly, so they are written qualified, while other
    // local elements in the package are not. Dropping the namespace would change the element names
    // in the XML.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String stringValue;

    /**
     * Gets the value of the intValue property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getIntValue() {
        // May return null. Unboxing into a long without a null check throws NullPointerException,
        // for example long n = getIntValue() on an item that has only a string.
        return intValue;
    }

    /**
     * Sets the value of the intValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setIntValue(Long value) {
        // Accepts null to clear the integer form, which drops the element from the output.
        this.intValue = value;
    }

    /**
     * Gets the value of the stringValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStringValue() {
        // Null means the element was absent; an empty string means it was present but empty.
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
        // Stored as given. Setting this does not clear intValue, so both forms can then coexist.
        this.stringValue = value;
    }

}
