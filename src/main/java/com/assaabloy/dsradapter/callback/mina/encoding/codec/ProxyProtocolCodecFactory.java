/*
 * MINA asks this factory for a codec on each session. It always hands back the same encoder and
 * decoder instances, which are created once together with the factory.
 */
package com.assaabloy.dsradapter.callback.mina.encoding.codec;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolEncoder;

/**
 * Pairs ProxyProtocolEncoder and ProxyProtocolDecoder for the proxy TCP port. One encoder and one
 * decoder serve every session.
 */
public class ProxyProtocolCodecFactory implements ProtocolCodecFactory {

    /**
     * Because every session shares these instances, any state kept in their fields is shared
     * across sessions.
     */
    private final ProtocolEncoder encoder = new ProxyProtocolEncoder();
    private final ProtocolDecoder decoder = new ProxyProtocolDecoder();

    @Override
    public ProtocolEncoder getEncoder(IoSession session) {
        return encoder;
    }

    @Override
    public ProtocolDecoder getDecoder(IoSession session) {
        return decoder;
    }

}
