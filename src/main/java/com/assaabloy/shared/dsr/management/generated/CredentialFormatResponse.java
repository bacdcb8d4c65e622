package com.assaabloy.shared.dsr.management.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CredentialFormatResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CredentialFormatResponse", propOrder = {
    "credentialFormatList"
})
public class CredentialFormatResponse {

    // credentialFormatList is marked required, yet it may be empty. Entries are written as
    // repeated elements by constant name.
    @XmlElement(required = true)
    protected List<CredentialFormat> credentialFormatList;

    /**
     * Gets the value of the credentialFormatList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the credentialFormatList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCredentialFormatList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CredentialFormat }
     * 
     * 
     */
    public List<CredentialFormat> getCredentialFormatList() {
        // The list is created lazily, so the getter never returns null. Callers add formats
        // through the returned live list.
        if (credentialFormatList == null) {
            credentialFormatList = new ArrayList<CredentialFormat>();
        }
        return this.credentialFormatList;
    }

}
