/*
 * Records whether an alarm has been read: READ or UNREAD.
 */
package io.github.calronex.iot.store.api.alarm;

public enum ReadStatus {

    /**
     * 已读
     */
    READ,
    /**
     * 未读
     */
    UNREAD;

}
