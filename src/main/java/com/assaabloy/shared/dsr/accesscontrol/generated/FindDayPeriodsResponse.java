package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for findDayPeriodsResponse complex type. The following schema
 * fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * &lt;complexType name="findDayPeriodsResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="dayPeriods" type="{http://xml.assaabloy.com/dsr/2.0}DayPeriodsResponse" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findDayPeriodsResponse", propOrder = { "dayPeriods" })
public class FindDayPeriodsResponse {

    // Left null when the response omits dayPeriods. Callers must test for null before reading the
    // inner list.
    protected DayPeriodsResponse dayPeriods;

    /**
     * Gets the value of the dayPeriods property.
     *
     * @return
     * possible object is
     * {@link DayPeriodsResponse }
     *
     */
    public DayPeriodsResponse getDayPeriods() {
        return dayPeriods;
    }

    /**
     * Sets the value of the dayPeriods property.
     *
     * @param value
     * allowed object is
     * {@link DayPeriodsResponse }
     *
     */
    public void setDayPeriods(DayPeriodsResponse value) {
        this.dayPeriods = value;
    }

}
