package com.assaabloy.dsradapter.callback.mina.encoding.codec;

/**
 * Proxy protocol constants to construct or parse the encoded tcp message.
 */
public final class ProxyProtocolConstants {

    /** The EVENTS_MESSAGE_TYPE is set to 0 . */
    public static final int EVENTS_MESSAGE_TYPE = 0;

    /** The STATUS_EVENTS_MESSAGE_TYPE is set to 1 . */
    public static final int STATUS_EVENTS_MESSAGE_TYPE = 1;

    /** The PACKET_LENGTH_HEADER is set to 4 to store the length of the encoded message. */
    public static final int PACKET_LENGTH_HEADER = 4;

    /** The PACKET_LENGTH_TRAILER is set to 2 . */
    public static final int PACKET_LENGTH_TRAILER = 2;

    /** The MIN_PACKET_LENGTH is set to 6 . */
    public static final int MIN_PACKET_LENGTH = PACKET_LENGTH_HEADER + PACKET_LENGTH_TRAILER;

    /** The FIRST_HEADER_BYTE is set to 'Z' (90). */
    public static final byte FIRST_HEADER_BYTE = 90;

    /** The SECOND_HEADER_BYTE is set to 'Z' (90) . */
    public static final byte SECOND_HEADER_BYTE = 90;

    /** The THIRD_HEADER_BYTE is set to 'Z' (90) . */
    public static final byte THIRD_HEADER_BYTE = 90;

    /** The FIRST_TRAILER_BYTE is set to 'Y' (89) . */
    public static final byte FIRST_TRAILER_BYTE = 89;

    /** The SECOND_TRAILER_BYTE is set to 'Y' (89) . */
    public static final byte SECOND_TRAILER_BYTE = 89;

    /** The fourth header byte indicating an event message. */
    public static final byte EVENT_MESSAGE_BYTE = 'E';

    /** The fourth header byte indicating a notify-updated message. */
    public static final byte NOTIFY_UPDATED_MESSAGE_BYTE = 'N';

    /** The fourth header byte indicating a start-database message. */
    public static final byte START_DATABASE_MESSAGE_BYTE = 'S';

    /**
     * The ENCODED_MESSAGE_LENGTH is set to 9 (three header bytes, four panel
     * id bytes and two trailer bytes).
     */
    public static final int ENCODED_MESSAGE_LENGTH = 9;
}
