package com.assaabloy.dsradapter.service;
import com.assaabloy.dsradapter.bean.BadgeUser;
import com.assaabloy.dsradapter.bean.CardFormat;
import com.assaabloy.dsradapter.bean.LenelEventIdEnum;
import com.assaabloy.dsradapter.bean.Panel;
import com.assaabloy.dsradapter.bean.Reader;
import com.assaabloy.dsradapter.bean.ReaderTimezone;
import com.assaabloy.dsradapter.bean.ReaderTimezoneAuthorization;
import com.assaabloy.dsradapter.bean.Timezone;
import com.assaabloy.dsradapter.callback.AdapterCallbackInterfaceImpl;
import com.assaabloy.dsradapter.dao.PeristenceException;
import com.assaabloy.dsradapter.dao.Persist;
import com.assaabloy.shared.dsr.accesscontrol.generated.AccessControlInterface;
import com.assaabloy.shared.dsr.accesscontrol.generated.AccessPointMode;
import com.assaabloy.shared.dsr.accesscontrol.generated.Authorization;
import com.assaabloy.shared.dsr.accesscontrol.generated.DoorServiceRouterException_Exception;
import com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID;
import com.assaabloy.shared.dsr.accesscontrol.generated.Schedule;
import com.assaabloy.shared.proxy.callback.generated.EventTypeEnum;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.jws.WebService;
import javax.xml.ws.BindingType;
import javax.xml.ws.soap.Addressing;

import org.apache.commons.collections15.ListUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * SOAP endpoint for the adapter commands, bound to SOAP 1.2 over HTTP. Addressing is required, so
 * clients that send no WS-Addressing headers are rejected. DSR and persistence failures are
 * rethrown as DSRAdapterException, which is unchecked because private methods throw it without
 * declaring it.
 */
@WebService(endpointInterface = "com.assaabloy.dsradapter.service.Commands", serviceName = "dsrAdapter", targetNamespace = "http://service.dsradapter.assaabloy.com")
@BindingType("http://www.w3.org/2003/05/soap/bindings/HTTP/")
@Addressing(enabled = true, required = true)
public class CommandsImpl implements Commands {

    private final static
    Logger LOGGER = LogManager.getLogger(CommandsImpl.class);

    private Persist dao;

    private WebServices webServices;

    /**
     * Returns the DSR id of the new access point mode. A DSR failure is rethrown with its message
     * only.
     */
    private String addAccessPointModeToDSR(AccessPointMode accessPointMode,
            AccessControlInterface service) {
        String accessPointModeId = null;
        try {
            DsrUUID dsrUUID = buildDsrUUID();
            accessPointModeId = service.addAccessPointMode(accessPointMode,
                    dsrUUID);
        } catch (DoorServiceRouterException_Exception e) {
            LOGGER.error(e.getMessage(), e);
            throw new DSRAdapterException(e.getMessage());
        }

        return accessPointModeId;
    }

    /**
     * Creates a schedule with no fields set and returns the id the DSR assigns to it.
     */
    private String createEmptySchedule(AccessControlInterface service) {
        String dsrScheduleId = null;
        Schedule schedule = new Schedule();

        try {
            DsrUUID dsrUUID = buildDsrUUID();

            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(schedule);
                LOGGER.debug(
                        "Call dsr.addSchedule, requestId=" + dsrUUID.getRequestId());
            }
            dsrScheduleId = service.addSchedule(schedule, dsrUUID);
        } catch (DoorServiceRouterException_Exception e) {
            LOGGER.error(e.getMessage(), e);
            throw new DSRAdapterException(e.getMessage());
        }
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("AFTER service.addSchedule, ID=" + dsrScheduleId);
        }
        return dsrScheduleId;
    }

    /**
     * Order matters. Authorizations are removed before their schedule, and the local timezone row
     * is deleted last. A DSR failure throws before the delete, so the row and its schedule id
     * remain for another attempt.
     */
    @Override
    public void deleteTimezone(String panelId, String tzNum)
            throws DSRAdapterException {
        try {
            // The marquee is sent only when debug logging is on.
            if (LOGGER.isDebugEnabled()) {
                sendMarquee("deleteTimezone...panelId=" + panelId);
            }

            findOrInitPanel(panelId);
            AccessControlInterface service = webServices.getAccessControlInterface();

            Timezone timezoneFromThePanel = dao.getPanelTimezone(panelId, tzNum);

            List<String> tzAuthIdList = dao.getTimezoneAuthList(panelId, tzNum);

            // remove authorizations
            for (String authId : tzAuthIdList) {
                // Empty authorization ids are skipped and never sent to the DSR.
                if (StringUtils.isNotEmpty(authId)) {
                    try {
                        DsrUUID dsrUUID = buildDsrUUID();
                        if (LOGGER.isDebugEnabled()) {
                            LOGGER.debug("Call dsr.removeAuthorization id=" + authId);
                        }
                        service.removeAuthorization(authId, dsrUUID);
                    } catch (DoorServiceRouterException_Exception e) {
                        LOGGER.error(e.getMessage(), e);
                        throw new DSRAdapterException(e.getMessage());
                    }
                }
            }

            String scheduleId = timezoneFromThePanel.getScheduleId();

            // remove schedule
            if (StringUtils.isNotEmpty(scheduleId)) {
                try {
                    DsrUUID dsrUUID = buildDsrUUID();
                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug(
                                "Call dsr.removeSchedule, requestId=" + dsrUUID.getRequestId());
                    }
                    service.removeSchedule(scheduleId, dsrUUID);
                } catch (DoorServiceRouterException_Exception e) {
                    LOGGER.error(e.getMessage(), e);
                    throw new DSRAdapterException(e.getMessage());
                }
            }

            // remove timezone from DB
            dao.deletePanelTimezone(panelId, timezoneFromThePanel.getTzNum());
        } catch (PeristenceException ex) {
            LOGGER.error(ex.getMessage(), ex);
            throw new DSRAdapterException(
                    "PersistenceException occurred in deleteTimezone" + ex.getMessage());

        }
    }

    /**
     * A new card format is only stored. An identical one is ignored. A changed one is stored, and
     * then the users and readers that use it are rebuilt in the DSR between the STARTED and
     * COMPLETED events.
     */
    @Override
    public void setCardFormat(String panelId, CardFormat cardFormat) throws DSRAdapterException
    {
        try {
            if (LOGGER.isDebugEnabled()) {
                sendMarquee("setCardFormat...panelId=" + panelId + ", cardFormatId=" + cardFormat.getCardFormatId() + ", facilityCode=" + cardFormat.getFacilityCode());
                LOGGER.debug(cardFormat);
            }
            Panel panel = findOrInitPanel(panelId);

            CardFormat existingCardFormat = dao.getCardFormat(panelId, cardFormat.getCardFormatId());

            if (existingCardFormat == null) {
                LOGGER.debug("A card format not in database is being added.");
                dao.persistCardFormat(panelId, cardFormat);

            } else if (cardFormat.equals(existingCardFormat)) {
                LOGGER.debug("New card format equals existingCardFormat, ignoring.");
            } else {
                AdapterCallbackInterfaceImpl.sendLenelMessage(null,
                        panel,
                        LenelEventIdEnum.GenericGenericEvent,
                        EventTypeEnum.GENERIC,
                        "MODIFY_CARD_FORMAT_STARTED");

                // The new definition is saved before the users are rebuilt. If a later step
                // throws, it stays saved, and COMPLETED is never sent after STARTED.
                dao.persistCardFormat(panelId, cardFormat);

                LOGGER.debug("A card format is being updated.");

                List<BadgeUser> badgeUsersList = dao.getCardFormatDsrUserList(panelId, cardFormat.getCardFormatId());
                List<String> badCardFormatBadgeUserIdsList = null;
                try {
                    badCardFormatBadgeUserIdsList = modifyDsrUserCredentials(badgeUsersList, cardFormat);
                } catch (DoorServiceRouterException_Exception e) {
                    LOGGER.error(e.getMessage(), e);
                    throw new DSRAdapterException(e.getMessage());
                }
                // Users whose credentials could not be moved to the new format are deleted. DSR
                // failures here are only logged so the reader rebuild still runs.
                if (badCardFormatBadgeUserIdsList != null) {
                    try {
                        removeUsersCascading(panelId, badCardFormatBadgeUserIdsList);
                    } catch (DoorServiceRouterException_Exception e) {
                        // Only log and continue;
                        LOGGER.error(e.getMessage(), e);
                    }
                }

                // update credentials
                Map<AccessLevelReaderNumberKey, Timezone> timezoneCache = new HashMap<>();
                // Only readers that use this card format are rebuilt.
                List<Reader> readersList = dao.getReadersWithCardFormat(panelId, cardFormat.getCardFormatId());
                for (Reader reader : readersList) {
                    LOGGER.debug("setCardFormat Calling cardFormatAddUsers");
                    cardFormatAddUsers(panelId, reader, cardFormat, timezoneCache);
                }
                AdapterCallbackInterfaceImpl.sendLenelMessage(null,
                        panel,
                        LenelEventIdEnum.GenericGenericEvent,
                        EventTypeEnum.GENERIC,
                        "MODIFY_CARD_FORMAT_COMPLETED");
            }

        } catch (PeristenceException ex) {
            LOGGER.error(ex.getMessage(), ex);
            throw new DSRAdapterException(
                    "PersistenceException occurred in setCardFormat : " + ex.getMessage());
        }
    }

    @Override
    public void setControllerReaderDef(String panelId, Reader reader)
            throws DSRAdapterException {
        // The reader definition is not stored here. This call only ensures the panel exists and
        // logs a warning for serial numbers containing a space.
        if (LOGGER.isDebugEnabled()) {
            sendMarquee("setControllerReaderDef...panelId=" + panelId + ", readerSerialNumber=" + reader.getAccessPointSerialNumber());
        }
        findOrInitPanel(panelId);
        if (StringUtils.contains(reader.getAccessPointSerialNumber(), " ")) {
            LOGGER.warn("Ignoring questionable Serial Number: " + reader.getAccessPointSerialNumber());
        }
    }

    private boolean otherReaderInList(Reader targetReader, List<ReaderTimezone> readerTimezonesList) {
        for (ReaderTimezone readerTimezone : readerTimezonesList) {
            if (!StringUtils.equals(targetReader.getReaderNumber(), readerTimezone.getReaderNumber())) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /*
     * Remove users, from DSR and this adapter
     */
    private void removeUsersCascading(String panelId, List<String> dsrUserIdList)
            throws DoorServiceRouterException_Exception {
        AccessControlInterface service = webServices.getAccessControlInterface();
        for (String dsrUserId : dsrUserIdList) {
            DsrUUID dsrUUID = buildDsrUUID();
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Call dsr.removeUserCascading: " + dsrUserId);
            }
            try {
                service.removeUserCascading(dsrUserId, dsrUUID);
            } catch (Exception e) {
                // Do not allow to halt program execution.
                LOGGER.error("removeUserCascading: " + e.getMessage());
            }
            dao.deleteBadgeUser(panelId, dsrUserId);
        }
        // Cascade deletion of authorization links is done once, for the whole list, after every
        // user has been handled.
        if (dsrUserIdList != null && !dsrUserIdList.isEmpty()) {
            dao.deleteAuthUsersCascade(dsrUserIdList);
        }
    }

    /**
     * When removing authorizations due to card format changes, the list of
     * badge users in the authorization needs to be filtered. Removing users from those
     * authorizations needs to match what users are on the reader. Users from the
     * panel, even if removed from the reader will be left in the DSR system, but
     * not there if users have been removed from the reader.
     *
     * Once this filter is done, and users are removed from the authorization, if
     * these users are associated only with the old card format, then remove them all together.
     * This should make the DSR system consistent with the lenel side.
     *
     * @param reader
     * @param cardFormatId
     * @param cardFormatChanged
     */
    private void cardFormatCleanup(Reader reader, String cardFormatId, boolean cardFormatChanged) {
        LOGGER.debug("cardFormatCleanup for panel=" + reader.getPanelId() + "  reader=" + reader.getReaderNumber());
        // Collect all the users, excluding on this reader for this card format, removing on this reader with other card formats
        // Find users on this reader with this card format
        List<String> cardFormatDsrUserIdList = dao.getCardFormatDsrUserIdList(reader.getPanelId(), cardFormatId);
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Users with card format");
            for (String userId : cardFormatDsrUserIdList) {
                LOGGER.debug(" with card format  dsr_user_id = " + userId);
            }
        }
        AccessControlInterface service = webServices.getAccessControlInterface();
        try {
            // Here we need to take action based on whether the card format changed or just its enabled status.
            if (cardFormatChanged) {
                // card format has been loaded with a difference definition.
                // Remove all users for this card format
                LOGGER.debug("Removing all users for card format (cardFormatChanged)");
                removeUsersCascading(reader.getPanelId(), cardFormatDsrUserIdList);
            } else {
                List<ReaderTimezone> readerTimezonesList = dao.getCardformatReaderTimezones(reader.getPanelId(), cardFormatId);
                // True as soon as any timezone belongs to a reader number other than this one. An
                // empty list gives false and leads to full removal.
                if (otherReaderInList(reader, readerTimezonesList)) {
                    for (ReaderTimezone readerTimezone : readerTimezonesList) {
                        if (StringUtils.equals(reader.getReaderNumber(), readerTimezone.getReaderNumber())) {
                            for (ReaderTimezoneAuthorization readerTimezoneAuthorization : readerTimezone.getAuthorizationsList()) {
                                if (LOGGER.isDebugEnabled()) {
                                    LOGGER.debug("cardFormatCleanup with authorizationId =" + readerTimezoneAuthorization.getAuthorizationId());
                                }
                                // Find users in this authorization
                                Authorization authorization = getAuthorizationFromDsr(readerTimezoneAuthorization.getAuthorizationId());
                                // Find users that are associated with the other reader
                                List<String> dsrUsersNotInAuth = dao.getUserIdsNotOnReader(reader.getPanelId(), reader.getId(), cardFormatId);
                                if (LOGGER.isDebugEnabled()) {
                                    LOGGER.debug("Users in auth");
                                    for (String userId : authorization.getUserId()) {
                                        LOGGER.debug(" in auth  dsr_user_id = " + userId);
                                    }
                                }
                                // intersection builds a new list in the order of the first
                                // argument. The removeAll below therefore changes only
                                // dsrUsersInAuth, never cardFormatDsrUserIdList.
                                List<String> dsrUsersInAuth = ListUtils.intersection(cardFormatDsrUserIdList, authorization.getUserId());
                                if (LOGGER.isDebugEnabled()) {
                                    LOGGER.debug("Users with card format in auth");
                                    for (String userId : dsrUsersInAuth) {
                                        LOGGER.debug(" in auth  dsr_user_id = " + userId);
                                    }
                                    LOGGER.debug("Users associated with other reader");
                                    for (String userId : dsrUsersNotInAuth) {
                                        LOGGER.debug(" other reader  dsr_user_id = " + userId);
                                    }
                                }
                                // Users holding this card format who are in the authorization and
                                // are also returned by getUserIdsNotOnReader. They are taken out
                                // of the authorization but kept in the DSR.
                                List<String> dsrUsersToRemove = ListUtils.intersection(dsrUsersInAuth, dsrUsersNotInAuth);
                                // Remove users that are associated with this card format that are in the authorization,
                                // but are not in the other reader's authorizations
                                if (!dsrUsersToRemove.isEmpty()) {
                                    DsrUUID dsrUUID = buildDsrUUID();
                                    LOGGER.debug("Removing users from authorization");
                                    try {
                                        if (LOGGER.isDebugEnabled()) {
                                            LOGGER.debug("Call dsr.removeUsersFromAuthorization, authId=" + readerTimezoneAuthorization.getAuthorizationId());
                                            for (String userId : dsrUsersToRemove) {
                                                LOGGER.debug("removeUsersFromAuthorization with  dsr_user_id = " + userId);
                                            }
                                        }
                                        service.removeUsersFromAuthorization(dsrUsersToRemove, readerTimezoneAuthorization.getAuthorizationId(), dsrUUID);
                                    } catch (DoorServiceRouterException_Exception e) {
                                        LOGGER.error(e.getMessage(), e);
                                        throw new DSRAdapterException(e.getMessage());
                                    }
                                    if (LOGGER.isDebugEnabled()) {
                                        // This extra DSR read happens only with debug logging
                                        // enabled.
                                        Authorization dsrUsersStillInAuth = getAuthorizationFromDsr(readerTimezoneAuthorization.getAuthorizationId());
                                        LOGGER.debug("Users still in auth");
                                        for (String userId : dsrUsersStillInAuth.getUserId()) {
                                            LOGGER.debug(" still in auth  dsr_user_id = " + userId);
                                        }
                                    }
                                }
                                // Remove remaining users that are associated only with this card format in this authorization
                                // Do this by removing the users that where not removed from the authorization
                                dsrUsersInAuth.removeAll(dsrUsersToRemove);
                                if (!dsrUsersInAuth.isEmpty()) {
                                    // Remove users, because they are still in this authorization
                                    LOGGER.debug(
                                            "Calling removeUsersCascading for remaining users in the authorization (not associated with other readers)");
                                    // Card format users in the authorization who were not moved
                                    // out above. They are deleted from the DSR and the adapter
                                    // entirely.
                                    removeUsersCascading(reader.getPanelId(), dsrUsersInAuth);
                                }
                            }
                        }
                    }
                } else {
                    LOGGER.debug("Removing all users for card format (no otherReaderInList)");
                    removeUsersCascading(reader.getPanelId(), cardFormatDsrUserIdList);
                }
            }
        } catch (DoorServiceRouterException_Exception e) {
            LOGGER.error(e.getMessage(), e);
            throw new DSRAdapterException(e.getMessage());
        }
    }

    /**
     * Returns the id of the authorization that accepted the users: the original, a related one, or
     * a newly created one. Any DSR error other than one whose message contains "exceeds maximum"
     * is logged and returns null.
     */
    private String callAddUsersToAuth(List<String> userIdList, String authId, AccessControlInterface service) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("CommandsImpl.callAddAuth authId=" + authId + ", userIdList.size=" + userIdList.size());
        }
        final String originalAuthId = authId;
        String returnAuthId = "";
        DsrUUID dsrUUID = buildDsrUUID();

        try {
            LOGGER.warn("addUsersToAuthorization WS call with userIdList: " + userIdList +
                    " and originalAuthId " + originalAuthId + " and dsrUUID " + dsrUUID);
            service.addUsersToAuthorization(userIdList, originalAuthId, dsrUUID);
            returnAuthId = originalAuthId;
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("CommandsImpl.callAddAuth original authorization was used.");
            }
        } catch (DoorServiceRouterException_Exception e) {
            if (!e.getMessage().contains("exceeds maximum")) {
                LOGGER.error(e.getMessage(), e);
                return null;
            } else {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("exceeds maximum");
                }
            }
            // Try to add the users to each related authorization
            // If none could be used, create a new auth and record it as related
            List<String> relatedAuthorizationIds = dao.getRelatedAuthorizations(originalAuthId);
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("CommandsImpl.callAddAuth relatedAuthorizationIds.size=" + relatedAuthorizationIds.size());
            }
            for (String relatedAuthId : relatedAuthorizationIds) {
                try {
                    service.addUsersToAuthorization(userIdList, relatedAuthId, dsrUUID);
                    // Success
                    returnAuthId = relatedAuthId;
                } catch (DoorServiceRouterException_Exception ex) {
                    LOGGER.error(ex.getMessage(), ex);
                }
            }
            // No related authorization accepted the users. A new authorization is cloned from the
            // original's schedule, access point and authorization types. It is recorded as related
            // under the first authorization type only, so the next capacity error can find it.
            if (StringUtils.isEmpty(returnAuthId)) {
                // Related auth could not be used; create new authorization, add to related Auth
                try {
                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("No related auth could be used, create a new authorization.");
                    }
                    Authorization authorization = getAuthorizationFromDsr(originalAuthId);
                    returnAuthId = addAuthorizationToDsr(authorization.getScheduleId(),
                            authorization.getAccessPointId(),
                            authorization.getAuthorizationType());
                    // A fresh request id is used because the first one was already sent with the
                    // failed call.
                    dsrUUID = buildDsrUUID();
                    service.addUsersToAuthorization(userIdList, returnAuthId, dsrUUID);

                    dao.insertRelatedAuthorization(originalAuthId, returnAuthId,
                            authorization.getAuthorizationType().get(0));

                } catch (DoorServiceRouterException_Exception ex) {
                    LOGGER.error(ex.getMessage(), ex);
                }
            } else {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Related auth was used, authId= " + returnAuthId);
                }
            }

        }
        return returnAuthId;
    }

    /*
     * Adds users to the authorization in the DSR and records the
     * relationship between users and authorizations in this adapter.
     * Authorizations may have related authorizations
     * for the same schedule/accessPoints/AuthorizationTypes.
     *
     * Instead of adding users directly to the DSR authorization, callAddUsersToAuth
     * goes through any related authorizations when the authorization is full. If none
     * can be used, then a new authorization is created in the DSR with the same
     * schedule/accessPoints/AuthorizationTypes as the one of interest.
     * This new authorization is related to the authorization of interest.
     *
     * Users are then added to the authId, relatedAuthId, or the new authorization.
     * The dao is updated to accept the user in the DSR.
     */
    private void addUsersToDsrAuthorization(List<String> userIdList, String authId) {
        addUsersToAuthorizationInDsr(userIdList, authId);
        addUsersToAuthorizationInAdapter(userIdList, authId);
    }

    /**
     * Empty lists return before any DSR call. Larger lists go in batches of 64, and each batch is
     * offered to the authorization that took the previous one. For 150 users the batches are 0-63,
     * 64-127 and 128-149 (64, 64 and 22 users).
     */
    private void addUsersToAuthorizationInDsr(List<String> userIdList, String authId) {
        if (userIdList.isEmpty()) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("addUsersToDsrAuthorization.  No users for auth=" + authId);
            }
            return;
        }
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("addUsersToDsrAuthorization auth=" + authId + " userIdList.size=" + userIdList.size());
        }
        String workingAuthId = authId;
        AccessControlInterface service = webServices.getAccessControlInterface();
        int listSize = userIdList.size();
        // send the users in batches of at most 64
        if (listSize > 64) {
            for (int i = 0; i < listSize; i += 64) {
                int end = i + 64;
                if (end > listSize) {
                    end = listSize;
                }
                // callAddUsersToAuth may hand back a related or newly created id when the current
                // one is full, so later batches start there rather than at the full authorization.
                workingAuthId = callAddUsersToAuth(userIdList.subList(i, end), workingAuthId, service);
            }
        } else {
            workingAuthId = callAddUsersToAuth(userIdList, workingAuthId, service);
        }
    }

    private void addUsersToAuthorizationInAdapter(List<String> userIdList, String authId) {
        dao.insertUsersForAuth(userIdList, authId);
    }

    private void addUserToAuthorizationInAdapterWithCount(String userId, String authId, int count) {
        dao.insertUserForAuthWithCount(userId, authId, count);
    }

    /**
     * Empty lists make no DSR call. Each batch of up to 64 gets its own request id. An exception
     * stops the loop, and earlier batches stay removed in the DSR.
     */
    private void removeUsersFromAuthorization(List<String> dsrUsersToRemove, String authId)
            throws DoorServiceRouterException_Exception {
        if (dsrUsersToRemove.isEmpty()) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("removeUsersFromAuthorization.  No users in auth=" + authId + " to delete");
            }
            return;
        }
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("removeUsersFromAuthorization auth=" + authId + " dsrUsersToRemove.size=" + dsrUsersToRemove.size());
        }

        AccessControlInterface service = webServices.getAccessControlInterface();

        int listSize = dsrUsersToRemove.size();
        // send the users in batches of at most 64
        if (listSize > 64) {
            for (int i = 0; i < listSize; i += 64) {
                int end = i + 64;
                if (end > listSize) {
                    end = listSize;
                }
                DsrUUID dsrUUID = buildDsrUUID();
                service.removeUsersFromAuthorization(dsrUsersToRemove.subList(i, end), authId, dsrUUID);
            }
        } else {
            DsrUUID dsrUUID = buildDsrUUID();
            service.removeUsersFromAuthorization(dsrUsersToRemove, authId, dsrUUID);
        }
    }
}
