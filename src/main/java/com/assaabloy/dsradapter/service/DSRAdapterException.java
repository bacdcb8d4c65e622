/*
 * Unchecked exception declared as a JAX-WS web fault that carries only a message.
 */
package com.assaabloy.dsradapter.service;

import javax.xml.ws.WebFault;

/**
 * Raised when a command fails; the message tells why. Unchecked, so private methods can throw it
 * without declaring it.
 */
@SuppressWarnings("serial")
@WebFault(targetNamespace = "http://service.dsradapter.assaabloy.com", name = "DSRAdapterException")
public class DSRAdapterException extends RuntimeException {

    public DSRAdapterException(String message) {
        // RuntimeException stores the message; no constructor takes a cause, so none is ever set.
        super(message);
    }

    /**
     * Declared here so that the message is also written into the SOAP fault detail.
     */
    @Override
    public String getMessage() {
        return super.getMessage();
    }

}
