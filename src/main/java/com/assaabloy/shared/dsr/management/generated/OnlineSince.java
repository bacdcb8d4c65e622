package com.assaabloy.shared.dsr.management.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * 
 * 		The last time an access point last went online.
 * 	
 * 
 * <p>Java class for OnlineSince complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="OnlineSince">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="lastTimeDsrGotOnline" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OnlineSince", propOrder = {
    "lastTimeDsrGotOnline"
})
public class OnlineSince {

    // Optional; null means the element was absent, which is distinct from any time value. Mapped
    // as xs:dateTime; a calendar with an undefined timezone is written without an offset.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastTimeDsrGotOnline;

    /**
     * Gets the value of the lastTimeDsrGotOnline property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastTimeDsrGotOnline() {
        return lastTimeDsrGotOnline;
    }

    /**
     * Sets the value of the lastTimeDsrGotOnline property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastTimeDsrGotOnline(XMLGregorianCalendar value) {
        this.lastTimeDsrGotOnline = value;
    }

}
