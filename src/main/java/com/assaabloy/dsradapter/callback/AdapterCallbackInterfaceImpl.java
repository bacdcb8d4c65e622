/*
 * Receives DSR callbacks about access point events and status changes, turns them into
 * LenelMessage objects and forwards them to a proxy callback service, either as events
 * (writeEventsToClients) or as status updates (writeStatusEventsToClients). newEvent finds the
 * reader from the event's origin access point id and refreshes its online state. It then either
 * converts that single event or pulls the pending log batch from DSR; buildLenelMessage maps log
 * codes through two static tables and derives a card number from a user id, a credential hex
 * string or the panel's Wiegand card formats. notifyUpdated and resetReaders compare access point
 * attributes with lastKnownAccessPointAttributesMap, so only changed values produce messages,
 * while online and offline transitions are tracked per access point in readerLatestContactsMap
 * under a lock on that map. The static dao, webServices and commands fields must be injected
 * through the setters before callbacks arrive, since most paths dereference them.
 */
package com.assaabloy.dsradapter.callback;

import com.assaabloy.dsradapter.bean.AdapterState;
import com.assaabloy.dsradapter.bean.CardFormat;
import com.assaabloy.dsradapter.bean.DoorState;
import com.assaabloy.dsradapter.bean.LenelEventIdEnum;
import com.assaabloy.dsradapter.bean.LockState;
import com.assaabloy.dsradapter.bean.Panel;
import com.assaabloy.dsradapter.bean.PanelConfigItems;
import com.assaabloy.dsradapter.bean.Reader;
import com.assaabloy.dsradapter.bean.SerialNumber;
import com.assaabloy.dsradapter.bean.WiegandCardFormat;
import com.assaabloy.dsradapter.dao.Persist;
import com.assaabloy.dsradapter.service.CallbackException;
import com.assaabloy.dsradapter.service.Commands;
import com.assaabloy.dsradapter.service.CommandsImpl;
import com.assaabloy.dsradapter.service.PanelStatus;
import com.assaabloy.dsradapter.service.WebServices;
import com.assaabloy.dsradapter.util.AdapterUtils;
import com.assaabloy.dsradapter.util.DsrAdapterProperties;
import com.assaabloy.dsradapter.util.SerialNumberParser;
import com.assaabloy.shared.dsr.accesscontrol.generated.AccessControlInterface;
import com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID;
import com.assaabloy.shared.dsr.accesscontrol.generated.LogData;
import com.assaabloy.shared.dsr.accesscontrol.generated.LogDataType;
import com.assaabloy.shared.dsr.accesscontrol.generated.LogEntry;
import com.assaabloy.shared.dsr.accesscontrol.generated.LogEntryResponse;
import com.assaabloy.shared.dsr.accesscontrol.generated.LogFamily;
import com.assaabloy.shared.dsr.accesscontrol.generated.LogOrigin;
import com.assaabloy.shared.dsr.accesscontrol.generated.LogOriginType;
import com.assaabloy.shared.dsr.management.generated.AccessPoints;
import com.assaabloy.shared.dsr.management.generated.ManagementInterface;
import com.assaabloy.shared.dsradapter.callback.generated.AccessPoint;
import com.assaabloy.shared.dsradapter.callback.generated.AccessPointAttribute;
import com.assaabloy.shared.dsradapter.callback.generated.AccessPointAttributeValue;
import com.assaabloy.shared.dsradapter.callback.generated.AccessPointAttributes;
import com.assaabloy.shared.dsradapter.callback.generated.AccessPointSynchronizationStatus;
import com.assaabloy.shared.dsradapter.callback.generated.AccessPointType;
import com.assaabloy.shared.dsradapter.callback.generated.DsrCallbackInterface;
import com.assaabloy.shared.dsradapter.callback.generated.LogCode;
import com.assaabloy.shared.proxy.callback.generated.DsrAdapterCallbackInterface;
import com.assaabloy.shared.proxy.callback.generated.EventDataTypeEnum;
import com.assaabloy.shared.proxy.callback.generated.EventTypeEnum;
import com.assaabloy.shared.proxy.callback.generated.LenelEventDateTime;
import com.assaabloy.shared.proxy.callback.generated.LenelMessage;
import com.assaabloy.shared.proxy.callback.generated.ObjectFactory;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoField;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.jws.WebService;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.BindingType;
import javax.xml.ws.soap.Addressing;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.commons.lang.time.FastDateFormat;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The DSR Adapter Call Back implementation.
 * 
 */
@BindingType(value = "http://www.w3.org/2003/05/soap/bindings/HTTP/")
@Addressing(enabled = true, required = true)
@WebService(name = "DsrCallbackInterface", serviceName = "DsrCallbackInterfaceService", portName = "DsrCallbackInterfacePort", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", wsdlLocation = "DsrCallbackInterface.wsdl", endpointInterface = "com.assaabloy.shared.dsradapter.callback.generated.DsrCallbackInterface")
public class AdapterCallbackInterfaceImpl implements DsrCallbackInterface {
	private static final Logger LOGGER = LogManager
			.getLogger(AdapterCallbackInterfaceImpl.class);
	/**
	 * Credential type value for which getCardNumber reads the credential as a plain decimal number
	 * after stripping the trailing 'f' fill characters, instead of decoding it as Wiegand bits
	 * against the panel's card formats.
	 */
	private static final String MAG_FIELDTYPE = "FIELDTYPE_MAGCARD";
	/**
	 * FastDateFormat is thread safe, so this one shared instance can format timestamps for
	 * concurrent callback threads in writeToLog; it uses the JVM default time zone and locale.
	 */
	private static final FastDateFormat LOG_DATE_FORMAT = FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss");
	/**
	 * Smallest absolute difference, in volts, between the stored and the new BATTERY_LEVEL value
	 * that valueChanged reports as a change. For example, stored 3.10 and new 3.105 differ by
	 * 0.005, so nothing is sent and 3.10 stays stored; stored 3.10 and new 3.12 differ by 0.02, so
	 * the new value is stored and a message goes out.
	 */
	private static final double VOLTAGE_CHANGE_LIMIT = Double.parseDouble("0.01"); // Volt
	
	/**
	 * Ten minutes in milliseconds (10 * 60 * 1000 = 600,000). getNewLogs and sendNewEventToEAC
	 * drop their work when AdapterUtils.overTime finds CommandsImpl.latestTime older than this, so
	 * events are not pushed while the proxy has been silent.
	 */
	public static final long PROXY_CONTACT_LIMIT = 10 * 60 * 1000L;
	
	/**
	 * Attribute keys and message texts. Several of these names also appear as case labels in
	 * processAccessPointAttributes, where they resolve to AccessPointAttribute enum constants
	 * rather than to these strings; inside the case bodies the strings are meant.
	 */
	static final String BATTERY_LEVEL = "BATTERY_LEVEL";
	static final String BATTERY_STATUS = "BATTERY_STATUS";
	static final String BATTERY_VOLTAGE = "BATTERY_VOLTAGE";
	/**
	 * Prefix of the associated text for a signal strength change; processAccessPointAttributes
	 * appends the raw value, "dBm" and a quality word in parentheses.
	 */
	static final String NETWORK_RSSI = "Network Signal Strength:";
	/**
	 * Associated texts sent for firmware changes and tamper transitions; FIRMWARE_TAMPERED is the
	 * text for a tamper report, FIRMWARE_TAMPER_CLEARED for its clearing.
	 */
	static final String FIRMWARE_VERSION_CHANGE = "FIRMWARE_VERSION_CHANGE";
	static final String FIRMWARE_TAMPERED = "DEVICE_TAMPERED";
	static final String FIRMWARE_TAMPER_CLEARED = "DEVICE_TAMPER_CLEARED";
	static final String LOCK_STATE = "LOCK_STATE";
	/**
	 * SYNC_STATUS is the key under which notifyUpdated stores each access point's sync status
	 * text; OUT_OF_SYNC is matched as a substring, so stored texts such as OUT_OF_SYNC_COMM also
	 * count as out of sync.
	 */
	static final String SYNC_STATUS = "SYNC_STATUS";
	static final String OUT_OF_SYNC = "OUT_OF_SYNC";
	static final String RECOVERY_STATE = "RECOVERY_STATE";
	static final String RECOVERY_LEVEL1 = "RECOVERY_LEVEL1";
	/**
	 * Used both as attribute key and as stored value to remember that an access point without a
	 * matching reader has already been announced with a NEW_RDR_ message.
	 */
	static final String DISCOVERED_AP = "DISCOVERED_AP";
	/**
	 * Proprietary code values listed in proprietaryCodeFilter; buildLenelMessage returns null for
	 * any log entry whose proprietaryCode data carries one of them, so such events are never
	 * forwarded.
	 */
	static final String ALARMID_DENIEDACCESS = "ALARMID_DENIEDACCESS";
	static final String ALARMID_VALIDIN = "ALARMID_VALIDIN";
	
	/**
	 * This object creates JAXB Element instances.
	 */
	private static final ObjectFactory objectFactory = new ObjectFactory();
	
	/**
	 * Adapter property that decides whether getCardNumber strips a leading sentinel bit when the
	 * controller did not report a bit count; it defaults to true when absent.
	 */
	private static final String PROP_DSR_ADD_SENTINEL_REQUIRED = "dsr.add.sentinel.required";
	
	/**
	 * This map contains mappings for the logCode and EventTypeEnum.
	 */
	private static final Map<LogCode, EventTypeEnum> logCode_EventTypeMap;

	/**
	 * This map contains mappings for the logCode and LenelEventIdEnum.
	 */
	private static final Map<LogCode, LenelEventIdEnum> logCode_lenelEventIdEnumMap;
	
	/**
	 * Set of proprietaryCode values whose events are dropped; it is read from callback threads in
	 * buildLenelMessage and built once in the static block.
	 */
	private static final Set<String> proprietaryCodeFilter;
	
	static {

		// The event type map is filled alongside the event id map below; entries are added in
		// pairs so that a log code present in one table is present in the other.
		Map<LogCode, EventTypeEnum> tempEventTypeMap = new HashMap<LogCode, EventTypeEnum>();
		// RESET_PERFORMED is a lock event
		tempEventTypeMap.put(LogCode.RESET_PERFORMED, EventTypeEnum.SYSTEM);
		// Collections.unmodifiableMap returns a read-only view, not a copy, so the puts into
		// tempEventTypeMap made further down in this block are still visible through
		// logCode_EventTypeMap.
		logCode_EventTypeMap = Collections.unmodifiableMap(tempEventTypeMap);
		
		/*
         * Define mapping between DSR LogCode and LenelEventIdEnum
         */
		Map<LogCode, LenelEventIdEnum> tempEventIdEnumMap = new HashMap<LogCode, LenelEventIdEnum>();

		// buildLenelMessage uses the id and type from these tables only when both are found for a
		// code; any code missing from them falls back to GenericGenericEvent with type GENERIC and
		// carries its own name as text.
		tempEventIdEnumMap.put(LogCode.MODE_RESET, LenelEventIdEnum.SystemReaderReset2);
		tempEventTypeMap.put(LogCode.MODE_RESET, EventTypeEnum.SYSTEM);
		tempEventIdEnumMap.put(LogCode.BATTERY_DEPLETED, LenelEventIdEnum.SystemReaderVeryLowBattery);
        tempEventTypeMap.put(LogCode.BATTERY_DEPLETED, EventTypeEnum.SYSTEM);
		tempEventIdEnumMap.put(LogCode.BATTERY_REPLACED, LenelEventIdEnum.SystemReaderLowBatteryRestored);
        tempEventTypeMap.put(LogCode.BATTERY_REPLACED, EventTypeEnum.SYSTEM);
		tempEventIdEnumMap.put(LogCode.BATTERY_CRITICAL, LenelEventIdEnum.SystemReaderVeryLowBattery);
        tempEventTypeMap.put(LogCode.BATTERY_CRITICAL, EventTypeEnum.SYSTEM);
		tempEventIdEnumMap.put(LogCode.BATTERY_WARN, LenelEventIdEnum.SystemReaderLowBattery);
        tempEventTypeMap.put(LogCode.BATTERY_WARN, EventTypeEnum.SYSTEM);
		tempEventIdEnumMap.put(LogCode.USER_ADD, LenelEventIdEnum.SystemAddUser);
        tempEventTypeMap.put(LogCode.USER_ADD, EventTypeEnum.SYSTEM);
        // Access events
		tempEventIdEnumMap.put(LogCode.ACCESS_DENIED, LenelEventIdEnum.DeniedInvalidbadge);
        // Denied variants share a few event ids: schedule, not-activated and suspended denials all
        // become DeniedInactivebadge, while lockout, bolted and panic denials become
        // DeniedDoorSecured, so the receiver cannot tell those causes apart from the id alone.
        tempEventTypeMap.put(LogCode.ACCESS_DENIED, EventTypeEnum.DENIED);
		tempEventIdEnumMap.put(LogCode.ACCESS_DENIED_INVALID_PIN, LenelEventIdEnum.DeniedInvalidpin);
        tempEventTypeMap.put(LogCode.ACCESS_DENIED_INVALID_PIN, EventTypeEnum.DENIED);
		tempEventIdEnumMap.put(LogCode.ACCESS_DENIED_SCHEDULE, LenelEventIdEnum.DeniedInactivebadge);
        tempEventTypeMap.put(LogCode.ACCESS_DENIED_SCHEDULE, EventTypeEnum.DENIED);
		tempEventIdEnumMap.put(LogCode.ACCESS_DENIED_LOCKOUT, LenelEventIdEnum.DeniedDoorSecured);
        tempEventTypeMap.put(LogCode.ACCESS_DENIED_LOCKOUT, EventTypeEnum.DENIED);
		tempEventIdEnumMap.put(LogCode.ACCESS_DENIED_BOLTED, LenelEventIdEnum.DeniedDoorSecured);
        tempEventTypeMap.put(LogCode.ACCESS_DENIED_BOLTED, EventTypeEnum.DENIED);
		tempEventIdEnumMap.put(LogCode.ACCESS_DENIED_NOTACTIVATED, LenelEventIdEnum.DeniedInactivebadge);
        tempEventTypeMap.put(LogCode.ACCESS_DENIED_NOTACTIVATED, EventTypeEnum.DENIED);
		tempEventIdEnumMap.put(LogCode.ACCESS_DENIED_BUSY, LenelEventIdEnum.Denied);
        tempEventTypeMap.put(LogCode.ACCESS_DENIED_BUSY, EventTypeEnum.DENIED);
		tempEventIdEnumMap.put(LogCode.ACCESS_DENIED_SUSPENDED, LenelEventIdEnum.DeniedInactivebadge);
        tempEventTypeMap.put(LogCode.ACCESS_DENIED_SUSPENDED, EventTypeEnum.DENIED);
		tempEventIdEnumMap.put(LogCode.ACCESS_DENIED_PANIC, LenelEventIdEnum.DeniedDoorSecured);
        tempEventTypeMap.put(LogCode.ACCESS_DENIED_PANIC, EventTypeEnum.DENIED);
		tempEventIdEnumMap.put(LogCode.ACCESS_DENIED_PASSAGE, LenelEventIdEnum.Denied);
        tempEventTypeMap.put(LogCode.ACCESS_DENIED_PASSAGE, EventTypeEnum.DENIED);
		// All four granted variants, including remote unlock and one-time user, map to the same
		// GrantedAccessGranted id with type GRANTED.
		tempEventIdEnumMap.put(LogCode.ACCESS_GRANTED, LenelEventIdEnum.GrantedAccessGranted);
        tempEventTypeMap.put(LogCode.ACCESS_GRANTED, EventTypeEnum.GRANTED);
		tempEventIdEnumMap.put(LogCode.ACCESS_GRANTED_REMOTEUNLOCK, LenelEventIdEnum.GrantedAccessGranted);
        tempEventTypeMap.put(LogCode.ACCESS_GRANTED_REMOTEUNLOCK, EventTypeEnum.GRANTED);
		tempEventIdEnumMap.put(LogCode.ACCESS_GRANTED_ONE_TIME_USER, LenelEventIdEnum.GrantedAccessGranted);
        tempEventTypeMap.put(LogCode.ACCESS_GRANTED_ONE_TIME_USER, EventTypeEnum.GRANTED);
		tempEventIdEnumMap.put(LogCode.ACCESS_GRANTED_NOTIFY, LenelEventIdEnum.GrantedAccessGranted);
        tempEventTypeMap.put(LogCode.ACCESS_GRANTED_NOTIFY, EventTypeEnum.GRANTED);
		tempEventIdEnumMap.put(LogCode.ACCESS_KEYOVERRIDE, LenelEventIdEnum.SystemKeyOverride);
        tempEventTypeMap.put(LogCode.ACCESS_KEYOVERRIDE, EventTypeEnum.SYSTEM);
		// RESET_PERFORMED was already given SYSTEM at the top of the block; putting it again
		// replaces the entry with the same value, so the map keeps one entry for it.
		tempEventIdEnumMap.put(LogCode.RESET_PERFORMED, LenelEventIdEnum.SystemReaderReset2);
        tempEventTypeMap.put(LogCode.RESET_PERFORMED, EventTypeEnum.SYSTEM);
        // MSF Lock
        tempEventIdEnumMap.put(LogCode.ESCAPE_RETURN_START, LenelEventIdEnum.SystemAfcModeOn);
        // Escape-and-return start and end map to the AFC mode on and off ids, both reported as
        // SYSTEM events.
        tempEventTypeMap.put(LogCode.ESCAPE_RETURN_START, EventTypeEnum.SYSTEM);
        tempEventIdEnumMap.put(LogCode.ESCAPE_RETURN_END, LenelEventIdEnum.SystemAfcModeOff);
        tempEventTypeMap.put(LogCode.ESCAPE_RETURN_END, EventTypeEnum.SYSTEM);
        
        // From here on neither map changes, so concurrent reads from callback threads see a fixed
        // set of entries.
        logCode_lenelEventIdEnumMap = Collections.unmodifiableMap(tempEventIdEnumMap);
		
        HashSet<String> tempProprietaryCodeFilter = new HashSet<String>();
        tempProprietaryCodeFilter.add(AdapterCallbackInterfaceImpl.ALARMID_DENIEDACCESS);
        tempProprietaryCodeFilter.add(AdapterCallbackInterfaceImpl.ALARMID_VALIDIN);
        // Wrapped as a synchronized set so that contains() calls from concurrent callback threads
        // are serialized on the set.
        proprietaryCodeFilter = Collections.synchronizedSet(tempProprietaryCodeFilter);
        
	}
	
	/**
	 * Adapter properties.
	 */
	private DsrAdapterProperties prop = new DsrAdapterProperties();

	/**
	 * Static, so the value from the last setDao call is used by every instance and by the static
	 * helpers; it is null until injected, and deadDoorMonitor checks for that.
	 */
	private static Persist dao;

	private static WebServices webServices;

	private static Commands commands;

	private static DatatypeFactory datatypeFactory =  null;

	/**
	 * This map contains last known values of Attributes of the access points.
	 */
	public static ConcurrentMap<String, ConcurrentHashMap<String, String>> lastKnownAccessPointAttributesMap;

	static {
		try {
			datatypeFactory = DatatypeFactory.newInstance();
		} catch ( DatatypeConfigurationException dce ) {
			// A failure to create the factory aborts class initialization, so the class cannot be
			// used at all rather than running with a null factory.
			throw new IllegalStateException("Exception while obtaining DatatypeFactory instance", dce);
		}
        
		// Outer key is the access point id; the inner map holds, per attribute name (or
		// SYNC_STATUS and DISCOVERED_AP), the last value text that valueChanged accepted.
		lastKnownAccessPointAttributesMap = new ConcurrentHashMap<String, ConcurrentHashMap<String, String>>();
	}

	/**
     * Contact state of a reader, kept per access point id.
     */
    private static class ContactState {
    	// The last time we heard from this reader.
    	public Date lastContact;
    	// When true, we're online, else we've had no contact from the reader.
    	public Boolean onLine;
    	// When true, this contact state was last invoked by DSR else it's invoked by COMM / ADPTER
    	public Boolean isInvokedByDSR = false;
    	
    	// Constructor
    	ContactState(Date lastContact, Boolean onLine, Boolean isInvokedByDSR) {
    		// isInvokedByDSR tells checkOnline whether the entry was last written from a DSR
    		// callback; when it was not, the next transition is reported as a status message
    		// rather than an event.
    		this.lastContact = lastContact;
    		this.onLine = onLine;    		
    		this.isInvokedByDSR = isInvokedByDSR;
    	}
    	
    	@Override
    	public String toString() {
    		// Reflection dumps every field, including lastContact and both flags, on separate
    		// lines for debug output.
    		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    	}
    }
    
    /**
     * Key is the access point id. Callers wrap their get-compare-put sequences in
     * synchronized(readerLatestContactsMap), because a ConcurrentHashMap alone does not make a
     * read followed by a put atomic and two threads could otherwise both report the same
     * transition.
     */
    private static final ConcurrentMap<String, ContactState> readerLatestContactsMap = new ConcurrentHashMap<String, ContactState>();
    
    /**
     * Injects Dao Object.
     */
    public void setDao(Persist idao) {
    	// Writes a static field, so injecting into one instance also sets the value seen by all
    	// others and by the static methods.
    	dao = idao;
    }
    
    /**
     * Static like dao; getProxyCallbackInterface and the public four-argument sendLenelMessage
     * read it without a null check.
     */
    public void setWebServices(WebServices iwebServices) {
    	webServices = iwebServices;
    }
    
    /**
     * Static like dao; newEvent asks it whether the callback server is running, and the tamper
     * branch of processAccessPointAttributes calls it to push config items.
     */
    public void setCommands(Commands icommands) {
    	commands = icommands;
    }
    
    /**
     * Returns the proxy callback interface when the TCP service is enabled or the callback URL is set, otherwise null.
     */
    private DsrAdapterCallbackInterface getProxyCallbackInterface() {
    	// Both enabled checks return the same proxy; null is returned only when neither the TCP
    	// service nor a callback URL is configured. newEvent and notifyUpdated treat null as
    	// fatal, while deadDoorMonitor passes it on and checkCallbackEnabled then drops the
    	// message.
    	if (webServices.isTcpServiceEnabled()) {
    		return webServices.getProxyCallbackInterface();
    	}
    	if (webServices.proxyCallbackUrlSet()) {
    		return webServices.getProxyCallbackInterface();
    	}
    	LOGGER.warn("ProxyCallbackInterface is not set.");
    	return null;
    }
    
    
	/** 
	 * Construct a Lenel Event DateTime from the DatatypeFactory parsed XMLGregorianCalendar
	 * @param logTimestamp
	 * @return
	 */
	private static LenelEventDateTime constructLenelEventDateTime(XMLGregorianCalendar logTimestamp, Panel panel) {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("constructLenelEventDateTime logTimestamp="+logTimestamp.toString());

		// The conversion works on a clone so that the caller's calendar, which may be the log
		// entry's own timestamp object, is left as it was.
		XMLGregorianCalendar logTimestampCopy = (XMLGregorianCalendar) logTimestamp.clone();

		GregorianCalendar eventDate = logTimestampCopy.toGregorianCalendar();					
		Instant inst = eventDate.toInstant();
		// Every field below is taken in UTC whatever offset the timestamp carried: 10:15 at +02:00
		// becomes hour 8, minute 15. A timestamp without an offset is read in the JVM default zone
		// by toGregorianCalendar before the shift.
		ZonedDateTime zdt = ZonedDateTime.ofInstant(inst, ZoneId.of("UTC"));

		if (LOGGER.isDebugEnabled())
			LOGGER.debug("logTimestamp after convertsions="+zdt.toString());
		
		LenelEventDateTime lenelEventDateTime = new LenelEventDateTime();
		lenelEventDateTime.setDay(zdt.getDayOfMonth());
		lenelEventDateTime.setHour(zdt.getHour());
		// Milliseconds come from the UTC instant, so sub-second precision in the source timestamp
		// survives.
		lenelEventDateTime.setMillisecond(zdt.get(ChronoField.MILLI_OF_SECOND));
		lenelEventDateTime.setMinute(zdt.getMinute());
		// getMonth().getValue() gives 1 to 12, unlike the 0-based month of GregorianCalendar.
		lenelEventDateTime.setMonth(zdt.getMonth().getValue());
		lenelEventDateTime.setSecond(zdt.getSecond());
		lenelEventDateTime.setYear(zdt.getYear());

    	return lenelEventDateTime;
    }

	/**
	 * Build a Lenel Message object from the LogEntry for each LogEntry item that is received.
	 *  
	 * @param reader the reader associated with the LogEntry
	 * @param logEntry the LogEntry to convert
	 * @return the new LenelMessage instance
	 */
	private LenelMessage buildLenelMessage(Reader reader,
			LogEntry logEntry, Panel panel) {
		
        // The event time comes from the log entry itself, not from the time of receipt, and is
        // used for time, start time and end time alike.
        LenelEventDateTime lenelEventDateTime = constructLenelEventDateTime(logEntry.getTimeStamp(), panel);
		
        /*
		 * Prepare values based on this specific logEntry, and reader.
		 */
		LenelMessage lenelMessage = new LenelMessage();
		// The reader number must parse as a short; otherwise NumberFormatException propagates, and
		// getNewLogs catches it per entry while sendNewEventToEAC leaves it to the catch in
		// newEvent.
		lenelMessage.setDeviceID(Short.parseShort(reader.getReaderNumber()));
		lenelMessage.setTime(lenelEventDateTime);
		lenelMessage.setStartTime(objectFactory.createLenelMessageStartTime(lenelEventDateTime));
		lenelMessage.setEndTime(objectFactory.createLenelMessageEndTime(lenelEventDateTime));
		
		/*
		 * Lookup results (if any) for event type and lenel event id enum based on this logEntry's code
		 */
		EventTypeEnum lenelEventTypeEnum = logCode_EventTypeMap.get(LogCode.fromValue(logEntry.getCode().toString()));
        // The entry's code is converted to the callback LogCode by its string value so that both
        // static tables, keyed by callback LogCode, can be consulted.
        LenelEventIdEnum lenelEventIdEnum = logCode_lenelEventIdEnumMap.get(LogCode.fromValue(logEntry.getCode().toString()));			
		Boolean debugWriteSystemEvent = Boolean.FALSE;
		
		if (LOGGER.isDebugEnabled()) LOGGER.debug("+++++++++  buildLenelMessage  ++++++++++++ code from DSR was:"+logEntry.getCode());

        // Both tables are filled in pairs, so in practice either both lookups hit or both miss. A
        // hit such as RESET_PERFORMED gives SystemReaderReset2 with type SYSTEM and no associated
        // text; a miss gives GenericGenericEvent, GENERIC and the code's own name as text.
        if ( lenelEventTypeEnum != null && lenelEventIdEnum != null ) {
        	lenelMessage.setEventID(lenelEventIdEnum.name());
        	lenelMessage.setEventType(lenelEventTypeEnum);
        } else {
        	// Without a full mapping, fall back to generic values and send the log code as text
        	if (lenelEventIdEnum == null)
        		lenelMessage.setEventID(LenelEventIdEnum.GenericGenericEvent.name());
        	else
        		lenelMessage.setEventID(lenelEventIdEnum.name());
        	// The mixed cases, where only one lookup hit, keep whichever value was found and fill
        	// the other with the generic default.
        	if (lenelEventTypeEnum == null)
        		lenelMessage.setEventType(EventTypeEnum.GENERIC);
        	else
        		lenelMessage.setEventType(lenelEventTypeEnum);
        	// Codes whose name contains MODE_PANIC are reported with the text "Locked" instead of
        	// the raw code name.
        	if ( StringUtils.contains(logEntry.getCode().name(), "MODE_PANIC") ) {
        		lenelMessage.setAssociatedText(objectFactory.createLenelMessageAssociatedText("Locked"));               
        	}
        	else {
        		lenelMessage.setAssociatedText(objectFactory.createLenelMessageAssociatedText(logEntry.getCode().name()));     
        	}
        }
		
		// Used further down only when no card number was set, to recognize the "too many users"
		// error and report it as RDR_USER_LIMIT_EXCEEDED.
		boolean commError = Boolean.FALSE;
		if (StringUtils.contains(logEntry.getCode().toString(), "COMMUNICATION_ERROR"))
			commError = Boolean.TRUE;

		
		// Names of the log data items this method reads; other items are logged at debug level and
		// otherwise ignored.
		final String USER_ID = "userId";
		final String MESSAGE = "LOCAL_ERROR_MESSAGE";
		final String CREDENTIAL = "primaryCredential";
		final String PROPRIETARY_CODE = "proprietaryCode";
		final String CREDENTIAL_TYPE = "primaryCredentialType";
		final String MEDECO_KEY = "keySerialNumber";
		final String FIELDTYPE_CSCARD = "FIELDTYPE_CSCARD";
		final String FIELDTYPE_PIN = "FIELDTYPE_PIN"; 
		final String CREDENTIALBITS = "primaryCredentialBits"; 
		// Empty strings mean "not reported" and steer the card resolution below: a user id wins
		// over a credential, and a PIN credential is handled apart from card credentials.
		String dsrUserId = "";
		String dsrCredential = "";
		String logMessage = "";
		
		boolean csCardCredential = false;
		boolean pinCredential = false;
		String keySerialNumber = "";
		
		boolean msfOTP = false;
		boolean msfCred = false;
		String msfOtpMsg = "";
		// Zero means the controller reported no bit count; getCardNumber then falls back to the
		// sentinel rule or the decoded length.
		Integer noOfCredentialBits = 0;
		String primaryCredentialType = "";
		// Stays null unless msfCred data or the card resolution below sets it; the msfCred branch
		// further down forwards it as is.
		Long cardNum = null;
		// Items are read in list order, so a name repeated in the data keeps its last value.
		for (LogData logData : logEntry.getLogData()) {
			// A filtered proprietary code anywhere in the list drops the whole entry, even after
			// earlier items were read; sendLenelMessage treats the null result as "send nothing".
			if (StringUtils.equals(logData.getName(), PROPRIETARY_CODE)&& proprietaryCodeFilter.contains(logData.getValue().getStringValue())) {
				if (LOGGER.isDebugEnabled())
					LOGGER.debug("Not reporting event with proprietaryCode="+logData.getValue().getStringValue());
				return null; // drop this event
			}
			if (LOGGER.isDebugEnabled())
				LOGGER.debug("LogData "+logData.getName()+" "+logData.getValue().getStringValue());
                    
			if (StringUtils.equals(logData.getName(), USER_ID)) {
				dsrUserId = logData.getValue().getStringValue();				
			} else if (StringUtils.equals(logData.getName(), MESSAGE)) {
				logMessage = logData.getValue().getStringValue();
			} else if (StringUtils.equals(logData.getName(), CREDENTIAL)) {
				dsrCredential = logData.getValue().getStringValue();
			} else if (StringUtils.equals(logData.getName(), MEDECO_KEY)) {
				keySerialNumber = logData.getValue().getStringValue();
				// Dashes are removed before parsing, so "12-34-56" becomes card number 123456; the
				// card resolution further down may still overwrite this value.
				keySerialNumber = keySerialNumber.replaceAll("-", "");
				lenelMessage.setCardNumber(Long.parseLong(keySerialNumber));
			} else if (StringUtils.equals(logData.getName(), CREDENTIAL_TYPE)) {
				primaryCredentialType = logData.getValue().getStringValue();
				// Only these two credential types set flags: CS card selects the longer hex slice
				// when decoding, PIN selects the digit path and masks the credential in the info
				// log.
				if (StringUtils.equals(logData.getValue().getStringValue(), FIELDTYPE_CSCARD)) {
					csCardCredential = true;
				} else if (StringUtils.equals(logData.getValue().getStringValue(), FIELDTYPE_PIN)) {
					pinCredential = true;
				}
			} else if (StringUtils.equals(logData.getName(), "msfOtp")) {
				msfOTP = true;
				msfOtpMsg = logData.getValue().getStringValue();
			} else if (StringUtils.equals(logData.getName(), "msfCred")) {
				msfCred = true;
				// The MSF credential value must be a decimal long; a parse failure ends building
				// of this entry through the caller's exception handling.
				cardNum = Long.parseLong(logData.getValue().getStringValue());
			}
			else if (StringUtils.equals(logData.getName(), CREDENTIALBITS)) {
				// Bit count of the primary credential, used to trim or pad the decoded binary
				// before matching card formats.
				noOfCredentialBits = Integer.parseInt(logData.getValue().getStringValue());
				
				// The controller may report 49 bits where 48 are meant
				if (noOfCredentialBits == 49) {
					LOGGER.error("When number of bits returned by controller is 49 which should be 48, so updating the number of bits");
					noOfCredentialBits = 48;
				}
			}
		}
		// PIN credentials are masked as "****" in the info log; card credentials and user ids are
		// logged in clear.
		LOGGER.info("Event Details--> logCode[" +  logEntry.getCode() + "] userId: [" + dsrUserId +"] dsrCredential: " +  "[" + (pinCredential ? "****" : dsrCredential) +"] csCardCredential:[" + csCardCredential +"] pinCredential [" + pinCredential+ "]");
		boolean cardSet = Boolean.FALSE;
		boolean setExtId = Boolean.FALSE;
		String ExtId="";

		
		// Offline MSF locks get no card number on the event
		if(CommandsImpl.isMsfOfflineLock(reader.getAccessPointSerialNumber()) == false) {
			
			// Card resolution order: a reported user id is looked up in the local database first,
			// then a non-PIN credential is decoded, and a PIN credential is read as digits; each
			// of these sets cardSet, which selects the card-based message fields below.
			BigInteger bigcardNum = BigInteger.ZERO;
			if (StringUtils.isNotEmpty(dsrUserId)) {
				// Find a corresponding record in local database
				String cardNumStr = dao.getCardNumberByDsrUserId(reader.getPanelId(), dsrUserId);
				// An empty lookup result becomes 0, which the cardSet block reports as an unknown
				// card with data type CNA.
				cardNum = (StringUtils.isEmpty(cardNumStr)) ? 0L : Long.parseLong(cardNumStr);
				cardSet = true;
				if (cardNum != null && !cardNum.equals("")) {
					// The external id belongs to the card number on the same panel; when the
					// lookup yields a value it is later sent as the message's asset id.
					ExtId = dao.getExtIdByCardNum(cardNum.toString(), reader.getPanelId());
					if (ExtId != null) {
						setExtId = true;
					}
				}
				if (LOGGER.isDebugEnabled())
					LOGGER.debug("Card number found by userId: "+cardNum);
				
			} else if (StringUtils.isNotEmpty(dsrCredential) && !pinCredential) {
				// To get the card number calling the helper method getCardNumber
	
				bigcardNum = getCardNumber(panel.getPanelId(),dsrCredential,csCardCredential,
									noOfCredentialBits, primaryCredentialType);
				// Logs the inputs and the decoded value, which is 0 when no card format matched or
				// decoding failed, and 99999 when a PIV format matched.
				LOGGER.info("Panel id : " + panel.getPanelId() + " dsrCredential : " +  dsrCredential + " csCardCredential : " +  csCardCredential +
						" noOfCredentialBits : " + noOfCredentialBits +
						" primaryCredentialType : " + primaryCredentialType + " Card number returned " + bigcardNum);
				
				
				// 99999 is the marker getCardNumber returns for a PIV card format. The credential
				// text itself then becomes the external id: "0012ab34ff" loses its leading zeros
				// to "12ab34ff" and its trailing "ff" to "12ab34".
				if("99999".equals(String.valueOf(bigcardNum))){
					cardSet = true;
					setExtId = true;
					if(dsrCredential.startsWith("00")){
						// The lookahead (?!$) keeps at least one character, so an all-zero
						// credential "0000" becomes "0" rather than an empty string.
						dsrCredential = dsrCredential.replaceFirst("^0+(?!$)","");
					}
					if(dsrCredential.endsWith("ff")){
						// Only one trailing "ff" pair is removed; "12ffff" becomes "12ff".
						dsrCredential = dsrCredential.substring(0,dsrCredential.length()-2);
					}
					ExtId = dsrCredential;
					cardNum = 99999L;
					if(LOGGER.isDebugEnabled()) LOGGER.debug("PIV Crednetial: "+cardNum);
				}else {
					
					if (LOGGER.isDebugEnabled())
						LOGGER.debug("Card number returned is  "+cardNum);
					
					//If bigcardnum is 0 and then do your logic to get the card number
					cardNum = (bigcardNum.equals(BigInteger.ZERO))? getCardNumberFromCredential(dsrCredential,csCardCredential).longValue():bigcardNum.longValue();
					cardSet = true;
					if (cardNum != null && !cardNum.equals("")) {
						ExtId = dao.getExtIdByCardNum(cardNum.toString(), reader.getPanelId());
						if (ExtId != null) {
							setExtId = true;
						}
					}
					if (LOGGER.isDebugEnabled())
						LOGGER.debug("Card number found by Crednetial: "+cardNum);
				}
			} else if (StringUtils.isNotEmpty(dsrCredential) && pinCredential) {
				if (LOGGER.isDebugEnabled())
					LOGGER.debug("PIN Crede received");
				// PIN digits arrive padded with 'f' characters, so "1234ffff" yields card number
				// 1234; a value left with non-digit characters throws NumberFormatException to the
				// caller.
				dsrCredential = dsrCredential.replaceAll("f", "");
				cardNum = new Long(dsrCredential);
				cardSet = true;
			} 
		}
		else {
			LOGGER.warn("Bypassing cards for MSF");
		}
		// With a card resolved, 0 means no match (sent as card 0 with data type CNA), 99999 means
		// a PIV card (card 0 with the external id as asset id) and any other value is sent as the
		// card number with data type CA.
		if (cardSet) {
			// cardNum is unboxed here; every branch that sets cardSet assigns it a non-null value
			// first.
			if (cardNum == 0) {
				LOGGER.warn("Alert:No matching card number found for given credential/userId so setting 0L and ext id is "+ExtId);
				lenelMessage.setCardNumber(0L);
				//add CNA event type for unknown card to differentiate from status management events (locks)
				lenelMessage.setEventDataType(EventDataTypeEnum.CNA);
			}else if(cardNum ==99999) {
				// The PIV asset id is the trimmed credential text, so the receiver can match the
				// card by that text while the card number stays 0.
				LOGGER.warn("Alert:No matching PIV card number found for given credential/userId so setting 0L and ext id is "+ExtId);
				lenelMessage.setCardNumber(0L);
				if (setExtId) 
					lenelMessage.setAssetId(objectFactory.createLenelMessageAssetId(ExtId));
				lenelMessage.setEventDataType(EventDataTypeEnum.CA);
			} else{
				// Logged at warn level on purpose of visibility in default logging, including the
				// external id, which is null when the lookup found none.
				LOGGER.warn("calculated card# based on given credential/userId: "+cardNum+" and ext id is "+ExtId);
				lenelMessage.setCardNumber(cardNum);
				lenelMessage.setEventDataType(EventDataTypeEnum.CA);
				if (setExtId) 
					lenelMessage.setAssetId(objectFactory.createLenelMessageAssetId(ExtId));
			}		
		} else {
			// Without a card, the event is classified by what the log data did carry: the
			// user-limit error text, an MSF one-time-password message, an MSF credential or plain
			// status.
			final String TOO_MANY_USERS_TEXT = "Could not find an available position for new user";
			if (commError && StringUtils.contains(logMessage, TOO_MANY_USERS_TEXT)) {
				lenelMessage.setEventType(EventTypeEnum.GENERIC);
				lenelMessage.setAssociatedText(objectFactory.createLenelMessageAssociatedText("RDR_USER_LIMIT_EXCEEDED"));
			} else if (msfOTP) {
				lenelMessage.setEventType(EventTypeEnum.GENERIC);
				lenelMessage.setAssociatedText(objectFactory.createLenelMessageAssociatedText(msfOtpMsg));
			} else if (msfCred) {
				// cardNum here is the value parsed from the msfCred item.
				lenelMessage.setCardNumber(cardNum);
				lenelMessage.setEventDataType(EventDataTypeEnum.CA);
			} else {
				// STATUS marks events that carry no credential at all, such as battery or mode
				// changes.
				lenelMessage.setEventDataType(EventDataTypeEnum.STATUS);	
			}
		}
        
		return lenelMessage;
	}
	/**
	 * Builds and forwards one log entry; a null message means the entry matched the proprietary
	 * code filter and is skipped without error.
	 */
	private void sendLenelMessage(Reader reader, LogEntry logEntry, Panel panel, DsrAdapterCallbackInterface proxyService) {
		LenelMessage lenelMessage = buildLenelMessage(reader, logEntry, panel);
		if (lenelMessage == null)
			return;
		writeEventsToClients(panel, lenelMessage, proxyService);
	}
	
	
	/**
	 * Parses the leading hex digits of the credential into a number.
	 */
	private BigInteger getCredential(String dsrCredential, boolean csCardCred) {
		// Takes the leading hex digits of the credential: 36 for CS cards, 12 otherwise.
		// StringUtils.substring clamps the end, so a shorter credential is used whole; an empty or
		// non-hex slice throws NumberFormatException, which getCardNumber catches.
		int hexDigitsStart;
		int hexDigitsEnd;
		if (csCardCred) {
			// CS_CARD
			hexDigitsStart = 0;
			hexDigitsEnd   = 36;
		} else {
			// MAGstripe
			hexDigitsStart = 0;
			hexDigitsEnd   = 12;
		}
		String subs = StringUtils.substring(dsrCredential, hexDigitsStart, hexDigitsEnd);

		// Radix 16: a slice "2a" gives 42.
		BigInteger cred = new BigInteger(subs, 16);

		if (LOGGER.isDebugEnabled())
			LOGGER.debug("getCredential hexCredential=" + subs + "  longCredential=" + cred);

		return cred;
	}

	/**
	 * Converts the credential to a card number: hex for CS cards, the decimal digits for magstripe.
	 */
	private BigInteger getCardNumberFromCredential(String dsrCredential, boolean csCardCred) {
		// A trailing "ff" marks the shorter layout: CS cards then use the first 36 hex digits,
		// otherwise the first 64.
		boolean v1Format = StringUtils.endsWith(dsrCredential, "ff");
		if (csCardCred) {
			// CS_CARD
			int hexDigitsStart = 0;
			int hexDigitsEnd;
			if (v1Format) {
				hexDigitsEnd   = 36;
			} else {
				hexDigitsEnd   = 64;
			}
			String subs = StringUtils.substring(dsrCredential, hexDigitsStart, hexDigitsEnd);
			// The hex slice is read as one unsigned number; the caller takes longValue() of the
			// result.
			BigInteger cred = new BigInteger(subs, 16);
			LOGGER.info("getCardNumberFromCredential CS hexCredential=" + subs + "  longCredential=" + cred);
	
			return cred;
		} else {
			// MAGstripe
			int hexDigitsStart = 0;
			int hexDigitsEnd   = 12;
			// For magstripe the first 12 characters are cut and every non-digit removed, so
			// "1234567fffff" gives 1234567. A slice without any digits leaves an empty string and
			// throws NumberFormatException, which this method does not catch.
			String csStr = StringUtils.substring(dsrCredential, hexDigitsStart, hexDigitsEnd);
			String hexcsStr = csStr.replaceAll("[^0-9]", "");
			BigInteger cred = new BigInteger(hexcsStr, 10);
			if (LOGGER.isDebugEnabled())
				LOGGER.debug("getCardNumberFromCredential MAG hexCredential=" + csStr + "  longCredential=" + cred);
	
			return cred;
		}
	}
	
	
	/**
	 * Decodes a credential into a card number. Magnetic credentials are read as decimal; the rest
	 * are turned into a bit string and matched against the panel's card formats of the right
	 * length. The loop has no break, so the last matching format wins, and any exception returns
	 * the value reached so far, ZERO when nothing was decoded.
	 */
	private BigInteger getCardNumber(String panelId, String dsrCredential, boolean csCardCred, Integer noOfCredentialBits, String primaryCredentialType) {
		//hex to binary and remove the leading bit
		BigInteger cardNumberForCred = BigInteger.ZERO;
		try {
			
			if(StringUtils.equals(primaryCredentialType, MAG_FIELDTYPE)){
				LOGGER.info("Panel id : " + panelId + " dsrCredential : " + dsrCredential + " csCardCred : " + csCardCred +
					    " noOfCredentialBits : " + noOfCredentialBits +
					    " primaryCredentialType : " + primaryCredentialType + " Primary credential type is MAGENTIC hence removing the f's and sending the credentials in BIGINT");
				// stripEnd removes only trailing 'f' characters: "12345fff" gives 12345, and any
				// other non-digit makes BigInteger throw, ending in the catch below with ZERO.
				cardNumberForCred = new BigInteger(StringUtils.stripEnd(dsrCredential, "f"));
			}else{
				LOGGER.info("Panel id : " + panelId + " dsrCredential : " + dsrCredential + " csCardCred : " + csCardCred +
					    " noOfCredentialBits : " + noOfCredentialBits +
					    " primaryCredentialType : " + primaryCredentialType + " Primary credential type is non MAGENTIC hence performing decoding by converting to binary");
				int credentialLength = 0;
				BigInteger wiegandCred = BigInteger.ZERO;
				if (StringUtils.isNotEmpty(dsrCredential)) {
					// Credentials ending in "ff" are cut to their leading hex digits by
					// getCredential; others are read whole as hex. An empty credential leaves the
					// value at ZERO.
					if(dsrCredential.endsWith("ff")){
						wiegandCred = getCredential(dsrCredential, csCardCred); 
					}else{
						wiegandCred = new BigInteger(dsrCredential,16);
					}
				}
		
				// toString(2) has no leading zeros, so for a non-zero value the first character is
				// '1': hex "2a" gives "101010". ZERO gives "0".
				String fullWiegandCredentialBits = wiegandCred.toString(2);
		
				//Read the sentinel bit requirement from the property file and make it into either false or true
				boolean sentinelRequired = prop.getBoolean(PROP_DSR_ADD_SENTINEL_REQUIRED, true);
		
				String wiegandCredentialBits = fullWiegandCredentialBits;
				// With a reported bit count, a longer binary loses everything up to and including
				// its first '1', which is its leading bit: 27 bits for a count of 26 become 26. A
				// shorter binary is left-padded with zeros to the count, and an equal length is
				// kept.
				if (noOfCredentialBits > 0) {
					LOGGER.info("Panel id : " + panelId + " dsrCredential : " + dsrCredential + " csCardCred : " + csCardCred +
						    " noOfCredentialBits : " + noOfCredentialBits +
						    " primaryCredentialType : " + primaryCredentialType + " No of credential bits returned : " + noOfCredentialBits);
		
					if (fullWiegandCredentialBits.length() > noOfCredentialBits)
						wiegandCredentialBits = StringUtils.substringAfter(fullWiegandCredentialBits, "1");
					else if (fullWiegandCredentialBits.length() < noOfCredentialBits) {
						wiegandCredentialBits = StringUtils.leftPad(fullWiegandCredentialBits, noOfCredentialBits, '0');
		
						LOGGER.warn("Panel id : " + panelId + " dsrCredential : " + dsrCredential + " csCardCred : " + csCardCred +
							    " noOfCredentialBits : " + noOfCredentialBits +
							    " primaryCredentialType : " + primaryCredentialType + " Appending 0s to the left as the length of credential is less than the credential length " + 
						            wiegandCredentialBits);
						
					}
				} else if (sentinelRequired) {
		
					// Without a bit count, the sentinel setting strips the leading '1' bit, so a
					// 27-bit string becomes 26 bits; with the setting off the full binary is used.
					LOGGER.info("Panel id : " + panelId + " dsrCredential : " + dsrCredential + " csCardCred : " + csCardCred +
						    " noOfCredentialBits : " + noOfCredentialBits +
						    " primaryCredentialType : " + primaryCredentialType + " When credential returned is 0 : " + noOfCredentialBits);
		
					LOGGER.info("Sentinel bit is set to true in adapter.xml, which means sentinel bit is getting added");
					
					wiegandCredentialBits = StringUtils.substringAfter(fullWiegandCredentialBits, "1");
		
					LOGGER.info("Panel id : " + panelId + " dsrCredential : " + dsrCredential + " csCardCred : " + csCardCred +
						    " noOfCredentialBits : " + noOfCredentialBits +
						    " primaryCredentialType : " + primaryCredentialType + " First bit stripped :: " + "wiegandCredentialBits" + " = " + wiegandCredentialBits);
		
				}
		
		
				// The reported count, when given, selects the card formats even if the trimmed
				// string has another length; otherwise the trimmed length does.
				credentialLength = noOfCredentialBits > 0 ? noOfCredentialBits : wiegandCredentialBits.length();
				LOGGER.info("Panel id : " + panelId + " dsrCredential : " + dsrCredential + " csCardCred : " + csCardCred +
					    " noOfCredentialBits : " + noOfCredentialBits +
					    " primaryCredentialType : " + primaryCredentialType + " getCardNumber " +
					    " " + "wiegandCred" + "="
					    + wiegandCred + ", " + "wiegandCredentialBits" + "=" + wiegandCredentialBits + " , " + "fullWiegandCredentialBits" + "=" + fullWiegandCredentialBits + " , " + "credentialLength" + "=" + credentialLength);
	
				// Only the panel's formats registered for this bit length are tried; an empty list
				// leaves the result at ZERO, and the caller then falls back to reading the
				// credential directly.
				List<CardFormat> cardFormatList = dao.getPanelCardFormatsList(panelId, credentialLength);
				
				for (CardFormat cardFormat : cardFormatList) {
					// Each format works on its own copy, so padding for one format's length does
					// not change the bits seen by the next.
					String wiegandCredentialBitsTemp = wiegandCredentialBits;
					LOGGER.debug("Panel id : " + panelId + " dsrCredential : " + dsrCredential + " csCardCred : " + csCardCred +
						    " noOfCredentialBits : " + noOfCredentialBits +
						    " primaryCredentialType : " + primaryCredentialType + " used card format for decode declined cred " + " is " + cardFormat);
				
					// The offset is added to the decoded card number; an empty offset means 0, and
					// a non-numeric one throws into the outer catch, ending the loop.
					long cardNumberOffset = 0;
					if(!StringUtils.isEmpty(cardFormat.getCardNumberOffset())){
						cardNumberOffset = Long.parseLong(cardFormat.getCardNumberOffset());
					}	
					// Only Wiegand formats are decoded; other types are logged and skipped.
					switch (cardFormat.getCardFormatType()) {
					case WIEGAND_CARD_FORMAT:
						WiegandCardFormat wiegand = cardFormat.getWiegandCardFormat();
						// A PIV format sets the 99999 marker instead of decoding fields.
						if (wiegand.isPIVFormat()) {
							cardNumberForCred = new BigInteger("99999");
							LOGGER.info("Panel id : " + panelId + " dsrCredential : " + dsrCredential + " csCardCred : " + csCardCred +
								    " noOfCredentialBits : " + noOfCredentialBits +
								    " primaryCredentialType : " + primaryCredentialType + " RETURNING WITH PIV CARD NUMBER " +dsrCredential);
							// continue skips field decoding for this format, and a later non-PIV
							// format in the list can still replace the marker.
							continue;
						}
	
						// Left-pad the credential to the bit length of the card format
						if (wiegand.getNumBitsOnCard() > wiegandCredentialBitsTemp.length()) {
							// Pads with leading zeros to the format's bit length, so a 24-bit
							// string checked against a 26-bit format gains two zeros in front.
							wiegandCredentialBitsTemp = StringUtils.leftPad(wiegandCredentialBitsTemp, wiegand.getNumBitsOnCard(),'0');
		
							LOGGER.info("Panel id : " + panelId + " dsrCredential : " + dsrCredential + " csCardCred : " + csCardCred +
								    " noOfCredentialBits : " + noOfCredentialBits +
								    " primaryCredentialType : " + primaryCredentialType + " When credentials were less than card format credential bits, so left padding with 0s " +
								    "wiegandCredentialBits: " + wiegandCredentialBitsTemp);
						}
		
						//FAC
						String facCodeTemp = StringUtils.substring(wiegandCredentialBitsTemp, wiegand.getIndexToFirstFac(),
								wiegand.getBitsFacCode() + wiegand.getIndexToFirstFac());
						// The facility code is the bit slice starting at indexToFirstFac with
						// bitsFacCode bits: index 1 and 8 bits over "000010010..." read
						// "00010010", which is 18. An empty slice leaves 0.
						long facCode = 0;
						if (!StringUtils.isEmpty(facCodeTemp)) {
							facCode = Long.parseLong(facCodeTemp, 2);
						}
		
						//ISS
						long issueCode = 0;
						// The issue code is read only when the format defines issue bits;
						// otherwise it stays 0.
						if(wiegand.getBitsIssueCode() > 0 ) {
							String issueCodeTemp = StringUtils.substring(wiegandCredentialBitsTemp, wiegand.getIndexToFirstIssue(),
								wiegand.getBitsIssueCode() + wiegand.getIndexToFirstIssue());
							if (!StringUtils.isEmpty(issueCodeTemp)) {
								issueCode = Long.parseLong(issueCodeTemp, 2);
							}
						}	
						
						// Card bits are read from indexToFirstCard for bitsCardNum bits and the
						// offset added: "0000000001100100" is 100, and with an offset of 1000 the
						// result is 1100. Without card bits the previous result is kept.
						if (wiegand.getBitsCardNum() > 0) {
							String cardNumberTemp = StringUtils.substring(wiegandCredentialBitsTemp, 
										wiegand.getIndexToFirstCard(), wiegand.getBitsCardNum() + wiegand.getIndexToFirstCard());
							if (!StringUtils.isEmpty(cardNumberTemp)) {
								cardNumberForCred = BigInteger.valueOf(Long.parseLong(cardNumberTemp, 2) + cardNumberOffset);
							}
						}
						
						// The bitmap rebuilt from the decoded fields is written to the info log
						// next to the facility code configured for the format; it does not affect
						// the returned number.
						String hexBitForAFormat = wiegand.getBitmap(Long.toString(facCode), String.valueOf(cardNumberForCred), 
								Long.toString(issueCode),cardFormat.getCardNumberOffset());
		
						LOGGER.info("facCode calculated from declined cred =" + facCode + "  cardFormat.getFacilityCode=" + cardFormat.getFacilityCode() +
							    " issue code :" + issueCode + " hexBitForAFormat calculated from card number :"+hexBitForAFormat);
						break;
						// Other card format types contribute nothing to the result.
						default: 
						LOGGER.warn("Panel id : " + panelId + " dsrCredential : " + dsrCredential + " csCardCred : " + csCardCred +
							    " noOfCredentialBits : " + noOfCredentialBits +
							    " primaryCredentialType : " + primaryCredentialType + " Unsupported card format type " + cardFormat.getCardFormatType());
						break;
		
					} // Wiegand format switch
				} 
			} // calculated card numbers bigintegers
		} catch (Exception ex) {
			// Any failure, such as non-hex credential text or a bad offset, is logged with its
			// stack trace and the value decoded so far is returned.
			LOGGER.error("Panel id : " + panelId + " dsrCredential : " + dsrCredential + " csCardCred : " + csCardCred +
				    " noOfCredentialBits : " + noOfCredentialBits +
				    " primaryCredentialType : " + primaryCredentialType + " Parameters of getCardNumber : " + "dsrCredential" + "=" + dsrCredential + " "
					+ "csCardCred" + "=" + csCardCred, ex);
		} 
		
		return cardNumberForCred;
	}
	
	/**
	 * Writes the log entry to the logger, but does nothing if not debug enabled.
	 * 
	 * @param logEntry The log entry to log
	 * @param accessPoint The access point whose last alarm is logged too, may be null
	 */
	private void writeToLog(LogEntry logEntry, AccessPoint accessPoint) {
		// Does nothing unless debug logging is on. When it is, it dereferences the timestamp and
		// origin, so an entry lacking them throws to the caller.
		if (LOGGER.isDebugEnabled()) {
            StringBuilder message = new StringBuilder();
			message.append(LOG_DATE_FORMAT.format(logEntry.getTimeStamp().toGregorianCalendar().getTime()));
            message.append("    ");
			message.append(logEntry.getFamily());
            message.append(" - ");
			message.append(logEntry.getCode());
            message.append("    ");
            message.append(logEntry.getOrigin().getLogOriginType());
            message.append("    ");
            message.append(logEntry.getOrigin().getOriginId());
            // add all the descriptions
            message.append("\n--------------------- logEntry.getLogData follows --------------------------------------------------------\n");
            for (LogData logData : logEntry.getLogData() ) {
            	message.append(logData.getName());
            	message.append(" - ");
            	// The integer value is printed when present, the string value otherwise.
            	message.append(logData.getValue().getIntValue() != null 
            			? (Object) logData.getValue().getIntValue()  
            			: (Object) logData.getValue().getStringValue());
            	message.append("\n");
            }
            
            LOGGER.debug("\n1>"+ message.toString());
            // The second block prints the access point's last alarm, when one is given and it has
            // an alarm.
            if ( accessPoint != null && accessPoint.getLastAlarm() != null ) {
            	com.assaabloy.shared.dsradapter.callback.generated.LogEntry logEnt = accessPoint.getLastAlarm();
                message = new StringBuilder();
				message.append("LastAP alarm:"+LOG_DATE_FORMAT.format(logEnt.getTimeStamp().toGregorianCalendar().getTime()));
                message.append("    ");
                message.append(logEnt.getFamily());
                message.append(" - ");
                message.append(logEnt.getCode());
                message.append("    ");
                message.append(logEnt.getOrigin().getLogOriginType());
                message.append("    ");
                message.append(logEnt.getOrigin().getOriginId());
                LOGGER.debug(message.toString());
            }
		}
	}
	
	
	/**
	 * This method gets all new logs stored in DSR, after constructing LenelMessage send them to writeEventsToClients.
	 */
	private void getNewLogs(Reader reader, Panel panel, DsrAdapterCallbackInterface proxyService) {
		/*
		 * Skip when the proxy has been out of contact for longer than PROXY_CONTACT_LIMIT.
		 */
		if (AdapterUtils.overTime(CommandsImpl.latestTime, (new Date()).getTime(), PROXY_CONTACT_LIMIT)) {
			// Returning here drops the fetch without retrying; the logs stay in DSR until a later
			// LOG_RETRIEVED event triggers another fetch.
			LOGGER.warn("getNewLogs skipped because the proxy has been out of contact with the adapter for > " + PROXY_CONTACT_LIMIT + "ms");
			return;
		}
		// Fetches the logs DSR holds for this reader's access point; a failing call is logged and
		// treated like an empty answer.
		AccessControlInterface accessControlInterface = webServices.getAccessControlInterface();
		/*
		 * Get LogEntries from DSR
		 */
		LogEntryResponse logEntryResponse = null;
		try {
			logEntryResponse = accessControlInterface.getNewLogs(reader.getAccessPointId());
		} catch (Exception ex) {
			LOGGER.warn("DSR threw an exception on getNewLogs: " + ex.getMessage());
			LOGGER.error(ex.getMessage(), ex);
		}
		if (logEntryResponse == null) {
			if (LOGGER.isDebugEnabled())
				LOGGER.debug("logEntryResponse is null, accessPointId=" + reader.getAccessPointId());
			return;
		}
		/*
		 * Get LogEntryList from LogEntryResponse.
		 */
		List<LogEntry> logEntryList = logEntryResponse.getLogEntryList();
		// A null list and an empty list both end the method; only the null case returns early.
		if (logEntryList == null) {
			if (LOGGER.isDebugEnabled())
				LOGGER.debug("logEntryList is null, accessPointId=" + reader.getAccessPointId());
			return;
		}
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("logEntryList.size= " + logEntryList.size());
			if (logEntryList.isEmpty()) {
				LOGGER.debug("THE LOG ENTRY LIST WAS EMPTY.");
			}
		}
		/*
		 * Process LogEntryList
		 */
		for (LogEntry logEntryFromList : logEntryList) {
			if (LOGGER.isDebugEnabled()) {
				writeToLog(logEntryFromList, null);
				LOGGER.debug("4> writeEventsToClients, panelId=" + panel.getPanelId() + ", accessPointId=" + reader.getAccessPointId());
			}
			// An exception while building one entry is logged here, and the remaining entries of
			// this batch are still sent.
			try {
				sendLenelMessage(reader, logEntryFromList, panel, proxyService);
			} catch (Exception ex) {
				// Errors are logged per entry, so one bad entry, for example with an unparsable
				// reader number, does not stop the rest of the batch.
				LOGGER.error("Failed to process log entry, accessPointId=" + reader.getAccessPointId() + ": " + ex.getMessage(), ex);
			}
		}
	}

	/*
	 * Processes the new event DSR has sent. It constructs a LenelMessage from the received
	 * event and sends it to writeEventsToClients
	 */
	private void sendNewEventToEAC(Reader reader, Panel panel, DsrAdapterCallbackInterface proxyService, com.assaabloy.shared.dsradapter.callback.generated.LogEntry logEntry) {
		/*
		 * Skip when the proxy has been out of contact for longer than PROXY_CONTACT_LIMIT.
		 */
		if (AdapterUtils.overTime(CommandsImpl.latestTime, (new Date()).getTime(), PROXY_CONTACT_LIMIT)) {
			// Unlike getNewLogs, this path has no per-entry try block; a failure while building
			// the message reaches the general catch in newEvent.
			LOGGER.warn("sendNewEventToEAC: skipped because the proxy has been out of contact with the adapter for > " + PROXY_CONTACT_LIMIT + "ms");
			return;
		}
		/*
		 * Process Event
		 */ 
		LogEntry eacLogEntry = transformDSRLogEntryToEacLogEntry(logEntry);
		// The converted entry is what gets logged, so the debug output shows the same fields that
		// buildLenelMessage reads.
		if (LOGGER.isDebugEnabled()) {
			writeToLog(eacLogEntry, null);
			LOGGER.debug("sendNewEventToEAC: writeEventsToClients, panelId=" + panel.getPanelId() + ", accessPointId=" + reader.getAccessPointId());
		}
		
		sendLenelMessage(reader, eacLogEntry, panel, proxyService);
	}

	/**
	 * Copies a callback-side log entry into the access-control type that buildLenelMessage
	 * expects. Enums are converted through their names, so the two generated types must use
	 * matching constant names.
	 */
	private LogEntry transformDSRLogEntryToEacLogEntry(com.assaabloy.shared.dsradapter.callback.generated.LogEntry logEntry) {

		LogEntry eacLogEntry = new LogEntry();
		// Both code enums must share the same constant names for fromValue to find the match.
		eacLogEntry.setCode(com.assaabloy.shared.dsr.accesscontrol.generated.LogCode.fromValue(logEntry.getCode().name()));
		eacLogEntry.setFamily(LogFamily.fromValue(logEntry.getFamily().name()));

		LogOrigin eacLogOrigin = new LogOrigin();
		eacLogOrigin.setLogOriginType(LogOriginType.fromValue(logEntry.getOrigin().getLogOriginType().name()));
		eacLogOrigin.setOriginId(logEntry.getOrigin().getOriginId());		
		eacLogEntry.setOrigin(eacLogOrigin);

		DsrUUID uuid = new DsrUUID();
		// Only the request id string is copied into a new DsrUUID.
		uuid.setRequestId(logEntry.getRequestId().getRequestId());
		eacLogEntry.setRequestId(uuid);

		// The timestamp object is shared with the source entry, not copied;
		// constructLenelEventDateTime works on a clone, so it stays unchanged.
		eacLogEntry.setTimeStamp(logEntry.getTimeStamp());

		List<com.assaabloy.shared.dsradapter.callback.generated.LogData> dsrLd = logEntry.getLogData();
		for (com.assaabloy.shared.dsradapter.callback.generated.LogData logData :dsrLd ) {
			LogData eacLogData = new LogData();
			eacLogData.setName(logData.getName());
			LogDataType eacLdt =  new LogDataType();
			// Both the int and the string value are copied; either may be null, and writeToLog
			// prefers the int.
			eacLdt.setIntValue(logData.getValue().getIntValue());
			eacLdt.setStringValue(logData.getValue().getStringValue());
			eacLogData.setValue(eacLdt);
			eacLogEntry.getLogData().add(eacLogData);
		}	
		return eacLogEntry;
	}

	/**
	 * This method is called by DSR when there's an event to process and we decide how to handle it. 
	 */
	@Override
	public void newEvent(com.assaabloy.shared.dsradapter.callback.generated.LogEntry logEntry) {
		// Entry point for DSR events. A missing proxy or a stopped callback server raises
		// CallbackException back to DSR; any other failure is logged and swallowed, so DSR sees
		// success and the event is not redelivered by this code.
		try {
			DsrAdapterCallbackInterface proxyService = getProxyCallbackInterface();
			// The proxy check comes before the null entry check, so even a null entry raises the
			// exception when no proxy is available.
			if ( proxyService == null || !commands.isCallbackServerRunning() ) {
				LOGGER.warn("Proxy Callback server is not active ");
				throw new CallbackException(AdapterState.PROXYTCPCALLBACK_NOTREGISTERED);
			}
	
			if ( logEntry == null ) {
				return;
			}
			
	        if (LOGGER.isDebugEnabled()) {
	        	LOGGER.debug("==========================================================");
	        	LOGGER.debug("AdapterCallbackInterfaceImpl.newEvent...");
	        	LOGGER.debug("==========================================================");
	        	LOGGER.debug(logEntry.toString());
	        	LOGGER.debug("code   :"+logEntry.getCode());
	        	LOGGER.debug("family :"+logEntry.getFamily());
	        	
				com.assaabloy.shared.dsradapter.callback.generated.LogOrigin logOrigin = logEntry.getOrigin();
				LOGGER.debug("AccessPointId:"+logOrigin.getOriginId());

	        	StringBuilder msg=new StringBuilder();
	        	for (com.assaabloy.shared.dsradapter.callback.generated.LogData logData : logEntry.getLogData()) {
	        		msg.append(logData.getName());
	        		msg.append(" - ");
	        		msg.append(logData.getValue().getIntValue() != null 
	        				? (Object) logData.getValue().getIntValue()
	        				: (Object) logData.getValue().getStringValue());
	        		msg.append("\n");
	        	}
	        	LOGGER.debug(msg.toString());
	        }
	        
	        
			com.assaabloy.shared.dsradapter.callback.generated.LogOrigin logOrigin = logEntry.getOrigin();
			String accessPointId = logOrigin.getOriginId();
			// Events for access points linked to no reader are dropped quietly.
			Reader reader = dao.getReaderByAccessPointId(accessPointId);
			if ( reader == null ) {
				if (LOGGER.isDebugEnabled() )
					LOGGER.debug("LenelMessage cannot be built because accessPoint "+accessPointId+" is linked with no onGuard reader.");
				return;
			}
	
			// Readers with an invalid access point serial number are ignored without logging.
			SerialNumber serialNumber = SerialNumberParser.parseSerial(reader.getAccessPointSerialNumber());
			if (!serialNumber.isValid()) {
				return;
			}

			// The event's own timestamp counts as the reader's latest contact, so a delayed event
			// can at most restate an older contact; checkOnline keeps the later of the two.
			Date lastContact = AdapterUtils.getDate(logEntry.getTimeStamp());

			// The lock makes the read-compare-write on the contact state atomic against
			// notifyUpdated, deadDoorMonitor and resetReaders; for externally powered readers
			// checkOnline only logs.
			synchronized(readerLatestContactsMap) {
				checkOnline(reader, lastContact, proxyService, false);
			}
	
			Panel panel = dao.getPanel(reader.getPanelId());
			// Compared by name, ignoring case; a panel that is not ENABLED still got its online
			// state updated above, but receives no event.
			if (!StringUtils.equalsIgnoreCase(panel.getPanelStatus().name(), PanelStatus.ENABLED.name())) {
				if (LOGGER.isDebugEnabled())
					LOGGER.debug("Panel "+reader.getPanelId()+" has not been enabled for callbacks to the proxy. Must call setDBEnabledFlag on the Adapter");
				return;
			} 
			
			// LOG_RETRIEVED means DSR holds stored logs, which are fetched and sent as a batch;
			// any other code is converted and sent on its own.
			if ( LogCode.LOG_RETRIEVED != logEntry.getCode() ) {
				if (LOGGER.isDebugEnabled())
					LOGGER.debug("DSR Send GENERAL event, send it directly to EAC");
				sendNewEventToEAC(reader, panel, proxyService, logEntry);	
			} else {
				if (LOGGER.isDebugEnabled())
					LOGGER.debug("DSR Send ALARM or LOG_RETRIEVED event, so first fetch logs from dsr and then send all logs to EAC. Code# " + logEntry.getCode());
				getNewLogs(reader, panel, proxyService);
			}
		} catch ( CallbackException e ) {
			LOGGER.error(
					"newEvent callback Failed to send message to the proxy: "
							+ e.getMessage(), e);
			// A fresh CallbackException is raised toward DSR; the original exception is logged
			// with its stack trace first.
			throw new CallbackException(AdapterState.PROXYTCPCALLBACK_NOTREGISTERED);
		} catch (Exception e) {
			LOGGER.error(
					"newEvent callback Failed to send message to the proxy: "
							+ e.getMessage(), e);
		}
	}
	
	/**
	 * Returns access point attribute value
	 * consulting lastKnownAccessPointAttributesMap map
	 * 
	 * @param accessPointId
	 * @param attributeName
	 * @return access point attribute value
	 */
	public static String getAttributeValue(String accessPointId, String attributeName) {
		// Read-only lookup: returns null when the access point has no entry map yet or lacks the
		// attribute, and never creates a map.
		ConcurrentHashMap<String, String> accessPointAttributesMap = lastKnownAccessPointAttributesMap.get(accessPointId);
		if (accessPointAttributesMap == null) {
			return null;
		}
		return accessPointAttributesMap.get(attributeName);
	}
	
	/**
	 * Removes access point attribute value
	 * from lastKnownAccessPointAttributesMap map
	 * 
	 * @param accessPointId
	 * @param attributeName
	 */
	public static void removeAttributeValue(String accessPointId, String attributeName) {
		// Removing a value makes the next report of that attribute count as a change, since
		// valueChanged sees no stored value.
		ConcurrentHashMap<String, String> accessPointAttributesMap = lastKnownAccessPointAttributesMap.get(accessPointId);
		if (accessPointAttributesMap == null) {
			return;
		}
		accessPointAttributesMap.remove(attributeName);		
	}
	
	/**
	 * Checks if AttributeValue value has changes or if is it forced to return true
	 */
	private static Boolean valueChanged(String accessPointId, AccessPointAttributeValue accessPointAttributeValue, boolean alwaysSent) {
		// A forced send returns true without storing the new value, so the stored value stays as
		// it was before this call.
		if (alwaysSent ) {
			return alwaysSent;
		} else {
		return valueChanged(accessPointId, accessPointAttributeValue.getName().name(), accessPointAttributeValue.getValue());
		}
	}
	
	/**
	 * Checks if a value is changed by comparing to the last known value.<br/>
	 * Also updates the last known map with the new value if changed
	 * 
	 * @param accessPointId The ID of the association access point
	 * @param attributeValue
	 * @return
	 */
	private static Boolean valueChanged(String accessPointId, String attributeName, String attributeValue) {
		// Compares the new value with the stored one and stores it when it counts as a change.
		// Equal values (including both null) give false; BATTERY_LEVEL uses the voltage threshold;
		// a null new value removes the stored one and gives false; any other difference stores the
		// value and gives true.
		boolean retVal = Boolean.FALSE;
		
		ConcurrentHashMap<String, String> accessPointAttributesMap = lastKnownAccessPointAttributesMap.get(accessPointId);
		if (accessPointAttributesMap == null) {
			// The per-access-point map is created on first use; callers in this class hold the
			// readerLatestContactsMap lock, which keeps two creations for one id from racing.
			accessPointAttributesMap = new ConcurrentHashMap<String, String>();
			lastKnownAccessPointAttributesMap.put(accessPointId, accessPointAttributesMap);
		}
				
		String currentValue = accessPointAttributesMap.get(attributeName);
		
		if (StringUtils.equals(currentValue, attributeValue)) {
			retVal = Boolean.FALSE; // value not changed
		
		} else if (StringUtils.equals(attributeName, BATTERY_LEVEL)) {
			
			// Unparsable or missing voltages count as 0: stored null and new "3.2" differ by 3.2,
			// so "3.2" is stored and true returned.
			double lastKnownValue;
			try {
				lastKnownValue = Double.parseDouble(StringUtils.defaultString(currentValue, "0"));
			} catch (NumberFormatException e) {
				lastKnownValue = 0;
			}
			
			double latestValueFromDsr;
			try {
				latestValueFromDsr = Double.parseDouble(attributeValue);
			} catch (NumberFormatException e) {
				latestValueFromDsr = 0;
			}
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug(BATTERY_VOLTAGE+" lastKnownValue="+lastKnownValue+", latestValueFromDsr="+latestValueFromDsr+", VOLTAGE_CHANGE_LIMIT="+VOLTAGE_CHANGE_LIMIT);
			}
		
			if(Math.abs(lastKnownValue - latestValueFromDsr) >= VOLTAGE_CHANGE_LIMIT) {
				if (LOGGER.isDebugEnabled())
					LOGGER.debug(BATTERY_VOLTAGE+" is changed");

				// The stored value changes only when the threshold is reached, so small drifts are
				// measured against the last reported value rather than the last received one.
				lastKnownAccessPointAttributesMap.get(accessPointId).put(attributeName, attributeValue);
				retVal =  Boolean.TRUE;
			} else {
				if (LOGGER.isDebugEnabled())
					LOGGER.debug(BATTERY_VOLTAGE+" is NOT changed");
				
			}
		} else {
			// A null new value clears the stored one and reports no change; the next non-null
			// report then counts as new.
			if (attributeValue == null) {
				lastKnownAccessPointAttributesMap.get(accessPointId).remove(attributeName);
				retVal = Boolean.FALSE;
				if (LOGGER.isDebugEnabled())
					LOGGER.debug("latest Value is Null");					
			} else if (currentValue == null) {
				// First value for this attribute: stored and reported as a change.
				retVal =  Boolean.TRUE;
				if (LOGGER.isDebugEnabled())
					LOGGER.debug("Previous value was null");					
				lastKnownAccessPointAttributesMap.get(accessPointId).put(attributeName, attributeValue);
			} else {
				if (LOGGER.isDebugEnabled())
					LOGGER.debug("Current and Previous not null");
				// Two different non-null values: stored and reported.
				lastKnownAccessPointAttributesMap.get(accessPointId).put(attributeName, attributeValue);
				retVal =  Boolean.TRUE; 
			}
		}
		return retVal;
	}
	
	/**
	 * Event message timestamped with the access point's last seen time rather than the time of
	 * sending.
	 */
	private static void sendLenelMessage(Reader reader, AccessPoint accessPoint, Panel panel, LenelEventIdEnum lenelEventIdEnum, EventTypeEnum eventTypeEnum, String statusString, DsrAdapterCallbackInterface proxyService) {
		LenelEventDateTime lenelEventDateTime = constructLenelEventDateTime(accessPoint.getLastSeen(), panel);
		sendLenelEventMessage(reader, panel, lenelEventDateTime, lenelEventIdEnum, eventTypeEnum, statusString, proxyService);
	}
	
	/**
	 * Locale.ROOT keeps '.' as the decimal separator so Double.valueOf can parse the formatted
	 * text. "3.14159" becomes 3.14, "3" becomes 3.0 and prints as "3.0", and null becomes 0.0.
	 * DecimalFormat rounds half-even by default.
	 */
	static double roundTwoDecimals(String doubleString) 
	{
		DecimalFormat twoDForm = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
		return Double.valueOf(twoDForm.format(Double.parseDouble(StringUtils.defaultString(doubleString, "0"))));
	}  
	
	/**
	 * Event message timestamped with the current time.
	 */
	public static void sendLenelMessage(Reader reader, Panel panel, LenelEventIdEnum lenelEventIdEnum, EventTypeEnum eventTypeEnum, String statusString, DsrAdapterCallbackInterface proxyService) {
		 XMLGregorianCalendar  currentDate = AdapterUtils.getXMLGregorianCalendar(new Date());			
		 LenelEventDateTime lenelEventDateTime = constructLenelEventDateTime(currentDate, panel);
		 sendLenelEventMessage(reader, panel, lenelEventDateTime, lenelEventIdEnum, eventTypeEnum, statusString, proxyService);
	}
	
	
	/**
	 * Looks up the proxy itself and returns without sending when neither the TCP service nor a
	 * callback URL is configured.
	 */
	public static void sendLenelMessage(Reader reader, Panel panel, LenelEventIdEnum lenelEventIdEnum, EventTypeEnum eventTypeEnum, String statusString) {
		
		// With neither the TCP service nor a proxy callback URL there is no proxy to tell.
		DsrAdapterCallbackInterface proxyService = (webServices.isTcpServiceEnabled() || webServices.proxyCallbackUrlSet())
				? webServices.getProxyCallbackInterface() : null;
		if (proxyService == null)
			return;
		sendLenelMessage(reader, panel, lenelEventIdEnum, eventTypeEnum, statusString, proxyService);
	}
	
	
	/**
	 * Status message timestamped with the access point's last seen time.
	 */
	private static void sendLenelStatusMessage(Reader reader, AccessPoint accessPoint, Panel panel, LenelEventIdEnum eventId, EventTypeEnum system, String associatedText, DsrAdapterCallbackInterface proxyService) {
		LenelEventDateTime lenelEventDateTime = constructLenelEventDateTime(accessPoint.getLastSeen(), panel);
		sendLenelStatusMessage(reader, panel, lenelEventDateTime, eventId, system, associatedText, proxyService);	
	}
	
	/**
	 * Walks the reported attributes and sends a message for those whose value changed. Attribute
	 * names without a case here are ignored, and null entries or names are skipped; isAlwaysSent
	 * affects only LOCK_STATE.
	 */
	private static void processAccessPointAttributes(Panel panel, Reader reader, AccessPoint accessPoint, DsrAdapterCallbackInterface proxyService, boolean isAlwaysSent) {
		final AccessPointAttributes accessPointAttributes = accessPoint.getAccessPointAttributes();
		if (accessPointAttributes != null) {
			final List<AccessPointAttributeValue> attributeList = accessPointAttributes.getAttribute();
			for (AccessPointAttributeValue accessPointAttributeValue : attributeList) {
				if (accessPointAttributeValue == null) {
					LOGGER.debug("Ignore Null attribute AdapterCallbackInterfaceImpl.processAccessPointAttributes>");
					continue;
				}
				if (accessPointAttributeValue.getName() == null) {
					LOGGER.debug("Ignore Null attribute AdapterCallbackInterfaceImpl.processAccessPointAttributes>");
					continue;
				}
				LOGGER.debug("AdapterCallbackInterfaceImpl.processAccessPointAttributes>"+accessPointAttributeValue.getName());
				switch (accessPointAttributeValue.getName()) {
					
					// The voltage is compared with a 0.01 V threshold and sent rounded, e.g.
					// "BATTERY_VOLTAGE_3.14".
					case BATTERY_LEVEL:
						// Battery voltage / math function.
						if (valueChanged(accessPoint.getId(), accessPointAttributeValue, false)) {
							sendLenelMessage(reader, accessPoint, panel, LenelEventIdEnum.GenericGenericEvent, EventTypeEnum.GENERIC,
									"BATTERY_VOLTAGE_" + roundTwoDecimals(accessPointAttributeValue.getValue()), proxyService);
						}							
						break;
					
					// Sent as "BATTERY_STATUS_" followed by the raw value.
					case BATTERY_STATUS:
						if (valueChanged(accessPoint.getId(), accessPointAttributeValue, false)) {
							sendLenelMessage(reader, accessPoint, panel, LenelEventIdEnum.GenericGenericEvent,
									EventTypeEnum.GENERIC, "BATTERY_STATUS_"+accessPointAttributeValue.getValue(), proxyService);
						}
						break;
					
					case NETWORK_RSSI:
						// RSSI in dBm: -35 and above excellent, -60 to -36 good, -80 to -61 fair, -81 and below poor
						if (valueChanged(accessPoint.getId(), accessPointAttributeValue, false)) {
							// RSSI Value is in negative format.
							String signalStr = "";
							// Integer.valueOf throws for a non-integer value; the exception ends
							// processing of the remaining attributes and is caught in
							// notifyUpdated. Buckets: -35 and above is Excellent, -50 Good, -70
							// Fair, -90 Poor, so "-50" gives "Network Signal Strength: -50dBm
							// (Good)".
							int rssiActualValue = Integer.valueOf(accessPointAttributeValue.getValue());
							
							if (rssiActualValue >= -35) {
								signalStr = "Excellent";
							}else if (rssiActualValue >= -60 && rssiActualValue <= -36) {
								signalStr = "Good";
							}else if(rssiActualValue >= -80 && rssiActualValue <= -61) {
								signalStr = "Fair";
							}else if(rssiActualValue <= -81) {
								signalStr = "Poor";
							}
							
							sendLenelMessage(reader, accessPoint, panel, LenelEventIdEnum.GenericGenericEvent,
									EventTypeEnum.GENERIC, NETWORK_RSSI+" "+accessPointAttributeValue.getValue()+"dBm ("+signalStr+")", proxyService);
						}
						break;
					
					// Only the change itself is reported; the new version value is stored but not
					// sent.
					case FIRMWARE_VERSION:
						if (valueChanged(accessPoint.getId(), accessPointAttributeValue, false)) {
							sendLenelMessage(reader, accessPoint, panel, LenelEventIdEnum.GenericGenericEvent,
									EventTypeEnum.GENERIC, FIRMWARE_VERSION_CHANGE, proxyService);
						}
						break;
					
					case FIRMWARE_TAMPERED:
						if (valueChanged(accessPoint.getId(), accessPointAttributeValue, false)) {
							// A TRUE value reports the tamper and pushes the reader's config items
							// again; FALSE reports the clearing; any other value is stored without
							// a message.
							if (StringUtils.equalsIgnoreCase(accessPointAttributeValue.getValue(), "TRUE")) {
								sendLenelMessage(reader, accessPoint, panel, LenelEventIdEnum.GenericGenericEvent,
										EventTypeEnum.GENERIC, FIRMWARE_TAMPERED, proxyService);
										commands.setAccessPointConfigItems(reader);
							} else if (StringUtils.equalsIgnoreCase(accessPointAttributeValue.getValue(), "FALSE")) {
								sendLenelMessage(reader, accessPoint, panel, LenelEventIdEnum.GenericGenericEvent,
										EventTypeEnum.GENERIC, FIRMWARE_TAMPER_CLEARED, proxyService);
							}
						}
						break;
					
					case LOCK_STATE:
						// The previous value is read before valueChanged overwrites it, so a first
						// report can be told apart below.
						final ConcurrentHashMap<String, String> accessPointAttributesMap = lastKnownAccessPointAttributesMap
								.get(accessPoint.getId());
						String previousValue = null;
						if (accessPointAttributesMap != null) {
							previousValue = accessPointAttributesMap.get(accessPointAttributeValue.getName().name());
						}

						// isAlwaysSent forces the message even when the lock state is unchanged,
						// and then the stored value is not refreshed.
						if (valueChanged(accessPoint.getId(), accessPointAttributeValue, isAlwaysSent)) {
							LenelEventIdEnum eventId = null;
							// NORMAL is resolved through the reader's access mode, PASSAGE means
							// unlocked and LOCKDOWN locked.
							switch (LockState.fromValue(accessPointAttributeValue.getValue())) {
							case NORMAL:
								/* The state of the locking depends on the access mode */
								switch (reader.getAccessMode()) {
								// An unknown access mode is reported as card only.
								case UNKNOWN:
								case CARDONLY:
									eventId = LenelEventIdEnum.SystemRdrModeCardOnly;
									break;
								case PINANDCARD:
									eventId = LenelEventIdEnum.SystemRdrModePinAndCard;
									break;
								case PINORCARD:
									eventId = LenelEventIdEnum.SystemRdrModePinOrCard;
									break;
								default:
									LOGGER.warn("Unhandled access mode for NORMAL LOCK_STATE: " + reader.getAccessMode());
								}
								break;
							case PASSAGE:
								eventId = LenelEventIdEnum.SystemRdrModeUnlocked;
								break;

							case LOCKDOWN:
								eventId = LenelEventIdEnum.SystemRdrModeLocked;
								break;
								
							default:
								LOGGER.warn("Unhandled LOCK_STATE: " + accessPointAttributeValue);
								break;
							}
							
							// The first known lock state of an access point is sent as a status,
							// like a forced send.
							if (!isAlwaysSent && previousValue == null)
								isAlwaysSent = true;
							
							if (eventId != null) {
								// Status messages go to the status service with GRANTED and carry
								// mode status type 3; otherwise an event with type SYSTEM is sent.
								if (isAlwaysSent) {
									sendLenelStatusMessage(reader, accessPoint, panel, eventId, EventTypeEnum.GRANTED, "",
											proxyService);
								} else {
									sendLenelMessage(reader, accessPoint, panel, eventId, EventTypeEnum.SYSTEM, "",
											proxyService);
								}
							}
						}
						break;

                    case DOOR_STATE:
                        // Read before valueChanged stores the new state, so the old state is still
                        // available for a cancel message.
                        String lastState = getAttributeValue(accessPoint.getId(),
                                        accessPointAttributeValue.getName().name());
                        if (valueChanged(accessPoint.getId(), accessPointAttributeValue,
                                        false)) {
                            // An ending alarm state is cancelled before the new state is reported:
                            // going from DOOR_HELD to FORCED_OPEN sends SystemHeldcancel and then
                            // SystemForcedopen.
                            if (lastState != null) {
                                // We need to note the old state to send "cancel"
                                switch (DoorState.fromValue(lastState)) {
                                    case NONE:
                                    case OPEN:
                                    case CLOSED:
                                        break;
                                    case FORCED_OPEN:
                                        sendLenelMessage(reader, accessPoint, panel,
                                                        LenelEventIdEnum.SystemForcedcancel,
                                                        EventTypeEnum.SYSTEM, "", proxyService);
                                        break;
                                    case DOOR_HELD:
                                        sendLenelMessage(reader, accessPoint, panel,
                                                        LenelEventIdEnum.SystemHeldcancel,
                                                        EventTypeEnum.SYSTEM, "", proxyService);
                                        break;
                                    default:
                                        LOGGER.warn("Unhandled previous DOOR_STATE: "
                                                        + lastState);
                                }
                            }

                            // Only FORCED_OPEN and DOOR_HELD raise alarms; NONE, OPEN and CLOSED
                            // send nothing beyond any cancel above.
                            switch (DoorState.fromValue(accessPointAttributeValue.getValue())) {
                            case NONE:
                            case OPEN:
                            case CLOSED:
                                break;
                            case FORCED_OPEN:
                                sendLenelMessage(reader, accessPoint, panel,
                                                LenelEventIdEnum.SystemForcedopen,
                                                EventTypeEnum.SYSTEM, "", proxyService);
                                break;
                            case DOOR_HELD:
                                sendLenelMessage(reader, accessPoint, panel,
                                                LenelEventIdEnum.SystemHeldopen,
                                                EventTypeEnum.SYSTEM, "", proxyService);
                                break;
                            default:
                                LOGGER.warn("Unhandled new DOOR_STATE: "
                                                + accessPointAttributeValue);
                            }
                        }
                        break;

				}
			}
		} else {
			// Logged at debug only; an access point without attributes is otherwise not an error.
			LOGGER.debug("accessPointAttributes WAS NULL");
		}
	}
	
	
	/**
	 * Returns true when a proxy is available and the panel is enabled for callbacks.
	 * 
	 * @param panel
	 * @param proxyService
	 * 
	 * @return
	 */
	private static boolean checkCallbackEnabled(Panel panel, DsrAdapterCallbackInterface proxyService){
		// The panel status is compared by enum identity here, while newEvent compares names
		// ignoring case.
		if (proxyService != null
				&& panel.getPanelStatus() == PanelStatus.ENABLED){
			return true;
		}
		return false;
	}
	
	/**
	 * If the message can be sent to the proxy, send it
	 * @param panel
	 * @param message
	 * @param proxyService
	 */
	private static void writeEventsToClients(Panel panel, LenelMessage message, DsrAdapterCallbackInterface proxyService) {
		// Silently drops the message, with a debug log, when no proxy exists or the panel is not
		// enabled.
		if (!checkCallbackEnabled(panel, proxyService)) {
			if (LOGGER.isDebugEnabled())
				LOGGER.debug("Omitting message for panelId=" + panel.getPanelId() + " since proxy callbacks are not enabled");
			return;
		}
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(message);
			LOGGER.debug("Call proxyService.writeEventsToClients, panelId=" + panel.getPanelId());
		}
		try {
			// The panel id must parse as an int; that failure and any proxy failure are logged as
			// a warning and the message is lost, not retried.
			proxyService.writeEventsToClients(Integer.parseInt(panel.getPanelId()), message);
		} catch (Exception ex) {
			LOGGER.warn("Failed to send message to the proxy: " + ex.getMessage());
		}
	}
	
	/**
	 * If the message can be sent to the proxy, send it
	 * @param panel
	 * @param message
	 * @param proxyService
	 */
	private static void writeStatusToClients(Panel panel, LenelMessage message, DsrAdapterCallbackInterface proxyService) {
		// Same gate as writeEventsToClients, but the message goes to the proxy's status method.
		if (!checkCallbackEnabled(panel, proxyService)) {
			if (LOGGER.isDebugEnabled())
				LOGGER.debug("Omitting message for panelId=" + panel.getPanelId() + " since proxy callbacks are not enabled");
			return;
		}
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(message);
			LOGGER.debug("Call proxyService.writeStatusToClients, panelId=" + panel.getPanelId());
		}
		try {
			// Failures are only warned about, so the status update is lost.
			proxyService.writeStatusEventsToClients(Integer.parseInt(panel.getPanelId()), message);
		} catch (Exception ex) {
			LOGGER.warn("Failed to send message to the proxy: " + ex.getMessage());
		}
	}
	
	/**
     * This method is called by DSR when there's a status update on one of the channels we have registrated.
     */
	@Override
	public void notifyUpdated(AccessPoint accessPoint) {
				
		// DSR entry point for access point status updates. A missing proxy raises
		// CallbackException back to DSR; other failures are logged without stack trace and
		// swallowed.
		try { 
			DsrAdapterCallbackInterface proxyService = getProxyCallbackInterface();
			if ( proxyService == null) {
				LOGGER.warn("Proxy Callback server is not active ");
				throw new CallbackException(AdapterState.PROXYTCPCALLBACK_NOTREGISTERED);
			}  
			LOGGER.debug("notifyUpdated called by DSR for lock " + accessPoint.getSerialNumber()); 
			// isAlwaysSent false marks this as a DSR-driven update, which checkOnline records in
			// the contact state.
			notifyUpdated(accessPoint, proxyService,false);	
		} catch (CallbackException e) {
			LOGGER.error("notifyUpdated callback Failed to send message to the proxy: " + e.getMessage() );
			throw new CallbackException(AdapterState.PROXYTCPCALLBACK_NOTREGISTERED);
		} catch (Exception ex) {
			LOGGER.error("notifyUpdated callback Failed to send message to the proxy: " + ex.getMessage() );
		}
		
		
    }
	
	/**
     * This method is called from notifyUpdated when there's a status update on one of the channels we have registrated and 
     * also called from resetReaders.
     */
	private static void notifyUpdated(AccessPoint accessPoint, DsrAdapterCallbackInterface proxyService, boolean isAlwaysSent) {
		
		// The whole update runs under the readerLatestContactsMap lock, so contact checks and
		// attribute comparisons for different access points are serialized; the intrinsic lock is
		// reentrant, so resetReaders can call this while already holding it.
		try {
    	  synchronized(readerLatestContactsMap) {
    		if (LOGGER.isDebugEnabled()) {
    			LOGGER.debug("=========================================================="); 
    			LOGGER.debug("AdapterCallbackInterfaceImpl.notifyUpdated....");
    			LOGGER.debug("==========================================================");
    			LOGGER.debug(accessPoint.toString());
    		}
    		final Reader reader = dao.getReaderByAccessPointId(accessPoint.getId());
    		// The serial number is validated before the reader lookup result is used, so invalid
    		// serials are dropped even for unknown access points.
    		SerialNumber serialNumber = SerialNumberParser.parseSerial(accessPoint.getSerialNumber());
    		if (!serialNumber.isValid()) {
    			if (LOGGER.isDebugEnabled())
    				LOGGER.debug("Invalid Serial Number");
    			return;
    		}

    		if (reader == null) {
    			if (LOGGER.isDebugEnabled()) {
    				LOGGER.debug("=============       Reader could not be found in Adpter DB, accessPointId="+accessPoint.getId()+"     =================.");
    			}


					// An unknown access point is announced once: the DISCOVERED_AP marker makes
					// later updates return false. When no panel is online the marker is cleared so
					// the next update tries again.
					if(valueChanged(accessPoint.getId(),  DISCOVERED_AP, DISCOVERED_AP)) {
						Panel panel = dao.getAnyOnlinePanel();
						if (panel == null) {
							/*
							 * initialize so that the panel event also happens when we have online panel 
							 */
							valueChanged(accessPoint.getId(), DISCOVERED_AP, null);
						} else {
							// The reader is null here, so the message goes out with device id 0 to
							// the first online panel found.
							sendLenelMessage(reader, accessPoint, panel, LenelEventIdEnum.GenericGenericEvent, EventTypeEnum.GENERIC, "NEW_RDR_"+accessPoint.getSerialNumber(), proxyService); 
						}
					}
					return;
    		} else {   			    		
    			if (LOGGER.isDebugEnabled()) 
    				LOGGER.debug(reader.toString());
    		}

    		/*
    		 * Set the lock online status.
    		 */
    		checkOnline(reader, accessPoint, proxyService, isAlwaysSent);
    		
    		// By now the contact state has been updated by checkOnline; a reader without a panel
    		// id is only noted at debug level.
    		if (StringUtils.isEmpty(reader.getPanelId())) {
    			LOGGER.debug("Reader does not have the Panel");
    		} else {
    			LOGGER.debug("Reader has the Panel");
    		}

    		final Panel panel = dao.getPanel(reader.getPanelId());

    		/*
    		 * Check if the Access Point has changed its sync status
    		 */
    		AccessPointSynchronizationStatus syncStatus = accessPoint.getSyncStatus();
    		// The previous sync text is read before valueChanged stores the new one, so a recovery
    		// from out of sync can be detected.
    		String lastSync = getAttributeValue(accessPoint.getId(), SYNC_STATUS);
    		if (valueChanged(accessPoint.getId(),SYNC_STATUS, syncStatus.toString())) {
    			if (LOGGER.isDebugEnabled())
    				LOGGER.debug("Access Point sync previous=" + lastSync + "  current=" + syncStatus.toString());

    			// Either out-of-sync state is reported by name and the method returns at once, so
    			// this update's attributes are not processed.
    			if ( syncStatus == AccessPointSynchronizationStatus.OUT_OF_SYNC || syncStatus == AccessPointSynchronizationStatus.OUT_OF_SYNC_COMM) { 
    				sendLenelMessage(reader, accessPoint, panel, LenelEventIdEnum.GenericGenericEvent, EventTypeEnum.GENERIC, syncStatus.toString(), proxyService);
    				return;
    			} else if (StringUtils.contains(lastSync, OUT_OF_SYNC)) {
					// Leaving either out-of-sync state sends SYNC_RECOVERED, for any kind of
					// reader.
					sendLenelMessage(reader, accessPoint, panel, LenelEventIdEnum.GenericGenericEvent, EventTypeEnum.GENERIC, "SYNC_RECOVERED", proxyService);
				} else {
					// Sync status changes are reported only for battery powered readers
					if (!reader.isPowered()) {
						String messageText;
						// Other sync changes are reported as e.g. "RDR_SYNC_STATUS_" plus the
						// status name, for battery powered readers only.
						messageText = "RDR_SYNC_STATUS_"+syncStatus.toString();
						sendLenelMessage(reader, accessPoint, panel, LenelEventIdEnum.GenericGenericEvent, EventTypeEnum.GENERIC, messageText, proxyService);
					}
				}
    		}


    		/*
    		 * Process the access point attributes
    		 */
    		processAccessPointAttributes(panel, reader, accessPoint, proxyService, isAlwaysSent);

    	  }
    } catch ( Exception e) {
       	// Logs only the message, not the stack trace; processing for this access point stops at
       	// the failure.
       	LOGGER.error("notifyUpdated failed for lock " + accessPoint.getSerialNumber() +" due to " + e.getMessage() );
       }
    }

	/**
	 * Forgets the last known contact state of the given readers.
	 */
	public static void clearReaderContacts(List<Reader> readerList) {
		// After removal the next contact check treats the reader as never seen, so its current
		// state is reported again, as a status message.
		for (Reader reader : readerList) {
			if (LOGGER.isDebugEnabled())
				LOGGER.debug("remove accessPoint " + reader.getAccessPointId() + " from readerLatestContactsMap");
			synchronized(readerLatestContactsMap) {
				readerLatestContactsMap.remove(reader.getAccessPointId());
			}
		}
	}

	/**
	 * Reloads the given readers' access points from DSR and reprocesses their state as if DSR had reported an update.
	 */
	public static void resetReaders(List<Reader> readerList, ManagementInterface managementInterface, DsrAdapterCallbackInterface proxyService, boolean isCalledByAM) {
		LOGGER.debug("inside resetReaders");
		// Access points of readers without an id are left out; the set is sized for the list to
		// avoid rehashing.
		Set<String> accessPointIds = new HashSet<String>(readerList.size() + 1);
		for (Reader reader : readerList) {
			if (reader.getAccessPointId() != null) {
				accessPointIds.add(reader.getAccessPointId());
			}
		}
		// DSR returns all access points; only those belonging to the given readers are processed.
		AccessPoints accessPoints = managementInterface.listAllAccessPoints();
		for (com.assaabloy.shared.dsr.management.generated.AccessPoint accessPoint : accessPoints.getAccessPoints()) {
			try {
				if (accessPointIds.contains(accessPoint.getId())) {
					// Convert the management access point into a callback access point
					AccessPoint callbackAccessPoint = new AccessPoint();
					callbackAccessPoint.setId(accessPoint.getId());
					callbackAccessPoint.setSerialNumber(accessPoint.getSerialNumber());
					AccessPointType accessPointType = new AccessPointType();
					accessPointType.setId(accessPoint.getAccessPointType().getId());
					accessPointType.setDisplayName(accessPoint.getAccessPointType().getDisplayName());
					callbackAccessPoint.setAccessPointType(accessPointType);
					callbackAccessPoint.setOnline(accessPoint.isOnline());
					callbackAccessPoint.setConfirmed(accessPoint.isConfirmed());
					// The sync status is converted between generated types by its value string.
					callbackAccessPoint.setSyncStatus(AccessPointSynchronizationStatus.fromValue(accessPoint.getSyncStatus().value()));
					callbackAccessPoint.setLastSeen(accessPoint.getLastSeen());
					callbackAccessPoint.setTimeOfLastCommunicationError(accessPoint.getTimeOfLastCommunicationError());
					callbackAccessPoint.setAccessPointAttributes(new AccessPointAttributes());
					List<AccessPointAttributeValue> accessPointAttributeList = callbackAccessPoint.getAccessPointAttributes().getAttribute();
					for (com.assaabloy.shared.dsr.management.generated.AccessPointAttributeValue accessPointAttributeValue : accessPoint.getAccessPointAttributes().getAttribute()) {
						// Attributes lacking a name or a value are not copied, so
						// processAccessPointAttributes never sees them.
						if (accessPointAttributeValue.getName() != null && accessPointAttributeValue.getValue() != null) {
							AccessPointAttributeValue callbackAttributeValue = new AccessPointAttributeValue();
							callbackAttributeValue.setName(AccessPointAttribute.fromValue(accessPointAttributeValue.getName().value()));
							callbackAttributeValue.setValue(accessPointAttributeValue.getValue());
							accessPointAttributeList.add(callbackAttributeValue);
						}
					}
					// Removing the contact state first makes checkOnline report the reader's
					// current online state as a status regardless of what was known. isCalledByAM
					// is passed as isAlwaysSent, which forces the lock state to be sent too.
					synchronized(readerLatestContactsMap) {
						readerLatestContactsMap.remove(accessPoint.getId());
						LOGGER.debug("notifyUpdated called by COMM for lock " + accessPoint.getSerialNumber());
						notifyUpdated(callbackAccessPoint, proxyService, isCalledByAM);
					}
				}
			} catch (Exception e) {
				// A failure on one access point is logged and the loop moves on to the next.
				LOGGER.error("Exception in notifyUpdated called by COMM for lock " + accessPoint.getSerialNumber() + " " + e.getMessage());
			}
		}
	}

	/**
	 * For battery powered readers, decides from the last contact time and the panel's lost contact threshold
	 * whether the reader is online, and sends comm lost / comm restored messages when the state changes.
	 * 
	 * @param reader the reader to check
	 * @param lastContact time of the latest contact with the reader
	 * @param proxyService the proxy to send the messages to
	 * @param isAlwaysSent false when invoked by DSR
	 */
	private static void checkOnline(Reader reader, Date lastContact, DsrAdapterCallbackInterface proxyService, boolean isAlwaysSent) {
		// Tracks battery powered readers by time since last contact; externally powered readers
		// are only logged here.
		if (!reader.isPowered()) {
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("CheckOnline BatteryPowered accessPointId="+reader.getAccessPointId()+"  panelId="+reader.getPanelId()+"  readerNumber="+reader.getReaderNumber()+" Last contact with reader at " + lastContact.toString());
			}
			ContactState previousContact = readerLatestContactsMap.get(reader.getAccessPointId());
			// DSRflag records who drove this check: true for a DSR call (isAlwaysSent false); for
			// other calls it carries over the previous entry's flag, or false without one.
			Boolean DSRflag = false;
			// Not always-sent means the call came from DSR
			if (!isAlwaysSent) {
				DSRflag = true;
			}
			// Previous Contact not null
			else if(previousContact!=null) {
				DSRflag = previousContact.isInvokedByDSR;
			}

			else {
				DSRflag = false;
			}

			// Transitions are sent as status when there is no earlier state or it was not
			// DSR-driven. Trace: the first DSR event finds no entry, so it sends a status and
			// stores flag true; the next DSR event finds flag true and sends an event.
			if (previousContact == null || !previousContact.isInvokedByDSR)
				isAlwaysSent = true;

			boolean accessPointState = Boolean.TRUE;
			//get the contact threshold from config items
            PanelConfigItems panelConfigItems = dao.getPanelConfigItems(reader.getPanelId());
            // The lost-contact threshold is configured per panel.
            long lostContactThreshold = panelConfigItems.getLostContactthreshold();
			
			Date currentDate = new Date();
			Long currentTime = currentDate.getTime();
			long lastSeen = lastContact.getTime();
			// The later of the new and the stored contact time counts, so a late-arriving older
			// event cannot push the last contact back.
			if (previousContact != null)
				lastSeen = Math.max(lastSeen, previousContact.lastContact.getTime());
			
			LOGGER.debug("CheckOnline Threashold value is : " + lostContactThreshold + " Last Seen is "+lastSeen);
			//check whether the lost contact threshold has passed
			if (AdapterUtils.overTime(lastSeen, currentTime, lostContactThreshold)) {
				// Messages are sent only on transitions: offline when unknown before or previously
				// online, restored when unknown before or previously offline.
				if (previousContact == null || previousContact.onLine) {
					// First time this reader is offline, send message to proxy
					LOGGER.debug("Contact lost, send events to proxy");
					sendCommFailureEvents(reader, lastContact, proxyService, isAlwaysSent);
				}
				accessPointState = Boolean.FALSE;
			} else {
				if (previousContact == null || !previousContact.onLine) { 
					// First time this reader comes online, send message to proxy
					LOGGER.debug("Contact restored, send events to proxy");
					sendCommRestoredEvents(reader, proxyService, isAlwaysSent);
				}
			}

			// The stored time is the later contact time computed above, not necessarily the one
			// passed in.
			ContactState newContactState = new ContactState(new Date(lastSeen), accessPointState, DSRflag);
			readerLatestContactsMap.put(reader.getAccessPointId(), newContactState);

		}
		else {
			if (LOGGER.isDebugEnabled())
				LOGGER.debug("CheckOnline Do Noting for ExtPowered accessPointId="+reader.getAccessPointId()+"  panelId="+reader.getPanelId()+"  readerNumber="+reader.getReaderNumber()+" Last contact with reader at " + lastContact.toString());
		}

	}
	
	/**
	 * For externally powered readers, uses the access point's online flag to decide the reader state and
	 * sends comm lost / comm restored messages when it changes; battery powered readers are checked by last contact.
	 *
	 * @param reader the reader to check
	 * @param accessPoint used isOnline attribute for status/onlinePolling approach
	 * @param proxyService the proxy to send the messages to
	 * @param isAlwaysSent false when invoked by DSR
	 */
	private static void checkOnline(Reader reader, AccessPoint accessPoint, DsrAdapterCallbackInterface proxyService, boolean isAlwaysSent) {
		// Externally powered readers follow the access point's online flag; battery powered ones
		// are checked by the time of last contact.
		if (reader.isPowered()) {
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("checkOnline ExtPowered accessPointId="+reader.getAccessPointId()+"  panelId="+reader.getPanelId()+"  readerNumber="+reader.getReaderNumber());
			}

			ContactState previousContact = readerLatestContactsMap.get(reader.getAccessPointId());

			// Same flag rules as the time-based check: DSR calls set the flag, others inherit it
			// from the previous entry or default to false.
			Boolean DSRflag = false;

			// Not always-sent means the call came from DSR
			if (!isAlwaysSent) {
				DSRflag = true;
			}
			else if(previousContact!=null) {
				DSRflag = previousContact.isInvokedByDSR;
			}
			else {
				DSRflag = false;
			}
			if (previousContact == null || !previousContact.isInvokedByDSR)
				isAlwaysSent = true;

			boolean accessPointState = Boolean.TRUE;
			if (accessPoint.isOnline()) {
				if (previousContact == null || !previousContact.onLine) {
					// First time this reader comes online, send message to proxy
					if (LOGGER.isDebugEnabled())
						LOGGER.debug("ExtPowered: Contact restored, send events to proxy");
					sendCommRestoredEvents(reader, proxyService, isAlwaysSent);
				}
			} else {
				if (previousContact == null || previousContact.onLine) {
					// First time this reader is offline, send message to proxy
					if (LOGGER.isDebugEnabled())
						LOGGER.debug("ExtPowered: Contact lost, send events to proxy");
					// The comm lost message is timestamped with the access point's last seen time.
					sendCommFailureEvents(reader, AdapterUtils.getDate(accessPoint.getLastSeen()), proxyService, isAlwaysSent);
				}
				accessPointState = Boolean.FALSE;
			}
			// Unlike the time-based check, the stored contact time is the access point's last seen
			// time as reported, not a maximum.
			ContactState newContactState = new ContactState(AdapterUtils.getDate(accessPoint.getLastSeen()), accessPointState, DSRflag);
			readerLatestContactsMap.put(reader.getAccessPointId(), newContactState);
		} else {
			if (LOGGER.isDebugEnabled())
				LOGGER.debug("checkOnline Battery Powered accessPointId="+reader.getAccessPointId()+"  panelId="+reader.getPanelId()+"  readerNumber="+reader.getReaderNumber());

			Date lastContact = AdapterUtils.getDate(accessPoint.getLastSeen());

			checkOnline(reader, lastContact, proxyService, isAlwaysSent);
		}
	}

	/**
	 * Builds a plain event with data type STATUS. A null reader gives device id 0; SYSTEM events
	 * carry no associated text.
	 */
	private static void sendLenelEventMessage(Reader reader, Panel panel, LenelEventDateTime lenelEventDateTime, LenelEventIdEnum lenelEventIdEnum, EventTypeEnum eventTypeEnum, String associatedText, DsrAdapterCallbackInterface proxyService) {        	
		LenelMessage lenelMessage = new LenelMessage();
		if (reader==null){				
			lenelMessage.setDeviceID((short)0);
		} else {				
			lenelMessage.setDeviceID(Short.parseShort(reader.getReaderNumber()));
		}				
		lenelMessage.setTime(lenelEventDateTime);
		lenelMessage.setStartTime(objectFactory.createLenelMessageStartTime(lenelEventDateTime));
		lenelMessage.setEndTime(objectFactory.createLenelMessageEndTime(lenelEventDateTime));
		lenelMessage.setEventType(eventTypeEnum);
		lenelMessage.setEventID(lenelEventIdEnum.name());
		lenelMessage.setEventDataType(EventDataTypeEnum.STATUS);
		if (! eventTypeEnum.equals(EventTypeEnum.SYSTEM)) {
			lenelMessage.setAssociatedText(objectFactory.createLenelMessageAssociatedText(associatedText));
		}	

		writeEventsToClients(panel, lenelMessage, proxyService);
	}
	
	/** 
	 * Sends a reader status message (status type and status value) through the status service.
	 * @param reader
	 * @param panel
	 * @param lenelEventDateTime
	 * @param lenelEventIdEnum
	 * @param eventTypeEnum
	 * @param associatedText
	 */
	private static void sendLenelStatusMessage(Reader reader, Panel panel, LenelEventDateTime lenelEventDateTime, LenelEventIdEnum lenelEventIdEnum, EventTypeEnum eventTypeEnum, String associatedText, DsrAdapterCallbackInterface proxyService) {        	
		// Builds a status update: event id "0", device type 0 and parameter 0. The event id
		// selects status type 0 for communication (1 restored, 0 lost) or 3 for reader mode (0
		// locked, 1 card only, 2 PIN or card, 3 PIN and card, 4 unlocked).
		LenelMessage lenelMessage = new LenelMessage();
		if (reader==null){				
			lenelMessage.setDeviceID((short)0);
		} else {				
			lenelMessage.setDeviceID(Short.parseShort(reader.getReaderNumber()));
		}
		lenelMessage.setDeviceType((short)0);
		lenelMessage.setTime(lenelEventDateTime);
		lenelMessage.setStartTime(objectFactory.createLenelMessageStartTime(lenelEventDateTime));
		lenelMessage.setEndTime(objectFactory.createLenelMessageEndTime(lenelEventDateTime));
		lenelMessage.setEventType(eventTypeEnum);

		/*
		 * Status type 0 is used for communication status, 3 for the reader operating mode.
		 */
		
		lenelMessage.setEventParamValue((long)0);
		
		// Event ids not listed leave status type, status and data type unset.
		switch (lenelEventIdEnum) {
		case SystemCommRestored:
			lenelMessage.setStatusType(Long.parseLong("0"));
			lenelMessage.setStatus(Long.parseLong("1"));
			lenelMessage.setEventDataType(EventDataTypeEnum.STATUSREQUEST);
			break;
		case SystemCommLost:
			lenelMessage.setStatusType(Long.parseLong("0"));
			lenelMessage.setStatus(Long.parseLong("0"));
			lenelMessage.setEventDataType(EventDataTypeEnum.STATUSREQUEST);
			break;
		case SystemRdrModeLocked:
			lenelMessage.setStatusType(Long.parseLong("3"));
			lenelMessage.setStatus(Long.parseLong("0"));
			lenelMessage.setEventDataType(EventDataTypeEnum.STATUSREQUEST);
			break;			
		case SystemRdrModeCardOnly:
			lenelMessage.setStatusType(Long.parseLong("3"));
			lenelMessage.setStatus(Long.parseLong("1"));
			lenelMessage.setEventDataType(EventDataTypeEnum.STATUSREQUEST);
			break;
		case SystemRdrModePinOrCard:
			lenelMessage.setStatusType(Long.parseLong("3"));
			lenelMessage.setStatus(Long.parseLong("2"));
			lenelMessage.setEventDataType(EventDataTypeEnum.STATUSREQUEST);
			break;			
		case SystemRdrModePinAndCard:
			lenelMessage.setStatusType(Long.parseLong("3"));
			lenelMessage.setStatus(Long.parseLong("3"));
			lenelMessage.setEventDataType(EventDataTypeEnum.STATUSREQUEST);
			break;
		case SystemRdrModeUnlocked:
			lenelMessage.setStatusType(Long.parseLong("3"));
			lenelMessage.setStatus(Long.parseLong("4"));
			lenelMessage.setEventDataType(EventDataTypeEnum.STATUSREQUEST);
			break;
		default:
			break;
		}
		lenelMessage.setEventID("0");

		if (! eventTypeEnum.equals(EventTypeEnum.SYSTEM)) {
			lenelMessage.setAssociatedText(objectFactory.createLenelMessageAssociatedText(associatedText));
		}	

		// Status messages go through the separate status service
		writeStatusToClients(panel, lenelMessage, proxyService);
	}
	
	/**
	 * Comm lost is timestamped with the last contact; as a status it goes with GRANTED, as an
	 * event with SYSTEM.
	 */
	private static void sendCommFailureEvents(Reader reader, Date lastContact, DsrAdapterCallbackInterface proxyService, boolean isSentAsStatus) {
		Panel panel = dao.getPanel(reader.getPanelId());
		XMLGregorianCalendar lastSeen = AdapterUtils.getXMLGregorianCalendar(lastContact);			
		LenelEventDateTime lenelEventDateTime = constructLenelEventDateTime(lastSeen, panel);

		if (isSentAsStatus) {
			LOGGER.debug("CommFailure: Calling proxyService.writeStatusToClients");
			sendLenelStatusMessage(reader, panel, lenelEventDateTime, LenelEventIdEnum.SystemCommLost, EventTypeEnum.GRANTED, "", proxyService);
		}else {
			LOGGER.debug("CommFailure: Calling proxyService.writeEventsToClients");
			sendLenelEventMessage(reader, panel, lenelEventDateTime, LenelEventIdEnum.SystemCommLost, EventTypeEnum.SYSTEM, "", proxyService);
		}			
	}

	private static void sendCommRestoredEvents(Reader reader, DsrAdapterCallbackInterface proxyService, boolean isSentAsStatus) {
		LOGGER.debug("sendCommRestoredEvents accessPointId="+reader.getAccessPointId());

		Panel panel = dao.getPanel(reader.getPanelId());
		// Comm restored is timestamped with the time of sending, not with the reader's last
		// contact.
		XMLGregorianCalendar lastSeen = AdapterUtils.getXMLGregorianCalendar(new Date());					  // The time of sending
		LenelEventDateTime lenelEventDateTime = constructLenelEventDateTime(lastSeen, panel);
		
		if (isSentAsStatus) {
			LOGGER.debug("CommResume: Calling proxyService.writeStatusToClients");
			sendLenelStatusMessage(reader, panel, lenelEventDateTime, LenelEventIdEnum.SystemCommRestored, EventTypeEnum.GRANTED, "", proxyService);
		}else {
			LOGGER.debug("CommResume: Calling proxyService.writeEventToClients");
			sendLenelEventMessage(reader, panel, lenelEventDateTime, LenelEventIdEnum.SystemCommRestored, EventTypeEnum.SYSTEM, "", proxyService);	
		}

	}

	/**
	 * Checks all battery powered readers of all panels and sends a comm lost status for readers
	 * without known contact or whose last contact is older than the panel's lost contact threshold.
	 */
	public void deadDoorMonitor() {
		// Periodic check of battery powered readers. A reader without any contact state is
		// reported offline at once; a reader known online is reported offline when its last
		// contact exceeds the panel threshold. Messages go as status updates.
		LOGGER.debug("Starting Monitor for access point communication failures");
		// Does nothing before the dao has been injected.
		if (dao != null) {

			//get the current date time
			Date currentDate = new Date();
			Long currentTime = currentDate.getTime();

			//Get the communication failure threshold for all the panels
			List<PanelConfigItems> panelConfigItemsList =   dao.getAllPanelConfigItems();
			if (!panelConfigItemsList.isEmpty()) {
				for (PanelConfigItems panelConfigItems : panelConfigItemsList) {
					long lostContactThreshold = panelConfigItems.getLostContactthreshold();
					List<Reader> readerList = dao.getReadersList(panelConfigItems.getPanelId()); 
					if (!readerList.isEmpty() ) {
						for (Reader reader : readerList) {
							//check only for battery reader
							if (!reader.isPowered()) {
								synchronized(readerLatestContactsMap) {
									ContactState previousContact = readerLatestContactsMap.get(reader.getAccessPointId());
									// A reader never seen is reported offline and stored offline
									// with the current time and no DSR flag, so its first contact
									// then sends a comm restored status.
									if (previousContact == null) {
										LOGGER.debug("Monitor sending offline (null previousContact) message for " + reader.getAccessPointSerialNumber());
										// The proxy may be null here; checkCallbackEnabled then
										// drops the message, while the contact state is still
										// updated.
										DsrAdapterCallbackInterface proxyService = getProxyCallbackInterface();
										sendCommFailureEvents(reader, new Date(), proxyService, true);
										readerLatestContactsMap.put(reader.getAccessPointId(), new ContactState(currentDate, Boolean.FALSE,false));
									} else if (previousContact.onLine) {
										//Check contact need to be sent
										LOGGER.debug("Monitor sending offline message for " + reader.getAccessPointSerialNumber());
										// Only readers known online are timed out here; offline
										// readers were already reported.
										long lastContact = previousContact.lastContact.getTime();
										if (AdapterUtils.overTime(lastContact, currentTime, lostContactThreshold)) {
											DsrAdapterCallbackInterface proxyService = getProxyCallbackInterface();
											sendCommFailureEvents(reader, previousContact.lastContact, proxyService, true);
											// The last contact time and DSR flag are kept, only
											// the online flag flips, so a later contact reports a
											// restore.
											readerLatestContactsMap.put(reader.getAccessPointId(), new ContactState(previousContact.lastContact, Boolean.FALSE,previousContact.isInvokedByDSR));
										}                        			
									}
								}
							}
						}
					}
				}
			}
		}        		

	}

	/**
	 * Notifies the proxy with a SystemCommRestored status for the panel.
	 * @param panelId
	 * @param proxyService
	 */
	public static void resetPanels(String panelId, DsrAdapterCallbackInterface proxyService) {
		// Announces the panel itself as restored, sent as a status message without a reader.
		sendCommRestoredPanelEvents(panelId, proxyService,true);
	}

	/**
	 * Sends a comm restored message for the panel, without a reader.
	 * @param panelId
	 * @param proxyService
	 * @param isSentAsStatus
	 */
	private static void sendCommRestoredPanelEvents(String panelId, DsrAdapterCallbackInterface proxyService, boolean isSentAsStatus) {
		// Timestamped with the current time; the null reader makes the device id 0.
		LOGGER.debug("sendCommRestoredPanelEvents panelId="+panelId);

		Panel panel = dao.getPanel(panelId);

		XMLGregorianCalendar lastSeen =  AdapterUtils.getXMLGregorianCalendar(new Date());					  // The time of sending
		LenelEventDateTime lenelEventDateTime = constructLenelEventDateTime(lastSeen, panel);


		LOGGER.debug("CommResume: Calling proxyService.writeStatusToClients");
		if (isSentAsStatus) {
			// With isSentAsStatus true this gives status type 0, status 1; the event path sends
			// SystemCommRestored as a SYSTEM event.
			sendLenelStatusMessage(null, panel, lenelEventDateTime, LenelEventIdEnum.SystemCommRestored, EventTypeEnum.GRANTED, "", proxyService);
		}else {
			sendLenelEventMessage(null, panel, lenelEventDateTime, LenelEventIdEnum.SystemCommRestored, EventTypeEnum.SYSTEM, "", proxyService);
		}

	}
	
}
