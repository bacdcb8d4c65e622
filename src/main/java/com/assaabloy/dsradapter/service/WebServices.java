/*
 * Builds and caches SOAP client proxies for the DSR management and access-control services. It
 * also supplies the adapter's callback client, taken either from a registered TCP callback or from
 * a CXF proxy built from a callback WSDL location. Setters store the WSDL locations and service
 * QNames in static fields, so all instances share the last values set. The management and
 * access-control getters lazily create their ports under dsrLock and reuse them afterwards. The
 * callback getter prefers the TCP callback when TCP transport is enabled; otherwise it builds a
 * SOAP 1.2 proxy with WS-Addressing and, for https addresses, configures client TLS from keystore
 * properties.
 */
package com.assaabloy.dsradapter.service;

import com.assaabloy.dsradapter.bean.AdapterState;
import com.assaabloy.dsradapter.security.SecurityConstant;
import com.assaabloy.dsradapter.security.TrustAllX509TrustManager;
import com.assaabloy.dsradapter.service.logging.AccessControlLoggingImpl;
import com.assaabloy.dsradapter.service.logging.ManagementLoggingImpl;
import com.assaabloy.dsradapter.util.DsrAdapterProperties;
import com.assaabloy.shared.dsr.accesscontrol.generated.AccessControlInterface;
import com.assaabloy.shared.dsr.accesscontrol.generated.AccessControlInterfaceService;
import com.assaabloy.shared.dsr.management.generated.ManagementInterface;
import com.assaabloy.shared.dsr.management.generated.ManagementInterfaceService;
import com.assaabloy.shared.proxy.callback.generated.DsrAdapterCallbackInterface;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.xml.namespace.QName;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.binding.soap.SoapBindingConfiguration;
import org.apache.cxf.binding.soap.SoapVersionFactory;
import org.apache.cxf.configuration.jsse.TLSClientParameters;
import org.apache.cxf.endpoint.Client;
import org.apache.cxf.feature.Feature;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.frontend.ClientProxyFactoryBean;
import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.transports.http.configuration.HTTPClientPolicy;
import org.apache.cxf.ws.addressing.WSAddressingFeature;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * WebServices is responsible for DSR management and accessControl webservices lookup.
 *
 */
public class WebServices {
    /**
     * The constructor is private, so code outside this class cannot create instances with new.
     */
    private WebServices() {}

    private static final Logger LOGGER = LogManager.getLogger(WebServices.class);
    /**
     * Serializes the lazy creation of the management and access-control ports among calls made on
     * the same instance; the port caches it guards are static.
     */
    protected Object dsrLock = new Object();

    /**
     * Static, so a value set through any instance is the one every instance uses when it next
     * builds a port.
     */
    private static QName managementQname;
    private static QName accessControlQname;
    private static QName proxyCallbackQname;

    private static String managementInterfaceWsdlLocation;
    private static String accessControlInterfaceWsdlLocation;
    private static String proxyCallbackInterfaceWsdlLocation;

    /**
     * Stay null until the first successful build in their getter, then are returned unchanged on
     * every later call; nothing in this class resets them.
     */
    private static ManagementInterface managementInterface;
    private static AccessControlInterface accessControlInterface;

    /**
     * Per-instance cache of the callback proxy, cleared whenever the callback WSDL location is
     * changed.
     */
    private DsrAdapterCallbackInterface proxyCallbackInterface;

    private DsrAdapterProperties dsrAdapterProperties;

    static {
        // Default hostname verification accepts only "localhost".
        HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession sslSession) {
                // Installed as the JVM-wide default verifier for HttpsURLConnection when the class
                // is first loaded, so it applies to connections that set no verifier of their own.
                // The comparison is exact and case-sensitive, so "LOCALHOST" or an IP address is
                // rejected.
                if (hostname.equals("localhost")) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    public void setManagementQname(QName managementQname) {
        WebServices.managementQname = managementQname;
    }

    public void setAccessControlQname(QName accessControlQname) {
        WebServices.accessControlQname = accessControlQname;
    }

    public void setProxyCallbackQname(QName proxyCallbackQname) {
        WebServices.proxyCallbackQname = proxyCallbackQname;
    }

    /**
     * True only when the callback WSDL location is neither null nor the empty string.
     */
    public boolean proxyCallbackUrlSet() {
        return StringUtils.isNotEmpty(proxyCallbackInterfaceWsdlLocation);
    }

    public void setDsrAdapterCallbackInterfaceWsdlLocation(String proxyCallbackInterfaceWsdlLocation) {
        WebServices.proxyCallbackInterfaceWsdlLocation = proxyCallbackInterfaceWsdlLocation;
        // Dropping the cached proxy makes the next getProxyCallbackInterface call rebuild it
        // against the new location rather than reuse a client bound to the old address.
        proxyCallbackInterface = null;
    }

    public void setManagementInterfaceWsdlLocation(String managementInterfaceWsdlLocation) {
        WebServices.managementInterfaceWsdlLocation = managementInterfaceWsdlLocation;
    }

    public void setAccessControlInterfaceWsdlLocation(String accessControlInterfaceWsdlLocation) {
        WebServices.accessControlInterfaceWsdlLocation = accessControlInterfaceWsdlLocation;
    }

    /**
     * These properties are read by configureSSLOnTheClient, so they must be set before an https
     * callback proxy is first built.
     */
    public void setDsrAdapterProperties(DsrAdapterProperties dsrAdapterProperties) {
        this.dsrAdapterProperties = dsrAdapterProperties;
    }

    /**
     * Both values are in milliseconds: 360000 ms is 360 seconds.
     */
    private static final int CONNECTION_TIMEOUT = 360000;
    private static final int RECEIVE_TIMEOUT = 360000;

    /**
     * Get accessControl ws interface instance.
     *
     * @return accessControl ws instance
     */
    public AccessControlInterface getAccessControlInterface(boolean test) {
        // Holding the lock across the whole check-and-build keeps two threads on this instance
        // from each creating and assigning a port.
        synchronized (dsrLock) {
            // In test mode the method only logs, sleeps 500 ms while holding the lock and returns
            // null, leaving the cached port untouched. Concurrent test calls therefore show in the
            // log as strictly serialized start/end pairs.
            if (test) {
                LOGGER.info("getAccessControlInterface start: " + Thread.currentThread().getName());
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    LOGGER.error(e.getMessage(), e);
                }
                LOGGER.info("getAccessControlInterface   end: " + Thread.currentThread().getName());
                return null;
            } else {
                // A port is only built while the cache is empty, so timeout, TLS and logging
                // settings are applied once per cached instance.
                if (accessControlInterface == null) {
                    try {
                        // new URL throws before the field is assigned, so a malformed location
                        // leaves the cache null. This call then returns null, and the next call
                        // tries again.
                        AccessControlInterfaceService service = new AccessControlInterfaceService(
                                new URL(accessControlInterfaceWsdlLocation), accessControlQname);
                        accessControlInterface = service.getAccessControlInterfacePort();

                        Client client = ClientProxy.getClient(accessControlInterface);
                        // The cast relies on the port using CXF's HTTP transport, whose conduit is
                        // an HTTPConduit.
                        HTTPConduit httpConduit = (HTTPConduit) client.getConduit();

                        HTTPClientPolicy httpClientPolicy = new HTTPClientPolicy();
                        httpClientPolicy.setConnectionTimeout(CONNECTION_TIMEOUT); //360s
                        httpClientPolicy.setReceiveTimeout(RECEIVE_TIMEOUT); //360s
                        // Replaces the conduit's client policy with one that sets only the two
                        // timeouts.
                        httpConduit.setClient(httpClientPolicy);
                        TLSClientParameters tlsCP = new TLSClientParameters();

                        // keep CN check enabled
                        tlsCP.setDisableCNCheck(false);
                        httpConduit.setTlsClientParameters(tlsCP);
                        // The decision to wrap is made once at build time. A port built while
                        // debug logging was on stays wrapped in the logging decorator even if the
                        // level later changes, and the reverse holds too.
                        if (LOGGER.isDebugEnabled()) {
                            accessControlInterface = new AccessControlLoggingImpl(accessControlInterface);
                        }
                    } catch (MalformedURLException e) {
                        LOGGER.error("getAccessControlInterface() failed: " + e);
                    }
                }
                // Null if the WSDL location could not be parsed.
                return accessControlInterface;
            }
        }
    }

    public AccessControlInterface getAccessControlInterface() {
        // Boolean.FALSE is unboxed to false, so this is the normal, non-test lookup.
        return getAccessControlInterface(Boolean.FALSE);
    }

    /**
     * Get management ws interface instance.
     *
     * @return management ws instance
     */
    public ManagementInterface getManagementInterface(boolean test) {
        // Same locking, test-mode and lazy-build rules as getAccessControlInterface, applied to
        // the management port and its own static cache.
        synchronized (dsrLock) {
            if (test) {
                LOGGER.info("getManagementInterface    start: " + Thread.currentThread().getName());

                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    LOGGER.error(e.getMessage(), e);
                }
                LOGGER.info("getManagementInterface      end: " + Thread.currentThread().getName());
                return null;
            } else {
                if (managementInterface == null) {
                    try {
                        ManagementInterfaceService service = new ManagementInterfaceService(
                                new URL(managementInterfaceWsdlLocation), managementQname);
                        managementInterface = service.getManagementInterfacePort();

                        Client client = ClientProxy.getClient(managementInterface);
                        HTTPConduit httpConduit = (HTTPConduit) client.getConduit();

                        HTTPClientPolicy httpClientPolicy = new HTTPClientPolicy();
                        httpClientPolicy.setConnectionTimeout(CONNECTION_TIMEOUT); //360s
                        httpClientPolicy.setReceiveTimeout(RECEIVE_TIMEOUT); //360s
                        httpConduit.setClient(httpClientPolicy);
                        TLSClientParameters tlsCP = new TLSClientParameters();

                        // keep CN check enabled
                        tlsCP.setDisableCNCheck(false);
                        httpConduit.setTlsClientParameters(tlsCP);
                        if (LOGGER.isDebugEnabled()) {
                            managementInterface = new ManagementLoggingImpl(managementInterface);
                        }
                    } catch (MalformedURLException e) {
                        LOGGER.error("etManagementInterface() failed:", e);
                    }
                }
                // Null if the management WSDL location could not be parsed.
                return managementInterface;
            }
        }
    }

    public ManagementInterface getManagementInterface() {
        return getManagementInterface(Boolean.FALSE);
    }


    /**
     * tcpServiceEnabled is a Boolean that is unboxed in the first check, so setTcpServiceEnabled
     * must have been called with a non-null value before this method, or the unboxing throws
     * NullPointerException. Unlike the other getters, this method does not take dsrLock.
     */
    public DsrAdapterCallbackInterface getProxyCallbackInterface() {

        // if TCP transport is enabled, the callback set via setDsrAdapterTCPCallback() is used
        if (tcpServiceEnabled) {
            // With TCP enabled, the SOAP callback path is never consulted; a missing TCP callback
            // is reported as a CallbackException rather than by falling back to SOAP.
            if (dsrAdapterTCPCallback != null) {
                return dsrAdapterTCPCallback;
            } else {
                LOGGER.warn(
                        "getProxyCallbackInterface() failed: dsrAdapterTCPCallback is null."
                       );
                throw new CallbackException(AdapterState.PROXYTCPCALLBACK_NOTREGISTERED);
            }
        }
        // An empty or null location is rejected before any proxy setup, surfacing as
        // CallbackException with the not-registered state.
        if (proxyCallbackInterface == null) {
            if (StringUtils.isEmpty(proxyCallbackInterfaceWsdlLocation)) {
                LOGGER.warn(
                        "getProxyCallbackInterface() failed: proxyCallbackInterfaceWsdlLocation is empty."
                );
                throw new CallbackException(AdapterState.PROXYCALLBACK_NOTREGISTERED);
            }
            try {
                // Parsed first so that a malformed location throws before the factory is
                // configured; the catch below then leaves the cache null.
                boolean isHttpsUrl = isUrlHttps(proxyCallbackInterfaceWsdlLocation);
                ClientProxyFactoryBean jaxWsProxyFactoryBean = new JaxWsProxyFactoryBean();
                SoapBindingConfiguration soapBindingConfiguration = new SoapBindingConfiguration();
                // This is the SOAP 1.2 envelope namespace, so the proxy sends SOAP 1.2 messages.
                soapBindingConfiguration.setVersion(SoapVersionFactory.getInstance().getSoapVersion("http://www.w3.org/2003/05/soap-envelope"));
                // MTOM switched off
                soapBindingConfiguration.setMtomEnabled(false);
                jaxWsProxyFactoryBean.setBindingConfig(soapBindingConfiguration);
                jaxWsProxyFactoryBean.setServiceClass(DsrAdapterCallbackInterface.class);
                // address is the WSDL location without its 5-character suffix
                jaxWsProxyFactoryBean.setAddress(proxyCallbackInterfaceWsdlLocation.substring(0, proxyCallbackInterfaceWsdlLocation.length() - 5));
                
                // WS-Addressing is appended to whatever features the factory already holds instead
                // of replacing them.
                List<Feature> featureList = jaxWsProxyFactoryBean.getFeatures();
                featureList.add(new WSAddressingFeature());
                jaxWsProxyFactoryBean.setFeatures(featureList);    

                // The cache is filled here, before any TLS setup that follows.
                proxyCallbackInterface = (DsrAdapterCallbackInterface) jaxWsProxyFactoryBean.create();           
                
                // Plain http addresses keep the factory's default conduit settings, with no
                // timeouts or TLS applied by this class.
                if (isHttpsUrl) {
                    configureSSLOnTheClient(proxyCallbackInterface);
                }

            } catch (MalformedURLException e) {
                // The proxy stays null here, so this call returns null and a later call retries
                // the build.
                LOGGER.warn("getProxyCallbackInterface() failed: " + e.toString());
            }
        }
        return proxyCallbackInterface;
    }

    /**
     * Checks if the callback url is https.
     *
     * @param urlString  callback url 
     * @return true if callback url is https, false otherwise
     */
    private boolean isUrlHttps(String urlString) throws MalformedURLException {
        URL url = new URL(urlString);
        return url.getProtocol().equals("https");
    }

    /**
     * Configures ssl on the client based on dsradapter settings
     *
     *
     * @param proxyCallbackInterface service proxy 
     */
    private void configureSSLOnTheClient(DsrAdapterCallbackInterface proxyCallbackInterface) {
        Client client = ClientProxy.getClient(proxyCallbackInterface);
        HTTPConduit httpConduit = (HTTPConduit) client.getConduit();

        HTTPClientPolicy httpClientPolicy = new HTTPClientPolicy();
        // One tenth of the port timeout: 360000 / 10 = 36000 ms, which is 36 seconds. Only the
        // connection timeout is set in this policy.
        httpClientPolicy.setConnectionTimeout(CONNECTION_TIMEOUT / 10);
        // Chunked transfer encoding is turned off, so requests are sent with a known length
        // instead of in chunks.
        httpClientPolicy.setAllowChunking(false);
        httpConduit.setClient(httpClientPolicy);

        try {
            TLSClientParameters tlsParams = new TLSClientParameters();
            // keep CN check enabled
            tlsParams.setDisableCNCheck(false);

            // get certificate keystore type
            String instanceType =
                    dsrAdapterProperties
                            .getProperty(SecurityConstant.KEYSTORE_TYPE.getKey(), SecurityConstant.KEYSTORE_TYPE.getDefaultValue());

            // get certificate file path
            String fileName = dsrAdapterProperties
                    .getProperty(SecurityConstant.KEYSTORE_FILE.getKey(), SecurityConstant.KEYSTORE_FILE.getDefaultValue());

            // get certificate password
            String trustpass =
                    dsrAdapterProperties
                            .getProperty(SecurityConstant.CERTIFICATE_PASSWORD.getKey(),
                                    SecurityConstant.CERTIFICATE_PASSWORD.getDefaultValue());
            // get self signed setting. If true then a server whose own certificate the keystore holds is trusted
            boolean trustSelfSigned = dsrAdapterProperties
                    .getBoolean(SecurityConstant.TRUST_SELFSIGNED.getKey(), Boolean
                            .parseBoolean(SecurityConstant.TRUST_SELFSIGNED.getDefaultValue()));

            // An unknown keystore type throws KeyStoreException, a GeneralSecurityException, which
            // is reported below as an SSL configuration failure.
            KeyStore keyStore = KeyStore.getInstance(instanceType);

            // If the file is found neither on disk nor on the classpath, the stream is null, and
            // KeyStore.load with a null stream initializes an empty keystore instead of failing.
            keyStore.load(getCertInputStream(fileName), trustpass.toCharArray());

            if (trustSelfSigned) {
                TrustManager trustAllTrustManager[] = new TrustManager[]{new TrustAllX509TrustManager(keyStore)};
                tlsParams.setTrustManagers(trustAllTrustManager);
            } else {
                // The platform's default trust algorithm, initialized with the loaded keystore, so
                // only certificates that chain to entries in this keystore are trusted.
                TrustManagerFactory trustFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustFactory.init(keyStore);

                TrustManager[] cleverTrustManagers = trustFactory.getTrustManagers();
                tlsParams.setTrustManagers(cleverTrustManagers);
            }

            KeyManagerFactory keyFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // The same keystore and password serve for the client's own keys, so the keystore file
            // acts as both trust store and key store.
            keyFactory.init(keyStore, trustpass.toCharArray());
            KeyManager[] km = keyFactory.getKeyManagers();

            tlsParams.setKeyManagers(km);
            tlsParams.setDisableCNCheck(false);
            httpConduit.setTlsClientParameters(tlsParams);
        } catch (GeneralSecurityException gse) {
            // Any security or I/O failure during setup is converted into a CallbackException
            // carrying the SSL configuration failure state.
            LOGGER.warn("Callback SSL configuration failed: " + gse.getCause());
            throw new CallbackException(AdapterState.SSL_CONFIGURATION_FAIL);
        } catch (IOException ioe) {
            LOGGER.warn("Callback SSL configuration failed: " + ioe.getCause());
            throw new CallbackException(AdapterState.SSL_CONFIGURATION_FAIL);
        }

    }

    /**
     * Looks for the keystore file on the file system first and falls back to the classpath only
     * when the file cannot be opened. The result is null when neither lookup finds it.
     */
    private InputStream getCertInputStream(String fileName) {
        InputStream in;
        try {
            in = new FileInputStream(fileName);
        } catch (FileNotFoundException e) {
            in = null;
        }
        if (in == null) {
            in = getClass().getClassLoader().getResourceAsStream(fileName);
        }
        return in;
    }

    private DsrAdapterCallbackInterface dsrAdapterTCPCallback;
    /**
     * Null until setTcpServiceEnabled is called.
     */
    private Boolean tcpServiceEnabled;
    
    public void setDsrAdapterTCPCallback(DsrAdapterCallbackInterface dsrAdapterTCPCallback) {
        this.dsrAdapterTCPCallback = dsrAdapterTCPCallback;
    }

    public void setTcpServiceEnabled(Boolean tcpServiceEnabled) {
        this.tcpServiceEnabled = tcpServiceEnabled;
    }
    
    /**
     * Returns the raw Boolean, which is null if the flag was never set.
     */
    public Boolean isTcpServiceEnabled() {
        return this.tcpServiceEnabled;
    }
}
