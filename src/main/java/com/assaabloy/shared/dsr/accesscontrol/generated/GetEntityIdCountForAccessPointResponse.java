/*
 * Carries the count returned for a getEntityIdCountForAccessPoint request as one optional XML long
 * element.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getEntityIdCountForAccessPointResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getEntityIdCountForAccessPointResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="count" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getEntityIdCountForAccessPointResponse", propOrder = {
    "count"
})
public class GetEntityIdCountForAccessPointResponse {

    // Boxed Long rather than long, so a missing count can be told apart from zero: an absent
    // element gives null, an element holding 0 gives 0.
    protected Long count;

    /**
     * Gets the value of the count property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getCount() {
        // Auto-unboxing the result into a long throws NullPointerException when no count was
        // present.
        return count;
    }

    /**
     * Sets the value of the count property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setCount(Long value) {
        // Null here leaves the count element out of the marshalled XML.
        this.count = value;
    }

}
