/*
 * Connects to the adapter's TCP port as the proxy would and names panel 1002 on the connection. It
 * then drives that panel through Commands and the DSR callback service and reads back the frames
 * the adapter writes: a StartDatabaseThread frame, an access event and two status notices. The
 * second test runs ProxyProtocolDecoder by hand on an in-memory session, feeding it bytes in two
 * reads, to show that panel id frames are found past junk bytes and across split reads.
 */
package com.assaabloy.dsradapter;

import static org.junit.Assert.assertEquals;

import com.assaabloy.dsradapter.callback.mina.encoding.codec.ProxyProtocolDecoder;
import com.assaabloy.dsradapter.standin.ProxyTcpStandIn;
import com.assaabloy.dsradapter.standin.ProxyTcpStandIn.Frame;
import com.assaabloy.shared.dsradapter.callback.generated.DsrCallbackInterface;
import com.assaabloy.shared.dsradapter.callback.generated.LogCode;
import com.assaabloy.shared.proxy.callback.proto.LenelMessageProto;

import java.io.InputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolCodecSession;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * With the TCP service on, the proxy's TCP side (ProxyTcpStandIn) ties its connection to panel
 * 1002 and receives the StartDatabaseThread, event and status messages as frames; then the
 * decoder on its own.
 */
public class TcpTransportTest {

    @BeforeClass
    public static void start() throws Exception {
        Adapter.start(Map.of("tcp.service.enabled", "true", "dead.door.monitor.interval.ms", "3600000"));
    }

    @Test
    public void proxyReceivesFramesOverTheTcpPort() throws Exception {
        try (Socket socket = new Socket("localhost", 9001)) {
            socket.setSoTimeout(10000);
            InputStream in = socket.getInputStream();
            // The panel id is sent before the panel is set up, so the adapter already knows which
            // connection gets 1002's messages.
            ProxyTcpStandIn.sendPanelId(socket.getOutputStream(), 1002);
            DsrCallbackTest.setUpPanel("1002", DsrCallbackTest.POWERED_SERIAL);
            Adapter.COMMANDS.setDBEnabledFlag("1002", 1);
            DsrCallbackInterface dsr = Adapter.client(DsrCallbackInterface.class, DsrCallbackTest.DSR_CALLBACK_ADDRESS);
            String accessPointId = DsrCallbackTest.accessPointId("1002", "1");
            // The event is sent with 4242ffff, but the frame read back must show card number 4242.
            dsr.newEvent(DsrCallbackTest.entry(accessPointId, LogCode.ACCESS_GRANTED,
                    "primaryCredential", "4242ffff", "primaryCredentialType", "FIELDTYPE_MAGCARD"));
            dsr.notifyUpdated(DsrCallbackTest.accessPoint(accessPointId, DsrCallbackTest.POWERED_SERIAL, true, "LOCK_STATE", "PASSAGE"));

            // Frames are read in the order the adapter writes them. Each read blocks until the
            // socket's ten second timeout.
            Frame startDatabase = ProxyTcpStandIn.read(in);
            assertEquals("S panelId=1002", startDatabase.toString());
            LenelMessageProto.LenelMessage event = ProxyTcpStandIn.read(in).message();
            assertEquals("1002 0 1 GrantedAccessGranted 4242", event.getPanelId() + " " + event.getMessageType() + " "
                    + event.getDeviceID() + " " + event.getEventID() + " " + event.getCardNumber());
            List<String> statuses = new ArrayList<String>();
            // Each status is recorded as its frame type, message type and status type/status, so
            // both frames compare as one list in arrival order.
            for (int i = 0; i < 2; i++) {
                Frame frame = ProxyTcpStandIn.read(in);
                LenelMessageProto.LenelMessage status = frame.message();
                statuses.add(frame.type() + " " + status.getMessageType() + " " + status.getStatusType() + "/" + status.getStatus());
            }
            // Comm restored, then the reader mode unlocked.
            assertEquals(List.of("N 1 0/1", "N 1 3/4"), statuses);
        }
    }

    @Test
    public void decoderFindsEachPanelIdFrameInTheBytes() throws Exception {
        // ProtocolCodecSession is MINA's in-memory session for codec tests. Decoded objects
        // collect in its decoder output queue.
        ProtocolCodecSession session = new ProtocolCodecSession();
        // Junk, panel 1002, panel 257, an unfinished frame.
        byte[] bytes = {'x', 'Z', 'Z', 'Z', (byte) 0xea, 3, 0, 0, 'Y', 'Y', 'Z', 'Z', 'Z', 1, 1, 0, 0, 'Y', 'Y', 'Z', 'Z'};
        ProxyProtocolDecoder decoder = new ProxyProtocolDecoder();
        // keep unfinished frames as on a TCP session, which the test session does not claim to be
        decoder.setTransportMetadataFragmentation(false);
        // This first read yields 1002 and 257 and keeps the trailing bytes for the next call.
        decoder.decode(session, IoBuffer.wrap(bytes), session.getDecoderOutput());
        // the next read brings the rest of the unfinished frame: panel 5
        decoder.decode(session, IoBuffer.wrap(new byte[] {'Z', 5, 0, 0, 0, 'Y', 'Y'}), session.getDecoderOutput());
        // Each panel id is written as an Integer, so the queue equals List.of(1002, 257, 5), and
        // the leading junk byte adds no entry.
        List<Object> panelIds = new ArrayList<Object>(session.getDecoderOutputQueue());
        assertEquals(List.of(1002, 257, 5), panelIds);
    }
}
