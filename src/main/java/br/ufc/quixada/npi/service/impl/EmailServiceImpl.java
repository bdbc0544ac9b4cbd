/*
 * Builds a UTF-8 MIME message from an Email on the caller's thread, with the admin constants as
 * sender, and hands only the SMTP send to a background thread. Address or encoding problems
 * surface as MessagingException before anything is queued; failures during the send itself happen
 * on the worker and do not reach the caller.
 */
package br.ufc.quixada.npi.service.impl;

import br.ufc.quixada.npi.model.Email;
import br.ufc.quixada.npi.service.EmailService;
import br.ufc.quixada.npi.util.Constants;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.annotation.PreDestroy;
import javax.inject.Inject;
import javax.inject.Named;
import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;

import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.JavaMailSenderImpl;
import org.springframework.mail.javamail.MimeMessageHelper;

@Named
public class EmailServiceImpl implements EmailService {

	/**
	 * One worker thread sends messages one at a time in submission order.
	 */
	private final ExecutorService executor = Executors.newSingleThreadExecutor();

	private JavaMailSenderImpl mailSender;

	@Override
	public void sendEmail(Email email) throws MessagingException {
		MimeMessage message = mailSender.createMimeMessage();
		MimeMessageHelper helper = new MimeMessageHelper(message, "UTF-8");
		try {
			helper.setFrom(Constants.ADMIN_MAIL, Constants.ADMIN_NAME);
		} catch (UnsupportedEncodingException e) {
			throw new MessagingException(e.getMessage(), e);
		}
		helper.setTo(email.getTo());
		helper.setSubject(email.getSubject());
		helper.setText(email.getText());
		executor.execute(() -> mailSender.send(message));
	}

	@Override
	@Inject
	public void setMailSender(JavaMailSenderImpl mailSender) {
		this.mailSender = mailSender;
	}

	@Override
	public JavaMailSender getMailSender() {
		return mailSender;
	}

	@Override
	@PreDestroy
	public void shutdown() {
		// Stops taking new sends but lets queued ones finish.
		executor.shutdown();
	}
}
