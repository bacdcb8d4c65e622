package com.assaabloy.shared.dsradapter.callback.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Data type of a log entry
 * 
 * <p>Java class for LogDataType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LogDataType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;choice>
 *           &lt;element name="intValue" type="{http://xml.assaabloy.com/dsr/2.0}anySignedInt"/>
 *           &lt;element name="stringValue" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;/choice>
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

    // The schema makes intValue and stringValue a choice, but the class holds both and neither
    // setter clears the other. If both are set, both are written in propOrder order, intValue
    // first. anySignedInt maps to a boxed Long, so an absent value is null, not 0.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected Long intValue;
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
        this.stringValue = value;
    }

}
