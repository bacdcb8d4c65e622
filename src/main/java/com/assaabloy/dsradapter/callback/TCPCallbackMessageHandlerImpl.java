package com.assaabloy.dsradapter.callback;

import com.assaabloy.dsradapter.messaging.DsrAdapterTCPMessage;
import com.assaabloy.dsradapter.messaging.DsrAdapterTCPMessageType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 *
 * Message handler to take the TCP message and add to message queue and keep the message store.
 *
 */
public class TCPCallbackMessageHandlerImpl implements TCPCallbackMessageHandler {
   
   /**
    * The logger is named after the interface, so log output from this class appears under
    * TCPCallbackMessageHandler.
    */
   private static final Logger LOGGER = LogManager.getLogger(TCPCallbackMessageHandler.class);
   
   /**
    * Holds one store per panel id. Creation and removal are also serialized by this object's lock,
    * so get-then-put cannot race with itself.
    */
   private Map<Integer, TCPMessageStore> panelMessageMap = new ConcurrentHashMap<>();
   
   /**
    * Method to add message to queue of panel.
    */
   @Override
   public void addMessageToStore(Integer panelId, DsrAdapterTCPMessage<?> tcpMessage) {
      // getMessageStore creates a store when the panel has none, so a message for an unknown panel
      // starts a new queue.
      TCPMessageStore tcpMessageStore = getMessageStore(panelId);
      if (tcpMessageStore != null) {
         if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("TCPMessageStore available for panel : " + panelId + " message with type will be addMessageToStore : "
               + tcpMessage.getTCPMessageType());
         }
         // Enum names are compared ignoring case. This only adds an info log; the message is
         // queued the same way as any other.
         if (DsrAdapterTCPMessageType.START_DATABASE.name().equalsIgnoreCase(tcpMessage.getTCPMessageType().name())) {
            LOGGER.info("START_DATABASE event received to addMessageToStore for panel : " + panelId);
         }
         tcpMessageStore.addMessageInQueue(tcpMessage);
      }
   }
   
   /**
    * Method to provide TCPMessageStore for panel id provided.
    */
   @Override
   public synchronized TCPMessageStore getMessageStore(Integer panelId) {
      // A null panelId makes ConcurrentHashMap throw NullPointerException here.
      TCPMessageStore tcpMessageStore = panelMessageMap.get(panelId);
      if (tcpMessageStore == null) {
         if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Providing newly created TCPMessageStore for panel : " + panelId);
         }
         tcpMessageStore = new TCPMessageStore();
         panelMessageMap.put(panelId, tcpMessageStore);
      } else {
         if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Providing existing TCPMessageStore for panel : " + panelId);
         }
      }
      // New TCPMessageStore will be provided when you call getMessageStore() method after removeMessageStore(Integer panelId)
      // method execute for provided panelId
      return tcpMessageStore;
   }
   
   /**
    * Method to remove TCPMessageStore for panel id provided.
    */
   @Override
   public synchronized void removeMessageStore(Integer panelId) {
      // Messages still queued in the removed store can no longer be reached through this handler.
      // Stores handed out earlier keep working but are detached from the map.
      panelMessageMap.remove(panelId);
      if (LOGGER.isDebugEnabled()) {
         LOGGER.debug("Removing TCPMessageStore for panel : " + panelId);
      }
   }
   
}
