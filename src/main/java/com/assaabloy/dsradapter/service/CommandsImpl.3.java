package com.assaabloy.dsradapter.service;
import com.assaabloy.dsradapter.bean.AccessMode;
import com.assaabloy.dsradapter.bean.Holiday;
import com.assaabloy.dsradapter.bean.Interval;
import com.assaabloy.dsradapter.bean.Reader;
import com.assaabloy.dsradapter.bean.ReaderTimezone;
import com.assaabloy.dsradapter.bean.ReaderTimezoneAuthorization;
import com.assaabloy.dsradapter.bean.Timezone;
import com.assaabloy.dsradapter.bean.TimezoneControl;
import com.assaabloy.dsradapter.dao.PeristenceException;
import com.assaabloy.dsradapter.dao.Persist;
import com.assaabloy.shared.dsr.accesscontrol.generated.AccessControlInterface;
import com.assaabloy.shared.dsr.accesscontrol.generated.AccessPointMode;
import com.assaabloy.shared.dsr.accesscontrol.generated.AccessPointModeType;
import com.assaabloy.shared.dsr.accesscontrol.generated.Authorization;
import com.assaabloy.shared.dsr.accesscontrol.generated.AuthorizationType;
import com.assaabloy.shared.dsr.accesscontrol.generated.DayException;
import com.assaabloy.shared.dsr.accesscontrol.generated.DayExceptionGroup;
import com.assaabloy.shared.dsr.accesscontrol.generated.DayPeriod;
import com.assaabloy.shared.dsr.accesscontrol.generated.DeviceSpecificCommandType;
import com.assaabloy.shared.dsr.accesscontrol.generated.DoorServiceRouterException_Exception;
import com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID;
import com.assaabloy.shared.dsr.accesscontrol.generated.LocalTime;
import com.assaabloy.shared.dsr.accesscontrol.generated.Schedule;
import com.assaabloy.shared.dsr.accesscontrol.generated.TimePeriod;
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

@WebService(endpointInterface = "com.assaabloy.dsradapter.service.Commands", serviceName = "dsrAdapter", targetNamespace = "http://service.dsradapter.assaabloy.com")
@BindingType("http://www.w3.org/2003/05/soap/bindings/HTTP/")
@Addressing(enabled = true, required = true)
public class CommandsImpl implements Commands {
	private static final Logger LOGGER = LogManager.getLogger(CommandsImpl.class);

	private static final Map <AccessMode, AccessPointModeType> accessPointMap = new HashMap<>();
	private static final Map <AccessMode, AccessPointModeType> accessPointGlobalMap = new HashMap<>();
	
	private Persist dao;
	private WebServices webServices;
	
	/**
	 * For each holiday, creates one DSR day exception per date that is today or later, groups
	 * those exceptions, and attaches the group to the applicable schedules. All holidays are
	 * persisted together at the end. A DSR failure while creating an exception or a group throws,
	 * so nothing is persisted. Failures while attaching to a schedule are only logged.
	 */
	private void addHolidayToDSRandAdapter(List<Holiday> holidaysToAdd, AccessControlInterface accessControlInterface, String panelId) {

		if (holidaysToAdd != null) {

			for (Holiday holiday : holidaysToAdd) {

				if (StringUtils.isEmpty(holiday.getHolidayTypes())) {
					LOGGER.error("Holiday holidayTypes is empty.");
					// This return leaves the whole method, not just this holiday. Later holidays
					// and the final persist are skipped, even for holidays already sent to the
					// DSR.
					return;
				}

				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("New Holiday:" + holiday.toString());
					LOGGER.debug("Holiday holidayTypes=" + holiday.getHolidayTypesBitmap());
				}

				List<String> dayExceptionIdList = new ArrayList<>(100);

				LocalDate currentDateNow = LocalDate.now();
				LocalDate holidayDate = LocalDate.of(holiday.getYear(), holiday.getMonth(), holiday.getDay());
				currentDateNow.plusYears(1);
				// Past dates get no day exception. For example, a holiday that started yesterday
				// with numberOfDays 2 yields exceptions for today and tomorrow only.
				if (holidayDate.isAfter(currentDateNow) || holidayDate.isEqual(currentDateNow)) {

					com.assaabloy.shared.dsr.accesscontrol.generated.LocalDate localDate = new com.assaabloy.shared.dsr.accesscontrol.generated.LocalDate();
					localDate.setMonth(holiday.getMonth());
					localDate.setDayOfMonth(holiday.getDay());
					localDate.setYear(holiday.getYear());

					DayException dayException = new DayException();
					dayException.setLocalDate(localDate);

					String dayExceptionId = null;
					try {
						DsrUUID dsrUUID = buildDsrUUID();
						if (LOGGER.isDebugEnabled()) {
							LOGGER.debug(dayException.toString());
							LOGGER.debug("Call dsr.addDayException, requestId=" + dsrUUID.getRequestId());
						}
						dayExceptionId = accessControlInterface.addDayException(dayException, dsrUUID);
					} catch (DoorServiceRouterException_Exception e) {
						LOGGER.error(e.getMessage(), e);
						throw new DSRAdapterException(e.getMessage());
					}

					dayExceptionIdList.add(dayExceptionId);
				}

				LocalDate nextDate;
				nextDate = holidayDate;
				// numberOfDays counts the days after the first date, so a holiday covers
				// numberOfDays + 1 dates. With numberOfDays 2 that is three dates.
				for (int i = 0; i < holiday.getNumberOfDays(); i++) {

					nextDate = nextDate.plusDays(1);
					if (nextDate.isAfter(currentDateNow) || nextDate.isEqual(currentDateNow)) {

						com.assaabloy.shared.dsr.accesscontrol.generated.LocalDate localDate = new com.assaabloy.shared.dsr.accesscontrol.generated.LocalDate();
						localDate.setMonth(nextDate.getMonthValue());
						localDate.setDayOfMonth(nextDate.getDayOfMonth());
						localDate.setYear(nextDate.getYear());

						DayException dayException = new DayException();
						dayException.setLocalDate(localDate);

						String dayExceptionId = null;
						try {
							DsrUUID dsrUUID = buildDsrUUID();
							if (LOGGER.isDebugEnabled()) {
								LOGGER.debug("Call dsr.addDayException, requestId=" + dsrUUID.getRequestId());
							}
							dayExceptionId = accessControlInterface.addDayException(dayException, dsrUUID);
						} catch (DoorServiceRouterException_Exception e) {
							LOGGER.error(e.getMessage(), e);
							throw new DSRAdapterException(e.getMessage());
						}

						dayExceptionIdList.add(dayExceptionId);
					}
				}

				// The list is empty when every date is in the past. The group is still created in
				// the DSR with no exception ids.
				holiday.setDayExceptionIdList(dayExceptionIdList);
				DayExceptionGroup dayExceptionGroup = new DayExceptionGroup();
				dayExceptionGroup.getDayExceptionIds().addAll(dayExceptionIdList);

				String dayExceptionGroupId = null;
				try {
					DsrUUID dsrUUID = buildDsrUUID();
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("Call dsr.addDayExceptionGroup, requestId=" + dsrUUID.getRequestId());
					}
					dayExceptionGroupId = accessControlInterface.addDayExceptionGroup(dayExceptionGroup, dsrUUID);
				} catch (DoorServiceRouterException_Exception e) {
					LOGGER.error(e.getMessage(), e);
					throw new DSRAdapterException(e.getMessage());
				}

				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("new dayExceptionGroupId =" + dayExceptionGroupId);
				}

				holiday.setDayExceptionGroupId(dayExceptionGroupId);

				List<String> scheduleIdList = getApplicableTimezoneSchedules(panelId, holiday);
				if (!scheduleIdList.isEmpty()) {
					for (String scheduleId : scheduleIdList) {
						try {
							DsrUUID dsrUUID = buildDsrUUID();
							if (LOGGER.isDebugEnabled()) {
								LOGGER.debug("Call dsr.addDayExceptionGroupToSchedule schdId=" + scheduleId + ", dayExceptionGroupId=" + dayExceptionGroupId);
							}
							accessControlInterface.addDayExceptionGroupToSchedule(scheduleId, dayExceptionGroupId, dsrUUID);
						} catch (DoorServiceRouterException_Exception e) {
							// Attach failures do not stop the loop, so the group may end up on
							// only some of the schedules.
							LOGGER.error("Exception group could not be added to schedule " + e.getMessage());
							LOGGER.error(e.getMessage(), e);
						}
					}
				}
			}

			// Runs only after every holiday has gone through the DSR, so the stored group and
			// exception ids are the ones just created.
			dao.persistHolidays(panelId, holidaysToAdd);
		}
	}

	/**
	 * Returns the day exception group ids of panel holidays whose type bitmap holidayIsApplicable
	 * matches against the interval's bitmap.
	 */
	private List<String> getIntervalHolidaysList(String panelId, Interval interval) {

		LOGGER.debug("getIntervalHolidaysList...");

		List<Holiday> holidayList = dao.getPanelHolidaysList(panelId);
		List<String> exceptionGroupIdList = new ArrayList<String>(holidayList.size());
		for (Holiday holiday : holidayList) {
			if (holidayIsApplicable(holiday.getHolidayTypesBitmap(), interval.getHolidayTypesBitmap())) {
				exceptionGroupIdList.add(holiday.getDayExceptionGroupId());
			}
		}

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("getIntervalHolidaysList returns exceptionGroupIdList.size()=" + exceptionGroupIdList.size());
		}

		return exceptionGroupIdList;
	}

	/**
	 * A null scheduleId selects the global map. Returns null when the mode has no entry in the
	 * selected map, so callers must handle null.
	 */
	private AccessPointMode createAccessPointMode(AccessMode accessMode, String scheduleId, String accessPointId) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("createAccessPointMode accessPointId= " + accessPointId + ", scheduleId=" + scheduleId + ", accessMode=" + accessMode);
		}
		AccessPointModeType accessPointModeType;
		if (scheduleId == null) {
			accessPointModeType = accessPointGlobalMap.get(accessMode);
		} else {
			accessPointModeType = accessPointMap.get(accessMode);
		}
		if (accessPointModeType == null) {
			return null;
		}
		AccessPointMode accessPointMode = new AccessPointMode();
		accessPointMode.setScheduleId(scheduleId);
		accessPointMode.getAccessPointIds().addAll(Collections.singletonList(accessPointId));
		accessPointMode.setAccessPointModeType(accessPointModeType);
		return accessPointMode;
	}

	/**
	 * Sends PANIC_MODE with value "0" as the only config item.
	 */
	private void resetAccessPointLockState(Reader reader, AccessControlInterface accessControlInterface) {
		List<DeviceSpecificCommandType> commandList = new ArrayList<>();
		commandList.add(ConfigItem.PANIC_MODE.buildCommand("0"));
		setAccessPointConfigItems(reader, accessControlInterface, commandList);
	}

	/**
	 * For each authorization of oldAuthType on this timezone, moves its users to an authorization
	 * of newAuthType on the same reader timezone. If no such authorization exists, one is created.
	 * Per-user counts are carried over.
	 */
	private void switchTimeZoneRelatedAuthorizationsType(String panelId, Timezone timezone, AuthorizationType oldAuthType, AuthorizationType newAuthType)
			throws DoorServiceRouterException_Exception {

		AccessControlInterface accessControlInterface = webServices.getAccessControlInterface();

		List<ReaderTimezoneAuthorization> timezoneAuthorization = dao.getTimezoneReaderTimezoneAuthList(panelId, timezone.getTzNum(),
				oldAuthType);
		for (ReaderTimezoneAuthorization authorization : timezoneAuthorization) {
			int readerTimezoneId = authorization.getReaderTimezoneId();
			Authorization oldAuthorization = getAuthorizationFromDsr(authorization.getAuthorizationId());

			List<String> dsrUsersToRemove = oldAuthorization.getUserId();
			// For ACCESS, users returned by getExtendedBadgeUserIdList are taken out of the move
			// list, so they stay on the old authorization. removeAll changes the list obtained
			// from oldAuthorization.
			if (AuthorizationType.ACCESS.equals(oldAuthType) && !dsrUsersToRemove.isEmpty()) {
				List<String> extendedUserList = new ArrayList<>(dsrUsersToRemove.size());
				extendedUserList = dao.getExtendedBadgeUserIdList(dsrUsersToRemove);
				dsrUsersToRemove.removeAll(extendedUserList);
			}

			ReaderTimezoneAuthorization newAuthorization = null;
			List<ReaderTimezoneAuthorization> newAuthorizationsList = dao.getReaderTimezoneAuthorizationsByType(readerTimezoneId, newAuthType);
			if (!newAuthorizationsList.isEmpty()) {
				// If several authorizations of the new type exist, only the first one is used.
				newAuthorization = newAuthorizationsList.get(0);
			}

			if (newAuthorization == null) {
				ReaderTimezone dbReaderTimezone = dao.getReaderTimezone(readerTimezoneId);
				Reader reader = dao.getReader(panelId, dbReaderTimezone.getReaderNumber());
				newAuthorization = createReaderTimezoneAuthorizationForReader(reader, timezone.getScheduleId(), dbReaderTimezone, newAuthType);
			}

			// Counts are read before deleteAuthForUsers removes them, so they can be reapplied on
			// the new authorization.
			Map<String, Integer> userAuthCount = new HashMap<>();
			for (String userId : dsrUsersToRemove) {
				int count = dao.getAuthUserCount(userId, authorization.getAuthorizationId());
				userAuthCount.put(userId, count);
			}

			removeUsersFromAuthorization(dsrUsersToRemove, authorization.getAuthorizationId());
			dao.deleteAuthForUsers(dsrUsersToRemove, authorization.getAuthorizationId());

			addUsersToAuthorizationInDsr(dsrUsersToRemove, newAuthorization.getAuthorizationId());

			String authNewAuth = newAuthorization.getAuthorizationId();
			if (!userAuthCount.isEmpty()) {
				userAuthCount.forEach((userId, count) ->
					addUserToAuthorizationInAdapterWithCount(userId, authNewAuth, count)
				);
			}

			// Only a UAPM authorization is removed from the DSR and the database after being
			// emptied. An ACCESS authorization stays in place.
			if (AuthorizationType.UAPM.equals(authorization.getAuthorizationType())) {
				DsrUUID dsrUUID = buildDsrUUID();
				accessControlInterface.removeAuthorization(authorization.getAuthorizationId(), dsrUUID);
				dao.deleteReaderTimezoneAuthorization(authorization.getAuthorizationId());
			}
		}
	}

	@Override
	public void addTimezone(String panelId, String tzNum, List<Interval> intervals) throws DSRAdapterException {
		try {
			if (LOGGER.isDebugEnabled()) {
				sendMarquee("addTimezone...panelId=" + panelId + ", tzNum=" + tzNum);
			}

			findOrInitPanel(panelId);

			Timezone timezoneFromThePanel = dao.getPanelTimezone(panelId, tzNum);
			// Defaults to an empty list, so the check below works without a DAO call when the
			// panel has no such timezone.
			List<TimezoneControl> timezoneControlList = Collections.emptyList();
			boolean anyReaderTimezoneExists = false;
			if (timezoneFromThePanel != null) {
				timezoneControlList = dao.getTimezoneControlList(panelId, timezoneFromThePanel);
				anyReaderTimezoneExists = dao.anyReaderTimezoneExists(panelId, tzNum);
			}

			AccessControlInterface accessControlInterface = webServices.getAccessControlInterface();

			// If timezone is not assigned to any reader, remove scheduleId (if any) from it
			// in the DSR and make intervals list empty
			if (!anyReaderTimezoneExists && timezoneControlList.isEmpty() && (tzNum.equals("1") || intervals == null)) {
				if (timezoneFromThePanel != null) {
					if (StringUtils.isNotEmpty(timezoneFromThePanel.getScheduleId())) {

						try {
							DsrUUID dsrUUID = buildDsrUUID();
							if (LOGGER.isDebugEnabled()) {
								LOGGER.debug("Call dsr.removeSchedule, requestId=" + dsrUUID.getRequestId());
							}
							accessControlInterface.removeSchedule(timezoneFromThePanel.getScheduleId(), dsrUUID);
						} catch (DoorServiceRouterException_Exception e) {
							LOGGER.error(e.getMessage(), e);
							throw new DSRAdapterException(e.getMessage());
						}
						timezoneFromThePanel.getIntervals().clear();
						// Clearing the schedule id sends a later addTimezone call to the
						// add-schedule branch instead of modify.
						timezoneFromThePanel.setScheduleId("");
						timezoneFromThePanel.setDoubleSwipe(false);

						dao.persistPanelTimezone(panelId, timezoneFromThePanel);
					} else if (!timezoneFromThePanel.getIntervals().isEmpty()) {
						timezoneFromThePanel.getIntervals().clear();
						dao.persistPanelTimezone(panelId, timezoneFromThePanel);
					}
				} else {
					timezoneFromThePanel = new Timezone(tzNum, "",  new ArrayList<Interval>());
					dao.persistPanelTimezone(panelId, timezoneFromThePanel);
				}
			} else {
				// If intervals list is null make it empty list
				intervals = intervals != null ? intervals : Collections.emptyList();

				Set<String> dayExceptionGroupIdSet = new HashSet<String>();
				// Computed from the list as received, before duplicates are removed.
				boolean timezoneForDoubleSwipe = isTimezoneForDoubleSwipe(intervals);

				// At first delete duplicate intervals
				intervals = getUniqueIntervals(intervals);

				List<String> dayPeriodIdList = new ArrayList<String>(intervals.size());
				List<Interval> validIntervals = new ArrayList<>(intervals.size());
				for (Interval interval : intervals) {
					// Intervals without weekdays get no day period and are left out of
					// validIntervals, so they are neither sent nor stored.
					if (interval.getDaysOfWeek().isEmpty())
						continue;

					// A 24 hours interval is sent with an end time of 00:00
					if (isAlwayzONInterval(interval)) {
						// Only the end time is changed. The start time is sent as given.
						interval.setEndHour(0);
						interval.setEndMinute(0);
					}

					DayPeriod dayPeriod = new DayPeriod();
					TimePeriod timePeriod = new TimePeriod();
					LocalTime localTimeStart = new LocalTime();
					localTimeStart.setHour(interval.getStartHour());
					localTimeStart.setMinute(interval.getStartMinute());
					timePeriod.setStart(localTimeStart);
					LocalTime localTimeEnd = new LocalTime();
					localTimeEnd.setHour(interval.getEndHour());
					localTimeEnd.setMinute(interval.getEndMinute());
					timePeriod.setEnd(localTimeEnd);
					dayPeriod.getTimePeriods().add(timePeriod);
					dayPeriod.getWeekDays().addAll(interval.getDaysOfWeek());

					String dayPeriodId;
					try {
						DsrUUID dsrUUID = buildDsrUUID();
						dayPeriodId = accessControlInterface.addDayPeriod(dayPeriod, dsrUUID);
					} catch (DoorServiceRouterException_Exception e) {
						LOGGER.error(e.getMessage(), e);
						throw new DSRAdapterException(e.getMessage());
					}

					interval.setDayPeriodId(dayPeriodId);
					validIntervals.add(interval);
					dayPeriodIdList.add(dayPeriodId);

					List<String> timezoneExceptionGroupIdList = getIntervalHolidaysList(panelId, interval);
					if (!timezoneExceptionGroupIdList.isEmpty()) {
						// A Set, so a holiday group matched by several intervals is added to the
						// schedule only once.
						dayExceptionGroupIdSet.addAll(timezoneExceptionGroupIdList);
					}
				}
				Schedule schedule = new Schedule();
				schedule.getDayPeriodIds().addAll(dayPeriodIdList);

				if (!dayExceptionGroupIdSet.isEmpty()) {
					List<String> dayExceptionGroupIdList = new ArrayList<String>(dayExceptionGroupIdSet);
					schedule.getDayExceptionGroupIds().addAll(dayExceptionGroupIdList);
				}

				// A new timezone always gets a new schedule. An existing timezone whose schedule
				// id is empty also gets a new one, in the branch below. Otherwise the schedule is
				// modified.
				if (timezoneFromThePanel == null) {
					//
					// ADD SCHEDULE
					//
					String dsrScheduleId = null;
					try {
						DsrUUID dsrUUID = buildDsrUUID();
						if (LOGGER.isDebugEnabled()) {
							LOGGER.debug(schedule);
							LOGGER.debug("Call dsr.addSchedule, requestId=" + dsrUUID.getRequestId());
						}
						dsrScheduleId = accessControlInterface.addSchedule(schedule, dsrUUID);
					} catch (DoorServiceRouterException_Exception e) {
						LOGGER.error(e.getMessage(), e);
						throw new DSRAdapterException(e.getMessage());
					}

					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("AFTER service.addSchedule, ID=" + dsrScheduleId);
					}

					timezoneFromThePanel = new Timezone(tzNum, dsrScheduleId, validIntervals);
					timezoneFromThePanel.setDoubleSwipe(timezoneForDoubleSwipe);

				} else {
					//
					// MODIFY SCHEDULE
					//
					try {
						if (StringUtils.isNotEmpty(timezoneFromThePanel.getScheduleId())) {
							schedule.setId(timezoneFromThePanel.getScheduleId());

							DsrUUID dsrUUID = buildDsrUUID();
							if (LOGGER.isDebugEnabled()) {
								LOGGER.debug(schedule.toString());
								LOGGER.debug("Call dsr.modifySchedule id=" + timezoneFromThePanel.getScheduleId());
							}
							accessControlInterface.modifySchedule(schedule, dsrUUID);
						} else {
							String dsrScheduleId = null;
							try {
								DsrUUID dsrUUID = buildDsrUUID();
								if (LOGGER.isDebugEnabled()) {
									LOGGER.debug(schedule);
									LOGGER.debug("Call dsr.addSchedule, requestId=" + dsrUUID.getRequestId());
								}
								dsrScheduleId = accessControlInterface.addSchedule(schedule, dsrUUID);
							} catch (DoorServiceRouterException_Exception e) {
								LOGGER.error(e.getMessage(), e);
								throw new DSRAdapterException(e.getMessage());
							}

							timezoneFromThePanel.setScheduleId(dsrScheduleId);
							// The flag is set here, before the comparison below, so a timezone
							// that has just received a schedule never has its authorizations
							// switched.
							timezoneFromThePanel.setDoubleSwipe(timezoneForDoubleSwipe);

							if (LOGGER.isDebugEnabled()) {
								LOGGER.debug("AFTER service.addSchedule, ID=" + dsrScheduleId);
							}
						}

						// Authorizations are switched only when the flag changes on a timezone
						// that already had a schedule. The switch runs before the flag is set and
						// before persistence. A DSR failure during the switch therefore leaves the
						// stored timezone unchanged.
						if (timezoneFromThePanel.isDoubleSwipe() != timezoneForDoubleSwipe) {
							if (timezoneForDoubleSwipe) {
								switchTimeZoneRelatedAuthorizationsType(panelId, timezoneFromThePanel, AuthorizationType.ACCESS,
										AuthorizationType.UAPM);
							} else {
								switchTimeZoneRelatedAuthorizationsType(panelId, timezoneFromThePanel, AuthorizationType.UAPM,
										AuthorizationType.ACCESS);
							}
						}
						timezoneFromThePanel.setDoubleSwipe(timezoneForDoubleSwipe);

					} catch (DoorServiceRouterException_Exception e) {
						LOGGER.error(e.getMessage(), e);
						throw new DSRAdapterException(e.getMessage());
					}

					// The stored intervals become exactly the valid ones, with their new
					// dayPeriodIds.
					timezoneFromThePanel.getIntervals().clear();
					timezoneFromThePanel.getIntervals().addAll(validIntervals);
				}

				dao.persistPanelTimezone(panelId, timezoneFromThePanel);

			}
		} catch (PeristenceException ex) {
			LOGGER.error(ex.getMessage(), ex);
			// The persistence exception is reported to the caller as a DSRAdapterException.
			throw new DSRAdapterException("PersistenceException occurred in addTimezone" + ex.getMessage());
		}

	}

}
