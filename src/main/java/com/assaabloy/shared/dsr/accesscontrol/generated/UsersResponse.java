/*
 * Carries a list of User objects as the body of a users reply, each marshalled in list order as
 * one repeated users element in the stated namespace. JAXB binds the list field directly, and Java
 * code reaches it only through the lazy getter.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UsersResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="UsersResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="users" type="{http://xml.assaabloy.com/dsr/2.0}User" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UsersResponse", propOrder = {
    "users"
})
public class UsersResponse {

    // No setter exists, so replacing the whole list means clearing and refilling the one the
    // getter returns.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected List<User> users;

    /**
     * Gets the value of the users property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the users property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getUsers().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link User }
     *
     *
     */
    public List<User> getUsers() {
        // Returns the same stored list on every call; the first call on an object whose field is
        // still null creates an empty ArrayList and keeps it.
        if (users == null) {
            users = new ArrayList<User>();
        }
        return this.users;
    }

}
