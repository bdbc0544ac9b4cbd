/*
 * Declares sending an Email, which may throw MessagingException, plus setting, reading and
 * shutting down the mail sender.
 */
package br.ufc.quixada.npi.service;

import br.ufc.quixada.npi.model.Email;

import javax.mail.MessagingException;

import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.JavaMailSenderImpl;

public interface EmailService {

	public void sendEmail(Email email) throws MessagingException;

	/**
	 * The setter takes the concrete JavaMailSenderImpl, while the getter returns only the
	 * JavaMailSender interface.
	 */
	public void setMailSender(JavaMailSenderImpl mailSender);

	public JavaMailSender getMailSender();
	
	public void shutdown();

}
