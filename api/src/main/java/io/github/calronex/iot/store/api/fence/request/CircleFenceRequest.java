/*
 * Request body for a circular fence, adding a required center and radius to the inherited fence
 * fields; equality also compares those inherited fields.
 */
package io.github.calronex.iot.store.api.fence.request;

import io.github.calronex.iot.store.api.fence.Coordinate;
import io.github.calronex.iot.store.api.fence.FenceCommon;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * <p>
 * 圆形电子围栏
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CircleFenceRequest extends FenceCommon {

    @ApiModelProperty(value = "中心点", required = true)
    @Valid
    @NotNull
    private Coordinate center;

    /**
     * Radius is in meters; only presence is checked, so zero or negative values pass.
     */
    @ApiModelProperty(value = "半径 单位/M", required = true)
    @NotNull
    private Double radius;

}
