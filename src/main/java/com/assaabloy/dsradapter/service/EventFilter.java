package com.assaabloy.dsradapter.service;

import com.assaabloy.shared.dsr.accesscontrol.generated.DeviceSpecificCommandPayload;
import com.assaabloy.shared.dsr.accesscontrol.generated.DeviceSpecificCommandType;

import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Each constant's code is sent as the text of a filter element. The codes are strings so that
 * leading zeros, as in "05", survive.
 */
public enum EventFilter {

    BADACCESSMODE("33"),
    CLOCKERR("34"),
    EXPIRED("22"),
    PANICACTIVE("30"),
    BADTIME("05"),
    LOCKEDOUT("06"),
    DOORBOLTED("2f"),
    PASSAGEINACTIVE("32"),
    INVALIDPIN("00"),
    SUSPENDEDUSER("2d"),
    ONETIMESCU("4b"),
    ONETIME("02"),
    CLEARALL("ff"); // Clear all filters

    /**
     * Constructs the xml command payload representing the specified set of
     * filters
     *
     * @param eventFilters
     *            The filters to enable
     * @return An xml element representing the filter settings
     */
    private static Element createFilterCommandPayload(final List<EventFilter> eventFilters) {
        // Create a blank document
        DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
        // The checked parser exception is rethrown unchecked, so callers do not have to declare
        // it.
        DocumentBuilder builder = null;
        try {
            builder = builderFactory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            throw new RuntimeException(e);
        }

        final Document document = builder.newDocument();
        final Element filterSettingRoot = document.createElement("FiltersSetting");
        document.appendChild(filterSettingRoot);

        // The target text is fixed at "0" for every filter command.
        final Element target = document.createElement("target");
        target.appendChild(document.createTextNode("0"));
        filterSettingRoot.appendChild(target);

        final Element filters = document.createElement("filters");
        filterSettingRoot.appendChild(filters);

        // One filter element is written per list entry, in list order, and duplicates are written
        // twice. An empty list leaves an empty filters element. For example, [BADACCESSMODE] gives
        // <FiltersSetting><target>0</target><filters><filter>33</filter></filters></FiltersSetting>.
        for (EventFilter eventFilter : eventFilters) {
            filters.appendChild(createEventFilter(document, eventFilter.filterCode()));
        }

        return document.getDocumentElement();
    }

    /**
     * Help to construct an event filter code to add to the xml filter
     */
    private static Element createEventFilter(final Document document, final String eventFilter) {
        final Element filter = document.createElement("filter");
        filter.appendChild(document.createTextNode(eventFilter));
        return filter;
    }

    /**
     * Constructs an xml message representing a set of event filters
     *
     * @param eventFilters
     *            The event filters to enable
     * @return A DeviceSpecificCommandType to be passed to the panel
     */
    public static DeviceSpecificCommandType buildCommand(final List<EventFilter> eventFilters) {

        // Create a new element
        final Element element = createFilterCommandPayload(eventFilters);

        // Wrap the element in the payload
        final DeviceSpecificCommandPayload payLoad = new DeviceSpecificCommandPayload();
        payLoad.setAny(element);

        // And wrap the payload in the command
        final DeviceSpecificCommandType deviceSpecificCommandType = new DeviceSpecificCommandType();
        // Always sent under the command name FILTERS, whichever filters are listed.
        deviceSpecificCommandType.setCommandName("FILTERS");
        deviceSpecificCommandType.setCommandPayload(payLoad);
        return deviceSpecificCommandType;
    }

    private String filterCode;

    private EventFilter(final String filter) {
        filterCode = filter;
    }

    public String filterCode() {
        return filterCode;
    }
}
