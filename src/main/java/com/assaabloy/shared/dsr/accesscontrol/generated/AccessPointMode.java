package com.assaabloy.shared.dsr.accesscontrol.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AccessPointMode complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="AccessPointMode"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://xml.assaabloy.com/dsr/2.0}Entity"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="accessPointModeType" type="{http://xml.assaabloy.com/dsr/2.0}AccessPointModeType"/&gt;
 *         &lt;element name="scheduleId" type="{http://xml.assaabloy.com/dsr/2.0}NonEmptyString"/&gt;
 *         &lt;element name="accessPointIds" type="{http://xml.assaabloy.com/dsr/2.0}AccessPointIdsType" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessPointMode", propOrder = {
    "accessPointModeType",
    "scheduleId",
    "accessPointIds"
})
public class AccessPointMode
    extends Entity
{

    // required = true mirrors the schema, but the setters accept null and nothing here enforces
    // it. Elements are written in propOrder order, not field order.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected AccessPointModeType accessPointModeType;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected String scheduleId;
    // The schema allows one or more IDs. The field stays null until the getter runs or
    // unmarshalling fills it.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected List<String> accessPointIds;

    /**
     * Gets the value of the accessPointModeType property.
     *
     * @return
     *     possible object is
     *     {@link AccessPointModeType }
     *
     */
    public AccessPointModeType getAccessPointModeType() {
        return accessPointModeType;
    }

    /**
     * Sets the value of the accessPointModeType property.
     *
     * @param value
     *     allowed object is
     *     {@link AccessPointModeType }
     *
     */
    public void setAccessPointModeType(AccessPointModeType value) {
        this.accessPointModeType = value;
    }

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
     * Gets the value of the accessPointIds property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the accessPointIds property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAccessPointIds().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getAccessPointIds() {
        // Lazy creation means callers never see null, only an empty list. Items are added through
        // the returned live list, since there is no setter.
        if (accessPointIds == null) {
            accessPointIds = new ArrayList<String>();
        }
        return this.accessPointIds;
    }

}
