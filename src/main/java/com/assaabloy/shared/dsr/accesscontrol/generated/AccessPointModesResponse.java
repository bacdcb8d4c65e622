package com.assaabloy.shared.dsr.accesscontrol.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AccessPointModesResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="AccessPointModesResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="accessPointModes" type="{http://xml.assaabloy.com/dsr/2.0}AccessPointMode" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessPointModesResponse", propOrder = {
    "accessPointModes"
})
public class AccessPointModesResponse {

    // The schema allows zero or more modes, so an absent element is valid. The field stays null
    // until first read.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected List<AccessPointMode> accessPointModes;

    /**
     * Gets the value of the accessPointModes property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the accessPointModes property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAccessPointModes().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link AccessPointMode }
     *
     *
     */
    public List<AccessPointMode> getAccessPointModes() {
        // Returns an empty list rather than null when no modes arrived. Changes to the returned
        // list change this response directly.
        if (accessPointModes == null) {
            accessPointModes = new ArrayList<AccessPointMode>();
        }
        return this.accessPointModes;
    }

}
