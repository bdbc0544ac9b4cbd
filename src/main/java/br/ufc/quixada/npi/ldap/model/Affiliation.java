package br.ufc.quixada.npi.ldap.model;

import org.springframework.security.core.GrantedAuthority;

/**
 * One value of a person's affiliation attribute, e.g. ALUNO.
 */
public class Affiliation implements GrantedAuthority {

	private static final long serialVersionUID = 1L;

	private final String affiliation;

	/**
	 * The value becomes the authority exactly as stored, with no prefix or case change.
	 */
	public Affiliation(String affiliation) {
		this.affiliation = affiliation;
	}

	@Override
	public String getAuthority() {
		return affiliation;
	}
}
