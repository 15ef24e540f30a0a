package io.github.calronex.iot.store.api.instruct.query;

import io.github.calronex.iot.store.api.instruct.SendState;
import io.github.calronex.iot.store.api.instruct.SendType;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 指令记录查询
 * @Package: io.github.calronex.iot.store.api.instruct.query
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class InstructRecordQuery extends InstructTaskQuery {
    /**
     * 发送类型
     */
    @ApiModelProperty(value = "发送类型")
    private SendType sendType;
    /**
     * 发送状态
     */
    @ApiModelProperty(value = "发送状态")
    private SendState sendState;
}
