/*
 * Defines a small Pessoa entity and runs every GenericService operation against it in one
 * sequence, so each assertion depends on the rows left by the steps before.
 */
package br.ufc.quixada.npi.service;

import static org.junit.jupiter.api.Assertions.*;

import br.ufc.quixada.npi.enumeration.QueryType;

import java.util.List;
import java.util.Map;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQuery;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@Entity
@NamedQuery(name = "Pessoa.velhas", query = "select p.nome from Pessoa p where p.idade > :idade")
class Pessoa {
	@Id
	@GeneratedValue
	Long id;
	String nome;
	int idade;
}

@SpringBootTest
class GenericServiceTest {

	@Autowired
	private GenericService<Pessoa> service;

	@Test
	void persistsAndQueriesCallersEntity() {
		for (String nome : List.of("Ana", "Bia", "Caio")) {
			Pessoa pessoa = new Pessoa();
			pessoa.nome = nome;
			// Ages become 23, 23 and 24 for Ana, Bia and Caio, so only Caio passes idade > 23.
			pessoa.idade = 20 + nome.length();
			service.save(pessoa);
		}
		String jpql = "select p from Pessoa p where p.idade > :idade order by p.nome";
		Map<String, Object> velhas = Map.of("idade", 23), todas = Map.of("idade", 0);
		Pessoa ana = (Pessoa) service.findFirst(jpql, todas);
		assertEquals("Ana", ana.nome);
		assertEquals("Ana", service.find(Pessoa.class, ana.id).nome);
		assertNull(service.find(Pessoa.class, -1L));
		assertEquals(3, service.find(Pessoa.class).size());
		// Offset 2 of the three rows leaves one; the next line takes offset 1, limit 1 of the
		// name-ordered list, which is Bia.
		assertEquals(1, service.find(Pessoa.class, 2, 10).size());
		assertEquals("Bia", ((Pessoa) service.find(jpql, todas, 1, 1).get(0)).nome);
		assertEquals(List.of("Caio"), service.find(QueryType.NAMED, "Pessoa.velhas", velhas));
		assertEquals(List.of("Caio"), service.find(QueryType.NATIVE, "select nome from pessoa where idade > :idade", velhas));
		assertNull(service.findFirst(jpql, Map.of("idade", 99)));
		ana.nome = "Ana Maria";
		// ana was loaded in an earlier call and is detached here, so update and delete both go
		// through merge.
		service.update(ana);
		assertEquals("Ana Maria", service.find(Pessoa.class, ana.id).nome);
		service.delete(ana);
		assertNull(service.find(Pessoa.class, ana.id));
		assertEquals(1, service.executeUpdate("delete from Pessoa p where p.nome = :nome", Map.of("nome", "Bia")));
		// Only Caio is left; a null parameter map binds nothing.
		assertEquals(List.of("Caio"), service.find("select p.nome from Pessoa p", null));
	}
}
