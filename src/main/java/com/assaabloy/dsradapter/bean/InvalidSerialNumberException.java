package com.assaabloy.dsradapter.bean;

/**
 * Unchecked, so methods need not declare it. It carries an optional message and cause.
 */
public class InvalidSerialNumberException extends RuntimeException {

	/**
	 * Serialization id fixed at 1. Keep it unchanged while serialized instances must stay
	 * readable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * <p>
	 * Constructs an <code>InvalidSerialNumberException</code> with no
	 * detail message.
	 * </p>
	 */
	public InvalidSerialNumberException() {
		super();
	}

	/**
	 * <p>
	 * Constructs an <code>InvalidSerialNumberException</code> with the
	 * specified detail message.
	 * </p>
	 * 
	 * @param msg
	 *            the detail message.
	 */
	public InvalidSerialNumberException(String msg) {
		super(msg);
	}

	/**
	 * <p>
	 * Constructs an <code>InvalidSerialNumberException</code> with the
	 * specified cause.
	 * </p>
	 * 
	 * @param cause
	 *            the cause (the cause is saved for later retrieval by the
	 *            {@link #getCause()} method). (<code>null</code> value is
	 *            permitted, and indicates that the cause is nonexistent or
	 *            unknown.)
	 */
	public InvalidSerialNumberException(Throwable cause) {
		super(cause);
	}

	public InvalidSerialNumberException(String msg, Throwable t) {
		super(msg, t);
	}

}
