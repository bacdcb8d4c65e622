/*
 * Holds the only input of a getDateTime request, an access point id, so JAXB can marshal it to and
 * from the getDateTime XML type. With field access JAXB reads and writes the field directly, so
 * the accessors exist only for Java callers.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getDateTime complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getDateTime"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="accessPointId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDateTime", propOrder = {
    "accessPointId"
})
public class GetDateTime {

    // Stays null when the optional element is absent from the XML or was never set.
    protected String accessPointId;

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
        // Stores the value unchecked; null leaves the element out when the object is marshalled.
        this.accessPointId = value;
    }

}
