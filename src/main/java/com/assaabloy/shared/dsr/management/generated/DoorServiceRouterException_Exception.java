package com.assaabloy.shared.dsr.management.generated;

import javax.xml.ws.WebFault;

/**
 * The name and namespace tie this class to the fault element the service declares; if either
 * changes, that fault no longer maps to this exception.
 */
@WebFault(name = "DoorServiceRouterException", targetNamespace = "http://xml.assaabloy.com/dsr/2.0")
public class DoorServiceRouterException_Exception
    extends Exception
{

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	public static final long serialVersionUID = 20250110021927L;
	/**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private DoorServiceRouterException doorServiceRouterException;

    /**
     * Default constructor for the DoorServiceRouterException_Exception.
     * 
     */
    public DoorServiceRouterException_Exception() {
        super();
    }

    public DoorServiceRouterException_Exception(String message) {
        super(message);
    }

    public DoorServiceRouterException_Exception(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param message
     * @param doorServiceRouterException fault detail
     */
    public DoorServiceRouterException_Exception(String message, DoorServiceRouterException doorServiceRouterException) {
        super(message);
        // Only this constructor and the next one set the detail. The first three leave it null.
        this.doorServiceRouterException = doorServiceRouterException;
    }

    /**
     * @param message
     * @param doorServiceRouterException fault detail
     * @param cause
     */
    public DoorServiceRouterException_Exception(String message, DoorServiceRouterException doorServiceRouterException, Throwable cause) {
        super(message, cause);
        this.doorServiceRouterException = doorServiceRouterException;
    }

    /**
     * 
     * @return
     *     the specific fault information
     */
    public DoorServiceRouterException getFaultInfo() {
        // Returns null for an exception built with the message-only or cause-only constructors.
        return doorServiceRouterException;
    }

}
