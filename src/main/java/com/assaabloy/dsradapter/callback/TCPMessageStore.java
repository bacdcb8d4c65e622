package com.assaabloy.dsradapter.callback;

import com.assaabloy.dsradapter.messaging.DsrAdapterTCPMessage;
import com.assaabloy.dsradapter.util.MessageQueue;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 *
 * This class will have the messageQueue associated. All the messages received for a panel will be added to messageQueue
 * and taken out using getMessageFromQueue method.
 *
 */
public class TCPMessageStore {
   
   private static final Logger LOGGER = LogManager.getLogger(TCPMessageStore.class);
   
   /**
    * Each store owns a single queue, and all of its messages pass through it.
    */
   private MessageQueue<DsrAdapterTCPMessage<?>> messageQueue = new MessageQueue<>();
   
   /**
    * Method to add message in queue of TCPMessageStore.
    */
   public void addMessageInQueue(DsrAdapterTCPMessage<?> tcpMessage) {
      if (LOGGER.isDebugEnabled()) {
         LOGGER.debug("Adding new message to message queue : " + tcpMessage.getTCPMessageType());
      }
      // Every message is queued together with its start-database flag, so the queue receives the
      // type information with each offer.
      messageQueue.offer(tcpMessage, tcpMessage.isStartDatabase());
   }
   
   public DsrAdapterTCPMessage<?> getMessageFromQueue() {
      return messageQueue.poll();
   }
   
}
