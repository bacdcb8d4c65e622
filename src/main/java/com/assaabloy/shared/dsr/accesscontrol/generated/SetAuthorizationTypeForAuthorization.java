/*
 * Holds the arguments of a request that assigns an AuthorizationType to one authorization, named
 * by its string id, together with a DsrUUID request id. JAXB binds the three fields through field
 * access in the order authorizationId, authorizationType, requestId. Every field is optional, so
 * nothing here requires any of them to be set before marshalling.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for setAuthorizationTypeForAuthorization complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="setAuthorizationTypeForAuthorization"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="authorizationId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="authorizationType" type="{http://xml.assaabloy.com/dsr/2.0}AuthorizationType" minOccurs="0"/&gt;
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
@XmlType(name = "setAuthorizationTypeForAuthorization", propOrder = {
    "authorizationId",
    "authorizationType",
    "requestId"
})
public class SetAuthorizationTypeForAuthorization {

    // A plain string with no format check here; null leaves the element out of the XML.
    protected String authorizationId;
    // Its XML form is decided by the AuthorizationType type, not by this class.
    protected AuthorizationType authorizationType;
    // Carries the schema's UUID type; the setter stores the reference it is given without copying
    // it.
    protected DsrUUID requestId;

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
        this.authorizationId = value;
    }

    /**
     * Gets the value of the authorizationType property.
     *
     * @return
     *     possible object is
     *     {@link AuthorizationType }
     *
     */
    public AuthorizationType getAuthorizationType() {
        return authorizationType;
    }

    /**
     * Sets the value of the authorizationType property.
     *
     * @param value
     *     allowed object is
     *     {@link AuthorizationType }
     *
     */
    public void setAuthorizationType(AuthorizationType value) {
        // Performs no check: null clears the value, and the element is then omitted on marshal.
        this.authorizationType = value;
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
