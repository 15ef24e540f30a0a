/*
 * Holds one page of results alongside the total element count across all pages.
 */
package io.github.calronex.iot.store.api;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
public class PageElement<T> {
    private long totalElements;
    private List<T> elements;
}
