/*
 * Holds the three inputs of a request that counts entity ids for one access point: the entity type
 * to count, the access point id, and whether duplicates are allowed. JAXB binds the fields
 * directly and writes them in propOrder sequence, entityType, then accessPointId, then
 * allowDuplicates, matching the schema.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getEntityIdCountForAccessPoint complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getEntityIdCountForAccessPoint"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="entityType" type="{http://xml.assaabloy.com/dsr/2.0}EntityType" minOccurs="0"/&gt;
 *         &lt;element name="accessPointId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="allowDuplicates" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getEntityIdCountForAccessPoint", propOrder = {
    "entityType",
    "accessPointId",
    "allowDuplicates"
})
public class GetEntityIdCountForAccessPoint {

    // An object reference, so it is null when the element is absent or never set.
    protected EntityType entityType;
    // Null when the access point id element is absent.
    protected String accessPointId;
    // Primitive, so it can never be null: an absent element leaves it false, and on marshalling
    // the element is always written even though the schema marks it optional.
    protected boolean allowDuplicates;

    /**
     * Gets the value of the entityType property.
     *
     * @return
     *     possible object is
     *     {@link EntityType }
     *
     */
    public EntityType getEntityType() {
        return entityType;
    }

    /**
     * Sets the value of the entityType property.
     *
     * @param value
     *     allowed object is
     *     {@link EntityType }
     *
     */
    public void setEntityType(EntityType value) {
        // Stores the value without validation; null omits the element.
        this.entityType = value;
    }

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
        // Stores the id as given, null included.
        this.accessPointId = value;
    }

    /**
     * Gets the value of the allowDuplicates property.
     *
     */
    public boolean isAllowDuplicates() {
        // Returns false on a freshly built object until setAllowDuplicates(true) is called.
        return allowDuplicates;
    }

    /**
     * Sets the value of the allowDuplicates property.
     *
     */
    public void setAllowDuplicates(boolean value) {
        // Because the field is primitive, setting false and never setting it give the same
        // marshalled output.
        this.allowDuplicates = value;
    }

}
