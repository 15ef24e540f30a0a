package io.github.calronex.iot.store.api.fence;

/**
 * Whether a fence is visible to everyone or kept private.
 */
public enum FenceVisibility {
    /**
     * 公开
     */
    PUBLIC,
    /**
     * 私有
     */
    PRIVATE
}
