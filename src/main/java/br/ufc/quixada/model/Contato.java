/*
 * Plain contact record for the contato table: id stays null until ContatoDAO.create fills it from
 * the generated key, and update and delete pick the row by it.
 */
package br.ufc.quixada.model;

public class Contato {

	private Long id;
	private String nome;
	private String email;
	private String telefone;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public String getNome() { return nome; }
	public void setNome(String nome) { this.nome = nome; }
	public String getEmail() { return email; }
	public void setEmail(String email) { this.email = email; }
	public String getTelefone() { return telefone; }
	public void setTelefone(String telefone) { this.telefone = telefone; }
}
