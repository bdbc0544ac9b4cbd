/*
 * Wraps UsuarioDao for callers that want single people: lookups by CPF or email keep only the
 * first entry found, and only the CPF lookup adds affiliations, through a second directory search;
 * the other calls pass straight through.
 */
package br.ufc.quixada.npi.ldap.service.impl;

import br.ufc.quixada.npi.ldap.dao.UsuarioDao;
import br.ufc.quixada.npi.ldap.model.Usuario;
import br.ufc.quixada.npi.ldap.service.UsuarioService;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@Named
public class UsuarioServiceImpl implements UsuarioService {

	@Inject
	private UsuarioDao usuarioDao;

	@Override
	public Usuario getByCpf(String cpf) {
		// No match gives null, so the second search only runs for a person that exists.
		Usuario usuario = first(usuarioDao.getByCpf(cpf));
		if (usuario != null) {
			usuario.setAffiliations(usuarioDao.getAffiliations(cpf));
		}
		return usuario;
	}

	@Override
	public boolean autentica(String cpf, String senha) {
		return usuarioDao.autentica(cpf, senha);
	}

	@Override
	public List<Usuario> getAll() {
		return usuarioDao.getAll();
	}

	@Override
	public List<Usuario> getByAffiliation(String affiliation) {
		return usuarioDao.getByAffiliation(affiliation);
	}

	@Override
	public List<Usuario> getByCpfOrNome(String cpfOrNome) {
		return usuarioDao.getByCpfOrNome(cpfOrNome);
	}

	@Override
	public Usuario getByEmail(String email) {
		return first(usuarioDao.getByEmail(email));
	}

	private Usuario first(List<Usuario> usuarios) {
		// Null on an empty list; otherwise the first entry in the directory's order.
		return usuarios.isEmpty() ? null : usuarios.get(0);
	}
}
