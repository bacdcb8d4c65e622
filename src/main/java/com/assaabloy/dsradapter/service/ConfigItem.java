package com.assaabloy.dsradapter.service;

import com.assaabloy.shared.dsr.accesscontrol.generated.DeviceSpecificCommandPayload;
import com.assaabloy.shared.dsr.accesscontrol.generated.DeviceSpecificCommandType;

import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Each constant carries the parameter number written into paramname and the type tag written into
 * the paramtype attribute. Both are sent verbatim, so changing either changes what the panel
 * receives.
 */
public enum ConfigItem {
    FAILOPENSECURE("150", "BOOL"),
    LOW_VOLTAGE("132", "U8"),
    LOCKOUT_ATTEMPTS("77", "U8"),
    LOCKOUT_DURATION("78", "U8"),
    DST_MODE("35", "BOOL"),
    PANIC_MODE("83", "BOOL"),
    LOCK_PRIORITY_PANIC("91", "U8"),
    PROXSTRIPSENTINEL("157", "BOOL"),
    ICLASSPROXSTRIPSENTINEL("158", "BOOL"),
    INJECT_SENTINEL("166", "BOOL"),
    STRIKE_UNLOCK_DURATION("102", "U8"),
    MAGCARD_IFS("141", "BOOL"),
    EXTENDED_UNLOCK_DURATION("103", "U8"),
    LOCKDESCRIPTION("162", "STRING");

    private String paramName;
    private String paramType;

    /**
     * Help to construct a parameter for the config item
     */
    private static Element createConfigParameter(final Document document, final String name, final String value,
            final String type) {

        // For example, FAILOPENSECURE with value "1" becomes
        // <configitem><paramname>150</paramname><paramvalue
        // paramtype="BOOL">1</paramvalue></configitem>. The value text is not checked against the
        // type.
        final Element configItem = document.createElement("configitem");
        final Element paramName = document.createElement("paramname");
        paramName.appendChild(document.createTextNode(name));
        configItem.appendChild(paramName);
        final Element paramValue = document.createElement("paramvalue");
        paramValue.setAttribute("paramtype", type);
        paramValue.appendChild(document.createTextNode(value));
        configItem.appendChild(paramValue);
        return configItem;
    }

    /**
     * Construct a configuration command from the given config items and
     * values
     *
     * @param configItemMap
     *            A map specifying the config items and values
     * @return A deviceSpecificCommandType to be sent to the panel
     */
    public static DeviceSpecificCommandType buildCommand(final Map<ConfigItem, String> configItemMap) {
        // Uses a fresh factory and builder on every call. The checked parser exception is rethrown
        // unchecked, so callers do not have to declare it.
        DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder = null;
        try {
            builder = builderFactory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            throw new RuntimeException(e);
        }

        final Document document = builder.newDocument();
        final Element configurationRoot = document.createElement("Configuration");
        document.appendChild(configurationRoot);
        // Element order follows the map's iteration order, so pass an ordered map when the
        // sequence matters. An empty map still produces an empty Configuration element sent as
        // SETCONFIGPARAM.
        for (ConfigItem configItem : configItemMap.keySet()) {
            configurationRoot.appendChild(createConfigParameter(document, configItem.paramName(),
                    configItemMap.get(configItem), configItem.paramType()));
        }

        // Take the root element
        final Element element = document.getDocumentElement();

        // Wrap the element in the payload
        final DeviceSpecificCommandPayload payLoad = new DeviceSpecificCommandPayload();
        // Only the root element is wrapped, not the Document that owns it.
        payLoad.setAny(element);

        // And wrap the payload in the command
        final DeviceSpecificCommandType deviceSpecificCommandType = new DeviceSpecificCommandType();
        deviceSpecificCommandType.setCommandName("SETCONFIGPARAM");
        deviceSpecificCommandType.setCommandPayload(payLoad);
        return deviceSpecificCommandType;
    }

    private ConfigItem(final String paramName, final String paramType) {
        this.paramName = paramName;
        this.paramType = paramType;
    }

    public String paramName() {
        return paramName;
    }

    public String paramType() {
        return paramType;
    }

    /**
     * Construct a configuration command with one item name and one item
     * value
     *
     * @param itemValue
     *            The value to be assigned to the config item
     * @return A deviceSpecificCommandType to be sent to the panel
     */
    public DeviceSpecificCommandType buildCommand(final String itemValue) {
        final Map<ConfigItem, String> configItemSettingsMap = new HashMap<>(5);
        // Puts a single entry in a map so the one-item command goes through the same builder as
        // multi-item commands.
        configItemSettingsMap.put(this, itemValue);
        return buildCommand(configItemSettingsMap);
    }

}
