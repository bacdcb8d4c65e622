/*
 * Declares the SOAP contract for an access-control service: users, authorizations, schedules, day
 * periods, day exceptions and their groups, access point modes, logs, and direct commands to
 * access points. A JAX-WS runtime either builds a client proxy from this interface or binds a
 * server implementation to it, and every call travels as a wrapped document whose child elements
 * are named by the WebParam annotations. Stored entities are created with add operations that
 * return a String, listed with get…Ids operations, read in bulk with find operations taking id
 * lists, and changed with modify, remove or link operations. Most calls that change stored data
 * also carry a DsrUUID requestId, while the direct device commands do not.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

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
 * The target namespace here is the namespace of every request and response wrapper element, while
 * each WebParam sets an empty namespace, so the child elements inside the wrappers go on the wire
 * unqualified. XmlSeeAlso pulls ObjectFactory into the JAXB context, which is how the wrapper
 * beans and entity types named in the annotations below become known to the marshaller. Every
 * operation is request-response, since none is marked Oneway, so a void method still blocks until
 * the empty response or a fault returns.
 */
@WebService(targetNamespace = "http://xml.assaabloy.com/dsr/2.0", name = "AccessControlInterface")
@XmlSeeAlso({ObjectFactory.class})
public interface AccessControlInterface {

    // Sends a whole DayExceptionGroup object rather than an id, so the group to change is
    // identified by whatever the object itself carries. The empty modifyDayExceptionGroupResponse
    // wrapper only confirms completion. A service-side failure arrives as the declared fault and
    // is thrown to the caller as DoorServiceRouterException_Exception, the checked exception that
    // the FaultAction maps to this operation's fault action URI.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyDayExceptionGroupRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyDayExceptionGroupResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyDayExceptionGroup/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "modifyDayExceptionGroup", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.ModifyDayExceptionGroup")
    @ResponseWrapper(localName = "modifyDayExceptionGroupResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.ModifyDayExceptionGroupResponse")
    public void modifyDayExceptionGroup(
        @WebParam(name = "dayExceptionGroup", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DayExceptionGroup dayExceptionGroup,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Takes a list of schedule ids, which the wrapper marshals as one repeated scheduleIds element
    // per entry; for example a list of two ids produces two sibling elements, and an empty list
    // produces none. The matching schedules come back wrapped in a SchedulesResponse under the
    // schedules element, not as a bare list.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findSchedulesRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findSchedulesResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findSchedules/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "findSchedules", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.FindSchedules")
    @ResponseWrapper(localName = "findSchedulesResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.FindSchedulesResponse")
    @WebResult(name = "schedules", targetNamespace = "")
    public com.assaabloy.shared.dsr.accesscontrol.generated.SchedulesResponse findSchedules(
        @WebParam(name = "scheduleIds", targetNamespace = "")
        java.util.List<java.lang.String> scheduleIds
    ) throws DoorServiceRouterException_Exception;

    // The id of the schedule to delete travels in an element named schedule, not scheduleId, so a
    // raw SOAP client building the request by hand has to use that element name. Only the plain
    // String id is sent, unlike modifySchedule, which takes the whole Schedule object.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeScheduleRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeScheduleResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeSchedule/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "removeSchedule", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.RemoveSchedule")
    @ResponseWrapper(localName = "removeScheduleResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.RemoveScheduleResponse")
    public void removeSchedule(
        @WebParam(name = "schedule", targetNamespace = "")
        java.lang.String schedule,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Unlinks one day period from one schedule using two plain ids, scheduleId then dayPeriodId.
    // The wrapper binds arguments by element name, so swapping the two String arguments in Java
    // compiles but sends each id under the wrong element. This is the inverse of
    // addDayPeriodToSchedule, which takes the same pair of ids in the same order.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayPeriodFromScheduleRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayPeriodFromScheduleResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayPeriodFromSchedule/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "removeDayPeriodFromSchedule", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.RemoveDayPeriodFromSchedule")
    @ResponseWrapper(localName = "removeDayPeriodFromScheduleResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.RemoveDayPeriodFromScheduleResponse")
    public void removeDayPeriodFromSchedule(
        @WebParam(name = "scheduleId", targetNamespace = "")
        java.lang.String scheduleId,
        @WebParam(name = "dayPeriodId", targetNamespace = "")
        java.lang.String dayPeriodId,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Deletes an access point mode by its String id. The paired addAccessPointMode returns a
    // String, and getAccessPointModeIds lists the ids known to the service, so those two are the
    // ways a caller obtains the value passed in accessPointModeId.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeAccessPointModeRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeAccessPointModeResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeAccessPointMode/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "removeAccessPointMode", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.RemoveAccessPointMode")
    @ResponseWrapper(localName = "removeAccessPointModeResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.RemoveAccessPointModeResponse")
    public void removeAccessPointMode(
        @WebParam(name = "accessPointModeId", targetNamespace = "")
        java.lang.String accessPointModeId,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // A direct device command that takes no requestId, unlike the calls that change stored
    // entities. The duration is a boxed Long in an element spelled miliseconds, so a caller may
    // pass null, whereas a value such as 1500 goes on the wire as the number 1500. The interface
    // fixes no unit or range beyond what the element name suggests.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/pulseOpenRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/pulseOpenResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/pulseOpen/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "pulseOpen", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.PulseOpen")
    @ResponseWrapper(localName = "pulseOpenResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.PulseOpenResponse")
    public void pulseOpen(
        @WebParam(name = "accessPointId", targetNamespace = "")
        java.lang.String accessPointId,
        @WebParam(name = "miliseconds", targetNamespace = "")
        java.lang.Long miliseconds
    ) throws DoorServiceRouterException_Exception;

    // Like the other modify calls, sends the whole DayPeriod object under the dayPeriod element
    // rather than an id plus changed fields, so the object passed must already carry whatever the
    // service uses to find the stored day period.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyDayPeriodRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyDayPeriodResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyDayPeriod/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "modifyDayPeriod", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.ModifyDayPeriod")
    @ResponseWrapper(localName = "modifyDayPeriodResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.ModifyDayPeriodResponse")
    public void modifyDayPeriod(
        @WebParam(name = "dayPeriod", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DayPeriod dayPeriod,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Sends an XMLGregorianCalendar to a single access point without a requestId.
    // XMLGregorianCalendar can hold or omit a timezone, and what goes on the wire is exactly the
    // fields set on it, so a calendar built without a timezone is sent without one. getDateTime is
    // the read counterpart for the same access point id.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/setDateTimeRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/setDateTimeResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/setDateTime/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "setDateTime", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.SetDateTime")
    @ResponseWrapper(localName = "setDateTimeResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.SetDateTimeResponse")
    public void setDateTime(
        @WebParam(name = "accessPointId", targetNamespace = "")
        java.lang.String accessPointId,
        @WebParam(name = "date", targetNamespace = "")
        javax.xml.datatype.XMLGregorianCalendar date
    ) throws DoorServiceRouterException_Exception;

    // Bulk lookup of authorizations by id. Each list entry becomes one authorizationIds element,
    // and the result is wrapped in an AuthorizationsResponse under the authorizations element.
    // getAuthorizationIds supplies the full set of ids a caller can feed back into this call.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findAuthorizationsRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findAuthorizationsResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findAuthorizations/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "findAuthorizations", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.FindAuthorizations")
    @ResponseWrapper(localName = "findAuthorizationsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.FindAuthorizationsResponse")
    @WebResult(name = "authorizations", targetNamespace = "")
    public com.assaabloy.shared.dsr.accesscontrol.generated.AuthorizationsResponse findAuthorizations(
        @WebParam(name = "authorizationIds", targetNamespace = "")
        java.util.List<java.lang.String> authorizationIds
    ) throws DoorServiceRouterException_Exception;

    // Takes a list of access point ids but names the repeated element accessPointId in the
    // singular, so three ids produce three accessPointId elements. They are all detached from the
    // one authorization named by authorizationId. This is the inverse of
    // addAccessPointsToAuthorization, which uses the same parameter order.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeAccessPointsFromAuthorizationRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeAccessPointsFromAuthorizationResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeAccessPointsFromAuthorization/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "removeAccessPointsFromAuthorization", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.RemoveAccessPointsFromAuthorization")
    @ResponseWrapper(localName = "removeAccessPointsFromAuthorizationResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.RemoveAccessPointsFromAuthorizationResponse")
    public void removeAccessPointsFromAuthorization(
        @WebParam(name = "accessPointId", targetNamespace = "")
        java.util.List<java.lang.String> accessPointId,
        @WebParam(name = "authorizationId", targetNamespace = "")
        java.lang.String authorizationId,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Deletes an authorization given its id, which travels under an element named authorization,
    // the same element name that addAuthorization and modifyAuthorization use for the full
    // Authorization object. Here the element holds only a String, so the two uses of the name are
    // not interchangeable.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeAuthorizationRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeAuthorizationResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeAuthorization/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "removeAuthorization", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.RemoveAuthorization")
    @ResponseWrapper(localName = "removeAuthorizationResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.RemoveAuthorizationResponse")
    public void removeAuthorization(
        @WebParam(name = "authorization", targetNamespace = "")
        java.lang.String authorization,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Attaches an existing day exception to an existing day exception group, both given by id with
    // the group first. The wrapper binds by element name, so transposed String arguments are not
    // caught at compile time. removeDayExceptionFromDayExceptionGroup undoes this with the same
    // parameter order.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayExceptionToDayExceptionGroupRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayExceptionToDayExceptionGroupResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayExceptionToDayExceptionGroup/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "addDayExceptionToDayExceptionGroup", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.AddDayExceptionToDayExceptionGroup")
    @ResponseWrapper(localName = "addDayExceptionToDayExceptionGroupResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.AddDayExceptionToDayExceptionGroupResponse")
    public void addDayExceptionToDayExceptionGroup(
        @WebParam(name = "dayExceptionGroupId", targetNamespace = "")
        java.lang.String dayExceptionGroupId,
        @WebParam(name = "dayExceptionId", targetNamespace = "")
        java.lang.String dayExceptionId,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Creates an authorization from the full object and answers with a single String in the return
    // element. Nothing else in this interface hands back an id when an entity is created, so code
    // that later calls removeAuthorization, setNewScheduleInAuthorization or the user and access
    // point linking calls keeps this value or looks it up again through getAuthorizationIds.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addAuthorizationRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addAuthorizationResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addAuthorization/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "addAuthorization", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.AddAuthorization")
    @ResponseWrapper(localName = "addAuthorizationResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.AddAuthorizationResponse")
    @WebResult(name = "return", targetNamespace = "")
    public java.lang.String addAuthorization(
        @WebParam(name = "authorization", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.Authorization authorization,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Reads log entries for one access point between two XMLGregorianCalendar bounds. The
    // interface fixes no rule on the order of the bounds, whether they are inclusive, or what
    // happens when one is null. The result shares its LogEntryResponse type and logEntry element
    // name with getNewLogs, so both can feed the same handling code.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getLogsByDateRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getLogsByDateResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getLogsByDate/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "getLogsByDate", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.GetLogsByDate")
    @ResponseWrapper(localName = "getLogsByDateResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.GetLogsByDateResponse")
    @WebResult(name = "logEntry", targetNamespace = "")
    public com.assaabloy.shared.dsr.accesscontrol.generated.LogEntryResponse getLogsByDate(
        @WebParam(name = "accessPointId", targetNamespace = "")
        java.lang.String accessPointId,
        @WebParam(name = "logEntryStartDate", targetNamespace = "")
        javax.xml.datatype.XMLGregorianCalendar logEntryStartDate,
        @WebParam(name = "logEntryEndDate", targetNamespace = "")
        javax.xml.datatype.XMLGregorianCalendar logEntryEndDate
    ) throws DoorServiceRouterException_Exception;

    // Takes only an access point id and returns the same LogEntryResponse type as getLogsByDate.
    // The selection of which entries count as new is left entirely to the service, since the
    // request carries no date, cursor or requestId.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getNewLogsRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getNewLogsResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getNewLogs/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "getNewLogs", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.GetNewLogs")
    @ResponseWrapper(localName = "getNewLogsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.GetNewLogsResponse")
    @WebResult(name = "logEntry", targetNamespace = "")
    public com.assaabloy.shared.dsr.accesscontrol.generated.LogEntryResponse getNewLogs(
        @WebParam(name = "accessPointId", targetNamespace = "")
        java.lang.String accessPointId
    ) throws DoorServiceRouterException_Exception;

    // Sends a whole AccessPointMode object to update a stored mode, together with a requestId. The
    // same AccessPointMode type is used by addAccessPointMode, which returns an id instead of
    // returning nothing.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyAccessPointModeRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyAccessPointModeResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyAccessPointMode/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "modifyAccessPointMode", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.ModifyAccessPointMode")
    @ResponseWrapper(localName = "modifyAccessPointModeResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.ModifyAccessPointModeResponse")
    public void modifyAccessPointMode(
        @WebParam(name = "accessPointMode", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.AccessPointMode accessPointMode,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Bulk lookup of day exception groups. Each id becomes one dayExceptionGroupIds element, and
    // the groups come back inside a DayExceptionGroupsResponse under the dayExceptionGroups
    // element.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findDayExceptionGroupsRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findDayExceptionGroupsResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findDayExceptionGroups/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "findDayExceptionGroups", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.FindDayExceptionGroups")
    @ResponseWrapper(localName = "findDayExceptionGroupsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.FindDayExceptionGroupsResponse")
    @WebResult(name = "dayExceptionGroups", targetNamespace = "")
    public com.assaabloy.shared.dsr.accesscontrol.generated.DayExceptionGroupsResponse findDayExceptionGroups(
        @WebParam(name = "dayExceptionGroupIds", targetNamespace = "")
        java.util.List<java.lang.String> dayExceptionGroupIds
    ) throws DoorServiceRouterException_Exception;

    // Deletes a day exception by id. A day exception can also belong to groups through
    // addDayExceptionToDayExceptionGroup, and this interface does not say whether the exception
    // must first be detached with removeDayExceptionFromDayExceptionGroup.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayExceptionRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayExceptionResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayException/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "removeDayException", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.RemoveDayException")
    @ResponseWrapper(localName = "removeDayExceptionResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.RemoveDayExceptionResponse")
    public void removeDayException(
        @WebParam(name = "dayExceptionId", targetNamespace = "")
        java.lang.String dayExceptionId,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Bulk lookup of day periods. The ids go out as repeated dayPeriodIds elements, and the
    // matching periods come back in a DayPeriodsResponse under the dayPeriods element.
    // getDayPeriodIds lists the ids that can be passed here.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findDayPeriodsRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findDayPeriodsResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findDayPeriods/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "findDayPeriods", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.FindDayPeriods")
    @ResponseWrapper(localName = "findDayPeriodsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.FindDayPeriodsResponse")
    @WebResult(name = "dayPeriods", targetNamespace = "")
    public com.assaabloy.shared.dsr.accesscontrol.generated.DayPeriodsResponse findDayPeriods(
        @WebParam(name = "dayPeriodIds", targetNamespace = "")
        java.util.List<java.lang.String> dayPeriodIds
    ) throws DoorServiceRouterException_Exception;

    // Bulk lookup of access point modes, following the same pattern as the other find calls:
    // repeated accessPointModeIds request elements, and a typed AccessPointModesResponse wrapper
    // under the accessPointModes element.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findAccessPointModesRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findAccessPointModesResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findAccessPointModes/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "findAccessPointModes", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.FindAccessPointModes")
    @ResponseWrapper(localName = "findAccessPointModesResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.FindAccessPointModesResponse")
    @WebResult(name = "accessPointModes", targetNamespace = "")
    public com.assaabloy.shared.dsr.accesscontrol.generated.AccessPointModesResponse findAccessPointModes(
        @WebParam(name = "accessPointModeIds", targetNamespace = "")
        java.util.List<java.lang.String> accessPointModeIds
    ) throws DoorServiceRouterException_Exception;

    // Takes only a requestId and is one of the few operations that both changes data and returns a
    // list. The result is a java.util.List of OrphanedEntities, which goes on the wire as repeated
    // return elements, so an empty list means the response carried no return elements at all.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/deleteAllOrphanEntitiesRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/deleteAllOrphanEntitiesResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/deleteAllOrphanEntities/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "deleteAllOrphanEntities", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.DeleteAllOrphanEntities")
    @ResponseWrapper(localName = "deleteAllOrphanEntitiesResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.DeleteAllOrphanEntitiesResponse")
    @WebResult(name = "return", targetNamespace = "")
    public java.util.List<com.assaabloy.shared.dsr.accesscontrol.generated.OrphanedEntities> deleteAllOrphanEntities(
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Changes only the AuthorizationType of one authorization, given by id. The alternative is
    // modifyAuthorization, which resends the whole Authorization object. The arguments are the id,
    // then the enum value, then the requestId.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/setAuthorizationTypeForAuthorizationRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/setAuthorizationTypeForAuthorizationResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/setAuthorizationTypeForAuthorization/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "setAuthorizationTypeForAuthorization", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.SetAuthorizationTypeForAuthorization")
    @ResponseWrapper(localName = "setAuthorizationTypeForAuthorizationResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.SetAuthorizationTypeForAuthorizationResponse")
    public void setAuthorizationTypeForAuthorization(
        @WebParam(name = "authorizationId", targetNamespace = "")
        java.lang.String authorizationId,
        @WebParam(name = "authorizationType", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.AuthorizationType authorizationType,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Links a schedule to an authorization by id. The schedule id comes first and the
    // authorization id second, which is the reverse of the order used by the calls that link users
    // or access points, where the authorization id follows a list. Passing the two Strings the
    // other way round sends each under the wrong element.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/setNewScheduleInAuthorizationRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/setNewScheduleInAuthorizationResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/setNewScheduleInAuthorization/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "setNewScheduleInAuthorization", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.SetNewScheduleInAuthorization")
    @ResponseWrapper(localName = "setNewScheduleInAuthorizationResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.SetNewScheduleInAuthorizationResponse")
    public void setNewScheduleInAuthorization(
        @WebParam(name = "scheduleId", targetNamespace = "")
        java.lang.String scheduleId,
        @WebParam(name = "authorizationId", targetNamespace = "")
        java.lang.String authorizationId,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Counts the entities of the given EntityType that relate to one access point and returns the
    // count as a boxed Long in the count element. allowDuplicates is a primitive boolean, so it is
    // always sent and cannot be null. findEntityIdsForAccessPoint takes the same three parameters,
    // so a count compared against that call's ids only matches when both use the same flag value.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getEntityIdCountForAccessPointRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getEntityIdCountForAccessPointResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getEntityIdCountForAccessPoint/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "getEntityIdCountForAccessPoint", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.GetEntityIdCountForAccessPoint")
    @ResponseWrapper(localName = "getEntityIdCountForAccessPointResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.GetEntityIdCountForAccessPointResponse")
    @WebResult(name = "count", targetNamespace = "")
    public java.lang.Long getEntityIdCountForAccessPoint(
        @WebParam(name = "entityType", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.EntityType entityType,
        @WebParam(name = "accessPointId", targetNamespace = "")
        java.lang.String accessPointId,
        @WebParam(name = "allowDuplicates", targetNamespace = "")
        boolean allowDuplicates
    ) throws DoorServiceRouterException_Exception;

    // Bulk lookup of users. The ids go out as repeated userIds elements, and the users come back
    // inside a UsersResponse under the users element. getUserIds lists the ids available to pass
    // here.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findUsersRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findUsersResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findUsers/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "findUsers", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.FindUsers")
    @ResponseWrapper(localName = "findUsersResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.FindUsersResponse")
    @WebResult(name = "users", targetNamespace = "")
    public com.assaabloy.shared.dsr.accesscontrol.generated.UsersResponse findUsers(
        @WebParam(name = "userIds", targetNamespace = "")
        java.util.List<java.lang.String> userIds
    ) throws DoorServiceRouterException_Exception;

    // Sends a DeviceSpecificCommandType enum value to one access point. Like lock, unlock, reset
    // and pulseOpen, it carries no requestId and returns nothing but the empty response, so
    // success is signalled only by the absence of DoorServiceRouterException_Exception.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/deviceSpecificCommandRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/deviceSpecificCommandResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/deviceSpecificCommand/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "deviceSpecificCommand", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.DeviceSpecificCommand")
    @ResponseWrapper(localName = "deviceSpecificCommandResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.DeviceSpecificCommandResponse")
    public void deviceSpecificCommand(
        @WebParam(name = "accessPointId", targetNamespace = "")
        java.lang.String accessPointId,
        @WebParam(name = "deviceSpecificCommandType", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DeviceSpecificCommandType deviceSpecificCommandType
    ) throws DoorServiceRouterException_Exception;

    // Takes one access point id plus a requestId and returns nothing. Unlike the pure device
    // commands lock and unlock, it carries a requestId, which places it among the calls that act
    // on provisioning data rather than issuing a plain command.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/reloadAccessPointProvisioningDataRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/reloadAccessPointProvisioningDataResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/reloadAccessPointProvisioningData/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "reloadAccessPointProvisioningData", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.ReloadAccessPointProvisioningData")
    @ResponseWrapper(localName = "reloadAccessPointProvisioningDataResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.ReloadAccessPointProvisioningDataResponse")
    public void reloadAccessPointProvisioningData(
        @WebParam(name = "accessPointId", targetNamespace = "")
        java.lang.String accessPointId,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Detaches several users from one authorization. The list is sent as repeated userId elements,
    // singular in name, so two ids produce two userId elements, followed by a single
    // authorizationId. This is the inverse of addUsersToAuthorization and takes the same parameter
    // order.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeUsersFromAuthorizationRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeUsersFromAuthorizationResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeUsersFromAuthorization/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "removeUsersFromAuthorization", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.RemoveUsersFromAuthorization")
    @ResponseWrapper(localName = "removeUsersFromAuthorizationResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.RemoveUsersFromAuthorizationResponse")
    public void removeUsersFromAuthorization(
        @WebParam(name = "userId", targetNamespace = "")
        java.util.List<java.lang.String> userId,
        @WebParam(name = "authorizationId", targetNamespace = "")
        java.lang.String authorizationId,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Deletes a day period by id. This is distinct from removeDayPeriodFromSchedule, which only
    // unlinks the period from one schedule, and the interface does not say whether schedules that
    // still reference the period block this call.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayPeriodRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayPeriodResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayPeriod/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "removeDayPeriod", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.RemoveDayPeriod")
    @ResponseWrapper(localName = "removeDayPeriodResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.RemoveDayPeriodResponse")
    public void removeDayPeriod(
        @WebParam(name = "dayPeriodId", targetNamespace = "")
        java.lang.String dayPeriodId,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Direct command to an access point, given only its id. It takes no duration, unlike
    // pulseOpen, and no requestId. lock is the matching command with the same single parameter.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/unlockRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/unlockResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/unlock/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "unlock", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.Unlock")
    @ResponseWrapper(localName = "unlockResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.UnlockResponse")
    public void unlock(
        @WebParam(name = "accessPointId", targetNamespace = "")
        java.lang.String accessPointId
    ) throws DoorServiceRouterException_Exception;

    // Unlinks a day exception group from a schedule, with the schedule id first and the group id
    // second. This is the inverse of addDayExceptionGroupToSchedule, which uses the same parameter
    // order.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayExceptionGroupFromScheduleRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayExceptionGroupFromScheduleResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayExceptionGroupFromSchedule/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "removeDayExceptionGroupFromSchedule", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.RemoveDayExceptionGroupFromSchedule")
    @ResponseWrapper(localName = "removeDayExceptionGroupFromScheduleResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.RemoveDayExceptionGroupFromScheduleResponse")
    public void removeDayExceptionGroupFromSchedule(
        @WebParam(name = "scheduleId", targetNamespace = "")
        java.lang.String scheduleId,
        @WebParam(name = "dayExceptionGroupId", targetNamespace = "")
        java.lang.String dayExceptionGroupId,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Reads the access point's date and time as an XMLGregorianCalendar from the return element.
    // Whether the timezone field is set depends on what the service sends, so callers converting
    // it to another time type have to handle an undefined timezone.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getDateTimeRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getDateTimeResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getDateTime/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "getDateTime", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.GetDateTime")
    @ResponseWrapper(localName = "getDateTimeResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.GetDateTimeResponse")
    @WebResult(name = "return", targetNamespace = "")
    public javax.xml.datatype.XMLGregorianCalendar getDateTime(
        @WebParam(name = "accessPointId", targetNamespace = "")
        java.lang.String accessPointId
    ) throws DoorServiceRouterException_Exception;

    // Lists the ids of entities of one EntityType for an access point, using the same entityType,
    // accessPointId and allowDuplicates parameters as getEntityIdCountForAccessPoint. The ids come
    // back in a GetIdResponse under the entity element, the same shape the get…Ids calls return.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findEntityIdsForAccessPointRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findEntityIdsForAccessPointResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findEntityIdsForAccessPoint/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "findEntityIdsForAccessPoint", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.FindEntityIdsForAccessPoint")
    @ResponseWrapper(localName = "findEntityIdsForAccessPointResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.FindEntityIdsForAccessPointResponse")
    @WebResult(name = "entity", targetNamespace = "")
    public com.assaabloy.shared.dsr.accesscontrol.generated.GetIdResponse findEntityIdsForAccessPoint(
        @WebParam(name = "entityType", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.EntityType entityType,
        @WebParam(name = "accessPointId", targetNamespace = "")
        java.lang.String accessPointId,
        @WebParam(name = "allowDuplicates", targetNamespace = "")
        boolean allowDuplicates
    ) throws DoorServiceRouterException_Exception;

    // Takes no arguments, so the request wrapper is empty, and returns a GetIdResponse under the
    // entity element. Its ids are the ones accepted by findAuthorizations and by the calls that
    // take an authorizationId.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getAuthorizationIdsRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getAuthorizationIdsResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getAuthorizationIds/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "getAuthorizationIds", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.GetAuthorizationIds")
    @ResponseWrapper(localName = "getAuthorizationIdsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.GetAuthorizationIdsResponse")
    @WebResult(name = "entity", targetNamespace = "")
    public com.assaabloy.shared.dsr.accesscontrol.generated.GetIdResponse getAuthorizationIds() throws DoorServiceRouterException_Exception;

    // Links an existing day period to a schedule, with the schedule id first. The period itself
    // must already exist through addDayPeriod, since only its String id is sent here.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayPeriodToScheduleRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayPeriodToScheduleResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayPeriodToSchedule/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "addDayPeriodToSchedule", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.AddDayPeriodToSchedule")
    @ResponseWrapper(localName = "addDayPeriodToScheduleResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.AddDayPeriodToScheduleResponse")
    public void addDayPeriodToSchedule(
        @WebParam(name = "scheduleId", targetNamespace = "")
        java.lang.String scheduleId,
        @WebParam(name = "dayPeriodId", targetNamespace = "")
        java.lang.String dayPeriodId,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Attaches several users to one authorization. Each entry in the list becomes one userId
    // element, so adding three users is one call with three userId elements, not three calls.
    // removeUsersFromAuthorization reverses it with the same argument order.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addUsersToAuthorizationRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addUsersToAuthorizationResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addUsersToAuthorization/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "addUsersToAuthorization", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.AddUsersToAuthorization")
    @ResponseWrapper(localName = "addUsersToAuthorizationResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.AddUsersToAuthorizationResponse")
    public void addUsersToAuthorization(
        @WebParam(name = "userId", targetNamespace = "")
        java.util.List<java.lang.String> userId,
        @WebParam(name = "authorizationId", targetNamespace = "")
        java.lang.String authorizationId,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Creates an access point mode from the whole AccessPointMode object and returns a String in
    // the return element. That String is the only value the create call hands back, and
    // removeAccessPointMode takes a String id.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addAccessPointModeRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addAccessPointModeResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addAccessPointMode/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "addAccessPointMode", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.AddAccessPointMode")
    @ResponseWrapper(localName = "addAccessPointModeResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.AddAccessPointModeResponse")
    @WebResult(name = "return", targetNamespace = "")
    public java.lang.String addAccessPointMode(
        @WebParam(name = "accessPointMode", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.AccessPointMode accessPointMode,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Creates a day period and returns a String in the return element. Day periods are then
    // attached to schedules with addDayPeriodToSchedule by String id, so a caller building a
    // schedule typically creates the periods first and keeps these results.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayPeriodRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayPeriodResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayPeriod/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "addDayPeriod", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.AddDayPeriod")
    @ResponseWrapper(localName = "addDayPeriodResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.AddDayPeriodResponse")
    @WebResult(name = "return", targetNamespace = "")
    public java.lang.String addDayPeriod(
        @WebParam(name = "dayPeriod", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DayPeriod dayPeriod,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Takes no arguments and returns a GetIdResponse under the entity element. Its ids are the
    // ones accepted by findDayExceptions and by the calls that take a dayExceptionId.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getDayExceptionIdsRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getDayExceptionIdsResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getDayExceptionIds/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "getDayExceptionIds", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.GetDayExceptionIds")
    @ResponseWrapper(localName = "getDayExceptionIdsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.GetDayExceptionIdsResponse")
    @WebResult(name = "entity", targetNamespace = "")
    public com.assaabloy.shared.dsr.accesscontrol.generated.GetIdResponse getDayExceptionIds() throws DoorServiceRouterException_Exception;

    // Creates a day exception group and returns a String in the return element. Individual day
    // exceptions are then added by id through addDayExceptionToDayExceptionGroup, and the group is
    // attached to schedules through addDayExceptionGroupToSchedule.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayExceptionGroupRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayExceptionGroupResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayExceptionGroup/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "addDayExceptionGroup", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.AddDayExceptionGroup")
    @ResponseWrapper(localName = "addDayExceptionGroupResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.AddDayExceptionGroupResponse")
    @WebResult(name = "return", targetNamespace = "")
    public java.lang.String addDayExceptionGroup(
        @WebParam(name = "dayExceptionGroup", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DayExceptionGroup dayExceptionGroup,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Takes no arguments and returns a GetIdResponse under the entity element. These ids feed
    // findUsers, removeUser, removeUserCascading and the user lists of the authorization linking
    // calls.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getUserIdsRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getUserIdsResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getUserIds/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "getUserIds", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.GetUserIds")
    @ResponseWrapper(localName = "getUserIdsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.GetUserIdsResponse")
    @WebResult(name = "entity", targetNamespace = "")
    public com.assaabloy.shared.dsr.accesscontrol.generated.GetIdResponse getUserIds() throws DoorServiceRouterException_Exception;

    // Updates a day exception by resending the whole DayException object with a requestId. The
    // same type is passed to addDayException, which returns a String instead of nothing.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyDayExceptionRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyDayExceptionResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyDayException/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "modifyDayException", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.ModifyDayException")
    @ResponseWrapper(localName = "modifyDayExceptionResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.ModifyDayExceptionResponse")
    public void modifyDayException(
        @WebParam(name = "dayException", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DayException dayException,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Direct command to one access point, given only its id. It takes no requestId and returns
    // only the empty response, so the caller learns nothing beyond the absence of a fault.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/resetRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/resetResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/reset/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "reset", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.Reset")
    @ResponseWrapper(localName = "resetResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.ResetResponse")
    public void reset(
        @WebParam(name = "accessPointId", targetNamespace = "")
        java.lang.String accessPointId
    ) throws DoorServiceRouterException_Exception;

    // Takes no arguments and returns a GetIdResponse under the entity element. Its ids are the
    // ones accepted by findSchedules, removeSchedule and the scheduleId parameters of the linking
    // calls.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getScheduleIdsRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getScheduleIdsResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getScheduleIds/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "getScheduleIds", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.GetScheduleIds")
    @ResponseWrapper(localName = "getScheduleIdsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.GetScheduleIdsResponse")
    @WebResult(name = "entity", targetNamespace = "")
    public com.assaabloy.shared.dsr.accesscontrol.generated.GetIdResponse getScheduleIds() throws DoorServiceRouterException_Exception;

    // Detaches every authorization from one access point and returns a java.util.List of String in
    // repeated return elements. The list is the only record the caller receives of what was
    // affected, and an access point with no authorizations yields a response with no return
    // elements, seen as an empty list.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeAllAuthorizationsFromAccessPointRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeAllAuthorizationsFromAccessPointResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeAllAuthorizationsFromAccessPoint/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "removeAllAuthorizationsFromAccessPoint", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.RemoveAllAuthorizationsFromAccessPoint")
    @ResponseWrapper(localName = "removeAllAuthorizationsFromAccessPointResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.RemoveAllAuthorizationsFromAccessPointResponse")
    @WebResult(name = "return", targetNamespace = "")
    public java.util.List<java.lang.String> removeAllAuthorizationsFromAccessPoint(
        @WebParam(name = "accessPointId", targetNamespace = "")
        java.lang.String accessPointId,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Detaches one day exception from one group, with the group id first and the exception id
    // second, matching the order used by addDayExceptionToDayExceptionGroup.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayExceptionFromDayExceptionGroupRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayExceptionFromDayExceptionGroupResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayExceptionFromDayExceptionGroup/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "removeDayExceptionFromDayExceptionGroup", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.RemoveDayExceptionFromDayExceptionGroup")
    @ResponseWrapper(localName = "removeDayExceptionFromDayExceptionGroupResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.RemoveDayExceptionFromDayExceptionGroupResponse")
    public void removeDayExceptionFromDayExceptionGroup(
        @WebParam(name = "dayExceptionGroupId", targetNamespace = "")
        java.lang.String dayExceptionGroupId,
        @WebParam(name = "dayExceptionId", targetNamespace = "")
        java.lang.String dayExceptionId,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Takes no arguments and returns a GetIdResponse under the entity element. Its ids are the
    // ones accepted by findAccessPointModes and removeAccessPointMode.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getAccessPointModeIdsRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getAccessPointModeIdsResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getAccessPointModeIds/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "getAccessPointModeIds", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.GetAccessPointModeIds")
    @ResponseWrapper(localName = "getAccessPointModeIdsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.GetAccessPointModeIdsResponse")
    @WebResult(name = "entity", targetNamespace = "")
    public com.assaabloy.shared.dsr.accesscontrol.generated.GetIdResponse getAccessPointModeIds() throws DoorServiceRouterException_Exception;

    // Attaches several access points to one authorization. The list goes out as repeated
    // accessPointId elements, so two ids make two elements, followed by the single
    // authorizationId. removeAccessPointsFromAuthorization takes the same parameter shape.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addAccessPointsToAuthorizationRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addAccessPointsToAuthorizationResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addAccessPointsToAuthorization/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "addAccessPointsToAuthorization", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.AddAccessPointsToAuthorization")
    @ResponseWrapper(localName = "addAccessPointsToAuthorizationResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.AddAccessPointsToAuthorizationResponse")
    public void addAccessPointsToAuthorization(
        @WebParam(name = "accessPointId", targetNamespace = "")
        java.util.List<java.lang.String> accessPointId,
        @WebParam(name = "authorizationId", targetNamespace = "")
        java.lang.String authorizationId,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Updates a schedule by resending the whole Schedule object. Day periods and day exception
    // groups are linked to schedules by separate id-based calls, and the interface does not say
    // whether the Schedule object passed here also carries those links.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyScheduleRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyScheduleResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifySchedule/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "modifySchedule", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.ModifySchedule")
    @ResponseWrapper(localName = "modifyScheduleResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.ModifyScheduleResponse")
    public void modifySchedule(
        @WebParam(name = "schedule", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.Schedule schedule,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Takes the same userId and requestId as removeUser, but the operation maps to its own
    // wrapper, removeUserCascading, and its own action URI, so the service handles the two as
    // distinct requests. What the cascade touches is decided by the service, not by anything in
    // this call.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeUserCascadingRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeUserCascadingResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeUserCascading/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "removeUserCascading", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.RemoveUserCascading")
    @ResponseWrapper(localName = "removeUserCascadingResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.RemoveUserCascadingResponse")
    public void removeUserCascading(
        @WebParam(name = "userId", targetNamespace = "")
        java.lang.String userId,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Creates a user from the whole User object and returns a String in the return element. User
    // ids are what addUsersToAuthorization and removeUser take, so this result or a later
    // getUserIds lookup is how a caller obtains them.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addUserRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addUserResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addUser/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "addUser", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.AddUser")
    @ResponseWrapper(localName = "addUserResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.AddUserResponse")
    @WebResult(name = "return", targetNamespace = "")
    public java.lang.String addUser(
        @WebParam(name = "user", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.User user,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Links a day exception group to a schedule, with the schedule id first and the group id
    // second. removeDayExceptionGroupFromSchedule is the inverse and takes the same order.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayExceptionGroupToScheduleRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayExceptionGroupToScheduleResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayExceptionGroupToSchedule/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "addDayExceptionGroupToSchedule", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.AddDayExceptionGroupToSchedule")
    @ResponseWrapper(localName = "addDayExceptionGroupToScheduleResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.AddDayExceptionGroupToScheduleResponse")
    public void addDayExceptionGroupToSchedule(
        @WebParam(name = "scheduleId", targetNamespace = "")
        java.lang.String scheduleId,
        @WebParam(name = "dayExceptionGroupId", targetNamespace = "")
        java.lang.String dayExceptionGroupId,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // This is the only operation here whose Action declares no fault and whose signature has no
    // throws clause. A JAX-WS client proxy therefore cannot map a service failure to
    // DoorServiceRouterException_Exception and surfaces it as an unchecked WebServiceException,
    // typically a SOAPFaultException, so callers that catch only the checked exception elsewhere
    // need a separate catch here.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/clearAllRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/clearAllResponse")
    @RequestWrapper(localName = "clearAll", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.ClearAll")
    @ResponseWrapper(localName = "clearAllResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.ClearAllResponse")
    public void clearAll(
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) ;

    // Creates a schedule from the whole Schedule object and returns a String in the return
    // element. That String is what addDayPeriodToSchedule, addDayExceptionGroupToSchedule and
    // setNewScheduleInAuthorization take as scheduleId.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addScheduleRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addScheduleResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addSchedule/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "addSchedule", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.AddSchedule")
    @ResponseWrapper(localName = "addScheduleResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.AddScheduleResponse")
    @WebResult(name = "return", targetNamespace = "")
    public java.lang.String addSchedule(
        @WebParam(name = "schedule", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.Schedule schedule,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Takes no arguments and returns a GetIdResponse under the entity element. Its ids are the
    // ones accepted by findDayExceptionGroups, removeDayExceptionGroup and the dayExceptionGroupId
    // parameters of the linking calls.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getDayExceptionGroupIdsRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getDayExceptionGroupIdsResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getDayExceptionGroupIds/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "getDayExceptionGroupIds", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.GetDayExceptionGroupIds")
    @ResponseWrapper(localName = "getDayExceptionGroupIdsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.GetDayExceptionGroupIdsResponse")
    @WebResult(name = "entity", targetNamespace = "")
    public com.assaabloy.shared.dsr.accesscontrol.generated.GetIdResponse getDayExceptionGroupIds() throws DoorServiceRouterException_Exception;

    // Deletes a whole day exception group by id. This is distinct from
    // removeDayExceptionGroupFromSchedule, which only unlinks it from one schedule.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayExceptionGroupRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayExceptionGroupResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayExceptionGroup/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "removeDayExceptionGroup", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.RemoveDayExceptionGroup")
    @ResponseWrapper(localName = "removeDayExceptionGroupResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.RemoveDayExceptionGroupResponse")
    public void removeDayExceptionGroup(
        @WebParam(name = "dayExceptionGroupId", targetNamespace = "")
        java.lang.String dayExceptionGroupId,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Updates a user by resending the whole User object with a requestId. addUser takes the same
    // type but returns a String.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyUserRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyUserResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyUser/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "modifyUser", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.ModifyUser")
    @ResponseWrapper(localName = "modifyUserResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.ModifyUserResponse")
    public void modifyUser(
        @WebParam(name = "user", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.User user,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Creates a day exception and returns a String in the return element. Grouping happens
    // afterwards through addDayExceptionToDayExceptionGroup, which takes that value as
    // dayExceptionId.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayExceptionRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayExceptionResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayException/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "addDayException", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.AddDayException")
    @ResponseWrapper(localName = "addDayExceptionResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.AddDayExceptionResponse")
    @WebResult(name = "return", targetNamespace = "")
    public java.lang.String addDayException(
        @WebParam(name = "dayException", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DayException dayException,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Deletes a user by id. It has the same parameters as removeUserCascading but travels as a
    // different operation, so the two requests are not interchangeable even though their Java
    // signatures match.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeUserRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeUserResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeUser/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "removeUser", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.RemoveUser")
    @ResponseWrapper(localName = "removeUserResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.RemoveUserResponse")
    public void removeUser(
        @WebParam(name = "userId", targetNamespace = "")
        java.lang.String userId,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // The file content is passed as a javax.activation.DataHandler, which lets the runtime send it
    // as a binary attachment when MTOM is enabled or inline as base64 otherwise. On the wire the
    // content element is named arg0, not dataHandler, so renaming the Java parameter changes
    // nothing there. The result is a primitive boolean in the return element, and the call carries
    // no requestId.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/uploadBulkProvisioningDataFileRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/uploadBulkProvisioningDataFileResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/uploadBulkProvisioningDataFile/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "uploadBulkProvisioningDataFile", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.UploadBulkProvisioningDataFile")
    @ResponseWrapper(localName = "uploadBulkProvisioningDataFileResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.UploadBulkProvisioningDataFileResponse")
    @WebResult(name = "return", targetNamespace = "")
    public boolean uploadBulkProvisioningDataFile(
        @WebParam(name = "arg0", targetNamespace = "")
        javax.activation.DataHandler dataHandler,
        @WebParam(name = "bulkImportType", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.BulkImportType bulkImportType
    ) throws DoorServiceRouterException_Exception;

    // Updates an authorization by resending the whole Authorization object.
    // setAuthorizationTypeForAuthorization and setNewScheduleInAuthorization change single aspects
    // by id instead, and the interface does not say how those calls and this full update interact
    // when both are used.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyAuthorizationRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyAuthorizationResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyAuthorization/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "modifyAuthorization", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.ModifyAuthorization")
    @ResponseWrapper(localName = "modifyAuthorizationResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.ModifyAuthorizationResponse")
    public void modifyAuthorization(
        @WebParam(name = "authorization", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.Authorization authorization,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Bulk lookup of day exceptions. Each id becomes one dayExceptionIds element, and the results
    // come back in a DayExceptionsResponse under the dayExceptions element.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findDayExceptionsRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findDayExceptionsResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findDayExceptions/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "findDayExceptions", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.FindDayExceptions")
    @ResponseWrapper(localName = "findDayExceptionsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.FindDayExceptionsResponse")
    @WebResult(name = "dayExceptions", targetNamespace = "")
    public com.assaabloy.shared.dsr.accesscontrol.generated.DayExceptionsResponse findDayExceptions(
        @WebParam(name = "dayExceptionIds", targetNamespace = "")
        java.util.List<java.lang.String> dayExceptionIds
    ) throws DoorServiceRouterException_Exception;

    // Direct command to one access point, mirroring unlock with the same single accessPointId
    // parameter, no requestId and only an empty response on success.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/lockRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/lockResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/lock/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "lock", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.Lock")
    @ResponseWrapper(localName = "lockResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.LockResponse")
    public void lock(
        @WebParam(name = "accessPointId", targetNamespace = "")
        java.lang.String accessPointId
    ) throws DoorServiceRouterException_Exception;

    // The only operation that takes a DsrEntityEventType alongside the entity, so one operation
    // name covers several kinds of change to a Cardholder, selected by the cardholderEvent value.
    // The three arguments are the Cardholder object, the event type and the requestId, in that
    // order.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addOrUpdateCardholderRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addOrUpdateCardholderResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addOrUpdateCardholder/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "addOrUpdateCardholder", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.AddOrUpdateCardholder")
    @ResponseWrapper(localName = "addOrUpdateCardholderResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.AddOrUpdateCardholderResponse")
    public void addOrUpdateCardholder(
        @WebParam(name = "cardholder", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.Cardholder cardholder,
        @WebParam(name = "cardholderEvent", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrEntityEventType cardholderEvent,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Takes an access point id and a requestId and returns nothing. Because it is request-response
    // rather than Oneway, the call returns once the service sends its empty response; the
    // interface does not say whether the synchronisation itself has finished by then.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/forceSynchAccessPointOnOTARequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/forceSynchAccessPointOnOTAResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/forceSynchAccessPointOnOTA/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "forceSynchAccessPointOnOTA", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.ForceSynchAccessPointOnOTA")
    @ResponseWrapper(localName = "forceSynchAccessPointOnOTAResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.ForceSynchAccessPointOnOTAResponse")
    public void forceSynchAccessPointOnOTA(
        @WebParam(name = "accessPointId", targetNamespace = "")
        java.lang.String accessPointId,
        @WebParam(name = "requestId", targetNamespace = "")
        com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID requestId
    ) throws DoorServiceRouterException_Exception;

    // Takes no arguments and returns a GetIdResponse under the entity element, like the other
    // get…Ids calls. Its ids are the ones accepted by findDayPeriods, removeDayPeriod and the
    // dayPeriodId parameters of the schedule linking calls.
    @WebMethod
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getDayPeriodIdsRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getDayPeriodIdsResponse", fault = {@FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getDayPeriodIds/Fault/DoorServiceRouterException")})
    @RequestWrapper(localName = "getDayPeriodIds", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.GetDayPeriodIds")
    @ResponseWrapper(localName = "getDayPeriodIdsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.accesscontrol.generated.GetDayPeriodIdsResponse")
    @WebResult(name = "entity", targetNamespace = "")
    public com.assaabloy.shared.dsr.accesscontrol.generated.GetIdResponse getDayPeriodIds() throws DoorServiceRouterException_Exception;
}
