/*
 * A point given as longitude and latitude; both are required, so bean validation rejects a null in
 * either.
 */
package io.github.calronex.iot.store.api.fence;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

@Data
public class Coordinate {
    @ApiModelProperty(value = "经度", required = true)
    @NotNull
    private Double lng;

    @ApiModelProperty(value = "纬度", required = true)
    @NotNull
    private Double lat;
}
