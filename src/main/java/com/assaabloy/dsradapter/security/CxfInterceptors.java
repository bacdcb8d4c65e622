/*
 * Chooses which CXF interceptors handle SOAP messages from a flag fixed at construction. When the
 * flag is set, the supplied WSS4J in and out interceptors are returned; otherwise each call
 * returns a new interceptor that does nothing. Each choice is logged at info level.
 */
package com.assaabloy.dsradapter.security;

import org.apache.cxf.binding.soap.SoapMessage;
import org.apache.cxf.interceptor.Fault;
import org.apache.cxf.interceptor.Interceptor;
import org.apache.cxf.phase.AbstractPhaseInterceptor;
import org.apache.cxf.phase.Phase;
import org.apache.cxf.ws.security.wss4j.WSS4JInInterceptor;
import org.apache.cxf.ws.security.wss4j.WSS4JOutInterceptor;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CxfInterceptors {

    private WSS4JInInterceptor wss4JInInterceptor;
    private WSS4JOutInterceptor wss4JOutInterceptor;

    private static final Logger LOGGER = LogManager.getLogger(CxfInterceptors.class);

    /**
     * The field is boxed from the constructor's primitive argument, so it is never null when
     * isSecured() unboxes it.
     */
    private final Boolean isSecured;

    public CxfInterceptors(final boolean isSecured,
                           final WSS4JInInterceptor inInterceptor,
                           final WSS4JOutInterceptor outInterceptor) {

        this.isSecured = isSecured;
        this.wss4JInInterceptor = inInterceptor;
        this.wss4JOutInterceptor = outInterceptor;
    }

    private Boolean isSecured() {
        return isSecured;
    }

    /**
     * The WSS4J instances are returned as given, so repeated calls share one object, while the
     * unsecured path builds a new object on every call.
     */
    public Interceptor<SoapMessage> inInterceptor() {
        if (isSecured()) {
            LOGGER.info("Adding WS-Security interception of incoming messages");
            return wss4JInInterceptor;
        }

        LOGGER.info("No WS-Security interception of incoming messages");
        return noOp();
    }

    public Interceptor<SoapMessage> outInterceptor() {
        if (isSecured()) {
            LOGGER.info("Adding WS-Security interception of outgoing messages");
            return wss4JOutInterceptor;
        }

        LOGGER.info("No WS-Security interception of outgoing messages");
        return noOp();
    }
    
    private Interceptor<SoapMessage> noOp() {       
            return new NoOpInterceptor();
    }

    /**
     * This interceptor registers in the SETUP phase, and its handleMessage leaves the message
     * untouched, so adding it has no effect on the message.
     */
    private static class NoOpInterceptor extends AbstractPhaseInterceptor<SoapMessage> {
        public NoOpInterceptor() {
            super(Phase.SETUP);
        }

        @Override
        public void handleMessage(final SoapMessage message) throws Fault {
        }
    }
}
