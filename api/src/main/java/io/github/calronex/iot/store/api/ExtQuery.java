/*
 * One extra filter chosen by the caller: an entity field, a value, and exact or substring
 * matching.
 */
package io.github.calronex.iot.store.api;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class ExtQuery {
    @ApiModelProperty("字段")
    private String field;

    @ApiModelProperty("值")
    private String value;

    @ApiModelProperty("查询方式 EQUALS:等于 LIKE:包含")
    private QueryType queryType = QueryType.EQUALS;
}
