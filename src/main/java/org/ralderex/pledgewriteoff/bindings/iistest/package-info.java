/**
 * Qualifies locally declared elements in these bindings with the service namespace when marshalled
 * to XML.
 */
@XmlSchema(namespace = "http://charity.example/.NetServices/PledgeWriteOff", elementFormDefault = XmlNsForm.QUALIFIED)
package org.ralderex.pledgewriteoff.bindings.iistest;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
