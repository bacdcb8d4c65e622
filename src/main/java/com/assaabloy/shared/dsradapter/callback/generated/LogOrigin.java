package com.assaabloy.shared.dsradapter.callback.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Origin of a log entry
 * 
 * <p>Java class for LogOrigin complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LogOrigin">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="logOriginType" type="{http://xml.assaabloy.com/dsr/2.0}LogOriginType"/>
 *         &lt;element name="originId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogOrigin", propOrder = {

})
public class LogOrigin {

    // propOrder is empty, so JAXB imposes no order on these two elements. They are accepted in
    // either order, unlike the sequence shown in the class comment. Both elements are required.
    @XmlElement(required = true)
    protected LogOriginType logOriginType;
    // originId is a plain string with no format check. Read it together with logOriginType.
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
        this.originId = value;
    }

}
