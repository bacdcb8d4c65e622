package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for deviceSpecificCommand complex type. The following schema
 * fragment specifies the expected
 * content contained within this class.
 *
 * <pre>
 * &lt;complexType name="deviceSpecificCommand"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="accessPointId" type="{http://xml.assaabloy.com/dsr/2.0}ID" minOccurs="0"/&gt;
 *         &lt;element name="deviceSpecificCommandType" type="{http://xml.assaabloy.com/dsr/2.0}DeviceSpecificCommandType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deviceSpecificCommand", propOrder = { "accessPointId", "deviceSpecificCommandType" })
public class DeviceSpecificCommand {

    // Optional in the schema. A null value leaves the element out rather than sending an empty
    // one. The value is a plain String with no format check here.
    protected String accessPointId;
    // Also optional. When this is null, no command name or payload is sent at all, because both
    // live inside DeviceSpecificCommandType.
    protected DeviceSpecificCommandType deviceSpecificCommandType;

    /**
     * Gets the value of the accessPointId property.
     *
     * @return
     * possible object is
     * {@link String }
     *
     */
    public String getAccessPointId() {
        return accessPointId;
    }

    /**
     * Sets the value of the accessPointId property.
     *
     * @param value
     * allowed object is
     * {@link String }
     *
     */
    public void setAccessPointId(String value) {
        // Stores the reference as given; null is accepted and means the element is omitted on
        // marshalling.
        this.accessPointId = value;
    }

    /**
     * Gets the value of the deviceSpecificCommandType property.
     *
     * @return
     * possible object is
     * {@link DeviceSpecificCommandType }
     *
     */
    public DeviceSpecificCommandType getDeviceSpecificCommandType() {
        return deviceSpecificCommandType;
    }

    /**
     * Sets the value of the deviceSpecificCommandType property.
     *
     * @param value
     * allowed object is
     * {@link DeviceSpecificCommandType }
     *
     */
    public void setDeviceSpecificCommandType(DeviceSpecificCommandType value) {
        this.deviceSpecificCommandType = value;
    }

}
