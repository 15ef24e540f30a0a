/*
 * Enumerates four send outcomes: failed, succeeded, waiting, or cancelled.
 */
package io.github.calronex.iot.store.api.instruct;

public enum SendState {

    SEND_FAIL,

    SEND_SUCCESS,

    SEND_WAIT,

    SEND_CANCEL

}
