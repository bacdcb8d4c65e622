package com.assaabloy.dsradapter.service;
import com.assaabloy.dsradapter.bean.AccessMode;
import com.assaabloy.dsradapter.bean.CardFormat;
import com.assaabloy.dsradapter.bean.InvalidAccessModeForReaderException;
import com.assaabloy.dsradapter.bean.InvalidSerialNumberException;
import com.assaabloy.dsradapter.bean.LenelEventIdEnum;
import com.assaabloy.dsradapter.bean.LockState;
import com.assaabloy.dsradapter.bean.Panel;
import com.assaabloy.dsradapter.bean.Reader;
import com.assaabloy.dsradapter.bean.Timezone;
import com.assaabloy.dsradapter.bean.TranslationException;
import com.assaabloy.dsradapter.callback.AdapterCallbackInterfaceImpl;
import com.assaabloy.dsradapter.dao.ErrorCode;
import com.assaabloy.dsradapter.dao.PeristenceException;
import com.assaabloy.dsradapter.dao.Persist;
import com.assaabloy.shared.dsr.accesscontrol.generated.AccessControlInterface;
import com.assaabloy.shared.dsr.accesscontrol.generated.DoorServiceRouterException_Exception;
import com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID;
import com.assaabloy.shared.dsr.management.generated.AccessPoint;
import com.assaabloy.shared.dsr.management.generated.FaultCode;
import com.assaabloy.shared.dsr.management.generated.ManagementInterface;
import com.assaabloy.shared.proxy.callback.generated.EventTypeEnum;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.ws.BindingType;
import javax.xml.ws.soap.Addressing;
import org.apache.commons.collections15.SetUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Addressing(enabled=true, required=true)
@BindingType("http://www.w3.org/2003/05/soap/bindings/HTTP/")
@WebService(endpointInterface = "com.assaabloy.dsradapter.service.Commands",serviceName = "dsrAdapter", targetNamespace="http://service.dsradapter.assaabloy.com")
public class CommandsImpl implements Commands{
	
	private Persist dao;
	private WebServices webServices;
	private Map<String, String> panelDownloadMap = new HashMap<String, String>();
    
	private final static Logger LOGGER = LogManager.getLogger(CommandsImpl.class);
	private final static boolean CARD_FORMAT_NOT_CHANGED = Boolean.FALSE;
	
	private final Object accessPointInRecovery = new Object();
	
	@Override
	public void setReaderDefinition(String panelId, Reader reader) throws DSRAdapterException {
		try {

			if (LOGGER.isDebugEnabled()) {
				sendMarquee("setReaderDefinition...panelId=" + panelId
						+ ", readerSerialNumber=" + reader.getAccessPointSerialNumber());
			}
			// The whole definition runs while holding accessPointInRecovery, so two
			// setReaderDefinition calls on this instance never interleave their DB lookups, DSR
			// registration and card format changes.
			synchronized (accessPointInRecovery) {
				Panel panel = findOrInitPanel(panelId);
				
				boolean updatingReader = false;
				ManagementInterface managementInterface = webServices.getManagementInterface();
				AccessControlInterface accessControlInterface = webServices.getAccessControlInterface();
				Reader readerFromDb; 
				Set<String> newCardFormatIds;
				Set<String> originalCardFormatIds;
				// The incoming card format ids are saved before reader can be replaced by
				// modifyReaderName or modifyReaderSerialNumber, and are put back on the reader
				// before the old and new sets are compared.
				Set<String> copyNewcardformatIds = reader.getCardFormatIds();
			
				// The requested access mode is saved for the same reason and is applied to DSR
				// after the reader is persisted.
				AccessMode newAccessMode = reader.getAccessMode();
				// Validation failures are only logged or reported to Lenel, and processing goes on
				// with the reader as given.
				try
				{
					reader.parse();
					Reader.isValidAccessMode(reader.getAccessPointSerialNumber(), reader.supportsCardOrPin(), reader.getAccessMode());
				}
				catch(InvalidSerialNumberException isne)
				{
					LOGGER.error("Serial Number may only contain 0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
					AdapterCallbackInterfaceImpl.sendLenelMessage(reader, panel, LenelEventIdEnum.GenericGenericEvent, EventTypeEnum.GENERIC, "Invalid or Empty reader serial number : " + reader.getAccessPointSerialNumber());
				}
				catch (InvalidAccessModeForReaderException iam)
				{
					String ERROR_STRING = "Access Mode " + reader.getAccessMode() + " is not supported for lock serial number " + reader.getAccessPointSerialNumber();
					LOGGER.warn(ERROR_STRING);
				}
				catch (TranslationException te)
				{
					LOGGER.warn(te.getMessage());
					AdapterCallbackInterfaceImpl.sendLenelMessage(reader, panel, LenelEventIdEnum.GenericGenericEvent, EventTypeEnum.GENERIC, "Invalid or Empty reader serial number : " + reader.getAccessPointSerialNumber());
					
				}
				reader.setPanelId(panelId);
	
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug(reader.toString());
				}
	
				// A match by serial number in another panel, or under another reader number in the
				// same panel, is a duplicate; any other match is an update.
				readerFromDb = dao.getReaderBySerialNumber(reader.getAccessPointSerialNumber());
				updatingReader = (readerFromDb!=null);
	
				AccessMode dbAccessMode = null;
				
				if (readerFromDb != null) {
	
					dbAccessMode = readerFromDb.getAccessMode();
					
					reader.setAccessPointModeId(readerFromDb.getAccessPointModeId());
					
					if (! readerFromDb.getPanelId().equals(reader.getPanelId())) {
						StringBuilder logMsg = new StringBuilder("Duplicate Serial Number " + reader.getAccessPointSerialNumber() + ", already exist in reader " + readerFromDb.getReaderName() + " in another panel " + readerFromDb.getPanelId());
	
						String msg = logMsg.toString();
						LOGGER.error(msg);
						AdapterCallbackInterfaceImpl.sendLenelMessage(reader, panel, LenelEventIdEnum.GenericGenericEvent, EventTypeEnum.GENERIC, msg);
						// DUPLICATE_SERIAL_NUMBER is caught below and not rethrown, so the caller
						// sees success once the Lenel message has been sent.
						throw new PeristenceException(
								ErrorCode.DUPLICATE_SERIAL_NUMBER, msg);
	
					} else {
						LOGGER.warn("reader is in db already, same panel.");
						
						if (! StringUtils.equals(readerFromDb.getReaderNumber(),reader.getReaderNumber())) {
							String msg = "Duplicate Serial Number " + reader.getAccessPointSerialNumber() + ", already exist in reader " + readerFromDb.getReaderName() + " in same panel " + readerFromDb.getPanelId();
							LOGGER.error(msg);
							AdapterCallbackInterfaceImpl.sendLenelMessage(reader, panel, LenelEventIdEnum.GenericGenericEvent, EventTypeEnum.GENERIC, msg);
							throw new PeristenceException(
									ErrorCode.DUPLICATE_SERIAL_NUMBER, msg);
						}
	
						if (! StringUtils.equals(readerFromDb.getReaderName(),reader.getReaderName())) {
							LOGGER.info(readerFromDb);
							LOGGER.info("reader from DB has new name, modifying.");
							try {
								reader = modifyReaderName(panelId, reader, readerFromDb);
							} catch (com.assaabloy.shared.dsr.management.generated.DoorServiceRouterException_Exception e) {
								LOGGER.error(e.getMessage(), e);
							}
						} else {
							// Same name: the stored DSR access point id and DB id are reused, so
							// no new access point is registered below.
							reader.setAccessPointId(readerFromDb.getAccessPointId());
							reader.setId(readerFromDb.getId());
						}
	
					}
				} else {
					LOGGER.warn("reader is not found in DB by SerialNumber");
	
					// When the serial number is unknown, the same panel and reader number may
					// still exist, which means the lock's serial number was replaced.
					readerFromDb = dao.getReader(panelId, reader.getReaderNumber());
					if (readerFromDb != null) {
						if (StringUtils.equals(readerFromDb.getAccessPointSerialNumber(),reader.getAccessPointSerialNumber())) {
							LOGGER.info("reader was found in DB by Reader Number");
						}
						if (! StringUtils.equals(readerFromDb.getAccessPointSerialNumber(),reader.getAccessPointSerialNumber())) {
							LOGGER.info(readerFromDb);
							LOGGER.info("reader from DB has new serialNumber, modifying.");
							updatingReader = Boolean.TRUE;
							try {
								reader = modifyReaderSerialNumber(panelId, reader, readerFromDb);
							} catch (com.assaabloy.shared.dsr.management.generated.DoorServiceRouterException_Exception e) {
								LOGGER.error(e.getMessage(), e);
							}
						}
					}
					else {
						LOGGER.warn("reader is not found in DB by Reader Number");
					}
				}
	
				// A new access point is registered in DSR only when no id was carried over from
				// the DB or set by a modify call.
				if (StringUtils.isEmpty(reader.getAccessPointId())) {
					String newAccessPointId = "";
	
					try {
						if (LOGGER.isDebugEnabled()) {
							LOGGER.debug("Call dsr.addAndConfirmAccessPoint: " + reader.getAccessPointSerialNumber());
						}
						newAccessPointId = managementInterface.addAndConfirmAccessPoint(reader.getAccessPointType(), reader.getAccessPointSerialNumber());
						managementInterface.addReaderDescription(newAccessPointId, reader.getReaderName());
	
						if (LOGGER.isDebugEnabled()) {
							LOGGER.debug("New accessPointId=" + newAccessPointId);
						}
					} catch (com.assaabloy.shared.dsr.management.generated.DoorServiceRouterException_Exception ex) {
						if (ex.getFaultInfo().getFaultCode().equals(FaultCode.ENTITY_DATA_VALIDATION))
						{
							// This branch matches on the text of the DSR fault message, so it
							// depends on DSR's exact wording.
							if (ex.getMessage().contains("AccessPoint cannot be confirmed. Maximum number"))
							{
								LOGGER.error(ex.getMessage());
								AdapterCallbackInterfaceImpl.sendLenelMessage(reader, panel, LenelEventIdEnum.GenericGenericEvent, EventTypeEnum.GENERIC, "DSR_ERROR_READER_CAPACITY_EXCEEDED");
							}
							else
							{
								LOGGER.error(ex.getMessage(), ex);
							}
						}
						else
							LOGGER.error(ex.getMessage(), ex);
						
						// Every DSR failure here aborts the call before anything is persisted.
						throw new DSRAdapterException(ex.getMessage());
					}
					reader.setAccessPointId(newAccessPointId);
				}
	
				AccessPoint accessPoint = getAccessPointFromDsr(reader.getAccessPointId());
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug(accessPoint.toString());
				}
				// While this panel's download is in progress, the access point is disabled in DSR.
				if (PanelDownloadStatus.DOWNLOAD_INPROGRESS.name().equals(panelDownloadMap.get(panelId)))
				{
					LOGGER.debug("Call dsr.disableAccessPoint since panel id is present in memory map for panel download");
					managementInterface.disableAccessPoint(reader.getAccessPointId());
					
				}
				
				// Medeco_XT_Cylinder and Msf_Offline devices are only persisted. Config items,
				// card format users and access mode are skipped.
				if (accessPoint.getAccessPointType() != null)
					if (
							StringUtils.equals(accessPoint.getAccessPointType().getId(), "Medeco_XT_Cylinder" ) || 
							StringUtils.equals(accessPoint.getAccessPointType().getId(), "Msf_Offline" )
						)  {

						LOGGER.info("WatchDog: Skip rest activites in case of Medeco Device");
						dao.persistReader(reader);
						return;
					}
	
				setAccessPointConfigItems(reader, accessControlInterface);
	
				if (updatingReader) {
	
					originalCardFormatIds = readerFromDb.getCardFormatIds();
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("originalCardFormatIds.size()=" + originalCardFormatIds.size());
					}
					if (LOGGER.isDebugEnabled()) {
						for (String cfi : originalCardFormatIds) {
							LOGGER.debug("original cfi: " + cfi);
						}
					}
	
					reader.setCardFormatIds(copyNewcardformatIds);
					newCardFormatIds = reader.getCardFormatIds();
					if (LOGGER.isDebugEnabled()) {
						for (String cfi : newCardFormatIds) {
							LOGGER.debug("new cfi: " + cfi);
						}
					}
	
					// Removed formats are original minus new, and added formats are new minus
					// original. For example, original {A,B} and new {B,C} clean up A and add users
					// for C.
					if (! SetUtils.isEqualSet(originalCardFormatIds, newCardFormatIds)) {
	
						LOGGER.debug("cardFormatIds have been changed");
	
						List<String> cardFormatIdList = new ArrayList<String>(originalCardFormatIds);
						
						cardFormatIdList.removeAll(newCardFormatIds);
	
						for (String cardFormat : cardFormatIdList) {
							if (LOGGER.isDebugEnabled()) {
								LOGGER.debug("Remove cardFormatId(2):" + cardFormat);
							}
							cardFormatCleanup(reader, cardFormat, CARD_FORMAT_NOT_CHANGED);
						}
	
						cardFormatIdList = new ArrayList<String>(newCardFormatIds);
						cardFormatIdList.removeAll(originalCardFormatIds);
	
						// Timezone lookups are shared across all card formats added in this call.
						Map<AccessLevelReaderNumberKey, Timezone> timezoneCache = new HashMap<AccessLevelReaderNumberKey, Timezone>();
						
						for (String cardFormatId : cardFormatIdList) {
							if (LOGGER.isDebugEnabled()) {
								LOGGER.debug("Add cardFormatId:" + cardFormatId);
							}
	
							CardFormat cardFormat = dao.getCardFormat(panelId, cardFormatId);
							// An unknown card format triggers a panel reinitialization and returns
							// without persisting the reader or setting its mode.
							if (cardFormat==null){
								if (LOGGER.isDebugEnabled()) {
									LOGGER.debug("Reader added with unknown card format, re-initializing");
								}
								reinitializePanel(panel);
								return;
							}
							LOGGER.debug("setReaderDefinition Calling cardFormatAddUsers");
							cardFormatAddUsers(panelId, reader, cardFormat, timezoneCache);
						}
	
						// The set changed but nothing was added, so only removals happened. Users
						// of the first remaining format are added again. For example, original
						// {A,B} and new {B} clean up A, then re-add B's users. Which id comes
						// first depends on the set's iteration order.
						if (cardFormatIdList.isEmpty() && !newCardFormatIds.isEmpty()) {
							Iterator<String> it = newCardFormatIds.iterator();
							CardFormat cardFormat = dao.getCardFormat(panelId, it.next());
							if (cardFormat==null){
								if (LOGGER.isDebugEnabled()) {
										LOGGER.debug("Reader added with unknown card format, re-initializing 2");
								}
								reinitializePanel(panel);
								return;
							}
							cardFormatAddUsers(panelId, reader, cardFormat, timezoneCache);
						}
					}
					else {
						LOGGER.debug("cardFormatIds were not changed");
					}
	
				}
	
				// accessMode keeps the requested mode. The reader itself is stored with the last
				// mode known from the DB, or UNKNOWN for a new reader, because DSR holds the
				// actual mode.
				reader.setAccessMode(newAccessMode);
				AccessMode accessMode = reader.getAccessMode();
	
				//The real mode is managed in DSR and Adapter will remember the last known value. 
				
				if (dbAccessMode==null)
				{
					reader.setAccessMode(AccessMode.UNKNOWN);
				}
				else
				{
					reader.setAccessMode(dbAccessMode);
				}
				dao.persistReader(reader);
	
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Setting accessMode:" + accessMode);
				}
				// If the new mode is rejected, fall back to the stored mode or to card only
				try
				{
					setReaderModeControl(panelId, reader.getReaderNumber(), accessMode);
				}
				catch (DSRAdapterException dae)
				{
					// The stored mode is used only when it is a real mode. Otherwise CARDONLY is
					// used. A failure here is not caught again.
					if (dbAccessMode!= null && dbAccessMode!=AccessMode.UNKNOWN )
					{
						setReaderModeControl(panelId,  reader.getReaderNumber(), dbAccessMode);
					}
					else
					{
						setReaderModeControl(panelId,  reader.getReaderNumber(), AccessMode.CARDONLY);
					}
				}
			}
		} catch (PeristenceException ex) {
			LOGGER.error(ex.getMessage(), ex);
			
			// Duplicate serial numbers are reported to Lenel and swallowed. Every other
			// persistence error reaches the caller.
			if (! ErrorCode.DUPLICATE_SERIAL_NUMBER.equals(ex.getErrorCode())) {
				throw new DSRAdapterException("PersistenceException occurred in setReaderDefinition : " + ex.getMessage());
			}
		} catch (Exception ex) {
			LOGGER.error(ex.getMessage(), ex);
			throw new DSRAdapterException("Exception occurred in setReaderDefinition : " + ex.getMessage());
		}
	}

	@Override
	public void deleteReader(@WebParam(name = "panelId") String panelId,
	                          @WebParam(name = "readerNumber") String readerNumber) throws DSRAdapterException {
		
		 try {

			 if (LOGGER.isDebugEnabled())
				{
					sendMarquee("deleteReader...panelId=" + panelId+", readerNumber="+readerNumber);
				}
			  
			  Panel panel = findOrInitPanel(panelId);
			  Reader reader = dao.getReader(panelId, readerNumber);
		        
		        // A reader number that the DB does not know triggers a panel reinitialization
		        // instead of an error.
		        if (reader==null){
		        	LOGGER.debug("Reader not found: "+readerNumber);
		        	reinitializePanel(panel);
		        	return;
		        }
	
		        // Dependents and authorizations are removed before the reader row.
		        deleteReaderDependentsAndAuthorizations(reader);
		        
				dao.deleteReader(reader);
				
		 } catch (PeristenceException ex) {
				LOGGER.error(ex.getMessage(), ex);
				throw new DSRAdapterException("PersistenceException occurred in deleteReader" + ex.getMessage());
		 }
		
	}
	
	/**
	 * Removes the lock detection state for the specific access point instance.
	 */
	private void clearAccessPointLockState(String accessPointId) {
		AdapterCallbackInterfaceImpl.removeAttributeValue(accessPointId, "LOCK_STATE");
	}
	
	/**
	 * Retrieves the lock detection state for the specific access point instance,
	 * NORMAL when none is stored.
	 */
	private LockState getAccessPointLockState(String accessPointId) {
		String lockStateStr = AdapterCallbackInterfaceImpl.getAttributeValue(accessPointId, "LOCK_STATE");

		// No stored value, whether null or empty, counts as NORMAL.
		if (StringUtils.isEmpty(lockStateStr)) {
			return LockState.NORMAL;
		}
		
		return LockState.fromValue(lockStateStr);
	}
	
	/**
	 * Removes an access point mode from DSR if DSR still knows its id.
	 * DSR failures are logged and not rethrown.
	 */
	private void removeAccessPointModeFromDsr(String accessPointModeId, AccessControlInterface accessControlInterface) {
		if (StringUtils.isNotEmpty(accessPointModeId)) {
			try {
				List<String> accessPointModeIdsFromDsr = accessControlInterface.getAccessPointModeIds().getId();
				
				// The mode is removed only if DSR still lists its id, so a mode that is already
				// gone is skipped without a DSR call.
				if (accessPointModeIdsFromDsr.contains(accessPointModeId)) {
					DsrUUID dsrUUID = buildDsrUUID();
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("Call dsr.removeAccessPointMode, requestId=" + dsrUUID.getRequestId());
					}
					accessControlInterface.removeAccessPointMode(accessPointModeId, dsrUUID);
				}
			}
			catch (DoorServiceRouterException_Exception e) {
				LOGGER.warn("dsr.removeAccessPointModeFromDsr: " + e.getMessage());
				LOGGER.error(e.getMessage(), e);
			}
		}
	}
	
}
