/*
 * Holds the four door types that SerialNumberParser assigns, as shared constants, and returns them
 * together as a list.
 */
package com.assaabloy.dsradapter.util;

import com.assaabloy.dsradapter.bean.DoorType;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Helper class to define all supported DoorTypes in one place
 *
 */
public class SxPxDoorTypes {
    
    /**
     * Each identifier is a random UUID generated when the class is loaded, so identifiers differ
     * between JVM runs while the names and labels stay fixed.
     */
    public static final DoorType DOOR_TYPE_SXPX_EXTERNAL_POWER = new DoorType(
            UUID.randomUUID().toString(), "SxPx_Powered", "SxPx External Powered");
    
    public static final DoorType DOOR_TYPE_SXPX_BATTERY = new DoorType(UUID.randomUUID().toString(),
            "SxPx_Batteries", "SxPx Battery Powered");
    
    public static final DoorType DOOR_TYPE_MEDECO_CYLINDER = new DoorType(
            UUID.randomUUID().toString(), "Medeco_XT_Cylinder", "Medeco XT Cylinder");

    public static final DoorType DOOR_TYPE_MSF_OFFLINE = new DoorType(
            UUID.randomUUID().toString(), "Msf_Offline", "Msf Offline");
    
    public static List<DoorType> getAllSupportedDoorTypes() {
        // Arrays.asList gives a fixed-size list, so adding or removing elements throws
        // UnsupportedOperationException.
        return Arrays.asList(DOOR_TYPE_SXPX_EXTERNAL_POWER, DOOR_TYPE_SXPX_BATTERY, DOOR_TYPE_MEDECO_CYLINDER, DOOR_TYPE_MSF_OFFLINE);
    }
    
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
