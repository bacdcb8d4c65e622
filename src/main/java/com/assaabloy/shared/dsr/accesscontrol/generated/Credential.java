/*
 * Binds one credential element: an optional format and value, followed by two required integers,
 * facilityCode and ordinal, written in the propOrder sequence. JAXB accesses the fields directly,
 * so the accessors are for Java callers and add no checks of their own. Each child element is
 * qualified with the namespace given in its annotation, so a child written without that namespace
 * does not bind to these fields.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Credential complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Credential"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="format" type="{http://xml.assaabloy.com/dsr/2.0}CredentialFormat" minOccurs="0"/&gt;
 *         &lt;element name="value" type="{http://xml.assaabloy.com/dsr/2.0}CredentialValue" minOccurs="0"/&gt;
 *         &lt;element name="facilityCode" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="ordinal" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Credential", propOrder = {
    "format",
    "value",
    "facilityCode",
    "ordinal"
})
public class Credential {

    // Null when the format element is absent, and then left out on output.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected CredentialFormat format;
    // Null when absent; the text it wraps is meant to be read according to the format beside it.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected CredentialValue value;
    // A primitive, so it can never be null and is always written. When unmarshalled input lacks
    // the element it stays at 0, so a real 0 cannot be told apart from a missing value.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected int facilityCode;
    // Behaves the same way as facilityCode: it is always marshalled and defaults to 0 when the
    // element is missing.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected int ordinal;

    /**
     * Gets the value of the format property.
     *
     * @return
     *     possible object is
     *     {@link CredentialFormat }
     *
     */
    public CredentialFormat getFormat() {
        return format;
    }

    /**
     * Sets the value of the format property.
     *
     * @param value
     *     allowed object is
     *     {@link CredentialFormat }
     *
     */
    public void setFormat(CredentialFormat value) {
        this.format = value;
    }

    /**
     * Gets the value of the value property.
     *
     * @return
     *     possible object is
     *     {@link CredentialValue }
     *
     */
    public CredentialValue getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value
     *     allowed object is
     *     {@link CredentialValue }
     *
     */
    public void setValue(CredentialValue value) {
        this.value = value;
    }

    /**
     * Gets the value of the facilityCode property.
     *
     */
    public int getFacilityCode() {
        return facilityCode;
    }

    /**
     * Sets the value of the facilityCode property.
     *
     */
    public void setFacilityCode(int value) {
        // Accepts any int, including negatives. No range is checked here or when marshalling, so
        // for example -5 is written out as -5.
        this.facilityCode = value;
    }

    /**
     * Gets the value of the ordinal property.
     *
     */
    public int getOrdinal() {
        return ordinal;
    }

    /**
     * Sets the value of the ordinal property.
     *
     */
    public void setOrdinal(int value) {
        // Stores the value as given. Nothing here checks that ordinals are unique across the
        // credentials of one owner.
        this.ordinal = value;
    }

}
