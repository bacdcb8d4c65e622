/*
 * Stand-in for the door service router's SOAP services (ManagementInterface and
 * AccessControlInterface), which cannot be had here. Test code only, kept out of the WAR.
 *
 * Both interfaces are published with CXF over SOAP 1.1, without WS-Addressing, at
 * MANAGEMENT_ADDRESS and ACCESS_CONTROL_ADDRESS, under the service and port names of the generated
 * *Service classes, so the adapter's clients load them through "?wsdl". This class keeps the
 * access points (by id and by serial number) and the registered callback URLs and answers the
 * management operations; DsrAccessControlStandIn keeps the access control entities. Nothing talks
 * to a lock, no logs are produced and the adapter is never called back. Only the operations the
 * adapter calls are implemented, as public methods named and typed as in the interface; any other
 * operation answers with UnsupportedOperationException.
 */
package com.assaabloy.dsradapter.standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.xml.namespace.QName;
import javax.xml.ws.WebServiceException;

import org.apache.cxf.endpoint.Server;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.apache.cxf.transport.http_jetty.JettyHTTPServerEngineFactory;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.assaabloy.dsradapter.util.AdapterUtils;
import com.assaabloy.shared.dsr.accesscontrol.generated.AccessControlInterface;
import com.assaabloy.shared.dsr.accesscontrol.generated.AccessControlInterfaceService;
import com.assaabloy.shared.dsr.management.generated.AccessPoint;
import com.assaabloy.shared.dsr.management.generated.AccessPointAttribute;
import com.assaabloy.shared.dsr.management.generated.AccessPointAttributeValue;
import com.assaabloy.shared.dsr.management.generated.AccessPointAttributes;
import com.assaabloy.shared.dsr.management.generated.AccessPointStatus;
import com.assaabloy.shared.dsr.management.generated.AccessPointSynchronizationStatus;
import com.assaabloy.shared.dsr.management.generated.AccessPointType;
import com.assaabloy.shared.dsr.management.generated.AccessPoints;
import com.assaabloy.shared.dsr.management.generated.DoorServiceRouterException;
import com.assaabloy.shared.dsr.management.generated.DoorServiceRouterException_Exception;
import com.assaabloy.shared.dsr.management.generated.EntityType;
import com.assaabloy.shared.dsr.management.generated.FaultCode;
import com.assaabloy.shared.dsr.management.generated.ManagementInterface;
import com.assaabloy.shared.dsr.management.generated.ManagementInterfaceService;

public class DsrStandIn {

    private static final Logger LOGGER = LogManager.getLogger(DsrStandIn.class);

    private static final int PORT = 9080;
    public static final String MANAGEMENT_ADDRESS = "http://localhost:" + PORT + "/dsr/ManagementInterface";
    public static final String ACCESS_CONTROL_ADDRESS = "http://localhost:" + PORT + "/dsr/AccessControlInterface";

    private final Map<String, AccessPoint> accessPoints = new LinkedHashMap<String, AccessPoint>();
    private final Map<String, AccessPoint> accessPointsBySerialNumber = new HashMap<String, AccessPoint>();
    private final Set<String> callbackUrls = new LinkedHashSet<String>();
    private final DsrAccessControlStandIn accessControl = new DsrAccessControlStandIn(this);
    private final List<Server> servers = new ArrayList<Server>();

    /**
     * Publishes both services and returns the stand-in that answers them.
     */
    public static DsrStandIn start() {
        DsrStandIn dsr = new DsrStandIn();
        dsr.publish(ManagementInterface.class, dsr, ManagementInterfaceService.SERVICE,
                ManagementInterfaceService.ManagementInterfacePort, MANAGEMENT_ADDRESS);
        dsr.publish(AccessControlInterface.class, dsr.accessControl, AccessControlInterfaceService.SERVICE,
                AccessControlInterfaceService.AccessControlInterfacePort, ACCESS_CONTROL_ADDRESS);
        return dsr;
    }

    /**
     * Takes both services down and frees the port.
     */
    public void stop() {
        for (Server server : servers) {
            server.destroy();
        }
        servers.clear();
        JettyHTTPServerEngineFactory.destroyForPort(PORT);
    }

    /**
     * Publishes a proxy of the interface that hands each call to the method of the same name and
     * parameter types on the target, one call at a time for both services.
     */
    private void publish(final Class<?> serviceInterface, final Object target, QName serviceName, QName portName, String address) {
        Object implementor = Proxy.newProxyInstance(serviceInterface.getClassLoader(), new Class<?>[] {serviceInterface},
                (proxy, method, args) -> {
                    Method answer;
                    try {
                        answer = target.getClass().getMethod(method.getName(), method.getParameterTypes());
                    } catch (NoSuchMethodException e) {
                        throw new UnsupportedOperationException(method.getName() + " is not answered by the stand-in");
                    }
                    LOGGER.info(method.getName() + (args == null ? "()" : Arrays.asList(args)));
                    try {
                        synchronized (this) {
                            return answer.invoke(target, args);
                        }
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        for (Class<?> declared : method.getExceptionTypes()) {
                            if (declared.isInstance(cause)) {
                                throw cause;
                            }
                        }
                        if (cause instanceof RuntimeException) {
                            throw cause;
                        }
                        // A fault the operation does not declare goes back as a plain SOAP fault.
                        throw new WebServiceException(cause.getMessage());
                    }
                });
        JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
        factory.setServiceClass(serviceInterface);
        factory.setServiceBean(implementor);
        factory.setServiceName(serviceName);
        factory.setEndpointName(portName);
        factory.setAddress(address);
        servers.add(factory.create());
        LOGGER.info("Door service router stand-in listening at " + address);
    }

    /**
     * @return a copy of the access points held, by id
     */
    public synchronized Map<String, AccessPoint> getAccessPoints() {
        return new LinkedHashMap<String, AccessPoint>(accessPoints);
    }

    /**
     * @return a copy of the registered callback URLs
     */
    public synchronized Set<String> getCallbackUrls() {
        return new LinkedHashSet<String>(callbackUrls);
    }

    /**
     * @return the part that keeps the access control entities
     */
    public DsrAccessControlStandIn getAccessControl() {
        return accessControl;
    }

    synchronized boolean holdsAccessPoint(String accessPointId) {
        return accessPoints.containsKey(accessPointId);
    }

    // ManagementInterface operations called by the adapter

    public String addAndConfirmAccessPoint(String doorTypeId, String serialNumber) throws DoorServiceRouterException_Exception {
        if (accessPointsBySerialNumber.containsKey(serialNumber)) {
            throw fault(FaultCode.DUPLICATE_IDENTITY, "Duplicate ACCESSPOINT Entity, serial number " + serialNumber,
                    accessPointsBySerialNumber.get(serialNumber).getId());
        }
        AccessPointType accessPointType = new AccessPointType();
        accessPointType.setId(doorTypeId);
        accessPointType.setDisplayName(doorTypeId);
        AccessPoint accessPoint = new AccessPoint();
        accessPoint.setId(UUID.randomUUID().toString());
        accessPoint.setSerialNumber(serialNumber);
        accessPoint.setAccessPointType(accessPointType);
        accessPoint.setConfirmed(true);
        accessPoint.setSyncStatus(AccessPointSynchronizationStatus.PENDING);
        accessPoint.setAccessPointAttributes(new AccessPointAttributes());
        // Required by the DSR's schema: the lock counts as last seen when it is added.
        accessPoint.setLastSeen(AdapterUtils.getXMLGregorianCalendar(new Date()));
        accessPoint.setTimeOfLastCommunicationError(accessPoint.getLastSeen());
        accessPoints.put(accessPoint.getId(), accessPoint);
        accessPointsBySerialNumber.put(serialNumber, accessPoint);
        return accessPoint.getId();
    }

    public void addReaderDescription(String accessPointId, String readerName) throws DoorServiceRouterException_Exception {
        List<AccessPointAttributeValue> attributes = accessPoint(accessPointId).getAccessPointAttributes().getAttribute();
        attributes.removeIf(attribute -> attribute.getName() == AccessPointAttribute.DESCRIPTION);
        AccessPointAttributeValue description = new AccessPointAttributeValue();
        description.setName(AccessPointAttribute.DESCRIPTION);
        description.setValue(readerName);
        attributes.add(description);
    }

    public void replaceAccessPoint(String accessPointId, String newSerialNumber) throws DoorServiceRouterException_Exception {
        AccessPoint accessPoint = accessPoint(accessPointId);
        accessPointsBySerialNumber.remove(accessPoint.getSerialNumber());
        accessPoint.setSerialNumber(newSerialNumber);
        accessPointsBySerialNumber.put(newSerialNumber, accessPoint);
    }

    public AccessPointStatus getAccessPointStatus(String accessPointId) throws DoorServiceRouterException_Exception {
        AccessPointStatus accessPointStatus = new AccessPointStatus();
        accessPointStatus.setAccessPoint(accessPoint(accessPointId));
        return accessPointStatus;
    }

    public AccessPoints listAllAccessPoints() {
        AccessPoints list = new AccessPoints();
        list.getAccessPoints().addAll(accessPoints.values());
        return list;
    }

    public void enableAccessPoint(String accessPointId) throws DoorServiceRouterException_Exception {
        accessPoint(accessPointId).setSyncStatus(AccessPointSynchronizationStatus.ENABLED);
    }

    public void disableAccessPoint(String accessPointId) throws DoorServiceRouterException_Exception {
        accessPoint(accessPointId).setSyncStatus(AccessPointSynchronizationStatus.DISABLED);
    }

    public void clearAccessPoint(String accessPointId) throws DoorServiceRouterException_Exception {
        accessPoint(accessPointId).setSyncStatus(AccessPointSynchronizationStatus.CLEARED);
    }

    public void removeAccessPoint(String accessPointId) throws DoorServiceRouterException_Exception {
        accessPointsBySerialNumber.remove(accessPoint(accessPointId).getSerialNumber());
        accessPoints.remove(accessPointId);
    }

    public void registerCallback(String callbackURL) {
        callbackUrls.add(callbackURL);
    }

    private AccessPoint accessPoint(String accessPointId) throws DoorServiceRouterException_Exception {
        AccessPoint accessPoint = accessPoints.get(accessPointId);
        if (accessPoint == null) {
            throw fault(FaultCode.UNKNOWN_IDENTITY, "Unknown ACCESSPOINT Entity " + accessPointId, accessPointId);
        }
        return accessPoint;
    }

    private static DoorServiceRouterException_Exception fault(FaultCode faultCode, String message, String accessPointId) {
        DoorServiceRouterException faultInfo = new DoorServiceRouterException();
        faultInfo.setType(EntityType.ACCESSPOINT);
        faultInfo.setDoorId(accessPointId);
        faultInfo.setFaultCode(faultCode);
        faultInfo.getEntityIds().add(accessPointId);
        return new DoorServiceRouterException_Exception(message, faultInfo);
    }
}
