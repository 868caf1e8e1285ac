// Stand-in for the charity's .NET write-off web service, which can't be had here. It serves the
// project's ServiceSoap on 127.0.0.1 (SOAP 1.1 and SOAP 1.2) and writes pledges off in the same
// database as LookupPledgesToBeWrittenOffDAO, at the JDBC URL in pledgewriteoff.db.url.
// Run on the built jar's classpath: java -Dpledgewriteoff.db.url=... -cp target/pledge-writeoff-1.0-SNAPSHOT.jar stubs/WriteOffPledgeServiceStandIn.java

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;
import javax.xml.ws.soap.SOAPBinding;

import org.ralderex.pledgewriteoff.bindings.iistest.ServiceSoap;

@WebService(endpointInterface = "org.ralderex.pledgewriteoff.bindings.iistest.ServiceSoap", serviceName = "Service",
		targetNamespace = "http://charity.example/.NetServices/PledgeWriteOff")
public class WriteOffPledgeServiceStandIn implements ServiceSoap {

	public String writeOffPledge(String importID, String reason) {
		try (Connection connection = DriverManager.getConnection(System.getProperty("pledgewriteoff.db.url"));
				PreparedStatement statement = connection.prepareStatement(
						"update pledge set balance = 0, write_off_reason = ? where import_id = ? and balance > 0 and write_off_reason is null")) {
			statement.setString(1, reason);
			statement.setString(2, importID);
			if (statement.executeUpdate() == 1) {
				return "True: pledge " + importID + " written off";
			}
			return "False: no outstanding pledge has ImportID " + importID;
		} catch (SQLException e) {
			return "False: " + e.getMessage();
		}
	}

	public static void main(String[] args) {
		String soap11 = "http://127.0.0.1:8090/PledgeWriteOff/Service.asmx";
		String soap12 = "http://127.0.0.1:8090/PledgeWriteOff/Service12.asmx";
		Endpoint.publish(soap11, new WriteOffPledgeServiceStandIn());
		Endpoint.create(SOAPBinding.SOAP12HTTP_BINDING, new WriteOffPledgeServiceStandIn()).publish(soap12);
		System.out.println("SOAP 1.1: " + soap11);
		System.out.println("SOAP 1.2: " + soap12);
	}
}
