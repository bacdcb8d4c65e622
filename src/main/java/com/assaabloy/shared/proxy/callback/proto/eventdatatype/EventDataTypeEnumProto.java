/*
 * Defines a protobuf enum of fourteen event data type codes, numbered 0 to 13, and builds the file
 * descriptor that enum belongs to when the outer class loads. The static initializer passes
 * serialized descriptor data to the protobuf library, whose assigner callback stores the built
 * root in the descriptor field. Every descriptor lookup on the enum then reads enum type 0 of that
 * root. Wire numbers map to constants through valueOf(int), which the lite value map also calls,
 * while valueOf(EnumValueDescriptor) maps by position in declaration order.
 */
package com.assaabloy.shared.proxy.callback.proto.eventdatatype;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class EventDataTypeEnumProto {
    /**
     * Private so the holder is never instantiated; it only carries static members.
     */
    private EventDataTypeEnumProto() {}

    /**
     * The body is empty, so this call leaves the registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }
    /**
     * Protobuf enum {@code com.assaabloy.shared.proxy.callback.proto.eventdatatype.EventDataTypeEnum}
     */
    public enum EventDataTypeEnum
            implements ProtocolMessageEnum {
        /**
         * <code>NONE = 0;</code>
         */
        NONE(0, 0),
        /**
         * <code>CNA = 1;</code>
         */
        CNA(1, 1),
        /**
         * <code>FC = 2;</code>
         */
        FC(2, 2),
        /**
         * <code>CA = 3;</code>
         */
        CA(3, 3),
        /**
         * <code>STATUS = 4;</code>
         */
        STATUS(4, 4),
        /**
         * <code>RES = 5;</code>
         */
        RES(5, 5),
        /**
         * <code>REQ = 6;</code>
         */
        REQ(6, 6),
        /**
         * <code>STATUSREQUEST = 7;</code>
         */
        STATUSREQUEST(7, 7),
        /**
         * <code>ASSET = 8;</code>
         */
        ASSET(8, 8),
        /**
         * <code>INTERCOM = 9;</code>
         */
        INTERCOM(9, 9),
        /**
         * <code>VIDEO = 10;</code>
         */
        VIDEO(10, 10),
        /**
         * <code>TRANSMITTER = 11;</code>
         */
        TRANSMITTER(11, 11),
        /**
         * <code>WKSTN_CARD = 12;</code>
         */
        WKSTN_CARD(12, 12),
        /**
         * <code>RECEIVER = 13;</code>
         */
        RECEIVER(13, 13),
        /**
         * Ends the constant list; each constant's first argument is its position in the
         * descriptor's value list and the second is its wire number, equal here for every entry.
         */
        ;

        /**
         * <code>NONE = 0;</code>
         */
        public static final int NONE_VALUE = 0;
        /**
         * <code>CNA = 1;</code>
         */
        public static final int CNA_VALUE = 1;
        /**
         * <code>FC = 2;</code>
         */
        public static final int FC_VALUE = 2;
        /**
         * <code>CA = 3;</code>
         */
        public static final int CA_VALUE = 3;
        /**
         * <code>STATUS = 4;</code>
         */
        public static final int STATUS_VALUE = 4;
        /**
         * <code>RES = 5;</code>
         */
        public static final int RES_VALUE = 5;
        /**
         * <code>REQ = 6;</code>
         */
        public static final int REQ_VALUE = 6;
        /**
         * <code>STATUSREQUEST = 7;</code>
         */
        public static final int STATUSREQUEST_VALUE = 7;
        /**
         * <code>ASSET = 8;</code>
         */
        public static final int ASSET_VALUE = 8;
        /**
         * <code>INTERCOM = 9;</code>
         */
        public static final int INTERCOM_VALUE = 9;
        /**
         * <code>VIDEO = 10;</code>
         */
        public static final int VIDEO_VALUE = 10;
        /**
         * <code>TRANSMITTER = 11;</code>
         */
        public static final int TRANSMITTER_VALUE = 11;
        /**
         * <code>WKSTN_CARD = 12;</code>
         */
        public static final int WKSTN_CARD_VALUE = 12;
        /**
         * <code>RECEIVER = 13;</code>
         */
        public static final int RECEIVER_VALUE = 13;


        /**
         * Returns the wire number rather than the ordinal; the two coincide only because each
         * constant passes the same value twice.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static EventDataTypeEnum valueOf(int value) {
            // Numbers outside 0 to 13, such as 14 or -1, reach default and yield null instead of
            // throwing, so callers decoding raw numbers must check for null.
            switch (value) {
                case 0:
                    return NONE;
                case 1:
                    return CNA;
                case 2:
                    return FC;
                case 3:
                    return CA;
                case 4:
                    return STATUS;
                case 5:
                    return RES;
                case 6:
                    return REQ;
                case 7:
                    return STATUSREQUEST;
                case 8:
                    return ASSET;
                case 9:
                    return INTERCOM;
                case 10:
                    return VIDEO;
                case 11:
                    return TRANSMITTER;
                case 12:
                    return WKSTN_CARD;
                case 13:
                    return RECEIVER;
                default:
                    return null;
            }
        }

        /**
         * Exposes the number-to-constant lookup the protobuf runtime uses; the map keeps no state
         * of its own.
         */
        public static Internal.EnumLiteMap<EventDataTypeEnum>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static Internal.EnumLiteMap<EventDataTypeEnum>
                internalValueMap =
                new Internal.EnumLiteMap<EventDataTypeEnum>() {
                    // Delegates to valueOf(int), so an unrecognised number returns null here too.
                    public EventDataTypeEnum findValueByNumber(int number) {
                        return EventDataTypeEnum.valueOf(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Selects the descriptor value at this constant's position, so VIDEO with index 10
            // gets the eleventh value in the list.
            return getDescriptor().getValues().get(index);
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Calling the outer getDescriptor first triggers the outer class's static initializer,
            // so the root is set before its first enum type, at index 0, is read.
            return EventDataTypeEnumProto.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached once because values() returns a fresh array copy on each call.
         */
        private static final EventDataTypeEnum[] VALUES = values();

        public static EventDataTypeEnum valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Reference comparison: a descriptor belonging to any other enum type is rejected even
            // if its values look alike.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // The descriptor index follows declaration order, which matches VALUES; a descriptor
            // with index 3 returns CA.
            return VALUES[desc.getIndex()];
        }

        /**
         * Position in the descriptor's value list, read by getValueDescriptor.
         */
        private final int index;
        /**
         * Wire number returned by getNumber.
         */
        private final int value;

        private EventDataTypeEnum(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }


    /**
     * Returns the root stored by the assigner; it is set once the static initializer below has
     * run.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized descriptor bytes written as Java string escapes; the library parses them, so
        // any edit must keep them byte-exact.
        String[] descriptorData = {
                "\n\027EventDataTypeEnum.proto\0227com.assaabloy" +
                ".shared.proxy.callback.proto.eventdatatyp" +
                "e*\272\001\n\021EventDataTypeEnum\022\010\n\004NONE\020\000\022\007\n\003CNA" +
                "\020\001\022\006\n\002FC\020\002\022\006\n\002CA\020\003\022\n\n\006STATUS\020\004\022\007\n\003RES\020" +
                "\005\022\007\n\003REQ\020\006\022\021\n\rSTATUSREQUEST\020\007\022\t\n\005ASSET\020" +
                "\b\022\014\n\010INTERCOM\020\t\022\t\n\005VIDEO\020\n\022\017\n\013TRANSMITTE" +
                "R\020\013\022\016\n\nWKSTN_CARD\020\014\022\014\n\010RECEIVER\020\rBQ\n7co" +
                "m.assaabloy.shared.proxy.callback.proto." +
                "eventdatatypeB\026EventDataTypeEnumProto"
        };
        // The library hands the built root to this callback; storing it is what makes
        // getDescriptor non-null, and returning null supplies no extension registry.
        Descriptors.FileDescriptor.InternalDescriptorAssigner
                assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the root from the data with an empty dependency array, then invokes the assigner
        // above.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
    }
}
