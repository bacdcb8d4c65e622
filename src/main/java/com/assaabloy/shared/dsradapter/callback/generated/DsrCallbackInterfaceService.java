package com.assaabloy.shared.dsradapter.callback.generated;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "DsrCallbackInterfaceService", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", wsdlLocation = "file:/C:/Users/svc_jenkins_local/AppData/Local/Jenkins/.jenkins/workspace/DSR%20Adapter%20-%20Git%20Branch%208%20-New/dsr.adapter/src/main/resources/DsrCallbackInterface.wsdl")
public class DsrCallbackInterfaceService
    extends Service
{

    /**
     * Null if the fixed URL string failed to parse. The no-argument and features-only constructors
     * then pass null to Service as the WSDL location.
     */
    public final static URL WSDL_LOCATION;
    public final static QName SERVICE = new QName("http://xml.assaabloy.com/dsr/2.0", "DsrCallbackInterfaceService");
    public final static QName DsrCallbackInterfacePort = new QName("http://xml.assaabloy.com/dsr/2.0", "DsrCallbackInterfacePort");
    static {
        URL url = null;
        try {
            // Only the URL syntax is checked here, and the file is not read. The path is absolute
            // to a single machine and is used only when the class path has no copy, so a missing
            // file surfaces later, when a constructor relying on WSDL_LOCATION runs.
            url = DsrCallbackInterfaceService.class.getResource("/DsrCallbackInterface.wsdl");
            if (url == null) {
                url = new URL("file:/C:/Users/svc_jenkins_local/AppData/Local/Jenkins/.jenkins/workspace/DSR%20Adapter%20-%20Git%20Branch%208%20-New/dsr.adapter/src/main/resources/DsrCallbackInterface.wsdl");
            }
        } catch (MalformedURLException e) {
            // The error is printed instead of thrown, so the class still loads and WSDL_LOCATION
            // stays null.
            System.err.println("Can not initialize the default wsdl from file:/C:/Users/svc_jenkins_local/AppData/Local/Jenkins/.jenkins/workspace/DSR%20Adapter%20-%20Git%20Branch%208%20-New/dsr.adapter/src/main/resources/DsrCallbackInterface.wsdl");
        }
        WSDL_LOCATION = url;
    }

    /**
     * Use this or another URL-taking constructor where the default location is not present at
     * runtime.
     */
    public DsrCallbackInterfaceService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public DsrCallbackInterfaceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DsrCallbackInterfaceService() {
        super(WSDL_LOCATION, SERVICE);
    }

    public DsrCallbackInterfaceService(WebServiceFeature ... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    public DsrCallbackInterfaceService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public DsrCallbackInterfaceService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns DsrCallbackInterface
     */
    @WebEndpoint(name = "DsrCallbackInterfacePort")
    public DsrCallbackInterface getDsrCallbackInterfacePort() {
        // The port QName must match a port in the loaded WSDL, or getPort throws
        // WebServiceException.
        return super.getPort(DsrCallbackInterfacePort, DsrCallbackInterface.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DsrCallbackInterface
     */
    @WebEndpoint(name = "DsrCallbackInterfacePort")
    public DsrCallbackInterface getDsrCallbackInterfacePort(WebServiceFeature... features) {
        return super.getPort(DsrCallbackInterfacePort, DsrCallbackInterface.class, features);
    }

}
