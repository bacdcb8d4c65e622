/*
 * Holds the inputs of a getLogsByDate request: the access point whose log is wanted, and a start
 * and an end date-time bounding the entries. JAXB binds the three fields directly and writes them
 * in propOrder sequence, accessPointId, then start, then end. Every field is optional and
 * unchecked here, so a range whose start lies after its end, or one with a bound missing, is
 * passed on as given.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for getLogsByDate complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getLogsByDate"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="accessPointId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="logEntryStartDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="logEntryEndDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLogsByDate", propOrder = {
    "accessPointId",
    "logEntryStartDate",
    "logEntryEndDate"
})
public class GetLogsByDate {

    // Null when the access point element is absent.
    protected String accessPointId;
    // The schema type makes JAXB treat this calendar as an XML dateTime; null when no start bound
    // is given.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar logEntryStartDate;
    // Same mapping as the start bound; null leaves the upper bound out.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar logEntryEndDate;

    /**
     * Gets the value of the accessPointId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAccessPointId() {
        return accessPointId;
    }

    /**
     * Sets the value of the accessPointId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAccessPointId(String value) {
        // Stores the id as given, including null.
        this.accessPointId = value;
    }

    /**
     * Gets the value of the logEntryStartDate property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getLogEntryStartDate() {
        // Returns the stored calendar itself, so changing it changes this request.
        return logEntryStartDate;
    }

    /**
     * Sets the value of the logEntryStartDate property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setLogEntryStartDate(XMLGregorianCalendar value) {
        // Stores the reference, not a copy, so a later change to the passed calendar alters the
        // request before it is marshalled.
        this.logEntryStartDate = value;
    }

    /**
     * Gets the value of the logEntryEndDate property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getLogEntryEndDate() {
        // Returns the same calendar instance held by the request; null when no end bound was set.
        return logEntryEndDate;
    }

    /**
     * Sets the value of the logEntryEndDate property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setLogEntryEndDate(XMLGregorianCalendar value) {
        // Keeps the reference passed in; null removes the end element from the output.
        this.logEntryEndDate = value;
    }

}
