package com.assaabloy.shared.dsr.management.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for addReaderDescription complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addReaderDescription", propOrder = {
    "accessPointId",
    "readerName"
})
public class AddReaderDescription {

    // accessPointId and readerName are optional plain strings and may be null after unmarshalling.
    // propOrder fixes accessPointId as the first element.
    protected String accessPointId;
    protected String readerName;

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
        this.accessPointId = value;
    }

    /**
     * Gets the value of the readerName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReaderName() {
        return readerName;
    }

    /**
     * Sets the value of the readerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReaderName(String value) {
        this.readerName = value;
    }

}
