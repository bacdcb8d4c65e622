/*
 * Wraps the result of a getLogsByDate request in one optional logEntry element of type
 * LogEntryResponse. JAXB binds the field directly, so the accessors serve only Java callers.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getLogsByDateResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getLogsByDateResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="logEntry" type="{http://xml.assaabloy.com/dsr/2.0}LogEntryResponse" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLogsByDateResponse", propOrder = {
    "logEntry"
})
public class GetLogsByDateResponse {

    // Null when the response held no logEntry element, so callers must check it before reading
    // entries.
    protected LogEntryResponse logEntry;

    /**
     * Gets the value of the logEntry property.
     *
     * @return
     *     possible object is
     *     {@link LogEntryResponse }
     *
     */
    public LogEntryResponse getLogEntry() {
        // Returns the held object itself, not a copy.
        return logEntry;
    }

    /**
     * Sets the value of the logEntry property.
     *
     * @param value
     *     allowed object is
     *     {@link LogEntryResponse }
     *
     */
    public void setLogEntry(LogEntryResponse value) {
        // Stores the reference as given; null omits the element when marshalled.
        this.logEntry = value;
    }

}
