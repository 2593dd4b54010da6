/*
 * Checks that the default, explicit and meta-annotated routes each reach their handler, that
 * unmarked fields stay untouched, and that a missing global handler is refused.
 */
package com.github.caltarel.encryption.processor;

import com.github.caltarel.encryption.annotation.Encrypted;
import com.github.caltarel.encryption.config.EnableEncryptionConfig;
import com.github.caltarel.encryption.exception.NoEncryptionHandlerDefined;
import com.github.caltarel.encryption.handler.EncryptionHandler;
import com.github.caltarel.encryption.handler.IEncryptionHandler;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import static org.junit.Assert.assertEquals;

public class EncryptionProcessorTest {

    static class UpperHandler implements IEncryptionHandler {
        public String encrypt(String rawData) { return rawData.toUpperCase(); }
        public String decrypt(String encData) { return encData.toLowerCase(); }
    }

    /**
     * Runtime retention lets findMergedAnnotation see Encrypted through this annotation.
     */
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
    @Encrypted(handler = UpperHandler.class)
    @interface Secret {}

    static class Entity {
        @Encrypted String plain = "a";
        @Encrypted(handler = UpperHandler.class) String own = "b";
        @Secret String meta = "c";
        String open = "d";
    }

    /**
     * JUnit 4 makes a new instance per test, so each test gets a fresh context, and UpperHandler
     * is registered so getBean can resolve it.
     */
    private final EncryptionProcessor processor = new AnnotationConfigApplicationContext(
            EnableEncryptionConfig.class, UpperHandler.class).getBean(EncryptionProcessor.class);

    @Test
    public void roundTrip() throws Exception {
        // The global handler is static, so each test sets it first rather than relying on test
        // order.
        EncryptionHandler.set(new IEncryptionHandler() {
            public String encrypt(String rawData) { return "#" + rawData; }
            public String decrypt(String encData) { return encData.substring(1); }
        });
        Entity e = new Entity();
        processor.encrypt(e);
        // plain uses the global handler, turning "a" into "#a". own and meta use UpperHandler,
        // giving "B" and "C", and open stays "d".
        assertEquals("#aBCd", e.plain + e.own + e.meta + e.open);
        processor.decrypt(e);
        assertEquals("abcd", e.plain + e.own + e.meta + e.open);
    }

    @Test(expected = NoEncryptionHandlerDefined.class)
    public void refusesWithoutDefaultHandler() throws Exception {
        // The plain field then triggers the exception.
        EncryptionHandler.set(null);
        processor.encrypt(new Entity());
    }
}
