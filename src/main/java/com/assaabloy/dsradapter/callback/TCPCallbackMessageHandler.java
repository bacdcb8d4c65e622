/*
 * Contract for queuing TCP messages by panel id, and for fetching or dropping the store kept for
 * one panel.
 */
package com.assaabloy.dsradapter.callback;

import com.assaabloy.dsradapter.messaging.DsrAdapterTCPMessage;

public interface TCPCallbackMessageHandler {

    public void addMessageToStore (Integer panelId, DsrAdapterTCPMessage<?> message);

    public TCPMessageStore getMessageStore (Integer panelId);

    void removeMessageStore (Integer panelID);
}
