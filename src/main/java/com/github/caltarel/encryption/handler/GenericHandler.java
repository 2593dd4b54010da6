/*
 * Spring component that forwards each call to the static default handler held by
 * EncryptionHandler.
 */
package com.github.caltarel.encryption.handler;

import org.springframework.stereotype.Component;

@Component
public class GenericHandler implements IEncryptionHandler {
    @Override
    public String encrypt(String rawData) {
        // Reads the static field at call time, so EncryptionHandler.set must run first or this
        // throws NullPointerException.
        return EncryptionHandler.handler.encrypt(rawData);
    }

    @Override
    public String decrypt(String encData) {
        return EncryptionHandler.handler.decrypt(encData);
    }
}
