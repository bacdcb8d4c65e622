/*
 * Categories of persistence failure that an exception reports to its callers.
 */
package com.assaabloy.dsradapter.dao;

public enum ErrorCode {
	
	INTERNAL_ERROR,
	
	DUPLICATE_SERIAL_NUMBER

}
