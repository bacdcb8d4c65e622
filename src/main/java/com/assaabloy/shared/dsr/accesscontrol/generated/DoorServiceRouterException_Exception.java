/*
 * A checked exception that the JAX-WS runtime uses for a DoorServiceRouterException fault from the
 * access control service. It carries the fault's detail bean alongside the message, and callers
 * read that detail through getFaultInfo.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.ws.WebFault;

/**
 * The name and namespace link this class to the fault element in the WSDL.
 */
@WebFault(name = "DoorServiceRouterException", targetNamespace = "http://xml.assaabloy.com/dsr/2.0")
public class DoorServiceRouterException_Exception extends Exception {

    /**
     * serialVersionUID
     */
    public static final long serialVersionUID = 20250110021929L;
    
    /**
     * Stays null when one of the first three constructors is used.
     */
    private com.assaabloy.shared.dsr.accesscontrol.generated.DoorServiceRouterException doorServiceRouterException;

    public DoorServiceRouterException_Exception() {
        super();
    }
    
    public DoorServiceRouterException_Exception(String message) {
        super(message);
    }
    
    public DoorServiceRouterException_Exception(String message, Throwable cause) {
        super(message, cause);
    }

    public DoorServiceRouterException_Exception(String message, com.assaabloy.shared.dsr.accesscontrol.generated.DoorServiceRouterException doorServiceRouterException) {
        super(message);
        this.doorServiceRouterException = doorServiceRouterException;
    }

    public DoorServiceRouterException_Exception(String message, com.assaabloy.shared.dsr.accesscontrol.generated.DoorServiceRouterException doorServiceRouterException, Throwable cause) {
        super(message, cause);
        this.doorServiceRouterException = doorServiceRouterException;
    }

    /**
     * Returns the same object that was passed to the constructor, not a copy.
     */
    public com.assaabloy.shared.dsr.accesscontrol.generated.DoorServiceRouterException getFaultInfo() {
        return this.doorServiceRouterException;
    }
}
