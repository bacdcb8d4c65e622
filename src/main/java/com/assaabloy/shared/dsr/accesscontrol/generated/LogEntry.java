/*
 * Models one log event sent from a device: where it came from, its family and code, when it
 * happened, an optional request id it belongs to, and any number of named LogData items. JAXB
 * binds the fields directly in the propOrder sequence, so the field names and that list fix the
 * XML layout, while the getters and setters serve Java code. The logData list has no setter;
 * callers build it by adding to the list that getLogData creates on demand and keeps.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * 
 * 		A single log entry pushed from a device.
 * 	
 * 
 * <p>Java class for LogEntry complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="LogEntry">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="origin" type="{http://xml.assaabloy.com/dsr/2.0}LogOrigin"/>
 *         &lt;element name="family" type="{http://xml.assaabloy.com/dsr/2.0}LogFamily"/>
 *         &lt;element name="code" type="{http://xml.assaabloy.com/dsr/2.0}LogCode"/>
 *         &lt;element name="timeStamp" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="requestId" type="{http://xml.assaabloy.com/dsr/2.0}DsrUUID" minOccurs="0"/>
 *         &lt;element name="logData" type="{http://xml.assaabloy.com/dsr/2.0}LogData" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogEntry", propOrder = {
    "origin",
    "family",
    "code",
    "timeStamp",
    "requestId",
    "logData"
})
public class LogEntry {

    // XML element order follows propOrder: origin, family, code, timeStamp, requestId, then each
    // logData. The first four are required in the schema, yet the setters still accept null.
    @XmlElement(required = true)
    protected LogOrigin origin;
    // Unless the unmarshaller validates against the schema, an entry that lacks this element comes
    // back with a null family.
    @XmlElement(required = true)
    protected LogFamily family;
    // family and code are independent enums; nothing here ties a code to a family, so keeping the
    // pair consistent is up to whoever fills the entry.
    @XmlElement(required = true)
    protected LogCode code;
    // Mapped as xs:dateTime. An XMLGregorianCalendar whose timezone is undefined is written
    // without an offset.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timeStamp;
    // Optional; when null, no requestId element is written.
    protected DsrUUID requestId;
    // Each list item is written as its own logData element after requestId. An empty list writes
    // none, the same as a null field.
    protected List<LogData> logData;

    /**
     * Gets the value of the origin property.
     * 
     * @return
     *     possible object is
     *     {@link LogOrigin }
     *     
     */
    public LogOrigin getOrigin() {
        // Returns the stored LogOrigin object itself, so setting its fields through this result
        // changes the entry.
        return origin;
    }

    /**
     * Sets the value of the origin property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogOrigin }
     *     
     */
    public void setOrigin(LogOrigin value) {
        // Passing null removes the origin, and the entry then lacks a required element when
        // written.
        this.origin = value;
    }

    /**
     * Gets the value of the family property.
     * 
     * @return
     *     possible object is
     *     {@link LogFamily }
     *     
     */
    public LogFamily getFamily() {
        // Returns null if unset; a caller that switches on the result must guard against that or
        // get a NullPointerException.
        return family;
    }

    /**
     * Sets the value of the family property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogFamily }
     *     
     */
    public void setFamily(LogFamily value) {
        this.family = value;
    }

    /**
     * Gets the value of the code property.
     * 
     * @return
     *     possible object is
     *     {@link LogCode }
     *     
     */
    public LogCode getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogCode }
     *     
     */
    public void setCode(LogCode value) {
        this.code = value;
    }

    /**
     * Gets the value of the timeStamp property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getTimeStamp() {
        // Returns the stored calendar, which is mutable, so changing it through this result
        // changes the entry's timestamp too.
        return timeStamp;
    }

    /**
     * Sets the value of the timeStamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setTimeStamp(XMLGregorianCalendar value) {
        // Stores the reference without copying, so later changes to the caller's calendar also
        // change this entry.
        this.timeStamp = value;
    }

    /**
     * Gets the value of the requestId property.
     * 
     * @return
     *     possible object is
     *     {@link DsrUUID }
     *     
     */
    public DsrUUID getRequestId() {
        // Null means the entry is not tied to a request, whether it was built without one or read
        // without the element.
        return requestId;
    }

    /**
     * Sets the value of the requestId property.
     * 
     * @param value
     *     allowed object is
     *     {@link DsrUUID }
     *     
     */
    public void setRequestId(DsrUUID value) {
        // Accepts null, which drops the requestId element from the output.
        this.requestId = value;
    }

    /**
     * Gets the value of the logData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the logData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLogData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LogData }
     * 
     * 
     */
    public List<LogData> getLogData() {
        // Created on first access, so this getter never returns null, and an entry with no logData
        // elements yields an empty list. After creation, every call returns the same instance.
        if (logData == null) {
            // An ArrayList keeps insertion order, and that is the order in which the logData
            // elements are written.
            logData = new ArrayList<LogData>();
        }
        // The list cannot be replaced wholesale; to empty it, call clear on the returned list.
        return this.logData;
    }

}
