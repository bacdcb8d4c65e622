/*
 * Holds the values of the removeUsersFromAuthorization XML type: any number of userId strings, one
 * authorizationId string and a DsrUUID requestId. JAXB binds the protected fields directly; the
 * userId list is exposed only through a getter that creates it on first use and hands back the
 * stored list itself, so callers add or remove ids on that list instead of calling a setter. On
 * output, each list entry becomes its own userId element in list order, all before
 * authorizationId, as propOrder requires.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for removeUsersFromAuthorization complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="removeUsersFromAuthorization"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="userId" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="authorizationId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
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
@XmlType(name = "removeUsersFromAuthorization", propOrder = {
    "userId",
    "authorizationId",
    "requestId"
})
public class RemoveUsersFromAuthorization {

    // Null until getUserId first runs or JAXB stores ids into it; code in this class should go
    // through getUserId rather than read this field.
    protected List<String> userId;
    protected String authorizationId;
    protected DsrUUID requestId;

    /**
     * Gets the value of the userId property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the userId property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getUserId().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getUserId() {
        // Creating the list lazily means it exists only once getUserId is called, and callers
        // never get null back; duplicate ids are kept as added.
        if (userId == null) {
            userId = new ArrayList<String>();
        }
        // Returns the same list each time; for example, after getUserId().add("a") and
        // getUserId().add("b") the object marshals two userId elements, a then b.
        return this.userId;
    }

    /**
     * Gets the value of the authorizationId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAuthorizationId() {
        return authorizationId;
    }

    /**
     * Sets the value of the authorizationId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAuthorizationId(String value) {
        // Single value, unlike userId; null leaves the authorizationId element out.
        this.authorizationId = value;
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
