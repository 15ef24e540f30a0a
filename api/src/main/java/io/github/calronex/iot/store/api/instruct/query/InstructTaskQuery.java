package io.github.calronex.iot.store.api.instruct.query;

import io.github.calronex.iot.store.api.PageQuery;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 指令查询模型
 * @Package: io.github.calronex.iot.store.api.instruct.query
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class InstructTaskQuery extends PageQuery {
    /**
     * 指令内容
     */
    @ApiModelProperty(value = "指令内容")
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
}
