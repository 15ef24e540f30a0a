/*
 * Carries the filters for a paged fence search: visibility, creator, and name and sign filters, on
 * top of the paging fields from PageQuery. Lombok generates accessors, and equality includes the
 * inherited fields.
 */
package io.github.calronex.iot.store.api.fence.query;

import io.github.calronex.iot.store.api.PageQuery;
import io.github.calronex.iot.store.api.fence.FenceVisibility;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 电子围栏查询
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FenceQuery extends PageQuery {

    @ApiModelProperty("围栏可见性")
    private FenceVisibility fenceVisibility;

    @ApiModelProperty("创建用户")
    private String creator;

    @ApiModelProperty("围栏名称(模糊匹配)")
    private String fenceName;

    @ApiModelProperty("围栏标记(模糊匹配)")
    private String fenceSign;

    /**
     * Exact-match counterpart of fenceName; nothing here stops both being set on the same query.
     */
    @ApiModelProperty("围栏名称(精准匹配)")
    private String fenceNameEquals;

    @ApiModelProperty("围栏标记(精准匹配)")
    private String fenceSignEquals;

}
