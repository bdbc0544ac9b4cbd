/*
 * Sends mail through the EmailService bean to a GreenMail SMTP server started for the test, then
 * checks what arrived.
 */
package br.ufc.quixada.npi.service;

import static org.junit.jupiter.api.Assertions.*;

import br.ufc.quixada.npi.model.Email;

import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.ServerSetupTest;

import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class EmailServiceTest {

	@RegisterExtension
	static GreenMailExtension greenMail = new GreenMailExtension(ServerSetupTest.SMTP);

	@Autowired
	private EmailService service;

	private static Email email(String to) {
		Email email = new Email();
		email.setTo(to);
		email.setSubject("Matrícula " + to);
		email.setText("Texto");
		return email;
	}

	@Test
	void sendsFromAdminEvenAfterShutdownAndRefusesBadAddress() throws Exception {
		service.sendEmail(email("ana@mail.example"));
		service.sendEmail(email("bia@mail.example"));
		// The space makes the address unparsable, so this fails on the caller's thread and nothing
		// is queued.
		assertThrows(MessagingException.class, () -> service.sendEmail(email("a b@mail.example")));
		// Shutdown only stops new work; both queued sends still complete, which the wait below
		// relies on.
		service.shutdown();
		assertTrue(greenMail.waitForIncomingEmail(5000, 2));
		MimeMessage[] received = greenMail.getReceivedMessages();
		assertEquals(2, received.length);
		// Arrival order matches sending order because one worker thread sends them in turn.
		for (int i = 0; i < 2; i++) {
			String to = i == 0 ? "ana@mail.example" : "bia@mail.example";
			// The sender comes from the admin constants, not from the Email.
			assertEquals("Example Campus <noreply@mail.example>", received[i].getFrom()[0].toString());
			assertEquals(to, received[i].getAllRecipients()[0].toString());
			assertEquals("Matrícula " + to, received[i].getSubject());
			assertEquals("Texto", ((String) received[i].getContent()).trim());
		}
	}
}
