/*
 * Records where a log entry came from, as a kind given by LogOriginType plus an id string for that
 * source. JAXB reads and writes both fields directly, and LogEntry holds one of these as its
 * origin.
 */
package com.assaabloy.shared.dsr.accesscontrol.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 		Origin of the log entry.
 * 	
 * 
 * <p>Java class for LogOrigin complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogOrigin", propOrder = {

})
public class LogOrigin {

    // The empty propOrder maps this type to xs:all, so logOriginType and originId may appear in
    // either order. Both are marked required, though the setters accept null.
    @XmlElement(required = true)
    protected LogOriginType logOriginType;

    // A free-form string; nothing here ties its format to the chosen logOriginType.
    @XmlElement(required = true)
    protected String originId;

    /**
     * Gets the value of the logOriginType property.
     * 
     * @return
     *     possible object is
     *     {@link LogOriginType }
     *     
     */
    public LogOriginType getLogOriginType() {
        // Null if never set, or if read from XML lacking the element when no schema validation
        // runs.
        return logOriginType;
    }

    /**
     * Sets the value of the logOriginType property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogOriginType }
     *     
     */
    public void setLogOriginType(LogOriginType value) {
        // Changing the kind leaves originId as it was, so the two can fall out of step.
        this.logOriginType = value;
    }

    /**
     * Gets the value of the originId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOriginId() {
        // Returned as stored, with an empty string kept distinct from null.
        return originId;
    }

    /**
     * Sets the value of the originId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOriginId(String value) {
        // There is no trimming, so spaces around the id are kept and written out.
        this.originId = value;
    }

}
