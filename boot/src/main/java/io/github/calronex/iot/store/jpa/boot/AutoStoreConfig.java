package io.github.calronex.iot.store.jpa.boot;

import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

/**
 * Repositories, entities and beans are found only under io.github.calronex.iot.store.jpa; classes
 * placed outside it are never registered.
 */
@Configuration
@EnableJpaRepositories(basePackages = {"io.github.calronex.iot.store.jpa"})
@EntityScan(basePackages = {"io.github.calronex.iot.store.jpa"})
@ComponentScan(basePackages = {"io.github.calronex.iot.store.jpa"})
public class AutoStoreConfig {

}
