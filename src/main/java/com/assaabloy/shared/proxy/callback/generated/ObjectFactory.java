package com.assaabloy.shared.proxy.callback.generated;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;


/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.assaabloy.shared.proxy.callback.generated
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

    private final static QName _LenelMessageAssetId_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0/dsradapter/callback", "assetId");
    private final static QName _LenelMessageAssociatedText_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0/dsradapter/callback", "associatedText");
    private final static QName _LenelMessageEndTime_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0/dsradapter/callback", "endTime");
    private final static QName _LenelMessageEventCode_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0/dsradapter/callback", "eventCode");
    private final static QName _LenelMessageStartTime_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0/dsradapter/callback", "startTime");
    private final static QName _LenelMessageStatusString_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0/dsradapter/callback", "statusString");
    private final static QName _WriteEventsToClientsMessage_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0/dsradapter/callback", "message");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.assaabloy.shared.proxy.callback.generated
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link StartDatabaseThread }
     * 
     */
    public StartDatabaseThread createStartDatabaseThread() {
        return new StartDatabaseThread();
    }

    /**
     * Create an instance of {@link WriteEventsToClients }
     * 
     */
    public WriteEventsToClients createWriteEventsToClients() {
        return new WriteEventsToClients();
    }

    /**
     * Create an instance of {@link WriteStatusEventsToClients }
     * 
     */
    public WriteStatusEventsToClients createWriteStatusEventsToClients() {
        return new WriteStatusEventsToClients();
    }

    /**
     * Create an instance of {@link LenelMessage }
     * 
     */
    public LenelMessage createLenelMessage() {
        return new LenelMessage();
    }

    /**
     * Create an instance of {@link LenelEventDateTime }
     * 
     */
    public LenelEventDateTime createLenelEventDateTime() {
        return new LenelEventDateTime();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback", name = "assetId", scope = LenelMessage.class)
    public JAXBElement<String> createLenelMessageAssetId(String value) {
        return new JAXBElement<String>(_LenelMessageAssetId_QNAME, String.class, LenelMessage.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback", name = "associatedText", scope = LenelMessage.class)
    public JAXBElement<String> createLenelMessageAssociatedText(String value) {
        return new JAXBElement<String>(_LenelMessageAssociatedText_QNAME, String.class, LenelMessage.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LenelEventDateTime }{@code >}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link LenelEventDateTime }{@code >}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback", name = "endTime", scope = LenelMessage.class)
    public JAXBElement<LenelEventDateTime> createLenelMessageEndTime(LenelEventDateTime value) {
        return new JAXBElement<LenelEventDateTime>(_LenelMessageEndTime_QNAME, LenelEventDateTime.class, LenelMessage.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback", name = "eventCode", scope = LenelMessage.class)
    public JAXBElement<String> createLenelMessageEventCode(String value) {
        return new JAXBElement<String>(_LenelMessageEventCode_QNAME, String.class, LenelMessage.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LenelEventDateTime }{@code >}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link LenelEventDateTime }{@code >}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback", name = "startTime", scope = LenelMessage.class)
    public JAXBElement<LenelEventDateTime> createLenelMessageStartTime(LenelEventDateTime value) {
        return new JAXBElement<LenelEventDateTime>(_LenelMessageStartTime_QNAME, LenelEventDateTime.class, LenelMessage.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback", name = "statusString", scope = LenelMessage.class)
    public JAXBElement<String> createLenelMessageStatusString(String value) {
        return new JAXBElement<String>(_LenelMessageStatusString_QNAME, String.class, LenelMessage.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LenelMessage }{@code >}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link LenelMessage }{@code >}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback", name = "message", scope = WriteEventsToClients.class)
    public JAXBElement<LenelMessage> createWriteEventsToClientsMessage(LenelMessage value) {
        return new JAXBElement<LenelMessage>(_WriteEventsToClientsMessage_QNAME, LenelMessage.class, WriteEventsToClients.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LenelMessage }{@code >}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link LenelMessage }{@code >}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback", name = "message", scope = WriteStatusEventsToClients.class)
    public JAXBElement<LenelMessage> createWriteStatusEventsToClientsMessage(LenelMessage value) {
        return new JAXBElement<LenelMessage>(_WriteEventsToClientsMessage_QNAME, LenelMessage.class, WriteStatusEventsToClients.class, value);
    }

}
