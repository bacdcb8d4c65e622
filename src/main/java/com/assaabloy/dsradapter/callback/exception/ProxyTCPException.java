package com.assaabloy.dsradapter.callback.exception;

/**
 * Exception class to throw when any exception occurs while initializing,
 * during communication or while processing messages in ProxyTCP Mina Server.
 */
public class ProxyTCPException extends RuntimeException {

    /**
     * Unique serialVersionUID added to avoid compile time warning.
     */
    private static final long serialVersionUID = -8516396376339219932L;

    /**
     * Constructs a new runtime exception with the specified detail message.
     * 
     * @param message
     *            the detail message.
     */
    public ProxyTCPException(String message) {
        // Unchecked, so methods that throw it, such as the TCP server's start-up and SSL setup,
        // need not declare it.
        super(message);
    }

    /**
     * Constructs a new runtime exception with the specified detail message and
     * cause.
     * 
     * @param message
     *            the detail message.
     * @param cause
     *            the cause (which is saved for later retrieval by the
     *            {@link #getCause()} method).
     */
    public ProxyTCPException(String message, Throwable cause) {
        // Used to wrap a bind or SSL setup failure so its cause and stack trace reach the caller.
        super(message, cause);
    }

    /**
     * Constructs a new runtime exception with the specified cause and a
     * detailed message of <tt>(cause==null ? null : cause.toString())</tt>.
     * 
     * @param cause
     *            the cause (which is saved for later retrieval by the
     *            {@link #getCause()} method).
     */
    public ProxyTCPException(Throwable cause) {
        super(cause);
    }
}
