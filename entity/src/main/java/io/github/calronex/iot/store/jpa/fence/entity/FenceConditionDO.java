package io.github.calronex.iot.store.jpa.fence.entity;

import io.github.calronex.iot.store.api.fence.Triggers;
import io.github.calronex.iot.store.jpa.BaseDO;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import java.util.concurrent.TimeUnit;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.ManyToOne;
import javax.validation.constraints.NotNull;

/**
 * 围栏警报触发条件
 */
@Entity(name = "dustpan_fence_condition")
@Getter
@Setter
@EqualsAndHashCode(callSuper = true, onlyExplicitlyIncluded = true)
public class FenceConditionDO extends BaseDO {

    /**
     * Read together with timeUnit: stayTime 5 with MINUTES means 300 seconds.
     */
    @ApiModelProperty(value = "长时间围栏停留时间")
    @NotNull
    private Long stayTime;

    @ApiModelProperty(value = "告警触发条件")
    @Enumerated(EnumType.STRING)
    @NotNull
    private Triggers triggers;

    @ApiModelProperty(value = "停留时间单位")
    @Enumerated(EnumType.STRING)
    @NotNull
    private TimeUnit timeUnit;

    /**
     * This owning side stores the link. Equality stays the object's own, so conditions with equal
     * values remain apart in a fence's set and a changed one can still be removed.
     */
    @ManyToOne
    @ApiModelProperty(value = "围栏信息")
    private FenceDO fenceDO;

}
