package com.assaabloy.dsradapter.service;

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

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.ws.BindingType;
import javax.xml.ws.soap.Addressing;

/**
 * Service Endpoint Interface
 *
 */
@WebService(targetNamespace = "http://service.dsradapter.assaabloy.com", name = "Commands")
// Force to use SOAP 1.2
@BindingType(value = "http://www.w3.org/2003/05/soap/bindings/HTTP/")
@Addressing(enabled = true, required = true)
public interface Commands {

    /**
     * Register for receiving asynchronous callbacks.
     * 
     * @param proxyCallbackURL
     *            Callback URL
     * @throws DSRAdapterException
     */
    @WebMethod
    void registerProxyCallback(@WebParam(name = "proxyCallbackURL") String proxyCallbackURL) throws DSRAdapterException;

    /**
     * Un register from receiving asynchronous callbacks.
     * 
     */
    @WebMethod
    void unregisterProxyCallback();

    /**
     * Initialize communication to panel.
     * 
     * @param panelId
     *            Unique panel identifier.
     * @throws DSRAdapterException
     */
    @WebMethod
    void initCommunication(@WebParam(name = "panelId") String panelId) throws DSRAdapterException;

    /**
     * Set the database enabled flag of the panel.
     * 
     * @param panelId
     *            Unique panel identifier.
     * @param flag
     *            flag
     * @throws DSRAdapterException
     */
    @WebMethod
    void setDBEnabledFlag(@WebParam(name = "panelId") String panelId, @WebParam(name = "flag") int flag)
            throws DSRAdapterException;

    /**
     * Close communication with panel.
     * 
     * @param panelId
     *            Unique panel identifier.
     * @throws DSRAdapterException
     */
    @WebMethod
    void closeCommunication(@WebParam(name = "panelId") String panelId) throws DSRAdapterException;

    /**
     * Issue panel cold start command to launch panel device reset.
     * 
     * @param panelId
     *            Unique panel identifier.
     * @throws DSRAdapterException
     */
    @WebMethod
    void issueColdStartCmd(@WebParam(name = "panelId") String panelId) throws DSRAdapterException;

    /**
     * Add panel holidays.
     * 
     * @param panelId
     *            Unique panel identifier.
     * @param holidays
     *            List of holidays to add
     * @throws DSRAdapterException
     */
    @WebMethod
    void addHolidays(@WebParam(name = "panelId") String panelId, @WebParam(name = "holidays") List<Holiday> holidays)
            throws DSRAdapterException;

    /**
     * Add timezone
     * 
     * @param panelId
     *            Unique panel identifier.
     * @param tzNum
     *            timezone number
     * @param intervals
     *            List of intervals for timezone
     * @throws DSRAdapterException
     */
    @WebMethod
    void addTimezone(@WebParam(name = "panelId") String panelId, @WebParam(name = "tzNum") String tzNum,
            @WebParam(name = "intervals") List<Interval> intervals) throws DSRAdapterException;

    /**
     * Delete panel timezone
     * 
     * @param panelId
     *            Unique panel identifier.
     * @param tzNum
     *            timezone number
     * @throws DSRAdapterException
     */
    @WebMethod
    void deleteTimezone(@WebParam(name = "panelId") String panelId, @WebParam(name = "tzNum") String tzNum)
            throws DSRAdapterException;

    /**
     * Set panel cardformat
     * 
     * @param panelId
     *            Unique panel identifier.
     * @param cardFormat
     *            cardformat definition
     * @throws DSRAdapterException
     */
    @WebMethod
    void setCardFormat(@WebParam(name = "panelId") String panelId, @WebParam(name = "cardFormat") CardFormat cardFormat)
            throws DSRAdapterException;

    /**
     * Put reader in controller reader state
     * 
     * @param panelId
     *            Unique panel identifier.
     * @param reader
     *            reader
     * @throws DSRAdapterException
     */
    @WebMethod
    void setControllerReaderDef(@WebParam(name = "panelId") String panelId, @WebParam(name = "reader") Reader reader)
            throws DSRAdapterException;

    /**
     * Full reader definition
     * 
     * @param panelId
     *            Unique panel identifier.
     * @param reader
     *            reader
     * @throws DSRAdapterException
     */
    @WebMethod
    void setReaderDefinition(@WebParam(name = "panelId") String panelId, @WebParam(name = "reader") Reader reader)
            throws DSRAdapterException;

    /**
     * Delete reader.
     * 
     * @param panelId
     *            Unique panel identifier.
     * @param readerNumber
     *            reader number
     * @throws DSRAdapterException
     */
    @WebMethod
    void deleteReader(@WebParam(name = "panelId") String panelId, @WebParam(name = "readerNumber") String readerNumber)
            throws DSRAdapterException;

    /**
     * Set reader control
     * 
     * @param panelId
     *            Unique panel identifier.
     * @param readerNumber
     *            reader number
     * @param accessMode
     *            accessmode definition
     * @throws DSRAdapterException
     */
    @WebMethod
    void setReaderModeControl(@WebParam(name = "panelId") String panelId,
            @WebParam(name = "readerNumber") String readerNumber, @WebParam(name = "accessMode") AccessMode accessMode)
            throws DSRAdapterException;

    /**
     * Set reader timezone list
     * 
     * @param panelId
     *            Unique panel identifier.
     * @param readerNumber
     *            reader number
     * @param timezoneControls
     *            list of timezone definitions
     * @throws DSRAdapterException
     */
    @WebMethod
    void setReaderTimezoneList(@WebParam(name = "panelId") String panelId,
            @WebParam(name = "readerNumber") String readerNumber, List<TimezoneControl> timezoneControls)
            throws DSRAdapterException;

    /**
     * Add access level
     * 
     * @param panelId
     *            Unique panel identifier.
     * @param accessLevel
     *            access level definition
     * @throws DSRAdapterException
     */
    @WebMethod
    void addAccessLevel(@WebParam(name = "panelId") String panelId, @WebParam(name = "accessLevel") AccessLevel accessLevel)
            throws DSRAdapterException;

    /**
     * Delete access level
     * 
     * @param panelId
     *            Unique panel identifier.
     * @param accessLevelID
     *            access level number
     * @throws DSRAdapterException
     */
    @WebMethod
    void deleteAccessLevel(@WebParam(name = "panelId") String panelId,
            @WebParam(name = "accessLevelID") String accessLevelID) throws DSRAdapterException;

    /**
     * Add badge
     * 
     * @param panelId
     *            Unique panel identifier.
     * @param badge
     *            badge
     * @throws DSRAdapterException
     */
    @WebMethod
    void addBadge(@WebParam(name = "panelId") String panelId, @WebParam(name = "badge") Badge badge)
            throws DSRAdapterException;

    /**
     * Add list of badges
     * 
     * @param panelId
     *            Unique panel identifier.
     * @param badgeList
     *            badge list
     * @throws DSRAdapterException
     */
    @WebMethod
    void bulkAddBadge(@WebParam(name = "panelId") String panelId, @WebParam(name = "badgeList") List<Badge> badgeList)
            throws DSRAdapterException;

    /**
     * Delete badge
     * 
     * @param panelId
     *            Unique panel identifier.
     * @param cardNumber
     *            Number of badge
     * @throws DSRAdapterException
     */
    @WebMethod
    void deleteBadge(@WebParam(name = "panelId") String panelId, @WebParam(name = "cardNumber") String cardNumber)
            throws DSRAdapterException;

    /**
     * Manual open door
     * 
     * @param panelId
     *            Unique panel identifier.
     * @param readerNumber
     *            Number of reader
     * @throws DSRAdapterException
     */
    @WebMethod
    void manualOpenDoor(@WebParam(name = "panelId") String panelId, @WebParam(name = "readerNumber") String readerNumber)
            throws DSRAdapterException;

    /**
     * Update device configuration for reader
     * 
     * @param reader
     *            reader
     */
    @WebMethod
    void setAccessPointConfigItems(@WebParam(name = "reader") Reader reader);

    /**
     * Update panel settings
     * 
     * @param panelId
     *            Unique panel identifier.
     * @param panelConfigItems
     *            settings for panel
     * @throws DSRAdapterException
     */
    @WebMethod
    void setPanelConfigItems(@WebParam(name = "panelId") String panelId,
            @WebParam(name = "panelConfigItems") PanelConfigItems panelConfigItems) throws DSRAdapterException;

    /**
     * Refresh panel information for system
     * 
     * @param adapterState
     * @param proxyPanelList
     * @throws CallbackException
     * @throws PanelException
     * @throws DSRAdapterException
     */
    @WebMethod
    void refreshPanels(@WebParam(name = "adapterState") AdapterState adapterState,
            @WebParam(name = "proxyPanelList") List<Panel> proxyPanelList) throws CallbackException, PanelException,
            DSRAdapterException;

    /**
     * Ping
     * 
     * @param adapterState
     * @param proxyPanelList
     * @throws CallbackException
     * @throws PanelException
     */
    @WebMethod
    void ping(@WebParam(name = "adapterState") AdapterState adapterState,
            @WebParam(name = "proxyPanelList") List<Panel> proxyPanelList) throws CallbackException, PanelException;

    /**
     * Set panel time zone information
     * 
     * @param panelId
     *            Unique panel identifier.
     * @param panelTZInfo
     *            PanelTZInfo
     * @throws DSRAdapterException
     */
    @WebMethod
    void setPanelTZInfo(@WebParam(name = "panelId") String panelId,
            @WebParam(name = "panelTZInfo") PanelTZInfo panelTZInfo) throws DSRAdapterException;

    @WebMethod
    void resetPowerupFlag(String panelId);

    @WebMethod
    void resetReadersStatus(String panelId);

    /**
     * Set Daylight Saving Time according to flag
     * 
     * @param panelId
     *            Unique panel identifier.
     * @param flag
     *            flag
     * @throws DSRAdapterException
     */
    @WebMethod
    void setDST(@WebParam(name = "panelId") String panelId, @WebParam(name = "flag") String flag)
            throws DSRAdapterException;

    /**
     * Set panel clock to specific time
     * 
     * @param dateTime
     *            AdapterDateTime
     */
    @WebMethod
    void setClock(String panelId, AdapterDateTime dateTime) throws DSRAdapterException;

    void recoverAccessPoint(String panelId, RecoveryPhase phase) throws DSRAdapterException;

    /**
     * These part names are capitalised, unlike the camelCase used elsewhere in this interface.
     * Clients must send TargetCardholder and NotificationType exactly, and renaming them breaks
     * existing callers.
     */
    @WebMethod
    void notifyCardholderEvent(@WebParam(name = "TargetCardholder") Cardholder targetCardholder,
            @WebParam(name = "NotificationType") NotificationType notificationType) throws DSRAdapterException;

    /**
     * Uses the same capitalised naming as notifyCardholderEvent. The element names TargetBadge and
     * NotificationType are part of the contract.
     */
    @WebMethod
    void notifyBadgeEvent(@WebParam(name = "TargetBadge") Badge targetBadge,
            @WebParam(name = "NotificationType") NotificationType notificationType) throws DSRAdapterException;

    /**
     * Although unannotated, this is still a service operation because it sits on the endpoint
     * interface. It takes no input and returns a boolean.
     */
    boolean isCallbackServerRunning();
}
