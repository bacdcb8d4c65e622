package com.assaabloy.shared.dsr.management.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for disableEnhancedMode complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "disableEnhancedMode", propOrder = {
    "applyToAll",
    "accessPointIds"
})
public class DisableEnhancedMode {

    // applyToAll is a primitive boolean, so an absent element reads as false.
    protected boolean applyToAll;
    // accessPointIds is optional and has no setter. Each id is written as its own repeated element
    // in list order.
    protected List<String> accessPointIds;

    /**
     * Gets the value of the applyToAll property.
     * 
     */
    public boolean isApplyToAll() {
        return applyToAll;
    }

    /**
     * Sets the value of the applyToAll property.
     * 
     */
    public void setApplyToAll(boolean value) {
        this.applyToAll = value;
    }

    /**
     * Gets the value of the accessPointIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the accessPointIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAccessPointIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getAccessPointIds() {
        // The list is created on first access, so callers get an empty list instead of null.
        // Whatever they add is what gets marshalled.
        if (accessPointIds == null) {
            accessPointIds = new ArrayList<String>();
        }
        return this.accessPointIds;
    }

}
