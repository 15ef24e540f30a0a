package io.github.calronex.iot.store.api.fence;

/**
 * Event that fires a fence rule: entering, leaving or staying inside.
 */
public enum Triggers {
    /**
     * 进入围栏
     */
    IN,
    /**
     * 离开围栏
     */
    OUT,
    /**
     * 围栏内停留
     */
    STAY
}
