/*
 * Root request element that JAXB writes as two qualified children, panelId then message, in the
 * namespace that the package's @XmlSchema sets. name = "" makes the type anonymous, so only the
 * element name appears in the schema.
 */
package com.assaabloy.shared.proxy.callback.generated;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for writeStatusEventsToClients. Element names and order must match the WebParam names
 * on the interface.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "panelId",
    "message"
})
@XmlRootElement(name = "writeStatusEventsToClients")
public class WriteStatusEventsToClients {

    // Integer rather than int, so an unset panelId stays null and its element is left out instead
    // of being written as 0.
    protected Integer panelId;
    // The message goes through a JAXBElement, so a nil message is distinct from an absent one. The
    // name of the JAXBElement decides which element is written.
    @XmlElementRef(name = "message", namespace = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback", type = JAXBElement.class, required = false)
    protected JAXBElement<LenelMessage> message;

    
    public Integer getPanelId() {
        return panelId;
    }

    
    public void setPanelId(Integer value) {
        this.panelId = value;
    }

    
    public JAXBElement<LenelMessage> getMessage() {
        return message;
    }

    
    // Passing null leaves the message element out of the output.
    public void setMessage(JAXBElement<LenelMessage> value) {
        this.message = value;
    }

}
