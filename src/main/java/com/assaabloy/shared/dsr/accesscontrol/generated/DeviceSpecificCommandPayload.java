/*
 * Carries one opaque element whose content depends on the device. With lax handling, JAXB turns
 * the element into a bound Java object when its name is known to the JAXBContext, and otherwise
 * keeps it as a DOM Element. Callers must therefore check the runtime type of what getAny returns.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeviceSpecificCommandPayload complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DeviceSpecificCommandPayload"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;any processContents="lax"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceSpecificCommandPayload", propOrder = {
    "any"
})
public class DeviceSpecificCommandPayload {

    // A single Object rather than a list, so only one element is held.
    @XmlAnyElement(lax = true)
    protected Object any;

    /**
     * Gets the value of the any property.
     *
     * @return
     *     possible object is
     *     {@link Object }
     *     {@link org.w3c.dom.Element }
     *
     */
    public Object getAny() {
        return any;
    }

    /**
     * Sets the value of the any property.
     *
     * @param value
     *     allowed object is
     *     {@link Object }
     *     {@link org.w3c.dom.Element }
     *
     */
    public void setAny(Object value) {
        // Accepts any Object, but marshalling succeeds only for a DOM Element or an object that
        // JAXB can write as an element.
        this.any = value;
    }

}
