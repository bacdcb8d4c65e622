/*
 * Forwards every AccessControlInterface call to a wrapped instance of the same interface and, for
 * most operations, writes a debug line with the call's elapsed milliseconds. The wrapped instance
 * is supplied once through the constructor and is the only state shared by the methods. Each timed
 * method reads the clock, calls the delegate inside try, and in finally turns the start time into
 * a duration and logs it, so a line is written whether the call returns or throws. Results and
 * exceptions pass back unchanged. getNewLogs, addOrUpdateCardholder and
 * uploadBulkProvisioningDataFile forward without any timing.
 */
package com.assaabloy.dsradapter.service.logging;

import com.assaabloy.dsradapter.service.Commands;
import com.assaabloy.shared.dsr.accesscontrol.generated.AccessControlInterface;
import com.assaabloy.shared.dsr.accesscontrol.generated.AccessPointMode;
import com.assaabloy.shared.dsr.accesscontrol.generated.AccessPointModesResponse;
import com.assaabloy.shared.dsr.accesscontrol.generated.Authorization;
import com.assaabloy.shared.dsr.accesscontrol.generated.AuthorizationType;
import com.assaabloy.shared.dsr.accesscontrol.generated.AuthorizationsResponse;
import com.assaabloy.shared.dsr.accesscontrol.generated.BulkImportType;
import com.assaabloy.shared.dsr.accesscontrol.generated.Cardholder;
import com.assaabloy.shared.dsr.accesscontrol.generated.DayException;
import com.assaabloy.shared.dsr.accesscontrol.generated.DayExceptionGroup;
import com.assaabloy.shared.dsr.accesscontrol.generated.DayExceptionGroupsResponse;
import com.assaabloy.shared.dsr.accesscontrol.generated.DayExceptionsResponse;
import com.assaabloy.shared.dsr.accesscontrol.generated.DayPeriod;
import com.assaabloy.shared.dsr.accesscontrol.generated.DayPeriodsResponse;
import com.assaabloy.shared.dsr.accesscontrol.generated.DeviceSpecificCommandType;
import com.assaabloy.shared.dsr.accesscontrol.generated.DoorServiceRouterException_Exception;
import com.assaabloy.shared.dsr.accesscontrol.generated.DsrEntityEventType;
import com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID;
import com.assaabloy.shared.dsr.accesscontrol.generated.EntityType;
import com.assaabloy.shared.dsr.accesscontrol.generated.GetIdResponse;
import com.assaabloy.shared.dsr.accesscontrol.generated.LogEntryResponse;
import com.assaabloy.shared.dsr.accesscontrol.generated.OrphanedEntities;
import com.assaabloy.shared.dsr.accesscontrol.generated.Schedule;
import com.assaabloy.shared.dsr.accesscontrol.generated.SchedulesResponse;
import com.assaabloy.shared.dsr.accesscontrol.generated.User;
import com.assaabloy.shared.dsr.accesscontrol.generated.UsersResponse;

import java.util.List;

import javax.activation.DataHandler;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Implements the same interface it wraps, so it can stand wherever the delegate is expected, and
 * one wrapper can itself be wrapped by another implementation.
 */
public class AccessControlLoggingImpl implements AccessControlInterface {

	/**
	 * The logger is obtained for Commands, not for this class, so these timing lines appear under
	 * that logger's name and follow its configured level.
	 */
	private static final Logger LOGGER = LogManager.getLogger(Commands.class);

	/**
	 * Receives every forwarded call; it is assigned only in the constructor, and no method here
	 * replaces it.
	 */
	private AccessControlInterface accessControlInterface;
	
	/**
	 * The argument is stored without a null check. With null, each forwarding method throws a
	 * NullPointerException inside its try block, so the timing line is still written before the
	 * exception leaves.
	 */
	public AccessControlLoggingImpl(AccessControlInterface accessControlInterface) {
		super();
    	this.accessControlInterface = accessControlInterface;
	}


	/**
	 * Void form of the pattern: the try holds just the delegate call, and the finally block still
	 * logs when that call throws.
	 */
	@Override
	public void removeUser(String userId, DsrUUID requestId) throws DoorServiceRouterException_Exception {

		// timer first holds the wall-clock start; finally overwrites it with the difference, e.g.
		// a start of 1000 and an end of 1250 leave 250. A clock adjustment during the call shifts
		// this figure.
		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.removeUser(userId, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	// The message is concatenated before debug is called, so the string is built on every
	    	// call even with debug output off. This entry, like addUser's, omits the parentheses
	    	// that the other method names carry.
	    	LOGGER.debug("WS-CALL DSR :- removeUser panelId : NA, Time : " + timer);
		}
	
	}


	/**
	 * The return expression is evaluated before finally runs, so the logged time includes the
	 * whole delegate call and the String reaches the caller after the log line.
	 */
	@Override
	public String addUser(User user, DsrUUID requestId) throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			return accessControlInterface.addUser(user, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	// Logged as "addUser" with no parentheses, so a search for "addUser()" will not find
	    	// these entries.
	    	LOGGER.debug("WS-CALL DSR :- addUser panelId : NA, Time : " + timer);
		}

	}


	/**
	 * No-argument query; the GetIdResponse reference the delegate returns is handed back as is,
	 * with nothing read from it here.
	 */
	@Override
	public GetIdResponse getAccessPointModeIds() throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			return accessControlInterface.getAccessPointModeIds();
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- getAccessPointModeIds() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Both arguments reach the delegate in their declared order; a null requestId is forwarded
	 * since nothing here inspects it.
	 */
	@Override
	public String addAccessPointMode(AccessPointMode accessPointMode, DsrUUID requestId)
			throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			return accessControlInterface.addAccessPointMode(accessPointMode, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- addAccessPointMode() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * allowDuplicates is a primitive boolean, so it cannot be null; it travels with entityType and
	 * accessPointId in the same order.
	 */
	@Override
	public GetIdResponse findEntityIdsForAccessPoint(EntityType entityType, String accessPointId, boolean allowDuplicates)
			throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			return accessControlInterface.findEntityIdsForAccessPoint(entityType, accessPointId, allowDuplicates);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- findEntityIdsForAccessPoint() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * If the delegate throws, no String is returned, the duration is still logged, and the checked
	 * exception reaches the caller unchanged.
	 */
	@Override
	public String addSchedule(Schedule schedule, DsrUUID requestId) throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			return accessControlInterface.addSchedule(schedule, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- addSchedule() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * A failed modify also produces a timing entry, so the presence of a log line alone does not
	 * show that the change succeeded.
	 */
	@Override
	public void modifyAccessPointMode(AccessPointMode accessPointMode, DsrUUID requestId)
			throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.modifyAccessPointMode(accessPointMode, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- modifyAccessPointMode() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Only the method name and duration are logged; neither accessPointId nor requestId appears,
	 * so entries cannot be matched to a particular access point from this log.
	 */
	@Override
	public void reloadAccessPointProvisioningData(String accessPointId, DsrUUID requestId)
			throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.reloadAccessPointProvisioningData(accessPointId, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- reloadAccessPointProvisioningData() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * The List from the delegate is returned by reference; this wrapper neither copies nor
	 * iterates it.
	 */
	@Override
	public List<OrphanedEntities> deleteAllOrphanEntities(DsrUUID requestId) throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			return accessControlInterface.deleteAllOrphanEntities(requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- deleteAllOrphanEntities() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Pure pass-through of the user id query; the response object is not examined.
	 */
	@Override
	public GetIdResponse getUserIds() throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			return accessControlInterface.getUserIds();
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- getUserIds() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Takes no request id; accessPointId is the single argument the delegate receives.
	 */
	@Override
	public void reset(String accessPointId) throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.reset(accessPointId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- reset() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * The id list goes to the delegate as the same reference; how an empty or null list is treated
	 * is left to the delegate.
	 */
	@Override
	public AccessPointModesResponse findAccessPointModes(List<String> accessPointModeIds)
			throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			return accessControlInterface.findAccessPointModes(accessPointModeIds);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- findAccessPointModes() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Same timing wrapper as getUserIds, applied to schedule ids.
	 */
	@Override
	public GetIdResponse getScheduleIds() throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			return accessControlInterface.getScheduleIds();
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- getScheduleIds() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Returns the delegate's day exception id response without reading it.
	 */
	@Override
	public GetIdResponse getDayExceptionIds() throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			return accessControlInterface.getDayExceptionIds();
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- getDayExceptionIds() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * scheduleId comes first and authorizationId second; both are Strings, so swapping them while
	 * editing would still compile but send the ids to the wrong parameters.
	 */
	@Override
	public void setNewScheduleInAuthorization(String scheduleId, String authorizationId, DsrUUID requestId)
			throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		// requestId is the last of the three arguments, matching the interface signature.
		try {
			accessControlInterface.setNewScheduleInAuthorization(scheduleId, authorizationId, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- setNewScheduleInAuthorization() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Day exception group ids are queried with the same start-then-elapsed timer sequence.
	 */
	@Override
	public GetIdResponse getDayExceptionGroupIds() throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			return accessControlInterface.getDayExceptionGroupIds();
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- getDayExceptionGroupIds() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * The id and requestId are forwarded untouched; the entry is logged even when removal fails.
	 */
	@Override
	public void removeDayException(String dayExceptionId, DsrUUID requestId) throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.removeDayException(dayExceptionId, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- removeDayException() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * The returned String is whatever the delegate produced; no checks are made on it before it is
	 * returned.
	 */
	@Override
	public String addDayExceptionGroup(DayExceptionGroup dayExceptionGroup, DsrUUID requestId)
			throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			return accessControlInterface.addDayExceptionGroup(dayExceptionGroup, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
			LOGGER.debug("WS-CALL DSR :- addDayExceptionGroup() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Forwards the Authorization object by reference; any changes the delegate makes to it are
	 * visible to the caller.
	 */
	@Override
	public void modifyAuthorization(Authorization authorization, DsrUUID requestId)
			throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.modifyAuthorization(authorization, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- modifyAuthorization() panelId : NA, Time : " + timer);
		}

	}

	
	/**
	 * Unlike its neighbours, an exception thrown by the delegate here leaves with no entry in this
	 * log.
	 */
	@Override
	public LogEntryResponse getNewLogs(String accessPointId)
			throws DoorServiceRouterException_Exception {

		// delegated without timing
		return accessControlInterface.getNewLogs(accessPointId);
	}


	/**
	 * The start and end calendars are forwarded as received; nothing here checks that the start
	 * precedes the end or that either is non-null.
	 */
	@Override
	public LogEntryResponse getLogsByDate(String accessPointId, XMLGregorianCalendar logEntryStartDate,
			XMLGregorianCalendar logEntryEndDate) throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			return accessControlInterface.getLogsByDate(accessPointId, logEntryStartDate, logEntryEndDate);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	// Only the call duration is logged, not the date range, so long and short ranges
	    	// cannot be told apart from this line.
	    	LOGGER.debug("WS-CALL DSR :- getLogsByDate() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * The list of schedule ids is passed straight through and the SchedulesResponse returned by
	 * reference.
	 */
	@Override
	public SchedulesResponse findSchedules(List<String> scheduleIds) throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			return accessControlInterface.findSchedules(scheduleIds);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- findSchedules() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Returns the String produced by the delegate for the new day exception.
	 */
	@Override
	public String addDayException(DayException dayException, DsrUUID requestId)
			throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			return accessControlInterface.addDayException(dayException, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- addDayException() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * authorizationId, then the AuthorizationType, then requestId, in the same order the delegate
	 * expects.
	 */
	@Override
	public void setAuthorizationTypeForAuthorization(String authorizationId, AuthorizationType authorizationType,
			DsrUUID requestId) throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.setAuthorizationTypeForAuthorization(authorizationId, authorizationType, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- setAuthorizationTypeForAuthorization() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Void removal wrapped so the time is logged even when the delegate throws.
	 */
	@Override
	public void removeAccessPointMode(String accessPointModeId, DsrUUID requestId)
			throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.removeAccessPointMode(accessPointModeId, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- removeAccessPointMode() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * scheduleId precedes dayExceptionGroupId; both are Strings, so their order must be kept by
	 * hand.
	 */
	@Override
	public void removeDayExceptionGroupFromSchedule(String scheduleId, String dayExceptionGroupId, DsrUUID requestId)
			throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.removeDayExceptionGroupFromSchedule(scheduleId, dayExceptionGroupId, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- removeDayExceptionGroupFromSchedule() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Single-id removal forwarded with its requestId, then timed in finally.
	 */
	@Override
	public void removeDayPeriod(String dayPeriodId, DsrUUID requestId) throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.removeDayPeriod(dayPeriodId, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- removeDayPeriod() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * The group id comes first and the exception id second, the reverse of the order in the method
	 * name.
	 */
	@Override
	public void removeDayExceptionFromDayExceptionGroup(String dayExceptionGroupId, String dayExceptionId,
			DsrUUID requestId) throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.removeDayExceptionFromDayExceptionGroup(dayExceptionGroupId, dayExceptionId, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- removeDayExceptionFromDayExceptionGroup() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * The boxed Long from the delegate is returned without unboxing, so a null count reaches the
	 * caller without a NullPointerException here.
	 */
	@Override
	public Long getEntityIdCountForAccessPoint(EntityType entityType, String accessPointId, boolean allowDuplicates)
			throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			return accessControlInterface.getEntityIdCountForAccessPoint(entityType, accessPointId, allowDuplicates);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- getEntityIdCountForAccessPoint() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Declared without DoorServiceRouterException_Exception, so only unchecked exceptions can
	 * leave it; finally still logs before they do.
	 */
	@Override
	public void clearAll(DsrUUID requestId) {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.clearAll(requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- clearAll() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Same list-in, response-out forwarding as findSchedules, for day exceptions.
	 */
	@Override
	public DayExceptionsResponse findDayExceptions(List<String> dayExceptionIds)
			throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			return accessControlInterface.findDayExceptions(dayExceptionIds);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- findDayExceptions() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Forwards the group id and requestId, logging the elapsed time afterwards in every case.
	 */
	@Override
	public void removeDayExceptionGroup(String dayExceptionGroupId, DsrUUID requestId)
			throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.removeDayExceptionGroup(dayExceptionGroupId, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- removeDayExceptionGroup() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * No requestId here; accessPointId and the command type are the only values the delegate
	 * receives.
	 */
	@Override
	public void deviceSpecificCommand(String accessPointId, DeviceSpecificCommandType deviceSpecificCommandType)
			throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.deviceSpecificCommand(accessPointId, deviceSpecificCommandType);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- deviceSpecificCommand() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Forwarded exactly like removeUser, but to the cascading operation, with its own log label.
	 */
	@Override
	public void removeUserCascading(String userId, DsrUUID requestId) throws DoorServiceRouterException_Exception {
		
		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.removeUserCascading(userId, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- removeUserCascading() panelId : NA, Time : " + timer);
		}
		
	}


	/**
	 * The day period id list is handed over unchanged and the response returned as received.
	 */
	@Override
	public DayPeriodsResponse findDayPeriods(List<String> dayPeriodIds) throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			return accessControlInterface.findDayPeriods(dayPeriodIds);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- findDayPeriods() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Despite its singular name, userId is a List and is forwarded as that same list reference.
	 */
	@Override
	public void addUsersToAuthorization(List<String> userId, String authorizationId, DsrUUID requestId)
			throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.addUsersToAuthorization(userId, authorizationId, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- addUsersToAuthorization() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Forwarded with the DayException object and requestId; timing runs regardless of success.
	 */
	@Override
	public void modifyDayException(DayException dayException, DsrUUID requestId)
			throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.modifyDayException(dayException, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- modifyDayException() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Returns the delegate's authorization id response unexamined.
	 */
	@Override
	public GetIdResponse getAuthorizationIds() throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			return accessControlInterface.getAuthorizationIds();
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- getAuthorizationIds() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Only accessPointId is passed; the time logged is how long the delegate took, whatever the
	 * outcome.
	 */
	@Override
	public void lock(String accessPointId) throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.lock(accessPointId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- lock() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Returns the delegate's String result for the added day period.
	 */
	@Override
	public String addDayPeriod(DayPeriod dayPeriod, DsrUUID requestId) throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			return accessControlInterface.addDayPeriod(dayPeriod, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- addDayPeriod() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Mirrors addUsersToAuthorization: list, then authorization id, then requestId.
	 */
	@Override
	public void removeUsersFromAuthorization(List<String> userId, String authorizationId, DsrUUID requestId)
			throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.removeUsersFromAuthorization(userId, authorizationId, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- removeUsersFromAuthorization() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * The group object is forwarded by reference for modification, with the duration logged
	 * afterwards.
	 */
	@Override
	public void modifyDayExceptionGroup(DayExceptionGroup dayExceptionGroup, DsrUUID requestId)
			throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.modifyDayExceptionGroup(dayExceptionGroup, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- modifyDayExceptionGroup() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * accessPointId holds a List of ids and is forwarded as that same reference.
	 */
	@Override
	public void addAccessPointsToAuthorization(List<String> accessPointId, String authorizationId, DsrUUID requestId)
			throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.addAccessPointsToAuthorization(accessPointId, authorizationId, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- addAccessPointsToAuthorization() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * The String parameter named schedule is forwarded in the delegate's first position, the one
	 * removeSchedule takes as its id.
	 */
	@Override
	public void removeSchedule(String schedule, DsrUUID requestId) throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.removeSchedule(schedule, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- removeSchedule() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Same forwarding as the other find methods, here for day exception groups.
	 */
	@Override
	public DayExceptionGroupsResponse findDayExceptionGroups(List<String> dayExceptionGroupIds)
			throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			return accessControlInterface.findDayExceptionGroups(dayExceptionGroupIds);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- findDayExceptionGroups() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * scheduleId first, dayPeriodId second, matching removeDayExceptionGroupFromSchedule's
	 * ordering.
	 */
	@Override
	public void removeDayPeriodFromSchedule(String scheduleId, String dayPeriodId, DsrUUID requestId)
			throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.removeDayPeriodFromSchedule(scheduleId, dayPeriodId, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- removeDayPeriodFromSchedule() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Counterpart of removeDayExceptionGroupFromSchedule with the same argument order.
	 */
	@Override
	public void addDayExceptionGroupToSchedule(String scheduleId, String dayExceptionGroupId, DsrUUID requestId)
			throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.addDayExceptionGroupToSchedule(scheduleId, dayExceptionGroupId, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- addDayExceptionGroupToSchedule() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Group id first, exception id second, as in removeDayExceptionFromDayExceptionGroup.
	 */
	@Override
	public void addDayExceptionToDayExceptionGroup(String dayExceptionGroupId, String dayExceptionId, DsrUUID requestId)
			throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.addDayExceptionToDayExceptionGroup(dayExceptionGroupId, dayExceptionId, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- addDayExceptionToDayExceptionGroup() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Forwards the user id list and returns the UsersResponse as the delegate gave it.
	 */
	@Override
	public UsersResponse findUsers(List<String> userIds) throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			return accessControlInterface.findUsers(userIds);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- findUsers() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Returns the delegate's List of Strings by reference, after the duration is logged.
	 */
	@Override
	public List<String> removeAllAuthorizationsFromAccessPoint(String accessPointId, DsrUUID requestId)
			throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			return accessControlInterface.removeAllAuthorizationsFromAccessPoint(accessPointId, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- removeAllAuthorizationsFromAccessPoint() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Counterpart of removeDayPeriodFromSchedule with identical argument order.
	 */
	@Override
	public void addDayPeriodToSchedule(String scheduleId, String dayPeriodId, DsrUUID requestId)
			throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.addDayPeriodToSchedule(scheduleId, dayPeriodId, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- addDayPeriodToSchedule() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Schedule object and requestId forwarded; the log entry does not say whether the change
	 * applied.
	 */
	@Override
	public void modifySchedule(Schedule schedule, DsrUUID requestId) throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.modifySchedule(schedule, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- modifySchedule() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * The String returned by the delegate passes back once the finally block has logged.
	 */
	@Override
	public String addAuthorization(Authorization authorization, DsrUUID requestId)
			throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			return accessControlInterface.addAuthorization(authorization, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- addAuthorization() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Mirror of addAccessPointsToAuthorization, taking the list first and the authorization id
	 * second.
	 */
	@Override
	public void removeAccessPointsFromAuthorization(List<String> accessPointId, String authorizationId,
			DsrUUID requestId) throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.removeAccessPointsFromAuthorization(accessPointId, authorizationId, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- removeAccessPointsFromAuthorization() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Counterpart of lock; only the access point id goes to the delegate.
	 */
	@Override
	public void unlock(String accessPointId) throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.unlock(accessPointId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- unlock() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * The authorization id list is forwarded and its response returned without inspection.
	 */
	@Override
	public AuthorizationsResponse findAuthorizations(List<String> authorizationIds)
			throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			return accessControlInterface.findAuthorizations(authorizationIds);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- findAuthorizations() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * User object forwarded by reference with its requestId; timing covers the whole call.
	 */
	@Override
	public void modifyUser(User user, DsrUUID requestId) throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.modifyUser(user, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- modifyUser() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * The String parameter named authorization is passed in the position removeAuthorization uses
	 * for the id.
	 */
	@Override
	public void removeAuthorization(String authorization, DsrUUID requestId) throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.removeAuthorization(authorization, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- removeAuthorization() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Day period object forwarded for modification, then the elapsed time logged.
	 */
	@Override
	public void modifyDayPeriod(DayPeriod dayPeriod, DsrUUID requestId) throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.modifyDayPeriod(dayPeriod, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- modifyDayPeriod() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Returns the delegate's day period id response unchanged.
	 */
	@Override
	public GetIdResponse getDayPeriodIds() throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			return accessControlInterface.getDayPeriodIds();
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- getDayPeriodIds() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * miliseconds is a boxed Long passed without unboxing, so a null value reaches the delegate;
	 * the logged time is this call's duration, not that value.
	 */
	@Override
	public void pulseOpen(String accessPointId, Long miliseconds) throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.pulseOpen(accessPointId, miliseconds);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- pulseOpen() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * The XMLGregorianCalendar from the delegate is returned by reference, not converted or
	 * copied.
	 */
	@Override
	public XMLGregorianCalendar getDateTime(String accessPointId) throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			return accessControlInterface.getDateTime(accessPointId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- getDateTime() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * The date object is passed as received; nothing here adjusts its time zone or fields.
	 */
	@Override
	public void setDateTime(String accessPointId, XMLGregorianCalendar date)
			throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.setDateTime(accessPointId, date);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- setDateTime() panelId : NA, Time : " + timer);
		}

	}


	/**
	 * Forwarded without timing or logging, like getNewLogs.
	 */
	@Override
	public void addOrUpdateCardholder(Cardholder cardholder, DsrEntityEventType cardholderEvent, DsrUUID requestId)
			throws DoorServiceRouterException_Exception {
		// With no try block, any exception from the delegate propagates directly to the caller.
		accessControlInterface.addOrUpdateCardholder(cardholder, cardholderEvent, requestId);
	}

	
	/**
	 * Untimed: the DataHandler goes to the delegate without being read here, and the boolean
	 * result is returned as it comes.
	 */
	@Override
	public boolean uploadBulkProvisioningDataFile(DataHandler data,
			BulkImportType bulkImportType)
			throws DoorServiceRouterException_Exception {

		return accessControlInterface.uploadBulkProvisioningDataFile(data, bulkImportType);
	}

	/**
	 * Timed like the other access point commands; only the method name and duration appear in the
	 * entry.
	 */
	@Override
	public void forceSynchAccessPointOnOTA(String accessPointId, DsrUUID requestId)
			throws DoorServiceRouterException_Exception {

		long timer = System.currentTimeMillis();

		try {
			accessControlInterface.forceSynchAccessPointOnOTA(accessPointId, requestId);
		} finally {
			timer = System.currentTimeMillis() - timer;
	    	LOGGER.debug("WS-CALL DSR :- forceSynchAccessPointOnOTA() panelId : NA, Time : " + timer);
		}

	}

}
