/*
 * Binds the pulseOpen request, an access point id string and a value named miliseconds, to and
 * from XML through JAXB. JAXB touches the fields directly under field access, so the getters and
 * setters only matter to Java code. Both elements are optional and propOrder writes accessPointId
 * before miliseconds.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for pulseOpen complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="pulseOpen"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="accessPointId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="miliseconds" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pulseOpen", propOrder = {
    "accessPointId",
    "miliseconds"
})
public class PulseOpen {

    // Null when the accessPointId element is absent from the input.
    protected String accessPointId;
    // Boxed Long rather than long so a missing element reads as null instead of being confused
    // with zero.
    protected Long miliseconds;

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
     * Gets the value of the miliseconds property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getMiliseconds() {
        // May return null when miliseconds was absent; unboxing that into a primitive long throws
        // NullPointerException, so test for null first.
        return miliseconds;
    }

    /**
     * Sets the value of the miliseconds property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setMiliseconds(Long value) {
        // Any Long is stored as is, including null and negative numbers, since no range check is
        // made.
        this.miliseconds = value;
    }

}
