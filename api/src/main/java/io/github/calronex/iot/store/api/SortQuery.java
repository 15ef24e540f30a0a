/*
 * Carries the sort options for a query: an order field, a direction and extra query entries.
 */
package io.github.calronex.iot.store.api;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotNull;

@Data
public class SortQuery {
    @ApiModelProperty("排序字段")
    private String orderField;

    @ApiModelProperty("排序方式 ASC:升序 DESC:降序")
    @NotNull
    private SortMode sort = SortMode.DESC;

    @ApiModelProperty("扩展查询字段")
    private List<ExtQuery> extendQuery;

    /**
     * Null and empty both mean unsorted, but a blank name such as one space counts as set.
     */
    public boolean isSort() {
        return orderField != null && !orderField.isEmpty();
    }
}
