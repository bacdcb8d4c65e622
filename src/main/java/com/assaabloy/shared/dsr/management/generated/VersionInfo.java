package com.assaabloy.shared.dsr.management.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for versionInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="versionInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="serverVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="serverBuildNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="moduleVersion" type="{http://xml.assaabloy.com/dsr/2.0}moduleVersion" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "versionInfo", propOrder = {
    "serverVersion",
    "serverBuildNumber",
    "moduleVersion"
})
public class VersionInfo {

    // serverVersion and serverBuildNumber are required in the schema, but nothing here enforces
    // that. Per propOrder, both are written before any moduleVersion entries.
    protected String serverVersion;
    protected String serverBuildNumber;
    // Zero or more entries in the schema. The field stays null until first read through
    // getModuleVersion; when it is null or empty, no moduleVersion element is written.
    protected List<ModuleVersion> moduleVersion;

    /**
     * Gets the value of the serverVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServerVersion() {
        return serverVersion;
    }

    /**
     * Sets the value of the serverVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServerVersion(String value) {
        this.serverVersion = value;
    }

    /**
     * Gets the value of the serverBuildNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServerBuildNumber() {
        return serverBuildNumber;
    }

    /**
     * Sets the value of the serverBuildNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServerBuildNumber(String value) {
        this.serverBuildNumber = value;
    }

    /**
     * Gets the value of the moduleVersion property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the moduleVersion property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getModuleVersion().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ModuleVersion }
     * 
     * 
     */
    public List<ModuleVersion> getModuleVersion() {
        // Created on first access, so the getter never returns null. Once created, every call
        // returns the same list instance.
        if (moduleVersion == null) {
            moduleVersion = new ArrayList<ModuleVersion>();
        }
        return this.moduleVersion;
    }

}
