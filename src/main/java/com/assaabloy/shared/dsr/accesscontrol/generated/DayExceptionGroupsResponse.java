package com.assaabloy.shared.dsr.accesscontrol.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DayExceptionGroupsResponse complex type. The following schema
 * fragment specifies the expected
 * content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DayExceptionGroupsResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://xml.assaabloy.com/dsr/2.0}dayExceptionGroups" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DayExceptionGroupsResponse", propOrder = { "dayExceptionGroups" })
public class DayExceptionGroupsResponse {

    // The namespace is set explicitly because the schema pulls in the global dayExceptionGroups
    // element by reference. Without it, the element would be written and matched under a different
    // qualified name. With FIELD access, JAXB writes into this field directly, so it stays null
    // when the response carries no groups.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected List<DayExceptionGroup> dayExceptionGroups;

    /**
     * Gets the value of the dayExceptionGroups property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dayExceptionGroups property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getDayExceptionGroups().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DayExceptionGroup }
     *
     *
     * @return
     * The value of the dayExceptionGroups property.
     */
    public List<DayExceptionGroup> getDayExceptionGroups() {
        // A null field and an empty list both produce zero elements on the wire. Creating the list
        // here lets callers add to it without checking for null.
        if (dayExceptionGroups == null) {
            dayExceptionGroups = new ArrayList<>();
        }
        return this.dayExceptionGroups;
    }

}
