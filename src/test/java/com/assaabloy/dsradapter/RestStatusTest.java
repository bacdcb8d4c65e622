/*
 * Starts the adapter with its REST base URL on port 9089, where nothing is started to listen, and
 * checks that the status endpoint then answers 500.
 */
package com.assaabloy.dsradapter;

import static org.junit.Assert.assertEquals;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * With the head end's REST API stopped: the adapter is pointed at a port where nothing listens.
 * (While the REST stand-in accepts the login, StartTest sees "true".)
 */
public class RestStatusTest {

    @BeforeClass
    public static void start() throws Exception {
        Adapter.start(Map.of("open.access.base.url", "http://localhost:9089"));
    }

    @Test
    public void statusFailsWithoutTheRestApi() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:8080/dsradapter/open-access-api/status").openConnection();
        // getResponseCode returns error statuses such as 500 rather than throwing, so the assert
        // sees the code.
        assertEquals(500, connection.getResponseCode());
    }
}
