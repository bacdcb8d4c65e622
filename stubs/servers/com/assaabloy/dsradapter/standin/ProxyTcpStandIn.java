/*
 * Stand-in for the TCP side of the head end's proxy, which cannot be had here; test code only,
 * kept out of the WAR. It connects to the adapter's TCP port (tcp.port, with tcp.service.enabled
 * true), sends "ZZZ" + the panel id (4 bytes little-endian) + "YY", and prints each frame it
 * receives, "ZZZ" + type + length (4 bytes little-endian) + body + "YY", decoded: for 'S' the panel
 * id of the body, for 'E' and 'N' the body parsed as LenelMessageProto.LenelMessage. From the
 * project root, it runs until the adapter closes the connection or the process is stopped:
 * mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.assaabloy.dsradapter.standin.ProxyTcpStandIn -Dexec.args=1000
 */
package com.assaabloy.dsradapter.standin;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.assaabloy.shared.proxy.callback.proto.LenelMessageProto;

public class ProxyTcpStandIn {

    /**
     * One frame received: the type ('S', 'E' or 'N') and the body.
     */
    public record Frame(char type, byte[] body) {

        /**
         * @return the panel id that an 'S' body holds
         */
        public int panelId() {
            return ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN).getInt();
        }

        /**
         * @return the LenelMessage that an 'E' or 'N' body holds
         */
        public LenelMessageProto.LenelMessage message() throws IOException {
            return LenelMessageProto.LenelMessage.parseFrom(body);
        }

        @Override
        public String toString() {
            try {
                return type + " " + (type == 'S' ? "panelId=" + panelId() : message().toString().replace('\n', ' '));
            } catch (IOException e) {
                return type + " undecodable body of " + body.length + " bytes";
            }
        }
    }

    /**
     * Sends the frame that ties the connection to a panel.
     */
    public static void sendPanelId(OutputStream out, int panelId) throws IOException {
        out.write(ByteBuffer.allocate(9).order(ByteOrder.LITTLE_ENDIAN)
                .put("ZZZ".getBytes()).putInt(panelId).put("YY".getBytes()).array());
        out.flush();
    }

    /**
     * Reads the next frame.
     *
     * @throws IOException when the stream ends or the frame is not "ZZZ" ... "YY"
     */
    public static Frame read(InputStream in) throws IOException {
        DataInputStream data = new DataInputStream(in);
        byte[] header = new byte[8];
        data.readFully(header);
        if (header[0] != 'Z' || header[1] != 'Z' || header[2] != 'Z') {
            throw new IOException("Not a frame header: " + new String(header, 0, 3));
        }
        byte[] body = new byte[ByteBuffer.wrap(header, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt()];
        data.readFully(body);
        if (data.readByte() != 'Y' || data.readByte() != 'Y') {
            throw new IOException("Frame without trailer");
        }
        return new Frame((char) header[3], body);
    }

    /**
     * Arguments: panel id, then optionally host and port (localhost 9001).
     */
    public static void main(String[] args) throws IOException {
        int panelId = Integer.parseInt(args[0]);
        try (Socket socket = new Socket(args.length > 1 ? args[1] : "localhost",
                args.length > 2 ? Integer.parseInt(args[2]) : 9001)) {
            sendPanelId(socket.getOutputStream(), panelId);
            System.out.println("Proxy TCP stand-in connected for panel " + panelId);
            while (true) {
                System.out.println(read(socket.getInputStream()));
            }
        }
    }
}
