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
    "importID",
    "reason"
})
@XmlRootElement(name = "WriteOffPledge")
public class WriteOffPledge {

    @XmlElement(name = "ImportID")
    protected String importID;
    @XmlElement(name = "Reason")
    protected String reason;

    /**
     * Gets the value of the importID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getImportID() {
        return importID;
    }

    /**
     * Sets the value of the importID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setImportID(String value) {
        this.importID = value;
    }

    /**
     * Gets the value of the reason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReason(String value) {
        this.reason = value;
    }

}
