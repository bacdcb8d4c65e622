package com.assaabloy.shared.dsr.accesscontrol.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DayPeriod complex type. The following schema fragment
 * specifies the expected content
 * contained within this class.
 *
 * <pre>
 * &lt;complexType name="DayPeriod"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://xml.assaabloy.com/dsr/2.0}Entity"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://xml.assaabloy.com/dsr/2.0}weekDays" maxOccurs="unbounded"/&gt;
 *         &lt;element ref="{http://xml.assaabloy.com/dsr/2.0}timePeriods" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DayPeriod", propOrder = { "weekDays", "timePeriods" })
public class DayPeriod extends Entity {

    // The propOrder puts weekDays before timePeriods, so every weekDays element is written ahead
    // of the first timePeriods element. Reordering the fields has no effect on that order; only
    // the propOrder entry does.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected List<WeekDay> weekDays;
    // Marking this required records minOccurs 1 in the schema. Nothing in this class stops the
    // list from being empty, and an empty list is still marshalled as no elements. The id
    // attribute comes from Entity.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected List<TimePeriod> timePeriods;

    /**
     * Gets the value of the weekDays property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the weekDays property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getWeekDays().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WeekDay }
     *
     *
     * @return
     * The value of the weekDays property.
     */
    public List<WeekDay> getWeekDays() {
        // Lazily created, so a DayPeriod read from XML without weekDays returns an empty list here
        // instead of null.
        if (weekDays == null) {
            weekDays = new ArrayList<>();
        }
        return this.weekDays;
    }

    /**
     * Gets the value of the timePeriods property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the timePeriods property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getTimePeriods().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TimePeriod }
     *
     *
     * @return
     * The value of the timePeriods property.
     */
    public List<TimePeriod> getTimePeriods() {
        // Same lazy creation as getWeekDays. The returned list is the one that gets marshalled.
        if (timePeriods == null) {
            timePeriods = new ArrayList<>();
        }
        return this.timePeriods;
    }

}
