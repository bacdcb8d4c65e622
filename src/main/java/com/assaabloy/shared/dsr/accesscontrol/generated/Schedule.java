/*
 * Binds a schedule entity, which extends Entity with two ordered lists of identifier strings: day
 * period ids and day exception group ids. Because access is by field, JAXB fills and reads the
 * list fields directly. propOrder places period ids before exception group ids, both after the
 * inherited Entity content. Java code reaches the lists only through the lazy getters, which hand
 * back the stored list itself.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Schedule complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Schedule"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://xml.assaabloy.com/dsr/2.0}Entity"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="dayPeriodIds" type="{http://xml.assaabloy.com/dsr/2.0}ID" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="dayExceptionGroupIds" type="{http://xml.assaabloy.com/dsr/2.0}ID" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Schedule", propOrder = {
    "dayPeriodIds",
    "dayExceptionGroupIds"
})
public class Schedule
    extends Entity
{

    // Each entry becomes one repeated element in the stated namespace, and the list stays null
    // until JAXB or the getter creates it.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected List<String> dayPeriodIds;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected List<String> dayExceptionGroupIds;

    /**
     * Gets the value of the dayPeriodIds property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dayPeriodIds property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDayPeriodIds().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getDayPeriodIds() {
        // Creating the list on first access means callers never see null: an object built with new
        // and one unmarshalled from XML with no such elements both return an empty list.
        if (dayPeriodIds == null) {
            dayPeriodIds = new ArrayList<String>();
        }
        return this.dayPeriodIds;
    }

    /**
     * Gets the value of the dayExceptionGroupIds property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dayExceptionGroupIds property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDayExceptionGroupIds().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getDayExceptionGroupIds() {
        // Follows the same lazy rule as the period ids; an empty list and a null field both
        // marshal to no elements, so the two states cannot be told apart in the XML.
        if (dayExceptionGroupIds == null) {
            dayExceptionGroupIds = new ArrayList<String>();
        }
        return this.dayExceptionGroupIds;
    }

}
