/*
 * Carries one sent instruction task back to API callers as a mutable bean with seven private
 * fields, each read and written only through its getter and setter. equals, canEqual and hashCode
 * are built over the same seven fields, so two instances holding equal values match and hash
 * alike. toString prints all seven in declaration order. None of these methods consults the
 * superclass, so any state held there takes no part in equality, hashing or the printed text.
 */
package io.github.calronex.iot.store.api.instruct.response;

import io.github.calronex.iot.store.api.BaseModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

public class InstructTaskResponse extends BaseModel {

    /**
     * Nullable; equals and hashCode treat two null ids as a match, so two unsaved instances with
     * otherwise equal fields compare equal.
     */
    @ApiModelProperty("id")
    private Long id;

    @ApiModelProperty("机构id")
    private String orgId;

    /**
     * Boxed Integer, so it may be null rather than zero; equals uses Integer.equals, so 0 and null
     * count as different values.
     */
    @ApiModelProperty("设备数量")
    private Integer deviceCount;

    @ApiModelProperty("发送指令的平台")
    private String platform;

    @ApiModelProperty("指令内容")
    private String instructContent;

    /**
     * LocalDateTime carries no zone or offset, so two values match only when every wall-clock
     * field agrees exactly, down to nanoseconds.
     */
    @ApiModelProperty("发送时间")
    private LocalDateTime sendTime;

    @ApiModelProperty("发送人")
    private String sendUser;

    public Long getId() {
        return this.id;
    }

    public String getOrgId() {
        return this.orgId;
    }

    public Integer getDeviceCount() {
        return this.deviceCount;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getInstructContent() {
        return this.instructContent;
    }

    public LocalDateTime getSendTime() {
        return this.sendTime;
    }

    public String getSendUser() {
        return this.sendUser;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setDeviceCount(Integer deviceCount) {
        this.deviceCount = deviceCount;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setInstructContent(String instructContent) {
        this.instructContent = instructContent;
    }

    public void setSendTime(LocalDateTime sendTime) {
        this.sendTime = sendTime;
    }

    public void setSendUser(String sendUser) {
        this.sendUser = sendUser;
    }

    /**
     * Checks fields in a fixed order and returns false at the first mismatch. For each field, both
     * null counts as a match and exactly one null counts as a mismatch. The order differs from
     * declaration order but does not change the result.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof InstructTaskResponse)) {
            return false;
        } else {
            InstructTaskResponse other = (InstructTaskResponse)o;
            // Asking the other object whether it accepts this one keeps equality symmetric. A
            // subclass that overrides canEqual to reject plain InstructTaskResponse instances
            // makes the comparison false from either side.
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

                Object this$deviceCount = this.getDeviceCount();
                Object other$deviceCount = other.getDeviceCount();
                if (this$deviceCount == null) {
                    if (other$deviceCount != null) {
                        return false;
                    }
                } else if (!this$deviceCount.equals(other$deviceCount)) {
                    return false;
                }

                Object this$orgId = this.getOrgId();
                Object other$orgId = other.getOrgId();
                if (this$orgId == null) {
                    if (other$orgId != null) {
                        return false;
                    }
                } else if (!this$orgId.equals(other$orgId)) {
                    return false;
                }

                Object this$platform = this.getPlatform();
                Object other$platform = other.getPlatform();
                if (this$platform == null) {
                    if (other$platform != null) {
                        return false;
                    }
                } else if (!this$platform.equals(other$platform)) {
                    return false;
                }

                Object this$instructContent = this.getInstructContent();
                Object other$instructContent = other.getInstructContent();
                if (this$instructContent == null) {
                    if (other$instructContent != null) {
                        return false;
                    }
                } else if (!this$instructContent.equals(other$instructContent)) {
                    return false;
                }

                Object this$sendTime = this.getSendTime();
                Object other$sendTime = other.getSendTime();
                if (this$sendTime == null) {
                    if (other$sendTime != null) {
                        return false;
                    }
                } else if (!this$sendTime.equals(other$sendTime)) {
                    return false;
                }

                Object this$sendUser = this.getSendUser();
                Object other$sendUser = other.getSendUser();
                if (this$sendUser == null) {
                    if (other$sendUser != null) {
                        return false;
                    }
                } else if (!this$sendUser.equals(other$sendUser)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * A subclass that adds fields to equality should override this to accept only its own type.
     * Otherwise the check in equals lets a subclass instance equal a base instance.
     */
    protected boolean canEqual(Object other) {
        return other instanceof InstructTaskResponse;
    }

    /**
     * Folds each field into the result as result * 59 + fieldHash, using 43 for a null field, in
     * the same field order as equals. With every field null, the running value goes 1, 102, 6061,
     * 357642, and later steps overflow int and wrap silently. Setters change the fields, so the
     * hash changes after any set call. An instance mutated while it sits in a hash-based
     * collection can no longer be found there.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $deviceCount = this.getDeviceCount();
        result = result * PRIME + ($deviceCount == null ? 43 : $deviceCount.hashCode());
        Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        Object $platform = this.getPlatform();
        result = result * PRIME + ($platform == null ? 43 : $platform.hashCode());
        Object $instructContent = this.getInstructContent();
        result = result * PRIME + ($instructContent == null ? 43 : $instructContent.hashCode());
        Object $sendTime = this.getSendTime();
        result = result * PRIME + ($sendTime == null ? 43 : $sendTime.hashCode());
        Object $sendUser = this.getSendUser();
        result = result * PRIME + ($sendUser == null ? 43 : $sendUser.hashCode());
        return result;
    }

    /**
     * Reads through the getters, so a subclass that overrides a getter changes the output; null
     * fields print as the text null.
     */
    public String toString() {
        return "InstructTaskResponse(id=" + this.getId() + ", orgId=" + this.getOrgId() + ", deviceCount=" + this.getDeviceCount() + ", platform=" + this.getPlatform() + ", instructContent=" + this.getInstructContent() + ", sendTime=" + this.getSendTime() + ", sendUser=" + this.getSendUser() + ")";
    }
}
