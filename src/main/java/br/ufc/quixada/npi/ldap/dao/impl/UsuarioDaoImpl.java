/*
 * Reads people from an LDAP directory through the injected LdapTemplate. Every query starts from
 * person(), the objectclass=person filter, and list lookups map each entry with
 * UsuarioAttributeMapper in search; getAffiliations reads raw attribute values instead, and
 * autentica turns the CPF query into a filter string for a bind check.
 */
package br.ufc.quixada.npi.ldap.dao.impl;

import static org.springframework.ldap.query.LdapQueryBuilder.query;

import br.ufc.quixada.npi.ldap.dao.UsuarioDao;
import br.ufc.quixada.npi.ldap.model.Affiliation;
import br.ufc.quixada.npi.ldap.model.Usuario;
import br.ufc.quixada.npi.ldap.model.UsuarioAttributeMapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.naming.directory.Attribute;

import org.springframework.ldap.core.AttributesMapper;
import org.springframework.ldap.core.LdapTemplate;
import org.springframework.ldap.query.ContainerCriteria;
import org.springframework.ldap.query.LdapQuery;

@Named
public class UsuarioDaoImpl implements UsuarioDao {

	@Inject
	private LdapTemplate ldapTemplate;

	@Override
	public List<Usuario> getAll() {
		return search(person());
	}

	@Override
	public List<Usuario> getByCpf(String cpf) {
		return search(byCpf(cpf));
	}

	@Override
	public List<Affiliation> getAffiliations(String cpf) {
		List<Affiliation> affiliations = new ArrayList<>();
		// The callback collects by side effect and returns null: every value of the multi-valued
		// affiliation attribute, from each matching entry, is appended, and an entry without the
		// attribute adds nothing.
		ldapTemplate.search(byCpf(cpf), (AttributesMapper<Object>) attributes -> {
			Attribute affiliation = attributes.get("affiliation");
			for (int i = 0; affiliation != null && i < affiliation.size(); i++) {
				affiliations.add(new Affiliation((String) affiliation.get(i)));
			}
			return null;
		});
		return affiliations;
	}

	@Override
	public boolean autentica(String cpf, String senha) {
		// The encoded filter reads (&(objectclass=person)(brPersonCPF=<cpf>)); the empty base
		// searches from the template's own base.
		return ldapTemplate.authenticate("", byCpf(cpf).filter().encode(), senha);
	}

	@Override
	public List<Usuario> getByAffiliation(String affiliation) {
		return search(person().and("affiliation").is(affiliation));
	}

	@Override
	public List<Usuario> getByCpfOrNome(String cpfOrNome) {
		// An exact CPF or any nomecompleto containing the text matches: "Lim" becomes the pattern
		// *Lim*.
		return search(person().and(query().where("brPersonCPF").is(cpfOrNome)
				.or("nomecompleto").like("*" + cpfOrNome + "*")));
	}

	@Override
	public List<Usuario> getByEmail(String email) {
		return search(person().and("mail").is(email));
	}

	private ContainerCriteria person() {
		return query().where("objectclass").is("person");
	}

	private ContainerCriteria byCpf(String cpf) {
		return person().and("brPersonCPF").is(cpf);
	}

	private List<Usuario> search(LdapQuery query) {
		return ldapTemplate.search(query, new UsuarioAttributeMapper());
	}
}
