/*
 * Wraps a payload of any type with a message type. The type is set after construction and stays
 * null until setMessageType is called.
 */
package com.assaabloy.dsradapter.messaging;

/**
 * DSR adapter messaging container
 * @param <T>
 */
public class DsrAdapterTCPMessage<T>
{
    private DsrAdapterTCPMessageType messageType;
    private T object;

    public T getObject() {
        return object;
    }

    public void setMessageType(DsrAdapterTCPMessageType messageType){
        this.messageType = messageType;
    }

    public DsrAdapterTCPMessage(T object) {
        this.object = object;
    }

    public DsrAdapterTCPMessageType getTCPMessageType(){
        return this.messageType;
    }

    /**
     * Uses == because enum constants are single instances. Returns false while no type has been
     * set.
     */
    public boolean isStartDatabase(){
        return DsrAdapterTCPMessageType.START_DATABASE == this.messageType;
    }
}
