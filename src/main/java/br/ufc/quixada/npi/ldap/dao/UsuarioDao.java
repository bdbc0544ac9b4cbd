/*
 * Declares the user-directory lookups by CPF, affiliation, CPF-or-name and email, plus a password
 * check; every lookup here returns a list.
 */
package br.ufc.quixada.npi.ldap.dao;

import br.ufc.quixada.npi.ldap.model.Affiliation;
import br.ufc.quixada.npi.ldap.model.Usuario;

import java.util.List;

public interface UsuarioDao {

	List<Usuario> getAll();
	List<Usuario> getByCpf(String cpf);
	List<Affiliation> getAffiliations(String cpf);
	boolean autentica(String cpf, String senha);
	List<Usuario> getByAffiliation(String affiliation);
	List<Usuario> getByCpfOrNome(String cpfOrNome);
	List<Usuario> getByEmail(String email);
	
}
