/*
 * Alarm as returned to callers. JpaAlarmStore fills it by copying the alarm entity's properties of
 * the same name and type, so a field renamed here or given another type is left null rather than
 * failing.
 */
package io.github.calronex.iot.store.api.alarm;

import io.github.calronex.iot.store.api.BaseModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

@Data
@EqualsAndHashCode(callSuper = false)
public class AlarmResponse extends BaseModel {

    @ApiModelProperty(value = "id")
    private Long id;

    @ApiModelProperty(value = "机构id")
    private String orgId;

    @ApiModelProperty(value = "deviceId")
    private String deviceId;

    @ApiModelProperty(value = "设备型号")
    private String deviceType;

    @ApiModelProperty(value = "告警类型")
    private String alarmType;

    /**
     * Alarm listings filter on this field with an inclusive time range, and the summary reports
     * its latest value per device and alarm type.
     */
    @ApiModelProperty(value = "告警时间")
    private LocalDateTime alarmTime;

    @ApiModelProperty(value = "定位时间")
    private LocalDateTime gpsTime;

    @ApiModelProperty(value = "经度")
    private Double lng;

    @ApiModelProperty(value = "纬度")
    private Double lat;

    /**
     * Null unless set when the alarm is saved or by alarmReadByIds, which also sets readTime.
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
     * updateStatusByIds sets this to 2 and stamps confirmTime with that call's time.
     */
    @ApiModelProperty(value = "告警状态 1:未处理 2:已处理")
    private Integer alarmStatus;

    @ApiModelProperty(value = "确认时间")
    private LocalDateTime confirmTime;
}
