/*
 * Service-level user operations; unlike the DAO, getByCpf and getByEmail return a single Usuario
 * instead of a list.
 */
package br.ufc.quixada.npi.ldap.service;

import br.ufc.quixada.npi.ldap.model.Usuario;

import java.util.List;

public interface UsuarioService {

	Usuario getByCpf(String cpf);
	boolean autentica(String cpf, String senha);
	List<Usuario> getAll();
	List<Usuario> getByAffiliation(String affiliation);
	List<Usuario> getByCpfOrNome(String cpfOrNome);
	Usuario getByEmail(String email);
	
}
