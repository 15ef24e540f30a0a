package io.github.calronex.iot.store.api.instruct;

/**
 * <p>
 * 发送类型
 * </p>
 *
 */
public enum SendType {

    /**
     * 在线发送
     */
    ONLINE,

    /**
     * 离线发送
     */
    OFFLINE

}
