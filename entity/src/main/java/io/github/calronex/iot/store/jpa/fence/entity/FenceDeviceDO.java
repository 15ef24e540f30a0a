/*
 * Links one device id to a fence as a child row; the one-argument constructor fills only deviceId,
 * so the row joins no fence until fenceDO, the side JPA stores, is set.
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
 * 关联设备id
 */
@Entity(name = "dustpan_fence_device")
@Getter
@Setter
@NoArgsConstructor
public class FenceDeviceDO extends BaseDO {

    @ApiModelProperty(value = "deviceId")
    private String deviceId;

    @ManyToOne
    @ApiModelProperty(value = "围栏信息")
    private FenceDO fenceDO;

    public FenceDeviceDO(String deviceId) {
        this.deviceId = deviceId;
    }

}
