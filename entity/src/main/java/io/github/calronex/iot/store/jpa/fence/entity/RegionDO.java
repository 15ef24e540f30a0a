/*
 * Persists a named region whose outline is kept in one text column through
 * CoordinateListConverter, and exposes the fences whose regionDO points at it.
 */
package io.github.calronex.iot.store.jpa.fence.entity;

import io.github.calronex.iot.store.api.fence.Coordinate;
import io.github.calronex.iot.store.jpa.BaseDO;
import io.github.calronex.iot.store.jpa.fence.CoordinateListConverter;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.OneToMany;

/**
 * 区域
 */
@Entity(name = "dustpan_region")
@Getter
@Setter
public class RegionDO extends BaseDO {

    @ApiModelProperty(value = "区域名称")
    private String regionName;

    @ApiModelProperty(value = "坐标")
    @Convert(converter = CoordinateListConverter.class)
    @Column(columnDefinition = "text")
    private List<Coordinate> coordinates = new ArrayList<>();

    /**
     * Inverse side of FenceDO.regionDO, with no cascade and the default lazy fetch: adding a fence
     * here stores nothing until that fence's regionDO is set and the fence itself is saved.
     */
    @OneToMany(mappedBy = "regionDO")
    private Set<FenceDO> fenceDOS = new HashSet<>();

}
