/*
 * Entity subtype carrying nine optional string elements of person data, such as firstname,
 * lastname, email and workphone. JAXB writes the inherited Entity content and then these elements
 * in the propOrder sequence, so moving fields around in the class does not change the XML but
 * editing propOrder does. Each field is qualified with the namespace named on its annotation. The
 * accessors are plain field reads and writes, with no trimming, validation or format checks.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Cardholder complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Cardholder"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://xml.assaabloy.com/dsr/2.0}Entity"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="firstname" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="lastname" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="midname" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="personalid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="email" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="homephone" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="title" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="address" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="workphone" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Cardholder", propOrder = {
    "firstname",
    "lastname",
    "midname",
    "personalid",
    "email",
    "homephone",
    "title",
    "address",
    "workphone"
})
public class Cardholder
    extends Entity
{

    // Because every field names its namespace, an incoming element with the same local name in
    // another namespace is not mapped into these fields.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String firstname;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String lastname;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String midname;
    // Stored and marshalled as an opaque string; nothing here parses it or checks its format.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String personalid;
    // No format check is made on the email text, so any string is stored and written unchanged.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String email;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String homephone;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String title;
    // Held as a single free-form string rather than structured parts, so any line breaks or
    // separators inside it pass through JAXB as character data.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String address;
    // Last in propOrder, so it is the final element JAXB writes for a cardholder.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String workphone;

    /**
     * Gets the value of the firstname property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFirstname() {
        // Returns null when the firstname element was absent from the unmarshalled XML, since the
        // field has no default.
        return firstname;
    }

    /**
     * Sets the value of the firstname property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFirstname(String value) {
        // Setters overwrite without merging, so setting null removes the element from the next
        // marshalled output instead of keeping the earlier value.
        this.firstname = value;
    }

    /**
     * Gets the value of the lastname property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLastname() {
        return lastname;
    }

    /**
     * Sets the value of the lastname property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLastname(String value) {
        this.lastname = value;
    }

    /**
     * Gets the value of the midname property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMidname() {
        return midname;
    }

    /**
     * Sets the value of the midname property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMidname(String value) {
        this.midname = value;
    }

    /**
     * Gets the value of the personalid property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPersonalid() {
        return personalid;
    }

    /**
     * Sets the value of the personalid property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPersonalid(String value) {
        // Accepts any string, including null, and the class keeps no uniqueness rule, so two
        // cardholders may carry the same personalid.
        this.personalid = value;
    }

    /**
     * Gets the value of the email property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEmail() {
        // Plain read of the field. Callers that need a value must check for null, since the schema
        // marks every one of these elements optional.
        return email;
    }

    /**
     * Sets the value of the email property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEmail(String value) {
        this.email = value;
    }

    /**
     * Gets the value of the homephone property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getHomephone() {
        return homephone;
    }

    /**
     * Sets the value of the homephone property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setHomephone(String value) {
        this.homephone = value;
    }

    /**
     * Gets the value of the title property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTitle(String value) {
        this.title = value;
    }

    /**
     * Gets the value of the address property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAddress() {
        return address;
    }

    /**
     * Sets the value of the address property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAddress(String value) {
        this.address = value;
    }

    /**
     * Gets the value of the workphone property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getWorkphone() {
        // Returns the stored reference directly; Strings are immutable, so handing it out cannot
        // change this object.
        return workphone;
    }

    /**
     * Sets the value of the workphone property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setWorkphone(String value) {
        // Like every setter here, this is a bare assignment with no change tracking, so nothing
        // records that the value was modified.
        this.workphone = value;
    }

}
