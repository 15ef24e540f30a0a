/*
 * Links one vehicle id to a fence as a child row; the constructor fills only vehicleId, and
 * because this class's fenceDO is the side JPA stores, the link exists only after that field is
 * set.
 */
package io.github.calronex.iot.store.jpa.fence.entity;

import io.github.calronex.iot.store.jpa.BaseDO;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

/**
 * 关联载具id
 */
@Entity(name = "dustpan_fence_vehicle")
@Getter
@Setter
@NoArgsConstructor
public class FenceVehicleDO extends BaseDO {

	@ApiModelProperty(value = "载具id")
    private String vehicleId;

    @ManyToOne
    @ApiModelProperty(value = "围栏信息")
    private FenceDO fenceDO;

    public FenceVehicleDO(String vehicleId) {
        this.vehicleId = vehicleId;
    }

}
