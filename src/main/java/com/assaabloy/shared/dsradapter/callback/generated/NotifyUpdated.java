/*
 * JAXB bean for the notifyUpdated schema type, holding one accessPoint element bound through its
 * field rather than its accessors; a null accessPoint is omitted when marshalled.
 */
package com.assaabloy.shared.dsradapter.callback.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notifyUpdated", propOrder = {
    "accessPoint"
})
public class NotifyUpdated {

    protected AccessPoint accessPoint;

  
    public AccessPoint getAccessPoint() {
        return accessPoint;
    }

    
    public void setAccessPoint(AccessPoint value) {
        this.accessPoint = value;
    }

}
