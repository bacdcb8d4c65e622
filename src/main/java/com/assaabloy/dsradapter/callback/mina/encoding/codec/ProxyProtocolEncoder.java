/*
 * Encodes outgoing adapter messages into a byte frame for MINA. The frame is a header ending in a
 * type byte, a 4-byte little-endian body length, the body, and a two-byte trailer. The body is a
 * serialized protobuf message for NOTIFY_UPDATED and EVENT, and a little-endian panel id for
 * START_DATABASE. Any failure is logged and the message is dropped.
 */
package com.assaabloy.dsradapter.callback.mina.encoding.codec;

import com.assaabloy.dsradapter.messaging.DsrAdapterTCPMessage;
import com.assaabloy.shared.proxy.callback.proto.LenelMessageProto;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

public class ProxyProtocolEncoder implements ProtocolEncoder {
   
   private static final Logger LOGGER = LogManager.getLogger(ProxyProtocolEncoder.class);
   
   @Override
   public void encode(IoSession session, Object message, ProtocolEncoderOutput out) {
      try {
         DsrAdapterTCPMessage<?> tcpMessage = (DsrAdapterTCPMessage<?>) message;
         // Starts at the minimum packet size; auto-expand lets the buffer grow when a protobuf
         // body is larger.
         IoBuffer messageBuffer = IoBuffer.allocate(ProxyProtocolConstants.MIN_PACKET_LENGTH);
         messageBuffer.setAutoExpand(true);
         messageBuffer.put(getMessageHeader(tcpMessage));
         byte[] messageBody = getMessageBody(tcpMessage);
         // The length prefix counts body bytes only; for a START_DATABASE message the body is 4
         // bytes, so the prefix is 04 00 00 00.
         messageBuffer.put(convertIntToByteArray(messageBody.length));
         messageBuffer.put(messageBody);
         messageBuffer.put(getMessageTrailer());
         // flip sets the limit to the bytes written and resets the position, so only the frame is
         // sent.
         messageBuffer.flip();
         out.write(messageBuffer);
         out.flush();
         
      } catch (Exception e) {
         // Only the exception message is logged, and nothing is rethrown, so the session continues
         // and the peer receives nothing for this message.
         LOGGER.error("ProxyProtocolEncoder : Exception occured while encoding message to mina port " + e.getMessage());
      }
   }
   
   @Override
   public void dispose(IoSession session) throws Exception {
   }
   
   /**
    * Get Message Header to encode.
    * 
    * @param tcpMessage
    * @return
    */
   private byte[] getMessageHeader(DsrAdapterTCPMessage<?> tcpMessage) {
      byte[] headerBytes = new byte[ProxyProtocolConstants.PACKET_LENGTH_HEADER];
      headerBytes[0] = ProxyProtocolConstants.FIRST_HEADER_BYTE;
      headerBytes[1] = ProxyProtocolConstants.SECOND_HEADER_BYTE;
      headerBytes[2] = ProxyProtocolConstants.THIRD_HEADER_BYTE;
      // The first three header bytes are fixed, and the fourth carries the message type.
      switch (tcpMessage.getTCPMessageType()) {
         case NOTIFY_UPDATED:
            headerBytes[3] = ProxyProtocolConstants.NOTIFY_UPDATED_MESSAGE_BYTE;
            break;
         case START_DATABASE:
            headerBytes[3] = ProxyProtocolConstants.START_DATABASE_MESSAGE_BYTE;
            break;
         case EVENT:
            headerBytes[3] = ProxyProtocolConstants.EVENT_MESSAGE_BYTE;
            break;
         // For other types the type byte keeps the array default of zero.
         default:
            break;
      }
      
      return headerBytes;
   }
   
   /**
    * Get Message body to encode.
    * 
    * @param tcpMessage
    * @return
    */
   private byte[] getMessageBody(DsrAdapterTCPMessage<?> tcpMessage) {
      byte[] messageBody = null;
      // Any type not listed leaves the body null, so reading its length in encode throws, and the
      // message is logged and dropped.
      switch (tcpMessage.getTCPMessageType()) {
         case NOTIFY_UPDATED:
         case EVENT:
            LenelMessageProto.LenelMessage message = (LenelMessageProto.LenelMessage) tcpMessage.getObject();
            messageBody = message.toByteArray();
            break;
         case START_DATABASE:
            // The payload object must be an Integer for this type; otherwise the cast throws and
            // the message is dropped.
            Integer panelId = (Integer) tcpMessage.getObject();
            messageBody = convertIntToByteArray(panelId);
            break;
         default:
            break;
      }
      return messageBody;
   }
   
   /**
    * 
    * Get Message Trailer to encode.
    * 
    * @return
    */
   private byte[] getMessageTrailer() {
      byte[] trailerBytes = new byte[ProxyProtocolConstants.PACKET_LENGTH_TRAILER];
      trailerBytes[0] = ProxyProtocolConstants.FIRST_TRAILER_BYTE;
      trailerBytes[1] = ProxyProtocolConstants.SECOND_TRAILER_BYTE;
      return trailerBytes;
   }
   
   /**
    * Get byte array format of integer value.
    * 
    * @param originalValue
    * @return
    */
   private byte[] convertIntToByteArray(int originalValue) {
      // Least significant byte first; for example, 300 (0x12C) becomes 2C 01 00 00.
      return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(originalValue).array();
   }
   
}
