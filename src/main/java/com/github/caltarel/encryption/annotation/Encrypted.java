/*
 * Runtime-retained annotation that tags a field, or another annotation, with the handler class to
 * use, defaulting to GenericHandler.
 */
package com.github.caltarel.encryption.annotation;

import com.github.caltarel.encryption.handler.GenericHandler;
import com.github.caltarel.encryption.handler.IEncryptionHandler;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The ANNOTATION_TYPE target lets it serve as a meta-annotation.
 */
@Target({ElementType.FIELD, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Encrypted {
    Class<? extends IEncryptionHandler> handler() default GenericHandler.class;
}
