/*
 * Defines a protocol buffer date-time message with seven optional signed integer parts and builds
 * its runtime descriptor when the holder class loads. Callers fill a Builder with setX calls, and
 * then build() or buildPartial() copies the values and presence bits into an immutable message.
 * Parsing runs the reverse path: mergeFrom reads tags from a CodedInputStream into a builder, and
 * buildParsed produces the message. Reflective base-class methods work through a descriptor and a
 * field accessor table that the outer static initialiser assigns, so that initialiser must have
 * run before any of them is used.
 */
package com.assaabloy.shared.proxy.callback.proto;

/**
 * Holder for the LenelEventDateTime type, its builder and read interface, and the descriptor of
 * the file that defines them. LenelMessageProto depends on this file for its time fields.
 */
public final class LenelEventDateTimeProto {
  /**
   * Only static members are used, and the holder is never instantiated.
   */
  private LenelEventDateTimeProto() {}
  /**
   * This file declares no extensions, so nothing is added to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Immutable message with seven optional sint32 fields, one per date and time part. Presence is
   * tracked per field in bitField0_, separately from the values.
   */
  public static final class LenelEventDateTime extends
      com.google.protobuf.GeneratedMessage
      implements com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTimeOrBuilder {
    // Use LenelEventDateTime.newBuilder() to construct.
    private LenelEventDateTime(Builder builder) {
      // The base class keeps the builder's unknown fields, and Builder.buildPartial copies in the
      // values and presence bits afterwards.
      super(builder);
    }
    /**
     * Used only by the static initialiser to make the default instance, bypassing any builder.
     */
    private LenelEventDateTime(boolean noInit) {}
    
    /**
     * Has no presence bits set and every value at zero, and Builder.mergeFrom skips it by an
     * identity check.
     */
    private static final LenelEventDateTime defaultInstance;
    public static LenelEventDateTime getDefaultInstance() {
      return defaultInstance;
    }
    
    public LenelEventDateTime getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Reads the holder's static field, which the assigner in the holder's static block sets once
      // the file descriptor has been built.
      return com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.internal_static_com_assaabloy_shared_proxy_callback_proto_LenelEventDateTime_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The table lets reflective base-class methods such as getField find hasDay, getDay and the
      // other accessors by name.
      return com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.internal_static_com_assaabloy_shared_proxy_callback_proto_LenelEventDateTime_fieldAccessorTable;
    }
    
    /**
     * Presence bits: field n uses bit 1 << (n - 1), so day is 0x01 and year is 0x40, and a message
     * with only day and year set holds 0x41. Field numbers follow the names in alphabetical order,
     * not calendar order, which is why month is 0x10 and second is 0x20.
     */
    private int bitField0_;
    // optional sint32 day = 1;
    public static final int DAY_FIELD_NUMBER = 1;
    private int day_;
    public boolean hasDay() {
      // The bit is set for a present field even when its value is 0, so this tells an explicit 0
      // apart from an absent field.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getDay() {
      // Returns 0 when the field is absent, so check hasDay first when that difference matters.
      return day_;
    }
    
    // optional sint32 hour = 2;
    public static final int HOUR_FIELD_NUMBER = 2;
    private int hour_;
    public boolean hasHour() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getHour() {
      return hour_;
    }
    
    // optional sint32 millisecond = 3;
    public static final int MILLISECOND_FIELD_NUMBER = 3;
    private int millisecond_;
    public boolean hasMillisecond() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getMillisecond() {
      return millisecond_;
    }
    
    // optional sint32 minute = 4;
    public static final int MINUTE_FIELD_NUMBER = 4;
    private int minute_;
    public boolean hasMinute() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getMinute() {
      return minute_;
    }
    
    // optional sint32 month = 5;
    public static final int MONTH_FIELD_NUMBER = 5;
    private int month_;
    public boolean hasMonth() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getMonth() {
      return month_;
    }
    
    // optional sint32 second = 6;
    public static final int SECOND_FIELD_NUMBER = 6;
    private int second_;
    public boolean hasSecond() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getSecond() {
      return second_;
    }
    
    // optional sint32 year = 7;
    public static final int YEAR_FIELD_NUMBER = 7;
    private int year_;
    public boolean hasYear() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getYear() {
      // No range check is made: any int, negative or large, is accepted and round-trips, since
      // sint32 covers the full int range.
      return year_;
    }
    
    /**
     * Called only for the default instance; every other instance gets its values from
     * buildPartial.
     */
    private void initFields() {
      day_ = 0;
      hour_ = 0;
      millisecond_ = 0;
      minute_ = 0;
      month_ = 0;
      second_ = 0;
      year_ = 0;
    }
    /**
     * -1 means not yet computed, 1 means initialised, and 0 would mean not initialised.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Always true once computed: the message has no required fields.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size cache before writing, so a later getSerializedSize, for instance for a
      // length prefix, returns at once.
      getSerializedSize();
      // Each field is written only if its presence bit is set, in ascending field number. A field
      // set to 0 is still written, and an absent one produces no bytes at all.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeSInt32(1, day_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeSInt32(2, hour_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeSInt32(3, millisecond_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeSInt32(4, minute_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeSInt32(5, month_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeSInt32(6, second_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeSInt32(7, year_);
      }
      // Fields kept as unknown during parsing are written back after the known ones, so a message
      // passed through this type keeps fields it does not declare.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means not computed; caching holds because a built message never changes.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // Worked size: day = 15 costs one tag byte plus zigzag(15) = 30 in one varint byte, 2 bytes
      // in all, and day = -1 zigzags to 1, also 2 bytes. year = 100 zigzags to 200, which needs
      // two varint bytes, so that field takes 3.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(1, day_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(2, hour_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(3, millisecond_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(4, minute_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(5, month_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(6, second_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(7, year_);
      }
      // Unknown field bytes are counted too, keeping the size in step with what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      // Java serialisation of a message is delegated to the base class's replacement object.
      return super.writeReplace();
    }
    
    public static com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parse starts from an empty builder. Malformed input throws from mergeFrom, and the
      // initialisation check in buildParsed cannot fail here because no field is required.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads the stream to its end, so it suits a stream holding exactly one message;
      // parseDelimitedFrom handles several messages in sequence.
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      // mergeDelimitedFrom first reads a varint length and returns false when the stream is
      // already at its end, which this turns into a null result rather than an exception.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime parseDelimitedFrom(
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
    public static com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Every new builder starts empty, with no bits set and all values 0.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime prototype) {
      // Copies only the fields present in the prototype, plus its unknown fields.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      // Used when this message is a field of another message's builder, so changes here reach the
      // parent through onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable builder for LenelEventDateTime. Not thread-safe. Its has bits and values are copied
     * into each message by buildPartial().
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTimeOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.internal_static_com_assaabloy_shared_proxy_callback_proto_LenelEventDateTime_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.internal_static_com_assaabloy_shared_proxy_callback_proto_LenelEventDateTime_fieldAccessorTable;
      }
      
      // Construct using com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      public Builder clear() {
        // Drops the unknown fields. Each value below is reset to 0 along with its bit, keeping the
        // rule that an unset field holds 0.
        super.clear();
        day_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        hour_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        millisecond_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        minute_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        month_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        second_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        year_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }
      
      public Builder clone() {
        // Round-trips through an immutable snapshot, so the clone shares no state with this
        // builder.
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.getDescriptor();
      }
      
      public com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime getDefaultInstanceForType() {
        return com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.getDefaultInstance();
      }
      
      public com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime build() {
        // Unlike buildParsed, this throws the unchecked UninitializedMessageException, but with no
        // required fields the check always passes.
        com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      private com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime result = buildPartial();
        if (!result.isInitialized()) {
          // Converted to InvalidProtocolBufferException so the parse methods report all bad input
          // as that one checked type.
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      public com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime buildPartial() {
        // The builder stays usable afterwards, and each call yields a new message with its own
        // copies of the ints.
        com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime result = new com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime(this);
        // Bits are copied one by one, but values are copied unconditionally. An unset value is 0
        // in the builder, so the copy matches what the default would give.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.day_ = day_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.hour_ = hour_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.millisecond_ = millisecond_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.minute_ = minute_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.month_ = month_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.second_ = second_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.year_ = year_;
        result.bitField0_ = to_bitField0_;
        // Tells the base builder that a message has been produced, which its change tracking
        // toward a parent builder relies on.
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // A message of this exact class takes the typed fast path. Any other message goes to the
        // base class's reflective merge, which rejects a different descriptor with
        // IllegalArgumentException.
        if (other instanceof com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime) {
          return mergeFrom((com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime other) {
        // The default instance has nothing set, so merging it would change nothing.
        if (other == com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.getDefaultInstance()) return this;
        // Merge rule: fields present in other overwrite this builder's, and absent ones leave it
        // alone. A builder with day 3 and hour 4, merged with a message holding only hour 9, ends
        // with day 3 and hour 9.
        if (other.hasDay()) {
          setDay(other.getDay());
        }
        if (other.hasHour()) {
          setHour(other.getHour());
        }
        if (other.hasMillisecond()) {
          setMillisecond(other.getMillisecond());
        }
        if (other.hasMinute()) {
          setMinute(other.getMinute());
        }
        if (other.hasMonth()) {
          setMonth(other.getMonth());
        }
        if (other.hasSecond()) {
          setSecond(other.getSecond());
        }
        if (other.hasYear()) {
          setYear(other.getYear());
        }
        // Unknown fields from both sides are combined rather than replaced.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // A tag is field number << 3 | wire type. Every field here is a varint (type 0), so day
          // is 1 << 3 = 8 and year is 7 << 3 = 56. readTag returns 0 at the end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              // Stores the collected unknown fields and notifies any parent before returning.
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              // Unrecognised tags are kept as unknown fields, including a known number with a
              // non-varint wire type, such as 10 for day. A false result means an end-group tag,
              // which also ends this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            case 8: {
              // If a field appears more than once, the last occurrence wins: two day entries, 3
              // then 5, leave day 5.
              bitField0_ |= 0x00000001;
              day_ = input.readSInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              hour_ = input.readSInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              millisecond_ = input.readSInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              minute_ = input.readSInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              month_ = input.readSInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              second_ = input.readSInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              year_ = input.readSInt32();
              break;
            }
          }
        }
      }
      
      /**
       * Same bit layout as the message's bitField0_, which buildPartial copies directly.
       */
      private int bitField0_;
      
      // optional sint32 day = 1;
      private int day_ ;
      public boolean hasDay() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getDay() {
        return day_;
      }
      public Builder setDay(int value) {
        // Setting marks the field present even for 0, so that 0 is then written on the wire;
        // onChanged lets a parent builder know.
        bitField0_ |= 0x00000001;
        day_ = value;
        onChanged();
        return this;
      }
      public Builder clearDay() {
        // Clearing drops the bit and zeroes the value, so hasDay turns false and getDay returns 0.
        bitField0_ = (bitField0_ & ~0x00000001);
        day_ = 0;
        onChanged();
        return this;
      }
      
      // optional sint32 hour = 2;
      private int hour_ ;
      public boolean hasHour() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getHour() {
        return hour_;
      }
      public Builder setHour(int value) {
        bitField0_ |= 0x00000002;
        hour_ = value;
        onChanged();
        return this;
      }
      public Builder clearHour() {
        bitField0_ = (bitField0_ & ~0x00000002);
        hour_ = 0;
        onChanged();
        return this;
      }
      
      // optional sint32 millisecond = 3;
      private int millisecond_ ;
      public boolean hasMillisecond() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getMillisecond() {
        return millisecond_;
      }
      public Builder setMillisecond(int value) {
        bitField0_ |= 0x00000004;
        millisecond_ = value;
        onChanged();
        return this;
      }
      public Builder clearMillisecond() {
        bitField0_ = (bitField0_ & ~0x00000004);
        millisecond_ = 0;
        onChanged();
        return this;
      }
      
      // optional sint32 minute = 4;
      private int minute_ ;
      public boolean hasMinute() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getMinute() {
        return minute_;
      }
      public Builder setMinute(int value) {
        bitField0_ |= 0x00000008;
        minute_ = value;
        onChanged();
        return this;
      }
      public Builder clearMinute() {
        bitField0_ = (bitField0_ & ~0x00000008);
        minute_ = 0;
        onChanged();
        return this;
      }
      
      // optional sint32 month = 5;
      private int month_ ;
      public boolean hasMonth() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getMonth() {
        return month_;
      }
      public Builder setMonth(int value) {
        bitField0_ |= 0x00000010;
        month_ = value;
        onChanged();
        return this;
      }
      public Builder clearMonth() {
        bitField0_ = (bitField0_ & ~0x00000010);
        month_ = 0;
        onChanged();
        return this;
      }
      
      // optional sint32 second = 6;
      private int second_ ;
      public boolean hasSecond() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getSecond() {
        return second_;
      }
      public Builder setSecond(int value) {
        bitField0_ |= 0x00000020;
        second_ = value;
        onChanged();
        return this;
      }
      public Builder clearSecond() {
        bitField0_ = (bitField0_ & ~0x00000020);
        second_ = 0;
        onChanged();
        return this;
      }
      
      // optional sint32 year = 7;
      private int year_ ;
      public boolean hasYear() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getYear() {
        return year_;
      }
      public Builder setYear(int value) {
        // Negative years are stored as given; zigzag keeps a small negative like -1 to one value
        // byte.
        bitField0_ |= 0x00000040;
        year_ = value;
        onChanged();
        return this;
      }
      public Builder clearYear() {
        bitField0_ = (bitField0_ & ~0x00000040);
        year_ = 0;
        onChanged();
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:com.assaabloy.shared.proxy.callback.proto.LenelEventDateTime)
    }
    
    static {
      // Built when the message class is first initialised: noInit skips the builder, and
      // initFields zeroes the values while bitField0_ stays 0.
      defaultInstance = new LenelEventDateTime(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.assaabloy.shared.proxy.callback.proto.LenelEventDateTime)
  }
  
  /**
   * Read accessors shared by the message and its builder. Code that only reads can accept either.
   */
  public interface LenelEventDateTimeOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // optional sint32 day = 1;
    boolean hasDay();
    /**
     * Reads 0 for an absent field on both the message and the builder, so pair it with hasDay to
     * tell absence from 0.
     */
    int getDay();
    
    // optional sint32 hour = 2;
    boolean hasHour();
    int getHour();
    
    // optional sint32 millisecond = 3;
    boolean hasMillisecond();
    int getMillisecond();
    
    // optional sint32 minute = 4;
    boolean hasMinute();
    int getMinute();
    
    // optional sint32 month = 5;
    boolean hasMonth();
    int getMonth();
    
    // optional sint32 second = 6;
    boolean hasSecond();
    int getSecond();
    
    // optional sint32 year = 7;
    boolean hasYear();
    int getYear();
  }
  
  /**
   * Both stay null until the assigner below runs during the holder's static initialisation.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_assaabloy_shared_proxy_callback_proto_LenelEventDateTime_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_assaabloy_shared_proxy_callback_proto_LenelEventDateTime_fieldAccessorTable;
  
  /**
   * Descriptor for the whole file. LenelMessageProto lists it among its dependencies.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Set by the assigner, which also reads the message types back through this method.
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // This is the serialised descriptor of the file. The text must stay byte-exact, because the
    // field numbers, types and labels here must agree with the accessors and tags above.
    java.lang.String[] descriptorData = {
      "\n\030LenelEventDateTime.proto\022)com.assaablo" +
      "y.shared.proxy.callback.proto\"\201\001\n\022LenelE" +
      "ventDateTime\022\013\n\003day\030\001 \001(\021\022\014\n\004hour\030\002 \001(\021\022" +
      "\023\n\013millisecond\030\003 \001(\021\022\016\n\006minute\030\004 \001(\021\022\r\n\005" +
      "month\030\005 \001(\021\022\016\n\006second\030\006 \001(\021\022\014\n\004year\030\007 \001(" +
      "\021BD\n)com.assaabloy.shared.proxy.callback" +
      ".protoB\027LenelEventDateTimeProto"
    };
    // The library calls this once the descriptor bytes are parsed into a FileDescriptor. It stores
    // the root, takes message type 0 as this message, and builds the accessor table. Returning
    // null means no extension registry is needed.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_com_assaabloy_shared_proxy_callback_proto_LenelEventDateTime_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names must match the accessor suffixes, since the table finds getDay, hasDay,
          // setDay, clearDay and the rest by reflection. Renaming a method without updating this
          // list breaks reflective access.
          internal_static_com_assaabloy_shared_proxy_callback_proto_LenelEventDateTime_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_assaabloy_shared_proxy_callback_proto_LenelEventDateTime_descriptor,
              new java.lang.String[] { "Day", "Hour", "Millisecond", "Minute", "Month", "Second", "Year", },
              com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.class,
              com.assaabloy.shared.proxy.callback.proto.LenelEventDateTimeProto.LenelEventDateTime.Builder.class);
          return null;
        }
      };
    // The empty array means this file depends on no other descriptor files.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
  }
  
  // @@protoc_insertion_point(outer_class_scope)
}
