package com.assaabloy.dsradapter.security;

/**
 * Pairs a configuration property name with a default value. The defaults are plain strings, so
 * TRUST_SELFSIGNED holds the text "true", not a boolean.
 */
public enum SecurityConstant {

    /**
     * Keystore type used to store service certificates
     */
    KEYSTORE_TYPE("org.apache.ws.security.crypto.merlin.keystore.type","jks"),
    
    /**
     * Keystore file name used to store service certificates
     */
    KEYSTORE_FILE("org.apache.ws.security.crypto.merlin.file","dsrAdapterServiceKeystore.jks"), 
    
    /**
     *  DSR Adapter service certificate password
     */
    CERTIFICATE_PASSWORD("dsr.ws-security.servicecertificatepassword", "CERTIFICATE_PASSWORD_PLACEHOLDER"),
    
    /**
     * This flag denotes if DSR adapter should trust self signed or CA signed certificate.
     * 
     */
    TRUST_SELFSIGNED("dsradapter.callback.ssl.trustselfsigned", "true");

    private String key;
    private String defaultValue;

    private SecurityConstant(final String key, final String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public String getDefaultValue() {
        return defaultValue;
    }
}
