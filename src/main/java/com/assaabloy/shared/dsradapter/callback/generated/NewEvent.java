/*
 * JAXB bean for the newEvent schema type, carrying one logEntry element bound straight through its
 * field; a null logEntry is left out when marshalled.
 */
package com.assaabloy.shared.dsradapter.callback.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "newEvent", propOrder = {
    "logEntry"
})
public class NewEvent {

    protected LogEntry logEntry;

  
    public LogEntry getLogEntry() {
        return logEntry;
    }

    
    public void setLogEntry(LogEntry value) {
        this.logEntry = value;
    }

}
