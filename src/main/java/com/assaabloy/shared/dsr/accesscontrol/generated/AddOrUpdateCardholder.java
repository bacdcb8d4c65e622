/*
 * Request payload that pairs a Cardholder with a DsrEntityEventType and a DsrUUID request id, all
 * optional, marshalled in the propOrder sequence cardholder, cardholderEvent, requestId. Field
 * access lets JAXB populate the protected fields directly, so the setters run only when
 * application code builds a request. The nested Cardholder is bound through its own class, so its
 * fields appear as child elements inside the cardholder element.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for addOrUpdateCardholder complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="addOrUpdateCardholder"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="cardholder" type="{http://xml.assaabloy.com/dsr/2.0}Cardholder" minOccurs="0"/&gt;
 *         &lt;element name="cardholderEvent" type="{http://xml.assaabloy.com/dsr/2.0}DsrEntityEventType" minOccurs="0"/&gt;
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
@XmlType(name = "addOrUpdateCardholder", propOrder = {
    "cardholder",
    "cardholderEvent",
    "requestId"
})
public class AddOrUpdateCardholder {

    // Holds a reference, not a copy, so changes made to the Cardholder after it is set alter what
    // is later marshalled.
    protected Cardholder cardholder;
    // The schema gives no default value, so an absent cardholderEvent element leaves this null,
    // and callers must handle that case.
    protected DsrEntityEventType cardholderEvent;
    // Null is a valid value and drops the requestId element from the output, because the schema
    // marks it minOccurs 0.
    protected DsrUUID requestId;

    /**
     * Gets the value of the cardholder property.
     *
     * @return
     *     possible object is
     *     {@link Cardholder }
     *
     */
    public Cardholder getCardholder() {
        return cardholder;
    }

    /**
     * Sets the value of the cardholder property.
     *
     * @param value
     *     allowed object is
     *     {@link Cardholder }
     *
     */
    public void setCardholder(Cardholder value) {
        this.cardholder = value;
    }

    /**
     * Gets the value of the cardholderEvent property.
     *
     * @return
     *     possible object is
     *     {@link DsrEntityEventType }
     *
     */
    public DsrEntityEventType getCardholderEvent() {
        return cardholderEvent;
    }

    /**
     * Sets the value of the cardholderEvent property.
     *
     * @param value
     *     allowed object is
     *     {@link DsrEntityEventType }
     *
     */
    public void setCardholderEvent(DsrEntityEventType value) {
        this.cardholderEvent = value;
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
        this.requestId = value;
    }

}
