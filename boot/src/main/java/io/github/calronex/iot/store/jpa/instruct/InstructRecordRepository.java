/*
 * Spring Data repository of instruction record entities keyed by a Long id; the specification
 * executor runs filters built by Conditions.
 */
package io.github.calronex.iot.store.jpa.instruct;

import io.github.calronex.iot.store.jpa.instruct.entity.InstructRecordDO;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface InstructRecordRepository extends JpaRepository<InstructRecordDO, Long>, JpaSpecificationExecutor<InstructRecordDO> {
}
