/*
 * Carries one alarm record as the argument to AlarmStore.save. Lombok generates the accessors,
 * toString, equals and hashCode. The Bean Validation annotations mark orgId, deviceId, deviceType,
 * alarmType and alarmTime as required when the object is validated; every other field may be null.
 */
package io.github.calronex.iot.store.api.alarm;

import io.github.calronex.iot.store.api.BaseModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * Because callSuper is false, two requests whose own fields match compare equal even when their
 * inherited BaseModel state differs.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class AlarmRequest extends BaseModel {

    @ApiModelProperty(value = "id")
    private Long id;

    @ApiModelProperty(value = "机构id")
    @NotBlank
    private String orgId;

    @ApiModelProperty(value = "deviceId")
    @NotBlank
    private String deviceId;

    @ApiModelProperty(value = "设备型号")
    @NotBlank
    private String deviceType;

    @ApiModelProperty(value = "告警类型")
    @NotBlank
    private String alarmType;

    /**
     * alarmTime is the only timestamp that must be present; gpsTime, readTime and confirmTime are
     * unconstrained.
     */
    @ApiModelProperty(value = "告警时间")
    @NotNull
    private LocalDateTime alarmTime;

    @ApiModelProperty(value = "定位时间")
    private LocalDateTime gpsTime;

    @ApiModelProperty(value = "经度")
    private Double lng;

    @ApiModelProperty(value = "纬度")
    private Double lat;

    /**
     * readStatus holds one of the ReadStatus constants and may be left null.
     */
    @ApiModelProperty(value = "已读情况")
    private ReadStatus readStatus;

    @ApiModelProperty(value = "已读日期")
    private LocalDateTime readTime;

    @ApiModelProperty(value = "扩展数据")
    private String extentSource;

    @ApiModelProperty(value = "告警编号")
    private String alarmNo;

    @ApiModelProperty(value = "任务id")
    private String taskId;

    @ApiModelProperty(value = "任务名称")
    private String taskName;

    @ApiModelProperty(value = "执行人员")
    private String actionAgent;

    @ApiModelProperty(value = "设备编号")
    private String deviceNo;

    @ApiModelProperty(value = "犯人姓名")
    private String prisoner;

    @ApiModelProperty(value = "告警类型描述")
    private String alarmTypeDesc;

    @ApiModelProperty(value = "告警描述")
    private String alarmDesc;

    /**
     * alarmStatus has no range constraint, so the documented codes 1 and 2 are not enforced here.
     */
    @ApiModelProperty(value = "告警状态 1:未处理 2:已处理")
    private Integer alarmStatus;

    @ApiModelProperty(value = "确认时间")
    private LocalDateTime confirmTime;
}
