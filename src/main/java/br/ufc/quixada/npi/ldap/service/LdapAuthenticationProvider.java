/*
 * Spring Security provider that treats the login name as a CPF: it loads the user through
 * UsuarioService, checks the password with autentica, and returns a token whose principal is the
 * Usuario and whose authorities are the user's own.
 */
package br.ufc.quixada.npi.ldap.service;

import br.ufc.quixada.npi.ldap.model.Usuario;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Named;

import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.GrantedAuthority;

@Named
public class LdapAuthenticationProvider implements AuthenticationProvider {

	@Inject
	private UsuarioService usuarioService;
	
	public Authentication authenticate(Authentication authentication) throws AuthenticationException {

		String username = authentication.getName();
		String password = (String) authentication.getCredentials();

		Usuario user = usuarioService.getByCpf(username);

		// Short-circuiting keeps the null check ahead of getAuthorities(); a missing user, a wrong
		// password and a user with no authorities all get the same exception.
		if (user == null || !usuarioService.autentica(username, password) || user.getAuthorities().isEmpty()) {
			throw new BadCredentialsException("Usuário e/ou senha inválidos");
		}
		Collection<? extends GrantedAuthority> authorities = user.getAuthorities();
		return new UsernamePasswordAuthenticationToken(user, password, authorities);
	}

	public boolean supports(Class<?> authentication) {
		return true;
	}


}
