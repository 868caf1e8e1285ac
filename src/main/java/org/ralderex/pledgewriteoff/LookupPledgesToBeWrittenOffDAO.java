/*
 * Fetches the import ids of single pledges with a positive balance that fell due before today,
 * from the database at the URL in the pledgewriteoff.db.url system property. Returns them sorted
 * in a new list, which is empty when nothing matches.
 */
package org.ralderex.pledgewriteoff;

import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Find all pledges that "should" be written off
 */
public class LookupPledgesToBeWrittenOffDAO {

	public List<String> lookupIds() throws SQLException {
		List<String> ids = new ArrayList<String>();
		try (Connection connection = DriverManager.getConnection(System.getProperty("pledgewriteoff.db.url"));
				PreparedStatement statement = connection.prepareStatement(
						"select import_id from pledge where pledge_type = ? and balance > ? and due_date < ? order by import_id")) {
			statement.setString(1, "single");
			statement.setInt(2, 0);
			// Compares with today's date using strictly less than, so a pledge due today is not
			// picked until tomorrow's run.
			statement.setDate(3, Date.valueOf(LocalDate.now()));
			try (ResultSet results = statement.executeQuery()) {
				while (results.next()) {
					ids.add(results.getString(1));
				}
			}
		}
		return ids;
	}
}
