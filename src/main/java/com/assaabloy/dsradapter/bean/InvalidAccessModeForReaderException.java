package com.assaabloy.dsradapter.bean;

/**
 * Unchecked, so methods need not declare it. It carries an optional message and cause.
 */
public class InvalidAccessModeForReaderException extends RuntimeException {


	/**
	 * Fixed serialization id. Changing it stops instances serialized with the old id from
	 * deserializing.
	 */
	private static final long serialVersionUID = 4766864422783167765L;

	/**  
	 * <p>Constructs an <code>InvalidAccessModeForReaderException</code> with no detail  
	 * message.</p>  
	 */ 
	public  InvalidAccessModeForReaderException() {  
		super();  
	}  

	/**  
	 * <p>Constructs an <code>InvalidAccessModeForReaderException</code> with the  
	 * specified detail message.</p>  
	 * 
	 * @param   msg   the detail message.  
	 */  
	public  InvalidAccessModeForReaderException(String msg) {  
		super(msg);  
	}  

	/**  
	 * <p>Constructs an <code>InvalidAccessModeForReaderException</code> with the  
	 * specified cause.</p>  
	 * 
	 * @param   cause   the cause (the cause is saved for later retrieval  
	 *         by the {@link #getCause()} method).  (<code>null</code>  
	 *         value is permitted, and indicates that the cause is  
	 *         nonexistent or unknown.)  
	 */  
	public  InvalidAccessModeForReaderException(Throwable cause) {  
		super(cause);  
	}

	public InvalidAccessModeForReaderException(String msg, Throwable t) {
		super(msg, t);
	}

}
