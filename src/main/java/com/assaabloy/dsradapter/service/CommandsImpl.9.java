package com.assaabloy.dsradapter.service;

import com.assaabloy.dsr.cardformat.CardFormatBitmapException;
import com.assaabloy.dsradapter.bean.AccessMode;
import com.assaabloy.dsradapter.bean.Badge;
import com.assaabloy.dsradapter.bean.BadgeUser;
import com.assaabloy.dsradapter.bean.CardFormat;
import com.assaabloy.dsradapter.bean.Cardholder;
import com.assaabloy.dsradapter.bean.MagneticCardFormat;
import com.assaabloy.dsradapter.bean.Reader;
import com.assaabloy.dsradapter.bean.ReaderTimezone;
import com.assaabloy.dsradapter.bean.Timezone;
import com.assaabloy.dsradapter.bean.WiegandCardFormat;
import com.assaabloy.dsradapter.dao.Persist;
import com.assaabloy.dsradapter.queue.BulkAddUserRequestData;
import com.assaabloy.dsradapter.queue.DownloadCompleteRequestData;
import com.assaabloy.dsradapter.queue.RequestDataProducer;
import com.assaabloy.dsradapter.util.AdapterUtils;
import com.assaabloy.shared.dsr.accesscontrol.generated.AuthorizationType;
import com.assaabloy.shared.dsr.accesscontrol.generated.Credential;
import com.assaabloy.shared.dsr.accesscontrol.generated.CredentialFormat;
import com.assaabloy.shared.dsr.accesscontrol.generated.CredentialValue;
import com.assaabloy.shared.dsr.accesscontrol.generated.DateTimePeriod;
import com.assaabloy.shared.dsr.accesscontrol.generated.DoorServiceRouterException_Exception;
import com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID;
import com.assaabloy.shared.dsr.accesscontrol.generated.User;
import com.assaabloy.shared.dsr.accesscontrol.generated.UserFlag;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.jws.WebService;
import javax.xml.ws.BindingType;
import javax.xml.ws.soap.Addressing;
import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * With Addressing required, JAX-WS rejects requests that lack WS-Addressing headers. The binding
 * is SOAP 1.2 over HTTP.
 */
@WebService(endpointInterface = "com.assaabloy.dsradapter.service.Commands", serviceName = "dsrAdapter", targetNamespace = "http://service.dsradapter.assaabloy.com")
@BindingType(value = "http://www.w3.org/2003/05/soap/bindings/HTTP/")
@Addressing(enabled = true, required = true)
public class CommandsImpl implements Commands {

    private static final Logger LOGGER = LogManager.getLogger(CommandsImpl.class);

    private Persist dao;

    private RequestDataProducer messageProducer;

    private WebServices webServices;

    /**
     * Compute badge credentials in a proper order in which they should be applied to the User:<br>
     * Proximity Credential - from card number and card format<br>
     * PIN Credential - from Pin assigned to the badge<br>
     *
     * @return A list containing the Credentials for the user
     */
    private List<Credential> computeCredentials(Badge badge, CardFormat cardFormat) {
        CredentialValue credentialValue = new CredentialValue();
        CredentialFormat credentialFormat = null;

        String accessPointSerialNumber = dao.getAccessPointSerialFromCardNumber(badge.getCardNumber());

        // For an offline lock the raw card number is sent as is and the card format is not used to
        // build the value. The format is still needed below for the facility code.
        if (accessPointSerialNumber != null && isMsfOfflineLock(accessPointSerialNumber)) {
            credentialValue.setStringValue(badge.getCardNumber());
            credentialFormat = CredentialFormat.PROX_RAW;
        } else {
            switch (cardFormat.getCardFormatType()) {
                case MAG_CARD_FORMAT:
                    MagneticCardFormat magneticCardFormat = cardFormat.getMagneticCardFormat();
                    String magneticBitmap = magneticCardFormat.getBitmap(cardFormat.getFacilityCode(),
                            badge.getCardNumber(), badge.getIssueCode(), cardFormat.getCardNumberOffset());
                    credentialValue.setStringValue(magneticBitmap);

                    credentialFormat = CredentialFormat.MAGNETIC_TRACK_2;
                    break;

                case WIEGAND_CARD_FORMAT:
                    WiegandCardFormat wiegandCardFormat = cardFormat.getWiegandCardFormat();
                    assert cardFormat != null;
                    assert wiegandCardFormat != null;
                    String hexString = null; // local variable, assigned to the credential value only at the end
                    if (wiegandCardFormat.isPIVFormat()) {
                        // This is PIV card Format. Here Extended Id is applicable & Send it to DSR instead of CardNumber
                        if (!StringUtils.isNotEmpty(badge.getExtendedId())) {
                            // Extended Id is not present for a PIV card format on this badge.
                            throw new CardFormatBitmapException(
                                    "Card format having extended id can not be applied on this badge, hence skiping this badge"
                                            + cardFormat,
                                    this);
                        }
                        hexString = badge.getExtendedId();
                    } else {

                        String wiegandBitmap = wiegandCardFormat.getBitmap(cardFormat.getFacilityCode(),
                                badge.getCardNumber(), badge.getIssueCode(), cardFormat.getCardNumberOffset());
                        // The Wiegand bitmap begins with leading zeros which must be trimmed away
                        BigInteger cardNumber;

                        try {
                            // Parsing the bitmap as base 2 drops its leading zeros, so "00001011"
                            // becomes 11 and is sent as "b". An empty string or any character
                            // other than 0 or 1 ends up here and is turned into
                            // CardFormatBitmapException, which callers catch to skip the badge.
                            cardNumber = new BigInteger(wiegandBitmap, 2);
                        } catch (NumberFormatException e) {
                            throw new CardFormatBitmapException("Invalid Card format, cardFormat : " + cardFormat,
                                    this);
                        }
                        // The hex is lower case with no leading zeros, so its length varies with
                        // the value, not with the format's bit length.
                        hexString = cardNumber.toString(16);
                    }
                    credentialValue.setStringValue(hexString);

                    credentialFormat = CredentialFormat.PROX_RAW;
                    break;

                default:
                    throw new DSRAdapterException("Unknown card format type in Panel");
            }
        }

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("used cardformat id= " + cardFormat.getCardFormatId() + " cardNumber= "
                    + badge.getCardNumber() + " extended Id= " + badge.getExtendedId() + " returns "
                    + credentialValue.getStringValue());
        }

        Credential cardCredential = null;

        List<Credential> credentialList = new ArrayList<Credential>(2);

        cardCredential = new Credential();
        // The facility code must be a decimal integer string. Anything else throws
        // NumberFormatException, which no caller here catches.
        cardCredential.setFacilityCode(Integer.parseInt(cardFormat.getFacilityCode()));
        cardCredential.setValue(credentialValue);
        cardCredential.setFormat(credentialFormat);
        // The card credential is always ordinal 1 and the PIN ordinal 2. The javadoc order is the
        // order they are applied to the user.
        cardCredential.setOrdinal(1);
        credentialList.add(cardCredential);

        // The PIN credential is added only when the badge has a non-empty PIN.
        if (!StringUtils.isEmpty(badge.getPin())) {
            credentialList.add(buildPinCredential(badge, cardFormat, 2));
        }
        return credentialList;
    }

    private List<User> getUsersFromDsr(List<String> dsruserIdList) throws DoorServiceRouterException_Exception {

        return webServices.getAccessControlInterface().findUsers(dsruserIdList).getUsers();
    }

    private List<String> modifyDsrUserCredentials(List<BadgeUser> badgeUsersList, CardFormat cardFormat)
            throws DoorServiceRouterException_Exception {
        int listSize = badgeUsersList.size();
        List<String> badCardFormatBadgeUserIdsList = new ArrayList<String>(listSize);

        // we process package by package (package = batch of 256 users)
        for (int x = 0; x < listSize; x += 256) {
            int end = x + 256;
            if (end > listSize) {
                end = listSize;
            }
            List<BadgeUser> badgeUsersListChunk = badgeUsersList.subList(x, end);

            // build ID list
            List<String> badgeDsrUserIdList = new ArrayList<String>(badgeUsersListChunk.size());
            for (BadgeUser badgeUser : badgeUsersListChunk) {
                badgeDsrUserIdList.add(badgeUser.getDsrUserId());
            }

            // make a lookup map id->user
            Map<String, User> dsrUserLookup = new HashMap<String, User>(end - x);
            List<User> usersFromDsr = getUsersFromDsr(badgeDsrUserIdList);
            for (User user : usersFromDsr) {
                dsrUserLookup.put(user.getId(), user);
            }

            // process/update users
            for (BadgeUser badgeUser : badgeUsersListChunk) {
                try {
                    Badge fakeBadge = new Badge(badgeUser.getCardNumber(), badgeUser.getPin(), badgeUser.getIssueCode());

                    List<Credential> credentialList = new ArrayList<Credential>(2);

                    // A comm user with a PIN gets only a PIN credential at ordinal 1, with no card
                    // credential.
                    if (badgeUser.isCommUserFlag() && StringUtils.isNotEmpty(badgeUser.getPin())) {
                        credentialList.add(buildPinCredential(fakeBadge, cardFormat, 1));

                    } else {
                        credentialList.addAll(computeCredentials(fakeBadge, cardFormat));
                    }

                    // This assumes findUsers returned a user for every id in the chunk.
                    User user = dsrUserLookup.get(badgeUser.getDsrUserId());
                    // Clearing first makes the new list replace all existing credentials instead
                    // of adding to them.
                    user.getCredentials().clear();
                    user.getCredentials().addAll(credentialList);
                    DsrUUID dsrUUID = buildDsrUUID();
                    webServices.getAccessControlInterface().modifyUser(user, dsrUUID);
                } catch (com.assaabloy.dsr.cardformat.CardFormatBitmapException e) {
                    badCardFormatBadgeUserIdsList.add(badgeUser.getDsrUserId());
                    if (LOGGER.isDebugEnabled())
                        LOGGER.debug("Caught CardFormatBitmapException in prepareAuthorization. Skipping badge: "
                                + e.getMessage());
                }
            }
        }
        return badCardFormatBadgeUserIdsList;

    }

    private String addNewUserToDsr(String panelId, Badge badge, CardFormat readerCardFormat,
            AccessMode readerAccessMode) {
        LOGGER.warn("addNewUserToDsr called for badge: " + badge + " for panelId " + panelId
                + " and readerCardFormat " + readerCardFormat);

        List<Credential> credentialList = new ArrayList<Credential>(2);
        if (badge.isCommUserFlag() && StringUtils.isNotEmpty(badge.getPin())) {
            credentialList.add(buildPinCredential(badge, readerCardFormat, 1));

        } else {
            credentialList.addAll(computeCredentials(badge, readerCardFormat));
        }

        User user = new User();
        Cardholder mappedCh = dao.getMappedCardholderFromBadgeId(badge.getCardNumber());
        if (mappedCh != null) {
            user.setCardholderId(mappedCh.getSsno());
        } else {
            // A badge with no mapped cardholder is still added, under the cardholder id "UNKNOWN".
            user.setCardholderId("UNKNOWN");
        }

        user.getCredentials().addAll(credentialList);
        // DateTimePeriod = activation/deactivation date
        DateTimePeriod dateTimePeriod = new DateTimePeriod();
        if (badge.getActivationDate() != null) {
            dateTimePeriod.setStart(AdapterUtils.convertDateToLocalDateTime(badge.getActivationDate()));
        }
        if (badge.getDeactivationDate() != null) {
            dateTimePeriod.setEnd(AdapterUtils.convertDateToLocalDateTime(badge.getDeactivationDate()));
        }
        user.setValidity(dateTimePeriod);
        // UserFlag - extended strike
        if (badge.getUseExtendedStrike() > 0) {
            user.getUserFlags().add(UserFlag.EXTENDED);
        }

        String dsrUserId = "";
        // The id depends only on panelId, card format id and card number, so adding the same badge
        // again under the same format yields the same id.
        user.setId(generateDsrUserIdInRequiredFormat(panelId, badge, readerCardFormat));
        LOGGER.debug("Generated userId :" + user.getId() + " for panelId : " + panelId);
        try {
            DsrUUID dsrUUID = buildDsrUUID();
            dsrUserId = webServices.getAccessControlInterface().addUser(user, dsrUUID);
        } catch (DoorServiceRouterException_Exception ex) {
            LOGGER.error(ex.getMessage(), ex);
            // Only the message is kept, and prepareAuthorization decides what to do by inspecting
            // that text.
            throw new DSRAdapterException(ex.getMessage());
        }
        return dsrUserId;
    }

    /**
     * All three inputs must be decimal integer strings. Each one is rewritten in hex and the hex
     * parts are joined with no separator. Example: panel "10", format "255", card "4096" give
     * "aff1000", which is hashed into a name-based UUID.
     */
    private String generateDsrUserIdInRequiredFormat(String panelId, Badge badge, CardFormat readerCardFormat) {
        String uuidUserId = null;

        StringBuilder uniqueUserId = new StringBuilder();
        uniqueUserId.append(hexValue(panelId));
        uniqueUserId.append(hexValue(readerCardFormat.getCardFormatId()));
        uniqueUserId.append(hexValue(badge.getCardNumber()));

        try {
            // UTF-8 is a standard charset on every Java platform, so the catch is not expected to
            // run and null is not expected to be returned.
            uuidUserId = UUID.nameUUIDFromBytes(uniqueUserId.toString().getBytes("UTF-8")).toString();
        } catch (UnsupportedEncodingException e) {
            LOGGER.error("ERROR in coverting byte fortmat UTF-8 : " + e.getMessage());
        }
        return uuidUserId;
    }

    private String hexValue(String value) {
        // The value must be a decimal integer string. A null or non-numeric value throws.
        return new BigInteger(value).toString(16);
    }

    /**
     * Holds the users created for one reader, which must be persisted, alongside every DSR user id
     * that should receive the authorization.
     */
    private class AuthDsrUsersReturnValues {
        private final List<BadgeUser> newBadgeUsersList;
        private final ArrayList<String> dsrUserIdList;

        public AuthDsrUsersReturnValues(List<BadgeUser> newBadgeUsersList, ArrayList<String> dsrUserIdList) {
            this.newBadgeUsersList = newBadgeUsersList;
            this.dsrUserIdList = dsrUserIdList;
        }
    }

    private Map<String, CardFormat> cachePanelCardFormats(String panelId) {
        List<CardFormat> panelCardFormatsList = dao.getPanelCardFormatsList(panelId, 0);

        // bulk fetch all card formats of the panel into a lookup map id->format
        Map<String, CardFormat> map = new HashMap<String, CardFormat>((int) (1 + panelCardFormatsList.size() / 0.75));
        for (CardFormat cardFormat : panelCardFormatsList) {
            map.put(cardFormat.getCardFormatId(), cardFormat);
        }

        return map;
    }

    private AuthDsrUsersReturnValues prepareAuthorization(String panelId, Badge badge, Reader reader,
            Map<String, CardFormat> panelCardFormatsMap) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("prepareAuthorization start panelId=" + panelId + ", badgeCardNumber=" + badge.getCardNumber()
                    + ", readerNumber=" + reader.getReaderNumber());
            LOGGER.debug("Extended Id " + badge.getExtendedId());
        }

        List<BadgeUser> newBadgeUsersList = new ArrayList<BadgeUser>();
        ArrayList<String> dsrUserIdList = new ArrayList<String>(20);

        for (String readerCardFormatId : reader.getCardFormatIds()) {
            // Process of card format
            String dsrUserId = "";
            BadgeUser badgeUser = dao.getBadgeUser(panelId, badge.getCardNumber(), readerCardFormatId);
            if (badgeUser != null) {
                // Get dsrUserId for user
                dsrUserId = badgeUser.getDsrUserId();

            } else {
                // Create User/dsrUserId in DSR specific to panel and card format
                CardFormat readerCardFormat = panelCardFormatsMap.get(readerCardFormatId); // fetch from cache

                try {
                    dsrUserId = addNewUserToDsr(panelId, badge, readerCardFormat, reader.getAccessMode());
                } catch (com.assaabloy.dsr.cardformat.CardFormatBitmapException e) {
                    LOGGER.warn("Caught CardFormatBitmapException in cardFormatAddUsers. Skipping badge: " + badge
                            + ", Card Format : " + readerCardFormat, e);
                    continue;
                } catch (DSRAdapterException e) {
                    // DSR failures reach this point only as message text, so the outcome depends
                    // on these exact substrings. A duplicate reuses the id, invalid values skip
                    // this format, and any other failure also skips it. That failure was already
                    // logged by addNewUserToDsr.
                    if (e.getMessage().contains("CredentialValue requires either an Int or String value")) {
                        LOGGER.warn("Caught Invalid CardFormat in prepareAuthorization. Skipping badge: " + badge
                                + ", Card Format : " + readerCardFormat, e);
                        continue;
                    } else if (e.getMessage().contains("Duplicate USER Entity")) {
                        // the user already exists in DSR: use the id it was created with
                        dsrUserId = generateDsrUserIdInRequiredFormat(panelId, badge, readerCardFormat);
                    } else {
                        continue;
                    }
                }
                // Only users created in this call, including duplicates recovered above, are
                // recorded for persisting. Existing BadgeUsers are only reused.
                newBadgeUsersList.add(new BadgeUser(dsrUserId, readerCardFormatId));
            }
            dsrUserIdList.add(dsrUserId);
        }

        // Only dsrUserIdList is cut down to its first entry. newBadgeUsersList keeps every user
        // created above, so all of them are still persisted.
        if (badge.isCommUserFlag() && StringUtils.isNotEmpty(badge.getPin()) && !dsrUserIdList.isEmpty()) {
            // A comm user keeps only its first DSR user; the others are dropped.
            Iterator<String> it = dsrUserIdList.iterator();
            String dsrUserId = it.next();
            dsrUserIdList.clear();
            dsrUserIdList.add(dsrUserId);
            readerBadgeCommUserCleanup(reader, badge);
        }
        return new AuthDsrUsersReturnValues(newBadgeUsersList, dsrUserIdList);
    }

    private Map<String, ArrayList<String>> processNewBadge(String panelId, Badge badge,
            Map<String, CardFormat> panelCardFormatsMap,
            Map<String, List<ReaderTimezone>> accessLevelReaderTimezonesMap, Map<String, Timezone> timezoneCache) {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("CommandsImpl.processNewBadge panelId= " + panelId + ", cardNumber" + badge.getCardNumber()
                    + ", accessLevels:" + badge.getAccessLevelIds());
        }
        Map<String, ArrayList<String>> authUsersMap = new HashMap<String, ArrayList<String>>(100);
        List<String> badgeAccessLevelIdList = badge.getAccessLevelIds();

        for (String badgeAccessLevelId : badgeAccessLevelIdList) {
            List<ReaderTimezone> readerTimezoneList = accessLevelReaderTimezonesMap.get(badgeAccessLevelId);
            if (readerTimezoneList == null) {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("CommandsImpl.processNewBadge badge access level " + badgeAccessLevelId
                            + " has no reader timezones.");
                }
                continue;
            }
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("CommandsImpl.processNewBadge badge access level " + badgeAccessLevelId + " has "
                        + readerTimezoneList.size() + " reader timezones.");
            }

            for (ReaderTimezone readerTimezone : readerTimezoneList) {
                Reader reader = dao.getReader(panelId, readerTimezone.getReaderNumber());
                AuthDsrUsersReturnValues authDsrUsersReturnValues = prepareAuthorization(panelId, badge, reader,
                        panelCardFormatsMap);
                LOGGER.warn("authDsrUsersReturnValues.dsrUserIdList ::: " + authDsrUsersReturnValues.dsrUserIdList);

                // The cache is filled lazily and is shared across badges by the caller, so each
                // timezone is read from the dao at most once per tzNum.
                Timezone timezone = timezoneCache.get(readerTimezone.getTzNum());
                if (timezone == null) {
                    timezone = dao.getTimezoneByPanelAccessLevelAndReader(panelId, badgeAccessLevelId, reader.getId());
                    timezoneCache.put(timezone.getTzNum(), timezone);
                }

                AuthorizationType authorizationType = getAuthTypeByBadgeAndTimezone(badge, timezone);
                String authId = getAuthIdFromReaderTimezone(readerTimezone, authorizationType);
                if (authUsersMap.containsKey(authId)) {
                    authUsersMap.get(authId).addAll(authDsrUsersReturnValues.dsrUserIdList);
                } else {
                    // The first reader's list becomes the map's own value, and later readers with
                    // the same authId append into it.
                    authUsersMap.put(authId, authDsrUsersReturnValues.dsrUserIdList);
                }
                // Persisting happens per reader, so a failure on a later reader leaves the earlier
                // users already stored.
                dao.persistBadgeUsers(badge.getId(), authDsrUsersReturnValues.newBadgeUsersList);
            }
        }

        return authUsersMap;
    }

    @Override
    public void addBadge(String panelId, Badge badge) throws DSRAdapterException {
        if (LOGGER.isDebugEnabled()) {
            sendMarquee("addBadge...panelId=" + panelId + ", cardNumber=" + badge.getCardNumber());
            sendMarquee("addBadge...panelId=" + panelId + ", Ext Id=" + badge.getExtendedId());
        }
        // A single badge goes through the same queued bulk path as a one-element list.
        bulkAddBadge(panelId, Collections.singletonList(badge));
    }

    private Map<String, List<ReaderTimezone>> getBadgeAccessLevelReaderTimezones(Badge badge,
            Map<String, List<ReaderTimezone>> alRtMap) {
        Map<String, List<ReaderTimezone>> accessLevelsWithReaderTimezones = new HashMap<String, List<ReaderTimezone>>(
                alRtMap.size());
        // iterate through access levels in badge
        // add accesslevel->readertimezones to map
        for (String accessLevelId : badge.getAccessLevelIds()) {
            // Access levels that are missing or have an empty reader timezone list are left out,
            // so callers never see empty lists.
            if (alRtMap.containsKey(accessLevelId) && alRtMap.get(accessLevelId).size() > 0) {
                accessLevelsWithReaderTimezones.put(accessLevelId, alRtMap.get(accessLevelId));
            }
        }
        return accessLevelsWithReaderTimezones;
    }

    @Override
    public void bulkAddBadge(String panelId, List<Badge> badgeList) throws DSRAdapterException {
        if (LOGGER.isDebugEnabled()) {
            sendMarquee("bulkAddBadge...panelId=" + panelId + ", badgeList.size=" + badgeList.size());
        }

        // An empty list is the end-of-download marker for the panel, not a request to add nothing.
        if (badgeList.size() == 0) {
            LOGGER.debug("Adding last packet for panel id {}", panelId);
            DownloadCompleteRequestData downloadFinish = new DownloadCompleteRequestData(panelId);
            // Both branches only queue work. The badges are processed later by the queue consumer,
            // not inside this call.
            messageProducer.addDataInQueue(downloadFinish);
        } else {
            LOGGER.debug("Adding BulkAddUserRequestData in queue for panel id {}", panelId);
            BulkAddUserRequestData bulkRequest = new BulkAddUserRequestData(panelId, badgeList);
            messageProducer.addDataInQueue(bulkRequest);
        }
    }
}
