/*
 * Generic JPA store over one injected EntityManager. Entity-class lookups build a criteria
 * select-all in all, while string queries go through query, which picks JPQL, native SQL or a
 * named query and binds named parameters; paged and first-result variants cut those same queries
 * with an offset and limit. persist, merge, remove and executeUpdate need an active transaction,
 * which GenericServiceImpl supplies.
 */
package br.ufc.quixada.npi.repository.impl;

import br.ufc.quixada.npi.enumeration.QueryType;
import br.ufc.quixada.npi.repository.GenericRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Named;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaQuery;

@Named
public class JpaGenericRepositoryImpl<T> implements GenericRepository<T> {

	private EntityManager em;

	@PersistenceContext
	public void setEntityManager(EntityManager entityManager) {
		this.em = entityManager;
	}

	public void save(T entity) {
		em.persist(entity);
	}

	public void update(T entity) {
		em.merge(entity);
	}

	public void delete(T entity) {
		// remove accepts only managed instances, so a detached entity is first merged and its
		// managed copy removed.
		em.remove(em.contains(entity) ? entity : em.merge(entity));
	}

	public T find(Class<T> clazz, Object id) {
		return em.find(clazz, id);
	}

	public List<T> find(Class<T> clazz) {
		return all(clazz).getResultList();
	}

	public List<T> find(Class<T> clazz, int firstResult, int maxResults) {
		// firstResult is a zero-based offset: of three rows, offset 2 with limit 10 yields one.
		return all(clazz).setFirstResult(firstResult).setMaxResults(maxResults).getResultList();
	}

	/**
	 * Raw list whose elements follow the select clause, e.g. entities for select p, strings for
	 * select p.nome.
	 */
	public List find(String jpql, Map<String, Object> parameters) {
		return find(QueryType.JPQL, jpql, parameters);
	}

	public List find(QueryType queryType, String query, Map<String, Object> parameters) {
		return query(queryType, query, parameters).getResultList();
	}

	public List find(String jpql, Map<String, Object> parameters, int firstResult, int maxResults) {
		return find(QueryType.JPQL, jpql, parameters, firstResult, maxResults);
	}

	public List find(QueryType queryType, String query, Map<String, Object> parameters, int firstResult, int maxResults) {
		return query(queryType, query, parameters).setFirstResult(firstResult).setMaxResults(maxResults).getResultList();
	}

	public Object findFirst(String jpql, Map<String, Object> parameters) {
		return findFirst(QueryType.JPQL, jpql, parameters);
	}

	public Object findFirst(QueryType queryType, String query, Map<String, Object> parameters) {
		// Fetches at most one row; an empty result gives null.
		List result = find(queryType, query, parameters, 0, 1);
		return result.isEmpty() ? null : result.get(0);
	}

	public int executeUpdate(String query, Map<String, Object> parameters) {
		return query(QueryType.JPQL, query, parameters).executeUpdate();
	}

	private TypedQuery<T> all(Class<T> clazz) {
		CriteriaQuery<T> query = em.getCriteriaBuilder().createQuery(clazz);
		return em.createQuery(query.select(query.from(clazz)));
	}

	private Query query(QueryType queryType, String query, Map<String, Object> parameters) {
		// Any type other than NATIVE or NAMED, JPQL included, creates a JPQL query; for NAMED,
		// query holds the query's name.
		Query result = switch (queryType) {
			case NATIVE -> em.createNativeQuery(query);
			case NAMED -> em.createNamedQuery(query);
			default -> em.createQuery(query);
		};
		// A null map binds nothing, for queries without parameters.
		if (parameters != null) {
			parameters.forEach(result::setParameter);
		}
		return result;
	}
}
