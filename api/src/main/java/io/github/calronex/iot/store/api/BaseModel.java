/*
 * Common base of the api models; it only makes them Serializable.
 */
package io.github.calronex.iot.store.api;

import java.io.Serializable;

public class BaseModel implements Serializable {
}
