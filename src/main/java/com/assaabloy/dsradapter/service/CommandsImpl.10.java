package com.assaabloy.dsradapter.service;
import com.assaabloy.dsradapter.bean.AccessMode;
import com.assaabloy.dsradapter.bean.AuthUser;
import com.assaabloy.dsradapter.bean.Badge;
import com.assaabloy.dsradapter.bean.CardFormat;
import com.assaabloy.dsradapter.bean.LenelEventIdEnum;
import com.assaabloy.dsradapter.bean.Panel;
import com.assaabloy.dsradapter.bean.PanelConfigItems;
import com.assaabloy.dsradapter.bean.Reader;
import com.assaabloy.dsradapter.bean.ReaderTimezone;
import com.assaabloy.dsradapter.bean.Timezone;
import com.assaabloy.dsradapter.callback.AdapterCallbackInterfaceImpl;
import com.assaabloy.dsradapter.dao.PeristenceException;
import com.assaabloy.dsradapter.dao.Persist;
import com.assaabloy.dsradapter.queue.DeleteBadge;
import com.assaabloy.dsradapter.queue.RequestDataProducer;
import com.assaabloy.dsradapter.util.AdapterUtils;
import com.assaabloy.shared.dsr.accesscontrol.generated.AccessControlInterface;
import com.assaabloy.shared.dsr.accesscontrol.generated.DeviceSpecificCommandPayload;
import com.assaabloy.shared.dsr.accesscontrol.generated.DeviceSpecificCommandType;
import com.assaabloy.shared.dsr.accesscontrol.generated.DoorServiceRouterException_Exception;
import com.assaabloy.shared.proxy.callback.generated.EventTypeEnum;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import javax.jws.WebService;
import javax.xml.ws.BindingType;
import javax.xml.ws.soap.Addressing;
import javax.xml.ws.soap.SOAPBinding;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

@WebService(endpointInterface = "com.assaabloy.dsradapter.service.Commands",
    serviceName = "dsrAdapter", // NOSONAR
    targetNamespace = "http://service.dsradapter.assaabloy.com")
@BindingType(SOAPBinding.SOAP12HTTP_BINDING)
@Addressing(enabled = true, required = true)
public class CommandsImpl implements Commands {
    private static final Logger LOGGER = LogManager.getLogger(CommandsImpl.class);
    private Persist dao;
    private RequestDataProducer messageProducer;
    private WebServices webServices;


    /**
     * Applies a batch of badges to one panel. Every access level is checked before any badge is
     * written, and an unknown one reinitializes the panel and drops the whole batch. All
     * exceptions are logged and swallowed, so callers never get DSRAdapterException from this
     * body.
     */
    public void bulkAddBadgeAsynch(String panelId, List<Badge> badgeList) throws DSRAdapterException {
        try {
            long startTime = System.currentTimeMillis();
            if (LOGGER.isDebugEnabled()) {
                sendMarquee("bulkAddBadgeAsynch...panelId=" + panelId + ", badge count=" + badgeList.size());
            }

            Panel panel = findOrInitPanel(panelId);
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(panel);
            }

            // Validate all Access Levels early to avoid adding even one
            // badge then failing then next just to fail again on another bad AL
            // Store all AL and their mapped Tz and add them to Map
            Map<String, List<ReaderTimezone>> allBadgeAccessLevelReaderTimezonesMap = new HashMap<>(64);
            // Each access level is looked up once, even when many badges share it, and the map
            // becomes the per-batch cache read by getBadgeAccessLevelReaderTimezones.
            for (Badge badge : badgeList) {
                for (String accessLevelId : badge.getAccessLevelIds()) {
                    if (!allBadgeAccessLevelReaderTimezonesMap.containsKey(accessLevelId)) {

                        // To add Tz and Reader intormation for one AL at a time
                        List<ReaderTimezone> readerTimezoneList = dao.getAccessLevelReaderTimezoneList(panelId,
                            accessLevelId);

                        // An access level with no reader timezones is still accepted if the panel
                        // has it. It is cached with an empty list.
                        if (readerTimezoneList.isEmpty() && !dao.panelAccessLevelExists(panelId, accessLevelId)) {
                            if (LOGGER.isDebugEnabled()) {
                                LOGGER.debug("AccessLevelID   '" + accessLevelId + "' can not be found in the panel.");
                            }
                            // Nothing has been persisted yet at this point, so returning leaves
                            // the adapter database untouched for this batch.
                            reinitializePanel(panel);
                            return;
                        }
                        allBadgeAccessLevelReaderTimezonesMap.put(accessLevelId, readerTimezoneList);
                    }
                }
            }

            List<Badge> badgesForBatchInsertion = null; // lazy load after
                                                        // AL exists test
                                                        // passes
            Map<String, CardFormat> panelCardFormatsMap = null; // lazy load
                                                                // after AL
                                                                // exists
                                                                // test passes
            Map<String, List<String>> finalAuthUsersMap = null; // lazy load
                                                                // after AL
                                                                // exists
                                                                // test passes
            Map<String, Timezone> timezoneCache = new HashMap<String, Timezone>();

            for (Badge lBadge : badgeList) {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug(lBadge);
                }
                //check dao for existing
                boolean continueProcessBadge = true;
                Badge dbBadge = dao.getBadge(panelId, lBadge.getCardNumber());
                if (dbBadge != null) {
                    //check if only Access level is modified/added/deleted
                    boolean isNewBadgeUpdated = (lBadge.getUseCount() > 0 && lBadge.getUseCount() < 255 )|| !(lBadge.equals(dbBadge));
                    if(isNewBadgeUpdated) {
                        /**delete this badge from all locks */
                        LOGGER.debug("Badge info (except AL) modified hence deleting old badge from all locks");
                        deleteBadgeAsynch(panelId, dbBadge.getCardNumber());
                    }
                    else if(dbBadge != null){
                        //take out old and new access level ids
                        List<String> oldBadgeALids = dao.getBadgeAccessLevels(dbBadge.getId());
                        // deleteAL starts as the same list object as oldBadgeALids. When the new
                        // badge has no access levels, no diff is made, so the removeAll at line
                        // 153 empties oldBadgeALids and the badge is deleted from every lock.
                        List<String> deleteAL = oldBadgeALids;
                        List<String> addAL = lBadge.getAccessLevelIds();
                        if (oldBadgeALids == null || deleteAL.isEmpty()) {
                            //all new AL to be added
                            deleteAL = null;
                        } 
                        if (addAL == null ||addAL.isEmpty()) {
                            //delete all af old AL
                            addAL = null;
                        }
                        else if(deleteAL!= null && !deleteAL.isEmpty())
                        {
                            // added some AL and deleted some AL
                            Map<String, List<String>> diffAccessLevel = findDiffInAccessLevel(deleteAL, lBadge.getAccessLevelIds());
                            // Example: old [A, B] and new [B, C] give DELETE [A] and ADD [C].
                            // Levels in both lists are left as they are.
                            deleteAL = diffAccessLevel.get("DELETE");
                            addAL =  diffAccessLevel.get("ADD");
                        }
                        boolean isNewALAdded = (addAL != null && !addAL.isEmpty());
                        boolean isFewALDeleted = (deleteAL != null && !deleteAL.isEmpty());
                        // Same access levels and no other change, so there is nothing to send for
                        // this badge.
                        if (!isNewALAdded && !isFewALDeleted){
                                LOGGER.debug("old and new badge are same hence ignoring new badge for processing");
                                continueProcessBadge= false;
                        }else {
                            if (isFewALDeleted) {
                                oldBadgeALids.removeAll(deleteAL);  // take out diff
                                if (oldBadgeALids.isEmpty()) {
                                    LOGGER.debug("ALL AL removed from badge, hence deleting  badge from all locks ");
                                    // The badge is gone from every lock. If new levels were also
                                    // added, it is processed again below, but only with addAL.
                                    deleteBadgeAsynch(panelId, dbBadge.getCardNumber());
                                    if (!isNewALAdded) {
                                        continueProcessBadge = false;
                                    }
                                } else {
                                    LOGGER.debug("AL removed from badge, hence deleting  badge from affected locks only");
                                    // Only the authorizations reached through the removed levels
                                    // are changed. The remaining levels keep their mappings.
                                    deleteBadgeFromAuth(panelId, dbBadge.getCardNumber(), deleteAL);
                                    
                                }
                                // finalAuthUsersMap is non-null only once an earlier badge in this
                                // batch has queued authorization adds. This card's DSR users are
                                // taken out of any queued add for an authorization tied to the
                                // removed levels, so the final loop does not grant them again.
                                if (finalAuthUsersMap != null) {
                                    // TWO step process
                                    // take out all authId from deleted AL.
                                    // take out all authId from user-al-auth list.
                                    // compare that auth are not in final add list , delete them
                                    List<String> deletedAuthIds = new ArrayList<>();
                                    deleteAL.forEach(al -> deletedAuthIds.addAll(dao.getAccessLevelAuthIds(al)));
                                    dao.getUserIdsAndAuthForAccessLevel(panelId, lBadge.getCardNumber(), deleteAL)
                                            .forEach(e -> deletedAuthIds.add(e.getAuthId()));
                                    finalAuthUsersMap.entrySet().stream().forEach(e -> {
                                        if (deletedAuthIds.contains(e.getKey())) {
                                            e.getValue().removeAll(dao.getDsrUserIdList(panelId, lBadge.getCardNumber()));
                                        }
                                    });

                                }

                            }
                            if (isNewALAdded) {
                                // added some AL
                                lBadge.setAccessLevelIds(addAL);
                            }else {
                                continueProcessBadge = false;
                            }
                        }
                    }
                }
                if(continueProcessBadge){
                    
                    // The commissioning-user flag is true only when both issue codes are non-empty
                    // and equal. Otherwise it is always false.
                    if (!StringUtils.isEmpty(lBadge.getIssueCode()) && !StringUtils.isEmpty(panel.getCommUserIssueCode())) {
                        lBadge.setCommUserFlag(StringUtils.equals(lBadge.getIssueCode(), panel.getCommUserIssueCode()));
                    } else {
                        lBadge.setCommUserFlag(Boolean.FALSE);
                    }
                    LOGGER.debug("bulkAddBadge : find the access level from given reader tz map " + lBadge.getCardNumber());
                     //find the access level from given reader tz map
                    Map<String, List<ReaderTimezone>> badgeAccessLevelReaderTimezonesMap = getBadgeAccessLevelReaderTimezones(
                            lBadge,
                            allBadgeAccessLevelReaderTimezonesMap);
                    LOGGER.debug("bulkAddBadge : getBadgeAccessLevelReaderTimezones after " + lBadge.getCardNumber());
                    // Badges whose levels map to at least one reader timezone are persisted one by
                    // one, because processNewBadge needs the record id. Badges with none get no
                    // authorization mapping and go to the batch insert at the end.
                    if (badgeAccessLevelReaderTimezonesMap.size()>0){
                        // persist the badge and get its record id
                        int badgeId = dao.persistBadge(panelId, lBadge);
                        lBadge.setId(badgeId);
                        // Card formats are loaded at most once per call, and only when a badge
                        // actually needs them.
                        if (panelCardFormatsMap == null) {
                            panelCardFormatsMap = cachePanelCardFormats(panelId);
                        }
    
                        // make user and auth mapping
                        Map<String, ArrayList<String>> authUsersList = processNewBadge(
                            panelId,
                            lBadge,
                            panelCardFormatsMap,
                            badgeAccessLevelReaderTimezonesMap,
                            timezoneCache);
                        LOGGER.debug("bulkAddBadge : processNewBadge after " + lBadge.getCardNumber());
                        LOGGER.warn("authUsersList after processNewBadge = " + authUsersList);
                        
                        // convert list of user:auth to auth:list of users also collapse duplicates into 1 auth call
                        for (Map.Entry<String, ArrayList<String>> entry : authUsersList.entrySet()) {
                            String authId = entry.getKey();
                            List<String> dsrUserIdsList = entry.getValue();
                            if (finalAuthUsersMap == null) {
                                finalAuthUsersMap = new HashMap<>(100);
                            }
                            // Merges per-badge results so each authorization is sent once with all
                            // its users. The first list stored for an authorization is the one
                            // later badges append to.
                            if (finalAuthUsersMap.containsKey(authId)) {
                                finalAuthUsersMap.get(authId).addAll(dsrUserIdsList);
                            } else {
                                finalAuthUsersMap.put(authId, dsrUserIdsList);
                            }
                        }
                        
                    } 
                    else {
                        if (badgesForBatchInsertion == null) {
                            badgesForBatchInsertion = new ArrayList<>(41);
                        }
                        badgesForBatchInsertion.add(lBadge);
                    }
                }
            }

            // Batch insertion runs after the per-badge loop, so those badges are written even when
            // earlier badges were persisted individually.
            if (badgesForBatchInsertion != null && badgesForBatchInsertion.size() > 0) {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("bulkAddBadge : Adding " + badgesForBatchInsertion.size() + " into db in batch.");
                }
                dao.batchInsertbadges(panelId, badgesForBatchInsertion);
            }
            
            
        if (LOGGER.isDebugEnabled()) {
            if (finalAuthUsersMap == null)
                LOGGER.debug("bulkAddBadge : Count of authorizations to be updated=0");
            else
            LOGGER.debug("bulkAddBadge : Count of authorizations to be updated=" + finalAuthUsersMap.size());
            }
            if (finalAuthUsersMap != null) {
                for (Map.Entry<String, List<String>> entry : finalAuthUsersMap.entrySet()) {
                    String authId = entry.getKey();
                    List<String> dsrUserIdsList = entry.getValue();
                    // DSR gets each user once per authorization. The adapter gets the list as
                    // gathered, duplicates included, after the DSR call.
                    List<String> uniqDsrUserIdsList = new ArrayList<>(new HashSet<String>(dsrUserIdsList));
                    LOGGER.debug("call addUsersToDsrAuthorization(3)");
                    addUsersToAuthorizationInDsr(uniqDsrUserIdsList, authId);
                    addUsersToAuthorizationInAdapter(dsrUserIdsList, authId);
                }
            }

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("bulkAddBadge : Total count of badges from db=" + dao.countBadges());
            long endTime = System.currentTimeMillis();
            LOGGER.debug("Time taken by bulkAddBadgeAsynch in ms " + (endTime - startTime));
        }
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
        }
    }

    /**
     * Removes one card's users from the authorizations reached through the given access levels. A
     * failure on one user/authorization pair is logged and the loop moves on. The access-level
     * rows are deleted afterwards in every case.
     */
    private void deleteBadgeFromAuth(String panelId, String cardNumber, List<String> deleteAL) {
        long startTime = System.currentTimeMillis();
        // The lookup is keyed by these access levels, so it runs before line 302 deletes them.
        List<AuthUser> authUsers = dao.getUserIdsAndAuthForAccessLevel(panelId, cardNumber, deleteAL);
        for (AuthUser authUser : authUsers) {
            try {
                LOGGER.debug("call deleteBadgeFromAuth ");
                int noOfRowsUpdatedInAdapterDB = dao.decrementAuthUserCount(authUser.getUserId(), authUser.getAuthId());
                // Zero rows updated means the count was not above 1, so this was the last
                // reference. The user is then removed from the authorization in DSR first and in
                // the adapter after.
                if (noOfRowsUpdatedInAdapterDB == 0) {
                    LOGGER.info("Since count is not greater than 1, deleting the mapping from DSR and Adapter both");
                    removeUsersFromAuthorization(Arrays.asList(authUser.getUserId()), authUser.getAuthId());
                    dao.deleteAuthForUser(authUser.getUserId(), authUser.getAuthId());
                }
            } catch (DoorServiceRouterException_Exception e) {
                LOGGER.error("Exception while removing access level from badge " + cardNumber + " exception as  "
                        + e.getMessage());
            } catch (Exception e) {
                LOGGER.error("Exception while removing access level from badge " + cardNumber + " exception as  "
                        + e.getMessage());
            }
        }
        dao.deleteBadgeAccessLevels(panelId, cardNumber, deleteAL);

        if (LOGGER.isDebugEnabled()) {
            long endTime = System.currentTimeMillis();
            LOGGER.debug("Time taken by deleteBadgeFromAuth in ms " + (endTime - startTime));
        }
    }

    @Override
    public void deleteBadge(String panelId, String cardNumber) throws DSRAdapterException {
        if (LOGGER.isDebugEnabled()) {
            sendMarquee("deleteBadge...panelId=" + panelId + ", cardNumber=" + cardNumber);
        }

        DeleteBadge delete = new DeleteBadge(panelId, cardNumber);

        // Add the badge deletion in queue
        messageProducer.addDataInQueue(delete);

    }

    /**
     * DSR users are removed before the badge row is deleted, because their ids are read from the
     * adapter data for this card. A DSR failure is logged and the database deletion still goes
     * ahead.
     */
    public void deleteBadgeAsynch(String panelId, String cardNumber) throws DSRAdapterException {
        try {
            findOrInitPanel(panelId);

            List<String> badgeDsrUserIdList = dao.getDsrUserIdList(panelId, cardNumber);
            try {
                LOGGER.warn("removeUsersCascading being called for panelId: "+panelId+" and badgeDsrUserIdList: " + badgeDsrUserIdList);
                removeUsersCascading(panelId, badgeDsrUserIdList);
            } catch (DoorServiceRouterException_Exception e) {
                LOGGER.error(e.getMessage(), e);
            }

            dao.deleteBadge(panelId, cardNumber);

        } catch (PeristenceException ex) {
            LOGGER.error(ex.getMessage(), ex);
        }
    }

    /**
     * Both results keep the input order and any duplicates. Membership uses List.contains, so the
     * cost grows with the product of the list sizes.
     */
    private Map<String, List<String>> findDiffInAccessLevel(List<String> oldList, List<String> newList) {
        Map<String, List<String>> resultedMap = new HashMap<>(2);
        resultedMap.put("DELETE", oldList.stream().filter(i -> !newList.contains(i)).collect(Collectors.toList()));
        resultedMap.put("ADD", newList.stream().filter(i -> !oldList.contains(i)).collect(Collectors.toList()));
        return resultedMap;
    }

    @Override
    public void manualOpenDoor(String panelId, String readerNumber) throws DSRAdapterException {
        if (LOGGER.isDebugEnabled()) {
            sendMarquee("manualOpenDoor...panelId=" + panelId + ", readerNumber=" + readerNumber);
        }

        Panel panel = findOrInitPanel(panelId);
        Validate.notEmpty(readerNumber, "readerNumber is required");
        Reader reader = dao.getReader(panelId, readerNumber);
        if (reader == null) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Reader not found: " + readerNumber);
            }
            reinitializePanel(panel);
        } else {

            String accessPointId = reader.getAccessPointId();
            Validate.notEmpty(accessPointId, "accessPointId could not be determined.");

            try {
                LOGGER.debug("Call dsr.pulseOpen");
                // A pulse failure is logged at info level only, and the callback status check
                // still runs afterwards.
                webServices.getAccessControlInterface().pulseOpen(accessPointId, Constants.PULSEOPEN_MILLISECONDS);
            } catch (Exception e) {
                LOGGER.info(e.getMessage());
            }
            checkProxyCallbackStatus();
        }

    }

    /**
     * Returns the text of the first child of the first element named sTag. A missing tag or an
     * empty element gives a NullPointerException, because item(0) returns null.
     */
    private static String getTagValue(String sTag, Element eElement) {
        NodeList nlList = eElement.getElementsByTagName(sTag).item(0).getChildNodes();
        Node nValue = nlList.item(0);
        return nValue.getNodeValue();
    }

    /**
     * Returns an empty string when the payload cannot be read or converted, so callers get no
     * exception.
     */
    private String dumpCommand(DeviceSpecificCommandType deviceSpecificCommandType) {
        Element element = null;
        try {
            element = (Element) deviceSpecificCommandType.getCommandPayload().getAny();
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
        }
        String txml = "";
        try {
            txml = AdapterUtils.convertToString(element);
        } catch (Exception ex) {
            LOGGER.error("Error: convertToString.", ex);
        }
        return txml;
    }

    /**
     * Expects deviceSpecificCommandType elements, each with a commandName and a commandPayload
     * child. Commands keep document order, and an empty or missing XML string gives an empty list.
     */
    private List<DeviceSpecificCommandType> buildCommandList(PanelConfigItems panelConfigItems, Reader reader) {
        // process the device specific commands xml and convert it into List of
        // commands
        List<DeviceSpecificCommandType> commandList = new ArrayList<DeviceSpecificCommandType>();
        // Add the device specific commands to the end of the commands list
        if (!StringUtils.isEmpty(panelConfigItems.getDeviceSpecificCommands())) {
            String xml = panelConfigItems.getDeviceSpecificCommands();
            Document doc;
            DOMParser parser = new DOMParser();
            try {
                // do not resolve external entities or DTDs
                parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
                parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                parser.parse(new InputSource(new StringReader(xml)));
            } catch (SAXException e) {
                // A parse failure is also reported to the panel as a generic event, so it shows up
                // on the panel side and not only in the log.
                LOGGER.error("JDOMException parsing xml:", e);
                Panel panel = dao.getPanel(panelConfigItems.getPanelId());
                AdapterCallbackInterfaceImpl.sendLenelMessage(
                    null,
                    panel,
                    LenelEventIdEnum.GenericGenericEvent,
                    EventTypeEnum.GENERIC,
                    "xml in PanelConfigItems is not well-formed.");
            } catch (IOException e) {
                LOGGER.error("IOException parsing xml:", e);
                Panel panel = dao.getPanel(panelConfigItems.getPanelId());
                AdapterCallbackInterfaceImpl.sendLenelMessage(
                    null,
                    panel,
                    LenelEventIdEnum.GenericGenericEvent,
                    EventTypeEnum.GENERIC,
                    "xml in PanelConfigItems could not be read.");
            }
            doc = parser.getDocument();
            // Normalizing merges adjacent text nodes, so getTagValue's first child holds the whole
            // command name.
            doc.getDocumentElement().normalize();
            NodeList nodeList = doc.getElementsByTagName("deviceSpecificCommandType");
            for (int deviceSpecificCommand = 0; deviceSpecificCommand < nodeList.getLength(); deviceSpecificCommand++) {
                Node nNode = nodeList.item(deviceSpecificCommand);
                Element eElement = (Element) nNode;
                // get commandName of command
                String commandName = getTagValue("commandName", eElement);
                // add commandName of command to the deviceSpecificCommandType
                NodeList commandPayloadNodeList = eElement.getElementsByTagName("commandPayload");
                Element commandPayload = (Element) commandPayloadNodeList.item(0);
                // create commandPayload for the command
                DeviceSpecificCommandPayload payLoad = new DeviceSpecificCommandPayload();
                // The commandPayload element itself, not its children, becomes the payload
                // content.
                payLoad.setAny(commandPayload);
                // create deviceSpecificCommandType for the command
                DeviceSpecificCommandType deviceSpecificCommandType = new DeviceSpecificCommandType();
                deviceSpecificCommandType.setCommandName(commandName);
                deviceSpecificCommandType.setCommandPayload(payLoad);
                // add deviceSpecificCommandType for the command to the list
                commandList.add(deviceSpecificCommandType);
            }
        }
        return commandList;
    }

    /**
     * Sends the commands to one access point in list order. The first failure ends the loop, so
     * later commands are not sent. Medeco_XT_Cylinder and Msf_Offline access points never get any.
     */
    private void setAccessPointConfigItems(
            Reader reader,
            AccessControlInterface service,
            List<DeviceSpecificCommandType> commandList) {
        String accessPointId = reader.getAccessPointId();
        if (StringUtils.equals(reader.getAccessPointType(), "Medeco_XT_Cylinder")
                || StringUtils.equals(reader.getAccessPointType(), "Msf_Offline")) {
            LOGGER.info("WatchDog: Skip Device Specific command in case of Medeco Device");
        } else {
            try {
                for (DeviceSpecificCommandType deviceSpecificCommandType : commandList) {
                    service.deviceSpecificCommand(accessPointId, deviceSpecificCommandType);
                }
            } catch (DoorServiceRouterException_Exception e) {
                LOGGER.error(
                    "AccessControlInterface.deviceSpecificCommand threw "
                            + " Error: accessPointId=" + accessPointId + ", "
                            + e.getMessage());
            } catch (Exception ex) {
                LOGGER.error(
                    "AccessControlInterface.deviceSpecificCommand threw "
                            + " Error: accessPointId=" + accessPointId + ", "
                            + ex.getMessage());
            }
        }
    }

    /**
     * Builds the device-specific commands from the panel's XML and appends one config-item command
     * from the reader's own settings as the last entry.
     */
    private void setAccessPointConfigItems(Reader reader, AccessControlInterface service) {
        if (LOGGER.isDebugEnabled()) {
            sendMarquee(
                "setAccessPointConfigItems PRIVATE...panelId=" + reader.getPanelId() + ", accessPointId="
                        + reader.getAccessPointId());
        }
        if (StringUtils.equals(reader.getAccessPointType(), "Medeco_XT_Cylinder")
                || StringUtils.equals(reader.getAccessPointType(), "Msf_Offline")) {
            LOGGER.info("WatchDog: Skip Device Specific command in case of Medeco Device");
        } else {

            PanelConfigItems panelConfigItems = dao.getPanelConfigItems(reader.getPanelId());

            // The list starts empty so that the reader's config-item command is still sent when
            // the panel has no config items.
            List<DeviceSpecificCommandType> commandList = new ArrayList<>();
            if (panelConfigItems != null) {
                // process the device specific commands xml and convert it
                // into List of
                // commands
                commandList = buildCommandList(panelConfigItems, reader);
            } else {
                LOGGER.info("There are no Panel accessPointConfigItems available.");
            }
            Map<ConfigItem, String> configItemSettingsMap = new HashMap<>();
            // Durations are sent as decimal strings in seconds, e.g. 5 becomes "5".
            configItemSettingsMap.put(
                ConfigItem.STRIKE_UNLOCK_DURATION,
                Integer.toString(reader.getStrikeTimeSeconds()));
            configItemSettingsMap.put(
                ConfigItem.EXTENDED_UNLOCK_DURATION,
                Integer.toString(reader.getExtendedStrikeTimeSeconds()));
            // FAILOPENSECURE is "0" for UNLOCK and "1" for any other offline mode. It is left out
            // when no mode is set.
            if (reader.getOffLineAccessMode() != null) {
                configItemSettingsMap.put(
                    ConfigItem.FAILOPENSECURE,
                    AccessMode.UNLOCK.equals(reader.getOffLineAccessMode()) ? "0" : "1");
            }
            if (StringUtils.isNotEmpty(reader.getReaderName())) {
                configItemSettingsMap.put(ConfigItem.LOCKDESCRIPTION, reader.getReaderName());
            }
            commandList.add(ConfigItem.buildCommand(configItemSettingsMap));
            setAccessPointConfigItems(reader, service, commandList);
        }
    }

}
