/*
 * Boots the adapter for the tests inside the test JVM. It starts DsrStandIn, ProxyCallbackStandIn
 * and HeadEndRestStandIn, runs the web application in embedded Jetty, empties the tables, and
 * publishes shared handles in static fields. Those fields stay null until start has run, and start
 * is synchronized and returns early once CONTEXT is set, so later callers reuse the same server
 * and rows. client builds SOAP proxies like the proxy's, proxyCalls filters what the proxy
 * received, and await polls for work done on other threads.
 */
package com.assaabloy.dsradapter;

import com.assaabloy.dsradapter.service.Commands;
import com.assaabloy.dsradapter.standin.DsrStandIn;
import com.assaabloy.dsradapter.standin.HeadEndRestStandIn;
import com.assaabloy.dsradapter.standin.ProxyCallbackStandIn;

import java.util.List;

import org.apache.cxf.binding.soap.Soap12;
import org.apache.cxf.binding.soap.SoapBindingConfiguration;
import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.apache.cxf.ws.addressing.WSAddressingFeature;
import org.eclipse.jetty.plus.webapp.EnvConfiguration;
import org.eclipse.jetty.plus.webapp.PlusConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * The program as the head end's proxy and the DSR see it, for the tests: the stand-ins, and the
 * web application started from src/main/webapp (web.xml, beans.xml, the settings) in an embedded
 * Jetty on the port that the settings name, on the PostgreSQL database that .ci/run creates.
 * Started once per test class (surefire gives each its own JVM); the tables are emptied at the start.
 */
public final class Adapter {

    /**
     * Must agree with the Jetty port and context path set in start(Map); BadgeTest.post also
     * writes raw envelopes to it.
     */
    public static final String COMMANDS_ADDRESS = "http://localhost:8080/dsradapter/services/Commands";

    /**
     * Set inside the synchronized start, and null until it has run.
     */
    public static DsrStandIn DSR;
    public static ProxyCallbackStandIn PROXY;
    public static ApplicationContext CONTEXT;
    public static JdbcTemplate DB;
    public static Commands COMMANDS;

    private Adapter() {
    }

    /** Starts the program with its own settings, once per test JVM (each test class has its own). */
    public static void start() throws Exception {
        start(java.util.Collections.emptyMap());
    }

    /**
     * Starts the program with some settings replaced: they are bound as JNDI environment entries,
     * which DsrAdapterProperties reads before the settings file. The proxy stand-in is registered.
     */
    public static synchronized void start(java.util.Map<String, String> settings) throws Exception {
        // CONTEXT is set only once Jetty has started, so it marks a finished start; a start that
        // failed before that point leaves it null.
        if (CONTEXT != null) {
            return;
        }
        // These start before Jetty, so they are already listening when the web application comes
        // up.
        DSR = DsrStandIn.start();
        PROXY = ProxyCallbackStandIn.start();
        HeadEndRestStandIn.start();
        Server server = new Server(8080);
        WebAppContext webApp = new WebAppContext("src/main/webapp", "/dsradapter");
        // With parent-first loading, the web application uses the test classpath's classes, so the
        // DataSource and beans it makes are of the classes the tests cast to.
        webApp.setParentLoaderPriority(true);
        // These two configurations make Jetty bind the EnvEntry objects below under java:comp/env.
        webApp.addConfiguration(new EnvConfiguration(), new PlusConfiguration());
        for (java.util.Map.Entry<String, String> setting : settings.entrySet()) {
            // The final true lets the entry override an entry of the same name declared in
            // web.xml.
            new org.eclipse.jetty.plus.jndi.EnvEntry(webApp, setting.getKey(), setting.getValue(), true);
        }
        server.setHandler(webApp);
        server.start();
        // Throws IllegalStateException if the web application has no Spring root context.
        CONTEXT = WebApplicationContextUtils.getRequiredWebApplicationContext(webApp.getServletContext());
        DB = new JdbcTemplate(CONTEXT.getBean("dataSource", javax.sql.DataSource.class));
        // Every public table except adapter_info is emptied, and restart identity resets their
        // sequences so generated ids start over; this runs once per JVM.
        List<String> tables = DB.queryForList(
                "select tablename from pg_tables where schemaname = 'public' and tablename <> 'adapter_info'", String.class);
        DB.execute("truncate " + String.join(", ", tables) + " restart identity");
        COMMANDS = client(Commands.class, COMMANDS_ADDRESS);
        // After this the adapter sends its messages to ProxyCallbackStandIn;
        // aBatchThatStartsThePanel unregisters it for a while and then registers the same address
        // again.
        COMMANDS.registerProxyCallback(ProxyCallbackStandIn.ADDRESS + "?wsdl");
    }

    /** A SOAP 1.2 client with WS-Addressing, as the proxy calls the adapter. */
    public static <T> T client(Class<T> type, String address) {
        // A new proxy is built on each call; the binding and the WS-Addressing feature are set
        // before create, which builds the proxy from them.
        JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
        SoapBindingConfiguration binding = new SoapBindingConfiguration();
        binding.setVersion(Soap12.getInstance());
        factory.setBindingConfig(binding);
        factory.getFeatures().add(new WSAddressingFeature());
        factory.setServiceClass(type);
        factory.setAddress(address);
        return type.cast(factory.create());
    }

    /** The calls the proxy's receiver got for a panel, by operation name. */
    public static List<ProxyCallbackStandIn.Call> proxyCalls(String operation, int panelId) {
        // A call's panelId may be null; comparing from the Integer side does not throw and just
        // leaves such calls out. toList gives an unmodifiable list.
        return PROXY.getCalls().stream()
                .filter(c -> c.operation().equals(operation) && Integer.valueOf(panelId).equals(c.panelId()))
                .toList();
    }

    /** Waits up to ten seconds for a condition that another thread or a one-way call makes true. */
    public static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 100 ms; it returns either way without asserting, so the caller has
        // to check the condition itself.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
    }
}
