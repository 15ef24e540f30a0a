/*
 * Describes one fence returned to callers, adding its type, circle center and radius, polygon
 * points and region id to the shared fence fields; equality compares inherited fields too.
 */
package io.github.calronex.iot.store.api.fence.response;

import io.github.calronex.iot.store.api.fence.Coordinate;
import io.github.calronex.iot.store.api.fence.FenceCommon;
import io.github.calronex.iot.store.api.fence.FenceType;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 电子围栏
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FenceResponse extends FenceCommon {

    @ApiModelProperty("围栏类型")
    private FenceType fenceType;

    @ApiModelProperty("中心点")
    private Coordinate center;

    @ApiModelProperty("半径 单位/M")
    private Double radius;

    /**
     * Starts as an empty list rather than null; the generated setter can still replace it with
     * anything, null included.
     */
    @ApiModelProperty("多边形坐标")
    private List<Coordinate> coordinates = new ArrayList<>();

    @ApiModelProperty("区域id")
    private Long regionId;

}
