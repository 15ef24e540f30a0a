package io.github.calronex.iot.store.jpa;

import io.github.calronex.iot.store.api.PageElement;
import io.github.calronex.iot.store.api.PageQuery;
import io.github.calronex.iot.store.api.SortQuery;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

import java.util.function.Function;

/**
 * Sorting, paging and copying between the api models and the entities, shared by the stores.
 */
public final class Queries {

    private Queries() {
    }

    public static Sort sort(SortQuery query) {
        return query.isSort() ? Sort.by(Sort.Direction.valueOf(query.getSort().name()), query.getOrderField()) : Sort.unsorted();
    }

    public static Pageable pageable(PageQuery query) {
        return PageRequest.of(query.getPage(), query.getSize(), sort(query));
    }

    public static <T, R> PageElement<R> page(Page<T> page, Function<T, R> mapper) {
        PageElement<R> element = new PageElement<>();
        element.setTotalElements(page.getTotalElements());
        element.setElements(page.map(mapper).getContent());
        return element;
    }

    /**
     * Copies the properties of the same name and type, the id among them.
     */
    public static <T> T copy(Object source, T target) {
        BeanUtils.copyProperties(source, target);
        return target;
    }
}
