/*
 * Buffers the request body in memory at construction so it can be read more than once.
 * getInputStream hands out a fresh stream over the same bytes on each call, getReader decodes that
 * stream, and getData decodes the whole body to a string. All three use the request's character
 * encoding, or ISO-8859-1 when none is set. Construction consumes the original stream, so the
 * wrapper must be built before anything else reads it.
 */
package com.assaabloy.dsradapter.filter;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * Reads the whole request body once, when constructed, so that it can be logged with getData()
 * and still be read by the servlet through getInputStream() or getReader().
 */
public class HttpRequestWrapper extends HttpServletRequestWrapper {

    /**
     * Used when the request names no character encoding, as the servlet specification says.
     */
    private static final String DEFAULT_ENCODING = "ISO-8859-1";

    private final byte[] body;

    public HttpRequestWrapper(HttpServletRequest request) throws IOException {
        super(request);
        // Reads the original stream to its end and keeps the whole body in memory; an empty body
        // gives an empty array.
        body = request.getInputStream().readAllBytes();
    }

    /**
     * Each call returns a new stream over the kept body.
     */
    @Override
    public ServletInputStream getInputStream() throws IOException {
        final ByteArrayInputStream in = new ByteArrayInputStream(body);
        return new ServletInputStream() {

            @Override
            public int read() throws IOException {
                return in.read();
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                return in.read(b, off, len);
            }

            @Override
            public boolean isFinished() {
                // True once every byte of this stream has been read, and at once for an empty
                // body.
                return in.available() == 0;
            }

            @Override
            public boolean isReady() {
                // Always true because the bytes are already in memory, so a read never blocks.
                return true;
            }

            @Override
            public void setReadListener(ReadListener readListener) {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public BufferedReader getReader() throws IOException {
        // Goes through getInputStream, so each reader also starts at the beginning of the body.
        return new BufferedReader(new InputStreamReader(getInputStream(), getEncoding()));
    }

    /**
     * The body decoded with the request's character encoding.
     */
    public String getData() throws UnsupportedEncodingException {
        return new String(body, getEncoding());
    }

    private String getEncoding() {
        String encoding = getCharacterEncoding();
        // The encoding is looked up on every call, so setCharacterEncoding after construction
        // still changes how getData and getReader decode.
        return encoding != null ? encoding : DEFAULT_ENCODING;
    }

}
