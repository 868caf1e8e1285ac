package org.ralderex.pledgewriteoff.bindings.iistest;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Generated class 
 * This class implements the Service named Service
 * with target namespace http://charity.example/.NetServices/PledgeWriteOff
 * and can be used to call the following service Endpoints defined in the Service:

 *     ServiceSoap (SOAP 1.1)
 *     ServiceSoap12 (SOAP 1.2)

 * Do not edit; regenerate the code to alter implementation. 
 * 
 */
@WebServiceClient(name = "Service", targetNamespace = "http://charity.example/.NetServices/PledgeWriteOff", wsdlLocation = "file:/c:/temp/pledgeWriteOff.wsdl")
public class WriteOffPledgeService
    extends Service
{

    public final static URL WSDL_LOCATION;

    public final static QName SERVICE = new QName("http://charity.example/.NetServices/PledgeWriteOff", "Service");
    public final static QName ServiceSoap = new QName("http://charity.example/.NetServices/PledgeWriteOff", "ServiceSoap");
    public final static QName ServiceSoap12 = new QName("http://charity.example/.NetServices/PledgeWriteOff", "ServiceSoap12");
    static {
        URL url = null;
        try {
            url = new URL("file:/c:/temp/pledgeWriteOff.wsdl");
        } catch (MalformedURLException e) {
            System.err.println("Can not initialize the default wsdl from file:/c:/temp/pledgeWriteOff.wsdl");
        }
        WSDL_LOCATION = url;
    }

    public WriteOffPledgeService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public WriteOffPledgeService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public WriteOffPledgeService() {
        super(WSDL_LOCATION, SERVICE);
    }

    /**
     * 
     * @return
     *     returns ServiceSoap
     */
    @WebEndpoint(name = "ServiceSoap")
    public ServiceSoap getServiceSoap() {
        return super.getPort(ServiceSoap, ServiceSoap.class);
    }

    /**
     * 
     * @return
     *     returns ServiceSoap
     */
    @WebEndpoint(name = "ServiceSoap12")
    public ServiceSoap getServiceSoap12() {
        return super.getPort(ServiceSoap12, ServiceSoap.class);
    }

}
