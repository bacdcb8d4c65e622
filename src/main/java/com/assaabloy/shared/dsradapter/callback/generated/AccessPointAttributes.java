package com.assaabloy.shared.dsradapter.callback.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Attributes for an access point
 * 
 * <p>Java class for AccessPointAttributes complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AccessPointAttributes">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="attribute" type="{http://xml.assaabloy.com/dsr/2.0}AccessPointAttributeValue" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessPointAttributes", propOrder = {
    "attribute"
})
public class AccessPointAttributes {

    // Null until getAttribute() is first called or the unmarshaller fills it. There is no setter,
    // so this list is the only storage.
    protected List<AccessPointAttributeValue> attribute;

    /**
     * Gets the value of the attribute property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the attribute property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAttribute().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AccessPointAttributeValue }
     * 
     * 
     */
    public List<AccessPointAttributeValue> getAttribute() {
        // Creating the list lazily means getAttribute() never returns null. An empty list marshals
        // to no elements, the same as null, which fits minOccurs 0. The list allows the same
        // attribute name more than once.
        if (attribute == null) {
            attribute = new ArrayList<AccessPointAttributeValue>();
        }
        return this.attribute;
    }

}
