/*
 * Adapter status values: callback registration, network, consistency and SSL failure.
 */
package com.assaabloy.dsradapter.bean;

public enum AdapterState {
    PROXYCALLBACK_REGISTERED,
    PROXYCALLBACK_NOTREGISTERED,
    NETWORK_ERROR,
    CONSISTENT,
    SSL_CONFIGURATION_FAIL,
    PROXYTCPCALLBACK_NOTREGISTERED
}
