/*
 * Holds one row of an alarm summary: a device and alarm type paired with their latest alarm time
 * and occurrence count.
 */
package io.github.calronex.iot.store.api.alarm;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AlarmSummaryResponse {

    @ApiModelProperty(value = "deviceId")
    private String deviceId;

    @ApiModelProperty(value = "告警类型")
    private String alarmType;

    @ApiModelProperty(value = "最新告警时间")
    private LocalDateTime alarmTime;

    @ApiModelProperty(value = "数量")
    private Long count;
}
