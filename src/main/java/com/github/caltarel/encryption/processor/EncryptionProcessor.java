/*
 * Rewrites, in place, every String field declared directly on an entity's class that carries
 * Encrypted, either itself or through an annotation marked with it. Each such field gets the
 * output of the handler bean named by the annotation. encrypt and decrypt share one loop and
 * differ only in which handler method is applied.
 */
package com.github.caltarel.encryption.processor;

import com.github.caltarel.encryption.annotation.Encrypted;
import com.github.caltarel.encryption.exception.NoEncryptionHandlerDefined;
import com.github.caltarel.encryption.handler.EncryptionHandler;
import com.github.caltarel.encryption.handler.GenericHandler;
import org.springframework.context.ApplicationContext;
import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.stereotype.Component;
import org.springframework.util.ReflectionUtils;

import java.lang.reflect.Field;

/**
 * Encrypts or decrypts in place the fields marked with Encrypted.
 */
@Component
public class EncryptionProcessor {

    private final ApplicationContext context;

    public EncryptionProcessor(ApplicationContext context) {
        this.context = context;
    }

    public void encrypt(Object entity) throws NoEncryptionHandlerDefined {
        process(entity, true);
    }

    public void decrypt(Object entity) throws NoEncryptionHandlerDefined {
        process(entity, false);
    }

    private void process(Object entity, boolean encrypt) throws NoEncryptionHandlerDefined {
        // getDeclaredFields covers only this class, so inherited fields are never visited.
        for (Field field : entity.getClass().getDeclaredFields()) {
            Encrypted encrypted = AnnotatedElementUtils.findMergedAnnotation(field, Encrypted.class);
            if (encrypted != null) {
                // The default handler class is refused while no global handler is set. The check
                // runs per field, so fields visited earlier may already be rewritten when it
                // throws.
                if (encrypted.handler() == GenericHandler.class && EncryptionHandler.handler == null) {
                    throw new NoEncryptionHandlerDefined();
                }
                // The handler is fetched as a bean by its class, so any handler named here must be
                // registered in the context.
                var handler = context.getBean(encrypted.handler());
                ReflectionUtils.makeAccessible(field);
                String value = (String) ReflectionUtils.getField(field, entity);
                ReflectionUtils.setField(field, entity, encrypt ? handler.encrypt(value) : handler.decrypt(value));
            }
        }
    }
}
