package com.assaabloy.shared.dsr.accesscontrol.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DoorServiceRouterException complex type. The following schema
 * fragment specifies the expected
 * content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DoorServiceRouterException"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="type" type="{http://xml.assaabloy.com/dsr/2.0}EntityType" nillable="true"/&gt;
 *         &lt;element name="entityIds" type="{http://xml.assaabloy.com/dsr/2.0}ID" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="doorId" type="{http://xml.assaabloy.com/dsr/2.0}ID" nillable="true"/&gt;
 *         &lt;element name="faultCode" type="{http://xml.assaabloy.com/dsr/2.0}FaultCode" nillable="true"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DoorServiceRouterException", propOrder = { "type", "entityIds", "doorId", "faultCode" })
public class DoorServiceRouterException {

    // Required and nillable, so a null type is still written as an element marked xsi:nil rather
    // than being left out. Readers must treat a nil type as a possible value.
    @XmlElement(required = true, nillable = true)
    protected EntityType type;
    // Not required and not nillable, so an empty or null list writes no entityIds elements at all.
    // Order in the list is kept on the wire.
    protected List<String> entityIds;
    // Behaves like type: a null doorId produces an explicit nil element, keeping the schema's
    // fixed slot in the sequence.
    @XmlElement(required = true, nillable = true)
    protected String doorId;
    // A null faultCode is also sent as nil rather than omitted. Code that reads the fault must
    // handle null even though the element is always present.
    @XmlElement(required = true, nillable = true)
    protected FaultCode faultCode;

    /**
     * Gets the value of the type property.
     *
     * @return
     * possible object is
     * {@link EntityType }
     *
     */
    public EntityType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value
     * allowed object is
     * {@link EntityType }
     *
     */
    public void setType(EntityType value) {
        this.type = value;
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
     *
     * <pre>
     * getEntityIds().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     * @return
     * The value of the entityIds property.
     */
    public List<String> getEntityIds() {
        // Created on demand so callers can add ids directly. A fault read without entityIds gives
        // an empty list.
        if (entityIds == null) {
            entityIds = new ArrayList<>();
        }
        return this.entityIds;
    }

    /**
     * Gets the value of the doorId property.
     *
     * @return
     * possible object is
     * {@link String }
     *
     */
    public String getDoorId() {
        return doorId;
    }

    /**
     * Sets the value of the doorId property.
     *
     * @param value
     * allowed object is
     * {@link String }
     *
     */
    public void setDoorId(String value) {
        this.doorId = value;
    }

    /**
     * Gets the value of the faultCode property.
     *
     * @return
     * possible object is
     * {@link FaultCode }
     *
     */
    public FaultCode getFaultCode() {
        return faultCode;
    }

    /**
     * Sets the value of the faultCode property.
     *
     * @param value
     * allowed object is
     * {@link FaultCode }
     *
     */
    public void setFaultCode(FaultCode value) {
        this.faultCode = value;
    }

}
