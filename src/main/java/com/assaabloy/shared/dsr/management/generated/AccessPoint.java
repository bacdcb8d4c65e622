package com.assaabloy.shared.dsr.management.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for AccessPoint complex type.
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

    // FIELD access makes JAXB read and write these fields directly, so unmarshalling fills them
    // without calling the setters. Any check added to a setter is skipped for parsed input. The
    // names in propOrder must match these field names, so renaming a field means updating that
    // list too.
    @XmlElement(required = true)
    protected String serialNumber;
    @XmlElement(required = true)
    protected AccessPointType accessPointType;
    // Primitive booleans cannot be absent. A missing online or confirmed element leaves false,
    // which cannot be told apart from an explicit false.
    protected boolean online;
    protected boolean confirmed;
    @XmlElement(required = true)
    protected AccessPointSynchronizationStatus syncStatus;
    // lastSeen and timeOfLastCommunicationError map to xs:dateTime. They are marked required in
    // the schema, but nothing here stops them from being null.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastSeen;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timeOfLastCommunicationError;
    // Neither accessPointAttributes nor lastAlarm is marked required, so either may be null after
    // unmarshalling. Check them before reading nested values.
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
        // The stored calendar instance is returned, not a copy. Changing it changes this entity.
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
        // The caller's calendar is kept by reference. Later changes to it show through
        // getLastSeen.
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
