/*
 * Drives a Controller against a named in-memory H2 database and checks the stored rows directly
 * over JDBC.
 */
package br.ufc.quixada.control;

import static org.junit.jupiter.api.Assertions.*;

import br.ufc.quixada.exception.CTLException;
import br.ufc.quixada.model.Contato;

import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;

class ControllerTest {

	private static Contato contato(String nome) {
		Contato contato = new Contato();
		contato.setNome(nome);
		contato.setEmail(nome + "@mail.example");
		return contato;
	}

	@Test
	void keepsContacts() throws Exception {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database after each connection closes, so data
		// from one call is still there for the next and for the check below.
		System.setProperty("contato.url", "jdbc:h2:mem:contatos;DB_CLOSE_DELAY=-1");
		Controller controller = new Controller();
		Contato ana = contato("ana"), bia = contato("bia");
		controller.adicionar(ana);
		controller.adicionar(bia);
		ana.setNome("Ana Maria");
		controller.atualizar(ana);
		controller.remover(bia.getId());

		// Exactly one row must remain: bia was removed by the id create assigned, and ana carries
		// the updated name.
		ResultSet rows = DriverManager.getConnection("jdbc:h2:mem:contatos").createStatement()
				.executeQuery("select id, nome, email from contato");
		assertTrue(rows.next());
		assertEquals(ana.getId(), rows.getLong(1));
		assertEquals("Ana Maria", rows.getString(2));
		assertEquals("ana@mail.example", rows.getString(3));
		assertFalse(rows.next());

		// A contact with no fields and one with a null name are both expected to be refused as
		// CTLException.
		assertThrows(CTLException.class, () -> controller.adicionar(new Contato()));
		ana.setNome(null);
		assertThrows(CTLException.class, () -> controller.atualizar(ana));
	}
}
