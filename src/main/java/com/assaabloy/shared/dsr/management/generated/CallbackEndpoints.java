package com.assaabloy.shared.dsr.management.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for callbackEndpoints complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "callbackEndpoints", propOrder = {
    "callbackEndpoints"
})
public class CallbackEndpoints {

    // The element is marked required, yet the list may be empty. Each entry is written as a
    // separate callbackEndpoints element in list order.
    @XmlElement(required = true)
    protected List<CallbackEndpoint> callbackEndpoints;

    /**
     * Gets the value of the callbackEndpoints property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the callbackEndpoints property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCallbackEndpoints().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CallbackEndpoint }
     * 
     * 
     */
    public List<CallbackEndpoint> getCallbackEndpoints() {
        // The list is created lazily, so the getter never returns null. Items added to the
        // returned list are the ones marshalled.
        if (callbackEndpoints == null) {
            callbackEndpoints = new ArrayList<CallbackEndpoint>();
        }
        return this.callbackEndpoints;
    }

}
