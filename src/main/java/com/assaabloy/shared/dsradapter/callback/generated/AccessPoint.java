package com.assaabloy.shared.dsradapter.callback.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Access point
 * 
 * <p>Java class for AccessPoint complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AccessPoint">
 *   &lt;complexContent>
 *     &lt;extension base="{http://xml.assaabloy.com/dsr/2.0}Entity">
 *       &lt;sequence>
 *         &lt;element name="serialNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="accessPointType" type="{http://xml.assaabloy.com/dsr/2.0}AccessPointType"/>
 *         &lt;element name="online" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="confirmed" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="syncStatus" type="{http://xml.assaabloy.com/dsr/2.0}AccessPointSynchronizationStatus"/>
 *         &lt;element name="lastSeen" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="timeOfLastCommunicationError" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="accessPointAttributes" type="{http://xml.assaabloy.com/dsr/2.0}AccessPointAttributes" minOccurs="0"/>
 *         &lt;element name="lastAlarm" type="{http://xml.assaabloy.com/dsr/2.0}LogEntry" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessPoint", propOrder = {
    "serialNumber",
    "accessPointType",
    "online",
    "confirmed",
    "syncStatus",
    "lastSeen",
    "timeOfLastCommunicationError",
    "accessPointAttributes",
    "lastAlarm"
})
public class AccessPoint
    extends Entity
{

    // Element order on the wire comes from propOrder, written after the inherited Entity content.
    // Reordering the fields changes nothing; only propOrder does. required=true mirrors the
    // schema, but no setter checks for null.
    @XmlElement(required = true)
    protected String serialNumber;
    @XmlElement(required = true)
    protected AccessPointType accessPointType;
    // online and confirmed are primitive booleans, so an element missing from the XML leaves them
    // false. Missing and false cannot be told apart.
    protected boolean online;
    protected boolean confirmed;
    @XmlElement(required = true)
    protected AccessPointSynchronizationStatus syncStatus;
    // @XmlSchemaType makes the calendar marshal as xs:dateTime. Both time fields are required by
    // the schema, so the sender must supply a value even when nothing has happened yet.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastSeen;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timeOfLastCommunicationError;
    // Both of these are optional in the schema (minOccurs 0) and stay null when absent, so callers
    // must null-check them before use.
    protected AccessPointAttributes accessPointAttributes;
    protected LogEntry lastAlarm;

    /**
     * Gets the value of the serialNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

    /**
     * Gets the value of the accessPointType property.
     * 
     * @return
     *     possible object is
     *     {@link AccessPointType }
     *     
     */
    public AccessPointType getAccessPointType() {
        return accessPointType;
    }

    /**
     * Sets the value of the accessPointType property.
     * 
     * @param value
     *     allowed object is
     *     {@link AccessPointType }
     *     
     */
    public void setAccessPointType(AccessPointType value) {
        this.accessPointType = value;
    }

    /**
     * Gets the value of the online property.
     * 
     */
    public boolean isOnline() {
        return online;
    }

    /**
     * Sets the value of the online property.
     * 
     */
    public void setOnline(boolean value) {
        this.online = value;
    }

    /**
     * Gets the value of the confirmed property.
     * 
     */
    public boolean isConfirmed() {
        return confirmed;
    }

    /**
     * Sets the value of the confirmed property.
     * 
     */
    public void setConfirmed(boolean value) {
        this.confirmed = value;
    }

    /**
     * Gets the value of the syncStatus property.
     * 
     * @return
     *     possible object is
     *     {@link AccessPointSynchronizationStatus }
     *     
     */
    public AccessPointSynchronizationStatus getSyncStatus() {
        return syncStatus;
    }

    /**
     * Sets the value of the syncStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link AccessPointSynchronizationStatus }
     *     
     */
    public void setSyncStatus(AccessPointSynchronizationStatus value) {
        this.syncStatus = value;
    }

    /**
     * Gets the value of the lastSeen property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastSeen() {
        return lastSeen;
    }

    /**
     * Sets the value of the lastSeen property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastSeen(XMLGregorianCalendar value) {
        // Only the reference is stored. XMLGregorianCalendar is mutable, so later changes the
        // caller makes to the same object show up here too.
        this.lastSeen = value;
    }

    /**
     * Gets the value of the timeOfLastCommunicationError property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getTimeOfLastCommunicationError() {
        return timeOfLastCommunicationError;
    }

    /**
     * Sets the value of the timeOfLastCommunicationError property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setTimeOfLastCommunicationError(XMLGregorianCalendar value) {
        this.timeOfLastCommunicationError = value;
    }

    /**
     * Gets the value of the accessPointAttributes property.
     * 
     * @return
     *     possible object is
     *     {@link AccessPointAttributes }
     *     
     */
    public AccessPointAttributes getAccessPointAttributes() {
        return accessPointAttributes;
    }

    /**
     * Sets the value of the accessPointAttributes property.
     * 
     * @param value
     *     allowed object is
     *     {@link AccessPointAttributes }
     *     
     */
    public void setAccessPointAttributes(AccessPointAttributes value) {
        this.accessPointAttributes = value;
    }

    /**
     * Gets the value of the lastAlarm property.
     * 
     * @return
     *     possible object is
     *     {@link LogEntry }
     *     
     */
    public LogEntry getLastAlarm() {
        return lastAlarm;
    }

    /**
     * Sets the value of the lastAlarm property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogEntry }
     *     
     */
    public void setLastAlarm(LogEntry value) {
        this.lastAlarm = value;
    }

}
