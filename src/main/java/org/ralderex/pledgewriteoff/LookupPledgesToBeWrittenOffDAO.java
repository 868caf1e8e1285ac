package org.ralderex.pledgewriteoff;

import java.sql.SQLException;
import java.util.List;

/**
 * Find all pledges that "should" be written off
 */
public class LookupPledgesToBeWrittenOffDAO {

	/**
	 * Each returned id is sent to the web service as its ImportID.
	 */
	public List<String> lookupIds() throws SQLException {
		throw new Error("Unresolved compilation problem: \n\tThis method must return a result of type List<String>\n");
	}
}
