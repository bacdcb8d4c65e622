/*
 * Empty JAXB bean for the newEventResponse type, so that response has no child elements.
 */
package com.assaabloy.shared.dsradapter.callback.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "newEventResponse")
public class NewEventResponse {


}
