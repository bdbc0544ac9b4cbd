/*
 * Runs against the application context's directory data: one test checks the service lookups by
 * CPF, affiliation, name and email, the other sends HTTP Basic logins through the Spring Security
 * filter chain and checks the status codes.
 */
package br.ufc.quixada.npi.ldap;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import br.ufc.quixada.npi.ldap.model.Usuario;
import br.ufc.quixada.npi.ldap.service.UsuarioService;

import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.Filter;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

@SpringBootTest
class UsuarioLoginTest {

	@Autowired
	private UsuarioService service;

	@Autowired
	private WebApplicationContext context;

	private static List<String> cpfs(List<Usuario> usuarios) {
		// Sorting the CPFs makes the comparisons independent of directory order.
		return usuarios.stream().map(Usuario::getCpf).sorted().collect(Collectors.toList());
	}

	@Test
	void looksPeopleUp() {
		Usuario maria = service.getByCpf("11111111111");
		assertEquals("Maria da Silva", maria.getNome());
		assertEquals("ALUNO", maria.getAuthorities().get(0).getAuthority());
		// The second person carries two affiliation values, both gathered by the separate
		// affiliation lookup.
		assertEquals(2, service.getByCpf("22222222222").getAuthorities().size());
		assertNull(service.getByCpf("99999999999"));
		assertEquals(List.of("11111111111", "22222222222", "33333333333"), cpfs(service.getAll()));
		assertEquals(List.of("22222222222"), cpfs(service.getByAffiliation("DOCENTE")));
		// "Lim" matches only as a substring of the full name; the next line matches by exact CPF.
		assertEquals(List.of("33333333333"), cpfs(service.getByCpfOrNome("Lim")));
		assertEquals(List.of("11111111111"), cpfs(service.getByCpfOrNome("11111111111")));
		assertEquals("1234567", service.getByEmail("joao@mail.example").getSiape());
		// Filter characters in the email are matched literally rather than widening the search, so
		// no one is found.
		assertNull(service.getByEmail("x)(mail=*"));
	}

	@Test
	void logsInWithCpfAndPassword() throws Exception {
		MockMvc mvc = MockMvcBuilders.webAppContextSetup(context)
				.addFilters(context.getBean("springSecurityFilterChain", Filter.class)).build();
		// Each pair is cpf:password and the expected status: correct credentials get past security
		// and end in 404 rather than 401, a wrong password gets 401, and the third account is
		// expected to be refused with 401 too.
		for (String[] login : new String[][] { { "11111111111:maria123", "404" }, { "11111111111:errada", "401" },
				{ "33333333333:pedro123", "401" } }) {
			String basic = "Basic " + Base64.getEncoder().encodeToString(login[0].getBytes());
			mvc.perform(get("/").header("Authorization", basic)).andExpect(status().is(Integer.parseInt(login[1])));
		}
	}
}
