package com.assaabloy.shared.dsr.accesscontrol.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for findAccessPointModes complex type. The following schema
 * fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * &lt;complexType name="findAccessPointModes"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="accessPointModeIds" type="{http://xml.assaabloy.com/dsr/2.0}ID" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findAccessPointModes", propOrder = { "accessPointModeIds" })
public class FindAccessPointModes {

    // No @XmlElement is present, so the element name is the field name with no explicit namespace.
    // Each id becomes its own accessPointModeIds element, in list order.
    protected List<String> accessPointModeIds;

    /**
     * Gets the value of the accessPointModeIds property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the accessPointModeIds property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getAccessPointModeIds().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     * @return
     * The value of the accessPointModeIds property.
     */
    public List<String> getAccessPointModeIds() {
        // A null field and an empty list both send no ids. Duplicates are kept as added, since
        // ArrayList does no de-duplication.
        if (accessPointModeIds == null) {
            accessPointModeIds = new ArrayList<>();
        }
        return this.accessPointModeIds;
    }

}
