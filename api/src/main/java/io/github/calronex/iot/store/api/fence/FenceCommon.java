/*
 * Fence data class with no fields; Lombok generates only its object methods.
 */
package io.github.calronex.iot.store.api.fence;

import lombok.Data;

@Data
public class FenceCommon {
}
