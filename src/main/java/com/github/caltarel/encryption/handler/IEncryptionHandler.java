/*
 * Two-way string contract: encrypt raw text, decrypt encrypted text back.
 */
package com.github.caltarel.encryption.handler;

public interface IEncryptionHandler {
    String encrypt(String rawData);

    String decrypt(String encData);
}
