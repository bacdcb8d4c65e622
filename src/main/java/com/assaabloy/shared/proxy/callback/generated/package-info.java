/**
 * Every type and element in this package falls in the callback namespace of the proxy.
 */
@XmlSchema(namespace = "http://xml.assaabloy.com/dsr/2.0/dsradapter/callback", elementFormDefault = XmlNsForm.QUALIFIED)
package com.assaabloy.shared.proxy.callback.generated;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
