package com.assaabloy.dsradapter.service;
import com.assaabloy.dsradapter.bean.AccessMode;
import com.assaabloy.dsradapter.bean.Badge;
import com.assaabloy.dsradapter.bean.InvalidAccessModeForReaderException;
import com.assaabloy.dsradapter.bean.LenelEventIdEnum;
import com.assaabloy.dsradapter.bean.LockState;
import com.assaabloy.dsradapter.bean.Panel;
import com.assaabloy.dsradapter.bean.Reader;
import com.assaabloy.dsradapter.bean.ReaderTimezone;
import com.assaabloy.dsradapter.bean.ReaderTimezoneAuthorization;
import com.assaabloy.dsradapter.bean.Timezone;
import com.assaabloy.dsradapter.bean.TimezoneControl;
import com.assaabloy.dsradapter.bean.TranslationException;
import com.assaabloy.dsradapter.callback.AdapterCallbackInterfaceImpl;
import com.assaabloy.dsradapter.dao.PeristenceException;
import com.assaabloy.dsradapter.dao.Persist;
import com.assaabloy.shared.dsr.accesscontrol.generated.AccessControlInterface;
import com.assaabloy.shared.dsr.accesscontrol.generated.AccessPointMode;
import com.assaabloy.shared.dsr.accesscontrol.generated.Authorization;
import com.assaabloy.shared.dsr.accesscontrol.generated.AuthorizationType;
import com.assaabloy.shared.dsr.accesscontrol.generated.DeviceSpecificCommandType;
import com.assaabloy.shared.dsr.accesscontrol.generated.DoorServiceRouterException_Exception;
import com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID;
import com.assaabloy.shared.proxy.callback.generated.EventTypeEnum;
import java.util.ArrayList;
import java.util.List;
import javax.jws.WebService;
import javax.xml.ws.BindingType;
import javax.xml.ws.soap.Addressing;
import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * SOAP 1.2 over HTTP with WS-Addressing required, so callers must send addressing headers or the
 * request is rejected.
 */
@WebService(
        serviceName = "dsrAdapter",
        targetNamespace = "http://service.dsradapter.assaabloy.com",
        endpointInterface = "com.assaabloy.dsradapter.service.Commands")
@BindingType("http://www.w3.org/2003/05/soap/bindings/HTTP/")
@Addressing(enabled = true, required = true)
public class CommandsImpl implements Commands {

	private static final Logger LOGGER = LogManager.getLogger(CommandsImpl.class);
	
	private Persist dao;
	private WebServices webServices;
    
	@Override
	public void setReaderModeControl(String panelId, String readerNumber, AccessMode accessMode) throws DSRAdapterException {
	    try {	        
	        // The marquee text is built and sent only when debug logging is on.
	        if (LOGGER.isDebugEnabled()) { 
	            String txt = "setReaderModeControl...panelId=" + panelId + ", readerNumber=" + readerNumber + ", accessMode=" + accessMode ;
	            sendMarquee(txt);
                                
	        }

	        // The panel is resolved first so it is available for reinitialisation and for Lenel
	        // messages below.
	        Panel panel = findOrInitPanel(panelId);
	        
	    	// Retrieve the reader
	    	Reader reader = dao.getReader(panelId, readerNumber);
	        // An unknown reader is not an error to the caller: the panel is reinitialised and the
	        // command is dropped.
	        if(reader == null){
				LOGGER.debug("Reader not found: "+readerNumber);
				reinitializePanel(panel);
				return;
	        }
        
			if (LOGGER.isDebugEnabled()) { LOGGER.debug("reader.getAccessMode(): "+reader.getAccessMode()); }
			AccessMode originalReaderAccessMode = reader.getAccessMode();
			// Only the in-memory reader changes here; nothing is persisted until a branch below
			// accepts the mode.
			reader.setAccessMode(accessMode); //setting to the requested mode; an unsupported mode is rejected below
            
			// A TranslationException is only logged, so the command goes on with whatever parse()
			// produced.
			try {
            	reader.parse();
            	Reader.isValidAccessMode(reader.getAccessPointSerialNumber(), reader.supportsCardOrPin(), accessMode);
            }catch(InvalidAccessModeForReaderException iam){
				String ERROR_STRING = "Access Mode " + reader.getAccessMode() + " is not supported for lock serial number "+reader.getAccessPointSerialNumber();
				LOGGER.error(ERROR_STRING);
				AdapterCallbackInterfaceImpl.sendLenelMessage(reader, panel, LenelEventIdEnum.GenericGenericEvent , EventTypeEnum.GENERIC, "UNSUPPORTED_ACCESS_MODE_" + accessMode);
				throw new DSRAdapterException(ERROR_STRING);
			}catch(TranslationException te){
				LOGGER.warn(te.getMessage());
            }
			
			AccessControlInterface accessControlInterface = webServices.getAccessControlInterface();
            
			//Handle privacy mode
			if(accessMode.equals(AccessMode.LOCKED)){
				List<DeviceSpecificCommandType> commandList = new ArrayList<DeviceSpecificCommandType>();
				// Privacy mode sends only the panic config item and leaves the DSR access point
				// mode untouched.
				reader.setAccessMode(AccessMode.LOCKED); //This is setting reader access mode in the database. 
				dao.persistReader(reader);
				// Set command fields
				commandList.add(ConfigItem.PANIC_MODE.buildCommand("1"));
				setAccessPointConfigItems(reader, accessControlInterface, commandList);
				return;
			}
            
			//Handle unlock of a powered reader
			if(accessMode.equals(AccessMode.UNLOCK) && reader.isPowered()){
				try {
					// Leaving privacy mode needs the lock state reset before the unlock call.
					if(AccessMode.LOCKED.equals(originalReaderAccessMode)){
						resetAccessPointLockState(reader, accessControlInterface);
					}
					reader.setAccessMode(AccessMode.UNLOCK); //This is setting reader access mode in the database.
					dao.persistReader(reader);
					accessControlInterface.unlock(reader.getAccessPointId());
					return;
    			}catch(DoorServiceRouterException_Exception e){
                    LOGGER.warn("accessControlInterface.unlock: " +e.getMessage());
                    reader.setAccessMode(originalReaderAccessMode);  
                    dao.persistReader(reader);
					LOGGER.error("Reader " + reader.getAccessPointSerialNumber() + " setting new acces mode failed " + accessMode.name()
					+ " ,so resetting to previous access mode:" + originalReaderAccessMode.name(), e);
					
				}
			}
            
            //Handle all other modes from setReaderModeControl
            AccessPointMode accessPointMode = createAccessPointMode(accessMode, null, reader.getAccessPointId());
            
			//Invalid or unsupported accessMode
			if(accessPointMode == null){
				LOGGER.info("Invalid reader accessMode " + accessMode);
				AdapterCallbackInterfaceImpl.sendLenelMessage(reader, panel, LenelEventIdEnum.GenericGenericEvent , EventTypeEnum.GENERIC, "UNSUPPORTED_ACCESS_MODE_" + accessMode);
				throw new DSRAdapterException("Unsupported reader accessMode " + accessMode);
			}
			
			// The lock state is read before any lock call, so both checks below see the state as
			// it was on entry.
			LockState lockState = getAccessPointLockState(reader.getAccessPointId());
			//Persist new reader mode to database
			dao.persistReader(reader);
			
			//AccessMode unchanged
			if (accessMode.equals(originalReaderAccessMode)){
				if (LOGGER.isDebugEnabled()) { LOGGER.debug("AccessMode unchanged"); }
				if(lockState.equals(LockState.PASSAGE) && !accessMode.equals(AccessMode.UNLOCK)){
					try{
						accessControlInterface.lock(reader.getAccessPointId());
						return;
					}catch (DoorServiceRouterException_Exception e) {
			            LOGGER.warn("accessControlInterface.lock(2): " +e.getMessage());
			            reader.setAccessMode(originalReaderAccessMode);  
			            dao.persistReader(reader);
						LOGGER.error("Reader " + reader.getAccessPointSerialNumber() + " setting new acces mode failed " + accessMode.name()
						+ " ,so resetting to previous access mode:" + originalReaderAccessMode.name(), e);
						return;
					}
				}else{
					return;//AccessMode unchanged - nothing more to do
				}
			}
			
			//If needed, lock if unlocked or if in passage mode and changing from another access mode
			if(originalReaderAccessMode.equals(AccessMode.UNLOCK) || (lockState.equals(LockState.PASSAGE) && !accessMode.equals(AccessMode.UNLOCK))){
				try{
					accessControlInterface.lock(reader.getAccessPointId());
				}catch (DoorServiceRouterException_Exception e) {
		            LOGGER.warn("accessControlInterface.lock: " +e.getMessage());
		            reader.setAccessMode(originalReaderAccessMode);  
		            dao.persistReader(reader);
					LOGGER.error("Reader " + reader.getAccessPointSerialNumber() + " setting new acces mode failed " + accessMode.name()
					+ " ,so resetting to previous access mode:" + originalReaderAccessMode.name(), e);
				}
			}
			
			 //Powered reader that was just locked: wait before replacing the access point mode
			 if(reader.isPowered() && (originalReaderAccessMode.equals(AccessMode.UNLOCK) || (lockState.equals(LockState.PASSAGE) && !accessMode.equals(AccessMode.UNLOCK)))){
				 try {
					 Thread.sleep(3000L);
				 }catch (InterruptedException e1) {
					LOGGER.warn("Thread InterruptedException in commandUnlockDoor");
				 }
			 }
			
			//remove old
			removeAccessPointModeFromDsr(reader.getAccessPointModeId(), accessControlInterface);
			
			//add new
			String accessPointModeId = "";
			try{
				DsrUUID dsrUUID = buildDsrUUID();
				if(LOGGER.isDebugEnabled()) { LOGGER.debug("Call dsr.addAccessPointMode(1), mode=" + accessPointMode); }
			    accessPointModeId = accessControlInterface.addAccessPointMode(accessPointMode, dsrUUID);
			  }catch(DoorServiceRouterException_Exception e){
				reader.setAccessMode(originalReaderAccessMode);  
				dao.persistReader(reader);
				LOGGER.error("Reader " + reader.getAccessPointSerialNumber() + " setting new acces mode failed " + accessMode.name()
						+ " ,so resetting to previous access mode:" + originalReaderAccessMode.name(), e);
				throw new DSRAdapterException(e.getMessage());
			}
			
			if(LOGGER.isDebugEnabled()) { LOGGER.debug("added accessPointModeId= " + accessPointModeId); }
			// Leaving privacy mode through the generic path also needs the lock state reset, after
			// the new mode exists.
			if(AccessMode.LOCKED.equals(originalReaderAccessMode)){
				resetAccessPointLockState(reader, accessControlInterface);
			}
			reader.setAccessPointModeId(accessPointModeId);
			dao.persistReader(reader);
		} catch (PeristenceException ex) {
			LOGGER.error(ex.getMessage(), ex);
		    throw new DSRAdapterException("PersistenceException occurred in setReaderModeControl : " + ex.getMessage());
		}

	}
    
	@Override
	public void setReaderTimezoneList(String panelId, String readerNumber, List<TimezoneControl> timezoneControlList) throws DSRAdapterException {
	    try {	        

            if (LOGGER.isDebugEnabled()) { sendMarquee("setReaderTimezoneList...panelId=" + panelId + ", readerNumber=" + readerNumber); }

            Panel panel = findOrInitPanel(panelId);
            
	        //1. Retrieve the reader
			Reader reader = dao.getReader(panelId, readerNumber);
	        // As in setReaderModeControl, an unknown reader reinitialises the panel and returns
	        // without error.
	        if(reader == null){
				LOGGER.debug("Reader not found: "+readerNumber);
				reinitializePanel(panel);
				return;
	        }
			
	        AccessControlInterface accessControlInterface = webServices.getAccessControlInterface(); 
			
			//2. Delete all the existing timezone controls for the specified reader
			LOGGER.debug("Delete all existing timezone controls for the reader.");
			// Existing controls are always cleared first, so a null or empty list leaves the
			// reader with no timezone controls.
			removeExistingTimezoneControls(reader, accessControlInterface);
			
			//3. Add new timezones from command to the reader
			if(timezoneControlList != null){
				LOGGER.debug("Add timezones to reader from timezoneControlList");
				for (TimezoneControl timezoneControl : timezoneControlList) {
					// TZ 1 never gets an access point mode.
					if (timezoneControl.getTzNum().equals("1")) {
						continue; //TZ1 is skipped
					}

					//get the schedule or create and persist a new one
					Timezone timezoneFromThePanel = dao.getPanelTimezone(panelId, timezoneControl.getTzNum());
					// A timezone the panel does not know stops the whole list; controls already
					// added stay persisted.
					if(timezoneFromThePanel == null){
						reinitializePanel(panel);
						return;
					}
				    String scheduleId = timezoneFromThePanel.getScheduleId();
					// The schedule is created lazily and persisted, so later controls for the same
					// timezone reuse it.
					if(StringUtils.isEmpty(scheduleId)){
						scheduleId = createEmptySchedule(accessControlInterface);
						timezoneFromThePanel.setScheduleId(scheduleId);
						dao.persistPanelTimezone(panelId, timezoneFromThePanel);
					}
					
					// Unlike setReaderModeControl, an unsupported timezone mode does not fail the
					// command; it falls back to CARDONLY.
					try{
						reader.parse();
						Reader.isValidAccessMode(reader.getAccessPointSerialNumber(), reader.supportsCardOrPin(), timezoneControl.getStartMode());
					}catch(InvalidAccessModeForReaderException iam){
			            String ERROR_STRING = "Timezone Access Mode " + timezoneControl.getStartMode()+ " is not supported for lock serial number "+reader.getAccessPointSerialNumber();
			            LOGGER.warn(ERROR_STRING);
			            AdapterCallbackInterfaceImpl.sendLenelMessage(reader, panel, LenelEventIdEnum.GenericGenericEvent , EventTypeEnum.GENERIC, "UNSUPPORTED_READER_TIMEZONE_MODE_" + timezoneControl.getStartMode());
			           
						//Fall back to card only for an unsupported timezone mode
						String ERROR_STRING1 = "Converting TZ Access Mode from PINORCARD to CARD_ONLY";
						LOGGER.info(ERROR_STRING1);
			            timezoneControl.setStartMode(AccessMode.CARDONLY);
					}catch(TranslationException te){
						LOGGER.warn(te.getMessage());
					 }
					
					//build and set DSR accessPointMode
					AccessPointMode accessPointMode = createAccessPointMode(timezoneControl.getStartMode(), scheduleId, reader.getAccessPointId());

					// An unmappable mode skips only this control; the rest of the list is still
					// processed.
					if(accessPointMode == null){
						LOGGER.warn("Invalid scheduled accessMode " + timezoneControl.getStartMode());
						AdapterCallbackInterfaceImpl.sendLenelMessage(reader, panel, LenelEventIdEnum.GenericGenericEvent , EventTypeEnum.GENERIC, "UNSUPPORTED_READER_TIMEZONE_MODE_" + timezoneControl.getStartMode());
						continue; //will skip this invalid timezoneControl but continue to next
					}
										
					String accessPointModeId = addAccessPointModeToDSR(accessPointMode, accessControlInterface);
					timezoneControl.setAccessPointModeId(accessPointModeId);
					timezoneControl.setPanelId(panelId);
					timezoneControl.setReaderNumber(readerNumber);
					dao.persistTimezoneControl(timezoneControl);
				}
			}
			
		} catch (PeristenceException ex) {
		    LOGGER.error(ex.getMessage(), ex);
		    throw new DSRAdapterException("PersistenceException occurred in setReaderTimezoneList : " + ex.getMessage());
		}

	}

	/**
	 * Matches on reader number and timezone number only; StringUtils.equals treats two nulls as
	 * equal. An empty list always gives true.
	 */
	private boolean notInNewReaderTimezoneList(ReaderTimezone dbReaderTimezone, List<ReaderTimezone> accessLevelReaderTimezones) {
		for (ReaderTimezone readerTimezone : accessLevelReaderTimezones) {
			if(StringUtils.equals(dbReaderTimezone.getReaderNumber(), readerTimezone.getReaderNumber()) && 
					StringUtils.equals(dbReaderTimezone.getTzNum(), readerTimezone.getTzNum())){
				return Boolean.FALSE;
			}
		}
		return Boolean.TRUE;
	}
	
	
	private String addAuthorizationToDsr(String scheduleId, List<String> accessPointIds, List<AuthorizationType> authorizationTypes) {
		if (LOGGER.isDebugEnabled()) { LOGGER.debug("addAuthorizationToDsr...scheduleId=" + scheduleId); }
		AccessControlInterface accessControlInterface = webServices.getAccessControlInterface();
		Authorization authorization = new Authorization(); 
		authorization.setScheduleId(scheduleId);
		authorization.getAccessPointId().addAll(accessPointIds);
		authorization.getAuthorizationType().addAll(authorizationTypes);
		// A limited-use authorization allows a single use.
		if (authorizationTypes.contains(AuthorizationType.LIMITED_USE)){
			authorization.setUseCount(1);
		}
		
		String newAuthorizationId = "";

		try {
			DsrUUID dsrUUID = buildDsrUUID();

			//If the schedule id is a pseudo user id then add it as user
			if(scheduleId.startsWith("~") && (scheduleId.endsWith("~") || scheduleId.endsWith("#"))){
				authorization.getUserId().add(scheduleId);
			}
			newAuthorizationId = accessControlInterface.addAuthorization(authorization, dsrUUID);
		}catch(DoorServiceRouterException_Exception e){
			LOGGER.error(e.getMessage(), e);
			throw new DSRAdapterException(e.getMessage());
		}
		if (LOGGER.isDebugEnabled()) { LOGGER.debug("addAuthorizationToDsr returns:" + newAuthorizationId); }
		return newAuthorizationId;
	}
	
	
	private String getAuthIdFromReaderTimezone(ReaderTimezone readerTimezone, AuthorizationType authorizationType) {
		String retAuthId ="";
		if (LOGGER.isDebugEnabled()) { LOGGER.debug("getAuthIdFromReaderTimezone Need authtype " + authorizationType); }
		// If several authorizations share the type, the last one wins; no match returns "".
		for (ReaderTimezoneAuthorization readerTimezoneAuthorization : readerTimezone.getAuthorizationsList()) {
			if(readerTimezoneAuthorization.getAuthorizationType().equals(authorizationType)){
				retAuthId = readerTimezoneAuthorization.getAuthorizationId();
			}
		}
		if (LOGGER.isDebugEnabled()) {LOGGER.debug("getAuthIdFromReaderTimezone returns  " + retAuthId);}
		return retAuthId;
	}
	
	/**
	 * Checks run in a fixed order and the first match wins.
	 */
	private AuthorizationType getAuthTypeByBadgeAndTimezone(Badge badge, Timezone timezone) {
		AuthorizationType type = AuthorizationType.ACCESS; //default
		if(badge.isCommUserFlag()){
			type = AuthorizationType.WAKEUP;
		}else if (badge.isDboFlag()){
			type = AuthorizationType.ACCESS_OVERRIDE_DEADBOLT;
		}else if (badge.getUseExtendedStrike() > 0){
			type = AuthorizationType.ACCESS;
		}else if ((badge.getUseCount() > 0 ) && (badge.getUseCount() != 0xFF)) {
			type = AuthorizationType.LIMITED_USE;
		}else if (timezone.isDoubleSwipe()){
			type = AuthorizationType.UAPM;
		}
		return type;
	}
}
