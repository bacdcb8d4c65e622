package com.assaabloy.dsradapter.service;
import com.assaabloy.dsradapter.bean.AccessLevel;
import com.assaabloy.dsradapter.bean.Badge;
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
import com.assaabloy.dsradapter.util.AdapterUtils;
import com.assaabloy.dsradapter.util.OpenAccessUtils;
import com.assaabloy.shared.dsr.accesscontrol.generated.AccessControlInterface;
import com.assaabloy.shared.dsr.accesscontrol.generated.Authorization;
import com.assaabloy.shared.dsr.accesscontrol.generated.AuthorizationType;
import com.assaabloy.shared.dsr.accesscontrol.generated.Credential;
import com.assaabloy.shared.dsr.accesscontrol.generated.CredentialFormat;
import com.assaabloy.shared.dsr.accesscontrol.generated.CredentialValue;
import com.assaabloy.shared.dsr.accesscontrol.generated.DoorServiceRouterException_Exception;
import com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID;
import com.assaabloy.shared.proxy.callback.generated.EventTypeEnum;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import javax.jws.WebService;
import javax.xml.ws.BindingType;
import javax.xml.ws.soap.Addressing;
import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * SOAP 1.2 endpoint with WS-Addressing required, so callers must send addressing headers.
 */
@WebService(endpointInterface = "com.assaabloy.dsradapter.service.Commands",
      serviceName = "dsrAdapter",
      targetNamespace = "http://service.dsradapter.assaabloy.com")
@BindingType(value="http://www.w3.org/2003/05/soap/bindings/HTTP/")
@Addressing(enabled = true, required = true)
public class CommandsImpl  implements Commands {
   private static final Logger LOGGER = LogManager.getLogger(CommandsImpl.class);

   private Persist dao;

   private WebServices webServices;

   /**
    * Holds the two results of prepareAuthorization for one badge: the new BadgeUser rows to
    * persist and the DSR user ids to add to an authorization.
    */
   private class AuthDsrUsersReturnValues{
      private final List<BadgeUser> newBadgeUsersList;
      private final ArrayList<String>  dsrUserIdList;

      public AuthDsrUsersReturnValues (List<BadgeUser> newBadgeUsersList,ArrayList<String>  dsrUserIdList){
         this.newBadgeUsersList = newBadgeUsersList;
         this.dsrUserIdList = dsrUserIdList;
      }
   }


   /**
    * Add an access level.
    *
    * @param panelId
    * @param accessLevel
    * @throws DSRAdapterException
    */
	@Override
	public void addAccessLevel(String panelId, AccessLevel accessLevel)
			throws DSRAdapterException {

         // Adds a new access level to a panel, or updates an existing one. New reader timezones
         // get authorizations and badge users, and reader timezones no longer listed lose their
         // users or authorizations. DSR user changes are collected first and applied at the end.
         try {

            if (LOGGER.isDebugEnabled()) {

               sendMarquee("addAccessLevel...panelId= " + panelId + ", accessLevelId=" + accessLevel.getAccessLevelId());
               LOGGER.debug(accessLevel);
            }

            Panel panel = findOrInitPanel(panelId);

            if (LOGGER.isDebugEnabled()) {
               LOGGER.debug("Call persistPanelAccessLevel, access level id="+ accessLevel.getAccessLevelId());
            }

            // The access level is stored before any DSR call is made.
            dao.persistPanelAccessLevel(panelId, accessLevel);


            AccessControlInterface accessControlInterface = webServices.getAccessControlInterface();

            if ( LOGGER.isDebugEnabled()) {
               LOGGER.debug("accessLevel.getReaderTimezones().size()=" +accessLevel.getReaderTimezones().size());
            }

            //Build List of DSR users for that belong to that access level

            List<Badge> badgeList = dao.getAccessLevelBadges(panelId, accessLevel.getAccessLevelId());
            if ( LOGGER.isDebugEnabled()){
               LOGGER.debug("Count of badges in the access level - badgeList.size()="+ badgeList.size());
            }

            //Load the card formats for the panel.
            Map<String, CardFormat> panelCardFormatsMap = cachePanelCardFormats(panelId);

            //This list can have multiple entries with same authId since,
            //when there is change in the Timezone it triggers A-destroy and A-Create events.
            //Reader Timezones for which authId has been changed, can be many and hence duplicates are inevitable
            //finalAuthUsersMap is the map of authId and the Dsr Users update in an Authorization
            //Currently, it would contain all the DSR users in that Access Level
            Map<String, ArrayList<String>> finalAuthUsersMap= new HashMap<>(100);

            for (ReaderTimezone readerTimezoneFromTheAccessLevel : accessLevel.getReaderTimezones()) {

               /*
                 Build Authorization between Schedule(Timezone), Reader (Access Point ID)
                */

               //If the tzNum is 1, then it refers to the "NEVER" Timezone, no reader_timezone
               // records need to be created.
               if (StringUtils.equals(readerTimezoneFromTheAccessLevel.getTzNum(), "1")) {
                  if(LOGGER.isDebugEnabled()){
                     LOGGER.debug( "NEVER_SCHEDULE thrown out, continue");
                  }
                  continue;
               }

               boolean accessLevelTimezoneAlreadyExists = dao.accessLevelReaderTimezoneExists(panelId,accessLevel.getAccessLevelId(), readerTimezoneFromTheAccessLevel);
               // A reader timezone already linked to this access level is skipped entirely, so its
               // badges are not re-added in this call.
               if ( accessLevelTimezoneAlreadyExists ){
                  continue;
               }

               Reader reader = dao.getReader(panelId, readerTimezoneFromTheAccessLevel.getReaderNumber());
               // The reader is null when the message is sent. The reader timezone is skipped,
               // while the access level itself stays persisted.
               if (reader == null) {
                  AdapterCallbackInterfaceImpl.sendLenelMessage(reader, panel, LenelEventIdEnum.GenericGenericEvent, EventTypeEnum.GENERIC, "Reader number " + readerTimezoneFromTheAccessLevel.getReaderNumber() + " is not found in access level "+accessLevel.getAccessLevelId()+" in panel " + panelId);
                  continue;
               }

               Timezone timezoneFromThePanel = dao.getPanelTimezone(panelId, readerTimezoneFromTheAccessLevel.getTzNum());
               // A tzNum unknown to the panel is skipped, and only a debug log records it.
               if (timezoneFromThePanel == null) {
                  if ( LOGGER.isDebugEnabled()) {
                     LOGGER.debug( "Timezone " + readerTimezoneFromTheAccessLevel.getTzNum() + " not found for panel "  + panelId);
                  }
                  continue;
               }

               //Get Schedule Id if it exists
               String scheduleId = timezoneFromThePanel.getScheduleId();
               // A schedule is created only once per panel timezone and stored on it. Later reader
               // timezones with the same tzNum then reuse it.
               if (StringUtils.isEmpty(scheduleId)) {
                  // if we don't have a schedule for this timezone we need to create one
                  scheduleId = createEmptySchedule(accessControlInterface);
                  timezoneFromThePanel.setScheduleId(scheduleId);
                  dao.persistPanelTimezone(panelId, timezoneFromThePanel);
               }

               //Check if the reader timezone exists
               ReaderTimezone dbReaderTimezone= dao.getReaderTimezone(panelId,readerTimezoneFromTheAccessLevel.getReaderNumber(),readerTimezoneFromTheAccessLevel.getTzNum());

               // The row is read again after persisting so that it carries the generated id, which
               // persistAccessLevelReaderTimezone and the authorization rows need.
               if ( dbReaderTimezone == null ){
                  if ( LOGGER.isDebugEnabled()){
                     LOGGER.debug( "create new reader timezone...tzNum="+readerTimezoneFromTheAccessLevel.getTzNum());
                  }
                  dao.persistReaderTimezone(panelId, readerTimezoneFromTheAccessLevel);
                  //Call the getReaderTimezone again to get a record with id
                  dbReaderTimezone= dao.getReaderTimezone(panelId,readerTimezoneFromTheAccessLevel.getReaderNumber(),readerTimezoneFromTheAccessLevel.getTzNum());
               }

               //If Authorizations already exist for an AccessLevelReaderTimezone, no need to create new ones.
               if ( !dbReaderTimezone.getAuthorizationsList().isEmpty() ){
                  // Existing authorizations are reused, but each must point at this reader's
                  // access point. Only the first access point id is compared, and a mismatch
                  // aborts the whole call.
                  for( ReaderTimezoneAuthorization readerTimezoneAuthorization :dbReaderTimezone.getAuthorizationsList() ) {
                     Authorization authorization = null;
                     try {
                        authorization = getAuthorizationFromDsr(readerTimezoneAuthorization.getAuthorizationId());
                     } catch (DoorServiceRouterException_Exception e) {
                        LOGGER.error(e.getMessage(), e);
                        throw new DSRAdapterException(e.getMessage());
                     }
                     if ( ! StringUtils.equals(authorization.getAccessPointId().get(0),reader.getAccessPointId()) ){
                        // Access point mismatch between the DSR authorization and the reader
                        throw new IllegalStateException("Authorization "+readerTimezoneAuthorization.getAuthorizationId() + ", authorization id mis-match " + authorization.getAccessPointId().get(0) + " - " + reader.getAccessPointId());
                     }
                  }
               } else {
                  /**
                   * Only create authorizations if they don't exist, 1 to many relationship
                   * Check is done at the DB level and validated above at the DSR level
                   */
                  //Check if Access Level is actually a Tilt-String
                  String accessLevelName=OpenAccessUtils.requestInstanceFromOpenAccessApi(accessLevel.getAccessLevelId(), "Lnl_AccessLevel");
                  //If Tilt String build custom rules
                  if( accessLevelName.startsWith("~") && (accessLevelName.endsWith("~") || accessLevelName.endsWith("#") ) ){
                     // For a tilde-delimited name, the access level name is passed where a
                     // schedule id would go, and only an ACCESS authorization is created.
                     createReaderTimezoneAuthorizationForReader(reader, accessLevelName, dbReaderTimezone, AuthorizationType.ACCESS);
                  } else {
                     //Regular keypad rules for timezones
                     createReaderTimezoneAuthorizationForReader(reader, scheduleId, dbReaderTimezone, AuthorizationType.ACCESS);
                     // Keypad access levels get ACCESS, WAKEUP, ACCESS_OVERRIDE_DEADBOLT and
                     // LIMITED_USE, plus UAPM when double swipe is set. Each type gets its own DSR
                     // authorization.
                     createReaderTimezoneAuthorizationForReader(reader, scheduleId, dbReaderTimezone, AuthorizationType.WAKEUP);
                     createReaderTimezoneAuthorizationForReader(reader, scheduleId, dbReaderTimezone, AuthorizationType.ACCESS_OVERRIDE_DEADBOLT);
                     createReaderTimezoneAuthorizationForReader(reader, scheduleId, dbReaderTimezone, AuthorizationType.LIMITED_USE);
                     //If double swipe is enabled, create a UAPM Authorization
                     if (timezoneFromThePanel.isDoubleSwipe()) {
                        createReaderTimezoneAuthorizationForReader(reader, scheduleId, dbReaderTimezone, AuthorizationType.UAPM);
                     }
                  }
               }

               //Insert a record in the Adapter for a new relationship between an access level and reader_timezone.
               if( LOGGER.isDebugEnabled())
                  LOGGER.debug("Calling persistAccessLevelReaderTimezone, tzNum="+dbReaderTimezone.getTzNum());

               // The link is stored before the badge loop and applies even if no badge is added.
               dao.persistAccessLevelReaderTimezone(accessLevel.getAccessLevelId(), dbReaderTimezone.getId());

               //Iterate over each badge and add it every UUID to the Authorization key
               for (Badge badge : badgeList) {
                  // Runs once per badge for every reader timezone, so a badge in N reader
                  // timezones is prepared N times.
                  AuthDsrUsersReturnValues authDsrUsersReturnValues= prepareAuthorization (panelId, badge, reader, panelCardFormatsMap);

                  AuthorizationType authorizationType = getAuthTypeByBadgeAndTimezone(badge, timezoneFromThePanel);
                  // The badge and the timezone choose which of the reader timezone's
                  // authorizations the badge's DSR users are added to.
                  String authId = getAuthIdFromReaderTimezone(dbReaderTimezone,authorizationType);

                  if ( LOGGER.isDebugEnabled() )
                     LOGGER.debug( "got Auth from dbReaderTimezone="+authId +", authDsrUsersReturnValues.size=" + authDsrUsersReturnValues.dsrUserIdList.size());
                  // Users from every reader timezone and badge that resolve to the same authId are
                  // merged under one key, so repeats are expected here.
                  if ( finalAuthUsersMap.containsKey(authId)){
                     finalAuthUsersMap.get(authId).addAll(authDsrUsersReturnValues.dsrUserIdList);
                  }
                  else{
                     finalAuthUsersMap.put(authId,authDsrUsersReturnValues.dsrUserIdList);
                  }
                  //Persist Mapping between adapter and DSR Badge
                  dao.persistBadgeUsers(badge.getId(),authDsrUsersReturnValues.newBadgeUsersList);

               } //End Badges Loop

            } //End Reader Timezones Loop

            if ( LOGGER.isDebugEnabled()){
               LOGGER.debug("finalAuthUsersMap size="+finalAuthUsersMap.size());
            }

            //remove tzNum(s) from the access level
            List<ReaderTimezone> dbALReaderTimezonesList = dao.getAccessLevelReaderTimezoneList(panelId, accessLevel.getAccessLevelId());
            Map<String, List<String>> finalAuthRemovedUsersMap = new HashMap<>(100);

            if ( LOGGER.isDebugEnabled()) {
               LOGGER.debug("dbALReaderTimezonesList.size()=" + dbALReaderTimezonesList.size());
            }
            for(ReaderTimezone dbReaderTimezone : dbALReaderTimezonesList) {
               if ( LOGGER.isDebugEnabled() ) {
                  LOGGER.debug("dbALReaderTimezonesList.tzNum: " + dbReaderTimezone.getTzNum());
               }
               if (notInNewReaderTimezoneList(dbReaderTimezone, accessLevel.getReaderTimezones()) ){
                  if ( LOGGER.isDebugEnabled() ) {
                     LOGGER.debug( "Calling deleteAccessLevelReaderTimezone tzNum="+dbReaderTimezone.getTzNum());
                  }
                  // The link is deleted before the check below on purpose, so
                  // anyAccessLevelReaderTimezoneExists sees only other access levels that still
                  // use this reader timezone.
                  dao.deleteAccessLevelReaderTimezone(accessLevel.getAccessLevelId(), dbReaderTimezone.getId());

                  if( !dbReaderTimezone.getAuthorizationsList().isEmpty() ){
                     if ( LOGGER.isDebugEnabled() ) {
                        LOGGER.debug( "dbReaderTimezone authorizationsList is not empty." );
                     }
                     // If other access levels still use this reader timezone, its authorizations
                     // are kept and only users not granted elsewhere are queued for removal.
                     if( dao.anyAccessLevelReaderTimezoneExists(panelId,dbReaderTimezone) ){
                        if ( LOGGER.isDebugEnabled() ) {
                           LOGGER.debug("Some AccessLevelReaderTimezones Exist");
                        }
                        //If so, then it means there can be more users in the authorization which have to be untouched.
                        //However, the authorization associated with that reader_timezone is of no use anymore.
                        //The users associated with that authorization, have valid rights and also with some unknown Timezone.
                        for( ReaderTimezoneAuthorization readerTimezoneAuthorization: dbReaderTimezone.getAuthorizationsList() ){
                           String authId = readerTimezoneAuthorization.getAuthorizationId();
                           if ( LOGGER.isDebugEnabled() ){
                              LOGGER.debug("authId from dbReaderTimezone:"+authId);
                           }

                           Authorization authorization = null;
                           try {
                              authorization = getAuthorizationFromDsr(authId);
                           } catch (DoorServiceRouterException_Exception e) {
                              LOGGER.error(e.getMessage(), e);
                              throw new DSRAdapterException(e.getMessage());
                           }

                           //Get all the users in the authorization that belong to access levels remaining after delete and then remove any rows with userId that don't exist in
                           //the list we get back.
                           List <String> dsrUsersInAuthNotAccessLevel = dao.getUserIdsInAuthNotAccessLevel(panelId, authId, accessLevel.getAccessLevelId());
                           // This list belongs to the fetched Authorization and is changed in
                           // place. removeAll drops every copy of each id that another access
                           // level still grants, so the rest are to be removed.
                           List<String> dsrUsersToRemove = authorization.getUserId();
                           dsrUsersToRemove.removeAll(dsrUsersInAuthNotAccessLevel);

                           if(finalAuthRemovedUsersMap.containsKey(authId)){
                              finalAuthRemovedUsersMap.get(authId).addAll(dsrUsersToRemove);
                           }
                           else{
                              finalAuthRemovedUsersMap.put(authId,dsrUsersToRemove);
                           }
                        } //End loop for reader_timezone_authorization records.
                     } else {
                        if (LOGGER.isDebugEnabled()) {
                           LOGGER.debug("No AccessLevelReaderTimezones Exist, authorizations associated with the reader_timezone can be deleted.");
                           LOGGER.debug("dbReaderTimezone.getAuthorizationsList().size="+dbReaderTimezone.getAuthorizationsList().size());
                        }

                        // Nothing else uses this reader timezone, so each authorization is removed
                        // from the DSR first and then from the adapter. A DSR failure throws
                        // before the adapter rows are deleted.
                        for( ReaderTimezoneAuthorization readerTimezoneAuthorization: dbReaderTimezone.getAuthorizationsList() ){
                           try {
                             if(LOGGER.isDebugEnabled()) {
                                LOGGER.debug("removeAuthorization: " + readerTimezoneAuthorization.getAuthorizationId());
                             }
                               final DsrUUID dsrUUID = buildDsrUUID();
                               accessControlInterface.removeAuthorization(readerTimezoneAuthorization.getAuthorizationId(), dsrUUID);
                           } catch (DoorServiceRouterException_Exception e) {
                              LOGGER.error(e.getMessage(), e);
                              throw new DSRAdapterException(e.getMessage());
                           }
                           dao.deleteReaderTimezoneAuthorization(readerTimezoneAuthorization.getAuthorizationId());
                           dao.deleteAuthAndUser(readerTimezoneAuthorization.getAuthorizationId());
                        }
                        // The reader timezone is deleted only after all of its authorizations.
                        dao.deleteReaderTimezone(dbReaderTimezone);
                     }
                  } else { //if dbReaderTimezone authorizationList is empty
                     if ( LOGGER.isDebugEnabled() ){
                        LOGGER.debug("dbReaderTimezone authorizationsList is empty.");
                     }
                  }
               } else {
                  //In this case, the delete access level timezone is same as create access level timezone
                  //i.e No change in timezone. Do nothing.
                  LOGGER.debug("notInNewReaderTimezoneList FALSE");
               }
            } //End Reader

            //Remove badge/user mapping to authorization
            for(Map.Entry<String, List<String>> entry : finalAuthRemovedUsersMap.entrySet()){
               String authId = entry.getKey();
               List<String> dsrUsersToRemove = entry.getValue();
               if(LOGGER.isDebugEnabled()) {
                  LOGGER.debug("Call removeUsersFromAuthorization, authId=" + authId);
               }
               //there is a possible case where the user are deleted due to the access level delete event coming as last event
               if( dsrUsersToRemove.isEmpty() ){
                  List<String> usersToRemove= dao.getUsersForAuth(authId);
                  for(String userToRemove : usersToRemove ) {
                     // A result of 0 rows is taken to mean this was the user's last access level
                     // for the authorization, so the mapping itself is then deleted.
                     int noOfRowsUpdatedInAdapterDB = dao.decrementAuthUserCount(userToRemove, authId);
                     if( noOfRowsUpdatedInAdapterDB == 0 ){ //i.e Last access level for the user for that auth is deleted
                        LOGGER.info("Since count is not greater than 1, deleting the mapping from Adapter.");
                        dao.deleteAuthForUser(userToRemove, authId);
                     }
                  }
               } else {
                  for (String userToRemove : dsrUsersToRemove ) {
                     int noOfRowsUpdatedInAdapterDB = dao.decrementAuthUserCount(userToRemove, authId);
                     if (noOfRowsUpdatedInAdapterDB == 0) { //i.e Last access level for the user for that auth is deleted
                        LOGGER.info("Since count is not greater than 1, deleting the mapping from DSR and Adapter both");
                        // Users are removed from the DSR one at a time, and only when their
                        // adapter count is used up.
                        removeUsersFromAuthorization(Arrays.asList(userToRemove), authId);
                        dao.deleteAuthForUser(userToRemove, authId);
                     }
                  }
               }
            }

            //Add badge/user mapping to authorization
            for(Map.Entry<String,ArrayList<String>> entry : finalAuthUsersMap.entrySet()){
               String authId = entry.getKey();
               List<String>  dsrUserIdsList = entry.getValue();
               // The HashSet drops duplicate user ids and does not keep their order. Only the DSR
               // call gets the unique list; the adapter call below gets the full list with
               // repeats.
               List<String> uniqDsrUserIdsList =  new ArrayList<String>(new HashSet<String>(dsrUserIdsList));
               if (LOGGER.isDebugEnabled()) {
                  LOGGER.debug("Call addUsersToDsrAuthorization, authId=" + authId);
               }
               // The DSR is updated before the adapter. If the DSR call fails, the adapter is left
               // unchanged for this authId.
               addUsersToAuthorizationInDsr(uniqDsrUserIdsList,authId);
               addUsersToAuthorizationInAdapter(dsrUserIdsList, authId);
            }

         }
         catch ( PeristenceException ex) {
            LOGGER.error(ex.getMessage(), ex);
            throw new DSRAdapterException(ex.getMessage());
         }
         catch ( Exception ex) {
            LOGGER.error(ex.getMessage(), ex);
            throw new DSRAdapterException(ex.getMessage());        }
	}



   /**
    * Creates one DSR authorization for a single access point and a single type. The new row is
    * added to the in-memory list even if persisting fails, so getAuthIdFromReaderTimezone can find
    * it during the same call.
    */
   private ReaderTimezoneAuthorization createReaderTimezoneAuthorizationForReader(Reader reader, String scheduleId, ReaderTimezone dbReaderTimezone, final AuthorizationType type) {

      String authorizationId = addAuthorizationToDsr(scheduleId, Collections.singletonList(reader.getAccessPointId()), Collections.singletonList(type));
      if (LOGGER.isDebugEnabled()) {
         LOGGER.debug("Persist Authorization Type : "+type +", + rt.id :"+dbReaderTimezone.getId()+", scheduleId : "+ scheduleId +", newAuth : "+authorizationId);
      }

      ReaderTimezoneAuthorization readerTimezoneAuthorization =  new ReaderTimezoneAuthorization(dbReaderTimezone.getId(),authorizationId,type);

      /* Just try to create in the database.  If it fails, the row is probably already there
       * than let's continue.  This is probable because the authorizationId does not get deleted.
       * there may be edge cases where the calendars can be the same but the access point is different, in
       * that case we should just allow the DatabaseException */
      try {
         // A persist failure is logged at debug and ignored, and the DSR authorization is still
         // returned.
         dao.persistAuthorization(readerTimezoneAuthorization);
      } catch( Exception e ){
         LOGGER.debug("Unable to persist Authorization Type : "+type +", + rt.id :"+dbReaderTimezone.getId()+", scheduleId : "+ scheduleId );
      }

      dbReaderTimezone.getAuthorizationsList().add( readerTimezoneAuthorization );
      return readerTimezoneAuthorization;
   }


   /**
    * With exactly one badge, that badge is handed to deleteBadgeAsynch. With more, all users are
    * removed from every authorization of the access level. Adapter rows are deleted only after the
    * DSR calls succeed.
    */
   @Override
	public void deleteAccessLevel(String panelId, String accessLevelId)
			throws DSRAdapterException {
         // Only PeristenceException is wrapped here, so other runtime exceptions reach the caller
         // unchanged.
         try {
            if (LOGGER.isDebugEnabled()) {
               sendMarquee("deleteAccessLevel...panelId=" + panelId);
            }
            findOrInitPanel(panelId);
            AccessControlInterface accessControlInterface = webServices.getAccessControlInterface();
            //Check if the number of badges in the access level is one
            List<Badge> accessLevelBadgeList = dao.getAccessLevelBadges(panelId, accessLevelId);
            if ( !accessLevelBadgeList.isEmpty() ){
               if( accessLevelBadgeList.size() ==1 ){
                  Badge badge = accessLevelBadgeList.get(0);
                  deleteBadgeAsynch(panelId, badge.getCardNumber());
               } else {
                  // There are more than 1 badge's in the access level
                  List<Authorization> authorizationsList = dao.getAccessLevelAuthorizations(panelId,accessLevelId);
                  for(Authorization authorization: authorizationsList){
                     List<String> dsrUserIdList = authorization.getUserId();
                     try {
                        final DsrUUID dsrUUID = buildDsrUUID();
                        accessControlInterface.removeUsersFromAuthorization(dsrUserIdList,authorization.getId(),dsrUUID);
                     } catch (DoorServiceRouterException_Exception e) {
                        LOGGER.error(e.getMessage(), e);
                        throw new DSRAdapterException(e.getMessage());
                     }
                  }
               }
            }

            dao.deletePanelAccessLevel(panelId, accessLevelId);
            dao.deleteAccessLevelReaderTimezone(panelId,accessLevelId);
            dao.deleteBadgeAccessLevels(panelId,accessLevelId);

         }
         catch ( PeristenceException ex) {
            LOGGER.error(ex.getMessage(), ex);
            throw new DSRAdapterException("PersistenceException occurred in deleteAccessLevel" + ex.getMessage());
         }
	}

   /**
    * Builds a PIN credential for the badge using the facility code of the card format.
    */
   private Credential buildPinCredential(Badge badge, CardFormat cardFormat, int ordinal){

      Credential pinCredential = new Credential();
      CredentialValue pinCredentialValue = new CredentialValue();
      pinCredentialValue.setStringValue(AdapterUtils.convertPinFromAsciiToActual(badge.getPin()));
      pinCredential.setValue(pinCredentialValue);
      pinCredential.setFacilityCode(Integer.parseInt(cardFormat.getFacilityCode()));
      pinCredential.setFormat(CredentialFormat.PIN_CODE);
      pinCredential.setOrdinal(ordinal);
      LOGGER.debug( "buildPinCredential returns " +pinCredential);
      return pinCredential;
   }

}
