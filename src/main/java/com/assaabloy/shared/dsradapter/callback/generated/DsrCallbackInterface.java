/*
 * Declares the SOAP callback contract in the dsr/2.0 namespace that a JAX-WS endpoint implements
 * to receive pushed data. A caller invokes newEvent with a single LogEntry or notifyUpdated with a
 * single AccessPoint; each call arrives wrapped in its own request element and is answered with an
 * empty response wrapper, since both methods return void.
 */
package com.assaabloy.shared.dsradapter.callback.generated;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Listing ObjectFactory lets the JAXB context also bind the other generated types of this package
 * that the operations reach.
 */
@WebService(targetNamespace = "http://xml.assaabloy.com/dsr/2.0", name = "DsrCallbackInterface")
@XmlSeeAlso({ObjectFactory.class})
public interface DsrCallbackInterface {

    // The logEntry part has an empty namespace, so inside the newEvent wrapper it is read as an
    // unqualified element.
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrCallbackInterface/newEvent", output = "http://xml.assaabloy.com/dsr/2.0/DsrCallbackInterface/newEventResponse")
    @RequestWrapper(localName = "newEvent", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsradapter.callback.generated.NewEvent")
    @WebMethod(action = "http://xml.assaabloy.com/dsr/2.0/DsrCallbackInterface/newEvent")
    @ResponseWrapper(localName = "newEventResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsradapter.callback.generated.NewEventResponse")
    public void newEvent(
        @WebParam(name = "logEntry", targetNamespace = "")
        com.assaabloy.shared.dsradapter.callback.generated.LogEntry logEntry
    );

    // Built like newEvent: one unqualified accessPoint element inside the notifyUpdated wrapper,
    // with its own action URIs.
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrCallbackInterface/notifyUpdated", output = "http://xml.assaabloy.com/dsr/2.0/DsrCallbackInterface/notifyUpdatedResponse")
    @RequestWrapper(localName = "notifyUpdated", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsradapter.callback.generated.NotifyUpdated")
    @WebMethod(action = "http://xml.assaabloy.com/dsr/2.0/DsrCallbackInterface/notifyUpdated")
    @ResponseWrapper(localName = "notifyUpdatedResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsradapter.callback.generated.NotifyUpdatedResponse")
    public void notifyUpdated(
        @WebParam(name = "accessPoint", targetNamespace = "")
        com.assaabloy.shared.dsradapter.callback.generated.AccessPoint accessPoint
    );
}
