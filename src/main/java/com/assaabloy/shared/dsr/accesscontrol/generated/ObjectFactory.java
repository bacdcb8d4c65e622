package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.assaabloy.shared.dsr.accesscontrol.generated package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _RemoveDayPeriodFromScheduleResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "removeDayPeriodFromScheduleResponse");
    /**
     * The constants are static, final and independent of one another, so their order has no
     * effect. Each one is built once when the class loads and is shared by every factory instance.
     */
    private final static QName _GetDateTimeResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getDateTimeResponse");
    /**
     * The local part is matched exactly: "removeSchedule" and "RemoveSchedule" would be two
     * different elements.
     */
    private final static QName _RemoveSchedule_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "removeSchedule");
    private final static QName _RemoveAccessPointModeResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "removeAccessPointModeResponse");
    private final static QName _RemoveDayExceptionResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "removeDayExceptionResponse");
    private final static QName _RemoveAccessPointMode_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "removeAccessPointMode");
    private final static QName _SetDateTimeResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "setDateTimeResponse");
    private final static QName _PulseOpen_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "pulseOpen");
    private final static QName _GetAccessPointModeIdsResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getAccessPointModeIdsResponse");
    private final static QName _AddDayPeriodToScheduleResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "addDayPeriodToScheduleResponse");
    private final static QName _SetDateTime_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "setDateTime");
    private final static QName _FindAuthorizations_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "findAuthorizations");
    private final static QName _RemoveAccessPointsFromAuthorization_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "removeAccessPointsFromAuthorization");
    private final static QName _DeviceSpecificCommandResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "deviceSpecificCommandResponse");
    private final static QName _GetLogsByDate_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getLogsByDate");
    private final static QName _ModifyDayPeriodResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "modifyDayPeriodResponse");
    private final static QName _FindDayPeriods_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "findDayPeriods");
    private final static QName _FindEntityIdsForAccessPointResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "findEntityIdsForAccessPointResponse");
    private final static QName _FindAccessPointModes_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "findAccessPointModes");
    private final static QName _DeleteAllOrphanEntities_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "deleteAllOrphanEntities");
    private final static QName _GetNewLogsResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getNewLogsResponse");
    private final static QName _FindDayExceptionGroupsResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "findDayExceptionGroupsResponse");
    private final static QName _GetUserIdsResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getUserIdsResponse");
    private final static QName _PulseOpenResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "pulseOpenResponse");
    private final static QName _GetEntityIdCountForAccessPoint_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getEntityIdCountForAccessPoint");
    private final static QName _DeviceSpecificCommand_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "deviceSpecificCommand");
    private final static QName _ReloadAccessPointProvisioningData_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "reloadAccessPointProvisioningData");
    private final static QName _RemoveUsersFromAuthorization_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "removeUsersFromAuthorization");
    private final static QName _RemoveDayPeriod_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "removeDayPeriod");
    private final static QName _LockResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "lockResponse");
    private final static QName _RemoveDayExceptionGroupFromSchedule_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "removeDayExceptionGroupFromSchedule");
    private final static QName _RemoveUsersFromAuthorizationResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "removeUsersFromAuthorizationResponse");
    private final static QName _FindEntityIdsForAccessPoint_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "findEntityIdsForAccessPoint");
    private final static QName _GetAuthorizationIds_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getAuthorizationIds");
    private final static QName _AddUsersToAuthorization_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "addUsersToAuthorization");
    private final static QName _AddAccessPointMode_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "addAccessPointMode");
    private final static QName _AddDayPeriod_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "addDayPeriod");
    private final static QName _RemoveUserResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "removeUserResponse");
    private final static QName _AddAuthorizationResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "addAuthorizationResponse");
    private final static QName _ForceSynchAccessPointOnOTAResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "forceSynchAccessPointOnOTAResponse");
    private final static QName _ModifyDayExceptionResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "modifyDayExceptionResponse");
    private final static QName _AddDayPeriodResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "addDayPeriodResponse");
    private final static QName _Reset_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "reset");
    private final static QName _GetScheduleIds_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getScheduleIds");
    private final static QName _ModifyAccessPointModeResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "modifyAccessPointModeResponse");
    private final static QName _RemoveAllAuthorizationsFromAccessPoint_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "removeAllAuthorizationsFromAccessPoint");
    private final static QName _GetEntityIdCountForAccessPointResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getEntityIdCountForAccessPointResponse");
    private final static QName _AddAccessPointsToAuthorization_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "addAccessPointsToAuthorization");
    private final static QName _AddDayExceptionToDayExceptionGroupResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "addDayExceptionToDayExceptionGroupResponse");
    private final static QName _ModifySchedule_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "modifySchedule");
    private final static QName _RemoveUserCascading_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "removeUserCascading");
    private final static QName _GetDayExceptionIdsResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getDayExceptionIdsResponse");
    private final static QName _AddUsersToAuthorizationResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "addUsersToAuthorizationResponse");
    private final static QName _RemoveAccessPointsFromAuthorizationResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "removeAccessPointsFromAuthorizationResponse");
    private final static QName _AddDayExceptionGroupResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "addDayExceptionGroupResponse");
    private final static QName _ResetResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "resetResponse");
    private final static QName _ClearAll_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "clearAll");
    private final static QName _AddSchedule_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "addSchedule");
    private final static QName _FindDayPeriodsResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "findDayPeriodsResponse");
    private final static QName _AddDayException_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "addDayException");
    private final static QName _GetLogsByDateResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getLogsByDateResponse");
    private final static QName _RemoveUser_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "removeUser");
    private final static QName _UploadBulkProvisioningDataFile_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "uploadBulkProvisioningDataFile");
    private final static QName _Lock_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "lock");
    private final static QName _AddOrUpdateCardholder_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "addOrUpdateCardholder");
    private final static QName _ModifyDayExceptionGroup_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "modifyDayExceptionGroup");
    private final static QName _FindSchedules_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "findSchedules");
    private final static QName _FindAuthorizationsResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "findAuthorizationsResponse");
    private final static QName _RemoveDayPeriodFromSchedule_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "removeDayPeriodFromSchedule");
    private final static QName _GetDayExceptionGroupIdsResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getDayExceptionGroupIdsResponse");
    private final static QName _ModifyDayExceptionGroupResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "modifyDayExceptionGroupResponse");
    private final static QName _ModifyDayPeriod_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "modifyDayPeriod");
    private final static QName _UnlockResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "unlockResponse");
    private final static QName _AddDayExceptionGroupToScheduleResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "addDayExceptionGroupToScheduleResponse");
    private final static QName _RemoveAllAuthorizationsFromAccessPointResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "removeAllAuthorizationsFromAccessPointResponse");
    private final static QName _AddScheduleResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "addScheduleResponse");
    private final static QName _RemoveAuthorization_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "removeAuthorization");
    private final static QName _AddAuthorization_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "addAuthorization");
    private final static QName _AddDayExceptionToDayExceptionGroup_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "addDayExceptionToDayExceptionGroup");
    private final static QName _GetNewLogs_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getNewLogs");
    private final static QName _ModifyScheduleResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "modifyScheduleResponse");
    private final static QName _AddAccessPointModeResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "addAccessPointModeResponse");
    private final static QName _DeleteAllOrphanEntitiesResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "deleteAllOrphanEntitiesResponse");
    private final static QName _ModifyAccessPointMode_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "modifyAccessPointMode");
    private final static QName _FindDayExceptionGroups_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "findDayExceptionGroups");
    private final static QName _RemoveDayException_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "removeDayException");
    private final static QName _ModifyUserResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "modifyUserResponse");
    private final static QName _AddOrUpdateCardholderResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "addOrUpdateCardholderResponse");
    private final static QName _RemoveScheduleResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "removeScheduleResponse");
    private final static QName _FindDayExceptionsResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "findDayExceptionsResponse");
    private final static QName _FindUsersResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "findUsersResponse");
    private final static QName _SetAuthorizationTypeForAuthorization_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "setAuthorizationTypeForAuthorization");
    private final static QName _SetNewScheduleInAuthorization_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "setNewScheduleInAuthorization");
    private final static QName _ModifyAuthorizationResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "modifyAuthorizationResponse");
    private final static QName _ClearAllResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "clearAllResponse");
    private final static QName _RemoveUserCascadingResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "removeUserCascadingResponse");
    private final static QName _RemoveDayExceptionGroupResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "removeDayExceptionGroupResponse");
    private final static QName _FindUsers_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "findUsers");
    private final static QName _RemoveDayExceptionGroupFromScheduleResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "removeDayExceptionGroupFromScheduleResponse");
    private final static QName _RemoveDayPeriodResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "removeDayPeriodResponse");
    private final static QName _AddUserResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "addUserResponse");
    private final static QName _RemoveDayExceptionFromDayExceptionGroupResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "removeDayExceptionFromDayExceptionGroupResponse");
    private final static QName _Unlock_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "unlock");
    private final static QName _GetDateTime_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getDateTime");
    /**
     * This local name starts with a capital letter, unlike all the others. Keep it exactly as
     * written, because XML names are case-sensitive and the declaration on
     * createDoorServiceRouterException(value) uses the same spelling.
     */
    private final static QName _DoorServiceRouterException_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "DoorServiceRouterException");
    private final static QName _AddDayPeriodToSchedule_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "addDayPeriodToSchedule");
    private final static QName _FindAccessPointModesResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "findAccessPointModesResponse");
    private final static QName _FindSchedulesResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "findSchedulesResponse");
    private final static QName _GetAuthorizationIdsResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getAuthorizationIdsResponse");
    private final static QName _GetDayExceptionIds_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getDayExceptionIds");
    private final static QName _AddDayExceptionGroup_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "addDayExceptionGroup");
    private final static QName _GetUserIds_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getUserIds");
    private final static QName _ModifyDayException_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "modifyDayException");
    private final static QName _AddAccessPointsToAuthorizationResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "addAccessPointsToAuthorizationResponse");
    private final static QName _RemoveAuthorizationResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "removeAuthorizationResponse");
    private final static QName _RemoveDayExceptionFromDayExceptionGroup_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "removeDayExceptionFromDayExceptionGroup");
    private final static QName _GetAccessPointModeIds_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getAccessPointModeIds");
    private final static QName _SetNewScheduleInAuthorizationResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "setNewScheduleInAuthorizationResponse");
    private final static QName _AddUser_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "addUser");
    private final static QName _AddDayExceptionGroupToSchedule_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "addDayExceptionGroupToSchedule");
    private final static QName _AddDayExceptionResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "addDayExceptionResponse");
    private final static QName _GetDayExceptionGroupIds_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getDayExceptionGroupIds");
    private final static QName _RemoveDayExceptionGroup_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "removeDayExceptionGroup");
    private final static QName _GetDayPeriodIdsResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getDayPeriodIdsResponse");
    private final static QName _ModifyUser_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "modifyUser");
    private final static QName _SetAuthorizationTypeForAuthorizationResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "setAuthorizationTypeForAuthorizationResponse");
    private final static QName _GetScheduleIdsResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getScheduleIdsResponse");
    private final static QName _ModifyAuthorization_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "modifyAuthorization");
    private final static QName _FindDayExceptions_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "findDayExceptions");
    private final static QName _UploadBulkProvisioningDataFileResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "uploadBulkProvisioningDataFileResponse");
    private final static QName _GetDayPeriodIds_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getDayPeriodIds");
    private final static QName _ReloadAccessPointProvisioningDataResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "reloadAccessPointProvisioningDataResponse");
    private final static QName _ForceSynchAccessPointOnOTA_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "forceSynchAccessPointOnOTA");

    /**
     * Creates a new instance of the Java representation for XML content. The
     * Java representation of XML content can consist of schema derived
     * interfaces and classes representing the binding of schema type
     * definitions, element declarations and model groups.
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create a new AddAccessPointModeResponse.
     * 
     * @return
     *     the new AddAccessPointModeResponse
     */
    public AddAccessPointModeResponse createAddAccessPointModeResponse() {
        // Each no-argument factory builds a new object on every call and keeps no reference to it,
        // so callers may fill in and change the result freely.
        return new AddAccessPointModeResponse();
    }

    /**
     * Create a new ModifyDayExceptionResponse.
     * 
     * @return
     *     the new ModifyDayExceptionResponse
     */
    public ModifyDayExceptionResponse createModifyDayExceptionResponse() {
        // This method and createModifyDayExceptionResponse(value) share a name and differ only in
        // the parameter. Only the one-argument form carries the element declaration.
        return new ModifyDayExceptionResponse();
    }

    /**
     * Create a new RemoveDayPeriodFromScheduleResponse.
     * 
     * @return
     *     the new RemoveDayPeriodFromScheduleResponse
     */
    public RemoveDayPeriodFromScheduleResponse createRemoveDayPeriodFromScheduleResponse() {
        return new RemoveDayPeriodFromScheduleResponse();
    }

    /**
     * Create a new FindAccessPointModes.
     * 
     * @return
     *     the new FindAccessPointModes
     */
    public FindAccessPointModes createFindAccessPointModes() {
        return new FindAccessPointModes();
    }

    /**
     * Create a new GetAuthorizationIdsResponse.
     * 
     * @return
     *     the new GetAuthorizationIdsResponse
     */
    public GetAuthorizationIdsResponse createGetAuthorizationIdsResponse() {
        return new GetAuthorizationIdsResponse();
    }

    /**
     * Create a new AddDayPeriodToScheduleResponse.
     * 
     * @return
     *     the new AddDayPeriodToScheduleResponse
     */
    public AddDayPeriodToScheduleResponse createAddDayPeriodToScheduleResponse() {
        return new AddDayPeriodToScheduleResponse();
    }

    /**
     * Create a new Reset.
     * 
     * @return
     *     the new Reset
     */
    public Reset createReset() {
        return new Reset();
    }

    /**
     * Create a new RemoveDayExceptionGroupFromSchedule.
     * 
     * @return
     *     the new RemoveDayExceptionGroupFromSchedule
     */
    public RemoveDayExceptionGroupFromSchedule createRemoveDayExceptionGroupFromSchedule() {
        return new RemoveDayExceptionGroupFromSchedule();
    }

    /**
     * Create a new RemoveScheduleResponse.
     * 
     * @return
     *     the new RemoveScheduleResponse
     */
    public RemoveScheduleResponse createRemoveScheduleResponse() {
        return new RemoveScheduleResponse();
    }

    /**
     * Create a new SetNewScheduleInAuthorizationResponse.
     * 
     * @return
     *     the new SetNewScheduleInAuthorizationResponse
     */
    public SetNewScheduleInAuthorizationResponse createSetNewScheduleInAuthorizationResponse() {
        return new SetNewScheduleInAuthorizationResponse();
    }

    /**
     * Create a new AddScheduleResponse.
     * 
     * @return
     *     the new AddScheduleResponse
     */
    public AddScheduleResponse createAddScheduleResponse() {
        return new AddScheduleResponse();
    }

    /**
     * Create a new ModifyDayPeriod.
     * 
     * @return
     *     the new ModifyDayPeriod
     */
    public ModifyDayPeriod createModifyDayPeriod() {
        return new ModifyDayPeriod();
    }

    /**
     * Create a new LogEntry.
     * 
     * @return
     *     the new LogEntry
     */
    public LogEntry createLogEntry() {
        // No element declaration in this registry names LogEntry, so it has no JAXBElement factory
        // here.
        return new LogEntry();
    }

    /**
     * Create a new DayExceptionGroupsResponse.
     * 
     * @return
     *     the new DayExceptionGroupsResponse
     */
    public DayExceptionGroupsResponse createDayExceptionGroupsResponse() {
        // This registry declares no element of this type, so this plain constructor call is the
        // only factory it offers for it.
        return new DayExceptionGroupsResponse();
    }

    /**
     * Create a new RemoveDayException.
     * 
     * @return
     *     the new RemoveDayException
     */
    public RemoveDayException createRemoveDayException() {
        return new RemoveDayException();
    }

    /**
     * Create a new AddDayPeriod.
     * 
     * @return
     *     the new AddDayPeriod
     */
    public AddDayPeriod createAddDayPeriod() {
        return new AddDayPeriod();
    }

    /**
     * Create a new LocalTime.
     * 
     * @return
     *     the new LocalTime
     */
    public LocalTime createLocalTime() {
        // LocalTime is resolved in this package, because nothing imports another class of that
        // name. It is this package's own type and not java.time.LocalTime.
        return new LocalTime();
    }

    /**
     * Create a new AddDayExceptionGroupToScheduleResponse.
     * 
     * @return
     *     the new AddDayExceptionGroupToScheduleResponse
     */
    public AddDayExceptionGroupToScheduleResponse createAddDayExceptionGroupToScheduleResponse() {
        return new AddDayExceptionGroupToScheduleResponse();
    }

    /**
     * Create a new AddUser.
     * 
     * @return
     *     the new AddUser
     */
    public AddUser createAddUser() {
        return new AddUser();
    }

    /**
     * Create a new GetIdResponse.
     * 
     * @return
     *     the new GetIdResponse
     */
    public GetIdResponse createGetIdResponse() {
        // No element is declared for GetIdResponse in this registry, so it cannot be wrapped
        // through this class.
        return new GetIdResponse();
    }

    /**
     * Create a new DayPeriod.
     * 
     * @return
     *     the new DayPeriod
     */
    public DayPeriod createDayPeriod() {
        // DayPeriod has no element declaration here, unlike the addDayPeriod and modifyDayPeriod
        // wrappers that carry it by name.
        return new DayPeriod();
    }

    /**
     * Create a new RemoveUser.
     * 
     * @return
     *     the new RemoveUser
     */
    public RemoveUser createRemoveUser() {
        return new RemoveUser();
    }

    /**
     * Create a new ReloadAccessPointProvisioningData.
     * 
     * @return
     *     the new ReloadAccessPointProvisioningData
     */
    public ReloadAccessPointProvisioningData createReloadAccessPointProvisioningData() {
        return new ReloadAccessPointProvisioningData();
    }

    /**
     * Create a new FindDayExceptions.
     * 
     * @return
     *     the new FindDayExceptions
     */
    public FindDayExceptions createFindDayExceptions() {
        return new FindDayExceptions();
    }

    /**
     * Create a new ClearAllResponse.
     * 
     * @return
     *     the new ClearAllResponse
     */
    public ClearAllResponse createClearAllResponse() {
        return new ClearAllResponse();
    }

    /**
     * Create a new DeleteAllOrphanEntities.
     * 
     * @return
     *     the new DeleteAllOrphanEntities
     */
    public DeleteAllOrphanEntities createDeleteAllOrphanEntities() {
        return new DeleteAllOrphanEntities();
    }

    /**
     * Create a new GetUserIds.
     * 
     * @return
     *     the new GetUserIds
     */
    public GetUserIds createGetUserIds() {
        return new GetUserIds();
    }

    /**
     * Create a new SchedulesResponse.
     * 
     * @return
     *     the new SchedulesResponse
     */
    public SchedulesResponse createSchedulesResponse() {
        // SchedulesResponse has no declared element in this registry, so there is no wrapping
        // method for it.
        return new SchedulesResponse();
    }

    /**
     * Create a new DeviceSpecificCommandPayload.
     * 
     * @return
     *     the new DeviceSpecificCommandPayload
     */
    public DeviceSpecificCommandPayload createDeviceSpecificCommandPayload() {
        // No element declaration here names DeviceSpecificCommandPayload, so only this no-argument
        // factory exists for it.
        return new DeviceSpecificCommandPayload();
    }

    /**
     * Create a new DateTimePeriod.
     * 
     * @return
     *     the new DateTimePeriod
     */
    public DateTimePeriod createDateTimePeriod() {
        // DateTimePeriod has no element declaration in this registry.
        return new DateTimePeriod();
    }

    /**
     * Create a new AccessPointModesResponse.
     * 
     * @return
     *     the new AccessPointModesResponse
     */
    public AccessPointModesResponse createAccessPointModesResponse() {
        // AccessPointModesResponse has no element declaration in this registry, so it has no
        // JAXBElement factory.
        return new AccessPointModesResponse();
    }

    /**
     * Create a new LogData.
     * 
     * @return
     *     the new LogData
     */
    public LogData createLogData() {
        // LogData has no declared element here and is built only through this method in this
        // class.
        return new LogData();
    }

    /**
     * Create a new GetEntityIdCountForAccessPointResponse.
     * 
     * @return
     *     the new GetEntityIdCountForAccessPointResponse
     */
    public GetEntityIdCountForAccessPointResponse createGetEntityIdCountForAccessPointResponse() {
        return new GetEntityIdCountForAccessPointResponse();
    }

    /**
     * Create a new AddSchedule.
     * 
     * @return
     *     the new AddSchedule
     */
    public AddSchedule createAddSchedule() {
        return new AddSchedule();
    }

    /**
     * Create a new RemoveAccessPointsFromAuthorizationResponse.
     * 
     * @return
     *     the new RemoveAccessPointsFromAuthorizationResponse
     */
    public RemoveAccessPointsFromAuthorizationResponse createRemoveAccessPointsFromAuthorizationResponse() {
        return new RemoveAccessPointsFromAuthorizationResponse();
    }

    /**
     * Create a new PulseOpenResponse.
     * 
     * @return
     *     the new PulseOpenResponse
     */
    public PulseOpenResponse createPulseOpenResponse() {
        return new PulseOpenResponse();
    }

    /**
     * Create a new UploadBulkProvisioningDataFile.
     * 
     * @return
     *     the new UploadBulkProvisioningDataFile
     */
    public UploadBulkProvisioningDataFile createUploadBulkProvisioningDataFile() {
        return new UploadBulkProvisioningDataFile();
    }

    /**
     * Create a new GetAccessPointModeIds.
     * 
     * @return
     *     the new GetAccessPointModeIds
     */
    public GetAccessPointModeIds createGetAccessPointModeIds() {
        return new GetAccessPointModeIds();
    }

    /**
     * Create a new AddAuthorization.
     * 
     * @return
     *     the new AddAuthorization
     */
    public AddAuthorization createAddAuthorization() {
        return new AddAuthorization();
    }

    /**
     * Create a new LocalDateTime.
     * 
     * @return
     *     the new LocalDateTime
     */
    public LocalDateTime createLocalDateTime() {
        // LocalDateTime is this package's own type, because no import brings in
        // java.time.LocalDateTime. This registry declares no element for it.
        return new LocalDateTime();
    }

    /**
     * Create a new FindSchedulesResponse.
     * 
     * @return
     *     the new FindSchedulesResponse
     */
    public FindSchedulesResponse createFindSchedulesResponse() {
        return new FindSchedulesResponse();
    }

    /**
     * Create a new Unlock.
     * 
     * @return
     *     the new Unlock
     */
    public Unlock createUnlock() {
        return new Unlock();
    }

    /**
     * Create a new ForceSynchAccessPointOnOTAResponse.
     * 
     * @return
     *     the new ForceSynchAccessPointOnOTAResponse
     */
    public ForceSynchAccessPointOnOTAResponse createForceSynchAccessPointOnOTAResponse() {
        return new ForceSynchAccessPointOnOTAResponse();
    }

    /**
     * Create a new RemoveDayExceptionGroup.
     * 
     * @return
     *     the new RemoveDayExceptionGroup
     */
    public RemoveDayExceptionGroup createRemoveDayExceptionGroup() {
        return new RemoveDayExceptionGroup();
    }

    /**
     * Create a new LockResponse.
     * 
     * @return
     *     the new LockResponse
     */
    public LockResponse createLockResponse() {
        return new LockResponse();
    }

    /**
     * Create a new GetLogsByDateResponse.
     * 
     * @return
     *     the new GetLogsByDateResponse
     */
    public GetLogsByDateResponse createGetLogsByDateResponse() {
        return new GetLogsByDateResponse();
    }

    /**
     * Create a new RemoveAccessPointModeResponse.
     * 
     * @return
     *     the new RemoveAccessPointModeResponse
     */
    public RemoveAccessPointModeResponse createRemoveAccessPointModeResponse() {
        return new RemoveAccessPointModeResponse();
    }

    /**
     * Create a new GetLogsByDate.
     * 
     * @return
     *     the new GetLogsByDate
     */
    public GetLogsByDate createGetLogsByDate() {
        return new GetLogsByDate();
    }

    /**
     * Create a new ModifyDayException.
     * 
     * @return
     *     the new ModifyDayException
     */
    public ModifyDayException createModifyDayException() {
        return new ModifyDayException();
    }

    /**
     * Create a new ClearAll.
     * 
     * @return
     *     the new ClearAll
     */
    public ClearAll createClearAll() {
        return new ClearAll();
    }

    /**
     * Create a new FindUsersResponse.
     * 
     * @return
     *     the new FindUsersResponse
     */
    public FindUsersResponse createFindUsersResponse() {
        return new FindUsersResponse();
    }

    /**
     * Create a new GetDayPeriodIds.
     * 
     * @return
     *     the new GetDayPeriodIds
     */
    public GetDayPeriodIds createGetDayPeriodIds() {
        return new GetDayPeriodIds();
    }

    /**
     * Create a new SetAuthorizationTypeForAuthorization.
     * 
     * @return
     *     the new SetAuthorizationTypeForAuthorization
     */
    public SetAuthorizationTypeForAuthorization createSetAuthorizationTypeForAuthorization() {
        return new SetAuthorizationTypeForAuthorization();
    }

    /**
     * Create a new FindEntityIdsForAccessPoint.
     * 
     * @return
     *     the new FindEntityIdsForAccessPoint
     */
    public FindEntityIdsForAccessPoint createFindEntityIdsForAccessPoint() {
        return new FindEntityIdsForAccessPoint();
    }

    /**
     * Create a new DeleteAllOrphanEntitiesResponse.
     * 
     * @return
     *     the new DeleteAllOrphanEntitiesResponse
     */
    public DeleteAllOrphanEntitiesResponse createDeleteAllOrphanEntitiesResponse() {
        return new DeleteAllOrphanEntitiesResponse();
    }

    /**
     * Create a new RemoveDayExceptionGroupResponse.
     * 
     * @return
     *     the new RemoveDayExceptionGroupResponse
     */
    public RemoveDayExceptionGroupResponse createRemoveDayExceptionGroupResponse() {
        return new RemoveDayExceptionGroupResponse();
    }

    /**
     * Create a new RemoveAllAuthorizationsFromAccessPointResponse.
     * 
     * @return
     *     the new RemoveAllAuthorizationsFromAccessPointResponse
     */
    public RemoveAllAuthorizationsFromAccessPointResponse createRemoveAllAuthorizationsFromAccessPointResponse() {
        return new RemoveAllAuthorizationsFromAccessPointResponse();
    }

    /**
     * Create a new AuthorizationsResponse.
     * 
     * @return
     *     the new AuthorizationsResponse
     */
    public AuthorizationsResponse createAuthorizationsResponse() {
        // AuthorizationsResponse has no element declaration in this registry.
        return new AuthorizationsResponse();
    }

    /**
     * Create a new FindAuthorizationsResponse.
     * 
     * @return
     *     the new FindAuthorizationsResponse
     */
    public FindAuthorizationsResponse createFindAuthorizationsResponse() {
        return new FindAuthorizationsResponse();
    }

    /**
     * Create a new FindAccessPointModesResponse.
     * 
     * @return
     *     the new FindAccessPointModesResponse
     */
    public FindAccessPointModesResponse createFindAccessPointModesResponse() {
        return new FindAccessPointModesResponse();
    }

    /**
     * Create a new GetNewLogs.
     * 
     * @return
     *     the new GetNewLogs
     */
    public GetNewLogs createGetNewLogs() {
        return new GetNewLogs();
    }

    /**
     * Create a new Authorization.
     * 
     * @return
     *     the new Authorization
     */
    public Authorization createAuthorization() {
        // This registry declares no "authorization" element, so Authorization has no wrapping
        // factory here.
        return new Authorization();
    }

    /**
     * Create a new AddDayPeriodToSchedule.
     * 
     * @return
     *     the new AddDayPeriodToSchedule
     */
    public AddDayPeriodToSchedule createAddDayPeriodToSchedule() {
        return new AddDayPeriodToSchedule();
    }

    /**
     * Create a new ModifyUserResponse.
     * 
     * @return
     *     the new ModifyUserResponse
     */
    public ModifyUserResponse createModifyUserResponse() {
        return new ModifyUserResponse();
    }

    /**
     * Create a new RemoveDayExceptionGroupFromScheduleResponse.
     * 
     * @return
     *     the new RemoveDayExceptionGroupFromScheduleResponse
     */
    public RemoveDayExceptionGroupFromScheduleResponse createRemoveDayExceptionGroupFromScheduleResponse() {
        return new RemoveDayExceptionGroupFromScheduleResponse();
    }

    /**
     * Create a new FindUsers.
     * 
     * @return
     *     the new FindUsers
     */
    public FindUsers createFindUsers() {
        return new FindUsers();
    }

    /**
     * Create a new DeviceSpecificCommandResponse.
     * 
     * @return
     *     the new DeviceSpecificCommandResponse
     */
    public DeviceSpecificCommandResponse createDeviceSpecificCommandResponse() {
        return new DeviceSpecificCommandResponse();
    }

    /**
     * Create a new RemoveUserCascadingResponse.
     * 
     * @return
     *     the new RemoveUserCascadingResponse
     */
    public RemoveUserCascadingResponse createRemoveUserCascadingResponse() {
        return new RemoveUserCascadingResponse();
    }

    /**
     * Create a new DoorServiceRouterException.
     * 
     * @return
     *     the new DoorServiceRouterException
     */
    public DoorServiceRouterException createDoorServiceRouterException() {
        return new DoorServiceRouterException();
    }

    /**
     * Create a new AddAccessPointMode.
     * 
     * @return
     *     the new AddAccessPointMode
     */
    public AddAccessPointMode createAddAccessPointMode() {
        return new AddAccessPointMode();
    }

    /**
     * Create a new ModifyAuthorization.
     * 
     * @return
     *     the new ModifyAuthorization
     */
    public ModifyAuthorization createModifyAuthorization() {
        return new ModifyAuthorization();
    }

    /**
     * Create a new RemoveDayExceptionFromDayExceptionGroupResponse.
     * 
     * @return
     *     the new RemoveDayExceptionFromDayExceptionGroupResponse
     */
    public RemoveDayExceptionFromDayExceptionGroupResponse createRemoveDayExceptionFromDayExceptionGroupResponse() {
        return new RemoveDayExceptionFromDayExceptionGroupResponse();
    }

    /**
     * Create a new ModifySchedule.
     * 
     * @return
     *     the new ModifySchedule
     */
    public ModifySchedule createModifySchedule() {
        return new ModifySchedule();
    }

    /**
     * Create a new ModifyAuthorizationResponse.
     * 
     * @return
     *     the new ModifyAuthorizationResponse
     */
    public ModifyAuthorizationResponse createModifyAuthorizationResponse() {
        return new ModifyAuthorizationResponse();
    }

    /**
     * Create a new SetDateTime.
     * 
     * @return
     *     the new SetDateTime
     */
    public SetDateTime createSetDateTime() {
        return new SetDateTime();
    }

    /**
     * Create a new UploadBulkProvisioningDataFileResponse.
     * 
     * @return
     *     the new UploadBulkProvisioningDataFileResponse
     */
    public UploadBulkProvisioningDataFileResponse createUploadBulkProvisioningDataFileResponse() {
        return new UploadBulkProvisioningDataFileResponse();
    }

    /**
     * Create a new RemoveDayExceptionFromDayExceptionGroup.
     * 
     * @return
     *     the new RemoveDayExceptionFromDayExceptionGroup
     */
    public RemoveDayExceptionFromDayExceptionGroup createRemoveDayExceptionFromDayExceptionGroup() {
        return new RemoveDayExceptionFromDayExceptionGroup();
    }

    /**
     * Create a new AddDayException.
     * 
     * @return
     *     the new AddDayException
     */
    public AddDayException createAddDayException() {
        return new AddDayException();
    }

    /**
     * Create a new GetDayExceptionGroupIds.
     * 
     * @return
     *     the new GetDayExceptionGroupIds
     */
    public GetDayExceptionGroupIds createGetDayExceptionGroupIds() {
        return new GetDayExceptionGroupIds();
    }

    /**
     * Create a new ReloadAccessPointProvisioningDataResponse.
     * 
     * @return
     *     the new ReloadAccessPointProvisioningDataResponse
     */
    public ReloadAccessPointProvisioningDataResponse createReloadAccessPointProvisioningDataResponse() {
        return new ReloadAccessPointProvisioningDataResponse();
    }

    /**
     * Create a new FindDayExceptionGroupsResponse.
     * 
     * @return
     *     the new FindDayExceptionGroupsResponse
     */
    public FindDayExceptionGroupsResponse createFindDayExceptionGroupsResponse() {
        return new FindDayExceptionGroupsResponse();
    }

    /**
     * Create a new GetDayPeriodIdsResponse.
     * 
     * @return
     *     the new GetDayPeriodIdsResponse
     */
    public GetDayPeriodIdsResponse createGetDayPeriodIdsResponse() {
        return new GetDayPeriodIdsResponse();
    }

    /**
     * Create a new ResetResponse.
     * 
     * @return
     *     the new ResetResponse
     */
    public ResetResponse createResetResponse() {
        return new ResetResponse();
    }

    /**
     * Create a new AddOrUpdateCardholder.
     * 
     * @return
     *     the new AddOrUpdateCardholder
     */
    public AddOrUpdateCardholder createAddOrUpdateCardholder() {
        return new AddOrUpdateCardholder();
    }

    /**
     * Create a new AddOrUpdateCardholderResponse.
     * 
     * @return
     *     the new AddOrUpdateCardholderResponse
     */
    public AddOrUpdateCardholderResponse createAddOrUpdateCardholderResponse() {
        return new AddOrUpdateCardholderResponse();
    }

    /**
     * Create a new LogOrigin.
     * 
     * @return
     *     the new LogOrigin
     */
    public LogOrigin createLogOrigin() {
        // LogOrigin has no element declaration in this registry.
        return new LogOrigin();
    }

    /**
     * Create a new DeviceSpecificCommandType.
     * 
     * @return
     *     the new DeviceSpecificCommandType
     */
    public DeviceSpecificCommandType createDeviceSpecificCommandType() {
        // DeviceSpecificCommandType has no element declaration here, so it cannot be wrapped
        // through this class.
        return new DeviceSpecificCommandType();
    }

    /**
     * Create a new ForceSynchAccessPointOnOTA.
     * 
     * @return
     *     the new ForceSynchAccessPointOnOTA
     */
    public ForceSynchAccessPointOnOTA createForceSynchAccessPointOnOTA() {
        return new ForceSynchAccessPointOnOTA();
    }

    /**
     * Create a new FindSchedules.
     * 
     * @return
     *     the new FindSchedules
     */
    public FindSchedules createFindSchedules() {
        return new FindSchedules();
    }

    /**
     * Create a new DayException.
     * 
     * @return
     *     the new DayException
     */
    public DayException createDayException() {
        // DayException itself has no declared element. The addDayException, modifyDayException and
        // removeDayException elements each have their own type.
        return new DayException();
    }

    /**
     * Create a new GetDayExceptionIds.
     * 
     * @return
     *     the new GetDayExceptionIds
     */
    public GetDayExceptionIds createGetDayExceptionIds() {
        return new GetDayExceptionIds();
    }

    /**
     * Create a new FindDayPeriodsResponse.
     * 
     * @return
     *     the new FindDayPeriodsResponse
     */
    public FindDayPeriodsResponse createFindDayPeriodsResponse() {
        return new FindDayPeriodsResponse();
    }

    /**
     * Create a new GetScheduleIds.
     * 
     * @return
     *     the new GetScheduleIds
     */
    public GetScheduleIds createGetScheduleIds() {
        return new GetScheduleIds();
    }

    /**
     * Create a new GetDayExceptionGroupIdsResponse.
     * 
     * @return
     *     the new GetDayExceptionGroupIdsResponse
     */
    public GetDayExceptionGroupIdsResponse createGetDayExceptionGroupIdsResponse() {
        return new GetDayExceptionGroupIdsResponse();
    }

    /**
     * Create a new OrphanedEntities.
     * 
     * @return
     *     the new OrphanedEntities
     */
    public OrphanedEntities createOrphanedEntities() {
        // OrphanedEntities has no element declaration in this registry.
        return new OrphanedEntities();
    }

    /**
     * Create a new DayExceptionsResponse.
     * 
     * @return
     *     the new DayExceptionsResponse
     */
    public DayExceptionsResponse createDayExceptionsResponse() {
        // DayExceptionsResponse has no element declaration in this registry.
        return new DayExceptionsResponse();
    }

    /**
     * Create a new AddAuthorizationResponse.
     * 
     * @return
     *     the new AddAuthorizationResponse
     */
    public AddAuthorizationResponse createAddAuthorizationResponse() {
        return new AddAuthorizationResponse();
    }

    /**
     * Create a new ModifyAccessPointModeResponse.
     * 
     * @return
     *     the new ModifyAccessPointModeResponse
     */
    public ModifyAccessPointModeResponse createModifyAccessPointModeResponse() {
        return new ModifyAccessPointModeResponse();
    }

    /**
     * Create a new RemoveDayPeriodFromSchedule.
     * 
     * @return
     *     the new RemoveDayPeriodFromSchedule
     */
    public RemoveDayPeriodFromSchedule createRemoveDayPeriodFromSchedule() {
        return new RemoveDayPeriodFromSchedule();
    }

    /**
     * Create a new TimePeriod.
     * 
     * @return
     *     the new TimePeriod
     */
    public TimePeriod createTimePeriod() {
        // TimePeriod has no element declaration in this registry.
        return new TimePeriod();
    }

    /**
     * Create a new CredentialValue.
     * 
     * @return
     *     the new CredentialValue
     */
    public CredentialValue createCredentialValue() {
        // CredentialValue has no element declaration in this registry.
        return new CredentialValue();
    }

    /**
     * Create a new GetAccessPointModeIdsResponse.
     * 
     * @return
     *     the new GetAccessPointModeIdsResponse
     */
    public GetAccessPointModeIdsResponse createGetAccessPointModeIdsResponse() {
        return new GetAccessPointModeIdsResponse();
    }

    /**
     * Create a new ModifyAccessPointMode.
     * 
     * @return
     *     the new ModifyAccessPointMode
     */
    public ModifyAccessPointMode createModifyAccessPointMode() {
        return new ModifyAccessPointMode();
    }

    /**
     * Create a new FindAuthorizations.
     * 
     * @return
     *     the new FindAuthorizations
     */
    public FindAuthorizations createFindAuthorizations() {
        return new FindAuthorizations();
    }

    /**
     * Create a new ModifyDayExceptionGroup.
     * 
     * @return
     *     the new ModifyDayExceptionGroup
     */
    public ModifyDayExceptionGroup createModifyDayExceptionGroup() {
        return new ModifyDayExceptionGroup();
    }

    /**
     * Create a new GetEntityIdCountForAccessPoint.
     * 
     * @return
     *     the new GetEntityIdCountForAccessPoint
     */
    public GetEntityIdCountForAccessPoint createGetEntityIdCountForAccessPoint() {
        return new GetEntityIdCountForAccessPoint();
    }

    /**
     * Create a new DayExceptionGroup.
     * 
     * @return
     *     the new DayExceptionGroup
     */
    public DayExceptionGroup createDayExceptionGroup() {
        // DayExceptionGroup itself has no declared element, so no JAXBElement factory exists for
        // it here.
        return new DayExceptionGroup();
    }

    /**
     * Create a new GetDateTimeResponse.
     * 
     * @return
     *     the new GetDateTimeResponse
     */
    public GetDateTimeResponse createGetDateTimeResponse() {
        return new GetDateTimeResponse();
    }

    /**
     * Create a new DayPeriodsResponse.
     * 
     * @return
     *     the new DayPeriodsResponse
     */
    public DayPeriodsResponse createDayPeriodsResponse() {
        // DayPeriodsResponse has no element declaration in this registry.
        return new DayPeriodsResponse();
    }

    /**
     * Create a new ModifyDayExceptionGroupResponse.
     * 
     * @return
     *     the new ModifyDayExceptionGroupResponse
     */
    public ModifyDayExceptionGroupResponse createModifyDayExceptionGroupResponse() {
        return new ModifyDayExceptionGroupResponse();
    }

    /**
     * Create a new Lock.
     * 
     * @return
     *     the new Lock
     */
    public Lock createLock() {
        // Lock resolves to this package's own type. Nothing in the imports brings in a different
        // class of that name.
        return new Lock();
    }

    /**
     * Create a new FindEntityIdsForAccessPointResponse.
     * 
     * @return
     *     the new FindEntityIdsForAccessPointResponse
     */
    public FindEntityIdsForAccessPointResponse createFindEntityIdsForAccessPointResponse() {
        return new FindEntityIdsForAccessPointResponse();
    }

    /**
     * Create a new AddUserResponse.
     * 
     * @return
     *     the new AddUserResponse
     */
    public AddUserResponse createAddUserResponse() {
        return new AddUserResponse();
    }

    /**
     * Create a new RemoveDayPeriodResponse.
     * 
     * @return
     *     the new RemoveDayPeriodResponse
     */
    public RemoveDayPeriodResponse createRemoveDayPeriodResponse() {
        return new RemoveDayPeriodResponse();
    }

    /**
     * Create a new RemoveAccessPointsFromAuthorization.
     * 
     * @return
     *     the new RemoveAccessPointsFromAuthorization
     */
    public RemoveAccessPointsFromAuthorization createRemoveAccessPointsFromAuthorization() {
        return new RemoveAccessPointsFromAuthorization();
    }

    /**
     * Create a new UsersResponse.
     * 
     * @return
     *     the new UsersResponse
     */
    public UsersResponse createUsersResponse() {
        // UsersResponse has no element declaration in this registry.
        return new UsersResponse();
    }

    /**
     * Create a new AddUsersToAuthorizationResponse.
     * 
     * @return
     *     the new AddUsersToAuthorizationResponse
     */
    public AddUsersToAuthorizationResponse createAddUsersToAuthorizationResponse() {
        return new AddUsersToAuthorizationResponse();
    }

    /**
     * Create a new GetDayExceptionIdsResponse.
     * 
     * @return
     *     the new GetDayExceptionIdsResponse
     */
    public GetDayExceptionIdsResponse createGetDayExceptionIdsResponse() {
        return new GetDayExceptionIdsResponse();
    }

    /**
     * Create a new AddDayPeriodResponse.
     * 
     * @return
     *     the new AddDayPeriodResponse
     */
    public AddDayPeriodResponse createAddDayPeriodResponse() {
        return new AddDayPeriodResponse();
    }

    /**
     * Create a new FindDayExceptionGroups.
     * 
     * @return
     *     the new FindDayExceptionGroups
     */
    public FindDayExceptionGroups createFindDayExceptionGroups() {
        return new FindDayExceptionGroups();
    }

    /**
     * Create a new RemoveAccessPointMode.
     * 
     * @return
     *     the new RemoveAccessPointMode
     */
    public RemoveAccessPointMode createRemoveAccessPointMode() {
        return new RemoveAccessPointMode();
    }

    /**
     * Create a new GetUserIdsResponse.
     * 
     * @return
     *     the new GetUserIdsResponse
     */
    public GetUserIdsResponse createGetUserIdsResponse() {
        return new GetUserIdsResponse();
    }

    /**
     * Create a new SetAuthorizationTypeForAuthorizationResponse.
     * 
     * @return
     *     the new SetAuthorizationTypeForAuthorizationResponse
     */
    public SetAuthorizationTypeForAuthorizationResponse createSetAuthorizationTypeForAuthorizationResponse() {
        return new SetAuthorizationTypeForAuthorizationResponse();
    }

    /**
     * Create a new SetDateTimeResponse.
     * 
     * @return
     *     the new SetDateTimeResponse
     */
    public SetDateTimeResponse createSetDateTimeResponse() {
        return new SetDateTimeResponse();
    }

    /**
     * Create a new RemoveAuthorizationResponse.
     * 
     * @return
     *     the new RemoveAuthorizationResponse
     */
    public RemoveAuthorizationResponse createRemoveAuthorizationResponse() {
        return new RemoveAuthorizationResponse();
    }

    /**
     * Create a new User.
     * 
     * @return
     *     the new User
     */
    public User createUser() {
        // This registry declares no "user" element, so User has no wrapping factory here.
        return new User();
    }

    /**
     * Create a new AddDayExceptionGroupToSchedule.
     * 
     * @return
     *     the new AddDayExceptionGroupToSchedule
     */
    public AddDayExceptionGroupToSchedule createAddDayExceptionGroupToSchedule() {
        return new AddDayExceptionGroupToSchedule();
    }

    /**
     * Create a new Credential.
     * 
     * @return
     *     the new Credential
     */
    public Credential createCredential() {
        // Credential has no element declaration in this registry.
        return new Credential();
    }

    /**
     * Create a new AddAccessPointsToAuthorization.
     * 
     * @return
     *     the new AddAccessPointsToAuthorization
     */
    public AddAccessPointsToAuthorization createAddAccessPointsToAuthorization() {
        return new AddAccessPointsToAuthorization();
    }

    /**
     * Create a new ModifyDayPeriodResponse.
     * 
     * @return
     *     the new ModifyDayPeriodResponse
     */
    public ModifyDayPeriodResponse createModifyDayPeriodResponse() {
        return new ModifyDayPeriodResponse();
    }

    /**
     * Create a new RemoveAllAuthorizationsFromAccessPoint.
     * 
     * @return
     *     the new RemoveAllAuthorizationsFromAccessPoint
     */
    public RemoveAllAuthorizationsFromAccessPoint createRemoveAllAuthorizationsFromAccessPoint() {
        return new RemoveAllAuthorizationsFromAccessPoint();
    }

    /**
     * Create a new GetScheduleIdsResponse.
     * 
     * @return
     *     the new GetScheduleIdsResponse
     */
    public GetScheduleIdsResponse createGetScheduleIdsResponse() {
        return new GetScheduleIdsResponse();
    }

    /**
     * Create a new AddUsersToAuthorization.
     * 
     * @return
     *     the new AddUsersToAuthorization
     */
    public AddUsersToAuthorization createAddUsersToAuthorization() {
        return new AddUsersToAuthorization();
    }

    /**
     * Create a new PulseOpen.
     * 
     * @return
     *     the new PulseOpen
     */
    public PulseOpen createPulseOpen() {
        return new PulseOpen();
    }

    /**
     * Create a new DeviceSpecificCommand.
     * 
     * @return
     *     the new DeviceSpecificCommand
     */
    public DeviceSpecificCommand createDeviceSpecificCommand() {
        return new DeviceSpecificCommand();
    }

    /**
     * Create a new RemoveSchedule.
     * 
     * @return
     *     the new RemoveSchedule
     */
    public RemoveSchedule createRemoveSchedule() {
        return new RemoveSchedule();
    }

    /**
     * Create a new AddAccessPointsToAuthorizationResponse.
     * 
     * @return
     *     the new AddAccessPointsToAuthorizationResponse
     */
    public AddAccessPointsToAuthorizationResponse createAddAccessPointsToAuthorizationResponse() {
        return new AddAccessPointsToAuthorizationResponse();
    }

    /**
     * Create a new GetDateTime.
     * 
     * @return
     *     the new GetDateTime
     */
    public GetDateTime createGetDateTime() {
        return new GetDateTime();
    }

    /**
     * Create a new Schedule.
     * 
     * @return
     *     the new Schedule
     */
    public Schedule createSchedule() {
        // This registry declares no "schedule" element, so Schedule has no wrapping factory here.
        return new Schedule();
    }

    /**
     * Create a new RemoveDayPeriod.
     * 
     * @return
     *     the new RemoveDayPeriod
     */
    public RemoveDayPeriod createRemoveDayPeriod() {
        return new RemoveDayPeriod();
    }

    /**
     * Create a new RemoveUserCascading.
     * 
     * @return
     *     the new RemoveUserCascading
     */
    public RemoveUserCascading createRemoveUserCascading() {
        return new RemoveUserCascading();
    }

    /**
     * Create a new RemoveUsersFromAuthorizationResponse.
     * 
     * @return
     *     the new RemoveUsersFromAuthorizationResponse
     */
    public RemoveUsersFromAuthorizationResponse createRemoveUsersFromAuthorizationResponse() {
        return new RemoveUsersFromAuthorizationResponse();
    }

    /**
     * Create a new AccessPointMode.
     * 
     * @return
     *     the new AccessPointMode
     */
    public AccessPointMode createAccessPointMode() {
        // AccessPointMode has no element declaration in this registry.
        return new AccessPointMode();
    }

    /**
     * Create a new GetAuthorizationIds.
     * 
     * @return
     *     the new GetAuthorizationIds
     */
    public GetAuthorizationIds createGetAuthorizationIds() {
        return new GetAuthorizationIds();
    }

    /**
     * Create a new AddDayExceptionGroupResponse.
     * 
     * @return
     *     the new AddDayExceptionGroupResponse
     */
    public AddDayExceptionGroupResponse createAddDayExceptionGroupResponse() {
        return new AddDayExceptionGroupResponse();
    }

    /**
     * Create a new FindDayExceptionsResponse.
     * 
     * @return
     *     the new FindDayExceptionsResponse
     */
    public FindDayExceptionsResponse createFindDayExceptionsResponse() {
        return new FindDayExceptionsResponse();
    }

    /**
     * Create a new AddDayExceptionToDayExceptionGroupResponse.
     * 
     * @return
     *     the new AddDayExceptionToDayExceptionGroupResponse
     */
    public AddDayExceptionToDayExceptionGroupResponse createAddDayExceptionToDayExceptionGroupResponse() {
        return new AddDayExceptionToDayExceptionGroupResponse();
    }

    /**
     * Create a new RemoveDayExceptionResponse.
     * 
     * @return
     *     the new RemoveDayExceptionResponse
     */
    public RemoveDayExceptionResponse createRemoveDayExceptionResponse() {
        return new RemoveDayExceptionResponse();
    }

    /**
     * Create a new RemoveUsersFromAuthorization.
     * 
     * @return
     *     the new RemoveUsersFromAuthorization
     */
    public RemoveUsersFromAuthorization createRemoveUsersFromAuthorization() {
        return new RemoveUsersFromAuthorization();
    }

    /**
     * Create a new ModifyScheduleResponse.
     * 
     * @return
     *     the new ModifyScheduleResponse
     */
    public ModifyScheduleResponse createModifyScheduleResponse() {
        return new ModifyScheduleResponse();
    }

    /**
     * Create a new RemoveAuthorization.
     * 
     * @return
     *     the new RemoveAuthorization
     */
    public RemoveAuthorization createRemoveAuthorization() {
        return new RemoveAuthorization();
    }

    /**
     * Create a new LocalDate.
     * 
     * @return
     *     the new LocalDate
     */
    public LocalDate createLocalDate() {
        // LocalDate is this package's own type and not java.time.LocalDate, since nothing imports
        // the latter. It has no element declaration here.
        return new LocalDate();
    }

    /**
     * Create a new LogDataType.
     * 
     * @return
     *     the new LogDataType
     */
    public LogDataType createLogDataType() {
        // LogDataType has no element declaration in this registry.
        return new LogDataType();
    }

    /**
     * Create a new AddDayExceptionResponse.
     * 
     * @return
     *     the new AddDayExceptionResponse
     */
    public AddDayExceptionResponse createAddDayExceptionResponse() {
        return new AddDayExceptionResponse();
    }

    /**
     * Create a new ModifyUser.
     * 
     * @return
     *     the new ModifyUser
     */
    public ModifyUser createModifyUser() {
        return new ModifyUser();
    }

    /**
     * Create a new SetNewScheduleInAuthorization.
     * 
     * @return
     *     the new SetNewScheduleInAuthorization
     */
    public SetNewScheduleInAuthorization createSetNewScheduleInAuthorization() {
        return new SetNewScheduleInAuthorization();
    }

    /**
     * Create a new UnlockResponse.
     * 
     * @return
     *     the new UnlockResponse
     */
    public UnlockResponse createUnlockResponse() {
        return new UnlockResponse();
    }

    /**
     * Create a new AddDayExceptionToDayExceptionGroup.
     * 
     * @return
     *     the new AddDayExceptionToDayExceptionGroup
     */
    public AddDayExceptionToDayExceptionGroup createAddDayExceptionToDayExceptionGroup() {
        return new AddDayExceptionToDayExceptionGroup();
    }

    /**
     * Create a new GetNewLogsResponse.
     * 
     * @return
     *     the new GetNewLogsResponse
     */
    public GetNewLogsResponse createGetNewLogsResponse() {
        return new GetNewLogsResponse();
    }

    /**
     * Create a new AddDayExceptionGroup.
     * 
     * @return
     *     the new AddDayExceptionGroup
     */
    public AddDayExceptionGroup createAddDayExceptionGroup() {
        return new AddDayExceptionGroup();
    }

    /**
     * Create a new LogEntryResponse.
     * 
     * @return
     *     the new LogEntryResponse
     */
    public LogEntryResponse createLogEntryResponse() {
        // LogEntryResponse has no element declaration in this registry.
        return new LogEntryResponse();
    }

    /**
     * Create a new Cardholder.
     * 
     * @return
     *     the new Cardholder
     */
    public Cardholder createCardholder() {
        // Cardholder has no declared element here. Only addOrUpdateCardholder and its response
        // have one.
        return new Cardholder();
    }

    /**
     * Create a new DsrUUID.
     * 
     * @return
     *     the new DsrUUID
     */
    public DsrUUID createDsrUUID() {
        // DsrUUID has no element declaration in this registry.
        return new DsrUUID();
    }

    /**
     * Create a new RemoveUserResponse.
     * 
     * @return
     *     the new RemoveUserResponse
     */
    public RemoveUserResponse createRemoveUserResponse() {
        return new RemoveUserResponse();
    }

    /**
     * Create a new FindDayPeriods.
     * 
     * @return
     *     the new FindDayPeriods
     */
    public FindDayPeriods createFindDayPeriods() {
        return new FindDayPeriods();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveDayPeriodFromScheduleResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RemoveDayPeriodFromScheduleResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeDayPeriodFromScheduleResponse")
    public JAXBElement<RemoveDayPeriodFromScheduleResponse> createRemoveDayPeriodFromScheduleResponse(RemoveDayPeriodFromScheduleResponse value) {
        // The four arguments are the element name, the declared type, the scope and the value.
        // JAXBElement turns a null scope into its global scope, so this element is global and not
        // local to any enclosing type. The declared type is what the marshaller compares the
        // value's runtime class against, and it writes an xsi:type attribute when a subclass is
        // passed. A null value is allowed and makes the element nil.
        return new JAXBElement<RemoveDayPeriodFromScheduleResponse>(_RemoveDayPeriodFromScheduleResponse_QNAME, RemoveDayPeriodFromScheduleResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDateTimeResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetDateTimeResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getDateTimeResponse")
    public JAXBElement<GetDateTimeResponse> createGetDateTimeResponse(GetDateTimeResponse value) {
        // The type argument and the class literal are tied together by the generic constructor, so
        // a mismatch there will not compile. The QName constant has no such check, so it is the
        // argument to compare against the annotation when editing any of these methods.
        return new JAXBElement<GetDateTimeResponse>(_GetDateTimeResponse_QNAME, GetDateTimeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveSchedule }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RemoveSchedule }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeSchedule")
    public JAXBElement<RemoveSchedule> createRemoveSchedule(RemoveSchedule value) {
        // When a class has no root-element annotation of its own, pass this wrapper to a
        // Marshaller rather than the bare object, because the wrapper is what supplies the element
        // name.
        return new JAXBElement<RemoveSchedule>(_RemoveSchedule_QNAME, RemoveSchedule.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveAccessPointModeResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RemoveAccessPointModeResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeAccessPointModeResponse")
    public JAXBElement<RemoveAccessPointModeResponse> createRemoveAccessPointModeResponse(RemoveAccessPointModeResponse value) {
        return new JAXBElement<RemoveAccessPointModeResponse>(_RemoveAccessPointModeResponse_QNAME, RemoveAccessPointModeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveDayExceptionResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RemoveDayExceptionResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeDayExceptionResponse")
    public JAXBElement<RemoveDayExceptionResponse> createRemoveDayExceptionResponse(RemoveDayExceptionResponse value) {
        return new JAXBElement<RemoveDayExceptionResponse>(_RemoveDayExceptionResponse_QNAME, RemoveDayExceptionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveAccessPointMode }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RemoveAccessPointMode }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeAccessPointMode")
    public JAXBElement<RemoveAccessPointMode> createRemoveAccessPointMode(RemoveAccessPointMode value) {
        return new JAXBElement<RemoveAccessPointMode>(_RemoveAccessPointMode_QNAME, RemoveAccessPointMode.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetDateTimeResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link SetDateTimeResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "setDateTimeResponse")
    public JAXBElement<SetDateTimeResponse> createSetDateTimeResponse(SetDateTimeResponse value) {
        return new JAXBElement<SetDateTimeResponse>(_SetDateTimeResponse_QNAME, SetDateTimeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PulseOpen }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link PulseOpen }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "pulseOpen")
    public JAXBElement<PulseOpen> createPulseOpen(PulseOpen value) {
        return new JAXBElement<PulseOpen>(_PulseOpen_QNAME, PulseOpen.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAccessPointModeIdsResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetAccessPointModeIdsResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getAccessPointModeIdsResponse")
    public JAXBElement<GetAccessPointModeIdsResponse> createGetAccessPointModeIdsResponse(GetAccessPointModeIdsResponse value) {
        return new JAXBElement<GetAccessPointModeIdsResponse>(_GetAccessPointModeIdsResponse_QNAME, GetAccessPointModeIdsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddDayPeriodToScheduleResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AddDayPeriodToScheduleResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addDayPeriodToScheduleResponse")
    public JAXBElement<AddDayPeriodToScheduleResponse> createAddDayPeriodToScheduleResponse(AddDayPeriodToScheduleResponse value) {
        return new JAXBElement<AddDayPeriodToScheduleResponse>(_AddDayPeriodToScheduleResponse_QNAME, AddDayPeriodToScheduleResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetDateTime }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link SetDateTime }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "setDateTime")
    public JAXBElement<SetDateTime> createSetDateTime(SetDateTime value) {
        return new JAXBElement<SetDateTime>(_SetDateTime_QNAME, SetDateTime.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindAuthorizations }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link FindAuthorizations }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "findAuthorizations")
    public JAXBElement<FindAuthorizations> createFindAuthorizations(FindAuthorizations value) {
        return new JAXBElement<FindAuthorizations>(_FindAuthorizations_QNAME, FindAuthorizations.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveAccessPointsFromAuthorization }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RemoveAccessPointsFromAuthorization }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeAccessPointsFromAuthorization")
    public JAXBElement<RemoveAccessPointsFromAuthorization> createRemoveAccessPointsFromAuthorization(RemoveAccessPointsFromAuthorization value) {
        return new JAXBElement<RemoveAccessPointsFromAuthorization>(_RemoveAccessPointsFromAuthorization_QNAME, RemoveAccessPointsFromAuthorization.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeviceSpecificCommandResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DeviceSpecificCommandResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "deviceSpecificCommandResponse")
    public JAXBElement<DeviceSpecificCommandResponse> createDeviceSpecificCommandResponse(DeviceSpecificCommandResponse value) {
        return new JAXBElement<DeviceSpecificCommandResponse>(_DeviceSpecificCommandResponse_QNAME, DeviceSpecificCommandResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLogsByDate }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetLogsByDate }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getLogsByDate")
    public JAXBElement<GetLogsByDate> createGetLogsByDate(GetLogsByDate value) {
        return new JAXBElement<GetLogsByDate>(_GetLogsByDate_QNAME, GetLogsByDate.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyDayPeriodResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ModifyDayPeriodResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "modifyDayPeriodResponse")
    public JAXBElement<ModifyDayPeriodResponse> createModifyDayPeriodResponse(ModifyDayPeriodResponse value) {
        return new JAXBElement<ModifyDayPeriodResponse>(_ModifyDayPeriodResponse_QNAME, ModifyDayPeriodResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindDayPeriods }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link FindDayPeriods }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "findDayPeriods")
    public JAXBElement<FindDayPeriods> createFindDayPeriods(FindDayPeriods value) {
        return new JAXBElement<FindDayPeriods>(_FindDayPeriods_QNAME, FindDayPeriods.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindEntityIdsForAccessPointResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link FindEntityIdsForAccessPointResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "findEntityIdsForAccessPointResponse")
    public JAXBElement<FindEntityIdsForAccessPointResponse> createFindEntityIdsForAccessPointResponse(FindEntityIdsForAccessPointResponse value) {
        return new JAXBElement<FindEntityIdsForAccessPointResponse>(_FindEntityIdsForAccessPointResponse_QNAME, FindEntityIdsForAccessPointResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindAccessPointModes }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link FindAccessPointModes }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "findAccessPointModes")
    public JAXBElement<FindAccessPointModes> createFindAccessPointModes(FindAccessPointModes value) {
        return new JAXBElement<FindAccessPointModes>(_FindAccessPointModes_QNAME, FindAccessPointModes.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteAllOrphanEntities }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DeleteAllOrphanEntities }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "deleteAllOrphanEntities")
    public JAXBElement<DeleteAllOrphanEntities> createDeleteAllOrphanEntities(DeleteAllOrphanEntities value) {
        return new JAXBElement<DeleteAllOrphanEntities>(_DeleteAllOrphanEntities_QNAME, DeleteAllOrphanEntities.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetNewLogsResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetNewLogsResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getNewLogsResponse")
    public JAXBElement<GetNewLogsResponse> createGetNewLogsResponse(GetNewLogsResponse value) {
        return new JAXBElement<GetNewLogsResponse>(_GetNewLogsResponse_QNAME, GetNewLogsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindDayExceptionGroupsResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link FindDayExceptionGroupsResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "findDayExceptionGroupsResponse")
    public JAXBElement<FindDayExceptionGroupsResponse> createFindDayExceptionGroupsResponse(FindDayExceptionGroupsResponse value) {
        return new JAXBElement<FindDayExceptionGroupsResponse>(_FindDayExceptionGroupsResponse_QNAME, FindDayExceptionGroupsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserIdsResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetUserIdsResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getUserIdsResponse")
    public JAXBElement<GetUserIdsResponse> createGetUserIdsResponse(GetUserIdsResponse value) {
        return new JAXBElement<GetUserIdsResponse>(_GetUserIdsResponse_QNAME, GetUserIdsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PulseOpenResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link PulseOpenResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "pulseOpenResponse")
    public JAXBElement<PulseOpenResponse> createPulseOpenResponse(PulseOpenResponse value) {
        return new JAXBElement<PulseOpenResponse>(_PulseOpenResponse_QNAME, PulseOpenResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetEntityIdCountForAccessPoint }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetEntityIdCountForAccessPoint }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getEntityIdCountForAccessPoint")
    public JAXBElement<GetEntityIdCountForAccessPoint> createGetEntityIdCountForAccessPoint(GetEntityIdCountForAccessPoint value) {
        return new JAXBElement<GetEntityIdCountForAccessPoint>(_GetEntityIdCountForAccessPoint_QNAME, GetEntityIdCountForAccessPoint.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeviceSpecificCommand }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DeviceSpecificCommand }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "deviceSpecificCommand")
    public JAXBElement<DeviceSpecificCommand> createDeviceSpecificCommand(DeviceSpecificCommand value) {
        return new JAXBElement<DeviceSpecificCommand>(_DeviceSpecificCommand_QNAME, DeviceSpecificCommand.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReloadAccessPointProvisioningData }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ReloadAccessPointProvisioningData }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "reloadAccessPointProvisioningData")
    public JAXBElement<ReloadAccessPointProvisioningData> createReloadAccessPointProvisioningData(ReloadAccessPointProvisioningData value) {
        return new JAXBElement<ReloadAccessPointProvisioningData>(_ReloadAccessPointProvisioningData_QNAME, ReloadAccessPointProvisioningData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveUsersFromAuthorization }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RemoveUsersFromAuthorization }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeUsersFromAuthorization")
    public JAXBElement<RemoveUsersFromAuthorization> createRemoveUsersFromAuthorization(RemoveUsersFromAuthorization value) {
        return new JAXBElement<RemoveUsersFromAuthorization>(_RemoveUsersFromAuthorization_QNAME, RemoveUsersFromAuthorization.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveDayPeriod }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RemoveDayPeriod }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeDayPeriod")
    public JAXBElement<RemoveDayPeriod> createRemoveDayPeriod(RemoveDayPeriod value) {
        return new JAXBElement<RemoveDayPeriod>(_RemoveDayPeriod_QNAME, RemoveDayPeriod.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LockResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link LockResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "lockResponse")
    public JAXBElement<LockResponse> createLockResponse(LockResponse value) {
        return new JAXBElement<LockResponse>(_LockResponse_QNAME, LockResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveDayExceptionGroupFromSchedule }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RemoveDayExceptionGroupFromSchedule }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeDayExceptionGroupFromSchedule")
    public JAXBElement<RemoveDayExceptionGroupFromSchedule> createRemoveDayExceptionGroupFromSchedule(RemoveDayExceptionGroupFromSchedule value) {
        return new JAXBElement<RemoveDayExceptionGroupFromSchedule>(_RemoveDayExceptionGroupFromSchedule_QNAME, RemoveDayExceptionGroupFromSchedule.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveUsersFromAuthorizationResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RemoveUsersFromAuthorizationResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeUsersFromAuthorizationResponse")
    public JAXBElement<RemoveUsersFromAuthorizationResponse> createRemoveUsersFromAuthorizationResponse(RemoveUsersFromAuthorizationResponse value) {
        return new JAXBElement<RemoveUsersFromAuthorizationResponse>(_RemoveUsersFromAuthorizationResponse_QNAME, RemoveUsersFromAuthorizationResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindEntityIdsForAccessPoint }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link FindEntityIdsForAccessPoint }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "findEntityIdsForAccessPoint")
    public JAXBElement<FindEntityIdsForAccessPoint> createFindEntityIdsForAccessPoint(FindEntityIdsForAccessPoint value) {
        return new JAXBElement<FindEntityIdsForAccessPoint>(_FindEntityIdsForAccessPoint_QNAME, FindEntityIdsForAccessPoint.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAuthorizationIds }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetAuthorizationIds }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getAuthorizationIds")
    public JAXBElement<GetAuthorizationIds> createGetAuthorizationIds(GetAuthorizationIds value) {
        return new JAXBElement<GetAuthorizationIds>(_GetAuthorizationIds_QNAME, GetAuthorizationIds.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddUsersToAuthorization }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AddUsersToAuthorization }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addUsersToAuthorization")
    public JAXBElement<AddUsersToAuthorization> createAddUsersToAuthorization(AddUsersToAuthorization value) {
        return new JAXBElement<AddUsersToAuthorization>(_AddUsersToAuthorization_QNAME, AddUsersToAuthorization.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddAccessPointMode }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AddAccessPointMode }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addAccessPointMode")
    public JAXBElement<AddAccessPointMode> createAddAccessPointMode(AddAccessPointMode value) {
        return new JAXBElement<AddAccessPointMode>(_AddAccessPointMode_QNAME, AddAccessPointMode.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddDayPeriod }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AddDayPeriod }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addDayPeriod")
    public JAXBElement<AddDayPeriod> createAddDayPeriod(AddDayPeriod value) {
        return new JAXBElement<AddDayPeriod>(_AddDayPeriod_QNAME, AddDayPeriod.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveUserResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RemoveUserResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeUserResponse")
    public JAXBElement<RemoveUserResponse> createRemoveUserResponse(RemoveUserResponse value) {
        return new JAXBElement<RemoveUserResponse>(_RemoveUserResponse_QNAME, RemoveUserResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddAuthorizationResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AddAuthorizationResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addAuthorizationResponse")
    public JAXBElement<AddAuthorizationResponse> createAddAuthorizationResponse(AddAuthorizationResponse value) {
        return new JAXBElement<AddAuthorizationResponse>(_AddAuthorizationResponse_QNAME, AddAuthorizationResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ForceSynchAccessPointOnOTAResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ForceSynchAccessPointOnOTAResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "forceSynchAccessPointOnOTAResponse")
    public JAXBElement<ForceSynchAccessPointOnOTAResponse> createForceSynchAccessPointOnOTAResponse(ForceSynchAccessPointOnOTAResponse value) {
        return new JAXBElement<ForceSynchAccessPointOnOTAResponse>(_ForceSynchAccessPointOnOTAResponse_QNAME, ForceSynchAccessPointOnOTAResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyDayExceptionResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ModifyDayExceptionResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "modifyDayExceptionResponse")
    public JAXBElement<ModifyDayExceptionResponse> createModifyDayExceptionResponse(ModifyDayExceptionResponse value) {
        return new JAXBElement<ModifyDayExceptionResponse>(_ModifyDayExceptionResponse_QNAME, ModifyDayExceptionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddDayPeriodResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AddDayPeriodResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addDayPeriodResponse")
    public JAXBElement<AddDayPeriodResponse> createAddDayPeriodResponse(AddDayPeriodResponse value) {
        return new JAXBElement<AddDayPeriodResponse>(_AddDayPeriodResponse_QNAME, AddDayPeriodResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Reset }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Reset }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "reset")
    public JAXBElement<Reset> createReset(Reset value) {
        return new JAXBElement<Reset>(_Reset_QNAME, Reset.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetScheduleIds }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetScheduleIds }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getScheduleIds")
    public JAXBElement<GetScheduleIds> createGetScheduleIds(GetScheduleIds value) {
        return new JAXBElement<GetScheduleIds>(_GetScheduleIds_QNAME, GetScheduleIds.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyAccessPointModeResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ModifyAccessPointModeResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "modifyAccessPointModeResponse")
    public JAXBElement<ModifyAccessPointModeResponse> createModifyAccessPointModeResponse(ModifyAccessPointModeResponse value) {
        return new JAXBElement<ModifyAccessPointModeResponse>(_ModifyAccessPointModeResponse_QNAME, ModifyAccessPointModeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveAllAuthorizationsFromAccessPoint }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RemoveAllAuthorizationsFromAccessPoint }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeAllAuthorizationsFromAccessPoint")
    public JAXBElement<RemoveAllAuthorizationsFromAccessPoint> createRemoveAllAuthorizationsFromAccessPoint(RemoveAllAuthorizationsFromAccessPoint value) {
        return new JAXBElement<RemoveAllAuthorizationsFromAccessPoint>(_RemoveAllAuthorizationsFromAccessPoint_QNAME, RemoveAllAuthorizationsFromAccessPoint.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetEntityIdCountForAccessPointResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetEntityIdCountForAccessPointResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getEntityIdCountForAccessPointResponse")
    public JAXBElement<GetEntityIdCountForAccessPointResponse> createGetEntityIdCountForAccessPointResponse(GetEntityIdCountForAccessPointResponse value) {
        return new JAXBElement<GetEntityIdCountForAccessPointResponse>(_GetEntityIdCountForAccessPointResponse_QNAME, GetEntityIdCountForAccessPointResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddAccessPointsToAuthorization }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AddAccessPointsToAuthorization }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addAccessPointsToAuthorization")
    public JAXBElement<AddAccessPointsToAuthorization> createAddAccessPointsToAuthorization(AddAccessPointsToAuthorization value) {
        return new JAXBElement<AddAccessPointsToAuthorization>(_AddAccessPointsToAuthorization_QNAME, AddAccessPointsToAuthorization.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddDayExceptionToDayExceptionGroupResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AddDayExceptionToDayExceptionGroupResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addDayExceptionToDayExceptionGroupResponse")
    public JAXBElement<AddDayExceptionToDayExceptionGroupResponse> createAddDayExceptionToDayExceptionGroupResponse(AddDayExceptionToDayExceptionGroupResponse value) {
        return new JAXBElement<AddDayExceptionToDayExceptionGroupResponse>(_AddDayExceptionToDayExceptionGroupResponse_QNAME, AddDayExceptionToDayExceptionGroupResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifySchedule }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ModifySchedule }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "modifySchedule")
    public JAXBElement<ModifySchedule> createModifySchedule(ModifySchedule value) {
        return new JAXBElement<ModifySchedule>(_ModifySchedule_QNAME, ModifySchedule.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveUserCascading }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RemoveUserCascading }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeUserCascading")
    public JAXBElement<RemoveUserCascading> createRemoveUserCascading(RemoveUserCascading value) {
        return new JAXBElement<RemoveUserCascading>(_RemoveUserCascading_QNAME, RemoveUserCascading.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDayExceptionIdsResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetDayExceptionIdsResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getDayExceptionIdsResponse")
    public JAXBElement<GetDayExceptionIdsResponse> createGetDayExceptionIdsResponse(GetDayExceptionIdsResponse value) {
        return new JAXBElement<GetDayExceptionIdsResponse>(_GetDayExceptionIdsResponse_QNAME, GetDayExceptionIdsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddUsersToAuthorizationResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AddUsersToAuthorizationResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addUsersToAuthorizationResponse")
    public JAXBElement<AddUsersToAuthorizationResponse> createAddUsersToAuthorizationResponse(AddUsersToAuthorizationResponse value) {
        return new JAXBElement<AddUsersToAuthorizationResponse>(_AddUsersToAuthorizationResponse_QNAME, AddUsersToAuthorizationResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveAccessPointsFromAuthorizationResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RemoveAccessPointsFromAuthorizationResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeAccessPointsFromAuthorizationResponse")
    public JAXBElement<RemoveAccessPointsFromAuthorizationResponse> createRemoveAccessPointsFromAuthorizationResponse(RemoveAccessPointsFromAuthorizationResponse value) {
        return new JAXBElement<RemoveAccessPointsFromAuthorizationResponse>(_RemoveAccessPointsFromAuthorizationResponse_QNAME, RemoveAccessPointsFromAuthorizationResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddDayExceptionGroupResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AddDayExceptionGroupResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addDayExceptionGroupResponse")
    public JAXBElement<AddDayExceptionGroupResponse> createAddDayExceptionGroupResponse(AddDayExceptionGroupResponse value) {
        return new JAXBElement<AddDayExceptionGroupResponse>(_AddDayExceptionGroupResponse_QNAME, AddDayExceptionGroupResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ResetResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ResetResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "resetResponse")
    public JAXBElement<ResetResponse> createResetResponse(ResetResponse value) {
        return new JAXBElement<ResetResponse>(_ResetResponse_QNAME, ResetResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ClearAll }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ClearAll }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "clearAll")
    public JAXBElement<ClearAll> createClearAll(ClearAll value) {
        return new JAXBElement<ClearAll>(_ClearAll_QNAME, ClearAll.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddSchedule }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AddSchedule }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addSchedule")
    public JAXBElement<AddSchedule> createAddSchedule(AddSchedule value) {
        return new JAXBElement<AddSchedule>(_AddSchedule_QNAME, AddSchedule.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindDayPeriodsResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link FindDayPeriodsResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "findDayPeriodsResponse")
    public JAXBElement<FindDayPeriodsResponse> createFindDayPeriodsResponse(FindDayPeriodsResponse value) {
        return new JAXBElement<FindDayPeriodsResponse>(_FindDayPeriodsResponse_QNAME, FindDayPeriodsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddDayException }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AddDayException }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addDayException")
    public JAXBElement<AddDayException> createAddDayException(AddDayException value) {
        return new JAXBElement<AddDayException>(_AddDayException_QNAME, AddDayException.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLogsByDateResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetLogsByDateResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getLogsByDateResponse")
    public JAXBElement<GetLogsByDateResponse> createGetLogsByDateResponse(GetLogsByDateResponse value) {
        return new JAXBElement<GetLogsByDateResponse>(_GetLogsByDateResponse_QNAME, GetLogsByDateResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveUser }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RemoveUser }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeUser")
    public JAXBElement<RemoveUser> createRemoveUser(RemoveUser value) {
        return new JAXBElement<RemoveUser>(_RemoveUser_QNAME, RemoveUser.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UploadBulkProvisioningDataFile }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link UploadBulkProvisioningDataFile }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "uploadBulkProvisioningDataFile")
    public JAXBElement<UploadBulkProvisioningDataFile> createUploadBulkProvisioningDataFile(UploadBulkProvisioningDataFile value) {
        return new JAXBElement<UploadBulkProvisioningDataFile>(_UploadBulkProvisioningDataFile_QNAME, UploadBulkProvisioningDataFile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Lock }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Lock }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "lock")
    public JAXBElement<Lock> createLock(Lock value) {
        return new JAXBElement<Lock>(_Lock_QNAME, Lock.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddOrUpdateCardholder }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AddOrUpdateCardholder }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addOrUpdateCardholder")
    public JAXBElement<AddOrUpdateCardholder> createAddOrUpdateCardholder(AddOrUpdateCardholder value) {
        return new JAXBElement<AddOrUpdateCardholder>(_AddOrUpdateCardholder_QNAME, AddOrUpdateCardholder.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyDayExceptionGroup }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ModifyDayExceptionGroup }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "modifyDayExceptionGroup")
    public JAXBElement<ModifyDayExceptionGroup> createModifyDayExceptionGroup(ModifyDayExceptionGroup value) {
        return new JAXBElement<ModifyDayExceptionGroup>(_ModifyDayExceptionGroup_QNAME, ModifyDayExceptionGroup.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindSchedules }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link FindSchedules }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "findSchedules")
    public JAXBElement<FindSchedules> createFindSchedules(FindSchedules value) {
        return new JAXBElement<FindSchedules>(_FindSchedules_QNAME, FindSchedules.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindAuthorizationsResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link FindAuthorizationsResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "findAuthorizationsResponse")
    public JAXBElement<FindAuthorizationsResponse> createFindAuthorizationsResponse(FindAuthorizationsResponse value) {
        return new JAXBElement<FindAuthorizationsResponse>(_FindAuthorizationsResponse_QNAME, FindAuthorizationsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveDayPeriodFromSchedule }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RemoveDayPeriodFromSchedule }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeDayPeriodFromSchedule")
    public JAXBElement<RemoveDayPeriodFromSchedule> createRemoveDayPeriodFromSchedule(RemoveDayPeriodFromSchedule value) {
        return new JAXBElement<RemoveDayPeriodFromSchedule>(_RemoveDayPeriodFromSchedule_QNAME, RemoveDayPeriodFromSchedule.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDayExceptionGroupIdsResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetDayExceptionGroupIdsResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getDayExceptionGroupIdsResponse")
    public JAXBElement<GetDayExceptionGroupIdsResponse> createGetDayExceptionGroupIdsResponse(GetDayExceptionGroupIdsResponse value) {
        return new JAXBElement<GetDayExceptionGroupIdsResponse>(_GetDayExceptionGroupIdsResponse_QNAME, GetDayExceptionGroupIdsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyDayExceptionGroupResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ModifyDayExceptionGroupResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "modifyDayExceptionGroupResponse")
    public JAXBElement<ModifyDayExceptionGroupResponse> createModifyDayExceptionGroupResponse(ModifyDayExceptionGroupResponse value) {
        return new JAXBElement<ModifyDayExceptionGroupResponse>(_ModifyDayExceptionGroupResponse_QNAME, ModifyDayExceptionGroupResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyDayPeriod }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ModifyDayPeriod }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "modifyDayPeriod")
    public JAXBElement<ModifyDayPeriod> createModifyDayPeriod(ModifyDayPeriod value) {
        return new JAXBElement<ModifyDayPeriod>(_ModifyDayPeriod_QNAME, ModifyDayPeriod.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UnlockResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link UnlockResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "unlockResponse")
    public JAXBElement<UnlockResponse> createUnlockResponse(UnlockResponse value) {
        return new JAXBElement<UnlockResponse>(_UnlockResponse_QNAME, UnlockResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddDayExceptionGroupToScheduleResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AddDayExceptionGroupToScheduleResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addDayExceptionGroupToScheduleResponse")
    public JAXBElement<AddDayExceptionGroupToScheduleResponse> createAddDayExceptionGroupToScheduleResponse(AddDayExceptionGroupToScheduleResponse value) {
        return new JAXBElement<AddDayExceptionGroupToScheduleResponse>(_AddDayExceptionGroupToScheduleResponse_QNAME, AddDayExceptionGroupToScheduleResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveAllAuthorizationsFromAccessPointResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RemoveAllAuthorizationsFromAccessPointResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeAllAuthorizationsFromAccessPointResponse")
    public JAXBElement<RemoveAllAuthorizationsFromAccessPointResponse> createRemoveAllAuthorizationsFromAccessPointResponse(RemoveAllAuthorizationsFromAccessPointResponse value) {
        return new JAXBElement<RemoveAllAuthorizationsFromAccessPointResponse>(_RemoveAllAuthorizationsFromAccessPointResponse_QNAME, RemoveAllAuthorizationsFromAccessPointResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddScheduleResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AddScheduleResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addScheduleResponse")
    public JAXBElement<AddScheduleResponse> createAddScheduleResponse(AddScheduleResponse value) {
        return new JAXBElement<AddScheduleResponse>(_AddScheduleResponse_QNAME, AddScheduleResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveAuthorization }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RemoveAuthorization }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeAuthorization")
    public JAXBElement<RemoveAuthorization> createRemoveAuthorization(RemoveAuthorization value) {
        return new JAXBElement<RemoveAuthorization>(_RemoveAuthorization_QNAME, RemoveAuthorization.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddAuthorization }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AddAuthorization }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addAuthorization")
    public JAXBElement<AddAuthorization> createAddAuthorization(AddAuthorization value) {
        return new JAXBElement<AddAuthorization>(_AddAuthorization_QNAME, AddAuthorization.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddDayExceptionToDayExceptionGroup }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AddDayExceptionToDayExceptionGroup }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addDayExceptionToDayExceptionGroup")
    public JAXBElement<AddDayExceptionToDayExceptionGroup> createAddDayExceptionToDayExceptionGroup(AddDayExceptionToDayExceptionGroup value) {
        return new JAXBElement<AddDayExceptionToDayExceptionGroup>(_AddDayExceptionToDayExceptionGroup_QNAME, AddDayExceptionToDayExceptionGroup.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetNewLogs }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetNewLogs }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getNewLogs")
    public JAXBElement<GetNewLogs> createGetNewLogs(GetNewLogs value) {
        return new JAXBElement<GetNewLogs>(_GetNewLogs_QNAME, GetNewLogs.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyScheduleResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ModifyScheduleResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "modifyScheduleResponse")
    public JAXBElement<ModifyScheduleResponse> createModifyScheduleResponse(ModifyScheduleResponse value) {
        return new JAXBElement<ModifyScheduleResponse>(_ModifyScheduleResponse_QNAME, ModifyScheduleResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddAccessPointModeResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AddAccessPointModeResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addAccessPointModeResponse")
    public JAXBElement<AddAccessPointModeResponse> createAddAccessPointModeResponse(AddAccessPointModeResponse value) {
        return new JAXBElement<AddAccessPointModeResponse>(_AddAccessPointModeResponse_QNAME, AddAccessPointModeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteAllOrphanEntitiesResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DeleteAllOrphanEntitiesResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "deleteAllOrphanEntitiesResponse")
    public JAXBElement<DeleteAllOrphanEntitiesResponse> createDeleteAllOrphanEntitiesResponse(DeleteAllOrphanEntitiesResponse value) {
        return new JAXBElement<DeleteAllOrphanEntitiesResponse>(_DeleteAllOrphanEntitiesResponse_QNAME, DeleteAllOrphanEntitiesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyAccessPointMode }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ModifyAccessPointMode }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "modifyAccessPointMode")
    public JAXBElement<ModifyAccessPointMode> createModifyAccessPointMode(ModifyAccessPointMode value) {
        return new JAXBElement<ModifyAccessPointMode>(_ModifyAccessPointMode_QNAME, ModifyAccessPointMode.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindDayExceptionGroups }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link FindDayExceptionGroups }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "findDayExceptionGroups")
    public JAXBElement<FindDayExceptionGroups> createFindDayExceptionGroups(FindDayExceptionGroups value) {
        return new JAXBElement<FindDayExceptionGroups>(_FindDayExceptionGroups_QNAME, FindDayExceptionGroups.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveDayException }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RemoveDayException }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeDayException")
    public JAXBElement<RemoveDayException> createRemoveDayException(RemoveDayException value) {
        return new JAXBElement<RemoveDayException>(_RemoveDayException_QNAME, RemoveDayException.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyUserResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ModifyUserResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "modifyUserResponse")
    public JAXBElement<ModifyUserResponse> createModifyUserResponse(ModifyUserResponse value) {
        return new JAXBElement<ModifyUserResponse>(_ModifyUserResponse_QNAME, ModifyUserResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddOrUpdateCardholderResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AddOrUpdateCardholderResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addOrUpdateCardholderResponse")
    public JAXBElement<AddOrUpdateCardholderResponse> createAddOrUpdateCardholderResponse(AddOrUpdateCardholderResponse value) {
        return new JAXBElement<AddOrUpdateCardholderResponse>(_AddOrUpdateCardholderResponse_QNAME, AddOrUpdateCardholderResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveScheduleResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RemoveScheduleResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeScheduleResponse")
    public JAXBElement<RemoveScheduleResponse> createRemoveScheduleResponse(RemoveScheduleResponse value) {
        return new JAXBElement<RemoveScheduleResponse>(_RemoveScheduleResponse_QNAME, RemoveScheduleResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindDayExceptionsResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link FindDayExceptionsResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "findDayExceptionsResponse")
    public JAXBElement<FindDayExceptionsResponse> createFindDayExceptionsResponse(FindDayExceptionsResponse value) {
        return new JAXBElement<FindDayExceptionsResponse>(_FindDayExceptionsResponse_QNAME, FindDayExceptionsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindUsersResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link FindUsersResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "findUsersResponse")
    public JAXBElement<FindUsersResponse> createFindUsersResponse(FindUsersResponse value) {
        return new JAXBElement<FindUsersResponse>(_FindUsersResponse_QNAME, FindUsersResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetAuthorizationTypeForAuthorization }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link SetAuthorizationTypeForAuthorization }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "setAuthorizationTypeForAuthorization")
    public JAXBElement<SetAuthorizationTypeForAuthorization> createSetAuthorizationTypeForAuthorization(SetAuthorizationTypeForAuthorization value) {
        return new JAXBElement<SetAuthorizationTypeForAuthorization>(_SetAuthorizationTypeForAuthorization_QNAME, SetAuthorizationTypeForAuthorization.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetNewScheduleInAuthorization }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link SetNewScheduleInAuthorization }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "setNewScheduleInAuthorization")
    public JAXBElement<SetNewScheduleInAuthorization> createSetNewScheduleInAuthorization(SetNewScheduleInAuthorization value) {
        return new JAXBElement<SetNewScheduleInAuthorization>(_SetNewScheduleInAuthorization_QNAME, SetNewScheduleInAuthorization.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyAuthorizationResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ModifyAuthorizationResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "modifyAuthorizationResponse")
    public JAXBElement<ModifyAuthorizationResponse> createModifyAuthorizationResponse(ModifyAuthorizationResponse value) {
        return new JAXBElement<ModifyAuthorizationResponse>(_ModifyAuthorizationResponse_QNAME, ModifyAuthorizationResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ClearAllResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ClearAllResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "clearAllResponse")
    public JAXBElement<ClearAllResponse> createClearAllResponse(ClearAllResponse value) {
        return new JAXBElement<ClearAllResponse>(_ClearAllResponse_QNAME, ClearAllResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveUserCascadingResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RemoveUserCascadingResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeUserCascadingResponse")
    public JAXBElement<RemoveUserCascadingResponse> createRemoveUserCascadingResponse(RemoveUserCascadingResponse value) {
        return new JAXBElement<RemoveUserCascadingResponse>(_RemoveUserCascadingResponse_QNAME, RemoveUserCascadingResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveDayExceptionGroupResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RemoveDayExceptionGroupResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeDayExceptionGroupResponse")
    public JAXBElement<RemoveDayExceptionGroupResponse> createRemoveDayExceptionGroupResponse(RemoveDayExceptionGroupResponse value) {
        return new JAXBElement<RemoveDayExceptionGroupResponse>(_RemoveDayExceptionGroupResponse_QNAME, RemoveDayExceptionGroupResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindUsers }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link FindUsers }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "findUsers")
    public JAXBElement<FindUsers> createFindUsers(FindUsers value) {
        return new JAXBElement<FindUsers>(_FindUsers_QNAME, FindUsers.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveDayExceptionGroupFromScheduleResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RemoveDayExceptionGroupFromScheduleResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeDayExceptionGroupFromScheduleResponse")
    public JAXBElement<RemoveDayExceptionGroupFromScheduleResponse> createRemoveDayExceptionGroupFromScheduleResponse(RemoveDayExceptionGroupFromScheduleResponse value) {
        return new JAXBElement<RemoveDayExceptionGroupFromScheduleResponse>(_RemoveDayExceptionGroupFromScheduleResponse_QNAME, RemoveDayExceptionGroupFromScheduleResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveDayPeriodResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RemoveDayPeriodResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeDayPeriodResponse")
    public JAXBElement<RemoveDayPeriodResponse> createRemoveDayPeriodResponse(RemoveDayPeriodResponse value) {
        return new JAXBElement<RemoveDayPeriodResponse>(_RemoveDayPeriodResponse_QNAME, RemoveDayPeriodResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddUserResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AddUserResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addUserResponse")
    public JAXBElement<AddUserResponse> createAddUserResponse(AddUserResponse value) {
        return new JAXBElement<AddUserResponse>(_AddUserResponse_QNAME, AddUserResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveDayExceptionFromDayExceptionGroupResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RemoveDayExceptionFromDayExceptionGroupResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeDayExceptionFromDayExceptionGroupResponse")
    public JAXBElement<RemoveDayExceptionFromDayExceptionGroupResponse> createRemoveDayExceptionFromDayExceptionGroupResponse(RemoveDayExceptionFromDayExceptionGroupResponse value) {
        return new JAXBElement<RemoveDayExceptionFromDayExceptionGroupResponse>(_RemoveDayExceptionFromDayExceptionGroupResponse_QNAME, RemoveDayExceptionFromDayExceptionGroupResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Unlock }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Unlock }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "unlock")
    public JAXBElement<Unlock> createUnlock(Unlock value) {
        return new JAXBElement<Unlock>(_Unlock_QNAME, Unlock.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDateTime }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetDateTime }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getDateTime")
    public JAXBElement<GetDateTime> createGetDateTime(GetDateTime value) {
        return new JAXBElement<GetDateTime>(_GetDateTime_QNAME, GetDateTime.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DoorServiceRouterException }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DoorServiceRouterException }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "DoorServiceRouterException")
    public JAXBElement<DoorServiceRouterException> createDoorServiceRouterException(DoorServiceRouterException value) {
        // The element name used here begins with a capital letter, so it must match that exact
        // spelling when documents are read.
        return new JAXBElement<DoorServiceRouterException>(_DoorServiceRouterException_QNAME, DoorServiceRouterException.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddDayPeriodToSchedule }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AddDayPeriodToSchedule }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addDayPeriodToSchedule")
    public JAXBElement<AddDayPeriodToSchedule> createAddDayPeriodToSchedule(AddDayPeriodToSchedule value) {
        return new JAXBElement<AddDayPeriodToSchedule>(_AddDayPeriodToSchedule_QNAME, AddDayPeriodToSchedule.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindAccessPointModesResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link FindAccessPointModesResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "findAccessPointModesResponse")
    public JAXBElement<FindAccessPointModesResponse> createFindAccessPointModesResponse(FindAccessPointModesResponse value) {
        return new JAXBElement<FindAccessPointModesResponse>(_FindAccessPointModesResponse_QNAME, FindAccessPointModesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindSchedulesResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link FindSchedulesResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "findSchedulesResponse")
    public JAXBElement<FindSchedulesResponse> createFindSchedulesResponse(FindSchedulesResponse value) {
        return new JAXBElement<FindSchedulesResponse>(_FindSchedulesResponse_QNAME, FindSchedulesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAuthorizationIdsResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetAuthorizationIdsResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getAuthorizationIdsResponse")
    public JAXBElement<GetAuthorizationIdsResponse> createGetAuthorizationIdsResponse(GetAuthorizationIdsResponse value) {
        return new JAXBElement<GetAuthorizationIdsResponse>(_GetAuthorizationIdsResponse_QNAME, GetAuthorizationIdsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDayExceptionIds }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetDayExceptionIds }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getDayExceptionIds")
    public JAXBElement<GetDayExceptionIds> createGetDayExceptionIds(GetDayExceptionIds value) {
        return new JAXBElement<GetDayExceptionIds>(_GetDayExceptionIds_QNAME, GetDayExceptionIds.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddDayExceptionGroup }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AddDayExceptionGroup }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addDayExceptionGroup")
    public JAXBElement<AddDayExceptionGroup> createAddDayExceptionGroup(AddDayExceptionGroup value) {
        return new JAXBElement<AddDayExceptionGroup>(_AddDayExceptionGroup_QNAME, AddDayExceptionGroup.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserIds }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetUserIds }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getUserIds")
    public JAXBElement<GetUserIds> createGetUserIds(GetUserIds value) {
        return new JAXBElement<GetUserIds>(_GetUserIds_QNAME, GetUserIds.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyDayException }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ModifyDayException }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "modifyDayException")
    public JAXBElement<ModifyDayException> createModifyDayException(ModifyDayException value) {
        return new JAXBElement<ModifyDayException>(_ModifyDayException_QNAME, ModifyDayException.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddAccessPointsToAuthorizationResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AddAccessPointsToAuthorizationResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addAccessPointsToAuthorizationResponse")
    public JAXBElement<AddAccessPointsToAuthorizationResponse> createAddAccessPointsToAuthorizationResponse(AddAccessPointsToAuthorizationResponse value) {
        return new JAXBElement<AddAccessPointsToAuthorizationResponse>(_AddAccessPointsToAuthorizationResponse_QNAME, AddAccessPointsToAuthorizationResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveAuthorizationResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RemoveAuthorizationResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeAuthorizationResponse")
    public JAXBElement<RemoveAuthorizationResponse> createRemoveAuthorizationResponse(RemoveAuthorizationResponse value) {
        return new JAXBElement<RemoveAuthorizationResponse>(_RemoveAuthorizationResponse_QNAME, RemoveAuthorizationResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveDayExceptionFromDayExceptionGroup }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RemoveDayExceptionFromDayExceptionGroup }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeDayExceptionFromDayExceptionGroup")
    public JAXBElement<RemoveDayExceptionFromDayExceptionGroup> createRemoveDayExceptionFromDayExceptionGroup(RemoveDayExceptionFromDayExceptionGroup value) {
        return new JAXBElement<RemoveDayExceptionFromDayExceptionGroup>(_RemoveDayExceptionFromDayExceptionGroup_QNAME, RemoveDayExceptionFromDayExceptionGroup.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAccessPointModeIds }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetAccessPointModeIds }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getAccessPointModeIds")
    public JAXBElement<GetAccessPointModeIds> createGetAccessPointModeIds(GetAccessPointModeIds value) {
        return new JAXBElement<GetAccessPointModeIds>(_GetAccessPointModeIds_QNAME, GetAccessPointModeIds.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetNewScheduleInAuthorizationResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link SetNewScheduleInAuthorizationResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "setNewScheduleInAuthorizationResponse")
    public JAXBElement<SetNewScheduleInAuthorizationResponse> createSetNewScheduleInAuthorizationResponse(SetNewScheduleInAuthorizationResponse value) {
        return new JAXBElement<SetNewScheduleInAuthorizationResponse>(_SetNewScheduleInAuthorizationResponse_QNAME, SetNewScheduleInAuthorizationResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddUser }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AddUser }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addUser")
    public JAXBElement<AddUser> createAddUser(AddUser value) {
        return new JAXBElement<AddUser>(_AddUser_QNAME, AddUser.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddDayExceptionGroupToSchedule }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AddDayExceptionGroupToSchedule }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addDayExceptionGroupToSchedule")
    public JAXBElement<AddDayExceptionGroupToSchedule> createAddDayExceptionGroupToSchedule(AddDayExceptionGroupToSchedule value) {
        return new JAXBElement<AddDayExceptionGroupToSchedule>(_AddDayExceptionGroupToSchedule_QNAME, AddDayExceptionGroupToSchedule.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddDayExceptionResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AddDayExceptionResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addDayExceptionResponse")
    public JAXBElement<AddDayExceptionResponse> createAddDayExceptionResponse(AddDayExceptionResponse value) {
        return new JAXBElement<AddDayExceptionResponse>(_AddDayExceptionResponse_QNAME, AddDayExceptionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDayExceptionGroupIds }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetDayExceptionGroupIds }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getDayExceptionGroupIds")
    public JAXBElement<GetDayExceptionGroupIds> createGetDayExceptionGroupIds(GetDayExceptionGroupIds value) {
        return new JAXBElement<GetDayExceptionGroupIds>(_GetDayExceptionGroupIds_QNAME, GetDayExceptionGroupIds.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveDayExceptionGroup }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RemoveDayExceptionGroup }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeDayExceptionGroup")
    public JAXBElement<RemoveDayExceptionGroup> createRemoveDayExceptionGroup(RemoveDayExceptionGroup value) {
        return new JAXBElement<RemoveDayExceptionGroup>(_RemoveDayExceptionGroup_QNAME, RemoveDayExceptionGroup.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDayPeriodIdsResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetDayPeriodIdsResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getDayPeriodIdsResponse")
    public JAXBElement<GetDayPeriodIdsResponse> createGetDayPeriodIdsResponse(GetDayPeriodIdsResponse value) {
        return new JAXBElement<GetDayPeriodIdsResponse>(_GetDayPeriodIdsResponse_QNAME, GetDayPeriodIdsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyUser }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ModifyUser }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "modifyUser")
    public JAXBElement<ModifyUser> createModifyUser(ModifyUser value) {
        return new JAXBElement<ModifyUser>(_ModifyUser_QNAME, ModifyUser.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetAuthorizationTypeForAuthorizationResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link SetAuthorizationTypeForAuthorizationResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "setAuthorizationTypeForAuthorizationResponse")
    public JAXBElement<SetAuthorizationTypeForAuthorizationResponse> createSetAuthorizationTypeForAuthorizationResponse(SetAuthorizationTypeForAuthorizationResponse value) {
        return new JAXBElement<SetAuthorizationTypeForAuthorizationResponse>(_SetAuthorizationTypeForAuthorizationResponse_QNAME, SetAuthorizationTypeForAuthorizationResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetScheduleIdsResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetScheduleIdsResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getScheduleIdsResponse")
    public JAXBElement<GetScheduleIdsResponse> createGetScheduleIdsResponse(GetScheduleIdsResponse value) {
        return new JAXBElement<GetScheduleIdsResponse>(_GetScheduleIdsResponse_QNAME, GetScheduleIdsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyAuthorization }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ModifyAuthorization }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "modifyAuthorization")
    public JAXBElement<ModifyAuthorization> createModifyAuthorization(ModifyAuthorization value) {
        return new JAXBElement<ModifyAuthorization>(_ModifyAuthorization_QNAME, ModifyAuthorization.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindDayExceptions }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link FindDayExceptions }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "findDayExceptions")
    public JAXBElement<FindDayExceptions> createFindDayExceptions(FindDayExceptions value) {
        return new JAXBElement<FindDayExceptions>(_FindDayExceptions_QNAME, FindDayExceptions.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UploadBulkProvisioningDataFileResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link UploadBulkProvisioningDataFileResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "uploadBulkProvisioningDataFileResponse")
    public JAXBElement<UploadBulkProvisioningDataFileResponse> createUploadBulkProvisioningDataFileResponse(UploadBulkProvisioningDataFileResponse value) {
        return new JAXBElement<UploadBulkProvisioningDataFileResponse>(_UploadBulkProvisioningDataFileResponse_QNAME, UploadBulkProvisioningDataFileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDayPeriodIds }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetDayPeriodIds }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getDayPeriodIds")
    public JAXBElement<GetDayPeriodIds> createGetDayPeriodIds(GetDayPeriodIds value) {
        return new JAXBElement<GetDayPeriodIds>(_GetDayPeriodIds_QNAME, GetDayPeriodIds.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReloadAccessPointProvisioningDataResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ReloadAccessPointProvisioningDataResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "reloadAccessPointProvisioningDataResponse")
    public JAXBElement<ReloadAccessPointProvisioningDataResponse> createReloadAccessPointProvisioningDataResponse(ReloadAccessPointProvisioningDataResponse value) {
        return new JAXBElement<ReloadAccessPointProvisioningDataResponse>(_ReloadAccessPointProvisioningDataResponse_QNAME, ReloadAccessPointProvisioningDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ForceSynchAccessPointOnOTA }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ForceSynchAccessPointOnOTA }{@code >}}
     */
    @XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "forceSynchAccessPointOnOTA")
    public JAXBElement<ForceSynchAccessPointOnOTA> createForceSynchAccessPointOnOTA(ForceSynchAccessPointOnOTA value) {
        // The order of these methods has no meaning: each one is looked up by its annotation, not
        // by its position in the class.
        return new JAXBElement<ForceSynchAccessPointOnOTA>(_ForceSynchAccessPointOnOTA_QNAME, ForceSynchAccessPointOnOTA.class, null, value);
    }

}
