/*
 * Collects the filters for a paged alarm search: organisation ids, which bean validation requires
 * to be non-empty, optional device id, alarm type and device model sets, a read status, two time
 * ranges and several free-text fields. Because equals and hashCode use callSuper, two queries are
 * equal only if the inherited PageQuery state matches too.
 */
package io.github.calronex.iot.store.api.alarm;

import io.github.calronex.iot.store.api.PageQuery;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;
import java.util.HashSet;
import java.util.Set;

import javax.validation.constraints.NotEmpty;

@Data
@EqualsAndHashCode(callSuper = true)
public class AlarmQuery extends PageQuery {
    @ApiModelProperty("关键字")
    private String keyword;

    @ApiModelProperty(value = "机构id",required = true)
    @NotEmpty
    private Set<String> orgIds;

    /**
     * These three sets start empty rather than null, so readers can iterate them without a null
     * check unless null is assigned explicitly.
     */
    @ApiModelProperty("需要查询的deviceId集合")
    private Set<String> deviceIds=new HashSet<>();

    @ApiModelProperty("告警类型集合")
    private Set<String> alarmTypes=new HashSet<>();

    @ApiModelProperty("设备型号集合")
    private Set<String> deviceTypes=new HashSet<>();

    @ApiModelProperty("已读状态")
    private ReadStatus readStatus;

    /**
     * The example text puts a space between date and time, unlike the ISO form of LocalDateTime,
     * which uses T.
     */
    @ApiModelProperty(value = "定位开始时间",example = "2020-06-03 15:50:20")
    private LocalDateTime gpsStartTime;

    @ApiModelProperty(value = "定位结束时间",example = "2020-06-04 15:50:20")
    private LocalDateTime gpsEndTime;

    @ApiModelProperty("告警开始时间")
    private LocalDateTime alarmStartTime;

    @ApiModelProperty("告警结束时间")
    private LocalDateTime alarmEndTime;

    @ApiModelProperty("告警编号")
    private String alarmNo;

    @ApiModelProperty("任务名称")
    private String taskName;

    @ApiModelProperty("执行人员")
    private String actionAgent;

    @ApiModelProperty("设备编号")
    private String deviceNo;

    @ApiModelProperty("犯人姓名")
    private String prisoner;

    @ApiModelProperty("告警描述")
    private String alarmDesc;

    @ApiModelProperty("告警状态")
    private String alarmStatus;
}
