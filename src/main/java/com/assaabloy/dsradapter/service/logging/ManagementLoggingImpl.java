/*
 * Wraps another ManagementInterface so that every call is timed and logged, and otherwise leaves
 * the call unchanged. Each method records the wall-clock start, forwards its arguments to the
 * wrapped instance, and returns the delegate's result or lets its exception propagate. It logs the
 * elapsed milliseconds at debug level from a finally block, so a line is written whether the call
 * returns or throws. The wrapper holds no state apart from the delegate, and it needs no order of
 * calls.
 */
package com.assaabloy.dsradapter.service.logging;

import com.assaabloy.dsradapter.service.Commands;
import com.assaabloy.shared.dsr.management.generated.AccessPointBySerialNumber;
import com.assaabloy.shared.dsr.management.generated.AccessPointStatus;
import com.assaabloy.shared.dsr.management.generated.AccessPointTypes;
import com.assaabloy.shared.dsr.management.generated.AccessPoints;
import com.assaabloy.shared.dsr.management.generated.CallbackEndpoints;
import com.assaabloy.shared.dsr.management.generated.CredentialFormatResponse;
import com.assaabloy.shared.dsr.management.generated.DoorServiceRouterException_Exception;
import com.assaabloy.shared.dsr.management.generated.EndpointParam;
import com.assaabloy.shared.dsr.management.generated.ManagementInterface;
import com.assaabloy.shared.dsr.management.generated.OnlineSince;
import com.assaabloy.shared.dsr.management.generated.VersionInfo;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ManagementLoggingImpl implements ManagementInterface {

    /**
     * The logger is obtained for Commands rather than for this class, so these timing lines appear
     * under the Commands logger name and follow that logger's level and appenders.
     */
    private static final Logger LOGGER = LogManager.getLogger(Commands.class);

    /**
     * Every interface method forwards to this instance, which is set once in the constructor.
     */
    private ManagementInterface managementInterface;

    /**
     * The argument is not checked here, so a null delegate is accepted and the first forwarded
     * call then throws NullPointerException.
     */
    public ManagementLoggingImpl(ManagementInterface managementInterface) {
        this.managementInterface = managementInterface;
    }

    @Override
    public void confirmAccessPoint(String accessPointId, boolean confirmed) throws DoorServiceRouterException_Exception {
        // The variable first holds the start time and is later overwritten with the elapsed time,
        // for example start 1000 and end 1042 give "Time : 42".
        long time = System.currentTimeMillis();
        // The call sits in try/finally so the timing line is written even when the delegate throws
        // DoorServiceRouterException_Exception, and the exception still reaches the caller.
        try {
            managementInterface.confirmAccessPoint(accessPointId, confirmed);
        } finally {
            time = System.currentTimeMillis()-time;
            // The panelId field is always the literal NA in this wrapper because management calls
            // carry no panel.
            LOGGER.debug("WS-CALL DSR :- " + "confirmAccessPoint() panelId : NA, Time : " + time);
        }
    }

    @Override
    public AccessPoints listAllAccessPoints() {
        long time = System.currentTimeMillis();
        try {
            // The return expression is evaluated before the finally block runs, so the logged time
            // includes the delegate's full response.
            return managementInterface.listAllAccessPoints();
        } finally {
            time = System.currentTimeMillis()-time;
            LOGGER.debug("WS-CALL DSR :- " + "listAllAccessPoints() panelId : NA, Time : " + time);
        }
    }

    @Override
    public AccessPointStatus getAccessPointStatus(String accessPointId) throws DoorServiceRouterException_Exception {
        long time = System.currentTimeMillis();
        try {
            // A null result from the delegate is passed through as it is.
            return managementInterface.getAccessPointStatus(accessPointId);
        } finally {
            time = System.currentTimeMillis()-time;
            LOGGER.debug("WS-CALL DSR :- " + "getAccessPointStatus() panelId : NA, Time : " + time);
        }
    }

    @Override
    public String addAndConfirmAccessPoint(String doorTypeId, String serialNumber) throws DoorServiceRouterException_Exception {
        long time = System.currentTimeMillis();
        try {
            // The identifier the delegate returns is handed back unchanged and is not logged.
            return managementInterface.addAndConfirmAccessPoint(doorTypeId, serialNumber);
        } finally {
            time = System.currentTimeMillis()-time;
            LOGGER.debug("WS-CALL DSR :- " + "addAndConfirmAccessPoint() panelId : NA, Time : " + time);
        }
    }

    @Override
    public OnlineSince getStatus() {
        long time = System.currentTimeMillis();
        try {
            // There is no checked exception to declare here, but any runtime exception from the
            // delegate still triggers the finally log.
            return managementInterface.getStatus();
        } finally {
            time = System.currentTimeMillis()-time;
            LOGGER.debug("WS-CALL DSR :- " + "getStatus() panelId : NA, Time : " + time);
        }
    }

    @Override
    public AccessPointBySerialNumber findAccessPointBySerialNumber(String serialNumber) throws DoorServiceRouterException_Exception {
        long time = System.currentTimeMillis();
        try {
            return managementInterface.findAccessPointBySerialNumber(serialNumber);
        } finally {
            time = System.currentTimeMillis()-time;
            LOGGER.debug("WS-CALL DSR :- " + "findAccessPointBySerialNumber() panelId : NA, Time : " + time);
        }
    }

    @Override
    public void removeAccessPoint(String accessPointId) throws DoorServiceRouterException_Exception {
        long time = System.currentTimeMillis();
        try {
            // Void delegations are timed the same way, and only the duration is logged.
            managementInterface.removeAccessPoint(accessPointId);
        } finally {
            time = System.currentTimeMillis()-time;
            LOGGER.debug("WS-CALL DSR :- " + "removeAccessPoint() panelId : NA, Time : " + time);
        }
    }

    @Override
    public CredentialFormatResponse getSupportedCredentialFormats(String accessPointTypeId) throws DoorServiceRouterException_Exception {
        long time = System.currentTimeMillis();
        try {
            return managementInterface.getSupportedCredentialFormats(accessPointTypeId);
        } finally {
            time = System.currentTimeMillis()-time;
            LOGGER.debug("WS-CALL DSR :- " + "getSupportedCredentialFormats() panelId : NA, Time : " + time);
        }
    }

    @Override
    public void clearAccessPoint(String accessPointId) throws DoorServiceRouterException_Exception {
        long time = System.currentTimeMillis();
        try {
            managementInterface.clearAccessPoint(accessPointId);
        } finally {
            time = System.currentTimeMillis()-time;
            LOGGER.debug("WS-CALL DSR :- " + "clearAccessPoint() panelId : NA, Time : " + time);
        }
    }

    @Override
    public void disableAccessPoint(String accessPointId) {
        long time = System.currentTimeMillis();
        try {
            // No checked exception is declared, so only runtime failures can escape, and they do
            // so after the log line.
            managementInterface.disableAccessPoint(accessPointId);
        } finally {
            time = System.currentTimeMillis()-time;
            LOGGER.debug("WS-CALL DSR :- " + "disableAccessPoint() panelId : NA, Time : " + time);
        }
    }

    @Override
    public CallbackEndpoints listCallbackEndpoints() throws DoorServiceRouterException_Exception {
        long time = System.currentTimeMillis();
        try {
            return managementInterface.listCallbackEndpoints();
        } finally {
            time = System.currentTimeMillis()-time;
            LOGGER.debug("WS-CALL DSR :- " + "listCallbackEndpoints() panelId : NA, Time : " + time);
        }
    }

    @Override
    public void replaceAccessPoint(String accessPointId, String newSerialNumber) {
        long time = System.currentTimeMillis();
        try {
            // Both identifiers are forwarded without validation.
            managementInterface.replaceAccessPoint(accessPointId, newSerialNumber);
        } finally {
            time = System.currentTimeMillis()-time;
            LOGGER.debug("WS-CALL DSR :- " + "replaceAccessPoint() panelId : NA, Time : " + time);
        }
    }

    @Override
    public VersionInfo getVersionInfo() {
        long time = System.currentTimeMillis();
        try {
            return managementInterface.getVersionInfo();
        } finally {
            time = System.currentTimeMillis()-time;
            LOGGER.debug("WS-CALL DSR :- " + "getVersionInfo() panelId : NA, Time : " + time);
        }
    }

    @Override
    public void registerCallback(String callbackURL) {
        long time = System.currentTimeMillis();
        try {
            // The callback URL is not written to the log, only the method label and duration.
            managementInterface.registerCallback(callbackURL);
        } finally {
            time = System.currentTimeMillis()-time;
            LOGGER.debug("WS-CALL DSR :- " + "registerCallback() panelId : NA, Time : " + time);
        }
    }

    @Override
    public void unRegisterCallback(String callbackURL) throws DoorServiceRouterException_Exception {
        long time = System.currentTimeMillis();
        try {
            managementInterface.unRegisterCallback(callbackURL);
        } finally {
            time = System.currentTimeMillis()-time;
            LOGGER.debug("WS-CALL DSR :- " + "unRegisterCallback() panelId : NA, Time : " + time);
        }
    }

    @Override
    public void enableAccessPoint(String accessPointId) {
        long time = System.currentTimeMillis();
        try {
            managementInterface.enableAccessPoint(accessPointId);
        } finally {
            time = System.currentTimeMillis()-time;
            LOGGER.debug("WS-CALL DSR :- " + "enableAccessPoint() panelId : NA, Time : " + time);
        }
    }

    @Override
    public AccessPoints listAccessPointsOnline(String accessPointType) throws DoorServiceRouterException_Exception {
        long time = System.currentTimeMillis();
        try {
            // The type filter is passed through, and how a null filter is treated is left to the
            // delegate.
            return managementInterface.listAccessPointsOnline(accessPointType);
        } finally {
            time = System.currentTimeMillis()-time;
            LOGGER.debug("WS-CALL DSR :- " + "listAccessPointsOnline() panelId : NA, Time : " + time);
        }
    }

    @Override
    public void setAccessPointEndpointParams(String accessPointId, EndpointParam endpointParam) throws DoorServiceRouterException_Exception {
        long time = System.currentTimeMillis();
        try {
            // The endpointParam object is handed over as the same reference and is not copied.
            managementInterface.setAccessPointEndpointParams(accessPointId, endpointParam);
        } finally {
            time = System.currentTimeMillis()-time;
            LOGGER.debug("WS-CALL DSR :- " + "setAccessPointEndpointParams() panelId : NA, Time : " + time);
        }
    }

    @Override
    public boolean verifyAccessPointOnline(String accessPointId) throws DoorServiceRouterException_Exception {
        long time = System.currentTimeMillis();
        try {
            // The boolean comes straight from the delegate, and a failure surfaces as an exception
            // rather than as false.
            return managementInterface.verifyAccessPointOnline(accessPointId);
        } finally {
            time = System.currentTimeMillis()-time;
            LOGGER.debug("WS-CALL DSR :- " + "verifyAccessPointOnline() panelId : NA, Time : " + time);
        }
    }

    @Override
    public AccessPointTypes getAccessPointTypes() {
        long time = System.currentTimeMillis();
        try {
            return managementInterface.getAccessPointTypes();
        } finally {
            time = System.currentTimeMillis()-time;
            LOGGER.debug("WS-CALL DSR :- " + "getAccessPointTypes() panelId : NA, Time : " + time);
        }
    }

    @Override
    public AccessPoints listAccessPoints(String accessPointType) throws DoorServiceRouterException_Exception {
        long time = System.currentTimeMillis();
        try {
            return managementInterface.listAccessPoints(accessPointType);
        } finally {
            time = System.currentTimeMillis()-time;
            LOGGER.debug("WS-CALL DSR :- " + "listAccessPoints() panelId : NA, Time : " + time);
        }
    }

    @Override
    public void addReaderDescription(String accessPointId, String readerName)
            throws DoorServiceRouterException_Exception {
        long time = System.currentTimeMillis();
        try {
            // The log entry for this method is labelled updateReaderName(), so search the logs by
            // that label when timing reader description calls.
            managementInterface.addReaderDescription(accessPointId, readerName);
        } finally {
            time = System.currentTimeMillis()-time;
            LOGGER.debug("WS-CALL DSR :- " + "updateReaderName() panelId : NA, Time : " + time);
        }
    }

    @Override
    public void disableEnhancedMode(boolean applyToAll, List<String> accessPointIds) {
        long time = System.currentTimeMillis();
        try {
            // The list is forwarded as the same reference, so the delegate sees any later changes
            // the caller makes to it.
            managementInterface.disableEnhancedMode(applyToAll, accessPointIds);
        } finally {
            time = System.currentTimeMillis()-time;
            LOGGER.debug("WS-CALL DSR :- " + "disableEnhancedMode() panelId : NA, Time : " + time);
        }
    }

    @Override
    public void enableEnhancedMode(boolean applyToAll, List<String> accessPointIds) {
        long time = System.currentTimeMillis();
        try {
            // This mirrors disableEnhancedMode, with applyToAll and the id list passed through
            // untouched.
            managementInterface.enableEnhancedMode(applyToAll, accessPointIds);
        } finally {
            time = System.currentTimeMillis()-time;
            LOGGER.debug("WS-CALL DSR :- " + "enableEnhancedMode() panelId : NA, Time : " + time);
        }
    }

}
