/*
 * Unchecked fault that carries one AdapterState and reports it as its message. The JAX-WS WebFault
 * and JAXB field-access annotations let the state travel in a SOAP fault.
 */
package com.assaabloy.dsradapter.service;

import com.assaabloy.dsradapter.bean.AdapterState;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.ws.WebFault;

/**
 * Raised when the proxy callback cannot be used; the adapter state tells why. Unchecked, so
 * methods need not declare it.
 */
@SuppressWarnings("serial")
@WebFault(targetNamespace = "http://service.dsradapter.assaabloy.com", name = "CallbackException")
@XmlAccessorType(XmlAccessType.FIELD)
public class CallbackException extends RuntimeException {

    /**
     * With field access, this field is what JAXB writes into the fault detail and reads back from
     * it.
     */
    private AdapterState adapterState;

    /**
     * Leaves the adapter state null; used when a fault is read back into an exception.
     */
    public CallbackException() {
    }

    public CallbackException(AdapterState adapterState) {
        // No message is passed to RuntimeException; getMessage builds one from the state each time
        // it is called.
        this.adapterState = adapterState;
    }

    public AdapterState getAdapterState() {
        return adapterState;
    }

    public void setAdapterState(AdapterState adapterState) {
        this.adapterState = adapterState;
    }

    /**
     * The name of the adapter state, for example "NETWORK_ERROR", or "null" when there is none.
     */
    @Override
    public String getMessage() {
        return String.valueOf(adapterState);
    }

}
