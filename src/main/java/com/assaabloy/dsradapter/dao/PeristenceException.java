/*
 * Unchecked exception for persistence failures that carries an ErrorCode; every constructor except
 * the explicit-code one sets the code to INTERNAL_ERROR.
 */
package com.assaabloy.dsradapter.dao;

public class PeristenceException extends RuntimeException {

	private static final long serialVersionUID = -1843781426819180884L;

	private final ErrorCode errorCode;
	
	public PeristenceException(String message) {
		super(message);
		this.errorCode = ErrorCode.INTERNAL_ERROR;
	}

	public PeristenceException(String message, Throwable cause) {
		super(message, cause);
		this.errorCode = ErrorCode.INTERNAL_ERROR;
	}

	public PeristenceException(Throwable cause) {
		super(cause);
		this.errorCode = ErrorCode.INTERNAL_ERROR;
	}
	
	/**
	 * This is the only constructor that can set a specific category such as
	 * DUPLICATE_SERIAL_NUMBER, and it stores a null code unchanged.
	 */
	public PeristenceException(ErrorCode errorCode, String msg) {
		super(msg);
		this.errorCode = errorCode;
	}
	
	public ErrorCode getErrorCode() {
		return errorCode;
	}

}
