/**
 * Gives every JAXB type declared in this package the same XML namespace.
 */
@XmlSchema(namespace = "http://xml.assaabloy.com/dsr/2.0")
package com.assaabloy.shared.dsr.management.generated;

import javax.xml.bind.annotation.XmlSchema;
