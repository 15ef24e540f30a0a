/*
 * Holds one position record as ten nullable fields that callers fill through setters and read back
 * through getters, with no validation or conversion in between. equals checks the type and the
 * other object's canEqual, then compares all ten fields. hashCode folds the same ten fields in the
 * same order, so a field added to or removed from one method must be changed in the other too.
 * toString renders every field. The fields mirror PositionRequest one for one, yet an instance of
 * either class is never equal to an instance of the other.
 */
package io.github.calronex.iot.store.api.position;

import io.github.calronex.iot.store.api.BaseModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

/**
 * This class carries no constraints. Any field, including deviceId, lng, lat and positionType, may
 * be null when it is read.
 */
public class PositionResponse extends BaseModel {
    /**
     * Stays null until setId is called, since nothing here assigns a default.
     */
    @ApiModelProperty("id")
    private Long id;

    @ApiModelProperty("deviceId")
    private String deviceId;

    /**
     * A null lng or lat is kept as null and is never turned into zero.
     */
    @ApiModelProperty("经度")
    private Double lng;

    @ApiModelProperty("纬度")
    private Double lat;

    /**
     * Boxed, so a missing speed stays null and is distinct from a reported 0. The same holds for
     * acc below.
     */
    @ApiModelProperty("速度")
    private Integer gpsSpeed;

    @ApiModelProperty("acc状态")
    private Integer acc;

    /**
     * A plain LocalDateTime with no zone or offset. gateTime below has the same type, and equals
     * compares both exactly.
     */
    @ApiModelProperty("定位时间")
    private LocalDateTime gpsTime;

    @ApiModelProperty("网关时间")
    private LocalDateTime gateTime;

    /**
     * Holds null or one of the three PositionType constants.
     */
    @ApiModelProperty("定位类型")
    private PositionType positionType;

    @ApiModelProperty("扩展数据")
    private String extentSource;

    /**
     * Getters return the stored references directly. The boxed numbers, String and LocalDateTime
     * are immutable, so a caller cannot change this object through one of those returned values.
     */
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

    /**
     * Setters store the argument as is, null included, with no range or format check.
     */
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
     * All ten fields declared here are compared, and two nulls count as equal. Nothing from
     * BaseModel is checked.
     */
    public boolean equals(Object o) {
        // The same reference returns true at once, without reading any field.
        if (o == this) {
            return true;
        } else if (!(o instanceof PositionResponse)) {
            // An equal-valued PositionRequest is rejected here, since the two classes are
            // unrelated apart from BaseModel.
            return false;
        } else {
            // The cast cannot fail, since the instanceof check above has already passed.
            PositionResponse other = (PositionResponse)o;
            // Consulting the other object's canEqual preserves symmetry against subclasses that
            // restrict it.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Fields are checked in the order id, lng, lat, gpsSpeed, acc, deviceId, gpsTime,
                // gateTime, positionType, extentSource, and the first mismatch returns false.
                // Reordering changes only how early a mismatch is found.
                Object this$id = this.getId();
                Object other$id = other.getId();
                if (this$id == null) {
                    if (other$id != null) {
                        return false;
                    }
                } else if (!this$id.equals(other$id)) {
                    return false;
                }

                // Double.equals works on bit patterns, so NaN matches NaN while 0.0 and -0.0 do
                // not match.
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

                // Timestamps are compared down to nanoseconds, and no zone is involved.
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

                // Enum constants are singletons, so this equals amounts to a reference comparison.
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

                // Reached only when all ten pairs matched.
                return true;
            }
        }
    }

    /**
     * Returns true for any PositionResponse, subclasses included. A subclass with extra state can
     * override this so that mixed comparisons fail in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PositionResponse;
    }

    /**
     * This must hash the same fields that equals compares. Each step is result*59 plus the field
     * hash, or plus 43 for null. For example, id 5 with null lng gives (59+5)*59+43 = 3819.
     * Overflow simply wraps.
     */
    public int hashCode() {
        // 59 is the multiplier and 43 the null marker. Changing either alters every hash value,
        // but equal objects still hash alike.
        int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        // Long.hashCode XORs the value's high and low 32 bits, so a small non-negative id hashes
        // to itself, like the 5 in the example above.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $lng = this.getLng();
        // Double.hashCode is derived from the bit pattern. This matches how equals treats 0.0,
        // -0.0 and NaN, so equal objects keep equal hashes.
        result = result * PRIME + ($lng == null ? 43 : $lng.hashCode());
        Object $lat = this.getLat();
        result = result * PRIME + ($lat == null ? 43 : $lat.hashCode());
        Object $gpsSpeed = this.getGpsSpeed();
        result = result * PRIME + ($gpsSpeed == null ? 43 : $gpsSpeed.hashCode());
        Object $acc = this.getAcc();
        result = result * PRIME + ($acc == null ? 43 : $acc.hashCode());
        Object $deviceId = this.getDeviceId();
        // A String hash depends only on its characters, e.g. "A" gives 65. deviceId therefore
        // contributes the same value on every run.
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        Object $gpsTime = this.getGpsTime();
        result = result * PRIME + ($gpsTime == null ? 43 : $gpsTime.hashCode());
        Object $gateTime = this.getGateTime();
        result = result * PRIME + ($gateTime == null ? 43 : $gateTime.hashCode());
        // Enum hash codes are identity-based, so this value may change from one JVM run to the
        // next.
        Object $positionType = this.getPositionType();
        result = result * PRIME + ($positionType == null ? 43 : $positionType.hashCode());
        Object $extentSource = this.getExtentSource();
        result = result * PRIME + ($extentSource == null ? 43 : $extentSource.hashCode());
        // The result can be negative once the multiplications wrap, which is valid for a hash.
        return result;
    }

    /**
     * Prints every field, extentSource included, with null fields shown as "null".
     */
    public String toString() {
        // Concatenation uses each field's string form, so the two timestamps appear as
        // LocalDateTime's ISO-8601 text.
        return "PositionResponse(id=" + this.getId() + ", deviceId=" + this.getDeviceId() + ", lng=" + this.getLng() + ", lat=" + this.getLat() + ", gpsSpeed=" + this.getGpsSpeed() + ", acc=" + this.getAcc() + ", gpsTime=" + this.getGpsTime() + ", gateTime=" + this.getGateTime() + ", positionType=" + this.getPositionType() + ", extentSource=" + this.getExtentSource() + ")";
    }
}
