/*
 * Turns a fence's coordinate list into one text column and back with Jackson, so a list of any
 * length fits in a single column.
 */
package io.github.calronex.iot.store.jpa.fence;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import io.github.calronex.iot.store.api.fence.Coordinate;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

/**
 * Stores a coordinate list as one JSON array, e.g. [{"lng":120.1,"lat":30.2}].
 */
@Converter
public class CoordinateListConverter implements AttributeConverter<List<Coordinate>, String> {

    /**
     * One mapper is shared by all calls; a configured ObjectMapper can be used from many threads.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Override
    public String convertToDatabaseColumn(List<Coordinate> attribute) {
        try {
            return attribute == null ? null : MAPPER.writeValueAsString(attribute);
        } catch (JsonProcessingException e) {
            // The converter methods cannot throw checked exceptions, so Jackson's error is
            // rethrown unchecked.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public List<Coordinate> convertToEntityAttribute(String dbData) {
        try {
            // A null column loads as an empty, mutable list, so a list saved as null comes back
            // empty rather than null. The TypeReference keeps the element type, so Jackson builds
            // Coordinate objects, not maps.
            return dbData == null ? new ArrayList<>() : MAPPER.readValue(dbData, new TypeReference<List<Coordinate>>() {
            });
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
