package io.github.calronex.iot.store.api.fence;

/**
 * Shape of a fence: a circle or a polygon.
 */
public enum FenceType {
    /**
     * 圆形
     */
    CIRCLE,
    /**
     * 多边形
     */
    POLYGON
}
