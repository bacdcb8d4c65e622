/*
 * Wraps the reply to a findEntityIdsForAccessPoint call in one optional entity element of type
 * GetIdResponse, and adds nothing else. getEntity returns null when the reply carried no entity
 * element, so callers need to check for null before reading the result.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for findEntityIdsForAccessPointResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="findEntityIdsForAccessPointResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="entity" type="{http://xml.assaabloy.com/dsr/2.0}GetIdResponse" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findEntityIdsForAccessPointResponse", propOrder = {
    "entity"
})
public class FindEntityIdsForAccessPointResponse {

    // Unannotated, so its element name is the field name and no namespace is set explicitly.
    protected GetIdResponse entity;

    /**
     * Gets the value of the entity property.
     *
     * @return
     *     possible object is
     *     {@link GetIdResponse }
     *
     */
    public GetIdResponse getEntity() {
        return entity;
    }

    /**
     * Sets the value of the entity property.
     *
     * @param value
     *     allowed object is
     *     {@link GetIdResponse }
     *
     */
    public void setEntity(GetIdResponse value) {
        // Replaces the previous reference without copying it. Passing null removes the element
        // from output.
        this.entity = value;
    }

}
