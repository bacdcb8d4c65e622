/*
 * Entity subtype that groups an optional schedule id, three repeatable lists (access point ids,
 * user ids and AuthorizationType values) and an optional integer use count. JAXB writes the
 * inherited Entity content first, then these elements in the propOrder sequence, each in the
 * namespace named on its annotation. The lists have no setters and are created lazily by their
 * getters, so callers build them by adding to the returned lists, while the scalar fields are
 * plain nullable references. AuthorizationsResponse carries instances of this type in its list.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Authorization complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Authorization"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://xml.assaabloy.com/dsr/2.0}Entity"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="scheduleId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="accessPointId" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="userId" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="authorizationType" type="{http://xml.assaabloy.com/dsr/2.0}AuthorizationType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="useCount" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Authorization", propOrder = {
    "scheduleId",
    "accessPointId",
    "userId",
    "authorizationType",
    "useCount"
})
public class Authorization
    extends Entity
{

    // Every field here names its namespace explicitly, so these child elements are qualified with
    // that namespace whatever the package default is, and removing an annotation would change the
    // element name JAXB expects.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String scheduleId;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected List<String> accessPointId;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected List<String> userId;
    // Holds AuthorizationType constants, each marshalled as its own authorizationType element
    // whose text is the constant name, for example LIMITED_USE.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected List<AuthorizationType> authorizationType;
    // Boxed Integer rather than int, so an absent useCount element can be told apart from zero.
    // Null omits the element, and unboxing a null value into an int throws NullPointerException.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected Integer useCount;

    /**
     * Gets the value of the scheduleId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getScheduleId() {
        return scheduleId;
    }

    /**
     * Sets the value of the scheduleId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setScheduleId(String value) {
        this.scheduleId = value;
    }

    /**
     * Gets the value of the accessPointId property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the accessPointId property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAccessPointId().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getAccessPointId() {
        // Creates the list on first access, so the result is never null, and an empty list and a
        // missing one both marshal to zero accessPointId elements.
        if (accessPointId == null) {
            accessPointId = new ArrayList<String>();
        }
        return this.accessPointId;
    }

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
        // Every call after the first returns the same instance, so adding two ids through two
        // separate calls yields two userId elements.
        if (userId == null) {
            userId = new ArrayList<String>();
        }
        return this.userId;
    }

    /**
     * Gets the value of the authorizationType property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the authorizationType property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAuthorizationType().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link AuthorizationType }
     *
     *
     */
    public List<AuthorizationType> getAuthorizationType() {
        // Each added constant becomes one authorizationType element, and duplicates are kept
        // because the list does nothing to remove them.
        if (authorizationType == null) {
            authorizationType = new ArrayList<AuthorizationType>();
        }
        return this.authorizationType;
    }

    /**
     * Gets the value of the useCount property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getUseCount() {
        return useCount;
    }

    /**
     * Sets the value of the useCount property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setUseCount(Integer value) {
        // Accepts null to clear the count. No range check is made, so zero or negative values are
        // stored and marshalled as given.
        this.useCount = value;
    }

}
