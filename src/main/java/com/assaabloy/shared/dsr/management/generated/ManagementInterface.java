/*
 * Declares the SOAP contract of the Door Service Router management service as a JAX-WS service
 * endpoint interface in the dsr/2.0 namespace, from which a client proxy or server endpoint is
 * built. Each call is wrapped in a request class and unwrapped from a response class named in its
 * wrapper annotations, and is tagged with WS-Addressing input and output action URIs. Operations
 * that declare DoorServiceRouterException_Exception also map it to a fault action, so a server
 * fault comes back to the caller as that checked exception. Operations without that declaration
 * get no such mapping, so a server error there reaches the caller as a JAX-WS runtime exception.
 * The interface keeps no state; it only relays calls. The only ordering the shown contract
 * describes is that confirmAccessPoint acts on an access point that is still pending, while
 * addAndConfirmAccessPoint adds and confirms in a single call and returns a String.
 */
package com.assaabloy.shared.dsr.management.generated;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.FaultAction;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The interface for the Door Service Router(DSR) Management 
 * Service. Can be used to configure the DSR
 * 
 */
@WebService(targetNamespace = "http://xml.assaabloy.com/dsr/2.0", name = "ManagementInterface")
@XmlSeeAlso({
    // Points JAXB at the generated ObjectFactory so that, when the JAX-WS runtime builds its
    // binding context for this interface, it also learns every type that factory can create. This
    // covers the request and response wrapper classes and the payload types they carry. Without
    // this reference, types that appear only inside those wrappers might not be registered, and
    // marshalling or unmarshalling them could fail.
    ObjectFactory.class
})
public interface ManagementInterface {


    /**
     * List available credential formats given a particular access point type
     * 
     * @param accessPointTypeId
     * @return
     *     returns com.assaabloy.shared.dsr.management.generated.CredentialFormatResponse
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/getSupportedCredentialFormatsRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/getSupportedCredentialFormatsResponse", fault = {
        @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/getSupportedCredentialFormats/Fault/DoorServiceRouterException")
    })
    @RequestWrapper(localName = "getSupportedCredentialFormats", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.GetSupportedCredentialFormats")
    @ResponseWrapper(localName = "getSupportedCredentialFormatsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.GetSupportedCredentialFormatsResponse")
    public CredentialFormatResponse getSupportedCredentialFormats(
        @WebParam(name = "accessPointTypeId", targetNamespace = "")
        String accessPointTypeId)
        throws DoorServiceRouterException_Exception
    ;

    /**
     * Returns a list of access points that are online
     * 
     * @param accessPointType
     * @return
     *     returns com.assaabloy.shared.dsr.management.generated.AccessPoints
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "accessPoints", targetNamespace = "")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/listAccessPointsOnlineRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/listAccessPointsOnlineResponse", fault = {
        @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/listAccessPointsOnline/Fault/DoorServiceRouterException")
    })
    @RequestWrapper(localName = "listAccessPointsOnline", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.ListAccessPointsOnline")
    @ResponseWrapper(localName = "listAccessPointsOnlineResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.ListAccessPointsOnlineResponse")
    public AccessPoints listAccessPointsOnline(
        @WebParam(name = "accessPointType", targetNamespace = "")
        String accessPointType)
        throws DoorServiceRouterException_Exception
    ;

    /**
     * Removes an access point
     * 
     * @param accessPointId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/removeAccessPointRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/removeAccessPointResponse", fault = {
        @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/removeAccessPoint/Fault/DoorServiceRouterException")
    })
    @RequestWrapper(localName = "removeAccessPoint", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.RemoveAccessPoint")
    @ResponseWrapper(localName = "removeAccessPointResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.RemoveAccessPointResponse")
    public void removeAccessPoint(
        @WebParam(name = "accessPointId", targetNamespace = "")
        String accessPointId)
        throws DoorServiceRouterException_Exception
    ;

    /**
     * Disables an access point
     * 
     * @param accessPointId
     */
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/disableAccessPointRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/disableAccessPointResponse")
    @RequestWrapper(localName = "disableAccessPoint", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.DisableAccessPoint")
    @ResponseWrapper(localName = "disableAccessPointResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.DisableAccessPointResponse")
    public void disableAccessPoint(
        @WebParam(name = "accessPointId", targetNamespace = "")
        String accessPointId);

    /**
     * Unregisters a callback URL
     * 
     * @param callbackURL
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/unRegisterCallbackRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/unRegisterCallbackResponse", fault = {
        @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/unRegisterCallback/Fault/DoorServiceRouterException")
    })
    @RequestWrapper(localName = "unRegisterCallback", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.UnRegisterCallback")
    @ResponseWrapper(localName = "unRegisterCallbackResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.UnRegisterCallbackResponse")
    public void unRegisterCallback(
        @WebParam(name = "callbackURL", targetNamespace = "")
        String callbackURL)
        throws DoorServiceRouterException_Exception
    ;

    /**
     * Returns the list of all access points, both online and offline.
     * 
     * @return
     *     returns com.assaabloy.shared.dsr.management.generated.AccessPoints
     */
    @WebMethod
    @WebResult(name = "accessPoints", targetNamespace = "")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/listAllAccessPointsRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/listAllAccessPointsResponse")
    @RequestWrapper(localName = "listAllAccessPoints", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.ListAllAccessPoints")
    @ResponseWrapper(localName = "listAllAccessPointsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.ListAllAccessPointsResponse")
    public AccessPoints listAllAccessPoints();

    /**
     * Returns a list of types of access point supported
     * 
     * @return
     *     returns com.assaabloy.shared.dsr.management.generated.AccessPointTypes
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/getAccessPointTypesRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/getAccessPointTypesResponse")
    @RequestWrapper(localName = "getAccessPointTypes", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.GetAccessPointTypes")
    @ResponseWrapper(localName = "getAccessPointTypesResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.GetAccessPointTypesResponse")
    public AccessPointTypes getAccessPointTypes();

    /**
     * Retrieves the access point using the serial number of the access point
     * 
     * @param serialNumber
     * @return
     *     returns com.assaabloy.shared.dsr.management.generated.AccessPointBySerialNumber
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "accessPointBySerialNumber", targetNamespace = "")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/findAccessPointBySerialNumberRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/findAccessPointBySerialNumberResponse", fault = {
        @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/findAccessPointBySerialNumber/Fault/DoorServiceRouterException")
    })
    @RequestWrapper(localName = "findAccessPointBySerialNumber", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.FindAccessPointBySerialNumber")
    @ResponseWrapper(localName = "findAccessPointBySerialNumberResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.FindAccessPointBySerialNumberResponse")
    public AccessPointBySerialNumber findAccessPointBySerialNumber(
        @WebParam(name = "serialNumber", targetNamespace = "")
        String serialNumber)
        throws DoorServiceRouterException_Exception
    ;

    /**
     * Retrieves a list of currently registered callbacks.
     * 
     * @return
     *     returns com.assaabloy.shared.dsr.management.generated.CallbackEndpoints
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "accessPoints", targetNamespace = "")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/listCallbackEndpointsRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/listCallbackEndpointsResponse", fault = {
        @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/listCallbackEndpoints/Fault/DoorServiceRouterException")
    })
    @RequestWrapper(localName = "listCallbackEndpoints", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.ListCallbackEndpoints")
    @ResponseWrapper(localName = "listCallbackEndpointsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.ListCallbackEndpointsResponse")
    public CallbackEndpoints listCallbackEndpoints()
        throws DoorServiceRouterException_Exception
    ;

    /**
     * Disables the enhanced access mode for the given access points or for
     * the whole DSR.
     * 
     * @param applyToAll
     * @param accessPointIds
     */
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/disableEnhancedModeRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/disableEnhancedModeResponse")
    @RequestWrapper(localName = "disableEnhancedMode", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.DisableEnhancedMode")
    @ResponseWrapper(localName = "disableEnhancedModeResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.DisableEnhancedModeResponse")
    public void disableEnhancedMode(
        @WebParam(name = "applyToAll", targetNamespace = "")
        boolean applyToAll,
        @WebParam(name = "accessPointIds", targetNamespace = "")
        List<String> accessPointIds);

    /**
     * Enables an access point
     * 
     * @param accessPointId
     */
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/enableAccessPointRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/enableAccessPointResponse")
    @RequestWrapper(localName = "enableAccessPoint", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.EnableAccessPoint")
    @ResponseWrapper(localName = "enableAccessPointResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.EnableAccessPointResponse")
    public void enableAccessPoint(
        @WebParam(name = "accessPointId", targetNamespace = "")
        String accessPointId);

    /**
     * Clears data from the endpoint in the access point.
     * 
     * @param accessPointId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/clearAccessPointRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/clearAccessPointResponse", fault = {
        @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/clearAccessPoint/Fault/DoorServiceRouterException")
    })
    @RequestWrapper(localName = "clearAccessPoint", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.ClearAccessPoint")
    @ResponseWrapper(localName = "clearAccessPointResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.ClearAccessPointResponse")
    public void clearAccessPoint(
        @WebParam(name = "accessPointId", targetNamespace = "")
        String accessPointId)
        throws DoorServiceRouterException_Exception
    ;

    /**
     * Registers a callback to be used for sending the door callbacks to
     * 
     * @param callbackURL
     */
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/registerCallbackRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/registerCallbackResponse")
    @RequestWrapper(localName = "registerCallback", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.RegisterCallback")
    @ResponseWrapper(localName = "registerCallbackResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.RegisterCallbackResponse")
    public void registerCallback(
        @WebParam(name = "callbackURL", targetNamespace = "")
        String callbackURL);

    /**
     * Verifies that the access point is currently online
     * 
     * @param accessPointId
     * @return
     *     returns boolean
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/verifyAccessPointOnlineRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/verifyAccessPointOnlineResponse", fault = {
        @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/verifyAccessPointOnline/Fault/DoorServiceRouterException")
    })
    @RequestWrapper(localName = "verifyAccessPointOnline", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.VerifyAccessPointOnline")
    @ResponseWrapper(localName = "verifyAccessPointOnlineResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.VerifyAccessPointOnlineResponse")
    public boolean verifyAccessPointOnline(
        @WebParam(name = "accessPointId", targetNamespace = "")
        String accessPointId)
        throws DoorServiceRouterException_Exception
    ;

    /**
     * Confirms whether a pending access point should be added to the
     * dsr access points list.
     * 
     * @param accessPointId
     * @param confirmed
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/confirmAccessPointRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/confirmAccessPointResponse", fault = {
        @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/confirmAccessPoint/Fault/DoorServiceRouterException")
    })
    @RequestWrapper(localName = "confirmAccessPoint", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.ConfirmAccessPoint")
    @ResponseWrapper(localName = "confirmAccessPointResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.ConfirmAccessPointResponse")
    public void confirmAccessPoint(
        @WebParam(name = "accessPointId", targetNamespace = "")
        String accessPointId,
        @WebParam(name = "confirmed", targetNamespace = "")
        boolean confirmed)
        throws DoorServiceRouterException_Exception
    ;

    /**
     * Returns a list of access points of the given type
     * 
     * @param accessPointType
     * @return
     *     returns com.assaabloy.shared.dsr.management.generated.AccessPoints
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "accessPoints", targetNamespace = "")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/listAccessPointsRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/listAccessPointsResponse", fault = {
        @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/listAccessPoints/Fault/DoorServiceRouterException")
    })
    @RequestWrapper(localName = "listAccessPoints", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.ListAccessPoints")
    @ResponseWrapper(localName = "listAccessPointsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.ListAccessPointsResponse")
    public AccessPoints listAccessPoints(
        @WebParam(name = "accessPointType", targetNamespace = "")
        String accessPointType)
        throws DoorServiceRouterException_Exception
    ;

    /**
     * Sets a new serial number for the access point and overwrites the old
     * serial number.
     * 
     * @param accessPointId
     * @param newSerialNumber
     */
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/replaceAccessPointRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/replaceAccessPointResponse")
    @RequestWrapper(localName = "replaceAccessPoint", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.ReplaceAccessPoint")
    @ResponseWrapper(localName = "replaceAccessPointResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.ReplaceAccessPointResponse")
    public void replaceAccessPoint(
        @WebParam(name = "accessPointId", targetNamespace = "")
        String accessPointId,
        @WebParam(name = "newSerialNumber", targetNamespace = "")
        String newSerialNumber);

    /**
     * Sets a configuration parameter in the access point's endpoint.
     * 
     * @param accessPointId
     * @param endpointParam
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/setAccessPointEndpointParamsRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/setAccessPointEndpointParamsResponse", fault = {
        @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/setAccessPointEndpointParams/Fault/DoorServiceRouterException")
    })
    @RequestWrapper(localName = "setAccessPointEndpointParams", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.SetAccessPointEndpointParams")
    @ResponseWrapper(localName = "setAccessPointEndpointParamsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.SetAccessPointEndpointParamsResponse")
    public void setAccessPointEndpointParams(
        @WebParam(name = "accessPointId", targetNamespace = "")
        String accessPointId,
        @WebParam(name = "endpointParam", targetNamespace = "")
        EndpointParam endpointParam)
        throws DoorServiceRouterException_Exception
    ;

    /**
     * Returns the status of an access point
     * 
     * @param accessPointId
     * @return
     *     returns com.assaabloy.shared.dsr.management.generated.AccessPointStatus
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "accessPointStatus", targetNamespace = "")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/getAccessPointStatusRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/getAccessPointStatusResponse", fault = {
        @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/getAccessPointStatus/Fault/DoorServiceRouterException")
    })
    @RequestWrapper(localName = "getAccessPointStatus", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.GetAccessPointStatus")
    @ResponseWrapper(localName = "getAccessPointStatusResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.GetAccessPointStatusResponse")
    public AccessPointStatus getAccessPointStatus(
        @WebParam(name = "accessPointId", targetNamespace = "")
        String accessPointId)
        throws DoorServiceRouterException_Exception
    ;

    /**
     * Returns time when DSR came online
     * 
     * @return
     *     returns com.assaabloy.shared.dsr.management.generated.OnlineSince
     */
    @WebMethod
    @WebResult(name = "onlineSince", targetNamespace = "")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/getStatusRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/getStatusResponse")
    @RequestWrapper(localName = "getStatus", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.GetStatus")
    @ResponseWrapper(localName = "getStatusResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.GetStatusResponse")
    public OnlineSince getStatus();

    /**
     * Adds an access point to the DSR and confirms it in a single step.
     * 
     * @param doorTypeId
     * @param serialNumber
     * @return
     *     returns java.lang.String
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/addAndConfirmAccessPointRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/addAndConfirmAccessPointResponse", fault = {
        @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/addAndConfirmAccessPoint/Fault/DoorServiceRouterException")
    })
    @RequestWrapper(localName = "addAndConfirmAccessPoint", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.AddAndConfirmAccessPoint")
    @ResponseWrapper(localName = "addAndConfirmAccessPointResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.AddAndConfirmAccessPointResponse")
    public String addAndConfirmAccessPoint(
        @WebParam(name = "doorTypeId", targetNamespace = "")
        String doorTypeId,
        @WebParam(name = "serialNumber", targetNamespace = "")
        String serialNumber)
        throws DoorServiceRouterException_Exception
    ;

    /**
     * Returns version information for the components in the Door Service
     * Router (DSR)
     * 
     * @return
     *     returns com.assaabloy.shared.dsr.management.generated.VersionInfo
     */
    @WebMethod
    @WebResult(name = "versionInfo", targetNamespace = "")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/getVersionInfoRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/getVersionInfoResponse")
    @RequestWrapper(localName = "getVersionInfo", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.GetVersionInfo")
    @ResponseWrapper(localName = "getVersionInfoResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.GetVersionInfoResponse")
    public VersionInfo getVersionInfo();

    /**
     * Enables the enhanced access mode for the given access points or for
     * the whole DSR.
     * 
     * @param applyToAll
     * @param accessPointIds
     */
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/enableEnhancedModeRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/enableEnhancedModeResponse")
    @RequestWrapper(localName = "enableEnhancedMode", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.EnableEnhancedMode")
    @ResponseWrapper(localName = "enableEnhancedModeResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.EnableEnhancedModeResponse")
    public void enableEnhancedMode(
        @WebParam(name = "applyToAll", targetNamespace = "")
        boolean applyToAll,
        @WebParam(name = "accessPointIds", targetNamespace = "")
        List<String> accessPointIds);

    /**
     * Adds a description variable to an access point
     * 
     * @param accessPointId
     * @param readerName
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/addReaderDescriptionRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/addReaderDescriptionResponse", fault = {
        @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/addReaderDescription/Fault/DoorServiceRouterException")
    })
    @RequestWrapper(localName = "addReaderDescription", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.AddReaderDescription")
    @ResponseWrapper(localName = "addReaderDescriptionResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.management.generated.AddReaderDescriptionResponse")
    public void addReaderDescription(
        @WebParam(name = "accessPointId", targetNamespace = "")
        String accessPointId,
        @WebParam(name = "readerName", targetNamespace = "")
        String readerName)
        throws DoorServiceRouterException_Exception
    ;
}
