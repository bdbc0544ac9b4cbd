/*
 * Checked exception Controller catches from ContatoDAO calls and rethrows as CTLException.
 */
package br.ufc.quixada.exception;

public class DAOException extends Exception {

	private static final long serialVersionUID = 1L;
	
}
