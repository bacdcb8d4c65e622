/*
 * Starts the adapter with its default settings and checks each part it runs from the outside. It
 * looks for the WEB_SERVICES bean, fetches the Commands and DsrCallback WSDLs, reads the REST
 * status, connects to TCP port 9001 and looks for a live RequestDataConsumerThread. Each check
 * uses only public ports or the thread list, so a part that failed to start shows up as a failed
 * assertion.
 */
package com.assaabloy.dsradapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The started program publishes Commands and the DSR callback service, answers REST, accepts a
 * connection on the TCP port and runs the queue consumer.
 */
public class StartTest {

    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Any status other than 200 fails the test, with the URL as the message, before the body
        // is read.
        assertEquals(url, 200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @BeforeClass
    public static void start() throws Exception {
        Adapter.start();
    }

    @Test
    public void everyPartIsUp() throws Exception {
        assertTrue(Adapter.CONTEXT.containsBean("WEB_SERVICES"));
        assertTrue(get(Adapter.COMMANDS_ADDRESS + "?wsdl").contains("name=\"registerProxyCallback\""));
        assertTrue(get("http://localhost:8080/dsradapter/services/DsrCallback?wsdl").contains("name=\"newEvent\""));
        // The body is exactly "true" only while the REST login succeeds. RestStatusTest covers the
        // failing case.
        assertEquals("true", get("http://localhost:8080/dsradapter/open-access-api/status"));
        try (Socket socket = new Socket("localhost", 9001)) {
            assertTrue(socket.isConnected());
        }
        // A thread counts when any frame of its stack has a class name ending in
        // RequestDataConsumerThread. Threads with an empty stack are skipped.
        assertTrue(Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> t.getStackTrace().length > 0
                        && java.util.Arrays.stream(t.getStackTrace()).anyMatch(
                                f -> f.getClassName().endsWith("RequestDataConsumerThread"))));
    }
}
