package com.assaabloy.shared.dsr.accesscontrol.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for findAuthorizations complex type. The following schema fragment
 * specifies the expected content
 * contained within this class.
 *
 * <pre>
 * &lt;complexType name="findAuthorizations"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="authorizationIds" type="{http://xml.assaabloy.com/dsr/2.0}ID" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findAuthorizations", propOrder = { "authorizationIds" })
public class FindAuthorizations {

    // Each entry is written as a separate authorizationIds element, in list order. An empty list
    // sends none.
    protected List<String> authorizationIds;

    /**
     * Gets the value of the authorizationIds property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the authorizationIds property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getAuthorizationIds().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     * @return
     * The value of the authorizationIds property.
     */
    public List<String> getAuthorizationIds() {
        // Lazily created so that ids can be added without a null check. Duplicates and null
        // entries are not filtered here.
        if (authorizationIds == null) {
            authorizationIds = new ArrayList<>();
        }
        return this.authorizationIds;
    }

}
