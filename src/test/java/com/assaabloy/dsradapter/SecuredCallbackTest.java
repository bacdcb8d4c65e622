package com.assaabloy.dsradapter;

import static org.junit.Assert.assertEquals;

import com.assaabloy.dsradapter.service.Commands;
import com.assaabloy.dsradapter.standin.ProxyCallbackStandIn;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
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
 * here is the proxy stand-in published over https with the same keystore. A receiver whose
 * certificate the keystore does not hold, or does not name the receiver's host, is not called.
 */
public class SecuredCallbackTest {

    private static final String HTTPS_PROXY = "https://localhost:9443/proxy/DsrAdapterCallback";
    private static ProxyCallbackStandIn RECEIVER;
    private static KeyStore KEYSTORE;
    private static char[] PASSWORD;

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
        PASSWORD = settings.getProperty("dsr.ws-security.servicecertificatepassword").toCharArray();
        KEYSTORE = KeyStore.getInstance(settings.getProperty("org.apache.ws.security.crypto.merlin.keystore.type"));
        try (InputStream in = SecuredCallbackTest.class.getResourceAsStream(
                "/" + settings.getProperty("org.apache.ws.security.crypto.merlin.file"))) {
            KEYSTORE.load(in, PASSWORD);
        }
        RECEIVER = receiver(HTTPS_PROXY, 9443, KEYSTORE);
    }

    /** Publishes a proxy stand-in over https at the address, with the key of the keystore. */
    private static ProxyCallbackStandIn receiver(String address, int port, KeyStore keyStore) throws Exception {
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD);
        TLSServerParameters tls = new TLSServerParameters();
        tls.setKeyManagers(keys.getKeyManagers());
        BusFactory.getDefaultBus().getExtension(JettyHTTPServerEngineFactory.class).setTLSServerParametersForPort(port, tls);
        return ProxyCallbackStandIn.start(address);
    }

    @Test
    public void theProxyIsCalledBackOverHttps() throws Exception {
        Commands commands = SecuredModeTest.client("Timestamp Signature");
        commands.registerProxyCallback(HTTPS_PROXY + "?wsdl");
        commands.initCommunication("1120");
        Adapter.await(() -> !RECEIVER.getCalls().isEmpty());
        assertEquals(new ProxyCallbackStandIn.Call("StartDatabaseThread", 1120, null), RECEIVER.getCalls().get(0));
    }

    @Test
    public void aReceiverThatTheKeystoreDoesNotTrustForItsAddressIsNotCalled() throws Exception {
        Path otherKeystore = Paths.get("target/otherReceiver.jks");
        Files.deleteIfExists(otherKeystore);
        Process keytool = new ProcessBuilder("keytool", "-genkeypair", "-noprompt", "-keyalg", "RSA", "-alias", "other",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-keystore", otherKeystore.toString(),
                "-storetype", KEYSTORE.getType(), "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD))
                .inheritIO().start();
        assertEquals(0, keytool.waitFor());
        KeyStore other = KeyStore.getInstance(KEYSTORE.getType());
        try (InputStream in = Files.newInputStream(otherKeystore)) {
            other.load(in, PASSWORD);
        }
        Commands commands = SecuredModeTest.client("Timestamp Signature");
        // a key that the keystore does not hold, then the keystore's own key under an address that
        // its certificate does not name
        String[] addresses = {"https://localhost:9444/proxy/DsrAdapterCallback", "https://127.0.0.2:9445/proxy/DsrAdapterCallback"};
        ProxyCallbackStandIn[] receivers = {receiver(addresses[0], 9444, other), receiver(addresses[1], 9445, KEYSTORE)};
        for (int i = 0; i < addresses.length; i++) {
            commands.registerProxyCallback(addresses[i] + "?wsdl");
            commands.initCommunication(String.valueOf(1121 + i));
            assertEquals(addresses[i], 0, receivers[i].getCalls().size());
        }
    }
}
