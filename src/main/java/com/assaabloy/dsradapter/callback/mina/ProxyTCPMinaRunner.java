/*
 * Starts a TCP server with Apache MINA that accepts connections on a configurable port and passes
 * decoded messages to the handler given to the constructor. The constructor fixes the handler and
 * codec factory, and the setters must run before start, which runs as a post-construct step. Each
 * session passes through an optional SSL filter, then a logging filter, then the codec, and
 * finally reaches the handler. When security is on, the SSL context is built from a key store
 * found on the classpath, and the same file also serves as the trust store.
 */
package com.assaabloy.dsradapter.callback.mina;

import com.assaabloy.dsradapter.callback.exception.ProxyTCPException;
import com.assaabloy.dsradapter.security.SecurityConstant;
import com.assaabloy.dsradapter.util.DsrAdapterProperties;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.security.KeyStore;

import javax.annotation.PostConstruct;
import javax.net.ssl.SSLContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.mina.core.filterchain.DefaultIoFilterChainBuilder;
import org.apache.mina.core.service.IoAcceptor;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.logging.LoggingFilter;
import org.apache.mina.filter.ssl.KeyStoreFactory;
import org.apache.mina.filter.ssl.SslContextFactory;
import org.apache.mina.filter.ssl.SslFilter;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;

public class ProxyTCPMinaRunner {
   
   private static final Logger LOGGER = LogManager.getLogger(ProxyTCPMinaRunner.class);
   
   /**
    * Listening port used when setPort is never called.
    */
   private int port = 9001;
   private IoHandler handler;
   private ProtocolCodecFactory protocolCodecFactory;
   private DsrAdapterProperties dsrAdapterProperties;
   /**
    * Boxed flag read in start; it must be set before start runs, because a null value fails when
    * unboxed in the if test.
    */
   private Boolean isSecured;
   
   /**
    * Constructor taking the classes which will be used in TCP port configuration.
    * 
    * @param channelHandler
    * @param protocolCodecFactory
    */
   public ProxyTCPMinaRunner(IoHandler channelHandler, ProtocolCodecFactory protocolCodecFactory) {
      this.handler = channelHandler;
      this.protocolCodecFactory = protocolCodecFactory;
   }
   
   public void setPort(int port) {
      this.port = port;
   }
   
   public void setDsrAdapterProperties(DsrAdapterProperties dsrAdapterProperties) {
      this.dsrAdapterProperties = dsrAdapterProperties;
   }
   
   public void setIsSecured(Boolean isSecured) {
      this.isSecured = isSecured;
   }
   
   /**
    * Start method invoked after construction.
    */
   @PostConstruct
   public void start() {
      IoAcceptor ioAcceptor = new NioSocketAcceptor();
      // A restart binds the port again while connections of the last run may still be closing.
      ((NioSocketAcceptor) ioAcceptor).setReuseAddress(true);
      ioAcceptor.setCloseOnDeactivation(true);
      // addSSLFilter puts the SSL filter at the head of the chain, so the logger and codec added
      // below only ever see decrypted bytes.
      if (isSecured) {
         addSSLFilter(ioAcceptor.getFilterChain());
      } else {
         LOGGER.warn("Secured communication is not enabled on TCP Server ProxyTCPMinaRunner.");
      }
      ioAcceptor.getFilterChain().addLast("logger", new LoggingFilter());
      if (LOGGER.isDebugEnabled()) {
         LOGGER.debug("Using protocolCodecFactory: " + protocolCodecFactory.getClass().getCanonicalName());
      }
      // The codec is added after the logger, so the logger sees raw buffers and the handler
      // receives the objects built by the codec factory's decoder.
      ioAcceptor.getFilterChain().addLast("codec", new ProtocolCodecFilter(protocolCodecFactory));
      if (LOGGER.isDebugEnabled()) {
         LOGGER.debug("Using handler: " + handler.getClass().getCanonicalName());
      }
      ioAcceptor.setHandler(handler);
      // Sets only the initial read buffer size of each session.
      ioAcceptor.getSessionConfig().setReadBufferSize(9);
      // Bind
      try {
         // Binding to an address with no host listens on every local interface; a port already in
         // use surfaces here as an IOException.
         ioAcceptor.bind(new InetSocketAddress(port));
         LOGGER.info("TCP Server ProxyTCPMinaRunner started .");
      } catch (IOException ioException) {
         LOGGER.error("Exception occured inside ProxyTCPMinaRunner : ", ioException);
         // Rethrown unchecked, so a failed bind aborts startup instead of leaving a server that
         // does not listen.
         throw new ProxyTCPException("Exception occured inside ProxyTCPMinaRunner", ioException);
      }
   }
   
   /**
    * Adding SSL filter during MINA server startup if security is enabled from configuration.
    * 
    * @param chain
    */
   private void addSSLFilter(DefaultIoFilterChainBuilder chain) {
      SslFilter sslFilter = new SslFilter(getSSLContext());
      // addFirst rather than addLast keeps SSL outermost no matter what else is added to the chain
      // later.
      chain.addFirst("sslFilter", sslFilter);
      LOGGER.info("Configured SSL support on TCP Server ProxyTCPMinaRunner");
   }
   
   /**
    * Method to obtain server SSL context to set in MINA port.
    * 
    * @return SSLContext
    */
   private SSLContext getSSLContext() {
      SSLContext sslContext = null;
      try {
         // The configured file name is resolved as a classpath resource; if it is not found,
         // getResource returns null, and the resulting NullPointerException is caught below and
         // reported as an SSL configuration failure.
         String keyStoreFilePath = this.getClass().getResource("/" +
               dsrAdapterProperties.getProperty(SecurityConstant.KEYSTORE_FILE.getKey(), SecurityConstant.KEYSTORE_FILE.getDefaultValue())).getPath();
         // Resource URLs encode spaces as %20, and File needs the literal path; for example, a
         // path containing "my%20certs" becomes "my certs".
         keyStoreFilePath = keyStoreFilePath.replace("%20", " ");
         File keyStoreFile = new File(keyStoreFilePath);
         // The trust store is loaded from the same file as the key store, so the server trusts
         // whatever certificates that file holds.
         File trustStoreFile = new File(keyStoreFilePath);
         
         String trustpass = dsrAdapterProperties.getProperty(SecurityConstant.CERTIFICATE_PASSWORD.getKey(), SecurityConstant.CERTIFICATE_PASSWORD.getDefaultValue());
         
         KeyStoreFactory keyStoreFactory = new KeyStoreFactory();
         keyStoreFactory.setDataFile(keyStoreFile);
         keyStoreFactory.setPassword(trustpass);
         
         KeyStoreFactory trustStoreFactory = new KeyStoreFactory();
         trustStoreFactory.setDataFile(trustStoreFile);
         trustStoreFactory.setPassword(trustpass);
         
         SslContextFactory sslContextFactory = new SslContextFactory();
         KeyStore keyStore = keyStoreFactory.newInstance();
         sslContextFactory.setKeyManagerFactoryKeyStore(keyStore);
         
         KeyStore trustStore = trustStoreFactory.newInstance();
         sslContextFactory.setTrustManagerFactoryKeyStore(trustStore);
         
         // One configured password opens both stores and also unlocks the private key entries for
         // the key manager.
         sslContextFactory.setKeyManagerFactoryKeyStorePassword(trustpass);
         
         sslContext = sslContextFactory.newInstance();
         
      } catch (Exception exception) {
         // Any failure in loading, parsing or building the context is wrapped, so startup stops at
         // the SSL step.
         LOGGER.error("TCP Server ProxyTCPMinaRunner SSL configuration failed: ", exception);
         throw new ProxyTCPException("TCP Server ProxyTCPMinaRunner SSL configuration failed: ", exception);
      }
      
      return sslContext;
   }
   
}
