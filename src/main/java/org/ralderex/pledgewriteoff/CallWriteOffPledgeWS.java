package org.ralderex.pledgewriteoff;

import javax.xml.ws.BindingProvider;

import org.ralderex.pledgewriteoff.bindings.iistest.ServiceSoap;
import org.ralderex.pledgewriteoff.bindings.iistest.WriteOffPledgeService;

/**
 * A class to wrap the generated classes that actually do the work of calling
 * the write off pledge web service
 *
 */
public class CallWriteOffPledgeWS {
	public String writeOffPledgeWithId(String id, String reason) {
		
		// A new service and port are created on every call, so nothing is reused between pledges.
		WriteOffPledgeService service = new WriteOffPledgeService();
		ServiceSoap serviceSoap = service.getServiceSoap();
		String address = System.getProperty("pledgewriteoff.ws.address");
		if (address != null) {
			((BindingProvider) serviceSoap).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, address);
		}
		return serviceSoap.writeOffPledge(id, reason);
	}
}
