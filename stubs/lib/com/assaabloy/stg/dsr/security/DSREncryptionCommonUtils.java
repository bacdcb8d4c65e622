// Stand-in for the maker's security library (com.assaabloy.stg.dsr.security), which no registry
// serves. It has no decoder: encrypted property files are refused.
package com.assaabloy.stg.dsr.security;

import java.io.IOException;
import java.io.InputStream;

/**
 * Refuses to decrypt; the caller logs the IOException and goes on without the file.
 */
public final class DSREncryptionCommonUtils {

    private DSREncryptionCommonUtils() {
    }

    /**
     * Always throws.
     * 
     * @param in
     *            the encrypted stream, left unread.
     * @return never returns.
     * @throws IOException
     *             always: encrypted property files can't be read here.
     */
    public static InputStream decryptStream(InputStream in) throws IOException {
        throw new IOException("Encrypted property files can't be read here: no decryption is available in this build");
    }

}
