package com.assaabloy.shared.dsr.accesscontrol.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for findDayExceptions complex type. The following schema fragment
 * specifies the expected content
 * contained within this class.
 *
 * <pre>
 * &lt;complexType name="findDayExceptions"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="dayExceptionIds" type="{http://xml.assaabloy.com/dsr/2.0}ID" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findDayExceptions", propOrder = { "dayExceptionIds" })
public class FindDayExceptions {

    // Entries are sent one element each, in list order. An empty list sends no dayExceptionIds
    // elements.
    protected List<String> dayExceptionIds;

    /**
     * Gets the value of the dayExceptionIds property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dayExceptionIds property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getDayExceptionIds().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     * @return
     * The value of the dayExceptionIds property.
     */
    public List<String> getDayExceptionIds() {
        // Created on first access, so callers never get null. Duplicate ids are kept.
        if (dayExceptionIds == null) {
            dayExceptionIds = new ArrayList<>();
        }
        return this.dayExceptionIds;
    }

}
