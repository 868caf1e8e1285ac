package org.ralderex.pledgewriteoff;

import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.SimpleEmail;

/**
 * A really simple and dumb emailer - just send as single text body email to one recipient
 *
 */
public class Emailer {
	/**
	 * Sends one plain-text message to a single fixed recipient. Any mail failure reaches the
	 * caller as an EmailException.
	 */
	public void email(String body) throws EmailException {
		
		SimpleEmail email = new SimpleEmail();
        email.setHostName(System.getProperty("pledgewriteoff.mail.host", "mail.charity.example"));
        email.setSmtpPort(Integer.parseInt(System.getProperty("pledgewriteoff.mail.port", "25")));
        email.setAuthentication("MAIL_USERNAME", "MAIL_PASSWORD");
        email.addTo("recipient@charity.example", "Job Recipient");
        email.setFrom("email-service@charity.example", "JCAPS Email service");
        email.setSubject("Results from writeoff job");
        email.setMsg(body);
        email.send();
	}
}
