/*
 * Creates JAX-WS client proxies for the AccessControlInterface port of the
 * AccessControlInterfaceService WSDL service. The static block resolves the default WSDL URL once,
 * at class load. Each constructor hands a WSDL URL and a service name to javax.xml.ws.Service, and
 * the getter methods ask it for a typed port proxy.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * The no-argument and features-only constructors read the WSDL from WSDL_LOCATION: the class
 * path copy, else a fixed file URL that must be readable where the code runs; pass a URL to load
 * another copy.
 */
@WebServiceClient(name = "AccessControlInterfaceService", 
                  wsdlLocation = "file:/C:/Users/build_agent/AppData/Local/Jenkins/.jenkins/workspace/DSR%20Adapter%20-%20Git%20Branch%208%20-New/dsr.adapter/src/main/resources/AccessControlInterface.wsdl",
                  targetNamespace = "http://xml.assaabloy.com/dsr/2.0") 
public class AccessControlInterfaceService extends Service {

    /**
     * Set once by the static block below; it is null only if the fallback URL fails to parse.
     */
    public final static URL WSDL_LOCATION;

    /**
     * Must match the service name and namespace declared in the WSDL, or Service cannot find the
     * service.
     */
    public final static QName SERVICE = new QName("http://xml.assaabloy.com/dsr/2.0", "AccessControlInterfaceService");
    /**
     * The port name that both getter methods pass to getPort.
     */
    public final static QName AccessControlInterfacePort = new QName("http://xml.assaabloy.com/dsr/2.0", "AccessControlInterfacePort");
    static {
        URL url = null;
        try {
            // The leading slash searches the class path root, not this class's package directory.
            url = AccessControlInterfaceService.class.getResource("/AccessControlInterface.wsdl");
            if (url == null) {
                url = new URL("file:/C:/Users/build_agent/AppData/Local/Jenkins/.jenkins/workspace/DSR%20Adapter%20-%20Git%20Branch%208%20-New/dsr.adapter/src/main/resources/AccessControlInterface.wsdl");
            }
        } catch (MalformedURLException e) {
            // The error is only printed to stderr, so url stays null and WSDL_LOCATION becomes
            // null.
            System.err.println("Can not initialize the default wsdl from file:/C:/Users/build_agent/AppData/Local/Jenkins/.jenkins/workspace/DSR%20Adapter%20-%20Git%20Branch%208%20-New/dsr.adapter/src/main/resources/AccessControlInterface.wsdl");
        }
        WSDL_LOCATION = url;
    }

    /**
     * Loads the service from the given WSDL under the fixed SERVICE name.
     */
    public AccessControlInterfaceService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public AccessControlInterfaceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public AccessControlInterfaceService() {
        super(WSDL_LOCATION, SERVICE);
    }

    /**
     * These features apply to the service itself; the WSDL comes from WSDL_LOCATION.
     */
    public AccessControlInterfaceService(WebServiceFeature ... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    public AccessControlInterfaceService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public AccessControlInterfaceService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }
    

    /**
     * 
     * @return
     *     returns AccessControlInterface
     */
    @WebEndpoint(name = "AccessControlInterfacePort")
    public AccessControlInterface getAccessControlInterfacePort() {
        // Binds the AccessControlInterface Java interface to the port named by
        // AccessControlInterfacePort.
        return super.getPort(AccessControlInterfacePort, AccessControlInterface.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns AccessControlInterface
     */
    @WebEndpoint(name = "AccessControlInterfacePort")
    public AccessControlInterface getAccessControlInterfacePort(WebServiceFeature... features) {
        return super.getPort(AccessControlInterfacePort, AccessControlInterface.class, features);
    }

}
