package org.ralderex.pledgewriteoff;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

/**
 * Write off any outstanding single pledges that are eligible
 *
 */
public class WriteOffPledgesJob extends TimerTask {
	private final LookupPledgesToBeWrittenOffDAO dao;
	private final CallWriteOffPledgeWS writeOffPledge;
	private final Emailer emailer;
	
	public WriteOffPledgesJob() {
		dao = new LookupPledgesToBeWrittenOffDAO();
		writeOffPledge = new CallWriteOffPledgeWS();
		emailer = new Emailer();
	}
	@Override
	public void run() {
		try {
			List<String> ids = dao.lookupIds();
			if(ids.isEmpty()) {
				return; // nothing found to process - no need to send an email or report anything
			}
			int successCount = 0;
			List<String> reports = new ArrayList<String>();
			for(String id : ids) {
				String result;
				try {
					result = writeOffPledge.writeOffPledgeWithId(id, "Gift written off for a third time");
				} catch (Exception e) {
					e.printStackTrace(); // report the failed call and go on with the rest of the batch
					result = e.toString();
				}
				reports.add(id + ": " + result + "\r\n");
				// A result counts as a success only if it starts with "true" in any case, e.g.
				// "True: done".
				if(result.toLowerCase().startsWith("true")) {
					successCount++;
				}
				
			}
			String emailbody = "The write off pledges job just tried to write off some pledges\r\n";
			emailbody += ("It processed " + reports.size() + " with " + successCount + " successes. The full results are below.\r\n");
			for(String report : reports) {
				emailbody += report;
			}
			emailer.email(emailbody);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
