package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DsrUUID complex type. The following schema fragment specifies
 * the expected content contained
 * within this class.
 *
 * <pre>
 * &lt;complexType name="DsrUUID"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://xml.assaabloy.com/dsr/2.0}requestId"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DsrUUID", propOrder = { "requestId" })
public class DsrUUID {

    // Required, but the setter does not enforce it. A null value simply leaves the requestId
    // element out when marshalled.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected String requestId;

    /**
     * Gets the value of the requestId property.
     *
     * @return
     * possible object is
     * {@link String }
     *
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * Sets the value of the requestId property.
     *
     * @param value
     * allowed object is
     * {@link String }
     *
     */
    public void setRequestId(String value) {
        this.requestId = value;
    }

}
