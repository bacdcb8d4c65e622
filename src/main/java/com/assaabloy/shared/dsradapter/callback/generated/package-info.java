/**
 * Gives every JAXB type in this package its default XML namespace.
 */
@XmlSchema(namespace = "http://xml.assaabloy.com/dsr/2.0")
package com.assaabloy.shared.dsradapter.callback.generated;

import javax.xml.bind.annotation.XmlSchema;
