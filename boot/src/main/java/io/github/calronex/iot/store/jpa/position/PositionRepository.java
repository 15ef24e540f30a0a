package io.github.calronex.iot.store.jpa.position;

import io.github.calronex.iot.store.jpa.position.entity.PositionDO;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

/**
 * Spring Data repository of position entities keyed by a Long id; the specification executor runs
 * filters built by Conditions.
 */
public interface PositionRepository extends JpaRepository<PositionDO, Long>, JpaSpecificationExecutor<PositionDO> {
}
