/*
 * Checks secured mode from the outside. Commands refuses requests without both a timestamp and a
 * signature, and the client verifies the signed answers. Port 9001 speaks TLS and delivers frames.
 * ProxyTCPMinaRunner refuses to start when its keystore file is missing. keystore() and client()
 * are shared with SecuredCallbackTest. The first runs a shell script that must exit 0. The second
 * builds a Commands client whose WSS4J out-interceptor signs with the key named in
 * dsradapter.properties and whose in-interceptor checks the answer's timestamp and signature.
 */
package com.assaabloy.dsradapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.assaabloy.dsradapter.callback.exception.ProxyTCPException;
import com.assaabloy.dsradapter.callback.mina.ProxyTCPMinaRunner;
import com.assaabloy.dsradapter.service.Commands;
import com.assaabloy.dsradapter.util.DsrAdapterProperties;

import java.io.DataInputStream;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.security.auth.callback.CallbackHandler;
import javax.xml.ws.soap.SOAPFaultException;

import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.ws.security.wss4j.WSS4JInInterceptor;
import org.apache.cxf.ws.security.wss4j.WSS4JOutInterceptor;
import org.apache.wss4j.common.ext.WSPasswordCallback;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * In secured mode (dsradapter.secured=true, here with the TCP transport on) the SOAP services
 * serve only requests that carry the WS-Security header the settings ask for (a timestamp and a
 * signature by a key of the keystore) and sign their answers, and the proxy's TCP port speaks TLS.
 */
public class SecuredModeTest {

    /** Makes the keystore that the settings name with scripts/keystore.sh (keytool), once. */
    static void keystore() throws Exception {
        // The script path is relative, so the tests must run from the directory that holds
        // scripts. Its output goes to the test console.
        Process script = new ProcessBuilder("bash", "scripts/keystore.sh").inheritIO().start();
        assertEquals(0, script.waitFor());
    }

    /** A Commands client as the proxy calls the secured adapter: WS-Security with the given action. */
    static Commands client(String action) throws Exception {
        Properties crypto = new Properties();
        crypto.load(SecuredModeTest.class.getResourceAsStream("/dsradapter.properties"));
        Map<String, Object> out = new HashMap<String, Object>();
        out.put("action", action);
        out.put("user", crypto.getProperty("ws-security.user"));
        // signaturePropRefId names the map key under which the Properties object itself is stored,
        // so WSS4J reads the merlin keystore settings from it.
        out.put("signaturePropRefId", "crypto");
        out.put("crypto", crypto);
        String password = crypto.getProperty("org.apache.ws.security.crypto.merlin.keystore.private.password");
        // WSS4J asks for the signing key's password through this handler. The handler sets the
        // keystore's private key password on the first callback only.
        out.put("passwordCallbackRef", (CallbackHandler) callbacks -> ((WSPasswordCallback) callbacks[0]).setPassword(password));
        Map<String, Object> in = new HashMap<String, Object>();
        // Answers must themselves carry a timestamp and a signature, checked with the same crypto
        // settings.
        in.put("action", "Timestamp Signature");
        in.put("signatureVerificationPropRefId", "crypto");
        in.put("crypto", crypto);
        Commands commands = Adapter.client(Commands.class, Adapter.COMMANDS_ADDRESS);
        // The interceptors are added to the built client, so they apply to every call made through
        // the returned proxy.
        ClientProxy.getClient(commands).getOutInterceptors().add(new WSS4JOutInterceptor(out));
        ClientProxy.getClient(commands).getInInterceptors().add(new WSS4JInInterceptor(in));
        return commands;
    }

    @BeforeClass
    public static void start() throws Exception {
        keystore();
        try {
            Adapter.start(Map.of("dsradapter.secured", "true", "tcp.service.enabled", "true"));
        } catch (SOAPFaultException refused) {
            // the harness registers the proxy stand-in without the WS-Security header
        }
    }

    @Test
    public void aRequestWithoutTheHeaderIsRefusedOneWithItIsServed() throws Exception {
        try {
            // Adapter.COMMANDS carries no WS-Security interceptors, so this request goes without
            // the header.
            Adapter.COMMANDS.isCallbackServerRunning();
            fail("served without the WS-Security header");
        } catch (SOAPFaultException refused) {
            assertEquals("A security error was encountered when verifying the message", refused.getMessage());
        }
        try {
            // A timestamp alone is refused with the same message as no header at all.
            client("Timestamp").isCallbackServerRunning();
            fail("served with a timestamp but no signature");
        } catch (SOAPFaultException refused) {
            assertEquals("A security error was encountered when verifying the message", refused.getMessage());
        }
        // the answer's own timestamp and signature are checked by the client's in-interceptor
        assertFalse(client("Timestamp Signature").isCallbackServerRunning());
    }

    @Test
    public void aTlsClientOnTheTcpPortGetsItsFrames() throws Exception {
        SSLContext tls = SSLContext.getInstance("TLS");
        // The empty check methods accept whatever certificate the port presents, so the test needs
        // no trust store.
        tls.init(null, new TrustManager[] {new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }}, null);
        try (SSLSocket socket = (SSLSocket) tls.getSocketFactory().createSocket("localhost", 9001)) {
            socket.setSoTimeout(10000);
            // closed with a reset, so that no TIME_WAIT on port 9001 holds up the next program's start
            socket.setSoLinger(true, 0);
            // ZZZ, panel 1110 (0x0456) little-endian, YY
            socket.getOutputStream().write(new byte[] {'Z', 'Z', 'Z', 0x56, 0x04, 0, 0, 'Y', 'Y'});
            // The socket named panel 1110 first, so initCommunication for that panel makes the
            // adapter write a frame on this connection.
            client("Timestamp Signature").initCommunication("1110");
            byte[] frame = new byte[14];
            // readFully blocks until all 14 bytes arrive or the ten second timeout ends. The eight
            // bytes between the ZZZS start and the YY end are not checked.
            new DataInputStream(socket.getInputStream()).readFully(frame);
            assertArrayEquals("ZZZS".getBytes(), Arrays.copyOfRange(frame, 0, 4));
            assertArrayEquals("YY".getBytes(), Arrays.copyOfRange(frame, 12, 14));
        }
    }

    @Test
    public void theTcpPortDoesNotStartWithoutItsKeystore() {
        DsrAdapterProperties settings = new DsrAdapterProperties();
        settings.setProperty("org.apache.ws.security.crypto.merlin.file", "no-such-keystore.jks");
        ProxyTCPMinaRunner runner = new ProxyTCPMinaRunner(null, null);
        // Port 1111 keeps this runner apart from the adapter already started on 9001.
        runner.setPort(1111);
        runner.setIsSecured(true);
        runner.setDsrAdapterProperties(settings);
        try {
            runner.start();
            fail("started without the keystore");
        } catch (ProxyTCPException refused) {
            // the SSL configuration failed, and with it the start
        }
    }
}
