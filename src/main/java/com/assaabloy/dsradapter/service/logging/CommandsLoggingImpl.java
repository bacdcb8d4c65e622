/*
 * Wraps another Commands implementation and publishes the wrapper as a SOAP web service, timing
 * each forwarded call and writing its duration to a debug log. The delegate is injected through
 * setCommands, and each interface method passes its arguments to it unchanged, so results, side
 * effects and exceptions come only from the delegate. Each timed method reads the wall clock
 * before the call, computes the elapsed milliseconds in a finally block and logs the method name,
 * the panel id (or NA when the call carries none) and the duration. The delegate must be set
 * before the first request arrives.
 */
package com.assaabloy.dsradapter.service.logging;

import com.assaabloy.dsradapter.bean.AccessLevel;
import com.assaabloy.dsradapter.bean.AccessMode;
import com.assaabloy.dsradapter.bean.AdapterDateTime;
import com.assaabloy.dsradapter.bean.AdapterState;
import com.assaabloy.dsradapter.bean.Badge;
import com.assaabloy.dsradapter.bean.CardFormat;
import com.assaabloy.dsradapter.bean.Cardholder;
import com.assaabloy.dsradapter.bean.Holiday;
import com.assaabloy.dsradapter.bean.Interval;
import com.assaabloy.dsradapter.bean.NotificationType;
import com.assaabloy.dsradapter.bean.Panel;
import com.assaabloy.dsradapter.bean.PanelConfigItems;
import com.assaabloy.dsradapter.bean.PanelTZInfo;
import com.assaabloy.dsradapter.bean.Reader;
import com.assaabloy.dsradapter.bean.TimezoneControl;
import com.assaabloy.dsradapter.service.CallbackException;
import com.assaabloy.dsradapter.service.Commands;
import com.assaabloy.dsradapter.service.DSRAdapterException;
import com.assaabloy.dsradapter.service.PanelException;
import com.assaabloy.dsradapter.service.RecoveryPhase;

import java.util.List;

import javax.jws.WebService;
import javax.xml.ws.BindingType;
import javax.xml.ws.soap.Addressing;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The endpoint uses the SOAP 1.2 over HTTP binding and requires WS-Addressing, so clients must
 * send addressing headers on every request; the service name and namespace given here are what the
 * JAX-WS runtime publishes.
 */
@WebService(endpointInterface = "com.assaabloy.dsradapter.service.Commands",
serviceName = "dsrAdapter",
targetNamespace = "http://service.dsradapter.assaabloy.com")
@BindingType(value="http://www.w3.org/2003/05/soap/bindings/HTTP/")
@Addressing(enabled = true, required = true)
public class CommandsLoggingImpl implements Commands {
	
	/**
	 * Named after the Commands interface rather than this class, so log configuration must target
	 * that name to see the timing lines; all of them are written at debug level.
	 */
	private static final Logger LOGGER = LogManager.getLogger(Commands.class); 
	/**
	 * Delegate that does the real work; it starts null and the forwarding methods dereference it,
	 * so a call made before setCommands fails with a NullPointerException.
	 */
	private Commands commands;

	/**
	 * The only place the delegate is assigned; calling it again switches the target for all later
	 * requests.
	 */
	public void setCommands(Commands commands) {
		this.commands = commands;
	}

	@Override
	public void registerProxyCallback(String callbackURL)
			throws DSRAdapterException {
		// Start timestamp in milliseconds; the same variable is reused to hold the elapsed time
		// once the call returns or throws.
		long time = System.currentTimeMillis();
		try{
			commands.registerProxyCallback(callbackURL);;
		}finally{
			// Example: a start of 1000 and an end of 1250 give time 250 and the line "WS-CALL
			// DSRAdapter:- registerProxyCallback panelId : NA, Time : 250"; the original
			// exception, if any, still propagates after this block.
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- registerProxyCallback panelId : NA, Time : "+time);
		}
	}

	@Override
	public void unregisterProxyCallback() {
		long time = System.currentTimeMillis();
		try{
			commands.unregisterProxyCallback();
		}finally{
			time=System.currentTimeMillis()-time;
			// Unregistering the proxy callback involves no panel, hence the fixed NA in the log.
			LOGGER.debug("WS-CALL DSRAdapter:- unregisterProxyCallback panelId : NA, Time : "+time);
		}
	}

	@Override
	public void initCommunication(String panelId) throws DSRAdapterException {
		long time = System.currentTimeMillis();
		try{
			// The identifier is only forwarded and logged, with no validation, so a null panelId
			// reaches the delegate and appears in the log as the text null.
			commands.initCommunication(panelId);
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- initCommunication panelId : "+panelId+", Time : "+time);
		}
	}

	@Override
	public void setDBEnabledFlag(String panelId, int flag)
			throws DSRAdapterException {
		long time = System.currentTimeMillis();
		try{
			// The flag is passed through without a range check, and only the panel id, not the
			// flag value, appears in the log line.
			commands.setDBEnabledFlag(panelId, flag);;
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- setDBEnabledFlag panelId : "+panelId+", Time : "+time);
		}
	}

	@Override
	public void closeCommunication(String panelId) throws DSRAdapterException {
		long time = System.currentTimeMillis();
		try{
			// The logged time covers the whole delegate call, including anything the delegate
			// waits on, so long durations reflect the delegate's work rather than this wrapper.
			commands.closeCommunication(panelId);
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- closeCommunication panelId : "+panelId+", Time : "+time);
		}
	}

	@Override
	public void issueColdStartCmd(String panelId) throws DSRAdapterException {
		long time = System.currentTimeMillis();
		try{
			commands.issueColdStartCmd(panelId);
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- issueColdStartCmd panelId : "+panelId+", Time : "+time);
		}
	}

	@Override
	public void addHolidays(String panelId, List<Holiday> holidays)
			throws DSRAdapterException {
		long time = System.currentTimeMillis();
		try{
			// The list is handed over as is; an empty or null list reaches the delegate unchanged,
			// and its size is not logged.
			commands.addHolidays(panelId, holidays);
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- addHolidays panelId : "+panelId+", Time : "+time);
		}
	}

	@Override
	public void addTimezone(String panelId, String tzNum,
			List<Interval> intervals) throws DSRAdapterException {
		long time = System.currentTimeMillis();
		try{
			// tzNum and intervals are forwarded but not logged, so lines for different timezones
			// on the same panel differ only in their timing.
			commands.addTimezone(panelId, tzNum, intervals);
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- addTimezone panelId : "+panelId+", Time : "+time);
		}
	}

	@Override
	public void deleteTimezone(String panelId, String tzNum)
			throws DSRAdapterException {
		long time = System.currentTimeMillis();
		try{
			commands.deleteTimezone(panelId, tzNum);
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- deleteTimezone panelId : "+panelId+", Time : "+time);
		}
	}

	@Override
	public void setCardFormat(String panelId, CardFormat cardFormat)
			throws DSRAdapterException {
		long time = System.currentTimeMillis();
		try{
			commands.setCardFormat(panelId, cardFormat);
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- setCardFormat panelId : "+panelId+", Time : "+time);
		}
	}

	@Override
	public void setControllerReaderDef(final String panelId, final Reader reader) throws DSRAdapterException {
		long time = System.currentTimeMillis();
		try{
			// The final modifiers on the parameters change nothing at runtime; the call is
			// forwarded exactly like the non-final variants.
			commands.setControllerReaderDef(panelId, reader);
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- setControllerReaderDef panelId : "+panelId+", Time : "+time);
		}
	}

	@Override
	public void setReaderDefinition(String panelId, Reader reader)
			throws DSRAdapterException {
		long time = System.currentTimeMillis();
		try{
			commands.setReaderDefinition(panelId, reader);
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- setReaderDefinition panelId : "+panelId+", Time : "+time);
		}
	}

	@Override
	public void deleteReader(String panelId, String readerNumber)
			throws DSRAdapterException {
		long time = System.currentTimeMillis();
		try{
			commands.deleteReader(panelId, readerNumber);
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- deleteReader panelId : "+panelId+", Time : "+time);
		}
	}

	@Override
	public void setReaderModeControl(final String panelId,final String readerNumber,final AccessMode accessMode)
			throws DSRAdapterException {
		long time = System.currentTimeMillis();
		try{
			// Neither the reader number nor the access mode is part of the log message.
			commands.setReaderModeControl(panelId, readerNumber, accessMode);
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- setReaderModeControl panelId : "+panelId+", Time : "+time);
		}
	}

	@Override
	public void setReaderTimezoneList(String panelId, String readerNumber,
			List<TimezoneControl> timezoneControlList)
			throws DSRAdapterException {
		long time = System.currentTimeMillis();
		try{
			commands.setReaderTimezoneList(panelId, readerNumber, timezoneControlList);
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- setReaderTimezoneList panelId : "+panelId+", Time : "+time);
		}
	}

	@Override
	public void addAccessLevel(String panelId, AccessLevel accessLevel)
			throws DSRAdapterException {
		long time = System.currentTimeMillis();
		try{
			commands.addAccessLevel(panelId, accessLevel);
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- addAccessLevel panelId : "+panelId+", Time : "+time);
		}
	}

	@Override
	public void deleteAccessLevel(String panelId, String accessLevelId)
			throws DSRAdapterException {
		long time = System.currentTimeMillis();
		try{
			commands.deleteAccessLevel(panelId, accessLevelId);
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- deleteAccessLevel panelId : "+panelId+", Time : "+time);
		}
	}

	@Override
	public void addBadge(String panelId, Badge badge)
			throws DSRAdapterException {
		long time = System.currentTimeMillis();
		try{
			commands.addBadge(panelId, badge);
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- addBadge panelId : "+panelId+", Time : "+time);
		}
	}

	@Override
	public void bulkAddBadge(String panelId, List<Badge> badgeList)
			throws DSRAdapterException {
		long time = System.currentTimeMillis();
		try{
			// The whole list goes to the delegate in one call, so the logged time is for the
			// entire batch, not per badge.
			commands.bulkAddBadge(panelId, badgeList);
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- bulkAddBadge panelId : "+panelId+", Time : "+time);
		}
	}

	@Override
	public void deleteBadge(String panelId, String cardNumber)
			throws DSRAdapterException {
		long time = System.currentTimeMillis();
		try{
			// The badge is identified by card number here, but only the panel id reaches the log.
			commands.deleteBadge(panelId, cardNumber);
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- deleteBadge panelId : "+panelId+", Time : "+time);
		}
	}

	@Override
	public void manualOpenDoor(String panelId, String readerNumber)
			throws DSRAdapterException {
		long time = System.currentTimeMillis();
		try{
			commands.manualOpenDoor(panelId, readerNumber);
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- manualOpenDoor panelId : "+panelId+", Time : "+time);
		}
	}

	@Override
	public void setAccessPointConfigItems(Reader accessPoint) {
		// This method has no panel id parameter, so the log reads it from the Reader inside the
		// finally block; a null accessPoint therefore makes the logging step throw a
		// NullPointerException, which takes the place of any exception thrown by the delegate.
		long time = System.currentTimeMillis();
		try{
			commands.setAccessPointConfigItems(accessPoint);
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- setAccessPointConfigItems panelId : "+accessPoint.getPanelId()+", Time : "+time);
		}
	}

	@Override
	public void setPanelConfigItems(final String panelId,
			final PanelConfigItems pCItems) throws DSRAdapterException {
		long time = System.currentTimeMillis();
		try{
			commands.setPanelConfigItems(panelId, pCItems);
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- setPanelConfigItems panelId : "+panelId+", Time : "+time);
		}
	}

	@Override
	public void refreshPanels(AdapterState adapterState,
			List<Panel> proxyPanelList) throws CallbackException, PanelException,
			DSRAdapterException {
		long time = System.currentTimeMillis();
		try{
			// None of the three declared exceptions is caught here; each reaches the web service
			// layer after the timing line is written.
			commands.refreshPanels(adapterState, proxyPanelList);
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- refreshPanels panelId : NA , Time : "+time);
		}
	}

	@Override
	public void ping(AdapterState adapterState, List<Panel> proxyPanelList)
			throws CallbackException, PanelException {
		long time = System.currentTimeMillis();
		try{
			// Ping covers the adapter state and the whole proxy panel list, so there is no single
			// panel id and the log shows NA.
			commands.ping(adapterState, proxyPanelList);
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- ping panelId : NA, Time : "+time);
		}
	}

	@Override
	public void setPanelTZInfo(String panelId, PanelTZInfo pi)
			throws DSRAdapterException {
		long time = System.currentTimeMillis();
		try{
			commands.setPanelTZInfo(panelId, pi);
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- setPanelTZInfo panelId : "+panelId+", Time : "+time);
		}
	}

	@Override
	public void resetPowerupFlag(String panelId) {
		long time = System.currentTimeMillis();
		try{
			// No checked exception is declared, matching the interface; unchecked failures from
			// the delegate still pass through the finally block before propagating.
			commands.resetPowerupFlag(panelId);
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- resetPowerupFlag panelId : "+panelId+", Time : "+time);
		}
	}

	@Override
	public void resetReadersStatus(String panelId) {
		long time = System.currentTimeMillis();
		try{
			commands.resetReadersStatus(panelId);
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- resetReadersStatus panelId : "+panelId+", Time : "+time);
		}
	}

	@Override
	public void setDST(String panelId, String mode)
			throws DSRAdapterException {
		long time = System.currentTimeMillis();
		try{
			// The mode is forwarded as a raw string; which values are accepted is decided by the
			// delegate.
			commands.setDST(panelId, mode);
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- setDST panelId : "+panelId+", Time : "+time);
		}
	}

	@Override
	public void setClock(String panelId, AdapterDateTime dt)
			throws DSRAdapterException {
		long time = System.currentTimeMillis();
		try{
			commands.setClock(panelId, dt);
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- setClock panelId : "+panelId+", Time : "+time);
		}
		
	}

	@Override
	public void recoverAccessPoint(String accessPointId, RecoveryPhase phase)
			throws DSRAdapterException {
		long time = System.currentTimeMillis();
		try{
			// Although an access point id is supplied, the log prints NA in its place, so recovery
			// lines cannot be tied to an access point from the log alone.
			commands.recoverAccessPoint(accessPointId, phase);
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- recoverAccessPoint panelId : NA, Time : "+time);
		}
	}
	
	/**
	 * Captures the same timing pattern in reusable form: doExecute records the start time, runs
	 * the subclass's execute and logs the given method name, panel id and elapsed milliseconds in
	 * a finally block. As a non-static inner class, it can only be instantiated through an
	 * enclosing CommandsLoggingImpl.
	 */
	abstract class PerformanceLoggingTemplate {
		
		/**
		 * Because execute declares no checked exceptions, only unchecked ones can escape from
		 * here, and only after the log line has been written.
		 */
		public void doExecute(String methodName,String panelId) {
			
			long time = System.currentTimeMillis();
			 try{				 
				 execute();			 
			 }finally{
				 time=System.currentTimeMillis()-time;
				 LOGGER.debug("WS-CALL DSRAdapter:- "+methodName+" panelId : "+panelId+", Time : "+time);
			 }
			 
		}

		/**
		 * Subclasses place the delegated call here; it returns nothing, so the template fits only
		 * void operations.
		 */
		protected abstract void execute();
		
	}

	@Override
	public void notifyCardholderEvent(Cardholder targetCardholder,
			NotificationType event) {
		long time = System.currentTimeMillis();
		try{
			// Notifications carry a cardholder or badge rather than a panel, so the panel slot in
			// the log is NA.
			commands.notifyCardholderEvent(targetCardholder, event);
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- notifyCardholderEvent panelId : NA, Time : "+time);
		}		
	}

	@Override
	public void notifyBadgeEvent(Badge targetBadge, NotificationType event) {
		long time = System.currentTimeMillis();
		try{
			commands.notifyBadgeEvent(targetBadge, event);
		}finally{
			time=System.currentTimeMillis()-time;
			LOGGER.debug("WS-CALL DSRAdapter:- notifyBadgeEvent panelId : NA, Time : "+time);
		}
		
	}

	@Override
	public boolean isCallbackServerRunning() {
		// The only method forwarded without timing or logging; the delegate's boolean is returned
		// directly.
		return commands.isCallbackServerRunning();
	}


}
