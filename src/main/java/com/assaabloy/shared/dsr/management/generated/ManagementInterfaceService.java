package com.assaabloy.shared.dsr.management.generated;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ManagementInterfaceService", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", wsdlLocation = "file:/C:/Users/svc_jenkins_local/AppData/Local/Jenkins/.jenkins/workspace/DSR%20Adapter%20-%20Git%20Branch%208%20-New/dsr.adapter/src/main/resources/ManagementInterface.wsdl")
public class ManagementInterfaceService
    extends Service
{

    /**
     * Null if the fixed URL string failed to parse. The no-argument and features-only constructors
     * then pass null as the WSDL location.
     */
    public final static URL WSDL_LOCATION;
    public final static QName SERVICE = new QName("http://xml.assaabloy.com/dsr/2.0", "ManagementInterfaceService");
    public final static QName ManagementInterfacePort = new QName("http://xml.assaabloy.com/dsr/2.0", "ManagementInterfacePort");
    static {
        URL url = null;
        try {
            // Only the URL syntax is checked here, and the file is not opened. The path is
            // absolute to one machine and is used only when the class path has no copy, so a
            // missing file shows up only when a constructor that uses WSDL_LOCATION runs.
            url = ManagementInterfaceService.class.getResource("/ManagementInterface.wsdl");
            if (url == null) {
                url = new URL("file:/C:/Users/svc_jenkins_local/AppData/Local/Jenkins/.jenkins/workspace/DSR%20Adapter%20-%20Git%20Branch%208%20-New/dsr.adapter/src/main/resources/ManagementInterface.wsdl");
            }
        } catch (MalformedURLException e) {
            // The error is only printed and not rethrown, so class loading still succeeds and
            // WSDL_LOCATION is left null.
            System.err.println("Can not initialize the default wsdl from file:/C:/Users/svc_jenkins_local/AppData/Local/Jenkins/.jenkins/workspace/DSR%20Adapter%20-%20Git%20Branch%208%20-New/dsr.adapter/src/main/resources/ManagementInterface.wsdl");
        }
        WSDL_LOCATION = url;
    }

    /**
     * Use this or another URL-taking constructor whenever the default location does not exist at
     * runtime.
     */
    public ManagementInterfaceService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public ManagementInterfaceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ManagementInterfaceService() {
        super(WSDL_LOCATION, SERVICE);
    }

    public ManagementInterfaceService(WebServiceFeature ... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    public ManagementInterfaceService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public ManagementInterfaceService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns ManagementInterface
     */
    @WebEndpoint(name = "ManagementInterfacePort")
    public ManagementInterface getManagementInterfacePort() {
        // The port QName must name a port in the loaded WSDL, or getPort throws
        // WebServiceException.
        return super.getPort(ManagementInterfacePort, ManagementInterface.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ManagementInterface
     */
    @WebEndpoint(name = "ManagementInterfacePort")
    public ManagementInterface getManagementInterfacePort(WebServiceFeature... features) {
        return super.getPort(ManagementInterfacePort, ManagementInterface.class, features);
    }

}
