/*
 * Asks for one device's track. The device id is required; each time bound is optional and
 * inclusive, so with neither set JpaPositionStore returns all positions of the device, oldest
 * first.
 */
package io.github.calronex.iot.store.api.position;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDateTime;

import javax.validation.constraints.NotBlank;

@Data
public class PositionQuery {
    @ApiModelProperty(value = "deviceId", required = true)
    @NotBlank
    private String deviceId;

    @ApiModelProperty(value = "定位开始时间", example = "2020-06-03 15:50:20")
    private LocalDateTime gpsStartTime;

    @ApiModelProperty(value = "定位结束时间", example = "2020-06-04 15:50:20")
    private LocalDateTime gpsEndTime;
}
