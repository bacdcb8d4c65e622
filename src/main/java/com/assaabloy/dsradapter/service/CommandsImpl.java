/*
 * Translates panel commands received over SOAP into DSR access-control and management calls, and
 * mirrors every DSR id it gets back in the adapter database through dao. Most commands first run
 * findOrInitPanel, which creates the panel row and asks the proxy callback to start its database
 * thread. They then read adapter rows, call the DSR and persist the returned ids. Badge adds and
 * deletes are only queued on messageProducer; bulkAddBadgeAsynch and deleteBadgeAsynch do the work
 * later. issueColdStartCmd marks a panel download as in progress in panelDownloadMap and in the
 * database, and enableAccessPoint ends it. The dao, messageProducer and webServices setters must
 * run before any command.
 */
package com.assaabloy.dsradapter.service;

import com.assaabloy.dsr.cardformat.CardFormatBitmapException;
import com.assaabloy.dsradapter.bean.AccessLevel;
import com.assaabloy.dsradapter.bean.AccessMode;
import com.assaabloy.dsradapter.bean.AdapterDateTime;
import com.assaabloy.dsradapter.bean.AdapterState;
import com.assaabloy.dsradapter.bean.AuthUser;
import com.assaabloy.dsradapter.bean.Badge;
import com.assaabloy.dsradapter.bean.BadgeCardholder;
import com.assaabloy.dsradapter.bean.BadgeUser;
import com.assaabloy.dsradapter.bean.CardFormat;
import com.assaabloy.dsradapter.bean.Cardholder;
import com.assaabloy.dsradapter.bean.Holiday;
import com.assaabloy.dsradapter.bean.Interval;
import com.assaabloy.dsradapter.bean.InvalidAccessModeForReaderException;
import com.assaabloy.dsradapter.bean.InvalidSerialNumberException;
import com.assaabloy.dsradapter.bean.LenelEventIdEnum;
import com.assaabloy.dsradapter.bean.LockState;
import com.assaabloy.dsradapter.bean.MagneticCardFormat;
import com.assaabloy.dsradapter.bean.NotificationType;
import com.assaabloy.dsradapter.bean.Panel;
import com.assaabloy.dsradapter.bean.PanelConfigItems;
import com.assaabloy.dsradapter.bean.PanelTZInfo;
import com.assaabloy.dsradapter.bean.Reader;
import com.assaabloy.dsradapter.bean.ReaderTimezone;
import com.assaabloy.dsradapter.bean.ReaderTimezoneAuthorization;
import com.assaabloy.dsradapter.bean.SerialNumber;
import com.assaabloy.dsradapter.bean.Timezone;
import com.assaabloy.dsradapter.bean.TimezoneControl;
import com.assaabloy.dsradapter.bean.TranslationException;
import com.assaabloy.dsradapter.bean.WiegandCardFormat;
import com.assaabloy.dsradapter.callback.AdapterCallbackInterfaceImpl;
import com.assaabloy.dsradapter.dao.ErrorCode;
import com.assaabloy.dsradapter.dao.PeristenceException;
import com.assaabloy.dsradapter.dao.Persist;
import com.assaabloy.dsradapter.queue.BulkAddUserRequestData;
import com.assaabloy.dsradapter.queue.DeleteBadge;
import com.assaabloy.dsradapter.queue.DownloadCompleteRequestData;
import com.assaabloy.dsradapter.queue.RequestDataProducer;
import com.assaabloy.dsradapter.util.AdapterUtils;
import com.assaabloy.dsradapter.util.OpenAccessUtils;
import com.assaabloy.dsradapter.util.SerialNumberParser;
import com.assaabloy.shared.dsr.accesscontrol.generated.AccessControlInterface;
import com.assaabloy.shared.dsr.accesscontrol.generated.AccessPointMode;
import com.assaabloy.shared.dsr.accesscontrol.generated.AccessPointModeType;
import com.assaabloy.shared.dsr.accesscontrol.generated.Authorization;
import com.assaabloy.shared.dsr.accesscontrol.generated.AuthorizationType;
import com.assaabloy.shared.dsr.accesscontrol.generated.Credential;
import com.assaabloy.shared.dsr.accesscontrol.generated.CredentialFormat;
import com.assaabloy.shared.dsr.accesscontrol.generated.CredentialValue;
import com.assaabloy.shared.dsr.accesscontrol.generated.DateTimePeriod;
import com.assaabloy.shared.dsr.accesscontrol.generated.DayException;
import com.assaabloy.shared.dsr.accesscontrol.generated.DayExceptionGroup;
import com.assaabloy.shared.dsr.accesscontrol.generated.DayPeriod;
import com.assaabloy.shared.dsr.accesscontrol.generated.DeviceSpecificCommandPayload;
import com.assaabloy.shared.dsr.accesscontrol.generated.DeviceSpecificCommandType;
import com.assaabloy.shared.dsr.accesscontrol.generated.DoorServiceRouterException_Exception;
import com.assaabloy.shared.dsr.accesscontrol.generated.DsrEntityEventType;
import com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID;
import com.assaabloy.shared.dsr.accesscontrol.generated.LocalTime;
import com.assaabloy.shared.dsr.accesscontrol.generated.Schedule;
import com.assaabloy.shared.dsr.accesscontrol.generated.TimePeriod;
import com.assaabloy.shared.dsr.accesscontrol.generated.User;
import com.assaabloy.shared.dsr.accesscontrol.generated.UserFlag;
import com.assaabloy.shared.dsr.management.generated.AccessPoint;
import com.assaabloy.shared.dsr.management.generated.AccessPointStatus;
import com.assaabloy.shared.dsr.management.generated.AccessPointSynchronizationStatus;
import com.assaabloy.shared.dsr.management.generated.FaultCode;
import com.assaabloy.shared.dsr.management.generated.ManagementInterface;
import com.assaabloy.shared.proxy.callback.generated.DsrAdapterCallbackInterface;
import com.assaabloy.shared.proxy.callback.generated.EventTypeEnum;
import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.ws.BindingType;
import javax.xml.ws.soap.Addressing;
import org.apache.commons.collections15.ListUtils;
import org.apache.commons.collections15.SetUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Web service implementation of the adapter commands.
 *
 * SOAP endpoint for the adapter commands, bound to SOAP 1.2 over HTTP. Addressing is required, so
 * clients that send no WS-Addressing headers are rejected. DSR and persistence failures are
 * rethrown as DSRAdapterException, which is unchecked because private methods throw it without
 * declaring it.
 */
@WebService(endpointInterface = "com.assaabloy.dsradapter.service.Commands",
        serviceName = "dsrAdapter",
        targetNamespace = "http://service.dsradapter.assaabloy.com")
@BindingType(value = "http://www.w3.org/2003/05/soap/bindings/HTTP/")
@Addressing(enabled = true, required = true)
public class CommandsImpl implements Commands {

    /**
     * Written to the log by the constructor each time an instance is created.
     */
    private static final String ADAPTER_VERSION = "$Date: 2016-04-20 14:39:29 +0530 (Wed, 20 Apr 2016) $ $Revision: 17073 $";
    private static final Logger LOGGER = LogManager.getLogger(CommandsImpl.class);
    /**
     * Characters that mark a pseudo user id. addAuthorizationToDsr and addAccessLevel test string
     * literals with the same characters: a string that starts with ~ and ends with ~ or # is
     * handled specially.
     */
    private static final String ACCESS_GROUP_NAME_PREFIX = "~";
    private static final String ACCESS_GROUP_NAME_SUFFIX_1 = "~";
    private static final String ACCESS_GROUP_NAME_SUFFIX_2 = "#";
    /**
     * Static, so every instance shares it and each constructor call overwrites it.
     * registerDsrCallback sends whichever URL was stored last.
     */
    private static String adapterCallbackURL = null;
    /**
     * Read and written only while holding registeringCallback. Once it is true nothing here resets
     * it, so the DSR callback registration succeeds at most once per class load; a failing
     * registerCallback leaves it false for a retry.
     */
    private static boolean adapterCallbackIsRegistered = Boolean.FALSE;
    /**
     * Panels whose unfinished download triggerPanelDownloadOnStartup has already checked. Entries
     * are only added, under the triggerPanelDownload lock, so each panel is checked once per class
     * load.
     */
    private static Map<String, Boolean> downloadVerifiedForPanel = new HashMap<String, Boolean>();
    /**
     * Passed as the cardFormatChanged argument of cardFormatCleanup. With false, cardFormatCleanup
     * takes the branch that cleans up users of one reader instead of removing every user of the
     * card format.
     */
    private static final boolean CARD_FORMAT_NOT_CHANGED = Boolean.FALSE;
    /**
     * Values of the flag argument of setDBEnabledFlag. Only 1 enables; any other value disables
     * the panel.
     */
    private static final int DISABLE_CALLBACKS_TO_PROXY = 0;
    private static final int ENABLE_CALLBACKS_TO_PROXY = 1;
    /**
     * Values stored with setInitializedFlag. initializePanel contacts the proxy only for a panel
     * still marked 0.
     */
    private static final int PANEL_NOT_INITIALIZED = 0;
    private static final int PANEL_INITIALIZED = 1;
    /**
     * Ordinals of the credentials given to a DSR user. The card credential comes first and the PIN
     * second, except for comm users, whose PIN becomes their only credential with the primary
     * ordinal.
     */
    private static final int PRIMARY_CREDENTIAL = 1;
    private static final int SECONDARY_CREDENTIAL = 2;
    /**
     * Initial capacity of the list in bulkAddBadgeAsynch that collects badges with no reachable
     * reader timezone for a single batch insert.
     */
    private static final int MAX_BADGE_BULK_LIST_SIZE = 41;
    /**
     * Message texts for the generic event messages sent through AdapterCallbackInterfaceImpl. The
     * methods below pass the same texts as string literals.
     */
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
    /**
     * Attribute key under which AdapterCallbackInterfaceImpl keeps the detected lock state of an
     * access point. getAccessPointLockState and clearAccessPointLockState use the same key as a
     * literal.
     */
    private static final String AP_ATTRIBUTE_LOCK_STATE = "LOCK_STATE";
    /**
     * Lock objects. registeringCallback keeps the DSR callback registration to a single success,
     * and triggerPanelDownload serializes the startup download check.
     */
    private static final Object registeringCallback = new Object();
    private static final Object triggerPanelDownload = new Object();
    /**
     * Loaded from dao by findOrCreatePanel while it is still empty, then kept for the life of the
     * class.
     */
    private static String SCHEMA_VERSION = "";
    /**
     * Map an adapter access mode to a DSR access point mode type. The global map serves modes that
     * have no schedule. accessPointMap serves schedule-bound timezone controls and is filled in
     * the static block as a superset of the global map.
     */
    private static final Map<AccessMode, AccessPointModeType> accessPointMap = new HashMap<AccessMode, AccessPointModeType>();
    private static final Map<AccessMode, AccessPointModeType> accessPointGlobalMap = new HashMap<AccessMode, AccessPointModeType>();
    /**
     * Panels with a download under way, keyed by panel id with the name DOWNLOAD_INPROGRESS as
     * value. setReaderDefinition disables the access points of these panels, and enableAccessPoint
     * removes the entry when the download ends.
     */
    private Map<String, String> panelDownloadMap = new HashMap<String, String>();
    private Persist dao;
    private RequestDataProducer messageProducer;
    private WebServices webServices;
    /**
     * Largest number of user ids sent in one DSR add or remove call on an authorization. Longer
     * lists are split into batches of this size.
     */
    private static final int MAX_AUTH_LIST_CHUNK = 64;

    public void setMessageProducer(RequestDataProducer messageProducer) {
        // Must be set before bulkAddBadge, deleteBadge or issueColdStartCmd, which put requests on
        // this queue or purge it.
        this.messageProducer = messageProducer;
    }

    /**
     * Constructor
     * @param adapterInterface is the URL for the callback, such as http://localhost:9002/DsrAdapterCallback
     */
    public CommandsImpl(final String adapterInterface) {
        LOGGER.info("Adapter Version "+ADAPTER_VERSION);
        // The URL goes into a static field, so the most recent constructor call decides which URL
        // registerDsrCallback sends to the DSR.
        adapterCallbackURL = adapterInterface;
    }

    public void setDao(Persist dao) {
        // Every command reads and writes adapter rows through this dao, so it must be set before
        // the first request.
        this.dao = dao;
    }

    /*
     * Set WebServices Instance
     **/

    public void setWebServices(WebServices webServices) {
        // Provides the DSR access-control and management interfaces and the proxy callback
        // interface that every command uses.
        this.webServices = webServices;
    }


    /**
     * A dummy method that shows debug to highlight the fact that the method is being called.
     */
    private void sendMarquee(String txt) {
        // Callers wrap the call in isDebugEnabled, so the message string is only built when debug
        // logging is on.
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
        // Two different checks. With a proxy URL set, failing to obtain the interface is reported
        // as NETWORK_ERROR. Without one, a null interface is reported as
        // PROXYCALLBACK_NOTREGISTERED. Either failure throws CallbackException before the running
        // flag is touched; otherwise the flag is set to true.
        if (webServices.proxyCallbackUrlSet()) {
            try {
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
        setCallbackServerRunning(true);
    }

    /**
     * Register for DSR callbacks
     */
    private void registerDsrCallback() {
        synchronized (registeringCallback) {
            // The flag is tested inside the lock, so two concurrent first calls cannot both
            // register.
            if (!adapterCallbackIsRegistered) {
                // Get reference to DSR
                final ManagementInterface managementInterface = webServices.getManagementInterface();
                final String adapterCallbackUrl = adapterCallbackURL;

                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Registering adapter callback URL: " + adapterCallbackUrl);
                }
                // The flag is set only after registerCallback returns. A DSR failure therefore
                // leaves it false, and the next caller tries again.
                managementInterface.registerCallback(adapterCallbackUrl);
                adapterCallbackIsRegistered = Boolean.TRUE;
            }
        }
    }

    /**
     * Null and empty lists are returned unchanged. Otherwise duplicates under Interval.equals are
     * dropped through a HashSet, which also loses the original order.
     */
    private List<Interval> getUniqueIntervals(final List<Interval> intervals) {
        List<Interval> retList;
        if (intervals == null || intervals.isEmpty()) {
            retList = intervals;
        } else {
            final Set<Interval> uniqueIntervals = new HashSet<Interval>(intervals);
            retList = new ArrayList<Interval>(uniqueIntervals);
        }
        return retList;
    }

    /**
     * True when the list size is even and there are exactly half as many distinct intervals.
     * Example: A, A, B, B gives size 4 with 2 distinct, and 4 / 2 = 2, so true. A, B gives size 2
     * with 2 distinct, and 2 / 2 = 1, so false. Null or empty lists give false.
     */
    private boolean isTimezoneForDoubleSwipe(final List<Interval> intervals) {
        boolean result;
        if (intervals == null || intervals.isEmpty()) {
            result = false;
        } else {
            final Set<Interval> uniqueIntervals = new HashSet<Interval>(intervals);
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

        // Throws IllegalArgumentException for a null or empty URL before any state changes.
        Validate.notEmpty(callbackURL, "Error: callbackURL is empty.");

        String actualUrl = "";
        // Makes sure the stored location points at the WSDL. A URL without the suffix gets ?wsdl
        // appended; a URL that already ends with it is kept as is.
        if (StringUtils.endsWith(callbackURL, "?wsdl")) {
            actualUrl = callbackURL;
        } else {
            actualUrl = callbackURL + "?wsdl";
        }
        // The location is stored first. registerDsrCallback is called on every registration but
        // contacts the DSR only while no registration has succeeded.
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
        
        // An empty location stands for no proxy. The running flag is cleared, so
        // isCallbackServerRunning reports false until a later command sets it again.
        webServices.setDsrAdapterCallbackInterfaceWsdlLocation("");
        setCallbackServerRunning(false);
    }
    
    

    /**
     * Get the proxy callback then start the onguard database thread for the given panel.
     * @param panel
     * @return true if started
     */
    private boolean startOnGuardDatabaseThread(final Panel panel) {
        // Returns false instead of throwing. A failure to get the proxy, a null proxy, a
        // non-numeric panel id rejected by Integer.parseInt and a failing proxy call are all only
        // logged. True means the proxy accepted startDatabaseThread for this panel.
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
        // A new panel starts not initialized and OFFLINE and is persisted at once, so later dao
        // lookups by panel id find it even if initialization fails.
        final Panel panel = new Panel();
        panel.setPanelId(panelId);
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
        // Unlike findOrInitPanel, this never asks the proxy to start a database thread, so a panel
        // created here stays not initialized.
        final Panel panel = dao.getPanel(panelId);
        
        // The schema version is cached in a static field by the first lookup that finds it empty.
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
        // Returns true only when this call moved the panel from not initialized to initialized. An
        // already initialized panel returns false without contacting the proxy. On proxy failure
        // the flag stays 0 and nothing is persisted.
        LOGGER.info("Initialize Panel for panel ="+panel.getPanelId());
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
        // Clears the flag so initializePanel contacts the proxy again. If that fails, the panel is
        // still persisted with flag 0, so the next findOrInitPanel retries. A null panel returns
        // false at once.
        if (panel == null) {
            return false;
        }
        panel.setInitializedFlag(PANEL_NOT_INITIALIZED);
        LOGGER.info("Reinitialize Panel for panel ="+panel.getPanelId());
        if (initializePanel(panel)) {
        	return true;
        }
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Calling persistPanel(3) "+ panel.getPanelId() + " 3 status="+panel.getPanelStatus()+", dst="+panel.getPanelTZInfo().getDst());
        }
        dao.persistPanel(panel, null);
        return false;
    }

    /**
     * Attempt to get the panel or create and initialize the panel if necessary
     * @param panelId
     * @return null when an existing panel has just been initialized, otherwise return the panel
     */
    private Panel findOrInitPanel(final String panelId) {
        // Callers that need a panel object therefore fall back to dao.getPanel when the result is
        // null. A panel that did not exist is created and always returned, whether or not its
        // initialization succeeded.
        final Panel panel = dao.getPanel(panelId);
        if (null != panel) {
            return initializePanel(panel) ? null : panel;
            

        } else {
        	Panel newPanel = createPanel(panelId);
            initializePanel(newPanel);
            return newPanel;
        }
    }



    /**
     * Find the panel or create it, and initialize it: the proxy is asked to start its database thread.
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
            // The callback server is marked running before the panel lookup. A PeristenceException
            // from dao is rethrown as DSRAdapterException.
            setCallbackServerRunning(true);
            findOrInitPanel(panelId);
        } catch (PeristenceException ex) {
            LOGGER.error(ex.getMessage(), ex);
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
            // A missing panel is created here but not initialized. Enabling acts only on a panel
            // that is not yet enabled: the callback implementation's reader contacts for the panel
            // are cleared first, then the panel is set enabled. Any other flag value disables the
            // panel unconditionally.
            final Panel panel = findOrCreatePanel(panelId);
            if (flag == ENABLE_CALLBACKS_TO_PROXY) {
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
            // An unknown panel is only logged, not created, so closing a panel that never sent
            // initCommunication changes nothing.
            final Panel panel = dao.getPanel(panelId);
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
        // Callers pass the result straight into DSR calls, so outside debug logging the request id
        // sent is null. Callers read getRequestId only inside isDebugEnabled blocks, where the
        // object exists.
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
        // Each access point mode is removed in the DSR before its row is deleted.
        // removeAccessPointModeFromDsr only logs DSR failures, so every row is deleted even when
        // the DSR call fails.
        for (final TimezoneControl existingTimezoneControl : existingReaderTZControlsList) {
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
        // Looks up one authorization by id. If the DSR returns an empty list, get(0) throws
        // IndexOutOfBoundsException.
        return webServices.getAccessControlInterface().findAuthorizations(Collections.singletonList(authorizationId)).getAuthorizations().get(0);
    }

    /**
     * Removes access point, authorization, timezone and timezone control
     * @param reader
     */
    private void deleteReaderDependentsAndAuthorizations(final Reader reader) {
        deleteReaderDependentsAndAuthorizations(reader, true);
    }

    /**
     * Removes access point, authorization, timezone and timezone control
     * @param reader
     */
    private void deleteReaderDependentsAndAuthorizations(final Reader reader, final boolean removeAccessPoint) {
        // Order of the cleanup: the access point, the lock-state reset, the reader's own access
        // point mode, its timezone controls, and last the reader timezones with their
        // authorizations. DSR failures at each step are logged and the cleanup goes on, so the
        // adapter rows are removed even when the DSR keeps some entities.
        if (LOGGER.isDebugEnabled()) {
        	LOGGER.debug("deleteReaderDependentsAndAuthorizations serial: " + reader.getAccessPointSerialNumber() + ", accessPointId="+reader.getAccessPointId());
        }
        try {
        	// With removeAccessPoint false, as in a cold start, the access point is disabled and
        	// cleared but kept in the DSR. It is removed only when the stored serial number does
        	// not parse to a valid SerialNumber.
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
        // Each authorization removal fails on its own and is only logged. The reader timezone row
        // is deleted after the inner loop whatever the DSR results were.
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

	/**
	 * Wipes everything the adapter created in the DSR for the panel and asks the proxy to send the
	 * whole panel database again. Readers are emptied but their access points are kept; users
	 * (retried with cascading removal), schedules, day periods and holidays are removed; the panel
	 * rows and queued requests are dropped; and the panel is reinitialized. Any exception sends a
	 * generic failure message and is rethrown as DSRAdapterException.
	 */
	@Override
	public void issueColdStartCmd(String panelId) throws DSRAdapterException {

		Panel panel = null;

		try {
			LOGGER.info("issueColdStartCmd start for panel " + panelId);
			// Throws CallbackException when the proxy is unreachable or not registered, before
			// anything is deleted. The generic catch turns it into DSRAdapterException.
			checkProxyCallbackStatus();
			panel = findOrCreatePanel(panelId);
			// Update panel download status with "Download in Progress" in DB and in memory map to handle
			// panel download/callbacks scenarios
			updatePanelDownloadStatusInDB(panelId, PanelDownloadStatus.DOWNLOAD_INPROGRESS);
			// The in-memory entry makes setReaderDefinition disable access points that are defined
			// while the download runs. The database status lets triggerPanelDownloadOnStartup
			// rerun the cold start if no in-memory entry survives and enableAccessPoint never
			// marked the download finished.
			updatePanelDownloadStatusInMemory(panelId);
			// Lenel Callback to intimate user that panel download is in preparation
			try {
				// A failure to send the preparing message is ignored, so the cleanup still runs.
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
			for (Reader reader : readersList) {
				// Passing false disables and clears each access point instead of removing it from
				// the DSR.
				deleteReaderDependentsAndAuthorizations(reader, false);
			}
			LOGGER.info("Call deleteReaderAndDependents end");

			List<BadgeUser> badgeUsersList = dao.getBadgeUsers(panelId);
			// Users are removed one by one. When removeUser fails, removeUserCascading is tried
			// once; a second failure is only logged, so the remaining users are still processed.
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

						accessControlInterface.removeUserCascading(badgeUser.getDsrUserId(), dsrUUIDRetry);
					} catch (DoorServiceRouterException_Exception e) {
						LOGGER.error("removeUserCascading:" + e.getMessage());
					}
				}
			}

			// Schedules, and below them day periods, are removed one id at a time. Each DSR
			// failure is logged and the loop continues.
			List<String> panelSchedulesList = dao.getPanelSchedules(panelId);
			for (String panelScheduleId : panelSchedulesList) {
				try {
					DsrUUID dsrUUID = buildDsrUUID();

					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("Call dsr.removeSchedule, requestId=" + dsrUUID.getRequestId());
					}

					accessControlInterface.removeSchedule(panelScheduleId, dsrUUID);
				} catch (DoorServiceRouterException_Exception e) {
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
			// Holidays go through the same removal that addHolidays uses: day exceptions, their
			// groups and the holiday rows.
			removeHolidayFromDSRandAdapter(holidaysList, accessControlInterface, panelId);

			// Delete panel in DB
			dao.deletePanel(panelId);
			// After the panel rows are deleted, requests still queued for the panel are purged.
			messageProducer.deletePanelDataFromQueue(panelId);

			// Ask the proxy to start the actual panel download now
			LOGGER.info("issueColdStartCmd sending callback to proxy to start actual panel download now for panel " + panelId);
			// The panel object read before deletePanel is still in memory. reinitializePanel
			// persists it again, with the initialized flag set if the proxy accepted
			// startDatabaseThread and cleared otherwise.
			boolean startPanelDownloadSuccess = reinitializePanel(panel);

			if (!startPanelDownloadSuccess) {
				LOGGER.warn("issueColdStartCmd failed to call startDatabaseThread for panelId=" + panel.getPanelId());
			} else {
				// The status is written again once the proxy has accepted the request, because the
				// panel rows were deleted and persisted anew.
				updatePanelDownloadStatusInDB(panelId, PanelDownloadStatus.DOWNLOAD_INPROGRESS);
			}
			LOGGER.info("issueColdStartCmd exit for panel " + panelId);
		} catch (PeristenceException ex) {
			LOGGER.error(ex.getMessage(), ex);
			// panel is still null here when the failure came from checkProxyCallbackStatus or from
			// the panel lookup, so the message is sent without a panel.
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

	/**
	 * Always records DOWNLOAD_INPROGRESS; only enableAccessPoint removes the entry.
	 */
	private void updatePanelDownloadStatusInMemory(String panelId) {
		LOGGER.debug("updating status for panel id {} to DOWNLOAD_INPROGRESS", panelId);
		panelDownloadMap.put(panelId, PanelDownloadStatus.DOWNLOAD_INPROGRESS.name());
		LOGGER.debug("panelDownloadMap after inserting data {} ", panelDownloadMap.toString());
	}

	private void updatePanelDownloadStatusInDB(String panelId, PanelDownloadStatus panelDownloadStatus) {
		LOGGER.debug("Setting panel download status {} for panel id {} ", panelDownloadStatus.name(), panelId);
		// The number of rows updated is only logged; zero rows is not treated as an error.
		int noOfRowsUpdated = dao.updatePanelDownloadStatus(panelId, panelDownloadStatus);
		LOGGER.info("Panel download status updated to {} for panel id {}, no of rows updated {} ",
				panelDownloadStatus, panelId, noOfRowsUpdated);
	}

	/**
	 * Both bitmaps need at least 8 characters, otherwise charAt throws
	 * StringIndexOutOfBoundsException. The holiday bitmap is reversed and compared position by
	 * position with the interval bitmap as given. The result is true at the first position where
	 * the reversed holiday bitmap has '1' and the interval bitmap does not. Example: holiday
	 * 00000001 reverses to 10000000. Against interval 00000000, position 0 gives true; against
	 * 10000000 no position qualifies, so the result is false.
	 */
	private boolean holidayIsApplicable(String holidayBitmap, String intervalBitmap) {
		// The Actual Bitmap consists of max 8 bit positions. So setting it as 8.
		final int BITMAPSIZE = 8;
		// Flipping holidaybitmap so as to match Dsr's ordering format which is from right to left starting from position 0
		String flippedHolidayBitmap = new StringBuilder(holidayBitmap).reverse().toString();
		final int SET = '1';
		for (int i = 0; i < BITMAPSIZE; i++) {
			if (flippedHolidayBitmap.charAt(i) == SET && intervalBitmap.charAt(i) != SET) {
				return Boolean.TRUE;
			}
		}
		return Boolean.FALSE;
	}

	private List<String> getApplicableTimezoneSchedules(String panelId, Holiday holiday) {
		// Collects the schedule ids of panel timezones that own at least one interval for which
		// holidayIsApplicable is true. The set drops repeats when several intervals of one
		// timezone match, and timezones with an empty schedule id are left out.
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
		// A single-element list is returned as the same object, so a later removeAll on the result
		// changes the caller's list. Otherwise equal holidays are first merged through a HashSet.
		// The rest is sorted in Holiday's natural order, and a holiday is dropped when the one
		// kept before it has the same year, month, day and holiday types.
		if (holidays.size() == 1) {
			return holidays;
		}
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
				sendMarquee("addHolidays...panelId=" + panelId);
			}
			// Compared with holiday dates as plain calendar days, so a holiday ending today still
			// counts as current.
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
				// Each stored holiday spans numberOfDays + 1 days, from its start date to start +
				// numberOfDays. Example: a holiday that started 10 days ago with numberOfDays 3
				// ended 7 days ago and is queued for removal. One that started 2 days ago with
				// numberOfDays 5 is ongoing, and its passed exceptions are examined below.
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
						// The exception ids are taken to cover the last n days of the holiday, n
						// being the list size, because addHolidayToDSRandAdapter creates ids only
						// for days from today on. Index i therefore maps to start + numberOfDays -
						// (n - 1) + i. Example: numberOfDays 5 with 4 ids gives days start+2 to
						// start+5. The walk runs from the last id backward and stops at the first
						// id the database does not know.
						for(int i=(holiday.getDayExceptionIdList().size()-1);i >= 0;i--) {
							if((dao.getexceptionDayNumber(holiday.getDayExceptionIdList().get(i))) != null) {
								//get the exception date
								LocalDate temp = startDate.plusDays(holiday.getNumberOfDays() - (holiday.getDayExceptionIdList().size() - 1) + i);
								//if the exception day is already past, mark it for removal
								if(temp.isBefore(currentDateNow)) {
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
					// Only the passed day exceptions are removed here; the holiday row and its
					// exception group stay.
					removeExceptionFromDSR(dayExceptionIdMap, accessControlInterface);
				}
				
				// remove holidays that have already ended
				if (!oldExistingPanelHolidaysList.isEmpty()) {
					// Ended holidays are removed everywhere and taken out of the existing list, so
					// the comparison below does not see them.
					removeHolidayFromDSRandAdapter(oldExistingPanelHolidaysList,accessControlInterface,panelId);
					existingPanelHolidaysList.removeAll(oldExistingPanelHolidaysList);
				}			
			}

			if (holidays != null) {
				List<Holiday> futureExistingOnguardHolidaysList = new ArrayList<Holiday>();
				List<Holiday> oldExistingOnguardHolidaysList = new ArrayList<Holiday>();
				List<Interval> invalidOnguardDayTypesList = new ArrayList<Interval>();
				
				//remove existing from updates, update remaining
				List<Holiday> cleanedHolidaysList = removeDupHolidays(holidays); 
				// Received holidays that already ended are not sent to the DSR; the same end-date
				// rule applies as for stored holidays.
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
				
				// inputHolidays keeps the current and future input. Removing the stored holidays
				// from the cleaned list leaves only the new ones, and removing the input from the
				// stored list leaves the stored holidays no longer sent. Example: stored A and B
				// with input B and C: C is added, A is removed and B is left untouched.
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
				// With no holiday list, stored holidays are removed only when exactly one remains.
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
		// Each id goes through two DSR calls in separate try blocks, so the exception is deleted
		// even when detaching it from its group fails.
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

	/**
	 * For each holiday, every day exception is detached from its group and deleted. The group is
	 * then detached from every schedule of the panel, whether or not it was attached, and deleted.
	 * Every DSR failure is only logged. The database rows of all given holidays are then deleted
	 * in one call.
	 */
	private void removeHolidayFromDSRandAdapter(List<Holiday> holidaysToRemove,AccessControlInterface accessControlInterface,String panelId) {
		List<String> panelScheduleIdsList = dao.getPanelSchedules(panelId);
		List<Integer> oldPanelHolidayIDsList = new ArrayList<Integer>();
		for(Holiday oldPanelHoliday:holidaysToRemove) {
			oldPanelHolidayIDsList.add(oldPanelHoliday.getId());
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
		if(!oldPanelHolidayIDsList.isEmpty()) {
			dao.deletePanelOldHolidays(panelId, oldPanelHolidayIDsList);
		}
	}

	/**
	 * Creates one DSR day exception per holiday day that is today or later, groups them, and
	 * attaches the group to every schedule with a matching interval. All given holidays are then
	 * persisted with their new ids. Example: a holiday that started yesterday with numberOfDays 2
	 * gets exceptions for today and tomorrow only.
	 */
	private void addHolidayToDSRandAdapter(List<Holiday> holidaysToAdd, AccessControlInterface accessControlInterface, String panelId) {

		if (holidaysToAdd != null) {

			for (Holiday holiday : holidaysToAdd) {

				if (StringUtils.isEmpty(holiday.getHolidayTypes())) {
					LOGGER.error("Holiday holidayTypes is empty.");
					// Only this holiday is left out of the DSR; it is persisted with the others,
					// without day exceptions.
					continue;
				}

				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("New Holiday:" + holiday.toString());
					LOGGER.debug("Holiday holidayTypes=" + holiday.getHolidayTypesBitmap());
				}

				List<String> dayExceptionIdList = new ArrayList<>(100);

				LocalDate currentDateNow = LocalDate.now();
				LocalDate holidayDate = LocalDate.of(holiday.getYear(), holiday.getMonth(), holiday.getDay());
				currentDateNow.plusYears(1);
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
						// A DSR failure while adding an exception or a group is rethrown.
						// persistHolidays at the end is then not reached, so none of the holidays
						// of this call is stored.
						dayExceptionId = accessControlInterface.addDayException(dayException, dsrUUID);
					} catch (DoorServiceRouterException_Exception e) {
						LOGGER.error(e.getMessage(), e);
						throw new DSRAdapterException(e.getMessage());
					}

					dayExceptionIdList.add(dayExceptionId);
				}

				LocalDate nextDate;
				nextDate = holidayDate;
				// numberOfDays counts the days after the start date, so the loop covers start + 1
				// to start + numberOfDays.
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

				holiday.setDayExceptionIdList(dayExceptionIdList);
				// The group holds whatever exceptions were created; when every day lies in the
				// past it is created empty.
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

				// Failures to attach the group to a schedule are only logged, so the holiday is
				// still persisted.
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
							LOGGER.error("Exception group could not be added to schedule " + e.getMessage());
							LOGGER.error(e.getMessage(), e);
						}
					}
				}
			}

			dao.persistHolidays(panelId, holidaysToAdd);
		}
	}

	private List<String> getIntervalHolidaysList(String panelId, Interval interval) {

		LOGGER.debug("getIntervalHolidaysList...");

		// Returns the exception group ids of panel holidays for which holidayIsApplicable is true
		// against this interval; addTimezone attaches them to the schedule it builds.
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

	private AccessPointMode createAccessPointMode(AccessMode accessMode, String scheduleId, String accessPointId) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("createAccessPointMode accessPointId= " + accessPointId + ", scheduleId=" + scheduleId + ", accessMode=" + accessMode);
		}
		// The map is chosen by whether a schedule is given. Without one, only CARDONLY, PINANDCARD
		// and PINORCARD map to a type; with one, UNLOCK and FIRST_CARD_UNLOCK map as well. Any
		// other mode yields null, which callers report as unsupported. Example: UNLOCK with a null
		// schedule returns null.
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

	private void resetAccessPointLockState(Reader reader, AccessControlInterface accessControlInterface) {
		List<DeviceSpecificCommandType> commandList = new ArrayList<>();
		// PANIC_MODE 0 undoes the PANIC_MODE 1 that setReaderModeControl sends for the LOCKED
		// mode.
		commandList.add(ConfigItem.PANIC_MODE.buildCommand("0"));
		setAccessPointConfigItems(reader, accessControlInterface, commandList);
	}

	/**
	 * For every reader timezone authorization of oldAuthType in this timezone, moves its users to
	 * an authorization of newAuthType for the same reader timezone. The first such authorization
	 * is reused, or one is created. Each user's per-authorization count is recorded, the users are
	 * removed from the old authorization in the DSR and the database, added to the new one, and
	 * the counts are copied. Used when the double swipe flag of a timezone changes.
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
			// When leaving ACCESS, the users that dao.getExtendedBadgeUserIdList returns stay
			// where they are, since getAuthTypeByBadgeAndTimezone keeps extended strike badges on
			// ACCESS even under double swipe. The list from the DSR object is changed in place.
			if (AuthorizationType.ACCESS.equals(oldAuthType) && !dsrUsersToRemove.isEmpty()) {
				List<String> extendedUserList = new ArrayList<>(dsrUsersToRemove.size());
				extendedUserList = dao.getExtendedBadgeUserIdList(dsrUsersToRemove);
				dsrUsersToRemove.removeAll(extendedUserList);
			}

			ReaderTimezoneAuthorization newAuthorization = null;
			List<ReaderTimezoneAuthorization> newAuthorizationsList = dao.getReaderTimezoneAuthorizationsByType(readerTimezoneId, newAuthType);
			if (!newAuthorizationsList.isEmpty()) {
				newAuthorization = newAuthorizationsList.get(0);
			}

			if (newAuthorization == null) {
				ReaderTimezone dbReaderTimezone = dao.getReaderTimezone(readerTimezoneId);
				Reader reader = dao.getReader(panelId, dbReaderTimezone.getReaderNumber());
				newAuthorization = createReaderTimezoneAuthorizationForReader(reader, timezone.getScheduleId(), dbReaderTimezone, newAuthType);
			}

			// Counts are read before deleteAuthForUsers removes the rows, so the new rows keep the
			// same count each user had.
			Map<String, Integer> userAuthCount = new HashMap<>();
			for (String userId : dsrUsersToRemove) {
				int count = dao.getAuthUserCount(userId, authorization.getAuthorizationId());
				userAuthCount.put(userId, count);
			}

			removeUsersFromAuthorization(dsrUsersToRemove, authorization.getAuthorizationId());
			dao.deleteAuthForUsers(dsrUsersToRemove, authorization.getAuthorizationId());

			// The DSR may place some users in a related authorization when the new one is full.
			// Those users are recorded under the accepting id, the rest under the new
			// authorization's id.
			Map<String, String> acceptingAuthIds = addUsersToAuthorizationInDsr(dsrUsersToRemove, newAuthorization.getAuthorizationId());

			String authNewAuth = newAuthorization.getAuthorizationId();
			if (!userAuthCount.isEmpty()) {
				userAuthCount.forEach((userId, count) ->
					addUserToAuthorizationInAdapterWithCount(userId, acceptingAuthIds.getOrDefault(userId, authNewAuth), count)
				);
			}

			// Only a UAPM authorization is deleted after its users have moved; an ACCESS
			// authorization stays in place.
			if (AuthorizationType.UAPM.equals(authorization.getAuthorizationType())) {
				DsrUUID dsrUUID = buildDsrUUID();
				accessControlInterface.removeAuthorization(authorization.getAuthorizationId(), dsrUUID);
				dao.deleteReaderTimezoneAuthorization(authorization.getAuthorizationId());
			}
		}
	}

	/**
	 * Builds or rebuilds the DSR schedule of a panel timezone from its intervals. An unused
	 * timezone that is TZ 1, or that comes with no intervals, only has its schedule dropped and
	 * its intervals cleared. Otherwise each interval with weekdays becomes a DSR day period,
	 * exception groups of matching holidays are attached, and the schedule is added or modified. A
	 * change in the double swipe pattern moves existing users between ACCESS and UAPM
	 * authorizations.
	 */
	@Override
	public void addTimezone(String panelId, String tzNum, List<Interval> intervals) throws DSRAdapterException {
		try {
			if (LOGGER.isDebugEnabled()) {
				sendMarquee("addTimezone...panelId=" + panelId + ", tzNum=" + tzNum);
			}

			findOrInitPanel(panelId);

			Timezone timezoneFromThePanel = dao.getPanelTimezone(panelId, tzNum);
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
						timezoneFromThePanel.setScheduleId("");
						timezoneFromThePanel.setDoubleSwipe(false);

						dao.persistPanelTimezone(panelId, timezoneFromThePanel);
					} else if (!timezoneFromThePanel.getIntervals().isEmpty()) {
						timezoneFromThePanel.getIntervals().clear();
						dao.persistPanelTimezone(panelId, timezoneFromThePanel);
					}
				} else {
					// A timezone not seen before is stored with an empty schedule id.
					// setReaderTimezoneList and addAccessLevel create an empty schedule for it
					// when a reader first needs one.
					timezoneFromThePanel = new Timezone(tzNum, "",  new ArrayList<Interval>());
					dao.persistPanelTimezone(panelId, timezoneFromThePanel);
				}
			} else {
				// If intervals list is null make it empty list
				intervals = intervals != null ? intervals : Collections.emptyList();

				Set<String> dayExceptionGroupIdSet = new HashSet<String>();
				// Computed before duplicates are removed, because the repeated intervals are what
				// marks double swipe.
				boolean timezoneForDoubleSwipe = isTimezoneForDoubleSwipe(intervals);

				// At first delete duplicate intervals
				intervals = getUniqueIntervals(intervals);

				List<String> dayPeriodIdList = new ArrayList<String>(intervals.size());
				List<Interval> validIntervals = new ArrayList<>(intervals.size());
				for (Interval interval : intervals) {
					// An interval without weekdays produces no day period and is not stored with
					// the timezone.
					if (interval.getDaysOfWeek().isEmpty())
						continue;

					// A 24 hours interval is sent with an end time of 00:00
					if (isAlwayzONInterval(interval)) {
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

					// The day period id stays with the stored interval, so issueColdStartCmd can
					// remove the day period later.
					interval.setDayPeriodId(dayPeriodId);
					validIntervals.add(interval);
					dayPeriodIdList.add(dayPeriodId);

					List<String> timezoneExceptionGroupIdList = getIntervalHolidaysList(panelId, interval);
					if (!timezoneExceptionGroupIdList.isEmpty()) {
						dayExceptionGroupIdSet.addAll(timezoneExceptionGroupIdList);
					}
				}
				Schedule schedule = new Schedule();
				schedule.getDayPeriodIds().addAll(dayPeriodIdList);

				if (!dayExceptionGroupIdSet.isEmpty()) {
					List<String> dayExceptionGroupIdList = new ArrayList<String>(dayExceptionGroupIdSet);
					schedule.getDayExceptionGroupIds().addAll(dayExceptionGroupIdList);
				}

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
						// A timezone that has a schedule id keeps its DSR schedule, modified in
						// place. One stored with an empty id gets a new schedule and has its flag
						// set right away, so the switch below does not run for it.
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
							timezoneFromThePanel.setDoubleSwipe(timezoneForDoubleSwipe);

							if (LOGGER.isDebugEnabled()) {
								LOGGER.debug("AFTER service.addSchedule, ID=" + dsrScheduleId);
							}
						}

						// A changed flag moves users: to UAPM when the timezone becomes double
						// swipe, and back to ACCESS when it stops being one.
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

					// The stored intervals are replaced by those that produced a day period.
					timezoneFromThePanel.getIntervals().clear();
					timezoneFromThePanel.getIntervals().addAll(validIntervals);
				}

				dao.persistPanelTimezone(panelId, timezoneFromThePanel);

			}
		} catch (PeristenceException ex) {
			LOGGER.error(ex.getMessage(), ex);
			throw new DSRAdapterException("PersistenceException occurred in addTimezone" + ex.getMessage());
		}

	}

    /**
     * DSR failures become DSRAdapterException, so a caller stops at the first mode that cannot be
     * added.
     */
    private String addAccessPointModeToDSR(AccessPointMode accessPointMode,
            AccessControlInterface service) {
        String accessPointModeId = null;
        try {
            DsrUUID dsrUUID = buildDsrUUID();
            accessPointModeId = service.addAccessPointMode(accessPointMode,
                    dsrUUID);
        } catch (DoorServiceRouterException_Exception e) {
            LOGGER.error(e.getMessage(), e);
            throw new DSRAdapterException(e.getMessage());
        }

        return accessPointModeId;
    }

    /**
     * A schedule with no day periods and no exception groups. It is used when a reader timezone
     * needs a schedule id before addTimezone has sent any intervals.
     */
    private String createEmptySchedule(AccessControlInterface service) {
        String dsrScheduleId = null;
        Schedule schedule = new Schedule();

        try {
            DsrUUID dsrUUID = buildDsrUUID();

            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(schedule);
                LOGGER.debug(
                        "Call dsr.addSchedule, requestId=" + dsrUUID.getRequestId());
            }
            dsrScheduleId = service.addSchedule(schedule, dsrUUID);
        } catch (DoorServiceRouterException_Exception e) {
            LOGGER.error(e.getMessage(), e);
            throw new DSRAdapterException(e.getMessage());
        }
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("AFTER service.addSchedule, ID=" + dsrScheduleId);
        }
        return dsrScheduleId;
    }

    /**
     * Removes every authorization linked to the timezone, then its schedule, then the timezone
     * row. The first DSR failure aborts with DSRAdapterException before the later steps, leaving
     * the row in place. Empty authorization ids are skipped.
     */
    @Override
    public void deleteTimezone(String panelId, String tzNum)
            throws DSRAdapterException {
        try {
            if (LOGGER.isDebugEnabled()) {
                sendMarquee("deleteTimezone...panelId=" + panelId);
            }

            findOrInitPanel(panelId);
            AccessControlInterface service = webServices.getAccessControlInterface();

            Timezone timezoneFromThePanel = dao.getPanelTimezone(panelId, tzNum);

            List<String> tzAuthIdList = dao.getTimezoneAuthList(panelId, tzNum);

            // remove authorizations
            for (String authId : tzAuthIdList) {
                if (StringUtils.isNotEmpty(authId)) {
                    try {
                        DsrUUID dsrUUID = buildDsrUUID();
                        if (LOGGER.isDebugEnabled()) {
                            LOGGER.debug("Call dsr.removeAuthorization id=" + authId);
                        }
                        service.removeAuthorization(authId, dsrUUID);
                    } catch (DoorServiceRouterException_Exception e) {
                        LOGGER.error(e.getMessage(), e);
                        throw new DSRAdapterException(e.getMessage());
                    }
                }
            }

            String scheduleId = timezoneFromThePanel.getScheduleId();

            // remove schedule
            if (StringUtils.isNotEmpty(scheduleId)) {
                try {
                    DsrUUID dsrUUID = buildDsrUUID();
                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug(
                                "Call dsr.removeSchedule, requestId=" + dsrUUID.getRequestId());
                    }
                    service.removeSchedule(scheduleId, dsrUUID);
                } catch (DoorServiceRouterException_Exception e) {
                    LOGGER.error(e.getMessage(), e);
                    throw new DSRAdapterException(e.getMessage());
                }
            }

            // remove timezone from DB
            dao.deletePanelTimezone(panelId, timezoneFromThePanel.getTzNum());
        } catch (PeristenceException ex) {
            LOGGER.error(ex.getMessage(), ex);
            throw new DSRAdapterException(
                    "PersistenceException occurred in deleteTimezone" + ex.getMessage());

        }
    }

    /**
     * A card format the panel does not know yet is just stored, and one equal to the stored copy
     * is ignored. A changed format is stored, and every DSR user of the format gets new
     * credentials built from it. Users whose credentials cannot be built are removed everywhere,
     * and users are added again to the authorizations of readers using the format. Started and
     * completed messages frame this work.
     */
    @Override
    public void setCardFormat(String panelId, CardFormat cardFormat) throws DSRAdapterException
    {
        try {
            if (LOGGER.isDebugEnabled()) {
                sendMarquee("setCardFormat...panelId=" + panelId + ", cardFormatId=" + cardFormat.getCardFormatId() + ", facilityCode=" + cardFormat.getFacilityCode());
                LOGGER.debug(cardFormat);
            }
            Panel panel = findOrInitPanel(panelId);
            // findOrInitPanel returns null when it has just initialized the panel, so the panel is
            // read again for the messages.
            Panel messagePanel = null != panel ? panel : dao.getPanel(panelId);

            CardFormat existingCardFormat = dao.getCardFormat(panelId, cardFormat.getCardFormatId());

            if (existingCardFormat == null) {
                LOGGER.debug("A card format not in database is being added.");
                dao.persistCardFormat(panelId, cardFormat);

            } else if (cardFormat.equals(existingCardFormat)) {
                LOGGER.debug("New card format equals existingCardFormat, ignoring.");
            } else {
                AdapterCallbackInterfaceImpl.sendLenelMessage(null,
                        messagePanel,
                        LenelEventIdEnum.GenericGenericEvent,
                        EventTypeEnum.GENERIC,
                        "MODIFY_CARD_FORMAT_STARTED");

                dao.persistCardFormat(panelId, cardFormat);

                LOGGER.debug("A card format is being updated.");

                List<BadgeUser> badgeUsersList = dao.getCardFormatDsrUserList(panelId, cardFormat.getCardFormatId());
                List<String> badCardFormatBadgeUserIdsList = null;
                try {
                    badCardFormatBadgeUserIdsList = modifyDsrUserCredentials(badgeUsersList, cardFormat);
                } catch (DoorServiceRouterException_Exception e) {
                    LOGGER.error(e.getMessage(), e);
                    throw new DSRAdapterException(e.getMessage());
                }
                if (badCardFormatBadgeUserIdsList != null) {
                    try {
                        // Failures of the cascading removal are only logged, so the readers are
                        // still updated.
                        removeUsersCascading(panelId, badCardFormatBadgeUserIdsList);
                    } catch (DoorServiceRouterException_Exception e) {
                        // Only log and continue;
                        LOGGER.error(e.getMessage(), e);
                    }
                }

                // update credentials
                Map<AccessLevelReaderNumberKey, Timezone> timezoneCache = new HashMap<>();
                // The cache is shared across all readers of this call, so each pair of access
                // level and reader number is looked up once.
                List<Reader> readersList = dao.getReadersWithCardFormat(panelId, cardFormat.getCardFormatId());
                for (Reader reader : readersList) {
                    LOGGER.debug("setCardFormat Calling cardFormatAddUsers");
                    cardFormatAddUsers(panelId, reader, cardFormat, timezoneCache);
                }
                AdapterCallbackInterfaceImpl.sendLenelMessage(null,
                        messagePanel,
                        LenelEventIdEnum.GenericGenericEvent,
                        EventTypeEnum.GENERIC,
                        "MODIFY_CARD_FORMAT_COMPLETED");
            }

        } catch (PeristenceException ex) {
            LOGGER.error(ex.getMessage(), ex);
            throw new DSRAdapterException(
                    "PersistenceException occurred in setCardFormat : " + ex.getMessage());
        }
    }

    @Override
    public void setControllerReaderDef(String panelId, Reader reader)
            throws DSRAdapterException {
        // Only makes sure the panel exists and is initialized. A serial number that contains a
        // space is logged, and nothing is stored.
        if (LOGGER.isDebugEnabled()) {
            sendMarquee("setControllerReaderDef...panelId=" + panelId + ", readerSerialNumber=" + reader.getAccessPointSerialNumber());
        }
        findOrInitPanel(panelId);
        if (StringUtils.contains(reader.getAccessPointSerialNumber(), " ")) {
            LOGGER.warn("Ignoring questionable Serial Number: " + reader.getAccessPointSerialNumber());
        }
    }

    private boolean otherReaderInList(Reader targetReader, List<ReaderTimezone> readerTimezonesList) {
        // True when at least one reader timezone belongs to a reader number other than the
        // target's; an empty list gives false.
        for (ReaderTimezone readerTimezone : readerTimezonesList) {
            if (!StringUtils.equals(targetReader.getReaderNumber(), readerTimezone.getReaderNumber())) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /*
     * Remove users, from DSR and this adapter
     */
    private void removeUsersCascading(String panelId, List<String> dsrUserIdList)
            throws DoorServiceRouterException_Exception {
        // Each user is removed in the DSR together with its dependents; a failure is logged and
        // the adapter's badge user row is deleted anyway. The authorization-user rows of all ids
        // are then deleted in one call, which is skipped for an empty list.
        AccessControlInterface service = webServices.getAccessControlInterface();
        for (String dsrUserId : dsrUserIdList) {
            DsrUUID dsrUUID = buildDsrUUID();
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Call dsr.removeUserCascading: " + dsrUserId);
            }
            try {
                service.removeUserCascading(dsrUserId, dsrUUID);
            } catch (Exception e) {
                // Do not allow to halt program execution.
                LOGGER.error("removeUserCascading: " + e.getMessage());
            }
            dao.deleteBadgeUser(panelId, dsrUserId);
        }
        if (dsrUserIdList != null && !dsrUserIdList.isEmpty()) {
            dao.deleteAuthUsersCascade(dsrUserIdList);
        }
    }

    /**
     * When removing authorizations due to card format changes, the list of
     * badge users in the authorization needs to be filtered. Removing users from those
     * authorizations needs to match what users are on the reader. Users from the
     * panel, even if removed from the reader will be left in the DSR system, but
     * not there if users have been removed from the reader.
     *
     * Once this filter is done, and users are removed from the authorization, if
     * these users are associated only with the old card format, then remove them all together.
     * This should make the DSR system consistent with the lenel side.
     *
     * @param reader
     * @param cardFormatId
     * @param cardFormatChanged
     */
    private void cardFormatCleanup(Reader reader, String cardFormatId, boolean cardFormatChanged) {
        LOGGER.debug("cardFormatCleanup for panel=" + reader.getPanelId() + "  reader=" + reader.getReaderNumber());
        // Collect all the users, excluding on this reader for this card format, removing on this reader with other card formats
        // Find users on this reader with this card format
        List<String> cardFormatDsrUserIdList = dao.getCardFormatDsrUserIdList(reader.getPanelId(), cardFormatId);
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Users with card format");
            for (String userId : cardFormatDsrUserIdList) {
                LOGGER.debug(" with card format  dsr_user_id = " + userId);
            }
        }
        AccessControlInterface service = webServices.getAccessControlInterface();
        try {
            // Here we need to take action based on whether the card format changed or just its enabled status.
            if (cardFormatChanged) {
                // card format has been loaded with a difference definition.
                // Remove all users for this card format
                LOGGER.debug("Removing all users for card format (cardFormatChanged)");
                removeUsersCascading(reader.getPanelId(), cardFormatDsrUserIdList);
            } else {
                // Without a definition change, users are taken out of this reader's authorizations
                // only when the card format's reader timezones include another reader number.
                // Otherwise every user of the format is removed.
                List<ReaderTimezone> readerTimezonesList = dao.getCardformatReaderTimezones(reader.getPanelId(), cardFormatId);
                if (otherReaderInList(reader, readerTimezonesList)) {
                    for (ReaderTimezone readerTimezone : readerTimezonesList) {
                        if (StringUtils.equals(reader.getReaderNumber(), readerTimezone.getReaderNumber())) {
                            for (ReaderTimezoneAuthorization readerTimezoneAuthorization : readerTimezone.getAuthorizationsList()) {
                                if (LOGGER.isDebugEnabled()) {
                                    LOGGER.debug("cardFormatCleanup with authorizationId =" + readerTimezoneAuthorization.getAuthorizationId());
                                }
                                // Find users in this authorization
                                Authorization authorization = getAuthorizationFromDsr(readerTimezoneAuthorization.getAuthorizationId());
                                // Find users that are associated with the other reader
                                List<String> dsrUsersNotInAuth = dao.getUserIdsNotOnReader(reader.getPanelId(), reader.getId(), cardFormatId);
                                if (LOGGER.isDebugEnabled()) {
                                    LOGGER.debug("Users in auth");
                                    for (String userId : authorization.getUserId()) {
                                        LOGGER.debug(" in auth  dsr_user_id = " + userId);
                                    }
                                }
                                // ListUtils.intersection returns a new list, so the later
                                // removeAll on it leaves the DSR object untouched.
                                List<String> dsrUsersInAuth = ListUtils.intersection(cardFormatDsrUserIdList, authorization.getUserId());
                                if (LOGGER.isDebugEnabled()) {
                                    LOGGER.debug("Users with card format in auth");
                                    for (String userId : dsrUsersInAuth) {
                                        LOGGER.debug(" in auth  dsr_user_id = " + userId);
                                    }
                                    LOGGER.debug("Users associated with other reader");
                                    for (String userId : dsrUsersNotInAuth) {
                                        LOGGER.debug(" other reader  dsr_user_id = " + userId);
                                    }
                                }
                                // Example: format users u1, u2 and u3 are in the authorization,
                                // and getUserIdsNotOnReader returns u2 and u3. u2 and u3 are only
                                // taken out of this authorization, and u1 is removed everywhere
                                // below.
                                List<String> dsrUsersToRemove = ListUtils.intersection(dsrUsersInAuth, dsrUsersNotInAuth);
                                // Remove users that are associated with this card format that are in the authorization,
                                // but are not in the other reader's authorizations
                                if (!dsrUsersToRemove.isEmpty()) {
                                    DsrUUID dsrUUID = buildDsrUUID();
                                    LOGGER.debug("Removing users from authorization");
                                    try {
                                        if (LOGGER.isDebugEnabled()) {
                                            LOGGER.debug("Call dsr.removeUsersFromAuthorization, authId=" + readerTimezoneAuthorization.getAuthorizationId());
                                            for (String userId : dsrUsersToRemove) {
                                                LOGGER.debug("removeUsersFromAuthorization with  dsr_user_id = " + userId);
                                            }
                                        }
                                        service.removeUsersFromAuthorization(dsrUsersToRemove, readerTimezoneAuthorization.getAuthorizationId(), dsrUUID);
                                    } catch (DoorServiceRouterException_Exception e) {
                                        LOGGER.error(e.getMessage(), e);
                                        throw new DSRAdapterException(e.getMessage());
                                    }
                                    if (LOGGER.isDebugEnabled()) {
                                        Authorization dsrUsersStillInAuth = getAuthorizationFromDsr(readerTimezoneAuthorization.getAuthorizationId());
                                        LOGGER.debug("Users still in auth");
                                        for (String userId : dsrUsersStillInAuth.getUserId()) {
                                            LOGGER.debug(" still in auth  dsr_user_id = " + userId);
                                        }
                                    }
                                }
                                // Remove remaining users that are associated only with this card format in this authorization
                                // Do this by removing the users that where not removed from the authorization
                                dsrUsersInAuth.removeAll(dsrUsersToRemove);
                                if (!dsrUsersInAuth.isEmpty()) {
                                    // Remove users, because they are still in this authorization
                                    LOGGER.debug(
                                            "Calling removeUsersCascading for remaining users in the authorization (not associated with other readers)");
                                    removeUsersCascading(reader.getPanelId(), dsrUsersInAuth);
                                }
                            }
                        }
                    }
                } else {
                    LOGGER.debug("Removing all users for card format (no otherReaderInList)");
                    removeUsersCascading(reader.getPanelId(), cardFormatDsrUserIdList);
                }
            }
        } catch (DoorServiceRouterException_Exception e) {
            LOGGER.error(e.getMessage(), e);
            throw new DSRAdapterException(e.getMessage());
        }
    }

    private String callAddUsersToAuth(List<String> userIdList, String authId, AccessControlInterface service) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("CommandsImpl.callAddAuth authId=" + authId + ", userIdList.size=" + userIdList.size());
        }
        // Returns the id of the authorization that took the users: the original, the first related
        // authorization that accepts them, or a new one. A new one copies the original's schedule,
        // access points and types and is recorded as related. A DSR error whose message lacks
        // exceeds maximum returns null. If the new authorization also fails, an empty string is
        // returned.
        final String originalAuthId = authId;
        String returnAuthId = "";
        DsrUUID dsrUUID = buildDsrUUID();

        try {
            LOGGER.warn("addUsersToAuthorization WS call with userIdList: " + userIdList +
                    " and originalAuthId " + originalAuthId + " and dsrUUID " + dsrUUID);
            service.addUsersToAuthorization(userIdList, originalAuthId, dsrUUID);
            returnAuthId = originalAuthId;
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("CommandsImpl.callAddAuth original authorization was used.");
            }
        } catch (DoorServiceRouterException_Exception e) {
            if (!e.getMessage().contains("exceeds maximum")) {
                LOGGER.error(e.getMessage(), e);
                return null;
            } else {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("exceeds maximum");
                }
            }
            // Try to add the users to each related authorization
            // If none could be used, create a new auth and record it as related
            List<String> relatedAuthorizationIds = dao.getRelatedAuthorizations(originalAuthId);
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("CommandsImpl.callAddAuth relatedAuthorizationIds.size=" + relatedAuthorizationIds.size());
            }
            for (String relatedAuthId : relatedAuthorizationIds) {
                try {
                    // The same request id object is reused for every related attempt.
                    service.addUsersToAuthorization(userIdList, relatedAuthId, dsrUUID);
                    // Success
                    returnAuthId = relatedAuthId;
                    break;
                } catch (DoorServiceRouterException_Exception ex) {
                    LOGGER.error(ex.getMessage(), ex);
                }
            }
            if (StringUtils.isEmpty(returnAuthId)) {
                // Related auth could not be used; create new authorization, add to related Auth
                try {
                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("No related auth could be used, create a new authorization.");
                    }
                    Authorization authorization = getAuthorizationFromDsr(originalAuthId);
                    returnAuthId = addAuthorizationToDsr(authorization.getScheduleId(),
                            authorization.getAccessPointId(),
                            authorization.getAuthorizationType());
                    dsrUUID = buildDsrUUID();
                    service.addUsersToAuthorization(userIdList, returnAuthId, dsrUUID);

                    // Only the first authorization type of the original is recorded with the
                    // relation.
                    dao.insertRelatedAuthorization(originalAuthId, returnAuthId,
                            authorization.getAuthorizationType().get(0));

                } catch (DoorServiceRouterException_Exception ex) {
                    LOGGER.error(ex.getMessage(), ex);
                }
            } else {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Related auth was used, authId= " + returnAuthId);
                }
            }

        }
        return returnAuthId;
    }

    /*
     * Adds users to the authorization in the DSR and records the
     * relationship between users and authorizations in this adapter.
     * Authorizations may have related authorizations
     * for the same schedule/accessPoints/AuthorizationTypes.
     *
     * Instead of adding users directly to the DSR authorization, callAddUsersToAuth
     * goes through any related authorizations when the authorization is full. If none
     * can be used, then a new authorization is created in the DSR with the same
     * schedule/accessPoints/AuthorizationTypes as the one of interest.
     * This new authorization is related to the authorization of interest.
     *
     * Users are then added to the authId, relatedAuthId, or the new authorization.
     * The dao records each user under the authorization that accepted it in the DSR.
     */
    private void addUsersToDsrAuthorization(List<String> userIdList, String authId) {
        Map<String, String> acceptingAuthIds = addUsersToAuthorizationInDsr(userIdList, authId);
        addUsersToAuthorizationInAdapter(userIdList, authId, acceptingAuthIds);
    }

    /**
     * Empty lists return before any DSR call. Larger lists go in batches of 64, and each batch is
     * offered to the authorization that took the previous one. For 150 users the batches are 0-63,
     * 64-127 and 128-149 (64, 64 and 22 users). Returns, by user, the authorization that accepted
     * the user's batch; users of a batch that none accepted are left out.
     */
    private Map<String, String> addUsersToAuthorizationInDsr(List<String> userIdList, String authId) {
        Map<String, String> acceptingAuthIds = new HashMap<>();
        if (userIdList.isEmpty()) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("addUsersToDsrAuthorization.  No users for auth=" + authId);
            }
            return acceptingAuthIds;
        }
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("addUsersToDsrAuthorization auth=" + authId + " userIdList.size=" + userIdList.size());
        }
        // Each batch starts at the authorization that took the previous batch, so once the
        // original is full, later batches go straight to the related or new one.
        String workingAuthId = authId;
        AccessControlInterface service = webServices.getAccessControlInterface();
        int listSize = userIdList.size();
        // send the users in batches of at most 64
        if (listSize > MAX_AUTH_LIST_CHUNK) {
            for (int i = 0; i < listSize; i += MAX_AUTH_LIST_CHUNK) {
                int end = i + MAX_AUTH_LIST_CHUNK;
                if (end > listSize) {
                    end = listSize;
                }
                workingAuthId = callAddUsersToAuth(userIdList.subList(i, end), workingAuthId, service);
                putAcceptingAuthId(acceptingAuthIds, userIdList.subList(i, end), workingAuthId);
            }
        } else {
            workingAuthId = callAddUsersToAuth(userIdList, workingAuthId, service);
            putAcceptingAuthId(acceptingAuthIds, userIdList, workingAuthId);
        }
        return acceptingAuthIds;
    }

    /**
     * Notes the authorization that accepted a batch against each of its users; an empty id (no
     * authorization accepted the batch) notes nothing.
     */
    private void putAcceptingAuthId(Map<String, String> acceptingAuthIds, List<String> batch, String acceptingAuthId) {
        if (!StringUtils.isEmpty(acceptingAuthId)) {
            for (String userId : batch) {
                acceptingAuthIds.put(userId, acceptingAuthId);
            }
        }
    }

    /**
     * Records each user under the authorization that accepted it in the DSR, or under authId when
     * none did.
     */
    private void addUsersToAuthorizationInAdapter(List<String> userIdList, String authId, Map<String, String> acceptingAuthIds) {
        // Example: u1 and u2 were accepted by A2 and u3 by none, with authId A1. This gives rows
        // under A2 for u1 and u2 and under A1 for u3, with one dao call per authorization.
        Map<String, List<String>> usersByAuthId = new HashMap<>();
        for (String userId : userIdList) {
            usersByAuthId.computeIfAbsent(acceptingAuthIds.getOrDefault(userId, authId), id -> new ArrayList<>()).add(userId);
        }
        usersByAuthId.forEach((acceptingAuthId, users) -> dao.insertUsersForAuth(users, acceptingAuthId));
    }

    private void addUserToAuthorizationInAdapterWithCount(String userId, String authId, int count) {
        dao.insertUserForAuthWithCount(userId, authId, count);
    }

    private void removeUsersFromAuthorization(List<String> dsrUsersToRemove, String authId)
            throws DoorServiceRouterException_Exception {
        // Batches of 64, as on the add path. A DSR failure propagates at once, and batches already
        // sent stay removed. An empty list returns without any DSR call.
        if (dsrUsersToRemove.isEmpty()) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("removeUsersFromAuthorization.  No users in auth=" + authId + " to delete");
            }
            return;
        }
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("removeUsersFromAuthorization auth=" + authId + " dsrUsersToRemove.size=" + dsrUsersToRemove.size());
        }

        AccessControlInterface service = webServices.getAccessControlInterface();

        int listSize = dsrUsersToRemove.size();
        // send the users in batches of at most 64
        if (listSize > MAX_AUTH_LIST_CHUNK) {
            for (int i = 0; i < listSize; i += MAX_AUTH_LIST_CHUNK) {
                int end = i + MAX_AUTH_LIST_CHUNK;
                if (end > listSize) {
                    end = listSize;
                }
                DsrUUID dsrUUID = buildDsrUUID();
                service.removeUsersFromAuthorization(dsrUsersToRemove.subList(i, end), authId, dsrUUID);
            }
        } else {
            DsrUUID dsrUUID = buildDsrUUID();
            service.removeUsersFromAuthorization(dsrUsersToRemove, authId, dsrUUID);
        }
    }

    /**
     * Updated at the end of setPanelConfigItems, setPanelTZInfo and setDST, and at the start of
     * refreshPanels. refreshPanels compares the previous value with the current time to decide
     * whether every enabled panel is reported.
     */
    public static volatile long latestTime;
    /**
     * Adapter panel status seen by the previous refreshPanels call, used to report panels that
     * have just become ENABLED.
     */
    private static Map<String, PanelStatus> latestPanelStatus;
    static {
        accessPointGlobalMap.put(AccessMode.CARDONLY, AccessPointModeType.ACCESSMODE_PRIMARY);
        accessPointGlobalMap.put(AccessMode.PINANDCARD, AccessPointModeType.ACCESSMODE_PRIMARY_THEN_SECONDARY);
        accessPointGlobalMap.put(AccessMode.PINORCARD, AccessPointModeType.ACCESSMODE_PRIMARY_OR_SECONDARY);
        
        accessPointMap.put(AccessMode.UNLOCK, AccessPointModeType.UNLOCK);
        accessPointMap.put(AccessMode.FIRST_CARD_UNLOCK, AccessPointModeType.FIRST_PERSON_THROUGH);
        
        // accessPointMap also receives the global entries, so schedule-bound controls accept every
        // mode the global map accepts.
        accessPointMap.putAll(accessPointGlobalMap);
        latestTime = 0L;
        latestPanelStatus = new HashMap<>();
    }

    private void cardFormatAddUsers(String panelId, Reader reader, CardFormat cardFormat,
            Map<AccessLevelReaderNumberKey, Timezone> timezoneCache) {
        // For every badge on the reader: loads its access levels, then finds or creates its DSR
        // user for this card format and cleans up comm user PINs. For each access level it picks
        // the authorization type and collects the badge's authorizations of that type on this
        // reader. New badge users are stored per badge, and the collected users are added per
        // authorization at the end.
        List<Badge> badgeList = dao.getAllReaderBadges(reader);
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("cardFormatAddUsers.badgeList.size()=" + badgeList.size());
        }
        Map<String, Set<String>> authsToAddMap = new HashMap<>(200);
        
        List<BadgeUser> newBadgeUsersList = new ArrayList<BadgeUser>();
        for (Badge badge : badgeList) {
                badge.setAccessLevelIds(dao.getBadgeAccessLevels(badge.getId()));
                LOGGER.debug(badge);
                String dsrUserId = "";
                // Cleared for every badge, because persistBadgeUsers is called once per badge with
                // only that badge's new users.
                newBadgeUsersList.clear();
                BadgeUser badgeUser = dao.getBadgeUser(reader.getPanelId(), badge.getCardNumber(), cardFormat.getCardFormatId());
                if (badgeUser != null) {
                    dsrUserId = badgeUser.getDsrUserId();
                } else {
                    try {
                        dsrUserId = addNewUserToDsr(panelId, badge, cardFormat, reader.getAccessMode());
                    } catch (CardFormatBitmapException e) {
                        LOGGER.warn("Caught CardFormatBitmapException in cardFormatAddUsers. Skipping badge: " + badge + ", Card Format : " + cardFormat, e);
                        // A badge whose credential cannot be built is skipped without a DSR user.
                        // Any DSRAdapterException from addNewUserToDsr also skips the badge, with
                        // a warning only for an invalid credential value.
                        continue;
                    } catch (DSRAdapterException e) {
                        if (e.getMessage().contains("CredentialValue requires either an Int or String value")) {
                            LOGGER.warn("Caught Invalid CardFormat in cardFormatAddUsers. Skipping badge: " + badge + ", Card Format : " + cardFormat, e);
                        }
                        continue;
                    }
                    newBadgeUsersList.add(new BadgeUser(dsrUserId, cardFormat.getCardFormatId()));
                }
                            
                // Comm user pin cleanup
                if (badge.isCommUserFlag() && StringUtils.isNotEmpty(badge.getPin())) {
                    readerBadgeCommUserCleanup(reader, badge);
                }
                
                // Get all authorization to the badge from relevant readers and prepare add users operation in DSR 
                Set<AuthorizationType> authorizationTypes = new HashSet<AuthorizationType>();
                for (String accessLevelId : badge.getAccessLevelIds()) {
                    AccessLevelReaderNumberKey key = new AccessLevelReaderNumberKey(accessLevelId, reader.getReaderNumber());
                    // The cache key is the access level with the reader number, so several badges
                    // of one access level cost one lookup.
                    Timezone timezone = timezoneCache.get(key); 
                    if (timezone == null) {
                        timezone = dao.getTimezoneByPanelAccessLevelAndReader(panelId, accessLevelId, reader.getId());
                        timezoneCache.put(key, timezone);
                    }
                    if (timezone == null) {
                        if (LOGGER.isDebugEnabled()) {
                            StringBuilder debugMsg = new StringBuilder("Timezone not found for access level : ");
                            debugMsg.append(accessLevelId).append(", reader number : ").append(reader.getReaderNumber());
                            debugMsg.append(", panel : ").append(panelId);
                            LOGGER.debug(debugMsg.toString());
                        }
                        continue;
                    }

                    AuthorizationType type = getAuthTypeByBadgeAndTimezone(badge, timezone);
                    // Authorization ids depend only on card number, reader and type, so a second
                    // access level giving the same type would add nothing.
                    if (!authorizationTypes.contains(type)) {
                        authorizationTypes.add(type);

                        List<String> authIdList = dao.getBadgeAuthorizationIdList(badge.getCardNumber(), reader.getId(), type);
                        for (String authId : authIdList) {
                            if (LOGGER.isDebugEnabled()) {
                                LOGGER.debug("getBadgeAuthorizationIdList authId=" + authId);
                            }
                            if (authsToAddMap.containsKey(authId)) {
                                authsToAddMap.get(authId).add(dsrUserId);
                            } else {
                                Set<String> dsrUserIdSet = new HashSet<String>();
                                dsrUserIdSet.add(dsrUserId);
                                authsToAddMap.put(authId, dsrUserIdSet);
                            }
                        }
                    }
                }
            dao.persistBadgeUsers(badge.getId(), newBadgeUsersList);
        }

        // Add the prepared users to dsr auth
        for (String authId : authsToAddMap.keySet()) {
            addUsersToDsrAuthorization(new ArrayList<>(authsToAddMap.get(authId)), authId);
        }
    }


    private void readerBadgeCommUserCleanup(Reader reader, Badge badge) throws DSRAdapterException {
        // For each reader timezone of the reader, takes its comm user authorization from the DSR
        // and removes from it those of this badge's DSR users on the reader that it lists. The
        // first DSR failure stops the cleanup with DSRAdapterException.
        List<String> dsrUserIdList = dao.getReaderBadgeDsrUserIds(reader, badge);
        List<ReaderTimezone> readerTimezoneList = dao.getReaderTimezoneList(reader.getId());
        for (ReaderTimezone rt : readerTimezoneList) {
            ReaderTimezoneAuthorization rtAuth = dao.getReaderTimezoneCommUserAuthorization(rt.getId());
            
            Authorization authorization;
            try {
                authorization = getAuthorizationFromDsr(rtAuth.getAuthorizationId());
            } catch (DoorServiceRouterException_Exception e) {
                LOGGER.error(e.getMessage(), e);
                throw new DSRAdapterException(e.getMessage());
            }
            List<String> authorizationDsrUserIdList = authorization.getUserId();
            List<String> dsrUsersToRemove = new ArrayList<String>(1);            
            
            AccessControlInterface accessControlInterface = webServices.getAccessControlInterface();
            
            for (String dsrUserId : dsrUserIdList) {
                if (authorizationDsrUserIdList.contains(dsrUserId)) {
                    dsrUsersToRemove.add(dsrUserId);
                }
            }
            
            if (!dsrUsersToRemove.isEmpty()) {
                try {
                    DsrUUID dsrUUID = buildDsrUUID();
                    accessControlInterface.removeUsersFromAuthorization(dsrUsersToRemove, rtAuth.getAuthorizationId(), dsrUUID);
                } catch (DoorServiceRouterException_Exception e) {
                    LOGGER.error(e.getMessage(), e);
                    throw new DSRAdapterException(e.getMessage());
                }
            }
        }
    }




    private AccessPoint getAccessPointFromDsr(String accessPointId) {
        AccessPointStatus accessPointStatus = null;
        // Turns a DSR management failure into DSRAdapterException, so callers do not have to
        // handle the management exception type.
        try {
            accessPointStatus = webServices.getManagementInterface().getAccessPointStatus(accessPointId);
        } catch (com.assaabloy.shared.dsr.management.generated.DoorServiceRouterException_Exception ex) {
            LOGGER.error("getAccessPointFromStatus threw error: " + ex.getMessage(), ex);
            throw new DSRAdapterException(ex.getMessage());
        }
        return accessPointStatus.getAccessPoint();
    }

    @Override
    public void recoverAccessPoint(String accessPointId, RecoveryPhase recoveryPhase) throws DSRAdapterException {
        // Each level widens the scope. LEVEL1 reloads the access point's provisioning data. LEVEL2
        // clears it and replays its timezone controls and reader definition from stored data.
        // LEVEL3 clears every access point of the panel and cold-starts the panel. LEVEL4 clears
        // the whole DSR and cold-starts every panel. The reader's configuration items are sent
        // afterwards in every case, and an unknown access point id returns at once.
        try {
            // Holds the same lock as setReaderDefinition. LEVEL2 calls setReaderDefinition while
            // holding it, which works because Java monitors are reentrant.
            synchronized (accessPointInRecovery) {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("recoverAccessPoint...accessPointId=" + accessPointId + ", recoveryPhase=" + recoveryPhase.toString());
                }
                
                Reader reader = dao.getReaderByAccessPointId(accessPointId);
                
                if (reader == null) {
                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("Reader not found for accessPointId=" + accessPointId);
                    }
                    return;
                }
    
                DsrUUID dsrUUID = buildDsrUUID();
                switch (recoveryPhase) {
                    case LEVEL1:
                        if (LOGGER.isDebugEnabled()) {
                            LOGGER.debug("Call dsr.reloadAccessPointProvisioningData, requestId=" + dsrUUID.getRequestId());
                        }
                        webServices.getAccessControlInterface().reloadAccessPointProvisioningData(reader.getAccessPointId(), dsrUUID);
                        break;
                    case LEVEL2:
                        if (LOGGER.isDebugEnabled()) {
                            LOGGER.debug("Call dsr.clearAccessPoint, accessPointId=" + reader.getAccessPointId());
                        }
                        webServices.getManagementInterface().clearAccessPoint(reader.getAccessPointId());
                        
                        // Timezone controls are read from the adapter rows, so the access point is
                        // rebuilt from stored state.
                        List<TimezoneControl> timezoneControlList = dao.getReaderTimezoneControlList(reader);
                        if (LOGGER.isDebugEnabled()) {    
                            LOGGER.debug("Calling setReaderTimezoneList...readerNumber=" + reader.getReaderNumber());
                        }
                        setReaderTimezoneList(reader.getPanelId(), reader.getReaderNumber(), timezoneControlList);
                        
                        if (LOGGER.isDebugEnabled()) {
                            LOGGER.debug("Calling setReaderDefinition...readerNumber=" + reader.getReaderNumber());
                        }
                        setReaderDefinition(reader.getPanelId(), reader);
                        break;
                    case LEVEL3:
                        List<Reader> panelReadersList = dao.getReadersList(reader.getPanelId());
                        for (Reader panelReader : panelReadersList) {
                            if (LOGGER.isDebugEnabled()) {
                                LOGGER.debug("Call dsr.clearAccessPoint, accessPointId=" + panelReader.getAccessPointId());
                            }
                            webServices.getManagementInterface().clearAccessPoint(panelReader.getAccessPointId());
                        }
                        if (LOGGER.isDebugEnabled()) {
                            LOGGER.debug("Calling issueColdStartCmd...panelId=" + reader.getPanelId());
                        }
                        issueColdStartCmd(reader.getPanelId());
                        break;
                    case LEVEL4:
                        if (LOGGER.isDebugEnabled()) {
                            LOGGER.debug("Call dsr.clearAll, requestId=" + dsrUUID.getRequestId());
                        }
                        webServices.getAccessControlInterface().clearAll(dsrUUID);
                        
                        List<Panel> allPanelsList = dao.getAllPanels();
                        for (Panel panel : allPanelsList) {
                            if (LOGGER.isDebugEnabled()) {
                                LOGGER.debug("Calling issueColdStartCmd...panelId=" + panel.getPanelId());
                            }
                            issueColdStartCmd(panel.getPanelId());
                        }
                        break;
                }
                
                setAccessPointConfigItems(reader);
            }
        } catch (PeristenceException ex) {
            LOGGER.error(ex.getMessage(), ex);
            throw new DSRAdapterException("PersistenceException occurred in recoverAccessPoint : " + ex.getMessage());
        } catch (DoorServiceRouterException_Exception ex) {
            LOGGER.error(ex.getMessage(), ex);
            throw new DSRAdapterException(ex.getMessage());
        } catch (com.assaabloy.shared.dsr.management.generated.DoorServiceRouterException_Exception ex) {
            LOGGER.error(ex.getMessage(), ex);
            throw new DSRAdapterException(ex.getMessage());
        }
    }


    /**
     * Instance lock that serializes recoverAccessPoint and setReaderDefinition within this
     * instance.
     */
    private final Object accessPointInRecovery = new Object();
    /**
     * Set to true by checkProxyCallbackStatus, initCommunication and
     * registerDsrCallbackFromTCPConnection, and to false by unregisterProxyCallback.
     */
    private boolean isCallbackServerRunning;


    private Reader modifyReaderName(String panelId, Reader newReader, Reader oldReader) throws DSRAdapterException, com.assaabloy.shared.dsr.management.generated.DoorServiceRouterException_Exception {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("modifyReaderName...readerName=" + newReader.getReaderName());
        }
        
        com.assaabloy.shared.dsr.management.generated.ManagementInterface managementInterface = webServices.getManagementInterface();

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("modifyReaderName Call dsr.addAndConfirmAccessPoint: " + newReader.getReaderName());
        }

        // Only the DSR description changes. The stored reader keeps its id and access point id,
        // takes the new serial number, name, offline mode and strike times, and is returned so the
        // caller continues with the stored row.
        managementInterface.addReaderDescription(oldReader.getAccessPointId(), newReader.getReaderName());
        
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("modifyReaderName New accessPointId=" + oldReader.getAccessPointId());
        }
        
        oldReader.setAccessPointSerialNumber(newReader.getAccessPointSerialNumber());
        oldReader.setReaderName(newReader.getReaderName());
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Calling PersistReader: " + oldReader);
        }
        oldReader.setOffLineAccessMode(newReader.getOffLineAccessMode());
        oldReader.setStrikeTimeSeconds(newReader.getStrikeTimeSeconds());
        oldReader.setExtendedStrikeTimeSeconds(newReader.getExtendedStrikeTimeSeconds());
        dao.persistReader(oldReader);
        return oldReader;
    }
    
    private Reader modifyReaderSerialNumber(String panelId, Reader newReader, Reader readerToBeUpdated)
            throws DSRAdapterException, com.assaabloy.shared.dsr.management.generated.DoorServiceRouterException_Exception {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("modifyReaderSerialNumber...readerNumber=" + newReader.getReaderNumber());
        }

        com.assaabloy.shared.dsr.management.generated.ManagementInterface managementInterface = webServices.getManagementInterface();

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("modifyReaderSerialNumber Call dsr.addAndConfirmAccessPoint: " + newReader.getAccessPointSerialNumber());
        }
        String oldAccessPointId = readerToBeUpdated.getAccessPointId();
        // replaceAccessPoint keeps the old access point id and swaps the serial number behind it.
        // The stored reader takes the new serial, name and offline mode and is returned in place
        // of the received one.
        managementInterface.replaceAccessPoint(oldAccessPointId, newReader.getAccessPointSerialNumber());
        managementInterface.addReaderDescription(oldAccessPointId, newReader.getReaderName());
        
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("modifyReaderSerialNumber replaceAPI called for =" + oldAccessPointId);
        }
        readerToBeUpdated.setAccessPointSerialNumber(newReader.getAccessPointSerialNumber());
        readerToBeUpdated.setReaderName(newReader.getReaderName());
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Calling PersistReader: " + readerToBeUpdated);
        }

        readerToBeUpdated.setOffLineAccessMode(newReader.getOffLineAccessMode());
        dao.persistReader(readerToBeUpdated);
        return readerToBeUpdated;
    }

    /**
     * Batch size for DSR user lookups in modifyDsrUserCredentials.
     */
    private static final int MAX_GET_USERS_LIST_CHUNK = 256;

	/**
	 * Creates or updates a reader. It validates the serial number and mode, matches the reader to
	 * a stored one by serial or reader number, and adds or replaces its DSR access point. It then
	 * sends configuration items, reconciles users when the card formats change, and applies the
	 * requested access mode through setReaderModeControl. A duplicate serial number ends the call
	 * with a message but no exception; other failures become DSRAdapterException.
	 */
	@Override
	public void setReaderDefinition(String panelId, Reader reader) throws DSRAdapterException {
		try {

			if (LOGGER.isDebugEnabled()) {
				sendMarquee("setReaderDefinition...panelId=" + panelId
						+ ", readerSerialNumber=" + reader.getAccessPointSerialNumber());
			}
			synchronized (accessPointInRecovery) {
				Panel panel = findOrInitPanel(panelId);
				Panel messagePanel = null != panel ? panel : dao.getPanel(panelId);
				
				boolean updatingReader = false;
				ManagementInterface managementInterface = webServices.getManagementInterface();
				AccessControlInterface accessControlInterface = webServices.getAccessControlInterface();
				Reader readerFromDb; 
				Set<String> newCardFormatIds;
				Set<String> originalCardFormatIds;
				// The received card formats and mode are saved first, because modifyReaderName may
				// replace reader with the stored row, which still holds the old values.
				Set<String> copyNewcardformatIds = reader.getCardFormatIds();
			
				AccessMode newAccessMode = reader.getAccessMode();
				try
				{
					// Validation errors only produce log lines and messages; the reader is still
					// processed.
					reader.parse();
					Reader.isValidAccessMode(reader.getAccessPointSerialNumber(), reader.supportsCardOrPin(), reader.getAccessMode());
				}
				catch(InvalidSerialNumberException isne)
				{
					LOGGER.error("Serial Number may only contain 0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
					AdapterCallbackInterfaceImpl.sendLenelMessage(reader, messagePanel, LenelEventIdEnum.GenericGenericEvent, EventTypeEnum.GENERIC, "Invalid or Empty reader serial number : " + reader.getAccessPointSerialNumber());
				}
				catch (InvalidAccessModeForReaderException iam)
				{
					String ERROR_STRING = "Access Mode " + reader.getAccessMode() + " is not supported for lock serial number " + reader.getAccessPointSerialNumber();
					LOGGER.warn(ERROR_STRING);
				}
				catch (TranslationException te)
				{
					LOGGER.warn(te.getMessage());
					AdapterCallbackInterfaceImpl.sendLenelMessage(reader, messagePanel, LenelEventIdEnum.GenericGenericEvent, EventTypeEnum.GENERIC, "Invalid or Empty reader serial number : " + reader.getAccessPointSerialNumber());
					
				}
				reader.setPanelId(panelId);
	
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug(reader.toString());
				}
	
				// Serial number is matched first. The same serial on another panel, or on another
				// reader number of this panel, is a duplicate and aborts.
				readerFromDb = dao.getReaderBySerialNumber(reader.getAccessPointSerialNumber());
				updatingReader = (readerFromDb!=null);
	
				AccessMode dbAccessMode = null;
				
				if (readerFromDb != null) {
	
					dbAccessMode = readerFromDb.getAccessMode();
					
					// The received reader takes the stored access point mode id, so persisting it
					// later does not lose that id.
					reader.setAccessPointModeId(readerFromDb.getAccessPointModeId());
					
					if (! readerFromDb.getPanelId().equals(reader.getPanelId())) {
						StringBuilder logMsg = new StringBuilder("Duplicate Serial Number " + reader.getAccessPointSerialNumber() + ", already exist in reader " + readerFromDb.getReaderName() + " in another panel " + readerFromDb.getPanelId());
	
						String msg = logMsg.toString();
						LOGGER.error(msg);
						AdapterCallbackInterfaceImpl.sendLenelMessage(reader, messagePanel, LenelEventIdEnum.GenericGenericEvent, EventTypeEnum.GENERIC, msg);
						throw new PeristenceException(
								ErrorCode.DUPLICATE_SERIAL_NUMBER, msg);
	
					} else {
						LOGGER.warn("reader is in db already, same panel.");
						
						if (! StringUtils.equals(readerFromDb.getReaderNumber(),reader.getReaderNumber())) {
							String msg = "Duplicate Serial Number " + reader.getAccessPointSerialNumber() + ", already exist in reader " + readerFromDb.getReaderName() + " in same panel " + readerFromDb.getPanelId();
							LOGGER.error(msg);
							AdapterCallbackInterfaceImpl.sendLenelMessage(reader, messagePanel, LenelEventIdEnum.GenericGenericEvent, EventTypeEnum.GENERIC, msg);
							throw new PeristenceException(
									ErrorCode.DUPLICATE_SERIAL_NUMBER, msg);
						}
	
						// Same reader with a new name: the stored row is renamed and taken over.
						// Otherwise only its ids are copied.
						if (! StringUtils.equals(readerFromDb.getReaderName(),reader.getReaderName())) {
							LOGGER.info(readerFromDb);
							LOGGER.info("reader from DB has new name, modifying.");
							try {
								reader = modifyReaderName(panelId, reader, readerFromDb);
							} catch (com.assaabloy.shared.dsr.management.generated.DoorServiceRouterException_Exception e) {
								LOGGER.error(e.getMessage(), e);
							}
						} else {
							reader.setAccessPointId(readerFromDb.getAccessPointId());
							reader.setId(readerFromDb.getId());
						}
	
					}
				} else {
					LOGGER.warn("reader is not found in DB by SerialNumber");
	
					// Not found by serial: a stored reader with the same number but another serial
					// gets its DSR access point switched to the new serial.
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
	
				// Still having no access point id means a new reader, for which the DSR creates
				// and confirms an access point. A capacity error produces the capacity message,
				// and every failure aborts with DSRAdapterException.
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
							if (ex.getMessage().contains("AccessPoint cannot be confirmed. Maximum number"))
							{
								LOGGER.error(ex.getMessage());
								AdapterCallbackInterfaceImpl.sendLenelMessage(reader, messagePanel, LenelEventIdEnum.GenericGenericEvent, EventTypeEnum.GENERIC, "DSR_ERROR_READER_CAPACITY_EXCEEDED");
							}
							else
							{
								LOGGER.error(ex.getMessage(), ex);
							}
						}
						else
							LOGGER.error(ex.getMessage(), ex);
						
						throw new DSRAdapterException(ex.getMessage());
					}
					reader.setAccessPointId(newAccessPointId);
				}
	
				AccessPoint accessPoint = getAccessPointFromDsr(reader.getAccessPointId());
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug(accessPoint.toString());
				}
				// During a panel download the access point stays disabled until enableAccessPoint
				// enables every disabled access point of the panel.
				if (PanelDownloadStatus.DOWNLOAD_INPROGRESS.name().equals(panelDownloadMap.get(panelId)))
				{
					LOGGER.debug("Call dsr.disableAccessPoint since panel id is present in memory map for panel download");
					managementInterface.disableAccessPoint(reader.getAccessPointId());
					
				}
				
				// For the two device types named here, the reader is stored without configuration
				// items, card format reconciliation or mode handling.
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
	
					// Example: stored formats 1 and 2 with received formats 2 and 3. Users of
					// format 1 are cleaned up and users for format 3 are added. If formats were
					// only removed, the first remaining format is used to add users again.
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
	
						Map<AccessLevelReaderNumberKey, Timezone> timezoneCache = new HashMap<AccessLevelReaderNumberKey, Timezone>();
						
						for (String cardFormatId : cardFormatIdList) {
							if (LOGGER.isDebugEnabled()) {
								LOGGER.debug("Add cardFormatId:" + cardFormatId);
							}
	
							CardFormat cardFormat = dao.getCardFormat(panelId, cardFormatId);
							// A card format unknown to the panel makes the panel reinitialize, and
							// the method returns before the reader is persisted.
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
	
				// The stored mode is the previous stored mode, or UNKNOWN for a new reader. The
				// requested mode is applied by setReaderModeControl, which persists it only when
				// the DSR accepts it. Example: a new reader sent as PINORCARD is stored as UNKNOWN
				// and becomes PINORCARD once setReaderModeControl succeeds.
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
					// Fallback order: the last known stored mode, else CARDONLY. A failure of the
					// fallback is wrapped by the outer catch.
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
			
			// Duplicate serial numbers were already reported in a message, so the command returns
			// normally for them.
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
			  
			  // An unknown reader number makes the panel reinitialize. Otherwise the reader's DSR
			  // access point, modes, controls, timezones and authorizations are removed before its
			  // row.
			  Panel panel = findOrInitPanel(panelId);
			  Reader reader = dao.getReader(panelId, readerNumber);
		        
		        if (reader==null){
		        	LOGGER.debug("Reader not found: "+readerNumber);
		        	reinitializePanel(panel);
		        	return;
		        }
	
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

		if (StringUtils.isEmpty(lockStateStr)) {
			return LockState.NORMAL;
		}
		
		// LockState.fromValue parses the stored text; a missing or empty value counts as NORMAL.
		return LockState.fromValue(lockStateStr);
	}
	
	/**
	 * Removes an access point mode from DSR if DSR still knows its id.
	 * DSR failures are logged and not rethrown.
	 */
	private void removeAccessPointModeFromDsr(String accessPointModeId, AccessControlInterface accessControlInterface) {
		if (StringUtils.isNotEmpty(accessPointModeId)) {
			try {
				// The DSR's current mode ids are fetched first, so an id the DSR no longer has is
				// skipped instead of causing an error.
				List<String> accessPointModeIdsFromDsr = accessControlInterface.getAccessPointModeIds().getId();
				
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

	/**
	 * Applies an access mode to a reader. LOCKED sends PANIC_MODE 1, and UNLOCK on a powered
	 * reader unlocks it. Other modes replace the reader's DSR access point mode, locking first
	 * when leaving UNLOCK or passage, with a three-second wait on powered readers. On DSR failure
	 * the stored mode is reverted. An unknown reader number reinitializes the panel.
	 */
	@Override
	public void setReaderModeControl(String panelId, String readerNumber, AccessMode accessMode) throws DSRAdapterException {
	    try {	        
	        if (LOGGER.isDebugEnabled()) { 
	            String txt = "setReaderModeControl...panelId=" + panelId + ", readerNumber=" + readerNumber + ", accessMode=" + accessMode ;
	            sendMarquee(txt);
                                
	        }

	        Panel panel = findOrInitPanel(panelId);
	        Panel messagePanel = null != panel ? panel : dao.getPanel(panelId);
	        
	    	// Retrieve the reader
	    	Reader reader = dao.getReader(panelId, readerNumber);
	        if(reader == null){
				LOGGER.debug("Reader not found: "+readerNumber);
				reinitializePanel(panel);
				return;
	        }
        
			if (LOGGER.isDebugEnabled()) { LOGGER.debug("reader.getAccessMode(): "+reader.getAccessMode()); }
			AccessMode originalReaderAccessMode = reader.getAccessMode();
			// The requested mode is set before validation so that error texts show it.
			reader.setAccessMode(accessMode); //setting to the requested mode; an unsupported mode is rejected below
            
			try {
            	reader.parse();
            	Reader.isValidAccessMode(reader.getAccessPointSerialNumber(), reader.supportsCardOrPin(), accessMode);
            }catch(InvalidAccessModeForReaderException iam){
				String ERROR_STRING = "Access Mode " + reader.getAccessMode() + " is not supported for lock serial number "+reader.getAccessPointSerialNumber();
				LOGGER.error(ERROR_STRING);
				AdapterCallbackInterfaceImpl.sendLenelMessage(reader, messagePanel, LenelEventIdEnum.GenericGenericEvent , EventTypeEnum.GENERIC, "UNSUPPORTED_ACCESS_MODE_" + accessMode);
				throw new DSRAdapterException(ERROR_STRING);
			}catch(TranslationException te){
				LOGGER.warn(te.getMessage());
            }
			
			AccessControlInterface accessControlInterface = webServices.getAccessControlInterface();
            
			//Handle privacy mode
			if(accessMode.equals(AccessMode.LOCKED)){
				List<DeviceSpecificCommandType> commandList = new ArrayList<DeviceSpecificCommandType>();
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
					if(AccessMode.LOCKED.equals(originalReaderAccessMode)){
						resetAccessPointLockState(reader, accessControlInterface);
					}
					reader.setAccessMode(AccessMode.UNLOCK); //This is setting reader access mode in the database.
					dao.persistReader(reader);
					accessControlInterface.unlock(reader.getAccessPointId());
					return;
    			}catch(DoorServiceRouterException_Exception e){
                    // After an unlock failure the stored mode is restored and the method continues
                    // with the general path below.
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
				// UNLOCK has no global mapping, so an UNLOCK for a reader that is not powered, or
				// whose unlock call failed, ends here as unsupported.
				LOGGER.info("Invalid reader accessMode " + accessMode);
				AdapterCallbackInterfaceImpl.sendLenelMessage(reader, messagePanel, LenelEventIdEnum.GenericGenericEvent , EventTypeEnum.GENERIC, "UNSUPPORTED_ACCESS_MODE_" + accessMode);
				throw new DSRAdapterException("Unsupported reader accessMode " + accessMode);
			}
			
			// A PASSAGE lock state leads to a lock call below unless the new mode is UNLOCK.
			LockState lockState = getAccessPointLockState(reader.getAccessPointId());
			//Persist new reader mode to database
			dao.persistReader(reader);
			
			//AccessMode unchanged
			if (accessMode.equals(originalReaderAccessMode)){
				if (LOGGER.isDebugEnabled()) { LOGGER.debug("AccessMode unchanged"); }
				// With the mode unchanged, nothing changes in the DSR unless the lock reports
				// PASSAGE, in which case it is locked. A lock failure reverts the stored mode and
				// returns.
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
					 // Three-second pause after locking a powered reader, before its access point
					 // mode is replaced.
					 Thread.sleep(3000L);
				 }catch (InterruptedException e1) {
					LOGGER.warn("Thread InterruptedException in commandUnlockDoor");
				 }
			 }
			
			//remove old
			removeAccessPointModeFromDsr(reader.getAccessPointModeId(), accessControlInterface);
			
			//add new
			String accessPointModeId = "";
			// A failure to add the new mode reverts the stored mode and throws; the old mode has
			// already been removed from the DSR at that point.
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
			// Leaving LOCKED also sends PANIC_MODE 0 once the new mode exists.
			if(AccessMode.LOCKED.equals(originalReaderAccessMode)){
				resetAccessPointLockState(reader, accessControlInterface);
			}
			// The new mode id is stored so the next mode change or a reader deletion can remove
			// it.
			reader.setAccessPointModeId(accessPointModeId);
			dao.persistReader(reader);
		} catch (PeristenceException ex) {
			LOGGER.error(ex.getMessage(), ex);
		    throw new DSRAdapterException("PersistenceException occurred in setReaderModeControl : " + ex.getMessage());
		}

	}
    
	/**
	 * Replaces the reader's timezone controls. All existing controls and their DSR modes are
	 * removed; then each received control except TZ 1 becomes a schedule-bound DSR access point
	 * mode and a stored row. A control whose timezone is unknown reinitializes the panel and ends
	 * the call, leaving later controls unset.
	 */
	@Override
	public void setReaderTimezoneList(String panelId, String readerNumber, List<TimezoneControl> timezoneControlList) throws DSRAdapterException {
	    try {	        

            if (LOGGER.isDebugEnabled()) { sendMarquee("setReaderTimezoneList...panelId=" + panelId + ", readerNumber=" + readerNumber); }

            Panel panel = findOrInitPanel(panelId);
            Panel messagePanel = null != panel ? panel : dao.getPanel(panelId);
            
	        //1. Retrieve the reader
			Reader reader = dao.getReader(panelId, readerNumber);
	        if(reader == null){
				LOGGER.debug("Reader not found: "+readerNumber);
				reinitializePanel(panel);
				return;
	        }
			
	        AccessControlInterface accessControlInterface = webServices.getAccessControlInterface(); 
			
			//2. Delete all the existing timezone controls for the specified reader
			LOGGER.debug("Delete all existing timezone controls for the reader.");
			removeExistingTimezoneControls(reader, accessControlInterface);
			
			//3. Add new timezones from command to the reader
			if(timezoneControlList != null){
				LOGGER.debug("Add timezones to reader from timezoneControlList");
				for (TimezoneControl timezoneControl : timezoneControlList) {
					if (timezoneControl.getTzNum().equals("1")) {
						continue; //TZ1 is skipped
					}

					//get the schedule or create and persist a new one
					Timezone timezoneFromThePanel = dao.getPanelTimezone(panelId, timezoneControl.getTzNum());
					if(timezoneFromThePanel == null){
						reinitializePanel(panel);
						return;
					}
				    String scheduleId = timezoneFromThePanel.getScheduleId();
					if(StringUtils.isEmpty(scheduleId)){
						// A timezone without a schedule gets an empty one so the access point mode
						// can refer to it.
						scheduleId = createEmptySchedule(accessControlInterface);
						timezoneFromThePanel.setScheduleId(scheduleId);
						dao.persistPanelTimezone(panelId, timezoneFromThePanel);
					}
					
					try{
						reader.parse();
						Reader.isValidAccessMode(reader.getAccessPointSerialNumber(), reader.supportsCardOrPin(), timezoneControl.getStartMode());
					}catch(InvalidAccessModeForReaderException iam){
			            String ERROR_STRING = "Timezone Access Mode " + timezoneControl.getStartMode()+ " is not supported for lock serial number "+reader.getAccessPointSerialNumber();
			            LOGGER.warn(ERROR_STRING);
			            AdapterCallbackInterfaceImpl.sendLenelMessage(reader, messagePanel, LenelEventIdEnum.GenericGenericEvent , EventTypeEnum.GENERIC, "UNSUPPORTED_READER_TIMEZONE_MODE_" + timezoneControl.getStartMode());
			           
						//Fall back to card only for an unsupported timezone mode
						String ERROR_STRING1 = "Converting TZ Access Mode from PINORCARD to CARD_ONLY";
						LOGGER.info(ERROR_STRING1);
			            // An unsupported start mode is reported and replaced by CARDONLY before
			            // the mode is built.
			            timezoneControl.setStartMode(AccessMode.CARDONLY);
					}catch(TranslationException te){
						LOGGER.warn(te.getMessage());
					 }
					
					//build and set DSR accessPointMode
					AccessPointMode accessPointMode = createAccessPointMode(timezoneControl.getStartMode(), scheduleId, reader.getAccessPointId());

					if(accessPointMode == null){
						LOGGER.warn("Invalid scheduled accessMode " + timezoneControl.getStartMode());
						AdapterCallbackInterfaceImpl.sendLenelMessage(reader, messagePanel, LenelEventIdEnum.GenericGenericEvent , EventTypeEnum.GENERIC, "UNSUPPORTED_READER_TIMEZONE_MODE_" + timezoneControl.getStartMode());
						continue; //will skip this invalid timezoneControl but continue to next
					}
										
					// A DSR failure aborts the rest of the list with DSRAdapterException; controls
					// already added stay.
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

	private boolean notInNewReaderTimezoneList(ReaderTimezone dbReaderTimezone, List<ReaderTimezone> accessLevelReaderTimezones) {
		// True unless the new list holds an entry with the same reader number and tzNum.
		for (ReaderTimezone readerTimezone : accessLevelReaderTimezones) {
			if(StringUtils.equals(dbReaderTimezone.getReaderNumber(), readerTimezone.getReaderNumber()) && 
					StringUtils.equals(dbReaderTimezone.getTzNum(), readerTimezone.getTzNum())){
				return Boolean.FALSE;
			}
		}
		return Boolean.TRUE;
	}
	
	
	/**
	 * Creates one DSR authorization for the schedule, access points and types. LIMITED_USE gets a
	 * use count of 1. A schedule id of the form ~...~ or ~...# is also added as a user id.
	 * Example: ~X# is sent both as the schedule id and as the only user.
	 */
	private String addAuthorizationToDsr(String scheduleId, List<String> accessPointIds, List<AuthorizationType> authorizationTypes) {
		if (LOGGER.isDebugEnabled()) { LOGGER.debug("addAuthorizationToDsr...scheduleId=" + scheduleId); }
		AccessControlInterface accessControlInterface = webServices.getAccessControlInterface();
		Authorization authorization = new Authorization(); 
		authorization.setScheduleId(scheduleId);
		authorization.getAccessPointId().addAll(accessPointIds);
		authorization.getAuthorizationType().addAll(authorizationTypes);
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
		// When several authorizations share the type, the last one wins; none gives an empty
		// string.
		for (ReaderTimezoneAuthorization readerTimezoneAuthorization : readerTimezone.getAuthorizationsList()) {
			if(readerTimezoneAuthorization.getAuthorizationType().equals(authorizationType)){
				retAuthId = readerTimezoneAuthorization.getAuthorizationId();
			}
		}
		if (LOGGER.isDebugEnabled()) {LOGGER.debug("getAuthIdFromReaderTimezone returns  " + retAuthId);}
		return retAuthId;
	}
	
	/**
	 * Precedence: a comm user gets WAKEUP, then deadbolt override, then extended strike ACCESS,
	 * then a use count from 1 to 254 gives LIMITED_USE, then double swipe gives UAPM, else ACCESS.
	 * Example: use count 3 on a double swipe timezone gives LIMITED_USE; use count 255 falls
	 * through to UAPM.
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

         try {

            if (LOGGER.isDebugEnabled()) {

               sendMarquee("addAccessLevel...panelId= " + panelId + ", accessLevelId=" + accessLevel.getAccessLevelId());
               LOGGER.debug(accessLevel);
            }

            Panel panel = findOrInitPanel(panelId);
            Panel messagePanel = null != panel ? panel : dao.getPanel(panelId);

            if (LOGGER.isDebugEnabled()) {
               LOGGER.debug("Call persistPanelAccessLevel, access level id="+ accessLevel.getAccessLevelId());
            }

            // The access level row is stored before any reader timezone is processed.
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
               if ( accessLevelTimezoneAlreadyExists ){
                  continue;
               }

               // Unknown reader numbers are reported and skipped; the message call receives a null
               // reader.
               Reader reader = dao.getReader(panelId, readerTimezoneFromTheAccessLevel.getReaderNumber());
               if (reader == null) {
                  AdapterCallbackInterfaceImpl.sendLenelMessage(reader, messagePanel, LenelEventIdEnum.GenericGenericEvent, EventTypeEnum.GENERIC, "Reader number " + readerTimezoneFromTheAccessLevel.getReaderNumber() + " is not found in access level "+accessLevel.getAccessLevelId()+" in panel " + panelId);
                  continue;
               }

               Timezone timezoneFromThePanel = dao.getPanelTimezone(panelId, readerTimezoneFromTheAccessLevel.getTzNum());
               if (timezoneFromThePanel == null) {
                  if ( LOGGER.isDebugEnabled()) {
                     LOGGER.debug( "Timezone " + readerTimezoneFromTheAccessLevel.getTzNum() + " not found for panel "  + panelId);
                  }
                  continue;
               }

               //Get Schedule Id if it exists
               String scheduleId = timezoneFromThePanel.getScheduleId();
               if (StringUtils.isEmpty(scheduleId)) {
                  // if we don't have a schedule for this timezone we need to create one
                  scheduleId = createEmptySchedule(accessControlInterface);
                  timezoneFromThePanel.setScheduleId(scheduleId);
                  dao.persistPanelTimezone(panelId, timezoneFromThePanel);
               }

               //Check if the reader timezone exists
               ReaderTimezone dbReaderTimezone= dao.getReaderTimezone(panelId,readerTimezoneFromTheAccessLevel.getReaderNumber(),readerTimezoneFromTheAccessLevel.getTzNum());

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
                     createReaderTimezoneAuthorizationForReader(reader, accessLevelName, dbReaderTimezone, AuthorizationType.ACCESS);
                  } else {
                     //Regular keypad rules for timezones
                     createReaderTimezoneAuthorizationForReader(reader, scheduleId, dbReaderTimezone, AuthorizationType.ACCESS);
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

               dao.persistAccessLevelReaderTimezone(accessLevel.getAccessLevelId(), dbReaderTimezone.getId());

               //Iterate over each badge and add it every UUID to the Authorization key
               for (Badge badge : badgeList) {
                  AuthDsrUsersReturnValues authDsrUsersReturnValues= prepareAuthorization (panelId, badge, reader, panelCardFormatsMap);

                  AuthorizationType authorizationType = getAuthTypeByBadgeAndTimezone(badge, timezoneFromThePanel);
                  String authId = getAuthIdFromReaderTimezone(dbReaderTimezone,authorizationType);

                  if ( LOGGER.isDebugEnabled() )
                     LOGGER.debug( "got Auth from dbReaderTimezone="+authId +", authDsrUsersReturnValues.size=" + authDsrUsersReturnValues.dsrUserIdList.size());
                  if ( finalAuthUsersMap.containsKey(authId)){
                     finalAuthUsersMap.get(authId).addAll(authDsrUsersReturnValues.dsrUserIdList);
                  }
                  else{
                     // The list object from prepareAuthorization is put into the map, so later
                     // addAll calls for the same key grow it.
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
                  dao.deleteAccessLevelReaderTimezone(accessLevel.getAccessLevelId(), dbReaderTimezone.getId());

                  if( !dbReaderTimezone.getAuthorizationsList().isEmpty() ){
                     if ( LOGGER.isDebugEnabled() ) {
                        LOGGER.debug( "dbReaderTimezone authorizationsList is not empty." );
                     }
                     // While another access level still uses the reader timezone, its
                     // authorizations stay, and only users not returned by
                     // getUserIdsInAuthNotAccessLevel are queued for removal.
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
                           List<String> dsrUsersToRemove = authorization.getUserId();
                           // The user list of the DSR object is changed in place.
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

                        // With no other access level left, each authorization is removed in the
                        // DSR and its rows deleted, then the reader timezone itself is deleted.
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
                     int noOfRowsUpdatedInAdapterDB = dao.decrementAuthUserCount(userToRemove, authId);
                     if( noOfRowsUpdatedInAdapterDB == 0 ){ //i.e Last access level for the user for that auth is deleted
                        LOGGER.info("Since count is not greater than 1, deleting the mapping from Adapter.");
                        dao.deleteAuthForUser(userToRemove, authId);
                     }
                  }
               } else {
                  for (String userToRemove : dsrUsersToRemove ) {
                     // decrementAuthUserCount updating no row means the count was not above 1.
                     // That user is then removed from the DSR authorization and its mapping
                     // deleted. Example: count 2 becomes 1 and the user stays; count 1 updates
                     // nothing and the user is removed.
                     int noOfRowsUpdatedInAdapterDB = dao.decrementAuthUserCount(userToRemove, authId);
                     if (noOfRowsUpdatedInAdapterDB == 0) { //i.e Last access level for the user for that auth is deleted
                        LOGGER.info("Since count is not greater than 1, deleting the mapping from DSR and Adapter both");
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
               // The DSR gets each user once; the adapter call receives the list with its repeats.
               List<String> uniqDsrUserIdsList =  new ArrayList<String>(new HashSet<String>(dsrUserIdsList));
               if (LOGGER.isDebugEnabled()) {
                  LOGGER.debug("Call addUsersToDsrAuthorization, authId=" + authId);
               }
               Map<String, String> acceptingAuthIds = addUsersToAuthorizationInDsr(uniqDsrUserIdsList,authId);
               addUsersToAuthorizationInAdapter(dsrUserIdsList, authId, acceptingAuthIds);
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



   private ReaderTimezoneAuthorization createReaderTimezoneAuthorizationForReader(Reader reader, String scheduleId, ReaderTimezone dbReaderTimezone, final AuthorizationType type) {

      // Creates a DSR authorization of one type for the reader's access point and links it to the
      // reader timezone. The row is also appended to the in-memory list, so
      // getAuthIdFromReaderTimezone finds it within the same call.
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
         dao.persistAuthorization(readerTimezoneAuthorization);
      } catch( Exception e ){
         LOGGER.debug("Unable to persist Authorization Type : "+type +", + rt.id :"+dbReaderTimezone.getId()+", scheduleId : "+ scheduleId );
      }

      dbReaderTimezone.getAuthorizationsList().add( readerTimezoneAuthorization );
      return readerTimezoneAuthorization;
   }


   /**
    * With exactly one badge, that badge is handed to deleteBadgeAsynch, unless it also belongs to
    * other access levels, in which case only this level's authorizations are taken from it. With more, all users are
    * removed from every authorization of the access level. Adapter rows are deleted only after the
    * DSR calls succeed.
    */
   @Override
	public void deleteAccessLevel(String panelId, String accessLevelId)
			throws DSRAdapterException {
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
                  // A badge that is still in other access levels only loses this level's
                  // authorizations; otherwise the whole badge is deleted.
                  if (dao.getBadgeAccessLevels(badge.getId()).size() > 1) {
                     deleteBadgeFromAuth(panelId, badge.getCardNumber(), Collections.singletonList(accessLevelId));
                  } else {
                     deleteBadgeAsynch(panelId, badge.getCardNumber());
                  }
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

            // Adapter rows go last: the access level, its reader timezone links and its badge
            // links.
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
      // The facility code is parsed as an int, so a non-numeric code throws NumberFormatException.
      pinCredential.setFacilityCode(Integer.parseInt(cardFormat.getFacilityCode()));
      pinCredential.setFormat(CredentialFormat.PIN_CODE);
      pinCredential.setOrdinal(ordinal);
      LOGGER.debug( "buildPinCredential returns " +pinCredential);
      return pinCredential;
   }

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

        // A stored access point serial is looked up for the card number. On a lock that matches
        // isMsfOfflineLock, the card number is sent raw and the card format is not used to encode
        // it.
        String accessPointSerialNumber = dao.getAccessPointSerialFromCardNumber(badge.getCardNumber());

        if (accessPointSerialNumber != null && isMsfOfflineLock(accessPointSerialNumber)) {
            credentialValue.setStringValue(badge.getCardNumber());
            credentialFormat = CredentialFormat.PROX_RAW;
        } else {
            switch (cardFormat.getCardFormatType()) {
                case MAG_CARD_FORMAT:
                    MagneticCardFormat magneticCardFormat = cardFormat.getMagneticCardFormat();
                    // Magnetic formats give a track 2 string built from the facility code, card
                    // number, issue code and offset.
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
                    // PIV formats send the badge's extended id as is and require it to be present.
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
                            // The Wiegand bitmap is a binary string. Parsing it drops the leading
                            // zeros, and the value is sent as lowercase hex. Example: 00010110 is
                            // 22 and is sent as 16. A string that is not binary becomes
                            // CardFormatBitmapException.
                            cardNumber = new BigInteger(wiegandBitmap, 2);
                        } catch (NumberFormatException e) {
                            throw new CardFormatBitmapException("Invalid Card format, cardFormat : " + cardFormat,
                                    this);
                        }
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
        // The card credential carries the format's facility code and the primary ordinal; a PIN,
        // when present, follows as the secondary one.
        cardCredential.setFacilityCode(Integer.parseInt(cardFormat.getFacilityCode()));
        cardCredential.setValue(credentialValue);
        cardCredential.setFormat(credentialFormat);
        cardCredential.setOrdinal(PRIMARY_CREDENTIAL);
        credentialList.add(cardCredential);

        if (!StringUtils.isEmpty(badge.getPin())) {
            credentialList.add(buildPinCredential(badge, cardFormat, SECONDARY_CREDENTIAL));
        }
        return credentialList;
    }

    private List<User> getUsersFromDsr(List<String> dsruserIdList) throws DoorServiceRouterException_Exception {

        return webServices.getAccessControlInterface().findUsers(dsruserIdList).getUsers();
    }

    private List<String> modifyDsrUserCredentials(List<BadgeUser> badgeUsersList, CardFormat cardFormat)
            throws DoorServiceRouterException_Exception {
        // Processes users in batches of 256: one DSR lookup per batch, then one modifyUser per
        // user with credentials rebuilt from the stored card number, PIN and issue code. Example:
        // 600 users give batches 0-255, 256-511 and 512-599. Ids of users whose credentials cannot
        // be built are returned; other DSR failures propagate.
        int listSize = badgeUsersList.size();
        List<String> badCardFormatBadgeUserIdsList = new ArrayList<String>(listSize);

        // we process package by package (package = batch of 256 users)
        for (int x = 0; x < listSize; x += MAX_GET_USERS_LIST_CHUNK) {
            int end = x + MAX_GET_USERS_LIST_CHUNK;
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

                    // A comm user with a PIN keeps only its PIN, as the primary credential.
                    if (badgeUser.isCommUserFlag() && StringUtils.isNotEmpty(badgeUser.getPin())) {
                        credentialList.add(buildPinCredential(fakeBadge, cardFormat, PRIMARY_CREDENTIAL));

                    } else {
                        credentialList.addAll(computeCredentials(fakeBadge, cardFormat));
                    }

                    // Existing credentials are cleared and replaced completely.
                    User user = dsrUserLookup.get(badgeUser.getDsrUserId());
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
        // Builds a DSR user for the badge and card format. It gets the credentials, the mapped
        // cardholder's ssno or UNKNOWN as cardholder id, validity from the activation and
        // deactivation dates, the EXTENDED flag for extended strike, and a deterministic id. DSR
        // failures become DSRAdapterException.
        LOGGER.warn("addNewUserToDsr called for badge: " + badge + " for panelId " + panelId
                + " and readerCardFormat " + readerCardFormat);

        List<Credential> credentialList = new ArrayList<Credential>(2);
        if (badge.isCommUserFlag() && StringUtils.isNotEmpty(badge.getPin())) {
            credentialList.add(buildPinCredential(badge, readerCardFormat, PRIMARY_CREDENTIAL));

        } else {
            credentialList.addAll(computeCredentials(badge, readerCardFormat));
        }

        User user = new User();
        Cardholder mappedCh = dao.getMappedCardholderFromBadgeId(badge.getCardNumber());
        if (mappedCh != null) {
            user.setCardholderId(mappedCh.getSsno());
        } else {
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
        // The id depends only on panel, card format and card number, so adding the same badge
        // twice yields the same id; prepareAuthorization relies on this after a duplicate error.
        user.setId(generateDsrUserIdInRequiredFormat(panelId, badge, readerCardFormat));
        LOGGER.debug("Generated userId :" + user.getId() + " for panelId : " + panelId);
        try {
            DsrUUID dsrUUID = buildDsrUUID();
            dsrUserId = webServices.getAccessControlInterface().addUser(user, dsrUUID);
        } catch (DoorServiceRouterException_Exception ex) {
            LOGGER.error(ex.getMessage(), ex);
            throw new DSRAdapterException(ex.getMessage());
        }
        return dsrUserId;
    }

    /**
     * Concatenates the hex forms of panel id, card format id and card number and turns the UTF-8
     * bytes into a name-based UUID. Example: panel 10, format 2 and card 255 give a2ff, whose UUID
     * is always the same.
     */
    private String generateDsrUserIdInRequiredFormat(String panelId, Badge badge, CardFormat readerCardFormat) {
        String uuidUserId = null;

        StringBuilder uniqueUserId = new StringBuilder();
        uniqueUserId.append(hexValue(panelId));
        uniqueUserId.append(hexValue(readerCardFormat.getCardFormatId()));
        uniqueUserId.append(hexValue(badge.getCardNumber()));

        try {
            // UTF-8 is always supported by Java, so the catch is not reached in practice.
            uuidUserId = UUID.nameUUIDFromBytes(uniqueUserId.toString().getBytes("UTF-8")).toString();
        } catch (UnsupportedEncodingException e) {
            LOGGER.error("ERROR in coverting byte fortmat UTF-8 : " + e.getMessage());
        }
        return uuidUserId;
    }

    private String hexValue(String value) {
        // Parses the value as a decimal integer; non-numeric input throws NumberFormatException.
        return new BigInteger(value).toString(16);
    }

    /**
     * Result of prepareAuthorization: the badge users created in this call, to be stored, and all
     * DSR user ids to add to the authorization.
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
        // For each card format of the reader, uses the badge's stored DSR user or creates one. A
        // badge that cannot be encoded, or that fails with another DSR error, is skipped for that
        // format. A Duplicate USER Entity error reuses the generated id.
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
                newBadgeUsersList.add(new BadgeUser(dsrUserId, readerCardFormatId));
            }
            dsrUserIdList.add(dsrUserId);
        }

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

        // For each access level of the badge and each reader timezone in it, prepares the badge's
        // DSR users on that reader, picks the authorization from the badge type and timezone, and
        // collects users per authorization id. New badge users are stored per reader timezone.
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

                // The cache is keyed by tzNum and shared by the whole batch, so the timezone found
                // first for a tzNum is reused for later reader timezones with that tzNum.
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
                    authUsersMap.put(authId, authDsrUsersReturnValues.dsrUserIdList);
                }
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
        // A single badge goes through the same queue as bulk adds.
        bulkAddBadge(panelId, Collections.singletonList(badge));
    }

    private Map<String, List<ReaderTimezone>> getBadgeAccessLevelReaderTimezones(Badge badge,
            Map<String, List<ReaderTimezone>> alRtMap) {
        Map<String, List<ReaderTimezone>> accessLevelsWithReaderTimezones = new HashMap<String, List<ReaderTimezone>>(
                alRtMap.size());
        // iterate through access levels in badge
        // add accesslevel->readertimezones to map
        for (String accessLevelId : badge.getAccessLevelIds()) {
            // Access levels that have no reader timezones, or are not in the map, are left out.
            if (alRtMap.containsKey(accessLevelId) && alRtMap.get(accessLevelId).size() > 0) {
                accessLevelsWithReaderTimezones.put(accessLevelId, alRtMap.get(accessLevelId));
            }
        }
        return accessLevelsWithReaderTimezones;
    }

    @Override
    public void bulkAddBadge(String panelId, List<Badge> badgeList) throws DSRAdapterException {
        // An empty list reaches this method over SOAP as no element at all, that is as null.
        if (badgeList == null) {
            badgeList = Collections.emptyList();
        }
        if (LOGGER.isDebugEnabled()) {
            sendMarquee("bulkAddBadge...panelId=" + panelId + ", badgeList.size=" + badgeList.size());
        }

        // An empty list marks the end of a panel download, so a DownloadCompleteRequestData is
        // queued instead of badges.
        if (badgeList.size() == 0) {
            LOGGER.debug("Adding last packet for panel id {}", panelId);
            DownloadCompleteRequestData downloadFinish = new DownloadCompleteRequestData(panelId);
            messageProducer.addDataInQueue(downloadFinish);
        } else {
            LOGGER.debug("Adding BulkAddUserRequestData in queue for panel id {}", panelId);
            BulkAddUserRequestData bulkRequest = new BulkAddUserRequestData(panelId, badgeList);
            messageProducer.addDataInQueue(bulkRequest);
        }
    }

    public void bulkAddBadgeAsynch(String panelId, List<Badge> badgeList) throws DSRAdapterException {
        // Processes one queued batch. Every access level is checked first. Then each badge gets a
        // full re-add, access level changes or no action; badges are stored and their users added
        // to authorizations. Badges without reachable reader timezones are stored in one batch
        // insert. Every exception is only logged.
        try {
            long startTime = System.currentTimeMillis();
            if (LOGGER.isDebugEnabled()) {
                sendMarquee("bulkAddBadgeAsynch...panelId=" + panelId + ", badge count=" + badgeList.size());
            }

            Panel panel = findOrInitPanel(panelId);
            Panel commUserPanel = null != panel ? panel : dao.getPanel(panelId);
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(panel);
            }

            // Validate all Access Levels early to avoid adding even one
            // badge then failing then next just to fail again on another bad AL
            // Store all AL and their mapped Tz and add them to Map
            Map<String, List<ReaderTimezone>> allBadgeAccessLevelReaderTimezonesMap = new HashMap<>(64);
            for (Badge badge : badgeList) {
                for (String accessLevelId : badge.getAccessLevelIds()) {
                    if (!allBadgeAccessLevelReaderTimezonesMap.containsKey(accessLevelId)) {

                        // To add Tz and Reader intormation for one AL at a time
                        List<ReaderTimezone> readerTimezoneList = dao.getAccessLevelReaderTimezoneList(panelId,
                            accessLevelId);

                        // An access level with no reader timezones that the panel does not know
                        // reinitializes the panel and drops the whole batch before any badge is
                        // touched.
                        if (readerTimezoneList.isEmpty() && !dao.panelAccessLevelExists(panelId, accessLevelId)) {
                            if (LOGGER.isDebugEnabled()) {
                                LOGGER.debug("AccessLevelID   '" + accessLevelId + "' can not be found in the panel.");
                            }
                            reinitializePanel(panel);
                            return;
                        }
                        allBadgeAccessLevelReaderTimezonesMap.put(accessLevelId, readerTimezoneList);
                    }
                }
            }

            List<Badge> badgesForBatchInsertion = null; // lazy load after
                                                        // AL exists test
                                                        // passes
            Map<String, CardFormat> panelCardFormatsMap = null; // lazy load
                                                                // after AL
                                                                // exists
                                                                // test passes
            Map<String, List<String>> finalAuthUsersMap = null; // lazy load
                                                                // after AL
                                                                // exists
                                                                // test passes
            Map<String, Timezone> timezoneCache = new HashMap<String, Timezone>();

            for (Badge lBadge : badgeList) {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug(lBadge);
                }
                //check dao for existing
                boolean continueProcessBadge = true;
                Badge dbBadge = dao.getBadge(panelId, lBadge.getCardNumber());
                if (dbBadge != null) {
                    //check if only Access level is modified/added/deleted
                    boolean isNewBadgeUpdated = (lBadge.getUseCount() > 0 && lBadge.getUseCount() < 255 )|| !(lBadge.equals(dbBadge));
                    if(isNewBadgeUpdated) {
                        /**delete this badge from all locks */
                        LOGGER.debug("Badge info (except AL) modified hence deleting old badge from all locks");
                        deleteBadgeAsynch(panelId, dbBadge.getCardNumber());
                    }
                    else if(dbBadge != null){
                        //take out old and new access level ids
                        List<String> oldBadgeALids = dao.getBadgeAccessLevels(dbBadge.getId());
                        List<String> deleteAL = oldBadgeALids;
                        List<String> addAL = lBadge.getAccessLevelIds();
                        // No stored levels: everything is added. No received levels: everything
                        // stored is deleted. With both present, findDiffInAccessLevel splits them;
                        // for example, stored A and B with received B and C give delete A and add
                        // C.
                        if (oldBadgeALids == null || deleteAL.isEmpty()) {
                            //all new AL to be added
                            deleteAL = null;
                        } 
                        if (addAL == null ||addAL.isEmpty()) {
                            //delete all af old AL
                            addAL = null;
                        }
                        else if(deleteAL!= null && !deleteAL.isEmpty())
                        {
                            // added some AL and deleted some AL
                            Map<String, List<String>> diffAccessLevel = findDiffInAccessLevel(deleteAL, lBadge.getAccessLevelIds());
                            deleteAL = diffAccessLevel.get("DELETE");
                            addAL =  diffAccessLevel.get("ADD");
                        }
                        boolean isNewALAdded = (addAL != null && !addAL.isEmpty());
                        boolean isFewALDeleted = (deleteAL != null && !deleteAL.isEmpty());
                        if (!isNewALAdded && !isFewALDeleted){
                                LOGGER.debug("old and new badge are same hence ignoring new badge for processing");
                                continueProcessBadge= false;
                        }else {
                            if (isFewALDeleted) {
                                // oldBadgeALids now holds the levels the badge keeps; if none is
                                // left, the whole badge is deleted.
                                oldBadgeALids.removeAll(deleteAL);  // take out diff
                                if (oldBadgeALids.isEmpty()) {
                                    LOGGER.debug("ALL AL removed from badge, hence deleting  badge from all locks ");
                                    deleteBadgeAsynch(panelId, dbBadge.getCardNumber());
                                    if (!isNewALAdded) {
                                        continueProcessBadge = false;
                                    }
                                } else {
                                    LOGGER.debug("AL removed from badge, hence deleting  badge from affected locks only");
                                    deleteBadgeFromAuth(panelId, dbBadge.getCardNumber(), deleteAL);
                                    
                                }
                                // Users of this badge that earlier badges of the batch already
                                // queued are taken out of authorizations belonging to the deleted
                                // levels.
                                if (finalAuthUsersMap != null) {
                                    // TWO step process
                                    // take out all authId from deleted AL.
                                    // take out all authId from user-al-auth list.
                                    // compare that auth are not in final add list , delete them
                                    List<String> deletedAuthIds = new ArrayList<>();
                                    deleteAL.forEach(al -> deletedAuthIds.addAll(dao.getAccessLevelAuthIds(al)));
                                    dao.getUserIdsAndAuthForAccessLevel(panelId, lBadge.getCardNumber(), deleteAL)
                                            .forEach(e -> deletedAuthIds.add(e.getAuthId()));
                                    finalAuthUsersMap.entrySet().stream().forEach(e -> {
                                        if (deletedAuthIds.contains(e.getKey())) {
                                            e.getValue().removeAll(dao.getDsrUserIdList(panelId, lBadge.getCardNumber()));
                                        }
                                    });

                                }

                            }
                            // Only the added levels are processed further; with no additions there
                            // is nothing more to do for this badge.
                            if (isNewALAdded) {
                                // added some AL
                                lBadge.setAccessLevelIds(addAL);
                            }else {
                                continueProcessBadge = false;
                            }
                        }
                    }
                }
                if(continueProcessBadge){
                    
                    // A badge is a comm user when its issue code equals the panel's comm user
                    // issue code and both are non-empty.
                    if (!StringUtils.isEmpty(lBadge.getIssueCode()) && !StringUtils.isEmpty(commUserPanel.getCommUserIssueCode())) {
                        lBadge.setCommUserFlag(StringUtils.equals(lBadge.getIssueCode(), commUserPanel.getCommUserIssueCode()));
                    } else {
                        lBadge.setCommUserFlag(Boolean.FALSE);
                    }
                    LOGGER.debug("bulkAddBadge : find the access level from given reader tz map " + lBadge.getCardNumber());
                     //find the access level from given reader tz map
                    Map<String, List<ReaderTimezone>> badgeAccessLevelReaderTimezonesMap = getBadgeAccessLevelReaderTimezones(
                            lBadge,
                            allBadgeAccessLevelReaderTimezonesMap);
                    LOGGER.debug("bulkAddBadge : getBadgeAccessLevelReaderTimezones after " + lBadge.getCardNumber());
                    // Badges that reach at least one reader timezone are stored one by one to get
                    // an id for the badge user rows. The rest are batch-inserted later with no DSR
                    // work.
                    if (badgeAccessLevelReaderTimezonesMap.size()>0){
                        // persist the badge and get its record id
                        int badgeId = dao.persistBadge(panelId, lBadge);
                        lBadge.setId(badgeId);
                        if (panelCardFormatsMap == null) {
                            panelCardFormatsMap = cachePanelCardFormats(panelId);
                        }
    
                        // make user and auth mapping
                        Map<String, ArrayList<String>> authUsersList = processNewBadge(
                            panelId,
                            lBadge,
                            panelCardFormatsMap,
                            badgeAccessLevelReaderTimezonesMap,
                            timezoneCache);
                        LOGGER.debug("bulkAddBadge : processNewBadge after " + lBadge.getCardNumber());
                        LOGGER.warn("authUsersList after processNewBadge = " + authUsersList);
                        
                        // convert list of user:auth to auth:list of users also collapse duplicates into 1 auth call
                        for (Map.Entry<String, ArrayList<String>> entry : authUsersList.entrySet()) {
                            String authId = entry.getKey();
                            List<String> dsrUserIdsList = entry.getValue();
                            if (finalAuthUsersMap == null) {
                                finalAuthUsersMap = new HashMap<>(100);
                            }
                            if (finalAuthUsersMap.containsKey(authId)) {
                                finalAuthUsersMap.get(authId).addAll(dsrUserIdsList);
                            } else {
                                finalAuthUsersMap.put(authId, dsrUserIdsList);
                            }
                        }
                        
                    } 
                    else {
                        if (badgesForBatchInsertion == null) {
                            badgesForBatchInsertion = new ArrayList<>(MAX_BADGE_BULK_LIST_SIZE);
                        }
                        badgesForBatchInsertion.add(lBadge);
                    }
                }
            }

            if (badgesForBatchInsertion != null && badgesForBatchInsertion.size() > 0) {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("bulkAddBadge : Adding " + badgesForBatchInsertion.size() + " into db in batch.");
                }
                dao.batchInsertbadges(panelId, badgesForBatchInsertion);
            }
            
            
        if (LOGGER.isDebugEnabled()) {
            if (finalAuthUsersMap == null)
                LOGGER.debug("bulkAddBadge : Count of authorizations to be updated=0");
            else
            LOGGER.debug("bulkAddBadge : Count of authorizations to be updated=" + finalAuthUsersMap.size());
            }
            if (finalAuthUsersMap != null) {
                for (Map.Entry<String, List<String>> entry : finalAuthUsersMap.entrySet()) {
                    String authId = entry.getKey();
                    List<String> dsrUserIdsList = entry.getValue();
                    // The DSR gets each user once; the adapter call receives the full list.
                    List<String> uniqDsrUserIdsList = new ArrayList<>(new HashSet<String>(dsrUserIdsList));
                    LOGGER.debug("call addUsersToDsrAuthorization(3)");
                    Map<String, String> acceptingAuthIds = addUsersToAuthorizationInDsr(uniqDsrUserIdsList, authId);
                    addUsersToAuthorizationInAdapter(dsrUserIdsList, authId, acceptingAuthIds);
                }
            }

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("bulkAddBadge : Total count of badges from db=" + dao.countBadges());
            long endTime = System.currentTimeMillis();
            LOGGER.debug("Time taken by bulkAddBadgeAsynch in ms " + (endTime - startTime));
        }
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
        }
    }

    private void deleteBadgeFromAuth(String panelId, String cardNumber, List<String> deleteAL) {
        long startTime = System.currentTimeMillis();
        // For each authorization-user pair of the badge in the listed access levels, the count is
        // decremented. When no row could be decremented, the user is removed from the DSR
        // authorization and its mapping deleted. Failures are logged per pair, and the badge's
        // access level rows are deleted at the end in every case.
        List<AuthUser> authUsers = dao.getUserIdsAndAuthForAccessLevel(panelId, cardNumber, deleteAL);
        for (AuthUser authUser : authUsers) {
            try {
                LOGGER.debug("call deleteBadgeFromAuth ");
                int noOfRowsUpdatedInAdapterDB = dao.decrementAuthUserCount(authUser.getUserId(), authUser.getAuthId());
                if (noOfRowsUpdatedInAdapterDB == 0) {
                    LOGGER.info("Since count is not greater than 1, deleting the mapping from DSR and Adapter both");
                    removeUsersFromAuthorization(Arrays.asList(authUser.getUserId()), authUser.getAuthId());
                    dao.deleteAuthForUser(authUser.getUserId(), authUser.getAuthId());
                }
            } catch (DoorServiceRouterException_Exception e) {
                LOGGER.error("Exception while removing access level from badge " + cardNumber + " exception as  "
                        + e.getMessage());
            } catch (Exception e) {
                LOGGER.error("Exception while removing access level from badge " + cardNumber + " exception as  "
                        + e.getMessage());
            }
        }
        dao.deleteBadgeAccessLevels(panelId, cardNumber, deleteAL);

        if (LOGGER.isDebugEnabled()) {
            long endTime = System.currentTimeMillis();
            LOGGER.debug("Time taken by deleteBadgeFromAuth in ms " + (endTime - startTime));
        }
    }

    @Override
    public void deleteBadge(String panelId, String cardNumber) throws DSRAdapterException {
        if (LOGGER.isDebugEnabled()) {
            sendMarquee("deleteBadge...panelId=" + panelId + ", cardNumber=" + cardNumber);
        }

        // Deletion is only queued; deleteBadgeAsynch does the work.
        DeleteBadge delete = new DeleteBadge(panelId, cardNumber);

        // Add the badge deletion in queue
        messageProducer.addDataInQueue(delete);

    }

    public void deleteBadgeAsynch(String panelId, String cardNumber) throws DSRAdapterException {
        try {
            // Removes every DSR user of the badge with cascading removal, then the badge rows;
            // failures are only logged.
            findOrInitPanel(panelId);

            List<String> badgeDsrUserIdList = dao.getDsrUserIdList(panelId, cardNumber);
            try {
                LOGGER.warn("removeUsersCascading being called for panelId: "+panelId+" and badgeDsrUserIdList: " + badgeDsrUserIdList);
                removeUsersCascading(panelId, badgeDsrUserIdList);
            } catch (DoorServiceRouterException_Exception e) {
                LOGGER.error(e.getMessage(), e);
            }

            dao.deleteBadge(panelId, cardNumber);

        } catch (PeristenceException ex) {
            LOGGER.error(ex.getMessage(), ex);
        }
    }

    private Map<String, List<String>> findDiffInAccessLevel(List<String> oldList, List<String> newList) {
        Map<String, List<String>> resultedMap = new HashMap<>(2);
        // List.contains makes the cost grow with the product of both sizes; each result keeps the
        // order of its input.
        resultedMap.put("DELETE", oldList.stream().filter(i -> !newList.contains(i)).collect(Collectors.toList()));
        resultedMap.put("ADD", newList.stream().filter(i -> !oldList.contains(i)).collect(Collectors.toList()));
        return resultedMap;
    }

    @Override
    public void manualOpenDoor(String panelId, String readerNumber) throws DSRAdapterException {
        if (LOGGER.isDebugEnabled()) {
            sendMarquee("manualOpenDoor...panelId=" + panelId + ", readerNumber=" + readerNumber);
        }

        // Pulses the reader's access point open for Constants.PULSEOPEN_MILLISECONDS, and a pulse
        // failure is only logged. An unknown reader reinitializes the panel. The proxy check at
        // the end can still throw CallbackException.
        Panel panel = findOrInitPanel(panelId);
        Validate.notEmpty(readerNumber, "readerNumber is required");
        Reader reader = dao.getReader(panelId, readerNumber);
        if (reader == null) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Reader not found: " + readerNumber);
            }
            reinitializePanel(panel);
        } else {

            String accessPointId = reader.getAccessPointId();
            Validate.notEmpty(accessPointId, "accessPointId could not be determined.");

            try {
                LOGGER.debug("Call dsr.pulseOpen");
                webServices.getAccessControlInterface().pulseOpen(accessPointId, Constants.PULSEOPEN_MILLISECONDS);
            } catch (Exception e) {
                LOGGER.info(e.getMessage());
            }
            checkProxyCallbackStatus();
        }

    }

    private static String getTagValue(String sTag, Element eElement) {
        // Returns the text of the first child of the first element with this tag; a missing
        // element throws NullPointerException.
        NodeList nlList = eElement.getElementsByTagName(sTag).item(0).getChildNodes();
        Node nValue = nlList.item(0);
        return nValue.getNodeValue();
    }

    private String dumpCommand(DeviceSpecificCommandType deviceSpecificCommandType) {
        Element element = null;
        // Serializes the command payload to text; any failure is logged and yields an empty
        // string.
        try {
            element = (Element) deviceSpecificCommandType.getCommandPayload().getAny();
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
        }
        String txml = "";
        try {
            txml = AdapterUtils.convertToString(element);
        } catch (Exception ex) {
            LOGGER.error("Error: convertToString.", ex);
        }
        return txml;
    }

    private List<DeviceSpecificCommandType> buildCommandList(PanelConfigItems panelConfigItems, Reader reader) {
        // process the device specific commands xml and convert it into List of
        // commands
        List<DeviceSpecificCommandType> commandList = new ArrayList<DeviceSpecificCommandType>();
        // Add the device specific commands to the end of the commands list
        if (!StringUtils.isEmpty(panelConfigItems.getDeviceSpecificCommands())) {
            String xml = panelConfigItems.getDeviceSpecificCommands();
            Document doc;
            DOMParser parser = new DOMParser();
            try {
                // do not resolve external entities or DTDs
                parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
                parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                parser.parse(new InputSource(new StringReader(xml)));
            } catch (SAXException e) {
                LOGGER.error("JDOMException parsing xml:", e);
                Panel panel = dao.getPanel(panelConfigItems.getPanelId());
                AdapterCallbackInterfaceImpl.sendLenelMessage(
                    null,
                    panel,
                    LenelEventIdEnum.GenericGenericEvent,
                    EventTypeEnum.GENERIC,
                    "xml in PanelConfigItems is not well-formed.");
                return commandList;
            } catch (IOException e) {
                LOGGER.error("IOException parsing xml:", e);
                Panel panel = dao.getPanel(panelConfigItems.getPanelId());
                AdapterCallbackInterfaceImpl.sendLenelMessage(
                    null,
                    panel,
                    LenelEventIdEnum.GenericGenericEvent,
                    EventTypeEnum.GENERIC,
                    "xml in PanelConfigItems could not be read.");
                return commandList;
            }
            doc = parser.getDocument();
            // normalize merges adjacent text nodes, so getTagValue reads the whole command name
            // from the first child.
            doc.getDocumentElement().normalize();
            NodeList nodeList = doc.getElementsByTagName("deviceSpecificCommandType");
            for (int deviceSpecificCommand = 0; deviceSpecificCommand < nodeList.getLength(); deviceSpecificCommand++) {
                Node nNode = nodeList.item(deviceSpecificCommand);
                Element eElement = (Element) nNode;
                // get commandName of command
                String commandName = getTagValue("commandName", eElement);
                // add commandName of command to the deviceSpecificCommandType
                NodeList commandPayloadNodeList = eElement.getElementsByTagName("commandPayload");
                Element commandPayload = (Element) commandPayloadNodeList.item(0);
                // create commandPayload for the command
                DeviceSpecificCommandPayload payLoad = new DeviceSpecificCommandPayload();
                payLoad.setAny(commandPayload);
                // create deviceSpecificCommandType for the command
                DeviceSpecificCommandType deviceSpecificCommandType = new DeviceSpecificCommandType();
                deviceSpecificCommandType.setCommandName(commandName);
                deviceSpecificCommandType.setCommandPayload(payLoad);
                // add deviceSpecificCommandType for the command to the list
                commandList.add(deviceSpecificCommandType);
            }
        }
        return commandList;
    }

    private void setAccessPointConfigItems(
            Reader reader,
            AccessControlInterface service,
            List<DeviceSpecificCommandType> commandList) {
        // Commands are sent in list order; the first failure ends the loop, and later commands are
        // not sent. The two device types named here receive no commands.
        String accessPointId = reader.getAccessPointId();
        if (StringUtils.equals(reader.getAccessPointType(), "Medeco_XT_Cylinder")
                || StringUtils.equals(reader.getAccessPointType(), "Msf_Offline")) {
            LOGGER.info("WatchDog: Skip Device Specific command in case of Medeco Device");
        } else {
            try {
                for (DeviceSpecificCommandType deviceSpecificCommandType : commandList) {
                    service.deviceSpecificCommand(accessPointId, deviceSpecificCommandType);
                }
            } catch (DoorServiceRouterException_Exception e) {
                LOGGER.error(
                    "AccessControlInterface.deviceSpecificCommand threw "
                            + " Error: accessPointId=" + accessPointId + ", "
                            + e.getMessage());
            } catch (Exception ex) {
                LOGGER.error(
                    "AccessControlInterface.deviceSpecificCommand threw "
                            + " Error: accessPointId=" + accessPointId + ", "
                            + ex.getMessage());
            }
        }
    }

    private void setAccessPointConfigItems(Reader reader, AccessControlInterface service) {
        if (LOGGER.isDebugEnabled()) {
            sendMarquee(
                "setAccessPointConfigItems PRIVATE...panelId=" + reader.getPanelId() + ", accessPointId="
                        + reader.getAccessPointId());
        }
        // Sends the panel's device-specific commands, followed by one command with the reader's
        // strike durations, offline behaviour and name.
        if (StringUtils.equals(reader.getAccessPointType(), "Medeco_XT_Cylinder")
                || StringUtils.equals(reader.getAccessPointType(), "Msf_Offline")) {
            LOGGER.info("WatchDog: Skip Device Specific command in case of Medeco Device");
        } else {

            PanelConfigItems panelConfigItems = dao.getPanelConfigItems(reader.getPanelId());

            List<DeviceSpecificCommandType> commandList = new ArrayList<>();
            if (panelConfigItems != null) {
                // process the device specific commands xml and convert it
                // into List of
                // commands
                commandList = buildCommandList(panelConfigItems, reader);
            } else {
                LOGGER.info("There are no Panel accessPointConfigItems available.");
            }
            Map<ConfigItem, String> configItemSettingsMap = new HashMap<>();
            configItemSettingsMap.put(
                ConfigItem.STRIKE_UNLOCK_DURATION,
                Integer.toString(reader.getStrikeTimeSeconds()));
            configItemSettingsMap.put(
                ConfigItem.EXTENDED_UNLOCK_DURATION,
                Integer.toString(reader.getExtendedStrikeTimeSeconds()));
            if (reader.getOffLineAccessMode() != null) {
                // FAILOPENSECURE is 0 when the offline mode is UNLOCK, and 1 for any other offline
                // mode.
                configItemSettingsMap.put(
                    ConfigItem.FAILOPENSECURE,
                    AccessMode.UNLOCK.equals(reader.getOffLineAccessMode()) ? "0" : "1");
            }
            if (StringUtils.isNotEmpty(reader.getReaderName())) {
                configItemSettingsMap.put(ConfigItem.LOCKDESCRIPTION, reader.getReaderName());
            }
            commandList.add(ConfigItem.buildCommand(configItemSettingsMap));
            setAccessPointConfigItems(reader, service, commandList);
        }
    }

	@Override
	public void setAccessPointConfigItems(Reader reader) {
		// A reader without a panel id is only logged.
		if (StringUtils.isEmpty(reader.getPanelId())) {
			LOGGER.error("setAccessPointConfigItems: No panel for reader.");
			return;
		}

		if (LOGGER.isDebugEnabled()) {
			sendMarquee("setAccessPointConfigItems...panelId=" + reader.getPanelId() + ", accessPointId="+ reader.getAccessPointId());
		}

		AccessControlInterface accessControlInterface = webServices.getAccessControlInterface();
		setAccessPointConfigItems(reader, accessControlInterface);
	}

	@Override
	public void setPanelConfigItems(String panelId, PanelConfigItems panelConfigItems) throws DSRAdapterException {
		try {
			if (LOGGER.isDebugEnabled()) {
				sendMarquee("setPanelConfigItems...panelId=" + panelId);
				LOGGER.debug(panelConfigItems);
			}

			// Stores the comm user issue code, initializes the panel if needed, sends the panel's
			// device-specific commands to each reader, then stores the items. latestTime is
			// updated in every case.
			Panel panel = this.findOrCreatePanel(panelId);

			panel.setCommUserIssueCode(panelConfigItems.getCommUserIssueCode());

			this.dao.persistPanel(panel, null);
			// True only when this call initialized the panel, which starts a panel download that
			// is then marked in progress.
			boolean panelDownloadInitiated = this.initializePanel(panel);
			LOGGER.info("panelDownloadInitiated {}",panelDownloadInitiated);
			if (panelDownloadInitiated) {
				updatePanelDownloadStatusInDB(panelId, PanelDownloadStatus.DOWNLOAD_INPROGRESS); // set the status DOWNLOAD_INPROGRESS for the panel in DB
				updatePanelDownloadStatusInMemory(panelId);
			}

			List<Reader> readerList = this.dao.getReadersList(panelId);

			if (readerList.isEmpty()) {
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("setPanelConfigItems: Panel " + panelId + " has no readers");
				}
			} else {
				AccessControlInterface service = this.webServices.getAccessControlInterface();
				List<DeviceSpecificCommandType> commandList = null;
				for (Reader reader : readerList) {
					// The command list is built once from the first reader and reused for all
					// readers.
					if (commandList == null) {
						commandList = this.buildCommandList(panelConfigItems,
								reader);
					}
					this.setAccessPointConfigItems(reader, service, commandList);
				}
			}

			this.dao.setPanelConfigItems(panelConfigItems);
		} catch (PeristenceException ex) {
			LOGGER.error(ex.getMessage(), ex);
			throw new DSRAdapterException("PersistenceException occurred in setPanelConfigItems : " + ex.getMessage());
		} finally {
			latestTime = new java.util.Date().getTime();
		}
	}

	@Override
	public void setPanelTZInfo(String panelId,  PanelTZInfo panelTZInfo) throws DSRAdapterException {
		try {
			if (LOGGER.isDebugEnabled()) {
				sendMarquee("setPanelTZInfo...panelId=" + panelId);
			}

			Panel panel = this.findOrCreatePanel(panelId);
			panel.setPanelTZInfo(panelTZInfo);

			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Calling persistPanel(4) " + panelId + " 4 status=" + panel.getPanelStatus()+ ", dst=" + panel.getPanelTZInfo().getDst());
			}
			this.dao.persistPanel(panel, null);
		} catch (PeristenceException ex) {
			LOGGER.error(ex.getMessage(), ex);
			throw new DSRAdapterException("PersistenceException occurred in setPanelTZInfo : " + ex.getMessage());
		} finally {
			latestTime = new java.util.Date().getTime();
		}
	}

	@Override
	@WebMethod
	public void setDST(String panelId, String flag) throws DSRAdapterException {
		try {
			if (LOGGER.isDebugEnabled()) {
				sendMarquee("setDST...flag=" + flag);
			}

			// Only the exact string True gives 1; true or any other value gives 0.
			int digitFlag = Integer.parseInt((flag.equals("True")) ? "1" : "0");
			Panel panel = this.findOrCreatePanel(panelId);
			panel.getPanelTZInfo().setDst(digitFlag);

			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Calling persistPanel(5) " + panelId + " 5 status=" + panel.getPanelStatus()+ ", dst=" + panel.getPanelTZInfo().getDst());
			}
			this.dao.persistPanel(panel, null);
		} catch (PeristenceException ex) {
			LOGGER.error(ex.getMessage(), ex);
			throw new DSRAdapterException("PersistenceException occurred in setDST : " + ex.getMessage());
		} catch (Exception ex) {
			LOGGER.error(ex.getMessage(), ex);
			throw new DSRAdapterException("Exception occurred in setDST : " + ex.getMessage());
		} finally {
			latestTime = new java.util.Date().getTime();
		}
	}

	@Override
	@WebMethod
	public void setClock(String panelId, AdapterDateTime clockTime) throws DSRAdapterException {
		throw new DSRAdapterException("setClock is not currently supported");
	}

	@Override
	public void resetPowerupFlag(String panelId) {
		if (LOGGER.isDebugEnabled()) {
			sendMarquee("resetPowerupFlag...panelId=" + panelId);
		}

		// An empty list queues the download complete marker.
		this.bulkAddBadge(panelId, new ArrayList<Badge>());
	}

	@Override
	public void resetReadersStatus(String panelId) {
		// Enables the panel, then has the callback implementation reset the panel and reader
		// states through the proxy. With no proxy, only the enable happens.
		DsrAdapterCallbackInterface proxyService = null;

		if (LOGGER.isDebugEnabled()) {
			sendMarquee("resetReadersStatus = " + panelId);
		}

		// Always set the panel enabled
		this.setDBEnabledFlag(panelId, ENABLE_CALLBACKS_TO_PROXY);

		try {
			proxyService = this.getProxyCallbackInterface();
		} catch (Exception e) {
			LOGGER.error(e.getMessage(), e);
		}
		if (proxyService != null) {
			AdapterCallbackInterfaceImpl.resetPanels(panelId, proxyService);
			AdapterCallbackInterfaceImpl.resetReaders(this.dao.getReadersList(panelId),
					this.webServices.getManagementInterface(), proxyService, true);
		}
	}

	public void resetReadersStatusInternal(String panelId) {
		// Same as resetReadersStatus, except that panels are not reset and nothing is logged at
		// debug level.
		DsrAdapterCallbackInterface proxyService = null;

		// Always set the panel enabled
		this.setDBEnabledFlag(panelId, ENABLE_CALLBACKS_TO_PROXY);

		try {
			proxyService = this.getProxyCallbackInterface();
		} catch (Exception e) {
			LOGGER.error(e.getMessage(), e);
		}
		if (proxyService != null) {
			AdapterCallbackInterfaceImpl.resetReaders(this.dao.getReadersList(panelId),
					this.webServices.getManagementInterface(), proxyService, true);
		}
	}

	/**
	 * Compares the proxy's panels with the adapter's panels and throws a
	 * PanelException listing the panels that need attention.
	 */
	@Override
	public void refreshPanels(AdapterState adapterState, List<Panel> proxyPanelList)
			throws CallbackException, PanelException, DSRAdapterException {
		try {
			if (LOGGER.isDebugEnabled()) {
				sendMarquee("refreshPanels...AdapterState=" + adapterState.toString());
			}

			// latestTime is swapped before the argument checks. When AdapterUtils.overTime reports
			// a gap over 120000 * 5 = 600000 ms since the previous value, every panel enabled on
			// both sides is reported.
			long lastTime = latestTime;
			latestTime = new java.util.Date().getTime();
			boolean refreshPanelsTimeout = false;
			if (AdapterUtils.overTime(lastTime, latestTime, 120000*5)) {
				refreshPanelsTimeout = true;
			}

			if (adapterState == null) {
				throw new IllegalArgumentException("AdapterState is required.");
			}

			if (proxyPanelList == null) {
				throw new IllegalArgumentException("proxyPanelList is required.");
			}

			// Ensures the DSR callbacks are registered and the proxy is reachable; a
			// CallbackException leaves the method before any panel is changed.
			this.registerDsrCallback();

			this.checkProxyCallbackStatus();

			List<Panel> adapterPanelList = this.dao.getInitializedPanels();

			// Adapter panels the proxy no longer lists are set offline; panels are matched with
			// Panel.equals.
			List<Panel> extraAdapterPanelsList = ListUtils.subtract(adapterPanelList, proxyPanelList);

			for (Panel panel : extraAdapterPanelsList) {

				this.dao.setPanelOffline(panel.getPanelId());

			}

			Set<String> exceptionPanelIdSet = new HashSet<>();
			for (Panel panel : ListUtils.intersection(proxyPanelList, adapterPanelList)) {

				Panel proxyPanel = proxyPanelList.get(proxyPanelList.indexOf(panel));

				Panel adapterPanel = adapterPanelList.get(adapterPanelList.indexOf(panel));

				// A panel that is ENABLED now is reported if the previous call saw it in another
				// status.
				if (adapterPanel.getPanelStatus() == PanelStatus.ENABLED) {
					PanelStatus status = latestPanelStatus.get(panel.getPanelId());
					if(status != null && status != PanelStatus.ENABLED) {
						LOGGER.warn("exceptionPanelIdSet (status != null) && (status != PanelStatus.ENABLED) : " + panel.getPanelId());
						exceptionPanelIdSet.add(panel.getPanelId());
					}
				}
				latestPanelStatus.put(panel.getPanelId(), adapterPanel.getPanelStatus());

				if (proxyPanel.isEnabled()) {

					if (adapterPanel.isNotEnabled()) {
						LOGGER.warn("exceptionPanelIdSet adapterPanel.isNotEnabled() : " + panel.getPanelId());
						exceptionPanelIdSet.add(panel.getPanelId());

						// Enabling also clears the reader contacts, as setDBEnabledFlag does.
						this.setDBEnabledFlag(panel.getPanelId(), ENABLE_CALLBACKS_TO_PROXY);
						adapterPanel.setPanelStatus(PanelStatus.ENABLED);

					} else {
						if (refreshPanelsTimeout) {
							LOGGER.warn("exceptionPanelIdSet refreshPanelsTimeout : " + panel.getPanelId());
							exceptionPanelIdSet.add(panel.getPanelId());
						}
					}

					// The DST flag and the time zone info follow the proxy's values.
					if (proxyPanel.getPanelTZInfo().getDst() != adapterPanel.getPanelTZInfo().getDst()) {
						this.setDST(panel.getPanelId(), proxyPanel.getPanelTZInfo().getDst() == 0 ? "False" : "True");
					}

					if (!proxyPanel.getPanelTZInfo().equals(adapterPanel.getPanelTZInfo())) {
						adapterPanel.setPanelTZInfo(proxyPanel.getPanelTZInfo());
						this.dao.persistPanel(adapterPanel, null);
					}
					triggerPanelDownloadOnStartup(adapterPanel); // restarts a panel database download that was left unfinished
				} else {
					if (adapterPanel.isNotDisabled()) {
						this.setDBEnabledFlag(panel.getPanelId(), DISABLE_CALLBACKS_TO_PROXY);
					}
				}
			}

			// Panels unknown to the adapter, or not yet initialized, are reported too.
			List<Panel> exceptionPanelList = ListUtils.subtract(proxyPanelList, adapterPanelList);
			exceptionPanelList.addAll(ListUtils.intersection(proxyPanelList, this.dao.getUnInitializedPanels()));

			for (Panel panel : exceptionPanelList) {
				LOGGER.warn("exceptionPanelIdSet (Panel panel : exceptionPanelList) : " + panel.getPanelId());
				exceptionPanelIdSet.add(panel.getPanelId());
			}

			if (exceptionPanelIdSet.size() > 0) {
				// The exception carries the ids of all reported panels; the method has no other
				// result.
				throw new PanelException(new ArrayList<String>(exceptionPanelIdSet));
			}
		} catch (PeristenceException ex) {
			LOGGER.error(ex.getMessage(), ex);
			throw new DSRAdapterException("PersistenceException occurred in refreshPanels : " + ex.getMessage());
		}
	}

	private void triggerPanelDownloadOnStartup(Panel adapterPanel) {
		// Runs once per panel per class load. If memory has no download entry but the database
		// still says DOWNLOAD_INPROGRESS, an earlier download never finished, and
		// issueColdStartCmd restarts it.
		synchronized (triggerPanelDownload) {
			if (downloadVerifiedForPanel.get(adapterPanel.getPanelId()) == null) {
				String panelDownloadStatusinMemory = panelDownloadMap.get(adapterPanel.getPanelId());
				LOGGER.debug("PanelDownloadStatus in Memory is {} for panel id {} ",panelDownloadStatusinMemory,adapterPanel.getPanelId());
				if (panelDownloadStatusinMemory == null) {
					String panelDownloadStatusinDB = dao.getPanelDownloadStatus(adapterPanel.getPanelId());
					LOGGER.debug("PanelDownloadStatus in DB is {} for panel id {} ",panelDownloadStatusinDB,adapterPanel.getPanelId());
					if (PanelDownloadStatus.DOWNLOAD_INPROGRESS.name().equals(panelDownloadStatusinDB)) {//Panel download was left in between, start it again
						LOGGER.info("Panel download was left in between for panel id {} so delete partial data and asking OG to start panel database download again.",adapterPanel.getPanelId());
						issueColdStartCmd(adapterPanel.getPanelId());
					}
				}
				downloadVerifiedForPanel.put(adapterPanel.getPanelId(), Boolean.TRUE);
			}
		}
	}

	@Override
	public void ping(AdapterState adapterState, List<Panel> proxyPanelList)
			throws CallbackException, PanelException {
		// Only logs; the panel list is not examined.
		if (LOGGER.isDebugEnabled()) {
			sendMarquee("ping...AdapterState=" + adapterState.toString());
		}
	}

	public void registerDsrCallbackFromTCPConnection() {
		// Registers with the DSR and marks the callback server running without checking the proxy.
		this.registerDsrCallback();
		this.setCallbackServerRunning(true);
	}

	@Override
	public void notifyBadgeEvent(Badge targetBadge, NotificationType event)  throws DSRAdapterException {

		if (LOGGER.isDebugEnabled()) {
			sendMarquee("Badge event recevied target = "+targetBadge.toString());
		}
		try{
			// Maps the badge's person id and badge id into a BadgeCardholder row. Created and
			// updated both persist it; deleted removes it by badge id. Exceptions are only logged.
			if(targetBadge != null && event != null){
				BadgeCardholder badgeCh = new BadgeCardholder();
				badgeCh.setCardholder_id(""+targetBadge.getPersonId());
				badgeCh.setCardholder_num(""+targetBadge.getId());
				buildDsrUUID();
				switch (event) {
				case ENTITY_CREATED:
					dao.persistBadgeCardHolder(badgeCh);
					break;
				case ENTITY_UPDATED:
					dao.persistBadgeCardHolder(badgeCh);
					break;
				case ENTITY_DELETED:
					dao.deleteBadgeCardholder(badgeCh.getCardholder_num());
					break;
				default:
					break;
				}
			}
	    } catch (Exception e) {
	    	LOGGER.warn("notifyBadgeEvent -> Exception occured"+ e.getMessage());
	      }

	}

	@Override
	public void notifyCardholderEvent(Cardholder targetCardholder, NotificationType event) throws DSRAdapterException {

		if (LOGGER.isDebugEnabled()) {
			sendMarquee("Cardholder event recevied target = " + targetCardholder.toString());
		}

		try {
			// Validation errors are rethrown; all later failures are only logged.
			validateCardholderAndEvent(targetCardholder, event);
		} catch (DSRAdapterException e) {
			LOGGER.warn("notifyCardholderEvent -> Exception occured" + e.getMessage());
			throw new DSRAdapterException(e.getMessage());

		}

	    try{

			if(targetCardholder != null && event != null){
				com.assaabloy.shared.dsr.accesscontrol.generated.Cardholder dsrCardholder = new  com.assaabloy.shared.dsr.accesscontrol.generated.Cardholder();
				dsrCardholder.setId(targetCardholder.getCardholderId());
				dsrCardholder.setFirstname(targetCardholder.getFirstname());
				dsrCardholder.setLastname(targetCardholder.getLastname());
				dsrCardholder.setMidname(targetCardholder.getMidname());
				dsrCardholder.setPersonalid(targetCardholder.getSsno());
				dsrCardholder.setEmail(targetCardholder.getEmail());
				dsrCardholder.setHomephone(targetCardholder.getPhone());

				dsrCardholder.setTitle(targetCardholder.getTitle());
				dsrCardholder.setAddress(targetCardholder.getAddress());
				dsrCardholder.setWorkphone(targetCardholder.getExt());

				DsrUUID dsrUUID = buildDsrUUID();
				// Created and updated both persist the cardholder; deleted removes it by
				// cardholder id. The DSR is told in each case.
				switch (event) {
				case ENTITY_CREATED:
					dao.persistCardHolder(targetCardholder);
					break;
				case ENTITY_UPDATED:
					dao.persistCardHolder(targetCardholder);
					break;
				case ENTITY_DELETED:
					dao.deleteCardholder(targetCardholder.getCardholderId());
					break;
				default:
					break;
				}
				try{
					// The DSR event type is found by the enum constant's name, so both enums must
					// use the same names; DSR failures are only logged.
					DsrEntityEventType dsrEvent = DsrEntityEventType.fromValue(event.name());
					dsrCardholder.setId(targetCardholder.getCardholderId());
					webServices.getAccessControlInterface().addOrUpdateCardholder(dsrCardholder, dsrEvent,dsrUUID);
				}catch(DoorServiceRouterException_Exception e ){
					LOGGER.warn("notifyCardholderEvent -> Exception in Adaptor"+ e.getMessage());
				}
			}
	    }catch(Exception e){
	    	LOGGER.error("notifyCardholderEvent -> Exception occured"+ e.getMessage());
	    }
	}

	private void validateCardholderAndEvent(Cardholder targetCardholder, NotificationType event) {
		// Requires a last name and one of the three entity events.
		if (StringUtils.isEmpty(targetCardholder.getLastname())){
			throw new DSRAdapterException("Last Name Can Not Be Empty");
		}

		if (!(event == NotificationType.ENTITY_CREATED || event == NotificationType.ENTITY_UPDATED || event == NotificationType.ENTITY_DELETED)){
			throw new DSRAdapterException("Event type not matched");
		}

	}

	public void sendDownloadCompleteAlarm(String panelId) {
		// findOrCreatePanel does not initialize the panel; it only supplies the panel for the
		// message.
		Panel panel = this.findOrCreatePanel(panelId);
		AdapterCallbackInterfaceImpl.sendLenelMessage(null, panel, LenelEventIdEnum.GenericGenericEvent, EventTypeEnum.GENERIC, "Badge data ready for download to all ASSA ABLOY battery powered locks!");
	}

	@Override
	public boolean isCallbackServerRunning() {
		return isCallbackServerRunning;
	}

	public void setCallbackServerRunning(boolean isCallbackServerRunning) {
		this.isCallbackServerRunning = isCallbackServerRunning;
	}

	public static boolean isMsfOfflineLock(String serialNumber) {
		// Whole-string match: a three-letter prefix (N or M, then T, then X, B or N; or YR
		// followed by D or L), three digits, a hyphen and nine digits. Example: NTB123-123456789
		// matches.
		return serialNumber.matches("([N,M]T[X,B,N]|YR[D,L])[0-9]{3}-[0-9]{9}");
	}

	// true when the interval covers the whole day (00:00 - 23:59)
	private boolean isAlwayzONInterval(Interval interval) {
		boolean isAlwaysON = false;
		if (interval.getStartHour() == 00 && interval.getStartMinute() == 00 && interval.getEndHour() == 23 && interval.getEndMinute() == 59) {
			isAlwaysON = true;
		}
		return isAlwaysON;
	}


	public void enableAccessPoint(String panelId) {
		// Closes a panel download. Every access point the DSR reports as DISABLED is enabled, then
		// the in-memory entry is removed and the database status set to DOWNLOAD_FINISHED.
		List<Reader> readersList = dao.getReadersList(panelId);
		LOGGER.debug("readersList size in enableAccessPoint is {} ",readersList.size());
		for (Reader reader : readersList) {
			AccessPoint accessPoint = getAccessPointFromDsr(reader.getAccessPointId());
			LOGGER.debug("access point id- {}, accesspoint point serial number - {} ",accessPoint.getId(),accessPoint.getSerialNumber());
			if (accessPoint.getSyncStatus()!=null
					&& accessPoint.getSyncStatus().equals(AccessPointSynchronizationStatus.DISABLED)) {
				LOGGER.debug("AccessPoint is DISABLED. So calling dsr.enableAccessPoint WS");
				ManagementInterface managementInterface = this.webServices.getManagementInterface();
				managementInterface.enableAccessPoint(reader.getAccessPointId());
			}
		}
		LOGGER.debug("Clearing panel download entry");
		panelDownloadMap.remove(panelId);
		LOGGER.debug("PanelDownloadMap after clearing data{} ",panelDownloadMap.toString());
		updatePanelDownloadStatusInDB(panelId, PanelDownloadStatus.DOWNLOAD_FINISHED); // set the status DOWNLOAD_FINISHED for the panel in DB
	}
}
