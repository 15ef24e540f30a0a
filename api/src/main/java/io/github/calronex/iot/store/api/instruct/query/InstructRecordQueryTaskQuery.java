/*
 * Record filters for one task: the task id is required, and JpaInstructStore matches it exactly on
 * top of the inherited record and task filters.
 */
package io.github.calronex.iot.store.api.instruct.query;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotNull;

/**
 * @Description: 按任务查询指令记录
 * @Package: io.github.calronex.iot.store.api.instruct.query
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class InstructRecordQueryTaskQuery extends InstructRecordQuery {
    @ApiModelProperty(value = "任务id", required = true)
    @NotNull
    private Long taskId;
}
