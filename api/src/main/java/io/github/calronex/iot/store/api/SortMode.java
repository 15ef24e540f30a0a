/*
 * Gives the sort direction; SortQuery falls back to DESC when none is supplied.
 */
package io.github.calronex.iot.store.api;

public enum SortMode {
    ASC, DESC;
}
