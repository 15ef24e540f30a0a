/*
 * Links one organisation id to a fence as a child row; the one-argument constructor fills only
 * orgId, so the row belongs to no fence until fenceDO, the stored side, is set.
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
 * 关联机构
 */
@Entity(name = "dustpan_fence_org")
@Getter
@Setter
@NoArgsConstructor
public class FenceOrgDO extends BaseDO {

    @ApiModelProperty(value = "orgId")
    private String orgId;

    @ManyToOne
    @ApiModelProperty(value = "围栏信息")
    private FenceDO fenceDO;

    public FenceOrgDO(String orgId) {
        this.orgId = orgId;
    }

}
