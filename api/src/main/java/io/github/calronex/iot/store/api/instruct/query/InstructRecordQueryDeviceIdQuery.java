/*
 * Record filters for one device: the device id is required, and JpaInstructStore matches it
 * exactly on top of the inherited record and task filters.
 */
package io.github.calronex.iot.store.api.instruct.query;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotBlank;

/**
 * @Description: 按设备查询指令记录
 * @Package: io.github.calronex.iot.store.api.instruct.query
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class InstructRecordQueryDeviceIdQuery extends InstructRecordQuery {
    @ApiModelProperty(value = "deviceId", required = true)
    @NotBlank
    private String deviceId;
}
