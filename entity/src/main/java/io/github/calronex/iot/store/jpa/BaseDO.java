/*
 * Shared primary key for the entities that extend it. The id is a Long generated by the database's
 * identity column, so it stays null until the entity is inserted.
 */
package io.github.calronex.iot.store.jpa;

import lombok.Getter;
import lombok.Setter;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
@Getter
@Setter
public abstract class BaseDO {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

}
