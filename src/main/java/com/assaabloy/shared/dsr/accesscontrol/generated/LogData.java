/*
 * Pairs a name with a LogDataType payload to form one named item of data on a device log entry;
 * LogEntry holds a list of these. JAXB reads and writes the two fields directly in name-then-value
 * order, so the accessors serve only Java callers.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 		Describes the log data attached to a log entry pushed from a device.
 * 	
 * 
 * <p>Java class for LogData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LogData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="value" type="{http://xml.assaabloy.com/dsr/2.0}LogDataType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogData", propOrder = {
    "name",
    "value"
})
public class LogData {

    // Both elements are marked required for the schema, but the setters accept null and nothing in
    // this class checks either field. Per propOrder, name is written before value.
    @XmlElement(required = true)
    protected String name;
    // The typed payload belonging to name; LogDataType carries either an integer form, a string
    // form, or both.
    @XmlElement(required = true)
    protected LogDataType value;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        // Returns null if the object was built without a name or read from XML that lacks the
        // element.
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        // Nothing checks for empty or duplicate names, so two LogData items with the same name can
        // sit in one list.
        this.name = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link LogDataType }
     *     
     */
    public LogDataType getValue() {
        // Returns the stored LogDataType instance itself, so changes made through it show up in
        // this LogData.
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogDataType }
     *     
     */
    public void setValue(LogDataType value) {
        // Replaces the whole payload; to change just one form, modify the object returned by
        // getValue instead.
        this.value = value;
    }

}
