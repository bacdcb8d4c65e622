package com.assaabloy.shared.dsr.management.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for CallbackEndpoint complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CallbackEndpoint", propOrder = {
    "failedCallbacks",
    "lastFailedCallbackDate",
    "url"
})
public class CallbackEndpoint {

    // failedCallbacks is a primitive int, so an absent element reads as 0. That is the same value
    // as a count of no failures.
    protected int failedCallbacks;
    // lastFailedCallbackDate maps to xs:dateTime and is marked required, but the field can still
    // hold null. The setter keeps the caller's calendar by reference.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastFailedCallbackDate;
    // url is stored as a plain string. Nothing here checks its form.
    @XmlElement(required = true)
    protected String url;

    /**
     * Gets the value of the failedCallbacks property.
     * 
     */
    public int getFailedCallbacks() {
        return failedCallbacks;
    }

    /**
     * Sets the value of the failedCallbacks property.
     * 
     */
    public void setFailedCallbacks(int value) {
        this.failedCallbacks = value;
    }

    /**
     * Gets the value of the lastFailedCallbackDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastFailedCallbackDate() {
        return lastFailedCallbackDate;
    }

    /**
     * Sets the value of the lastFailedCallbackDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastFailedCallbackDate(XMLGregorianCalendar value) {
        this.lastFailedCallbackDate = value;
    }

    /**
     * Gets the value of the url property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUrl(String value) {
        this.url = value;
    }

}
