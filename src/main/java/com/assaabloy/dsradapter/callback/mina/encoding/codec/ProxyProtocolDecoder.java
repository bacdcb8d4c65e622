package com.assaabloy.dsradapter.callback.mina.encoding.codec;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;

/**
 * The Class ProxyProtocolDecoder is responsible to decode the encoded message
 * to original Java object.
 */
public class ProxyProtocolDecoder extends CumulativeProtocolDecoder {

    /* (non-Javadoc)
     * @see org.apache.mina.filter.codec.CumulativeProtocolDecoder#doDecode(org.apache.mina.core.session.IoSession,
     * org.apache.mina.core.buffer.IoBuffer, org.apache.mina.filter.codec.ProtocolDecoderOutput) */
    @Override
    protected synchronized boolean doDecode(IoSession session, IoBuffer in, ProtocolDecoderOutput out)
            throws Exception {

        // Slides a 9-byte window one byte at a time, and every window with 'Z','Z','Z' at i and
        // 'Y','Y' at i+7 emits one panel id. For example, 90 90 90 1 0 0 0 89 89 yields 1.
        int start = in.position();
        byte[] encodedMessage = new byte[in.remaining()];
        in.get(encodedMessage);
        in.position(start);
        int messageLength = encodedMessage.length;
        int consumed = 0;
        if (messageLength >= ProxyProtocolConstants.ENCODED_MESSAGE_LENGTH) {
            // Stopping at i + 9 <= length keeps index i+8 inside the array.
            for (int i = 0; (i + ProxyProtocolConstants.ENCODED_MESSAGE_LENGTH) <= messageLength; i++) {
                // check for header
                if ((encodedMessage[i] == ProxyProtocolConstants.FIRST_HEADER_BYTE)
                        && (encodedMessage[i + 1] == ProxyProtocolConstants.SECOND_HEADER_BYTE)
                        && (encodedMessage[i + 2] == ProxyProtocolConstants.THIRD_HEADER_BYTE)) {
                    // check for trailer
                    if ((encodedMessage[i + 7] == ProxyProtocolConstants.FIRST_TRAILER_BYTE)
                            && (encodedMessage[i + 8] == ProxyProtocolConstants.SECOND_TRAILER_BYTE)) {

                        byte[] panelIdBytes = Arrays.copyOfRange(encodedMessage, (i + 3), (i + 7));

                        out.write(byteArrayToInt(panelIdBytes));
                        consumed = i + ProxyProtocolConstants.ENCODED_MESSAGE_LENGTH;
                    }
                }

            }
        }
        // consume the buffer, keeping any trailing partial frame for the next read
        int keep = Math.max(consumed, messageLength - (ProxyProtocolConstants.ENCODED_MESSAGE_LENGTH - 1));
        in.position(start + keep);
        return false;
    }

    /**
     * Takes an array of 4 bytes with values which represents integer in little
     * endian format and converts it to Java integer in big endian format.
     *
     * @param bytesValues
     *            the array of 4 bytes having values representing the integer in
     *            little endian format
     * @return the Java integer in big endian format
     */
    public static int byteArrayToInt(final byte[] bytesValues) {
        // Reads the first four bytes as little endian, so {1, 0, 0, 0} gives 1; fewer than four
        // bytes throw BufferUnderflowException.
        final ByteBuffer intByteBuffer = ByteBuffer.wrap(bytesValues);
        intByteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        return intByteBuffer.getInt();
    }
}
