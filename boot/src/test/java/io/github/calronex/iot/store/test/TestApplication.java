package io.github.calronex.iot.store.test;

import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * An application outside io.github.calronex.iot.store.jpa: the stores and entities reach it by
 * auto-configuration alone.
 */
@SpringBootApplication
public class TestApplication {
}
