/*
 * Spring Data repository of alarm entities keyed by a Long id; the specification executor runs the
 * filters that Conditions builds.
 */
package io.github.calronex.iot.store.jpa.alarm;

import io.github.calronex.iot.store.jpa.alarm.entity.AlarmDO;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface AlarmRepository extends JpaRepository<AlarmDO, Long>, JpaSpecificationExecutor<AlarmDO> {
}
