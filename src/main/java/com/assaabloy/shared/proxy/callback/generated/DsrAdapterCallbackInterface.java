/*
 * Service endpoint interface for the DSR adapter callback web service, whose three operations each
 * send a panelId and, for the two write operations, a LenelMessage. The runtime packs the
 * parameters into the wrapper bean named in each RequestWrapper, which it marshals under the
 * callback namespace. XmlSeeAlso pulls ObjectFactory into the JAXB context so its element
 * declarations for the JAXBElement fields are known. All three operations are one-way, so none
 * returns a value.
 */
package com.assaabloy.shared.proxy.callback.generated;

import javax.jws.Oneway;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.RequestWrapper;

@WebService(targetNamespace = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback", name = "DsrAdapterCallbackInterface")
@XmlSeeAlso({ObjectFactory.class})
public interface DsrAdapterCallbackInterface {

   
    // Oneway means no response message: the caller returns once the request is sent and gets no
    // result or fault back. The parameters travel in the WriteStatusEventsToClients wrapper.
    @WebMethod(operationName = "writeStatusEventsToClients", action = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback/DsrAdapterCallbackInterface/writeStatusEventsToClients")
    @RequestWrapper(localName = "writeStatusEventsToClients", targetNamespace = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback", className = "com.assaabloy.shared.proxy.callback.generated.WriteStatusEventsToClients")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback/DsrAdapterCallbackInterface/writeStatusEventsToClients")
    @Oneway
    public void writeStatusEventsToClients(
            @WebParam(name = "panelId", targetNamespace = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback")
            Integer panelId,
            @WebParam(name = "message", targetNamespace = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback")
            LenelMessage message);

    
    // The wire name StartDatabaseThread comes from operationName and the RequestWrapper localName,
    // not from the Java method name, so renaming the method leaves the contract unchanged. Its
    // wrapper, StartDatabaseThread, carries only panelId.
    @WebMethod(operationName = "StartDatabaseThread", action = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback/DsrAdapterCallbackInterface/StartDatabaseThread")
    @RequestWrapper(localName = "StartDatabaseThread", targetNamespace = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback", className = "com.assaabloy.shared.proxy.callback.generated.StartDatabaseThread")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback/DsrAdapterCallbackInterface/StartDatabaseThread")
    @Oneway
    public void startDatabaseThread(@WebParam(name = "panelId", targetNamespace = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback")
            Integer panelId);

 
    // The WriteEventsToClients wrapper holds message as a JAXBElement scoped to that class, so a
    // null message leaves the element out of the request.
    @WebMethod(operationName = "writeEventsToClients", action = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback/DsrAdapterCallbackInterface/writeEventsToClients")
    @RequestWrapper(localName = "writeEventsToClients", targetNamespace = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback", className = "com.assaabloy.shared.proxy.callback.generated.WriteEventsToClients")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback/DsrAdapterCallbackInterface/writeEventsToClients")
    @Oneway
    public void writeEventsToClients(
            @WebParam(name = "panelId", targetNamespace = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback")
            Integer panelId,
            @WebParam(name = "message", targetNamespace = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback")
            LenelMessage message);
}
