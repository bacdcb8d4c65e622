package com.assaabloy.shared.dsr.accesscontrol.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DayExceptionsResponse complex type. The following schema
 * fragment specifies the expected
 * content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DayExceptionsResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://xml.assaabloy.com/dsr/2.0}dayExceptions" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DayExceptionsResponse", propOrder = { "dayExceptions" })
public class DayExceptionsResponse {

    // The dsr namespace must stay on this element because the schema refers to the global
    // dayExceptions element. Unmarshalling sets the field directly and leaves it null when no
    // dayExceptions element is present.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected List<DayException> dayExceptions;

    /**
     * Gets the value of the dayExceptions property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dayExceptions property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getDayExceptions().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DayException }
     *
     *
     * @return
     * The value of the dayExceptions property.
     */
    public List<DayException> getDayExceptions() {
        // Replaces null with an empty list on first access. Marshalling an empty list writes
        // nothing, the same as before the call.
        if (dayExceptions == null) {
            dayExceptions = new ArrayList<>();
        }
        return this.dayExceptions;
    }

}
