/*
 * Stand-in for the door service router's AccessControlInterface, which cannot be had here; test
 * code only, published by DsrStandIn. It keeps in memory the entities it is given (users,
 * cardholders, authorizations, schedules, day periods, day exceptions and their groups, access
 * point modes), keeps the id an added entity brings or hands out a new one, answers finds and id
 * lists from what it holds, applies modifies and removes to it, and answers an unknown id, or more
 * users in an authorization than the maximum a test sets, with DoorServiceRouterException_Exception.
 * Door commands (lock, unlock, pulseOpen, device specific commands, reloads) only check that the
 * access point is held and are kept, in the order received, for tests to read: no lock logic, no
 * logs. Only the operations the adapter calls are here, named and typed as in the interface.
 */
package com.assaabloy.dsradapter.standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;

import com.assaabloy.shared.dsr.accesscontrol.generated.AccessPointMode;
import com.assaabloy.shared.dsr.accesscontrol.generated.Authorization;
import com.assaabloy.shared.dsr.accesscontrol.generated.AuthorizationsResponse;
import com.assaabloy.shared.dsr.accesscontrol.generated.Cardholder;
import com.assaabloy.shared.dsr.accesscontrol.generated.DayException;
import com.assaabloy.shared.dsr.accesscontrol.generated.DayExceptionGroup;
import com.assaabloy.shared.dsr.accesscontrol.generated.DayPeriod;
import com.assaabloy.shared.dsr.accesscontrol.generated.DeviceSpecificCommandType;
import com.assaabloy.shared.dsr.accesscontrol.generated.DoorServiceRouterException;
import com.assaabloy.shared.dsr.accesscontrol.generated.DoorServiceRouterException_Exception;
import com.assaabloy.shared.dsr.accesscontrol.generated.DsrEntityEventType;
import com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID;
import com.assaabloy.shared.dsr.accesscontrol.generated.Entity;
import com.assaabloy.shared.dsr.accesscontrol.generated.EntityType;
import com.assaabloy.shared.dsr.accesscontrol.generated.FaultCode;
import com.assaabloy.shared.dsr.accesscontrol.generated.GetIdResponse;
import com.assaabloy.shared.dsr.accesscontrol.generated.LogEntryResponse;
import com.assaabloy.shared.dsr.accesscontrol.generated.Schedule;
import com.assaabloy.shared.dsr.accesscontrol.generated.User;
import com.assaabloy.shared.dsr.accesscontrol.generated.UsersResponse;

public class DsrAccessControlStandIn {

    private final DsrStandIn dsr;
    private final Map<EntityType, Map<String, Entity>> entities = new EnumMap<EntityType, Map<String, Entity>>(EntityType.class);
    private final List<Object[]> doorCommands = new ArrayList<Object[]>();
    private int maxUsersPerAuthorization = Integer.MAX_VALUE;

    DsrAccessControlStandIn(DsrStandIn dsr) {
        this.dsr = dsr;
        for (EntityType type : EntityType.values()) {
            entities.put(type, new LinkedHashMap<String, Entity>());
        }
    }

    /**
     * @return a copy of the entities of the given type held, by id
     */
    public Map<String, Entity> getEntities(EntityType type) {
        synchronized (dsr) {
            return new LinkedHashMap<String, Entity>(entities.get(type));
        }
    }

    /**
     * @return a copy of the door commands received, oldest first, each as the operation name, the
     *         access point id and, for a device specific command, the DeviceSpecificCommandType
     */
    public List<Object[]> getDoorCommands() {
        synchronized (dsr) {
            return new ArrayList<Object[]>(doorCommands);
        }
    }

    /**
     * Sets how many users an authorization holds at most; an add past it answers a fault whose
     * message says that it "exceeds maximum". No limit unless a test sets one.
     */
    public void setMaxUsersPerAuthorization(int maxUsersPerAuthorization) {
        synchronized (dsr) {
            this.maxUsersPerAuthorization = maxUsersPerAuthorization;
        }
    }

    // Users and cardholders

    public String addUser(User user, DsrUUID requestId) throws DoorServiceRouterException_Exception {
        return add(EntityType.USER, user);
    }

    public void modifyUser(User user, DsrUUID requestId) throws DoorServiceRouterException_Exception {
        modify(EntityType.USER, user);
    }

    public UsersResponse findUsers(List<String> userIds) throws DoorServiceRouterException_Exception {
        UsersResponse response = new UsersResponse();
        for (String userId : userIds) {
            response.getUsers().add((User) find(EntityType.USER, userId));
        }
        return response;
    }

    public void removeUser(String userId, DsrUUID requestId) throws DoorServiceRouterException_Exception {
        remove(EntityType.USER, userId);
    }

    /**
     * Removes the user and takes it out of every authorization.
     */
    public void removeUserCascading(String userId, DsrUUID requestId) throws DoorServiceRouterException_Exception {
        remove(EntityType.USER, userId);
        for (Entity authorization : entities.get(EntityType.AUTHORIZATION).values()) {
            ((Authorization) authorization).getUserId().removeAll(Collections.singleton(userId));
        }
    }

    public void addOrUpdateCardholder(Cardholder cardholder, DsrEntityEventType cardholderEvent, DsrUUID requestId)
            throws DoorServiceRouterException_Exception {
        if (cardholderEvent == DsrEntityEventType.ENTITY_DELETED) {
            remove(EntityType.CARDHOLDER, cardholder.getId());
        } else {
            entities.get(EntityType.CARDHOLDER).put(cardholder.getId(), cardholder);
        }
    }

    // Authorizations

    public String addAuthorization(Authorization authorization, DsrUUID requestId) throws DoorServiceRouterException_Exception {
        return add(EntityType.AUTHORIZATION, authorization);
    }

    public AuthorizationsResponse findAuthorizations(List<String> authorizationIds) throws DoorServiceRouterException_Exception {
        AuthorizationsResponse response = new AuthorizationsResponse();
        for (String authorizationId : authorizationIds) {
            response.getAuthorizations().add((Authorization) find(EntityType.AUTHORIZATION, authorizationId));
        }
        return response;
    }

    public void removeAuthorization(String authorization, DsrUUID requestId) throws DoorServiceRouterException_Exception {
        remove(EntityType.AUTHORIZATION, authorization);
    }

    public void addUsersToAuthorization(List<String> userId, String authorizationId, DsrUUID requestId)
            throws DoorServiceRouterException_Exception {
        List<String> userIds = ((Authorization) find(EntityType.AUTHORIZATION, authorizationId)).getUserId();
        Set<String> held = new LinkedHashSet<String>(userIds);
        held.addAll(userId);
        if (held.size() > maxUsersPerAuthorization) {
            throw fault(FaultCode.ENTITY_DATA_VALIDATION, "Number of users of AUTHORIZATION Entity " + authorizationId
                    + " exceeds maximum " + maxUsersPerAuthorization, EntityType.AUTHORIZATION, authorizationId);
        }
        for (String id : userId) {
            if (!userIds.contains(id)) {
                userIds.add(id);
            }
        }
    }

    public void removeUsersFromAuthorization(List<String> userId, String authorizationId, DsrUUID requestId)
            throws DoorServiceRouterException_Exception {
        ((Authorization) find(EntityType.AUTHORIZATION, authorizationId)).getUserId().removeAll(userId);
    }

    // Schedules, day periods, day exceptions and their groups

    public String addSchedule(Schedule schedule, DsrUUID requestId) throws DoorServiceRouterException_Exception {
        return add(EntityType.SCHEDULE, schedule);
    }

    public void modifySchedule(Schedule schedule, DsrUUID requestId) throws DoorServiceRouterException_Exception {
        modify(EntityType.SCHEDULE, schedule);
    }

    public void removeSchedule(String schedule, DsrUUID requestId) throws DoorServiceRouterException_Exception {
        remove(EntityType.SCHEDULE, schedule);
    }

    public void addDayExceptionGroupToSchedule(String scheduleId, String dayExceptionGroupId, DsrUUID requestId)
            throws DoorServiceRouterException_Exception {
        List<String> groupIds = ((Schedule) find(EntityType.SCHEDULE, scheduleId)).getDayExceptionGroupIds();
        find(EntityType.DAYEXCEPTIONGROUP, dayExceptionGroupId);
        if (!groupIds.contains(dayExceptionGroupId)) {
            groupIds.add(dayExceptionGroupId);
        }
    }

    public void removeDayExceptionGroupFromSchedule(String scheduleId, String dayExceptionGroupId, DsrUUID requestId)
            throws DoorServiceRouterException_Exception {
        ((Schedule) find(EntityType.SCHEDULE, scheduleId)).getDayExceptionGroupIds().remove(dayExceptionGroupId);
    }

    public String addDayPeriod(DayPeriod dayPeriod, DsrUUID requestId) throws DoorServiceRouterException_Exception {
        return add(EntityType.DAYPERIOD, dayPeriod);
    }

    public void removeDayPeriod(String dayPeriodId, DsrUUID requestId) throws DoorServiceRouterException_Exception {
        remove(EntityType.DAYPERIOD, dayPeriodId);
    }

    public String addDayException(DayException dayException, DsrUUID requestId) throws DoorServiceRouterException_Exception {
        return add(EntityType.DAYEXCEPTION, dayException);
    }

    public void removeDayException(String dayExceptionId, DsrUUID requestId) throws DoorServiceRouterException_Exception {
        remove(EntityType.DAYEXCEPTION, dayExceptionId);
    }

    public String addDayExceptionGroup(DayExceptionGroup dayExceptionGroup, DsrUUID requestId) throws DoorServiceRouterException_Exception {
        return add(EntityType.DAYEXCEPTIONGROUP, dayExceptionGroup);
    }

    public void removeDayExceptionGroup(String dayExceptionGroupId, DsrUUID requestId) throws DoorServiceRouterException_Exception {
        remove(EntityType.DAYEXCEPTIONGROUP, dayExceptionGroupId);
    }

    public void removeDayExceptionFromDayExceptionGroup(String dayExceptionGroupId, String dayExceptionId, DsrUUID requestId)
            throws DoorServiceRouterException_Exception {
        ((DayExceptionGroup) find(EntityType.DAYEXCEPTIONGROUP, dayExceptionGroupId)).getDayExceptionIds().remove(dayExceptionId);
    }

    // Access point modes

    public String addAccessPointMode(AccessPointMode accessPointMode, DsrUUID requestId) throws DoorServiceRouterException_Exception {
        return add(EntityType.ACCESSPOINTMODE, accessPointMode);
    }

    public void removeAccessPointMode(String accessPointModeId, DsrUUID requestId) throws DoorServiceRouterException_Exception {
        remove(EntityType.ACCESSPOINTMODE, accessPointModeId);
    }

    public GetIdResponse getAccessPointModeIds() {
        GetIdResponse response = new GetIdResponse();
        response.getId().addAll(entities.get(EntityType.ACCESSPOINTMODE).keySet());
        return response;
    }

    /**
     * Forgets every access control entity.
     */
    public void clearAll(DsrUUID requestId) {
        for (Map<String, Entity> held : entities.values()) {
            held.clear();
        }
    }

    // Door commands: the access point must be held; the command is kept and nothing else happens

    public void lock(String accessPointId) throws DoorServiceRouterException_Exception {
        doorCommand("lock", accessPointId);
    }

    public void unlock(String accessPointId) throws DoorServiceRouterException_Exception {
        doorCommand("unlock", accessPointId);
    }

    public void pulseOpen(String accessPointId, Long miliseconds) throws DoorServiceRouterException_Exception {
        doorCommand("pulseOpen", accessPointId);
    }

    public void deviceSpecificCommand(String accessPointId, DeviceSpecificCommandType deviceSpecificCommandType)
            throws DoorServiceRouterException_Exception {
        doorCommand("deviceSpecificCommand", accessPointId, deviceSpecificCommandType);
    }

    public void reloadAccessPointProvisioningData(String accessPointId, DsrUUID requestId) throws DoorServiceRouterException_Exception {
        doorCommand("reloadAccessPointProvisioningData", accessPointId);
    }

    /**
     * No logs are produced here, so the answer is always empty.
     */
    public LogEntryResponse getNewLogs(String accessPointId) throws DoorServiceRouterException_Exception {
        accessPoint(accessPointId);
        return new LogEntryResponse();
    }

    private String add(EntityType type, Entity entity) throws DoorServiceRouterException_Exception {
        Map<String, Entity> held = entities.get(type);
        if (StringUtils.isEmpty(entity.getId())) {
            entity.setId(UUID.randomUUID().toString());
        } else if (held.containsKey(entity.getId())) {
            throw fault(FaultCode.DUPLICATE_IDENTITY, "Duplicate " + type + " Entity " + entity.getId(), type, entity.getId());
        }
        held.put(entity.getId(), entity);
        return entity.getId();
    }

    private void modify(EntityType type, Entity entity) throws DoorServiceRouterException_Exception {
        find(type, entity.getId());
        entities.get(type).put(entity.getId(), entity);
    }

    private void remove(EntityType type, String id) throws DoorServiceRouterException_Exception {
        find(type, id);
        entities.get(type).remove(id);
    }

    private Entity find(EntityType type, String id) throws DoorServiceRouterException_Exception {
        Entity entity = entities.get(type).get(id);
        if (entity == null) {
            throw fault(FaultCode.UNKNOWN_IDENTITY, "Unknown " + type + " Entity " + id, type, id);
        }
        return entity;
    }

    private void doorCommand(Object... command) throws DoorServiceRouterException_Exception {
        accessPoint((String) command[1]);
        doorCommands.add(command);
    }

    private void accessPoint(String accessPointId) throws DoorServiceRouterException_Exception {
        if (!dsr.holdsAccessPoint(accessPointId)) {
            throw fault(FaultCode.UNKNOWN_IDENTITY, "Unknown ACCESSPOINT Entity " + accessPointId, EntityType.ACCESSPOINT, accessPointId);
        }
    }

    private static DoorServiceRouterException_Exception fault(FaultCode faultCode, String message, EntityType type, String id) {
        DoorServiceRouterException faultInfo = new DoorServiceRouterException();
        faultInfo.setType(type);
        faultInfo.setFaultCode(faultCode);
        faultInfo.getEntityIds().add(id);
        return new DoorServiceRouterException_Exception(message, faultInfo);
    }
}
