/*
 * Gives JAXB a way to build each bean of this package and to wrap 49 of them as global XML
 * elements, all in one namespace. Each no-argument create method returns a new bean instance. Each
 * one-argument overload takes a bean the caller has filled in and wraps it in a JAXBElement that
 * carries one of the static QName constants. When a context is built for this package, JAXB reads
 * the @XmlElementDecl annotations, so the annotation name and the constant's local part are what
 * link an XML element to a Java type. The class keeps no mutable state and no call depends on an
 * earlier one.
 */
package com.assaabloy.shared.dsr.management.generated;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory
{
    private final static QName _GetSupportedCredentialFormats_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getSupportedCredentialFormats");
    /**
     * Local names come in request/response pairs. Every name here except
     * DoorServiceRouterException has a partner formed by adding or dropping the Response suffix,
     * which gives 24 pairs. The constants follow no order, so look them up by name rather than by
     * position.
     */
    private final static QName _EnableEnhancedModeResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "enableEnhancedModeResponse");
    private final static QName _GetAccessPointTypesResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getAccessPointTypesResponse");
    private final static QName _FindAccessPointBySerialNumber_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "findAccessPointBySerialNumber");
    private final static QName _GetAccessPointTypes_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getAccessPointTypes");
    private final static QName _GetAccessPointStatusResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getAccessPointStatusResponse");
    private final static QName _EnableAccessPointResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "enableAccessPointResponse");
    private final static QName _DisableEnhancedModeResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "disableEnhancedModeResponse");
    private final static QName _RegisterCallback_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "registerCallback");
    private final static QName _FindAccessPointBySerialNumberResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "findAccessPointBySerialNumberResponse");
    private final static QName _ListCallbackEndpointsResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "listCallbackEndpointsResponse");
    private final static QName _ConfirmAccessPointResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "confirmAccessPointResponse");
    private final static QName _ListAccessPoints_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "listAccessPoints");
    private final static QName _SetAccessPointEndpointParamsResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "setAccessPointEndpointParamsResponse");
    private final static QName _GetAccessPointStatus_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getAccessPointStatus");
    private final static QName _AddAndConfirmAccessPoint_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "addAndConfirmAccessPoint");
    private final static QName _RemoveAccessPointResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "removeAccessPointResponse");
    private final static QName _GetSupportedCredentialFormatsResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getSupportedCredentialFormatsResponse");
    private final static QName _ListAccessPointsOnline_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "listAccessPointsOnline");
    private final static QName _GetStatusResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getStatusResponse");
    private final static QName _RemoveAccessPoint_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "removeAccessPoint");
    private final static QName _DisableAccessPoint_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "disableAccessPoint");
    private final static QName _ListAccessPointsOnlineResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "listAccessPointsOnlineResponse");
    private final static QName _RegisterCallbackResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "registerCallbackResponse");
    /**
     * XML local names are case-sensitive, so the capital R in unRegisterCallback is part of the
     * name. A QName spelled with a different case counts as a different element.
     */
    private final static QName _UnRegisterCallback_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "unRegisterCallback");
    private final static QName _ListAllAccessPointsResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "listAllAccessPointsResponse");
    /**
     * This is the only local name that starts with a capital letter and the only one without a
     * Response partner. Changing its case here without changing its wrapper's annotation would
     * make marshalled elements differ from the declared name.
     */
    private final static QName _DoorServiceRouterException_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "DoorServiceRouterException");
    private final static QName _ListAllAccessPoints_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "listAllAccessPoints");
    private final static QName _ListCallbackEndpoints_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "listCallbackEndpoints");
    private final static QName _DisableAccessPointResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "disableAccessPointResponse");
    private final static QName _DisableEnhancedMode_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "disableEnhancedMode");
    private final static QName _EnableAccessPoint_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "enableAccessPoint");
    private final static QName _AddAndConfirmAccessPointResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "addAndConfirmAccessPointResponse");
    private final static QName _ClearAccessPointResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "clearAccessPointResponse");
    private final static QName _ReplaceAccessPointResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "replaceAccessPointResponse");
    private final static QName _ClearAccessPoint_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "clearAccessPoint");
    private final static QName _ListAccessPointsResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "listAccessPointsResponse");
    private final static QName _VerifyAccessPointOnlineResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "verifyAccessPointOnlineResponse");
    private final static QName _VerifyAccessPointOnline_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "verifyAccessPointOnline");
    private final static QName _GetVersionInfoResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getVersionInfoResponse");
    private final static QName _ConfirmAccessPoint_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "confirmAccessPoint");
    private final static QName _ReplaceAccessPoint_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "replaceAccessPoint");
    private final static QName _AddReaderDescriptionResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "addReaderDescriptionResponse");
    private final static QName _SetAccessPointEndpointParams_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "setAccessPointEndpointParams");
    private final static QName _GetStatus_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getStatus");
    private final static QName _UnRegisterCallbackResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "unRegisterCallbackResponse");
    private final static QName _GetVersionInfo_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getVersionInfo");
    private final static QName _EnableEnhancedMode_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "enableEnhancedMode");
    /**
     * Only the wrapper methods read these private fields, so each constant needs an annotated
     * wrapper to have any effect. To add an element, add both a constant and a matching wrapper.
     */
    private final static QName _AddReaderDescription_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "addReaderDescription");

    /**
     * JAXB may create this factory by reflection, which needs a public no-argument constructor.
     * There is nothing to set up, because all state is in static finals that are set when the
     * class loads.
     */
    public ObjectFactory()
    {
    }

    /**
     * Each no-argument factory runs the bean's own constructor and sets no properties. Callers
     * fill the bean in before marshalling or wrapping it. ConfirmAccessPoint also has a wrapping
     * overload further down, under the element name confirmAccessPoint.
     */
    public ConfirmAccessPoint createConfirmAccessPoint()
    {
        return new ConfirmAccessPoint();
    }

    /**
     * AccessPointType has no QName constant and no wrapper here, so this class can create it but
     * cannot give it a root element name. It is one of 20 such factory-only types, along with
     * AccessPoint, LogOrigin, VersionInfo, EndpointParam and others below.
     */
    public AccessPointType createAccessPointType()
    {
        return new AccessPointType();
    }

    /**
     * Response beans are built the same way as requests. The factory treats the two alike, and
     * only the return type tells them apart.
     */
    public ClearAccessPointResponse createClearAccessPointResponse()
    {
        return new ClearAccessPointResponse();
    }

    public AccessPoint createAccessPoint()
    {
        return new AccessPoint();
    }

    public ListAccessPointsResponse createListAccessPointsResponse()
    {
        return new ListAccessPointsResponse();
    }

    public VerifyAccessPointOnline createVerifyAccessPointOnline()
    {
        return new VerifyAccessPointOnline();
    }

    /**
     * LogOrigin, LogEntry, LogDataType and LogData are all factory-only here, so this class wraps
     * none of the log beans as elements.
     */
    public LogOrigin createLogOrigin()
    {
        return new LogOrigin();
    }

    public AccessPointTypes createAccessPointTypes()
    {
        return new AccessPointTypes();
    }

    /**
     * AccessPointBySerialNumber is factory-only. It is a separate class from
     * FindAccessPointBySerialNumber and FindAccessPointBySerialNumberResponse, which do have
     * wrappers.
     */
    public AccessPointBySerialNumber createAccessPointBySerialNumber()
    {
        return new AccessPointBySerialNumber();
    }

    public UnRegisterCallback createUnRegisterCallback()
    {
        return new UnRegisterCallback();
    }

    /**
     * DoorServiceRouterException is built with a plain constructor call like any other bean. Its
     * element form comes from passing this instance to the one-argument overload, which uses the
     * capitalised element name.
     */
    public DoorServiceRouterException createDoorServiceRouterException()
    {
        return new DoorServiceRouterException();
    }

    public ListAccessPoints createListAccessPoints()
    {
        return new ListAccessPoints();
    }

    public ReplaceAccessPointResponse createReplaceAccessPointResponse()
    {
        return new ReplaceAccessPointResponse();
    }

    public GetAccessPointTypesResponse createGetAccessPointTypesResponse()
    {
        return new GetAccessPointTypesResponse();
    }

    public ListCallbackEndpointsResponse createListCallbackEndpointsResponse()
    {
        return new ListCallbackEndpointsResponse();
    }

    /**
     * VersionInfo and ModuleVersion get no element names here, while getVersionInfo and
     * getVersionInfoResponse do. The bean types and the element names are separate sets, so keep
     * them apart when adding a wrapper.
     */
    public VersionInfo createVersionInfo()
    {
        return new VersionInfo();
    }

    /**
     * EndpointParam has no element of its own. Only SetAccessPointEndpointParams and its response
     * can be root elements through this class.
     */
    public EndpointParam createEndpointParam()
    {
        return new EndpointParam();
    }

    public ConfirmAccessPointResponse createConfirmAccessPointResponse()
    {
        return new ConfirmAccessPointResponse();
    }

    public GetSupportedCredentialFormats createGetSupportedCredentialFormats()
    {
        return new GetSupportedCredentialFormats();
    }

    public SetAccessPointEndpointParams createSetAccessPointEndpointParams()
    {
        return new SetAccessPointEndpointParams();
    }

    public AccessPointAttributeValue createAccessPointAttributeValue()
    {
        return new AccessPointAttributeValue();
    }

    public AddReaderDescription createAddReaderDescription()
    {
        return new AddReaderDescription();
    }

    public GetAccessPointStatus createGetAccessPointStatus()
    {
        return new GetAccessPointStatus();
    }

    public ListAccessPointsOnline createListAccessPointsOnline()
    {
        return new ListAccessPointsOnline();
    }

    public ListAllAccessPointsResponse createListAllAccessPointsResponse()
    {
        return new ListAllAccessPointsResponse();
    }

    public RemoveAccessPointResponse createRemoveAccessPointResponse()
    {
        return new RemoveAccessPointResponse();
    }

    public EnableEnhancedModeResponse createEnableEnhancedModeResponse()
    {
        return new EnableEnhancedModeResponse();
    }

    public ListAccessPointsOnlineResponse createListAccessPointsOnlineResponse()
    {
        return new ListAccessPointsOnlineResponse();
    }

    public UnRegisterCallbackResponse createUnRegisterCallbackResponse()
    {
        return new UnRegisterCallbackResponse();
    }

    public AddAndConfirmAccessPointResponse createAddAndConfirmAccessPointResponse()
    {
        return new AddAndConfirmAccessPointResponse();
    }

    /**
     * AccessPointStatus is a different class from GetAccessPointStatus and
     * GetAccessPointStatusResponse, and only those two have element wrappers.
     */
    public AccessPointStatus createAccessPointStatus()
    {
        return new AccessPointStatus();
    }

    public CallbackEndpoints createCallbackEndpoints()
    {
        return new CallbackEndpoints();
    }

    /**
     * OnlineSince is factory-only. It shares no element name with listAccessPointsOnline or
     * verifyAccessPointOnline, even though the wording is similar.
     */
    public OnlineSince createOnlineSince()
    {
        return new OnlineSince();
    }

    public DisableAccessPoint createDisableAccessPoint()
    {
        return new DisableAccessPoint();
    }

    public RegisterCallback createRegisterCallback()
    {
        return new RegisterCallback();
    }

    public GetVersionInfoResponse createGetVersionInfoResponse()
    {
        return new GetVersionInfoResponse();
    }

    public LogEntry createLogEntry()
    {
        return new LogEntry();
    }

    /**
     * AddAndConfirmAccessPoint is its own type with its own element pair, separate from
     * ConfirmAccessPoint. This factory never builds one from the other.
     */
    public AddAndConfirmAccessPoint createAddAndConfirmAccessPoint()
    {
        return new AddAndConfirmAccessPoint();
    }

    public LogDataType createLogDataType()
    {
        return new LogDataType();
    }

    public GetSupportedCredentialFormatsResponse createGetSupportedCredentialFormatsResponse()
    {
        return new GetSupportedCredentialFormatsResponse();
    }

    public RegisterCallbackResponse createRegisterCallbackResponse()
    {
        return new RegisterCallbackResponse();
    }

    public DisableEnhancedMode createDisableEnhancedMode()
    {
        return new DisableEnhancedMode();
    }

    public RemoveAccessPoint createRemoveAccessPoint()
    {
        return new RemoveAccessPoint();
    }

    public GetAccessPointTypes createGetAccessPointTypes()
    {
        return new GetAccessPointTypes();
    }

    public LogData createLogData()
    {
        return new LogData();
    }

    public EnableAccessPoint createEnableAccessPoint()
    {
        return new EnableAccessPoint();
    }

    public AddReaderDescriptionResponse createAddReaderDescriptionResponse()
    {
        return new AddReaderDescriptionResponse();
    }

    public GetStatusResponse createGetStatusResponse()
    {
        return new GetStatusResponse();
    }

    /**
     * AccessPoints, AccessPointTypes, CallbackEndpoints and AccessPointAttributes have no wrapper
     * here, and neither do their singular-named counterparts. None of them can be a root element
     * through this class.
     */
    public AccessPoints createAccessPoints()
    {
        return new AccessPoints();
    }

    public EnableEnhancedMode createEnableEnhancedMode()
    {
        return new EnableEnhancedMode();
    }

    public AccessPointAttributes createAccessPointAttributes()
    {
        return new AccessPointAttributes();
    }

    public ListAllAccessPoints createListAllAccessPoints()
    {
        return new ListAllAccessPoints();
    }

    public GetVersionInfo createGetVersionInfo()
    {
        return new GetVersionInfo();
    }

    public GetAccessPointStatusResponse createGetAccessPointStatusResponse()
    {
        return new GetAccessPointStatusResponse();
    }

    public ListCallbackEndpoints createListCallbackEndpoints()
    {
        return new ListCallbackEndpoints();
    }

    /**
     * Returns whatever the DsrUUID no-argument constructor produces. This factory sets no value on
     * it.
     */
    public DsrUUID createDsrUUID()
    {
        return new DsrUUID();
    }

    public FindAccessPointBySerialNumber createFindAccessPointBySerialNumber()
    {
        return new FindAccessPointBySerialNumber();
    }

    public EnableAccessPointResponse createEnableAccessPointResponse()
    {
        return new EnableAccessPointResponse();
    }

    /**
     * Each call returns a separate instance, so building several CallbackEndpoint beans takes one
     * call for each.
     */
    public CallbackEndpoint createCallbackEndpoint()
    {
        return new CallbackEndpoint();
    }

    public GetStatus createGetStatus()
    {
        return new GetStatus();
    }

    public DisableAccessPointResponse createDisableAccessPointResponse()
    {
        return new DisableAccessPointResponse();
    }

    public SetAccessPointEndpointParamsResponse createSetAccessPointEndpointParamsResponse()
    {
        return new SetAccessPointEndpointParamsResponse();
    }

    public ModuleVersion createModuleVersion()
    {
        return new ModuleVersion();
    }

    public VerifyAccessPointOnlineResponse createVerifyAccessPointOnlineResponse()
    {
        return new VerifyAccessPointOnlineResponse();
    }

    /**
     * CredentialFormatResponse has no element constant, despite its Response suffix. The element
     * getSupportedCredentialFormatsResponse is bound to GetSupportedCredentialFormatsResponse, so
     * do not swap the two types when building a reply.
     */
    public CredentialFormatResponse createCredentialFormatResponse()
    {
        return new CredentialFormatResponse();
    }

    public DisableEnhancedModeResponse createDisableEnhancedModeResponse()
    {
        return new DisableEnhancedModeResponse();
    }

    public ReplaceAccessPoint createReplaceAccessPoint()
    {
        return new ReplaceAccessPoint();
    }

    public ClearAccessPoint createClearAccessPoint()
    {
        return new ClearAccessPoint();
    }

    /**
     * This is the last of 69 no-argument factories. They cover all 49 types that have wrappers
     * below, so any bean that can be wrapped can also be created here first.
     */
    public FindAccessPointBySerialNumberResponse createFindAccessPointBySerialNumberResponse()
    {
        return new FindAccessPointBySerialNumberResponse();
    }

    /**
     * The annotation names the namespace and local name that JAXB binds to
     * GetSupportedCredentialFormats when reading a root element. It repeats the constant's parts
     * as literals, so a rename must change both places, or unmarshalled and marshalled names will
     * disagree.
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getSupportedCredentialFormats")
    public JAXBElement<GetSupportedCredentialFormats> createGetSupportedCredentialFormats(GetSupportedCredentialFormats value)
    {
        // The arguments are, in order: the element name, the declared type, a null scope and the
        // bean. JAXBElement replaces a null scope with GlobalScope, which marks the element as
        // global. A null value still produces an element, whose isNil() then returns true.
        return new JAXBElement<GetSupportedCredentialFormats>(_GetSupportedCredentialFormats_QNAME, GetSupportedCredentialFormats.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "enableEnhancedModeResponse")
    public JAXBElement<EnableEnhancedModeResponse> createEnableEnhancedModeResponse(EnableEnhancedModeResponse value)
    {
        // The declared type is fixed to the class in the signature. If a subclass instance is
        // passed, JAXB writes an xsi:type attribute on marshal to name the runtime class.
        return new JAXBElement<EnableEnhancedModeResponse>(_EnableEnhancedModeResponse_QNAME, EnableEnhancedModeResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getAccessPointTypesResponse")
    public JAXBElement<GetAccessPointTypesResponse> createGetAccessPointTypesResponse(GetAccessPointTypesResponse value)
    {
        // Each wrapper call allocates a new JAXBElement and nothing is cached. Calling setValue or
        // setNil on one returned element has no effect on later calls.
        return new JAXBElement<GetAccessPointTypesResponse>(_GetAccessPointTypesResponse_QNAME, GetAccessPointTypesResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "findAccessPointBySerialNumber")
    public JAXBElement<FindAccessPointBySerialNumber> createFindAccessPointBySerialNumber(FindAccessPointBySerialNumber value)
    {
        return new JAXBElement<FindAccessPointBySerialNumber>(_FindAccessPointBySerialNumber_QNAME, FindAccessPointBySerialNumber.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getAccessPointTypes")
    public JAXBElement<GetAccessPointTypes> createGetAccessPointTypes(GetAccessPointTypes value)
    {
        return new JAXBElement<GetAccessPointTypes>(_GetAccessPointTypes_QNAME, GetAccessPointTypes.class, null, value);
    }

    /**
     * On the returned element, getName() gives this constant's QName and getDeclaredType() gives
     * the class literal. Code that dispatches on elements can compare these without looking into
     * the value.
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getAccessPointStatusResponse")
    public JAXBElement<GetAccessPointStatusResponse> createGetAccessPointStatusResponse(GetAccessPointStatusResponse value)
    {
        return new JAXBElement<GetAccessPointStatusResponse>(_GetAccessPointStatusResponse_QNAME, GetAccessPointStatusResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "enableAccessPointResponse")
    public JAXBElement<EnableAccessPointResponse> createEnableAccessPointResponse(EnableAccessPointResponse value)
    {
        return new JAXBElement<EnableAccessPointResponse>(_EnableAccessPointResponse_QNAME, EnableAccessPointResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "disableEnhancedModeResponse")
    public JAXBElement<DisableEnhancedModeResponse> createDisableEnhancedModeResponse(DisableEnhancedModeResponse value)
    {
        return new JAXBElement<DisableEnhancedModeResponse>(_DisableEnhancedModeResponse_QNAME, DisableEnhancedModeResponse.class, null, value);
    }

    /**
     * The overload is chosen by the number of arguments: createRegisterCallback() builds the bean
     * and createRegisterCallback(value) wraps it. The usual sequence is create, fill in, then wrap
     * before handing the element to a Marshaller.
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "registerCallback")
    public JAXBElement<RegisterCallback> createRegisterCallback(RegisterCallback value)
    {
        return new JAXBElement<RegisterCallback>(_RegisterCallback_QNAME, RegisterCallback.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "findAccessPointBySerialNumberResponse")
    public JAXBElement<FindAccessPointBySerialNumberResponse> createFindAccessPointBySerialNumberResponse(FindAccessPointBySerialNumberResponse value)
    {
        return new JAXBElement<FindAccessPointBySerialNumberResponse>(_FindAccessPointBySerialNumberResponse_QNAME, FindAccessPointBySerialNumberResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "listCallbackEndpointsResponse")
    public JAXBElement<ListCallbackEndpointsResponse> createListCallbackEndpointsResponse(ListCallbackEndpointsResponse value)
    {
        return new JAXBElement<ListCallbackEndpointsResponse>(_ListCallbackEndpointsResponse_QNAME, ListCallbackEndpointsResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "confirmAccessPointResponse")
    public JAXBElement<ConfirmAccessPointResponse> createConfirmAccessPointResponse(ConfirmAccessPointResponse value)
    {
        return new JAXBElement<ConfirmAccessPointResponse>(_ConfirmAccessPointResponse_QNAME, ConfirmAccessPointResponse.class, null, value);
    }

    /**
     * Each wrapper is typed to its own bean class. The compiler therefore rejects, for example,
     * passing a ListAccessPoints to the wrapper for listAllAccessPoints, even though the element
     * names are similar.
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "listAccessPoints")
    public JAXBElement<ListAccessPoints> createListAccessPoints(ListAccessPoints value)
    {
        return new JAXBElement<ListAccessPoints>(_ListAccessPoints_QNAME, ListAccessPoints.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "setAccessPointEndpointParamsResponse")
    public JAXBElement<SetAccessPointEndpointParamsResponse> createSetAccessPointEndpointParamsResponse(SetAccessPointEndpointParamsResponse value)
    {
        return new JAXBElement<SetAccessPointEndpointParamsResponse>(_SetAccessPointEndpointParamsResponse_QNAME, SetAccessPointEndpointParamsResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getAccessPointStatus")
    public JAXBElement<GetAccessPointStatus> createGetAccessPointStatus(GetAccessPointStatus value)
    {
        return new JAXBElement<GetAccessPointStatus>(_GetAccessPointStatus_QNAME, GetAccessPointStatus.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addAndConfirmAccessPoint")
    public JAXBElement<AddAndConfirmAccessPoint> createAddAndConfirmAccessPoint(AddAndConfirmAccessPoint value)
    {
        // The result can go straight to Marshaller.marshal. The marshaller needs either a
        // JAXBElement like this one or a root-annotated bean to know the outer tag.
        return new JAXBElement<AddAndConfirmAccessPoint>(_AddAndConfirmAccessPoint_QNAME, AddAndConfirmAccessPoint.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeAccessPointResponse")
    public JAXBElement<RemoveAccessPointResponse> createRemoveAccessPointResponse(RemoveAccessPointResponse value)
    {
        return new JAXBElement<RemoveAccessPointResponse>(_RemoveAccessPointResponse_QNAME, RemoveAccessPointResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getSupportedCredentialFormatsResponse")
    public JAXBElement<GetSupportedCredentialFormatsResponse> createGetSupportedCredentialFormatsResponse(GetSupportedCredentialFormatsResponse value)
    {
        return new JAXBElement<GetSupportedCredentialFormatsResponse>(_GetSupportedCredentialFormatsResponse_QNAME, GetSupportedCredentialFormatsResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "listAccessPointsOnline")
    public JAXBElement<ListAccessPointsOnline> createListAccessPointsOnline(ListAccessPointsOnline value)
    {
        return new JAXBElement<ListAccessPointsOnline>(_ListAccessPointsOnline_QNAME, ListAccessPointsOnline.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getStatusResponse")
    public JAXBElement<GetStatusResponse> createGetStatusResponse(GetStatusResponse value)
    {
        return new JAXBElement<GetStatusResponse>(_GetStatusResponse_QNAME, GetStatusResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeAccessPoint")
    public JAXBElement<RemoveAccessPoint> createRemoveAccessPoint(RemoveAccessPoint value)
    {
        return new JAXBElement<RemoveAccessPoint>(_RemoveAccessPoint_QNAME, RemoveAccessPoint.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "disableAccessPoint")
    public JAXBElement<DisableAccessPoint> createDisableAccessPoint(DisableAccessPoint value)
    {
        return new JAXBElement<DisableAccessPoint>(_DisableAccessPoint_QNAME, DisableAccessPoint.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "listAccessPointsOnlineResponse")
    public JAXBElement<ListAccessPointsOnlineResponse> createListAccessPointsOnlineResponse(ListAccessPointsOnlineResponse value)
    {
        return new JAXBElement<ListAccessPointsOnlineResponse>(_ListAccessPointsOnlineResponse_QNAME, ListAccessPointsOnlineResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "registerCallbackResponse")
    public JAXBElement<RegisterCallbackResponse> createRegisterCallbackResponse(RegisterCallbackResponse value)
    {
        return new JAXBElement<RegisterCallbackResponse>(_RegisterCallbackResponse_QNAME, RegisterCallbackResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "unRegisterCallback")
    public JAXBElement<UnRegisterCallback> createUnRegisterCallback(UnRegisterCallback value)
    {
        return new JAXBElement<UnRegisterCallback>(_UnRegisterCallback_QNAME, UnRegisterCallback.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "listAllAccessPointsResponse")
    public JAXBElement<ListAllAccessPointsResponse> createListAllAccessPointsResponse(ListAllAccessPointsResponse value)
    {
        return new JAXBElement<ListAllAccessPointsResponse>(_ListAllAccessPointsResponse_QNAME, ListAllAccessPointsResponse.class, null, value);
    }

    /**
     * The annotation keeps the capital D of its constant. This is the only wrapper without a
     * request/response partner.
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "DoorServiceRouterException")
    public JAXBElement<DoorServiceRouterException> createDoorServiceRouterException(DoorServiceRouterException value)
    {
        // The scope is null here as in every other wrapper, so this element is global too and can
        // be a document root.
        return new JAXBElement<DoorServiceRouterException>(_DoorServiceRouterException_QNAME, DoorServiceRouterException.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "listAllAccessPoints")
    public JAXBElement<ListAllAccessPoints> createListAllAccessPoints(ListAllAccessPoints value)
    {
        return new JAXBElement<ListAllAccessPoints>(_ListAllAccessPoints_QNAME, ListAllAccessPoints.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "listCallbackEndpoints")
    public JAXBElement<ListCallbackEndpoints> createListCallbackEndpoints(ListCallbackEndpoints value)
    {
        return new JAXBElement<ListCallbackEndpoints>(_ListCallbackEndpoints_QNAME, ListCallbackEndpoints.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "disableAccessPointResponse")
    public JAXBElement<DisableAccessPointResponse> createDisableAccessPointResponse(DisableAccessPointResponse value)
    {
        return new JAXBElement<DisableAccessPointResponse>(_DisableAccessPointResponse_QNAME, DisableAccessPointResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "disableEnhancedMode")
    public JAXBElement<DisableEnhancedMode> createDisableEnhancedMode(DisableEnhancedMode value)
    {
        return new JAXBElement<DisableEnhancedMode>(_DisableEnhancedMode_QNAME, DisableEnhancedMode.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "enableAccessPoint")
    public JAXBElement<EnableAccessPoint> createEnableAccessPoint(EnableAccessPoint value)
    {
        return new JAXBElement<EnableAccessPoint>(_EnableAccessPoint_QNAME, EnableAccessPoint.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addAndConfirmAccessPointResponse")
    public JAXBElement<AddAndConfirmAccessPointResponse> createAddAndConfirmAccessPointResponse(AddAndConfirmAccessPointResponse value)
    {
        return new JAXBElement<AddAndConfirmAccessPointResponse>(_AddAndConfirmAccessPointResponse_QNAME, AddAndConfirmAccessPointResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "clearAccessPointResponse")
    public JAXBElement<ClearAccessPointResponse> createClearAccessPointResponse(ClearAccessPointResponse value)
    {
        return new JAXBElement<ClearAccessPointResponse>(_ClearAccessPointResponse_QNAME, ClearAccessPointResponse.class, null, value);
    }

    /**
     * This response wrapper is declared well before its request wrapper. JAXB does not depend on
     * method order, so new wrappers can be added anywhere in the class.
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "replaceAccessPointResponse")
    public JAXBElement<ReplaceAccessPointResponse> createReplaceAccessPointResponse(ReplaceAccessPointResponse value)
    {
        return new JAXBElement<ReplaceAccessPointResponse>(_ReplaceAccessPointResponse_QNAME, ReplaceAccessPointResponse.class, null, value);
    }

    /**
     * When an Unmarshaller reads a clearAccessPoint root, it returns a JAXBElement of this same
     * form. Call getValue() on it to get the bean.
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "clearAccessPoint")
    public JAXBElement<ClearAccessPoint> createClearAccessPoint(ClearAccessPoint value)
    {
        return new JAXBElement<ClearAccessPoint>(_ClearAccessPoint_QNAME, ClearAccessPoint.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "listAccessPointsResponse")
    public JAXBElement<ListAccessPointsResponse> createListAccessPointsResponse(ListAccessPointsResponse value)
    {
        return new JAXBElement<ListAccessPointsResponse>(_ListAccessPointsResponse_QNAME, ListAccessPointsResponse.class, null, value);
    }

    /**
     * JAXBElement.setNil(true) forces a nil marker even when a value is set. This factory never
     * calls it, so nil arises here only from a null value.
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "verifyAccessPointOnlineResponse")
    public JAXBElement<VerifyAccessPointOnlineResponse> createVerifyAccessPointOnlineResponse(VerifyAccessPointOnlineResponse value)
    {
        return new JAXBElement<VerifyAccessPointOnlineResponse>(_VerifyAccessPointOnlineResponse_QNAME, VerifyAccessPointOnlineResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "verifyAccessPointOnline")
    public JAXBElement<VerifyAccessPointOnline> createVerifyAccessPointOnline(VerifyAccessPointOnline value)
    {
        return new JAXBElement<VerifyAccessPointOnline>(_VerifyAccessPointOnline_QNAME, VerifyAccessPointOnline.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getVersionInfoResponse")
    public JAXBElement<GetVersionInfoResponse> createGetVersionInfoResponse(GetVersionInfoResponse value)
    {
        return new JAXBElement<GetVersionInfoResponse>(_GetVersionInfoResponse_QNAME, GetVersionInfoResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "confirmAccessPoint")
    public JAXBElement<ConfirmAccessPoint> createConfirmAccessPoint(ConfirmAccessPoint value)
    {
        return new JAXBElement<ConfirmAccessPoint>(_ConfirmAccessPoint_QNAME, ConfirmAccessPoint.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "replaceAccessPoint")
    public JAXBElement<ReplaceAccessPoint> createReplaceAccessPoint(ReplaceAccessPoint value)
    {
        return new JAXBElement<ReplaceAccessPoint>(_ReplaceAccessPoint_QNAME, ReplaceAccessPoint.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addReaderDescriptionResponse")
    public JAXBElement<AddReaderDescriptionResponse> createAddReaderDescriptionResponse(AddReaderDescriptionResponse value)
    {
        return new JAXBElement<AddReaderDescriptionResponse>(_AddReaderDescriptionResponse_QNAME, AddReaderDescriptionResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "setAccessPointEndpointParams")
    public JAXBElement<SetAccessPointEndpointParams> createSetAccessPointEndpointParams(SetAccessPointEndpointParams value)
    {
        return new JAXBElement<SetAccessPointEndpointParams>(_SetAccessPointEndpointParams_QNAME, SetAccessPointEndpointParams.class, null, value);
    }

    /**
     * getStatus is a different element from getAccessPointStatus. Each has its own constant, type
     * and wrapper, and their response elements are also separate.
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getStatus")
    public JAXBElement<GetStatus> createGetStatus(GetStatus value)
    {
        return new JAXBElement<GetStatus>(_GetStatus_QNAME, GetStatus.class, null, value);
    }

    /**
     * unRegisterCallbackResponse keeps the same capital R as its request name. The two names
     * differ only by the Response suffix.
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "unRegisterCallbackResponse")
    public JAXBElement<UnRegisterCallbackResponse> createUnRegisterCallbackResponse(UnRegisterCallbackResponse value)
    {
        return new JAXBElement<UnRegisterCallbackResponse>(_UnRegisterCallbackResponse_QNAME, UnRegisterCallbackResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getVersionInfo")
    public JAXBElement<GetVersionInfo> createGetVersionInfo(GetVersionInfo value)
    {
        return new JAXBElement<GetVersionInfo>(_GetVersionInfo_QNAME, GetVersionInfo.class, null, value);
    }

    /**
     * enableEnhancedMode, disableEnhancedMode and their two responses are four separate elements.
     * No single type covers both directions, so each one is wrapped by its own method.
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "enableEnhancedMode")
    public JAXBElement<EnableEnhancedMode> createEnableEnhancedMode(EnableEnhancedMode value)
    {
        return new JAXBElement<EnableEnhancedMode>(_EnableEnhancedMode_QNAME, EnableEnhancedMode.class, null, value);
    }

    /**
     * This is the last of the 49 wrappers, which match the 49 QName constants one to one. Each
     * constant is read by exactly one wrapper, and no two wrappers share a constant.
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addReaderDescription")
    public JAXBElement<AddReaderDescription> createAddReaderDescription(AddReaderDescription value)
    {
        // The value's content is not checked before wrapping. Whatever the bean holds when it is
        // marshalled is what gets written.
        return new JAXBElement<AddReaderDescription>(_AddReaderDescription_QNAME, AddReaderDescription.class, null, value);
    }

}
