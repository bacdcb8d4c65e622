package com.assaabloy.dsradapter.messaging;

/**
 * Enum for all supported message type.
 */
public enum DsrAdapterTCPMessageType{
    /**
     * isStartDatabase compares against START_DATABASE by identity.
     */
    START_DATABASE, EVENT, NOTIFY_UPDATED
}
