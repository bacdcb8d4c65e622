package com.assaabloy.dsradapter.service;
import com.assaabloy.dsradapter.bean.BadgeUser;
import com.assaabloy.dsradapter.bean.Holiday;
import com.assaabloy.dsradapter.bean.Interval;
import com.assaabloy.dsradapter.bean.LenelEventIdEnum;
import com.assaabloy.dsradapter.bean.Panel;
import com.assaabloy.dsradapter.bean.Reader;
import com.assaabloy.dsradapter.bean.Timezone;
import com.assaabloy.dsradapter.callback.AdapterCallbackInterfaceImpl;
import com.assaabloy.dsradapter.dao.PeristenceException;
import com.assaabloy.dsradapter.dao.Persist;
import com.assaabloy.dsradapter.queue.RequestDataProducer;
import com.assaabloy.shared.dsr.accesscontrol.generated.AccessControlInterface;
import com.assaabloy.shared.dsr.accesscontrol.generated.DoorServiceRouterException_Exception;
import com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID;
import com.assaabloy.shared.proxy.callback.generated.EventTypeEnum;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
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

@WebService(endpointInterface="com.assaabloy.dsradapter.service.Commands",
serviceName="dsrAdapter",
targetNamespace="http://service.dsradapter.assaabloy.com")
@BindingType(value="http://www.w3.org/2003/05/soap/bindings/HTTP/")
@Addressing(enabled=true, required=true)
public class CommandsImpl implements Commands {

	private static final Logger LOGGER = LogManager.getLogger(CommandsImpl.class);

	private Map<String, String> panelDownloadMap = new HashMap<>();

	private Persist dao;

	private RequestDataProducer messageProducer;
	
	private WebServices webServices;

	@Override
	public void issueColdStartCmd(String panelId) throws DSRAdapterException {

		Panel panel = null;

		try {
			LOGGER.info("issueColdStartCmd start for panel " + panelId);
			checkProxyCallbackStatus();
			// Status is set in the DB and in panelDownloadMap before any DSR removal starts.
			panel = findOrCreatePanel(panelId);
			// Update panel download status with "Download in Progress" in DB and in memory map to handle
			// panel download/callbacks scenarios
			updatePanelDownloadStatusInDB(panelId, PanelDownloadStatus.DOWNLOAD_INPROGRESS);
			updatePanelDownloadStatusInMemory(panelId);
			// Lenel Callback to intimate user that panel download is in preparation
			try {
				// A failed notification is ignored so the cold start still goes ahead.
				AdapterCallbackInterfaceImpl.sendLenelMessage(null, panel, LenelEventIdEnum.GenericGenericEvent,
					EventTypeEnum.GENERIC, "PREPARING_PANEL_DOWNLOAD");
			} catch (Exception callbackException) {
				//no greater good in stalling further actions if callback fails
			}
			AccessControlInterface accessControlInterface = webServices.getAccessControlInterface();
			List<Reader> readersList;
			// Re-Sync the panel in DSR
			readersList = dao.getReadersList(panelId);
			LOGGER.info("Call deleteReaderAndDependents start readersList.size=" + readersList.size());
			// Readers and their authorizations are removed first, then users, schedules, day
			// periods and holidays. The panel is deleted in the DB last.
			for (Reader reader : readersList) {
				deleteReaderDependentsAndAuthorizations(reader, false);
			}
			LOGGER.info("Call deleteReaderAndDependents end");

			List<BadgeUser> badgeUsersList = dao.getBadgeUsers(panelId);
			for (BadgeUser badgeUser : badgeUsersList) {
				try {
					DsrUUID dsrUUID = buildDsrUUID();

					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("Call dsr.removeUser: " + badgeUser.getDsrUserId());
					}

					accessControlInterface.removeUser(badgeUser.getDsrUserId(), dsrUUID);
				} catch (DoorServiceRouterException_Exception ex) {
					// Retry with the cascading removal
					try {
						DsrUUID dsrUUIDRetry = buildDsrUUID();

						LOGGER.warn("removeUser failed for panelId=" + panel.getPanelId() + ", retrying with removeUserCascading...");

						if (LOGGER.isDebugEnabled()) {
							LOGGER.debug("Calling dsr.removeUserCascading: " + badgeUser.getDsrUserId());
						}

						// The cascading removal is tried only after the plain removeUser throws.
						// If it also fails, the error is logged and the loop moves to the next
						// user.
						accessControlInterface.removeUserCascading(badgeUser.getDsrUserId(), dsrUUIDRetry);
					} catch (DoorServiceRouterException_Exception e) {
						LOGGER.error("removeUserCascading:" + e.getMessage());
					}
				}
			}

			List<String> panelSchedulesList = dao.getPanelSchedules(panelId);
			for (String panelScheduleId : panelSchedulesList) {
				try {
					DsrUUID dsrUUID = buildDsrUUID();

					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("Call dsr.removeSchedule, requestId=" + dsrUUID.getRequestId());
					}

					accessControlInterface.removeSchedule(panelScheduleId, dsrUUID);
				} catch (DoorServiceRouterException_Exception e) {
					// DSR failures are logged and the loop continues, while a persistence failure
					// aborts the whole cold start.
					LOGGER.error("removeSchedule:" + e.getMessage());
				}

			}
			List<Interval> intervalsList = dao.getAllTimezoneIntervals(panelId);
			for (Interval interval : intervalsList) {
				try {
					DsrUUID dsrUUID = buildDsrUUID();

					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("Call dsr.removeDayPeriod requestId=" + dsrUUID.getRequestId());
					}

					accessControlInterface.removeDayPeriod(interval.getDayPeriodId(), dsrUUID);
				} catch (DoorServiceRouterException_Exception e) {
					LOGGER.error("removeDayPeriod:" + e.getMessage());
				}
			}
			List<Holiday> holidaysList = dao.getPanelHolidaysList(panelId);
			removeHolidayFromDSRandAdapter(holidaysList, accessControlInterface, panelId);

			// Delete panel in DB
			dao.deletePanel(panelId);
			// Queued requests for the panel are dropped after its DB rows are gone.
			messageProducer.deletePanelDataFromQueue(panelId);

			// Ask the proxy to start the actual panel download now
			LOGGER.info("issueColdStartCmd sending callback to proxy to start actual panel download now for panel " + panelId);
			boolean startPanelDownloadSuccess = reinitializePanel(panel);

			if (!startPanelDownloadSuccess) {
				LOGGER.warn("issueColdStartCmd failed to call startDatabaseThread for panelId=" + panel.getPanelId());
			} else {
				// Written again only when reinitializePanel succeeds. The earlier write was made
				// before dao.deletePanel.
				updatePanelDownloadStatusInDB(panelId, PanelDownloadStatus.DOWNLOAD_INPROGRESS);
			}
			LOGGER.info("issueColdStartCmd exit for panel " + panelId);
		} catch (PeristenceException ex) {
			LOGGER.error(ex.getMessage(), ex);
			// panel is still null here if findOrCreatePanel failed.
			AdapterCallbackInterfaceImpl.sendLenelMessage(null, panel, LenelEventIdEnum.GenericGenericEvent,
					EventTypeEnum.GENERIC, "Exception in DSR Adapter during Panel Download");
			throw new DSRAdapterException("PersistenceException occurred in issueColdStartCmd : " + ex.getMessage());
		} catch (Exception ex) {
			LOGGER.error(ex.getMessage(), ex);
			AdapterCallbackInterfaceImpl.sendLenelMessage(null, panel, LenelEventIdEnum.GenericGenericEvent,
					EventTypeEnum.GENERIC, "Exception in DSR Adapter during Panel Download");
			throw new DSRAdapterException("Exception occurred in issueColdStartCmd : " + ex.getMessage());
		}
	}

	private void updatePanelDownloadStatusInMemory(String panelId) {
		LOGGER.debug("updating status for panel id {} to DOWNLOAD_INPROGRESS", panelId);
		// Entries are only put here, and the map is a plain HashMap shared by all calls on this
		// instance.
		panelDownloadMap.put(panelId, PanelDownloadStatus.DOWNLOAD_INPROGRESS.name());
		LOGGER.debug("panelDownloadMap after inserting data {} ", panelDownloadMap.toString());
	}

	private void updatePanelDownloadStatusInDB(String panelId, PanelDownloadStatus panelDownloadStatus) {
		LOGGER.debug("Setting panel download status {} for panel id {} ", panelDownloadStatus.name(), panelId);
		int noOfRowsUpdated = dao.updatePanelDownloadStatus(panelId, panelDownloadStatus);
		LOGGER.info("Panel download status updated to {} for panel id {}, no of rows updated {} ",
				panelDownloadStatus, panelId, noOfRowsUpdated);
	}

	private boolean holidayIsApplicable(String holidayBitmap, String intervalBitmap) {
		// The Actual Bitmap consists of max 8 bit positions. So setting it as 8.
		final int BITMAPSIZE = 8;
		// Flipping holidaybitmap so as to match Dsr's ordering format which is from right to left starting from position 0
		String flippedHolidayBitmap = new StringBuilder(holidayBitmap).reverse().toString();
		// Holds the character '1' as an int; a char widens to int, so the comparisons below match
		// only the character '1'.
		final int SET = '1';
		for (int i = 0; i < BITMAPSIZE; i++) {
			// Both bitmaps must have at least 8 characters, or charAt throws
			// StringIndexOutOfBoundsException. A holiday applies when any type bit is set in the
			// holiday but not in the interval. For example, holiday "00000101" reverses to
			// "10100000"; against interval "10000000", position 2 is set only in the holiday, so
			// this returns true.
			if (flippedHolidayBitmap.charAt(i) == SET && intervalBitmap.charAt(i) != SET) {
				return Boolean.TRUE;
			}
		}
		return Boolean.FALSE;
	}

	private List<String> getApplicableTimezoneSchedules(String panelId, Holiday holiday) {
		// A set, so a schedule reached through several intervals is listed once. The returned
		// order is unspecified.
		Set<String> scheduleIdSet = new HashSet<>();
		/*
		 * Now we have the holiday bitmap extract the holiday_types,So that It could be matched with the Interval hol_bitmap
		 * Check Which are the intervals are applicable for the current holiday bitmap
		 */
		String holidayBitmap = holiday.getHolidayTypesBitmap();
		// Once all the intervals represented by the holidays are formed, find out the Timezones for those intervals and respective Schedules
		List<Interval> intervalsList = dao.getAllTimezoneIntervals(panelId);
		for (Interval interval : intervalsList) {
			if (holidayIsApplicable(holidayBitmap, interval.getHolidayTypesBitmap())) {
				Timezone timezoneFromThePanel = dao.getPanelTimezone(panelId, interval.getTzNum());
				String scheduleId = timezoneFromThePanel.getScheduleId();
				// Timezones without a schedule id are skipped.
				if(StringUtils.isNotEmpty(scheduleId)){
					scheduleIdSet.add(scheduleId);
				}
			}
		}
		return new ArrayList<>(scheduleIdSet);
	}
	
	/**
	 * removes duplicates from the list, plus sorts it.
	 * @param holidays original list 
	 * @return list with duplicates removed, sorted.
	 */
	private List<Holiday> removeDupHolidays(List<Holiday> holidays) {
		// A single-element list is returned as the caller's own instance, not a copy, so the
		// removeAll calls in addHolidays then change the caller's list.
		if (holidays.size() == 1) {
			return holidays;
		}
		// The HashSet drops entries equal by Holiday.equals. The sorted pass below also drops
		// adjacent entries with the same year, month, day and holiday types. This relies on
		// Holiday being Comparable and sorting such entries next to each other.
		List<Holiday> holidays2 = new ArrayList<Holiday>(new HashSet<Holiday>(holidays));
		if (holidays2.size() == 1) {
			return holidays2;
		}
		Collections.sort(holidays2);
		List<Holiday> returnHolidayList = new ArrayList<Holiday>(holidays2.size());
		Holiday lastHol = null;
		for (Holiday holiday : holidays2) {
			if (lastHol == null) {
				returnHolidayList.add(holiday);
				lastHol = holiday;
			} else if (holiday.getYear() == lastHol.getYear() && holiday.getMonth() == lastHol.getMonth() && 
					holiday.getDay() == lastHol.getDay() &&
					StringUtils.equals(lastHol.getHolidayTypes(), holiday.getHolidayTypes())) {
					//is duplicate. do nothing.
					lastHol = holiday;
			} else {
				returnHolidayList.add(holiday);
				lastHol = holiday;
			}
		}
		return returnHolidayList;
	}

	@Override
	public void addHolidays(String panelId, List<Holiday> holidays) throws DSRAdapterException {
		
		try {
			if (LOGGER.isDebugEnabled()) {
				// The marquee is sent only when debug logging is enabled.
				sendMarquee("addHolidays...panelId=" + panelId);
			}
			// Read once, so every past/current comparison in this call uses the same day.
			LocalDate currentDateNow = LocalDate.now();
			AccessControlInterface accessControlInterface = webServices.getAccessControlInterface();

			Map<String,String> dayExceptionIdMap = new HashMap<String,String>();

			findOrInitPanel(panelId);
			
			// List holidays in the panel
			List<Holiday> existingPanelHolidaysList = dao.getPanelHolidaysList(panelId);
			
			// main functionality of adding holiday and management of holidays start
			if (!existingPanelHolidaysList.isEmpty()) {
				
				
				//check the existing holidays and delete old ones (current date vs holiday day number)
				List<Holiday> futureExistingPanelHolidaysList = new ArrayList<Holiday>();
				List<Holiday> oldExistingPanelHolidaysList = new ArrayList<Holiday>();
				List<Interval> invalidDayTypeTemp = new ArrayList<Interval>();
				for(Holiday holiday:existingPanelHolidaysList) {
					//if holiday or holiday exception are in the past, delete the holiday
					LocalDate holidayDate = LocalDate.of(holiday.getYear(), holiday.getMonth(), holiday.getDay());
					// start date of the holiday
					LocalDate startDate = LocalDate.of(holiday.getYear(), holiday.getMonth(), holiday.getDay());
					//if holiday end date is before current date just delete it and exception
					LocalDate holidayEndDate = holidayDate.plusDays(holiday.getNumberOfDays());
					
					// Scenario 1: if holiday end date is before current date just delete it and exception
					if(holidayEndDate.isBefore(currentDateNow)) {
						oldExistingPanelHolidaysList.add(holiday);
					}
					//else add it to another list i.e. futureExistingPanelHolidays
					else {
						futureExistingPanelHolidaysList.add(holiday);
					}
					// Scenario 2: if holiday is in current, Holiday start date is before current
					// date but end the date is greater than current date then get already added
					// existing day exceptions from the holiday
					if ((holiday.getNumberOfDays() > 0) && startDate.isBefore(currentDateNow)
							&& ((holidayEndDate.isAfter(currentDateNow)) || (holidayEndDate.isEqual(currentDateNow)))) {
						// Walks from the newest exception back and stops at the first id not in
						// the DB, so no older entry is checked after a gap.
						for(int i=(holiday.getDayExceptionIdList().size()-1);i >= 0;i--) {
							if((dao.getexceptionDayNumber(holiday.getDayExceptionIdList().get(i))) != null) {
								//get the exception date
								LocalDate temp = startDate.plusDays(holiday.getNumberOfDays() - (holiday.getDayExceptionIdList().size() - 1) + i);
								//if the exception day is already past, mark it for removal
								if(temp.isBefore(currentDateNow)) {
									// Keyed by exception id with its group id as value, so an id
									// seen twice is removed only once.
									dayExceptionIdMap.put(holiday.getDayExceptionIdList().get(i), holiday.getDayExceptionGroupId());
								}
							} else {//this exception_id is not in the DB, so no use of checking subsequent ones
								if(LOGGER.isDebugEnabled()) {
									LOGGER.debug("Call exception doesn't exist in DB for exceptio = " + holiday.getDayExceptionIdList().get(i));
								}
								break;
							}
						}
					}
				}
				
				// remove day exceptions of ongoing holidays whose dates have already passed
				if(!dayExceptionIdMap.isEmpty()) {
					removeExceptionFromDSR(dayExceptionIdMap, accessControlInterface);
				}
				
				// remove holidays that have already ended
				if (!oldExistingPanelHolidaysList.isEmpty()) {
					removeHolidayFromDSRandAdapter(oldExistingPanelHolidaysList,accessControlInterface,panelId);
					// Depends on Holiday.equals to match the same objects returned by the DAO.
					existingPanelHolidaysList.removeAll(oldExistingPanelHolidaysList);
				}			
			}

			if (holidays != null) {
				List<Holiday> futureExistingOnguardHolidaysList = new ArrayList<Holiday>();
				List<Holiday> oldExistingOnguardHolidaysList = new ArrayList<Holiday>();
				List<Interval> invalidOnguardDayTypesList = new ArrayList<Interval>();
				
				//remove existing from updates, update remaining
				List<Holiday> cleanedHolidaysList = removeDupHolidays(holidays); 
				cleanedHolidaysList.forEach(holiday -> {
					//if holiday is in the past, delete the holiday
					LocalDate holidayDate = LocalDate.of(holiday.getYear(), holiday.getMonth(), holiday.getDay());
					holidayDate = holidayDate.plusDays(holiday.getNumberOfDays());
					//short the list of the holidays to only keep relative current and future
					if(holidayDate.isBefore(currentDateNow)) {
						oldExistingOnguardHolidaysList.add(holiday);
					}
					//else add it to another list i.e. futureExistingHolidays
					else {
						futureExistingOnguardHolidaysList.add(holiday);
					}
				});
				//keep only current and future
				cleanedHolidaysList.removeAll(oldExistingOnguardHolidaysList);
				
				// Snapshot taken before subtracting the existing holidays. Afterwards
				// cleanedHolidaysList keeps only new holidays, and existingPanelHolidaysList keeps
				// only those not resent. Holidays present in both are left untouched.
				List<Holiday> inputHolidays = new ArrayList<Holiday>(cleanedHolidaysList);
				cleanedHolidaysList.removeAll(existingPanelHolidaysList);
				//remains existing not received.
				existingPanelHolidaysList.removeAll(inputHolidays);
				
				//delete these holidays:
				if (!existingPanelHolidaysList.isEmpty()) {
					removeHolidayFromDSRandAdapter(existingPanelHolidaysList,accessControlInterface,panelId);
				}
				
				//add holidays remaining
				if (!cleanedHolidaysList.isEmpty()) {
					addHolidayToDSRandAdapter(cleanedHolidaysList,accessControlInterface,panelId);
				}
			} else {
				// With no input list, a removal happens only when exactly one existing holiday
				// remains. Any other count leaves the panel's holidays as they are.
				if (!existingPanelHolidaysList.isEmpty() && existingPanelHolidaysList.size() == 1) {
					removeHolidayFromDSRandAdapter(existingPanelHolidaysList,accessControlInterface,panelId);
				}
			}
		} catch (PeristenceException ex) {
			LOGGER.error(ex.getMessage(),ex);
			throw new DSRAdapterException("PersistenceException occurred in addHolidays" + ex.getMessage());
		}
	}

	private void removeExceptionFromDSR(Map<String, String> holidaysToRemove,AccessControlInterface accessControlInterface) {
		// For each exception, it is detached from its group before being deleted. A failure in
		// either step is logged and the next step still runs.
		holidaysToRemove.forEach((dayExceptionId, dayExceptionGroupId) -> {
			try {
				DsrUUID dsrUUID = buildDsrUUID();
				
				if(LOGGER.isDebugEnabled()) {
					LOGGER.debug("Call dsr.removeDayExceptionFromDayExceptionGroup, requestId=" + dsrUUID.getRequestId());
				}

				accessControlInterface.removeDayExceptionFromDayExceptionGroup(dayExceptionGroupId, dayExceptionId, dsrUUID);
			} catch (DoorServiceRouterException_Exception e) {
				LOGGER.error(e.getMessage(), e);
				// Let's continue with the rest of the panel anyways here
			}
					
			try {
				DsrUUID dsrUUID = buildDsrUUID();
				
				if(LOGGER.isDebugEnabled()) {
					LOGGER.debug("Call dsr.removeDayException, requestId=" + dsrUUID.getRequestId());
				}

				accessControlInterface.removeDayException(dayExceptionId, dsrUUID);
			} catch (DoorServiceRouterException_Exception e) {
				LOGGER.error(e.getMessage(), e);
				// Let's continue with the rest of the panel anyways here
			}
		});	
	}

	private void removeHolidayFromDSRandAdapter(List<Holiday> holidaysToRemove,AccessControlInterface accessControlInterface,String panelId) {
		// Read once and reused for every holiday in the list.
		List<String> panelScheduleIdsList = dao.getPanelSchedules(panelId);
		List<Integer> oldPanelHolidayIDsList = new ArrayList<Integer>();
		for(Holiday oldPanelHoliday:holidaysToRemove) {
			oldPanelHolidayIDsList.add(oldPanelHoliday.getId());
			// Each exception is detached and deleted, then the group is detached from every panel
			// schedule, and only then is the group itself removed.
			for(String dayExceptionId:oldPanelHoliday.getDayExceptionIdList()) {
				try {
					DsrUUID dsrUUID = buildDsrUUID();

					if(LOGGER.isDebugEnabled()) {
						LOGGER.debug("Call dsr.removeDayExceptionFromDayExceptionGroup, requestId=" + dsrUUID.getRequestId());
					}

					accessControlInterface.removeDayExceptionFromDayExceptionGroup(oldPanelHoliday.getDayExceptionGroupId(), dayExceptionId, dsrUUID);
				} catch (DoorServiceRouterException_Exception e) {
					LOGGER.error(e.getMessage(), e);
				}
				try {
					DsrUUID dsrUUID = buildDsrUUID();

					if(LOGGER.isDebugEnabled()) {
						LOGGER.debug("Call dsr.removeDayException, requestId=" + dsrUUID.getRequestId());
					}

					accessControlInterface.removeDayException(dayExceptionId, dsrUUID);
				} catch (DoorServiceRouterException_Exception e) {
					LOGGER.error(e.getMessage(), e);
				}
			}
			for(String panelScheduleId:panelScheduleIdsList) {
				try {
					DsrUUID dsrUUID = buildDsrUUID();

					if(LOGGER.isDebugEnabled()) {
						LOGGER.debug("Call dsr.removeDayExceptionGroupFromSchedule, requestId=" + dsrUUID.getRequestId());
					}

					accessControlInterface.removeDayExceptionGroupFromSchedule(panelScheduleId, oldPanelHoliday.getDayExceptionGroupId(), dsrUUID);
				} catch (DoorServiceRouterException_Exception e) {
					LOGGER.error(e.getMessage());
				}	
			}
			try {
				DsrUUID dsrUUID = buildDsrUUID();
				
				if(LOGGER.isDebugEnabled()) {
					LOGGER.debug("Call dsr.removeDayExceptionGroup, requestId=" + dsrUUID.getRequestId());
				}

				accessControlInterface.removeDayExceptionGroup(oldPanelHoliday.getDayExceptionGroupId(), dsrUUID);
			} catch (DoorServiceRouterException_Exception e) {
				LOGGER.error(e.getMessage());
			}
		}
		// DB rows are deleted even if some DSR removals failed. An empty list skips the DAO call.
		if(!oldPanelHolidayIDsList.isEmpty()) {
			dao.deletePanelOldHolidays(panelId, oldPanelHolidayIDsList);
		}
	}
}
