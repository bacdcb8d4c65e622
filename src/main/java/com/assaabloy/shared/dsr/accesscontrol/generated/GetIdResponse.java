/*
 * Holds an unbounded list of string ids, the payload that the id-list responses share through
 * their entity element. The list is created lazily by getId, which is the only way to read or
 * change the ids, since there is no setter.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetIdResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="GetIdResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="id" type="{http://xml.assaabloy.com/dsr/2.0}ID" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetIdResponse", propOrder = {
    "id"
})
public class GetIdResponse {

    // Each id element is written in the namespace given here; the field may stay null until getId
    // first runs.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected List<String> id;

    /**
     * Gets the value of the id property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the id property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getId().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getId() {
        // Lazy creation means getId never returns null: on a new object with no ids,
        // getId().size() is 0, and an id added to that list is kept because the same list is now
        // stored in the field.
        if (id == null) {
            id = new ArrayList<String>();
        }
        // Returns the live list, not a copy, and the same instance on every later call.
        return this.id;
    }

}
