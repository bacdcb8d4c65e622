package com.assaabloy.shared.dsr.accesscontrol.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DayPeriodsResponse complex type. The following schema fragment
 * specifies the expected content
 * contained within this class.
 *
 * <pre>
 * &lt;complexType name="DayPeriodsResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://xml.assaabloy.com/dsr/2.0}dayPeriods" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DayPeriodsResponse", propOrder = { "dayPeriods" })
public class DayPeriodsResponse {

    // Qualified with the dsr namespace because the schema references the global dayPeriods
    // element. The field stays null until an element is read or a caller asks for the list.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected List<DayPeriod> dayPeriods;

    /**
     * Gets the value of the dayPeriods property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dayPeriods property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getDayPeriods().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DayPeriod }
     *
     *
     * @return
     * The value of the dayPeriods property.
     */
    public List<DayPeriod> getDayPeriods() {
        // A null field and an empty list both mean no dayPeriods elements are written. Callers
        // never see null from here.
        if (dayPeriods == null) {
            dayPeriods = new ArrayList<>();
        }
        return this.dayPeriods;
    }

}
