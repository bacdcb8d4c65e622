package com.assaabloy.shared.dsr.management.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DoorServiceRouterException complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DoorServiceRouterException", propOrder = {
    "type",
    "doorId",
    "faultCode",
    "entityIds"
})
public class DoorServiceRouterException {

    // This type is a plain data holder and does not extend Throwable. These three elements are
    // required and nillable, so a null field is written as an element with xsi:nil="true" rather
    // than left out.
    @XmlElement(required = true, nillable = true)
    protected EntityType type;
    // doorId follows the same rule. A null still produces the element with xsi:nil set, so readers
    // can expect the element to be present.
    @XmlElement(required = true, nillable = true)
    protected String doorId;
    // A nil faultCode element unmarshals to null. Check the value before switching on it.
    @XmlElement(required = true, nillable = true)
    protected FaultCode faultCode;
    // entityIds is optional. Each string becomes a separate entityIds element, written in list
    // order after faultCode.
    protected List<String> entityIds;

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link EntityType }
     *     
     */
    public EntityType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link EntityType }
     *     
     */
    public void setType(EntityType value) {
        this.type = value;
    }

    /**
     * Gets the value of the doorId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDoorId() {
        return doorId;
    }

    /**
     * Sets the value of the doorId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDoorId(String value) {
        this.doorId = value;
    }

    /**
     * Gets the value of the faultCode property.
     * 
     * @return
     *     possible object is
     *     {@link FaultCode }
     *     
     */
    public FaultCode getFaultCode() {
        return faultCode;
    }

    /**
     * Sets the value of the faultCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link FaultCode }
     *     
     */
    public void setFaultCode(FaultCode value) {
        this.faultCode = value;
    }

    /**
     * Gets the value of the entityIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entityIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntityIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getEntityIds() {
        // The list is created lazily, so the getter never returns null. An exception without ids
        // yields an empty list, and no entityIds elements are written.
        if (entityIds == null) {
            entityIds = new ArrayList<String>();
        }
        return this.entityIds;
    }

}
