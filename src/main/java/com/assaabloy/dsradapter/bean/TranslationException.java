/*
 * Unchecked exception carrying only a message, for head-end values that cannot be translated.
 */
package com.assaabloy.dsradapter.bean;

/**
 * Thrown when a value from the head end, such as an access point serial number, cannot be
 * translated. Unchecked, so methods need not declare it.
 */
public class TranslationException extends RuntimeException {

	/**
	 * Serialization id fixed at 1. Keep it unchanged while serialized instances must stay
	 * readable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * <p>
	 * Constructs a <code>TranslationException</code> with the specified
	 * detail message.
	 * </p>
	 * 
	 * @param msg
	 *            the detail message.
	 */
	public TranslationException(String msg) {
		// Hands the message to RuntimeException, so getMessage returns it unchanged, and no cause
		// is set.
		super(msg);
	}

}
