package io.github.calronex.iot.store.api.instruct.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.HashSet;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * @Description: 设备指令发送模型
 * @Package: io.github.calronex.iot.store.api.instruct.request
 */
@Data
public class InstructSendRequest {
    /**
     * 机构id
     */
    @ApiModelProperty(value = "机构id", required = true)
    @NotBlank
    private String orgId;
    /**
     * 设备id
     */
    @ApiModelProperty(value = "deviceId列表", required = true)
    @NotEmpty
    private Set<String> deviceIds = new HashSet<>();
    /**
     * 协议号
     */
    @ApiModelProperty(value = "协议号", required = true)
    @NotNull
    private Integer protocolCode;
    /**
     * 指令内容
     */
    @ApiModelProperty(value = "指令内容", required = true)
    @NotBlank
    private String instructContent;
    /**
     * 发送平台
     */
    @ApiModelProperty(value = "发送平台")
    private String platform;
    /**
     * 发送人
     */
    @ApiModelProperty(value = "发送人")
    private String sendUser;
    /**
     * 同步指令等待时间 s
     */
    @ApiModelProperty(value = "同步指令等待时间 单位/S 默认为30s")
    @NotNull
    private Integer time = 30;
    /**
     * 是否失败转离线指令
     */
    @ApiModelProperty(value = "是否失败转离线指令(默认不转离线指令)")
    private boolean failToOffline;
}
