/*
 * Builds a Spring Data JPA Specification from a chain of optional filter calls. Each time the
 * specification is turned into a predicate, where binds a fresh instance to that query's root and
 * builder and runs the caller's callback, whose calls append to the predicate list. Each filter
 * method returns this for chaining.
 */
package io.github.calronex.iot.store.jpa;

import io.github.calronex.iot.store.api.ExtQuery;
import io.github.calronex.iot.store.api.QueryType;
import org.springframework.data.jpa.domain.Specification;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

/**
 * The filters of one query: each is added only when its value is set (not null, not ""), and a
 * row must match all of them.
 */
public class Conditions<T> {

    private final Root<T> root;

    private final CriteriaBuilder builder;

    private final List<Predicate> predicates = new ArrayList<>();

    private Conditions(Root<T> root, CriteriaBuilder builder) {
        this.root = root;
        this.builder = builder;
    }

    public static <T> Specification<T> where(Consumer<Conditions<T>> filters) {
        return (root, query, builder) -> {
            // A new instance per call keeps the predicates tied to their own root, since Spring
            // Data may build the predicate twice, for a page and for its count.
            Conditions<T> conditions = new Conditions<>(root, builder);
            filters.accept(conditions);
            // With nothing added, AND over no predicates is true and every row matches.
            return builder.and(conditions.predicates.toArray(new Predicate[0]));
        };
    }

    public Conditions<T> equal(String field, Object value) {
        // A blank String or a zero still counts as set.
        if (isSet(value)) {
            predicates.add(builder.equal(root.get(field), value));
        }
        return this;
    }

    public Conditions<T> like(String field, String value) {
        return likeAny(value, field);
    }

    /**
     * The value is contained in at least one of the fields.
     */
    public Conditions<T> likeAny(String value, String... fields) {
        if (isSet(value)) {
            // Example: "zone" on alarmNo and alarmDesc gives alarmNo LIKE '%zone%' OR alarmDesc
            // LIKE '%zone%'; with no fields the empty OR is false.
            predicates.add(builder.or(Arrays.stream(fields)
                    .map(field -> builder.like(root.get(field), "%" + value + "%"))
                    .toArray(Predicate[]::new)));
        }
        return this;
    }

    public Conditions<T> in(String field, Collection<?> values) {
        if (values != null && !values.isEmpty()) {
            // An empty collection means no filter here, not no match.
            predicates.add(root.get(field).in(values));
        }
        return this;
    }

    /**
     * Each bound is inclusive and applies only when set.
     */
    public <Y extends Comparable<? super Y>> Conditions<T> between(String field, Y from, Y to) {
        if (from != null) {
            predicates.add(builder.greaterThanOrEqualTo(root.get(field), from));
        }
        if (to != null) {
            predicates.add(builder.lessThanOrEqualTo(root.get(field), to));
        }
        return this;
    }

    public Conditions<T> extend(List<ExtQuery> extendQuery) {
        if (extendQuery != null) {
            for (ExtQuery item : extendQuery) {
                // Any other type, a null one included, falls back to equality on the caller's
                // field name.
                if (item.getQueryType() == QueryType.LIKE) {
                    like(item.getField(), item.getValue());
                } else {
                    equal(item.getField(), item.getValue());
                }
            }
        }
        return this;
    }

    private static boolean isSet(Object value) {
        return value != null && !"".equals(value);
    }
}
