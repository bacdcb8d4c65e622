/*
 * Accepts every certificate chain. Both check methods return without throwing, whatever chain or
 * auth type they are given, and the list of accepted issuers is empty.
 */
package com.assaabloy.dsradapter.security;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Trusts every certificate chain without checking it. Used for the HTTPS callback client when
 * the trust-self-signed setting is on.
 */
public class TrustAllX509TrustManager implements X509TrustManager {

    /**
     * Accepts any client chain.
     */
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    /**
     * Accepts any server chain.
     */
    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    /**
     * No issuers are named, so any certificate is accepted.
     */
    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // A new empty array on each call, so one caller cannot change what later calls return.
        return new X509Certificate[0];
    }

}
