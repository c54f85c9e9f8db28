// Stand-in for the integration framework's checked exception.
package com.atos.integrationframework.exception;

public class IFException extends Exception {
	public IFException(String message, Throwable cause) {
		super(message, cause);
	}
}
