/*
 * Enumerates the three location sources a PositionRequest can declare.
 */
package io.github.calronex.iot.store.api.position;

public enum PositionType {
    /**
     * GPS定位
     */
    GPS,

    /**
     * WIFI定位
     */
    WIFI,

    /**
     * 基站定位
     */
    LBS
}
