package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for findAuthorizationsResponse complex type. The following schema
 * fragment specifies the expected
 * content contained within this class.
 *
 * <pre>
 * &lt;complexType name="findAuthorizationsResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="authorizations" type="{http://xml.assaabloy.com/dsr/2.0}AuthorizationsResponse" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findAuthorizationsResponse", propOrder = { "authorizations" })
public class FindAuthorizationsResponse {

    // Null whenever the response omits the authorizations element. The inner list getter is only
    // reachable after a null check on this wrapper.
    protected AuthorizationsResponse authorizations;

    /**
     * Gets the value of the authorizations property.
     *
     * @return
     * possible object is
     * {@link AuthorizationsResponse }
     *
     */
    public AuthorizationsResponse getAuthorizations() {
        return authorizations;
    }

    /**
     * Sets the value of the authorizations property.
     *
     * @param value
     * allowed object is
     * {@link AuthorizationsResponse }
     *
     */
    public void setAuthorizations(AuthorizationsResponse value) {
        this.authorizations = value;
    }

}
