package org.ralderex.pledgewriteoff.bindings.iistest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Generated class 
 * Do not edit, regenerate from wsdl if necessary
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "writeOffPledgeResult"
})
@XmlRootElement(name = "WriteOffPledgeResponse")
public class WriteOffPledgeResponse {

    @XmlElement(name = "WriteOffPledgeResult")
    protected String writeOffPledgeResult;

    /**
     * Gets the value of the writeOffPledgeResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWriteOffPledgeResult() {
        return writeOffPledgeResult;
    }

    /**
     * Sets the value of the writeOffPledgeResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWriteOffPledgeResult(String value) {
        this.writeOffPledgeResult = value;
    }

}
