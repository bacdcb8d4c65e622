/*
 * Builds a JAX-WS client service for a callback interface, whose proxies are bound to the single
 * WSHttpBinding port described in a WSDL. The static block resolves the default WSDL location
 * once, when the class loads. The constructors hand a location, a service name and optional
 * features to Service. The two getter methods then ask Service for a port proxy typed as
 * DsrAdapterCallbackInterface.
 */
package com.assaabloy.shared.proxy.callback.generated;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "DsrAdapterCallbackService", 
                  wsdlLocation = "file:/C:/Users/builduser/AppData/Local/Jenkins/.jenkins/workspace/DSR%20Adapter%20-%20Git%20Branch%208%20-New/dsr.adapter/src/main/resources/proxyCallback.wsdl", 
                  targetNamespace = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback") 
public class DsrAdapterCallbackService extends Service
{

    /**
     * Resolved once in the static block: the classpath copy if one exists, otherwise a fixed file
     * URL, or null if that URL cannot be built.
     */
    public final static URL WSDL_LOCATION;
    public final static QName SERVICE = new QName("http://xml.assaabloy.com/dsr/2.0/dsradapter/callback", "DsrAdapterCallbackService");
    /**
     * Port name that both getters pass to getPort.
     */
    public final static QName WSHttpBindingDsrAdapterCallbackInterface = new QName("http://xml.assaabloy.com/dsr/2.0/dsradapter/callback", "WSHttpBinding_DsrAdapterCallbackInterface");
    static
    {
        URL url = null;
        try
        {
            // The leading slash makes Class.getResource search from the classpath root. It returns
            // null when the file is absent rather than throwing.
            url = DsrAdapterCallbackService.class.getResource("/proxyCallback.wsdl");
            if (url == null)
            {
                // Fallback is the same absolute file URL named in the class annotation.
                url = new URL("file:/C:/Users/builduser/AppData/Local/Jenkins/.jenkins/workspace/DSR%20Adapter%20-%20Git%20Branch%208%20-New/dsr.adapter/src/main/resources/proxyCallback.wsdl");
            }
        }
        catch (MalformedURLException e)
        {
            // Only reports the problem, so url stays null and WSDL_LOCATION ends up null.
            System.err.println("Can not initialize the default wsdl from file:/C:/Users/builduser/AppData/Local/Jenkins/.jenkins/workspace/DSR%20Adapter%20-%20Git%20Branch%208%20-New/dsr.adapter/src/main/resources/proxyCallback.wsdl");
        }
        // Assigned after the try so the final field gets exactly one value on every path.
        WSDL_LOCATION = url;
    }

    public DsrAdapterCallbackService(URL wsdlLocation) 
    {
        super(wsdlLocation, SERVICE);
    }

    public DsrAdapterCallbackService(URL wsdlLocation, QName serviceName) 
    {
        super(wsdlLocation, serviceName);
    }

    /**
     * Uses both defaults: WSDL_LOCATION and SERVICE.
     */
    public DsrAdapterCallbackService() 
    {
        super(WSDL_LOCATION, SERVICE);
    }

    public DsrAdapterCallbackService(WebServiceFeature... features) 
    {
        super(WSDL_LOCATION, SERVICE, features);
    }

    /**
     * Takes the caller's location but keeps the SERVICE name.
     */
    public DsrAdapterCallbackService(URL wsdlLocation, WebServiceFeature... features) 
    {
        super(wsdlLocation, SERVICE, features);
    }

    public DsrAdapterCallbackService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) 
    {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns DsrAdapterCallbackInterface
     */
    @WebEndpoint(name = "WSHttpBinding_DsrAdapterCallbackInterface")
    public DsrAdapterCallbackInterface getWSHttpBindingDsrAdapterCallbackInterface() 
    {
        return super.getPort(WSHttpBindingDsrAdapterCallbackInterface, DsrAdapterCallbackInterface.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DsrAdapterCallbackInterface
     */
    @WebEndpoint(name = "WSHttpBinding_DsrAdapterCallbackInterface")
    public DsrAdapterCallbackInterface getWSHttpBindingDsrAdapterCallbackInterface(WebServiceFeature... features) 
    {
        // The features configure only this proxy; any supported feature not passed keeps its
        // default.
        return super.getPort(WSHttpBindingDsrAdapterCallbackInterface, DsrAdapterCallbackInterface.class, features);
    }
}
