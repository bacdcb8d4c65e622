package com.assaabloy.dsradapter.service;

import com.assaabloy.dsradapter.bean.AccessMode;
import com.assaabloy.dsradapter.bean.AdapterState;
import com.assaabloy.dsradapter.bean.Interval;
import com.assaabloy.dsradapter.bean.Panel;
import com.assaabloy.dsradapter.bean.Reader;
import com.assaabloy.dsradapter.bean.ReaderTimezone;
import com.assaabloy.dsradapter.bean.ReaderTimezoneAuthorization;
import com.assaabloy.dsradapter.bean.SerialNumber;
import com.assaabloy.dsradapter.bean.TimezoneControl;
import com.assaabloy.dsradapter.callback.AdapterCallbackInterfaceImpl;
import com.assaabloy.dsradapter.dao.PeristenceException;
import com.assaabloy.dsradapter.dao.Persist;
import com.assaabloy.dsradapter.queue.RequestDataProducer;
import com.assaabloy.dsradapter.util.SerialNumberParser;
import com.assaabloy.shared.dsr.accesscontrol.generated.AccessControlInterface;
import com.assaabloy.shared.dsr.accesscontrol.generated.AccessPointModeType;
import com.assaabloy.shared.dsr.accesscontrol.generated.Authorization;
import com.assaabloy.shared.dsr.accesscontrol.generated.DoorServiceRouterException_Exception;
import com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID;
import com.assaabloy.shared.dsr.management.generated.ManagementInterface;
import com.assaabloy.shared.proxy.callback.generated.DsrAdapterCallbackInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.jws.WebService;
import javax.xml.ws.BindingType;
import javax.xml.ws.soap.Addressing;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Web service implementation of the adapter commands.
 */
@WebService(endpointInterface = "com.assaabloy.dsradapter.service.Commands",
        serviceName = "dsrAdapter",
        targetNamespace = "http://service.dsradapter.assaabloy.com")
@BindingType(value = "http://www.w3.org/2003/05/soap/bindings/HTTP/")
@Addressing(enabled = true, required = true)
public class CommandsImpl implements Commands {

    private static final String ADAPTER_VERSION = "$Date: 2016-04-20 14:39:29 +0530 (Wed, 20 Apr 2016) $ $Revision: 17073 $";
    private static final Logger LOGGER = LogManager.getLogger(CommandsImpl.class);
    private static final String ACCESS_GROUP_NAME_PREFIX = "~";
    private static final String ACCESS_GROUP_NAME_SUFFIX_1 = "~";
    private static final String ACCESS_GROUP_NAME_SUFFIX_2 = "#";
    private static String adapterCallbackURL = null;
    private static boolean adapterCallbackIsRegistered = Boolean.FALSE;
    private static Map<String, Boolean> downloadVerifiedForPanel = new HashMap<String, Boolean>();
    private static final boolean CARD_FORMAT_NOT_CHANGED = Boolean.FALSE;
    private static final int DISABLE_CALLBACKS_TO_PROXY = 0;
    private static final int ENABLE_CALLBACKS_TO_PROXY = 1;
    private static final int PANEL_NOT_INITIALIZED = 0;
    private static final int PANEL_INITIALIZED = 1;
    private static final int PRIMARY_CREDENTIAL = 1;
    private static final int SECONDARY_CREDENTIAL = 2;
    private static final int MAX_BADGE_BULK_LIST_SIZE = 41;
    private static final String DSR_READER_CAPACITY_EXCEEDED = "DSR_ERROR_READER_CAPACITY_EXCEEDED";
    private static final String PREPARING_PANEL_DOWNLOAD = "PREPARING_PANEL_DOWNLOAD";
    private static final String BULK_DOWNLOAD_IN_PROGRESS = "Bulk function still in progress a download cannot be started";
    private static final String COMPLETED_PANEL_DOWNLOAD = "Badge data ready for download to all ASSA ABLOY battery powered locks!";
    private static final String MODIFY_CARD_FORMAT_STARTED = "MODIFY_CARD_FORMAT_STARTED";
    private static final String MODIFY_CARD_FORMAT_COMPLETED = "MODIFY_CARD_FORMAT_COMPLETED";
    private static final String UNSUPPORTED_ACCESS_MODE = "UNSUPPORTED_ACCESS_MODE_";
    private static final String UNSUPPORTED_READER_TIMEZONE_MODE = "UNSUPPORTED_READER_TIMEZONE_MODE_";
    private static final String INVALID_READER_SERIAL_NUMBER = "Invalid or Empty reader serial number : ";
    private static final String DSR_ADAPTER_EXCEPTION = "Exception in DSR Adapter during Panel Download";
    private static final String AP_ATTRIBUTE_LOCK_STATE = "LOCK_STATE";
    private static final Object registeringCallback = new Object();
    private static final Object triggerPanelDownload = new Object();
    private static String SCHEMA_VERSION = "";
    private static final Map<AccessMode, AccessPointModeType> accessPointMap = new HashMap<AccessMode, AccessPointModeType>();
    private static final Map<AccessMode, AccessPointModeType> accessPointGlobalMap = new HashMap<AccessMode, AccessPointModeType>();
    private Map<String, String> panelDownloadMap = new HashMap<String, String>();
    private Persist dao;
    private RequestDataProducer messageProducer;
    private WebServices webServices;
    private static final int MAX_AUTH_LIST_CHUNK = 64;

    public void setMessageProducer(RequestDataProducer messageProducer) {
        this.messageProducer = messageProducer;
    }

    /**
     * Constructor
     * @param adapterInterface is the URL for the callback, such as http://localhost:9002/DsrAdapterCallback
     */
    public CommandsImpl(final String adapterInterface) {
        LOGGER.info("Adapter Version "+ADAPTER_VERSION);
        // The URL is held in a static field, so the most recently constructed instance decides the
        // URL used for DSR callback registration.
        adapterCallbackURL = adapterInterface;
    }

    public void setDao(Persist dao) {
        this.dao = dao;
    }

    /*
     * Set WebServices Instance
     **/

    public void setWebServices(WebServices webServices) {
        this.webServices = webServices;
    }


    /**
     * A dummy method that shows debug to highlight the fact that the method is being called.
     */
    private void sendMarquee(String txt) {
        LOGGER.debug("------------ dsradapter." + txt + " ------------");
    }

    /**
     * Get the proxy to receive calls from the DSR Adapter
     *
     * @return a callback proxy
     */
    private DsrAdapterCallbackInterface getProxyCallbackInterface() {
        return webServices.getProxyCallbackInterface();
    }

    /**
     * If the proxy callback has not been registered then send exception that proxy is not available.
     * Otherwise test the proxy callback and throw exception if it is not reachable.
     */
    private void checkProxyCallbackStatus() {
        if (webServices.proxyCallbackUrlSet()) {
            try {
                // The returned interface is discarded; the call only checks that the proxy can be
                // reached. Any exception is reported as NETWORK_ERROR.
                webServices.getProxyCallbackInterface();
            } catch (Exception e) {
                LOGGER.warn("checkProxyCallbackStatus:NETWORK_ERROR");
                throw new CallbackException(AdapterState.NETWORK_ERROR);

            }
        } else {
            final DsrAdapterCallbackInterface proxyService = getProxyCallbackInterface();
            if (null == proxyService) {
                LOGGER.debug("checkProxyCallbackStatus:PROXYCALLBACK_NOTREGISTERED");
                throw new CallbackException(AdapterState.PROXYCALLBACK_NOTREGISTERED);
            }
        }
        // The callback server is marked running only when neither check threw.
        setCallbackServerRunning(true);
    }

    /**
     * Register for DSR callbacks
     */
    private void registerDsrCallback() {
        // Locking on a static object means concurrent first registrations make a single
        // registerCallback call.
        synchronized (registeringCallback) {
            if (!adapterCallbackIsRegistered) {
                // Get reference to DSR
                final ManagementInterface managementInterface = webServices.getManagementInterface();
                final String adapterCallbackUrl = adapterCallbackURL;

                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Registering adapter callback URL: " + adapterCallbackUrl);
                }
                managementInterface.registerCallback(adapterCallbackUrl);
                // The flag is set only after registerCallback returns, so a call that throws
                // leaves it false and the next proxy registration tries again. Because the flag is
                // static, registration happens once per process, not once per instance.
                adapterCallbackIsRegistered = Boolean.TRUE;
            }
        }
    }

    private List<Interval> getUniqueIntervals(final List<Interval> intervals) {
        List<Interval> retList;
        if (intervals == null || intervals.isEmpty()) {
            retList = intervals;
        } else {
            // The HashSet drops duplicates but loses the original order, so callers must not
            // depend on interval order. A null or empty input is returned as the same reference.
            final Set<Interval> uniqueIntervals = new HashSet<Interval>(intervals);
            retList = new ArrayList<Interval>(uniqueIntervals);
        }
        return retList;
    }

    private boolean isTimezoneForDoubleSwipe(final List<Interval> intervals) {
        boolean result;
        if (intervals == null || intervals.isEmpty()) {
            result = false;
        } else {
            final Set<Interval> uniqueIntervals = new HashSet<Interval>(intervals);
            // This only compares counts. It is true when the list has an even size and holds
            // exactly half that many distinct intervals. Example: four intervals with two distinct
            // values gives true; four with three distinct, or any odd size, gives false. It relies
            // on Interval's equals and hashCode.
            result = (intervals.size() % 2 == 0) && (((intervals.size() / 2) == uniqueIntervals.size()));
        }
        return result;
    }

    /**
     * Register the proxy with the adapter
     *
     * @param callbackURL is the URL for the callback, such as http://localhost:90003/ProxyCallback
     * @throws DSRAdapterException Internal error
     */
    @Override
    public void registerProxyCallback(final String callbackURL) throws DSRAdapterException {
        if (LOGGER.isDebugEnabled()) {
            sendMarquee("registerProxyCallback...=" + callbackURL);
        }

        Validate.notEmpty(callbackURL, "Error: callbackURL is empty.");

        String actualUrl = "";
        // A value already ending in "?wsdl" is used unchanged; anything else gets "?wsdl"
        // appended.
        if (StringUtils.endsWith(callbackURL, "?wsdl")) {
            actualUrl = callbackURL;
        } else {
            actualUrl = callbackURL + "?wsdl";
        }
        webServices.setDsrAdapterCallbackInterfaceWsdlLocation(actualUrl);

        // Register for callbacks upon first proxy registration
        registerDsrCallback();
    }

    /**
     * Unregister the Proxy with the Adapter
     */
    @Override
    public void unregisterProxyCallback() {
        if (LOGGER.isDebugEnabled()) {
            sendMarquee("unregisterProxyCallback...");
        }
        LOGGER.warn("unregisterProxyCallback recevid");
        
        // Only the proxy WSDL location is cleared. The DSR callback flag stays set, so a later
        // registerProxyCallback will not register with the DSR again.
        webServices.setDsrAdapterCallbackInterfaceWsdlLocation("");
        setCallbackServerRunning(false);
    }
    
    

    /**
     * Get the proxy callback then start the onguard database thread for the given panel.
     * @param panel
     * @return true if started
     */
    private boolean startOnGuardDatabaseThread(final Panel panel) {
        LOGGER.info("calling startOnGuardDatabaseThread start for panelId=" + panel.getPanelId());
        DsrAdapterCallbackInterface proxyService = null;
        try {
            proxyService = getProxyCallbackInterface();
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
        }
        if (proxyService == null) {
            LOGGER.warn("Proxy interface not available, could not call proxy.startDatabaseThread");
            return false;
        }
        LOGGER.debug("Call proxy.startDatabaseThread");
        try {
            // The panel id must parse as an int. A non-numeric id throws NumberFormatException,
            // which the catch below turns into a false return.
            proxyService.startDatabaseThread(Integer.parseInt(panel.getPanelId()));
            return true;
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
            LOGGER.warn("Call to startDatabaseThread failed for panel="+panel.getPanelId());
            return false;
        }
    }

    /**
     * Create a new panel
     * @param panelId
     * @return panel
     */
    private Panel createPanel(final String panelId) {
        final Panel panel = new Panel();
        panel.setPanelId(panelId);
        // New panels are stored as not initialized and offline. initializePanel changes the flag
        // only after the database thread starts.
        panel.setInitializedFlag(PANEL_NOT_INITIALIZED);
        panel.setPanelStatus(PanelStatus.OFFLINE);
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Calling persistPanel(1) "+ panelId + " 1 status="+panel.getPanelStatus()+", dst="+panel.getPanelTZInfo().getDst());
        }
        dao.persistPanel(panel, null);
        return panel;
    }

    /**
     * Find the requested panel or create the panel in the database
     * @param panelId
     * @return panel
     */
    private Panel findOrCreatePanel(final String panelId) {
        final Panel panel = dao.getPanel(panelId);
        
        // The schema version is read from the database and cached in the static field. It is read
        // again on each lookup for as long as the stored value is empty.
        if(StringUtils.isEmpty(SCHEMA_VERSION)){
        	SCHEMA_VERSION = dao.getSchemaVersion();
        }
        
        return null != panel ? panel : createPanel(panelId);
    }


    /**
     * If the panel is not already initialized, start the panel, if that works set initialized flag.
     * @param panel
     * @return true if initialized
     */
    private boolean initializePanel(final Panel panel) {
        LOGGER.info("Initialize Panel for panel ="+panel.getPanelId());
        // A false return covers both an already initialized panel and a failed start. The panel is
        // persisted only when the start succeeds.
        if (panel.isInitialized()) {
        	return false;
        }
        if (startOnGuardDatabaseThread(panel)) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("exit startOnGuardDatabaseThread for panelId="+panel.getPanelId());
            }
            panel.setInitializedFlag(PANEL_INITIALIZED);
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Calling persistPanel(2) "+ panel.getPanelId() + " 2 status="+panel.getPanelStatus()+", dst="+panel.getPanelTZInfo().getDst());
            }
            dao.persistPanel(panel, null);
            return true;
        } else {
            return false;
        }
    }


    /**
     * Reset panel initialized flag, then initialize panel
     * @param panel
     * @return true if initialized
     */
    private boolean reinitializePanel(final Panel panel) {
        // The flag is cleared in memory first so initializePanel does not skip the start.
        panel.setInitializedFlag(PANEL_NOT_INITIALIZED);
        LOGGER.info("Reinitialize Panel for panel ="+panel.getPanelId());
        if (initializePanel(panel)) {
        	return true;
        }
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Calling persistPanel(3) "+ panel.getPanelId() + " 3 status="+panel.getPanelStatus()+", dst="+panel.getPanelTZInfo().getDst());
        }
        // After a failed start, this persists the panel with the not-initialized flag.
        dao.persistPanel(panel, null);
        return false;
    }

    /**
     * Attempt to get the panel or create and initialize the panel if necessary
     * @param panelId
     * @return null when an existing panel has just been initialized, otherwise return the panel
     */
    private Panel findOrInitPanel(final String panelId) {
        final Panel panel = dao.getPanel(panelId);
        if (null != panel) {
            // A null return means an existing panel was initialized by this call. The panel object
            // itself comes back when it was already initialized or its start failed. A new panel
            // is always returned, whether or not its start worked.
            return initializePanel(panel) ? null : panel;
            

        } else {
        	Panel newPanel = createPanel(panelId);
            initializePanel(newPanel);
            return newPanel;
        }
    }



    /**
     * Find the panel or create it if it does not exist yet.
     *
     * @param panelId Unique identifier for a panel
     * @throws DSRAdapterException Internal error
     */
    @Override
    public void initCommunication(final String panelId) throws DSRAdapterException {
        try {
            if (LOGGER.isDebugEnabled()) {
                sendMarquee("initCommunication, panelId=" + panelId);
            }
            // The callback server is marked running before the panel lookup, so this still happens
            // if persistence fails.
            setCallbackServerRunning(true);
            findOrCreatePanel(panelId);
        } catch (PeristenceException ex) {
            LOGGER.error(ex.getMessage(), ex);
            // Only the persistence message is passed to the caller; the cause is logged here.
            throw new DSRAdapterException("PersistenceException occurred in initCommunication " + ex.getMessage());
        }
    }

    /**
     * Set dbEnabled flag to flag parameter
     *
     * @param panelId Unique identifier for a panel
     * @param flag is the dbEnabled flag value
     * @throws DSRAdapterException Internal error
     */
    @Override
    public void setDBEnabledFlag(final String panelId, final int flag)
            throws DSRAdapterException {
        try {
            if (LOGGER.isDebugEnabled()) {
                if (flag == ENABLE_CALLBACKS_TO_PROXY) {
                    LOGGER.debug("setDBEnabledFlag...panelId=" + panelId + " proxy is enabling callbacks.");
                } else {
                    LOGGER.debug("setDBEnabledFlag...panelId=" + panelId + " proxy is disabling callbacks.");
                }
            }
            final Panel panel = findOrCreatePanel(panelId);
            // Only the value 1 enables callbacks; every other flag value disables the panel.
            if (flag == ENABLE_CALLBACKS_TO_PROXY) {
                // Reader contacts are cleared only when the panel changes from not enabled to
                // enabled, not when it is already enabled.
                if (panel.isNotEnabled()) {
                	AdapterCallbackInterfaceImpl.clearReaderContacts(dao.getReadersList(panelId));
                    dao.setPanelEnabled(panelId);
                }
            } else {
                dao.setPanelDisabled(panelId);
            }
        } catch (PeristenceException ex) {
            LOGGER.error(ex.getMessage(), ex);
            throw new DSRAdapterException("PersistenceException occurred in setDBEnabledFlag " + ex.getMessage());
        }
    }

    /**
     * Set the dbEnabled flag to false so no callbacks are sent.  However, proxy can still send requests to the DSR Adapter.
     *
     * @param panelId Unique identifier for a panel
     * @throws DSRAdapterException Internal error
     */
    @Override
    public void closeCommunication(final String panelId) throws DSRAdapterException {
        try {
            if (LOGGER.isDebugEnabled()) {
                sendMarquee("closeCommunication...panelId=" + panelId);
            }
            LOGGER.warn("closeCommunication received for panel ="+panelId);
            final Panel panel = dao.getPanel(panelId);
            // An unknown panel is logged and ignored; no exception reaches the caller.
            if (panel == null) {
                LOGGER.error("Panel " + panelId+ " has not been initialized.  InitCommunication must be called for the panel.  Restart the Communications Server.");
                return;
            }
            dao.setPanelDisabled(panelId);
        } catch (PeristenceException ex) {
            LOGGER.error(ex.getMessage(), ex);
            throw new DSRAdapterException("PersistenceException occurred in closeCommunication " + ex.getMessage());
        }
    }

    /**
     * Build a DSRUUID if debug is enabled
     *
     * @return a random UUID or null if logger.debug is not enabled
     */
    private static DsrUUID buildDsrUUID() {
        // The request id is only attached when debug logging is on. Otherwise the DSR calls
        // receive null.
        if (LOGGER.isDebugEnabled()) {
            final DsrUUID dsrUUID = new DsrUUID();
            dsrUUID.setRequestId(UUID.randomUUID().toString());
            return dsrUUID;
        }
        return null;
    }


    /**
     * Remove the existing timezone controls of the reader and their AccessPointModes.
     *
     * @param reader holds the timezone and readerId information
     * @param service is the service interface
     */
    private void removeExistingTimezoneControls(final Reader reader, final AccessControlInterface service) {
        if (LOGGER.isDebugEnabled()) {
            sendMarquee("removeExistingTimezoneControls PRIVATE...panelId=" + reader.getPanelId());
        }
        // Delete all custom access point modes for this reader
        final List<TimezoneControl> existingReaderTZControlsList = dao.getReaderTimezoneControlList(reader);
        for (final TimezoneControl existingTimezoneControl : existingReaderTZControlsList) {
            // The DSR mode is removed before the control row is deleted, while its access point
            // mode id is still available.
            removeAccessPointModeFromDsr(existingTimezoneControl.getAccessPointModeId(), service);
            dao.deleteTimezoneControl(existingTimezoneControl);
        }
    }

    /**
     * Get the DSR Authorization for the given id
     * @param authorizationId
     * @return Authorization for the given id
     * @throws DoorServiceRouterException_Exception
     */
    private Authorization getAuthorizationFromDsr(final String authorizationId) throws DoorServiceRouterException_Exception {
        // Exactly one id is looked up and the first result is taken. An empty result list makes
        // List.get(0) throw IndexOutOfBoundsException.
        return webServices.getAccessControlInterface().findAuthorizations(Collections.singletonList(authorizationId)).getAuthorizations().get(0);
    }

    /**
     * Removes access point, authorization, timezone and timezone control
     * @param reader
     */
    private void deleteReaderDependentsAndAuthorizations(final Reader reader) {
        // Passing true makes this variant remove the access point outright, rather than disable
        // and clear it.
        deleteReaderDependentsAndAuthorizations(reader, true);
    }

    /**
     * Removes access point, authorization, timezone and timezone control
     * @param reader
     */
    private void deleteReaderDependentsAndAuthorizations(final Reader reader, final boolean removeAccessPoint) {
        if (LOGGER.isDebugEnabled()) {
        	LOGGER.debug("deleteReaderDependentsAndAuthorizations serial: " + reader.getAccessPointSerialNumber() + ", accessPointId="+reader.getAccessPointId());
        }
        try {
        	if (removeAccessPoint) {
                if (LOGGER.isDebugEnabled()) {
                	LOGGER.debug("Call dsr.removeAccessPoint id="+reader.getAccessPointId());
                }
                webServices.getManagementInterface().removeAccessPoint(reader.getAccessPointId());
        	} else {
                if (LOGGER.isDebugEnabled()) {
                	LOGGER.debug("Call dsr.disableAccessPoint id="+reader.getAccessPointId());
                }
	            webServices.getManagementInterface().disableAccessPoint(reader.getAccessPointId());
                if (LOGGER.isDebugEnabled()) {
                	LOGGER.debug("Call dsr.clearAccessPoint id="+reader.getAccessPointId());
                }
	            webServices.getManagementInterface().clearAccessPoint(reader.getAccessPointId());
	            // In this path the access point is disabled and cleared, not removed. It is
	            // removed as well only when the stored serial number cannot be parsed or is
	            // invalid.
	            SerialNumber serialNumber = SerialNumberParser.parseSerial(reader.getAccessPointSerialNumber());
	            if (serialNumber == null || !serialNumber.isValid()) {
	            	//if invalid so access point was not recreated, go ahead now
	                webServices.getManagementInterface().removeAccessPoint(reader.getAccessPointId());
	            }
        	}
        } catch (final com.assaabloy.shared.dsr.management.generated.DoorServiceRouterException_Exception e) {
            LOGGER.error("removeAccessPoint failed: " + reader.getAccessPointId() + " " + e.getMessage());
            LOGGER.error(e.getMessage(), e);
        }
        final AccessControlInterface accessControlInterface = webServices.getAccessControlInterface();

        // If the access mode was locked, before deleting this one, reset.
        if (AccessMode.LOCKED.equals(reader.getAccessMode())) {
            resetAccessPointLockState(reader, accessControlInterface);
        }

        removeAccessPointModeFromDsr(reader.getAccessPointModeId(), accessControlInterface);


        // Delete all custom access point modes for this reader
        removeExistingTimezoneControls(reader, accessControlInterface);


        // Delete reader timezones and make sure authorization is cleaned up
        final List<ReaderTimezone> readerTimezoneList = dao.getReaderTimezoneList(reader.getId());
        if (LOGGER.isDebugEnabled()) {
        	LOGGER.debug("readerTimezoneList size="+readerTimezoneList.size());
        }
        for (final ReaderTimezone readerTimezone : readerTimezoneList) {
            //remove each authorization of the timezone from dsr
            for (final ReaderTimezoneAuthorization readerTimezoneAuthorization : readerTimezone.getAuthorizationsList()) {
                try {
                    final DsrUUID dsrUUID = buildDsrUUID();
                    if (LOGGER.isDebugEnabled()) {
                    	LOGGER.debug("Call dsr.removeAuthorization id="+readerTimezoneAuthorization.getAuthorizationId());
                    }
                    accessControlInterface.removeAuthorization(readerTimezoneAuthorization.getAuthorizationId(), dsrUUID);
                } catch (final DoorServiceRouterException_Exception e) {
                    LOGGER.error(e.getMessage(), e);
                }
            }
            dao.deleteReaderTimezone(readerTimezone);
        }
    }

}
