/*
 * Builds a Usuario from one directory entry's attributes, for use as a spring-ldap
 * AttributesMapper over search results; each attribute that is present is copied into its field
 * and absent ones leave the field unset.
 */
package br.ufc.quixada.npi.ldap.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;

import org.springframework.ldap.core.AttributesMapper;

public class UsuarioAttributeMapper implements AttributesMapper<Usuario> {

	@Override
	public Usuario mapFromAttributes(Attributes attributes) throws NamingException {
		Usuario usuario = new Usuario();
		// A new formatter is made on each call because SimpleDateFormat is not thread-safe; birth
		// dates are read as day/month/year.
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		
		// Attribute.get() returns only the first value of a multi-valued attribute, and each cast
		// throws ClassCastException if that value is not a String.
		if(attributes.get("nomecompleto") != null) 
			usuario.setNome((String) attributes.get("nomecompleto").get());
		if(attributes.get("mail") != null)
			usuario.setEmail((String) attributes.get("mail").get());
		if(attributes.get("cargo") != null)	
			usuario.setCargo((String) attributes.get("cargo").get());
		if(attributes.get("classe") != null)	
			usuario.setClasse((String) attributes.get("classe").get());
		if(attributes.get("lotacao") != null)
			usuario.setLotacao((String) attributes.get("lotacao").get());
		if(attributes.get("matricula") != null)
			usuario.setMatricula((String) attributes.get("matricula").get());
		if(attributes.get("curso") != null)	
			usuario.setCurso((String) attributes.get("curso").get());
		if(attributes.get("brPersonCPF") != null) 
			usuario.setCpf((String) attributes.get("brPersonCPF").get());
		if(attributes.get("nascimento") != null) {
			try {
				// The formatter is lenient by default, so "31/02/2000" is accepted as 2 March 2000
				// rather than falling into the catch.
				Date nascimento = format.parse((String) attributes.get("nascimento").get());
				usuario.setNascimento(nascimento);
			} catch (ParseException e) {
				// invalid date: nascimento stays unset
			}
		}
		if(attributes.get("siape") != null) 
			usuario.setSiape((String) attributes.get("siape").get());
		if(attributes.get("telefone") != null)	
			usuario.setTelefone((String) attributes.get("telefone").get());
				
		return usuario;
	}

}
