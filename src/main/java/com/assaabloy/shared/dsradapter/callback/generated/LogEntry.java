package com.assaabloy.shared.dsradapter.callback.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Log entry from an access point
 * 
 * <p>Java class for LogEntry complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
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

    // Wire order is fixed by propOrder: origin, family, code, timeStamp, requestId, logData. The
    // first four are required, but the setters accept null.
    @XmlElement(required = true)
    protected LogOrigin origin;
    @XmlElement(required = true)
    protected LogFamily family;
    @XmlElement(required = true)
    protected LogCode code;
    // An XML dateTime may carry no time zone; getTimezone() then returns
    // DatatypeConstants.FIELD_UNDEFINED. toGregorianCalendar() then falls back to the JVM default
    // zone.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timeStamp;
    // Optional. It is null unless the entry correlates to a request, which DsrUUID describes as
    // linking events to their request.
    protected DsrUUID requestId;
    // Null until getLogData() or the unmarshaller creates it. Entries keep the order they had in
    // the XML.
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
        // Created on first access, so callers never see null. Adding to the returned list changes
        // what is marshalled.
        if (logData == null) {
            logData = new ArrayList<LogData>();
        }
        return this.logData;
    }

}
