/*
 * Names the three kinds of query text that the QueryType find and findFirst overloads accept.
 */
package br.ufc.quixada.npi.enumeration;

public enum QueryType {

	JPQL,
	NATIVE,
	NAMED
	
}
