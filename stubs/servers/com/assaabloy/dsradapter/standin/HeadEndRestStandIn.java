/*
 * Stand-in for the head end's REST API that util/OpenAccessUtils calls, which cannot be had here;
 * test code only, kept out of the WAR. It listens on http://localhost:9082 (JDK HTTP server) under
 * BASE_PATH: POST authentication hands out a session token, GET logged_in_user answers the user the
 * session-token header belongs to (401 for an unknown token), and GET instances answers the
 * property_value_map of one instance (access level or badge) from the data file DATA_FILE
 * (404 for an unknown type or id). Nothing is checked beyond that, and nothing is ever changed.
 */
package com.assaabloy.dsradapter.standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class HeadEndRestStandIn {

    private static final int PORT = 9082;
    public static final String BASE_PATH = "/api/access/onguard/openaccess/";
    /**
     * Instances, one property a line: type name.instance id.property name=value, read from the
     * working directory (the project root).
     */
    public static final String DATA_FILE = "stubs/servers/openaccess-instances.properties";

    private static final ObjectMapper JSON = new ObjectMapper();

    private final Properties instances = new Properties();
    private final Map<String, String> sessions = new ConcurrentHashMap<String, String>();
    private HttpServer server;

    /**
     * Reads the data file and starts listening.
     */
    public static HeadEndRestStandIn start() throws IOException {
        HeadEndRestStandIn headEnd = new HeadEndRestStandIn();
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            headEnd.instances.load(reader);
        }
        headEnd.server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        headEnd.server.createContext(BASE_PATH, headEnd::handle);
        headEnd.server.start();
        System.out.println("Head end REST stand-in listening at http://localhost:" + PORT + BASE_PATH);
        return headEnd;
    }

    /**
     * Stops listening.
     */
    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String operation = exchange.getRequestURI().getPath().substring(BASE_PATH.length());
        String method = exchange.getRequestMethod();
        if ("authentication".equals(operation) && "POST".equals(method)) {
            Map<?, ?> credentials;
            try (InputStream body = exchange.getRequestBody()) {
                credentials = JSON.readValue(body, Map.class);
            }
            String sessionToken = UUID.randomUUID().toString();
            sessions.put(sessionToken, String.valueOf(credentials.get("user_name")));
            answer(exchange, 200, Collections.singletonMap("session_token", sessionToken));
        } else if (!sessions.containsKey(String.valueOf(exchange.getRequestHeaders().getFirst("session-token")))) {
            answer(exchange, 401, Collections.singletonMap("error", "unknown session-token"));
        } else if ("logged_in_user".equals(operation) && "GET".equals(method)) {
            String sessionToken = exchange.getRequestHeaders().getFirst("session-token");
            answer(exchange, 200, Collections.singletonMap("user_name", sessions.get(sessionToken)));
        } else if ("instances".equals(operation) && "GET".equals(method)) {
            answerInstance(exchange);
        } else {
            answer(exchange, 404, Collections.singletonMap("error", "unknown operation " + method + " " + operation));
        }
    }

    /**
     * Answers instances?type_name=T&filter=id=I with the properties T.I.* of the data file.
     */
    private void answerInstance(HttpExchange exchange) throws IOException {
        Map<String, String> query = new LinkedHashMap<String, String>();
        for (String parameter : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
            int equals = parameter.indexOf('=');
            query.put(parameter.substring(0, Math.max(equals, 0)), parameter.substring(equals + 1));
        }
        String filter = String.valueOf(query.get("filter"));
        String prefix = query.get("type_name") + "." + filter.substring(filter.indexOf('=') + 1) + ".";
        Map<String, String> propertyValueMap = new LinkedHashMap<String, String>();
        for (String name : instances.stringPropertyNames()) {
            if (name.startsWith(prefix)) {
                propertyValueMap.put(name.substring(prefix.length()), instances.getProperty(name));
            }
        }
        if (propertyValueMap.isEmpty()) {
            answer(exchange, 404, Collections.singletonMap("error", "no instance " + query.get("type_name") + " " + filter));
        } else {
            answer(exchange, 200, Collections.singletonMap("item_list",
                    Collections.singletonList(Collections.singletonMap("property_value_map", propertyValueMap))));
        }
    }

    private static void answer(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] json = JSON.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }
}
