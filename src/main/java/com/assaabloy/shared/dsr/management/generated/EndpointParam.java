package com.assaabloy.shared.dsr.management.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element order on output. Renaming a field here also requires updating this
 * list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EndpointParam", propOrder = {
        "cryptoAlgorithm",
        "sharedSecretKeyHexString",
        "keyLifespan",
        "isAesEnabled"
})
public class EndpointParam {

    // Required in the schema, but Java does not enforce it, so the field may still be null.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected CryptoAlgorithm cryptoAlgorithm;
    // Optional. It is null when absent and then left out when marshalling.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String sharedSecretKeyHexString;
    // Primitive, so an absent element reads as 0 and 0 is always written out. There is no way to
    // leave it unset.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected long keyLifespan;
    // The element name comes from the field, so it is isAesEnabled. An absent element reads as
    // false.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected boolean isAesEnabled;

    /**
     * Gets the value of the cryptoAlgorithm property.
     * 
     * @return
     *     possible object is
     *     {@link CryptoAlgorithm }
     *     
     */
    public CryptoAlgorithm getCryptoAlgorithm() {
        return cryptoAlgorithm;
    }

    /**
     * Sets the value of the cryptoAlgorithm property.
     * 
     * @param value
     *     allowed object is
     *     {@link CryptoAlgorithm }
     *     
     */
    public void setCryptoAlgorithm(CryptoAlgorithm value) {
        this.cryptoAlgorithm = value;
    }

    /**
     * Gets the value of the sharedSecretKeyHexString property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSharedSecretKeyHexString() {
        return sharedSecretKeyHexString;
    }

    /**
     * Sets the value of the sharedSecretKeyHexString property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSharedSecretKeyHexString(String value) {
        this.sharedSecretKeyHexString = value;
    }

    /**
     * Gets the value of the keyLifespan property.
     * 
     */
    public long getKeyLifespan() {
        return keyLifespan;
    }

    /**
     * Sets the value of the keyLifespan property.
     * 
     */
    public void setKeyLifespan(long value) {
        this.keyLifespan = value;
    }

    /**
     * Gets the value of the isAesEnabled property.
     * 
     */
    public boolean isIsAesEnabled() {
        // The doubled "is" comes from the bean convention applied to the field name isAesEnabled.
        // The XML name is unaffected.
        return isAesEnabled;
    }

    /**
     * Sets the value of the isAesEnabled property.
     * 
     */
    public void setIsAesEnabled(boolean value) {
        this.isAesEnabled = value;
    }

}
