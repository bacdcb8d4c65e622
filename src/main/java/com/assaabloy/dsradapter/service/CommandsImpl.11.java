package com.assaabloy.dsradapter.service;
import com.assaabloy.dsradapter.bean.AdapterDateTime;
import com.assaabloy.dsradapter.bean.AdapterState;
import com.assaabloy.dsradapter.bean.Badge;
import com.assaabloy.dsradapter.bean.Cardholder;
import com.assaabloy.dsradapter.bean.Interval;
import com.assaabloy.dsradapter.bean.LenelEventIdEnum;
import com.assaabloy.dsradapter.bean.NotificationType;
import com.assaabloy.dsradapter.bean.Panel;
import com.assaabloy.dsradapter.bean.PanelConfigItems;
import com.assaabloy.dsradapter.bean.PanelTZInfo;
import com.assaabloy.dsradapter.bean.Reader;
import com.assaabloy.dsradapter.callback.AdapterCallbackInterfaceImpl;
import com.assaabloy.dsradapter.dao.BadgeCardholder;
import com.assaabloy.dsradapter.dao.PeristenceException;
import com.assaabloy.dsradapter.dao.Persist;
import com.assaabloy.dsradapter.util.AdapterUtils;
import com.assaabloy.shared.dsr.accesscontrol.generated.AccessControlInterface;
import com.assaabloy.shared.dsr.accesscontrol.generated.DeviceSpecificCommandType;
import com.assaabloy.shared.dsr.accesscontrol.generated.DoorServiceRouterException_Exception;
import com.assaabloy.shared.dsr.accesscontrol.generated.DsrEntityEventType;
import com.assaabloy.shared.dsr.accesscontrol.generated.DsrUUID;
import com.assaabloy.shared.dsr.management.generated.AccessPoint;
import com.assaabloy.shared.dsr.management.generated.AccessPointSynchronizationStatus;
import com.assaabloy.shared.dsr.management.generated.ManagementInterface;
import com.assaabloy.shared.proxy.callback.generated.DsrAdapterCallbackInterface;
import com.assaabloy.shared.proxy.callback.generated.EventTypeEnum;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.xml.ws.BindingType;
import javax.xml.ws.soap.Addressing;

import org.apache.commons.collections15.ListUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@WebService(endpointInterface = "com.assaabloy.dsradapter.service.Commands", serviceName = "dsrAdapter", targetNamespace = "http://service.dsradapter.assaabloy.com")
@BindingType(value = "http://www.w3.org/2003/05/soap/bindings/HTTP/")
@Addressing(enabled = true, required = true)
public class CommandsImpl implements Commands {


	private static final Logger LOGGER = LogManager.getLogger(CommandsImpl.class);

	private static Map<String, Boolean> downloadVerifiedForPanel = new HashMap<>();
	private static final Object triggerPanelDownload = new Object();

	private Map<String, String> panelDownloadMap = new HashMap<>();

	private Persist dao;

	private WebServices webServices;

	private boolean isCallbackServerRunning = false;

	public static volatile long latestTime = 0;

	private static Map<String, PanelStatus> latestPanelStatus;

	@Override
	public void setAccessPointConfigItems(Reader reader) {
		// Without a panel id, no configuration is sent to the access point.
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

			Panel panel = this.findOrCreatePanel(panelId);

			panel.setCommUserIssueCode(panelConfigItems.getCommUserIssueCode());

			this.dao.persistPanel(panel, null);
			boolean panelDownloadInitiated = this.initializePanel(panel);
			LOGGER.info("panelDownloadInitiated {}",panelDownloadInitiated);
			if (panelDownloadInitiated) {
				// DOWNLOAD_INPROGRESS in the DB is what triggerPanelDownloadOnStartup looks for to
				// reissue a cold start after a restart. enableAccessPoint later replaces it with
				// DOWNLOAD_FINISHED.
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
					// The command list is built only once, from the first reader, and that same
					// list is sent to every reader of the panel.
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
			// Every command stamps latestTime in finally, even when it fails, so refreshPanels
			// measures idle time since the last command of any kind.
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

			// Only the exact, case-sensitive string "True" gives 1. Any other value gives 0, and a
			// null flag throws, which the generic catch wraps in a DSRAdapterException.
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
		// Always throws; the clock cannot be set through this adapter.
		throw new DSRAdapterException("setClock is not currently supported");
	}

	@Override
	public void resetPowerupFlag(String panelId) {
		if (LOGGER.isDebugEnabled()) {
			sendMarquee("resetPowerupFlag...panelId=" + panelId);
		}

		this.bulkAddBadge(panelId, new ArrayList<Badge>());
	}

	@Override
	public void resetReadersStatus(String panelId) {
		DsrAdapterCallbackInterface proxyService = null;

		if (LOGGER.isDebugEnabled()) {
			sendMarquee("resetReadersStatus = " + panelId);
		}

		// Always set the panel enabled
		this.setDBEnabledFlag(panelId, 1);

		try {
			// A failure to get the proxy is logged, not thrown, and the reset is then skipped.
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

	/**
	 * Unlike resetReadersStatus, this resets only the readers, not the panels, and sends no
	 * marquee.
	 */
	public void resetReadersStatusInternal(String panelId) {
		DsrAdapterCallbackInterface proxyService = null;

		// Always set the panel enabled
		this.setDBEnabledFlag(panelId, 1);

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

			// The previous stamp must be read before latestTime is overwritten. Swapping these two
			// lines would compare the time with itself, and the timeout would never fire.
			long lastTime = latestTime;
			latestTime = new java.util.Date().getTime();
			boolean refreshPanelsTimeout = false;
			// 120000*5 is 600000 ms, ten minutes. If no command has stamped latestTime for longer
			// than that, every panel that is enabled on both sides is reported back in the
			// PanelException.
			if (AdapterUtils.overTime(lastTime, latestTime, 120000*5)) {
				refreshPanelsTimeout = true;
			}

			if (adapterState == null) {
				throw new IllegalArgumentException("AdapterState is required.");
			}

			if (proxyPanelList == null) {
				throw new IllegalArgumentException("proxyPanelList is required.");
			}

			this.registerDsrCallback();

			this.checkProxyCallbackStatus();

			List<Panel> adapterPanelList = this.dao.getInitializedPanels();

			// ListUtils subtract and intersection, and the indexOf calls below, match panels with
			// Panel.equals. Initialized adapter panels that are missing from the proxy list are
			// set offline.
			List<Panel> extraAdapterPanelsList = ListUtils.subtract(adapterPanelList, proxyPanelList);

			for (Panel panel : extraAdapterPanelsList) {

				this.dao.setPanelOffline(panel.getPanelId());

			}

			Set<String> exceptionPanelIdSet = new HashSet<>();
			for (Panel panel : ListUtils.intersection(proxyPanelList, adapterPanelList)) {

				// The intersection element may come from either list, so each side's own copy is
				// fetched by index.
				Panel proxyPanel = proxyPanelList.get(proxyPanelList.indexOf(panel));

				Panel adapterPanel = adapterPanelList.get(adapterPanelList.indexOf(panel));

				// A panel that is enabled now but had a different status recorded at the previous
				// refresh is reported once. The put below then records the current status for the
				// next comparison.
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

						// A panel that the proxy has enabled but the adapter does not is both
						// reported and enabled in the DB.
						this.setDBEnabledFlag(panel.getPanelId(), 1);

					} else {
						if (refreshPanelsTimeout) {
							LOGGER.warn("exceptionPanelIdSet refreshPanelsTimeout : " + panel.getPanelId());
							exceptionPanelIdSet.add(panel.getPanelId());
						}
					}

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
						this.setDBEnabledFlag(panel.getPanelId(), 0);
					}
				}
			}

			// Proxy panels that the adapter lacks or holds only as uninitialized are reported too.
			// The set collapses duplicates with the ids gathered above.
			List<Panel> exceptionPanelList = ListUtils.subtract(proxyPanelList, adapterPanelList);
			exceptionPanelList.addAll(ListUtils.intersection(proxyPanelList, this.dao.getUnInitializedPanels()));

			for (Panel panel : exceptionPanelList) {
				LOGGER.warn("exceptionPanelIdSet (Panel panel : exceptionPanelList) : " + panel.getPanelId());
				exceptionPanelIdSet.add(panel.getPanelId());
			}

			// The PanelException is how the ids needing attention are returned. If the set is
			// empty, the method completes normally.
			if (exceptionPanelIdSet.size() > 0) {
				throw new PanelException(new ArrayList<String>(exceptionPanelIdSet));
			}
		} catch (PeristenceException ex) {
			LOGGER.error(ex.getMessage(), ex);
			throw new DSRAdapterException("PersistenceException occurred in refreshPanels : " + ex.getMessage());
		}
	}

	private void triggerPanelDownloadOnStartup(Panel adapterPanel) {
		// A static lock is used because downloadVerifiedForPanel is static and shared by all
		// instances.
		synchronized (triggerPanelDownload) {
			// This check runs at most once per panel per process, because the map is static and
			// the panel is marked verified whatever the outcome. An in-memory entry means this
			// process started the download itself, so the DB value is not treated as an abandoned
			// download.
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
		if (LOGGER.isDebugEnabled()) {
			sendMarquee("ping...AdapterState=" + adapterState.toString());
		}
	}

	public void registerDsrCallbackFromTCPConnection() {
		this.registerDsrCallback();
		this.setCallbackServerRunning(true);
	}

	@Override
	public void notifyBadgeEvent(Badge targetBadge, NotificationType event)  throws DSRAdapterException {

		if (LOGGER.isDebugEnabled()) {
			sendMarquee("Badge event recevied target = "+targetBadge.toString());
		}
		try{
			if(targetBadge != null && event != null){
				BadgeCardholder badgeCh = new BadgeCardholder();
				badgeCh.setPersonId(""+targetBadge.getPersonId());
				badgeCh.setCardNumber(""+targetBadge.getId());
				buildDsrUUID();
				switch (event) {
				case ENTITY_CREATED:
					dao.persistBadgeCardHolder(badgeCh);
					break;
				case ENTITY_UPDATED:
					dao.persistBadgeCardHolder(badgeCh);
					break;
				case ENTITY_DELETED:
					dao.deleteBadgeCardholder(badgeCh.getCardNumber());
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

		// Validation failures are rethrown to the caller. Failures after this point are only
		// logged.
		try {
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
				// The local DB is updated before the DSR call. If the DSR call fails, the error is
				// only logged and the local change stays.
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
					// The NotificationType name must equal a DsrEntityEventType value. An
					// unmatched name throws IllegalArgumentException, which the outer catch logs.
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
		if (StringUtils.isEmpty(targetCardholder.getLastname())){
			throw new DSRAdapterException("Last Name Can Not Be Empty");
		}

		// Only these three events are accepted, so for validated events the switch default is
		// never reached.
		if (!(event == NotificationType.ENTITY_CREATED || event == NotificationType.ENTITY_UPDATED || event == NotificationType.ENTITY_DELETED)){
			throw new DSRAdapterException("Event type not matched");
		}

	}

	public void sendDownloadCompleteAlarm(String panelId) {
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
		// matches() must cover the whole string. The string needs a three-letter prefix, three
		// digits, a dash and nine digits, as in "YRD123-000000001".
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
		List<Reader> readersList = dao.getReadersList(panelId);
		LOGGER.debug("readersList size in enableAccessPoint is {} ",readersList.size());
		for (Reader reader : readersList) {
			AccessPoint accessPoint = getAccessPointFromDsr(reader.getAccessPointId());
			LOGGER.debug("access point id- {}, accesspoint point serial number - {} ",accessPoint.getId(),accessPoint.getSerialNumber());
			// Only access points whose sync status is DISABLED are enabled. A null status is left
			// alone.
			if (accessPoint.getSyncStatus()!=null
					&& accessPoint.getSyncStatus().equals(AccessPointSynchronizationStatus.DISABLED)) {
				LOGGER.debug("AccessPoint is DISABLED. So calling dsr.enableAccessPoint WS");
				ManagementInterface managementInterface = this.webServices.getManagementInterface();
				managementInterface.enableAccessPoint(reader.getAccessPointId());
			}
		}
		LOGGER.debug("Clearing panel download entry");
		// Both the memory entry and the DB status are cleared, so a later startup check will not
		// reissue a cold start for this panel.
		panelDownloadMap.remove(panelId);
		LOGGER.debug("PanelDownloadMap after clearing data{} ",panelDownloadMap.toString());
		updatePanelDownloadStatusInDB(panelId, PanelDownloadStatus.DOWNLOAD_FINISHED); // set the status DOWNLOAD_FINISHED for the panel in DB
	}
}
