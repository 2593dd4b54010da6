package com.github.caltarel.encryption.config;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * This configuration class exists to do one thing only.
 * Scan classes defined under com.github.caltarel.encryption.
 */
@Configuration
@ComponentScan(basePackages = "com.github.caltarel.encryption")
public class EnableEncryptionConfig {
}
