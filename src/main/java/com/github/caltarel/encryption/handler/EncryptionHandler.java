package com.github.caltarel.encryption.handler;

/**
 * Holds the default encryption handler. The user needs to pass his/her own handler here for basic
 * default behavior.
 */
public final class EncryptionHandler {

    /**
     * One process-wide default shared by all callers; null until set is called.
     */
    public static IEncryptionHandler handler;

    public static void set(IEncryptionHandler handler) {
        EncryptionHandler.handler = handler;
    }

    private EncryptionHandler() {}
}
