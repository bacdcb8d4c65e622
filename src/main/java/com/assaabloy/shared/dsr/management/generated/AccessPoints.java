package com.assaabloy.shared.dsr.management.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for accessPoints complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accessPoints", propOrder = {
    "accessPoints"
})
public class AccessPoints {

    // Each AccessPoint in the list becomes its own repeated accessPoints element, in list order.
    // There is no setter, so changes go through the live list.
    @XmlElement(required = true)
    protected List<AccessPoint> accessPoints;

    /**
     * Gets the value of the accessPoints property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the accessPoints property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAccessPoints().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AccessPoint }
     * 
     * 
     */
    public List<AccessPoint> getAccessPoints() {
        // The getter creates the list on first access, so callers get an empty list rather than
        // null when nothing was unmarshalled.
        if (accessPoints == null) {
            accessPoints = new ArrayList<AccessPoint>();
        }
        return this.accessPoints;
    }

}
