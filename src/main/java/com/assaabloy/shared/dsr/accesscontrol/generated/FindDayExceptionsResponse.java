package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for findDayExceptionsResponse complex type. The following schema
 * fragment specifies the expected
 * content contained within this class.
 *
 * <pre>
 * &lt;complexType name="findDayExceptionsResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="dayExceptions" type="{http://xml.assaabloy.com/dsr/2.0}DayExceptionsResponse" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findDayExceptionsResponse", propOrder = { "dayExceptions" })
public class FindDayExceptionsResponse {

    // Null when the response has no dayExceptions element. Check it before calling
    // getDayExceptions on the inner object.
    protected DayExceptionsResponse dayExceptions;

    /**
     * Gets the value of the dayExceptions property.
     *
     * @return
     * possible object is
     * {@link DayExceptionsResponse }
     *
     */
    public DayExceptionsResponse getDayExceptions() {
        return dayExceptions;
    }

    /**
     * Sets the value of the dayExceptions property.
     *
     * @param value
     * allowed object is
     * {@link DayExceptionsResponse }
     *
     */
    public void setDayExceptions(DayExceptionsResponse value) {
        this.dayExceptions = value;
    }

}
