package org.ralderex.pledgewriteoff.bindings.iistest;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Generated Interface
 * Do not edit. 
 *
 */
@WebService(targetNamespace = "http://charity.example/.NetServices/PledgeWriteOff", name = "ServiceSoap")
@XmlSeeAlso({ ObjectFactory.class })
public interface ServiceSoap {

    /**
     *
     * @param importID
     * @param reason
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "WriteOffPledge", action = "http://charity.example/.NetServices/PledgeWriteOff/WriteOffPledge")
    @WebResult(name = "WriteOffPledgeResult", targetNamespace = "http://charity.example/.NetServices/PledgeWriteOff")
    @RequestWrapper(localName = "WriteOffPledge", targetNamespace = "http://charity.example/.NetServices/PledgeWriteOff", className = "org.ralderex.pledgewriteoff.bindings.iistest.WriteOffPledge")
    @ResponseWrapper(localName = "WriteOffPledgeResponse", targetNamespace = "http://charity.example/.NetServices/PledgeWriteOff", className = "org.ralderex.pledgewriteoff.bindings.iistest.WriteOffPledgeResponse")
    public String writeOffPledge(
        @WebParam(name = "ImportID", targetNamespace = "http://charity.example/.NetServices/PledgeWriteOff")
        String importID,
        @WebParam(name = "Reason", targetNamespace = "http://charity.example/.NetServices/PledgeWriteOff")
        String reason);
}
