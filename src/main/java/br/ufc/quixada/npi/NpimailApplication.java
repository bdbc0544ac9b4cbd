/*
 * Boots the Spring application; auto-configuration and component scanning start from this class's
 * package.
 */
package br.ufc.quixada.npi;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class NpimailApplication {

	public static void main(String[] args) {
		SpringApplication.run(NpimailApplication.class, args);
	}

}
