package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DeviceSpecificCommandType complex type. The following schema
 * fragment specifies the expected
 * content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DeviceSpecificCommandType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="commandName" type="{http://xml.assaabloy.com/dsr/2.0}String"/&gt;
 *         &lt;element ref="{http://xml.assaabloy.com/dsr/2.0}commandPayload"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceSpecificCommandType", propOrder = { "commandName", "commandPayload" })
public class DeviceSpecificCommandType {

    // Required with minOccurs 1, but the setter accepts null, so a missing name is only noticed if
    // schema validation is enabled. Otherwise the receiving side sees it absent.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected String commandName;
    // The payload is a referenced global element, hence the dsr namespace. It is written after
    // commandName, following the propOrder.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected DeviceSpecificCommandPayload commandPayload;

    /**
     * Gets the value of the commandName property.
     *
     * @return
     * possible object is
     * {@link String }
     *
     */
    public String getCommandName() {
        return commandName;
    }

    /**
     * Sets the value of the commandName property.
     *
     * @param value
     * allowed object is
     * {@link String }
     *
     */
    public void setCommandName(String value) {
        // There is no null or content check. Any string, including an empty one, is marshalled as
        // given.
        this.commandName = value;
    }

    /**
     * Gets the value of the commandPayload property.
     *
     * @return
     * possible object is
     * {@link DeviceSpecificCommandPayload }
     *
     */
    public DeviceSpecificCommandPayload getCommandPayload() {
        return commandPayload;
    }

    /**
     * Sets the value of the commandPayload property.
     *
     * @param value
     * allowed object is
     * {@link DeviceSpecificCommandPayload }
     *
     */
    public void setCommandPayload(DeviceSpecificCommandPayload value) {
        this.commandPayload = value;
    }

}
