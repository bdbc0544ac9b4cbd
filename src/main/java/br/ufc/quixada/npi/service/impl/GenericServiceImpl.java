/*
 * Exposes the generic repository as a Spring bean whose public methods each run in a transaction;
 * every method delegates unchanged, so the repository's JPA writes get the transaction they need
 * and each call commits on its own. Entities returned are detached once the call ends, which is
 * why update and delete can be handed objects loaded earlier.
 */
package br.ufc.quixada.npi.service.impl;

import br.ufc.quixada.npi.enumeration.QueryType;
import br.ufc.quixada.npi.repository.GenericRepository;
import br.ufc.quixada.npi.service.GenericService;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.springframework.transaction.annotation.Transactional;

/**
 * A runtime exception thrown inside a call rolls that call's work back.
 */
@Named
@Transactional
public class GenericServiceImpl<T> implements GenericService<T> {

	@Inject
	private GenericRepository<T> repository;

	public void save(T entity) {
		repository.save(entity);
	}

	public void update(T entity) {
		repository.update(entity);
	}

	public void delete(T entity) {
		repository.delete(entity);
	}

	public T find(Class<T> clazz, Object id) {
		return repository.find(clazz, id);
	}

	public List<T> find(Class<T> clazz) {
		return repository.find(clazz);
	}

	public List<T> find(Class<T> clazz, int firstResult, int maxResults) {
		return repository.find(clazz, firstResult, maxResults);
	}

	public List find(String jpql, Map<String, Object> parameters) {
		return repository.find(jpql, parameters);
	}

	public List find(QueryType queryType, String query, Map<String, Object> parameters) {
		return repository.find(queryType, query, parameters);
	}

	public List find(String jpql, Map<String, Object> parameters, int firstResult, int maxResults) {
		return repository.find(jpql, parameters, firstResult, maxResults);
	}

	public List find(QueryType queryType, String query, Map<String, Object> parameters, int firstResult, int maxResults) {
		return repository.find(queryType, query, parameters, firstResult, maxResults);
	}

	public Object findFirst(String jpql, Map<String, Object> parameters) {
		return repository.findFirst(jpql, parameters);
	}

	public Object findFirst(QueryType queryType, String query, Map<String, Object> parameters) {
		return repository.findFirst(queryType, query, parameters);
	}

	/**
	 * Returns the number of rows the bulk statement changed; such statements skip the persistence
	 * context.
	 */
	public int executeUpdate(String query, Map<String, Object> parameters) {
		return repository.executeUpdate(query, parameters);
	}
}
