/*
 * Captures the response body in memory. Writes through the servlet's stream and through its writer
 * both land in one byte buffer, while status and headers pass through to the wrapped response.
 * getData flushes the writer and then decodes the buffer, so it should be read after the servlet
 * has finished writing.
 */
package com.assaabloy.dsradapter.filter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.Charset;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

/**
 * Keeps the body the servlet writes instead of sending it, so that it can be logged with
 * getData(). Headers and status still go to the real response; the caller must write the data
 * to the real response itself.
 */
public class HttpResponseWrapper extends HttpServletResponseWrapper {

    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    private final ServletOutputStream outputStream = new ServletOutputStream() {

        @Override
        public void write(int b) {
            // Writes go only to the buffer, never to the wrapped response.
            buffer.write(b);
        }

        @Override
        public void write(byte[] b, int off, int len) {
            buffer.write(b, off, len);
        }

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public void setWriteListener(WriteListener writeListener) {
            throw new UnsupportedOperationException();
        }
    };

    /**
     * Created on the first getWriter call and reused afterwards, so every call returns the same
     * writer over the same buffer.
     */
    private PrintWriter writer;

    public HttpResponseWrapper(HttpServletResponse response) {
        super(response);
    }

    @Override
    public ServletOutputStream getOutputStream() {
        return outputStream;
    }

    /**
     * The writer encodes with the response's character encoding into the same kept body.
     */
    @Override
    public PrintWriter getWriter() throws IOException {
        if (writer == null) {
            // The encoding is fixed when the writer is made; setting another encoding later does
            // not change it.
            writer = new PrintWriter(new OutputStreamWriter(outputStream, getCharacterEncoding()));
        }
        return writer;
    }

    /**
     * Flushes the writer into the kept body; nothing is sent yet.
     */
    @Override
    public void flushBuffer() {
        if (writer != null) {
            // Pushes characters the writer still holds into the buffer. Stream writes go straight
            // to the buffer, so only the writer needs flushing.
            writer.flush();
        }
    }

    @Override
    public void resetBuffer() {
        // Resets the wrapped response's buffer as well, then empties the captured body.
        super.resetBuffer();
        buffer.reset();
    }

    @Override
    public void reset() {
        // The wrapped reset also clears status and headers; the captured body is emptied after it.
        super.reset();
        buffer.reset();
    }

    /**
     * The kept body, decoded with the response's character encoding, the one the filter encodes
     * it back with when it writes the data to the real response.
     */
    public String getData() {
        // Without this flush, text written through getWriter but not yet flushed would be missing
        // from the result.
        flushBuffer();
        return new String(buffer.toByteArray(), Charset.forName(getCharacterEncoding()));
    }

}
