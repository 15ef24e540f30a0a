/*
 * Persists an electronic fence: its name, enum-valued settings, shape, owning region, and four
 * child collections of conditions, devices, organisations and vehicles. Each child set is mapped
 * by the child's own fenceDO field, so a child is linked to this fence only once that field is
 * set; adding it to a set alone leaves its link column empty.
 */
package io.github.calronex.iot.store.jpa.fence.entity;

import io.github.calronex.iot.store.api.fence.Coordinate;
import io.github.calronex.iot.store.api.fence.FenceType;
import io.github.calronex.iot.store.api.fence.FenceVisibility;
import io.github.calronex.iot.store.api.fence.Triggers;
import io.github.calronex.iot.store.jpa.BaseDO;
import io.github.calronex.iot.store.jpa.fence.CoordinateListConverter;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

/**
 * 电子围栏
 */
@Entity(name = "dustpan_fence")
@Getter
@Setter
public class FenceDO extends BaseDO {

    @ApiModelProperty(value = "围栏名称")
    private String fenceName;

    @ApiModelProperty(value = "围栏类型")
    @Enumerated(EnumType.STRING)
    private FenceType fenceType;

    @ApiModelProperty(value = "围栏可见性")
    @Enumerated(EnumType.STRING)
    private FenceVisibility fenceVisibility;

    /**
     * Enum fields here are stored by constant name, so renaming a constant breaks rows already
     * saved, while reordering constants does not.
     */
    @ApiModelProperty(value = "告警触发条件")
    @Enumerated(EnumType.STRING)
    private Triggers triggers;

    /**
     * The whole list is kept in one text column through CoordinateListConverter; per its label it
     * holds either a circle's centre or the points of a shape.
     */
    @ApiModelProperty(value = "几何图形坐标(圆心或者坐标集合)")
    @Convert(converter = CoordinateListConverter.class)
    @Column(columnDefinition = "text")
    private List<Coordinate> coordinates = new ArrayList<>();

    @ApiModelProperty(value = "半径(单位/M)")
    private Double radius;

    @ApiModelProperty(value = "围栏标记")
    private String fenceSign;

    @ApiModelProperty(value = "机构id")
    private String orgId;

    @ApiModelProperty(value = "创建用户")
    private String creator;

    @ManyToOne
    @ApiModelProperty(value = "区域信息")
    private RegionDO regionDO;

    /**
     * Cascade ALL with orphan removal means saving or deleting the fence does the same to its
     * children, and removing a child from a set deletes that child's row; eager fetch loads all
     * four sets whenever the fence is loaded.
     */
    @OneToMany(mappedBy = "fenceDO", fetch = FetchType.EAGER, cascade = CascadeType.ALL, orphanRemoval = true)
    private Set<FenceConditionDO> fenceConditionDOS = new HashSet<>();

    @OneToMany(mappedBy = "fenceDO", fetch = FetchType.EAGER, cascade = CascadeType.ALL, orphanRemoval = true)
    private Set<FenceDeviceDO> fenceDeviceDOS = new HashSet<>();

    @OneToMany(mappedBy = "fenceDO", fetch = FetchType.EAGER, cascade = CascadeType.ALL, orphanRemoval = true)
    private Set<FenceOrgDO> fenceOrgDOS = new HashSet<>();

    @OneToMany(mappedBy = "fenceDO", fetch = FetchType.EAGER, cascade = CascadeType.ALL, orphanRemoval = true)
    private Set<FenceVehicleDO> fenceVehicleDOS = new HashSet<>();

}
