/*
 * Lists the two match modes a query may request: exact equality or LIKE.
 */
package io.github.calronex.iot.store.api;

public enum QueryType {
    EQUALS, LIKE;
}
