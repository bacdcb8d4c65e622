/*
 * JAXB bean for one controller event, sent as the message argument of writeEventsToClients and
 * writeStatusEventsToClients. Fields are bound directly and written in the propOrder sequence.
 * Boxed fields are omitted when null. The JAXBElement fields tell an absent element apart from a
 * nil one and are built through the ObjectFactory methods scoped to this class. eventID, eventType
 * and time are required by the schema.
 */
package com.assaabloy.shared.proxy.callback.generated;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * With propOrder present, JAXB requires every mapped field to be named in it, so a new field must
 * be added to this list too or building the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LenelMessage", propOrder = {
    "area",
    "assetEventType",
    "assetId",
    "associatedText",
    "bioScore",
    "cardNumber",
    "channel",
    "comStatus",
    "deviceID",
    "deviceType",
    "endTime",
    "eventCode",
    "eventDataType",
    "eventID",
    "eventParamValue",
    "eventType",
    "facilityCode",
    "intercomData",
    "issueCode",
    "lineNumber",
    "newStatus",
    "oldStatus",
    "receiverId",
    "results",
    "startTime",
    "status",
    "statusString",
    "statusType",
    "time",
    "transmitterId",
    "userId"
})
public class LenelMessage {

    // Boxed numeric fields such as this one are optional: null leaves the element out when
    // marshalling, and a missing element reads back as null.
    protected Short area;
    protected Integer assetEventType;
    // A null field omits assetId entirely, while a JAXBElement holding null can stand for an
    // explicitly nil element. Build it with ObjectFactory.createLenelMessageAssetId so the QName
    // and the LenelMessage scope match this property.
    @XmlElementRef(name = "assetId", namespace = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback", type = JAXBElement.class, required = false)
    protected JAXBElement<String> assetId;
    @XmlElementRef(name = "associatedText", namespace = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback", type = JAXBElement.class, required = false)
    protected JAXBElement<String> associatedText;
    protected Long bioScore;
    protected Long cardNumber;
    protected Integer channel;
    protected Short comStatus;
    // Unlike its neighbours, deviceID is a primitive short: it cannot be null, defaults to 0 and
    // is always written, so an unset message reports device 0.
    protected short deviceID;
    protected Short deviceType;
    // endTime wraps a LenelEventDateTime under the same absent-versus-nil rule as assetId;
    // createLenelMessageEndTime builds it.
    @XmlElementRef(name = "endTime", namespace = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback", type = JAXBElement.class, required = false)
    protected JAXBElement<LenelEventDateTime> endTime;
    @XmlElementRef(name = "eventCode", namespace = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback", type = JAXBElement.class, required = false)
    protected JAXBElement<String> eventCode;
    // An optional enum written as its constant name, for example WKSTN_CARD; null omits it.
    protected EventDataTypeEnum eventDataType;
    // The schema requires eventID, but the setter accepts null and nothing here checks it, so
    // callers must set it before marshalling.
    @XmlElement(required = true)
    protected String eventID;
    protected Long eventParamValue;
    // eventType is required the same way and must hold one of the EventTypeEnum constants.
    @XmlElement(required = true)
    protected EventTypeEnum eventType;
    protected Long facilityCode;
    protected Long intercomData;
    protected Long issueCode;
    protected Long lineNumber;
    protected Short newStatus;
    protected Short oldStatus;
    protected Short receiverId;
    protected Short results;
    // startTime follows the same rule as endTime and is built with createLenelMessageStartTime.
    @XmlElementRef(name = "startTime", namespace = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback", type = JAXBElement.class, required = false)
    protected JAXBElement<LenelEventDateTime> startTime;
    protected Long status;
    // statusString is built with createLenelMessageStatusString.
    @XmlElementRef(name = "statusString", namespace = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback", type = JAXBElement.class, required = false)
    protected JAXBElement<String> statusString;
    protected Long statusType;
    // time is required and nillable, so the element is always emitted: a null value is written as
    // an xsi:nil element instead of being dropped.
    @XmlElement(required = true, nillable = true)
    protected LenelEventDateTime time;
    protected Long transmitterId;
    protected Short userId;

    
    public Short getArea() {
        return area;
    }

    
    public void setArea(Short value) {
        this.area = value;
    }

    
    public Integer getAssetEventType() {
        return assetEventType;
    }

    
    public void setAssetEventType(Integer value) {
        this.assetEventType = value;
    }

    
    // Callers must check the wrapper for null (element absent) before calling getValue, which may
    // itself be null for a nil element.
    public JAXBElement<String> getAssetId() {
        return assetId;
    }

   
    // Passing null drops the element; pass a factory-built JAXBElement to send a value or an
    // explicit nil.
    public void setAssetId(JAXBElement<String> value) {
        this.assetId = value;
    }

   
    public JAXBElement<String> getAssociatedText() {
        return associatedText;
    }

   
    public void setAssociatedText(JAXBElement<String> value) {
        this.associatedText = value;
    }

    
    public Long getBioScore() {
        return bioScore;
    }

   
    public void setBioScore(Long value) {
        this.bioScore = value;
    }

   
    public Long getCardNumber() {
        return cardNumber;
    }

    
    public void setCardNumber(Long value) {
        this.cardNumber = value;
    }

    
    public Integer getChannel() {
        return channel;
    }

   
    public void setChannel(Integer value) {
        this.channel = value;
    }

    
    public Short getComStatus() {
        return comStatus;
    }

   
    public void setComStatus(Short value) {
        this.comStatus = value;
    }

  
    // Because it returns a primitive, 0 here cannot be told apart from a value that was never set.
    public short getDeviceID() {
        return deviceID;
    }

    
    public void setDeviceID(short value) {
        this.deviceID = value;
    }

    
    public Short getDeviceType() {
        return deviceType;
    }

   
    public void setDeviceType(Short value) {
        this.deviceType = value;
    }

  
    // As with assetId, a null return means no endTime element, and a non-null wrapper may still
    // hold a null value.
    public JAXBElement<LenelEventDateTime> getEndTime() {
        return endTime;
    }

    
    public void setEndTime(JAXBElement<LenelEventDateTime> value) {
        this.endTime = value;
    }

    
    public JAXBElement<String> getEventCode() {
        return eventCode;
    }

    
    public void setEventCode(JAXBElement<String> value) {
        this.eventCode = value;
    }

    
    public EventDataTypeEnum getEventDataType() {
        return eventDataType;
    }

    
    public void setEventDataType(EventDataTypeEnum value) {
        this.eventDataType = value;
    }

    
    public String getEventID() {
        return eventID;
    }

    
    public void setEventID(String value) {
        this.eventID = value;
    }

    
    public Long getEventParamValue() {
        return eventParamValue;
    }

    
    public void setEventParamValue(Long value) {
        this.eventParamValue = value;
    }

    
    public EventTypeEnum getEventType() {
        return eventType;
    }

    
    public void setEventType(EventTypeEnum value) {
        this.eventType = value;
    }

    
    public Long getFacilityCode() {
        return facilityCode;
    }

    
    public void setFacilityCode(Long value) {
        this.facilityCode = value;
    }

    
    public Long getIntercomData() {
        return intercomData;
    }

    
    public void setIntercomData(Long value) {
        this.intercomData = value;
    }

   
    public Long getIssueCode() {
        return issueCode;
    }

    
    public void setIssueCode(Long value) {
        this.issueCode = value;
    }

   
    public Long getLineNumber() {
        return lineNumber;
    }

   
    public void setLineNumber(Long value) {
        this.lineNumber = value;
    }

    
    public Short getNewStatus() {
        return newStatus;
    }

  
    public void setNewStatus(Short value) {
        this.newStatus = value;
    }

  
    public Short getOldStatus() {
        return oldStatus;
    }

   
    public void setOldStatus(Short value) {
        this.oldStatus = value;
    }

    
    public Short getReceiverId() {
        return receiverId;
    }

    
    public void setReceiverId(Short value) {
        this.receiverId = value;
    }

   
    public Short getResults() {
        return results;
    }

   
    public void setResults(Short value) {
        this.results = value;
    }

   
    // A null return means the message carried no startTime element.
    public JAXBElement<LenelEventDateTime> getStartTime() {
        return startTime;
    }

    
    public void setStartTime(JAXBElement<LenelEventDateTime> value) {
        this.startTime = value;
    }

    
    public Long getStatus() {
        return status;
    }

   
    public void setStatus(Long value) {
        this.status = value;
    }

    
    public JAXBElement<String> getStatusString() {
        return statusString;
    }

    
    public void setStatusString(JAXBElement<String> value) {
        this.statusString = value;
    }

   
    public Long getStatusType() {
        return statusType;
    }

    
    public void setStatusType(Long value) {
        this.statusType = value;
    }

   
    // Returns null when the received element was nil, even though the element itself is always
    // present.
    public LenelEventDateTime getTime() {
        return time;
    }

    
    // Setting null does not remove the element; it is written as nil.
    public void setTime(LenelEventDateTime value) {
        this.time = value;
    }

    
    public Long getTransmitterId() {
        return transmitterId;
    }

    
    public void setTransmitterId(Long value) {
        this.transmitterId = value;
    }

    
    public Short getUserId() {
        return userId;
    }

    
    public void setUserId(Short value) {
        this.userId = value;
    }

}
