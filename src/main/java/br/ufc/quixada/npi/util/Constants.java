/*
 * Supplies an admin mail address and name as static constants, readable without injecting this
 * bean.
 */
package br.ufc.quixada.npi.util;

import org.springframework.context.annotation.Configuration;

@Configuration
public class Constants {
	public static final String ADMIN_MAIL = "noreply@mail.example";
	public static final String ADMIN_NAME = "Example Campus";
}
