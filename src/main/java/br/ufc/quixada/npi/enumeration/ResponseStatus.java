package br.ufc.quixada.npi.enumeration;

/**
 * The status of a response.
 * 
 */
public enum ResponseStatus {
	
	/**
	 * The request was successful.
	 */
	SUCCESS,
	
	/**
	 * The request resulted in an error condition.
	 */
	ERROR,
	
	/**
	 * The request was not accepted because there is currently no
	 * authenticated session.
	 */
	NO_SESSION
	
}
