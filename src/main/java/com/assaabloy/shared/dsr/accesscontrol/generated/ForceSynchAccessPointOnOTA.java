package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for forceSynchAccessPointOnOTA complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "forceSynchAccessPointOnOTA", propOrder = {
    "accessPointId",
    "requestId"
})
public class ForceSynchAccessPointOnOTA {

    // Field access binds these fields directly, and propOrder writes accessPointId before
    // requestId. Renaming a field without updating propOrder stops the JAXB context from building.
    // Both stay null when their element is absent.
    protected String accessPointId;
    protected DsrUUID requestId;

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

}
