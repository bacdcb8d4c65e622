/*
 * Defines a protobuf enum of eight event type codes, numbered 0 to 7, and builds the file
 * descriptor it belongs to when the outer class loads. The static initializer gives serialized
 * descriptor data to the protobuf library, and the assigner callback stores the resulting root in
 * the descriptor field that every enum descriptor lookup reads through. Conversion runs from wire
 * number to constant via valueOf(int), also used by the lite value map, and from descriptor value
 * to constant via its position.
 */
package com.assaabloy.shared.proxy.callback.proto.eventtype;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class EventTypeEnumProto {
    /**
     * Private so this static holder is never instantiated.
     */
    private EventTypeEnumProto() {}

    /**
     * Empty body: the registry is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }
    /**
     * Protobuf enum {@code com.assaabloy.shared.proxy.callback.proto.eventtype.EventTypeEnum}
     */
    public enum EventTypeEnum
            implements ProtocolMessageEnum {
        /**
         * <code>NONE = 0;</code>
         */
        NONE(0, 0),
        /**
         * <code>GRANTED = 1;</code>
         */
        GRANTED(1, 1),
        /**
         * <code>DENIED = 2;</code>
         */
        DENIED(2, 2),
        /**
         * <code>EMERGENCY = 3;</code>
         */
        EMERGENCY(3, 3),
        /**
         * <code>SYSTEM = 4;</code>
         */
        SYSTEM(4, 4),
        /**
         * <code>HOSTMSG = 5;</code>
         */
        HOSTMSG(5, 5),
        /**
         * <code>FIRE = 6;</code>
         */
        FIRE(6, 6),
        /**
         * <code>GENERIC = 7;</code>
         */
        GENERIC(7, 7),
        /**
         * Closes the constants; the first argument is the descriptor position and the second the
         * wire number, the same for all eight.
         */
        ;

        /**
         * <code>NONE = 0;</code>
         */
        public static final int NONE_VALUE = 0;
        /**
         * <code>GRANTED = 1;</code>
         */
        public static final int GRANTED_VALUE = 1;
        /**
         * <code>DENIED = 2;</code>
         */
        public static final int DENIED_VALUE = 2;
        /**
         * <code>EMERGENCY = 3;</code>
         */
        public static final int EMERGENCY_VALUE = 3;
        /**
         * <code>SYSTEM = 4;</code>
         */
        public static final int SYSTEM_VALUE = 4;
        /**
         * <code>HOSTMSG = 5;</code>
         */
        public static final int HOSTMSG_VALUE = 5;
        /**
         * <code>FIRE = 6;</code>
         */
        public static final int FIRE_VALUE = 6;
        /**
         * <code>GENERIC = 7;</code>
         */
        public static final int GENERIC_VALUE = 7;


        /**
         * Gives the wire number, which equals the position only because each constant repeats it.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static EventTypeEnum valueOf(int value) {
            // Any number other than 0 to 7, for example 8, hits default and returns null rather
            // than throwing.
            switch (value) {
                case 0:
                    return NONE;
                case 1:
                    return GRANTED;
                case 2:
                    return DENIED;
                case 3:
                    return EMERGENCY;
                case 4:
                    return SYSTEM;
                case 5:
                    return HOSTMSG;
                case 6:
                    return FIRE;
                case 7:
                    return GENERIC;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<EventTypeEnum>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Lookup handed to the runtime through internalGetValueMap; it forwards to valueOf(int),
         * so unknown numbers produce null.
         */
        private static Internal.EnumLiteMap<EventTypeEnum>
                internalValueMap =
                new Internal.EnumLiteMap<EventTypeEnum>() {
                    public EventTypeEnum findValueByNumber(int number) {
                        return EventTypeEnum.valueOf(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Indexes the descriptor's values by this constant's position; FIRE with index 6 gets
            // the seventh value.
            return getDescriptor().getValues().get(index);
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // The outer getDescriptor call forces the outer static initializer, so the root exists
            // before its first enum type is taken.
            return EventTypeEnumProto.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Kept so valueOf(EnumValueDescriptor) avoids the array copy values() makes each time.
         */
        private static final EventTypeEnum[] VALUES = values();

        public static EventTypeEnum valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Reference check that rejects values from any other enum descriptor.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // Declaration order matches descriptor order, so index 2 yields DENIED.
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private EventTypeEnum(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }


    /**
     * Non-null once the static initializer has run the assigner.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static Descriptors.FileDescriptor
            descriptor;
    static {
        // Escaped descriptor bytes consumed by the library; changes must keep them byte-exact.
        String[] descriptorData = {
                "\n\023EventTypeEnum.proto\0223com.assaabloy.sh" +
                "ared.proxy.callback.proto.eventtype*q\n\rE" +
                "ventTypeEnum\022\010\n\004NONE\020\000\022\013\n\007GRANTED\020\001\022\n\n\006" +
                "DENIED\020\002\022\r\n\tEMERGENCY\020\003\022\n\n\006SYSTEM\020\004\022\013\n\007" +
                "HOSTMSG\020\005\022\b\n\004FIRE\020\006\022\013\n\007GENERIC\020\007BI\n3co" +
                "m.assaabloy.shared.proxy.callback.proto." +
                "eventtypeB\022EventTypeEnumProto"
        };
        // Receives the built root and stores it for getDescriptor; returning null means no
        // extension registry is supplied.
        Descriptors.FileDescriptor.InternalDescriptorAssigner
                assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // An empty dependency array is passed along with the data, and the assigner is called once
        // the root is built.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
    }
}
