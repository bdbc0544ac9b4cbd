/*
 * Forwards contact add, remove and update requests to one ContatoDAO built in the constructor,
 * replacing any DAOException with a new CTLException.
 */
package br.ufc.quixada.control;

import br.ufc.quixada.dao.ContatoDAO;
import br.ufc.quixada.exception.CTLException;
import br.ufc.quixada.exception.DAOException;
import br.ufc.quixada.model.Contato;

public class Controller {

	/**
	 * Created once per Controller, so every call on this instance goes through the same DAO.
	 */
	private ContatoDAO dao;

	public Controller() {
		this.dao = new ContatoDAO();
	}

	public void adicionar(Contato contato) throws CTLException {
		try {
			this.dao.create(contato);
		} catch (DAOException e) {
			throw new CTLException();
		}
	}

	public void remover(Long id) throws CTLException {
		try {
			this.dao.delete(id);
		} catch (DAOException e) {
			throw new CTLException();
		}
	}

	public void atualizar(Contato contato) throws DAOException, CTLException {
		try {
			this.dao.update(contato);
		} catch (DAOException e) {
			throw new CTLException();
		}
	}
}
