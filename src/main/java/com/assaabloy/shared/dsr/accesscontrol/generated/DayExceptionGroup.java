/*
 * Groups exception days by listing their identifiers as strings after the inherited Entity
 * content. The identifiers are plain strings. Nothing here checks that each one names an existing
 * DayException or that the entries are unique, so duplicates are kept and written twice.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DayExceptionGroup complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DayExceptionGroup"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://xml.assaabloy.com/dsr/2.0}Entity"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="dayExceptionIds" type="{http://xml.assaabloy.com/dsr/2.0}ID" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DayExceptionGroup", propOrder = {
    "dayExceptionIds"
})
public class DayExceptionGroup
    extends Entity
{

    // Stays null until the getter or unmarshalling fills it. A null list and an empty list both
    // produce no elements on output.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected List<String> dayExceptionIds;

    /**
     * Gets the value of the dayExceptionIds property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dayExceptionIds property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDayExceptionIds().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getDayExceptionIds() {
        // The first call creates an empty ArrayList and stores it, so the getter never returns
        // null. For example, adding one ID on each of two separate calls leaves two entries.
        if (dayExceptionIds == null) {
            dayExceptionIds = new ArrayList<String>();
        }
        return this.dayExceptionIds;
    }

}
