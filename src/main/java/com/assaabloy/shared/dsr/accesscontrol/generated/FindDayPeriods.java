package com.assaabloy.shared.dsr.accesscontrol.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for findDayPeriods complex type. The following schema fragment
 * specifies the expected content
 * contained within this class.
 *
 * <pre>
 * &lt;complexType name="findDayPeriods"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="dayPeriodIds" type="{http://xml.assaabloy.com/dsr/2.0}ID" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findDayPeriods", propOrder = { "dayPeriodIds" })
public class FindDayPeriods {

    // Each id becomes its own dayPeriodIds element, in list order. An empty list writes none.
    protected List<String> dayPeriodIds;

    /**
     * Gets the value of the dayPeriodIds property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dayPeriodIds property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getDayPeriodIds().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     * @return
     * The value of the dayPeriodIds property.
     */
    public List<String> getDayPeriodIds() {
        // Lazily created, and the same list is returned on every call. Changes to it are what gets
        // marshalled.
        if (dayPeriodIds == null) {
            dayPeriodIds = new ArrayList<>();
        }
        return this.dayPeriodIds;
    }

}
