/*
 * Instruction record as returned by the paging and lookup methods of JpaInstructStore, filled by
 * copying the record entity's properties of the same name and type. A property missing here or
 * with another type is left null rather than failing.
 */
package io.github.calronex.iot.store.api.instruct.response;

import io.github.calronex.iot.store.api.BaseModel;
import io.github.calronex.iot.store.api.instruct.SendState;
import io.github.calronex.iot.store.api.instruct.SendType;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

/**
 * @Description: 设备指令记录模型, 任务下发到的每个设备一条
 * @Package: io.github.calronex.iot.store.api.instruct.response
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class InstructRecordResponse extends BaseModel {
    @ApiModelProperty(value = "id")
    private Long id;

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

    @ApiModelProperty(value = "发送类型")
    private SendType sendType;

    /**
     * Together with sendType, one of the equality filters that paging by task or by device applies
     * when it is set.
     */
    @ApiModelProperty(value = "发送状态")
    private SendState sendState;

    @ApiModelProperty(value = "发送时间")
    private LocalDateTime sendTime;
}
