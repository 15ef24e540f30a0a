/*
 * Holds one location report for a device as a mutable bean, which PositionStore.savePosition
 * accepts with @Valid, singly or in a list. Bean Validation constraints on the fields mark which
 * values must be present. They are checked only when a validator runs on the object, never by the
 * setters. equals and hashCode cover all ten fields in one shared order, toString prints them in
 * declaration order, and none of them involves the superclass.
 */
package io.github.calronex.iot.store.api.position;

import io.github.calronex.iot.store.api.BaseModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class PositionRequest extends BaseModel {

    /**
     * Optional because it carries no constraint, so a new report may arrive without one; equals
     * treats two null ids as a match.
     */
    @ApiModelProperty("id")
    private Long id;


    @ApiModelProperty("deviceId")
    @NotBlank
    private String deviceId;

    @ApiModelProperty("经度")
    @NotNull
    private Double lng;

    @ApiModelProperty("纬度")
    @NotNull
    private Double lat;

    /**
     * Unconstrained and boxed, so null means absent, and equals treats null and 0 as different.
     */
    @ApiModelProperty("速度")
    private Integer gpsSpeed;

    /**
     * Also unconstrained and nullable; nothing here gives particular values any meaning.
     */
    @ApiModelProperty("acc状态")
    private Integer acc;

    /**
     * Required, like gateTime below. Both are LocalDateTime, so they carry no zone, and any zone
     * for comparing them has to be agreed outside this class.
     */
    @ApiModelProperty("定位时间")
    @NotNull
    private LocalDateTime gpsTime;

    @ApiModelProperty("网关时间")
    @NotNull
    private LocalDateTime gateTime;

    /**
     * Once validated, this must hold one of the three PositionType constants; null is rejected.
     */
    @ApiModelProperty("定位类型")
    @NotNull
    private PositionType positionType;

    /**
     * Optional free-form text; no length or format is enforced here.
     */
    @ApiModelProperty("扩展数据")
    private String extentSource;

    public Long getId() {
        return this.id;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public Double getLng() {
        return this.lng;
    }

    public Double getLat() {
        return this.lat;
    }

    public Integer getGpsSpeed() {
        return this.gpsSpeed;
    }

    public Integer getAcc() {
        return this.acc;
    }

    public LocalDateTime getGpsTime() {
        return this.gpsTime;
    }

    public LocalDateTime getGateTime() {
        return this.gateTime;
    }

    public PositionType getPositionType() {
        return this.positionType;
    }

    public String getExtentSource() {
        return this.extentSource;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setGpsSpeed(Integer gpsSpeed) {
        this.gpsSpeed = gpsSpeed;
    }

    public void setAcc(Integer acc) {
        this.acc = acc;
    }

    public void setGpsTime(LocalDateTime gpsTime) {
        this.gpsTime = gpsTime;
    }

    public void setGateTime(LocalDateTime gateTime) {
        this.gateTime = gateTime;
    }

    public void setPositionType(PositionType positionType) {
        this.positionType = positionType;
    }

    public void setExtentSource(String extentSource) {
        this.extentSource = extentSource;
    }

    /**
     * Compares fields in a fixed order and stops at the first mismatch; both null is a match and
     * one null is a mismatch. lng and lat go through Double.equals, which compares bit patterns,
     * unlike the == operator. Two NaN values are therefore equal, while 0.0 and -0.0 are not.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof PositionRequest)) {
            return false;
        } else {
            PositionRequest other = (PositionRequest)o;
            // Asking the other object whether it accepts this one keeps equality symmetric when a
            // subclass narrows canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$id = this.getId();
                Object other$id = other.getId();
                if (this$id == null) {
                    if (other$id != null) {
                        return false;
                    }
                } else if (!this$id.equals(other$id)) {
                    return false;
                }

                Object this$lng = this.getLng();
                Object other$lng = other.getLng();
                if (this$lng == null) {
                    if (other$lng != null) {
                        return false;
                    }
                } else if (!this$lng.equals(other$lng)) {
                    return false;
                }

                Object this$lat = this.getLat();
                Object other$lat = other.getLat();
                if (this$lat == null) {
                    if (other$lat != null) {
                        return false;
                    }
                } else if (!this$lat.equals(other$lat)) {
                    return false;
                }

                Object this$gpsSpeed = this.getGpsSpeed();
                Object other$gpsSpeed = other.getGpsSpeed();
                if (this$gpsSpeed == null) {
                    if (other$gpsSpeed != null) {
                        return false;
                    }
                } else if (!this$gpsSpeed.equals(other$gpsSpeed)) {
                    return false;
                }

                Object this$acc = this.getAcc();
                Object other$acc = other.getAcc();
                if (this$acc == null) {
                    if (other$acc != null) {
                        return false;
                    }
                } else if (!this$acc.equals(other$acc)) {
                    return false;
                }

                Object this$deviceId = this.getDeviceId();
                Object other$deviceId = other.getDeviceId();
                if (this$deviceId == null) {
                    if (other$deviceId != null) {
                        return false;
                    }
                } else if (!this$deviceId.equals(other$deviceId)) {
                    return false;
                }

                Object this$gpsTime = this.getGpsTime();
                Object other$gpsTime = other.getGpsTime();
                if (this$gpsTime == null) {
                    if (other$gpsTime != null) {
                        return false;
                    }
                } else if (!this$gpsTime.equals(other$gpsTime)) {
                    return false;
                }

                Object this$gateTime = this.getGateTime();
                Object other$gateTime = other.getGateTime();
                if (this$gateTime == null) {
                    if (other$gateTime != null) {
                        return false;
                    }
                } else if (!this$gateTime.equals(other$gateTime)) {
                    return false;
                }

                // Enum constants are singletons, so this equals call is an identity check.
                Object this$positionType = this.getPositionType();
                Object other$positionType = other.getPositionType();
                if (this$positionType == null) {
                    if (other$positionType != null) {
                        return false;
                    }
                } else if (!this$positionType.equals(other$positionType)) {
                    return false;
                }

                Object this$extentSource = this.getExtentSource();
                Object other$extentSource = other.getExtentSource();
                if (this$extentSource == null) {
                    if (other$extentSource != null) {
                        return false;
                    }
                } else if (!this$extentSource.equals(other$extentSource)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * A subclass that adds fields to equality should override this to accept only its own type, so
     * that it never equals a plain PositionRequest.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PositionRequest;
    }

    /**
     * Uses the same field order as equals and folds each field as result * 59 + fieldHash, with 43
     * for a null field. With only id = 1L set, the first step gives 1 * 59 + 1 = 60 and the next
     * null field gives 60 * 59 + 43 = 3583. positionType adds an enum hash, which is
     * identity-based and can differ between JVM runs. The result is therefore consistent within
     * one process but should not be stored or compared across processes.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $lng = this.getLng();
        result = result * PRIME + ($lng == null ? 43 : $lng.hashCode());
        Object $lat = this.getLat();
        result = result * PRIME + ($lat == null ? 43 : $lat.hashCode());
        Object $gpsSpeed = this.getGpsSpeed();
        result = result * PRIME + ($gpsSpeed == null ? 43 : $gpsSpeed.hashCode());
        Object $acc = this.getAcc();
        result = result * PRIME + ($acc == null ? 43 : $acc.hashCode());
        Object $deviceId = this.getDeviceId();
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        Object $gpsTime = this.getGpsTime();
        result = result * PRIME + ($gpsTime == null ? 43 : $gpsTime.hashCode());
        Object $gateTime = this.getGateTime();
        result = result * PRIME + ($gateTime == null ? 43 : $gateTime.hashCode());
        Object $positionType = this.getPositionType();
        result = result * PRIME + ($positionType == null ? 43 : $positionType.hashCode());
        Object $extentSource = this.getExtentSource();
        result = result * PRIME + ($extentSource == null ? 43 : $extentSource.hashCode());
        return result;
    }

    /**
     * Builds the text through the getters; lng and lat print in Double's string form, and null
     * fields print as null.
     */
    public String toString() {
        return "PositionRequest(id=" + this.getId() + ", deviceId=" + this.getDeviceId() + ", lng=" + this.getLng() + ", lat=" + this.getLat() + ", gpsSpeed=" + this.getGpsSpeed() + ", acc=" + this.getAcc() + ", gpsTime=" + this.getGpsTime() + ", gateTime=" + this.getGateTime() + ", positionType=" + this.getPositionType() + ", extentSource=" + this.getExtentSource() + ")";
    }
}
