/*
 * Converts a generated LenelMessage into the protobuf LenelMessageProto.LenelMessage by copying
 * every field onto a fresh builder. The public entry point fills the scalar fields itself and
 * substitutes a sentinel wherever a source value is absent. It delegates enum and timestamp
 * conversion to three private helpers, and the two time helpers hand back builders that the caller
 * finishes. The class holds no state, so calls are independent and need no particular order.
 */
package com.assaabloy.dsradapter.util;

import com.assaabloy.shared.proxy.callback.generated.EventTypeEnum;
import com.assaabloy.shared.proxy.callback.generated.LenelEventDateTime;
import com.assaabloy.shared.proxy.callback.generated.LenelMessage;
import com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto;
import com.assaabloy.shared.proxy.callback.proto.LenelMessageProto;
import com.assaabloy.shared.proxy.callback.proto.eventdatatype.EventDataTypeEnumProto;
import com.assaabloy.shared.proxy.callback.proto.eventtype.EventTypeEnumProto;

/**
 * Holds static helpers only and is never instantiated by the code shown.
 */
public class TCPLenelMessageBuilder {

    /**
     * Builds the protobuf message in one pass. Defaults mean the output never carries a missing
     * numeric field, and messageType and panelID are stamped from the arguments rather than from
     * the source message.
     */
    public static LenelMessageProto.LenelMessage createTCPLenelMessage(
        com.assaabloy.shared.proxy.callback.generated.LenelMessage lenelMessage, int messageType,
        int panelID) {
        LenelMessageProto.LenelMessage.Builder tcpLenelMessageBuilder = LenelMessageProto.LenelMessage.newBuilder();
        // Hold the built time sub-messages. Each stays null when its source time is absent, and
        // the matching proto field is then left unset.
        LenelEventDateTimeProto.LenelEventDateTime tcpLenelTime = null, tcpLenelStartTime = null, tcpLenelEndTime = null;

        tcpLenelMessageBuilder.clearEventType();
        tcpLenelMessageBuilder.clearEventDataType();
        tcpLenelMessageBuilder.clearTime();
        tcpLenelMessageBuilder.clearStartTime();
        tcpLenelMessageBuilder.clearEndTime();

        // Absent numbers become -1. Present ones go through shortValue before widening to int, so
        // a value outside the short range wraps: for a wider type, 40000 becomes -25536. The same
        // narrowing applies to deviceType, comStatus, newStatus, oldStatus, receiverId, results
        // and userId.
        tcpLenelMessageBuilder.setArea( lenelMessage.getArea() != null ? (int)lenelMessage.getArea().shortValue() : -1 );
        tcpLenelMessageBuilder.setAssetEventType( lenelMessage.getAssetEventType() != null ? lenelMessage.getAssetEventType().intValue() : -1 );
        // Both the field and its wrapped value are checked, and a missing asset id is sent as an
        // empty string rather than left unset.
        tcpLenelMessageBuilder.setAssetId( lenelMessage.getAssetId() != null && lenelMessage.getAssetId().getValue() != null ? lenelMessage.getAssetId().getValue() : ""  );
        // Unlike assetId, associatedText and eventCode are simply not set when absent, so a reader
        // sees the proto default for them.
        if( lenelMessage.getAssociatedText() != null && lenelMessage.getAssociatedText().getValue() != null )
            tcpLenelMessageBuilder.setAssociatedText( lenelMessage.getAssociatedText().getValue() );
        if( lenelMessage.getEventCode() != null && lenelMessage.getEventCode().getValue() != null  )
            tcpLenelMessageBuilder.setEventCode( lenelMessage.getEventCode().getValue() );
        tcpLenelMessageBuilder.setChannel( lenelMessage.getChannel() != null ? lenelMessage.getChannel().intValue() : -1 );
        // The device id is copied as is, with no null check or substitute value.
        tcpLenelMessageBuilder.setDeviceID( lenelMessage.getDeviceID() );
        // A missing deviceType defaults to 0, not the -1 sentinel used by the other numeric
        // fields.
        tcpLenelMessageBuilder.setDeviceType( lenelMessage.getDeviceType() != null ? (int)lenelMessage.getDeviceType().shortValue() : 0 );
        tcpLenelMessageBuilder.setComStatus( lenelMessage.getComStatus() != null ? (int)lenelMessage.getComStatus().shortValue() : -1  );
        // These fields are carried as longs through longValue, so no narrowing occurs. A missing
        // value is still -1.
        tcpLenelMessageBuilder.setBioScore( lenelMessage.getBioScore() != null ? lenelMessage.getBioScore().longValue() : -1  );
        tcpLenelMessageBuilder.setCardNumber( lenelMessage.getCardNumber() != null ? lenelMessage.getCardNumber().longValue() : -1  );
        tcpLenelMessageBuilder.setEventParamValue( lenelMessage.getEventParamValue() != null ? lenelMessage.getEventParamValue().longValue() : -1  );
        tcpLenelMessageBuilder.setFacilityCode( lenelMessage.getFacilityCode() != null ? lenelMessage.getFacilityCode().longValue() : -1  );
        tcpLenelMessageBuilder.setIntercomData( lenelMessage.getIntercomData() != null ? lenelMessage.getIntercomData().longValue() : -1  );
        tcpLenelMessageBuilder.setIssueCode( lenelMessage.getIssueCode() != null ? lenelMessage.getIssueCode().longValue() : -1  );
        tcpLenelMessageBuilder.setLineNumber( lenelMessage.getLineNumber() != null ? lenelMessage.getLineNumber().longValue() : -1  );
        tcpLenelMessageBuilder.setNewStatus( lenelMessage.getNewStatus() != null ? (int)lenelMessage.getNewStatus().shortValue() : -1   );
        tcpLenelMessageBuilder.setOldStatus( lenelMessage.getOldStatus() != null ? (int)lenelMessage.getOldStatus().shortValue() : -1  );
        tcpLenelMessageBuilder.setReceiverId( lenelMessage.getReceiverId() != null ? (int)lenelMessage.getReceiverId().shortValue() : -1  );
        tcpLenelMessageBuilder.setResults( lenelMessage.getResults() != null ? (int)lenelMessage.getResults().shortValue() : -1   );
        tcpLenelMessageBuilder.setStatus( lenelMessage.getStatus() != null ? lenelMessage.getStatus().longValue() : -1 );
        tcpLenelMessageBuilder.setStatusType( lenelMessage.getStatusType() != null ? lenelMessage.getStatusType().longValue() : -1 );
        tcpLenelMessageBuilder.setTransmitterId( lenelMessage.getTransmitterId() != null ? lenelMessage.getTransmitterId().longValue() : -1 );
        tcpLenelMessageBuilder.setUserId( lenelMessage.getUserId() != null ? (int)lenelMessage.getUserId().shortValue() : -1 );
        // The status string follows the same rule as assetId: an empty string when the field or
        // its wrapped value is null.
        tcpLenelMessageBuilder.setStatusString( lenelMessage.getStatusString() != null && lenelMessage.getStatusString().getValue() != null ? lenelMessage.getStatusString().getValue() : ""  );

        // A missing event id is replaced by the literal "None", so eventID is always populated.
        if( lenelMessage.getEventID() != null )
            tcpLenelMessageBuilder.setEventID( lenelMessage.getEventID() );
        else
            tcpLenelMessageBuilder.setEventID( "None" );
        // The null guard matters because the helper switches on the enum, and a switch on null
        // throws NullPointerException. The event data type guard below protects its helper the
        // same way.
        if( lenelMessage.getEventType() != null )
            tcpLenelMessageBuilder.setEventType( createLenelEventType( lenelMessage.getEventType() ) );
        if( lenelMessage.getEventDataType() != null )
            tcpLenelMessageBuilder.setEventDataType( createLenelEventDataType( lenelMessage ) );
        // The message time is passed directly, while start and end times are wrapped objects whose
        // getValue must also be non-null.
        if( lenelMessage.getTime() != null ){
            tcpLenelTime = createLenelEventDateTime( lenelMessage.getTime() ).build();
            tcpLenelMessageBuilder.setTime( tcpLenelTime );
        }
        if( lenelMessage.getStartTime() != null && lenelMessage.getStartTime().getValue() != null ){
            tcpLenelStartTime = createLenelEventDateTime( lenelMessage.getStartTime().getValue() ).build();
            tcpLenelMessageBuilder.setStartTime( tcpLenelStartTime );
        }
        if( lenelMessage.getEndTime() != null && lenelMessage.getEndTime().getValue() != null  ){
            tcpLenelEndTime = createLenelEventDateTime( lenelMessage.getEndTime().getValue() ).build();
            tcpLenelMessageBuilder.setEndTime( tcpLenelEndTime );
        }
        // Set last from the caller's arguments, so these two fields are never taken from
        // lenelMessage.
        tcpLenelMessageBuilder.setMessageType( messageType );
        tcpLenelMessageBuilder.setPanelId( panelID );
        return tcpLenelMessageBuilder.build();
    }

    /**
     * Maps each source event type to the proto constant of the same name. Any constant without a
     * case falls through to the final return and becomes GENERIC.
     */
    private static com.assaabloy.shared.proxy.callback.proto.eventtype.EventTypeEnumProto.EventTypeEnum createLenelEventType(
        EventTypeEnum eventTypeEnum ) {
        switch( eventTypeEnum ){
            case GRANTED:
                return EventTypeEnumProto.EventTypeEnum.GRANTED;
            case DENIED:
                return EventTypeEnumProto.EventTypeEnum.DENIED;
            case EMERGENCY:
                return EventTypeEnumProto.EventTypeEnum.EMERGENCY;
            case SYSTEM:
                return EventTypeEnumProto.EventTypeEnum.SYSTEM;
            case HOSTMSG:
                return EventTypeEnumProto.EventTypeEnum.HOSTMSG;
            case FIRE:
                return EventTypeEnumProto.EventTypeEnum.FIRE;
            case GENERIC:
                return EventTypeEnumProto.EventTypeEnum.GENERIC;
        }
        return EventTypeEnumProto.EventTypeEnum.GENERIC;
    }

    /**
     * Takes the whole message and reads getEventDataType itself, relying on the caller's null
     * check. Any unmatched constant falls back to CNA, so an unknown data type cannot be told
     * apart from a real CNA.
     */
    private static com.assaabloy.shared.proxy.callback.proto.eventdatatype.EventDataTypeEnumProto.EventDataTypeEnum createLenelEventDataType(
        com.assaabloy.shared.proxy.callback.generated.LenelMessage lenelMessage ) {
        switch( lenelMessage.getEventDataType() ){
            case CNA:
                return EventDataTypeEnumProto.EventDataTypeEnum.CNA;
            case FC:
                return EventDataTypeEnumProto.EventDataTypeEnum.FC;
            case CA:
                return EventDataTypeEnumProto.EventDataTypeEnum.CA;
            case STATUS:
                return EventDataTypeEnumProto.EventDataTypeEnum.STATUS;
            case RES:
                return EventDataTypeEnumProto.EventDataTypeEnum.RES;
            case REQ:
                return EventDataTypeEnumProto.EventDataTypeEnum.REQ;
            case STATUSREQUEST:
                return EventDataTypeEnumProto.EventDataTypeEnum.STATUSREQUEST;
            case ASSET:
                return EventDataTypeEnumProto.EventDataTypeEnum.ASSET;
            case INTERCOM:
                return EventDataTypeEnumProto.EventDataTypeEnum.INTERCOM;
            case VIDEO:
                return EventDataTypeEnumProto.EventDataTypeEnum.VIDEO;
            case TRANSMITTER:
                return EventDataTypeEnumProto.EventDataTypeEnum.TRANSMITTER;
            case WKSTN_CARD:
                return EventDataTypeEnumProto.EventDataTypeEnum.WKSTN_CARD;
            case RECEIVER:
                return EventDataTypeEnumProto.EventDataTypeEnum.RECEIVER;
        }
        return EventDataTypeEnumProto.EventDataTypeEnum.CNA;
    }

    /**
     * Copies the seven date and time components one-to-one with no range checks. It returns the
     * unbuilt builder, and each caller calls build before attaching the result.
     */
    private static com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.Builder createLenelEventDateTime(
        LenelEventDateTime lenelEventDateTime ) {
        com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.Builder lenelEventDateTimeBuilder = LenelEventDateTimeProto.LenelEventDateTime
            .newBuilder();
        lenelEventDateTimeBuilder.setDay( lenelEventDateTime.getDay() );
        lenelEventDateTimeBuilder.setHour( lenelEventDateTime.getHour() );
        lenelEventDateTimeBuilder.setMillisecond( lenelEventDateTime.getMillisecond() );
        lenelEventDateTimeBuilder.setMonth( lenelEventDateTime.getMonth() );
        lenelEventDateTimeBuilder.setSecond( lenelEventDateTime.getSecond() );
        lenelEventDateTimeBuilder.setYear( lenelEventDateTime.getYear() );
        lenelEventDateTimeBuilder.setMinute( lenelEventDateTime.getMinute() );
        return lenelEventDateTimeBuilder;
    }

}
