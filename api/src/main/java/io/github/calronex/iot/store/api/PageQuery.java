/*
 * Adds a zero-based page index and a page size, by default the first ten rows, to the sort
 * options.
 */
package io.github.calronex.iot.store.api;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PageQuery extends SortQuery {
    @ApiModelProperty("页码 从0开始")
    private int page = 0;

    @ApiModelProperty("每页数量")
    private int size = 10;
}
