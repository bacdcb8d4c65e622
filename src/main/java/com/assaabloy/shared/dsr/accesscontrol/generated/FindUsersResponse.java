/*
 * Wraps the reply to findUsers in one optional users element of type UsersResponse. getUsers
 * returns null when the reply lacked that element, so callers must handle null before reading the
 * users.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for findUsersResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="findUsersResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="users" type="{http://xml.assaabloy.com/dsr/2.0}UsersResponse" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findUsersResponse", propOrder = {
    "users"
})
public class FindUsersResponse {

    // Unannotated, so the element name comes from the field name, with no explicit namespace.
    protected UsersResponse users;

    /**
     * Gets the value of the users property.
     *
     * @return
     *     possible object is
     *     {@link UsersResponse }
     *
     */
    public UsersResponse getUsers() {
        return users;
    }

    /**
     * Sets the value of the users property.
     *
     * @param value
     *     allowed object is
     *     {@link UsersResponse }
     *
     */
    public void setUsers(UsersResponse value) {
        // Keeps the reference as passed, with no copy. Null drops the element.
        this.users = value;
    }

}
