/*
 * Brings the adapter up in secured mode and publishes the proxy callback receiver on https port
 * 9443, whose TLS key comes from the keystore the settings name. It then registers that https URL
 * through a signed Commands client and checks that initCommunication reaches the receiver. The
 * keystore script must run before start. The TLS parameters are set on the default bus's Jetty
 * engine factory before the receiver is started, so that the engine for port 9443 serves TLS.
 */
package com.assaabloy.dsradapter;

import static org.junit.Assert.assertEquals;

import com.assaabloy.dsradapter.service.Commands;
import com.assaabloy.dsradapter.standin.ProxyCallbackStandIn;

import java.io.InputStream;
import java.security.KeyStore;
import java.util.Map;
import java.util.Properties;

import javax.net.ssl.KeyManagerFactory;
import javax.xml.ws.soap.SOAPFaultException;

import org.apache.cxf.BusFactory;
import org.apache.cxf.configuration.jsse.TLSServerParameters;
import org.apache.cxf.transport.http_jetty.JettyHTTPServerEngineFactory;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * In secured mode a proxy callback URL in https is called over TLS, with the client that
 * WebServices.configureSSLOnTheClient sets up from the settings' keystore. The proxy's receiver
 * here is the proxy stand-in published over https with the same keystore.
 */
public class SecuredCallbackTest {

    private static final String HTTPS_PROXY = "https://localhost:9443/proxy/DsrAdapterCallback";
    private static ProxyCallbackStandIn RECEIVER;

    @BeforeClass
    public static void start() throws Exception {
        SecuredModeTest.keystore();
        try {
            Adapter.start(Map.of("dsradapter.secured", "true"));
        } catch (SOAPFaultException refused) {
            // the harness registers the proxy stand-in without the WS-Security header
        }
        Properties settings = new Properties();
        settings.load(SecuredCallbackTest.class.getResourceAsStream("/dsradapter.properties"));
        // One password opens both the keystore and its private key, because keys.init gets the
        // same array as keyStore.load.
        char[] password = settings.getProperty("dsr.ws-security.servicecertificatepassword").toCharArray();
        KeyStore keyStore = KeyStore.getInstance(settings.getProperty("org.apache.ws.security.crypto.merlin.keystore.type"));
        try (InputStream in = SecuredCallbackTest.class.getResourceAsStream(
                "/" + settings.getProperty("org.apache.ws.security.crypto.merlin.file"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        TLSServerParameters tls = new TLSServerParameters();
        tls.setKeyManagers(keys.getKeyManagers());
        BusFactory.getDefaultBus().getExtension(JettyHTTPServerEngineFactory.class).setTLSServerParametersForPort(9443, tls);
        RECEIVER = ProxyCallbackStandIn.start(HTTPS_PROXY);
    }

    @Test
    public void theProxyIsCalledBackOverHttps() throws Exception {
        // The registration itself must carry a timestamp and a signature, or secured mode refuses
        // it.
        Commands commands = SecuredModeTest.client("Timestamp Signature");
        commands.registerProxyCallback(HTTPS_PROXY + "?wsdl");
        commands.initCommunication("1120");
        // The callback is sent asynchronously, so the test waits for the first recorded call
        // before comparing it.
        Adapter.await(() -> !RECEIVER.getCalls().isEmpty());
        assertEquals(new ProxyCallbackStandIn.Call("StartDatabaseThread", 1120, null), RECEIVER.getCalls().get(0));
    }
}
