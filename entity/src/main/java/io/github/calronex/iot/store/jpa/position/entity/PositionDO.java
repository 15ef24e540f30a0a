/*
 * Maps one reported position of a device: coordinates, speed, acc state, the GPS and gateway
 * times, and a position type.
 */
package io.github.calronex.iot.store.jpa.position.entity;

import io.github.calronex.iot.store.api.position.PositionType;
import io.github.calronex.iot.store.jpa.BaseDO;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.time.LocalDateTime;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

/**
 * 定位
 */
@Entity(name = "dustpan_position")
@Getter
@Setter
public class PositionDO extends BaseDO {

    @ApiModelProperty(value = "deviceId")
    private String deviceId;

    /**
     * Boxed Double, so the entity itself allows a missing coordinate. The position store's
     * validation is what refuses a request without a latitude.
     */
    @ApiModelProperty(value = "经度")
    private Double lng;

    @ApiModelProperty(value = "纬度")
    private Double lat;

    @ApiModelProperty(value = "速度")
    private Integer gpsSpeed;

    @ApiModelProperty(value = "acc状态")
    private Integer acc;

    @ApiModelProperty(value = "定位时间")
    private LocalDateTime gpsTime;

    @ApiModelProperty(value = "网关时间")
    private LocalDateTime gateTime;

    /**
     * Stored by constant name, so PositionType names must stay stable for existing rows to load.
     */
    @ApiModelProperty(value = "定位类型")
    @Enumerated(EnumType.STRING)
    private PositionType positionType;

    @ApiModelProperty(value = "扩展数据")
    private String extentSource;
}
