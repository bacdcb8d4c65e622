/*
 * Request wrapper for the one-way StartDatabaseThread operation, marshalled as the root element
 * StartDatabaseThread with an anonymous type and only a panelId child.
 */
package com.assaabloy.shared.proxy.callback.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "panelId"
})
@XmlRootElement(name = "StartDatabaseThread")
public class StartDatabaseThread {

    // A null panelId is omitted from the request.
    protected Integer panelId;

  
    public Integer getPanelId() {
        return panelId;
    }


    public void setPanelId(Integer value) {
        this.panelId = value;
    }

}
