/*
 * Turns each of the three callback notifications into a typed TCP message and hands it to a
 * handler that queues it under the panel id it came with. Event and status messages wrap a
 * protobuf built from the incoming message, while the database-start message wraps only the panel
 * id. All the callbacks share one handler field, which is filled only by the setter.
 */
package com.assaabloy.dsradapter.callback;

import com.assaabloy.dsradapter.messaging.DsrAdapterTCPMessage;
import com.assaabloy.dsradapter.messaging.DsrAdapterTCPMessageType;
import com.assaabloy.dsradapter.util.TCPLenelMessageBuilder;
import com.assaabloy.shared.proxy.callback.generated.DsrAdapterCallbackInterface;
import com.assaabloy.shared.proxy.callback.generated.LenelMessage;
import com.assaabloy.shared.proxy.callback.proto.LenelMessageProto;

/**
 * Callback implementation for DsrAdapterCallbacks: the received events
 * are wrapped into TCP messages and queued per panel.
 */
public class DsrAdapterTCPCallbackImpl implements DsrAdapterCallbackInterface {

	/**
	 * Stays null until the setter runs, so any callback before that throws a NullPointerException.
	 */
	private TCPCallbackMessageHandler tcpCallbackSenderHandler;

    @Override
    public void writeEventsToClients(Integer panelId, LenelMessage lenelMessage) {
        // The builder gets 0 here where the status path passes 1, so the two kinds of message
        // differ in that argument as well as in their type tag.
        LenelMessageProto.LenelMessage protoLenelMessage = TCPLenelMessageBuilder
                .createTCPLenelMessage(lenelMessage, 0, panelId);

        DsrAdapterTCPMessage<LenelMessageProto.LenelMessage> tcpLenelMessage = new DsrAdapterTCPMessage<>(protoLenelMessage);
        tcpLenelMessage.setMessageType(DsrAdapterTCPMessageType.EVENT);
        tcpCallbackSenderHandler.addMessageToStore(panelId, tcpLenelMessage);

    }
    
    @Override
    public void startDatabaseThread(Integer panelId){
    	 // The payload is the panel id itself, queued under that same id.
    	 DsrAdapterTCPMessage<Integer> tcpMessage = new DsrAdapterTCPMessage<Integer>(panelId);
         tcpMessage.setMessageType(DsrAdapterTCPMessageType.START_DATABASE);
         tcpCallbackSenderHandler.addMessageToStore(panelId, tcpMessage);
     
    }

    @Override
    public void writeStatusEventsToClients(Integer panelId, LenelMessage lenelMessage) {
       
        LenelMessageProto.LenelMessage protoLenelMessage = TCPLenelMessageBuilder
                .createTCPLenelMessage(lenelMessage, 1, panelId);
        DsrAdapterTCPMessage<LenelMessageProto.LenelMessage> tcpLenelMessage = new DsrAdapterTCPMessage<>(protoLenelMessage);
        tcpLenelMessage.setMessageType(DsrAdapterTCPMessageType.NOTIFY_UPDATED);
        tcpCallbackSenderHandler.addMessageToStore(panelId, tcpLenelMessage);

    }

    public void setTcpCallbackSenderHandler(TCPCallbackMessageHandler tcpCallbackSenderHandler) {
        this.tcpCallbackSenderHandler = tcpCallbackSenderHandler;
    }

}
