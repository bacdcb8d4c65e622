package com.assaabloy.dsradapter.service;

import com.assaabloy.dsr.cardformat.CardFormatBitmapException;
import com.assaabloy.dsradapter.bean.AccessMode;
import com.assaabloy.dsradapter.bean.Badge;
import com.assaabloy.dsradapter.bean.BadgeUser;
import com.assaabloy.dsradapter.bean.CardFormat;
import com.assaabloy.dsradapter.bean.Panel;
import com.assaabloy.dsradapter.bean.Reader;
import com.assaabloy.dsradapter.bean.ReaderTimezone;
import com.assaabloy.dsradapter.bean.ReaderTimezoneAuthorization;
import com.assaabloy.dsradapter.bean.Timezone;
import com.assaabloy.dsradapter.bean.TimezoneControl;
import com.assaabloy.dsradapter.dao.PeristenceException;
import com.assaabloy.dsradapter.dao.Persist;
import com.assaabloy.shared.dsr.accesscontrol.generated.AccessControlInterface;
import com.assaabloy.shared.dsr.accesscontrol.generated.AccessPointModeType;
import com.assaabloy.shared.dsr.accesscontrol.generated.Authorization;
import com.assaabloy.shared.dsr.accesscontrol.generated.AuthorizationType;
import com.assaabloy.shared.dsr.accesscontrol.generated.DoorServiceRouterException_Exception;
import com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID;
import com.assaabloy.shared.dsr.management.generated.AccessPoint;
import com.assaabloy.shared.dsr.management.generated.AccessPointStatus;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jws.WebService;
import javax.xml.ws.BindingType;
import javax.xml.ws.soap.Addressing;
import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@BindingType(value = javax.xml.ws.soap.SOAPBinding.SOAP12HTTP_BINDING)
@WebService(serviceName = "dsrAdapter", endpointInterface = "com.assaabloy.dsradapter.service.Commands", targetNamespace = "http://service.dsradapter.example")
@Addressing(enabled = true, required = true)
public class CommandsImpl implements Commands {
    
    private static final Logger LOGGER = LogManager.getLogger(CommandsImpl.class);

    private static final Map<AccessMode, AccessPointModeType> accessPointMap = new HashMap<AccessMode, AccessPointModeType>();
    private static final Map<AccessMode, AccessPointModeType> accessPointGlobalMap = new HashMap<AccessMode, AccessPointModeType>();
    /**
     * Volatile, so a write from one thread is seen by readers on other threads without a lock.
     */
    public static volatile long latestTime;
    private static Map<String, PanelStatus> latestPanelStatus;
    static {
        accessPointGlobalMap.put(AccessMode.CARDONLY, AccessPointModeType.ACCESSMODE_PRIMARY);
        accessPointGlobalMap.put(AccessMode.PINANDCARD, AccessPointModeType.ACCESSMODE_PRIMARY_THEN_SECONDARY);
        accessPointGlobalMap.put(AccessMode.PINORCARD, AccessPointModeType.ACCESSMODE_PRIMARY_OR_SECONDARY);
        
        accessPointMap.put(AccessMode.UNLOCK, AccessPointModeType.UNLOCK);
        accessPointMap.put(AccessMode.FIRST_CARD_UNLOCK, AccessPointModeType.FIRST_PERSON_THROUGH);
        
        // putAll copies only the entries present at this moment, so it must stay after the three
        // global puts. accessPointMap then holds all five modes, while accessPointGlobalMap keeps
        // only the card and PIN modes.
        accessPointMap.putAll(accessPointGlobalMap);
        latestTime = 0L;
        latestPanelStatus = new HashMap<>();
    }


    private Persist dao; 
    private WebServices webServices;

    /**
     * Gives every badge on the reader a DSR user for this card format, creating missing ones. It
     * then adds each user to the DSR authorizations its access levels grant on this reader. The
     * adds are batched per authorization after the loop.
     */
    private void cardFormatAddUsers(String panelId, Reader reader, CardFormat cardFormat,
            Map<AccessLevelReaderNumberKey, Timezone> timezoneCache) {
        List<Badge> badgeList = dao.getAllReaderBadges(reader);
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("cardFormatAddUsers.badgeList.size()=" + badgeList.size());
        }
        // The map is keyed by authorization id and holds the DSR user ids to add to it. 200 is
        // only a starting capacity, and the map grows past it.
        Map<String, Set<String>> authsToAddMap = new HashMap<>(200);
        
        List<BadgeUser> newBadgeUsersList = new ArrayList<BadgeUser>();
        for (Badge badge : badgeList) {
                badge.setAccessLevelIds(dao.getBadgeAccessLevels(badge.getId()));
                LOGGER.debug(badge);
                String dsrUserId = "";
                // The list is reused across badges and cleared here, so it holds only a user
                // created for the current badge. When a BadgeUser already exists it stays empty,
                // and an empty list is persisted.
                newBadgeUsersList.clear();
                BadgeUser badgeUser = dao.getBadgeUser(reader.getPanelId(), badge.getCardNumber(), cardFormat.getCardFormatId());
                if (badgeUser != null) {
                    dsrUserId = badgeUser.getDsrUserId();
                } else {
                    try {
                        dsrUserId = addNewUserToDsr(panelId, badge, cardFormat, reader.getAccessMode());
                    } catch (CardFormatBitmapException e) {
                        LOGGER.warn("Caught CardFormatBitmapException in cardFormatAddUsers. Skipping badge: " + badge + ", Card Format : " + cardFormat, e);
                        continue;
                    } catch (DSRAdapterException e) {
                        if (e.getMessage().contains("CredentialValue requires either an Int or String value")) {
                            LOGGER.warn("Caught Invalid CardFormat in cardFormatAddUsers. Skipping badge: " + badge + ", Card Format : " + cardFormat, e);
                            continue;
                        }
                    }
                    newBadgeUsersList.add(new BadgeUser(dsrUserId, cardFormat.getCardFormatId()));
                }
                            
                // Comm user pin cleanup
                if (badge.isCommUserFlag() && StringUtils.isNotEmpty(badge.getPin())) {
                    readerBadgeCommUserCleanup(reader, badge);
                }
                
                // Get all authorization to the badge from relevant readers and prepare add users operation in DSR 
                Set<AuthorizationType> authorizationTypes = new HashSet<AuthorizationType>();
                for (String accessLevelId : badge.getAccessLevelIds()) {
                    AccessLevelReaderNumberKey key = new AccessLevelReaderNumberKey(accessLevelId, reader.getReaderNumber());
                    // The cache belongs to the caller and is keyed by access level and reader
                    // number. A timezone resolved for one badge is reused for later badges with
                    // the same access level on this reader.
                    Timezone timezone = timezoneCache.get(key); 
                    if (timezone == null) {
                        timezone = dao.getTimezoneByPanelAccessLevelAndReader(panelId, accessLevelId, reader.getId());
                        timezoneCache.put(key, timezone);
                    }
                    if (timezone == null) {
                        if (LOGGER.isDebugEnabled()) {
                            StringBuilder debugMsg = new StringBuilder("Timezone not found for access level : ");
                            debugMsg.append(accessLevelId).append(", reader number : ").append(reader.getReaderNumber());
                            debugMsg.append(", panel : ").append(panelId);
                            LOGGER.debug(debugMsg.toString());
                        }
                        continue;
                    }

                    AuthorizationType type = getAuthTypeByBadgeAndTimezone(badge, timezone);
                    // Several access levels can yield the same authorization type. The set makes
                    // the authorization ids for each type load only once per badge.
                    if (!authorizationTypes.contains(type)) {
                        authorizationTypes.add(type);

                        List<String> authIdList = dao.getBadgeAuthorizationIdList(badge.getCardNumber(), reader.getId(), type);
                        for (String authId : authIdList) {
                            if (LOGGER.isDebugEnabled()) {
                                LOGGER.debug("getBadgeAuthorizationIdList authId=" + authId);
                            }
                            // A set per authorization means a user reached through two access
                            // levels is added once. For example, two levels that both resolve to
                            // authorization A give one entry for that user under A.
                            if (authsToAddMap.containsKey(authId)) {
                                authsToAddMap.get(authId).add(dsrUserId);
                            } else {
                                Set<String> dsrUserIdSet = new HashSet<String>();
                                dsrUserIdSet.add(dsrUserId);
                                authsToAddMap.put(authId, dsrUserIdSet);
                            }
                        }
                    }
                }
            // Badge users are persisted per badge, before any authorization add. A later failure
            // keeps the earlier rows while their users are never added to an authorization.
            dao.persistBadgeUsers(badge.getId(), newBadgeUsersList);
        }

        // Add the prepared users to dsr auth
        for (String authId : authsToAddMap.keySet()) {
            addUsersToDsrAuthorization(new ArrayList<>(authsToAddMap.get(authId)), authId);
        }
    }


    /**
     * Removes this badge's DSR users from the comm-user authorization of every timezone on the
     * reader. Only users actually listed in that authorization are removed.
     */
    private void readerBadgeCommUserCleanup(Reader reader, Badge badge) throws DSRAdapterException {
        List<String> dsrUserIdList = dao.getReaderBadgeDsrUserIds(reader, badge);
        List<ReaderTimezone> readerTimezoneList = dao.getReaderTimezoneList(reader.getId());
        for (ReaderTimezone rt : readerTimezoneList) {
            ReaderTimezoneAuthorization rtAuth = dao.getReaderTimezoneCommUserAuthorization(rt.getId());
            
            Authorization authorization;
            try {
                authorization = getAuthorizationFromDsr(rtAuth.getAuthorizationId());
            } catch (DoorServiceRouterException_Exception e) {
                LOGGER.error(e.getMessage(), e);
                // Only the message is carried over. The original exception is logged just above.
                throw new DSRAdapterException(e.getMessage());
            }
            List<String> authorizationDsrUserIdList = authorization.getUserId();
            List<String> dsrUsersToRemove = new ArrayList<String>(1);            
            
            AccessControlInterface accessControlInterface = webServices.getAccessControlInterface();
            
            for (String dsrUserId : dsrUserIdList) {
                if (authorizationDsrUserIdList.contains(dsrUserId)) {
                    dsrUsersToRemove.add(dsrUserId);
                }
            }
            
            // An empty list skips the remote call for that timezone.
            if (!dsrUsersToRemove.isEmpty()) {
                try {
                    DsrUUID dsrUUID = buildDsrUUID();
                    accessControlInterface.removeUsersFromAuthorization(dsrUsersToRemove, rtAuth.getAuthorizationId(), dsrUUID);
                } catch (DoorServiceRouterException_Exception e) {
                    LOGGER.error(e.getMessage(), e);
                    throw new DSRAdapterException(e.getMessage());
                }
            }
        }
    }




    /**
     * Management-interface failures are rethrown as DSRAdapterException with the message only.
     */
    private AccessPoint getAccessPointFromDsr(String accessPointId) {
        AccessPointStatus accessPointStatus = null;
        try {
            accessPointStatus = webServices.getManagementInterface().getAccessPointStatus(accessPointId);
        } catch (com.assaabloy.shared.dsr.management.generated.DoorServiceRouterException_Exception ex) {
            LOGGER.error("getAccessPointFromStatus threw error: " + ex.getMessage(), ex);
            throw new DSRAdapterException(ex.getMessage());
        }
        return accessPointStatus.getAccessPoint();
    }

    /**
     * LEVEL1 reloads provisioning for the one access point. LEVEL2 clears it and resends the
     * timezone list, then the reader definition. LEVEL3 clears every reader on the panel and
     * cold-starts the panel. LEVEL4 clears everything and cold-starts every panel.
     */
    @Override
    public void recoverAccessPoint(String accessPointId, RecoveryPhase recoveryPhase) throws DSRAdapterException {
        try {
            // Recoveries on this instance run one at a time, including the DSR calls.
            synchronized (accessPointInRecovery) {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("recoverAccessPoint...accessPointId=" + accessPointId + ", recoveryPhase=" + recoveryPhase.toString());
                }
                
                Reader reader = dao.getReaderByAccessPointId(accessPointId);
                
                // An unknown access point returns without any DSR call and without setting config
                // items.
                if (reader == null) {
                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("Reader not found for accessPointId=" + accessPointId);
                    }
                    return;
                }
    
                DsrUUID dsrUUID = buildDsrUUID();
                // A null phase throws NullPointerException here, or earlier in the debug log when
                // debug is on.
                switch (recoveryPhase) {
                    case LEVEL1:
                        if (LOGGER.isDebugEnabled()) {
                            LOGGER.debug("Call dsr.reloadAccessPointProvisioningData, requestId=" + dsrUUID.getRequestId());
                        }
                        webServices.getAccessControlInterface().reloadAccessPointProvisioningData(reader.getAccessPointId(), dsrUUID);
                        break;
                    case LEVEL2:
                        if (LOGGER.isDebugEnabled()) {
                            LOGGER.debug("Call dsr.clearAccessPoint, accessPointId=" + reader.getAccessPointId());
                        }
                        webServices.getManagementInterface().clearAccessPoint(reader.getAccessPointId());
                        
                        List<TimezoneControl> timezoneControlList = dao.getReaderTimezoneControlList(reader);
                        if (LOGGER.isDebugEnabled()) {    
                            LOGGER.debug("Calling setReaderTimezoneList...readerNumber=" + reader.getReaderNumber());
                        }
                        setReaderTimezoneList(reader.getPanelId(), reader.getReaderNumber(), timezoneControlList);
                        
                        if (LOGGER.isDebugEnabled()) {
                            LOGGER.debug("Calling setReaderDefinition...readerNumber=" + reader.getReaderNumber());
                        }
                        setReaderDefinition(reader.getPanelId(), reader);
                        break;
                    case LEVEL3:
                        List<Reader> panelReadersList = dao.getReadersList(reader.getPanelId());
                        for (Reader panelReader : panelReadersList) {
                            if (LOGGER.isDebugEnabled()) {
                                LOGGER.debug("Call dsr.clearAccessPoint, accessPointId=" + panelReader.getAccessPointId());
                            }
                            webServices.getManagementInterface().clearAccessPoint(panelReader.getAccessPointId());
                        }
                        if (LOGGER.isDebugEnabled()) {
                            LOGGER.debug("Calling issueColdStartCmd...panelId=" + reader.getPanelId());
                        }
                        issueColdStartCmd(reader.getPanelId());
                        break;
                    case LEVEL4:
                        if (LOGGER.isDebugEnabled()) {
                            LOGGER.debug("Call dsr.clearAll, requestId=" + dsrUUID.getRequestId());
                        }
                        webServices.getAccessControlInterface().clearAll(dsrUUID);
                        
                        List<Panel> allPanelsList = dao.getAllPanels();
                        for (Panel panel : allPanelsList) {
                            if (LOGGER.isDebugEnabled()) {
                                LOGGER.debug("Calling issueColdStartCmd...panelId=" + panel.getPanelId());
                            }
                            issueColdStartCmd(panel.getPanelId());
                        }
                        break;
                }
                
                // This runs after every phase, but only for the reader found for accessPointId,
                // even when LEVEL3 or LEVEL4 touched other readers.
                setAccessPointConfigItems(reader);
            }
        } catch (PeristenceException ex) {
            LOGGER.error(ex.getMessage(), ex);
            throw new DSRAdapterException("PersistenceException occurred in recoverAccessPoint : " + ex.getMessage());
        } catch (DoorServiceRouterException_Exception ex) {
            LOGGER.error(ex.getMessage(), ex);
            throw new DSRAdapterException(ex.getMessage());
        } catch (com.assaabloy.shared.dsr.management.generated.DoorServiceRouterException_Exception ex) {
            LOGGER.error(ex.getMessage(), ex);
            throw new DSRAdapterException(ex.getMessage());
        }
    }


    /**
     * The lock is per instance, so separate CommandsImpl instances do not exclude each other.
     */
    private final Object accessPointInRecovery = new Object();
    private boolean isCallbackServerRunning;


    /**
     * Updates the DSR description first and then persists. If the DSR call throws, nothing is
     * written locally. The passed oldReader is changed in place and returned.
     */
    private Reader modifyReaderName(String panelId, Reader newReader, Reader oldReader) throws DSRAdapterException, com.assaabloy.shared.dsr.management.generated.DoorServiceRouterException_Exception {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("modifyReaderName...readerName=" + newReader.getReaderName());
        }
        
        com.assaabloy.shared.dsr.management.generated.ManagementInterface managementInterface = webServices.getManagementInterface();

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("modifyReaderName Call dsr.addAndConfirmAccessPoint: " + newReader.getReaderName());
        }

        // The access point id is unchanged, so the reader keeps its stored accessPointId.
        managementInterface.addReaderDescription(oldReader.getAccessPointId(), newReader.getReaderName());
        
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("modifyReaderName New accessPointId=" + oldReader.getAccessPointId());
        }
        
        oldReader.setAccessPointSerialNumber(newReader.getAccessPointSerialNumber());
        oldReader.setReaderName(newReader.getReaderName());
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Calling PersistReader: " + oldReader);
        }
        oldReader.setOffLineAccessMode(newReader.getOffLineAccessMode());
        oldReader.setStrikeTimeSeconds(newReader.getStrikeTimeSeconds());
        oldReader.setExtendedStrikeTimeSeconds(newReader.getExtendedStrikeTimeSeconds());
        dao.persistReader(oldReader);
        return oldReader;
    }
    
    /**
     * Swaps the physical device behind the existing access point id, then updates its description.
     * The local reader is persisted only after both DSR calls succeed.
     */
    private Reader modifyReaderSerialNumber(String panelId, Reader newReader, Reader readerToBeUpdated)
            throws DSRAdapterException, com.assaabloy.shared.dsr.management.generated.DoorServiceRouterException_Exception {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("modifyReaderSerialNumber...readerNumber=" + newReader.getReaderNumber());
        }

        com.assaabloy.shared.dsr.management.generated.ManagementInterface managementInterface = webServices.getManagementInterface();

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("modifyReaderSerialNumber Call dsr.addAndConfirmAccessPoint: " + newReader.getAccessPointSerialNumber());
        }
        String oldAccessPointId = readerToBeUpdated.getAccessPointId();
        // The old access point id stays in use after the replacement, so readerToBeUpdated needs
        // no new id.
        managementInterface.replaceAccessPoint(oldAccessPointId, newReader.getAccessPointSerialNumber());
        managementInterface.addReaderDescription(oldAccessPointId, newReader.getReaderName());
        
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("modifyReaderSerialNumber replaceAPI called for =" + oldAccessPointId);
        }
        readerToBeUpdated.setAccessPointSerialNumber(newReader.getAccessPointSerialNumber());
        readerToBeUpdated.setReaderName(newReader.getReaderName());
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Calling PersistReader: " + readerToBeUpdated);
        }

        // Unlike the name change, strike times are not copied from newReader here.
        readerToBeUpdated.setOffLineAccessMode(newReader.getOffLineAccessMode());
        dao.persistReader(readerToBeUpdated);
        return readerToBeUpdated;
    }

    private static final int MAX_GET_USERS_LIST_CHUNK = 256;

}
