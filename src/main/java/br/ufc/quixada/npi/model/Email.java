/*
 * Plain message read by EmailServiceImpl: to is a single address string parsed on sending, and
 * text is sent as plain text.
 */
package br.ufc.quixada.npi.model;

public class Email {

	private String to;
	private String subject;
	private String text;

	public String getTo() { return to; }
	public void setTo(String to) { this.to = to; }
	public String getSubject() { return subject; }
	public void setSubject(String subject) { this.subject = subject; }
	public String getText() { return text; }
	public void setText(String text) { this.text = text; }
}
