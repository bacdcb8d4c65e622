/*
 * Binds a user entity that extends Entity with a cardholder id, a list of Credential objects, a
 * DateTimePeriod validity and a list of UserFlag values. JAXB reads and writes the four fields
 * directly, after the inherited Entity content and in the order cardholderId, credentials,
 * validity, userFlags. Single values go through plain getters and setters. The two lists have only
 * lazy getters that return the stored list, so callers change them in place.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for User complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="User"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://xml.assaabloy.com/dsr/2.0}Entity"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="cardholderId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="credentials" type="{http://xml.assaabloy.com/dsr/2.0}Credential" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="validity" type="{http://xml.assaabloy.com/dsr/2.0}DateTimePeriod" minOccurs="0"/&gt;
 *         &lt;element name="userFlags" type="{http://xml.assaabloy.com/dsr/2.0}UserFlag" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "User", propOrder = {
    "cardholderId",
    "credentials",
    "validity",
    "userFlags"
})
public class User
    extends Entity
{

    // Each field here is qualified with the stated namespace explicitly, and cardholderId is a
    // free string with no check.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String cardholderId;
    // Entries keep their list order on the wire, with one credentials element each.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected List<Credential> credentials;
    // Holds one optional period; null means the validity element is left out, and this class gives
    // that case no further meaning.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected DateTimePeriod validity;
    // Each entry is written as the enum's value text in its own element; duplicates are kept,
    // since a List does no de-duplication.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected List<UserFlag> userFlags;

    /**
     * Gets the value of the cardholderId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCardholderId() {
        return cardholderId;
    }

    /**
     * Sets the value of the cardholderId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCardholderId(String value) {
        this.cardholderId = value;
    }

    /**
     * Gets the value of the credentials property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the credentials property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getCredentials().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Credential }
     *
     *
     */
    public List<Credential> getCredentials() {
        // The null check makes the first call create and store an empty ArrayList, so a User built
        // with new or unmarshalled without credentials still returns a usable list.
        if (credentials == null) {
            credentials = new ArrayList<Credential>();
        }
        return this.credentials;
    }

    /**
     * Gets the value of the validity property.
     *
     * @return
     *     possible object is
     *     {@link DateTimePeriod }
     *
     */
    public DateTimePeriod getValidity() {
        return validity;
    }

    /**
     * Sets the value of the validity property.
     *
     * @param value
     *     allowed object is
     *     {@link DateTimePeriod }
     *
     */
    public void setValidity(DateTimePeriod value) {
        // Stores the reference without copying; null clears the validity.
        this.validity = value;
    }

    /**
     * Gets the value of the userFlags property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the userFlags property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getUserFlags().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link UserFlag }
     *
     *
     */
    public List<UserFlag> getUserFlags() {
        // Uses the same lazy creation as credentials; adding EXTENDED twice, for example, yields
        // two userFlags elements when marshalled.
        if (userFlags == null) {
            userFlags = new ArrayList<UserFlag>();
        }
        return this.userFlags;
    }

}
