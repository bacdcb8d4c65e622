/*
 * Runs the adapter with the com.assaabloy.dsradapter loggers at debug level and a collecting
 * appender attached before start. It then checks three paths. A Commands call made in Java must
 * reach the DSR and the database through the logging wrappers. A refused call must still throw its
 * fault after being logged. Raw SOAP posts to the commands address must come back whole while
 * their bodies are logged. LOG is shared by every test and only grows, so checks look for text
 * anywhere in it.
 */
package com.assaabloy.dsradapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.assaabloy.dsradapter.bean.Cardholder;
import com.assaabloy.dsradapter.bean.NotificationType;
import com.assaabloy.dsradapter.service.DSRAdapterException;
import com.assaabloy.dsradapter.service.WebServices;
import com.assaabloy.dsradapter.service.logging.AccessControlLoggingImpl;
import com.assaabloy.dsradapter.service.logging.CommandsLoggingImpl;
import com.assaabloy.dsradapter.service.logging.ManagementLoggingImpl;
import com.assaabloy.shared.dsr.accesscontrol.generated.EntityType;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.config.Property;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * With the program's loggers at debug level from its start (as -Ddsradapter.log.level=debug
 * does for a run), Commands and the DSR clients come wrapped in their logging implementations, the
 * DAO calls and the HTTP bodies are logged, and the callers still get their answers whole.
 */
public class DebugLoggingTest {

    /**
     * Holds the formatted message of every log event in arrival order. Appends can come from
     * server threads, so every access synchronizes on the list.
     */
    private static final List<String> LOG = new ArrayList<String>();

    @BeforeClass
    public static void start() throws Exception {
        // The level is set before Adapter.start because the logging wrappers are chosen as the
        // program starts.
        Configurator.setLevel("com.assaabloy.dsradapter", Level.DEBUG);
        // Passes a null filter and layout, and true for ignoreExceptions.
        AbstractAppender appender = new AbstractAppender("kept", null, null, true, Property.EMPTY_ARRAY) {
            @Override
            public void append(LogEvent event) {
                synchronized (LOG) {
                    LOG.add(event.getMessage().getFormattedMessage());
                }
            }
        };
        appender.start();
        LoggerContext context = (LoggerContext) LogManager.getContext(false);
        // Attaches the appender to the package's logger config, and updateLoggers makes existing
        // loggers pick it up.
        context.getConfiguration().getLoggerConfig("com.assaabloy.dsradapter").addAppender(appender, null, null);
        context.updateLoggers();
        Adapter.start();
    }

    /**
     * Matches by substring, against any line logged so far by any test.
     */
    private static boolean logged(String text) {
        synchronized (LOG) {
            return LOG.stream().anyMatch(line -> line.contains(text));
        }
    }

    /** Posts a SOAP envelope; returns the status, the Content-Length header and the body. */
    private static Object[] post(String envelope) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(Adapter.COMMANDS_ADDRESS).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/soap+xml; charset=utf-8");
        connection.getOutputStream().write(envelope.getBytes(StandardCharsets.UTF_8));
        // A non-200 status makes getInputStream throw, so the error stream is read instead. The
        // body is kept as raw bytes so its length can be compared with Content-Length.
        int status = connection.getResponseCode();
        try (InputStream in = status == 200 ? connection.getInputStream() : connection.getErrorStream()) {
            return new Object[] {status, connection.getHeaderField("Content-Length"), in.readAllBytes()};
        }
    }

    @Test
    public void commandsCallReachesTheDsrThroughTheLoggingWrappers() throws Exception {
        // The bean named commands is itself the logging wrapper.
        assertTrue(Adapter.CONTEXT.getBean("commands") instanceof CommandsLoggingImpl);
        WebServices webServices = Adapter.CONTEXT.getBean("WEB_SERVICES", WebServices.class);
        assertTrue(webServices.getAccessControlInterface() instanceof AccessControlLoggingImpl);
        assertTrue(webServices.getManagementInterface() instanceof ManagementLoggingImpl);

        Cardholder cardholder = new Cardholder();
        cardholder.setCardholderId("1150");
        cardholder.setLastname("Lindqvist");
        // Creates cardholder 1150, which must then appear both in the DSR's cardholder map and in
        // the cardholder table.
        Adapter.COMMANDS.notifyCardholderEvent(cardholder, NotificationType.ENTITY_CREATED);

        com.assaabloy.shared.dsr.accesscontrol.generated.Cardholder held =
                (com.assaabloy.shared.dsr.accesscontrol.generated.Cardholder)
                        Adapter.DSR.getAccessControl().getEntities(EntityType.CARDHOLDER).get("1150");
        assertEquals("Lindqvist", held.getLastname());
        assertEquals("Lindqvist", Adapter.DB.queryForObject(
                "select cardholder_lname from cardholder where cardholder_id = '1150'", String.class));
        assertTrue(logged("WS-CALL DSRAdapter:- notifyCardholderEvent"));
        assertTrue(logged("WS-CALL DSR :- registerCallback()"));
        assertTrue(logged("dao.persistCardHolder. args: com.assaabloy.dsradapter.bean.Cardholder"));
    }

    @Test
    public void aRefusedCallIsLoggedAndItsFaultPassesThrough() {
        Cardholder nameless = new Cardholder();
        nameless.setCardholderId("1151");
        try {
            // A cardholder with no last name is refused with DSRAdapterException, and nothing
            // reaches the DSR.
            Adapter.COMMANDS.notifyCardholderEvent(nameless, NotificationType.ENTITY_CREATED);
            fail("a cardholder without a last name is refused");
        } catch (DSRAdapterException refused) {
            // the fault the program declares for a refused command
        }
        assertTrue(Adapter.DSR.getAccessControl().getEntities(EntityType.CARDHOLDER).get("1151") == null);
        assertTrue(logged("WS-CALL DSRAdapter:- notifyCardholderEvent"));
    }

    @Test
    public void theFilterLogsTheBodiesAndTheClientGetsTheAnswerWholeAndOnce() throws Exception {
        // Reuses the example envelope, with panel 7 swapped for 1152 so this run works on its own
        // panel.
        String envelope = Files.readString(Path.of("examples/initCommunication.xml"))
                .replace("<panelId>7</panelId>", "<panelId>1152</panelId>");
        Object[] answer = post(envelope);
        String body = new String((byte[]) answer[2], StandardCharsets.UTF_8);
        assertEquals(200, answer[0]);
        // Content-Length must equal the bytes read and the envelope must appear exactly once, so
        // the body was neither cut short nor sent twice. split with limit -1 keeps a trailing
        // empty piece, so the count is pieces minus one.
        assertEquals(answer[1], String.valueOf(((byte[]) answer[2]).length));
        assertEquals(1, body.split("<soap:Envelope", -1).length - 1);
        assertTrue(body.endsWith("</soap:Envelope>"));
        // The logged request and response must be the full texts.
        assertTrue(logged("Request : '" + envelope + "'"));
        assertTrue(logged("Response : '" + body + "'"));

        // A fault that names a non-ASCII element comes back in its own encoding, byte for byte.
        answer = post(envelope.replace("c:initCommunication>", "c:initCommunicationé>"));
        body = new String((byte[]) answer[2], StandardCharsets.UTF_8);
        assertEquals(500, answer[0]);
        // Content-Length counts UTF-8 bytes, so the two-byte é must be counted as two.
        assertEquals(answer[1], String.valueOf(((byte[]) answer[2]).length));
        assertTrue(body, body.contains("initCommunicationé was not recognized"));

        // The WSDL, larger than the server's buffer, arrives once and to its end.
        try (InputStream in = new URL(Adapter.COMMANDS_ADDRESS + "?wsdl").openStream()) {
            String wsdl = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            assertEquals(1, wsdl.split("<wsdl:definitions", -1).length - 1);
            assertTrue(wsdl.endsWith("</wsdl:definitions>"));
        }
    }
}
