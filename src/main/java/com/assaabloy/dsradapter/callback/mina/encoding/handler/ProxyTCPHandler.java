/*
 * Accepts proxy client sessions over Apache MINA, records which session serves each panel id a
 * client sends, and runs one worker thread per panel that takes messages from that panel's
 * TCPMessageStore and writes them to the session. Session events toggle the
 * callback-server-running flag on CommandsImpl, and an opened session registers the DSR callback
 * while it is not yet registered. The handler's own lock covers session map updates, worker start
 * and each worker's check-and-write, so a worker that finds its session gone exits and the next
 * panel id message starts a new one. Both setters must be called before any session event, since
 * the lifecycle handlers use commands and workers use the sender handler.
 */
package com.assaabloy.dsradapter.callback.mina.encoding.handler;

import com.assaabloy.dsradapter.callback.TCPCallbackMessageHandler;
import com.assaabloy.dsradapter.callback.TCPMessageStore;
import com.assaabloy.dsradapter.messaging.DsrAdapterTCPMessage;
import com.assaabloy.dsradapter.service.CommandsImpl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;

public class ProxyTCPHandler extends IoHandlerAdapter {
	
	private static final Logger LOGGER = LogManager
			.getLogger(ProxyTCPHandler.class);
	/**
	 * Holds the latest session per panel id; a later panel id message for the same panel replaces
	 * the earlier session.
	 */
	private Map<Integer, IoSession> panelSessionMap = new ConcurrentHashMap<Integer, IoSession>();
	private Map<Integer, Thread> panelWorkerMap = new ConcurrentHashMap<Integer, Thread>();
	private TCPCallbackMessageHandler tcpCallbackSenderHandler;
	private CommandsImpl commands;
	private boolean isDsrCallBackRegistered;
	/**
	 * Static, so this lock is shared by all ProxyTCPHandler instances while the flag it guards is
	 * per instance.
	 */
	private static final Object registeringCallback = new Object();

	@Override
	public synchronized void sessionOpened(IoSession session) {
		LOGGER.warn("Opened session for proxy client with session id : "
				+ session.getId());
		commands.setCallbackServerRunning(true);
		// The flag is set only after registerDsrCallbackFromTCPConnection returns, so if that call
		// throws, the next opened session tries again.
		if (!isDsrCallBackRegistered) {
			synchronized (registeringCallback) {
				registerDsrCallback();
			}
		}
	}

	@Override
	public void sessionClosed(IoSession session) throws Exception {
		LOGGER.warn("Closed session for proxy client with session id : "
				+ session.getId());
		// Any closed session clears the flag, whichever panel it served; the next opened session
		// sets it again.
		commands.setCallbackServerRunning(false);
	}

	@Override
	public synchronized void messageReceived(IoSession session, Object message) {
		// The decoder must deliver an Integer panel id; any other object fails this cast with
		// ClassCastException.
		Integer panelId = (Integer) message;
		LOGGER.info("Adding session in the panelSessionMap with session id : "
				+ session.getId() + " and panel id : " + panelId);
		panelSessionMap.put(panelId, session);
		// A panel id message starts a worker thread unless one is already running for the
		// same panel.
		startWorkerForPanel(panelId);
	}

	@Override
	public void exceptionCaught(IoSession session, Throwable cause) {
		LOGGER.error("Error occured in proxy client with session id : "
				+ session.getId(), cause);
		commands.setCallbackServerRunning(false);
	}

	public void setTcpCallbackSenderHandler(
			TCPCallbackMessageHandler tcpCallbackSenderHandler) {
		this.tcpCallbackSenderHandler = tcpCallbackSenderHandler;
	}

	public void setCommands(CommandsImpl commands) {
		this.commands = commands;
	}

	/**
	 * Only called by workers that hold the handler lock. A connected session gives true; a
	 * disconnected one is removed together with its message store and gives false; no entry gives
	 * false.
	 */
	private final boolean isPanelSessionAvailable(Integer panelId) {
		IoSession panelSession = panelSessionMap.get(panelId);
		if (panelSession != null && panelSession.isConnected()) {
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Session available for panel id : " + panelId);
			}
			return true;
		} else if (panelSession != null && !panelSession.isConnected()) {
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Removing disconnected session of panel id : " + panelId);
				}
				panelSessionMap.remove(panelId);
				tcpCallbackSenderHandler.removeMessageStore(panelId);
		} else {
			LOGGER.warn("No session of panel id : " + panelId 
					+ "Lets wait for session to be avialble - race condition");
		}
		return false;
	}

	private void registerDsrCallback() {
		commands.registerDsrCallbackFromTCPConnection();
		isDsrCallBackRegistered = true;
	}

	private void startWorkerForPanel(Integer panelId) {
		// Runs under the handler lock, and workers remove their own entry under that same lock, so
		// each panel id message either finds a live worker or starts one.
		Thread runningWorker = panelWorkerMap.get(panelId);
		if (runningWorker != null && runningWorker.isAlive()) {
			return;
		}
		TCPClient tcpClient = new TCPClient(panelId);
		Thread workerTCPClient = new Thread(tcpClient);
		workerTCPClient.setName(panelId.toString());
		panelWorkerMap.put(panelId, workerTCPClient);
		workerTCPClient.start();
		LOGGER.info("startWorkerForPanel for panel id : " + panelId);
	}

	private class TCPClient implements Runnable {

		private final Integer panelId;

		public TCPClient(Integer panelId) {
			this.panelId = panelId;
		}

		@Override
		public void run() {
			TCPMessageStore messageStore = tcpCallbackSenderHandler
					.getMessageStore(panelId);
			LOGGER.info("TCPClient started for panel id : " + panelId);
			do {
				DsrAdapterTCPMessage<?> message = messageStore
						.getMessageFromQueue();
				// isPanelSessionAvailable has side effects: it drops a disconnected session along
				// with the panel's message store. The check and the write hold the handler lock,
				// so a new session for the panel is either used here or gets a new worker. With
				// no live session the message is dropped and the worker exits.
				synchronized (ProxyTCPHandler.this) {
					if (message != null
							&& !isPanelSessionAvailable(panelId)) {
						LOGGER.warn("TCPClient break for panel id : " + panelId
								+ " dropping messageType : " + message.getTCPMessageType());
						LOGGER.warn("TCPClient stopped for panel id : " + panelId);
						// The two-argument remove deletes the entry only while it still maps to
						// this thread, leaving any newer worker registered.
						panelWorkerMap.remove(panelId, Thread.currentThread());
						return;
					}
					if (message != null) {
						// Non-null: the session was just confirmed under the same lock that
						// messageReceived holds when it replaces a session.
						panelSessionMap.get(panelId).write(message);
						if (LOGGER.isDebugEnabled()) {
							LOGGER.debug("Writing message for panel id : "
									+ panelId + " of messageType : "
									+ message.getTCPMessageType());
						}
					} else if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("No message available in TCPMessageStore for panel id : "
								+ panelId);
					}
				}
			} while (true);
		}
	}
}
