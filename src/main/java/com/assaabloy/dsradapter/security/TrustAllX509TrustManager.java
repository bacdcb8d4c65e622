package com.assaabloy.dsradapter.security;

import java.net.Socket;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;

/**
 * Trusts a peer whose own certificate the keystore holds, so that a self-signed certificate needs
 * no issuer; any other chain is refused. Used for the HTTPS callback client when the
 * trust-self-signed setting is on. It is an X509ExtendedTrustManager so that CXF checks the host
 * name of the peer as well.
 */
public class TrustAllX509TrustManager extends X509ExtendedTrustManager {

    private final KeyStore keyStore;

    public TrustAllX509TrustManager(KeyStore keyStore) {
        this.keyStore = keyStore;
    }

    /**
     * Accepts a client chain whose first certificate the keystore holds and that is valid now.
     */
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        checkHeld(chain);
    }

    /**
     * Accepts a server chain whose first certificate the keystore holds and that is valid now.
     */
    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        checkHeld(chain);
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        checkHeld(chain);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        checkHeld(chain);
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        checkHeld(chain);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        checkHeld(chain);
    }

    private void checkHeld(X509Certificate[] chain) throws CertificateException {
        try {
            if (chain == null || chain.length == 0 || keyStore.getCertificateAlias(chain[0]) == null) {
                throw new CertificateException("The keystore does not hold the peer's certificate");
            }
        } catch (KeyStoreException e) {
            throw new CertificateException(e);
        }
        chain[0].checkValidity();
    }

    /**
     * No issuers are named: a certificate is trusted only when the keystore holds it.
     */
    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

}
