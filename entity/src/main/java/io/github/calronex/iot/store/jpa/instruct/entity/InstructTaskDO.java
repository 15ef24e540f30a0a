/*
 * Maps one instruct task row: an instruction sent under one org to some number of devices.
 */
package io.github.calronex.iot.store.jpa.instruct.entity;

import io.github.calronex.iot.store.jpa.BaseDO;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.time.LocalDateTime;

import javax.persistence.Entity;

/**
 * 下行指令任务
 */
@Entity(name = "dustpan_instruct_task")
@Getter
@Setter
public class InstructTaskDO extends BaseDO {

    @ApiModelProperty(value = "机构id")
    private String orgId;

    /**
     * Stored as given; nothing here ties it to the number of record rows that carry this task's
     * id.
     */
    @ApiModelProperty(value = "设备数量")
    private Integer deviceCount;

    @ApiModelProperty(value = "发送指令的平台")
    private String platform;

    @ApiModelProperty(value = "指令内容")
    private String instructContent;

    @ApiModelProperty(value = "发送时间")
    private LocalDateTime sendTime;

    @ApiModelProperty(value = "发送人")
    private String sendUser;
}
