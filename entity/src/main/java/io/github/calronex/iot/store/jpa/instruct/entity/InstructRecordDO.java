/*
 * Maps one instruct record row: the outcome of sending one instruction to one device, with how and
 * when it was sent.
 */
package io.github.calronex.iot.store.jpa.instruct.entity;

import io.github.calronex.iot.store.api.instruct.SendState;
import io.github.calronex.iot.store.api.instruct.SendType;
import io.github.calronex.iot.store.jpa.BaseDO;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.time.LocalDateTime;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

/**
 * 下行指令记录
 */
@Entity(name = "dustpan_instruct_record")
@Getter
@Setter
public class InstructRecordDO extends BaseDO {

    /**
     * Holds the task's id as a plain column with no JPA association, so nothing here checks that
     * such a task exists. The tests use it to group records by task.
     */
    @ApiModelProperty(value = "任务id")
    private Long taskId;

    @ApiModelProperty(value = "机构id")
    private String orgId;

    @ApiModelProperty(value = "deviceId")
    private String deviceId;

    @ApiModelProperty(value = "协议号")
    private Integer protocolCode;

    @ApiModelProperty(value = "指令内容")
    private String instructContent;

    @ApiModelProperty(value = "发送指令的平台")
    private String platform;

    @ApiModelProperty(value = "发送人")
    private String sendUser;

    /**
     * Both enums are stored by constant name, so their names, not their order, must stay stable
     * for existing rows to load.
     */
    @ApiModelProperty(value = "发送类型")
    @Enumerated(EnumType.STRING)
    private SendType sendType;

    @ApiModelProperty(value = "发送状态")
    @Enumerated(EnumType.STRING)
    private SendState sendState;

    @ApiModelProperty(value = "发送时间")
    private LocalDateTime sendTime;
}
