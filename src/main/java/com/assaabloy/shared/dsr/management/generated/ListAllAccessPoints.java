/*
 * Binds the listAllAccessPoints XML type; it declares no properties, so no propOrder is given.
 */
package com.assaabloy.shared.dsr.management.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "listAllAccessPoints")
public class ListAllAccessPoints {

}
