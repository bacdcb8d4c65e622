/*
 * Binds one exception day as an Entity extended with a single optional LocalDate. JAXB writes the
 * inherited Entity properties first and localDate after them, because superclass content comes
 * before subclass content. LocalDate resolves to a type in this package, since no java.time import
 * is present.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DayException complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DayException"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://xml.assaabloy.com/dsr/2.0}Entity"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="localDate" type="{http://xml.assaabloy.com/dsr/2.0}LocalDate" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DayException", propOrder = {
    "localDate"
})
public class DayException
    extends Entity
{

    // Null when absent, and the object then carries only what Entity supplies.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected LocalDate localDate;

    /**
     * Gets the value of the localDate property.
     *
     * @return
     *     possible object is
     *     {@link LocalDate }
     *
     */
    public LocalDate getLocalDate() {
        return localDate;
    }

    /**
     * Sets the value of the localDate property.
     *
     * @param value
     *     allowed object is
     *     {@link LocalDate }
     *
     */
    public void setLocalDate(LocalDate value) {
        // Replaces the date reference as given, without checking it against any other exception.
        this.localDate = value;
    }

}
