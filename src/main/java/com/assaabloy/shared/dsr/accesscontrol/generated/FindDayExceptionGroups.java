package com.assaabloy.shared.dsr.accesscontrol.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for findDayExceptionGroups complex type. The following schema
 * fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * &lt;complexType name="findDayExceptionGroups"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="dayExceptionGroupIds" type="{http://xml.assaabloy.com/dsr/2.0}ID" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findDayExceptionGroups", propOrder = { "dayExceptionGroupIds" })
public class FindDayExceptionGroups {

    // One dayExceptionGroupIds element per entry, in insertion order. The field has no explicit
    // namespace, unlike the referenced elements in the response types.
    protected List<String> dayExceptionGroupIds;

    /**
     * Gets the value of the dayExceptionGroupIds property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dayExceptionGroupIds property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getDayExceptionGroupIds().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     * @return
     * The value of the dayExceptionGroupIds property.
     */
    public List<String> getDayExceptionGroupIds() {
        // A null field and an empty list both marshal to nothing. The list is shared with the
        // object, so later additions are sent too.
        if (dayExceptionGroupIds == null) {
            dayExceptionGroupIds = new ArrayList<>();
        }
        return this.dayExceptionGroupIds;
    }

}
