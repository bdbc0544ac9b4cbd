/*
 * Holds the directory attributes of one person, plus the affiliations that
 * UsuarioServiceImpl.getByCpf attaches with a second lookup and that serve as its authorities.
 */
package br.ufc.quixada.npi.ldap.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A person of the directory; its affiliations are its authorities.
 */
public class Usuario {

	private String nome;
	private String email;
	private String cargo;
	private String classe;
	private String lotacao;
	private String matricula;
	private String curso;
	private String cpf;
	private Date nascimento;
	private String siape;
	private String telefone;
	/**
	 * Starts empty rather than null, so getAuthorities on a person whose affiliations were never
	 * set returns an empty list.
	 */
	private List<Affiliation> affiliations = new ArrayList<>();

	public String getNome() { return nome; }
	public void setNome(String nome) { this.nome = nome; }
	public String getEmail() { return email; }
	public void setEmail(String email) { this.email = email; }
	public String getCargo() { return cargo; }
	public void setCargo(String cargo) { this.cargo = cargo; }
	public String getClasse() { return classe; }
	public void setClasse(String classe) { this.classe = classe; }
	public String getLotacao() { return lotacao; }
	public void setLotacao(String lotacao) { this.lotacao = lotacao; }
	public String getMatricula() { return matricula; }
	public void setMatricula(String matricula) { this.matricula = matricula; }
	public String getCurso() { return curso; }
	public void setCurso(String curso) { this.curso = curso; }
	public String getCpf() { return cpf; }
	public void setCpf(String cpf) { this.cpf = cpf; }
	public Date getNascimento() { return nascimento; }
	public void setNascimento(Date nascimento) { this.nascimento = nascimento; }
	public String getSiape() { return siape; }
	public void setSiape(String siape) { this.siape = siape; }
	public String getTelefone() { return telefone; }
	public void setTelefone(String telefone) { this.telefone = telefone; }
	/**
	 * Returns the live list, not a copy; its name differs from the setter's, so bean tooling sees
	 * a read-only authorities property and a write-only affiliations property.
	 */
	public List<Affiliation> getAuthorities() { return affiliations; }
	/**
	 * Keeps the given list itself; passing null makes getAuthorities return null.
	 */
	public void setAffiliations(List<Affiliation> affiliations) { this.affiliations = affiliations; }
}
