/*
 * Defines an immutable protobuf message with 33 numbered fields, its mutable Builder and the read
 * interface both share. The fields are 13 sint32 and 10 sint64 integers, five strings, two enums
 * and three nested date-time messages. Set fields are tracked with presence bits: fields 1 to 32
 * use bits 0 to 31 of bitField0_, and field 33 uses bit 0 of bitField1_. Data enters through
 * Builder setters or Builder.mergeFrom(CodedInputStream), is frozen by buildPartial, and leaves
 * through getSerializedSize and writeTo. build and every parse method reject a result that lacks
 * any of the four required fields: panelId, eventID, eventType and time. The outer class's static
 * block builds the file descriptor and accessor table that reflective calls depend on.
 */
package com.assaabloy.shared.proxy.callback.proto;

/**
 * Holder class with a private constructor, so it cannot be instantiated. It exposes the message
 * type, the shared read interface and the file descriptor built in its static block.
 */
public final class LenelMessageProto {
  private LenelMessageProto() {}
  /**
   * The schema here declares no extensions, so there is nothing to add to the registry and the
   * body is empty.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Instances are immutable once returned: fields are written only by Builder.buildPartial, or by
   * initFields for the default instance. That immutability is what makes memoizing the serialized
   * size and the initialization result valid.
   */
  public static final class LenelMessage extends
      com.google.protobuf.GeneratedMessage
      implements com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.LenelMessageOrBuilder {
    // Use LenelMessage.newBuilder() to construct.
    private LenelMessage(Builder builder) {
      // The builder's unknown fields pass through the superclass here. buildPartial assigns every
      // declared field right after this constructor returns.
      super(builder);
    }
    /**
     * Used only for the shared default instance. Its fields get their values from initFields in
     * the static block at the end of this class, not from a builder.
     */
    private LenelMessage(boolean noInit) {}
    
    /**
     * The shared empty message: both bit sets are 0, so every has method returns false and every
     * getter returns the initFields default. Builder.mergeFrom compares against it by reference to
     * skip merges that would change nothing.
     */
    private static final LenelMessage defaultInstance;
    public static LenelMessage getDefaultInstance() {
      return defaultInstance;
    }
    
    public LenelMessage getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Reads a static field of the outer class, which is initialized on first access, so the
      // descriptor assigned by its static block is in place when this returns.
      return com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.internal_static_com_assaabloy_shared_proxy_callback_proto_LenelMessage_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The runtime uses this table for reflective operations such as getField, setField and
      // descriptor-driven merging of another message type.
      return com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.internal_static_com_assaabloy_shared_proxy_callback_proto_LenelMessage_fieldAccessorTable;
    }
    
    /**
     * Presence bits for fields 1 to 32: field n uses mask 1 << (n - 1). For example, field 6
     * (comStatus) uses 0x20, and field 32 (eventType) uses 0x80000000, the int sign bit.
     */
    private int bitField0_;
    /**
     * Holds only the presence bit for field 33 (time), in mask 0x1, because all 32 bits of
     * bitField0_ are taken.
     */
    private int bitField1_;
    // required sint32 panelId = 1;
    public static final int PANELID_FIELD_NUMBER = 1;
    private int panelId_;
    /**
     * Presence comes from the bit, not from the value. A panelId explicitly set to 0 reports true
     * here and an unset one reports false, yet getPanelId returns 0 in both cases.
     */
    public boolean hasPanelId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getPanelId() {
      return panelId_;
    }
    
    // optional sint32 messageType = 2;
    public static final int MESSAGETYPE_FIELD_NUMBER = 2;
    private int messageType_;
    public boolean hasMessageType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getMessageType() {
      return messageType_;
    }
    
    // optional sint32 area = 3;
    public static final int AREA_FIELD_NUMBER = 3;
    private int area_;
    public boolean hasArea() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getArea() {
      return area_;
    }
    
    // optional sint32 assetEventType = 4;
    public static final int ASSETEVENTTYPE_FIELD_NUMBER = 4;
    private int assetEventType_;
    public boolean hasAssetEventType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getAssetEventType() {
      return assetEventType_;
    }
    
    // optional sint32 channel = 5;
    public static final int CHANNEL_FIELD_NUMBER = 5;
    private int channel_;
    public boolean hasChannel() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getChannel() {
      return channel_;
    }
    
    // optional sint32 comStatus = 6;
    public static final int COMSTATUS_FIELD_NUMBER = 6;
    private int comStatus_;
    public boolean hasComStatus() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getComStatus() {
      return comStatus_;
    }
    
    // optional sint32 deviceID = 7;
    public static final int DEVICEID_FIELD_NUMBER = 7;
    private int deviceID_;
    public boolean hasDeviceID() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getDeviceID() {
      return deviceID_;
    }
    
    // optional sint32 deviceType = 8;
    public static final int DEVICETYPE_FIELD_NUMBER = 8;
    private int deviceType_;
    public boolean hasDeviceType() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getDeviceType() {
      return deviceType_;
    }
    
    // optional sint32 newStatus = 9;
    public static final int NEWSTATUS_FIELD_NUMBER = 9;
    private int newStatus_;
    public boolean hasNewStatus() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public int getNewStatus() {
      return newStatus_;
    }
    
    // optional sint32 oldStatus = 10;
    public static final int OLDSTATUS_FIELD_NUMBER = 10;
    private int oldStatus_;
    public boolean hasOldStatus() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public int getOldStatus() {
      return oldStatus_;
    }
    
    // optional sint32 receiverId = 11;
    public static final int RECEIVERID_FIELD_NUMBER = 11;
    private int receiverId_;
    public boolean hasReceiverId() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public int getReceiverId() {
      return receiverId_;
    }
    
    // optional sint32 results = 12;
    public static final int RESULTS_FIELD_NUMBER = 12;
    private int results_;
    public boolean hasResults() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public int getResults() {
      return results_;
    }
    
    // optional sint32 userId = 13;
    public static final int USERID_FIELD_NUMBER = 13;
    private int userId_;
    public boolean hasUserId() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public int getUserId() {
      return userId_;
    }
    
    // optional sint64 status = 14;
    public static final int STATUS_FIELD_NUMBER = 14;
    /**
     * Fields 14 to 23 are Java longs carried as sint64. Zigzag encoding keeps small negative
     * numbers short: -1 maps to 1 and fits in one byte, where a plain int64 -1 would take ten.
     */
    private long status_;
    public boolean hasStatus() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    public long getStatus() {
      return status_;
    }
    
    // optional sint64 lineNumber = 15;
    public static final int LINENUMBER_FIELD_NUMBER = 15;
    private long lineNumber_;
    public boolean hasLineNumber() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    public long getLineNumber() {
      return lineNumber_;
    }
    
    // optional sint64 transmitterId = 16;
    public static final int TRANSMITTERID_FIELD_NUMBER = 16;
    private long transmitterId_;
    public boolean hasTransmitterId() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    public long getTransmitterId() {
      return transmitterId_;
    }
    
    // optional sint64 statusType = 17;
    public static final int STATUSTYPE_FIELD_NUMBER = 17;
    private long statusType_;
    public boolean hasStatusType() {
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    public long getStatusType() {
      return statusType_;
    }
    
    // optional sint64 bioScore = 18;
    public static final int BIOSCORE_FIELD_NUMBER = 18;
    private long bioScore_;
    public boolean hasBioScore() {
      return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    public long getBioScore() {
      return bioScore_;
    }
    
    // optional sint64 cardNumber = 19;
    public static final int CARDNUMBER_FIELD_NUMBER = 19;
    private long cardNumber_;
    public boolean hasCardNumber() {
      return ((bitField0_ & 0x00040000) == 0x00040000);
    }
    public long getCardNumber() {
      return cardNumber_;
    }
    
    // optional sint64 eventParamValue = 20;
    public static final int EVENTPARAMVALUE_FIELD_NUMBER = 20;
    private long eventParamValue_;
    public boolean hasEventParamValue() {
      return ((bitField0_ & 0x00080000) == 0x00080000);
    }
    public long getEventParamValue() {
      return eventParamValue_;
    }
    
    // optional sint64 facilityCode = 21;
    public static final int FACILITYCODE_FIELD_NUMBER = 21;
    private long facilityCode_;
    public boolean hasFacilityCode() {
      return ((bitField0_ & 0x00100000) == 0x00100000);
    }
    public long getFacilityCode() {
      return facilityCode_;
    }
    
    // optional sint64 intercomData = 22;
    public static final int INTERCOMDATA_FIELD_NUMBER = 22;
    private long intercomData_;
    public boolean hasIntercomData() {
      return ((bitField0_ & 0x00200000) == 0x00200000);
    }
    public long getIntercomData() {
      return intercomData_;
    }
    
    // optional sint64 issueCode = 23;
    public static final int ISSUECODE_FIELD_NUMBER = 23;
    private long issueCode_;
    public boolean hasIssueCode() {
      return ((bitField0_ & 0x00400000) == 0x00400000);
    }
    public long getIssueCode() {
      return issueCode_;
    }
    
    // optional string statusString = 24;
    public static final int STATUSSTRING_FIELD_NUMBER = 24;
    /**
     * Holds either a String or a ByteString. Parsing stores raw bytes, and the first call to
     * getStatusString or getStatusStringBytes converts the value and caches the other form. Read
     * it only through those methods, never by casting this field.
     */
    private java.lang.Object statusString_;
    public boolean hasStatusString() {
      return ((bitField0_ & 0x00800000) == 0x00800000);
    }
    public java.lang.String getStatusString() {
      java.lang.Object ref = statusString_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        // The decoded String replaces the bytes only if they are valid UTF-8. For invalid input
        // the ByteString stays, so re-serializing writes the original bytes unchanged, while each
        // call here decodes again and returns text with replacement characters.
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          statusString_ = s;
        }
        return s;
      }
    }
    /**
     * writeTo and getSerializedSize both call this. Encoding a String once and caching the
     * ByteString lets the size pass and the write pass share the same bytes instead of encoding
     * twice.
     */
    private com.google.protobuf.ByteString getStatusStringBytes() {
      java.lang.Object ref = statusString_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
        statusString_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // required string eventID = 25;
    public static final int EVENTID_FIELD_NUMBER = 25;
    /**
     * Uses the same String-or-ByteString storage as statusString_. eventID is one of the four
     * fields isInitialized requires, and an empty string counts as present once its bit is set.
     */
    private java.lang.Object eventID_;
    public boolean hasEventID() {
      return ((bitField0_ & 0x01000000) == 0x01000000);
    }
    public java.lang.String getEventID() {
      java.lang.Object ref = eventID_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          eventID_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getEventIDBytes() {
      java.lang.Object ref = eventID_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
        eventID_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string assetId = 26;
    public static final int ASSETID_FIELD_NUMBER = 26;
    private java.lang.Object assetId_;
    public boolean hasAssetId() {
      return ((bitField0_ & 0x02000000) == 0x02000000);
    }
    public java.lang.String getAssetId() {
      java.lang.Object ref = assetId_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          assetId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getAssetIdBytes() {
      java.lang.Object ref = assetId_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
        assetId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string eventCode = 27;
    public static final int EVENTCODE_FIELD_NUMBER = 27;
    private java.lang.Object eventCode_;
    public boolean hasEventCode() {
      return ((bitField0_ & 0x04000000) == 0x04000000);
    }
    public java.lang.String getEventCode() {
      java.lang.Object ref = eventCode_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          eventCode_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getEventCodeBytes() {
      java.lang.Object ref = eventCode_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
        eventCode_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string associatedText = 28;
    public static final int ASSOCIATEDTEXT_FIELD_NUMBER = 28;
    private java.lang.Object associatedText_;
    public boolean hasAssociatedText() {
      return ((bitField0_ & 0x08000000) == 0x08000000);
    }
    public java.lang.String getAssociatedText() {
      java.lang.Object ref = associatedText_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          associatedText_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getAssociatedTextBytes() {
      java.lang.Object ref = associatedText_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
        associatedText_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional .com.assaabloy.shared.proxy.callback.proto.LenelEventDateTime endTime = 29;
    public static final int ENDTIME_FIELD_NUMBER = 29;
    /**
     * buildPartial fills this from the builder, and for the default instance initFields sets the
     * nested type's default instance. So when hasEndTime is false, getEndTime returns that empty
     * message rather than a time someone set.
     */
    private com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime endTime_;
    public boolean hasEndTime() {
      return ((bitField0_ & 0x10000000) == 0x10000000);
    }
    public com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime getEndTime() {
      return endTime_;
    }
    /**
     * On the immutable message the stored nested message serves as its own read view, so this
     * returns the same object as getEndTime.
     */
    public com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTimeOrBuilder getEndTimeOrBuilder() {
      return endTime_;
    }
    
    // optional .com.assaabloy.shared.proxy.callback.proto.LenelEventDateTime startTime = 30;
    public static final int STARTTIME_FIELD_NUMBER = 30;
    private com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime startTime_;
    public boolean hasStartTime() {
      return ((bitField0_ & 0x20000000) == 0x20000000);
    }
    public com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime getStartTime() {
      return startTime_;
    }
    public com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTimeOrBuilder getStartTimeOrBuilder() {
      return startTime_;
    }
    
    // optional .com.assaabloy.shared.proxy.callback.proto.eventdatatype.EventDataTypeEnum eventDataType = 31 [default = NONE];
    public static final int EVENTDATATYPE_FIELD_NUMBER = 31;
    /**
     * Defaults to NONE. When parsing meets a number this enum does not define, the number goes to
     * the unknown fields, and this field and its presence bit keep their previous state.
     */
    private com.assaabloy.shared.proxy.callback.proto.eventdatatype.EventDataTypeEnumProto.EventDataTypeEnum eventDataType_;
    public boolean hasEventDataType() {
      return ((bitField0_ & 0x40000000) == 0x40000000);
    }
    public com.assaabloy.shared.proxy.callback.proto.eventdatatype.EventDataTypeEnumProto.EventDataTypeEnum getEventDataType() {
      return eventDataType_;
    }
    
    // required .com.assaabloy.shared.proxy.callback.proto.eventtype.EventTypeEnum eventType = 32 [default = NONE];
    public static final int EVENTTYPE_FIELD_NUMBER = 32;
    /**
     * Required field whose presence mask is the int sign bit 0x80000000. The test (bitField0_ &
     * 0x80000000) == 0x80000000 still works because both sides are the same negative int,
     * -2147483648.
     */
    private com.assaabloy.shared.proxy.callback.proto.eventtype.EventTypeEnumProto.EventTypeEnum eventType_;
    public boolean hasEventType() {
      return ((bitField0_ & 0x80000000) == 0x80000000);
    }
    public com.assaabloy.shared.proxy.callback.proto.eventtype.EventTypeEnumProto.EventTypeEnum getEventType() {
      return eventType_;
    }
    
    // required .com.assaabloy.shared.proxy.callback.proto.LenelEventDateTime time = 33;
    public static final int TIME_FIELD_NUMBER = 33;
    /**
     * Field 33 is the only one whose presence lives in bitField1_. Mask 0x1 on bitField1_ must
     * stay paired with this field in hasTime, writeTo, getSerializedSize, buildPartial and all
     * Builder methods for time.
     */
    private com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime time_;
    public boolean hasTime() {
      return ((bitField1_ & 0x00000001) == 0x00000001);
    }
    public com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime getTime() {
      return time_;
    }
    public com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTimeOrBuilder getTimeOrBuilder() {
      return time_;
    }
    
    /**
     * Runs only for the default instance, from the static block. The values match the Builder's
     * field initializers and clear(), so an unset field reads the same from a fresh builder, a
     * cleared builder and the default instance.
     */
    private void initFields() {
      panelId_ = 0;
      messageType_ = 0;
      area_ = 0;
      assetEventType_ = 0;
      channel_ = 0;
      comStatus_ = 0;
      deviceID_ = 0;
      deviceType_ = 0;
      newStatus_ = 0;
      oldStatus_ = 0;
      receiverId_ = 0;
      results_ = 0;
      userId_ = 0;
      status_ = 0L;
      lineNumber_ = 0L;
      transmitterId_ = 0L;
      statusType_ = 0L;
      bioScore_ = 0L;
      cardNumber_ = 0L;
      eventParamValue_ = 0L;
      facilityCode_ = 0L;
      intercomData_ = 0L;
      issueCode_ = 0L;
      statusString_ = "";
      eventID_ = "";
      assetId_ = "";
      eventCode_ = "";
      associatedText_ = "";
      endTime_ = com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.getDefaultInstance();
      startTime_ = com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.getDefaultInstance();
      eventDataType_ = com.assaabloy.shared.proxy.callback.proto.eventdatatype.EventDataTypeEnumProto.EventDataTypeEnum.NONE;
      eventType_ = com.assaabloy.shared.proxy.callback.proto.eventtype.EventTypeEnumProto.EventTypeEnum.NONE;
      time_ = com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.getDefaultInstance();
    }
    /**
     * Tri-state cache: -1 means not computed yet, 0 means a required field is missing, 1 means
     * complete. Caching is valid because a message does not change after buildPartial.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Checks only the presence bits of the four required fields. The contents of the nested
     * endTime, startTime and time messages are not examined here.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasPanelId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasEventID()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasEventType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasTime()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes fields in ascending field-number order, each only when its presence bit is set. It
     * then appends the unknown fields kept from parsing, so values this code does not understand
     * survive a parse and re-write.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Called only for its side effect: it memoizes this message's size before any bytes are
      // written, and the returned value is discarded.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // writeSInt32 zigzag-encodes the value: 0, -1, 1, -2 become 0, 1, 2, 3. So panelId -3 is
        // written as the tag byte 8 followed by the varint 5.
        output.writeSInt32(1, panelId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeSInt32(2, messageType_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeSInt32(3, area_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeSInt32(4, assetEventType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeSInt32(5, channel_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeSInt32(6, comStatus_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeSInt32(7, deviceID_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeSInt32(8, deviceType_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeSInt32(9, newStatus_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeSInt32(10, oldStatus_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeSInt32(11, receiverId_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeSInt32(12, results_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeSInt32(13, userId_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeSInt64(14, status_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeSInt64(15, lineNumber_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeSInt64(16, transmitterId_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeSInt64(17, statusType_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        output.writeSInt64(18, bioScore_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        output.writeSInt64(19, cardNumber_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        output.writeSInt64(20, eventParamValue_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        output.writeSInt64(21, facilityCode_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        output.writeSInt64(22, intercomData_);
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        output.writeSInt64(23, issueCode_);
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        // Strings are written length-delimited. getStatusStringBytes may swap the cached String
        // for a ByteString as a side effect, which does not change what getStatusString returns
        // afterwards.
        output.writeBytes(24, getStatusStringBytes());
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        output.writeBytes(25, getEventIDBytes());
      }
      if (((bitField0_ & 0x02000000) == 0x02000000)) {
        output.writeBytes(26, getAssetIdBytes());
      }
      if (((bitField0_ & 0x04000000) == 0x04000000)) {
        output.writeBytes(27, getEventCodeBytes());
      }
      if (((bitField0_ & 0x08000000) == 0x08000000)) {
        output.writeBytes(28, getAssociatedTextBytes());
      }
      if (((bitField0_ & 0x10000000) == 0x10000000)) {
        // Nested messages are written as a length prefix followed by their bytes, under wire tag
        // (29 << 3) | 2 = 234, the number Builder.mergeFrom matches for endTime.
        output.writeMessage(29, endTime_);
      }
      if (((bitField0_ & 0x20000000) == 0x20000000)) {
        output.writeMessage(30, startTime_);
      }
      if (((bitField0_ & 0x40000000) == 0x40000000)) {
        // Only the enum's number is written, through getNumber. An unrecognised number read during
        // parsing is not held here; it is in the unknown fields written at the end.
        output.writeEnum(31, eventDataType_.getNumber());
      }
      if (((bitField0_ & 0x80000000) == 0x80000000)) {
        output.writeEnum(32, eventType_.getNumber());
      }
      if (((bitField1_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(33, time_);
      }
      // Unknown fields go last whatever their numbers, so a re-serialized message can order its
      // bytes differently from its input while keeping every field.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means not computed. Once computed, the size is reused on every later call, including the
     * call writeTo makes before writing.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums the tag size plus the encoded value size of each present field, using the same presence
     * tests as writeTo. The two methods must stay in step, or a length prefix computed from this
     * size would not match the bytes written.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Example: panelId 300 costs 1 tag byte plus 2 value bytes, since zigzag(300) = 600 needs
        // two 7-bit varint groups.
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(1, panelId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(2, messageType_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(3, area_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(4, assetEventType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(5, channel_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(6, comStatus_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(7, deviceID_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(8, deviceType_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(9, newStatus_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(10, oldStatus_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(11, receiverId_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(12, results_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(13, userId_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt64Size(14, status_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt64Size(15, lineNumber_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt64Size(16, transmitterId_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt64Size(17, statusType_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt64Size(18, bioScore_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt64Size(19, cardNumber_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt64Size(20, eventParamValue_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt64Size(21, facilityCode_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt64Size(22, intercomData_);
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt64Size(23, issueCode_);
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        // computeBytesSize counts the tag, the length varint and the UTF-8 bytes. A 3-character
        // ASCII statusString adds 2 + 1 + 3 = 6 bytes, because tag 194 needs two varint bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(24, getStatusStringBytes());
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(25, getEventIDBytes());
      }
      if (((bitField0_ & 0x02000000) == 0x02000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(26, getAssetIdBytes());
      }
      if (((bitField0_ & 0x04000000) == 0x04000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(27, getEventCodeBytes());
      }
      if (((bitField0_ & 0x08000000) == 0x08000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(28, getAssociatedTextBytes());
      }
      if (((bitField0_ & 0x10000000) == 0x10000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(29, endTime_);
      }
      if (((bitField0_ & 0x20000000) == 0x20000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(30, startTime_);
      }
      if (((bitField0_ & 0x40000000) == 0x40000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(31, eventDataType_.getNumber());
      }
      if (((bitField0_ & 0x80000000) == 0x80000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(32, eventType_.getNumber());
      }
      if (((bitField1_ & 0x00000001) == 0x00000001)) {
        // Field 33's tag, (33 << 3) | 2 = 266, takes two varint bytes. That holds for every field
        // numbered 16 or higher, while fields 1 to 15 need one.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(33, time_);
      }
      // Includes the unknown fields because writeTo appends them too, keeping the memoized size
      // equal to the written length.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is handed to the superclass's replacement object, which takes this
     * instance's place in the object stream.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Every parseFrom overload takes the same path: a fresh Builder merges the input, then
     * buildParsed throws InvalidProtocolBufferException if panelId, eventID, eventType or time is
     * missing.
     */
    public static com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.LenelMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    /**
     * The registry is passed into Builder.mergeFrom, which uses it when reading unknown fields and
     * nested messages. This message itself declares no extensions.
     */
    public static com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.LenelMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.LenelMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.LenelMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads the stream to its end as a single message. For several messages on one stream use
     * parseDelimitedFrom, which reads a length prefix first.
     */
    public static com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.LenelMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.LenelMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Returns null rather than throwing when mergeDelimitedFrom reports false, which the protobuf
     * runtime does when the stream ends before a length prefix is read.
     */
    public static com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.LenelMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.LenelMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.LenelMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.LenelMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Each call returns a new, empty Builder. Builders are not shared, so filling and building one
     * has no effect on others.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype by merging it into a fresh builder, nested date-times included. If
     * prototype is the default instance, the merge returns at once and the builder stays empty.
     */
    public static Builder newBuilder(com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.LenelMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * The way to change a message: the message stays as it is, and the returned builder holds a
     * copy that can be edited and rebuilt.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Used by the runtime when this message is edited as a nested field of another builder. The
     * parent receives change notices through this builder's onChanged calls.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart with its own fields and presence bits, separate from the message's.
     * Nothing reaches a message until buildPartial copies it, and later edits to the builder leave
     * already built messages as they are.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.LenelMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.internal_static_com_assaabloy_shared_proxy_callback_proto_LenelMessage_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.internal_static_com_assaabloy_shared_proxy_callback_proto_LenelMessage_fieldAccessorTable;
      }
      
      // Construct using com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.LenelMessage.newBuilder()
      private Builder() {
        // Ensures the three nested fields take the field-builder path from the start when the
        // runtime flag asks for it.
        maybeForceBuilderInitialization();
      }
      
      /**
       * A builder attached to a parent builder: its onChanged calls mark the parent changed too,
       * so the parent rebuilds this nested value.
       */
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the runtime flag alwaysUseFieldBuilders is set, creates the endTime, startTime and
       * time field builders up front. Otherwise each one is created lazily by its getXFieldBuilder
       * method.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getEndTimeFieldBuilder();
          getStartTimeFieldBuilder();
          getTimeFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets every field to the default initFields uses and clears each presence bit. Nested
       * fields that already have a field builder are cleared in place, which keeps any reference
       * returned earlier by getEndTimeBuilder and its siblings attached to this builder.
       */
      public Builder clear() {
        super.clear();
        panelId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        messageType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        area_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        assetEventType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        channel_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        comStatus_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        deviceID_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        deviceType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        newStatus_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        oldStatus_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        receiverId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        results_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        userId_ = 0;
        bitField0_ = (bitField0_ & ~0x00001000);
        status_ = 0L;
        bitField0_ = (bitField0_ & ~0x00002000);
        lineNumber_ = 0L;
        bitField0_ = (bitField0_ & ~0x00004000);
        transmitterId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00008000);
        statusType_ = 0L;
        bitField0_ = (bitField0_ & ~0x00010000);
        bioScore_ = 0L;
        bitField0_ = (bitField0_ & ~0x00020000);
        cardNumber_ = 0L;
        bitField0_ = (bitField0_ & ~0x00040000);
        eventParamValue_ = 0L;
        bitField0_ = (bitField0_ & ~0x00080000);
        facilityCode_ = 0L;
        bitField0_ = (bitField0_ & ~0x00100000);
        intercomData_ = 0L;
        bitField0_ = (bitField0_ & ~0x00200000);
        issueCode_ = 0L;
        bitField0_ = (bitField0_ & ~0x00400000);
        statusString_ = "";
        bitField0_ = (bitField0_ & ~0x00800000);
        eventID_ = "";
        bitField0_ = (bitField0_ & ~0x01000000);
        assetId_ = "";
        bitField0_ = (bitField0_ & ~0x02000000);
        eventCode_ = "";
        bitField0_ = (bitField0_ & ~0x04000000);
        associatedText_ = "";
        bitField0_ = (bitField0_ & ~0x08000000);
        if (endTimeBuilder_ == null) {
          endTime_ = com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.getDefaultInstance();
        } else {
          endTimeBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x10000000);
        if (startTimeBuilder_ == null) {
          startTime_ = com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.getDefaultInstance();
        } else {
          startTimeBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x20000000);
        eventDataType_ = com.assaabloy.shared.proxy.callback.proto.eventdatatype.EventDataTypeEnumProto.EventDataTypeEnum.NONE;
        bitField0_ = (bitField0_ & ~0x40000000);
        eventType_ = com.assaabloy.shared.proxy.callback.proto.eventtype.EventTypeEnumProto.EventTypeEnum.NONE;
        bitField0_ = (bitField0_ & ~0x80000000);
        if (timeBuilder_ == null) {
          time_ = com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.getDefaultInstance();
        } else {
          timeBuilder_.clear();
        }
        bitField1_ = (bitField1_ & ~0x00000001);
        return this;
      }
      
      /**
       * Copies by building a partial message and merging it into a new builder, so the clone
       * shares no field builders with this one. Required fields may still be missing, because
       * buildPartial does not check them.
       */
      public Builder clone() {
        // Merging a snapshot rather than copying fields directly reuses the typed mergeFrom, so
        // nested values are carried over through their merge methods.
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.LenelMessage.getDescriptor();
      }
      
      public com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.LenelMessage getDefaultInstanceForType() {
        return com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.LenelMessage.getDefaultInstance();
      }
      
      /**
       * For callers that set the fields themselves. A missing panelId, eventID, eventType or time
       * throws UninitializedMessageException; buildPartial would return the incomplete message
       * instead.
       */
      public com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.LenelMessage build() {
        com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.LenelMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Parsing counterpart of build. It runs the same check, but converts the failure to
       * InvalidProtocolBufferException so the parse methods report incomplete input as the
       * exception they declare.
       */
      private com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.LenelMessage buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.LenelMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Copies every value regardless of presence and copies presence into fresh bit sets. An
       * unset field therefore carries its default value with its bit clear. No required-field
       * check happens here.
       */
      public com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.LenelMessage buildPartial() {
        com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.LenelMessage result = new com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.LenelMessage(this);
        int from_bitField0_ = bitField0_;
        int from_bitField1_ = bitField1_;
        int to_bitField0_ = 0;
        int to_bitField1_ = 0;
        // Only set bits are copied, and the to_ masks start at 0, so the result inherits no stale
        // bits. Example: a builder with bitField0_ = 0x01000001 yields a message that reports only
        // panelId and eventID as present.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.panelId_ = panelId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.messageType_ = messageType_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.area_ = area_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.assetEventType_ = assetEventType_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.channel_ = channel_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.comStatus_ = comStatus_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.deviceID_ = deviceID_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.deviceType_ = deviceType_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.newStatus_ = newStatus_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.oldStatus_ = oldStatus_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.receiverId_ = receiverId_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.results_ = results_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.userId_ = userId_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.status_ = status_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.lineNumber_ = lineNumber_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.transmitterId_ = transmitterId_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.statusType_ = statusType_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00020000;
        }
        result.bioScore_ = bioScore_;
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
          to_bitField0_ |= 0x00040000;
        }
        result.cardNumber_ = cardNumber_;
        if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
          to_bitField0_ |= 0x00080000;
        }
        result.eventParamValue_ = eventParamValue_;
        if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
          to_bitField0_ |= 0x00100000;
        }
        result.facilityCode_ = facilityCode_;
        if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
          to_bitField0_ |= 0x00200000;
        }
        result.intercomData_ = intercomData_;
        if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
          to_bitField0_ |= 0x00400000;
        }
        result.issueCode_ = issueCode_;
        if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
          to_bitField0_ |= 0x00800000;
        }
        result.statusString_ = statusString_;
        if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
          to_bitField0_ |= 0x01000000;
        }
        result.eventID_ = eventID_;
        if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
          to_bitField0_ |= 0x02000000;
        }
        result.assetId_ = assetId_;
        if (((from_bitField0_ & 0x04000000) == 0x04000000)) {
          to_bitField0_ |= 0x04000000;
        }
        result.eventCode_ = eventCode_;
        if (((from_bitField0_ & 0x08000000) == 0x08000000)) {
          to_bitField0_ |= 0x08000000;
        }
        result.associatedText_ = associatedText_;
        if (((from_bitField0_ & 0x10000000) == 0x10000000)) {
          to_bitField0_ |= 0x10000000;
        }
        // When a field builder exists it owns the current value and endTime_ is null, so the value
        // has to come from endTimeBuilder_.build().
        if (endTimeBuilder_ == null) {
          result.endTime_ = endTime_;
        } else {
          result.endTime_ = endTimeBuilder_.build();
        }
        if (((from_bitField0_ & 0x20000000) == 0x20000000)) {
          to_bitField0_ |= 0x20000000;
        }
        if (startTimeBuilder_ == null) {
          result.startTime_ = startTime_;
        } else {
          result.startTime_ = startTimeBuilder_.build();
        }
        if (((from_bitField0_ & 0x40000000) == 0x40000000)) {
          to_bitField0_ |= 0x40000000;
        }
        result.eventDataType_ = eventDataType_;
        if (((from_bitField0_ & 0x80000000) == 0x80000000)) {
          to_bitField0_ |= 0x80000000;
        }
        result.eventType_ = eventType_;
        if (((from_bitField1_ & 0x00000001) == 0x00000001)) {
          to_bitField1_ |= 0x00000001;
        }
        if (timeBuilder_ == null) {
          result.time_ = time_;
        } else {
          result.time_ = timeBuilder_.build();
        }
        // The result's bit sets are assigned last, after all values, so presence matches exactly
        // the masks tested above.
        result.bitField0_ = to_bitField0_;
        result.bitField1_ = to_bitField1_;
        // onBuilt tells the runtime a message was produced, so the next change to this builder
        // notifies a parent again.
        onBuilt();
        return result;
      }
      
      /**
       * Goes to the typed merge when other is this message type. Any other message goes to the
       * superclass's descriptor-driven merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.LenelMessage) {
          return mergeFrom((com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.LenelMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Present scalar, string and enum fields in other overwrite this builder's values. The three
       * date-time fields are merged subfield by subfield instead of replaced. Fields absent in
       * other leave this builder unchanged, and other's unknown fields are appended.
       */
      public Builder mergeFrom(com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.LenelMessage other) {
        // A reference check only: merging the shared empty instance would change nothing, so all
        // 33 presence checks are skipped. An equal but distinct empty message still goes through
        // them, with the same outcome.
        if (other == com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.LenelMessage.getDefaultInstance()) return this;
        if (other.hasPanelId()) {
          setPanelId(other.getPanelId());
        }
        if (other.hasMessageType()) {
          setMessageType(other.getMessageType());
        }
        if (other.hasArea()) {
          setArea(other.getArea());
        }
        if (other.hasAssetEventType()) {
          setAssetEventType(other.getAssetEventType());
        }
        if (other.hasChannel()) {
          setChannel(other.getChannel());
        }
        if (other.hasComStatus()) {
          setComStatus(other.getComStatus());
        }
        if (other.hasDeviceID()) {
          setDeviceID(other.getDeviceID());
        }
        if (other.hasDeviceType()) {
          setDeviceType(other.getDeviceType());
        }
        if (other.hasNewStatus()) {
          setNewStatus(other.getNewStatus());
        }
        if (other.hasOldStatus()) {
          setOldStatus(other.getOldStatus());
        }
        if (other.hasReceiverId()) {
          setReceiverId(other.getReceiverId());
        }
        if (other.hasResults()) {
          setResults(other.getResults());
        }
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        if (other.hasLineNumber()) {
          setLineNumber(other.getLineNumber());
        }
        if (other.hasTransmitterId()) {
          setTransmitterId(other.getTransmitterId());
        }
        if (other.hasStatusType()) {
          setStatusType(other.getStatusType());
        }
        if (other.hasBioScore()) {
          setBioScore(other.getBioScore());
        }
        if (other.hasCardNumber()) {
          setCardNumber(other.getCardNumber());
        }
        if (other.hasEventParamValue()) {
          setEventParamValue(other.getEventParamValue());
        }
        if (other.hasFacilityCode()) {
          setFacilityCode(other.getFacilityCode());
        }
        if (other.hasIntercomData()) {
          setIntercomData(other.getIntercomData());
        }
        if (other.hasIssueCode()) {
          setIssueCode(other.getIssueCode());
        }
        if (other.hasStatusString()) {
          setStatusString(other.getStatusString());
        }
        if (other.hasEventID()) {
          setEventID(other.getEventID());
        }
        if (other.hasAssetId()) {
          setAssetId(other.getAssetId());
        }
        if (other.hasEventCode()) {
          setEventCode(other.getEventCode());
        }
        if (other.hasAssociatedText()) {
          setAssociatedText(other.getAssociatedText());
        }
        if (other.hasEndTime()) {
          // Merges rather than sets: if this builder already has an end time, the subfields set in
          // other's end time are layered onto it instead of replacing the whole value.
          mergeEndTime(other.getEndTime());
        }
        if (other.hasStartTime()) {
          mergeStartTime(other.getStartTime());
        }
        if (other.hasEventDataType()) {
          setEventDataType(other.getEventDataType());
        }
        if (other.hasEventType()) {
          setEventType(other.getEventType());
        }
        if (other.hasTime()) {
          mergeTime(other.getTime());
        }
        // Unknown fields from both sides are kept, so merging two parsed messages loses none of
        // the bytes this code does not understand.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Not memoized like the message's version, because the builder keeps changing. It reads the
       * same four presence bits.
       */
      public final boolean isInitialized() {
        if (!hasPanelId()) {
          
          return false;
        }
        if (!hasEventID()) {
          
          return false;
        }
        if (!hasEventType()) {
          
          return false;
        }
        if (!hasTime()) {
          
          return false;
        }
        return true;
      }
      
      /**
       * Reads tags until the input ends or an end-group tag arrives, dispatching on tag = (field
       * number << 3) | wire type. A field seen twice keeps the later scalar value, while nested
       * messages merge. Unrecognised tags are collected and stored back when the loop ends.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the builder's existing unknown fields, so merging several inputs accumulates
        // them instead of discarding earlier ones.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means readTag reached the end of the input, or the limit set for an enclosing
            // nested message, which ends this message normally.
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              // parseUnknownField returns false for an end-group tag, which also ends this
              // message. Any other unrecognised tag is stored as unknown, including a known field
              // number with an unexpected wire type, such as tag 10 for field 1.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0. readSInt32 reverses the
            // zigzag encoding, so a varint of 5 gives panelId -3.
            case 8: {
              bitField0_ |= 0x00000001;
              panelId_ = input.readSInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              messageType_ = input.readSInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              area_ = input.readSInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              assetEventType_ = input.readSInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              channel_ = input.readSInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              comStatus_ = input.readSInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              deviceID_ = input.readSInt32();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              deviceType_ = input.readSInt32();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              newStatus_ = input.readSInt32();
              break;
            }
            case 80: {
              bitField0_ |= 0x00000200;
              oldStatus_ = input.readSInt32();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              receiverId_ = input.readSInt32();
              break;
            }
            case 96: {
              bitField0_ |= 0x00000800;
              results_ = input.readSInt32();
              break;
            }
            case 104: {
              bitField0_ |= 0x00001000;
              userId_ = input.readSInt32();
              break;
            }
            // From tag 112 (field 14) onward, values are read with readSInt64 into longs. Tag 128
            // for field 16 is the first that takes two bytes on the wire.
            case 112: {
              bitField0_ |= 0x00002000;
              status_ = input.readSInt64();
              break;
            }
            case 120: {
              bitField0_ |= 0x00004000;
              lineNumber_ = input.readSInt64();
              break;
            }
            case 128: {
              bitField0_ |= 0x00008000;
              transmitterId_ = input.readSInt64();
              break;
            }
            case 136: {
              bitField0_ |= 0x00010000;
              statusType_ = input.readSInt64();
              break;
            }
            case 144: {
              bitField0_ |= 0x00020000;
              bioScore_ = input.readSInt64();
              break;
            }
            case 152: {
              bitField0_ |= 0x00040000;
              cardNumber_ = input.readSInt64();
              break;
            }
            case 160: {
              bitField0_ |= 0x00080000;
              eventParamValue_ = input.readSInt64();
              break;
            }
            case 168: {
              bitField0_ |= 0x00100000;
              facilityCode_ = input.readSInt64();
              break;
            }
            case 176: {
              bitField0_ |= 0x00200000;
              intercomData_ = input.readSInt64();
              break;
            }
            case 184: {
              bitField0_ |= 0x00400000;
              issueCode_ = input.readSInt64();
              break;
            }
            // Tag 194 = (24 << 3) | 2 is length-delimited. The raw ByteString is stored without a
            // UTF-8 check, and decoding waits until getStatusString is called.
            case 194: {
              bitField0_ |= 0x00800000;
              statusString_ = input.readBytes();
              break;
            }
            case 202: {
              bitField0_ |= 0x01000000;
              eventID_ = input.readBytes();
              break;
            }
            case 210: {
              bitField0_ |= 0x02000000;
              assetId_ = input.readBytes();
              break;
            }
            case 218: {
              bitField0_ |= 0x04000000;
              eventCode_ = input.readBytes();
              break;
            }
            case 226: {
              bitField0_ |= 0x08000000;
              associatedText_ = input.readBytes();
              break;
            }
            case 234: {
              // If an end time is already present, the new bytes merge into a copy of it, so two
              // occurrences of field 29 combine their subfields. buildPartial accepts the nested
              // value without checking its required fields.
              com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.Builder subBuilder = com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.newBuilder();
              if (hasEndTime()) {
                subBuilder.mergeFrom(getEndTime());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setEndTime(subBuilder.buildPartial());
              break;
            }
            case 242: {
              com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.Builder subBuilder = com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.newBuilder();
              if (hasStartTime()) {
                subBuilder.mergeFrom(getStartTime());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setStartTime(subBuilder.buildPartial());
              break;
            }
            case 248: {
              // An unrecognised enum number is kept as varint field 31 in the unknown set, and the
              // presence bit stays clear. Re-serializing still writes the original number, after
              // the known fields.
              int rawValue = input.readEnum();
              com.assaabloy.shared.proxy.callback.proto.eventdatatype.EventDataTypeEnumProto.EventDataTypeEnum value = com.assaabloy.shared.proxy.callback.proto.eventdatatype.EventDataTypeEnumProto.EventDataTypeEnum.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(31, rawValue);
              } else {
                bitField0_ |= 0x40000000;
                eventDataType_ = value;
              }
              break;
            }
            case 256: {
              int rawValue = input.readEnum();
              com.assaabloy.shared.proxy.callback.proto.eventtype.EventTypeEnumProto.EventTypeEnum value = com.assaabloy.shared.proxy.callback.proto.eventtype.EventTypeEnumProto.EventTypeEnum.valueOf(rawValue);
              if (value == null) {
                // Handled like field 31, but eventType is required. If the only eventType value in
                // the input is unknown to this enum, hasEventType stays false and buildParsed
                // rejects the message as incomplete.
                unknownFields.mergeVarintField(32, rawValue);
              } else {
                bitField0_ |= 0x80000000;
                eventType_ = value;
              }
              break;
            }
            case 266: {
              com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.Builder subBuilder = com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.newBuilder();
              if (hasTime()) {
                subBuilder.mergeFrom(getTime());
              }
              input.readMessage(subBuilder, extensionRegistry);
              // setTime sets the bit in bitField1_, since time is field 33.
              setTime(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      /**
       * The builder's own presence bits, with the same masks as the message's. buildPartial copies
       * them into the result.
       */
      private int bitField0_;
      private int bitField1_;
      
      // required sint32 panelId = 1;
      private int panelId_ ;
      public boolean hasPanelId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getPanelId() {
        return panelId_;
      }
      /**
       * Each setter sets the presence bit, stores the value and calls onChanged, which marks a
       * parent builder dirty when this builder is nested. Returning this allows chained calls.
       */
      public Builder setPanelId(int value) {
        bitField0_ |= 0x00000001;
        panelId_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the bit and restores 0. Afterwards hasPanelId is false, so build fails until
       * panelId is set again.
       */
      public Builder clearPanelId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        panelId_ = 0;
        onChanged();
        return this;
      }
      
      // optional sint32 messageType = 2;
      private int messageType_ ;
      public boolean hasMessageType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getMessageType() {
        return messageType_;
      }
      public Builder setMessageType(int value) {
        bitField0_ |= 0x00000002;
        messageType_ = value;
        onChanged();
        return this;
      }
      public Builder clearMessageType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        messageType_ = 0;
        onChanged();
        return this;
      }
      
      // optional sint32 area = 3;
      private int area_ ;
      public boolean hasArea() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getArea() {
        return area_;
      }
      public Builder setArea(int value) {
        bitField0_ |= 0x00000004;
        area_ = value;
        onChanged();
        return this;
      }
      public Builder clearArea() {
        bitField0_ = (bitField0_ & ~0x00000004);
        area_ = 0;
        onChanged();
        return this;
      }
      
      // optional sint32 assetEventType = 4;
      private int assetEventType_ ;
      public boolean hasAssetEventType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getAssetEventType() {
        return assetEventType_;
      }
      public Builder setAssetEventType(int value) {
        bitField0_ |= 0x00000008;
        assetEventType_ = value;
        onChanged();
        return this;
      }
      public Builder clearAssetEventType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        assetEventType_ = 0;
        onChanged();
        return this;
      }
      
      // optional sint32 channel = 5;
      private int channel_ ;
      public boolean hasChannel() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getChannel() {
        return channel_;
      }
      public Builder setChannel(int value) {
        bitField0_ |= 0x00000010;
        channel_ = value;
        onChanged();
        return this;
      }
      public Builder clearChannel() {
        bitField0_ = (bitField0_ & ~0x00000010);
        channel_ = 0;
        onChanged();
        return this;
      }
      
      // optional sint32 comStatus = 6;
      private int comStatus_ ;
      public boolean hasComStatus() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getComStatus() {
        return comStatus_;
      }
      public Builder setComStatus(int value) {
        bitField0_ |= 0x00000020;
        comStatus_ = value;
        onChanged();
        return this;
      }
      public Builder clearComStatus() {
        bitField0_ = (bitField0_ & ~0x00000020);
        comStatus_ = 0;
        onChanged();
        return this;
      }
      
      // optional sint32 deviceID = 7;
      private int deviceID_ ;
      public boolean hasDeviceID() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getDeviceID() {
        return deviceID_;
      }
      public Builder setDeviceID(int value) {
        bitField0_ |= 0x00000040;
        deviceID_ = value;
        onChanged();
        return this;
      }
      public Builder clearDeviceID() {
        bitField0_ = (bitField0_ & ~0x00000040);
        deviceID_ = 0;
        onChanged();
        return this;
      }
      
      // optional sint32 deviceType = 8;
      private int deviceType_ ;
      public boolean hasDeviceType() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public int getDeviceType() {
        return deviceType_;
      }
      public Builder setDeviceType(int value) {
        bitField0_ |= 0x00000080;
        deviceType_ = value;
        onChanged();
        return this;
      }
      public Builder clearDeviceType() {
        bitField0_ = (bitField0_ & ~0x00000080);
        deviceType_ = 0;
        onChanged();
        return this;
      }
      
      // optional sint32 newStatus = 9;
      private int newStatus_ ;
      public boolean hasNewStatus() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public int getNewStatus() {
        return newStatus_;
      }
      public Builder setNewStatus(int value) {
        bitField0_ |= 0x00000100;
        newStatus_ = value;
        onChanged();
        return this;
      }
      public Builder clearNewStatus() {
        bitField0_ = (bitField0_ & ~0x00000100);
        newStatus_ = 0;
        onChanged();
        return this;
      }
      
      // optional sint32 oldStatus = 10;
      private int oldStatus_ ;
      public boolean hasOldStatus() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public int getOldStatus() {
        return oldStatus_;
      }
      public Builder setOldStatus(int value) {
        bitField0_ |= 0x00000200;
        oldStatus_ = value;
        onChanged();
        return this;
      }
      public Builder clearOldStatus() {
        bitField0_ = (bitField0_ & ~0x00000200);
        oldStatus_ = 0;
        onChanged();
        return this;
      }
      
      // optional sint32 receiverId = 11;
      private int receiverId_ ;
      public boolean hasReceiverId() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public int getReceiverId() {
        return receiverId_;
      }
      public Builder setReceiverId(int value) {
        bitField0_ |= 0x00000400;
        receiverId_ = value;
        onChanged();
        return this;
      }
      public Builder clearReceiverId() {
        bitField0_ = (bitField0_ & ~0x00000400);
        receiverId_ = 0;
        onChanged();
        return this;
      }
      
      // optional sint32 results = 12;
      private int results_ ;
      public boolean hasResults() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public int getResults() {
        return results_;
      }
      public Builder setResults(int value) {
        bitField0_ |= 0x00000800;
        results_ = value;
        onChanged();
        return this;
      }
      public Builder clearResults() {
        bitField0_ = (bitField0_ & ~0x00000800);
        results_ = 0;
        onChanged();
        return this;
      }
      
      // optional sint32 userId = 13;
      private int userId_ ;
      public boolean hasUserId() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public int getUserId() {
        return userId_;
      }
      public Builder setUserId(int value) {
        bitField0_ |= 0x00001000;
        userId_ = value;
        onChanged();
        return this;
      }
      public Builder clearUserId() {
        bitField0_ = (bitField0_ & ~0x00001000);
        userId_ = 0;
        onChanged();
        return this;
      }
      
      // optional sint64 status = 14;
      private long status_ ;
      public boolean hasStatus() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      public long getStatus() {
        return status_;
      }
      public Builder setStatus(long value) {
        bitField0_ |= 0x00002000;
        status_ = value;
        onChanged();
        return this;
      }
      public Builder clearStatus() {
        bitField0_ = (bitField0_ & ~0x00002000);
        status_ = 0L;
        onChanged();
        return this;
      }
      
      // optional sint64 lineNumber = 15;
      private long lineNumber_ ;
      public boolean hasLineNumber() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      public long getLineNumber() {
        return lineNumber_;
      }
      public Builder setLineNumber(long value) {
        bitField0_ |= 0x00004000;
        lineNumber_ = value;
        onChanged();
        return this;
      }
      public Builder clearLineNumber() {
        bitField0_ = (bitField0_ & ~0x00004000);
        lineNumber_ = 0L;
        onChanged();
        return this;
      }
      
      // optional sint64 transmitterId = 16;
      private long transmitterId_ ;
      public boolean hasTransmitterId() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      public long getTransmitterId() {
        return transmitterId_;
      }
      public Builder setTransmitterId(long value) {
        bitField0_ |= 0x00008000;
        transmitterId_ = value;
        onChanged();
        return this;
      }
      public Builder clearTransmitterId() {
        bitField0_ = (bitField0_ & ~0x00008000);
        transmitterId_ = 0L;
        onChanged();
        return this;
      }
      
      // optional sint64 statusType = 17;
      private long statusType_ ;
      public boolean hasStatusType() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      public long getStatusType() {
        return statusType_;
      }
      public Builder setStatusType(long value) {
        bitField0_ |= 0x00010000;
        statusType_ = value;
        onChanged();
        return this;
      }
      public Builder clearStatusType() {
        bitField0_ = (bitField0_ & ~0x00010000);
        statusType_ = 0L;
        onChanged();
        return this;
      }
      
      // optional sint64 bioScore = 18;
      private long bioScore_ ;
      public boolean hasBioScore() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }
      public long getBioScore() {
        return bioScore_;
      }
      public Builder setBioScore(long value) {
        bitField0_ |= 0x00020000;
        bioScore_ = value;
        onChanged();
        return this;
      }
      public Builder clearBioScore() {
        bitField0_ = (bitField0_ & ~0x00020000);
        bioScore_ = 0L;
        onChanged();
        return this;
      }
      
      // optional sint64 cardNumber = 19;
      private long cardNumber_ ;
      public boolean hasCardNumber() {
        return ((bitField0_ & 0x00040000) == 0x00040000);
      }
      public long getCardNumber() {
        return cardNumber_;
      }
      public Builder setCardNumber(long value) {
        bitField0_ |= 0x00040000;
        cardNumber_ = value;
        onChanged();
        return this;
      }
      public Builder clearCardNumber() {
        bitField0_ = (bitField0_ & ~0x00040000);
        cardNumber_ = 0L;
        onChanged();
        return this;
      }
      
      // optional sint64 eventParamValue = 20;
      private long eventParamValue_ ;
      public boolean hasEventParamValue() {
        return ((bitField0_ & 0x00080000) == 0x00080000);
      }
      public long getEventParamValue() {
        return eventParamValue_;
      }
      public Builder setEventParamValue(long value) {
        bitField0_ |= 0x00080000;
        eventParamValue_ = value;
        onChanged();
        return this;
      }
      public Builder clearEventParamValue() {
        bitField0_ = (bitField0_ & ~0x00080000);
        eventParamValue_ = 0L;
        onChanged();
        return this;
      }
      
      // optional sint64 facilityCode = 21;
      private long facilityCode_ ;
      public boolean hasFacilityCode() {
        return ((bitField0_ & 0x00100000) == 0x00100000);
      }
      public long getFacilityCode() {
        return facilityCode_;
      }
      public Builder setFacilityCode(long value) {
        bitField0_ |= 0x00100000;
        facilityCode_ = value;
        onChanged();
        return this;
      }
      public Builder clearFacilityCode() {
        bitField0_ = (bitField0_ & ~0x00100000);
        facilityCode_ = 0L;
        onChanged();
        return this;
      }
      
      // optional sint64 intercomData = 22;
      private long intercomData_ ;
      public boolean hasIntercomData() {
        return ((bitField0_ & 0x00200000) == 0x00200000);
      }
      public long getIntercomData() {
        return intercomData_;
      }
      public Builder setIntercomData(long value) {
        bitField0_ |= 0x00200000;
        intercomData_ = value;
        onChanged();
        return this;
      }
      public Builder clearIntercomData() {
        bitField0_ = (bitField0_ & ~0x00200000);
        intercomData_ = 0L;
        onChanged();
        return this;
      }
      
      // optional sint64 issueCode = 23;
      private long issueCode_ ;
      public boolean hasIssueCode() {
        return ((bitField0_ & 0x00400000) == 0x00400000);
      }
      public long getIssueCode() {
        return issueCode_;
      }
      public Builder setIssueCode(long value) {
        bitField0_ |= 0x00400000;
        issueCode_ = value;
        onChanged();
        return this;
      }
      public Builder clearIssueCode() {
        bitField0_ = (bitField0_ & ~0x00400000);
        issueCode_ = 0L;
        onChanged();
        return this;
      }
      
      // optional string statusString = 24;
      private java.lang.Object statusString_ = "";
      public boolean hasStatusString() {
        return ((bitField0_ & 0x00800000) == 0x00800000);
      }
      /**
       * Unlike the message getter, this caches the decoded String even when the bytes are not
       * valid UTF-8. From then on the builder holds the decoded text, with replacement characters,
       * instead of the original bytes.
       */
      public java.lang.String getStatusString() {
        java.lang.Object ref = statusString_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          statusString_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * A null value throws NullPointerException before the presence bit is touched, so a failed
       * call leaves the builder unchanged. To unset the field, use clearStatusString.
       */
      public Builder setStatusString(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00800000;
        statusString_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the default instance's value, the empty string set by initFields, and clears the
       * bit, so the field is left out of the output.
       */
      public Builder clearStatusString() {
        bitField0_ = (bitField0_ & ~0x00800000);
        statusString_ = getDefaultInstance().getStatusString();
        onChanged();
        return this;
      }
      /**
       * Package-private overload that stores raw bytes with no null check and no UTF-8 check. The
       * bytes are written out as given and decoded only when read as a String.
       */
      void setStatusString(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00800000;
        statusString_ = value;
        onChanged();
      }
      
      // required string eventID = 25;
      private java.lang.Object eventID_ = "";
      public boolean hasEventID() {
        return ((bitField0_ & 0x01000000) == 0x01000000);
      }
      public java.lang.String getEventID() {
        java.lang.Object ref = eventID_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          eventID_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * eventID is required, so build succeeds only after this setter or the ByteString overload
       * has run. An empty string is accepted and counts as set.
       */
      public Builder setEventID(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x01000000;
        eventID_ = value;
        onChanged();
        return this;
      }
      public Builder clearEventID() {
        bitField0_ = (bitField0_ & ~0x01000000);
        eventID_ = getDefaultInstance().getEventID();
        onChanged();
        return this;
      }
      void setEventID(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x01000000;
        eventID_ = value;
        onChanged();
      }
      
      // optional string assetId = 26;
      private java.lang.Object assetId_ = "";
      public boolean hasAssetId() {
        return ((bitField0_ & 0x02000000) == 0x02000000);
      }
      public java.lang.String getAssetId() {
        java.lang.Object ref = assetId_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          assetId_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public Builder setAssetId(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x02000000;
        assetId_ = value;
        onChanged();
        return this;
      }
      public Builder clearAssetId() {
        bitField0_ = (bitField0_ & ~0x02000000);
        assetId_ = getDefaultInstance().getAssetId();
        onChanged();
        return this;
      }
      void setAssetId(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x02000000;
        assetId_ = value;
        onChanged();
      }
      
      // optional string eventCode = 27;
      private java.lang.Object eventCode_ = "";
      public boolean hasEventCode() {
        return ((bitField0_ & 0x04000000) == 0x04000000);
      }
      public java.lang.String getEventCode() {
        java.lang.Object ref = eventCode_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          eventCode_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public Builder setEventCode(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x04000000;
        eventCode_ = value;
        onChanged();
        return this;
      }
      public Builder clearEventCode() {
        bitField0_ = (bitField0_ & ~0x04000000);
        eventCode_ = getDefaultInstance().getEventCode();
        onChanged();
        return this;
      }
      void setEventCode(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x04000000;
        eventCode_ = value;
        onChanged();
      }
      
      // optional string associatedText = 28;
      private java.lang.Object associatedText_ = "";
      public boolean hasAssociatedText() {
        return ((bitField0_ & 0x08000000) == 0x08000000);
      }
      public java.lang.String getAssociatedText() {
        java.lang.Object ref = associatedText_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          associatedText_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public Builder setAssociatedText(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x08000000;
        associatedText_ = value;
        onChanged();
        return this;
      }
      public Builder clearAssociatedText() {
        bitField0_ = (bitField0_ & ~0x08000000);
        associatedText_ = getDefaultInstance().getAssociatedText();
        onChanged();
        return this;
      }
      void setAssociatedText(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x08000000;
        associatedText_ = value;
        onChanged();
      }
      
      // optional .com.assaabloy.shared.proxy.callback.proto.LenelEventDateTime endTime = 29;
      private com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime endTime_ = com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.getDefaultInstance();
      /**
       * Null until getEndTimeFieldBuilder runs. After that it owns the value and endTime_ is null,
       * so every endTime method checks this field first to find where the current value lives.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime, com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.Builder, com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTimeOrBuilder> endTimeBuilder_;
      public boolean hasEndTime() {
        return ((bitField0_ & 0x10000000) == 0x10000000);
      }
      /**
       * Returns either the stored message or the field builder's current message, which reflects
       * edits made through getEndTimeBuilder.
       */
      public com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime getEndTime() {
        if (endTimeBuilder_ == null) {
          return endTime_;
        } else {
          return endTimeBuilder_.getMessage();
        }
      }
      /**
       * Replaces the whole end time and sets the bit afterwards, so hasEndTime becomes true even
       * for an empty date-time value.
       */
      public Builder setEndTime(com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime value) {
        if (endTimeBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          endTime_ = value;
          onChanged();
        } else {
          endTimeBuilder_.setMessage(value);
        }
        bitField0_ |= 0x10000000;
        return this;
      }
      /**
       * Takes a snapshot with build(), so later edits to builderForValue leave this field
       * unchanged. build() throws if that sub-message lacks any required fields of its own.
       */
      public Builder setEndTime(
          com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.Builder builderForValue) {
        if (endTimeBuilder_ == null) {
          endTime_ = builderForValue.build();
          onChanged();
        } else {
          endTimeBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x10000000;
        return this;
      }
      /**
       * If an end time is present and is not the shared empty instance, the two values are merged
       * through a temporary builder; otherwise value simply replaces the stored one. Example: a
       * stored value with one subfield set, merged with a value that sets another, ends with both
       * set; where both set the same subfield, value wins.
       */
      public Builder mergeEndTime(com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime value) {
        if (endTimeBuilder_ == null) {
          if (((bitField0_ & 0x10000000) == 0x10000000) &&
              endTime_ != com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.getDefaultInstance()) {
            endTime_ =
              com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.newBuilder(endTime_).mergeFrom(value).buildPartial();
          } else {
            endTime_ = value;
          }
          onChanged();
        } else {
          // With a field builder the merge happens inside it, so a nested builder handed out
          // earlier sees the merged subfields.
          endTimeBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x10000000;
        return this;
      }
      /**
       * Clearing through the field builder keeps the builder object, so a reference returned
       * earlier by getEndTimeBuilder still belongs to this field.
       */
      public Builder clearEndTime() {
        if (endTimeBuilder_ == null) {
          endTime_ = com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.getDefaultInstance();
          onChanged();
        } else {
          endTimeBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x10000000);
        return this;
      }
      /**
       * Marks endTime present before returning, so just asking for the nested builder makes
       * hasEndTime true and causes the field, possibly empty, to be written. Edits to the returned
       * builder appear in getEndTime and in later builds.
       */
      public com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.Builder getEndTimeBuilder() {
        bitField0_ |= 0x10000000;
        onChanged();
        return getEndTimeFieldBuilder().getBuilder();
      }
      public com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTimeOrBuilder getEndTimeOrBuilder() {
        if (endTimeBuilder_ != null) {
          return endTimeBuilder_.getMessageOrBuilder();
        } else {
          return endTime_;
        }
      }
      /**
       * Lazily moves the current value into a SingleFieldBuilder that has this builder as its
       * parent. isClean tells the new builder whether this builder has changes it has not yet
       * reported.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime, com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.Builder, com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTimeOrBuilder> 
          getEndTimeFieldBuilder() {
        if (endTimeBuilder_ == null) {
          endTimeBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime, com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.Builder, com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTimeOrBuilder>(
                  endTime_,
                  getParentForChildren(),
                  isClean());
          // Setting endTime_ to null hands ownership to the field builder. Reading endTime_
          // directly after this point would give null.
          endTime_ = null;
        }
        return endTimeBuilder_;
      }
      
      // optional .com.assaabloy.shared.proxy.callback.proto.LenelEventDateTime startTime = 30;
      private com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime startTime_ = com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.getDefaultInstance();
      /**
       * startTime uses the same stored-value-or-field-builder scheme as endTime, with presence
       * mask 0x20000000 in bitField0_.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime, com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.Builder, com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTimeOrBuilder> startTimeBuilder_;
      public boolean hasStartTime() {
        return ((bitField0_ & 0x20000000) == 0x20000000);
      }
      public com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime getStartTime() {
        if (startTimeBuilder_ == null) {
          return startTime_;
        } else {
          return startTimeBuilder_.getMessage();
        }
      }
      public Builder setStartTime(com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime value) {
        if (startTimeBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          startTime_ = value;
          onChanged();
        } else {
          startTimeBuilder_.setMessage(value);
        }
        bitField0_ |= 0x20000000;
        return this;
      }
      public Builder setStartTime(
          com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.Builder builderForValue) {
        if (startTimeBuilder_ == null) {
          startTime_ = builderForValue.build();
          onChanged();
        } else {
          startTimeBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x20000000;
        return this;
      }
      /**
       * Merges the way mergeEndTime does: subfields are layered onto a present, non-default start
       * time, and otherwise value replaces it.
       */
      public Builder mergeStartTime(com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime value) {
        if (startTimeBuilder_ == null) {
          if (((bitField0_ & 0x20000000) == 0x20000000) &&
              startTime_ != com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.getDefaultInstance()) {
            startTime_ =
              com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.newBuilder(startTime_).mergeFrom(value).buildPartial();
          } else {
            startTime_ = value;
          }
          onChanged();
        } else {
          startTimeBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x20000000;
        return this;
      }
      public Builder clearStartTime() {
        if (startTimeBuilder_ == null) {
          startTime_ = com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.getDefaultInstance();
          onChanged();
        } else {
          startTimeBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x20000000);
        return this;
      }
      /**
       * Like getEndTimeBuilder, this marks startTime present even if the returned builder is never
       * edited.
       */
      public com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.Builder getStartTimeBuilder() {
        bitField0_ |= 0x20000000;
        onChanged();
        return getStartTimeFieldBuilder().getBuilder();
      }
      public com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTimeOrBuilder getStartTimeOrBuilder() {
        if (startTimeBuilder_ != null) {
          return startTimeBuilder_.getMessageOrBuilder();
        } else {
          return startTime_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime, com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.Builder, com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTimeOrBuilder> 
          getStartTimeFieldBuilder() {
        if (startTimeBuilder_ == null) {
          startTimeBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime, com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.Builder, com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTimeOrBuilder>(
                  startTime_,
                  getParentForChildren(),
                  isClean());
          startTime_ = null;
        }
        return startTimeBuilder_;
      }
      
      // optional .com.assaabloy.shared.proxy.callback.proto.eventdatatype.EventDataTypeEnum eventDataType = 31 [default = NONE];
      private com.assaabloy.shared.proxy.callback.proto.eventdatatype.EventDataTypeEnumProto.EventDataTypeEnum eventDataType_ = com.assaabloy.shared.proxy.callback.proto.eventdatatype.EventDataTypeEnumProto.EventDataTypeEnum.NONE;
      public boolean hasEventDataType() {
        return ((bitField0_ & 0x40000000) == 0x40000000);
      }
      public com.assaabloy.shared.proxy.callback.proto.eventdatatype.EventDataTypeEnumProto.EventDataTypeEnum getEventDataType() {
        return eventDataType_;
      }
      /**
       * Only named constants of the enum can be set here. The unrecognised numbers that parsing
       * keeps in the unknown fields cannot reach this field.
       */
      public Builder setEventDataType(com.assaabloy.shared.proxy.callback.proto.eventdatatype.EventDataTypeEnumProto.EventDataTypeEnum value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x40000000;
        eventDataType_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores NONE and clears the bit. A field explicitly set to NONE differs from a cleared
       * one only in hasEventDataType and in whether its number is written.
       */
      public Builder clearEventDataType() {
        bitField0_ = (bitField0_ & ~0x40000000);
        eventDataType_ = com.assaabloy.shared.proxy.callback.proto.eventdatatype.EventDataTypeEnumProto.EventDataTypeEnum.NONE;
        onChanged();
        return this;
      }
      
      // required .com.assaabloy.shared.proxy.callback.proto.eventtype.EventTypeEnum eventType = 32 [default = NONE];
      private com.assaabloy.shared.proxy.callback.proto.eventtype.EventTypeEnumProto.EventTypeEnum eventType_ = com.assaabloy.shared.proxy.callback.proto.eventtype.EventTypeEnumProto.EventTypeEnum.NONE;
      public boolean hasEventType() {
        return ((bitField0_ & 0x80000000) == 0x80000000);
      }
      public com.assaabloy.shared.proxy.callback.proto.eventtype.EventTypeEnumProto.EventTypeEnum getEventType() {
        return eventType_;
      }
      /**
       * Setting eventType to NONE still marks it present and satisfies isInitialized. The required
       * check reads presence, not the value.
       */
      public Builder setEventType(com.assaabloy.shared.proxy.callback.proto.eventtype.EventTypeEnumProto.EventTypeEnum value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x80000000;
        eventType_ = value;
        onChanged();
        return this;
      }
      /**
       * Clearing this required field makes build fail until eventType is set again.
       */
      public Builder clearEventType() {
        bitField0_ = (bitField0_ & ~0x80000000);
        eventType_ = com.assaabloy.shared.proxy.callback.proto.eventtype.EventTypeEnumProto.EventTypeEnum.NONE;
        onChanged();
        return this;
      }
      
      // required .com.assaabloy.shared.proxy.callback.proto.LenelEventDateTime time = 33;
      private com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime time_ = com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime, com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.Builder, com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTimeOrBuilder> timeBuilder_;
      public boolean hasTime() {
        return ((bitField1_ & 0x00000001) == 0x00000001);
      }
      public com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime getTime() {
        if (timeBuilder_ == null) {
          return time_;
        } else {
          return timeBuilder_.getMessage();
        }
      }
      /**
       * Sets the presence bit in bitField1_ rather than bitField0_, because time is field 33.
       */
      public Builder setTime(com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime value) {
        if (timeBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          time_ = value;
          onChanged();
        } else {
          timeBuilder_.setMessage(value);
        }
        bitField1_ |= 0x00000001;
        return this;
      }
      public Builder setTime(
          com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.Builder builderForValue) {
        if (timeBuilder_ == null) {
          time_ = builderForValue.build();
          onChanged();
        } else {
          timeBuilder_.setMessage(builderForValue.build());
        }
        bitField1_ |= 0x00000001;
        return this;
      }
      /**
       * Layers value's subfields onto a present, non-default time; otherwise value replaces it.
       * Either way the required time field ends up marked present.
       */
      public Builder mergeTime(com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime value) {
        if (timeBuilder_ == null) {
          if (((bitField1_ & 0x00000001) == 0x00000001) &&
              time_ != com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.getDefaultInstance()) {
            time_ =
              com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.newBuilder(time_).mergeFrom(value).buildPartial();
          } else {
            time_ = value;
          }
          onChanged();
        } else {
          timeBuilder_.mergeFrom(value);
        }
        bitField1_ |= 0x00000001;
        return this;
      }
      /**
       * Clearing this required field makes build fail until time is set again.
       */
      public Builder clearTime() {
        if (timeBuilder_ == null) {
          time_ = com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.getDefaultInstance();
          onChanged();
        } else {
          timeBuilder_.clear();
        }
        bitField1_ = (bitField1_ & ~0x00000001);
        return this;
      }
      /**
       * Marks the required time field present. A builder whose time was only fetched through this
       * method, never edited, therefore passes isInitialized with an empty date-time.
       */
      public com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.Builder getTimeBuilder() {
        bitField1_ |= 0x00000001;
        onChanged();
        return getTimeFieldBuilder().getBuilder();
      }
      public com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTimeOrBuilder getTimeOrBuilder() {
        if (timeBuilder_ != null) {
          return timeBuilder_.getMessageOrBuilder();
        } else {
          return time_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime, com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.Builder, com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTimeOrBuilder> 
          getTimeFieldBuilder() {
        // Transfers time_ into a field builder and sets time_ to null, as the endTime and
        // startTime versions do.
        if (timeBuilder_ == null) {
          timeBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime, com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.Builder, com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTimeOrBuilder>(
                  time_,
                  getParentForChildren(),
                  isClean());
          time_ = null;
        }
        return timeBuilder_;
      }
      
      // @@protoc_insertion_point(builder_scope:com.assaabloy.shared.proxy.callback.proto.LenelMessage)
    }
    
    static {
      // Built with the no-init constructor and then filled by initFields. Both bit sets stay 0, so
      // the default instance reports every field absent and isInitialized returns false for it.
      defaultInstance = new LenelMessage(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.assaabloy.shared.proxy.callback.proto.LenelMessage)
  }
  
  /**
   * Read-only view shared by the message and its Builder, so code that only reads fields can take
   * either one. On a Builder, the values may change between calls.
   */
  public interface LenelMessageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // required sint32 panelId = 1;
    boolean hasPanelId();
    int getPanelId();
    
    // optional sint32 messageType = 2;
    boolean hasMessageType();
    int getMessageType();
    
    // optional sint32 area = 3;
    boolean hasArea();
    int getArea();
    
    // optional sint32 assetEventType = 4;
    boolean hasAssetEventType();
    int getAssetEventType();
    
    // optional sint32 channel = 5;
    boolean hasChannel();
    int getChannel();
    
    // optional sint32 comStatus = 6;
    boolean hasComStatus();
    int getComStatus();
    
    // optional sint32 deviceID = 7;
    boolean hasDeviceID();
    int getDeviceID();
    
    // optional sint32 deviceType = 8;
    boolean hasDeviceType();
    int getDeviceType();
    
    // optional sint32 newStatus = 9;
    boolean hasNewStatus();
    int getNewStatus();
    
    // optional sint32 oldStatus = 10;
    boolean hasOldStatus();
    int getOldStatus();
    
    // optional sint32 receiverId = 11;
    boolean hasReceiverId();
    int getReceiverId();
    
    // optional sint32 results = 12;
    boolean hasResults();
    int getResults();
    
    // optional sint32 userId = 13;
    boolean hasUserId();
    int getUserId();
    
    // optional sint64 status = 14;
    boolean hasStatus();
    long getStatus();
    
    // optional sint64 lineNumber = 15;
    boolean hasLineNumber();
    long getLineNumber();
    
    // optional sint64 transmitterId = 16;
    boolean hasTransmitterId();
    long getTransmitterId();
    
    // optional sint64 statusType = 17;
    boolean hasStatusType();
    long getStatusType();
    
    // optional sint64 bioScore = 18;
    boolean hasBioScore();
    long getBioScore();
    
    // optional sint64 cardNumber = 19;
    boolean hasCardNumber();
    long getCardNumber();
    
    // optional sint64 eventParamValue = 20;
    boolean hasEventParamValue();
    long getEventParamValue();
    
    // optional sint64 facilityCode = 21;
    boolean hasFacilityCode();
    long getFacilityCode();
    
    // optional sint64 intercomData = 22;
    boolean hasIntercomData();
    long getIntercomData();
    
    // optional sint64 issueCode = 23;
    boolean hasIssueCode();
    long getIssueCode();
    
    // optional string statusString = 24;
    boolean hasStatusString();
    String getStatusString();
    
    // required string eventID = 25;
    boolean hasEventID();
    String getEventID();
    
    // optional string assetId = 26;
    boolean hasAssetId();
    String getAssetId();
    
    // optional string eventCode = 27;
    boolean hasEventCode();
    String getEventCode();
    
    // optional string associatedText = 28;
    boolean hasAssociatedText();
    String getAssociatedText();
    
    // optional .com.assaabloy.shared.proxy.callback.proto.LenelEventDateTime endTime = 29;
    boolean hasEndTime();
    com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime getEndTime();
    com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTimeOrBuilder getEndTimeOrBuilder();
    
    // optional .com.assaabloy.shared.proxy.callback.proto.LenelEventDateTime startTime = 30;
    boolean hasStartTime();
    com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime getStartTime();
    com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTimeOrBuilder getStartTimeOrBuilder();
    
    // optional .com.assaabloy.shared.proxy.callback.proto.eventdatatype.EventDataTypeEnum eventDataType = 31 [default = NONE];
    boolean hasEventDataType();
    com.assaabloy.shared.proxy.callback.proto.eventdatatype.EventDataTypeEnumProto.EventDataTypeEnum getEventDataType();
    
    // required .com.assaabloy.shared.proxy.callback.proto.eventtype.EventTypeEnum eventType = 32 [default = NONE];
    boolean hasEventType();
    com.assaabloy.shared.proxy.callback.proto.eventtype.EventTypeEnumProto.EventTypeEnum getEventType();
    
    // required .com.assaabloy.shared.proxy.callback.proto.LenelEventDateTime time = 33;
    boolean hasTime();
    com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime getTime();
    com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTimeOrBuilder getTimeOrBuilder();
  }
  
  /**
   * Assigned once by the assigner in the static block below. getDescriptor on the message and on
   * the Builder returns it, and reflective field access uses the accessor table declared next to
   * it.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_assaabloy_shared_proxy_callback_proto_LenelMessage_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_assaabloy_shared_proxy_callback_proto_LenelMessage_fieldAccessorTable;
  
  /**
   * Returns the file descriptor that the static block built from the serialized schema and the
   * three imported file descriptors.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema descriptor, split across string literals that are joined and parsed by
    // internalBuildGeneratedFileFrom. Its field numbers and types must agree with the tags, masks
    // and accessors used above.
    java.lang.String[] descriptorData = {
      "\n\022LenelMessage.proto\022)com.assaabloy.shar" +
      "ed.proxy.callback.proto\032\027EventDataTypeEn" +
      "um.proto\032\023EventTypeEnum.proto\032\030LenelEven" +
      "tDateTime.proto\"\344\007\n\014LenelMessage\022\017\n\007pane" +
      "lId\030\001 \002(\021\022\023\n\013messageType\030\002 \001(\021\022\014\n\004area\030\003" +
      " \001(\021\022\026\n\016assetEventType\030\004 \001(\021\022\017\n\007channel\030" +
      "\005 \001(\021\022\021\n\tcomStatus\030\006 \001(\021\022\020\n\010deviceID\030\007 \001(" +
      "\021\022\022\n\ndeviceType\030\010 \001(\021\022\021\n\tnewStatus\030\t \001(\021" +
      "\022\021\n\toldStatus\030\n \001(\021\022\022\n\nreceiverId\030\013 \001(\021\022" +
      "\017\n\007results\030\014 \001(\021\022\016\n\006userId\030\r \001(\021\022\016\n\006statu" +
      "s\030\016 \001(\022\022\022\n\nlineNumber\030\017 \001(\022\022\025\n\rtransmitt" +
      "erId\030\020 \001(\022\022\022\n\nstatusType\030\021 \001(\022\022\020\n\010bioScor" +
      "e\030\022 \001(\022\022\022\n\ncardNumber\030\023 \001(\022\022\027\n\017eventParam",
      "Value\030\024 \001(\022\022\024\n\014facilityCode\030\025 \001(\022\022\024\n\014inte" +
      "rcomData\030\026 \001(\022\022\021\n\tissueCode\030\027 \001(\022\022\024\n\014sta" +
      "tusString\030\030 \001(\t\022\017\n\007eventID\030\031 \002(\t\022\017\n\007asse" +
      "tId\030\032 \001(\t\022\021\n\teventCode\030\033 \001(\t\022\026\n\016associat" +
      "edText\030\034 \001(\t\022N\n\007endTime\030\035 \001(\0132=.com.assa" +
      "abloy.shared.proxy.callback.proto.LenelE" +
      "ventDateTime\022P\n\tstartTime\030\036 \001(\0132=.com.as" +
      "saabloy.shared.proxy.callback.proto.Lene" +
      "lEventDateTime\022g\n\reventDataType\030\037 \001(\0162J.c" +
      "om.assaabloy.shared.proxy.callback.proto" +
      ".eventdatatype.EventDataTypeEnum:\004NONE\022["
      ,
      "\n\teventType\030  \002(\0162B.com.assaabloy.shared." +
      "proxy.callback.proto.eventtype.EventType" +
      "Enum:\004NONE\022K\n\004time\030! \002(\0132=.com.assaabloy" +
      ".shared.proxy.callback.proto.LenelEventD" +
      "ateTimeB>\n)com.assaabloy.shared.proxy.ca" +
      "llback.protoB\021LenelMessageProto"
    };
    // Callback run once the file descriptor is built. It stores the descriptor, takes the first
    // message type as this message's descriptor, and builds the accessor table that links the 33
    // field names to reflective accessors.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_com_assaabloy_shared_proxy_callback_proto_LenelMessage_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names must stay in field-number order, one per field. The runtime pairs each name
          // with its getX, hasX and setX methods on the message and Builder classes given below.
          internal_static_com_assaabloy_shared_proxy_callback_proto_LenelMessage_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_assaabloy_shared_proxy_callback_proto_LenelMessage_descriptor,
              new java.lang.String[] { "PanelId", "MessageType", "Area", "AssetEventType", "Channel", "ComStatus", "DeviceID", "DeviceType", "NewStatus", "OldStatus", "ReceiverId", "Results", "UserId", "Status", "LineNumber", "TransmitterId", "StatusType", "BioScore", "CardNumber", "EventParamValue", "FacilityCode", "IntercomData", "IssueCode", "StatusString", "EventID", "AssetId", "EventCode", "AssociatedText", "EndTime", "StartTime", "EventDataType", "EventType", "Time", },
              com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.LenelMessage.class,
              com.assaabloy.shared.proxy.callback.proto.LenelMessageProto.LenelMessage.Builder.class);
          // Returning null means no extension registry is needed to re-read the descriptor, since
          // this file declares no extensions.
          return null;
        }
      };
    // Calling the three imported getDescriptor methods first runs their own static setup, so the
    // enum and date-time types are resolvable when this file's descriptor is linked.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.assaabloy.shared.proxy.callback.proto.eventdatatype.EventDataTypeEnumProto.getDescriptor(), 
          com.assaabloy.shared.proxy.callback.proto.eventtype.EventTypeEnumProto.getDescriptor(), 
          com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.getDescriptor(), 
        }, assigner);
  }
  
  // @@protoc_insertion_point(outer_class_scope)
}
