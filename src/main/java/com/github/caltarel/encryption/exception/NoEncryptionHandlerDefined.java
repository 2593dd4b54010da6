/*
 * Checked exception whose fixed message points to setting a default handler or per-field handlers.
 */
package com.github.caltarel.encryption.exception;

public class NoEncryptionHandlerDefined extends Exception {

    public NoEncryptionHandlerDefined() {
        super("No Encryption Handler Defined. Please set it on EncryptionHandler" +
                " or individually on the fields");
    }
}
