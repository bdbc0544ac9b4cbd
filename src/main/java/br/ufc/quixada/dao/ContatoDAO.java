/*
 * Writes contato rows over plain JDBC. create, update and delete pass their SQL and values to
 * execute, which opens a new connection per call, binds the values to the placeholders in order
 * and returns the first generated key or null; only create keeps that key, as the contact's id.
 */
package br.ufc.quixada.dao;

import br.ufc.quixada.exception.DAOException;
import br.ufc.quixada.model.Contato;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * JDBC access to the contato table of the database named by the system property contato.url.
 */
public class ContatoDAO {

	/**
	 * Read once per instance, so the property must be set before the DAO is created; H2 runs the
	 * INIT script on each new connection, which means on every execute call.
	 */
	private final String url = System.getProperty("contato.url", "jdbc:h2:./contato")
			+ ";INIT=RUNSCRIPT FROM 'classpath:contato.sql'";

	public void create(Contato contato) throws DAOException {
		contato.setId(execute("insert into contato (nome, email, telefone) values (?, ?, ?)",
				contato.getNome(), contato.getEmail(), contato.getTelefone()));
	}

	public void update(Contato contato) throws DAOException {
		execute("update contato set nome = ?, email = ?, telefone = ? where id = ?",
				contato.getNome(), contato.getEmail(), contato.getTelefone(), contato.getId());
	}

	public void delete(Long id) throws DAOException {
		execute("delete from contato where id = ?", id);
	}

	private Long execute(String sql, Object... values) throws DAOException {
		try (Connection connection = DriverManager.getConnection(url);
				PreparedStatement statement = connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
			for (int i = 0; i < values.length; i++) {
				statement.setObject(i + 1, values[i]);
			}
			statement.executeUpdate();
			ResultSet keys = statement.getGeneratedKeys();
			return keys.next() ? keys.getLong(1) : null;
		} catch (SQLException e) {
			throw (DAOException) new DAOException().initCause(e);
		}
	}
}
