package br.ufc.quixada.npi.repository;

import br.ufc.quixada.npi.enumeration.QueryType;

import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;

/**
 * Data-access contract for entities of type T. Overloads with a QueryType read the query string by
 * that type; those with a jpql parameter take JPQL.
 */
public interface GenericRepository<T> {

	/**
	 * The EntityManager is supplied from outside the repository.
	 */
	void setEntityManager(EntityManager entityManager);

	/**
	 * Salva o objeto no banco de dados.
	 * 
	 * @param entity
	 *            objeto do tipo T a ser salvo.
	 */
	void save(T entity);

	/**
	 * Atualiza o objeto existente no banco de dados.
	 * 
	 * @param entity
	 *            objeto do tipo T a ser atualizado.
	 */
	void update(T entity);

	/**
	 * Deleta o objeto existente do banco de dados.
	 * 
	 * @param entity
	 *            objeto do tipo T a ser deletado.
	 */
	void delete(T entity);

	/**
	 * Recupera um objeto do banco de dados.
	 * 
	 * @param clazz
	 *            Tipo da entidade.
	 * @param id
	 *            ID do objeto a ser recuperado.
	 * 
	 * @return O objeto, ou null se nenhum foi encontrado.
	 */
	T find(Class<T> clazz, Object id);

	/**
	 * Retorna todas as instâncias da entidade.
	 * 
	 * @param clazz
	 *            Tipo da entidade.
	 * 
	 * @return Lista com todas as instâncias da entidade.
	 */
	List<T> find(Class<T> clazz);

	/**
	 * Retorna todas as instâncias da entidade, limitando o número de resultados
	 * de FirstResult até MaxResults.
	 * 
	 * @param clazz
	 *            Tipo da entidade.
	 * @return Lista com todas as instâncias da entidade.
	 */
	List<T> find(Class<T> clazz, int firstResult, int maxResults);

	/**
	 * Retorna as instâncias da entidade que satisfazem a query definida como
	 * JPQL
	 * 
	 * @param jpql
	 *            Uma string com a JPQL query
	 * @param parameters
	 *            Um map contendo o nome do parâmetro da query mapeado para o
	 *            seu valor.
	 */
	List find(String jpql, Map<String, Object> parameters);

	/**
	 * Like find(String, Map), but queryType says whether the string is JPQL, native SQL or a named
	 * query. The List is raw because a query may return rows that are not T.
	 */
	List find(QueryType queryType, String query, Map<String, Object> parameters);

	/**
	 * Retorna as instâncias da entidade que satisfazem a query definida como
	 * JPQL, limitando o número de resultados.
	 * 
	 * @param jpql
	 *            Uma string com a JPQL query
	 * @param parameters
	 *            Um map contendo o nome do parâmetro da query mapeado para o
	 *            seu valor.
	 */
	List find(String jpql, Map<String, Object> parameters, int firstResult, int maxResults);

	/**
	 * Paged form of the QueryType find, bounded by firstResult and maxResults.
	 */
	List find(QueryType queryType, String query, Map<String, Object> parameters, int firstResult, int maxResults);

	/**
	 * Returns Object rather than T, since the query may select non-entity values.
	 */
	Object findFirst(String jpql, Map<String, Object> parameters);

	Object findFirst(QueryType queryType, String query, Map<String, Object> parameters);


	/**
	 * Unlike the find overloads, no QueryType variant exists here.
	 */
	int executeUpdate(String query, Map<String, Object> parameters);

}
