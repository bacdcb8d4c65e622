package com.assaabloy.shared.dsr.management.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the output order: applyToAll, then accessPointIds.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "enableEnhancedMode", propOrder = {
        "applyToAll",
        "accessPointIds"
})
public class EnableEnhancedMode {

    // Primitive, so it is false when the element is absent and is always written out.
    protected boolean applyToAll;
    // Has no setter. Callers fill the list through getAccessPointIds.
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
        // Created lazily, so the getter never returns null. An absent or empty list reads as an
        // empty list.
        if (accessPointIds == null) {
            accessPointIds = new ArrayList<String>();
        }
        // Returns the live list, so additions here are marshalled with this object.
        return this.accessPointIds;
    }

}
