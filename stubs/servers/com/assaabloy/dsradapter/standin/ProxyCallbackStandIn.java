/*
 * Stand-in for the head end proxy's callback receiver (DsrAdapterCallbackInterface), which cannot
 * be had here; test code only, kept out of the WAR. It is published with CXF over SOAP 1.2 with
 * WS-Addressing, as the adapter's client in WebServices.getProxyCallbackInterface expects, at
 * ADDRESS (the adapter is given ADDRESS + "?wsdl"). Each call it receives is printed to stdout
 * (operation, panel id and the message's fields) and kept in a list that tests can read; nothing
 * else is done with it.
 */
package com.assaabloy.dsradapter.standin;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.cxf.binding.soap.Soap12;
import org.apache.cxf.binding.soap.SoapBindingConfiguration;
import org.apache.cxf.endpoint.Server;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.apache.cxf.transport.http_jetty.JettyHTTPServerEngineFactory;
import org.apache.cxf.ws.addressing.WSAddressingFeature;

import com.assaabloy.shared.proxy.callback.generated.DsrAdapterCallbackInterface;
import com.assaabloy.shared.proxy.callback.generated.LenelEventDateTime;
import com.assaabloy.shared.proxy.callback.generated.LenelMessage;

public class ProxyCallbackStandIn implements DsrAdapterCallbackInterface {

    private static final int PORT = 9081;
    public static final String ADDRESS = "http://localhost:" + PORT + "/proxy/DsrAdapterCallback";

    /**
     * One call received: the operation, the panel id and the message (null for StartDatabaseThread).
     */
    public record Call(String operation, Integer panelId, LenelMessage message) {
    }

    private final List<Call> calls = new ArrayList<Call>();
    private Server server;

    /**
     * Publishes the receiver and returns it.
     */
    public static ProxyCallbackStandIn start() {
        return start(ADDRESS);
    }

    /**
     * Publishes a receiver at another address (an https one needs its port's TLS set up first).
     */
    public static ProxyCallbackStandIn start(String address) {
        ProxyCallbackStandIn receiver = new ProxyCallbackStandIn();
        SoapBindingConfiguration soapBindingConfiguration = new SoapBindingConfiguration();
        soapBindingConfiguration.setVersion(Soap12.getInstance());
        JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
        factory.setBindingConfig(soapBindingConfiguration);
        factory.getFeatures().add(new WSAddressingFeature());
        factory.setServiceClass(DsrAdapterCallbackInterface.class);
        factory.setServiceBean(receiver);
        factory.setAddress(address);
        receiver.server = factory.create();
        System.out.println("Proxy callback stand-in listening at " + address);
        return receiver;
    }

    /**
     * Takes the receiver down and frees the port.
     */
    public void stop() {
        server.destroy();
        JettyHTTPServerEngineFactory.destroyForPort(PORT);
    }

    /**
     * @return a copy of the calls received so far, oldest first
     */
    public synchronized List<Call> getCalls() {
        return new ArrayList<Call>(calls);
    }

    @Override
    public void writeStatusEventsToClients(Integer panelId, LenelMessage message) {
        received("writeStatusEventsToClients", panelId, message);
    }

    @Override
    public void startDatabaseThread(Integer panelId) {
        received("StartDatabaseThread", panelId, null);
    }

    @Override
    public void writeEventsToClients(Integer panelId, LenelMessage message) {
        received("writeEventsToClients", panelId, message);
    }

    private synchronized void received(String operation, Integer panelId, LenelMessage message) {
        calls.add(new Call(operation, panelId, message));
        System.out.println(operation + " panelId=" + panelId + (message == null ? "" : " " + describe(message)));
    }

    /**
     * The message's fields, with JAXBElement values and event times written out.
     */
    private static String describe(LenelMessage message) {
        return new ReflectionToStringBuilder(message, ToStringStyle.SHORT_PREFIX_STYLE) {
            @Override
            protected Object getValue(Field field) throws IllegalAccessException {
                Object value = super.getValue(field);
                if (value instanceof JAXBElement) {
                    value = ((JAXBElement<?>) value).getValue();
                }
                if (value instanceof LenelEventDateTime) {
                    value = ToStringBuilder.reflectionToString(value, ToStringStyle.SHORT_PREFIX_STYLE);
                }
                return value;
            }
        }.toString();
    }
}
