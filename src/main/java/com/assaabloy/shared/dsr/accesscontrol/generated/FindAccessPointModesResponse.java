package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for findAccessPointModesResponse complex type. The following
 * schema fragment specifies the expected
 * content contained within this class.
 *
 * <pre>
 * &lt;complexType name="findAccessPointModesResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="accessPointModes" type="{http://xml.assaabloy.com/dsr/2.0}AccessPointModesResponse" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findAccessPointModesResponse", propOrder = { "accessPointModes" })
public class FindAccessPointModesResponse {

    // Optional wrapper. It is null when the response has no accessPointModes element, so callers
    // must check before reading the inner list.
    protected AccessPointModesResponse accessPointModes;

    /**
     * Gets the value of the accessPointModes property.
     *
     * @return
     * possible object is
     * {@link AccessPointModesResponse }
     *
     */
    public AccessPointModesResponse getAccessPointModes() {
        return accessPointModes;
    }

    /**
     * Sets the value of the accessPointModes property.
     *
     * @param value
     * allowed object is
     * {@link AccessPointModesResponse }
     *
     */
    public void setAccessPointModes(AccessPointModesResponse value) {
        this.accessPointModes = value;
    }

}
