/*
 * Carries a bulk provisioning upload: the file content as a DataHandler and a BulkImportType value
 * sent alongside it. JAXB binds both fields directly with the content first, and the accessors
 * pass the references through unchanged.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.activation.DataHandler;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for uploadBulkProvisioningDataFile complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="uploadBulkProvisioningDataFile"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="arg0" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/&gt;
 *         &lt;element name="bulkImportType" type="{http://xml.assaabloy.com/dsr/2.0}BulkImportType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "uploadBulkProvisioningDataFile", propOrder = {
    "arg0",
    "bulkImportType"
})
public class UploadBulkProvisioningDataFile {

    // Mapped to xs:base64Binary, so JAXB writes the handler's bytes as base64 text inline, or as a
    // binary attachment when the runtime uses MTOM. The setter only stores the handler, so its
    // data is read when marshalling happens.
    protected DataHandler arg0;
    // The element name follows the field name, and a null value is left out of the message.
    protected BulkImportType bulkImportType;

    /**
     * Gets the value of the arg0 property.
     *
     * @return
     *     possible object is
     *     {@link DataHandler }
     *
     */
    public DataHandler getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     *
     * @param value
     *     allowed object is
     *     {@link DataHandler }
     *
     */
    public void setArg0(DataHandler value) {
        this.arg0 = value;
    }

    /**
     * Gets the value of the bulkImportType property.
     *
     * @return
     *     possible object is
     *     {@link BulkImportType }
     *
     */
    public BulkImportType getBulkImportType() {
        return bulkImportType;
    }

    /**
     * Sets the value of the bulkImportType property.
     *
     * @param value
     *     allowed object is
     *     {@link BulkImportType }
     *
     */
    public void setBulkImportType(BulkImportType value) {
        this.bulkImportType = value;
    }

}
