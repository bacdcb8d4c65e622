package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for findDayExceptionGroupsResponse complex type. The following
 * schema fragment specifies the expected
 * content contained within this class.
 *
 * <pre>
 * &lt;complexType name="findDayExceptionGroupsResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="dayExceptionGroups" type="{http://xml.assaabloy.com/dsr/2.0}DayExceptionGroupsResponse" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findDayExceptionGroupsResponse", propOrder = { "dayExceptionGroups" })
public class FindDayExceptionGroupsResponse {

    // May be null when the element is absent. DayExceptionGroupsResponse itself never returns a
    // null list, but this wrapper can be missing.
    protected DayExceptionGroupsResponse dayExceptionGroups;

    /**
     * Gets the value of the dayExceptionGroups property.
     *
     * @return
     * possible object is
     * {@link DayExceptionGroupsResponse }
     *
     */
    public DayExceptionGroupsResponse getDayExceptionGroups() {
        return dayExceptionGroups;
    }

    /**
     * Sets the value of the dayExceptionGroups property.
     *
     * @param value
     * allowed object is
     * {@link DayExceptionGroupsResponse }
     *
     */
    public void setDayExceptionGroups(DayExceptionGroupsResponse value) {
        this.dayExceptionGroups = value;
    }

}
