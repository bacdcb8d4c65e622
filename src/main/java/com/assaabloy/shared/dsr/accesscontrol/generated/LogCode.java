package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LogCode.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="LogCode"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="PROPRIETARY"/&gt;
 *     &lt;enumeration value="DOOR_FORCED"/&gt;
 *     &lt;enumeration value="DOOR_HELD"/&gt;
 *     &lt;enumeration value="DOOR_BOLTTHROWN"/&gt;
 *     &lt;enumeration value="DOOR_BOLTRETRACTED"/&gt;
 *     &lt;enumeration value="MODE_PROGRAMMING"/&gt;
 *     &lt;enumeration value="MODE_LOCKOUT"/&gt;
 *     &lt;enumeration value="MODE_LOCKOUT_TIMED"/&gt;
 *     &lt;enumeration value="MODE_LOCKOUT_USER"/&gt;
 *     &lt;enumeration value="MODE_RELOCK"/&gt;
 *     &lt;enumeration value="MODE_EMERGENCY"/&gt;
 *     &lt;enumeration value="MODE_PANIC"/&gt;
 *     &lt;enumeration value="MODE_RESET"/&gt;
 *     &lt;enumeration value="MODE_NORMAL"/&gt;
 *     &lt;enumeration value="MODE_PASSAGE"/&gt;
 *     &lt;enumeration value="MODE_PASSAGE_TIMED"/&gt;
 *     &lt;enumeration value="MODE_PASSAGE_USER"/&gt;
 *     &lt;enumeration value="MODE_LOCKED"/&gt;
 *     &lt;enumeration value="MODE_LOCKED_TIMED"/&gt;
 *     &lt;enumeration value="MODE_LOCKED_USER"/&gt;
 *     &lt;enumeration value="MODE_SECURED"/&gt;
 *     &lt;enumeration value="MODE_PANIC_END"/&gt;
 *     &lt;enumeration value="BATTERY_DEPLETED"/&gt;
 *     &lt;enumeration value="BATTERY_REPLACED"/&gt;
 *     &lt;enumeration value="BATTERY_CRITICAL"/&gt;
 *     &lt;enumeration value="BATTERY_WARN"/&gt;
 *     &lt;enumeration value="BATTERY_CHECK_ERROR"/&gt;
 *     &lt;enumeration value="USER_MODIFY"/&gt;
 *     &lt;enumeration value="USER_REVOKE"/&gt;
 *     &lt;enumeration value="USER_ADD"/&gt;
 *     &lt;enumeration value="USER_BADTIME"/&gt;
 *     &lt;enumeration value="USER_INVALID"/&gt;
 *     &lt;enumeration value="USER_OK"/&gt;
 *     &lt;enumeration value="ACCESS_DENIED"/&gt;
 *     &lt;enumeration value="ACCESS_DENIED_INVALID_PIN"/&gt;
 *     &lt;enumeration value="ACCESS_DENIED_SCHEDULE"/&gt;
 *     &lt;enumeration value="ACCESS_DENIED_LOCKOUT"/&gt;
 *     &lt;enumeration value="ACCESS_DENIED_BOLTED"/&gt;
 *     &lt;enumeration value="ACCESS_DENIED_EXPIRED"/&gt;
 *     &lt;enumeration value="ACCESS_DENIED_BUSY"/&gt;
 *     &lt;enumeration value="ACCESS_DENIED_SUSPENDED"/&gt;
 *     &lt;enumeration value="ACCESS_DENIED_PANIC"/&gt;
 *     &lt;enumeration value="ACCESS_DENIED_PASSAGE"/&gt;
 *     &lt;enumeration value="ACCESS_GRANTED"/&gt;
 *     &lt;enumeration value="ACCESS_GRANTED_REMOTEUNLOCK"/&gt;
 *     &lt;enumeration value="ACCESS_GRANTED_ONE_TIME_USER"/&gt;
 *     &lt;enumeration value="ACCESS_GRANTED_NOTIFY"/&gt;
 *     &lt;enumeration value="ACCESS_GRANTED_DEADBOLT_OVERRIDE"/&gt;
 *     &lt;enumeration value="ACCESS_KEYOVERRIDE"/&gt;
 *     &lt;enumeration value="ACCESS_INVALIDENTRY"/&gt;
 *     &lt;enumeration value="AUTHORIZATION_SUCCESS_COMMUSER"/&gt;
 *     &lt;enumeration value="AUTHORIZATION_DENY_COMMUSER"/&gt;
 *     &lt;enumeration value="AUTHORIZATION_SUCCESS_MASTER"/&gt;
 *     &lt;enumeration value="AUTHORIZATION_FAIL_MASTER"/&gt;
 *     &lt;enumeration value="LOG_LOGCLEARED"/&gt;
 *     &lt;enumeration value="LOG_LOGWRAPPED"/&gt;
 *     &lt;enumeration value="FIRMWARE_UPDATE_ABORT"/&gt;
 *     &lt;enumeration value="FIRMWARE_UPDATE_ERROR"/&gt;
 *     &lt;enumeration value="FIRMWARE_UPDATE_TIMEOUT"/&gt;
 *     &lt;enumeration value="FIRMWARE_UPDATE_SUCCESS"/&gt;
 *     &lt;enumeration value="FIRMWARE_UPDATE_FAIL"/&gt;
 *     &lt;enumeration value="DB_USERDB_RESET"/&gt;
 *     &lt;enumeration value="DB_USERDB_RESET_USER"/&gt;
 *     &lt;enumeration value="CLOCK_DATETIMESET"/&gt;
 *     &lt;enumeration value="CLOCK_DSTFORWARD"/&gt;
 *     &lt;enumeration value="CLOCK_DSTBACK"/&gt;
 *     &lt;enumeration value="CLOCK_ERROR"/&gt;
 *     &lt;enumeration value="CLOCK_RESET"/&gt;
 *     &lt;enumeration value="NVRAM_CLEAR"/&gt;
 *     &lt;enumeration value="NVRAM_OK"/&gt;
 *     &lt;enumeration value="NVRAM_CLEAR_USER"/&gt;
 *     &lt;enumeration value="NVRAM_LAYUT_CHANGED"/&gt;
 *     &lt;enumeration value="NVRAM_CHECKSUM"/&gt;
 *     &lt;enumeration value="HW_MORTISE_ERROR"/&gt;
 *     &lt;enumeration value="HW_POWER_ERROR"/&gt;
 *     &lt;enumeration value="HW_DPAC_ERROR"/&gt;
 *     &lt;enumeration value="COMMUNICATION_ERROR"/&gt;
 *     &lt;enumeration value="COMMUNICATION_TIMEOUT"/&gt;
 *     &lt;enumeration value="COMMUNICATION_HW_DISABLED"/&gt;
 *     &lt;enumeration value="COMMUNICATION_START"/&gt;
 *     &lt;enumeration value="COMMUNICATION_END"/&gt;
 *     &lt;enumeration value="RESET_PERFORMED"/&gt;
 *     &lt;enumeration value="REMOTE_AUTHORIZATION_REQUEST"/&gt;
 *     &lt;enumeration value="RXOVERRUN"/&gt;
 *     &lt;enumeration value="ACCESSPOINT_RXHELD"/&gt;
 *     &lt;enumeration value="ACCESSPOINT_DELETED"/&gt;
 *     &lt;enumeration value="ACCESSPOINT_CREATED"/&gt;
 *     &lt;enumeration value="ACCESSPOINT_REPLACED"/&gt;
 *     &lt;enumeration value="ACCESSPOINT_CONFIRMED"/&gt;
 *     &lt;enumeration value="ACCESSPOINT_UNCONFIRMED"/&gt;
 *     &lt;enumeration value="ACCESSPOINT_ONLINE"/&gt;
 *     &lt;enumeration value="ACCESSPOINT_OFFLINE"/&gt;
 *     &lt;enumeration value="ACCESSPOINT_REQUEST_CLOCK_RESET"/&gt;
 *     &lt;enumeration value="INTERNAL_ERROR"/&gt;
 *     &lt;enumeration value="LOG_RETRIEVED"/&gt;
 *     &lt;enumeration value="FIRMWARE_TAMPERED"/&gt;
 *     &lt;enumeration value="LOCK_TAMPERED"/&gt;
 *     &lt;enumeration value="AUDIT_LOG"/&gt;
 *     &lt;enumeration value="MISSED_CALLBACKS_FROM_DSR"/&gt;
 *     &lt;enumeration value="INTEGRITY_CHECK_FAILED"/&gt;
 *     &lt;enumeration value="PRESENT_ON_BLACKLIST"/&gt;
 *     &lt;enumeration value="BLACKLIST_CLEARED"/&gt;
 *     &lt;enumeration value="BLACKLIST_LOADED"/&gt;
 *     &lt;enumeration value="ESCAPE_RETURN_START"/&gt;
 *     &lt;enumeration value="ESCAPE_RETURN_END"/&gt;
 *     &lt;enumeration value="ACCESSPOINT_ENABLE_ENHANCED_MODE"/&gt;
 *     &lt;enumeration value="ACCESSPOINT_DISABLE_ENHANCED_MODE"/&gt;
 *     &lt;enumeration value="ACCESSPOINT_CHANGE_POWER_TYPE"/&gt;
 *     &lt;enumeration value="BULK_IMPORT_STATUS"/&gt;
 *     &lt;enumeration value="PRIVACY_START"/&gt;
 *     &lt;enumeration value="PRIVACY_END"/&gt;
 *     &lt;enumeration value="ACCESS_DENIED_PRIVACY"/&gt;
 *     &lt;enumeration value="DOOR_OPEN"/&gt;
 *     &lt;enumeration value="DOOR_CLOSE"/&gt;
 *     &lt;enumeration value="DOOR_EXIT"/&gt;
 *     &lt;enumeration value="ACCESS_DENIED_NOTACTIVATED"/&gt;
 *     &lt;enumeration value="ACCESS_DENIED_DEACTIVATED"/&gt;
 *     &lt;enumeration value="PRIVACY_ALARM"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "LogCode")
@XmlEnum
public enum LogCode {

    /**
     * Each constant's name is its XML value, so renaming one changes what is written and which
     * incoming values are accepted. Declaration order fixes ordinal(), compareTo and values()
     * order: ordinals run from 0 for PROPRIETARY to 117 for PRIVACY_ALARM, so new codes go at the
     * end if anything stores or compares ordinals.
     */
    PROPRIETARY,
    DOOR_FORCED,
    DOOR_HELD,
    DOOR_BOLTTHROWN,
    DOOR_BOLTRETRACTED,
    MODE_PROGRAMMING,
    MODE_LOCKOUT,
    MODE_LOCKOUT_TIMED,
    MODE_LOCKOUT_USER,
    MODE_RELOCK,
    MODE_EMERGENCY,
    MODE_PANIC,
    MODE_RESET,
    MODE_NORMAL,
    MODE_PASSAGE,
    MODE_PASSAGE_TIMED,
    MODE_PASSAGE_USER,
    MODE_LOCKED,
    MODE_LOCKED_TIMED,
    MODE_LOCKED_USER,
    MODE_SECURED,
    MODE_PANIC_END,
    BATTERY_DEPLETED,
    BATTERY_REPLACED,
    BATTERY_CRITICAL,
    BATTERY_WARN,
    BATTERY_CHECK_ERROR,
    USER_MODIFY,
    USER_REVOKE,
    USER_ADD,
    USER_BADTIME,
    USER_INVALID,
    USER_OK,
    /**
     * ACCESS_DENIED and each ACCESS_DENIED_ variant are separate constants; a check for denial by
     * name must list every variant, including those declared further down.
     */
    ACCESS_DENIED,
    ACCESS_DENIED_INVALID_PIN,
    ACCESS_DENIED_SCHEDULE,
    ACCESS_DENIED_LOCKOUT,
    ACCESS_DENIED_BOLTED,
    ACCESS_DENIED_EXPIRED,
    ACCESS_DENIED_BUSY,
    ACCESS_DENIED_SUSPENDED,
    ACCESS_DENIED_PANIC,
    ACCESS_DENIED_PASSAGE,
    ACCESS_GRANTED,
    ACCESS_GRANTED_REMOTEUNLOCK,
    ACCESS_GRANTED_ONE_TIME_USER,
    ACCESS_GRANTED_NOTIFY,
    ACCESS_GRANTED_DEADBOLT_OVERRIDE,
    ACCESS_KEYOVERRIDE,
    ACCESS_INVALIDENTRY,
    AUTHORIZATION_SUCCESS_COMMUSER,
    AUTHORIZATION_DENY_COMMUSER,
    AUTHORIZATION_SUCCESS_MASTER,
    AUTHORIZATION_FAIL_MASTER,
    LOG_LOGCLEARED,
    LOG_LOGWRAPPED,
    FIRMWARE_UPDATE_ABORT,
    FIRMWARE_UPDATE_ERROR,
    FIRMWARE_UPDATE_TIMEOUT,
    FIRMWARE_UPDATE_SUCCESS,
    FIRMWARE_UPDATE_FAIL,
    DB_USERDB_RESET,
    DB_USERDB_RESET_USER,
    CLOCK_DATETIMESET,
    CLOCK_DSTFORWARD,
    CLOCK_DSTBACK,
    CLOCK_ERROR,
    CLOCK_RESET,
    NVRAM_CLEAR,
    NVRAM_OK,
    NVRAM_CLEAR_USER,
    /**
     * Spelled as in the schema; any change to this name stops it matching documents that carry the
     * value.
     */
    NVRAM_LAYUT_CHANGED,
    NVRAM_CHECKSUM,
    HW_MORTISE_ERROR,
    HW_POWER_ERROR,
    HW_DPAC_ERROR,
    COMMUNICATION_ERROR,
    COMMUNICATION_TIMEOUT,
    COMMUNICATION_HW_DISABLED,
    COMMUNICATION_START,
    COMMUNICATION_END,
    RESET_PERFORMED,
    REMOTE_AUTHORIZATION_REQUEST,
    RXOVERRUN,
    ACCESSPOINT_RXHELD,
    ACCESSPOINT_DELETED,
    ACCESSPOINT_CREATED,
    ACCESSPOINT_REPLACED,
    ACCESSPOINT_CONFIRMED,
    ACCESSPOINT_UNCONFIRMED,
    ACCESSPOINT_ONLINE,
    ACCESSPOINT_OFFLINE,
    ACCESSPOINT_REQUEST_CLOCK_RESET,
    INTERNAL_ERROR,
    LOG_RETRIEVED,
    FIRMWARE_TAMPERED,
    LOCK_TAMPERED,
    AUDIT_LOG,
    MISSED_CALLBACKS_FROM_DSR,
    INTEGRITY_CHECK_FAILED,
    PRESENT_ON_BLACKLIST,
    BLACKLIST_CLEARED,
    BLACKLIST_LOADED,
    ESCAPE_RETURN_START,
    ESCAPE_RETURN_END,
    ACCESSPOINT_ENABLE_ENHANCED_MODE,
    ACCESSPOINT_DISABLE_ENHANCED_MODE,
    ACCESSPOINT_CHANGE_POWER_TYPE,
    BULK_IMPORT_STATUS,
    PRIVACY_START,
    PRIVACY_END,
    /**
     * Part of the ACCESS_DENIED_ family but declared away from it, so selecting by an ordinal
     * range around the first group would miss it.
     */
    ACCESS_DENIED_PRIVACY,
    DOOR_OPEN,
    DOOR_CLOSE,
    DOOR_EXIT,
    ACCESS_DENIED_NOTACTIVATED,
    ACCESS_DENIED_DEACTIVATED,
    PRIVACY_ALARM;

    /**
     * Returns the constant name unchanged, with no case change; for example DOOR_FORCED.value() is
     * "DOOR_FORCED".
     */
    public String value() {
        return name();
    }

    /**
     * Exact, case-sensitive lookup: "door_forced" or any value not listed throws
     * IllegalArgumentException, and null throws NullPointerException. Callers passing values from
     * outside the schema must handle both.
     */
    public static LogCode fromValue(String v) {
        return valueOf(v);
    }

}
