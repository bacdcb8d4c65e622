/*
 * Carries the modifyDayPeriod request between Java and XML as two optional values: a DayPeriod and
 * a DsrUUID request id. Because access is by field, JAXB reads and writes the two fields directly
 * and never calls these accessors, so logic added to a getter or setter would not run while
 * marshalling or unmarshalling. The propOrder list fixes dayPeriod before requestId in written
 * XML.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for modifyDayPeriod complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="modifyDayPeriod"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="dayPeriod" type="{http://xml.assaabloy.com/dsr/2.0}DayPeriod" minOccurs="0"/&gt;
 *         &lt;element name="requestId" type="{http://xml.assaabloy.com/dsr/2.0}UUID" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modifyDayPeriod", propOrder = {
    "dayPeriod",
    "requestId"
})
public class ModifyDayPeriod {

    // Left null when the element is missing from incoming XML, which minOccurs zero allows; a null
    // here is omitted when the object is written out again.
    protected DayPeriod dayPeriod;
    protected DsrUUID requestId;

    /**
     * Gets the value of the dayPeriod property.
     *
     * @return
     *     possible object is
     *     {@link DayPeriod }
     *
     */
    public DayPeriod getDayPeriod() {
        return dayPeriod;
    }

    /**
     * Sets the value of the dayPeriod property.
     *
     * @param value
     *     allowed object is
     *     {@link DayPeriod }
     *
     */
    public void setDayPeriod(DayPeriod value) {
        // Stores the reference as given, with no check or copy, so passing null clears the element
        // and later changes to the passed object show up here.
        this.dayPeriod = value;
    }

    /**
     * Gets the value of the requestId property.
     *
     * @return
     *     possible object is
     *     {@link DsrUUID }
     *
     */
    public DsrUUID getRequestId() {
        return requestId;
    }

    /**
     * Sets the value of the requestId property.
     *
     * @param value
     *     allowed object is
     *     {@link DsrUUID }
     *
     */
    public void setRequestId(DsrUUID value) {
        // Same rule as setDayPeriod: null is accepted and simply drops requestId from the output.
        this.requestId = value;
    }

}
