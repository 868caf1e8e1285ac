/*
 * Runs WriteOffPledgesJob end to end and checks its effects. Each test fills the pledge table in a
 * local PostgreSQL database, runs the job once, then checks which import IDs reached
 * RecordingService and what mail GreenMail caught. setUp must run before the job: it reloads the
 * schema, empties the table, publishes the service on a free port and starts GreenMail. It then
 * hands the database URL, service address and mail host and port to the job through system
 * properties.
 */
package org.ralderex.pledgewriteoff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.jws.WebService;
import javax.mail.internet.MimeMessage;
import javax.xml.ws.Endpoint;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.ralderex.pledgewriteoff.bindings.iistest.ServiceSoap;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

/**
 * Runs the job as the Scheduler does, against the machine's PostgreSQL, GreenMail and a test
 * double of the write-off web service.
 */
public class WriteOffPledgesJobTest {
	static final String DB_URL = "jdbc:postgresql://127.0.0.1:5432/test?user=postgres";
	/**
	 * Static because the nested service class can only reach static state; copy-on-write because
	 * requests arrive on the endpoint's threads while the test thread reads the list.
	 */
	static final List<String> calls = new CopyOnWriteArrayList<String>();

	/** Records each call and answers by id, as the charity's service might. */
	@WebService(endpointInterface = "org.ralderex.pledgewriteoff.bindings.iistest.ServiceSoap", serviceName = "Service",
			targetNamespace = "http://charity.example/.NetServices/PledgeWriteOff")
	public static class RecordingService implements ServiceSoap {
		public String writeOffPledge(String importID, String reason) {
			calls.add(importID + "|" + reason);
			if (importID.equals("A0")) {
				throw new IllegalStateException("service failed");
			}
			// A0 throws, A2 answers with a False reply, and A3 answers "Not true", which the first
			// test expects not to count as a success even though it contains "true".
			return importID.equals("A2") ? "False: locked" : importID.equals("A3") ? "Not true" : "True: done";
		}
	}

	GreenMail greenMail;
	Endpoint endpoint;

	@BeforeEach
	void setUp() throws Exception {
		calls.clear();
		try (Connection connection = DriverManager.getConnection(DB_URL);
				Statement statement = connection.createStatement();
				InputStream schema = getClass().getResourceAsStream("/schema.sql")) {
			statement.execute(new String(schema.readAllBytes(), StandardCharsets.UTF_8));
			statement.execute("delete from pledge");
		}
		int port;
		// Port 0 makes the OS pick a free port; the socket is closed so the endpoint can bind the
		// same port next.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		String address = "http://127.0.0.1:" + port + "/Service.asmx";
		endpoint = Endpoint.publish(address, new RecordingService());
		greenMail = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
		greenMail.start();
		greenMail.setUser("email-service@charity.example", "MAIL_USERNAME", "MAIL_PASSWORD");
		System.setProperty("pledgewriteoff.db.url", DB_URL);
		System.setProperty("pledgewriteoff.ws.address", address);
		System.setProperty("pledgewriteoff.mail.host", "127.0.0.1");
		System.setProperty("pledgewriteoff.mail.port", String.valueOf(greenMail.getSmtp().getPort()));
	}

	@AfterEach
	void tearDown() {
		greenMail.stop();
		endpoint.stop();
	}

	void insert(String id, String type, int balance, int dueInDays, String reason) throws Exception {
		try (Connection connection = DriverManager.getConnection(DB_URL);
				PreparedStatement statement = connection.prepareStatement("insert into pledge values (?, ?, ?, ?, ?)")) {
			statement.setString(1, id);
			statement.setString(2, type);
			statement.setInt(3, balance);
			// dueInDays is relative to today, so -30 is a month overdue and 0 is due today.
			statement.setDate(4, Date.valueOf(LocalDate.now().plusDays(dueInDays)));
			statement.setString(5, reason);
			statement.executeUpdate();
		}
	}

	@Test
	void writesOffOnlyEligiblePledgesAndEmailsTheReport() throws Exception {
		// Only A1, A2 and A3 should be sent. B1 is not single, B2 is due today, and B3 has zero
		// balance and a reason already. A3 is inserted first, so the expected A1, A2, A3 order
		// also checks the job's ordering.
		insert("A3", "single", 5, -1, null);
		insert("A1", "single", 10, -30, null);
		insert("A2", "single", 10, -30, null);
		insert("B1", "regular", 10, -30, null);
		insert("B2", "single", 10, 0, null);
		insert("B3", "single", 0, -30, "Written off before");

		new WriteOffPledgesJob().run();

		String reason = "|Gift written off for a third time";
		assertEquals(List.of("A1" + reason, "A2" + reason, "A3" + reason), calls);
		MimeMessage[] messages = greenMail.getReceivedMessages();
		assertEquals(1, messages.length);
		// Lines are joined with CRLF. The count line reads 3 processed with 1 success, because
		// only A1's reply starts with "True".
		assertEquals("The write off pledges job just tried to write off some pledges\r\n"
				+ "It processed 3 with 1 successes. The full results are below.\r\n"
				+ "A1: True: done\r\nA2: False: locked\r\nA3: Not true", messages[0].getContent());
	}

	@Test
	void failedCallIsReportedAndTheBatchGoesOn() throws Exception {
		insert("A0", "single", 10, -30, null);
		insert("A1", "single", 10, -30, null);

		new WriteOffPledgesJob().run();

		assertEquals(2, calls.size());
		MimeMessage[] messages = greenMail.getReceivedMessages();
		assertEquals(1, messages.length);
		String body = (String) messages[0].getContent();
		assertTrue(body.contains("It processed 2 with 1 successes."), body);
		// The thrown message lands on A0's line, and A1 still being last shows the batch went on
		// after the failure.
		assertTrue(body.contains("\r\nA0: ") && body.contains("service failed") && body.endsWith("\r\nA1: True: done"), body);
	}

	@Test
	void nothingEligibleSendsNothing() throws Exception {
		insert("B1", "regular", 10, -30, null);

		new WriteOffPledgesJob().run();

		assertEquals(List.of(), calls);
		assertEquals(0, greenMail.getReceivedMessages().length);
	}

	@Test
	void mailFailureDoesNotStopTheTimer() throws Exception {
		insert("A1", "single", 10, -30, null);
		// With the SMTP server stopped, sending the report fails, but the service call must
		// already have happened and run() must not throw.
		greenMail.stop();

		assertDoesNotThrow(() -> new WriteOffPledgesJob().run());
		assertEquals(1, calls.size());
	}
}
