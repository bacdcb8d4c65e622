package com.assaabloy.shared.dsr.management.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AccessPointAttributes complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessPointAttributes", propOrder = {
    "attribute"
})
public class AccessPointAttributes {

    // There is no setter. Callers change the content through the live list returned by
    // getAttribute.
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
        // The list is created on first access, so the getter never returns null. With no attribute
        // elements, it returns a new empty list that is kept and later changes are stored in it.
        if (attribute == null) {
            attribute = new ArrayList<AccessPointAttributeValue>();
        }
        return this.attribute;
    }

}
