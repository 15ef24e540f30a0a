package io.github.calronex.iot.store.api.instruct.request;

import io.github.calronex.iot.store.api.BaseModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * @Description: 设备指令任务模型
 * @Package: io.github.calronex.iot.store.api.instruct.request
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class InstructTaskRequest extends BaseModel {
    /**
     * id
     */
    @ApiModelProperty(value = "id")
    private Long id;
    /**
     * 机构id
     */
    @ApiModelProperty(value = "机构id")
    @NotBlank
    private String orgId;
    /**
     * 设备数量
     */
    @ApiModelProperty(value = "设备数量")
    @NotNull
    private Integer deviceCount;
    /**
     * 发送平台
     */
    @ApiModelProperty(value = "发送指令的平台")
    private String platform;
    /**
     * 指令内容
     */
    @ApiModelProperty(value = "指令内容")
    @NotBlank
    private String instructContent;
    /**
     * 发送时间
     */
    @ApiModelProperty(value = "发送时间")
    @NotNull
    private LocalDateTime sendTime;
    /**
     * 发送人
     */
    @ApiModelProperty(value = "发送人")
    private String sendUser;
}
