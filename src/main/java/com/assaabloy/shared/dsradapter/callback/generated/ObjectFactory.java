package com.assaabloy.shared.dsradapter.callback.generated;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.assaabloy.shared.dsradapter.callback.generated
 * package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation for XML content. The Java
 * representation of XML content can consist of schema derived interfaces and
 * classes representing the binding of schema type definitions, element declarations
 * and model groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _NewEvent_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "newEvent");
    private final static QName _NotifyUpdated_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "notifyUpdated");
    private final static QName _NotifyUpdatedResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "notifyUpdatedResponse");
    private final static QName _NewEventResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "newEventResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.assaabloy.shared.dsradapter.callback.generated
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link LogEntry }
     * 
     */
    public LogEntry createLogEntry() {
        // Every create method returns a fresh, empty instance and keeps no state, so one factory
        // can be shared and reused.
        return new LogEntry();
    }

    /**
     * Create an instance of {@link AccessPointAttributes }
     * 
     */
    public AccessPointAttributes createAccessPointAttributes() {
        return new AccessPointAttributes();
    }

    /**
     * Create an instance of {@link AccessPoint }
     * 
     */
    public AccessPoint createAccessPoint() {
        return new AccessPoint();
    }

    /**
     * Create an instance of {@link NewEvent }
     * 
     */
    public NewEvent createNewEvent() {
        // This returns the bare bean. Use the one-argument overload below to get it wrapped with
        // the newEvent element name when marshalling it on its own.
        return new NewEvent();
    }

    /**
     * Create an instance of {@link NotifyUpdated }
     * 
     */
    public NotifyUpdated createNotifyUpdated() {
        return new NotifyUpdated();
    }

    /**
     * Create an instance of {@link DsrUUID }
     * 
     */
    public DsrUUID createDsrUUID() {
        return new DsrUUID();
    }

    /**
     * Create an instance of {@link LogData }
     * 
     */
    public LogData createLogData() {
        return new LogData();
    }

    /**
     * Create an instance of {@link NewEventResponse }
     * 
     */
    public NewEventResponse createNewEventResponse() {
        return new NewEventResponse();
    }

    /**
     * Create an instance of {@link NotifyUpdatedResponse }
     * 
     */
    public NotifyUpdatedResponse createNotifyUpdatedResponse() {
        return new NotifyUpdatedResponse();
    }

    /**
     * Create an instance of {@link AccessPointType }
     * 
     */
    public AccessPointType createAccessPointType() {
        return new AccessPointType();
    }

    /**
     * Create an instance of {@link AccessPointAttributeValue }
     * 
     */
    public AccessPointAttributeValue createAccessPointAttributeValue() {
        return new AccessPointAttributeValue();
    }

    /**
     * Create an instance of {@link LogDataType }
     * 
     */
    public LogDataType createLogDataType() {
        return new LogDataType();
    }

    /**
     * Create an instance of {@link LogOrigin }
     * 
     */
    public LogOrigin createLogOrigin() {
        return new LogOrigin();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NewEvent }{@code >}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link NewEvent }{@code >}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "newEvent")
    public JAXBElement<NewEvent> createNewEvent(NewEvent value) {
        // A null scope declares a global element, so the result can be marshalled as a document
        // root. The wrapper, not the bean, supplies the element name and namespace.
        return new JAXBElement<NewEvent>(_NewEvent_QNAME, NewEvent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NotifyUpdated }{@code >}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link NotifyUpdated }{@code >}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "notifyUpdated")
    public JAXBElement<NotifyUpdated> createNotifyUpdated(NotifyUpdated value) {
        // Same pattern as createNewEvent(NewEvent), using the notifyUpdated element name in the
        // same namespace.
        return new JAXBElement<NotifyUpdated>(_NotifyUpdated_QNAME, NotifyUpdated.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NotifyUpdatedResponse }{@code >}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link NotifyUpdatedResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "notifyUpdatedResponse")
    public JAXBElement<NotifyUpdatedResponse> createNotifyUpdatedResponse(NotifyUpdatedResponse value) {
        // Wraps the response bean under notifyUpdatedResponse with global scope. The QName and the
        // @XmlElementDecl name must stay identical.
        return new JAXBElement<NotifyUpdatedResponse>(_NotifyUpdatedResponse_QNAME, NotifyUpdatedResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NewEventResponse }{@code >}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link NewEventResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "newEventResponse")
    public JAXBElement<NewEventResponse> createNewEventResponse(NewEventResponse value) {
        // Wraps the response bean under newEventResponse with a null, meaning global, scope, as
        // done for the other three elements.
        return new JAXBElement<NewEventResponse>(_NewEventResponse_QNAME, NewEventResponse.class, null, value);
    }

}
