package com.assaabloy.shared.dsr.management.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AccessPointTypes complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessPointTypes", propOrder = {
    "accessPointTypeList"
})
public class AccessPointTypes {

    // The list is marked required in the schema but has no setter. Callers fill it through the
    // list returned by getAccessPointTypeList.
    @XmlElement(required = true)
    protected List<AccessPointType> accessPointTypeList;

    /**
     * Gets the value of the accessPointTypeList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the accessPointTypeList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAccessPointTypeList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AccessPointType }
     * 
     * 
     */
    public List<AccessPointType> getAccessPointTypeList() {
        // The list is created lazily, so the getter never returns null. For an instance without
        // entries it returns an empty list that stays attached.
        if (accessPointTypeList == null) {
            accessPointTypeList = new ArrayList<AccessPointType>();
        }
        return this.accessPointTypeList;
    }

}
